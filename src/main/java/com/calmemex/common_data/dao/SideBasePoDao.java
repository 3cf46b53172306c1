/*
 * Maps SideBasePo objects to rows of the SQLite table t_side_base through greenDAO's AbstractDao,
 * keyed by a String id. createTable and dropTable manage the schema. The two bindValues methods
 * copy an entity's 33 fields into the parameters of an insert or update statement, and readKey and
 * the two readEntity methods copy a cursor row back. All of them rely on one shared column order:
 * the ordinals in Properties, the column list in createTable, the bind indices and the cursor
 * offsets must stay in step. Adding, removing or reordering a field therefore means editing each
 * of these places, and the table must be created before AbstractDao reads or writes it.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.SideBasePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_side_base".
 */
public class SideBasePoDao extends AbstractDao<SideBasePo, String> {

    /**
     * The table name is also written out as a literal in createTable and dropTable, so renaming
     * the table means changing all three spots.
     */
    public static final String TABLENAME = "t_side_base";

    /**
     * Properties of entity SideBasePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column; greenDAO uses the boolean true here to treat id as
         * the key, which is why getKey, hasKey and readKey all read this one field.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CreateUnitBy = new Property(1, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property ConstructedBy = new Property(2, String.class, "constructedBy", false, "CONSTRUCTED_BY");
        public final static Property ConstructionDate = new Property(3, String.class, "constructionDate", false, "CONSTRUCTION_DATE");
        public final static Property ConstructionSituation = new Property(4, String.class, "constructionSituation", false, "CONSTRUCTION_SITUATION");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property DesignedBy = new Property(6, String.class, "designedBy", false, "DESIGNED_BY");
        public final static Property EndStakeNo = new Property(7, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property EndStakeNum = new Property(8, String.class, "endStakeNum", false, "END_STAKE_NUM");
        /**
         * Timestamps are kept as TEXT, so any ordering or range query on them compares strings,
         * not times, and depends on the stored format.
         */
        public final static Property GmtCreate = new Property(9, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(10, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property High = new Property(11, String.class, "high", false, "HIGH");
        public final static Property InvestedBy = new Property(12, String.class, "investedBy", false, "INVESTED_BY");
        /**
         * Coordinates are kept as strings like every other measurement here, so numeric
         * comparisons in a QueryBuilder on LAT, LNG, LENGTH or HIGH sort lexically.
         */
        public final static Property Lat = new Property(13, String.class, "lat", false, "LAT");
        public final static Property Length = new Property(14, String.class, "length", false, "LENGTH");
        public final static Property Lng = new Property(15, String.class, "lng", false, "LNG");
        public final static Property MaintainedBy = new Property(16, String.class, "maintainedBy", false, "MAINTAINED_BY");
        public final static Property ParamGeology = new Property(17, String.class, "paramGeology", false, "PARAM_GEOLOGY");
        public final static Property ProtectionType = new Property(18, String.class, "protectionType", false, "PROTECTION_TYPE");
        public final static Property RemarkUnit = new Property(19, String.class, "remarkUnit", false, "REMARK_UNIT");
        public final static Property RouteId = new Property(20, String.class, "routeId", false, "ROUTE_ID");
        public final static Property SectionId = new Property(21, String.class, "sectionId", false, "SECTION_ID");
        /**
         * The ordinals follow the declaration order rather than grouping related fields, so
         * START_STAKE_NUM sits at 22 while START_STAKE_NO is at 24; new columns must keep each
         * ordinal equal to its position in createTable.
         */
        public final static Property StartStakeNum = new Property(22, String.class, "startStakeNum", false, "START_STAKE_NUM");
        public final static Property SideCode = new Property(23, String.class, "sideCode", false, "SIDE_CODE");
        public final static Property StartStakeNo = new Property(24, String.class, "startStakeNo", false, "START_STAKE_NO");
        public final static Property SupervisedBy = new Property(25, String.class, "supervisedBy", false, "SUPERVISED_BY");
        /**
         * From ordinal 26 the fields are Integer and map to INTEGER columns, which is why the bind
         * code switches from bindString to bindLong at index 27 and readEntity switches to getInt.
         */
        public final static Property SideFlag = new Property(26, Integer.class, "sideFlag", false, "SIDE_FLAG");
        public final static Property SideType = new Property(27, Integer.class, "sideType", false, "SIDE_TYPE");
        public final static Property PrincipalLine = new Property(28, Integer.class, "principalLine", false, "PRINCIPAL_LINE");
        public final static Property Direction = new Property(29, Integer.class, "direction", false, "DIRECTION");
        public final static Property Version = new Property(30, Integer.class, "version", false, "VERSION");
        /**
         * A Byte field stored in an INTEGER column; readEntity reads it with getShort and narrows
         * it to byte, so only values from -128 to 127 come back unchanged.
         */
        public final static Property IsDeleted = new Property(31, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property TenantId = new Property(32, String.class, "tenantId", false, "TENANT_ID");
    }


    /**
     * Builds a DAO without a session, so anything that needs DaoSession from AbstractDao is not
     * available on this instance.
     */
    public SideBasePoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Normal constructor used when a DaoSession hands out this DAO; the session is passed to
     * AbstractDao, which keeps it for session-wide work such as identity scope handling.
     */
    public SideBasePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order; each entry's position must match its Property
        // ordinal because readEntity reads by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"t_side_base\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CREATE_UNIT_BY\" TEXT," + // 1: createUnitBy
                "\"CONSTRUCTED_BY\" TEXT," + // 2: constructedBy
                "\"CONSTRUCTION_DATE\" TEXT," + // 3: constructionDate
                "\"CONSTRUCTION_SITUATION\" TEXT," + // 4: constructionSituation
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"DESIGNED_BY\" TEXT," + // 6: designedBy
                "\"END_STAKE_NO\" TEXT," + // 7: endStakeNo
                "\"END_STAKE_NUM\" TEXT," + // 8: endStakeNum
                "\"GMT_CREATE\" TEXT," + // 9: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 10: gmtUpdate
                "\"HIGH\" TEXT," + // 11: high
                "\"INVESTED_BY\" TEXT," + // 12: investedBy
                "\"LAT\" TEXT," + // 13: lat
                "\"LENGTH\" TEXT," + // 14: length
                "\"LNG\" TEXT," + // 15: lng
                "\"MAINTAINED_BY\" TEXT," + // 16: maintainedBy
                "\"PARAM_GEOLOGY\" TEXT," + // 17: paramGeology
                "\"PROTECTION_TYPE\" TEXT," + // 18: protectionType
                "\"REMARK_UNIT\" TEXT," + // 19: remarkUnit
                "\"ROUTE_ID\" TEXT," + // 20: routeId
                "\"SECTION_ID\" TEXT," + // 21: sectionId
                "\"START_STAKE_NUM\" TEXT," + // 22: startStakeNum
                "\"SIDE_CODE\" TEXT," + // 23: sideCode
                "\"START_STAKE_NO\" TEXT," + // 24: startStakeNo
                "\"SUPERVISED_BY\" TEXT," + // 25: supervisedBy
                "\"SIDE_FLAG\" INTEGER," + // 26: sideFlag
                "\"SIDE_TYPE\" INTEGER," + // 27: sideType
                "\"PRINCIPAL_LINE\" INTEGER," + // 28: principalLine
                "\"DIRECTION\" INTEGER," + // 29: direction
                "\"VERSION\" INTEGER," + // 30: version
                "\"IS_DELETED\" INTEGER," + // 31: isDeleted
                "\"TENANT_ID\" TEXT);"); // 32: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail, while true makes the
        // drop a no-op; either way all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_side_base\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO Database statement; the SQLiteStatement overload below must carry the same
     * bindings, since AbstractDao may use either path depending on the database wrapper.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SideBasePo entity) {
        // Clearing first is required because the statement is reused between entities; without it
        // a null field would keep the value bound for the previous entity instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // Bind indices are 1-based, so each index is the Property ordinal plus one: id has ordinal
        // 0 and binds at 1.
        String id = entity.getId();
        // A null field is skipped, leaving its parameter unbound after clearBindings, which SQLite
        // stores as NULL; for id this leaves the primary key NULL, which the NOT NULL constraint
        // rejects.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(2, createUnitBy);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(3, constructedBy);
        }
 
