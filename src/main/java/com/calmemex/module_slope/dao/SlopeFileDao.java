/*
 * Maps SlopeFile objects to the t_slope_file table for greenDAO, keyed by the string fileId, with
 * six TEXT or INTEGER fields and a java.util.Date field. createTable and dropTable manage the
 * schema. The bindValues overloads write the eight fields by position, and readKey and readEntity
 * read them back from a cursor offset. gmtCreate is converted on the way in and on the way out: it
 * is stored as an INTEGER of epoch milliseconds and rebuilt as a Date when read. As in the other
 * mappings, the Properties ordinals, the column order, the bind indexes and the cursor offsets
 * must stay aligned.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeFile;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_file".
 */
public class SlopeFileDao extends AbstractDao<SlopeFile, String> {

    /**
     * The same name appears as a literal in createTable and dropTable, so a rename must change all
     * three.
     */
    public static final String TABLENAME = "t_slope_file";

    /**
     * Properties of entity SlopeFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * FileId is the only Property with the primary-key flag set. The other seven columns
         * accept NULL.
         */
        public final static Property FileId = new Property(0, String.class, "fileId", true, "FILE_ID");
        public final static Property SlopeId = new Property(1, String.class, "slopeId", false, "SLOPE_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property LocalUrl = new Property(4, String.class, "localUrl", false, "LOCAL_URL");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        public final static Property UploadStatus = new Property(6, Integer.class, "uploadStatus", false, "UPLOAD_STATUS");
        /**
         * The Java type is Date, but the column created for it is INTEGER, and the bindValues and
         * readEntity methods convert between the two.
         */
        public final static Property GmtCreate = new Property(7, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
    }


    public SlopeFileDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails on a database where the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns are listed in Properties order, and this order is what the positional reads
        // and binds depend on.
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_file\" (" +
                "\"FILE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: fileId
                "\"SLOPE_ID\" TEXT," + // 1: slopeId
                "\"TYPE\" TEXT," + // 2: type
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"LOCAL_URL\" TEXT," + // 4: localUrl
                "\"URL\" TEXT," + // 5: url
                "\"UPLOAD_STATUS\" INTEGER," + // 6: uploadStatus
                "\"GMT_CREATE\" INTEGER);"); // 7: gmtCreate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_file\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeFile entity) {
        // This clears earlier bindings so that null fields on this entity reach the database as
        // NULL, rather than as stale values from an earlier bind.
        stmt.clearBindings();

        String fileId = entity.getFileId();
        if (fileId != null) {
            // fileId, ordinal 0, is bound at index 1. If it is null, the parameter stays NULL and
            // the NOT NULL primary key rejects the write.
            stmt.bindString(1, fileId);
        }

        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(2, slopeId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(5, localUrl);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        Integer uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            // uploadStatus is widened from Integer to long and stored without any range check.
            stmt.bindLong(7, uploadStatus);
        }

        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            // The Date is stored as milliseconds since the epoch. For example, a Date built from
            // 1500 ms is written as the integer 1500 at index 8. Sub-millisecond precision and
            // time zone are not part of the stored value.
            stmt.bindLong(8, gmtCreate.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeFile entity) {
        // This must bind exactly like the DatabaseStatement overload, including the millisecond
        // conversion of gmtCreate, because both are used for the same writes.
        stmt.clearBindings();

        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(1, fileId);
        }

        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(2, slopeId);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }

        String localUrl = entity.getLocalUrl();
        if (localUrl != null) {
            stmt.bindString(5, localUrl);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        Integer uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindLong(7, uploadStatus);
        }

        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(8, gmtCreate.getTime());
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeFile entity, long rowId) {
        // The key is the fileId already on the entity, so the rowId is discarded.
        return entity.getFileId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // This reads the key from this entity's first column, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeFile readEntity(Cursor cursor, int offset) {
        // The columns from offset + 0 to offset + 7 feed the constructor in order. The last one is
        // read with getLong and wrapped in a new Date, so a stored 1500 comes back as a Date of
        // 1500 ms, while NULL stays null.
        SlopeFile entity = new SlopeFile(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fileId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // slopeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // localUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // uploadStatus
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)) // gmtCreate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeFile entity, int offset) {
        // This refills an existing instance in place, and a NULL column sets the matching field to
        // null.
        entity.setFileId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSlopeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocalUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUploadStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        // A new Date is created from the stored milliseconds on each read.
        entity.setGmtCreate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
     }
    
    @Override
    public String getKey(SlopeFile entity) {
        // This returns null rather than throwing when the entity is null.
        if(entity != null) {
            return entity.getFileId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeFile entity) {
        // The entity must not be null here, because getFileId is called on it directly.
        return entity.getFileId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // This always returns true, so the base class treats every SlopeFile as updateable.
        return true;
    }
    
}
