/*
 * Maps SysNativeStatusPo entities to a five-column table with greenDAO; the key is a long that the
 * database generates and stores in _id. On insert, a null id is left unbound so SQLite assigns the
 * next value. updateKeyAfterInsert then copies that rowid into the entity, and after that getKey
 * and hasKey see it. status and type are primitive ints: they are always bound and read without
 * null checks, which matches their NOT NULL columns.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.SysNativeStatusPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sys_native_status".
 */
public class SysNativeStatusPoDao extends AbstractDao<SysNativeStatusPo, Long> {

    public static final String TABLENAME = "t_sys_native_status";

    /**
     * Properties of entity SysNativeStatusPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, not ID. As an INTEGER PRIMARY KEY it is the SQLite rowid,
         * which is why the rowid from an insert is also the entity's key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Rid = new Property(1, String.class, "rid", false, "RID");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "CREATE_TIME");
    }

    public SysNativeStatusPoDao(DaoConfig config) {
        super(config);
    }
    
    public SysNativeStatusPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite pick an id larger than any it has used in this table before,
        // so ids are not reused after deletes. STATUS and TYPE must not be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sys_native_status\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RID\" TEXT," + // 1: rid
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"CREATE_TIME\" TEXT);"); // 4: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sys_native_status\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysNativeStatusPo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A non-null id is bound as given, and the insert fails if a row with that id already
        // exists. A null id stays NULL, so SQLite assigns one.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
        // The ints are bound unconditionally, so a status of 0 is stored as 0, never as NULL.
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getType());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysNativeStatusPo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getType());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SysNativeStatusPo readEntity(Cursor cursor, int offset) {
        // status and type are read with getInt and no isNull check; the NOT NULL columns keep NULL
        // out of them. The argument order must match the SysNativeStatusPo constructor.
        SysNativeStatusPo entity = new SysNativeStatusPo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rid
            cursor.getInt(offset + 2), // status
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysNativeStatusPo entity, int offset) {
        // Overwrites every field of the given entity using the same offsets as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SysNativeStatusPo entity, long rowId) {
        // Writes the generated rowid back into the entity. For example, if 41 is the largest id
        // used so far, the new row gets 42, and the entity's id becomes 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SysNativeStatusPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysNativeStatusPo entity) {
        // False for a new entity until updateKeyAfterInsert sets its id; the entity itself must
        // not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
