/*
 * Maps SpBridgeGeometricLinear objects to rows of t_sp_bridge_geometric_linear through greenDAO's
 * AbstractDao, keyed by a caller-assigned String id. Its seventeen columns mix TEXT for strings,
 * INTEGER for nullable Integers, and INTEGER milliseconds for the three Date fields checkDate,
 * gmtCreate and gmtUpdate. Writing goes through either bindValues overload, and reading goes
 * through readKey and the two readEntity methods. All of them address columns by position, so the
 * Properties ordinals, the createTable order, the bind indexes (ordinal + 1) and the cursor
 * offsets (offset + ordinal) must be changed together.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.SpBridgeGeometricLinear;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sp_bridge_geometric_linear".
 */
public class SpBridgeGeometricLinearDao extends AbstractDao<SpBridgeGeometricLinear, String> {

    /**
     * Repeated as a quoted literal in createTable and dropTable; keep all three in step.
     */
    public static final String TABLENAME = "t_sp_bridge_geometric_linear";

    /**
     * Properties of entity SpBridgeGeometricLinear.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag; readKey relies on the id being the first column of
         * the entity's block.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property LinearTypeId = new Property(2, String.class, "linearTypeId", false, "LINEAR_TYPE_ID");
        public final static Property CheckPosId = new Property(3, String.class, "checkPosId", false, "CHECK_POS_ID");
        public final static Property CheckMethodId = new Property(4, String.class, "checkMethodId", false, "CHECK_METHOD_ID");
        public final static Property CheckMethodCode = new Property(5, String.class, "checkMethodCode", false, "CHECK_METHOD_CODE");
        /**
         * Nullable Integer in an INTEGER column; a missing checkPoint is NULL, not 0.
         */
        public final static Property CheckPoint = new Property(6, Integer.class, "checkPoint", false, "CHECK_POINT");
        public final static Property Result = new Property(7, String.class, "result", false, "RESULT");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        /**
         * Stored as INTEGER milliseconds from getTime rather than as text.
         */
        public final static Property CheckDate = new Property(9, Date.class, "checkDate", false, "CHECK_DATE");
        public final static Property GmtCreate = new Property(10, Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(11, Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(12, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(13, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property IsDeleted = new Property(14, Integer.class, "isDeleted", false, "IS_DELETED");
        /**
         * Plain nullable Integer column; this DAO writes whatever the entity holds and never
         * compares or increments it.
         */
        public final static Property Version = new Property(15, Integer.class, "version", false, "VERSION");
        public final static Property TenantId = new Property(16, String.class, "tenantId", false, "TENANT_ID");
    }


    /**
     * DaoConfig alone builds a DAO without a session; the two-argument form ties it to a
     * DaoSession.
     */
    public SpBridgeGeometricLinearDao(DaoConfig config) {
        super(config);
    }
    
    public SpBridgeGeometricLinearDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeated create a no-op; without it, the second call throws
        // because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; every other column accepts NULL, which is how null entity fields
        // are stored.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_bridge_geometric_linear\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"LINEAR_TYPE_ID\" TEXT," + // 2: linearTypeId
                "\"CHECK_POS_ID\" TEXT," + // 3: checkPosId
                "\"CHECK_METHOD_ID\" TEXT," + // 4: checkMethodId
                "\"CHECK_METHOD_CODE\" TEXT," + // 5: checkMethodCode
                "\"CHECK_POINT\" INTEGER," + // 6: checkPoint
                "\"RESULT\" TEXT," + // 7: result
                "\"REMARK\" TEXT," + // 8: remark
                "\"CHECK_DATE\" INTEGER," + // 9: checkDate
                "\"GMT_CREATE\" INTEGER," + // 10: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 11: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 12: createBy
                "\"UPDATE_BY\" TEXT," + // 13: updateBy
                "\"IS_DELETED\" INTEGER," + // 14: isDeleted
                "\"VERSION\" INTEGER," + // 15: version
                "\"TENANT_ID\" TEXT);"); // 16: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true tolerates a missing table; false lets execSQL fail when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_bridge_geometric_linear\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpBridgeGeometricLinear entity) {
        // The statement is reused, so clearing resets all seventeen parameters to NULL and fields
        // skipped below do not keep the previous entity's values.
        stmt.clearBindings();
         
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, and the NOT NULL primary key then rejects the insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
         
        String linearTypeId = entity.getLinearTypeId();
        if (linearTypeId != null) {
            stmt.bindString(3, linearTypeId);
        }
         
        String checkPosId = entity.getCheckPosId();
        if (checkPosId != null) {
            stmt.bindString(4, checkPosId);
        }
         
        String checkMethodId = entity.getCheckMethodId();
        if (checkMethodId != null) {
            stmt.bindString(5, checkMethodId);
        }
         
        String checkMethodCode = entity.getCheckMethodCode();
        if (checkMethodCode != null) {
            stmt.bindString(6, checkMethodCode);
        }
         
        Integer checkPoint = entity.getCheckPoint();
        if (checkPoint != null) {
            // Ordinal 6 binds at index 7, the usual ordinal + 1 shift for 1-based SQL parameters.
            stmt.bindLong(7, checkPoint);
        }
         
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(8, result);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
         
        Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            // checkDate goes in as milliseconds: a Date with getTime 1500 is stored as 1500 and
            // read back as new Date(1500).
            stmt.bindLong(10, checkDate.getTime());
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(11, gmtCreate.getTime());
        }
         
        Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            // gmtUpdate is written from the entity as it is; nothing here stamps the current time,
            // so the caller sets it before an update.
            stmt.bindLong(12, gmtUpdate.getTime());
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(13, createBy);
        }
         
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(14, updateBy);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(15, isDeleted);
        }
         
        // version is bound as a plain long like any other Integer; nothing here checks it against
        // the stored row, so an update writes whatever value the entity carries.
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(16, version);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            // Index 17 is the last placeholder, for ordinal 16.
            stmt.bindString(17, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpBridgeGeometricLinear entity) {
        // Same bindings as the DatabaseStatement overload, but for an Android SQLiteStatement; a
        // column added to one must be added to the other.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
         
        String linearTypeId = entity.getLinearTypeId();
        if (linearTypeId != null) {
            stmt.bindString(3, linearTypeId);
        }
         
        String checkPosId = entity.getCheckPosId();
        if (checkPosId != null) {
            stmt.bindString(4, checkPosId);
        }
         
        String checkMethodId = entity.getCheckMethodId();
        if (checkMethodId != null) {
            stmt.bindString(5, checkMethodId);
        }
         
        String checkMethodCode = entity.getCheckMethodCode();
        if (checkMethodCode != null) {
            stmt.bindString(6, checkMethodCode);
        }
         
        Integer checkPoint = entity.getCheckPoint();
        if (checkPoint != null) {
            stmt.bindLong(7, checkPoint);
        }
         
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(8, result);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
         
        Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindLong(10, checkDate.getTime());
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(11, gmtCreate.getTime());
        }
         
        Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(12, gmtUpdate.getTime());
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(13, createBy);
        }
         
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(14, updateBy);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(15, isDeleted);
        }
         
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(16, version);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(17, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the id at offset + 0; with offset 0 it is column 0, and with offset 5 it is column
        // 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SpBridgeGeometricLinear readEntity(Cursor cursor, int offset) {
        // Arguments must follow the constructor's parameter order. Many adjacent arguments are
        // Strings, so a misordered column compiles but lands in the wrong field.
        SpBridgeGeometricLinear entity = new SpBridgeGeometricLinear( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // linearTypeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // checkPosId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // checkMethodId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // checkMethodCode
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // checkPoint
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // result
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)), // checkDate
            cursor.isNull(offset + 10) ? null : new Date(cursor.getLong(offset + 10)), // gmtCreate
            cursor.isNull(offset + 11) ? null : new Date(cursor.getLong(offset + 11)), // gmtUpdate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createBy
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateBy
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // isDeleted
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // version
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpBridgeGeometricLinear entity, int offset) {
        // Refreshes an existing instance field by field, including id; a NULL column sets the
        // field to null rather than leaving the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLinearTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckPosId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheckMethodId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCheckMethodCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCheckPoint(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setResult(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The isNull check keeps a NULL date column as null instead of turning it into a Date
        // built from getLong.
        entity.setCheckDate(cursor.isNull(offset + 9) ? null : new Date(cursor.getLong(offset + 9)));
        entity.setGmtCreate(cursor.isNull(offset + 10) ? null : new Date(cursor.getLong(offset + 10)));
        entity.setGmtUpdate(cursor.isNull(offset + 11) ? null : new Date(cursor.getLong(offset + 11)));
        entity.setCreateBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsDeleted(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setVersion(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setTenantId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SpBridgeGeometricLinear entity, long rowId) {
        // Returns the assigned id; the SQLite rowId is not the key for this table.
        return entity.getId();
    }
    
    @Override
    public String getKey(SpBridgeGeometricLinear entity) {
        if(entity != null) {
            // A null entity returns a null key instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpBridgeGeometricLinear entity) {
        // A key exists only when id is non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Marks the entity as mutable, matching the setters used by the in-place readEntity.
        return true;
    }
    
}
