/*
 * Maps EleEquipmentTypeTree objects to rows of the ele_equipment_type_tree table for greenDAO's
 * AbstractDao, which runs the queries and calls these hooks. Writes go through bindValues, which
 * copies the five fields into statement slots 1 to 5. Reads go through readEntity, which takes the
 * same fields from cursor columns offset + 0 to offset + 4. The Properties ordinals, the CREATE
 * TABLE column list, the bind indexes and the cursor offsets describe one column order and must
 * change together. The String id is the primary key and comes from the caller, not from SQLite.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ele_equipment_type_tree".
 */
public class EleEquipmentTypeTreeDao extends AbstractDao<EleEquipmentTypeTree, String> {

    /**
     * The same name is also written as a literal in createTable and dropTable, so a rename must
     * touch all three places.
     */
    public static final String TABLENAME = "ele_equipment_type_tree";

    /**
     * Properties of entity EleEquipmentTypeTree.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * An ordinal is the column's place in the CREATE TABLE list and its cursor offset, and the
         * bind index is one higher. For example, Sort has ordinal 3, so it is bound at index 4 and
         * read at offset + 3.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(3, Integer.class, "sort", false, "SORT");
        public final static Property TenantId = new Property(4, String.class, "tenantId", false, "TENANT_ID");
    }


    public EleEquipmentTypeTreeDao(DaoConfig config) {
        super(config);
    }
    
    public EleEquipmentTypeTreeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the prefix is empty, and execSQL throws if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ele_equipment_type_tree\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_ID\" TEXT," + // 1: parentId
                "\"NAME\" TEXT," + // 2: name
                "\"SORT\" INTEGER," + // 3: sort
                "\"TENANT_ID\" TEXT);"); // 4: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ele_equipment_type_tree\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EleEquipmentTypeTree entity) {
        // A prepared statement is reused across entities, so clearing resets every slot to NULL;
        // without it, a null field skipped below would keep the previous entity's value.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer is widened to long for bindLong, and readEntity reads the column back
            // with getInt.
            stmt.bindLong(4, sort);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(5, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EleEquipmentTypeTree entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // both must bind the same fields at the same indexes.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(4, sort);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(5, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EleEquipmentTypeTree readEntity(Cursor cursor, int offset) {
        EleEquipmentTypeTree entity = new EleEquipmentTypeTree( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EleEquipmentTypeTree entity, int offset) {
        // Overwrites every field of an existing instance, so a NULL column clears a value the
        // object held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTenantId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(EleEquipmentTypeTree entity, long rowId) {
        // The rowId from SQLite is ignored because ID is a TEXT key the caller sets before
        // inserting. A null id leaves the NOT NULL column unbound, and the insert fails.
        return entity.getId();
    }
    
    @Override
    public String getKey(EleEquipmentTypeTree entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EleEquipmentTypeTree entity) {
        // Unlike getKey, this does not accept a null entity. greenDAO's save() uses it to pick
        // update when an id is present and insert otherwise.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update() on these entities.
        return true;
    }
    
}
