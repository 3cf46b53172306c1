/*
 * Maps TunnelBasePo objects to rows of the SQLite table t_tunnel_base and back, as a greenDAO
 * AbstractDao keyed by a String id. The nested Properties list fixes 68 columns by ordinal, and
 * that ordinal drives every other method: createTable declares the columns in that order, both
 * bindValues overloads write field n to statement parameter n+1, and readKey and the readEntity
 * methods read field n from cursor column offset+n. The base class calls bindValues when writing
 * and the read methods when loading query results, so every one of these places must keep the same
 * column order. No state is held here beyond what the constructors pass to the base class.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.TunnelBasePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_tunnel_base".
 */
public class TunnelBasePoDao extends AbstractDao<TunnelBasePo, String> {

    /**
     * The same table name is also written out literally in createTable and dropTable rather than
     * built from this constant, so renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "t_tunnel_base";

    /**
     * Properties of entity TunnelBasePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property whose primary-key flag is true; its String type is why
         * the DAO's key type is String and why readKey reads cursor column offset+0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Each Property takes ordinal, Java type, entity field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable and readEntity and is
         * one less than its bind index, e.g. Name has ordinal 1 and is bound at parameter 2.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Code is ordinal 2, so it binds at parameter 3 and is read from cursor column offset+2.
         */
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        /**
         * Type sits at ordinal 3, while TypeDes is far down at ordinal 54; the two are stored and
         * read as unrelated TEXT columns.
         */
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property RouteId = new Property(4, String.class, "routeId", false, "ROUTE_ID");
        public final static Property SectionId = new Property(5, String.class, "sectionId", false, "SECTION_ID");
        /**
         * Start, end and centre each have a ...No and a ...Num property, all Strings; ordinals 6
         * to 11 map to bind indices 7 to 12 and cursor columns offset+6 to offset+11.
         */
        public final static Property StartStakeNo = new Property(6, String.class, "startStakeNo", false, "START_STAKE_NO");
        public final static Property StartStakeNum = new Property(7, String.class, "startStakeNum", false, "START_STAKE_NUM");
        public final static Property EndStakeNo = new Property(8, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property EndStakeNum = new Property(9, String.class, "endStakeNum", false, "END_STAKE_NUM");
        public final static Property CenterStakeNo = new Property(10, String.class, "centerStakeNo", false, "CENTER_STAKE_NO");
        public final static Property CenterStakeNum = new Property(11, String.class, "centerStakeNum", false, "CENTER_STAKE_NUM");
        public final static Property ParamStructuralStyle = new Property(12, String.class, "paramStructuralStyle", false, "PARAM_STRUCTURAL_STYLE");
        public final static Property Direction = new Property(13, String.class, "direction", false, "DIRECTION");
        /**
         * Length, Wide and High are Strings over TEXT columns, so SQL comparisons and ORDER BY on
         * them are textual: '9' sorts after '10'.
         */
        public final static Property Length = new Property(14, String.class, "length", false, "LENGTH");
        public final static Property Wide = new Property(15, String.class, "wide", false, "WIDE");
        public final static Property High = new Property(16, String.class, "high", false, "HIGH");
        /**
         * TopSpeed is also a String, so a value such as "80" is written and read back as the text
         * "80", never as a number.
         */
        public final static Property TopSpeed = new Property(17, String.class, "topSpeed", false, "TOP_SPEED");
        /**
         * The three ...Num counts at ordinals 18 to 20 are Strings as well; no numeric conversion
         * happens anywhere in this DAO.
         */
        public final static Property ParkingBayNum = new Property(18, String.class, "parkingBayNum", false, "PARKING_BAY_NUM");
        public final static Property PedestrianCrosswalkNum = new Property(19, String.class, "pedestrianCrosswalkNum", false, "PEDESTRIAN_CROSSWALK_NUM");
        public final static Property TransverseTrafficTubeNum = new Property(20, String.class, "transverseTrafficTubeNum", false, "TRANSVERSE_TRAFFIC_TUBE_NUM");
        /**
         * OpenDate and InvestedDate are plain text; this DAO neither parses them nor checks any
         * date format.
         */
        public final static Property OpenDate = new Property(21, String.class, "openDate", false, "OPEN_DATE");
        public final static Property CreateUnitBy = new Property(22, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property InvestedDate = new Property(23, String.class, "investedDate", false, "INVESTED_DATE");
        public final static Property InvestedBy = new Property(24, String.class, "investedBy", false, "INVESTED_BY");
        public final static Property DesignedBy = new Property(25, String.class, "designedBy", false, "DESIGNED_BY");
        public final static Property MaintainedBy = new Property(26, String.class, "maintainedBy", false, "MAINTAINED_BY");
        public final static Property ConstructedBy = new Property(27, String.class, "constructedBy", false, "CONSTRUCTED_BY");
        public final static Property SupervisedBy = new Property(28, String.class, "supervisedBy", false, "SUPERVISED_BY");
        public final static Property Remark = new Property(29, String.class, "remark", false, "REMARK");
        /**
         * GmtUpdate and GmtCreate are text columns too, at ordinals 30 and 31, bound at 31 and 32.
         */
        public final static Property GmtUpdate = new Property(30, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property GmtCreate = new Property(31, String.class, "gmtCreate", false, "GMT_CREATE");
        /**
         * One of only three non-String properties: Byte maps to an INTEGER column, is written
         * through bindLong and is read back through getShort with a cast to byte.
         */
        public final static Property IsDeleted = new Property(32, Byte.class, "isDeleted", false, "IS_DELETED");
        /**
         * Sort and Version are Integer, declared INTEGER in createTable, written with bindLong and
         * read with getInt.
         */
        public final static Property Sort = new Property(33, Integer.class, "sort", false, "SORT");
        public final static Property Version = new Property(34, Integer.class, "version", false, "VERSION");
        /**
         * Lng and Lat are Strings, so coordinates keep exactly the characters the entity holds; no
         * precision is lost or added by this DAO.
         */
        public final static Property Lng = new Property(35, String.class, "lng", false, "LNG");
        public final static Property Lat = new Property(36, String.class, "lat", false, "LAT");
        /**
         * TunnelAditForm and TunnelExitForm sit at ordinals 37 and 38, and their ...Des
         * counterparts at 65 and 66; each of the four is bound and read on its own.
         */
        public final static Property TunnelAditForm = new Property(37, String.class, "tunnelAditForm", false, "TUNNEL_ADIT_FORM");
        public final static Property TunnelExitForm = new Property(38, String.class, "tunnelExitForm", false, "TUNNEL_EXIT_FORM");
        public final static Property Lane = new Property(39, String.class, "lane", false, "LANE");
        public final static Property Origin = new Property(40, String.class, "origin", false, "ORIGIN");
        public final static Property Destination = new Property(41, String.class, "destination", false, "DESTINATION");
        public final static Property TenantId = new Property(42, String.class, "tenantId", false, "TENANT_ID");
        public final static Property AllNo = new Property(43, String.class, "allNo", false, "ALL_NO");
        /**
         * RouteName and SectionName sit at 44 and 45 beside RouteId and SectionId at 4 and 5, and
         * the ...ByName properties at 46 to 50 beside the ...By ones at 24 to 28; this DAO stores
         * each independently and never checks one against the other.
         */
        public final static Property RouteName = new Property(44, String.class, "routeName", false, "ROUTE_NAME");
        public final static Property SectionName = new Property(45, String.class, "sectionName", false, "SECTION_NAME");
        public final static Property InvestedByName = new Property(46, String.class, "investedByName", false, "INVESTED_BY_NAME");
        public final static Property DesignedByName = new Property(47, String.class, "designedByName", false, "DESIGNED_BY_NAME");
        public final static Property MaintainedByName = new Property(48, String.class, "maintainedByName", false, "MAINTAINED_BY_NAME");
        public final static Property ConstructedByName = new Property(49, String.class, "constructedByName", false, "CONSTRUCTED_BY_NAME");
        public final static Property SupervisedByName = new Property(50, String.class, "supervisedByName", false, "SUPERVISED_BY_NAME");
        /**
         * The ...Des properties (ordinals 51, 52, 54 and 63 to 66) pair with base columns by name
         * only; both halves go through separate TEXT columns.
         */
        public final static Property ParamStructuralStyleDes = new Property(51, String.class, "paramStructuralStyleDes", false, "PARAM_STRUCTURAL_STYLE_DES");
        public final static Property LaneDes = new Property(52, String.class, "laneDes", false, "LANE_DES");
        public final static Property TunnelTrunk = new Property(53, String.class, "tunnelTrunk", false, "TUNNEL_TRUNK");
        public final static Property TypeDes = new Property(54, String.class, "typeDes", false, "TYPE_DES");
        public final static Property Position = new Property(55, String.class, "position", false, "POSITION");
        public final static Property RemarkUnit = new Property(56, String.class, "remarkUnit", false, "REMARK_UNIT");
        public final static Property HighwayClassName = new Property(57, String.class, "highwayClassName", false, "HIGHWAY_CLASS_NAME");
        public final static Property MaintenanceLevel = new Property(58, String.class, "maintenanceLevel", false, "MAINTENANCE_LEVEL");
        public final static Property EmergencyStopArea = new Property(59, String.class, "emergencyStopArea", false, "EMERGENCY_STOP_AREA");
        public final static Property ShaftNumber = new Property(60, String.class, "shaftNumber", false, "SHAFT_NUMBER");
        public final static Property SlopeNumber = new Property(61, String.class, "slopeNumber", false, "SLOPE_NUMBER");
        public final static Property HighwayNaturalArea = new Property(62, String.class, "highwayNaturalArea", false, "HIGHWAY_NATURAL_AREA");
        public final static Property MaintenanceLevelDes = new Property(63, String.class, "maintenanceLevelDes", false, "MAINTENANCE_LEVEL_DES");
        public final static Property HighwayNaturalAreaDes = new Property(64, String.class, "highwayNaturalAreaDes", false, "HIGHWAY_NATURAL_AREA_DES");
        public final static Property TunnelAditFormDes = new Property(65, String.class, "tunnelAditFormDes", false, "TUNNEL_ADIT_FORM_DES");
        public final static Property TunnelExitFormDes = new Property(66, String.class, "tunnelExitFormDes", false, "TUNNEL_EXIT_FORM_DES");
        /**
         * City is the last property, ordinal 67, so a full row spans 68 columns and the highest
         * bind index is 68; a property added after it would take ordinal 68, bind index 69 and
         * cursor column offset+68.
         */
        public final static Property City = new Property(67, String.class, "city", false, "CITY");
    }

    /**
     * Session-less constructor: only the DaoConfig reaches the base class.
     */
    public TunnelBasePoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession is used without an import, so it belongs to this same package; the session is
     * handed on to the base class together with the config.
     */
    public TunnelBasePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix carries its own trailing space so the concatenation yields CREATE TABLE IF
        // NOT EXISTS "t_tunnel_base"; with false it collapses to CREATE TABLE "t_tunnel_base",
        // which makes SQLite raise an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Identifiers are double-quoted so SQLite reads them as column names; ID is the only NOT
        // NULL column and is also the primary key, so inserting a row whose id is null violates
        // that constraint, while every other column accepts NULL. Only IS_DELETED, SORT and
        // VERSION are INTEGER; the other 65 columns are TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"t_tunnel_base\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"TYPE\" TEXT," + // 3: type
                "\"ROUTE_ID\" TEXT," + // 4: routeId
                "\"SECTION_ID\" TEXT," + // 5: sectionId
                "\"START_STAKE_NO\" TEXT," + // 6: startStakeNo
                "\"START_STAKE_NUM\" TEXT," + // 7: startStakeNum
                "\"END_STAKE_NO\" TEXT," + // 8: endStakeNo
                "\"END_STAKE_NUM\" TEXT," + // 9: endStakeNum
                "\"CENTER_STAKE_NO\" TEXT," + // 10: centerStakeNo
                "\"CENTER_STAKE_NUM\" TEXT," + // 11: centerStakeNum
                "\"PARAM_STRUCTURAL_STYLE\" TEXT," + // 12: paramStructuralStyle
                "\"DIRECTION\" TEXT," + // 13: direction
                "\"LENGTH\" TEXT," + // 14: length
                "\"WIDE\" TEXT," + // 15: wide
                "\"HIGH\" TEXT," + // 16: high
                "\"TOP_SPEED\" TEXT," + // 17: topSpeed
                "\"PARKING_BAY_NUM\" TEXT," + // 18: parkingBayNum
                "\"PEDESTRIAN_CROSSWALK_NUM\" TEXT," + // 19: pedestrianCrosswalkNum
                "\"TRANSVERSE_TRAFFIC_TUBE_NUM\" TEXT," + // 20: transverseTrafficTubeNum
                "\"OPEN_DATE\" TEXT," + // 21: openDate
                "\"CREATE_UNIT_BY\" TEXT," + // 22: createUnitBy
                "\"INVESTED_DATE\" TEXT," + // 23: investedDate
                "\"INVESTED_BY\" TEXT," + // 24: investedBy
                "\"DESIGNED_BY\" TEXT," + // 25: designedBy
                "\"MAINTAINED_BY\" TEXT," + // 26: maintainedBy
                "\"CONSTRUCTED_BY\" TEXT," + // 27: constructedBy
                "\"SUPERVISED_BY\" TEXT," + // 28: supervisedBy
                "\"REMARK\" TEXT," + // 29: remark
                "\"GMT_UPDATE\" TEXT," + // 30: gmtUpdate
                "\"GMT_CREATE\" TEXT," + // 31: gmtCreate
                "\"IS_DELETED\" INTEGER," + // 32: isDeleted
                "\"SORT\" INTEGER," + // 33: sort
                "\"VERSION\" INTEGER," + // 34: version
                "\"LNG\" TEXT," + // 35: lng
                "\"LAT\" TEXT," + // 36: lat
                "\"TUNNEL_ADIT_FORM\" TEXT," + // 37: tunnelAditForm
                "\"TUNNEL_EXIT_FORM\" TEXT," + // 38: tunnelExitForm
                "\"LANE\" TEXT," + // 39: lane
                "\"ORIGIN\" TEXT," + // 40: origin
                "\"DESTINATION\" TEXT," + // 41: destination
                "\"TENANT_ID\" TEXT," + // 42: tenantId
                "\"ALL_NO\" TEXT," + // 43: allNo
                "\"ROUTE_NAME\" TEXT," + // 44: routeName
                "\"SECTION_NAME\" TEXT," + // 45: sectionName
                "\"INVESTED_BY_NAME\" TEXT," + // 46: investedByName
                "\"DESIGNED_BY_NAME\" TEXT," + // 47: designedByName
                "\"MAINTAINED_BY_NAME\" TEXT," + // 48: maintainedByName
                "\"CONSTRUCTED_BY_NAME\" TEXT," + // 49: constructedByName
                "\"SUPERVISED_BY_NAME\" TEXT," + // 50: supervisedByName
                "\"PARAM_STRUCTURAL_STYLE_DES\" TEXT," + // 51: paramStructuralStyleDes
                "\"LANE_DES\" TEXT," + // 52: laneDes
                "\"TUNNEL_TRUNK\" TEXT," + // 53: tunnelTrunk
                "\"TYPE_DES\" TEXT," + // 54: typeDes
                "\"POSITION\" TEXT," + // 55: position
                "\"REMARK_UNIT\" TEXT," + // 56: remarkUnit
                "\"HIGHWAY_CLASS_NAME\" TEXT," + // 57: highwayClassName
                "\"MAINTENANCE_LEVEL\" TEXT," + // 58: maintenanceLevel
                "\"EMERGENCY_STOP_AREA\" TEXT," + // 59: emergencyStopArea
                "\"SHAFT_NUMBER\" TEXT," + // 60: shaftNumber
                "\"SLOPE_NUMBER\" TEXT," + // 61: slopeNumber
                "\"HIGHWAY_NATURAL_AREA\" TEXT," + // 62: highwayNaturalArea
                "\"MAINTENANCE_LEVEL_DES\" TEXT," + // 63: maintenanceLevelDes
                "\"HIGHWAY_NATURAL_AREA_DES\" TEXT," + // 64: highwayNaturalAreaDes
                "\"TUNNEL_ADIT_FORM_DES\" TEXT," + // 65: tunnelAditFormDes
                "\"TUNNEL_EXIT_FORM_DES\" TEXT," + // 66: tunnelExitFormDes
                "\"CITY\" TEXT);"); // 67: city
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS "t_tunnel_base" and a
        // missing table is a no-op; with false SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_tunnel_base\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity into a prepared statement through greenDAO's Database abstraction. The
     * SQLiteStatement overload below binds the same values at the same indices, and any change to
     * one must be made in the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TunnelBasePo entity) {
        // Clearing first matters because the statement is reused across entities: a null field is
        // skipped below, and without this call it would keep the value bound for the previous
        // entity instead of becoming NULL.
        stmt.clearBindings();
 
        // Statement parameters are 1-based while property ordinals start at 0, so id (ordinal 0)
        // binds at 1.
        String id = entity.getId();
        // A null id is left unbound, hence NULL after clearBindings; against the NOT NULL primary
        // key the write then fails inside SQLite rather than here.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        // Every index below is written as a literal rather than taken from Properties, so
        // reordering two String blocks still compiles but puts each value in the other's column.
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(5, routeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(6, sectionId);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(7, startStakeNo);
        }
 
        // startStakeNo goes to 7 and startStakeNum to 8; the No and Num pairs occupy adjacent
        // slots, and since both are Strings a swap would go unnoticed by the compiler.
        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(8, startStakeNum);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(9, endStakeNo);
        }
 
        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(10, endStakeNum);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(11, centerStakeNo);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(12, centerStakeNum);
        }
 
        String paramStructuralStyle = entity.getParamStructuralStyle();
        if (paramStructuralStyle != null) {
            stmt.bindString(13, paramStructuralStyle);
        }
 
        String direction = entity.getDirection();
        if (direction != null) {
            stmt.bindString(14, direction);
        }
 
        // length, wide and high go to 15, 16 and 17 as text, so a value like "12.5" keeps its
        // exact characters in the row.
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(15, length);
        }
 
        String wide = entity.getWide();
        if (wide != null) {
            stmt.bindString(16, wide);
        }
 
        String high = entity.getHigh();
        if (high != null) {
            stmt.bindString(17, high);
        }
 
        String topSpeed = entity.getTopSpeed();
        if (topSpeed != null) {
            stmt.bindString(18, topSpeed);
        }
 
        String parkingBayNum = entity.getParkingBayNum();
        if (parkingBayNum != null) {
            stmt.bindString(19, parkingBayNum);
        }
 
        String pedestrianCrosswalkNum = entity.getPedestrianCrosswalkNum();
        if (pedestrianCrosswalkNum != null) {
            stmt.bindString(20, pedestrianCrosswalkNum);
        }
 
        String transverseTrafficTubeNum = entity.getTransverseTrafficTubeNum();
        if (transverseTrafficTubeNum != null) {
            stmt.bindString(21, transverseTrafficTubeNum);
        }
 
        // openDate at 22 and investedDate at 24 are bound as the entity's strings, with no
        // conversion.
        String openDate = entity.getOpenDate();
        if (openDate != null) {
            stmt.bindString(22, openDate);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(23, createUnitBy);
        }
 
        String investedDate = entity.getInvestedDate();
        if (investedDate != null) {
            stmt.bindString(24, investedDate);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(25, investedBy);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(26, designedBy);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(27, maintainedBy);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(28, constructedBy);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(29, supervisedBy);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(30, remark);
        }
 
        // gmtUpdate at 31 and gmtCreate at 32 are written exactly as the entity holds them; this
        // DAO never fills in or refreshes either timestamp itself.
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(31, gmtUpdate);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(32, gmtCreate);
        }
 
        // The Byte is unboxed and widened to long for bindLong, so Byte 1 is stored as integer 1
        // and Byte -1 as -1.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(33, isDeleted);
        }
 
        // sort binds at 34 (ordinal 33) as a long; a null Integer leaves the column NULL rather
        // than 0.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(34, sort);
        }
 
        // version binds at 35 under the same rule; from the next block on, every remaining field
        // is a String again.
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(35, version);
        }
 
        // Coordinates start at 36 and 37 and are bound as text, so the stored value is whatever
        // string the entity carries.
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(36, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(37, lat);
        }
 
        String tunnelAditForm = entity.getTunnelAditForm();
        if (tunnelAditForm != null) {
            stmt.bindString(38, tunnelAditForm);
        }
 
        String tunnelExitForm = entity.getTunnelExitForm();
        if (tunnelExitForm != null) {
            stmt.bindString(39, tunnelExitForm);
        }
 
        String lane = entity.getLane();
        if (lane != null) {
            stmt.bindString(40, lane);
        }
 
        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(41, origin);
        }
 
        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(42, destination);
        }
 
        // tenantId goes to 43, allNo to 44; every remaining index is its ordinal plus one, up to
        // city at 68.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(43, tenantId);
        }
 
        String allNo = entity.getAllNo();
        if (allNo != null) {
            stmt.bindString(44, allNo);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(45, routeName);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(46, sectionName);
        }
 
        String investedByName = entity.getInvestedByName();
        if (investedByName != null) {
            stmt.bindString(47, investedByName);
        }
 
        String designedByName = entity.getDesignedByName();
        if (designedByName != null) {
            stmt.bindString(48, designedByName);
        }
 
        String maintainedByName = entity.getMaintainedByName();
        if (maintainedByName != null) {
            stmt.bindString(49, maintainedByName);
        }
 
        String constructedByName = entity.getConstructedByName();
        if (constructedByName != null) {
            stmt.bindString(50, constructedByName);
        }
 
        String supervisedByName = entity.getSupervisedByName();
        if (supervisedByName != null) {
            stmt.bindString(51, supervisedByName);
        }
 
        // The description strings at 52, 53, 55 and 64 to 67 are bound independently of their base
        // columns; a null description leaves only that one column NULL.
        String paramStructuralStyleDes = entity.getParamStructuralStyleDes();
        if (paramStructuralStyleDes != null) {
            stmt.bindString(52, paramStructuralStyleDes);
        }
 
        String laneDes = entity.getLaneDes();
        if (laneDes != null) {
            stmt.bindString(53, laneDes);
        }
 
        String tunnelTrunk = entity.getTunnelTrunk();
        if (tunnelTrunk != null) {
            stmt.bindString(54, tunnelTrunk);
        }
 
        String typeDes = entity.getTypeDes();
        if (typeDes != null) {
            stmt.bindString(55, typeDes);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(56, position);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(57, remarkUnit);
        }
 
        // highwayClassName at 58 and maintenanceLevel at 59 follow the same null-skipping rule as
        // every String above.
        String highwayClassName = entity.getHighwayClassName();
        if (highwayClassName != null) {
            stmt.bindString(58, highwayClassName);
        }
 
        String maintenanceLevel = entity.getMaintenanceLevel();
        if (maintenanceLevel != null) {
            stmt.bindString(59, maintenanceLevel);
        }
 
        String emergencyStopArea = entity.getEmergencyStopArea();
        if (emergencyStopArea != null) {
            stmt.bindString(60, emergencyStopArea);
        }
 
        String shaftNumber = entity.getShaftNumber();
        if (shaftNumber != null) {
            stmt.bindString(61, shaftNumber);
        }
 
        String slopeNumber = entity.getSlopeNumber();
        if (slopeNumber != null) {
            stmt.bindString(62, slopeNumber);
        }
 
        String highwayNaturalArea = entity.getHighwayNaturalArea();
        if (highwayNaturalArea != null) {
            stmt.bindString(63, highwayNaturalArea);
        }
 
        String maintenanceLevelDes = entity.getMaintenanceLevelDes();
        if (maintenanceLevelDes != null) {
            stmt.bindString(64, maintenanceLevelDes);
        }
 
        String highwayNaturalAreaDes = entity.getHighwayNaturalAreaDes();
        if (highwayNaturalAreaDes != null) {
            stmt.bindString(65, highwayNaturalAreaDes);
        }
 
        String tunnelAditFormDes = entity.getTunnelAditFormDes();
        if (tunnelAditFormDes != null) {
            stmt.bindString(66, tunnelAditFormDes);
        }
 
        String tunnelExitFormDes = entity.getTunnelExitFormDes();
        if (tunnelExitFormDes != null) {
            stmt.bindString(67, tunnelExitFormDes);
        }
 
        // city is the final parameter, 68, so a statement prepared for this DAO has to expose at
        // least 68 parameters in the same column order.
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(68, city);
        }
    }

    /**
     * Same sequence as the DatabaseStatement overload, written against Android's SQLiteStatement
     * directly; any column, index or null rule changed in one must be changed in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TunnelBasePo entity) {
        // Cleared for the same reason as in the other overload: if the previous entity had remark
        // "x" and this one has a null remark, index 30 would otherwise still carry "x".
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        // type binds at 4 here just as there; the two overloads differ only in the statement type
        // they accept.
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(5, routeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(6, sectionId);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(7, startStakeNo);
        }
 
        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(8, startStakeNum);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(9, endStakeNo);
        }
 
        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(10, endStakeNum);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(11, centerStakeNo);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(12, centerStakeNum);
        }
 
        // paramStructuralStyle at 13 and its description at 52 are written as two separate values
        // with nothing linking them.
        String paramStructuralStyle = entity.getParamStructuralStyle();
        if (paramStructuralStyle != null) {
            stmt.bindString(13, paramStructuralStyle);
        }
 
        String direction = entity.getDirection();
        if (direction != null) {
            stmt.bindString(14, direction);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(15, length);
        }
 
        String wide = entity.getWide();
        if (wide != null) {
            stmt.bindString(16, wide);
        }
 
        String high = entity.getHigh();
        if (high != null) {
            stmt.bindString(17, high);
        }
 
        String topSpeed = entity.getTopSpeed();
        if (topSpeed != null) {
            stmt.bindString(18, topSpeed);
        }
 
        String parkingBayNum = entity.getParkingBayNum();
        if (parkingBayNum != null) {
            stmt.bindString(19, parkingBayNum);
        }
 
        String pedestrianCrosswalkNum = entity.getPedestrianCrosswalkNum();
        if (pedestrianCrosswalkNum != null) {
            stmt.bindString(20, pedestrianCrosswalkNum);
        }
 
        String transverseTrafficTubeNum = entity.getTransverseTrafficTubeNum();
        if (transverseTrafficTubeNum != null) {
            stmt.bindString(21, transverseTrafficTubeNum);
        }
 
        String openDate = entity.getOpenDate();
        if (openDate != null) {
            stmt.bindString(22, openDate);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(23, createUnitBy);
        }
 
        // investedDate at 24 sits between createUnitBy at 23 and investedBy at 25, all bound as
        // text.
        String investedDate = entity.getInvestedDate();
        if (investedDate != null) {
            stmt.bindString(24, investedDate);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(25, investedBy);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(26, designedBy);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(27, maintainedBy);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(28, constructedBy);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(29, supervisedBy);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(30, remark);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(31, gmtUpdate);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(32, gmtCreate);
        }
 
        // Same Byte-to-long widening as in the other overload; sort and version at 34 and 35 bind
        // the same way.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(33, isDeleted);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(34, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(35, version);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(36, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(37, lat);
        }
 
        String tunnelAditForm = entity.getTunnelAditForm();
        if (tunnelAditForm != null) {
            stmt.bindString(38, tunnelAditForm);
        }
 
        String tunnelExitForm = entity.getTunnelExitForm();
        if (tunnelExitForm != null) {
            stmt.bindString(39, tunnelExitForm);
        }
 
        String lane = entity.getLane();
        if (lane != null) {
            stmt.bindString(40, lane);
        }
 
        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(41, origin);
        }
 
        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(42, destination);
        }
 
        // tenantId at 43 is bound like any other optional String; a null tenant leaves the column
        // NULL.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(43, tenantId);
        }
 
        String allNo = entity.getAllNo();
        if (allNo != null) {
            stmt.bindString(44, allNo);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(45, routeName);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(46, sectionName);
        }
 
        String investedByName = entity.getInvestedByName();
        if (investedByName != null) {
            stmt.bindString(47, investedByName);
        }
 
        String designedByName = entity.getDesignedByName();
        if (designedByName != null) {
            stmt.bindString(48, designedByName);
        }
 
        String maintainedByName = entity.getMaintainedByName();
        if (maintainedByName != null) {
            stmt.bindString(49, maintainedByName);
        }
 
        String constructedByName = entity.getConstructedByName();
        if (constructedByName != null) {
            stmt.bindString(50, constructedByName);
        }
 
        String supervisedByName = entity.getSupervisedByName();
        if (supervisedByName != null) {
            stmt.bindString(51, supervisedByName);
        }
 
        // paramStructuralStyleDes at 52 and laneDes at 53 mirror the same indices in the other
        // overload.
        String paramStructuralStyleDes = entity.getParamStructuralStyleDes();
        if (paramStructuralStyleDes != null) {
            stmt.bindString(52, paramStructuralStyleDes);
        }
 
        String laneDes = entity.getLaneDes();
        if (laneDes != null) {
            stmt.bindString(53, laneDes);
        }
 
        String tunnelTrunk = entity.getTunnelTrunk();
        if (tunnelTrunk != null) {
            stmt.bindString(54, tunnelTrunk);
        }
 
        String typeDes = entity.getTypeDes();
        if (typeDes != null) {
            stmt.bindString(55, typeDes);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(56, position);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(57, remarkUnit);
        }
 
        String highwayClassName = entity.getHighwayClassName();
        if (highwayClassName != null) {
            stmt.bindString(58, highwayClassName);
        }
 
        String maintenanceLevel = entity.getMaintenanceLevel();
        if (maintenanceLevel != null) {
            stmt.bindString(59, maintenanceLevel);
        }
 
        String emergencyStopArea = entity.getEmergencyStopArea();
        if (emergencyStopArea != null) {
            stmt.bindString(60, emergencyStopArea);
        }
 
        // shaftNumber at 61 and slopeNumber at 62 are counts kept as text, matching their TEXT
        // columns.
        String shaftNumber = entity.getShaftNumber();
        if (shaftNumber != null) {
            stmt.bindString(61, shaftNumber);
        }
 
        String slopeNumber = entity.getSlopeNumber();
        if (slopeNumber != null) {
            stmt.bindString(62, slopeNumber);
        }
 
        String highwayNaturalArea = entity.getHighwayNaturalArea();
        if (highwayNaturalArea != null) {
            stmt.bindString(63, highwayNaturalArea);
        }
 
        String maintenanceLevelDes = entity.getMaintenanceLevelDes();
        if (maintenanceLevelDes != null) {
            stmt.bindString(64, maintenanceLevelDes);
        }
 
        String highwayNaturalAreaDes = entity.getHighwayNaturalAreaDes();
        if (highwayNaturalAreaDes != null) {
            stmt.bindString(65, highwayNaturalAreaDes);
        }
 
        String tunnelAditFormDes = entity.getTunnelAditFormDes();
        if (tunnelAditFormDes != null) {
            stmt.bindString(66, tunnelAditFormDes);
        }
 
        String tunnelExitFormDes = entity.getTunnelExitFormDes();
        if (tunnelExitFormDes != null) {
            stmt.bindString(67, tunnelExitFormDes);
        }
 
        // city at 68 closes the list; an entity with every field null still ends up with all 68
        // parameters NULL after clearBindings.
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(68, city);
        }
    }

    /**
     * Reads only the primary key of a row without building an entity; it comes from column
     * offset+0 because Id has ordinal 0, and a NULL column gives a null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from the row whose columns start at cursor column offset. Cursor columns
     * are 0-based, so ordinal n is read at offset+n, one less than its bind index; with offset 5,
     * id comes from column 5, name from column 6 and city from column 72.
     */
    @Override
    public TunnelBasePo readEntity(Cursor cursor, int offset) {
        // Values go into the constructor by position, so the argument order has to follow the
        // TunnelBasePo constructor's parameter order exactly; swapping two String arguments would
        // compile and store data in the wrong fields. Each argument is guarded by isNull, so a
        // NULL column yields a null field rather than a default value.
        TunnelBasePo entity = new TunnelBasePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // routeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sectionId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startStakeNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // startStakeNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endStakeNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // endStakeNum
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // centerStakeNo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // centerStakeNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // paramStructuralStyle
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // direction
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // length
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // wide
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // high
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // topSpeed
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // parkingBayNum
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pedestrianCrosswalkNum
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // transverseTrafficTubeNum
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // openDate
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // createUnitBy
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // investedDate
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // investedBy
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // designedBy
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // maintainedBy
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // constructedBy
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // supervisedBy
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // remark
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // gmtUpdate
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // gmtCreate
            cursor.isNull(offset + 32) ? null : (byte) cursor.getShort(offset + 32), // isDeleted
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // sort
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // version
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // lng
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // lat
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // tunnelAditForm
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // tunnelExitForm
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // lane
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // origin
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // destination
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // tenantId
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // allNo
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // routeName
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // sectionName
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // investedByName
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // designedByName
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // maintainedByName
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // constructedByName
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // supervisedByName
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // paramStructuralStyleDes
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // laneDes
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // tunnelTrunk
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // typeDes
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // position
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // remarkUnit
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // highwayClassName
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // maintenanceLevel
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // emergencyStopArea
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // shaftNumber
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // slopeNumber
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // highwayNaturalArea
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // maintenanceLevelDes
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // highwayNaturalAreaDes
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // tunnelAditFormDes
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // tunnelExitFormDes
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67) // city
        );
        // A new instance is returned on every call; this method keeps no cache of what it has
        // already built.
        return entity;
    }
     
    /**
     * Refills an existing instance instead of creating one, setting all 68 fields in ordinal
     * order; NULL columns set the field to null, so none of the entity's earlier values survive
     * the call.
     */
    @Override
    public void readEntity(Cursor cursor, TunnelBasePo entity, int offset) {
        // The id is overwritten too, so the instance takes on the key of whichever row the cursor
        // points at.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRouteId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSectionId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Each setter mirrors one constructor argument of the other readEntity, reading the same
        // offset+n column.
        entity.setStartStakeNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartStakeNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndStakeNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEndStakeNum(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCenterStakeNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCenterStakeNum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setParamStructuralStyle(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDirection(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // length at offset+14 through high at offset+16 are read as strings, matching how they
        // were bound.
        entity.setLength(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWide(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHigh(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTopSpeed(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setParkingBayNum(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPedestrianCrosswalkNum(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTransverseTrafficTubeNum(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // openDate comes from offset+21 as text, exactly the string that was written.
        entity.setOpenDate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreateUnitBy(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setInvestedDate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setInvestedBy(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDesignedBy(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMaintainedBy(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setConstructedBy(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSupervisedBy(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRemark(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // gmtUpdate and gmtCreate come from offset+30 and offset+31 as stored, with no conversion.
        entity.setGmtUpdate(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setGmtCreate(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // getShort followed by a narrowing cast keeps only the low 8 bits: a stored 1 reads as 1,
        // while a stored 300 would read as 44, because 300 minus 256 is 44.
        entity.setIsDeleted(cursor.isNull(offset + 32) ? null : (byte) cursor.getShort(offset + 32));
        // sort and version are read with getInt; a NULL column gives a null Integer, not 0.
        entity.setSort(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setVersion(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        // From offset+35 on every column is read as a String again.
        entity.setLng(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setLat(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setTunnelAditForm(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setTunnelExitForm(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setLane(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setOrigin(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setDestination(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        // tenantId at offset+42 and allNo at offset+43 follow the same null check as the rest.
        entity.setTenantId(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setAllNo(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setRouteName(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setSectionName(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setInvestedByName(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setDesignedByName(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setMaintainedByName(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setConstructedByName(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setSupervisedByName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        // The ...Des strings are read from their own columns; nothing here derives them from the
        // base columns.
        entity.setParamStructuralStyleDes(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setLaneDes(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setTunnelTrunk(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setTypeDes(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setPosition(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setRemarkUnit(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setHighwayClassName(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        // maintenanceLevel comes from offset+58 and its description from offset+63, both as
        // independent strings.
        entity.setMaintenanceLevel(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setEmergencyStopArea(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setShaftNumber(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setSlopeNumber(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setHighwayNaturalArea(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setMaintenanceLevelDes(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setHighwayNaturalAreaDes(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setTunnelAditFormDes(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setTunnelExitFormDes(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        // Reading up to offset+67 means the cursor must expose at least offset+68 columns in this
        // order.
        entity.setCity(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
     }
    
    /**
     * After an insert the base class passes SQLite's rowId, but the key here is the String id
     * already held by the entity, so rowId is ignored and that id comes back unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(TunnelBasePo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns the String id, or null when given a null entity instead of throwing.
     */
    @Override
    public String getKey(TunnelBasePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True exactly when the id is non-null; unlike getKey it calls entity.getId() with no null
     * check, so callers must pass a non-null entity.
     */
    @Override
    public boolean hasKey(TunnelBasePo entity) {
        return entity.getId() != null;
    }

    /**
     * Returns a constant true; the base class reads this flag to tell whether entities of this
     * type can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
