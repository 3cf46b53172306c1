/*
 * Maps RCDisRecordPo objects to and from rows of the SQLite table t_rc_dis_record through
 * greenDAO's AbstractDao, keyed by the entity's own string id. Three orderings must stay aligned:
 * the Properties ordinals 0 to 31, the column order in createTable, and the positions used by
 * bindValues and readEntity. Writing goes through bindValues, which fills statement parameter
 * ordinal+1 for each field. Reading goes through readEntity, which takes column offset+ordinal for
 * each field. If a column is added, removed or reordered in one place but not the others, values
 * land in the wrong fields without any error, so every change must be made in all four places
 * together.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_rc_dis_record".
 */
public class RCDisRecordPoDao extends AbstractDao<RCDisRecordPo, String> {

    /**
     * The same name is written again as a literal inside createTable and dropTable rather than
     * taken from this constant, so renaming the table means editing all three strings.
     */
    public static final String TABLENAME = "t_rc_dis_record";

    /**
     * Properties of entity RCDisRecordPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which sets its position in the schema, its
         * parameter index in bindValues (ordinal+1) and its cursor index in readEntity
         * (offset+ordinal). The fourth argument marks the primary key, and Id is the only property
         * where it is true. The last argument is the SQL column name that queries refer to.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BridgeId = new Property(1, String.class, "bridgeId", false, "BRIDGE_ID");
        public final static Property CheckDate = new Property(2, String.class, "checkDate", false, "CHECK_DATE");
        public final static Property CreateBy = new Property(3, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(4, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property DiseaseId = new Property(6, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property DiseaseName = new Property(7, String.class, "diseaseName", false, "DISEASE_NAME");
        public final static Property EquipmentId = new Property(8, String.class, "equipmentId", false, "EQUIPMENT_ID");
        public final static Property GenNumber = new Property(9, String.class, "genNumber", false, "GEN_NUMBER");
        public final static Property GmtCreate = new Property(10, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(11, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property MemberCode = new Property(12, String.class, "memberCode", false, "MEMBER_CODE");
        public final static Property MemberName = new Property(13, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property PartCode = new Property(14, String.class, "partCode", false, "PART_CODE");
        public final static Property Position = new Property(15, String.class, "position", false, "POSITION");
        public final static Property Remark = new Property(16, String.class, "remark", false, "REMARK");
        public final static Property ScaleId = new Property(17, String.class, "scaleId", false, "SCALE_ID");
        public final static Property SubpartCode = new Property(18, String.class, "subpartCode", false, "SUBPART_CODE");
        public final static Property SubpartName = new Property(19, String.class, "subpartName", false, "SUBPART_NAME");
        public final static Property TaskStructId = new Property(20, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property TenantId = new Property(21, String.class, "tenantId", false, "TENANT_ID");
        public final static Property TrackingId = new Property(22, String.class, "trackingId", false, "TRACKING_ID");
        public final static Property UpdateBy = new Property(23, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property UploadDate = new Property(24, String.class, "uploadDate", false, "UPLOAD_DATE");
        /**
         * Level and MaxLevel are boxed Integer, so they may be null. They are stored in INTEGER
         * columns that have no NOT NULL constraint, and a null round-trips as SQL NULL.
         */
        public final static Property Level = new Property(25, Integer.class, "level", false, "LEVEL");
        public final static Property MaxLevel = new Property(26, Integer.class, "maxLevel", false, "MAX_LEVEL");
        /**
         * The four Byte properties are stored as INTEGER and read back with getShort followed by a
         * cast to byte. Every value this DAO writes comes from a Byte, so it fits in -128..127 and
         * survives the round trip, and -1 is written and read back as -1.
         */
        public final static Property DiseaseNewStatus = new Property(27, Byte.class, "diseaseNewStatus", false, "DISEASE_NEW_STATUS");
        public final static Property IsDeleted = new Property(28, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property RepairStatus = new Property(29, Byte.class, "repairStatus", false, "REPAIR_STATUS");
        public final static Property ReviewStatus = new Property(30, Byte.class, "reviewStatus", false, "REVIEW_STATUS");
        /**
         * MemberSort is the only primitive-typed property, so it can never be null. Its column is
         * declared NOT NULL, and both bindValues overloads bind it without a null check.
         */
        public final static Property MemberSort = new Property(31, long.class, "memberSort", false, "MEMBER_SORT");
    }


