/*
 * Maps EleCheckType objects, each holding an id, a name and a tenantId, to rows of the
 * three-column ele_check_type table for greenDAO, and maps rows back. createTable and dropTable
 * handle the schema. bindValues fills statement slots 1 to 3 from the entity, and readKey and
 * readEntity read columns offset+0 to offset+2, all in the same column order.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.EleCheckType;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ele_check_type".
 */
public class EleCheckTypeDao extends AbstractDao<EleCheckType, String> {

    /**
     * The same name is quoted in the create and drop SQL below.
     */
    public static final String TABLENAME = "ele_check_type";

    /**
     * Properties of entity EleCheckType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match column positions; Id alone is the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property TenantId = new Property(2, String.class, "tenantId", false, "TENANT_ID");
    }


    public EleCheckTypeDao(DaoConfig config) {
        super(config);
    }
    
    public EleCheckTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement skips creation when the table already exists instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL, so an entity must have an id before insert.
        db.execSQL("CREATE TABLE " + constraint + "\"ele_check_type\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TENANT_ID\" TEXT);"); // 2: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when asked; otherwise a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ele_check_type\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EleCheckType entity) {
        // Clearing first makes null fields come out as NULL even when the statement was used
        // before.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }
    }

    /**
     * Must mirror the DatabaseStatement overload slot for slot.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EleCheckType entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EleCheckType readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0, +1 and +2 as id, name and tenantId; NULL columns become null.
        EleCheckType entity = new EleCheckType( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EleCheckType entity, int offset) {
        // Overwrites all three fields of the given instance, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTenantId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(EleCheckType entity, long rowId) {
        // The text id is the key, so rowId is not needed.
        return entity.getId();
    }
    
    @Override
    public String getKey(EleCheckType entity) {
        // Null entity gives null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EleCheckType entity) {
        // entity must not be null here.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true permits AbstractDao updates for this table.
        return true;
    }
    
}
