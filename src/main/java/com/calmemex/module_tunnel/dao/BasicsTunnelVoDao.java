/*
 * Maps BasicsTunnelVo objects to rows of the SQLite table rc_tunnel_basics through greenDAO's
 * AbstractDao, keyed by the String id. The Properties list, the CREATE TABLE statement, both
 * bindValues overloads and both readEntity methods use one shared 55-column order. Column position
 * n is Property ordinal n, statement bind index n + 1 and cursor index offset + n. Writes go from
 * entity getters into a bound statement, and reads go from a cursor row into the constructor or
 * the setters. Adding, removing or reordering a column means changing every one of these places
 * together.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "rc_tunnel_basics".
*/
public class BasicsTunnelVoDao extends AbstractDao<BasicsTunnelVo, String> {

    /**
     * Unquoted table name. The SQL in createTable and dropTable spells the same name in double
     * quotes, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "rc_tunnel_basics";

    /**
     * Properties of entity BasicsTunnelVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, the entity field name, a primary-key flag
         * and a column name. Id is the only property flagged as primary key, matching the TEXT
         * PRIMARY KEY NOT NULL column. Each ordinal must equal its column's position in the CREATE
         * TABLE statement.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        /**
         * Integer columns use the boxed type so that a NULL column round-trips as null. bindValues
         * writes them with bindLong, and readEntity reads them back with getInt.
         */
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property RouteId = new Property(4, String.class, "routeId", false, "ROUTE_ID");
        public final static Property SectionId = new Property(5, String.class, "sectionId", false, "SECTION_ID");
        /**
         * StartStakeNo and StartStakeNum are separate TEXT columns at ordinals 6 and 7. The same
         * No/Num pairing repeats for end (8, 9) and center (10, 11), and each column binds at its
         * ordinal + 1.
         */
        public final static Property StartStakeNo = new Property(6, String.class, "startStakeNo", false, "START_STAKE_NO");
        public final static Property StartStakeNum = new Property(7, String.class, "startStakeNum", false, "START_STAKE_NUM");
        public final static Property EndStakeNo = new Property(8, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property EndStakeNum = new Property(9, String.class, "endStakeNum", false, "END_STAKE_NUM");
        public final static Property CenterStakeNo = new Property(10, String.class, "centerStakeNo", false, "CENTER_STAKE_NO");
        public final static Property CenterStakeNum = new Property(11, String.class, "centerStakeNum", false, "CENTER_STAKE_NUM");
        /**
         * ParamStructuralStyle at ordinal 12 has a companion ParamStructuralStyleDes at ordinal
         * 48. Lane (36) pairs the same way with LaneDes (49), and Type (3) with TypeDes (51). The
         * DAO stores each column of a pair independently, and nothing here keeps the two in step.
         */
        public final static Property ParamStructuralStyle = new Property(12, String.class, "paramStructuralStyle", false, "PARAM_STRUCTURAL_STYLE");
        public final static Property Direction = new Property(13, String.class, "direction", false, "DIRECTION");
        /**
         * Length is TEXT, unlike Wide and High next to it. This DAO stores and returns it as a
         * string without parsing it.
         */
        public final static Property Length = new Property(14, String.class, "length", false, "LENGTH");
        /**
         * Wide and High are the only double.class properties, and their columns are REAL NOT NULL.
         * Both bindValues overloads therefore bind them without a null branch, and readEntity
         * reads them without an isNull check.
         */
        public final static Property Wide = new Property(15, double.class, "wide", false, "WIDE");
        public final static Property High = new Property(16, double.class, "high", false, "HIGH");
        public final static Property ParkingBayNum = new Property(17, Integer.class, "parkingBayNum", false, "PARKING_BAY_NUM");
        public final static Property PedestrianCrosswalkNum = new Property(18, Integer.class, "pedestrianCrosswalkNum", false, "PEDESTRIAN_CROSSWALK_NUM");
        public final static Property TransverseTrafficTubeNum = new Property(19, Integer.class, "transverseTrafficTubeNum", false, "TRANSVERSE_TRAFFIC_TUBE_NUM");
        /**
         * OpenDate is TEXT, so ordering or range conditions on this property compare strings
         * character by character, not as dates.
         */
        public final static Property OpenDate = new Property(20, String.class, "openDate", false, "OPEN_DATE");
        /**
         * InvestedBy through SupervisedBy (ordinals 21 to 25) each have a separate *Name column at
         * ordinals 43 to 47. These are written and read independently of their partners.
         */
        public final static Property InvestedBy = new Property(21, String.class, "investedBy", false, "INVESTED_BY");
        public final static Property DesignedBy = new Property(22, String.class, "designedBy", false, "DESIGNED_BY");
        public final static Property MaintainedBy = new Property(23, String.class, "maintainedBy", false, "MAINTAINED_BY");
        public final static Property ConstructedBy = new Property(24, String.class, "constructedBy", false, "CONSTRUCTED_BY");
        public final static Property SupervisedBy = new Property(25, String.class, "supervisedBy", false, "SUPERVISED_BY");
        public final static Property Remark = new Property(26, String.class, "remark", false, "REMARK");
        /**
         * GmtUpdate and GmtCreate are plain TEXT columns. The DAO writes whatever strings the
         * entity holds and never fills in or changes timestamps itself.
         */
        public final static Property GmtUpdate = new Property(27, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property GmtCreate = new Property(28, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property IsDeleted = new Property(29, Integer.class, "isDeleted", false, "IS_DELETED");
        /**
         * Sort is a nullable integer. In an ascending ORDER BY on it, SQLite places rows with NULL
         * ahead of every number.
         */
        public final static Property Sort = new Property(30, Integer.class, "sort", false, "SORT");
        /**
         * Version is stored and read back as given. Nothing in this DAO increments it or compares
         * it on update.
         */
        public final static Property Version = new Property(31, Integer.class, "version", false, "VERSION");
        /**
         * Lng and Lat are TEXT, so the exact string on the entity is kept and no numeric
         * conversion happens in this DAO.
         */
        public final static Property Lng = new Property(32, String.class, "lng", false, "LNG");
        public final static Property Lat = new Property(33, String.class, "lat", false, "LAT");
        public final static Property TunnelAditForm = new Property(34, String.class, "tunnelAditForm", false, "TUNNEL_ADIT_FORM");
        public final static Property TunnelExitForm = new Property(35, String.class, "tunnelExitForm", false, "TUNNEL_EXIT_FORM");
        public final static Property Lane = new Property(36, String.class, "lane", false, "LANE");
        public final static Property Origin = new Property(37, String.class, "origin", false, "ORIGIN");
        public final static Property Destination = new Property(38, String.class, "destination", false, "DESTINATION");
        /**
         * TenantId is stored like any other text column. This DAO adds no condition on it to any
         * query.
         */
        public final static Property TenantId = new Property(39, String.class, "tenantId", false, "TENANT_ID");
        public final static Property AllNo = new Property(40, String.class, "allNo", false, "ALL_NO");
        public final static Property RouteName = new Property(41, String.class, "routeName", false, "ROUTE_NAME");
        public final static Property SectionName = new Property(42, String.class, "sectionName", false, "SECTION_NAME");
        public final static Property InvestedByName = new Property(43, String.class, "investedByName", false, "INVESTED_BY_NAME");
        public final static Property DesignedByName = new Property(44, String.class, "designedByName", false, "DESIGNED_BY_NAME");
        public final static Property MaintainedByName = new Property(45, String.class, "maintainedByName", false, "MAINTAINED_BY_NAME");
        public final static Property ConstructedByName = new Property(46, String.class, "constructedByName", false, "CONSTRUCTED_BY_NAME");
        public final static Property SupervisedByName = new Property(47, String.class, "supervisedByName", false, "SUPERVISED_BY_NAME");
        public final static Property ParamStructuralStyleDes = new Property(48, String.class, "paramStructuralStyleDes", false, "PARAM_STRUCTURAL_STYLE_DES");
        public final static Property LaneDes = new Property(49, String.class, "laneDes", false, "LANE_DES");
        public final static Property TunnelTrunk = new Property(50, String.class, "tunnelTrunk", false, "TUNNEL_TRUNK");
        public final static Property TypeDes = new Property(51, String.class, "typeDes", false, "TYPE_DES");
        public final static Property Position = new Property(52, String.class, "position", false, "POSITION");
        public final static Property RemarkUnit = new Property(53, String.class, "remarkUnit", false, "REMARK_UNIT");
        /**
         * Ordinal 54 is the last, giving 55 properties in all. bindValues stops at bind index 55
         * and readEntity at offset + 54. A new property needs the next ordinal plus a matching
         * column, binding and read in each of those places.
         */
        public final static Property HighwayClassName = new Property(54, String.class, "highwayClassName", false, "HIGHWAY_CLASS_NAME");
    }


    /**
     * Config-only constructor; the DaoConfig is handed straight to AbstractDao.
     */
    public BasicsTunnelVoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor, with the DaoSession also passed through to AbstractDao.
     */
    public BasicsTunnelVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table. With false, running it where the table already exists makes SQLite
        // report an error. The trailing space in the clause keeps the SQL well formed when it is
        // joined to the quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the positions the rest of the DAO relies on, from ID at 0 to
        // HIGHWAY_CLASS_NAME at 54. Only ID, WIDE and HIGH are NOT NULL. Because ID is TEXT rather
        // than INTEGER, SQLite generates no key value for it. Each row must arrive with an id,
        // since a NULL ID breaks its NOT NULL rule.
        db.execSQL("CREATE TABLE " + constraint + "\"rc_tunnel_basics\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"TYPE\" INTEGER," + // 3: type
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
                "\"WIDE\" REAL NOT NULL ," + // 15: wide
                "\"HIGH\" REAL NOT NULL ," + // 16: high
                "\"PARKING_BAY_NUM\" INTEGER," + // 17: parkingBayNum
                "\"PEDESTRIAN_CROSSWALK_NUM\" INTEGER," + // 18: pedestrianCrosswalkNum
                "\"TRANSVERSE_TRAFFIC_TUBE_NUM\" INTEGER," + // 19: transverseTrafficTubeNum
                "\"OPEN_DATE\" TEXT," + // 20: openDate
                "\"INVESTED_BY\" TEXT," + // 21: investedBy
                "\"DESIGNED_BY\" TEXT," + // 22: designedBy
                "\"MAINTAINED_BY\" TEXT," + // 23: maintainedBy
                "\"CONSTRUCTED_BY\" TEXT," + // 24: constructedBy
                "\"SUPERVISED_BY\" TEXT," + // 25: supervisedBy
                "\"REMARK\" TEXT," + // 26: remark
                "\"GMT_UPDATE\" TEXT," + // 27: gmtUpdate
                "\"GMT_CREATE\" TEXT," + // 28: gmtCreate
                "\"IS_DELETED\" INTEGER," + // 29: isDeleted
                "\"SORT\" INTEGER," + // 30: sort
                "\"VERSION\" INTEGER," + // 31: version
                "\"LNG\" TEXT," + // 32: lng
                "\"LAT\" TEXT," + // 33: lat
                "\"TUNNEL_ADIT_FORM\" TEXT," + // 34: tunnelAditForm
                "\"TUNNEL_EXIT_FORM\" TEXT," + // 35: tunnelExitForm
                "\"LANE\" TEXT," + // 36: lane
                "\"ORIGIN\" TEXT," + // 37: origin
                "\"DESTINATION\" TEXT," + // 38: destination
                "\"TENANT_ID\" TEXT," + // 39: tenantId
                "\"ALL_NO\" TEXT," + // 40: allNo
                "\"ROUTE_NAME\" TEXT," + // 41: routeName
                "\"SECTION_NAME\" TEXT," + // 42: sectionName
                "\"INVESTED_BY_NAME\" TEXT," + // 43: investedByName
                "\"DESIGNED_BY_NAME\" TEXT," + // 44: designedByName
                "\"MAINTAINED_BY_NAME\" TEXT," + // 45: maintainedByName
                "\"CONSTRUCTED_BY_NAME\" TEXT," + // 46: constructedByName
                "\"SUPERVISED_BY_NAME\" TEXT," + // 47: supervisedByName
                "\"PARAM_STRUCTURAL_STYLE_DES\" TEXT," + // 48: paramStructuralStyleDes
                "\"LANE_DES\" TEXT," + // 49: laneDes
                "\"TUNNEL_TRUNK\" TEXT," + // 50: tunnelTrunk
                "\"TYPE_DES\" TEXT," + // 51: typeDes
                "\"POSITION\" TEXT," + // 52: position
                "\"REMARK_UNIT\" TEXT," + // 53: remarkUnit
                "\"HIGHWAY_CLASS_NAME\" TEXT);"); // 54: highwayClassName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error;
        // with true the statement is skipped. A drop discards every stored row, and createTable
        // only rebuilds an empty table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"rc_tunnel_basics\"";
        db.execSQL(sql);
    }

    /**
     * Copies an entity into a statement whose parameters follow the column order. It uses bind
     * index ordinal + 1, because SQLite parameters count from 1 while Property ordinals count from
     * 0. For example, Type has ordinal 3 and binds at 4, and HighwayClassName has ordinal 54 and
     * binds at 55.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicsTunnelVo entity) {
        // Resets every parameter to NULL first. Null fields below are skipped rather than bound,
        // so without this a reused statement would keep the previous entity's value in that slot
        // and write it into the new row.
        stmt.clearBindings();
 
        // The id is bound like any other text. A null id leaves parameter 1 NULL, which the ID
        // column's NOT NULL rule rejects when the statement writes it.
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
 
        Integer type = entity.getType();
        if (type != null) {
            // bindLong takes a long, so the Integer is unboxed and widened. The null check above
            // keeps that unboxing from throwing a NullPointerException on a missing value.
            stmt.bindLong(4, type);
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
        // Bound unconditionally, since Wide is a double.class property and the WIDE column is NOT
        // NULL. A value of 0.0 is written as 0.0, never as NULL.
        stmt.bindDouble(16, entity.getWide());
        // Same as Wide: ordinal 16 at index 17, with no null branch.
        stmt.bindDouble(17, entity.getHigh());
 
        // From here on the bind index stays ordinal + 1 with no gaps; ParkingBayNum is ordinal 17
        // and binds at 18.
        Integer parkingBayNum = entity.getParkingBayNum();
        if (parkingBayNum != null) {
            stmt.bindLong(18, parkingBayNum);
        }
 
        Integer pedestrianCrosswalkNum = entity.getPedestrianCrosswalkNum();
        if (pedestrianCrosswalkNum != null) {
            stmt.bindLong(19, pedestrianCrosswalkNum);
        }
 
        Integer transverseTrafficTubeNum = entity.getTransverseTrafficTubeNum();
        if (transverseTrafficTubeNum != null) {
            stmt.bindLong(20, transverseTrafficTubeNum);
        }
 
        String openDate = entity.getOpenDate();
        if (openDate != null) {
            stmt.bindString(21, openDate);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(22, investedBy);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(23, designedBy);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(24, maintainedBy);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(25, constructedBy);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(26, supervisedBy);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(27, remark);
        }
 
        // The entity's timestamp strings are bound unchanged. This method does not set or refresh
        // them.
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(28, gmtUpdate);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(29, gmtCreate);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(30, isDeleted);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(31, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(32, version);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(33, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(34, lat);
        }
 
        String tunnelAditForm = entity.getTunnelAditForm();
        if (tunnelAditForm != null) {
            stmt.bindString(35, tunnelAditForm);
        }
 
        String tunnelExitForm = entity.getTunnelExitForm();
        if (tunnelExitForm != null) {
            stmt.bindString(36, tunnelExitForm);
        }
 
        String lane = entity.getLane();
        if (lane != null) {
            stmt.bindString(37, lane);
        }
 
        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(38, origin);
        }
 
        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(39, destination);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(40, tenantId);
        }
 
        String allNo = entity.getAllNo();
        if (allNo != null) {
            stmt.bindString(41, allNo);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(42, routeName);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(43, sectionName);
        }
 
        String investedByName = entity.getInvestedByName();
        if (investedByName != null) {
            stmt.bindString(44, investedByName);
        }
 
        String designedByName = entity.getDesignedByName();
        if (designedByName != null) {
            stmt.bindString(45, designedByName);
        }
 
        String maintainedByName = entity.getMaintainedByName();
        if (maintainedByName != null) {
            stmt.bindString(46, maintainedByName);
        }
 
        String constructedByName = entity.getConstructedByName();
        if (constructedByName != null) {
            stmt.bindString(47, constructedByName);
        }
 
        String supervisedByName = entity.getSupervisedByName();
        if (supervisedByName != null) {
            stmt.bindString(48, supervisedByName);
        }
 
        String paramStructuralStyleDes = entity.getParamStructuralStyleDes();
        if (paramStructuralStyleDes != null) {
            stmt.bindString(49, paramStructuralStyleDes);
        }
 
        String laneDes = entity.getLaneDes();
        if (laneDes != null) {
            stmt.bindString(50, laneDes);
        }
 
        String tunnelTrunk = entity.getTunnelTrunk();
        if (tunnelTrunk != null) {
            stmt.bindString(51, tunnelTrunk);
        }
 
        String typeDes = entity.getTypeDes();
        if (typeDes != null) {
            stmt.bindString(52, typeDes);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(53, position);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(54, remarkUnit);
        }
 
        // Highest bind index, 55, matching the 55 columns of createTable. A column added later
        // needs a binding here and in the SQLiteStatement overload.
        String highwayClassName = entity.getHighwayClassName();
        if (highwayClassName != null) {
            stmt.bindString(55, highwayClassName);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, written against Android's SQLiteStatement.
     * Every index, null check and bind type must stay identical to that overload. Otherwise rows
     * written through the two paths would store different values in the same columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicsTunnelVo entity) {
        // Needed for the same reason as in the other overload: skipped null fields rely on this
        // reset to end up NULL instead of carrying over an earlier value.
        stmt.clearBindings();
 
        // Parameter 1 is ID here too; a null id is left unbound and so stays NULL.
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
 
        Integer type = entity.getType();
        if (type != null) {
            // Unboxed and widened to long only after the null check, as in the other overload.
            stmt.bindLong(4, type);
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
        // Wide and High are again bound with no null check, at indexes 16 and 17.
        stmt.bindDouble(16, entity.getWide());
        stmt.bindDouble(17, entity.getHigh());
 
        Integer parkingBayNum = entity.getParkingBayNum();
        if (parkingBayNum != null) {
            stmt.bindLong(18, parkingBayNum);
        }
 
        Integer pedestrianCrosswalkNum = entity.getPedestrianCrosswalkNum();
        if (pedestrianCrosswalkNum != null) {
            stmt.bindLong(19, pedestrianCrosswalkNum);
        }
 
        Integer transverseTrafficTubeNum = entity.getTransverseTrafficTubeNum();
        if (transverseTrafficTubeNum != null) {
            stmt.bindLong(20, transverseTrafficTubeNum);
        }
 
        String openDate = entity.getOpenDate();
        if (openDate != null) {
            stmt.bindString(21, openDate);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(22, investedBy);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(23, designedBy);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(24, maintainedBy);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(25, constructedBy);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(26, supervisedBy);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(27, remark);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(28, gmtUpdate);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(29, gmtCreate);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(30, isDeleted);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(31, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(32, version);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(33, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(34, lat);
        }
 
        String tunnelAditForm = entity.getTunnelAditForm();
        if (tunnelAditForm != null) {
            stmt.bindString(35, tunnelAditForm);
        }
 
        String tunnelExitForm = entity.getTunnelExitForm();
        if (tunnelExitForm != null) {
            stmt.bindString(36, tunnelExitForm);
        }
 
        String lane = entity.getLane();
        if (lane != null) {
            stmt.bindString(37, lane);
        }
 
        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(38, origin);
        }
 
        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(39, destination);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(40, tenantId);
        }
 
        String allNo = entity.getAllNo();
        if (allNo != null) {
            stmt.bindString(41, allNo);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(42, routeName);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(43, sectionName);
        }
 
        String investedByName = entity.getInvestedByName();
        if (investedByName != null) {
            stmt.bindString(44, investedByName);
        }
 
        String designedByName = entity.getDesignedByName();
        if (designedByName != null) {
            stmt.bindString(45, designedByName);
        }
 
        String maintainedByName = entity.getMaintainedByName();
        if (maintainedByName != null) {
            stmt.bindString(46, maintainedByName);
        }
 
        String constructedByName = entity.getConstructedByName();
        if (constructedByName != null) {
            stmt.bindString(47, constructedByName);
        }
 
        String supervisedByName = entity.getSupervisedByName();
        if (supervisedByName != null) {
            stmt.bindString(48, supervisedByName);
        }
 
        String paramStructuralStyleDes = entity.getParamStructuralStyleDes();
        if (paramStructuralStyleDes != null) {
            stmt.bindString(49, paramStructuralStyleDes);
        }
 
        String laneDes = entity.getLaneDes();
        if (laneDes != null) {
            stmt.bindString(50, laneDes);
        }
 
        String tunnelTrunk = entity.getTunnelTrunk();
        if (tunnelTrunk != null) {
            stmt.bindString(51, tunnelTrunk);
        }
 
        String typeDes = entity.getTypeDes();
        if (typeDes != null) {
            stmt.bindString(52, typeDes);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(53, position);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(54, remarkUnit);
        }
 
        String highwayClassName = entity.getHighwayClassName();
        if (highwayClassName != null) {
            // Index 55 ends the SQLiteStatement bindings, the same as in the DatabaseStatement
            // overload.
            stmt.bindString(55, highwayClassName);
        }
    }

    /**
     * Reads only the primary key from the ID column at offset + 0, returning null when that column
     * is NULL. The offset lets the key be taken from a cursor whose columns for this table start
     * past position 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BasicsTunnelVo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor. The argument order must match
        // both the constructor's parameter order and the column order. The offset is where this
        // entity's columns begin in the cursor row. With offset 0, id comes from column 0 and
        // highwayClassName from 54; with offset 10, they come from 10 and 64. Text and integer
        // columns map NULL to null. Wide and high are read with getDouble without an isNull check,
        // relying on their NOT NULL columns.
        BasicsTunnelVo entity = new BasicsTunnelVo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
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
            cursor.getDouble(offset + 15), // wide
            cursor.getDouble(offset + 16), // high
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // parkingBayNum
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // pedestrianCrosswalkNum
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // transverseTrafficTubeNum
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // openDate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // investedBy
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // designedBy
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // maintainedBy
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // constructedBy
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // supervisedBy
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // remark
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // gmtUpdate
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // gmtCreate
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // isDeleted
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // sort
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // version
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // lng
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // lat
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // tunnelAditForm
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // tunnelExitForm
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // lane
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // origin
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // destination
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // tenantId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // allNo
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // routeName
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // sectionName
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // investedByName
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // designedByName
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // maintainedByName
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // constructedByName
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // supervisedByName
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // paramStructuralStyleDes
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // laneDes
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // tunnelTrunk
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // typeDes
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // position
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // remarkUnit
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54) // highwayClassName
        );
        // Returns the newly built entity; unlike the overload below, no existing object is
        // touched.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BasicsTunnelVo entity, int offset) {
        // Refills an entity the caller already holds instead of allocating one. All 55 fields are
        // set from the cursor, so a NULL column clears the matching field to null rather than
        // leaving the old value in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // getInt here pairs with bindLong on write. The isNull check keeps a NULL TYPE as a null
        // Integer instead of a number.
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRouteId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSectionId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartStakeNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartStakeNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndStakeNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEndStakeNum(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCenterStakeNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCenterStakeNum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setParamStructuralStyle(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDirection(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLength(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // WIDE and HIGH are set straight from getDouble with no null branch, consistent with their
        // NOT NULL columns and double.class properties.
        entity.setWide(cursor.getDouble(offset + 15));
        entity.setHigh(cursor.getDouble(offset + 16));
        // Integer setters receive null for a NULL column, because each getInt call in this method
        // sits behind an isNull check.
        entity.setParkingBayNum(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPedestrianCrosswalkNum(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setTransverseTrafficTubeNum(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setOpenDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setInvestedBy(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDesignedBy(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMaintainedBy(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setConstructedBy(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setSupervisedBy(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRemark(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setGmtUpdate(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setGmtCreate(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIsDeleted(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setSort(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setVersion(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setLng(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setLat(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setTunnelAditForm(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setTunnelExitForm(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setLane(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setOrigin(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDestination(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setTenantId(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setAllNo(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setRouteName(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSectionName(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setInvestedByName(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setDesignedByName(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setMaintainedByName(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setConstructedByName(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setSupervisedByName(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setParamStructuralStyleDes(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setLaneDes(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setTunnelTrunk(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setTypeDes(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setPosition(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setRemarkUnit(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        // Last setter, at offset + 54. Keep this list in the same order as the constructor call
        // above so that both read paths yield the same field values.
        entity.setHighwayClassName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BasicsTunnelVo entity, long rowId) {
        // Returns the entity's own id and ignores rowId. The key is the TEXT ID column, not
        // SQLite's numeric row id, so there is nothing to copy back into the entity after an
        // insert.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BasicsTunnelVo entity) {
        // A null entity gives a null key instead of a call on null; otherwise the key is the
        // entity's id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BasicsTunnelVo entity) {
        // True when the entity carries a non-null id, meaning a row can be addressed by it; false
        // while the id is still null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that entities of this type are updateable. The setters
        // used by the in-place readEntity above are what allow an existing entity to be
        // overwritten from a row.
        return true;
    }
    
}
