/*
 * Maps RcCityBridgeRecordPo objects to rows of one SQLite table through greenDAO's AbstractDao,
 * with the String id as primary key. Each of the 30 fields has a fixed ordinal that ties four
 * places together: its Properties constant, its column position in createTable, its 1-based bind
 * index in both bindValues methods (ordinal + 1), and its cursor position in the readEntity
 * methods (offset + ordinal). The base class drives the flow. It calls bindValues before insert or
 * update statements run, readEntity or readKey when rows come back, and getKey, hasKey and
 * updateKeyAfterInsert to track identity. Date fields are stored as INTEGER epoch milliseconds and
 * Integer fields as INTEGER, and SQL NULL stands for a null field in both directions.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_rc_city_bridge_record".
*/
public class RcCityBridgeRecordPoDao extends AbstractDao<RcCityBridgeRecordPo, String> {

    /**
     * The same table name is also written out as a literal inside the SQL of createTable and
     * dropTable, so renaming the table means changing all three places together.
     */
    public static final String TABLENAME = "t_rc_city_bridge_record";

    /**
     * Properties of entity RcCityBridgeRecordPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, used directly as the cursor column offset and, plus
         * one, as the bind index; true marks the primary key, and the last argument is the column
         * name used in SQL.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property BridgeId = new Property(2, String.class, "bridgeId", false, "BRIDGE_ID");
        public final static Property DiseaseId = new Property(3, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property DiseaseName = new Property(4, String.class, "diseaseName", false, "DISEASE_NAME");
        public final static Property PartCode = new Property(5, String.class, "partCode", false, "PART_CODE");
        public final static Property MemberName = new Property(6, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property MemberCode = new Property(7, String.class, "memberCode", false, "MEMBER_CODE");
        /**
         * Declared as Date but kept in an INTEGER column as milliseconds since the epoch, the same
         * as GmtCreate, GmtUpdate and UploadDate.
         */
        public final static Property CheckDate = new Property(8, Date.class, "checkDate", false, "CHECK_DATE");
        /**
         * Level, MaxLevel and Minus are nullable Integers, so their columns hold NULL when unset
         * rather than 0.
         */
        public final static Property Level = new Property(9, Integer.class, "level", false, "LEVEL");
        public final static Property MaxLevel = new Property(10, Integer.class, "maxLevel", false, "MAX_LEVEL");
        public final static Property Minus = new Property(11, Integer.class, "minus", false, "MINUS");
        public final static Property ScaleId = new Property(12, String.class, "scaleId", false, "SCALE_ID");
        public final static Property Position = new Property(13, String.class, "position", false, "POSITION");
        public final static Property Remark = new Property(14, String.class, "remark", false, "REMARK");
        public final static Property CreateBy = new Property(15, String.class, "createBy", false, "CREATE_BY");
        public final static Property GmtCreate = new Property(16, Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property UpdateBy = new Property(17, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property GmtUpdate = new Property(18, Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property UploadDate = new Property(19, Date.class, "uploadDate", false, "UPLOAD_DATE");
        public final static Property SubpartCode = new Property(20, String.class, "subpartCode", false, "SUBPART_CODE");
        public final static Property SubpartName = new Property(21, String.class, "subpartName", false, "SUBPART_NAME");
        public final static Property Description = new Property(22, String.class, "description", false, "DESCRIPTION");
        public final static Property RepairStatus = new Property(23, Integer.class, "repairStatus", false, "REPAIR_STATUS");
        public final static Property ReviewStatus = new Property(24, Integer.class, "reviewStatus", false, "REVIEW_STATUS");
        public final static Property DiseaseNewStatus = new Property(25, Integer.class, "diseaseNewStatus", false, "DISEASE_NEW_STATUS");
        public final static Property TrackingId = new Property(26, String.class, "trackingId", false, "TRACKING_ID");
        public final static Property CreateUnitBy = new Property(27, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property TenantId = new Property(28, String.class, "tenantId", false, "TENANT_ID");
        /**
         * This is the last ordinal, 29, so a full row spans 30 columns; a new field would take
         * ordinal 30 and must be added at the same position in createTable, both bindValues
         * methods and both readEntity methods.
         */
        public final static Property IsDeleted = new Property(29, Integer.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * Passes the config to AbstractDao unchanged, with no session attached.
     */
    public RcCityBridgeRecordPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above but also hands the session to the base class.
     */
    public RcCityBridgeRecordPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because readEntity reads by
        // position; ID is the only NOT NULL column, and the four date columns are INTEGER because
        // they hold epoch milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_city_bridge_record\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"BRIDGE_ID\" TEXT," + // 2: bridgeId
                "\"DISEASE_ID\" TEXT," + // 3: diseaseId
                "\"DISEASE_NAME\" TEXT," + // 4: diseaseName
                "\"PART_CODE\" TEXT," + // 5: partCode
                "\"MEMBER_NAME\" TEXT," + // 6: memberName
                "\"MEMBER_CODE\" TEXT," + // 7: memberCode
                "\"CHECK_DATE\" INTEGER," + // 8: checkDate
                "\"LEVEL\" INTEGER," + // 9: level
                "\"MAX_LEVEL\" INTEGER," + // 10: maxLevel
                "\"MINUS\" INTEGER," + // 11: minus
                "\"SCALE_ID\" TEXT," + // 12: scaleId
                "\"POSITION\" TEXT," + // 13: position
                "\"REMARK\" TEXT," + // 14: remark
                "\"CREATE_BY\" TEXT," + // 15: createBy
                "\"GMT_CREATE\" INTEGER," + // 16: gmtCreate
                "\"UPDATE_BY\" TEXT," + // 17: updateBy
                "\"GMT_UPDATE\" INTEGER," + // 18: gmtUpdate
                "\"UPLOAD_DATE\" INTEGER," + // 19: uploadDate
                "\"SUBPART_CODE\" TEXT," + // 20: subpartCode
                "\"SUBPART_NAME\" TEXT," + // 21: subpartName
                "\"DESCRIPTION\" TEXT," + // 22: description
                "\"REPAIR_STATUS\" INTEGER," + // 23: repairStatus
                "\"REVIEW_STATUS\" INTEGER," + // 24: reviewStatus
                "\"DISEASE_NEW_STATUS\" INTEGER," + // 25: diseaseNewStatus
                "\"TRACKING_ID\" TEXT," + // 26: trackingId
                "\"CREATE_UNIT_BY\" TEXT," + // 27: createUnitBy
                "\"TENANT_ID\" TEXT," + // 28: tenantId
                "\"IS_DELETED\" INTEGER);"); // 29: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_city_bridge_record\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from an entity; the SQLiteStatement overload below must
     * bind the same values at the same indexes, since the base class picks an overload according
     * to the kind of statement it holds.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcCityBridgeRecordPo entity) {
        // Statements are reused across entities, so earlier bindings are cleared first; a field
        // skipped below because it is null then binds as SQL NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so each is the Properties ordinal plus one: id, ordinal 0,
        // binds at index 1.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(3, bridgeId);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(4, diseaseId);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(5, diseaseName);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(6, partCode);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(7, memberName);
        }
 
        String memberCode = entity.getMemberCode();
        if (memberCode != null) {
            stmt.bindString(8, memberCode);
        }
 
        // A Date is bound as its getTime() value; for example, a checkDate whose getTime() is 1000
        // is stored as 1000 at index 9, which is ordinal 8.
        java.util.Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindLong(9, checkDate.getTime());
        }
 
        // A non-null Integer unboxes to int and widens to long for bindLong; a null Integer is
        // skipped rather than unboxed, which would throw.
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(10, level);
        }
 
        Integer maxLevel = entity.getMaxLevel();
        if (maxLevel != null) {
            stmt.bindLong(11, maxLevel);
        }
 
        Integer minus = entity.getMinus();
        if (minus != null) {
            stmt.bindLong(12, minus);
        }
 
        String scaleId = entity.getScaleId();
        if (scaleId != null) {
            stmt.bindString(13, scaleId);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(14, position);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(16, createBy);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(17, gmtCreate.getTime());
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(18, updateBy);
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(19, gmtUpdate.getTime());
        }
 
        java.util.Date uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindLong(20, uploadDate.getTime());
        }
 
