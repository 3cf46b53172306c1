/*
 * Maps DBLogPo entities to rows of the t_db_log table for greenDAO. It creates and drops the
 * table, binds an entity's seven fields to insert or update statements, and rebuilds entities from
 * cursor rows. Four things must agree in order: the Properties ordinals, the CREATE TABLE column
 * order, the bind positions (ordinal plus one) and the cursor offsets (offset plus ordinal), so
 * adding a column means changing each of them. The long key is left to SQLite on insert and then
 * copied back into the entity.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.DBLogPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_db_log".
 */
public class DBLogPoDao extends AbstractDao<DBLogPo, Long> {

    /**
     * Table name used by greenDAO; createTable and dropTable spell the same name inline, so a
     * rename must change all three places.
     */
    public static final String TABLENAME = "t_db_log";

    /**
     * Properties of entity DBLogPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the _id key; it is a Long so that null can mark an entity that has no row
         * yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Handle = new Property(3, String.class, "handle", false, "HANDLE");
        /**
         * HandleType and Time are primitives matching NOT NULL INTEGER columns, so this DAO writes
         * a number for them on every bind.
         */
        public final static Property HandleType = new Property(4, int.class, "handleType", false, "HANDLE_TYPE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
    }

    public DBLogPoDao(DaoConfig config) {
        super(config);
    }
    
    public DBLogPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_db_log\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"HANDLE\" TEXT," + // 3: handle
                "\"HANDLE_TYPE\" INTEGER NOT NULL ," + // 4: handleType
                "\"CONTENT\" TEXT," + // 5: content
                "\"TIME\" INTEGER NOT NULL );"); // 6: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_db_log\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBLogPo entity) {
        // Clearing comes first because the same statement may be reused for several entities, and
        // a null field is only skipped (stored as NULL); without this it would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 unbound, so SQLite stores NULL in the AUTOINCREMENT key and
        // assigns the next row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String handle = entity.getHandle();
        if (handle != null) {
            stmt.bindString(4, handle);
        }
        // Bound unconditionally because int and long cannot be null; positions 5 and 7 are
        // HANDLE_TYPE and TIME.
        stmt.bindLong(5, entity.getHandleType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stmt.bindLong(7, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBLogPo entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement; the
        // two bodies must stay identical in positions and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String handle = entity.getHandle();
        if (handle != null) {
            stmt.bindString(4, handle);
        }
        stmt.bindLong(5, entity.getHandleType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stmt.bindLong(7, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so the key is always read at
        // offset plus ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBLogPo readEntity(Cursor cursor, int offset) {
        // Columns 4 and 6 are read without an isNull check because their NOT NULL columns always
        // hold a number; the nullable ones are checked so a missing value stays null.
        DBLogPo entity = new DBLogPo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // handle
            cursor.getInt(offset + 4), // handleType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.getLong(offset + 6) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBLogPo entity, int offset) {
        // Fills an existing entity in place, using the same offsets and null rules as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHandle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHandleType(cursor.getInt(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBLogPo entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so it is the row id: the first insert into an empty table
        // returns 1, and the entity's id becomes 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBLogPo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBLogPo entity) {
        // True once an id is present, whether the caller set it or updateKeyAfterInsert copied it
        // in.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so greenDAO treats entities of this type as updatable in place.
        return true;
    }
    
}
