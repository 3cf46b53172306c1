/*
 * Maps TestPo objects to rows of the t_test table through greenDAO, with a text primary key in
 * column 0 and a nullable name in column 1. The static createTable and dropTable helpers run the
 * DDL. The two bindValues overloads write an entity into a prepared statement, and readEntity and
 * readKey rebuild values from a cursor starting at a column offset the caller gives. Properties,
 * the DDL, the bind indexes and the cursor offsets all share one column order, so they must change
 * together.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.TestPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_test".
*/
public class TestPoDao extends AbstractDao<TestPo, String> {

    public static final String TABLENAME = "t_test";

    /**
     * Properties of entity TestPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor offset+0 and bind index 1, and the true flag marks this column
         * as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public TestPoDao(DaoConfig config) {
        super(config);
    }
    
    public TestPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL reads CREATE TABLE IF NOT EXISTS "t_test" (...), so
        // calling it on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_test\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_test\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TestPo entity) {
        // A null field skips its bind, so clearing first makes that slot NULL instead of leaving
        // the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so column 0 (id) binds at 1 and name binds at 2.
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TestPo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(TestPo entity, long rowId) {
        // The key is the string id held by the entity, so the SQLite rowId is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(TestPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TestPo entity) {
        // Expects a non-null entity, unlike getKey, and returns true only once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public TestPo readEntity(Cursor cursor, int offset) {
        // The offset lets one read handle a joined cursor; with offset 3, id comes from column 3
        // and name from column 4, and SQL NULL becomes Java null.
        TestPo entity = new TestPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TestPo entity, int offset) {
        // Fills an existing instance in place, using the same column offsets as the constructing
        // overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id column, so loading a whole entity is not needed to get its key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
}
