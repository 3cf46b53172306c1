/*
 * Maps MechanicalFaultRecord objects to and from the SQLite table mechanical_fault_record through
 * greenDAO's AbstractDao, keyed by a String id. The column indices 0 to 26 declared in Properties
 * are the one ordering shared by createTable, by both bindValues overloads (which bind column n at
 * position n + 1), and by both readEntity overloads (which read column n at cursor index offset +
 * n). Nullable wrapper fields are bound only when non-null and come back as null when the column
 * is NULL. The primitive waitUpload is always bound and read. Adding, removing or reordering a
 * column therefore needs matching edits in every one of these places.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "mechanical_fault_record".
 */
public class MechanicalFaultRecordDao extends AbstractDao<MechanicalFaultRecord, String> {

    /**
     * The same table name is also written out literally inside createTable and dropTable, so
     * renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "mechanical_fault_record";

    /**
     * Properties of entity MechanicalFaultRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 and the true flag make this the primary key column; its type String matches the
         * key type parameter of the DAO, so lookups by key take the id text.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Long fields such as this one are stored in INTEGER columns and bound with bindLong; a
         * null Long leaves the column NULL.
         */
        public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
        public final static Property CheckContentId = new Property(2, String.class, "checkContentId", false, "CHECK_CONTENT_ID");
        public final static Property StructId = new Property(3, String.class, "structId", false, "STRUCT_ID");
        /**
         * Integer fields are also stored as INTEGER and widened to long when bound, then narrowed
         * back with getInt when read.
         */
        public final static Property StructType = new Property(4, Integer.class, "structType", false, "STRUCT_TYPE");
        public final static Property EquipmentTypeId = new Property(5, String.class, "equipmentTypeId", false, "EQUIPMENT_TYPE_ID");
        public final static Property EquipmentId = new Property(6, String.class, "equipmentId", false, "EQUIPMENT_ID");
        public final static Property OtherEquipment = new Property(7, String.class, "otherEquipment", false, "OTHER_EQUIPMENT");
        public final static Property FaultLevel = new Property(8, Integer.class, "faultLevel", false, "FAULT_LEVEL");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property Status = new Property(10, Integer.class, "status", false, "STATUS");
        public final static Property FaultPosition = new Property(11, String.class, "faultPosition", false, "FAULT_POSITION");
        public final static Property SignId = new Property(12, Long.class, "signId", false, "SIGN_ID");
        public final static Property ResultId = new Property(13, Long.class, "resultId", false, "RESULT_ID");
        public final static Property Content = new Property(14, String.class, "content", false, "CONTENT");
        public final static Property ParentResultId = new Property(15, Long.class, "parentResultId", false, "PARENT_RESULT_ID");
        public final static Property EquipmentName = new Property(16, String.class, "equipmentName", false, "EQUIPMENT_NAME");
        public final static Property EquipmentNo = new Property(17, String.class, "equipmentNo", false, "EQUIPMENT_NO");
        public final static Property EquipmentPosition = new Property(18, String.class, "equipmentPosition", false, "EQUIPMENT_POSITION");
        public final static Property StructName = new Property(19, String.class, "structName", false, "STRUCT_NAME");
        public final static Property EquipmentPileNo = new Property(20, String.class, "equipmentPileNo", false, "EQUIPMENT_PILE_NO");
        public final static Property StatusDes = new Property(21, String.class, "statusDes", false, "STATUS_DES");
        public final static Property ReportUser = new Property(22, String.class, "reportUser", false, "REPORT_USER");
        public final static Property ReportUserName = new Property(23, String.class, "reportUserName", false, "REPORT_USER_NAME");
        /**
         * A Date is kept in an INTEGER column as milliseconds since the epoch, so queries against
         * this property compare numbers rather than date text.
         */
        public final static Property GmtCreate = new Property(24, Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property TenantId = new Property(25, String.class, "tenantId", false, "TENANT_ID");
        /**
         * The only property with a primitive type, which is why its column is declared NOT NULL
         * and why no null check surrounds it when binding or reading.
         */
        public final static Property WaitUpload = new Property(26, int.class, "waitUpload", false, "WAIT_UPLOAD");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a session.
     */
    public MechanicalFaultRecordDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor but also passes the owning DaoSession to AbstractDao.
     */
    public MechanicalFaultRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "mechanical_fault_record" (...), so a second call is a no-op; with false, SQLite reports
        // an error if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must be listed in the same order as the Properties indices; only ID and
        // WAIT_UPLOAD are NOT NULL, and ID is the TEXT primary key, so every other column accepts
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"mechanical_fault_record\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RECORD_ID\" INTEGER," + // 1: recordId
                "\"CHECK_CONTENT_ID\" TEXT," + // 2: checkContentId
                "\"STRUCT_ID\" TEXT," + // 3: structId
                "\"STRUCT_TYPE\" INTEGER," + // 4: structType
                "\"EQUIPMENT_TYPE_ID\" TEXT," + // 5: equipmentTypeId
                "\"EQUIPMENT_ID\" TEXT," + // 6: equipmentId
                "\"OTHER_EQUIPMENT\" TEXT," + // 7: otherEquipment
                "\"FAULT_LEVEL\" INTEGER," + // 8: faultLevel
                "\"REMARK\" TEXT," + // 9: remark
                "\"STATUS\" INTEGER," + // 10: status
                "\"FAULT_POSITION\" TEXT," + // 11: faultPosition
                "\"SIGN_ID\" INTEGER," + // 12: signId
                "\"RESULT_ID\" INTEGER," + // 13: resultId
                "\"CONTENT\" TEXT," + // 14: content
                "\"PARENT_RESULT_ID\" INTEGER," + // 15: parentResultId
                "\"EQUIPMENT_NAME\" TEXT," + // 16: equipmentName
                "\"EQUIPMENT_NO\" TEXT," + // 17: equipmentNo
                "\"EQUIPMENT_POSITION\" TEXT," + // 18: equipmentPosition
                "\"STRUCT_NAME\" TEXT," + // 19: structName
                "\"EQUIPMENT_PILE_NO\" TEXT," + // 20: equipmentPileNo
                "\"STATUS_DES\" TEXT," + // 21: statusDes
                "\"REPORT_USER\" TEXT," + // 22: reportUser
                "\"REPORT_USER_NAME\" TEXT," + // 23: reportUserName
                "\"GMT_CREATE\" INTEGER," + // 24: gmtCreate
                "\"TENANT_ID\" TEXT," + // 25: tenantId
                "\"WAIT_UPLOAD\" INTEGER NOT NULL );"); // 26: waitUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "mechanical_fault_record", which
        // does not fail when the table is absent; with false the bare DROP TABLE fails on a
        // missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mechanical_fault_record\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MechanicalFaultRecord entity) {
        // The statement object can be reused for many entities, and null fields below are skipped
        // rather than bound, so clearing first is what turns a skipped field into NULL instead of
        // leaving the previous entity's value in that slot.
        stmt.clearBindings();
 
