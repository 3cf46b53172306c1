/*
 * Stores and loads CulvertBasePo objects as rows of the SQLite table t_culvert_base by extending
 * greenDAO's AbstractDao, with the entity's String id as the primary key. The ordinal that
 * Properties gives each of the 38 columns is used in three places: the column's position in the
 * CREATE TABLE statement, the bind parameter index (ordinal + 1) in both bindValues overloads, and
 * the cursor column (offset + ordinal) in readEntity and readKey. Writes flow from the entity's
 * getters into a prepared statement, and reads flow from a Cursor into the constructor or the
 * setters. The table must exist (via createTable) before the base class runs any insert, query or
 * update through this DAO.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.CulvertBasePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_culvert_base".
*/
public class CulvertBasePoDao extends AbstractDao<CulvertBasePo, String> {

    /**
     * The same table name is also written out as literals inside createTable and dropTable, so
     * renaming the table means changing this constant and both SQL strings together.
     */
    public static final String TABLENAME = "t_culvert_base";

    /**
     * Properties of entity CulvertBasePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, entity field name, primary-key flag and column name;
         * Id is the only property whose flag is true. Ordinal 0 here means bind parameter 1 and
         * cursor column offset + 0, and every later property follows the same rule, so inserting
         * or reordering a property shifts every index after it in all five mapping methods.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CenterStakeNo = new Property(1, String.class, "centerStakeNo", false, "CENTER_STAKE_NO");
        public final static Property CenterStakeNum = new Property(2, String.class, "centerStakeNum", false, "CENTER_STAKE_NUM");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property CreateUnitBy = new Property(4, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property ConstructedBy = new Property(5, String.class, "constructedBy", false, "CONSTRUCTED_BY");
        public final static Property ConstructionDate = new Property(6, String.class, "constructionDate", false, "CONSTRUCTION_DATE");
        public final static Property DesignedBy = new Property(7, String.class, "designedBy", false, "DESIGNED_BY");
        public final static Property GmtCreate = new Property(8, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(9, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property InvestedBy = new Property(10, String.class, "investedBy", false, "INVESTED_BY");
        public final static Property MaintainedBy = new Property(11, String.class, "maintainedBy", false, "MAINTAINED_BY");
        public final static Property Name = new Property(12, String.class, "name", false, "NAME");
        public final static Property ParamAditForm = new Property(13, String.class, "paramAditForm", false, "PARAM_ADIT_FORM");
        public final static Property ParamCulvertType = new Property(14, String.class, "paramCulvertType", false, "PARAM_CULVERT_TYPE");
        public final static Property ParamExitForm = new Property(15, String.class, "paramExitForm", false, "PARAM_EXIT_FORM");
        public final static Property ParamIntakePosition = new Property(16, String.class, "paramIntakePosition", false, "PARAM_INTAKE_POSITION");
        public final static Property ParamPavementType = new Property(17, String.class, "paramPavementType", false, "PARAM_PAVEMENT_TYPE");
        public final static Property ParamStructuralForm = new Property(18, String.class, "paramStructuralForm", false, "PARAM_STRUCTURAL_FORM");
        public final static Property Remark = new Property(19, String.class, "remark", false, "REMARK");
        public final static Property RemarkUnit = new Property(20, String.class, "remarkUnit", false, "REMARK_UNIT");
        public final static Property RouteId = new Property(21, String.class, "routeId", false, "ROUTE_ID");
        public final static Property SectionId = new Property(22, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SupervisedBy = new Property(23, String.class, "supervisedBy", false, "SUPERVISED_BY");
        /**
         * Lat, Lng, Length, Height, Wide and Thickness are declared String and stored in TEXT
         * columns, so any numeric meaning is applied outside this DAO; query conditions on these
         * columns compare text, where for example "10" orders before "9".
         */
        public final static Property Lat = new Property(24, String.class, "lat", false, "LAT");
        public final static Property Lng = new Property(25, String.class, "lng", false, "LNG");
        public final static Property Length = new Property(26, String.class, "length", false, "LENGTH");
        public final static Property Height = new Property(27, String.class, "height", false, "HEIGHT");
        public final static Property Wide = new Property(28, String.class, "wide", false, "WIDE");
        public final static Property Thickness = new Property(29, String.class, "thickness", false, "THICKNESS");
        public final static Property TenantId = new Property(30, String.class, "tenantId", false, "TENANT_ID");
        /**
         * Biased through Sort are Integer properties mapped to INTEGER columns; bindValues writes
         * them with bindLong and readEntity reads them back with getInt.
         */
        public final static Property Biased = new Property(31, Integer.class, "biased", false, "BIASED");
        public final static Property CulvertNumber = new Property(32, Integer.class, "culvertNumber", false, "CULVERT_NUMBER");
        public final static Property Function = new Property(33, Integer.class, "function", false, "FUNCTION");
        public final static Property HoleCount = new Property(34, Integer.class, "holeCount", false, "HOLE_COUNT");
        public final static Property Segment = new Property(35, Integer.class, "segment", false, "SEGMENT");
        public final static Property Sort = new Property(36, Integer.class, "sort", false, "SORT");
        /**
         * IsDeleted is the last property, so its ordinal 37 gives the highest bind index, 38, and
         * the last cursor column, offset + 37; it is written by widening the Byte to long and read
         * back through getShort.
         */
        public final static Property IsDeleted = new Property(37, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * Builds the DAO from a DaoConfig alone, passing no session to the base class.
     */
    public CulvertBasePoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with both its DaoConfig and the owning DaoSession, both handed unchanged to
     * AbstractDao.
     */
    public CulvertBasePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the constraint is empty and CREATE TABLE fails if the table
        // already exists; with true it becomes a no-op on an existing table. The trailing space
        // keeps the keyword apart from the quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order in this statement matches the property ordinals 0 to 37. Only ID is
        // declared NOT NULL; every other column accepts NULL, which is how a null entity field is
        // stored, because bindValues simply leaves that parameter unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"t_culvert_base\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CENTER_STAKE_NO\" TEXT," + // 1: centerStakeNo
                "\"CENTER_STAKE_NUM\" TEXT," + // 2: centerStakeNum
                "\"CODE\" TEXT," + // 3: code
                "\"CREATE_UNIT_BY\" TEXT," + // 4: createUnitBy
                "\"CONSTRUCTED_BY\" TEXT," + // 5: constructedBy
                "\"CONSTRUCTION_DATE\" TEXT," + // 6: constructionDate
                "\"DESIGNED_BY\" TEXT," + // 7: designedBy
                "\"GMT_CREATE\" TEXT," + // 8: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 9: gmtUpdate
                "\"INVESTED_BY\" TEXT," + // 10: investedBy
                "\"MAINTAINED_BY\" TEXT," + // 11: maintainedBy
                "\"NAME\" TEXT," + // 12: name
                "\"PARAM_ADIT_FORM\" TEXT," + // 13: paramAditForm
                "\"PARAM_CULVERT_TYPE\" TEXT," + // 14: paramCulvertType
                "\"PARAM_EXIT_FORM\" TEXT," + // 15: paramExitForm
                "\"PARAM_INTAKE_POSITION\" TEXT," + // 16: paramIntakePosition
                "\"PARAM_PAVEMENT_TYPE\" TEXT," + // 17: paramPavementType
                "\"PARAM_STRUCTURAL_FORM\" TEXT," + // 18: paramStructuralForm
                "\"REMARK\" TEXT," + // 19: remark
                "\"REMARK_UNIT\" TEXT," + // 20: remarkUnit
                "\"ROUTE_ID\" TEXT," + // 21: routeId
                "\"SECTION_ID\" TEXT," + // 22: sectionId
                "\"SUPERVISED_BY\" TEXT," + // 23: supervisedBy
                "\"LAT\" TEXT," + // 24: lat
                "\"LNG\" TEXT," + // 25: lng
                "\"LENGTH\" TEXT," + // 26: length
                "\"HEIGHT\" TEXT," + // 27: height
                "\"WIDE\" TEXT," + // 28: wide
                "\"THICKNESS\" TEXT," + // 29: thickness
                "\"TENANT_ID\" TEXT," + // 30: tenantId
                "\"BIASED\" INTEGER," + // 31: biased
                "\"CULVERT_NUMBER\" INTEGER," + // 32: culvertNumber
                "\"FUNCTION\" INTEGER," + // 33: function
                "\"HOLE_COUNT\" INTEGER," + // 34: holeCount
                "\"SEGMENT\" INTEGER," + // 35: segment
                "\"SORT\" INTEGER," + // 36: sort
                "\"IS_DELETED\" INTEGER);"); // 37: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error instead of
        // doing nothing; the name is quoted the same way as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_culvert_base\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CulvertBasePo entity) {
        // Clearing first resets every parameter to NULL, which is needed because a prepared
        // statement can be bound for several entities in turn and null fields are skipped below.
        // Without it, an entity with a null remark would be written with the remark of the entity
        // bound before it.
        stmt.clearBindings();
 
