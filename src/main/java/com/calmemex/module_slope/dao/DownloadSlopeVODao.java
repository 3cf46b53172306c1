/*
 * Maps DownloadSlopeVO objects to rows of table t_slope_down for greenDAO, keyed by the text
 * column CHECK_ID. createTable and dropTable issue the DDL that DaoMaster runs. The bindValues
 * methods write an entity's 11 fields into a prepared statement by 1-based position. The
 * readEntity methods read them back from a cursor, starting at a given column offset. Four places
 * share the same column order: the Properties ordinals, the CREATE TABLE text, the bind indexes
 * (ordinal + 1) and the cursor reads (offset + ordinal). Any column change must keep all four
 * aligned.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.DownloadSlopeVO;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_slope_down".
*/
public class DownloadSlopeVODao extends AbstractDao<DownloadSlopeVO, String> {

    /**
     * Must match the name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "t_slope_down";

    /**
     * Properties of entity DownloadSlopeVO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property flagged true as primary key. Rows are therefore identified by
         * this text, not by SQLite's rowid.
         */
        public final static Property CheckId = new Property(0, String.class, "checkId", true, "CHECK_ID");
        public final static Property SlopeId = new Property(1, String.class, "slopeId", false, "SLOPE_ID");
        public final static Property StakeStartT = new Property(2, String.class, "stakeStartT", false, "STAKE_START_T");
        /**
         * This property is a primitive double, so its column is NOT NULL and a missing value is
         * stored as 0.0 rather than NULL.
         */
        public final static Property StakeStartD = new Property(3, double.class, "stakeStartD", false, "STAKE_START_D");
        public final static Property StakeEndT = new Property(4, String.class, "stakeEndT", false, "STAKE_END_T");
        public final static Property StakeEndD = new Property(5, double.class, "stakeEndD", false, "STAKE_END_D");
        public final static Property Side = new Property(6, String.class, "side", false, "SIDE");
        public final static Property SideName = new Property(7, String.class, "sideName", false, "SIDE_NAME");
        public final static Property DiseaseCount = new Property(8, Integer.class, "diseaseCount", false, "DISEASE_COUNT");
        /**
         * Stored in an INTEGER column as milliseconds since the epoch.
         */
        public final static Property CheckDate = new Property(9, java.util.Date.class, "checkDate", false, "CHECK_DATE");
        public final static Property ProjectId = new Property(10, String.class, "projectId", false, "PROJECT_ID");
    }


    /**
     * Builds the DAO without a session, for standalone use with a DaoConfig.
     */
    public DownloadSlopeVODao(DaoConfig config) {
        super(config);
    }
    
    public DownloadSlopeVODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when asked, so DaoMaster's onCreate (false) errors on an
        // existing table while callers passing true skip it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive doubles become REAL NOT NULL, the Integer and Date fields become nullable
        // INTEGER, and the key is a TEXT PRIMARY KEY with no autoincrement.
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_down\" (" + //
                "\"CHECK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: checkId
                "\"SLOPE_ID\" TEXT," + // 1: slopeId
                "\"STAKE_START_T\" TEXT," + // 2: stakeStartT
                "\"STAKE_START_D\" REAL NOT NULL ," + // 3: stakeStartD
                "\"STAKE_END_T\" TEXT," + // 4: stakeEndT
                "\"STAKE_END_D\" REAL NOT NULL ," + // 5: stakeEndD
                "\"SIDE\" TEXT," + // 6: side
                "\"SIDE_NAME\" TEXT," + // 7: sideName
                "\"DISEASE_COUNT\" INTEGER," + // 8: diseaseCount
                "\"CHECK_DATE\" INTEGER," + // 9: checkDate
                "\"PROJECT_ID\" TEXT);"); // 10: projectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not present raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_down\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadSlopeVO entity) {
        // Clearing is required because statements are reused and null fields are skipped rather
        // than bound. Suppose entity A is written with side "L" and entity B has side null.
        // Without this clear, B's row would get "L"; with it, B's row gets NULL.
        stmt.clearBindings();
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            // A null checkId leaves parameter 1 as NULL, which the NOT NULL primary key column
            // rejects on insert.
            stmt.bindString(1, checkId);
        }
 
        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(2, slopeId);
        }
 
        String stakeStartT = entity.getStakeStartT();
        if (stakeStartT != null) {
            stmt.bindString(3, stakeStartT);
        }
        // Bound unconditionally because the getter returns a primitive that can never be null.
        stmt.bindDouble(4, entity.getStakeStartD());
 
        String stakeEndT = entity.getStakeEndT();
        if (stakeEndT != null) {
            stmt.bindString(5, stakeEndT);
        }
        stmt.bindDouble(6, entity.getStakeEndD());
 
        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(7, side);
        }
 
        String sideName = entity.getSideName();
        if (sideName != null) {
            stmt.bindString(8, sideName);
        }
 
        Integer diseaseCount = entity.getDiseaseCount();
        if (diseaseCount != null) {
            // The Integer is unboxed and widened to long for bindLong.
            stmt.bindLong(9, diseaseCount);
        }
 
        java.util.Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            // getTime gives epoch milliseconds; readEntity turns them back with new Date(long), so
            // time zone plays no part in storage.
            stmt.bindLong(10, checkDate.getTime());
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(11, projectId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadSlopeVO entity) {
        stmt.clearBindings();
 
        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(1, checkId);
        }
 
        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(2, slopeId);
        }
 
        String stakeStartT = entity.getStakeStartT();
        if (stakeStartT != null) {
            stmt.bindString(3, stakeStartT);
        }
        stmt.bindDouble(4, entity.getStakeStartD());
 
        String stakeEndT = entity.getStakeEndT();
        if (stakeEndT != null) {
            stmt.bindString(5, stakeEndT);
        }
        stmt.bindDouble(6, entity.getStakeEndD());
 
        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(7, side);
        }
 
        String sideName = entity.getSideName();
        if (sideName != null) {
            stmt.bindString(8, sideName);
        }
 
        Integer diseaseCount = entity.getDiseaseCount();
        if (diseaseCount != null) {
            stmt.bindLong(9, diseaseCount);
        }
 
        java.util.Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindLong(10, checkDate.getTime());
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(11, projectId);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(DownloadSlopeVO entity, long rowId) {
        // Unknown key is not a long type
        return entity.getCheckId();
    }
    

    @Override
    public String getKey(DownloadSlopeVO entity) {
        if(entity != null) {
            return entity.getCheckId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadSlopeVO entity) {
        return entity.getCheckId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    @Override
    public DownloadSlopeVO readEntity(Cursor cursor, int offset) {
        String checkId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        String slopeId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        String stakeStartT = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        // No isNull check is needed because STAKE_START_D is declared NOT NULL.
        double stakeStartD = cursor.getDouble(offset + 3);
        String stakeEndT = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        double stakeEndD = cursor.getDouble(offset + 5);
        String side = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        String sideName = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        // getInt returns a primitive that is boxed to Integer, so only the isNull test keeps a
        // NULL count distinct from 0.
        Integer diseaseCount = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        java.util.Date checkDate = cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9));
        String projectId = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        // Arguments are passed in column order and must follow the parameter order of
        // DownloadSlopeVO's constructor.
        DownloadSlopeVO entity = new DownloadSlopeVO( //
            checkId, // checkId
            slopeId, // slopeId
            stakeStartT, // stakeStartT
            stakeStartD, // stakeStartD
            stakeEndT, // stakeEndT
            stakeEndD, // stakeEndD
            side, // side
            sideName, // sideName
            diseaseCount, // diseaseCount
            checkDate, // checkDate
            projectId // projectId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownloadSlopeVO entity, int offset) {
        entity.setCheckId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSlopeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStakeStartT(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStakeStartD(cursor.getDouble(offset + 3));
        entity.setStakeEndT(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStakeEndD(cursor.getDouble(offset + 5));
        entity.setSide(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSideName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDiseaseCount(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCheckDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setProjectId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
}
