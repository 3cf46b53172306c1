/*
 * Maps CheckTaskPo objects to rows of the t_check_task SQLite table through greenDAO's
 * AbstractDao, with the String id as primary key and twenty-two columns in all. Each field's
 * ordinal in Properties fixes its column position in CREATE TABLE, its statement parameter
 * (ordinal plus one) in both bindValues overloads, and its cursor offset (ordinal plus offset) in
 * readKey and both readEntity methods, so adding, removing or reordering a field means editing
 * every one of those places in step. Strings, including the date fields, are stored as TEXT
 * unchanged. Byte and Integer fields go to INTEGER columns and are converted on the way in and
 * out. The static createTable and dropTable handle the schema, and the key methods treat id as
 * supplied by the entity, never by the database.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.CheckTaskPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_check_task".
 */
public class CheckTaskPoDao extends AbstractDao<CheckTaskPo, String> {

    /**
     * The same literal table name is repeated in the createTable and dropTable SQL, so renaming it
     * means changing all three.
     */
    public static final String TABLENAME = "t_check_task";

    /**
     * Properties of entity CheckTaskPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name;
         * only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ChkName = new Property(1, String.class, "chkName", false, "CHK_NAME");
        public final static Property ChkStd = new Property(2, String.class, "chkStd", false, "CHK_STD");
        public final static Property CreateBy = new Property(3, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(4, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property DefaultOriginTemplate = new Property(5, String.class, "defaultOriginTemplate", false, "DEFAULT_ORIGIN_TEMPLATE");
        public final static Property DefaultReportTemplate = new Property(6, String.class, "defaultReportTemplate", false, "DEFAULT_REPORT_TEMPLATE");
        /**
         * The date and timestamp properties are plain Strings, so no date parsing or formatting
         * happens here, and whatever text the entity holds is what gets stored and compared in
         * queries.
         */
        public final static Property EndDate = new Property(7, String.class, "endDate", false, "END_DATE");
        public final static Property GmtCreate = new Property(8, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(9, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property GrantDataYears = new Property(10, String.class, "grantDataYears", false, "GRANT_DATA_YEARS");
        public final static Property Leader = new Property(11, String.class, "leader", false, "LEADER");
        public final static Property ProjectId = new Property(12, String.class, "projectId", false, "PROJECT_ID");
        public final static Property Remark = new Property(13, String.class, "remark", false, "REMARK");
        public final static Property StartDate = new Property(14, String.class, "startDate", false, "START_DATE");
        public final static Property UpdateBy = new Property(15, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property UserId = new Property(16, String.class, "userId", false, "USER_ID");
        /**
         * Profession, ChkType and IsDeleted are Bytes at ordinals 17 to 19, held in INTEGER
         * columns.
         */
        public final static Property Profession = new Property(17, Byte.class, "profession", false, "PROFESSION");
        public final static Property ChkType = new Property(18, Byte.class, "chkType", false, "CHK_TYPE");
        public final static Property IsDeleted = new Property(19, Byte.class, "isDeleted", false, "IS_DELETED");
        /**
         * Version is the only Integer property and, like the Byte properties, is stored in an
         * INTEGER column.
         */
        public final static Property Version = new Property(20, Integer.class, "version", false, "VERSION");
        /**
         * This is the highest ordinal, 21, so statements use parameters 1 to 22 and each entity
         * occupies cursor columns offset to offset plus 21.
         */
        public final static Property AffiliatedFacilities = new Property(21, String.class, "affiliatedFacilities", false, "AFFILIATED_FACILITIES");
    }

    public CheckTaskPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The extra session argument is only handed on to the superclass.
     */
    public CheckTaskPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement succeeds against a database that already has the
        // table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here has to follow the Property ordinals exactly, because binding and
        // reading address columns by position, not by name; ID is the only NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"t_check_task\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CHK_NAME\" TEXT," + // 1: chkName
                "\"CHK_STD\" TEXT," + // 2: chkStd
                "\"CREATE_BY\" TEXT," + // 3: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 4: createUnitBy
                "\"DEFAULT_ORIGIN_TEMPLATE\" TEXT," + // 5: defaultOriginTemplate
                "\"DEFAULT_REPORT_TEMPLATE\" TEXT," + // 6: defaultReportTemplate
                "\"END_DATE\" TEXT," + // 7: endDate
                "\"GMT_CREATE\" TEXT," + // 8: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 9: gmtUpdate
                "\"GRANT_DATA_YEARS\" TEXT," + // 10: grantDataYears
                "\"LEADER\" TEXT," + // 11: leader
                "\"PROJECT_ID\" TEXT," + // 12: projectId
                "\"REMARK\" TEXT," + // 13: remark
                "\"START_DATE\" TEXT," + // 14: startDate
                "\"UPDATE_BY\" TEXT," + // 15: updateBy
                "\"USER_ID\" TEXT," + // 16: userId
                "\"PROFESSION\" INTEGER," + // 17: profession
                "\"CHK_TYPE\" INTEGER," + // 18: chkType
                "\"IS_DELETED\" INTEGER," + // 19: isDeleted
                "\"VERSION\" INTEGER," + // 20: version
                "\"AFFILIATED_FACILITIES\" TEXT);"); // 21: affiliatedFacilities
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that does not exist succeeds instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_check_task\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckTaskPo entity) {
        // Clearing resets every parameter to NULL, so when this statement is reused, a field that
        // is null on the current entity is stored as NULL instead of keeping the previous entity's
        // value; every null check below relies on this.
        stmt.clearBindings();
 
        // If id is null, parameter 1 stays NULL and the NOT NULL constraint on ID makes SQLite
        // reject the insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // chkName has ordinal 1 and therefore goes to parameter 2; every field below follows the
        // same ordinal plus one rule.
        String chkName = entity.getChkName();
        if (chkName != null) {
            stmt.bindString(2, chkName);
        }
 
        String chkStd = entity.getChkStd();
        if (chkStd != null) {
            stmt.bindString(3, chkStd);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(4, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(5, createUnitBy);
        }
 
        String defaultOriginTemplate = entity.getDefaultOriginTemplate();
        if (defaultOriginTemplate != null) {
            stmt.bindString(6, defaultOriginTemplate);
        }
 
        String defaultReportTemplate = entity.getDefaultReportTemplate();
        if (defaultReportTemplate != null) {
            stmt.bindString(7, defaultReportTemplate);
        }
 
        // Dates are bound as the raw strings the entity holds, so their format is whatever the
        // caller stored.
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(8, endDate);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
 
        String grantDataYears = entity.getGrantDataYears();
        if (grantDataYears != null) {
            stmt.bindString(11, grantDataYears);
        }
 
        String leader = entity.getLeader();
        if (leader != null) {
            stmt.bindString(12, leader);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(13, projectId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(15, startDate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(16, updateBy);
        }
 
        // userId, at ordinal 16, is the last String before the numeric block and goes to parameter
        // 17.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(17, userId);
        }
 
        // Each Byte is unboxed and widened to long before binding, so a profession of 4 is stored
        // as the integer 4.
        Byte profession = entity.getProfession();
        if (profession != null) {
            stmt.bindLong(18, profession);
        }
 
        Byte chkType = entity.getChkType();
        if (chkType != null) {
            stmt.bindLong(19, chkType);
        }
 
        // isDeleted is stored as a number like the other Byte fields, so queries compare it as an
        // integer.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(20, isDeleted);
        }
 
        // The Integer version is unboxed and widened to long; a null version leaves the column
        // NULL rather than 0.
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(21, version);
        }
 
        // affiliatedFacilities is the last field, at ordinal 21, bound to parameter 22.
        String affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindString(22, affiliatedFacilities);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckTaskPo entity) {
        // This overload takes Android's SQLiteStatement directly and must bind the same fields at
        // the same indices as the DatabaseStatement overload above, so any column change has to be
        // made in both.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL here too, so the NOT NULL constraint rejects the row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String chkName = entity.getChkName();
        if (chkName != null) {
            stmt.bindString(2, chkName);
        }
 
        String chkStd = entity.getChkStd();
        if (chkStd != null) {
            stmt.bindString(3, chkStd);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(4, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(5, createUnitBy);
        }
 
        String defaultOriginTemplate = entity.getDefaultOriginTemplate();
        if (defaultOriginTemplate != null) {
            stmt.bindString(6, defaultOriginTemplate);
        }
 
        String defaultReportTemplate = entity.getDefaultReportTemplate();
        if (defaultReportTemplate != null) {
            stmt.bindString(7, defaultReportTemplate);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(8, endDate);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
 
        String grantDataYears = entity.getGrantDataYears();
        if (grantDataYears != null) {
            stmt.bindString(11, grantDataYears);
        }
 
        String leader = entity.getLeader();
        if (leader != null) {
            stmt.bindString(12, leader);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(13, projectId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(15, startDate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(16, updateBy);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(17, userId);
        }
 
        // The numeric block from parameter 18 to 21 has to match the first overload exactly, or
        // the two write paths would store different columns.
        Byte profession = entity.getProfession();
        if (profession != null) {
            stmt.bindLong(18, profession);
        }
 
        Byte chkType = entity.getChkType();
        if (chkType != null) {
            stmt.bindLong(19, chkType);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(20, isDeleted);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(21, version);
        }
 
        String affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindString(22, affiliatedFacilities);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read from column 0 of the entity's block, and offset is where that block
        // starts in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CheckTaskPo readEntity(Cursor cursor, int offset) {
        // The arguments are passed by position, so their order must match the CheckTaskPo
        // constructor's parameter order; each column is checked for SQL NULL first, so nulls come
        // back as null and not as 0 or an empty string.
        CheckTaskPo entity = new CheckTaskPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chkName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chkStd
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createBy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createUnitBy
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // defaultOriginTemplate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // defaultReportTemplate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gmtCreate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtUpdate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // grantDataYears
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // leader
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // projectId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remark
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // startDate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // updateBy
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // userId
            cursor.isNull(offset + 17) ? null : (byte) cursor.getShort(offset + 17), // profession
            cursor.isNull(offset + 18) ? null : (byte) cursor.getShort(offset + 18), // chkType
            cursor.isNull(offset + 19) ? null : (byte) cursor.getShort(offset + 19), // isDeleted
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // version
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // affiliatedFacilities
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckTaskPo entity, int offset) {
        // Refills an existing instance through its setters, using the same offsets and conversions
        // as the constructor-based readEntity, so the two methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChkName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChkStd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateUnitBy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDefaultOriginTemplate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDefaultReportTemplate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGmtCreate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGmtUpdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGrantDataYears(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLeader(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProjectId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStartDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUpdateBy(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUserId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // The Byte columns are read as shorts and narrowed to byte, so stored values outside -128
        // to 127 wrap: a stored 200 comes back as -56.
        entity.setProfession(cursor.isNull(offset + 17) ? null : (byte) cursor.getShort(offset + 17));
        entity.setChkType(cursor.isNull(offset + 18) ? null : (byte) cursor.getShort(offset + 18));
        entity.setIsDeleted(cursor.isNull(offset + 19) ? null : (byte) cursor.getShort(offset + 19));
        // version is read with getInt, which matches the Integer field and the long it was bound
        // as, as long as the value fits in 32 bits.
        entity.setVersion(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setAffiliatedFacilities(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CheckTaskPo entity, long rowId) {
        // rowId is ignored because the key is the String id already on the entity; nothing is
        // assigned by the database on insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(CheckTaskPo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckTaskPo entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows entities to be refreshed in place through their setters, which is
        // the path the three-argument readEntity takes.
        return true;
    }
    
}
