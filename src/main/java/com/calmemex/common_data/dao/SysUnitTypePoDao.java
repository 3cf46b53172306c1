/*
 * Maps SysUnitTypePo objects to the four-column table t_sys_unit_type through greenDAO's
 * AbstractDao, keyed by the String id. createTable and dropTable handle the schema. bindValues
 * writes an entity's fields into a statement. readKey and the two readEntity methods read them
 * back from a cursor. Every one of these uses the order id, unitId, unitType, tenantId, so any
 * change to the columns must be made in all of them.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.SysUnitTypePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sys_unit_type".
 */
public class SysUnitTypePoDao extends AbstractDao<SysUnitTypePo, String> {

    /**
     * The literal name appears again in createTable and dropTable, so all three must stay the
     * same.
     */
    public static final String TABLENAME = "t_sys_unit_type";

    /**
     * Properties of entity SysUnitTypePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0–3 are both the createTable positions and the cursor offsets; bind indexes are
         * one higher because SQLite statement parameters are numbered from 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UnitId = new Property(1, String.class, "unitId", false, "UNIT_ID");
        public final static Property UnitType = new Property(2, Integer.class, "unitType", false, "UNIT_TYPE");
        public final static Property TenantId = new Property(3, String.class, "tenantId", false, "TENANT_ID");
    }

    public SysUnitTypePoDao(DaoConfig config) {
        super(config);
    }
    
    public SysUnitTypePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The option text ends in a space so that it joins cleanly with the quoted table name that
        // follows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_sys_unit_type\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"UNIT_ID\" TEXT," + // 1: unitId
                "\"UNIT_TYPE\" INTEGER," + // 2: unitType
                "\"TENANT_ID\" TEXT);"); // 3: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sys_unit_type\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysUnitTypePo entity) {
        // A field that is null gets no bind call at all, so only this clear makes it NULL instead
        // of leaving a value from an earlier entity on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(2, unitId);
        }
 
        Integer unitType = entity.getUnitType();
        if (unitType != null) {
            // unitType is widened from Integer to long for binding.
            stmt.bindLong(3, unitType);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(4, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysUnitTypePo entity) {
        // Copies the DatabaseStatement overload exactly; keep the two in step, or the same entity
        // would be written differently depending on the statement type.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(2, unitId);
        }
 
        Integer unitType = entity.getUnitType();
        if (unitType != null) {
            stmt.bindLong(3, unitType);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(4, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset lets the key be read when this entity's columns start further along in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SysUnitTypePo readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the constructor's
        // parameters; swapping unitId and tenantId would still compile but would put each value in
        // the wrong field.
        SysUnitTypePo entity = new SysUnitTypePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // unitId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // unitType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysUnitTypePo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUnitId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A stored INTEGER such as 3 becomes Integer 3, and a NULL stays null because of the
        // isNull check.
        entity.setUnitType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTenantId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SysUnitTypePo entity, long rowId) {
        // Since the key is a caller-supplied String, the insert's rowId is not used and the id
        // already on the entity is returned.
        return entity.getId();
    }
    
    @Override
    public String getKey(SysUnitTypePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysUnitTypePo entity) {
        // entity must not be null, because it is dereferenced directly, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
