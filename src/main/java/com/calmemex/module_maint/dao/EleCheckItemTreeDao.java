/*
 * Stores EleCheckItemTree objects in the ele_check_item_tree table through greenDAO's AbstractDao,
 * with the TEXT ID column as primary key. Each row holds id, pid, parentId, name, an optional
 * integer sort and tenantId, in that column order. createTable, the Properties ordinals, both
 * bindValues overloads and both readEntity methods all share this order. Writing goes from the
 * entity to statement slots 1 to 6, and reading goes from cursor columns offset+0 to offset+5 back
 * to the entity.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.EleCheckItemTree;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ele_check_item_tree".
 */
public class EleCheckItemTreeDao extends AbstractDao<EleCheckItemTree, String> {

    /**
     * Matches the table name hard-coded in the create and drop SQL.
     */
    public static final String TABLENAME = "ele_check_item_tree";

    /**
     * Properties of entity EleCheckItemTree.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 give each property's cursor index relative to the entity's offset, and
         * bind slots are these plus one.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Pid = new Property(1, String.class, "pid", false, "PID");
        public final static Property ParentId = new Property(2, String.class, "parentId", false, "PARENT_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property TenantId = new Property(5, String.class, "tenantId", false, "TENANT_ID");
    }


    public EleCheckItemTreeDao(DaoConfig config) {
        super(config);
    }
    
    public EleCheckItemTreeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets the call run against a database that already has the table without an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID must be non-null on insert because of NOT NULL; SORT is the only INTEGER column.
        db.execSQL("CREATE TABLE " + constraint + "\"ele_check_item_tree\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PID\" TEXT," + // 1: pid
                "\"PARENT_ID\" TEXT," + // 2: parentId
                "\"NAME\" TEXT," + // 3: name
                "\"SORT\" INTEGER," + // 4: sort
                "\"TENANT_ID\" TEXT);"); // 5: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ele_check_item_tree\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EleCheckItemTree entity) {
        // Clearing first means a field skipped below for being null is stored as NULL, not as a
        // value left from an earlier entity.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(2, pid);
        }
         
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(3, parentId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
         
        // Typed Integer so that sort can be absent. A null sort is left unbound and stored as
        // NULL, while a sort of 3 is bound as the long 3 in slot 5.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(6, tenantId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload; the two must stay in step because
     * AbstractDao may use either one.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EleCheckItemTree entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(2, pid);
        }
         
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(3, parentId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(6, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the column at offset+0; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EleCheckItemTree readEntity(Cursor cursor, int offset) {
        // With offset 0, id is column 0 and tenantId is column 5. sort is read with getInt only
        // when its column is not NULL, so an absent sort stays null.
        EleCheckItemTree entity = new EleCheckItemTree( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EleCheckItemTree entity, int offset) {
        // Overwrites all six fields of an existing instance, including with null, from the same
        // column positions the constructor path uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTenantId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(EleCheckItemTree entity, long rowId) {
        // Returns the entity's own id, since the key is not SQLite's rowId.
        return entity.getId();
    }
    
    @Override
    public String getKey(EleCheckItemTree entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EleCheckItemTree entity) {
        // Dereferences entity, so callers must pass a non-null one.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao's update operations on this entity.
        return true;
    }
    
}
