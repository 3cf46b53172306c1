/*
 * Persists PMechanicalCheckItem objects in a six-column SQLite table keyed by a numeric _id that
 * SQLite fills when it is absent. On write, bindValues copies the six fields into statement
 * parameters 1 to 6 and updateKeyAfterInsert copies the assigned row id back; on read, readKey and
 * readEntity pull the same fields from cursor columns offset to offset + 5. The order id,
 * equipmentId, type, name, sort, deletes is fixed by the Properties ordinals and has to match
 * createTable, both bindValues overloads and both readEntity forms.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "p_mechanical_check_item".
 */
public class PMechanicalCheckItemDao extends AbstractDao<PMechanicalCheckItem, Long> {

    /**
     * Shared with the quoted names in createTable and dropTable, which must agree with it.
     */
    public static final String TABLENAME = "p_mechanical_check_item";

    /**
     * Properties of entity PMechanicalCheckItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is _id, an INTEGER PRIMARY KEY and therefore SQLite's rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * equipmentId is held as text even though it names an id; it is bound with bindString and
         * read with getString.
         */
        public final static Property EquipmentId = new Property(1, String.class, "equipmentId", false, "EQUIPMENT_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property Deletes = new Property(5, Integer.class, "deletes", false, "DELETES");
    }


    public PMechanicalCheckItemDao(DaoConfig config) {
        super(config);
    }
    
    public PMechanicalCheckItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns creating an already existing table into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column accepts NULL; a NULL _id on insert is replaced by a new row id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"p_mechanical_check_item\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EQUIPMENT_ID\" TEXT," + // 1: equipmentId
                "\"TYPE\" TEXT," + // 2: type
                "\"NAME\" TEXT," + // 3: name
                "\"SORT\" INTEGER," + // 4: sort
                "\"DELETES\" INTEGER);"); // 5: deletes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true keeps a drop of a missing table from failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"p_mechanical_check_item\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PMechanicalCheckItem entity) {
        // Clears values left from a previous use of the statement, so a null field below is
        // written as NULL and not as an earlier entity's value.
        stmt.clearBindings();
         
        // A null id is left unbound so SQLite assigns it; id 15 would be bound at index 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        // Each string is bound at its ordinal plus one, because SQLite parameters count from 1:
        // equipmentId at 2, type at 3, name at 4.
        String equipmentId = entity.getEquipmentId();
        if (equipmentId != null) {
            stmt.bindString(2, equipmentId);
        }
         
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
         
        // sort is an Integer widened to long for bindLong, so sort 3 binds 3 at index 5.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
         
        Integer deletes = entity.getDeletes();
        if (deletes != null) {
            stmt.bindLong(6, deletes);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PMechanicalCheckItem entity) {
        // Must bind exactly as the DatabaseStatement overload above, only on the platform
        // statement type.
        stmt.clearBindings();
         
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        String equipmentId = entity.getEquipmentId();
        if (equipmentId != null) {
            stmt.bindString(2, equipmentId);
        }
         
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
         
        Integer deletes = entity.getDeletes();
        if (deletes != null) {
            stmt.bindLong(6, deletes);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset + 0, and returns null for SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PMechanicalCheckItem readEntity(Cursor cursor, int offset) {
        // offset lets this entity's six columns start part way through a wider row; with offset 2,
        // name is read from column 5.
        PMechanicalCheckItem entity = new PMechanicalCheckItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // equipmentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // deletes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PMechanicalCheckItem entity, int offset) {
        // Refills an existing object; every field is overwritten, so NULL columns clear earlier
        // values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEquipmentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDeletes(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PMechanicalCheckItem entity, long rowId) {
        // Copies SQLite's row id onto the entity, so an item inserted with a null id into a table
        // whose largest _id is 9 comes back with id 10.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PMechanicalCheckItem entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PMechanicalCheckItem entity) {
        // true only once an id is set, either by the caller or after insert through
        // updateKeyAfterInsert; the entity must be non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
