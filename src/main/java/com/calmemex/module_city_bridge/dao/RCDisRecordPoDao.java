/*
 * Maps RCDisRecordPo objects to rows of the SQLite table t_rc_dis_record through greenDAO's
 * AbstractDao, using the entity's String id as the primary key. The table has 31 columns, and each
 * column's ordinal in Properties is used everywhere else: createTable declares the columns in that
 * order, bindValues writes field k to statement parameter k+1, and readEntity reads field k from
 * cursor column offset+k. String fields are stored as TEXT, and Integer and Byte fields as
 * INTEGER. In both directions a null field maps to SQL NULL. Adding, removing or reordering a
 * column means editing Properties, createTable, both bindValues overloads and both readEntity
 * methods together, or values land in the wrong columns.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;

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
     * The same table name is written out again inside the SQL strings of createTable and dropTable
     * rather than built from this constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "t_rc_dis_record";

    /**
     * Properties of entity RCDisRecordPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument true marks id as the primary key. Ordinal 0 means the id is read
         * from cursor column offset+0 and bound to statement parameter 1, and the key-related
         * methods below all use this property.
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
         * Level and MaxLevel are Integer on the entity and INTEGER in the table. They are written
         * with bindLong and read back with getInt, so any stored value outside the int range would
         * not survive the round trip.
         */
        public final static Property Level = new Property(25, Integer.class, "level", false, "LEVEL");
        public final static Property MaxLevel = new Property(26, Integer.class, "maxLevel", false, "MAX_LEVEL");
        /**
         * The four Byte properties from ordinal 27 to 30 are stored as INTEGER columns. They are
         * read back with getShort followed by a cast to byte, which keeps only the low 8 bits.
         */
        public final static Property DiseaseNewStatus = new Property(27, Byte.class, "diseaseNewStatus", false, "DISEASE_NEW_STATUS");
        public final static Property IsDeleted = new Property(28, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property RepairStatus = new Property(29, Byte.class, "repairStatus", false, "REPAIR_STATUS");
        public final static Property ReviewStatus = new Property(30, Byte.class, "reviewStatus", false, "REVIEW_STATUS");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session passed to AbstractDao.
     */
    public RCDisRecordPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession as well, handing both to AbstractDao.
     */
    public RCDisRecordPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing. With false, SQLite reports an error
        // if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals. ID is TEXT PRIMARY KEY NOT
        // NULL, so a row whose id is left unbound (null) is rejected by SQLite. Every other column
        // accepts NULL.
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
                "\"REVIEW_STATUS\" INTEGER);"); // 30: reviewStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing. With false, SQLite
        // reports an error for a missing table. The row data is lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_dis_record\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RCDisRecordPo entity) {
        // The statement may be reused for several entities, and null fields are skipped below
        // rather than bound. Without clearing, a value left over from the previous entity would
        // stay in that parameter and be written instead of NULL.
        stmt.clearBindings();
 
        // Parameters are 1-based, so each field uses its Properties ordinal plus one: id has
        // ordinal 0 and uses parameter 1, reviewStatus has ordinal 30 and uses 31. A null id
        // leaves parameter 1 unbound, which the NOT NULL primary key rejects on insert.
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
 
        // The Integer is unboxed and widened to long for bindLong. A null level leaves parameter
        // 26 unbound, which SQLite treats as NULL.
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(26, level);
        }
 
        Integer maxLevel = entity.getMaxLevel();
        if (maxLevel != null) {
            stmt.bindLong(27, maxLevel);
        }
 
        // The Byte is unboxed and widened to long with its sign kept, so a status of -1 is stored
        // as -1. Because only byte values are written, getShort followed by a cast to byte in
        // readEntity returns the same value.
        Byte diseaseNewStatus = entity.getDiseaseNewStatus();
        if (diseaseNewStatus != null) {
            stmt.bindLong(28, diseaseNewStatus);
        }
 
        // Same widening as the other Byte fields. Parameter 29 is the IS_DELETED column, ordinal
        // 28.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(29, isDeleted);
        }
 
        Byte repairStatus = entity.getRepairStatus();
        if (repairStatus != null) {
            stmt.bindLong(30, repairStatus);
        }
 
        // The last parameter, 31, is the REVIEW_STATUS column, ordinal 30. The statement's
        // placeholders must match this count of 31.
        Byte reviewStatus = entity.getReviewStatus();
        if (reviewStatus != null) {
            stmt.bindLong(31, reviewStatus);
        }
    }

    /**
     * Performs the same field-to-parameter mapping as the DatabaseStatement overload, for
     * Android's SQLiteStatement directly. The two overloads must stay identical in parameter
     * numbers and null handling, or writes would differ depending on which statement type greenDAO
     * uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RCDisRecordPo entity) {
        // Cleared for the same reason as the other overload: skipped null fields must not inherit
        // an earlier entity's bindings.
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
 
        // Integer fields are unboxed to long here as well. Parameters 26 and 27 correspond to
        // LEVEL and MAX_LEVEL.
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(26, level);
        }
 
        Integer maxLevel = entity.getMaxLevel();
        if (maxLevel != null) {
            stmt.bindLong(27, maxLevel);
        }
 
        // Byte fields from parameter 28 to 31 are bound as sign-extended longs, the same as in the
        // DatabaseStatement version.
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
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key lives in the first column of the entity's block of columns, so it is read at
        // offset+0. It comes back as null when that column is SQL NULL, which the table's NOT NULL
        // constraint should keep from happening for stored rows.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RCDisRecordPo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 31 cursor columns starting at offset. The offset lets the
        // entity be read from a cursor whose columns do not start at 0: with offset 5, id is read
        // from column 5 and reviewStatus from column 35. The arguments must follow the order of
        // RCDisRecordPo's constructor parameters, which here equals the Properties order.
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
            cursor.isNull(offset + 30) ? null : (byte) cursor.getShort(offset + 30) // reviewStatus
        );
        // Every field is filled from the cursor, with SQL NULL becoming a null reference rather
        // than 0 or an empty string.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RCDisRecordPo entity, int offset) {
        // Overwrites an existing instance in place instead of allocating a new one, using the same
        // offset arithmetic and null handling as the constructor-based readEntity. Every setter is
        // called, so fields whose columns are NULL are reset to null rather than left unchanged.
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
        entity.setLevel(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setMaxLevel(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        // Byte columns are narrowed from short here too, with the same 8-bit wrap as in the
        // constructor-based readEntity for out-of-range stored values.
        entity.setDiseaseNewStatus(cursor.isNull(offset + 27) ? null : (byte) cursor.getShort(offset + 27));
        entity.setIsDeleted(cursor.isNull(offset + 28) ? null : (byte) cursor.getShort(offset + 28));
        entity.setRepairStatus(cursor.isNull(offset + 29) ? null : (byte) cursor.getShort(offset + 29));
        entity.setReviewStatus(cursor.isNull(offset + 30) ? null : (byte) cursor.getShort(offset + 30));
     }
    
    /**
     * The rowId SQLite assigns on insert is ignored. The key is the text id the caller supplied,
     * so the id set before insert is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(RCDisRecordPo  entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns the entity's text id, or null when the entity itself is null.
     */
    @Override
    public String getKey(RCDisRecordPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(RCDisRecordPo entity) {
        // Unlike getKey, this calls getId on the argument directly, so the entity passed in must
        // be non-null. An entity counts as having a key exactly when its id is non-null.
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that RCDisRecordPo instances can be changed in place. This
     * matches the three-argument readEntity, which writes every column into an existing instance
     * through its setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
