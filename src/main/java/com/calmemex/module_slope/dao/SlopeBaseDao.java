/*
 * Maps SlopeBase objects to rows of the SQLite table t_slope_base and back, through greenDAO's
 * AbstractDao, which calls every method here. Properties fixes each field's ordinal, Java type and
 * column name. createTable lays the columns out in that same ordinal order, so ordinal n is bind
 * slot n + 1 on writes and cursor column offset + n on reads. The base class calls bindValues to
 * fill insert and update statements, readEntity to build or refresh objects from query rows, and
 * updateKeyAfterInsert once an insert returns its row id. Adding, removing or moving a column
 * means changing Properties, createTable, both bindValues methods and both readEntity methods
 * together, or values land in the wrong fields.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeBase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_base".
*/
public class SlopeBaseDao extends AbstractDao<SlopeBase, Long> {

    /**
     * Name of the table this DAO reads and writes; createTable and dropTable spell the same name
     * out literally, so a rename must change all three places.
     */
    public static final String TABLENAME = "t_slope_base";

    /**
     * Properties of entity SlopeBase.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name; the ordinal is the column's position in createTable and in every read and
         * write below. Id is the only property flagged as primary key, and it is stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * slopeId is a text column separate from the numeric _id key; nothing in this file makes
         * it unique, so two rows may share the same value.
         */
        public final static Property SlopeId = new Property(1, String.class, "slopeId", false, "slope_id");
        /**
         * The field name and the column name differ here: queries built from Name filter on
         * slope_name, not on a column called name.
         */
        public final static Property Name = new Property(2, String.class, "name", false, "slope_name");
        /**
         * lineId and sectionId are kept as plain text; this file declares no link from them to any
         * other table.
         */
        public final static Property LineId = new Property(3, String.class, "lineId", false, "line_id");
        public final static Property SectionId = new Property(4, String.class, "sectionId", false, "section_id");
        /**
         * Column names keep the case given here; createTable quotes every name, so CLASSIFICATION
         * and slope_id are created exactly as written.
         */
        public final static Property Classification = new Property(5, String.class, "classification", false, "CLASSIFICATION");
        public final static Property StakeStartT = new Property(6, String.class, "stakeStartT", false, "STAKE_START_T");
        /**
         * Declared with primitive double to match the REAL NOT NULL column; the field can never be
         * null, and bindValues always writes it.
         */
        public final static Property StakeStartD = new Property(7, double.class, "stakeStartD", false, "STAKE_START_D");
        public final static Property StakeEndT = new Property(8, String.class, "stakeEndT", false, "STAKE_END_T");
        /**
         * Same as StakeStartD: a primitive double in a NOT NULL column, always bound.
         */
        public final static Property StakeEndD = new Property(9, double.class, "stakeEndD", false, "STAKE_END_D");
        /**
         * side is a free text column; SideFlag further down is a separate Integer column, and
         * nothing here keeps the two in step.
         */
        public final static Property Side = new Property(10, String.class, "side", false, "side");
        /**
         * Boxed Double, so a missing length is stored as SQL NULL rather than 0.0.
         */
        public final static Property SlopeLength = new Property(11, Double.class, "slopeLength", false, "slope_length");
        public final static Property SlopeHeight = new Property(12, Double.class, "slopeHeight", false, "slope_height");
        public final static Property SlopeAngle = new Property(13, Double.class, "slopeAngle", false, "slope_angle");
        public final static Property SlopeRatio = new Property(14, String.class, "slopeRatio", false, "slope_ratio");
        public final static Property MainLineSn = new Property(15, String.class, "mainLineSn", false, "main_line_sn");
        public final static Property SlopeStep = new Property(16, String.class, "slopeStep", false, "slope_step");
        public final static Property SlopeMaterial = new Property(17, String.class, "slopeMaterial", false, "slope_material");
        public final static Property SlopeType = new Property(18, String.class, "slopeType", false, "slope_type");
        /**
         * Longitude and Latitude are numeric REAL columns, while StartLongitude through
         * EndLatitude further down are TEXT, so the two groups sort and compare differently in
         * queries.
         */
        public final static Property Longitude = new Property(19, Double.class, "longitude", false, "longitude");
        public final static Property Latitude = new Property(20, Double.class, "latitude", false, "latitude");
        public final static Property SlopeCodeMan = new Property(21, String.class, "slopeCodeMan", false, "slope_code_man");
        public final static Property SlopeCodeGen = new Property(22, String.class, "slopeCodeGen", false, "slope_code_gen");
        /**
         * Dates are stored in INTEGER columns as milliseconds taken from Date.getTime, so query
         * conditions on this property compare millisecond counts.
         */
        public final static Property BuildDate = new Property(23, java.util.Date.class, "buildDate", false, "build_date");
        public final static Property Owner = new Property(24, String.class, "owner", false, "owner");
        public final static Property Deviser = new Property(25, String.class, "deviser", false, "deviser");
        public final static Property Contractor = new Property(26, String.class, "contractor", false, "contractor");
        public final static Property Supervisor = new Property(27, String.class, "supervisor", false, "supervisor");
        public final static Property Conservator = new Property(28, String.class, "conservator", false, "conservator");
        public final static Property Director = new Property(29, String.class, "director", false, "director");
        public final static Property Remark = new Property(30, String.class, "remark", false, "remark");
        /**
         * The field unitIdOwner lives in column uniit_Id; build queries with this Property rather
         * than a hand-typed column name.
         */
        public final static Property UnitIdOwner = new Property(31, String.class, "unitIdOwner", false, "uniit_Id");
        /**
         * Boxed Integer in an INTEGER column; it is written through bindLong and read back with
         * getInt.
         */
        public final static Property OrderNo = new Property(32, Integer.class, "orderNo", false, "orderNo");
        /**
         * GmtCreate and GmtUpdate are Dates stored as milliseconds like BuildDate; nothing in this
         * DAO fills them, so they hold whatever the caller set on the entity.
         */
        public final static Property GmtCreate = new Property(33, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(34, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
        /**
         * CreateBy and UpdateBy are plain text columns, written exactly as the entity holds them.
         */
        public final static Property CreateBy = new Property(35, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(36, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property AreaCode = new Property(37, String.class, "areaCode", false, "AREA_CODE");
        public final static Property AreaName = new Property(38, String.class, "areaName", false, "AREA_NAME");
        /**
         * Boxed Integer like OrderNo, so null and 0 stay distinct.
         */
        public final static Property SideFlag = new Property(39, Integer.class, "sideFlag", false, "SIDE_FLAG");
        public final static Property StartLongitude = new Property(40, String.class, "startLongitude", false, "START_LONGITUDE");
        public final static Property StartLatitude = new Property(41, String.class, "startLatitude", false, "START_LATITUDE");
        public final static Property EndLongitude = new Property(42, String.class, "endLongitude", false, "END_LONGITUDE");
        public final static Property EndLatitude = new Property(43, String.class, "endLatitude", false, "END_LATITUDE");
        /**
         * Unlike BuildDate, rebuildDate is a String in a TEXT column, so no millisecond conversion
         * is applied to it.
         */
        public final static Property RebuildDate = new Property(44, String.class, "rebuildDate", false, "REBUILD_DATE");
        public final static Property Lanes = new Property(45, String.class, "lanes", false, "LANES");
        public final static Property SlopeWidth = new Property(46, String.class, "slopeWidth", false, "SLOPE_WIDTH");
        public final static Property PavementWidth = new Property(47, String.class, "pavementWidth", false, "PAVEMENT_WIDTH");
        public final static Property SurfaceLayerType = new Property(48, String.class, "surfaceLayerType", false, "SURFACE_LAYER_TYPE");
        public final static Property SurfaceDrainage = new Property(49, String.class, "surfaceDrainage", false, "SURFACE_DRAINAGE");
        public final static Property UndergroundDrainage = new Property(50, String.class, "undergroundDrainage", false, "UNDERGROUND_DRAINAGE");
        public final static Property SlopeProtection = new Property(51, String.class, "slopeProtection", false, "SLOPE_PROTECTION");
        public final static Property AlongRiverProtection = new Property(52, String.class, "alongRiverProtection", false, "ALONG_RIVER_PROTECTION");
        public final static Property SupportingFacilities = new Property(53, String.class, "supportingFacilities", false, "SUPPORTING_FACILITIES");
        public final static Property AntiSeismicLevel = new Property(54, String.class, "antiSeismicLevel", false, "ANTI_SEISMIC_LEVEL");
        public final static Property FloodControlLevel = new Property(55, String.class, "floodControlLevel", false, "FLOOD_CONTROL_LEVEL");
        /**
         * standard_id is the last text column; NewAdd after it is the only boolean.
         */
        public final static Property StandardId = new Property(56, String.class, "standardId", false, "standard_id");
        /**
         * Primitive boolean in an INTEGER NOT NULL column; it is written as 1 or 0 and read back
         * as true for any nonzero value.
         */
        public final static Property NewAdd = new Property(57, boolean.class, "newAdd", false, "NEW_ADD");
    }


    /**
     * Builds a DAO from the configuration alone, with no session passed in.
     */
    public SlopeBaseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO that also receives the DaoSession; both arguments go straight to the base
     * class.
     */
    public SlopeBaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenated SQL valid. When
        // ifNotExists is false, the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, and the trailing comments give each column's
        // ordinal and field. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with a null id
        // lets SQLite pick a new value that is never reused. Only STAKE_START_D, STAKE_END_D and
        // NEW_ADD carry NOT NULL, matching the three primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_base\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"slope_id\" TEXT," + // 1: slopeId
                "\"slope_name\" TEXT," + // 2: name
                "\"line_id\" TEXT," + // 3: lineId
                "\"section_id\" TEXT," + // 4: sectionId
                "\"CLASSIFICATION\" TEXT," + // 5: classification
                "\"STAKE_START_T\" TEXT," + // 6: stakeStartT
                "\"STAKE_START_D\" REAL NOT NULL ," + // 7: stakeStartD
                "\"STAKE_END_T\" TEXT," + // 8: stakeEndT
                "\"STAKE_END_D\" REAL NOT NULL ," + // 9: stakeEndD
                "\"side\" TEXT," + // 10: side
                "\"slope_length\" REAL," + // 11: slopeLength
                "\"slope_height\" REAL," + // 12: slopeHeight
                "\"slope_angle\" REAL," + // 13: slopeAngle
                "\"slope_ratio\" TEXT," + // 14: slopeRatio
                "\"main_line_sn\" TEXT," + // 15: mainLineSn
                "\"slope_step\" TEXT," + // 16: slopeStep
                "\"slope_material\" TEXT," + // 17: slopeMaterial
                "\"slope_type\" TEXT," + // 18: slopeType
                "\"longitude\" REAL," + // 19: longitude
                "\"latitude\" REAL," + // 20: latitude
                "\"slope_code_man\" TEXT," + // 21: slopeCodeMan
                "\"slope_code_gen\" TEXT," + // 22: slopeCodeGen
                "\"build_date\" INTEGER," + // 23: buildDate
                "\"owner\" TEXT," + // 24: owner
                "\"deviser\" TEXT," + // 25: deviser
                "\"contractor\" TEXT," + // 26: contractor
                "\"supervisor\" TEXT," + // 27: supervisor
                "\"conservator\" TEXT," + // 28: conservator
                "\"director\" TEXT," + // 29: director
                "\"remark\" TEXT," + // 30: remark
                "\"uniit_Id\" TEXT," + // 31: unitIdOwner
                "\"orderNo\" INTEGER," + // 32: orderNo
                "\"GMT_CREATE\" INTEGER," + // 33: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 34: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 35: createBy
                "\"UPDATE_BY\" TEXT," + // 36: updateBy
                "\"AREA_CODE\" TEXT," + // 37: areaCode
                "\"AREA_NAME\" TEXT," + // 38: areaName
                "\"SIDE_FLAG\" INTEGER," + // 39: sideFlag
                "\"START_LONGITUDE\" TEXT," + // 40: startLongitude
                "\"START_LATITUDE\" TEXT," + // 41: startLatitude
                "\"END_LONGITUDE\" TEXT," + // 42: endLongitude
                "\"END_LATITUDE\" TEXT," + // 43: endLatitude
                "\"REBUILD_DATE\" TEXT," + // 44: rebuildDate
                "\"LANES\" TEXT," + // 45: lanes
                "\"SLOPE_WIDTH\" TEXT," + // 46: slopeWidth
                "\"PAVEMENT_WIDTH\" TEXT," + // 47: pavementWidth
                "\"SURFACE_LAYER_TYPE\" TEXT," + // 48: surfaceLayerType
                "\"SURFACE_DRAINAGE\" TEXT," + // 49: surfaceDrainage
                "\"UNDERGROUND_DRAINAGE\" TEXT," + // 50: undergroundDrainage
                "\"SLOPE_PROTECTION\" TEXT," + // 51: slopeProtection
                "\"ALONG_RIVER_PROTECTION\" TEXT," + // 52: alongRiverProtection
                "\"SUPPORTING_FACILITIES\" TEXT," + // 53: supportingFacilities
                "\"ANTI_SEISMIC_LEVEL\" TEXT," + // 54: antiSeismicLevel
                "\"FLOOD_CONTROL_LEVEL\" TEXT," + // 55: floodControlLevel
                "\"standard_id\" TEXT," + // 56: standardId
                "\"NEW_ADD\" INTEGER NOT NULL );"); // 57: newAdd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes SQLite raise an error; with true,
        // that case does nothing. Every stored row is lost whenever the table is dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_base\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement for one entity through greenDAO's DatabaseStatement
     * wrapper. Bind slots are 1-based, so a field with ordinal n goes to slot n + 1: id goes to 1,
     * stakeStartD (ordinal 7) to 8, and newAdd (ordinal 57) to 58. Nullable fields are bound only
     * when non-null, and a skipped slot stays NULL. The SQLiteStatement overload below must bind
     * exactly the same slots.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeBase entity) {
        // The base class reuses prepared statements across entities; without this clear, a null
        // field would keep the previous entity's value in its slot and write it into this row.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so SQLite assigns the row id on insert; a set id writes
        // that exact key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String follows one pattern: read the getter once, bind only if non-null,
        // and otherwise leave the slot NULL from clearBindings.
        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(2, slopeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindString(4, lineId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(5, sectionId);
        }
 
        String classification = entity.getClassification();
        if (classification != null) {
            stmt.bindString(6, classification);
        }
 
        String stakeStartT = entity.getStakeStartT();
        if (stakeStartT != null) {
            stmt.bindString(7, stakeStartT);
        }
        // Primitive double, bound with no null check since it cannot be null; a field never set is
        // written as 0.0.
        stmt.bindDouble(8, entity.getStakeStartD());
 
        String stakeEndT = entity.getStakeEndT();
        if (stakeEndT != null) {
            stmt.bindString(9, stakeEndT);
        }
        // Same as stakeStartD: always bound, so the NOT NULL column is always satisfied.
        stmt.bindDouble(10, entity.getStakeEndD());
 
        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(11, side);
        }
 
        // bindDouble unboxes the Double only after the null check, so a missing value never
        // reaches the unboxing.
        Double slopeLength = entity.getSlopeLength();
        if (slopeLength != null) {
            stmt.bindDouble(12, slopeLength);
        }
 
        Double slopeHeight = entity.getSlopeHeight();
        if (slopeHeight != null) {
            stmt.bindDouble(13, slopeHeight);
        }
 
        Double slopeAngle = entity.getSlopeAngle();
        if (slopeAngle != null) {
            stmt.bindDouble(14, slopeAngle);
        }
 
        String slopeRatio = entity.getSlopeRatio();
        if (slopeRatio != null) {
            stmt.bindString(15, slopeRatio);
        }
 
        String mainLineSn = entity.getMainLineSn();
        if (mainLineSn != null) {
            stmt.bindString(16, mainLineSn);
        }
 
        String slopeStep = entity.getSlopeStep();
        if (slopeStep != null) {
            stmt.bindString(17, slopeStep);
        }
 
        String slopeMaterial = entity.getSlopeMaterial();
        if (slopeMaterial != null) {
            stmt.bindString(18, slopeMaterial);
        }
 
        String slopeType = entity.getSlopeType();
        if (slopeType != null) {
            stmt.bindString(19, slopeType);
        }
 
        // longitude and latitude are bound as numbers in slots 20 and 21; the text coordinates
        // later go into slots 41 to 44 as strings.
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(20, longitude);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(21, latitude);
        }
 
        String slopeCodeMan = entity.getSlopeCodeMan();
        if (slopeCodeMan != null) {
            stmt.bindString(22, slopeCodeMan);
        }
 
        String slopeCodeGen = entity.getSlopeCodeGen();
        if (slopeCodeGen != null) {
            stmt.bindString(23, slopeCodeGen);
        }
 
        // Dates are written as epoch milliseconds: a Date whose getTime() is 1500 stores the
        // integer 1500, which readEntity turns back into an equal Date.
        java.util.Date buildDate = entity.getBuildDate();
        if (buildDate != null) {
            stmt.bindLong(24, buildDate.getTime());
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(25, owner);
        }
 
        String deviser = entity.getDeviser();
        if (deviser != null) {
            stmt.bindString(26, deviser);
        }
 
        String contractor = entity.getContractor();
        if (contractor != null) {
            stmt.bindString(27, contractor);
        }
 
        String supervisor = entity.getSupervisor();
        if (supervisor != null) {
            stmt.bindString(28, supervisor);
        }
 
        String conservator = entity.getConservator();
        if (conservator != null) {
            stmt.bindString(29, conservator);
        }
 
        String director = entity.getDirector();
        if (director != null) {
            stmt.bindString(30, director);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(31, remark);
        }
 
        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(32, unitIdOwner);
        }
 