        String constructionDate = entity.getConstructionDate();
        if (constructionDate != null) {
            stmt.bindString(4, constructionDate);
        }
 
        String constructionSituation = entity.getConstructionSituation();
        if (constructionSituation != null) {
            stmt.bindString(5, constructionSituation);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(7, designedBy);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(8, endStakeNo);
        }
 
        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(9, endStakeNum);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(10, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(11, gmtUpdate);
        }
 
        String high = entity.getHigh();
        if (high != null) {
            stmt.bindString(12, high);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(13, investedBy);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(14, lat);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(15, length);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(16, lng);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(17, maintainedBy);
        }
 
        String paramGeology = entity.getParamGeology();
        if (paramGeology != null) {
            stmt.bindString(18, paramGeology);
        }
 
        String protectionType = entity.getProtectionType();
        if (protectionType != null) {
            stmt.bindString(19, protectionType);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(20, remarkUnit);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(21, routeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(22, sectionId);
        }
 
        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(23, startStakeNum);
        }
 
        String sideCode = entity.getSideCode();
        if (sideCode != null) {
            stmt.bindString(24, sideCode);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(25, startStakeNo);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(26, supervisedBy);
        }
 
        // Integer fields are auto-unboxed and widened to long for bindLong; the null check must
        // come first, since unboxing a null Integer throws NullPointerException.
        Integer sideFlag = entity.getSideFlag();
        if (sideFlag != null) {
            stmt.bindLong(27, sideFlag);
        }
 
        Integer sideType = entity.getSideType();
        if (sideType != null) {
            stmt.bindLong(28, sideType);
        }
 
