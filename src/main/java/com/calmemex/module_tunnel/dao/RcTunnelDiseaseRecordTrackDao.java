/*
 * Maps RcTunnelDiseaseRecordTrack objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a String id. Each row holds a recordId, a track string, four bounding
 * values (minX, minY, maxX, maxY) and a board type. All of these are nullable boxed types or
 * strings, so each is null-checked on bind and read. The Properties ordinals, the createTable
 * column order, the bind indexes in both bindValues overloads and the readEntity offsets all
 * follow the same eight-column order.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordTrack;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_rc_tunnel_disease_record_track".
*/
public class RcTunnelDiseaseRecordTrackDao extends AbstractDao<RcTunnelDiseaseRecordTrack, String> {

    /**
     * Must match the quoted table name written out again in createTable and dropTable.
     */
    public static final String TABLENAME = "t_rc_tunnel_disease_record_track";

    /**
     * Properties of entity RcTunnelDiseaseRecordTrack.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to cursor offset + 0 and bind index 1; the true flag marks Id as the only
         * primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property RecordId = new Property(1, String.class, "recordId", false, "RECORD_ID");
        /**
         * Kept as one TEXT column, so the track string is stored and returned unchanged and the
         * database does not parse it.
         */
        public final static Property Track = new Property(2, String.class, "track", false, "TRACK");
        /**
         * The four bounds are boxed Float in nullable REAL columns, so each one can be absent
         * independently of the others.
         */
        public final static Property MinX = new Property(3, Float.class, "minX", false, "MIN_X");
        public final static Property MinY = new Property(4, Float.class, "minY", false, "MIN_Y");
        public final static Property MaxX = new Property(5, Float.class, "maxX", false, "MAX_X");
        public final static Property MaxY = new Property(6, Float.class, "maxY", false, "MAX_Y");
        public final static Property BoardType = new Property(7, Integer.class, "boardType", false, "BOARD_TYPE");
    }


    /**
     * Builds the DAO from its config alone; the next constructor also passes a DaoSession to
     * AbstractDao.
     */
    public RcTunnelDiseaseRecordTrackDao(DaoConfig config) {
        super(config);
    }
    
    public RcTunnelDiseaseRecordTrackDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so an existing table is left alone; false makes
        // execSQL throw if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_tunnel_disease_record_track\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RECORD_ID\" TEXT," + // 1: recordId
                "\"TRACK\" TEXT," + // 2: track
                "\"MIN_X\" REAL," + // 3: minX
                "\"MIN_Y\" REAL," + // 4: minY
                "\"MAX_X\" REAL," + // 5: maxX
                "\"MAX_Y\" REAL," + // 6: maxY
                "\"BOARD_TYPE\" INTEGER);"); // 7: boardType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping an absent table a no-op; false makes execSQL throw on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_tunnel_disease_record_track\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement at index ordinal + 1 for each column. The SQLiteStatement
     * overload below must bind identically.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcTunnelDiseaseRecordTrack entity) {
        // Null fields are skipped, so clearing first stops a reused statement from keeping the
        // last entity's values; skipped indexes bind as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(2, recordId);
        }
 
        String track = entity.getTrack();
        if (track != null) {
            stmt.bindString(3, track);
        }
 
        Float minX = entity.getMinX();
        if (minX != null) {
            // Float widens to double for bindDouble, e.g. 2.25f binds as 2.25; readEntity narrows
            // it back with getFloat.
            stmt.bindDouble(4, minX);
        }
 
        Float minY = entity.getMinY();
        if (minY != null) {
            stmt.bindDouble(5, minY);
        }
 
        Float maxX = entity.getMaxX();
        if (maxX != null) {
            stmt.bindDouble(6, maxX);
        }
 
        Float maxY = entity.getMaxY();
        if (maxY != null) {
            stmt.bindDouble(7, maxY);
        }
 
        Integer boardType = entity.getBoardType();
        if (boardType != null) {
            stmt.bindLong(8, boardType);
        }
    }

    /**
     * Same eight null-checked binds at the same indexes as the DatabaseStatement overload, for
     * Android's SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcTunnelDiseaseRecordTrack entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(2, recordId);
        }
 
        String track = entity.getTrack();
        if (track != null) {
            stmt.bindString(3, track);
        }
 
        Float minX = entity.getMinX();
        if (minX != null) {
            stmt.bindDouble(4, minX);
        }
 
        Float minY = entity.getMinY();
        if (minY != null) {
            stmt.bindDouble(5, minY);
        }
 
        Float maxX = entity.getMaxX();
        if (maxX != null) {
            stmt.bindDouble(6, maxX);
        }
 
        Float maxY = entity.getMaxY();
        if (maxY != null) {
            stmt.bindDouble(7, maxY);
        }
 
        Integer boardType = entity.getBoardType();
        if (boardType != null) {
            stmt.bindLong(8, boardType);
        }
    }

    /**
     * Reads the key from the first column at offset; NULL yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcTunnelDiseaseRecordTrack readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, starting at offset. With offset 0, minX comes from column
        // 3 and boardType from column 7. Each column is checked with isNull first so a missing
        // bound stays null instead of reading as a number.
        RcTunnelDiseaseRecordTrack entity = new RcTunnelDiseaseRecordTrack( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // recordId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // track
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), // minX
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // minY
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // maxX
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // maxY
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // boardType
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place through its setters, using the same offsets and null
     * checks as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, RcTunnelDiseaseRecordTrack entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTrack(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMinX(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setMinY(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setMaxX(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setMaxY(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setBoardType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /**
     * The key is the String id already on the entity, so SQLite's rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(RcTunnelDiseaseRecordTrack entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public String getKey(RcTunnelDiseaseRecordTrack entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has a non-null id.
     */
    @Override
    public boolean hasKey(RcTunnelDiseaseRecordTrack entity) {
        return entity.getId() != null;
    }

    /**
     * Reports the entity as updateable; the setter-based readEntity overwrites its fields.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
