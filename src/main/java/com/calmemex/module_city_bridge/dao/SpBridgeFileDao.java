/*
 * Maps SpBridgeFile objects to the t_sp_bridge_file table through greenDAO, with a String id as
 * primary key and thirteen more columns of text, Integer and Date values. Strings are stored as
 * TEXT, Integers as INTEGER, and Dates as INTEGER millisecond counts taken from getTime() and
 * turned back into Date objects on read. The bindValues pair writes parameters 1 to 14, and
 * readKey and the readEntity pair read columns offset+0 to offset+13. All of these follow the
 * Properties ordinals, so the CREATE TABLE list, the bind indexes, the cursor offsets and the
 * entity constructor must change together.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sp_bridge_file".
 */
public class SpBridgeFileDao extends AbstractDao<SpBridgeFile, String> {

    /**
     * Also written literally in createTable and dropTable; a rename needs all three.
     */
    public static final String TABLENAME = "t_sp_bridge_file";

    /**
     * Properties of entity SpBridgeFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n maps to parameter n+1 and cursor column offset+n; for example FileName,
         * ordinal 4, binds at index 5 and is read from offset+4.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property Rid = new Property(2, String.class, "rid", false, "RID");
        /**
         * Type, FileType, FileStatus, FileUpload, Sort and IsDeleted are all nullable Integers, so
         * a missing value stays null instead of becoming 0.
         */
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property FileName = new Property(4, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileUrl = new Property(5, String.class, "fileUrl", false, "FILE_URL");
        public final static Property LocalFileUrl = new Property(6, String.class, "localFileUrl", false, "LOCAL_FILE_URL");
        public final static Property FileType = new Property(7, Integer.class, "fileType", false, "FILE_TYPE");
        public final static Property FileStatus = new Property(8, Integer.class, "fileStatus", false, "FILE_STATUS");
        public final static Property FileUpload = new Property(9, Integer.class, "fileUpload", false, "FILE_UPLOAD");
        public final static Property Sort = new Property(10, Integer.class, "sort", false, "SORT");
        public final static Property IsDeleted = new Property(11, Integer.class, "isDeleted", false, "IS_DELETED");
        /**
         * Date properties have no date column type in SQLite; the CREATE TABLE statement below
         * stores them as INTEGER.
         */
        public final static Property GmtCreate = new Property(12, Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(13, Date.class, "gmtUpdate", false, "GMT_UPDATE");
    }


    public SpBridgeFileDao(DaoConfig config) {
        super(config);
    }
    
    public SpBridgeFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes creating an existing table a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is NOT NULL, so an entity with a null id cannot be inserted; every other column
        // accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_bridge_file\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"RID\" TEXT," + // 2: rid
                "\"TYPE\" INTEGER," + // 3: type
                "\"FILE_NAME\" TEXT," + // 4: fileName
                "\"FILE_URL\" TEXT," + // 5: fileUrl
                "\"LOCAL_FILE_URL\" TEXT," + // 6: localFileUrl
                "\"FILE_TYPE\" INTEGER," + // 7: fileType
                "\"FILE_STATUS\" INTEGER," + // 8: fileStatus
                "\"FILE_UPLOAD\" INTEGER," + // 9: fileUpload
                "\"SORT\" INTEGER," + // 10: sort
                "\"IS_DELETED\" INTEGER," + // 11: isDeleted
                "\"GMT_CREATE\" INTEGER," + // 12: gmtCreate
                "\"GMT_UPDATE\" INTEGER);"); // 13: gmtUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false turns a missing table into an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_bridge_file\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpBridgeFile entity) {
        // Resetting every parameter to NULL first means each null field skipped below is saved as
        // NULL, not as the previous entity's value on a reused statement.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(3, rid);
        }
         
        Integer type = entity.getType();
        if (type != null) {
            // Integer values are widened to long for bindLong; a type of 2 is stored as INTEGER 2.
            stmt.bindLong(4, type);
        }
         
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
         
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
         
        String localFileUrl = entity.getLocalFileUrl();
        if (localFileUrl != null) {
            stmt.bindString(7, localFileUrl);
        }
         
        Integer fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindLong(8, fileType);
        }
         
        Integer fileStatus = entity.getFileStatus();
        if (fileStatus != null) {
            stmt.bindLong(9, fileStatus);
        }
         
        Integer fileUpload = entity.getFileUpload();
        if (fileUpload != null) {
            stmt.bindLong(10, fileUpload);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(11, sort);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            // Only the millisecond count is kept: a Date whose getTime() is 1234 is stored as
            // 1234, and readEntity rebuilds it as new Date(1234).
            stmt.bindLong(13, gmtCreate.getTime());
        }
         
        Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            // gmtUpdate, ordinal 13, is the last parameter at index 14.
            stmt.bindLong(14, gmtUpdate.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpBridgeFile entity) {
        // Must bind the same fields at the same 1-based indexes as the DatabaseStatement overload
        // above, or the two write paths will store different rows.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(3, rid);
        }
         
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
         
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
         
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
         
        String localFileUrl = entity.getLocalFileUrl();
        if (localFileUrl != null) {
            stmt.bindString(7, localFileUrl);
        }
         
        Integer fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindLong(8, fileType);
        }
         
        Integer fileStatus = entity.getFileStatus();
        if (fileStatus != null) {
            stmt.bindLong(9, fileStatus);
        }
         
        Integer fileUpload = entity.getFileUpload();
        if (fileUpload != null) {
            stmt.bindLong(10, fileUpload);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(11, sort);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(13, gmtCreate.getTime());
        }
         
        Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(14, gmtUpdate.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads just the ID column at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SpBridgeFile readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinals 0 to 13; isNull guards each read, so NULL integers come back
        // as null rather than as getInt's result, and NULL dates as null rather than as a Date
        // built from getLong.
        SpBridgeFile entity = new SpBridgeFile( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // localFileUrl
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // fileType
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // fileStatus
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // fileUpload
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // sort
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // isDeleted
            cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)), // gmtCreate
            cursor.isNull(offset + 13) ? null : new Date(cursor.getLong(offset + 13)) // gmtUpdate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpBridgeFile entity, int offset) {
        // Overwrites all fourteen fields of an existing object in place; NULL columns set fields
        // to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocalFileUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setFileStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setFileUpload(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSort(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIsDeleted(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        // A new Date is created from the stored milliseconds, so the entity never shares a Date
        // object with an earlier read.
        entity.setGmtCreate(cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)));
        entity.setGmtUpdate(cursor.isNull(offset + 13) ? null : new Date(cursor.getLong(offset + 13)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SpBridgeFile entity, long rowId) {
        // The SQLite rowId is not used; the key is the entity's own string id, bound as parameter
        // 1 before the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(SpBridgeFile entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpBridgeFile entity) {
        // No null check on entity, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Constant true, reported to AbstractDao for its update handling.
        return true;
    }
    
}
