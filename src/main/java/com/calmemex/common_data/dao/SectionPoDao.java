/*
 * Maps SectionPo objects to the t_section SQLite table for greenDAO's AbstractDao, which calls the
 * overrides here to create the table, bind entity fields into write statements and turn cursor
 * rows back into entities. The table has twenty-four columns, one per field, all nullable except
 * the TEXT primary key ID, which the caller must supply because updateKeyAfterInsert never takes a
 * key from SQLite. Property ordinals, CREATE TABLE column order, bind indexes (ordinal plus one)
 * and cursor offsets share a single sequence. Inserting or reordering a field shifts every later
 * index in all four places at once.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.SectionPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_section".
 */
public class SectionPoDao extends AbstractDao<SectionPo, String> {

    /**
     * The CREATE and DROP strings below repeat this table name as a literal, so a rename has to
     * touch them as well as this constant.
     */
    public static final String TABLENAME = "t_section";

    /**
     * Properties of entity SectionPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The String primary key lives in a column named ID. Its value comes only from the entity,
         * never from SQLite.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * ROUTE_ID is plain TEXT with no foreign-key clause in the schema, so the table accepts
         * any value here, including null.
         */
        public final static Property RouteId = new Property(1, String.class, "routeId", false, "ROUTE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property ParamHighwayClass = new Property(4, String.class, "paramHighwayClass", false, "PARAM_HIGHWAY_CLASS");
        public final static Property StartStakeNo = new Property(5, String.class, "startStakeNo", false, "START_STAKE_NO");
        /**
         * The stake numbers are Strings stored as TEXT, like the stake codes beside them, so
         * SQLite compares them character by character: "10" sorts before "9".
         */
        public final static Property StartStakeNum = new Property(6, String.class, "startStakeNum", false, "START_STAKE_NUM");
        public final static Property EndStakeNo = new Property(7, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property EndStakeNum = new Property(8, String.class, "endStakeNum", false, "END_STAKE_NUM");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        /**
         * Sort is a boxed Integer and may be null; SORT therefore has no NOT NULL constraint, and
         * SQLite puts NULL sorts first in ascending order.
         */
        public final static Property Sort = new Property(10, Integer.class, "sort", false, "SORT");
        public final static Property GmtCreate = new Property(11, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(12, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(13, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(14, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property UpdateBy = new Property(15, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * A Byte field kept in an INTEGER column. It is widened to long on write and narrowed back
         * through getShort and a byte cast on read.
         */
        public final static Property IsDeleted = new Property(16, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property Version = new Property(17, String.class, "version", false, "VERSION");
        public final static Property TenantId = new Property(18, String.class, "tenantId", false, "TENANT_ID");
        /**
         * The fields from this ordinal onward are Strings stored as TEXT, so length and the two
         * dates compare lexically in SQL, not as numbers or dates.
         */
        public final static Property Length = new Property(19, String.class, "length", false, "LENGTH");
        public final static Property OpeningDate = new Property(20, String.class, "openingDate", false, "OPENING_DATE");
        public final static Property ConstructionDate = new Property(21, String.class, "constructionDate", false, "CONSTRUCTION_DATE");
        public final static Property Lane = new Property(22, String.class, "lane", false, "LANE");
        public final static Property MaintainedBy = new Property(23, String.class, "maintainedBy", false, "MAINTAINED_BY");
    }

    public SectionPoDao(DaoConfig config) {
        super(config);
    }
    
    public SectionPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeated create harmless. Without it, SQLite fails when t_section
        // is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_section\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ROUTE_ID\" TEXT," + // 1: routeId
                "\"NAME\" TEXT," + // 2: name
                "\"CODE\" TEXT," + // 3: code
                "\"PARAM_HIGHWAY_CLASS\" TEXT," + // 4: paramHighwayClass
                "\"START_STAKE_NO\" TEXT," + // 5: startStakeNo
                "\"START_STAKE_NUM\" TEXT," + // 6: startStakeNum
                "\"END_STAKE_NO\" TEXT," + // 7: endStakeNo
                "\"END_STAKE_NUM\" TEXT," + // 8: endStakeNum
                "\"DESCRIPTION\" TEXT," + // 9: description
                "\"SORT\" INTEGER," + // 10: sort
                "\"GMT_CREATE\" TEXT," + // 11: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 12: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 13: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 14: createUnitBy
                "\"UPDATE_BY\" TEXT," + // 15: updateBy
                "\"IS_DELETED\" INTEGER," + // 16: isDeleted
                "\"VERSION\" TEXT," + // 17: version
                "\"TENANT_ID\" TEXT," + // 18: tenantId
                "\"LENGTH\" TEXT," + // 19: length
                "\"OPENING_DATE\" TEXT," + // 20: openingDate
                "\"CONSTRUCTION_DATE\" TEXT," + // 21: constructionDate
                "\"LANE\" TEXT," + // 22: lane
                "\"MAINTAINED_BY\" TEXT);"); // 23: maintainedBy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping an absent table a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_section\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reused statement in column order, binding each field at its Property ordinal plus
     * one because SQLite parameters are 1-based. clearBindings must run first: null fields are
     * skipped rather than bound, and only the cleared state ensures they are stored as NULL
     * instead of the previous entity's values.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SectionPo entity) {
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which the NOT NULL primary key rejects, so the
        // insert of such an entity fails.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(2, routeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String paramHighwayClass = entity.getParamHighwayClass();
        if (paramHighwayClass != null) {
            stmt.bindString(5, paramHighwayClass);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(6, startStakeNo);
        }
 
        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(7, startStakeNum);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(8, endStakeNo);
        }
 
        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(9, endStakeNum);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        // The Integer unboxes and widens to long for bindLong; a sort of 12 is bound as 12L.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(11, sort);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(12, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(13, gmtUpdate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(14, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(15, createUnitBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(16, updateBy);
        }
 
        // The Byte widens to long, so an isDeleted of 1 is stored as INTEGER 1.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(17, isDeleted);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(18, version);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(19, tenantId);
        }
 
        // Bind indexes 20 to 24 belong to the last five columns of the CREATE TABLE statement. A
        // field added in between would have to shift each of them.
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(20, length);
        }
 
        String openingDate = entity.getOpeningDate();
        if (openingDate != null) {
            stmt.bindString(21, openingDate);
        }
 
        String constructionDate = entity.getConstructionDate();
        if (constructionDate != null) {
            stmt.bindString(22, constructionDate);
        }
 
        String lane = entity.getLane();
        if (lane != null) {
            stmt.bindString(23, lane);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(24, maintainedBy);
        }
    }

    /**
     * Repeats the DatabaseStatement bindings for Android's SQLiteStatement. Both overloads must
     * use identical indexes, or rows written through one would be read back into the wrong fields.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SectionPo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(2, routeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String paramHighwayClass = entity.getParamHighwayClass();
        if (paramHighwayClass != null) {
            stmt.bindString(5, paramHighwayClass);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(6, startStakeNo);
        }
 
        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(7, startStakeNum);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(8, endStakeNo);
        }
 
        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(9, endStakeNum);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(11, sort);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(12, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(13, gmtUpdate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(14, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(15, createUnitBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(16, updateBy);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(17, isDeleted);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(18, version);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(19, tenantId);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(20, length);
        }
 
        String openingDate = entity.getOpeningDate();
        if (openingDate != null) {
            stmt.bindString(21, openingDate);
        }
 
        String constructionDate = entity.getConstructionDate();
        if (constructionDate != null) {
            stmt.bindString(22, constructionDate);
        }
 
        String lane = entity.getLane();
        if (lane != null) {
            stmt.bindString(23, lane);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(24, maintainedBy);
        }
    }

    /**
     * offset is the first cursor column that belongs to this entity. With offset 2, the key is
     * read from column 2, and the last field would sit at column 25.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Each column is tested with isNull before reading, because Cursor number getters return
     * primitives and cannot express NULL; without the test, a NULL SORT would load as a number
     * instead of null.
     */
    @Override
    public SectionPo readEntity(Cursor cursor, int offset) {
        // Arguments must follow SectionPo's all-field constructor order, which matches column
        // order. Most arguments are Strings, so a mismatch would compile but silently swap values.
        SectionPo entity = new SectionPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // routeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // paramHighwayClass
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // startStakeNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startStakeNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endStakeNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endStakeNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // sort
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gmtCreate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gmtUpdate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createBy
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // createUnitBy
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // updateBy
            cursor.isNull(offset + 16) ? null : (byte) cursor.getShort(offset + 16), // isDeleted
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // version
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // tenantId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // length
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // openingDate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // constructionDate
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // lane
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // maintainedBy
        );
        return entity;
    }
     