        String subpartCode = entity.getSubpartCode();
        if (subpartCode != null) {
            stmt.bindString(21, subpartCode);
        }
 
        String subpartName = entity.getSubpartName();
        if (subpartName != null) {
            stmt.bindString(22, subpartName);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(23, description);
        }
 
        Integer repairStatus = entity.getRepairStatus();
        if (repairStatus != null) {
            stmt.bindLong(24, repairStatus);
        }
 
        Integer reviewStatus = entity.getReviewStatus();
        if (reviewStatus != null) {
            stmt.bindLong(25, reviewStatus);
        }
 
        Integer diseaseNewStatus = entity.getDiseaseNewStatus();
        if (diseaseNewStatus != null) {
            stmt.bindLong(26, diseaseNewStatus);
        }
 
        String trackingId = entity.getTrackingId();
        if (trackingId != null) {
            stmt.bindString(27, trackingId);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(28, createUnitBy);
        }
 
        String tenantId = entity.getTenantId();
        // Like every String here, tenantId is bound only when non-null; an empty string is still
        // bound as text, not as NULL.
        if (tenantId != null) {
            stmt.bindString(29, tenantId);
        }
 
        // This is the last binding, at index 30, matching the 30 columns of createTable.
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(30, isDeleted);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement; any change to one body has to be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcCityBridgeRecordPo entity) {
        // Cleared for the same reason as in the other overload, so null fields are not filled with
        // stale values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(3, bridgeId);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(4, diseaseId);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(5, diseaseName);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(6, partCode);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(7, memberName);
        }
 
        String memberCode = entity.getMemberCode();
        if (memberCode != null) {
            stmt.bindString(8, memberCode);
        }
 
        // Dates again go in as epoch milliseconds and Integers as longs, at exactly the indexes
        // used above.
        java.util.Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindLong(9, checkDate.getTime());
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(10, level);
        }
 
        Integer maxLevel = entity.getMaxLevel();
        if (maxLevel != null) {
            stmt.bindLong(11, maxLevel);
        }
 
        Integer minus = entity.getMinus();
        if (minus != null) {
            stmt.bindLong(12, minus);
        }
 
        String scaleId = entity.getScaleId();
        if (scaleId != null) {
            stmt.bindString(13, scaleId);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(14, position);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(16, createBy);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(17, gmtCreate.getTime());
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(18, updateBy);
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(19, gmtUpdate.getTime());
        }
 
        java.util.Date uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindLong(20, uploadDate.getTime());
        }
 
        String subpartCode = entity.getSubpartCode();
        if (subpartCode != null) {
            stmt.bindString(21, subpartCode);
        }
 
        String subpartName = entity.getSubpartName();
        if (subpartName != null) {
            stmt.bindString(22, subpartName);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(23, description);
        }
 
        Integer repairStatus = entity.getRepairStatus();
        if (repairStatus != null) {
            stmt.bindLong(24, repairStatus);
        }
 
        Integer reviewStatus = entity.getReviewStatus();
        if (reviewStatus != null) {
            stmt.bindLong(25, reviewStatus);
        }
 
        Integer diseaseNewStatus = entity.getDiseaseNewStatus();
        if (diseaseNewStatus != null) {
            stmt.bindLong(26, diseaseNewStatus);
        }
 
        String trackingId = entity.getTrackingId();
        if (trackingId != null) {
            stmt.bindString(27, trackingId);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(28, createUnitBy);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(29, tenantId);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(30, isDeleted);
        }
    }

    /**
     * The key is the String id held by the entity, not the SQLite rowId, so rowId is ignored;
     * inserting an entity with a null id leaves the NOT NULL ID column unbound, and SQLite rejects
     * the row.
     */
    @Override
    protected final String updateKeyAfterInsert(RcCityBridgeRecordPo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Null-tolerant: a null entity yields a null key instead of an exception.
     */
    @Override
    public String getKey(RcCityBridgeRecordPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls entity.getId() directly, so the entity must be non-null; an entity
     * counts as keyed as soon as its id is set, even before any insert.
     */
    @Override
    public boolean hasKey(RcCityBridgeRecordPo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells greenDAO that existing RcCityBridgeRecordPo instances may be written to
     * in place, which matches the setter-based readEntity below.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from the current cursor row; offset is where this entity's columns
     * begin, so with offset 5, id comes from column 5 and isDeleted from column 34.
     */
    @Override
    public RcCityBridgeRecordPo readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the Properties
        // ordinals; the isNull checks matter because getInt and getLong return 0 for NULL, so
        // without them a null level would come back as 0 and a null date as the epoch.
        RcCityBridgeRecordPo entity = new RcCityBridgeRecordPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bridgeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // diseaseId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // diseaseName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // partCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // memberName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // memberCode
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // checkDate
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // level
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // maxLevel
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // minus
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // scaleId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // position
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // remark
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // createBy
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // gmtCreate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // updateBy
            cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)), // gmtUpdate
            cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)), // uploadDate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // subpartCode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // subpartName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // description
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // repairStatus
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // reviewStatus
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // diseaseNewStatus
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // trackingId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // createUnitBy
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // tenantId
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29) // isDeleted
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row at offset, including id; fields
     * whose column is NULL are set to null, so no earlier value survives.
     */
    @Override
    public void readEntity(Cursor cursor, RcCityBridgeRecordPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBridgeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDiseaseId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDiseaseName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPartCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMemberName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMemberCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Stored milliseconds become a Date again; for example, 1000 becomes new Date(1000), the
        // same instant that bindValues wrote from getTime().
        entity.setCheckDate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        // getInt reads the INTEGER column as an int; values written by bindValues came from
        // Integers and so fit, making the round trip exact.
        entity.setLevel(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setMaxLevel(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setMinus(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setScaleId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPosition(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCreateBy(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGmtCreate(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        entity.setUpdateBy(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGmtUpdate(cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)));
        entity.setUploadDate(cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)));
        entity.setSubpartCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSubpartName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDescription(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRepairStatus(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setReviewStatus(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setDiseaseNewStatus(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setTrackingId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCreateUnitBy(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTenantId(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // isDeleted is the last column, at offset + 29, which matches bind index 30.
        entity.setIsDeleted(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
     }
     
    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset + 0, so the key can be taken from a row without
        // building the whole entity; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

}
