/*
 * Maps SubPartPo entities to a seven-column table with greenDAO; the key is a text ID that the
 * caller supplies. The Properties ordinals, the column order in createTable, the parameter indexes
 * in bindValues (ordinal plus one) and the cursor offsets in readEntity (offset plus ordinal) all
 * follow the same sequence. The id string is the key: it is read from the first column, returned
 * unchanged after insert, and tested for null by hasKey. IS_DELETED is stored as an integer but
 * held as a Byte.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.SubPartPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sub_part".
 */
public class SubPartPoDao extends AbstractDao<SubPartPo, String> {

    public static final String TABLENAME = "t_sub_part";

    /**
     * Properties of entity SubPartPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key, and it is the key type String named in
         * the class declaration.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property PartId = new Property(1, String.class, "partId", false, "PART_ID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property IsDeleted = new Property(5, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
    }

    public SubPartPoDao(DaoConfig config) {
        super(config);
    }
    
    public SubPartPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so each row needs a distinct, non-null id. The
        // remaining six columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sub_part\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PART_ID\" TEXT," + // 1: partId
                "\"CODE\" TEXT," + // 2: code
                "\"NAME\" TEXT," + // 3: name
                "\"SORT\" INTEGER," + // 4: sort
                "\"IS_DELETED\" INTEGER," + // 5: isDeleted
                "\"REMARK\" TEXT);"); // 6: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sub_part\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubPartPo entity) {
        // The clear sets every parameter back to NULL, so a null field skipped below does not
        // carry over a value bound for an earlier entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, and the insert then fails on the NOT NULL ID
            // column. The id must be set before inserting.
            stmt.bindString(1, id);
        }
 
        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(2, partId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte is widened to a long, so -1 is stored as the integer -1.
            stmt.bindLong(6, isDeleted);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SubPartPo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(2, partId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(6, isDeleted);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The id is the first column of the entity's block, so it is read at offset plus 0; a NULL
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SubPartPo readEntity(Cursor cursor, int offset) {
        // With offset 0, id is read from column 0 and remark from column 6. A larger offset shifts
        // all seven reads along a joined row. The argument order must match the SubPartPo
        // constructor.
        SubPartPo entity = new SubPartPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // partId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5), // isDeleted
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // remark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SubPartPo entity, int offset) {
        // Overwrites every field of the given entity, including setting a field to null where its
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPartId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // The short is narrowed to a byte, so values outside -128..127 wrap; for example, 130 is
        // read back as -126.
        entity.setIsDeleted(cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SubPartPo entity, long rowId) {
        // SQLite does not generate the key here, so the insert's rowid is ignored and the caller's
        // id is returned as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(SubPartPo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SubPartPo entity) {
        // Dereferences the entity, so it needs a non-null argument, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
