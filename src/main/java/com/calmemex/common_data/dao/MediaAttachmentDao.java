/*
 * Persists MediaAttachment objects in the t_media_attachment table through greenDAO's AbstractDao,
 * using the string ID column as the key. The schema helpers create or drop the table. bindValues
 * writes the eleven fields as statement parameters 1 to 11, and readKey and the readEntity
 * overloads read them back from a cursor, starting at an offset the caller gives. Unlike the other
 * data columns, FILE_TYPE and TYPE hold primitive ints and are declared NOT NULL, so they are
 * always bound and read without a null check. Two fields are not stored in their Java type: the
 * Byte isLocked and the Boolean isInsert both go into INTEGER columns.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.MediaAttachment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_media_attachment".
 */
public class MediaAttachmentDao extends AbstractDao<MediaAttachment, String> {

    public static final String TABLENAME = "t_media_attachment";

    /**
     * Properties of entity MediaAttachment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property NativePath = new Property(2, String.class, "nativePath", false, "NATIVE_PATH");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property OssKey = new Property(4, String.class, "ossKey", false, "OSS_KEY");
        /**
         * Size is a String bound with bindString into a TEXT column, so ordering by it compares
         * text, putting "10" before "9".
         */
        public final static Property Size = new Property(5, String.class, "size", false, "SIZE");
        public final static Property Rid = new Property(6, String.class, "rid", false, "RID");
        /**
         * fileType and type use primitive int, so the entity cannot hold null for them and the DAO
         * writes them unconditionally.
         */
        public final static Property FileType = new Property(7, int.class, "fileType", false, "FILE_TYPE");
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        /**
         * isLocked is a Byte and isInsert a Boolean, and both are stored as INTEGER.
         */
        public final static Property IsLocked = new Property(9, Byte.class, "isLocked", false, "IS_LOCKED");
        public final static Property IsInsert = new Property(10, Boolean.class, "isInsert", false, "IS_INSERT");
    }

    public MediaAttachmentDao(DaoConfig config) {
        super(config);
    }
    
    public MediaAttachmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FILE_TYPE and TYPE carry NOT NULL alongside ID, matching their primitive Java types;
        // every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_media_attachment\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NATIVE_PATH\" TEXT," + // 2: nativePath
                "\"URL\" TEXT," + // 3: url
                "\"OSS_KEY\" TEXT," + // 4: ossKey
                "\"SIZE\" TEXT," + // 5: size
                "\"RID\" TEXT," + // 6: rid
                "\"FILE_TYPE\" INTEGER NOT NULL ," + // 7: fileType
                "\"TYPE\" INTEGER NOT NULL ," + // 8: type
                "\"IS_LOCKED\" INTEGER," + // 9: isLocked
                "\"IS_INSERT\" INTEGER);"); // 10: isInsert
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a missing table
        // raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_media_attachment\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaAttachment entity) {
        // Resets all eleven parameters to NULL, because the nullable fields below are bound only
        // when set, and a reused statement would otherwise carry over values from the last entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String nativePath = entity.getNativePath();
        if (nativePath != null) {
            stmt.bindString(3, nativePath);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String ossKey = entity.getOssKey();
        if (ossKey != null) {
            stmt.bindString(5, ossKey);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(6, size);
        }
 
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(7, rid);
        }
        // The two int fields are bound without a null check at positions 8 and 9, one past their
        // ordinals 7 and 8.
        stmt.bindLong(8, entity.getFileType());
        stmt.bindLong(9, entity.getType());
 
        Byte isLocked = entity.getIsLocked();
        if (isLocked != null) {
            // The Byte is widened to a long, so a lock value of -1 is stored as -1.
            stmt.bindLong(10, isLocked);
        }
 
        Boolean isInsert = entity.getIsInsert();
        if (isInsert != null) {
            // The Boolean becomes 1 for true and 0 for false, while null leaves the parameter
            // NULL, which gives three distinct stored states.
            stmt.bindLong(11, isInsert ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaAttachment entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; a column change
        // must be applied to both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String nativePath = entity.getNativePath();
        if (nativePath != null) {
            stmt.bindString(3, nativePath);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String ossKey = entity.getOssKey();
        if (ossKey != null) {
            stmt.bindString(5, ossKey);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(6, size);
        }
 
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(7, rid);
        }
        stmt.bindLong(8, entity.getFileType());
        stmt.bindLong(9, entity.getType());
 
        Byte isLocked = entity.getIsLocked();
        if (isLocked != null) {
            stmt.bindLong(10, isLocked);
        }
 
        Boolean isInsert = entity.getIsInsert();
        if (isInsert != null) {
            stmt.bindLong(11, isInsert ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MediaAttachment readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset plus ordinal: with offset 0, fileType comes from
        // column 7 and isInsert from column 10, and the argument order must match the entity
        // constructor's parameter order.
        MediaAttachment entity = new MediaAttachment( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nativePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ossKey
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // size
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // rid
            cursor.getInt(offset + 7), // fileType
            cursor.getInt(offset + 8), // type
            cursor.isNull(offset + 9) ? null : (byte) cursor.getShort(offset + 9), // isLocked
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // isInsert
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MediaAttachment entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNativePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOssKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // fileType and type skip the isNull check that the nullable columns get, since their
        // columns are NOT NULL.
        entity.setFileType(cursor.getInt(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        // The short is cast to byte, keeping the low 8 bits: a stored 5 reads back as 5, while a
        // stored 300 would read as 44; values written through bindValues come from a Byte and stay
        // in range.
        entity.setIsLocked(cursor.isNull(offset + 9) ? null : (byte) cursor.getShort(offset + 9));
        // Any nonzero value reads as true, so a stored 2 becomes true, and NULL stays null rather
        // than becoming false.
        entity.setIsInsert(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(MediaAttachment entity, long rowId) {
        // Returns the id already set on the entity; the SQLite rowId is not used because the key
        // is a string.
        return entity.getId();
    }
    
    @Override
    public String getKey(MediaAttachment entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MediaAttachment entity) {
        // Requires a non-null entity and reports whether its id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true matches the setter-based refresh done by the three-argument readEntity.
        return true;
    }
    
}
