/*
 * Persists DisTypePo objects in the eight-column t_dis_type table through greenDAO, keyed by a
 * caller-supplied string id. The text fields code, name, description, gmtCreate and gmtUpdate sit
 * beside the Integer sort and the Byte isDeleted, which are stored in INTEGER columns. createTable
 * must run before use. After that, the bindValues overloads write fields to parameters 1 to 8 and
 * the readEntity overloads read columns offset to offset+7, all in the order the Properties
 * ordinals give.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.DisTypePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_type".
 */
public class DisTypePoDao extends AbstractDao<DisTypePo, String> {

    /**
     * Same name as the quoted literal in the SQL below; change both together.
     */
    public static final String TABLENAME = "t_dis_type";

    /**
     * Properties of entity DisTypePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        /**
         * Sort has ordinal 4, so it is CREATE TABLE column 4 (counting from 0), bind index 5 and
         * cursor column offset+4.
         */
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property GmtCreate = new Property(5, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(6, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property IsDeleted = new Property(7, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public DisTypePoDao(DaoConfig config) {
        super(config);
    }
    
    public DisTypePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Besides the key, there are five TEXT and two INTEGER columns, all nullable, so a null
        // field can be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_type\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"NAME\" TEXT," + // 2: name
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"SORT\" INTEGER," + // 4: sort
                "\"GMT_CREATE\" TEXT," + // 5: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 6: gmtUpdate
                "\"IS_DELETED\" INTEGER);"); // 7: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_type\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisTypePo entity) {
        // Because clearBindings runs first, skipping a null getter result is enough to store NULL
        // in that column.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
         
        String description = entity.getDescription();
        if (description != null) {
            // description is optional, like every field but id; a null value is simply not bound.
            stmt.bindString(4, description);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            // sort is unboxed from Integer and widened to long, so a sort of 10 is stored as 10.
            stmt.bindLong(5, sort);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(7, gmtUpdate);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
    }

    /**
     * Duplicate of the binding above for Android's SQLiteStatement; both must keep the same
     * indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DisTypePo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
         
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(7, gmtUpdate);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns only the primary key from column offset, or null if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DisTypePo readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before being read, so SQL NULL becomes Java null.
        // sort is read with getInt, and isDeleted with getShort cast to byte.
        DisTypePo entity = new DisTypePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gmtCreate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gmtUpdate
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DisTypePo entity, int offset) {
        // Overwrites every field of the given instance, including with null, so it can refresh an
        // entity already held in memory.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setGmtCreate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGmtUpdate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // A stored IS_DELETED of 1 comes back as (byte) 1, while values beyond the byte range
        // wrap; for example, 128 becomes -128.
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DisTypePo entity, long rowId) {
        // The key already lives in the entity as its string id, so the SQLite rowId from the
        // insert is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(DisTypePo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisTypePo entity) {
        // Reports whether id is non-null. It dereferences entity, so a null entity is not
        // accepted.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so the base class treats DisTypePo as an updateable entity type.
        return true;
    }
    
}
