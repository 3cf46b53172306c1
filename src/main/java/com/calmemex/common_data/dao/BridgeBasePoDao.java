/*
 * Maps BridgeBasePo entities to rows of the SQLite table t_bridge_base for greenDAO. createTable
 * and dropTable manage the schema, the two bindValues overloads write an entity's fields into a
 * prepared statement, and readKey and the two readEntity methods turn a cursor row back into an
 * entity. All of them share one column order, fixed by the ordinals in Properties: ordinal n is
 * the n-th column in createTable, statement slot n+1 and cursor column offset+n. The string id is
 * the primary key, so the key comes from the entity and not from SQLite's row id. Any column
 * change must be made in all six places together.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.BridgeBasePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_bridge_base".
 */
public class BridgeBasePoDao extends AbstractDao<BridgeBasePo, String> {

    /**
     * The createTable and dropTable SQL strings spell this table name out as literals instead of
     * using the constant, so a rename must change all three.
     */
    public static final String TABLENAME = "t_bridge_base";

    /**
     * Properties of entity BridgeBasePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property whose primary-key flag is true. Its ordinal 0 means it is read
         * at cursor column offset+0 and bound at statement slot 1. In each Property, the fourth
         * argument is the entity field name and the fifth is the column name used in SQL and query
         * builders.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * CenterStakeNo and CenterStakeNum (ordinal 57) are two separate TEXT columns, and the
         * same holds for the StartStake and EndStake pairs. Nothing here links them, so writing or
         * filtering one leaves the other as it is.
         */
        public final static Property CenterStakeNo = new Property(1, String.class, "centerStakeNo", false, "CENTER_STAKE_NO");
        /**
         * Code is an ordinary nullable TEXT column with no UNIQUE clause in createTable, so two
         * rows may share a code. Only ID is unique.
         */
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        /**
         * ConstructedBy and ConstructedByDesc are independent columns, and this DAO never fills
         * one from the other. The DesignedBy, InvestedBy, MaintainedBy and SupervisedBy pairs
         * behave the same way.
         */
        public final static Property ConstructedBy = new Property(3, String.class, "constructedBy", false, "CONSTRUCTED_BY");
        public final static Property ConstructedByDesc = new Property(4, String.class, "constructedByDesc", false, "CONSTRUCTED_BY_DESC");
        /**
         * ConstructionDate is a String in a TEXT column, so any comparison or ordering on it in a
         * query is a string comparison. It gives date order only when every value has the same
         * fixed-width layout.
         */
        public final static Property ConstructionDate = new Property(5, String.class, "constructionDate", false, "CONSTRUCTION_DATE");
        public final static Property CreateBy = new Property(6, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(7, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property CrossSituationExplain = new Property(8, String.class, "crossSituationExplain", false, "CROSS_SITUATION_EXPLAIN");
        public final static Property CrossSlope = new Property(9, String.class, "crossSlope", false, "CROSS_SLOPE");
        public final static Property DesignedBy = new Property(10, String.class, "designedBy", false, "DESIGNED_BY");
        public final static Property DesignedByDesc = new Property(11, String.class, "designedByDesc", false, "DESIGNED_BY_DESC");
        public final static Property EndStakeNo = new Property(12, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property ExpansionPosition = new Property(13, String.class, "expansionPosition", false, "EXPANSION_POSITION");
        /**
         * GmtCreate and GmtUpdate are TEXT as well, so ordering by them is textual; for example
         * "9" sorts after "10". This DAO writes whatever the entity holds and never sets these
         * values itself.
         */
        public final static Property GmtCreate = new Property(14, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(15, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property InvestedBy = new Property(16, String.class, "investedBy", false, "INVESTED_BY");
        public final static Property InvestedByDesc = new Property(17, String.class, "investedByDesc", false, "INVESTED_BY_DESC");
        public final static Property LongitudinalSlope = new Property(18, String.class, "longitudinalSlope", false, "LONGITUDINAL_SLOPE");
        public final static Property MaintainedBy = new Property(19, String.class, "maintainedBy", false, "MAINTAINED_BY");
        public final static Property MaintainedByDesc = new Property(20, String.class, "maintainedByDesc", false, "MAINTAINED_BY_DESC");
        public final static Property Name = new Property(21, String.class, "name", false, "NAME");
        public final static Property ParamAbutmentBaseForm = new Property(22, String.class, "paramAbutmentBaseForm", false, "PARAM_ABUTMENT_BASE_FORM");
        public final static Property ParamAbutmentMaterial = new Property(23, String.class, "paramAbutmentMaterial", false, "PARAM_ABUTMENT_MATERIAL");
        public final static Property ParamAbutmentStyle = new Property(24, String.class, "paramAbutmentStyle", false, "PARAM_ABUTMENT_STYLE");
        public final static Property ParamApproachLinear = new Property(25, String.class, "paramApproachLinear", false, "PARAM_APPROACH_LINEAR");
        public final static Property ParamDeckPavement = new Property(26, String.class, "paramDeckPavement", false, "PARAM_DECK_PAVEMENT");
        public final static Property ParamDesignLoad = new Property(27, String.class, "paramDesignLoad", false, "PARAM_DESIGN_LOAD");
        public final static Property ParamExpansionType = new Property(28, String.class, "paramExpansionType", false, "PARAM_EXPANSION_TYPE");
        public final static Property ParamFuncType = new Property(29, String.class, "paramFuncType", false, "PARAM_FUNC_TYPE");
        public final static Property ParamLeftFacilities = new Property(30, String.class, "paramLeftFacilities", false, "PARAM_LEFT_FACILITIES");
        public final static Property ParamPierBaseForm = new Property(31, String.class, "paramPierBaseForm", false, "PARAM_PIER_BASE_FORM");
        public final static Property ParamPierMaterial = new Property(32, String.class, "paramPierMaterial", false, "PARAM_PIER_MATERIAL");
        public final static Property ParamPierStyle = new Property(33, String.class, "paramPierStyle", false, "PARAM_PIER_STYLE");
        public final static Property ParamRightFacilities = new Property(34, String.class, "paramRightFacilities", false, "PARAM_RIGHT_FACILITIES");
        public final static Property ParamSupportType = new Property(35, String.class, "paramSupportType", false, "PARAM_SUPPORT_TYPE");
        public final static Property Remark = new Property(36, String.class, "remark", false, "REMARK");
        public final static Property RunLoad = new Property(37, String.class, "runLoad", false, "RUN_LOAD");
        /**
         * RouteId and SectionId have no foreign-key clause in createTable, so the table does not
         * check that they refer to existing rows.
         */
        public final static Property RouteId = new Property(38, String.class, "routeId", false, "ROUTE_ID");
        public final static Property SectionId = new Property(39, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SlopeAngle = new Property(40, String.class, "slopeAngle", false, "SLOPE_ANGLE");
        public final static Property StartStakeNo = new Property(41, String.class, "startStakeNo", false, "START_STAKE_NO");
        public final static Property SupervisedBy = new Property(42, String.class, "supervisedBy", false, "SUPERVISED_BY");
        public final static Property SupervisedByDesc = new Property(43, String.class, "supervisedByDesc", false, "SUPERVISED_BY_DESC");
        /**
         * createTable defines no index on TenantId or on any column except the primary key. A
         * filter on TenantId therefore reads through the table rows.
         */
        public final static Property TenantId = new Property(44, String.class, "tenantId", false, "TENANT_ID");
        public final static Property UnderAbutmentNumber = new Property(45, String.class, "underAbutmentNumber", false, "UNDER_ABUTMENT_NUMBER");
        public final static Property UnderCrossRoad = new Property(46, String.class, "underCrossRoad", false, "UNDER_CROSS_ROAD");
        public final static Property UnderCrossRoadNo = new Property(47, String.class, "underCrossRoadNo", false, "UNDER_CROSS_ROAD_NO");
        public final static Property UnderPierNumber = new Property(48, String.class, "underPierNumber", false, "UNDER_PIER_NUMBER");
        public final static Property UpdateBy = new Property(49, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * Lat and Lng are kept as text exactly as the entity holds them. A query condition such as
         * gt or between on them compares strings, so "10.5" counts as less than "9.1".
         */
        public final static Property Lat = new Property(50, String.class, "lat", false, "LAT");
        public final static Property Lng = new Property(51, String.class, "lng", false, "LNG");
        public final static Property Length = new Property(52, String.class, "length", false, "LENGTH");
        public final static Property Angle = new Property(53, String.class, "angle", false, "ANGLE");
        public final static Property ApproachRoadWidth = new Property(54, String.class, "approachRoadWidth", false, "APPROACH_ROAD_WIDTH");
        public final static Property ApproachWidth = new Property(55, String.class, "approachWidth", false, "APPROACH_WIDTH");
        public final static Property BridgeTotalWidth = new Property(56, String.class, "bridgeTotalWidth", false, "BRIDGE_TOTAL_WIDTH");
        public final static Property CenterStakeNum = new Property(57, String.class, "centerStakeNum", false, "CENTER_STAKE_NUM");
        public final static Property CentralIsolationBelt = new Property(58, String.class, "centralIsolationBelt", false, "CENTRAL_ISOLATION_BELT");
        public final static Property DeckWidth = new Property(59, String.class, "deckWidth", false, "DECK_WIDTH");
        public final static Property DrivewayWidth = new Property(60, String.class, "drivewayWidth", false, "DRIVEWAY_WIDTH");
        public final static Property EndStakeNum = new Property(61, String.class, "endStakeNum", false, "END_STAKE_NUM");
        public final static Property LeftFacilitiesWidth = new Property(62, String.class, "leftFacilitiesWidth", false, "LEFT_FACILITIES_WIDTH");
        public final static Property LeftSidewalkWidth = new Property(63, String.class, "leftSidewalkWidth", false, "LEFT_SIDEWALK_WIDTH");
        public final static Property RightFacilitiesWidth = new Property(64, String.class, "rightFacilitiesWidth", false, "RIGHT_FACILITIES_WIDTH");
        public final static Property RightSidewalkWidth = new Property(65, String.class, "rightSidewalkWidth", false, "RIGHT_SIDEWALK_WIDTH");
        public final static Property StartStakeNum = new Property(66, String.class, "startStakeNum", false, "START_STAKE_NUM");
        public final static Property UnderHeight = new Property(67, String.class, "underHeight", false, "UNDER_HEIGHT");
        /**
         * LaneCount and SpanCount are held as TEXT, so ordering by them is lexical: a count of
         * "12" comes before "3".
         */
        public final static Property LaneCount = new Property(68, String.class, "laneCount", false, "LANE_COUNT");
        public final static Property SpanCount = new Property(69, String.class, "spanCount", false, "SPAN_COUNT");
        /**
         * Sort and Version are the only Integer properties. They map to INTEGER columns, are bound
         * with bindLong and read with getInt, so ordering by Sort is numeric.
         */
        public final static Property Sort = new Property(70, Integer.class, "sort", false, "SORT");
        public final static Property Version = new Property(71, Integer.class, "version", false, "VERSION");
        /**
         * Type starts the six Byte properties (ordinals 72 to 77). SQLite has no byte type, so
         * these columns are declared INTEGER, widened to long when bound and narrowed back with
         * (byte) getShort when read.
         */
        public final static Property Type = new Property(72, Byte.class, "type", false, "TYPE");
        public final static Property StakeDirection = new Property(73, Byte.class, "stakeDirection", false, "STAKE_DIRECTION");
        /**
         * IsDeleted is nullable like every column but ID. In SQL a condition such as
         * IsDeleted.eq(CDConstants.NOT_DELETED) is not true for a row where the column is NULL, so
         * such a query leaves those rows out.
         */
        public final static Property IsDeleted = new Property(74, Byte.class, "isDeleted", false, "IS_DELETED");
        /**
         * HasEmergencyLane, AbutmentFlag and PierFlag come back as null, not 0, when their column
         * is NULL, so code reading them must handle null.
         */
        public final static Property HasEmergencyLane = new Property(75, Byte.class, "hasEmergencyLane", false, "HAS_EMERGENCY_LANE");
        public final static Property AbutmentFlag = new Property(76, Byte.class, "abutmentFlag", false, "ABUTMENT_FLAG");
        public final static Property PierFlag = new Property(77, Byte.class, "pierFlag", false, "PIER_FLAG");
        /**
         * After the Byte block the ordinals go back to String at ZipCode, so the columns are not
         * grouped by type. A bind slot has to be worked out from the ordinal, not from the type.
         */
        public final static Property ZipCode = new Property(78, String.class, "zipCode", false, "ZIP_CODE");
        /**
         * AreaJson is stored verbatim as TEXT. This DAO neither parses nor checks the JSON.
         */
        public final static Property AreaJson = new Property(79, String.class, "areaJson", false, "AREA_JSON");
        public final static Property BrgNature = new Property(80, String.class, "brgNature", false, "BRG_NATURE");
        /**
         * Sjkzdj through Ssfxh (ordinals 81 to 110) are all String properties in TEXT columns.
         * Each column name is the field name in upper case; QmpzHd is the only one that gains an
         * underscore (QMPZ_HD).
         */
        public final static Property Sjkzdj = new Property(81, String.class, "sjkzdj", false, "SJKZDJ");
        public final static Property Dzfzjsdxs = new Property(82, String.class, "dzfzjsdxs", false, "DZFZJSDXS");
        public final static Property Kydwmc = new Property(83, String.class, "kydwmc", false, "KYDWMC");
        public final static Property Csw = new Property(84, String.class, "csw", false, "CSW");
        public final static Property Sjsw = new Property(85, String.class, "sjsw", false, "SJSW");
        public final static Property Lshsw = new Property(86, String.class, "lshsw", false, "LSHSW");
        public final static Property Qmbg = new Property(87, String.class, "qmbg", false, "QMBG");
        public final static Property Qsjg = new Property(88, String.class, "qsjg", false, "QSJG");
        public final static Property Qxbzjk = new Property(89, String.class, "qxbzjk", false, "QXBZJK");
        public final static Property Qmbzjk = new Property(90, String.class, "qmbzjk", false, "QMBZJK");
        public final static Property Qxsjjk = new Property(91, String.class, "qxsjjk", false, "QXSJJK");
        public final static Property Qmsjjk = new Property(92, String.class, "qmsjjk", false, "QMSJJK");
        public final static Property Qmbj = new Property(93, String.class, "qmbj", false, "QMBJ");
        public final static Property Zhldj = new Property(94, String.class, "zhldj", false, "ZHLDJ");
        public final static Property Bhldj = new Property(95, String.class, "bhldj", false, "BHLDJ");
        public final static Property Hlhfzlgd = new Property(96, String.class, "hlhfzlgd", false, "HLHFZLGD");
        public final static Property Zzxh = new Property(97, String.class, "zzxh", false, "ZZXH");
        public final static Property Thdj = new Property(98, String.class, "thdj", false, "THDJ");
        public final static Property Sfxz = new Property(99, String.class, "sfxz", false, "SFXZ");
        public final static Property Sfhtlj = new Property(100, String.class, "sfhtlj", false, "SFHTLJ");
        public final static Property Sfklzq = new Property(101, String.class, "sfklzq", false, "SFKLZQ");
        public final static Property Sfyjkjjxt = new Property(102, String.class, "sfyjkjjxt", false, "SFYJKJJXT");
        public final static Property Sfzcdqlml = new Property(103, String.class, "sfzcdqlml", false, "SFZCDQLML");
        public final static Property Sfdzd = new Property(104, String.class, "sfdzd", false, "SFDZD");
        public final static Property Qthp = new Property(105, String.class, "qthp", false, "QTHP");
        public final static Property Hdt = new Property(106, String.class, "hdt", false, "HDT");
        public final static Property Dtfzsslx = new Property(107, String.class, "dtfzsslx", false, "DTFZSSLX");
        public final static Property Dygzw = new Property(108, String.class, "dygzw", false, "DYGZW");
        public final static Property QmpzHd = new Property(109, String.class, "qmpzHd", false, "QMPZ_HD");
        /**
         * Ssfxh is the last of 111 properties. A new property would take ordinal 111, a new column
         * at the end of createTable, bind slot 112 and cursor column offset+111.
         */
        public final static Property Ssfxh = new Property(110, String.class, "ssfxh", false, "SSFXH");
    }

    /**
     * Passes only the config to AbstractDao, with no session attached.
     */
    public BridgeBasePoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both the config and the owning session to AbstractDao.
     */
    public BridgeBasePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the words apart in the concatenated SQL.
        // When ifNotExists is false the prefix is empty, and SQLite reports an error if the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here has to match the Properties ordinals. Only ID is PRIMARY KEY NOT
        // NULL, and all other columns accept NULL. Both Integer and Byte fields become INTEGER
        // columns.
        db.execSQL("CREATE TABLE " + constraint + "\"t_bridge_base\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CENTER_STAKE_NO\" TEXT," + // 1: centerStakeNo
                "\"CODE\" TEXT," + // 2: code
                "\"CONSTRUCTED_BY\" TEXT," + // 3: constructedBy
                "\"CONSTRUCTED_BY_DESC\" TEXT," + // 4: constructedByDesc
                "\"CONSTRUCTION_DATE\" TEXT," + // 5: constructionDate
                "\"CREATE_BY\" TEXT," + // 6: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 7: createUnitBy
                "\"CROSS_SITUATION_EXPLAIN\" TEXT," + // 8: crossSituationExplain
                "\"CROSS_SLOPE\" TEXT," + // 9: crossSlope
                "\"DESIGNED_BY\" TEXT," + // 10: designedBy
                "\"DESIGNED_BY_DESC\" TEXT," + // 11: designedByDesc
                "\"END_STAKE_NO\" TEXT," + // 12: endStakeNo
                "\"EXPANSION_POSITION\" TEXT," + // 13: expansionPosition
                "\"GMT_CREATE\" TEXT," + // 14: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 15: gmtUpdate
                "\"INVESTED_BY\" TEXT," + // 16: investedBy
                "\"INVESTED_BY_DESC\" TEXT," + // 17: investedByDesc
                "\"LONGITUDINAL_SLOPE\" TEXT," + // 18: longitudinalSlope
                "\"MAINTAINED_BY\" TEXT," + // 19: maintainedBy
                "\"MAINTAINED_BY_DESC\" TEXT," + // 20: maintainedByDesc
                "\"NAME\" TEXT," + // 21: name
                "\"PARAM_ABUTMENT_BASE_FORM\" TEXT," + // 22: paramAbutmentBaseForm
                "\"PARAM_ABUTMENT_MATERIAL\" TEXT," + // 23: paramAbutmentMaterial
                "\"PARAM_ABUTMENT_STYLE\" TEXT," + // 24: paramAbutmentStyle
                "\"PARAM_APPROACH_LINEAR\" TEXT," + // 25: paramApproachLinear
                "\"PARAM_DECK_PAVEMENT\" TEXT," + // 26: paramDeckPavement
                "\"PARAM_DESIGN_LOAD\" TEXT," + // 27: paramDesignLoad
                "\"PARAM_EXPANSION_TYPE\" TEXT," + // 28: paramExpansionType
                "\"PARAM_FUNC_TYPE\" TEXT," + // 29: paramFuncType
                "\"PARAM_LEFT_FACILITIES\" TEXT," + // 30: paramLeftFacilities
                "\"PARAM_PIER_BASE_FORM\" TEXT," + // 31: paramPierBaseForm
                "\"PARAM_PIER_MATERIAL\" TEXT," + // 32: paramPierMaterial
                "\"PARAM_PIER_STYLE\" TEXT," + // 33: paramPierStyle
                "\"PARAM_RIGHT_FACILITIES\" TEXT," + // 34: paramRightFacilities
                "\"PARAM_SUPPORT_TYPE\" TEXT," + // 35: paramSupportType
                "\"REMARK\" TEXT," + // 36: remark
                "\"RUN_LOAD\" TEXT," + // 37: runLoad
                "\"ROUTE_ID\" TEXT," + // 38: routeId
                "\"SECTION_ID\" TEXT," + // 39: sectionId
                "\"SLOPE_ANGLE\" TEXT," + // 40: slopeAngle
                "\"START_STAKE_NO\" TEXT," + // 41: startStakeNo
                "\"SUPERVISED_BY\" TEXT," + // 42: supervisedBy
                "\"SUPERVISED_BY_DESC\" TEXT," + // 43: supervisedByDesc
                "\"TENANT_ID\" TEXT," + // 44: tenantId
                "\"UNDER_ABUTMENT_NUMBER\" TEXT," + // 45: underAbutmentNumber
                "\"UNDER_CROSS_ROAD\" TEXT," + // 46: underCrossRoad
                "\"UNDER_CROSS_ROAD_NO\" TEXT," + // 47: underCrossRoadNo
                "\"UNDER_PIER_NUMBER\" TEXT," + // 48: underPierNumber
                "\"UPDATE_BY\" TEXT," + // 49: updateBy
                "\"LAT\" TEXT," + // 50: lat
                "\"LNG\" TEXT," + // 51: lng
                "\"LENGTH\" TEXT," + // 52: length
                "\"ANGLE\" TEXT," + // 53: angle
                "\"APPROACH_ROAD_WIDTH\" TEXT," + // 54: approachRoadWidth
                "\"APPROACH_WIDTH\" TEXT," + // 55: approachWidth
                "\"BRIDGE_TOTAL_WIDTH\" TEXT," + // 56: bridgeTotalWidth
                "\"CENTER_STAKE_NUM\" TEXT," + // 57: centerStakeNum
                "\"CENTRAL_ISOLATION_BELT\" TEXT," + // 58: centralIsolationBelt
                "\"DECK_WIDTH\" TEXT," + // 59: deckWidth
                "\"DRIVEWAY_WIDTH\" TEXT," + // 60: drivewayWidth
                "\"END_STAKE_NUM\" TEXT," + // 61: endStakeNum
                "\"LEFT_FACILITIES_WIDTH\" TEXT," + // 62: leftFacilitiesWidth
                "\"LEFT_SIDEWALK_WIDTH\" TEXT," + // 63: leftSidewalkWidth
                "\"RIGHT_FACILITIES_WIDTH\" TEXT," + // 64: rightFacilitiesWidth
                "\"RIGHT_SIDEWALK_WIDTH\" TEXT," + // 65: rightSidewalkWidth
                "\"START_STAKE_NUM\" TEXT," + // 66: startStakeNum
                "\"UNDER_HEIGHT\" TEXT," + // 67: underHeight
                "\"LANE_COUNT\" TEXT," + // 68: laneCount
                "\"SPAN_COUNT\" TEXT," + // 69: spanCount
                "\"SORT\" INTEGER," + // 70: sort
                "\"VERSION\" INTEGER," + // 71: version
                "\"TYPE\" INTEGER," + // 72: type
                "\"STAKE_DIRECTION\" INTEGER," + // 73: stakeDirection
                "\"IS_DELETED\" INTEGER," + // 74: isDeleted
                "\"HAS_EMERGENCY_LANE\" INTEGER," + // 75: hasEmergencyLane
                "\"ABUTMENT_FLAG\" INTEGER," + // 76: abutmentFlag
                "\"PIER_FLAG\" INTEGER," + // 77: pierFlag
                "\"ZIP_CODE\" TEXT," + // 78: zipCode
                "\"AREA_JSON\" TEXT," + // 79: areaJson
                "\"BRG_NATURE\" TEXT," + // 80: brgNature
                "\"SJKZDJ\" TEXT," + // 81: sjkzdj
                "\"DZFZJSDXS\" TEXT," + // 82: dzfzjsdxs
                "\"KYDWMC\" TEXT," + // 83: kydwmc
                "\"CSW\" TEXT," + // 84: csw
                "\"SJSW\" TEXT," + // 85: sjsw
                "\"LSHSW\" TEXT," + // 86: lshsw
                "\"QMBG\" TEXT," + // 87: qmbg
                "\"QSJG\" TEXT," + // 88: qsjg
                "\"QXBZJK\" TEXT," + // 89: qxbzjk
                "\"QMBZJK\" TEXT," + // 90: qmbzjk
                "\"QXSJJK\" TEXT," + // 91: qxsjjk
                "\"QMSJJK\" TEXT," + // 92: qmsjjk
                "\"QMBJ\" TEXT," + // 93: qmbj
                "\"ZHLDJ\" TEXT," + // 94: zhldj
                "\"BHLDJ\" TEXT," + // 95: bhldj
                "\"HLHFZLGD\" TEXT," + // 96: hlhfzlgd
                "\"ZZXH\" TEXT," + // 97: zzxh
                "\"THDJ\" TEXT," + // 98: thdj
                "\"SFXZ\" TEXT," + // 99: sfxz
                "\"SFHTLJ\" TEXT," + // 100: sfhtlj
                "\"SFKLZQ\" TEXT," + // 101: sfklzq
                "\"SFYJKJJXT\" TEXT," + // 102: sfyjkjjxt
                "\"SFZCDQLML\" TEXT," + // 103: sfzcdqlml
                "\"SFDZD\" TEXT," + // 104: sfdzd
                "\"QTHP\" TEXT," + // 105: qthp
                "\"HDT\" TEXT," + // 106: hdt
                "\"DTFZSSLX\" TEXT," + // 107: dtfzsslx
                "\"DYGZW\" TEXT," + // 108: dygzw
                "\"QMPZ_HD\" TEXT," + // 109: qmpzHd
                "\"SSFXH\" TEXT);"); // 110: ssfxh
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error. With
        // true, the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_bridge_base\"";
        // Dropping the table removes all of its rows, not just the schema.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BridgeBasePo entity) {
        // The statement is reused across entities, and a null field below is skipped instead of
        // bound. Without clearBindings that slot would keep the previous entity's value; after
        // clearing, it is written as NULL.
        stmt.clearBindings();
 
        // Statement slots count from 1, so id (ordinal 0) goes to slot 1. If id is null the slot
        // stays NULL, and an insert then breaks the NOT NULL constraint on ID and fails.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Each block below follows the same pattern: read the getter and bind only a non-null
        // value, at slot ordinal+1. For example, centerStakeNo has ordinal 1 and goes to slot 2.
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(2, centerStakeNo);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        // constructedBy goes to slot 4 and constructedByDesc to slot 5, so the two values of this
        // pair are written independently.
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(4, constructedBy);
        }
 
        String constructedByDesc = entity.getConstructedByDesc();
        if (constructedByDesc != null) {
            stmt.bindString(5, constructedByDesc);
        }
 
        String constructionDate = entity.getConstructionDate();
        if (constructionDate != null) {
            stmt.bindString(6, constructionDate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(7, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(8, createUnitBy);
        }
 
        String crossSituationExplain = entity.getCrossSituationExplain();
        if (crossSituationExplain != null) {
            stmt.bindString(9, crossSituationExplain);
        }
 
        String crossSlope = entity.getCrossSlope();
        if (crossSlope != null) {
            stmt.bindString(10, crossSlope);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(11, designedBy);
        }
 
        String designedByDesc = entity.getDesignedByDesc();
        if (designedByDesc != null) {
            stmt.bindString(12, designedByDesc);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(13, endStakeNo);
        }
 
        String expansionPosition = entity.getExpansionPosition();
        if (expansionPosition != null) {
            stmt.bindString(14, expansionPosition);
        }
 
        // gmtCreate (ordinal 14, slot 15) is written as the entity holds it. Binding does not
        // create a timestamp, so a null value is stored as NULL.
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(15, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(16, gmtUpdate);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(17, investedBy);
        }
 
        String investedByDesc = entity.getInvestedByDesc();
        if (investedByDesc != null) {
            stmt.bindString(18, investedByDesc);
        }
 
        String longitudinalSlope = entity.getLongitudinalSlope();
        if (longitudinalSlope != null) {
            stmt.bindString(19, longitudinalSlope);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(20, maintainedBy);
        }
 
        String maintainedByDesc = entity.getMaintainedByDesc();
        if (maintainedByDesc != null) {
            stmt.bindString(21, maintainedByDesc);
        }
 
        // name has ordinal 21 and goes to slot 22. If this slot were off by one, the name would
        // land in MAINTAINED_BY_DESC (slot 21) and NAME would stay NULL.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(22, name);
        }
 
        String paramAbutmentBaseForm = entity.getParamAbutmentBaseForm();
        if (paramAbutmentBaseForm != null) {
            stmt.bindString(23, paramAbutmentBaseForm);
        }
 
        String paramAbutmentMaterial = entity.getParamAbutmentMaterial();
        if (paramAbutmentMaterial != null) {
            stmt.bindString(24, paramAbutmentMaterial);
        }
 
        String paramAbutmentStyle = entity.getParamAbutmentStyle();
        if (paramAbutmentStyle != null) {
            stmt.bindString(25, paramAbutmentStyle);
        }
 
        String paramApproachLinear = entity.getParamApproachLinear();
        if (paramApproachLinear != null) {
            stmt.bindString(26, paramApproachLinear);
        }
 
        String paramDeckPavement = entity.getParamDeckPavement();
        if (paramDeckPavement != null) {
            stmt.bindString(27, paramDeckPavement);
        }
 
        String paramDesignLoad = entity.getParamDesignLoad();
        if (paramDesignLoad != null) {
            stmt.bindString(28, paramDesignLoad);
        }
 
        String paramExpansionType = entity.getParamExpansionType();
        if (paramExpansionType != null) {
            stmt.bindString(29, paramExpansionType);
        }
 
        String paramFuncType = entity.getParamFuncType();
        if (paramFuncType != null) {
            stmt.bindString(30, paramFuncType);
        }
 
        String paramLeftFacilities = entity.getParamLeftFacilities();
        if (paramLeftFacilities != null) {
            stmt.bindString(31, paramLeftFacilities);
        }
 
        String paramPierBaseForm = entity.getParamPierBaseForm();
        if (paramPierBaseForm != null) {
            stmt.bindString(32, paramPierBaseForm);
        }
 
        String paramPierMaterial = entity.getParamPierMaterial();
        if (paramPierMaterial != null) {
            stmt.bindString(33, paramPierMaterial);
        }
 
        String paramPierStyle = entity.getParamPierStyle();
        if (paramPierStyle != null) {
            stmt.bindString(34, paramPierStyle);
        }
 
        String paramRightFacilities = entity.getParamRightFacilities();
        if (paramRightFacilities != null) {
            stmt.bindString(35, paramRightFacilities);
        }
 
        String paramSupportType = entity.getParamSupportType();
        if (paramSupportType != null) {
            stmt.bindString(36, paramSupportType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(37, remark);
        }
 
        String runLoad = entity.getRunLoad();
        if (runLoad != null) {
            stmt.bindString(38, runLoad);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(39, routeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(40, sectionId);
        }
 
        String slopeAngle = entity.getSlopeAngle();
        if (slopeAngle != null) {
            stmt.bindString(41, slopeAngle);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(42, startStakeNo);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(43, supervisedBy);
        }
 
        String supervisedByDesc = entity.getSupervisedByDesc();
        if (supervisedByDesc != null) {
            stmt.bindString(44, supervisedByDesc);
        }
 
        // tenantId goes to slot 45, which matches TENANT_ID as the column at index 44 in
        // createTable.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(45, tenantId);
        }
 
        String underAbutmentNumber = entity.getUnderAbutmentNumber();
        if (underAbutmentNumber != null) {
            stmt.bindString(46, underAbutmentNumber);
        }
 
        String underCrossRoad = entity.getUnderCrossRoad();
        if (underCrossRoad != null) {
            stmt.bindString(47, underCrossRoad);
        }
 
        String underCrossRoadNo = entity.getUnderCrossRoadNo();
        if (underCrossRoadNo != null) {
            stmt.bindString(48, underCrossRoadNo);
        }
 
        String underPierNumber = entity.getUnderPierNumber();
        if (underPierNumber != null) {
            stmt.bindString(49, underPierNumber);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(50, updateBy);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(51, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(52, lng);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(53, length);
        }
 
        String angle = entity.getAngle();
        if (angle != null) {
            stmt.bindString(54, angle);
        }
 
        String approachRoadWidth = entity.getApproachRoadWidth();
        if (approachRoadWidth != null) {
            stmt.bindString(55, approachRoadWidth);
        }
 
        String approachWidth = entity.getApproachWidth();
        if (approachWidth != null) {
            stmt.bindString(56, approachWidth);
        }
 
        String bridgeTotalWidth = entity.getBridgeTotalWidth();
        if (bridgeTotalWidth != null) {
            stmt.bindString(57, bridgeTotalWidth);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(58, centerStakeNum);
        }
 
        String centralIsolationBelt = entity.getCentralIsolationBelt();
        if (centralIsolationBelt != null) {
            stmt.bindString(59, centralIsolationBelt);
        }
 
        String deckWidth = entity.getDeckWidth();
        if (deckWidth != null) {
            stmt.bindString(60, deckWidth);
        }
 
        String drivewayWidth = entity.getDrivewayWidth();
        if (drivewayWidth != null) {
            stmt.bindString(61, drivewayWidth);
        }
 
        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(62, endStakeNum);
        }
 
        String leftFacilitiesWidth = entity.getLeftFacilitiesWidth();
        if (leftFacilitiesWidth != null) {
            stmt.bindString(63, leftFacilitiesWidth);
        }
 
        String leftSidewalkWidth = entity.getLeftSidewalkWidth();
        if (leftSidewalkWidth != null) {
            stmt.bindString(64, leftSidewalkWidth);
        }
 
        String rightFacilitiesWidth = entity.getRightFacilitiesWidth();
        if (rightFacilitiesWidth != null) {
            stmt.bindString(65, rightFacilitiesWidth);
        }
 
        String rightSidewalkWidth = entity.getRightSidewalkWidth();
        if (rightSidewalkWidth != null) {
            stmt.bindString(66, rightSidewalkWidth);
        }
 
        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(67, startStakeNum);
        }
 
        String underHeight = entity.getUnderHeight();
        if (underHeight != null) {
            stmt.bindString(68, underHeight);
        }
 
        String laneCount = entity.getLaneCount();
        if (laneCount != null) {
            stmt.bindString(69, laneCount);
        }
 
        // spanCount at slot 70 is the last String binding before the Integer and Byte bindings
        // that start at slot 71.
        String spanCount = entity.getSpanCount();
        if (spanCount != null) {
            stmt.bindString(70, spanCount);
        }
 
        // bindLong takes a long, so the Integer is unboxed and widened. For example, sort 5 is
        // bound as 5L at slot 71.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(71, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(72, version);
        }
 
        // Widening a Byte keeps its sign: a type of (byte) -1 is bound as -1L at slot 73.
        Byte type = entity.getType();
        if (type != null) {
            stmt.bindLong(73, type);
        }
 
        Byte stakeDirection = entity.getStakeDirection();
        if (stakeDirection != null) {
            stmt.bindLong(74, stakeDirection);
        }
 
        // When isDeleted is null, slot 75 stays NULL after clearBindings. It is not written as 0.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(75, isDeleted);
        }
 
        Byte hasEmergencyLane = entity.getHasEmergencyLane();
        if (hasEmergencyLane != null) {
            stmt.bindLong(76, hasEmergencyLane);
        }
 
        Byte abutmentFlag = entity.getAbutmentFlag();
        if (abutmentFlag != null) {
            stmt.bindLong(77, abutmentFlag);
        }
 
        Byte pierFlag = entity.getPierFlag();
        if (pierFlag != null) {
            stmt.bindLong(78, pierFlag);
        }
 
        // From zipCode at slot 79 onward the bindings go back to bindString, following the
        // ordinals and not any grouping by type.
        String zipCode = entity.getZipCode();
        if (zipCode != null) {
            stmt.bindString(79, zipCode);
        }
 
        String areaJson = entity.getAreaJson();
        if (areaJson != null) {
            stmt.bindString(80, areaJson);
        }
 
        String brgNature = entity.getBrgNature();
        if (brgNature != null) {
            stmt.bindString(81, brgNature);
        }
 
        String sjkzdj = entity.getSjkzdj();
        if (sjkzdj != null) {
            stmt.bindString(82, sjkzdj);
        }
 
        String dzfzjsdxs = entity.getDzfzjsdxs();
        if (dzfzjsdxs != null) {
            stmt.bindString(83, dzfzjsdxs);
        }
 
        String kydwmc = entity.getKydwmc();
        if (kydwmc != null) {
            stmt.bindString(84, kydwmc);
        }
 
        String csw = entity.getCsw();
        if (csw != null) {
            stmt.bindString(85, csw);
        }
 
        String sjsw = entity.getSjsw();
        if (sjsw != null) {
            stmt.bindString(86, sjsw);
        }
 
        String lshsw = entity.getLshsw();
        if (lshsw != null) {
            stmt.bindString(87, lshsw);
        }
 
        String qmbg = entity.getQmbg();
        if (qmbg != null) {
            stmt.bindString(88, qmbg);
        }
 
        String qsjg = entity.getQsjg();
        if (qsjg != null) {
            stmt.bindString(89, qsjg);
        }
 
        String qxbzjk = entity.getQxbzjk();
        if (qxbzjk != null) {
            stmt.bindString(90, qxbzjk);
        }
 
        String qmbzjk = entity.getQmbzjk();
        if (qmbzjk != null) {
            stmt.bindString(91, qmbzjk);
        }
 
        String qxsjjk = entity.getQxsjjk();
        if (qxsjjk != null) {
            stmt.bindString(92, qxsjjk);
        }
 
        String qmsjjk = entity.getQmsjjk();
        if (qmsjjk != null) {
            stmt.bindString(93, qmsjjk);
        }
 
        String qmbj = entity.getQmbj();
        if (qmbj != null) {
            stmt.bindString(94, qmbj);
        }
 
        String zhldj = entity.getZhldj();
        if (zhldj != null) {
            stmt.bindString(95, zhldj);
        }
 
        String bhldj = entity.getBhldj();
        if (bhldj != null) {
            stmt.bindString(96, bhldj);
        }
 
        String hlhfzlgd = entity.getHlhfzlgd();
        if (hlhfzlgd != null) {
            stmt.bindString(97, hlhfzlgd);
        }
 
        String zzxh = entity.getZzxh();
        if (zzxh != null) {
            stmt.bindString(98, zzxh);
        }
 
        String thdj = entity.getThdj();
        if (thdj != null) {
            stmt.bindString(99, thdj);
        }
 
        String sfxz = entity.getSfxz();
        if (sfxz != null) {
            stmt.bindString(100, sfxz);
        }
 
        String sfhtlj = entity.getSfhtlj();
        if (sfhtlj != null) {
            stmt.bindString(101, sfhtlj);
        }
 
        String sfklzq = entity.getSfklzq();
        if (sfklzq != null) {
            stmt.bindString(102, sfklzq);
        }
 
        String sfyjkjjxt = entity.getSfyjkjjxt();
        if (sfyjkjjxt != null) {
            stmt.bindString(103, sfyjkjjxt);
        }
 
        String sfzcdqlml = entity.getSfzcdqlml();
        if (sfzcdqlml != null) {
            stmt.bindString(104, sfzcdqlml);
        }
 
        String sfdzd = entity.getSfdzd();
        if (sfdzd != null) {
            stmt.bindString(105, sfdzd);
        }
 
        String qthp = entity.getQthp();
        if (qthp != null) {
            stmt.bindString(106, qthp);
        }
 
        String hdt = entity.getHdt();
        if (hdt != null) {
            stmt.bindString(107, hdt);
        }
 
        String dtfzsslx = entity.getDtfzsslx();
        if (dtfzsslx != null) {
            stmt.bindString(108, dtfzsslx);
        }
 
        String dygzw = entity.getDygzw();
        if (dygzw != null) {
            stmt.bindString(109, dygzw);
        }
 
        String qmpzHd = entity.getQmpzHd();
        if (qmpzHd != null) {
            stmt.bindString(110, qmpzHd);
        }
 
        // ssfxh fills slot 111, the last one. SQLite counts parameters from 1, so the 111 columns
        // take slots 1 through 111.
        String ssfxh = entity.getSsfxh();
        if (ssfxh != null) {
            stmt.bindString(111, ssfxh);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written for Android's SQLiteStatement.
     * greenDAO uses this form when the statement underneath is a platform SQLiteStatement. Both
     * overloads must bind the same getter to the same slot, so a change to one must be copied to
     * the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BridgeBasePo entity) {
        stmt.clearBindings();
 
        // The slot numbers here match the other overload one for one: id at 1, name at 22,
        // tenantId at 45, sort at 71, isDeleted at 75 and ssfxh at 111.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(2, centerStakeNo);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(4, constructedBy);
        }
 
        String constructedByDesc = entity.getConstructedByDesc();
        if (constructedByDesc != null) {
            stmt.bindString(5, constructedByDesc);
        }
 
        String constructionDate = entity.getConstructionDate();
        if (constructionDate != null) {
            stmt.bindString(6, constructionDate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(7, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(8, createUnitBy);
        }
 
        String crossSituationExplain = entity.getCrossSituationExplain();
        if (crossSituationExplain != null) {
            stmt.bindString(9, crossSituationExplain);
        }
 
        String crossSlope = entity.getCrossSlope();
        if (crossSlope != null) {
            stmt.bindString(10, crossSlope);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(11, designedBy);
        }
 
        String designedByDesc = entity.getDesignedByDesc();
        if (designedByDesc != null) {
            stmt.bindString(12, designedByDesc);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(13, endStakeNo);
        }
 
        String expansionPosition = entity.getExpansionPosition();
        if (expansionPosition != null) {
            stmt.bindString(14, expansionPosition);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(15, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(16, gmtUpdate);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(17, investedBy);
        }
 
        String investedByDesc = entity.getInvestedByDesc();
        if (investedByDesc != null) {
            stmt.bindString(18, investedByDesc);
        }
 
        String longitudinalSlope = entity.getLongitudinalSlope();
        if (longitudinalSlope != null) {
            stmt.bindString(19, longitudinalSlope);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(20, maintainedBy);
        }
 
        String maintainedByDesc = entity.getMaintainedByDesc();
        if (maintainedByDesc != null) {
            stmt.bindString(21, maintainedByDesc);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(22, name);
        }
 
        String paramAbutmentBaseForm = entity.getParamAbutmentBaseForm();
        if (paramAbutmentBaseForm != null) {
            stmt.bindString(23, paramAbutmentBaseForm);
        }
 
        String paramAbutmentMaterial = entity.getParamAbutmentMaterial();
        if (paramAbutmentMaterial != null) {
            stmt.bindString(24, paramAbutmentMaterial);
        }
 
        String paramAbutmentStyle = entity.getParamAbutmentStyle();
        if (paramAbutmentStyle != null) {
            stmt.bindString(25, paramAbutmentStyle);
        }
 
        String paramApproachLinear = entity.getParamApproachLinear();
        if (paramApproachLinear != null) {
            stmt.bindString(26, paramApproachLinear);
        }
 
        String paramDeckPavement = entity.getParamDeckPavement();
        if (paramDeckPavement != null) {
            stmt.bindString(27, paramDeckPavement);
        }
 
        String paramDesignLoad = entity.getParamDesignLoad();
        if (paramDesignLoad != null) {
            stmt.bindString(28, paramDesignLoad);
        }
 
        String paramExpansionType = entity.getParamExpansionType();
        if (paramExpansionType != null) {
            stmt.bindString(29, paramExpansionType);
        }
 
        String paramFuncType = entity.getParamFuncType();
        if (paramFuncType != null) {
            stmt.bindString(30, paramFuncType);
        }
 
        String paramLeftFacilities = entity.getParamLeftFacilities();
        if (paramLeftFacilities != null) {
            stmt.bindString(31, paramLeftFacilities);
        }
 
        String paramPierBaseForm = entity.getParamPierBaseForm();
        if (paramPierBaseForm != null) {
            stmt.bindString(32, paramPierBaseForm);
        }
 
        String paramPierMaterial = entity.getParamPierMaterial();
        if (paramPierMaterial != null) {
            stmt.bindString(33, paramPierMaterial);
        }
 
        String paramPierStyle = entity.getParamPierStyle();
        if (paramPierStyle != null) {
            stmt.bindString(34, paramPierStyle);
        }
 
        String paramRightFacilities = entity.getParamRightFacilities();
        if (paramRightFacilities != null) {
            stmt.bindString(35, paramRightFacilities);
        }
 
        String paramSupportType = entity.getParamSupportType();
        if (paramSupportType != null) {
            stmt.bindString(36, paramSupportType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(37, remark);
        }
 
        String runLoad = entity.getRunLoad();
        if (runLoad != null) {
            stmt.bindString(38, runLoad);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(39, routeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(40, sectionId);
        }
 
        String slopeAngle = entity.getSlopeAngle();
        if (slopeAngle != null) {
            stmt.bindString(41, slopeAngle);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(42, startStakeNo);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(43, supervisedBy);
        }
 
        String supervisedByDesc = entity.getSupervisedByDesc();
        if (supervisedByDesc != null) {
            stmt.bindString(44, supervisedByDesc);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(45, tenantId);
        }
 
        String underAbutmentNumber = entity.getUnderAbutmentNumber();
        if (underAbutmentNumber != null) {
            stmt.bindString(46, underAbutmentNumber);
        }
 
        String underCrossRoad = entity.getUnderCrossRoad();
        if (underCrossRoad != null) {
            stmt.bindString(47, underCrossRoad);
        }
 
        String underCrossRoadNo = entity.getUnderCrossRoadNo();
        if (underCrossRoadNo != null) {
            stmt.bindString(48, underCrossRoadNo);
        }
 
        String underPierNumber = entity.getUnderPierNumber();
        if (underPierNumber != null) {
            stmt.bindString(49, underPierNumber);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(50, updateBy);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(51, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(52, lng);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(53, length);
        }
 
        String angle = entity.getAngle();
        if (angle != null) {
            stmt.bindString(54, angle);
        }
 
        String approachRoadWidth = entity.getApproachRoadWidth();
        if (approachRoadWidth != null) {
            stmt.bindString(55, approachRoadWidth);
        }
 
        String approachWidth = entity.getApproachWidth();
        if (approachWidth != null) {
            stmt.bindString(56, approachWidth);
        }
 
        String bridgeTotalWidth = entity.getBridgeTotalWidth();
        if (bridgeTotalWidth != null) {
            stmt.bindString(57, bridgeTotalWidth);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(58, centerStakeNum);
        }
 
        String centralIsolationBelt = entity.getCentralIsolationBelt();
        if (centralIsolationBelt != null) {
            stmt.bindString(59, centralIsolationBelt);
        }
 
        String deckWidth = entity.getDeckWidth();
        if (deckWidth != null) {
            stmt.bindString(60, deckWidth);
        }
 
        String drivewayWidth = entity.getDrivewayWidth();
        if (drivewayWidth != null) {
            stmt.bindString(61, drivewayWidth);
        }
 
        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(62, endStakeNum);
        }
 
        String leftFacilitiesWidth = entity.getLeftFacilitiesWidth();
        if (leftFacilitiesWidth != null) {
            stmt.bindString(63, leftFacilitiesWidth);
        }
 
        String leftSidewalkWidth = entity.getLeftSidewalkWidth();
        if (leftSidewalkWidth != null) {
            stmt.bindString(64, leftSidewalkWidth);
        }
 
        String rightFacilitiesWidth = entity.getRightFacilitiesWidth();
        if (rightFacilitiesWidth != null) {
            stmt.bindString(65, rightFacilitiesWidth);
        }
 
        String rightSidewalkWidth = entity.getRightSidewalkWidth();
        if (rightSidewalkWidth != null) {
            stmt.bindString(66, rightSidewalkWidth);
        }
 
        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(67, startStakeNum);
        }
 
        String underHeight = entity.getUnderHeight();
        if (underHeight != null) {
            stmt.bindString(68, underHeight);
        }
 
        String laneCount = entity.getLaneCount();
        if (laneCount != null) {
            stmt.bindString(69, laneCount);
        }
 
        String spanCount = entity.getSpanCount();
        if (spanCount != null) {
            stmt.bindString(70, spanCount);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(71, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(72, version);
        }
 
        Byte type = entity.getType();
        if (type != null) {
            stmt.bindLong(73, type);
        }
 
        Byte stakeDirection = entity.getStakeDirection();
        if (stakeDirection != null) {
            stmt.bindLong(74, stakeDirection);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(75, isDeleted);
        }
 
        Byte hasEmergencyLane = entity.getHasEmergencyLane();
        if (hasEmergencyLane != null) {
            stmt.bindLong(76, hasEmergencyLane);
        }
 
        Byte abutmentFlag = entity.getAbutmentFlag();
        if (abutmentFlag != null) {
            stmt.bindLong(77, abutmentFlag);
        }
 
        Byte pierFlag = entity.getPierFlag();
        if (pierFlag != null) {
            stmt.bindLong(78, pierFlag);
        }
 
        String zipCode = entity.getZipCode();
        if (zipCode != null) {
            stmt.bindString(79, zipCode);
        }
 
        String areaJson = entity.getAreaJson();
        if (areaJson != null) {
            stmt.bindString(80, areaJson);
        }
 
        String brgNature = entity.getBrgNature();
        if (brgNature != null) {
            stmt.bindString(81, brgNature);
        }
 
        String sjkzdj = entity.getSjkzdj();
        if (sjkzdj != null) {
            stmt.bindString(82, sjkzdj);
        }
 
        String dzfzjsdxs = entity.getDzfzjsdxs();
        if (dzfzjsdxs != null) {
            stmt.bindString(83, dzfzjsdxs);
        }
 
        String kydwmc = entity.getKydwmc();
        if (kydwmc != null) {
            stmt.bindString(84, kydwmc);
        }
 
        String csw = entity.getCsw();
        if (csw != null) {
            stmt.bindString(85, csw);
        }
 
        String sjsw = entity.getSjsw();
        if (sjsw != null) {
            stmt.bindString(86, sjsw);
        }
 
        String lshsw = entity.getLshsw();
        if (lshsw != null) {
            stmt.bindString(87, lshsw);
        }
 
        String qmbg = entity.getQmbg();
        if (qmbg != null) {
            stmt.bindString(88, qmbg);
        }
 
        String qsjg = entity.getQsjg();
        if (qsjg != null) {
            stmt.bindString(89, qsjg);
        }
 
        String qxbzjk = entity.getQxbzjk();
        if (qxbzjk != null) {
            stmt.bindString(90, qxbzjk);
        }
 
        String qmbzjk = entity.getQmbzjk();
        if (qmbzjk != null) {
            stmt.bindString(91, qmbzjk);
        }
 
        String qxsjjk = entity.getQxsjjk();
        if (qxsjjk != null) {
            stmt.bindString(92, qxsjjk);
        }
 
        String qmsjjk = entity.getQmsjjk();
        if (qmsjjk != null) {
            stmt.bindString(93, qmsjjk);
        }
 
        String qmbj = entity.getQmbj();
        if (qmbj != null) {
            stmt.bindString(94, qmbj);
        }
 
        String zhldj = entity.getZhldj();
        if (zhldj != null) {
            stmt.bindString(95, zhldj);
        }
 
        String bhldj = entity.getBhldj();
        if (bhldj != null) {
            stmt.bindString(96, bhldj);
        }
 
        String hlhfzlgd = entity.getHlhfzlgd();
        if (hlhfzlgd != null) {
            stmt.bindString(97, hlhfzlgd);
        }
 
        String zzxh = entity.getZzxh();
        if (zzxh != null) {
            stmt.bindString(98, zzxh);
        }
 
        String thdj = entity.getThdj();
        if (thdj != null) {
            stmt.bindString(99, thdj);
        }
 
        String sfxz = entity.getSfxz();
        if (sfxz != null) {
            stmt.bindString(100, sfxz);
        }
 
        String sfhtlj = entity.getSfhtlj();
        if (sfhtlj != null) {
            stmt.bindString(101, sfhtlj);
        }
 
        String sfklzq = entity.getSfklzq();
        if (sfklzq != null) {
            stmt.bindString(102, sfklzq);
        }
 
        String sfyjkjjxt = entity.getSfyjkjjxt();
        if (sfyjkjjxt != null) {
            stmt.bindString(103, sfyjkjjxt);
        }
 
        String sfzcdqlml = entity.getSfzcdqlml();
        if (sfzcdqlml != null) {
            stmt.bindString(104, sfzcdqlml);
        }
 
        String sfdzd = entity.getSfdzd();
        if (sfdzd != null) {
            stmt.bindString(105, sfdzd);
        }
 
        String qthp = entity.getQthp();
        if (qthp != null) {
            stmt.bindString(106, qthp);
        }
 
        String hdt = entity.getHdt();
        if (hdt != null) {
            stmt.bindString(107, hdt);
        }
 
        String dtfzsslx = entity.getDtfzsslx();
        if (dtfzsslx != null) {
            stmt.bindString(108, dtfzsslx);
        }
 
        String dygzw = entity.getDygzw();
        if (dygzw != null) {
            stmt.bindString(109, dygzw);
        }
 
        String qmpzHd = entity.getQmpzHd();
        if (qmpzHd != null) {
            stmt.bindString(110, qmpzHd);
        }
 
        // Last binding of this overload, at slot 111, the same as in the DatabaseStatement
        // version.
        String ssfxh = entity.getSsfxh();
        if (ssfxh != null) {
            stmt.bindString(111, ssfxh);
        }
    }

    /**
     * offset is the index of this entity's first column in the cursor row: 0 for a plain load, and
     * higher when other columns come before it. The key is column offset+0, and a NULL there gives
     * a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BridgeBasePo readEntity(Cursor cursor, int offset) {
        // The arguments are passed by position, so they must follow the parameter order of
        // BridgeBasePo's full constructor exactly. Swapping two String arguments would still
        // compile but put values into the wrong fields. Each column is checked with isNull first,
        // which keeps null apart from the 0 that getInt and getShort return for NULL. The Byte
        // columns are read with getShort and cast to byte, so a stored 200 comes back as -56.
        BridgeBasePo entity = new BridgeBasePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // centerStakeNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // constructedBy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // constructedByDesc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // constructionDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createBy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createUnitBy
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // crossSituationExplain
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // crossSlope
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // designedBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // designedByDesc
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // endStakeNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // expansionPosition
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // gmtCreate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // gmtUpdate
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // investedBy
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // investedByDesc
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // longitudinalSlope
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // maintainedBy
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // maintainedByDesc
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // name
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // paramAbutmentBaseForm
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // paramAbutmentMaterial
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // paramAbutmentStyle
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // paramApproachLinear
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // paramDeckPavement
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // paramDesignLoad
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // paramExpansionType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // paramFuncType
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // paramLeftFacilities
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // paramPierBaseForm
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // paramPierMaterial
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // paramPierStyle
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // paramRightFacilities
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // paramSupportType
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // remark
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // runLoad
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // routeId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // sectionId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // slopeAngle
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // startStakeNo
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // supervisedBy
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // supervisedByDesc
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // tenantId
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // underAbutmentNumber
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // underCrossRoad
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // underCrossRoadNo
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // underPierNumber
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // updateBy
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // lat
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // lng
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // length
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // angle
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // approachRoadWidth
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // approachWidth
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // bridgeTotalWidth
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // centerStakeNum
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // centralIsolationBelt
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // deckWidth
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // drivewayWidth
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // endStakeNum
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // leftFacilitiesWidth
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // leftSidewalkWidth
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // rightFacilitiesWidth
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // rightSidewalkWidth
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // startStakeNum
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // underHeight
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // laneCount
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // spanCount
            cursor.isNull(offset + 70) ? null : cursor.getInt(offset + 70), // sort
            cursor.isNull(offset + 71) ? null : cursor.getInt(offset + 71), // version
            cursor.isNull(offset + 72) ? null : (byte) cursor.getShort(offset + 72), // type
            cursor.isNull(offset + 73) ? null : (byte) cursor.getShort(offset + 73), // stakeDirection
            cursor.isNull(offset + 74) ? null : (byte) cursor.getShort(offset + 74), // isDeleted
            cursor.isNull(offset + 75) ? null : (byte) cursor.getShort(offset + 75), // hasEmergencyLane
            cursor.isNull(offset + 76) ? null : (byte) cursor.getShort(offset + 76), // abutmentFlag
            cursor.isNull(offset + 77) ? null : (byte) cursor.getShort(offset + 77), // pierFlag
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // zipCode
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // areaJson
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // brgNature
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // sjkzdj
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // dzfzjsdxs
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // kydwmc
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // csw
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // sjsw
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // lshsw
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // qmbg
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // qsjg
            cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89), // qxbzjk
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // qmbzjk
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // qxsjjk
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // qmsjjk
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // qmbj
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // zhldj
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // bhldj
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // hlhfzlgd
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97), // zzxh
            cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98), // thdj
            cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99), // sfxz
            cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100), // sfhtlj
            cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101), // sfklzq
            cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102), // sfyjkjjxt
            cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103), // sfzcdqlml
            cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104), // sfdzd
            cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105), // qthp
            cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106), // hdt
            cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107), // dtfzsslx
            cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108), // dygzw
            cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109), // qmpzHd
            cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110) // ssfxh
        );
        // Every column from offset+0 to offset+110 is read, so the cursor must hold all 111
        // columns from offset onward in createTable order.
        return entity;
    }
     
    /**
     * Fills an existing entity from the row instead of creating a new one. Every field is
     * assigned, so a field whose column is NULL is reset to null and does not keep its old value.
     */
    @Override
    public void readEntity(Cursor cursor, BridgeBasePo entity, int offset) {
        // The id is overwritten too, so after this call the entity's key is the key of the row
        // that was read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCenterStakeNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConstructedBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConstructedByDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConstructionDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateBy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateUnitBy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCrossSituationExplain(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCrossSlope(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDesignedBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDesignedByDesc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEndStakeNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExpansionPosition(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGmtCreate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGmtUpdate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setInvestedBy(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInvestedByDesc(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLongitudinalSlope(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setMaintainedBy(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMaintainedByDesc(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setParamAbutmentBaseForm(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setParamAbutmentMaterial(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setParamAbutmentStyle(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setParamApproachLinear(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setParamDeckPavement(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setParamDesignLoad(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setParamExpansionType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setParamFuncType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setParamLeftFacilities(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setParamPierBaseForm(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setParamPierMaterial(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setParamPierStyle(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setParamRightFacilities(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setParamSupportType(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setRemark(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setRunLoad(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRouteId(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setSectionId(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setSlopeAngle(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setStartStakeNo(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSupervisedBy(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setSupervisedByDesc(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setTenantId(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setUnderAbutmentNumber(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setUnderCrossRoad(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setUnderCrossRoadNo(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setUnderPierNumber(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setUpdateBy(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setLat(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setLng(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setLength(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setAngle(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setApproachRoadWidth(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setApproachWidth(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setBridgeTotalWidth(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setCenterStakeNum(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setCentralIsolationBelt(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setDeckWidth(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setDrivewayWidth(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setEndStakeNum(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setLeftFacilitiesWidth(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setLeftSidewalkWidth(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setRightFacilitiesWidth(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setRightSidewalkWidth(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setStartStakeNum(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setUnderHeight(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setLaneCount(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setSpanCount(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        // Android's getInt returns 0 for a NULL column, so without the isNull check a missing sort
        // value would turn into 0.
        entity.setSort(cursor.isNull(offset + 70) ? null : cursor.getInt(offset + 70));
        entity.setVersion(cursor.isNull(offset + 71) ? null : cursor.getInt(offset + 71));
        // The cast keeps only the low 8 bits: 127 stays 127, while 200 becomes -56 and 256 becomes
        // 0.
        entity.setType(cursor.isNull(offset + 72) ? null : (byte) cursor.getShort(offset + 72));
        entity.setStakeDirection(cursor.isNull(offset + 73) ? null : (byte) cursor.getShort(offset + 73));
        entity.setIsDeleted(cursor.isNull(offset + 74) ? null : (byte) cursor.getShort(offset + 74));
        entity.setHasEmergencyLane(cursor.isNull(offset + 75) ? null : (byte) cursor.getShort(offset + 75));
        entity.setAbutmentFlag(cursor.isNull(offset + 76) ? null : (byte) cursor.getShort(offset + 76));
        entity.setPierFlag(cursor.isNull(offset + 77) ? null : (byte) cursor.getShort(offset + 77));
        entity.setZipCode(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setAreaJson(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setBrgNature(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setSjkzdj(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setDzfzjsdxs(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setKydwmc(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setCsw(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setSjsw(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setLshsw(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setQmbg(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setQsjg(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        entity.setQxbzjk(cursor.isNull(offset + 89) ? null : cursor.getString(offset + 89));
        entity.setQmbzjk(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setQxsjjk(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setQmsjjk(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setQmbj(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        entity.setZhldj(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setBhldj(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setHlhfzlgd(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        entity.setZzxh(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
        entity.setThdj(cursor.isNull(offset + 98) ? null : cursor.getString(offset + 98));
        entity.setSfxz(cursor.isNull(offset + 99) ? null : cursor.getString(offset + 99));
        entity.setSfhtlj(cursor.isNull(offset + 100) ? null : cursor.getString(offset + 100));
        entity.setSfklzq(cursor.isNull(offset + 101) ? null : cursor.getString(offset + 101));
        entity.setSfyjkjjxt(cursor.isNull(offset + 102) ? null : cursor.getString(offset + 102));
        entity.setSfzcdqlml(cursor.isNull(offset + 103) ? null : cursor.getString(offset + 103));
        entity.setSfdzd(cursor.isNull(offset + 104) ? null : cursor.getString(offset + 104));
        entity.setQthp(cursor.isNull(offset + 105) ? null : cursor.getString(offset + 105));
        entity.setHdt(cursor.isNull(offset + 106) ? null : cursor.getString(offset + 106));
        entity.setDtfzsslx(cursor.isNull(offset + 107) ? null : cursor.getString(offset + 107));
        entity.setDygzw(cursor.isNull(offset + 108) ? null : cursor.getString(offset + 108));
        entity.setQmpzHd(cursor.isNull(offset + 109) ? null : cursor.getString(offset + 109));
        // Last column, offset+110. A new column would add a setter here reading offset+111.
        entity.setSsfxh(cursor.isNull(offset + 110) ? null : cursor.getString(offset + 110));
     }
    
    /**
     * The key is the string id already set on the entity, so the numeric rowId that SQLite returns
     * from the insert is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(BridgeBasePo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(BridgeBasePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls entity.getId() directly, so a null entity throws
     * NullPointerException. greenDAO's save decides between update and insert with this check, so
     * an entity with a preset id is sent to update.
     */
    @Override
    public boolean hasKey(BridgeBasePo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that these entities may be changed after loading and
     * written back. The in-place readEntity above serves that use.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
