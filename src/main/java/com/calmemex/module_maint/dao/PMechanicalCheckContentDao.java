/*
 * Stores PMechanicalCheckContent objects in a six-column SQLite table with a numeric _id key that
 * the database can assign on insert. AbstractDao drives the work: bindValues copies fields into an
 * insert or update statement, updateKeyAfterInsert writes the new row id back onto the object, and
 * readKey and the readEntity forms turn cursor rows back into objects. Properties ordinals,
 * createTable column order, bind indexes and cursor offsets share one order (id, name, content,
 * faultLevel, sort, deletes), which every method must keep aligned.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckContent;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "p_mechanical_check_content".
 */
public class PMechanicalCheckContentDao extends AbstractDao<PMechanicalCheckContent, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "p_mechanical_check_content";

    /**
     * Properties of entity PMechanicalCheckContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid; this is why the
         * Java id may be null before insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        /**
         * faultLevel, sort and deletes are Integer properties stored in INTEGER columns; the code
         * here places no range limits on them.
         */
        public final static Property FaultLevel = new Property(3, Integer.class, "faultLevel", false, "FAULT_LEVEL");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property Deletes = new Property(5, Integer.class, "deletes", false, "DELETES");
    }


    public PMechanicalCheckContentDao(DaoConfig config) {
        super(config);
    }
    
    public PMechanicalCheckContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of causing an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is NOT NULL; when _id receives NULL, SQLite assigns the next row id, one above
        // the current largest.
        db.execSQL("CREATE TABLE " + constraint + "\"p_mechanical_check_content\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CONTENT\" TEXT," + // 2: content
                "\"FAULT_LEVEL\" INTEGER," + // 3: faultLevel
                "\"SORT\" INTEGER," + // 4: sort
                "\"DELETES\" INTEGER);"); // 5: deletes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"p_mechanical_check_content\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PMechanicalCheckContent entity) {
        // The statement may be reused, so old bindings are cleared; each null field skipped below
        // then goes in as NULL instead of a stale value.
        stmt.clearBindings();
         
        // A null id stays unbound so SQLite chooses the key; a set id, say 42, is bound at index 1
        // and targets row 42.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
         
        // Integer widens to long for bindLong, so faultLevel 2 binds 2 at index 4.
        Integer faultLevel = entity.getFaultLevel();
        if (faultLevel != null) {
            stmt.bindLong(4, faultLevel);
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
    protected final void bindValues(SQLiteStatement stmt, PMechanicalCheckContent entity) {
        // Mirror of the DatabaseStatement overload for the platform statement type; keep the two
        // in step.
        stmt.clearBindings();
         
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
         
        Integer faultLevel = entity.getFaultLevel();
        if (faultLevel != null) {
            stmt.bindLong(4, faultLevel);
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
        // The key is the first of this entity's columns, at offset + 0 within the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PMechanicalCheckContent readEntity(Cursor cursor, int offset) {
        // Columns are read in ordinal order from offset; each isNull test turns SQL NULL into Java
        // null rather than 0 or an empty string.
        PMechanicalCheckContent entity = new PMechanicalCheckContent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // faultLevel
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // deletes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PMechanicalCheckContent entity, int offset) {
        // Overwrites every field of an existing instance, including setting fields to null where
        // the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFaultLevel(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDeletes(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PMechanicalCheckContent entity, long rowId) {
        // rowId is the id SQLite used for the new row; storing it lets later updates or deletes
        // find the row. For example, inserting with a null id into an empty table gives rowId 1,
        // and the entity's id becomes 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PMechanicalCheckContent entity) {
        // Null-safe: a null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PMechanicalCheckContent entity) {
        // A null id means the object has no row key yet; the entity itself must be non-null here.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // The entity is mutable through setters, which the in-place readEntity and
        // updateKeyAfterInsert depend on.
        return true;
    }
    
}
