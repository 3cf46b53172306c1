/*
 * Stores MechanicalCheckPlan objects in the mechanical_check_plan table through greenDAO's
 * AbstractDao. Ten fields travel in one fixed order. bindValues writes them to statement slots 1
 * to 10, and readEntity reads them back from cursor columns offset + 0 to offset + 9, mapping NULL
 * to null in both directions. Only isDeleted is stored as INTEGER; every other column, the time
 * fields included, is TEXT. The caller-supplied String id is the primary key, and SQLite never
 * generates it.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckPlan;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "mechanical_check_plan".
 */
public class MechanicalCheckPlanDao extends AbstractDao<MechanicalCheckPlan, String> {

    /**
     * The table name is also hard-coded in createTable and dropTable, so the three must be renamed
     * together.
     */
    public static final String TABLENAME = "mechanical_check_plan";

    /**
     * Properties of entity MechanicalCheckPlan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its offset in readEntity,
         * while the bind index is ordinal + 1. For example, FileName has ordinal 6, binds at 7 and
         * is read from offset + 6.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Rid = new Property(1, String.class, "rid", false, "RID");
        public final static Property CheckType = new Property(2, String.class, "checkType", false, "CHECK_TYPE");
        /**
         * StartTime, EndTime and GmtCreate are String properties on TEXT columns, so SQL ordering
         * or comparison on them is by string order, not by time. For example, "9:00" sorts after
         * "10:00"; only a fixed-width format sorts chronologically.
         */
        public final static Property StartTime = new Property(3, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "END_TIME");
        public final static Property FileUrl = new Property(5, String.class, "fileUrl", false, "FILE_URL");
        public final static Property FileName = new Property(6, String.class, "fileName", false, "FILE_NAME");
        /**
         * IsDeleted is the one Integer property, stored in an INTEGER column.
         */
        public final static Property IsDeleted = new Property(7, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property GmtCreate = new Property(8, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property TenantId = new Property(9, String.class, "tenantId", false, "TENANT_ID");
    }


    public MechanicalCheckPlanDao(DaoConfig config) {
        super(config);
    }
    
    public MechanicalCheckPlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the prefix is empty, and creating an existing table throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"mechanical_check_plan\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RID\" TEXT," + // 1: rid
                "\"CHECK_TYPE\" TEXT," + // 2: checkType
                "\"START_TIME\" TEXT," + // 3: startTime
                "\"END_TIME\" TEXT," + // 4: endTime
                "\"FILE_URL\" TEXT," + // 5: fileUrl
                "\"FILE_NAME\" TEXT," + // 6: fileName
                "\"IS_DELETED\" INTEGER," + // 7: isDeleted
                "\"GMT_CREATE\" TEXT," + // 8: gmtCreate
                "\"TENANT_ID\" TEXT);"); // 9: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails if the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mechanical_check_plan\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MechanicalCheckPlan entity) {
        // The statement is reused for many entities. Clearing resets all ten slots to NULL, so a
        // field left null below is stored as NULL rather than as the previous entity's value.
        stmt.clearBindings();
         
        // The id is bound like any other field; if it is null, slot 1 stays NULL and the NOT NULL
        // primary key rejects the row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
         
        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(3, checkType);
        }
         
        // Times are bound as plain strings exactly as the entity holds them; no parsing or
        // formatting happens here.
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
         
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
         
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
         
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(7, fileName);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Integer is widened to long for bindLong, and readEntity reads it back with
            // getInt.
            stmt.bindLong(8, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            // tenantId is the last column, so it takes the highest slot, 10; a new column would
            // need slot 11 and offset + 10.
            stmt.bindString(10, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MechanicalCheckPlan entity) {
        // The same ten bindings for a raw Android SQLiteStatement; keep them identical to the
        // DatabaseStatement overload.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
         
        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(3, checkType);
        }
         
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }
         
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
         
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
         
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(7, fileName);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(10, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL ID column at offset + 0 gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MechanicalCheckPlan readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in column order. They map correctly only while the
        // MechanicalCheckPlan constructor takes its ten parameters in that same order.
        MechanicalCheckPlan entity = new MechanicalCheckPlan( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fileName
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // isDeleted
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gmtCreate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MechanicalCheckPlan entity, int offset) {
        // Reassigns every field of the existing instance, so columns that are NULL clear
        // previously held values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGmtCreate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTenantId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MechanicalCheckPlan entity, long rowId) {
        // ID is TEXT, not an alias of SQLite's rowid, so rowId is ignored and the caller's id
        // stays the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(MechanicalCheckPlan entity) {
        // Null-safe: a null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MechanicalCheckPlan entity) {
        // Throws on a null entity. greenDAO's save() calls it and updates when an id is present,
        // otherwise it inserts.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Enables greenDAO update() for this entity type.
        return true;
    }
    
}
