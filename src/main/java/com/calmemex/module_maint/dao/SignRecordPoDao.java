/*
 * Maps SignRecordPo objects to t_sign_record rows through greenDAO's AbstractDao, using a Long id
 * stored in the _id column. Because _id is declared INTEGER PRIMARY KEY it is SQLite's rowid, so
 * an entity inserted with a null id gets its key from SQLite, and updateKeyAfterInsert copies that
 * key back into the entity. gmtCreate is stored as epoch milliseconds and status as an INTEGER
 * that is narrowed to byte on read. Property ordinals, the CREATE column order, binder parameters
 * (ordinal+1) and cursor positions (offset+ordinal) must stay aligned.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.SignRecordPo;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sign_record".
 */
public class SignRecordPoDao extends AbstractDao<SignRecordPo, Long> {

    public static final String TABLENAME = "t_sign_record";

    /**
     * Properties of entity SignRecordPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key mapped to the _id column rather than ID; ordinal 0 makes it parameter 1 and
         * cursor column offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SignId = new Property(1, String.class, "signId", false, "SIGN_ID");
        public final static Property TaskId = new Property(2, String.class, "taskId", false, "TASK_ID");
        public final static Property Status = new Property(3, Byte.class, "status", false, "STATUS");
        public final static Property GmtCreate = new Property(4, Date.class, "gmtCreate", false, "GMT_CREATE");
    }


    public SignRecordPoDao(DaoConfig config) {
        super(config);
    }
    
    public SignRecordPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY has no NOT NULL, so binding NULL on insert lets SQLite assign a
        // rowid, typically one more than the largest existing one.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sign_record\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SIGN_ID\" TEXT," + // 1: signId
                "\"TASK_ID\" TEXT," + // 2: taskId
                "\"STATUS\" INTEGER," + // 3: status
                "\"GMT_CREATE\" INTEGER);"); // 4: gmtCreate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sign_record\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SignRecordPo entity) {
        // Null fields are skipped below, so clearing first keeps a reused statement from carrying
        // over the previous entity's values.
        stmt.clearBindings();
         
        Long id = entity.getId();
        // A null id is left unbound, so the row id is chosen by SQLite on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        String signId = entity.getSignId();
        if (signId != null) {
            stmt.bindString(2, signId);
        }
         
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(3, taskId);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            // Stored as milliseconds from getTime; a Date of 1500 ms is written as 1500.
            stmt.bindLong(5, gmtCreate.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SignRecordPo entity) {
        stmt.clearBindings();
         
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        String signId = entity.getSignId();
        if (signId != null) {
            stmt.bindString(2, signId);
        }
         
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(3, taskId);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(5, gmtCreate.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SignRecordPo readEntity(Cursor cursor, int offset) {
        SignRecordPo entity = new SignRecordPo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // signId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // taskId
            cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3), // status
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)) // gmtCreate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SignRecordPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSignId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTaskId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3));
        entity.setGmtCreate(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SignRecordPo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SignRecordPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SignRecordPo entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
