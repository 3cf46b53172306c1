/*
 * Maps DisasterAttachment objects to rows of t_question_attachment and back for greenDAO.
 * Properties gives each field a column and an ordinal, and that ordinal is reused in the CREATE
 * TABLE order, in the bind indexes (ordinal plus one) and in the cursor offsets used when reading.
 * The primary key is a text id the entity carries itself, not a row id. Both bindValues methods,
 * both readEntity methods and createTable must change together whenever a column changes.
 */
package com.calmemex.module_questionnaire.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_questionnaire.po.DisasterAttachment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_question_attachment".
 */
public class DisasterAttachmentDao extends AbstractDao<DisasterAttachment, String> {

    /**
     * The SQL below writes this name out literally, so renaming the table means changing it there
     * too.
     */
    public static final String TABLENAME = "t_question_attachment";

    /**
     * Properties of entity DisasterAttachment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name; Id is the only key. Type and IsDeleted are Integer, so a missing value is stored
         * as NULL.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property Rid = new Property(2, String.class, "rid", false, "RID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property LocalPath = new Property(5, String.class, "localPath", false, "LOCAL_PATH");
        /**
         * The timestamp and audit fields are stored as TEXT, not as numbers.
         */
        public final static Property GmtCreate = new Property(6, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpString = new Property(7, String.class, "gmtUpString", false, "GMT_UP_STRING");
        public final static Property CreateBy = new Property(8, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpStringBy = new Property(9, String.class, "upStringBy", false, "UP_STRING_BY");
        public final static Property IsDeleted = new Property(10, Integer.class, "isDeleted", false, "IS_DELETED");
    }

    public DisasterAttachmentDao(DaoConfig config) {
        super(config);
    }

    public DisasterAttachmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept as it is even if its columns differ.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so inserting an attachment with no id fails, and so
        // does a plain insert of an id that already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"t_question_attachment\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" INTEGER," + // 1: type
                "\"RID\" TEXT," + // 2: rid
                "\"NAME\" TEXT," + // 3: name
                "\"URL\" TEXT," + // 4: url
                "\"LOCAL_PATH\" TEXT," + // 5: localPath
                "\"GMT_CREATE\" TEXT," + // 6: gmtCreate
                "\"GMT_UP_STRING\" TEXT," + // 7: gmtUpString
                "\"CREATE_BY\" TEXT," + // 8: createBy
                "\"UP_STRING_BY\" TEXT," + // 9: upStringBy
                "\"IS_DELETED\" INTEGER);"); // 10: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_question_attachment\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisasterAttachment entity) {
        // The statement is reused across entities, and a null field is skipped, not bound.
        // Clearing first makes that column NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, so the column with ordinal n is bound at n + 1.
            stmt.bindString(1, id);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer is widened to long; a null is left unbound and stored as NULL.
            stmt.bindLong(2, type);
        }
 
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(3, rid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(6, localPath);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String gmtUpString = entity.getGmtUpString();
        if (gmtUpString != null) {
            stmt.bindString(8, gmtUpString);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(9, createBy);
        }
 
        String upStringBy = entity.getUpStringBy();
        if (upStringBy != null) {
            stmt.bindString(10, upStringBy);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(11, isDeleted);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement version, for the platform SQLiteStatement;
     * the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DisasterAttachment entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }
 
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(3, rid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(6, localPath);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String gmtUpString = entity.getGmtUpString();
        if (gmtUpString != null) {
            stmt.bindString(8, gmtUpString);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(9, createBy);
        }
 
        String upStringBy = entity.getUpStringBy();
        if (upStringBy != null) {
            stmt.bindString(10, upStringBy);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(11, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so rows whose cursor has
        // other columns first can still be read.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DisasterAttachment readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so SQL NULL becomes Java null, not the 0 that
        // getInt gives. Values are passed in column order.
        DisasterAttachment entity = new DisasterAttachment( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // localPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gmtCreate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtUpString
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // upStringBy
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DisasterAttachment entity, int offset) {
        // Refills an existing object in place instead of creating a new one. Every field is
        // overwritten, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocalPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGmtCreate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGmtUpString(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpStringBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDeleted(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DisasterAttachment entity, long rowId) {
        // The row id SQLite assigns is ignored because the key is the entity's own text id, so
        // insert does not change the entity.
        return entity.getId();
    }
    
    @Override
    public String getKey(DisasterAttachment entity) {
        // A null entity gives a null key, not an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisasterAttachment entity) {
        // Unlike getKey, this does not check for a null entity. An entity with no id counts as
        // having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO refill loaded objects in place through the readEntity overload above,
        // using the entity's setters.
        return true;
    }
    
}
