/*
 * Maps DictMeasureParam objects to rows of the t_dict_measure_param table and back, using the
 * String id as primary key. The static createTable and dropTable methods run the schema
 * statements. The two bindValues overloads copy an entity's eleven fields into statement
 * parameters, and readKey and both readEntity methods copy a cursor row back into an object. All
 * of these follow one column order, the ordinals in Properties, so each field's position must
 * match across the DDL, binding and reading. Because the key comes from the entity rather than
 * from SQLite, an insert leaves the id as the caller set it.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_measure_param".
*/
public class DictMeasureParamDao extends AbstractDao<DictMeasureParam, String> {

    /**
     * The DDL and drop statements below repeat this name as a literal, so renaming the table needs
     * all three places changed.
     */
    public static final String TABLENAME = "t_dict_measure_param";

    /**
     * Properties of entity DictMeasureParam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the cursor offset used in readEntity and is one less than the bind
         * position in bindValues.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ParamCode = new Property(2, String.class, "paramCode", false, "PARAM_CODE");
        public final static Property Unit = new Property(3, String.class, "unit", false, "UNIT");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        /**
         * Example: Sort has ordinal 5, so it is read from offset + 5, bound at position 6, and
         * stored in an INTEGER column.
         */
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        public final static Property Version = new Property(7, Integer.class, "version", false, "VERSION");
        public final static Property GmtCreate = new Property(8, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(9, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property IsDeleted = new Property(10, Integer.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * Builds a DAO with no session; DaoSession uses the constructor below instead.
     */
    public DictMeasureParamDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession calls this, passing its per-session config clone whose identity scope this DAO
     * then uses.
     */
    public DictMeasureParamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL. Every other column accepts NULL, which is what bindValues stores
        // for a null field.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_measure_param\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PARAM_CODE\" TEXT," + // 2: paramCode
                "\"UNIT\" TEXT," + // 3: unit
                "\"REMARK\" TEXT," + // 4: remark
                "\"SORT\" INTEGER," + // 5: sort
                "\"STATUS\" INTEGER," + // 6: status
                "\"VERSION\" INTEGER," + // 7: version
                "\"GMT_CREATE\" TEXT," + // 8: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 9: gmtUpdate
                "\"IS_DELETED\" INTEGER);"); // 10: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op instead of an SQL
        // error; when the table exists, its rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_measure_param\"";
        db.execSQL(sql);
    }

    /**
     * Binding through greenDAO's Database statement wrapper. It must stay identical to the
     * SQLiteStatement version below, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DictMeasureParam entity) {
        // Statements are reused between entities, so earlier values are cleared first. A field
        // that is null now is then left unbound and stored as NULL, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound. The row would then get NULL in the NOT NULL primary key
        // column, and SQLite rejects the write with a constraint error.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(3, paramCode);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
 
        // A non-null Integer is unboxed and widened to long for bindLong. A null one is skipped
        // rather than unboxed, which would throw a NullPointerException.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(8, version);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(11, isDeleted);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement, with positions 1 to 11 in the same column
     * order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictMeasureParam entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(3, paramCode);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(8, version);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(11, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor. offset shifts that
        // block when the query returns other columns before it.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictMeasureParam readEntity(Cursor cursor, int offset) {
        // Creates a new object through the entity's 11-argument constructor, in column order. Each
        // isNull check keeps NULL as null, since Cursor.getInt would otherwise return 0 for an
        // empty Integer column.
        DictMeasureParam entity = new DictMeasureParam( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // unit
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // version
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gmtCreate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtUpdate
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictMeasureParam entity, int offset) {
        // Overwrites every field of an existing object from the row, so values changed only in
        // memory are replaced. A NULL column sets its field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setVersion(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGmtCreate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGmtUpdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsDeleted(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictMeasureParam entity, long rowId) {
        // The id comes from the entity, so SQLite's rowId is ignored and the key stays whatever
        // the caller set before the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictMeasureParam entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictMeasureParam entity) {
        // Unlike getKey, this has no null check on entity, so callers must pass a non-null entity.
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