        // A null id is not bound and so becomes NULL, which the NOT NULL primary key rejects on
        // insert; the id must be set by the caller before saving.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Bind positions are 1-based, so column index 1 (recordId) goes to position 2; every later
        // field follows the same index plus one rule.
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
 
        String checkContentId = entity.getCheckContentId();
        if (checkContentId != null) {
            stmt.bindString(3, checkContentId);
        }
 
        String structId = entity.getStructId();
        if (structId != null) {
            stmt.bindString(4, structId);
        }
 
        // An Integer is widened to long for bindLong; for example a structType of 3 binds as 3L
        // and reads back through getInt as 3.
        Integer structType = entity.getStructType();
        if (structType != null) {
            stmt.bindLong(5, structType);
        }
 
        String equipmentTypeId = entity.getEquipmentTypeId();
        if (equipmentTypeId != null) {
            stmt.bindString(6, equipmentTypeId);
        }
 
        String equipmentId = entity.getEquipmentId();
        if (equipmentId != null) {
            stmt.bindString(7, equipmentId);
        }
 
        String otherEquipment = entity.getOtherEquipment();
        if (otherEquipment != null) {
            stmt.bindString(8, otherEquipment);
        }
 
        // faultLevel follows the same Integer to INTEGER path as structType, so a null level is
        // stored as NULL rather than 0.
        Integer faultLevel = entity.getFaultLevel();
        if (faultLevel != null) {
            stmt.bindLong(9, faultLevel);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(11, status);
        }
 
