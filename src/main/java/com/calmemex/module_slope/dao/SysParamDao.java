/*
 * Maps SysParam objects to rows of the t_sys_param SQLite table for greenDAO, keyed by the text
 * column param_id. bindValues writes nine fields into statement parameters 1 to 9 and turns the
 * two Date fields into epoch milliseconds. readEntity and readKey rebuild the fields from cursor
 * columns offset+0 to offset+8 and turn those numbers back into Date objects. Property ordinals,
 * the column order in createTable, the bind indices and the cursor positions must stay aligned
 * through any schema change. createTable and dropTable are static and act on a Database without a
 * DAO instance.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SysParam;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sys_param".
 */
public class SysParamDao extends AbstractDao<SysParam, String> {

    /**
     * This name is also written literally inside createTable and dropTable.
     */
    public static final String TABLENAME = "t_sys_param";

    /**
     * Properties of entity SysParam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The last argument is the actual lowercase column name used in SQL; the third is only the
         * Java field name. Ordinal N matches bind index N+1 and cursor position offset+N.
         */
        public final static Property ParamId = new Property(0, String.class, "paramId", true, "param_id");
        public final static Property ParamName = new Property(1, String.class, "paramName", false, "param_name");
        public final static Property ParamCode = new Property(2, String.class, "paramCode", false, "param_code");
        public final static Property ParentId = new Property(3, String.class, "parentId", false, "parent_id");
        public final static Property ParamStatus = new Property(4, String.class, "paramStatus", false, "param_status");
        public final static Property ParamOrder = new Property(5, Integer.class, "paramOrder", false, "param_order");
        /**
         * Both dates have Java type Date but are kept in INTEGER columns that hold milliseconds
         * since the epoch.
         */
        public final static Property CreateDate = new Property(6, java.util.Date.class, "createDate", false, "create_date");
        public final static Property UpdateDate = new Property(7, java.util.Date.class, "updateDate", false, "update_date");
        /**
         * The field unitIdOwner maps to the column unit_id, so here the field name and the column
         * name differ.
         */
        public final static Property UnitIdOwner = new Property(8, String.class, "unitIdOwner", false, "unit_id");
    }


    public SysParamDao(DaoConfig config) {
        super(config);
    }
    
    public SysParamDao(DaoConfig config, DaoSession daoSession) {
        // Passes the session on to the base class together with the config; the one-argument form
        // above builds the DAO without a session.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, running this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // param_id is the only NOT NULL column. parent_id is a plain text column, and no foreign
        // key constraint is declared on it.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sys_param\" (" +
                "\"param_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: paramId
                "\"param_name\" TEXT," + // 1: paramName
                "\"param_code\" TEXT," + // 2: paramCode
                "\"parent_id\" TEXT," + // 3: parentId
                "\"param_status\" TEXT," + // 4: paramStatus
                "\"param_order\" INTEGER," + // 5: paramOrder
                "\"create_date\" INTEGER," + // 6: createDate
                "\"update_date\" INTEGER," + // 7: updateDate
                "\"unit_id\" TEXT);"); // 8: unitIdOwner
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sys_param\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysParam entity) {
        // Reset first so that parameters skipped below for null fields are NULL rather than left
        // over from an earlier entity bound to the same statement.
        stmt.clearBindings();
 
        String paramId = entity.getParamId();
        if (paramId != null) {
            // Index 1 is the key. When paramId is null it stays NULL, and the insert breaks the
            // NOT NULL constraint.
            stmt.bindString(1, paramId);
        }
 
        String paramName = entity.getParamName();
        if (paramName != null) {
            stmt.bindString(2, paramName);
        }
 
        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(3, paramCode);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        String paramStatus = entity.getParamStatus();
        if (paramStatus != null) {
            stmt.bindString(5, paramStatus);
        }
 
        Integer paramOrder = entity.getParamOrder();
        if (paramOrder != null) {
            stmt.bindLong(6, paramOrder);
        }
 
        java.util.Date createDate = entity.getCreateDate();
        if (createDate != null) {
            // getTime gives milliseconds since the epoch; for example, new Date(1000) binds 1000L.
            // A null date leaves the column NULL rather than 0.
            stmt.bindLong(7, createDate.getTime());
        }
 
        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(8, updateDate.getTime());
        }
 
        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(9, unitIdOwner);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysParam entity) {
        // Makes the same bindings as the DatabaseStatement overload, for a raw SQLiteStatement.
        // The two overloads must be kept identical.
        stmt.clearBindings();
 
        String paramId = entity.getParamId();
        if (paramId != null) {
            stmt.bindString(1, paramId);
        }
 
        String paramName = entity.getParamName();
        if (paramName != null) {
            stmt.bindString(2, paramName);
        }
 
        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(3, paramCode);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        String paramStatus = entity.getParamStatus();
        if (paramStatus != null) {
            stmt.bindString(5, paramStatus);
        }
 
        Integer paramOrder = entity.getParamOrder();
        if (paramOrder != null) {
            stmt.bindLong(6, paramOrder);
        }
 
        java.util.Date createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(7, createDate.getTime());
        }
 
        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(8, updateDate.getTime());
        }
 
        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(9, unitIdOwner);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SysParam entity, long rowId) {
        // The text key comes from the entity itself, so the rowId SQLite assigned is ignored.
        return entity.getParamId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, found at the given offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SysParam readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset+0. The date columns are read with getLong and
        // wrapped in a new Date, while NULL columns become null instead of the epoch.
        SysParam entity = new SysParam(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // paramId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // paramName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // paramStatus
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // paramOrder
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // createDate
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // updateDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // unitIdOwner
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysParam entity, int offset) {
        // Overwrites all nine fields of the given entity in place, including nulls, so earlier
        // values do not survive a refresh.
        entity.setParamId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParamName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParamStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParamOrder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        // A stored 1000 is read back as new Date(1000), the same instant that was bound.
        entity.setCreateDate(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setUpdateDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setUnitIdOwner(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    public String getKey(SysParam entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getParamId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysParam entity) {
        // Unlike getKey, this has no null check, so the entity must be non-null. A null paramId
        // means the entity has no key.
        return entity.getParamId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // SysParam has setters, which the in-place readEntity overload uses; returning true
        // reports this to the base class.
        return true;
    }
    
}
