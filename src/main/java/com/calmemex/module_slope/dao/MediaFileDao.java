/*
 * Stores MediaFile objects in t_slope_media_file through greenDAO, keyed by the text fileId. Six
 * properties map, in one fixed order, to the table columns, to bind slots 1 to 6 and to cursor
 * offsets 0 to 5, and bindValues and both readEntity methods must list them in that order. Besides
 * strings, the class turns the nullable Integer fileType into an SQL INTEGER and the createTime
 * Date into an INTEGER of epoch milliseconds, then converts each back on read.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.MediaFile;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_media_file".
 */
public class MediaFileDao extends AbstractDao<MediaFile, String> {

    public static final String TABLENAME = "t_slope_media_file";

    /**
     * Properties of entity MediaFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only FileId is flagged as the primary key; the other five may be null, and a null field
         * is written as SQL NULL.
         */
        public final static Property FileId = new Property(0, String.class, "fileId", true, "FILE_ID");
        public final static Property CollectionId = new Property(1, String.class, "collectionId", false, "COLLECTION_ID");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        /**
         * As a boxed Integer, FileType can hold null, which is written and read back as SQL NULL
         * rather than as 0.
         */
        public final static Property FileType = new Property(3, Integer.class, "fileType", false, "FILE_TYPE");
        public final static Property LinkUrl = new Property(4, String.class, "linkUrl", false, "LINK_URL");
        /**
         * CreateTime is a Date in Java but an INTEGER column, holding the value of Date.getTime()
         * in milliseconds.
         */
        public final static Property CreateTime = new Property(5, java.util.Date.class, "createTime", false, "CREATE_TIME");
    }


    public MediaFileDao(DaoConfig config) {
        super(config);
    }
    
    public MediaFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when asked, so calling this again on an existing table succeeds
        // without changing it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_media_file\" (" +
                "\"FILE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: fileId
                "\"COLLECTION_ID\" TEXT," + // 1: collectionId
                "\"FILE_NAME\" TEXT," + // 2: fileName
                "\"FILE_TYPE\" INTEGER," + // 3: fileType
                "\"LINK_URL\" TEXT," + // 4: linkUrl
                "\"CREATE_TIME\" INTEGER);"); // 5: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_media_file\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaFile entity) {
        // Clearing first lets a skipped null field go out as NULL, not as a value still bound from
        // an earlier entity.
        stmt.clearBindings();

        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(1, fileId);
        }

        String collectionId = entity.getCollectionId();
        if (collectionId != null) {
            stmt.bindString(2, collectionId);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }

        Integer fileType = entity.getFileType();
        if (fileType != null) {
            // bindLong widens the Integer, so a fileType of 3 is stored as the INTEGER 3.
            stmt.bindLong(4, fileType);
        }

        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(5, linkUrl);
        }

        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Stores the date as milliseconds since the epoch; for example, a Date 1,000 ms after
            // the epoch becomes 1000.
            stmt.bindLong(6, createTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaFile entity) {
        // This mirrors the DatabaseStatement overload for Android's SQLiteStatement, so a change
        // to one must also be made to the other.
        stmt.clearBindings();

        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(1, fileId);
        }

        String collectionId = entity.getCollectionId();
        if (collectionId != null) {
            stmt.bindString(2, collectionId);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }

        Integer fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindLong(4, fileType);
        }

        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(5, linkUrl);
        }

        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime.getTime());
        }
    }

    @Override
    protected final String updateKeyAfterInsert(MediaFile entity, long rowId) {
        // fileId is set by the caller and serves as the key, so the rowId that SQLite returns is
        // not used.
        return entity.getFileId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MediaFile readEntity(Cursor cursor, int offset) {
        // Builds a new MediaFile from six columns starting at offset, checking isNull first so
        // that a NULL column becomes Java null instead of depending on what getInt or getLong
        // return for NULL.
        MediaFile entity = new MediaFile(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fileId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // collectionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // fileType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // linkUrl
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MediaFile entity, int offset) {
        // Refills an existing object field by field, using the same offsets and null handling as
        // the constructor path above.
        entity.setFileId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCollectionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLinkUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
     }
    
    @Override
    public String getKey(MediaFile entity) {
        if(entity != null) {
            return entity.getFileId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MediaFile entity) {
        // Returns true when fileId is set, which is the only condition for this entity to have a
        // key.
        return entity.getFileId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class overwrite the fields of an existing MediaFile through
        // the in-place readEntity.
        return true;
    }
    
}
