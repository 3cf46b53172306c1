/*
 * Maps AttributePo objects to rows of the SQLite table t_attribute through greenDAO's AbstractDao,
 * keyed by a String id. createTable and dropTable manage the schema. The two bindValues overloads
 * copy entity fields into statement parameters for writes. readKey and the two readEntity
 * overloads turn cursor rows back into objects. Every step relies on one shared column order: the
 * Properties ordinals 0 to 8, the CREATE TABLE order, the cursor offset added on each read and the
 * parameter index minus one, so adding or moving a column means changing all of them together.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.AttributePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_attribute".
 */
public class AttributePoDao extends AbstractDao<AttributePo, String> {

    public static final String TABLENAME = "t_attribute";

    /**
     * Properties of entity AttributePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
         * Id is the only one flagged as key, matching ID TEXT PRIMARY KEY in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Unit = new Property(2, String.class, "unit", false, "UNIT");
        public final static Property Remark = new Property(3, String.class, "remark", false, "REMARK");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        /**
         * Status and IsDeleted are Byte in Java but live in INTEGER columns, so they are widened
         * on write and narrowed again on read.
         */
        public final static Property Status = new Property(5, Byte.class, "status", false, "STATUS");
        public final static Property IsDeleted = new Property(6, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property GmtCreate = new Property(7, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(8, String.class, "gmtUpdate", false, "GMT_UPDATE");
    }


    /**
     * Builds the DAO without a session; the second constructor also hands a DaoSession to the base
     * class.
     */
    public AttributePoDao(DaoConfig config) {
        super(config);
    }
    
    public AttributePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because ID is NOT NULL, inserting an entity whose id is null fails: bindValues leaves
        // parameter 1 unbound, SQLite treats it as NULL and the constraint rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"t_attribute\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"UNIT\" TEXT," + // 2: unit
                "\"REMARK\" TEXT," + // 3: remark
                "\"SORT\" INTEGER," + // 4: sort
                "\"STATUS\" INTEGER," + // 5: status
                "\"IS_DELETED\" INTEGER," + // 6: isDeleted
                "\"GMT_CREATE\" TEXT," + // 7: gmtCreate
                "\"GMT_UPDATE\" TEXT);"); // 8: gmtUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_attribute\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AttributePo entity) {
        // Clearing first matters when a compiled statement is reused: null fields are skipped
        // below, so without this they would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(3, unit);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
         
        // Integer and Byte values are widened to long for bindLong; the parameter index is the
        // property ordinal plus one, so sort with ordinal 4 binds at 5.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(6, status);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(8, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(9, gmtUpdate);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * must stay in step column for column.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AttributePo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(3, unit);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(4, remark);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(6, status);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(8, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(9, gmtUpdate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so with offset 2 it reads column 2;
        // SQL NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AttributePo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from nine consecutive columns starting at offset, each NULL becoming
        // a null field. Status and isDeleted are read as short and cast to byte, so only -128 to
        // 127 come back unchanged: a stored 200 reads back as -56.
        AttributePo entity = new AttributePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unit
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remark
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5), // status
            cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6), // isDeleted
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtCreate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // gmtUpdate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AttributePo entity, int offset) {
        // Overwrites every field of an existing entity from the row, nulls included, so nothing
        // from its earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnit(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5));
        entity.setIsDeleted(cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6));
        entity.setGmtCreate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGmtUpdate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AttributePo entity, long rowId) {
        // The key is the entity's own text id, not SQLite's rowid, so rowId is ignored and the id
        // is returned as it was.
        return entity.getId();
    }
    
    @Override
    public String getKey(AttributePo entity) {
        // Returns null for a null entity, unlike hasKey, which dereferences the entity and throws
        // NullPointerException on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttributePo entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true; every column has a setter, which the in-place readEntity overload depends
        // on.
        return true;
    }
    
}