        Integer principalLine = entity.getPrincipalLine();
        if (principalLine != null) {
            stmt.bindLong(29, principalLine);
        }
 
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(30, direction);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(31, version);
        }
 
        // The Byte is widened to long with its sign kept, so a stored value of -1 is written as
        // -1, and readEntity narrows it back through getShort.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(32, isDeleted);
        }
 
        // tenantId is the last column, ordinal 32, so it binds at index 33; a statement with fewer
        // than 33 parameters would fail on this call.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(33, tenantId);
        }
    }

    /**
     * Same bindings as the Database overload above, but on Android's own SQLiteStatement; a change
     * to one method must be copied to the other or the two write paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SideBasePo entity) {
        // Reset is needed here for the same reason: a reused statement otherwise keeps the
        // previous entity's values for fields that are now null.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(2, createUnitBy);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(3, constructedBy);
        }
 
        String constructionDate = entity.getConstructionDate();
        if (constructionDate != null) {
            stmt.bindString(4, constructionDate);
        }
 
        String constructionSituation = entity.getConstructionSituation();
        if (constructionSituation != null) {
            stmt.bindString(5, constructionSituation);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(7, designedBy);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(8, endStakeNo);
        }
 
        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(9, endStakeNum);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(10, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(11, gmtUpdate);
        }
 
        String high = entity.getHigh();
        if (high != null) {
            stmt.bindString(12, high);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(13, investedBy);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(14, lat);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(15, length);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(16, lng);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(17, maintainedBy);
        }
 
        String paramGeology = entity.getParamGeology();
        if (paramGeology != null) {
            stmt.bindString(18, paramGeology);
        }
 
        String protectionType = entity.getProtectionType();
        if (protectionType != null) {
            stmt.bindString(19, protectionType);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(20, remarkUnit);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(21, routeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(22, sectionId);
        }
 
        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(23, startStakeNum);
        }
 
        String sideCode = entity.getSideCode();
        if (sideCode != null) {
            stmt.bindString(24, sideCode);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(25, startStakeNo);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(26, supervisedBy);
        }
 
        Integer sideFlag = entity.getSideFlag();
        if (sideFlag != null) {
            stmt.bindLong(27, sideFlag);
        }
 
        Integer sideType = entity.getSideType();
        if (sideType != null) {
            stmt.bindLong(28, sideType);
        }
 
        Integer principalLine = entity.getPrincipalLine();
        if (principalLine != null) {
            stmt.bindLong(29, principalLine);
        }
 
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(30, direction);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(31, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(32, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(33, tenantId);
        }
    }

    /**
     * Reads just the key column so AbstractDao can look up a cached entity before building a new
     * one.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; with offset 0 the key comes
        // from column 0, and with offset 5 it comes from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from a cursor row, reading each field at offset plus its ordinal; for
     * example direction has ordinal 29, so with offset 3 it is read from cursor column 32.
     */
    @Override
    public SideBasePo readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first because getString and getInt cannot report SQL
        // NULL; without the test an INTEGER NULL would come back as 0 rather than null.
        SideBasePo entity = new SideBasePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createUnitBy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // constructedBy
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // constructionDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // constructionSituation
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // designedBy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endStakeNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endStakeNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtCreate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gmtUpdate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // high
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // investedBy
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lat
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // length
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lng
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // maintainedBy
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // paramGeology
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // protectionType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // remarkUnit
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // routeId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sectionId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // startStakeNum
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // sideCode
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // startStakeNo
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // supervisedBy
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // sideFlag
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // sideType
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // principalLine
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // direction
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // version
            cursor.isNull(offset + 31) ? null : (byte) cursor.getShort(offset + 31), // isDeleted
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // tenantId
        );
        // The entity returned still depends on AbstractDao to attach it to the session cache where
        // applicable; this method only copies column values.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place, using the same offsets as the
     * constructor-based readEntity, so a refresh replaces stale values, including setting fields
     * to null.
     */
    @Override
    public void readEntity(Cursor cursor, SideBasePo entity, int offset) {
        // The id is overwritten too, so refreshing an entity from a row with a different key
        // changes which row the object stands for.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateUnitBy(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConstructedBy(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConstructionDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConstructionSituation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDesignedBy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndStakeNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndStakeNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGmtCreate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGmtUpdate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHigh(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInvestedBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLat(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLength(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLng(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMaintainedBy(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setParamGeology(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setProtectionType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRemarkUnit(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRouteId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSectionId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStartStakeNum(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSideCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setStartStakeNo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSupervisedBy(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSideFlag(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setSideType(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setPrincipalLine(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setDirection(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setVersion(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        // Same narrowing as in the constructor path: the column is read as a short and cast to
        // byte.
        entity.setIsDeleted(cursor.isNull(offset + 31) ? null : (byte) cursor.getShort(offset + 31));
        entity.setTenantId(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    /**
     * The key is the String id supplied by the caller, not SQLite's rowid, so the rowId produced
     * by the insert is ignored and the entity's existing id is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(SideBasePo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Gives AbstractDao the key used for updates, deletes and the identity cache.
     */
    @Override
    public String getKey(SideBasePo entity) {
        // A null entity yields a null key instead of an exception, so callers can pass an absent
        // entity and get null back.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already carries an id; an entity whose id is null has no key
     * under which AbstractDao can address it.
     */
    @Override
    public boolean hasKey(SideBasePo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that rows of this table may be changed through update
     * calls.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