        String faultPosition = entity.getFaultPosition();
        if (faultPosition != null) {
            stmt.bindString(12, faultPosition);
        }
 
        Long signId = entity.getSignId();
        if (signId != null) {
            stmt.bindLong(13, signId);
        }
 
        Long resultId = entity.getResultId();
        if (resultId != null) {
            stmt.bindLong(14, resultId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }
 
        Long parentResultId = entity.getParentResultId();
        if (parentResultId != null) {
            stmt.bindLong(16, parentResultId);
        }
 
        String equipmentName = entity.getEquipmentName();
        if (equipmentName != null) {
            stmt.bindString(17, equipmentName);
        }
 
        String equipmentNo = entity.getEquipmentNo();
        if (equipmentNo != null) {
            stmt.bindString(18, equipmentNo);
        }
 
        String equipmentPosition = entity.getEquipmentPosition();
        if (equipmentPosition != null) {
            stmt.bindString(19, equipmentPosition);
        }
 
        String structName = entity.getStructName();
        if (structName != null) {
            stmt.bindString(20, structName);
        }
 
        String equipmentPileNo = entity.getEquipmentPileNo();
        if (equipmentPileNo != null) {
            stmt.bindString(21, equipmentPileNo);
        }
 
        String statusDes = entity.getStatusDes();
        if (statusDes != null) {
            stmt.bindString(22, statusDes);
        }
 
        String reportUser = entity.getReportUser();
        if (reportUser != null) {
            stmt.bindString(23, reportUser);
        }
 
        String reportUserName = entity.getReportUserName();
        if (reportUserName != null) {
            stmt.bindString(24, reportUserName);
        }
 
        // The Date is stored as its getTime value; a Date 1500 milliseconds after the epoch binds
        // as 1500, and readEntity rebuilds it with new Date(1500).
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(25, gmtCreate.getTime());
        }
 
