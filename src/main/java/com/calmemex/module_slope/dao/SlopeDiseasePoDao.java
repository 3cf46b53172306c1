/*
 * Maps slope disease entities to rows of one eleven-column SQLite table for greenDAO's
 * AbstractDao, which calls these overrides whenever it saves, loads or looks up an entity.
 * createTable and dropTable manage the schema. bindValues turns an entity into statement
 * parameters, and the readEntity methods turn a cursor row back into an entity. Text fields are
 * kept as TEXT, Integer fields as INTEGER, and the two Date fields as INTEGER milliseconds, then
 * converted back on read. The primary key is the entity's own text diseaseId, and Properties
 * positions, column order, bind indexes and cursor offsets must stay aligned.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeDiseasePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_pro_disease".
*/
public class SlopeDiseasePoDao extends AbstractDao<SlopeDiseasePo, String> {

    /**
     * The same name appears as a quoted literal in createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "t_slope_pro_disease";

    /**
     * Properties of entity SlopeDiseasePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * DiseaseId at position 0 is the primary key (the true flag), bound as parameter 1 and
         * read at offset plus 0.
         */
        public final static Property DiseaseId = new Property(0, String.class, "diseaseId", true, "DISEASE_ID");
        public final static Property DiseaseCode = new Property(1, String.class, "diseaseCode", false, "DISEASE_CODE");
        public final static Property DiseaseName = new Property(2, String.class, "diseaseName", false, "DISEASE_NAME");
        public final static Property DiseaseStatus = new Property(3, Integer.class, "diseaseStatus", false, "DISEASE_STATUS");
        public final static Property UnitIdOwner = new Property(4, String.class, "unitIdOwner", false, "UNIT_ID_OWNER");
        /**
         * Here orderNo is an Integer in an INTEGER column, so SQLite orders it numerically: 9
         * comes before 10.
         */
        public final static Property OrderNo = new Property(5, Integer.class, "orderNo", false, "ORDER_NO");
        /**
         * Date properties are kept as epoch milliseconds: a Date whose getTime() is 1000 is stored
         * as 1000 and read back as new Date(1000), the same instant.
         */
        public final static Property GmtCreate = new Property(6, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(7, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(8, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(9, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property IsDeleted = new Property(10, Integer.class, "isDeleted", false, "IS_DELETED");
    }


    public SlopeDiseasePoDao(DaoConfig config) {
        super(config);
    }

    /**
     * The form that takes a session passes the owning DaoSession to the base class.
     */
    public SlopeDiseasePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without the IF NOT EXISTS prefix, the CREATE statement fails when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties positions, because the binders and
        // readers address columns only by number.
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_pro_disease\" (" + //
                "\"DISEASE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: diseaseId
                "\"DISEASE_CODE\" TEXT," + // 1: diseaseCode
                "\"DISEASE_NAME\" TEXT," + // 2: diseaseName
                "\"DISEASE_STATUS\" INTEGER," + // 3: diseaseStatus
                "\"UNIT_ID_OWNER\" TEXT," + // 4: unitIdOwner
                "\"ORDER_NO\" INTEGER," + // 5: orderNo
                "\"GMT_CREATE\" INTEGER," + // 6: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 7: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 8: createBy
                "\"UPDATE_BY\" TEXT," + // 9: updateBy
                "\"IS_DELETED\" INTEGER);"); // 10: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_pro_disease\"";
        db.execSQL(sql);
    }

    /**
     * Binds the eleven fields by 1-based parameter index, each one at its Properties position plus
     * one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeDiseasePo entity) {
        // Clearing is needed because null fields are skipped below; without it, a reused statement
        // would keep the previous entity's values in those slots instead of NULL.
        stmt.clearBindings();
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(1, diseaseId);
        }
 
        String diseaseCode = entity.getDiseaseCode();
        if (diseaseCode != null) {
            stmt.bindString(2, diseaseCode);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(3, diseaseName);
        }
 
        Integer diseaseStatus = entity.getDiseaseStatus();
        if (diseaseStatus != null) {
            // The Integer is widened to long, and the readers read it back with getInt.
            stmt.bindLong(4, diseaseStatus);
        }
 
        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(5, unitIdOwner);
        }
 
        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(6, orderNo);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            // Only the millisecond count is stored, so the time zone of the Date object is not
            // saved; the instant is kept exactly.
            stmt.bindLong(7, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(8, gmtUpdate.getTime());
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(9, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(10, updateBy);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(11, isDeleted);
        }
    }

    /**
     * Same bindings for the raw Android statement type; keep both overloads identical so both
     * write paths store the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeDiseasePo entity) {
        stmt.clearBindings();
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(1, diseaseId);
        }
 
        String diseaseCode = entity.getDiseaseCode();
        if (diseaseCode != null) {
            stmt.bindString(2, diseaseCode);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(3, diseaseName);
        }
 
        Integer diseaseStatus = entity.getDiseaseStatus();
        if (diseaseStatus != null) {
            stmt.bindLong(4, diseaseStatus);
        }
 
        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(5, unitIdOwner);
        }
 
        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(6, orderNo);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(7, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(8, gmtUpdate.getTime());
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(9, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(10, updateBy);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(11, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the primary key, which sits at the first column of this entity's block in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SlopeDiseasePo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order; each isNull check turns SQL NULL into
        // null instead of the 0 that getInt or getLong would return.
        SlopeDiseasePo entity = new SlopeDiseasePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // diseaseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // diseaseName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // diseaseStatus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // unitIdOwner
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // orderNo
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // gmtCreate
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // gmtUpdate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updateBy
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // isDeleted
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SlopeDiseasePo entity, int offset) {
        // Overwrites every field of an existing entity, so fields whose columns are NULL are reset
        // to null, not left with their old values.
        entity.setDiseaseId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDiseaseName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDiseaseStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUnitIdOwner(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderNo(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setGmtCreate(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setGmtUpdate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setCreateBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDeleted(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SlopeDiseasePo entity, long rowId) {
        // The key is the entity's own diseaseId, so the SQLite rowId is ignored and the entity is
        // not changed after an insert.
        return entity.getDiseaseId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SlopeDiseasePo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getDiseaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SlopeDiseasePo entity) {
        // The DISEASE_ID column is declared NOT NULL, so a row needs a non-null diseaseId to be
        // stored.
        return entity.getDiseaseId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update calls against existing rows of this table.
        return true;
    }
    
}
