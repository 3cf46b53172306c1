/*
 * Maps RoutePo objects to the t_route SQLite table for greenDAO's AbstractDao: it creates and
 * drops the table, binds entity fields into write statements and rebuilds entities from cursor
 * rows. All sixteen fields are objects and may be null. Each is stored in a nullable column except
 * the TEXT primary key ID, which the caller must fill in because SQLite does not generate it.
 * Property ordinals, CREATE TABLE column order, bind indexes (ordinal plus one) and cursor offsets
 * follow one shared sequence, so a field can only be added or moved by editing every one of them
 * together.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.RoutePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_route".
 */
public class RoutePoDao extends AbstractDao<RoutePo, String> {

    /**
     * The SQL strings below spell the table name out as a literal instead of using this constant,
     * so renaming the table means updating those strings as well.
     */
    public static final String TABLENAME = "t_route";

    /**
     * Properties of entity RoutePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key is a String stored in a column named ID, not an auto-increment _id, so
         * its value always comes from the entity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ParamHighwayClass = new Property(3, String.class, "paramHighwayClass", false, "PARAM_HIGHWAY_CLASS");
        public final static Property StartStakeNo = new Property(4, String.class, "startStakeNo", false, "START_STAKE_NO");
        public final static Property EndStakeNo = new Property(5, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        /**
         * Sort is a boxed Integer and may be null, which is why the SORT column has no NOT NULL
         * constraint. In an ascending ORDER BY, SQLite places NULL sorts first.
         */
        public final static Property Sort = new Property(7, Integer.class, "sort", false, "SORT");
        public final static Property GmtCreate = new Property(8, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(9, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(10, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(11, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property UpdateBy = new Property(12, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * A Byte field stored in an INTEGER column. The writers widen it to long, and the readers
         * narrow it back through getShort and a byte cast.
         */
        public final static Property IsDeleted = new Property(13, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property Version = new Property(14, String.class, "version", false, "VERSION");
        public final static Property TenantId = new Property(15, String.class, "tenantId", false, "TENANT_ID");
    }

    public RoutePoDao(DaoConfig config) {
        super(config);
    }
    
    public RoutePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeated create into a no-op. Without it, SQLite raises an error
        // when t_route already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_route\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"NAME\" TEXT," + // 2: name
                "\"PARAM_HIGHWAY_CLASS\" TEXT," + // 3: paramHighwayClass
                "\"START_STAKE_NO\" TEXT," + // 4: startStakeNo
                "\"END_STAKE_NO\" TEXT," + // 5: endStakeNo
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"SORT\" INTEGER," + // 7: sort
                "\"GMT_CREATE\" TEXT," + // 8: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 9: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 10: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 11: createUnitBy
                "\"UPDATE_BY\" TEXT," + // 12: updateBy
                "\"IS_DELETED\" INTEGER," + // 13: isDeleted
                "\"VERSION\" TEXT," + // 14: version
                "\"TENANT_ID\" TEXT);"); // 15: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_route\"";
        db.execSQL(sql);
    }

    /**
     * Writes fields at bind index ordinal plus one, because SQLite parameters start at 1.
     * clearBindings comes first because the statement is reused: each null field is skipped rather
     * than bound, and only the cleared state guarantees it is stored as NULL instead of the
     * previous entity's value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RoutePo entity) {
        stmt.clearBindings();
 
        // A null id is left unbound and so stored as NULL, which the NOT NULL primary key rejects;
        // inserting a RoutePo without an id fails.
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
 
        String paramHighwayClass = entity.getParamHighwayClass();
        if (paramHighwayClass != null) {
            stmt.bindString(4, paramHighwayClass);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(5, startStakeNo);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(6, endStakeNo);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        // The Integer unboxes and widens to the long that bindLong takes, so a sort of 7 is bound
        // as 7L.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(8, sort);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(12, createUnitBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(13, updateBy);
        }
 
        // The Byte widens to long the same way, so an isDeleted of 1 is written as INTEGER 1.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(14, isDeleted);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(15, version);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(16, tenantId);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, but on Android's
     * SQLiteStatement. Both must bind each field at the same index, or rows written through one
     * path would be read back shifted.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RoutePo entity) {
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
 
        String paramHighwayClass = entity.getParamHighwayClass();
        if (paramHighwayClass != null) {
            stmt.bindString(4, paramHighwayClass);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(5, startStakeNo);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(6, endStakeNo);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(8, sort);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(12, createUnitBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(13, updateBy);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(14, isDeleted);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(15, version);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(16, tenantId);
        }
    }

    /**
     * offset is where this entity's columns begin in the cursor row. With offset 3, the key comes
     * from column 3.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Every column is checked with isNull first because Cursor getters return primitives or plain
     * strings and cannot report NULL for numbers; without the check, a NULL SORT would come back
     * as a number instead of null.
     */
    @Override
    public RoutePo readEntity(Cursor cursor, int offset) {
        // Arguments follow the parameter order of RoutePo's all-field constructor, which here
        // matches column order. Reordering either one silently swaps fields of the same type.
        RoutePo entity = new RoutePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paramHighwayClass
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startStakeNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // endStakeNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // sort
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gmtCreate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtUpdate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createUnitBy
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // updateBy
            cursor.isNull(offset + 13) ? null : (byte) cursor.getShort(offset + 13), // isDeleted
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // version
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // tenantId
        );
        return entity;
    }
     
    /**
     * Refreshes an existing RoutePo in place from the row, setting every field, including the key,
     * instead of creating a new instance.
     */
    @Override
    public void readEntity(Cursor cursor, RoutePo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamHighwayClass(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartStakeNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndStakeNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSort(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGmtCreate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGmtUpdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateUnitBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdateBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // getShort followed by a byte cast keeps the low eight bits. Every value written from a
        // Byte lies within -128 to 127, so it reads back unchanged; for example, 1 returns as 1.
        entity.setIsDeleted(cursor.isNull(offset + 13) ? null : (byte) cursor.getShort(offset + 13));
        entity.setVersion(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTenantId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /**
     * The rowId argument is not used. With a TEXT primary key, SQLite's row id is a separate
     * hidden number, so the key stays the id the entity was inserted with.
     */
    @Override
    protected final String updateKeyAfterInsert(RoutePo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(RoutePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * False for an entity whose id is unset. The entity itself must not be null, because getId is
     * called on it directly.
     */
    @Override
    public boolean hasKey(RoutePo entity) {
        return entity.getId() != null;
    }

    /**
     * Marks RoutePo as updatable, not limited to insert and load.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