        // When id is null parameter 1 stays NULL, and the NOT NULL constraint on ID makes the
        // insert fail, so callers must assign the id before saving.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Each String field is bound at its ordinal + 1 only when non-null; centerStakeNo has
        // ordinal 1 and so goes to parameter 2, and a null value leaves the parameter at the NULL
        // set by clearBindings.
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(2, centerStakeNo);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(3, centerStakeNum);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(5, createUnitBy);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(6, constructedBy);
        }
 
        String constructionDate = entity.getConstructionDate();
        if (constructionDate != null) {
            stmt.bindString(7, constructionDate);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(8, designedBy);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(11, investedBy);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(12, maintainedBy);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
 
        String paramAditForm = entity.getParamAditForm();
        if (paramAditForm != null) {
            stmt.bindString(14, paramAditForm);
        }
 
        String paramCulvertType = entity.getParamCulvertType();
        if (paramCulvertType != null) {
            stmt.bindString(15, paramCulvertType);
        }
 
        String paramExitForm = entity.getParamExitForm();
        if (paramExitForm != null) {
            stmt.bindString(16, paramExitForm);
        }
 
        String paramIntakePosition = entity.getParamIntakePosition();
        if (paramIntakePosition != null) {
            stmt.bindString(17, paramIntakePosition);
        }
 
        String paramPavementType = entity.getParamPavementType();
        if (paramPavementType != null) {
            stmt.bindString(18, paramPavementType);
        }
 
        String paramStructuralForm = entity.getParamStructuralForm();
        if (paramStructuralForm != null) {
            stmt.bindString(19, paramStructuralForm);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(20, remark);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(21, remarkUnit);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(22, routeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(23, sectionId);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(24, supervisedBy);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(25, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(26, lng);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(27, length);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(28, height);
        }
 
        String wide = entity.getWide();
        if (wide != null) {
            stmt.bindString(29, wide);
        }
 
        String thickness = entity.getThickness();
        if (thickness != null) {
            stmt.bindString(30, thickness);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(31, tenantId);
        }
 
        // Integer fields are unboxed and widened to long for bindLong; a biased value of 3 is
        // bound as 3L at parameter 32 (ordinal 31 + 1).
        Integer biased = entity.getBiased();
        if (biased != null) {
            stmt.bindLong(32, biased);
        }
 
        Integer culvertNumber = entity.getCulvertNumber();
        if (culvertNumber != null) {
            stmt.bindLong(33, culvertNumber);
        }
 
        Integer function = entity.getFunction();
        if (function != null) {
            stmt.bindLong(34, function);
        }
 
        Integer holeCount = entity.getHoleCount();
        if (holeCount != null) {
            stmt.bindLong(35, holeCount);
        }
 
        Integer segment = entity.getSegment();
        if (segment != null) {
            stmt.bindLong(36, segment);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(37, sort);
        }
 
        // The Byte is widened to long, so an isDeleted of 1 is bound as 1L at parameter 38; a null
        // leaves the column NULL rather than 0.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(38, isDeleted);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but for a raw Android SQLiteStatement; both
     * overloads must list the same fields at the same indices, or rows written through one path
     * would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CulvertBasePo entity) {
        // Resets all 38 parameters to NULL for the same reason as in the other overload, since
        // fields that are null are skipped below.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(2, centerStakeNo);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(3, centerStakeNum);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(5, createUnitBy);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(6, constructedBy);
        }
 
        String constructionDate = entity.getConstructionDate();
        if (constructionDate != null) {
            stmt.bindString(7, constructionDate);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(8, designedBy);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(11, investedBy);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(12, maintainedBy);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
 
        String paramAditForm = entity.getParamAditForm();
        if (paramAditForm != null) {
            stmt.bindString(14, paramAditForm);
        }
 
        String paramCulvertType = entity.getParamCulvertType();
        if (paramCulvertType != null) {
            stmt.bindString(15, paramCulvertType);
        }
 
        String paramExitForm = entity.getParamExitForm();
        if (paramExitForm != null) {
            stmt.bindString(16, paramExitForm);
        }
 
        String paramIntakePosition = entity.getParamIntakePosition();
        if (paramIntakePosition != null) {
            stmt.bindString(17, paramIntakePosition);
        }
 
        String paramPavementType = entity.getParamPavementType();
        if (paramPavementType != null) {
            stmt.bindString(18, paramPavementType);
        }
 
        String paramStructuralForm = entity.getParamStructuralForm();
        if (paramStructuralForm != null) {
            stmt.bindString(19, paramStructuralForm);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(20, remark);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(21, remarkUnit);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(22, routeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(23, sectionId);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(24, supervisedBy);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(25, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(26, lng);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(27, length);
        }
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(28, height);
        }
 
        String wide = entity.getWide();
        if (wide != null) {
            stmt.bindString(29, wide);
        }
 
        String thickness = entity.getThickness();
        if (thickness != null) {
            stmt.bindString(30, thickness);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(31, tenantId);
        }
 
        // Integer fields from here to sort are unboxed and bound as long at ordinal + 1, matching
        // the INTEGER columns declared in createTable.
        Integer biased = entity.getBiased();
        if (biased != null) {
            stmt.bindLong(32, biased);
        }
 
        Integer culvertNumber = entity.getCulvertNumber();
        if (culvertNumber != null) {
            stmt.bindLong(33, culvertNumber);
        }
 
        Integer function = entity.getFunction();
        if (function != null) {
            stmt.bindLong(34, function);
        }
 
        Integer holeCount = entity.getHoleCount();
        if (holeCount != null) {
            stmt.bindLong(35, holeCount);
        }
 
        Integer segment = entity.getSegment();
        if (segment != null) {
            stmt.bindLong(36, segment);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(37, sort);
        }
 
        // isDeleted goes to parameter 38, the last placeholder, as in the DatabaseStatement
        // overload.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(38, isDeleted);
        }
    }

    /**
     * The SQLite rowId is ignored because the key is the String id the caller set before insert,
     * not a generated number; returning the entity's own id leaves its key unchanged after the
     * insert.
     */
    @Override
    protected final String updateKeyAfterInsert(CulvertBasePo entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(CulvertBasePo entity) {
        // Tolerates a null entity by returning a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CulvertBasePo entity) {
        // Unlike getKey this does not check for a null entity, so the entity must be non-null; it
        // reports false whenever the id has not been assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks the entity class as mutable; the setter-based readEntity below
        // relies on being able to overwrite fields of an existing instance.
        return true;
    }
    
    @Override
    public CulvertBasePo readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity by passing all 38 columns to the constructor in ordinal order,
        // each one null when the column is SQL NULL. The offset lets this entity's columns start
        // partway through a wider row: with offset 5, id is read from column 5 and isDeleted from
        // column 42.
        CulvertBasePo entity = new CulvertBasePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // centerStakeNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // centerStakeNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createUnitBy
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // constructedBy
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // constructionDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // designedBy
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gmtCreate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtUpdate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // investedBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // maintainedBy
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // paramAditForm
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // paramCulvertType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // paramExitForm
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // paramIntakePosition
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // paramPavementType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // paramStructuralForm
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // remark
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // remarkUnit
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // routeId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sectionId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // supervisedBy
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // lat
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // lng
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // length
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // height
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // wide
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // thickness
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // tenantId
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // biased
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // culvertNumber
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // function
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // holeCount
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // segment
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // sort
            cursor.isNull(offset + 37) ? null : (byte) cursor.getShort(offset + 37) // isDeleted
        );
        // The returned entity is a new object; it is not linked to any instance that may already
        // exist for the same id.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CulvertBasePo entity, int offset) {
        // Overwrites every field of an existing entity, including the id, from the row at offset;
        // a NULL column sets the field to null rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCenterStakeNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCenterStakeNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateUnitBy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConstructedBy(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setConstructionDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDesignedBy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGmtCreate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGmtUpdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInvestedBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMaintainedBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setParamAditForm(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setParamCulvertType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setParamExitForm(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setParamIntakePosition(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setParamPavementType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setParamStructuralForm(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRemark(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setRemarkUnit(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRouteId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSectionId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSupervisedBy(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLat(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLng(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLength(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setHeight(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setWide(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setThickness(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTenantId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // The INTEGER columns are read with getInt; values written by bindValues came from Integer
        // fields, so they fit and come back unchanged.
        entity.setBiased(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setCulvertNumber(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setFunction(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setHoleCount(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setSegment(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setSort(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        // isDeleted is read as a short and narrowed to byte, so only values from -128 to 127 come
        // back unchanged; a row holding 300 written by other SQL would be read as 44, since the
        // narrowing keeps only the low eight bits.
        entity.setIsDeleted(cursor.isNull(offset + 37) ? null : (byte) cursor.getShort(offset + 37));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset + 0 without building an entity, returning null when
        // that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    

}