        // tenantId is the last nullable field; position 26 holds it, leaving position 27 for
        // waitUpload.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(26, tenantId);
        }
        // Bound without a check because an int cannot be null, which keeps the NOT NULL
        // WAIT_UPLOAD column satisfied on every insert; an unset value is stored as 0.
        stmt.bindLong(27, entity.getWaitUpload());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MechanicalFaultRecord entity) {
        // Overload for Android's SQLiteStatement with the same positions and null rules as the
        // DatabaseStatement version above; any change to one must be mirrored in the other, or the
        // two paths would write different rows.
        stmt.clearBindings();
 
        // As in the other overload, a null id is left unbound and the NOT NULL primary key then
        // rejects the insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
 
        String checkContentId = entity.getCheckContentId();
        if (checkContentId != null) {
            stmt.bindString(3, checkContentId);
        }
 
        String structId = entity.getStructId();
        if (structId != null) {
            stmt.bindString(4, structId);
        }
 
        Integer structType = entity.getStructType();
        if (structType != null) {
            stmt.bindLong(5, structType);
        }
 
        String equipmentTypeId = entity.getEquipmentTypeId();
        if (equipmentTypeId != null) {
            stmt.bindString(6, equipmentTypeId);
        }
 
        String equipmentId = entity.getEquipmentId();
        if (equipmentId != null) {
            stmt.bindString(7, equipmentId);
        }
 
        String otherEquipment = entity.getOtherEquipment();
        if (otherEquipment != null) {
            stmt.bindString(8, otherEquipment);
        }
 
        Integer faultLevel = entity.getFaultLevel();
        if (faultLevel != null) {
            stmt.bindLong(9, faultLevel);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(11, status);
        }
 
        String faultPosition = entity.getFaultPosition();
        if (faultPosition != null) {
            stmt.bindString(12, faultPosition);
        }
 
        Long signId = entity.getSignId();
        if (signId != null) {
            stmt.bindLong(13, signId);
        }
 
        Long resultId = entity.getResultId();
        if (resultId != null) {
            stmt.bindLong(14, resultId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(15, content);
        }
 
        Long parentResultId = entity.getParentResultId();
        if (parentResultId != null) {
            stmt.bindLong(16, parentResultId);
        }
 
        String equipmentName = entity.getEquipmentName();
        if (equipmentName != null) {
            stmt.bindString(17, equipmentName);
        }
 
        String equipmentNo = entity.getEquipmentNo();
        if (equipmentNo != null) {
            stmt.bindString(18, equipmentNo);
        }
 
        String equipmentPosition = entity.getEquipmentPosition();
        if (equipmentPosition != null) {
            stmt.bindString(19, equipmentPosition);
        }
 
        String structName = entity.getStructName();
        if (structName != null) {
            stmt.bindString(20, structName);
        }
 
        String equipmentPileNo = entity.getEquipmentPileNo();
        if (equipmentPileNo != null) {
            stmt.bindString(21, equipmentPileNo);
        }
 
        String statusDes = entity.getStatusDes();
        if (statusDes != null) {
            stmt.bindString(22, statusDes);
        }
 
        String reportUser = entity.getReportUser();
        if (reportUser != null) {
            stmt.bindString(23, reportUser);
        }
 
        String reportUserName = entity.getReportUserName();
        if (reportUserName != null) {
            stmt.bindString(24, reportUserName);
        }
 
        // Same milliseconds conversion as in the other overload; both must store the date in the
        // same unit for readEntity to decode it.
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(25, gmtCreate.getTime());
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(26, tenantId);
        }
        // Always bound here too, so both overloads write WAIT_UPLOAD even when the value is 0.
        stmt.bindLong(27, entity.getWaitUpload());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is the cursor index where this entity's columns begin,
        // so with offset 5 the id is read from cursor column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MechanicalFaultRecord readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in column order 0 to 26, so the entity constructor's
        // parameter order must stay in step with Properties. Each nullable column is checked with
        // isNull first, because getLong or getInt on a NULL column would yield 0 instead of null.
        // The final waitUpload argument is read with getInt and no check, relying on its NOT NULL
        // column.
        MechanicalFaultRecord entity = new MechanicalFaultRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // recordId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkContentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // structId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // structType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // equipmentTypeId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // equipmentId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // otherEquipment
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // faultLevel
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // faultPosition
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // signId
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // resultId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // content
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // parentResultId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // equipmentName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // equipmentNo
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // equipmentPosition
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // structName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // equipmentPileNo
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // statusDes
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // reportUser
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // reportUserName
            cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)), // gmtCreate
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // tenantId
            cursor.getInt(offset + 26) // waitUpload
        );
        // A fresh object is returned on each call; the instance passed into the other readEntity
        // overload is the one that gets overwritten in place.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MechanicalFaultRecord entity, int offset) {
        // Overwrites every field of an existing instance, including its id, using the same
        // column-to-field mapping as the constructor form above, so the two readEntity methods
        // must be kept identical in their mapping.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCheckContentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStructId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A NULL STRUCT_TYPE column sets the field to null rather than 0, keeping "not set"
        // distinct from a stored zero.
        entity.setStructType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setEquipmentTypeId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEquipmentId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOtherEquipment(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFaultLevel(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setFaultPosition(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSignId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setResultId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setContent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setParentResultId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setEquipmentName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEquipmentNo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEquipmentPosition(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStructName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEquipmentPileNo(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStatusDes(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setReportUser(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setReportUserName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Rebuilds the Date from stored milliseconds; a NULL column leaves gmtCreate null rather
        // than producing the epoch date.
        entity.setGmtCreate(cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)));
        entity.setTenantId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // No isNull check, matching the NOT NULL column; a row written through bindValues always
        // has a value here.
        entity.setWaitUpload(cursor.getInt(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MechanicalFaultRecord entity, long rowId) {
        // The rowId that SQLite assigned is ignored, because the key is the String id the entity
        // already carries, not the numeric row number.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MechanicalFaultRecord entity) {
        // Returns null for a null entity instead of throwing, so callers can pass an absent entity
        // and receive an absent key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MechanicalFaultRecord entity) {
        // An entity whose id is still null reports no key; because the id column is NOT NULL, such
        // an entity cannot be inserted until an id is assigned.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
