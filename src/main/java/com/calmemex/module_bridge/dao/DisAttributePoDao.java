/*
 * Persists DisAttributePo objects in the nine-column t_dis_attribute table through greenDAO, keyed
 * by a caller-supplied string id. Text fields map to TEXT columns, while the Byte fields type and
 * isDeleted and the Integer field sort map to INTEGER columns. bindValues widens these numbers to
 * long on the way in, and readEntity narrows them back on the way out. Both bindValues overloads,
 * both readEntity overloads and the Properties ordinals share one column order from id (0) to
 * isDeleted (8), so a change to any one of them must be repeated in all.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_attribute".
 */
public class DisAttributePoDao extends AbstractDao<DisAttributePo, String> {

    public static final String TABLENAME = "t_dis_attribute";

    /**
     * Properties of entity DisAttributePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * type and isDeleted are declared Byte, so any value read back is narrowed to the range
         * -128 to 127.
         */
        public final static Property Type = new Property(3, Byte.class, "type", false, "TYPE");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
        /**
         * gmtCreate and gmtUpdate are plain strings; no date parsing or formatting happens in this
         * class.
         */
        public final static Property GmtCreate = new Property(6, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(7, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property IsDeleted = new Property(8, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public DisAttributePoDao(DaoConfig config) {
        super(config);
    }
    
    public DisAttributePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, making a repeated call harmless when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE, SORT and IS_DELETED are INTEGER and the rest are TEXT. Only ID is NOT NULL, so
        // every other field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_attribute\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" INTEGER," + // 3: type
                "\"REMARK\" TEXT," + // 4: remark
                "\"SORT\" INTEGER," + // 5: sort
                "\"GMT_CREATE\" TEXT," + // 6: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 7: gmtUpdate
                "\"IS_DELETED\" INTEGER);"); // 8: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_attribute\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisAttributePo entity) {
        // Index n here holds the property with ordinal n-1; for example, sort (ordinal 5) binds at
        // 6. clearBindings keeps a skipped null from inheriting a previous value.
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
         
        Byte type = entity.getType();
        if (type != null) {
            // The Byte is unboxed and widened to long for bindLong, so a type of 3 is stored as
            // the integer 3.
            stmt.bindLong(4, type);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(8, gmtUpdate);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // isDeleted is stored as a number, not a boolean; whatever byte value the entity holds
            // is written as is.
            stmt.bindLong(9, isDeleted);
        }
    }

    /**
     * Same nine bindings for Android's SQLiteStatement; keep both overloads identical in order and
     * types.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DisAttributePo entity) {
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
         
        Byte type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(8, gmtUpdate);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(9, isDeleted);
        }
    }

    /**
     * Returns the id at column offset, or null when that column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DisAttributePo readEntity(Cursor cursor, int offset) {
        // The Byte columns are read with getShort and cast to byte, so a stored 300 comes back as
        // 44 (300 minus 256). sort uses getInt.
        DisAttributePo entity = new DisAttributePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gmtCreate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtUpdate
            cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DisAttributePo entity, int offset) {
        // Fills an existing instance column by column with the same conversions as the constructor
        // overload, passing null for every NULL column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // A NULL TYPE sets type to null rather than 0, so callers must handle a missing value.
        entity.setType(cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setGmtCreate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGmtUpdate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsDeleted(cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DisAttributePo entity, long rowId) {
        // The string id is the key; the rowId SQLite reports for the insert is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(DisAttributePo entity) {
        // Tolerates a null entity, unlike hasKey, which calls getId on the entity directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisAttributePo entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true unconditionally, marking DisAttributePo as an updateable entity type for
        // the base class.
        return true;
    }
    
}