        // The Integer widens to long for bindLong; for example, 7 is stored as INTEGER 7.
        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(33, orderNo);
        }
 
        // Both timestamps use the same millisecond conversion as buildDate, in slots 34 and 35.
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(34, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(35, gmtUpdate.getTime());
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(36, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(37, updateBy);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(38, areaCode);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(39, areaName);
        }
 
        // sideFlag follows the orderNo pattern: an Integer widened to long, in slot 40.
        Integer sideFlag = entity.getSideFlag();
        if (sideFlag != null) {
            stmt.bindLong(40, sideFlag);
        }
 
        String startLongitude = entity.getStartLongitude();
        if (startLongitude != null) {
            stmt.bindString(41, startLongitude);
        }
 
        String startLatitude = entity.getStartLatitude();
        if (startLatitude != null) {
            stmt.bindString(42, startLatitude);
        }
 
        String endLongitude = entity.getEndLongitude();
        if (endLongitude != null) {
            stmt.bindString(43, endLongitude);
        }
 
        String endLatitude = entity.getEndLatitude();
        if (endLatitude != null) {
            stmt.bindString(44, endLatitude);
        }
 
        // rebuildDate is bound as plain text, unlike the three Date fields, which become
        // millisecond numbers.
        String rebuildDate = entity.getRebuildDate();
        if (rebuildDate != null) {
            stmt.bindString(45, rebuildDate);
        }
 
        String lanes = entity.getLanes();
        if (lanes != null) {
            stmt.bindString(46, lanes);
        }
 
        String slopeWidth = entity.getSlopeWidth();
        if (slopeWidth != null) {
            stmt.bindString(47, slopeWidth);
        }
 
        String pavementWidth = entity.getPavementWidth();
        if (pavementWidth != null) {
            stmt.bindString(48, pavementWidth);
        }
 
        String surfaceLayerType = entity.getSurfaceLayerType();
        if (surfaceLayerType != null) {
            stmt.bindString(49, surfaceLayerType);
        }
 
        String surfaceDrainage = entity.getSurfaceDrainage();
        if (surfaceDrainage != null) {
            stmt.bindString(50, surfaceDrainage);
        }
 
        String undergroundDrainage = entity.getUndergroundDrainage();
        if (undergroundDrainage != null) {
            stmt.bindString(51, undergroundDrainage);
        }
 
        String slopeProtection = entity.getSlopeProtection();
        if (slopeProtection != null) {
            stmt.bindString(52, slopeProtection);
        }
 
        String alongRiverProtection = entity.getAlongRiverProtection();
        if (alongRiverProtection != null) {
            stmt.bindString(53, alongRiverProtection);
        }
 
        String supportingFacilities = entity.getSupportingFacilities();
        if (supportingFacilities != null) {
            stmt.bindString(54, supportingFacilities);
        }
 
        String antiSeismicLevel = entity.getAntiSeismicLevel();
        if (antiSeismicLevel != null) {
            stmt.bindString(55, antiSeismicLevel);
        }
 
        String floodControlLevel = entity.getFloodControlLevel();
        if (floodControlLevel != null) {
            stmt.bindString(56, floodControlLevel);
        }
 
        // standardId, ordinal 56, fills slot 57, the last text slot before the boolean.
        String standardId = entity.getStandardId();
        if (standardId != null) {
            stmt.bindString(57, standardId);
        }
        // The boolean becomes 1 or 0 because the column is INTEGER NOT NULL; it is bound
        // unconditionally, even when false.
        stmt.bindLong(58, entity.getNewAdd() ? 1L: 0L);
    }

    /**
     * Same slot-by-slot binding as the DatabaseStatement overload, used when the base class works
     * on a raw Android SQLiteStatement. Any change to slot numbers or null handling must be copied
     * into both methods, or the two paths write different rows for the same entity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeBase entity) {
        // Clears the values left by the previous entity bound to this reused statement.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so the insert gets an assigned key, as in the other
        // overload.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(2, slopeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindString(4, lineId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(5, sectionId);
        }
 
        String classification = entity.getClassification();
        if (classification != null) {
            stmt.bindString(6, classification);
        }
 
        String stakeStartT = entity.getStakeStartT();
        if (stakeStartT != null) {
            stmt.bindString(7, stakeStartT);
        }
        // Slot 8 holds ordinal 7, as in the other overload; the primitive needs no null check.
        stmt.bindDouble(8, entity.getStakeStartD());
 
        String stakeEndT = entity.getStakeEndT();
        if (stakeEndT != null) {
            stmt.bindString(9, stakeEndT);
        }
        stmt.bindDouble(10, entity.getStakeEndD());
 
        String side = entity.getSide();
        if (side != null) {
            stmt.bindString(11, side);
        }
 
        Double slopeLength = entity.getSlopeLength();
        if (slopeLength != null) {
            stmt.bindDouble(12, slopeLength);
        }
 
        Double slopeHeight = entity.getSlopeHeight();
        if (slopeHeight != null) {
            stmt.bindDouble(13, slopeHeight);
        }
 
        Double slopeAngle = entity.getSlopeAngle();
        if (slopeAngle != null) {
            stmt.bindDouble(14, slopeAngle);
        }
 
        String slopeRatio = entity.getSlopeRatio();
        if (slopeRatio != null) {
            stmt.bindString(15, slopeRatio);
        }
 
        String mainLineSn = entity.getMainLineSn();
        if (mainLineSn != null) {
            stmt.bindString(16, mainLineSn);
        }
 
        String slopeStep = entity.getSlopeStep();
        if (slopeStep != null) {
            stmt.bindString(17, slopeStep);
        }
 
        String slopeMaterial = entity.getSlopeMaterial();
        if (slopeMaterial != null) {
            stmt.bindString(18, slopeMaterial);
        }
 
        String slopeType = entity.getSlopeType();
        if (slopeType != null) {
            stmt.bindString(19, slopeType);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(20, longitude);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(21, latitude);
        }
 
        String slopeCodeMan = entity.getSlopeCodeMan();
        if (slopeCodeMan != null) {
            stmt.bindString(22, slopeCodeMan);
        }
 
        String slopeCodeGen = entity.getSlopeCodeGen();
        if (slopeCodeGen != null) {
            stmt.bindString(23, slopeCodeGen);
        }
 
        // Same millisecond conversion as in the DatabaseStatement overload.
        java.util.Date buildDate = entity.getBuildDate();
        if (buildDate != null) {
            stmt.bindLong(24, buildDate.getTime());
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(25, owner);
        }
 
        String deviser = entity.getDeviser();
        if (deviser != null) {
            stmt.bindString(26, deviser);
        }
 
        String contractor = entity.getContractor();
        if (contractor != null) {
            stmt.bindString(27, contractor);
        }
 
        String supervisor = entity.getSupervisor();
        if (supervisor != null) {
            stmt.bindString(28, supervisor);
        }
 
        String conservator = entity.getConservator();
        if (conservator != null) {
            stmt.bindString(29, conservator);
        }
 
        String director = entity.getDirector();
        if (director != null) {
            stmt.bindString(30, director);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(31, remark);
        }
 
        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(32, unitIdOwner);
        }
 
        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(33, orderNo);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(34, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(35, gmtUpdate.getTime());
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(36, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(37, updateBy);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(38, areaCode);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(39, areaName);
        }
 
        Integer sideFlag = entity.getSideFlag();
        if (sideFlag != null) {
            stmt.bindLong(40, sideFlag);
        }
 
        String startLongitude = entity.getStartLongitude();
        if (startLongitude != null) {
            stmt.bindString(41, startLongitude);
        }
 
        String startLatitude = entity.getStartLatitude();
        if (startLatitude != null) {
            stmt.bindString(42, startLatitude);
        }
 
        String endLongitude = entity.getEndLongitude();
        if (endLongitude != null) {
            stmt.bindString(43, endLongitude);
        }
 
        String endLatitude = entity.getEndLatitude();
        if (endLatitude != null) {
            stmt.bindString(44, endLatitude);
        }
 
        String rebuildDate = entity.getRebuildDate();
        if (rebuildDate != null) {
            stmt.bindString(45, rebuildDate);
        }
 
        String lanes = entity.getLanes();
        if (lanes != null) {
            stmt.bindString(46, lanes);
        }
 
        String slopeWidth = entity.getSlopeWidth();
        if (slopeWidth != null) {
            stmt.bindString(47, slopeWidth);
        }
 
        String pavementWidth = entity.getPavementWidth();
        if (pavementWidth != null) {
            stmt.bindString(48, pavementWidth);
        }
 
        String surfaceLayerType = entity.getSurfaceLayerType();
        if (surfaceLayerType != null) {
            stmt.bindString(49, surfaceLayerType);
        }
 
        String surfaceDrainage = entity.getSurfaceDrainage();
        if (surfaceDrainage != null) {
            stmt.bindString(50, surfaceDrainage);
        }
 
        String undergroundDrainage = entity.getUndergroundDrainage();
        if (undergroundDrainage != null) {
            stmt.bindString(51, undergroundDrainage);
        }
 
        String slopeProtection = entity.getSlopeProtection();
        if (slopeProtection != null) {
            stmt.bindString(52, slopeProtection);
        }
 
        String alongRiverProtection = entity.getAlongRiverProtection();
        if (alongRiverProtection != null) {
            stmt.bindString(53, alongRiverProtection);
        }
 
        String supportingFacilities = entity.getSupportingFacilities();
        if (supportingFacilities != null) {
            stmt.bindString(54, supportingFacilities);
        }
 
        String antiSeismicLevel = entity.getAntiSeismicLevel();
        if (antiSeismicLevel != null) {
            stmt.bindString(55, antiSeismicLevel);
        }
 
        String floodControlLevel = entity.getFloodControlLevel();
        if (floodControlLevel != null) {
            stmt.bindString(56, floodControlLevel);
        }
 
        String standardId = entity.getStandardId();
        if (standardId != null) {
            stmt.bindString(57, standardId);
        }
        // Slot 58 is the last parameter; the table has 58 columns, ordinals 0 through 57.
        stmt.bindLong(58, entity.getNewAdd() ? 1L: 0L);
    }

    /**
     * Reads only the key column at the given offset. isNull is checked first, so a NULL key comes
     * back as null instead of a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new SlopeBase from the current cursor row. offset is the index of this entity's
     * first column, so the same code works when its columns start later in a wider row; field n is
     * read from offset + n. The arguments must stay in the constructor's parameter order, which
     * follows the ordinals shown in the trailing comments.
     */
    @Override
    public SlopeBase readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull before reading, so SQL NULL maps to Java null
        // instead of 0 or 0.0; for example, a NULL slope_length gives slopeLength null.
        SlopeBase entity = new SlopeBase( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // slopeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lineId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sectionId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // classification
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // stakeStartT
            cursor.getDouble(offset + 7), // stakeStartD
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // stakeEndT
            cursor.getDouble(offset + 9), // stakeEndD
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // side
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // slopeLength
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // slopeHeight
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // slopeAngle
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // slopeRatio
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // mainLineSn
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // slopeStep
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // slopeMaterial
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // slopeType
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // longitude
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // latitude
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // slopeCodeMan
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // slopeCodeGen
            cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)), // buildDate
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // owner
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // deviser
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // contractor
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // supervisor
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // conservator
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // director
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // remark
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // unitIdOwner
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // orderNo
            cursor.isNull(offset + 33) ? null : new java.util.Date(cursor.getLong(offset + 33)), // gmtCreate
            cursor.isNull(offset + 34) ? null : new java.util.Date(cursor.getLong(offset + 34)), // gmtUpdate
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // createBy
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // updateBy
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // areaCode
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // areaName
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // sideFlag
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // startLongitude
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // startLatitude
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // endLongitude
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // endLatitude
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // rebuildDate
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // lanes
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // slopeWidth
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // pavementWidth
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // surfaceLayerType
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // surfaceDrainage
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // undergroundDrainage
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // slopeProtection
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // alongRiverProtection
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // supportingFacilities
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // antiSeismicLevel
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // floodControlLevel
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // standardId
            cursor.getShort(offset + 57) != 0 // newAdd
        );
        // Each call returns a newly constructed object; any caching or identity tracking is left
        // to the base class.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row instead of creating a new one. A
     * NULL column sets its field to null, so earlier values are not kept. Offsets follow the same
     * offset + ordinal rule as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, SlopeBase entity, int offset) {
        // Even the id is replaced, so after this call the entity's key is whatever the row holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSlopeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLineId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSectionId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClassification(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStakeStartT(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The two NOT NULL REAL columns are read without an isNull check and passed straight to
        // the primitive setters.
        entity.setStakeStartD(cursor.getDouble(offset + 7));
        entity.setStakeEndT(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStakeEndD(cursor.getDouble(offset + 9));
        entity.setSide(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Boxed Double fields get null for NULL columns, so a missing height stays distinct from
        // 0.0.
        entity.setSlopeLength(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setSlopeHeight(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setSlopeAngle(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setSlopeRatio(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMainLineSn(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSlopeStep(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSlopeMaterial(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSlopeType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLongitude(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setLatitude(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setSlopeCodeMan(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSlopeCodeGen(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // The stored millisecond count becomes a Date again; 1500 in the column yields a Date
        // whose getTime() is 1500.
        entity.setBuildDate(cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)));
        entity.setOwner(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDeviser(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setContractor(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSupervisor(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setConservator(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDirector(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRemark(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setUnitIdOwner(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // getInt narrows the INTEGER to int; values written from an Integer fit, so they come back
        // unchanged.
        entity.setOrderNo(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setGmtCreate(cursor.isNull(offset + 33) ? null : new java.util.Date(cursor.getLong(offset + 33)));
        entity.setGmtUpdate(cursor.isNull(offset + 34) ? null : new java.util.Date(cursor.getLong(offset + 34)));
        entity.setCreateBy(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setUpdateBy(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setAreaCode(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setAreaName(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // sideFlag is read as an int and boxed, and a NULL column gives null.
        entity.setSideFlag(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setStartLongitude(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setStartLatitude(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setEndLongitude(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setEndLatitude(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setRebuildDate(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setLanes(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setSlopeWidth(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setPavementWidth(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setSurfaceLayerType(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setSurfaceDrainage(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setUndergroundDrainage(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setSlopeProtection(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setAlongRiverProtection(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setSupportingFacilities(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setAntiSeismicLevel(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setFloodControlLevel(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        // standardId comes from offset + 56, just before the boolean at offset + 57.
        entity.setStandardId(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        // Any nonzero stored value reads as true; bindValues only ever writes 0 or 1.
        entity.setNewAdd(cursor.getShort(offset + 57) != 0);
     }
    
    /**
     * Called after an insert with the row id SQLite returned. The id is copied into the entity so
     * later updates and deletes find its row, and the same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SlopeBase entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the row id equals _id, so storing rowId here stores
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id, or null when the entity itself is null; an entity that was never
     * inserted and has no id set also yields null.
     */
    @Override
    public Long getKey(SlopeBase entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already carries an id. Unlike getKey, it does not check for a
     * null entity, so passing null throws NullPointerException.
     */
    @Override
    public boolean hasKey(SlopeBase entity) {
        // Only presence is checked: any non-null value, including 0, counts as having a key.
        return entity.getId() != null;
    }

    /**
     * Always returns true, telling the base class that SlopeBase entities can be updated in place;
     * the result does not depend on any instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
