/*
 * greenDAO mapping between BridgeAttachmentPo and the SQLite table t_bridge_attachment, keyed by
 * the text column ID. Properties, the CREATE TABLE statement, both bindValues overloads and both
 * readEntity methods all use the same fixed column order 0 to 12, so a column added or moved must
 * change in all of them together. bindValues writes an entity into an insert or update statement
 * with 1-based parameter indices, and readKey/readEntity read a cursor row starting at a given
 * offset. The four Byte fields are stored as INTEGER and narrowed back to byte when read.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_bridge_attachment".
*/
public class BridgeAttachmentPoDao extends AbstractDao<BridgeAttachmentPo, String> {

    public static final String TABLENAME = "t_bridge_attachment";

    /**
     * Properties of entity BridgeAttachmentPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used as the cursor offset in readEntity, and
         * the fourth marks this property as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileUrl = new Property(3, String.class, "fileUrl", false, "FILE_URL");
        public final static Property LocalFileUrl = new Property(4, String.class, "localFileUrl", false, "LOCAL_FILE_URL");
        public final static Property RecordId = new Property(5, String.class, "recordId", false, "RECORD_ID");
        public final static Property GmtCreate = new Property(6, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(7, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property UploadDate = new Property(8, String.class, "uploadDate", false, "UPLOAD_DATE");
        /**
         * Byte properties map to INTEGER columns; bindLong widens them when writing and readEntity
         * narrows them with a byte cast when reading.
         */
        public final static Property FileStatus = new Property(9, Byte.class, "fileStatus", false, "FILE_STATUS");
        public final static Property FileType = new Property(10, Byte.class, "fileType", false, "FILE_TYPE");
        public final static Property FileUpload = new Property(11, Byte.class, "fileUpload", false, "FILE_UPLOAD");
        public final static Property IsDeleted = new Property(12, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public BridgeAttachmentPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the DaoSession as well as the config, which greenDAO passes to AbstractDao alongside
     * the table config.
     */
    public BridgeAttachmentPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so an entity must have its id set before insert; a null
        // id leaves parameter 1 unbound, which SQLite treats as NULL and rejects.
        db.execSQL("CREATE TABLE " + constraint + "\"t_bridge_attachment\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"FILE_NAME\" TEXT," + // 2: fileName
                "\"FILE_URL\" TEXT," + // 3: fileUrl
                "\"LOCAL_FILE_URL\" TEXT," + // 4: localFileUrl
                "\"RECORD_ID\" TEXT," + // 5: recordId
                "\"GMT_CREATE\" TEXT," + // 6: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 7: gmtUpdate
                "\"UPLOAD_DATE\" TEXT," + // 8: uploadDate
                "\"FILE_STATUS\" INTEGER," + // 9: fileStatus
                "\"FILE_TYPE\" INTEGER," + // 10: fileType
                "\"FILE_UPLOAD\" INTEGER," + // 11: fileUpload
                "\"IS_DELETED\" INTEGER);"); // 12: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_bridge_attachment\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BridgeAttachmentPo entity) {
        // The statement may be reused between entities, so old bindings are cleared first; any
        // field skipped below because it is null then goes in as NULL rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Parameter indices are 1-based, one above the column ordinal: id is column 0 and
            // parameter 1, isDeleted is column 12 and parameter 13.
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(4, fileUrl);
        }
 
        String localFileUrl = entity.getLocalFileUrl();
        if (localFileUrl != null) {
            stmt.bindString(5, localFileUrl);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(6, recordId);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(8, gmtUpdate);
        }
 
        String uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindString(9, uploadDate);
        }
 
        Byte fileStatus = entity.getFileStatus();
        if (fileStatus != null) {
            // The Byte is unboxed and widened to long, so a fileStatus of 3 is stored as INTEGER
            // 3.
            stmt.bindLong(10, fileStatus);
        }
 
        Byte fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindLong(11, fileType);
        }
 
        Byte fileUpload = entity.getFileUpload();
        if (fileUpload != null) {
            stmt.bindLong(12, fileUpload);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(13, isDeleted);
        }
    }

    /**
     * Same bindings for the plain Android SQLiteStatement; it must stay identical to the
     * DatabaseStatement overload above, or rows would differ depending on which statement type
     * greenDAO uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BridgeAttachmentPo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(4, fileUrl);
        }
 
        String localFileUrl = entity.getLocalFileUrl();
        if (localFileUrl != null) {
            stmt.bindString(5, localFileUrl);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(6, recordId);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(8, gmtUpdate);
        }
 
        String uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindString(9, uploadDate);
        }
 
        Byte fileStatus = entity.getFileStatus();
        if (fileStatus != null) {
            stmt.bindLong(10, fileStatus);
        }
 
        Byte fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindLong(11, fileType);
        }
 
        Byte fileUpload = entity.getFileUpload();
        if (fileUpload != null) {
            stmt.bindLong(12, fileUpload);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(13, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 at the given offset; it is read as null only when the cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BridgeAttachmentPo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; each INTEGER cell is read with getShort and
        // cast to byte, so a value outside -128 to 127 wraps, for example a stored 200 reads back
        // as -56.
        BridgeAttachmentPo entity = new BridgeAttachmentPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // localFileUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // recordId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gmtCreate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtUpdate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // uploadDate
            cursor.isNull(offset + 9) ? null : (byte) cursor.getShort(offset + 9), // fileStatus
            cursor.isNull(offset + 10) ? null : (byte) cursor.getShort(offset + 10), // fileType
            cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11), // fileUpload
            cursor.isNull(offset + 12) ? null : (byte) cursor.getShort(offset + 12) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BridgeAttachmentPo entity, int offset) {
        // Refreshes an existing entity from the row in place, with the same null handling and byte
        // narrowing as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocalFileUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecordId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGmtCreate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGmtUpdate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUploadDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFileStatus(cursor.isNull(offset + 9) ? null : (byte) cursor.getShort(offset + 9));
        entity.setFileType(cursor.isNull(offset + 10) ? null : (byte) cursor.getShort(offset + 10));
        entity.setFileUpload(cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11));
        entity.setIsDeleted(cursor.isNull(offset + 12) ? null : (byte) cursor.getShort(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BridgeAttachmentPo entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId from the insert is not used and
        // the key stays as it was.
        return entity.getId();
    }
    
    @Override
    public String getKey(BridgeAttachmentPo entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(BridgeAttachmentPo entity) {
        // An entity counts as keyed only once its id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table, not only insert and
        // delete them.
        return true;
    }
    
}