    /**
     * Refreshes an existing SectionPo in place, setting every field, including the key, from the
     * current row instead of constructing a new object.
     */
    @Override
    public void readEntity(Cursor cursor, SectionPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRouteId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParamHighwayClass(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartStakeNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartStakeNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndStakeNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndStakeNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSort(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setGmtCreate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGmtUpdate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateUnitBy(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUpdateBy(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // The byte cast after getShort keeps the low eight bits. Values written from a Byte always
        // lie within -128 to 127, so they return unchanged; for example, 1 reads as 1.
        entity.setIsDeleted(cursor.isNull(offset + 16) ? null : (byte) cursor.getShort(offset + 16));
        entity.setVersion(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTenantId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLength(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOpeningDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setConstructionDate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLane(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMaintainedBy(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /**
     * rowId is not used, because with a TEXT primary key SQLite's row id is a separate hidden
     * number. The key remains whatever id the entity carried into the insert.
     */
    @Override
    protected final String updateKeyAfterInsert(SectionPo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity rather than throwing.
     */
    @Override
    public String getKey(SectionPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * False when the entity's id is unset. A null entity is not allowed here, since getId is
     * called on it directly.
     */
    @Override
    public boolean hasKey(SectionPo entity) {
        return entity.getId() != null;
    }

    /**
     * Declares SectionPo updatable, so rows may be changed after insert, not only inserted and
     * read.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