    /**
     * This constructor passes only the config to AbstractDao and supplies no DaoSession.
     */
    public RCDisRecordPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also hands a DaoSession to AbstractDao along with the config.
     */
    public RCDisRecordPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table succeeds without changing anything. With
        // false, the same call fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here follows the Properties ordinals exactly, with ID first and MEMBER_SORT
        // last at position 31. ID is TEXT PRIMARY KEY NOT NULL, so every stored row needs a
        // non-null id. MEMBER_SORT is NOT NULL to match its primitive long field. Every other
        // column accepts NULL, which is how the null checks in bindValues and readEntity carry
        // missing values.
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_dis_record\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BRIDGE_ID\" TEXT," + // 1: bridgeId
                "\"CHECK_DATE\" TEXT," + // 2: checkDate
                "\"CREATE_BY\" TEXT," + // 3: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 4: createUnitBy
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"DISEASE_ID\" TEXT," + // 6: diseaseId
                "\"DISEASE_NAME\" TEXT," + // 7: diseaseName
                "\"EQUIPMENT_ID\" TEXT," + // 8: equipmentId
                "\"GEN_NUMBER\" TEXT," + // 9: genNumber
                "\"GMT_CREATE\" TEXT," + // 10: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 11: gmtUpdate
                "\"MEMBER_CODE\" TEXT," + // 12: memberCode
                "\"MEMBER_NAME\" TEXT," + // 13: memberName
                "\"PART_CODE\" TEXT," + // 14: partCode
                "\"POSITION\" TEXT," + // 15: position
                "\"REMARK\" TEXT," + // 16: remark
                "\"SCALE_ID\" TEXT," + // 17: scaleId
                "\"SUBPART_CODE\" TEXT," + // 18: subpartCode
                "\"SUBPART_NAME\" TEXT," + // 19: subpartName
                "\"TASK_STRUCT_ID\" TEXT," + // 20: taskStructId
                "\"TENANT_ID\" TEXT," + // 21: tenantId
                "\"TRACKING_ID\" TEXT," + // 22: trackingId
                "\"UPDATE_BY\" TEXT," + // 23: updateBy
                "\"UPLOAD_DATE\" TEXT," + // 24: uploadDate
                "\"LEVEL\" INTEGER," + // 25: level
                "\"MAX_LEVEL\" INTEGER," + // 26: maxLevel
                "\"DISEASE_NEW_STATUS\" INTEGER," + // 27: diseaseNewStatus
                "\"IS_DELETED\" INTEGER," + // 28: isDeleted
                "\"REPAIR_STATUS\" INTEGER," + // 29: repairStatus
                "\"REVIEW_STATUS\" INTEGER," + // 30: reviewStatus
                "\"MEMBER_SORT\" INTEGER NOT NULL );"); // 31: memberSort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement is DROP TABLE IF EXISTS, so dropping a table that is
        // already absent is not an error. The table name is quoted the same way as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_dis_record\"";
        db.execSQL(sql);
    }

    /**
     * Writes each field of the entity into a prepared insert or update statement in column order.
     * SQLite parameters are 1-based, so each field goes to its Properties ordinal plus one; for
     * example, Level has ordinal 25 and is bound to parameter 26. Nullable fields are bound only
     * when they are non-null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RCDisRecordPo entity) {
        // greenDAO reuses prepared statements across entities, so clearing first matters here. A
        // field skipped because it is null must not keep the previous entity's value. After the
        // clear, a skipped parameter is bound as NULL.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays NULL, and SQLite rejects that for the NOT NULL
        // primary key. An entity therefore needs its id set before it is inserted.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(2, bridgeId);
        }
 
        String checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindString(3, checkDate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(4, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(5, createUnitBy);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(7, diseaseId);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(8, diseaseName);
        }
 
        String equipmentId = entity.getEquipmentId();
        if (equipmentId != null) {
            stmt.bindString(9, equipmentId);
        }
 
        String genNumber = entity.getGenNumber();
        if (genNumber != null) {
            stmt.bindString(10, genNumber);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(11, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(12, gmtUpdate);
        }
 
        String memberCode = entity.getMemberCode();
        if (memberCode != null) {
            stmt.bindString(13, memberCode);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(14, memberName);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(15, partCode);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(16, position);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(17, remark);
        }
 
        String scaleId = entity.getScaleId();
        if (scaleId != null) {
            stmt.bindString(18, scaleId);
        }
 
        String subpartCode = entity.getSubpartCode();
        if (subpartCode != null) {
            stmt.bindString(19, subpartCode);
        }
 
        String subpartName = entity.getSubpartName();
        if (subpartName != null) {
            stmt.bindString(20, subpartName);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(21, taskStructId);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(22, tenantId);
        }
 
        String trackingId = entity.getTrackingId();
        if (trackingId != null) {
            stmt.bindString(23, trackingId);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(24, updateBy);
        }
 
        String uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindString(25, uploadDate);
        }
 
        // The Integer is unboxed and widened to long for bindLong. For example, a level of 3 is
        // stored as the integer 3 in the LEVEL column.
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(26, level);
        }
 
        Integer maxLevel = entity.getMaxLevel();
        if (maxLevel != null) {
            stmt.bindLong(27, maxLevel);
        }
 
        // Byte values are widened to long with their sign kept, so a status of -1 is stored as -1
        // and not as 255.
        Byte diseaseNewStatus = entity.getDiseaseNewStatus();
        if (diseaseNewStatus != null) {
            stmt.bindLong(28, diseaseNewStatus);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(29, isDeleted);
        }
 
        Byte repairStatus = entity.getRepairStatus();
        if (repairStatus != null) {
            stmt.bindLong(30, repairStatus);
        }
 
        Byte reviewStatus = entity.getReviewStatus();
        if (reviewStatus != null) {
            stmt.bindLong(31, reviewStatus);
        }
        // There is no null check here because getMemberSort returns a primitive. This parameter is
        // always bound, which meets the NOT NULL constraint on MEMBER_SORT.
        stmt.bindLong(32, entity.getMemberSort());
    }

    /**
     * This overload does the same binding as the DatabaseStatement version above, but for the
     * Android SQLiteStatement type. It repeats the same 32 positions, so any change to one
     * overload has to be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RCDisRecordPo entity) {
        // The statement is cleared for the same reason as in the other overload, so a null field
        // never inherits a value bound for an earlier entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(2, bridgeId);
        }
 
        String checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindString(3, checkDate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(4, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(5, createUnitBy);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(7, diseaseId);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(8, diseaseName);
        }
 
        String equipmentId = entity.getEquipmentId();
        if (equipmentId != null) {
            stmt.bindString(9, equipmentId);
        }
 
        String genNumber = entity.getGenNumber();
        if (genNumber != null) {
            stmt.bindString(10, genNumber);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(11, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(12, gmtUpdate);
        }
 
        String memberCode = entity.getMemberCode();
        if (memberCode != null) {
            stmt.bindString(13, memberCode);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(14, memberName);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(15, partCode);
        }
 
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(16, position);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(17, remark);
        }
 
        String scaleId = entity.getScaleId();
        if (scaleId != null) {
            stmt.bindString(18, scaleId);
        }
 
        String subpartCode = entity.getSubpartCode();
        if (subpartCode != null) {
            stmt.bindString(19, subpartCode);
        }
 
        String subpartName = entity.getSubpartName();
        if (subpartName != null) {
            stmt.bindString(20, subpartName);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(21, taskStructId);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(22, tenantId);
        }
 
        String trackingId = entity.getTrackingId();
        if (trackingId != null) {
            stmt.bindString(23, trackingId);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(24, updateBy);
        }
 
        String uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindString(25, uploadDate);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(26, level);
        }
 
        Integer maxLevel = entity.getMaxLevel();
        if (maxLevel != null) {
            stmt.bindLong(27, maxLevel);
        }
 
        Byte diseaseNewStatus = entity.getDiseaseNewStatus();
        if (diseaseNewStatus != null) {
            stmt.bindLong(28, diseaseNewStatus);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(29, isDeleted);
        }
 
        Byte repairStatus = entity.getRepairStatus();
        if (repairStatus != null) {
            stmt.bindLong(30, repairStatus);
        }
 
        Byte reviewStatus = entity.getReviewStatus();
        if (reviewStatus != null) {
            stmt.bindLong(31, reviewStatus);
        }
        stmt.bindLong(32, entity.getMemberSort());
    }

    /**
     * The key is the string id the entity already carries, so the SQLite rowId that greenDAO
     * passes in is ignored. Inserting does not assign or change the key.
     */
    @Override
    protected final String updateKeyAfterInsert(RCDisRecordPo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns the string primary key used for identity lookups, or null when the entity itself is
     * null.
     */
    @Override
    public String getKey(RCDisRecordPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already carries a key by checking its id for null. The entity is
     * dereferenced without a null check, so callers must pass a non-null entity.
     */
    @Override
    public boolean hasKey(RCDisRecordPo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO write changed fields back with update and refresh an existing
     * object in place through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads only the primary key column. It sits at offset+0 because ID has ordinal 0, and the
     * offset lets this work when this entity's columns start partway through a wider cursor.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    /**
     * Builds a new entity from the 32 columns that start at offset. The constructor's arguments
     * follow the Properties ordinals, so the argument order must match the column order exactly.
     */
    @Override
    public RCDisRecordPo readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before it is read, so SQL NULL becomes a
        // Java null instead of a default such as an empty string or 0.
        RCDisRecordPo entity = new RCDisRecordPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bridgeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createBy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createUnitBy
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // diseaseId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // diseaseName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // equipmentId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // genNumber
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gmtCreate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gmtUpdate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // memberCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // memberName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // partCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // position
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // remark
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // scaleId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // subpartCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // subpartName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // taskStructId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // tenantId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // trackingId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // updateBy
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // uploadDate
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // level
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // maxLevel
            cursor.isNull(offset + 27) ? null : (byte) cursor.getShort(offset + 27), // diseaseNewStatus
            cursor.isNull(offset + 28) ? null : (byte) cursor.getShort(offset + 28), // isDeleted
            cursor.isNull(offset + 29) ? null : (byte) cursor.getShort(offset + 29), // repairStatus
            cursor.isNull(offset + 30) ? null : (byte) cursor.getShort(offset + 30), // reviewStatus
            cursor.getLong(offset + 31) // memberSort
        );
        // The returned object is newly created, and no existing instance is modified on this path.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row at offset, using the same
     * column mapping as the constructor-based readEntity. Columns that are NULL set the matching
     * field to null instead of leaving its previous value in place.
     */
    @Override
    public void readEntity(Cursor cursor, RCDisRecordPo entity, int offset) {
        // Setting the id here can change the entity's identity, so the caller must make sure the
        // row belongs to the same record.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBridgeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateUnitBy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDiseaseId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDiseaseName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEquipmentId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGenNumber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGmtCreate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGmtUpdate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMemberCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMemberName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPartCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPosition(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRemark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setScaleId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSubpartCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSubpartName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTaskStructId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTenantId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTrackingId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUpdateBy(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUploadDate(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // getInt is auto-boxed to Integer, so a stored 2 arrives as Integer.valueOf(2) and NULL
        // arrives as null.
        entity.setLevel(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setMaxLevel(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        // The status is read as a short and narrowed to byte, so every value this DAO wrote comes
        // back unchanged; for example, a stored 1 is read back as the byte 1.
        entity.setDiseaseNewStatus(cursor.isNull(offset + 27) ? null : (byte) cursor.getShort(offset + 27));
        entity.setIsDeleted(cursor.isNull(offset + 28) ? null : (byte) cursor.getShort(offset + 28));
        entity.setRepairStatus(cursor.isNull(offset + 29) ? null : (byte) cursor.getShort(offset + 29));
        entity.setReviewStatus(cursor.isNull(offset + 30) ? null : (byte) cursor.getShort(offset + 30));
        // memberSort is read without an isNull check because its column is declared NOT NULL and
        // its field is a primitive that could not hold null anyway.
        entity.setMemberSort(cursor.getLong(offset + 31));
     }
    
}
