/*
 * Persists RecordFile objects in t_slope_record_file through greenDAO, keyed by the text
 * checkFileId. Each row also carries recordDiseaseId and checkId, which the Properties constants
 * expose for queries. Eight properties fix one column order, and that order is used for the CREATE
 * TABLE columns, for bind slots 1 to 8 and for cursor offsets 0 to 7; bindValues and both
 * readEntity methods depend on it. fileType is a nullable Integer and gmtCreate is a Date kept as
 * epoch milliseconds, while the other six are text.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.RecordFile;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_record_file".
 */
public class RecordFileDao extends AbstractDao<RecordFile, String> {

    public static final String TABLENAME = "t_slope_record_file";

    /**
     * Properties of entity RecordFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes CheckFileId the primary key; changing any ordinal here would break
         * its match with the bind slot and cursor offset used below.
         */
        public final static Property CheckFileId = new Property(0, String.class, "checkFileId", true, "CHECK_FILE_ID");
        /**
         * RecordDiseaseId and CheckId are plain nullable text columns, and createTable declares no
         * foreign key or index for them.
         */
        public final static Property RecordDiseaseId = new Property(1, String.class, "recordDiseaseId", false, "RECORD_DISEASE_ID");
        public final static Property CheckId = new Property(2, String.class, "checkId", false, "CHECK_ID");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileType = new Property(4, Integer.class, "fileType", false, "FILE_TYPE");
        /**
         * The record has two address columns, LINK_URL and URL, bound to slots 6 and 7; they are
         * stored as separate values, and neither is derived from the other in this class.
         */
        public final static Property LinkUrl = new Property(5, String.class, "linkUrl", false, "LINK_URL");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        /**
         * GmtCreate is written and read as an INTEGER of milliseconds, not as date text.
         */
        public final static Property GmtCreate = new Property(7, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
    }


    public RecordFileDao(DaoConfig config) {
        super(config);
    }
    
    public RecordFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, a second call fails because the table already exists; when it
        // is true, the repeat call does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_record_file\" (" +
                "\"CHECK_FILE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: checkFileId
                "\"RECORD_DISEASE_ID\" TEXT," + // 1: recordDiseaseId
                "\"CHECK_ID\" TEXT," + // 2: checkId
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"FILE_TYPE\" INTEGER," + // 4: fileType
                "\"LINK_URL\" TEXT," + // 5: linkUrl
                "\"URL\" TEXT," + // 6: url
                "\"GMT_CREATE\" INTEGER);"); // 7: gmtCreate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_record_file\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordFile entity) {
        // Clearing before binding is what turns a skipped null field into NULL; without it, a
        // reused statement would keep the value from the previous RecordFile.
        stmt.clearBindings();

        String checkFileId = entity.getCheckFileId();
        if (checkFileId != null) {
            stmt.bindString(1, checkFileId);
        }

        String recordDiseaseId = entity.getRecordDiseaseId();
        if (recordDiseaseId != null) {
            stmt.bindString(2, recordDiseaseId);
        }

        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(3, checkId);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        Integer fileType = entity.getFileType();
        if (fileType != null) {
            // fileType is unboxed into a long; a null fileType skips this bind and stays NULL.
            stmt.bindLong(5, fileType);
        }

        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(6, linkUrl);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }

        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            // For example, a gmtCreate 5,000 ms after the epoch is stored as 5000 and read back as
            // new Date(5000).
            stmt.bindLong(8, gmtCreate.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordFile entity) {
        // This duplicates the other bindValues for Android's SQLiteStatement, so both must bind
        // the same slots in the same order.
        stmt.clearBindings();

        String checkFileId = entity.getCheckFileId();
        if (checkFileId != null) {
            stmt.bindString(1, checkFileId);
        }

        String recordDiseaseId = entity.getRecordDiseaseId();
        if (recordDiseaseId != null) {
            stmt.bindString(2, recordDiseaseId);
        }

        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(3, checkId);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        Integer fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindLong(5, fileType);
        }

        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(6, linkUrl);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }

        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(8, gmtCreate.getTime());
        }
    }

    @Override
    protected final String updateKeyAfterInsert(RecordFile entity, long rowId) {
        // Returns the caller-assigned checkFileId; the rowId is unused because the table's key is
        // this text column, not the row id.
        return entity.getCheckFileId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, which sits at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RecordFile readEntity(Cursor cursor, int offset) {
        // Builds a RecordFile from eight columns starting at offset; each isNull check keeps SQL
        // NULL as Java null, so the numeric and date fields come back null rather than as a
        // default value.
        RecordFile entity = new RecordFile(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // checkFileId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // recordDiseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // fileType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // linkUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // url
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)) // gmtCreate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecordFile entity, int offset) {
        // This in-place variant fills an existing RecordFile and must read the same offsets as the
        // constructor path.
        entity.setCheckFileId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRecordDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLinkUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGmtCreate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
     }
    
    @Override
    public String getKey(RecordFile entity) {
        // A null entity yields a null key here instead of throwing an exception.
        if(entity != null) {
            return entity.getCheckFileId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordFile entity) {
        // An entity without a checkFileId has no key, and inserting it fails the NOT NULL primary
        // key constraint.
        return entity.getCheckFileId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows a loaded RecordFile to be updated in place through the second
        // readEntity.
        return true;
    }
    
}
