/*
 * Saves PMechanicalParam objects in a five-column SQLite table keyed by a numeric _id, which
 * SQLite assigns on insert when the id is null. bindValues writes id, parentId, name, sort and
 * deletes into parameters 1 to 5, updateKeyAfterInsert stores the resulting row id on the object,
 * and readKey and readEntity read the same five columns back starting at a cursor offset. Keep
 * that column order identical across Properties, createTable and every bind and read.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "p_mechanical_param".
 */
public class PMechanicalParamDao extends AbstractDao<PMechanicalParam, Long> {

    /**
     * The same table name appears quoted in createTable and dropTable and must stay in step.
     */
    public static final String TABLENAME = "p_mechanical_param";

    /**
     * Properties of entity PMechanicalParam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is the rowid alias in SQLite because it is an INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * parentId is a String and its column is TEXT, bound with bindString.
         */
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(3, Integer.class, "sort", false, "SORT");
        public final static Property Deletes = new Property(4, Integer.class, "deletes", false, "DELETES");
    }


    public PMechanicalParamDao(DaoConfig config) {
        super(config);
    }
    
    public PMechanicalParamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes repeated creation harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the key has a special role: a NULL _id on insert becomes the next row id, and the
        // other columns simply take NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"p_mechanical_param\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PARENT_ID\" TEXT," + // 1: parentId
                "\"NAME\" TEXT," + // 2: name
                "\"SORT\" INTEGER," + // 3: sort
                "\"DELETES\" INTEGER);"); // 4: deletes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes a drop of a missing table succeed silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"p_mechanical_param\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PMechanicalParam entity) {
        // Clears earlier bindings so that any field left unbound below is written as NULL, not as
        // a value from the last entity.
        stmt.clearBindings();
         
        // A null id is not bound and SQLite supplies one; id 21 binds at index 1 and addresses row
        // 21.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
         
        // Integer values widen to long, so sort 5 binds 5 at index 4.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(4, sort);
        }
         
        Integer deletes = entity.getDeletes();
        if (deletes != null) {
            stmt.bindLong(5, deletes);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PMechanicalParam entity) {
        // Mirrors the DatabaseStatement overload on the platform statement type; the two must bind
        // identically.
        stmt.clearBindings();
         
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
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
         
        Integer deletes = entity.getDeletes();
        if (deletes != null) {
            stmt.bindLong(5, deletes);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from offset + 0 and maps SQL NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PMechanicalParam readEntity(Cursor cursor, int offset) {
        // Fields are taken in ordinal order from offset; with offset 1, parentId is read from
        // column 2 and sort from column 4.
        PMechanicalParam entity = new PMechanicalParam( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sort
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // deletes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PMechanicalParam entity, int offset) {
        // Sets every field of an existing object; NULL columns set fields to null rather than
        // keeping earlier values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDeletes(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PMechanicalParam entity, long rowId) {
        // Stores the row id SQLite used, so a parameter inserted with a null id into a table whose
        // largest _id is 30 gets id 31.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PMechanicalParam entity) {
        // Null-safe: a null entity has a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PMechanicalParam entity) {
        // false for objects not yet inserted with an SQLite-assigned key; the entity itself must
        // be non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
