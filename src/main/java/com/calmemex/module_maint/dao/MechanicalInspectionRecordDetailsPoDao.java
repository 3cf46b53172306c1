/*
 * Maps MechanicalInspectionRecordDetailsPo entities to and from the
 * mechanical_inspection_record_details SQLite table for greenDAO, which calls these methods while
 * inserting, updating, querying and refreshing. createTable and dropTable manage the schema. The
 * two bindValues overloads write an entity's sixteen fields into positional statement parameters,
 * and the two readEntity overloads read them back from a cursor by column position. Column order
 * is the shared contract: Properties ordinals, the CREATE TABLE column list, the bind indexes
 * (ordinal plus one) and the cursor offsets must all agree, so a column added or moved in one
 * place must be changed in all of them. The primary key is a nullable Long that SQLite fills in on
 * insert when it is left unset.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "mechanical_inspection_record_details".
 */
public class MechanicalInspectionRecordDetailsPoDao extends AbstractDao<MechanicalInspectionRecordDetailsPo, Long> {

    /**
     * Same name as the literal in createTable and dropTable. Those SQL strings do not read this
     * constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "mechanical_inspection_record_details";

    /**
     * Properties of entity MechanicalInspectionRecordDetailsPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor column read by readKey. Each Property's ordinal is its cursor
         * offset in readEntity and, plus one, its parameter index in bindValues. This key column
         * is named _id, unlike the upper-case names of the others.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared with Date type but stored as INTEGER milliseconds since the epoch; the
         * conversion happens in bindValues and readEntity.
         */
        public final static Property GmtCreate = new Property(1, Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(2, Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property Deletes = new Property(3, String.class, "deletes", false, "DELETES");
        public final static Property TenantId = new Property(4, String.class, "tenantId", false, "TENANT_ID");
        public final static Property InspectionId = new Property(5, Long.class, "inspectionId", false, "INSPECTION_ID");
        public final static Property FrequencyId = new Property(6, String.class, "frequencyId", false, "FREQUENCY_ID");
        public final static Property CheckContentId = new Property(7, String.class, "checkContentId", false, "CHECK_CONTENT_ID");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        public final static Property UpkeepResult = new Property(9, Integer.class, "upkeepResult", false, "UPKEEP_RESULT");
        public final static Property EquipmentTypeId = new Property(10, String.class, "equipmentTypeId", false, "EQUIPMENT_TYPE_ID");
        public final static Property CheckResult = new Property(11, Integer.class, "checkResult", false, "CHECK_RESULT");
        public final static Property FacilityId = new Property(12, String.class, "facilityId", false, "FACILITY_ID");
        public final static Property FacilityType = new Property(13, String.class, "facilityType", false, "FACILITY_TYPE");
        public final static Property CheckItemId = new Property(14, String.class, "checkItemId", false, "CHECK_ITEM_ID");
        /**
         * waitUpload is the only primitive field, so it has no null case: its column is NOT NULL
         * and bindValues always binds it.
         */
        public final static Property WaitUpload = new Property(15, int.class, "waitUpload", false, "WAIT_UPLOAD");
    }


    public MechanicalInspectionRecordDetailsPoDao(DaoConfig config) {
        super(config);
    }
    
    public MechanicalInspectionRecordDetailsPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid. An
        // insert that leaves it NULL therefore gets a fresh rowid, which updateKeyAfterInsert
        // copies back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"mechanical_inspection_record_details\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GMT_CREATE\" INTEGER," + // 1: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 2: gmtUpdate
                "\"DELETES\" TEXT," + // 3: deletes
                "\"TENANT_ID\" TEXT," + // 4: tenantId
                "\"INSPECTION_ID\" INTEGER," + // 5: inspectionId
                "\"FREQUENCY_ID\" TEXT," + // 6: frequencyId
                "\"CHECK_CONTENT_ID\" TEXT," + // 7: checkContentId
                "\"CONTENT\" TEXT," + // 8: content
                "\"UPKEEP_RESULT\" INTEGER," + // 9: upkeepResult
                "\"EQUIPMENT_TYPE_ID\" TEXT," + // 10: equipmentTypeId
                "\"CHECK_RESULT\" INTEGER," + // 11: checkResult
                "\"FACILITY_ID\" TEXT," + // 12: facilityId
                "\"FACILITY_TYPE\" TEXT," + // 13: facilityType
                "\"CHECK_ITEM_ID\" TEXT," + // 14: checkItemId
                "\"WAIT_UPLOAD\" INTEGER NOT NULL );"); // 15: waitUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mechanical_inspection_record_details\"";
        db.execSQL(sql);
    }

    /**
     * greenDAO reuses prepared statements across rows, and clearBindings first resets every
     * parameter to NULL. Without it, a null field would keep the previous entity's value. Each
     * null reference field below is then left unbound, so its column is written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MechanicalInspectionRecordDetailsPo entity) {
        stmt.clearBindings();
         
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            // Dates are stored as epoch milliseconds: a Date 1500 ms after the epoch binds 1500,
            // and readEntity rebuilds it with new Date(1500).
            stmt.bindLong(2, gmtCreate.getTime());
        }
         
        Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(3, gmtUpdate.getTime());
        }
         
        String deletes = entity.getDeletes();
        if (deletes != null) {
            stmt.bindString(4, deletes);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(5, tenantId);
        }
         
        Long inspectionId = entity.getInspectionId();
        if (inspectionId != null) {
            stmt.bindLong(6, inspectionId);
        }
         
        String frequencyId = entity.getFrequencyId();
        if (frequencyId != null) {
            stmt.bindString(7, frequencyId);
        }
         
        String checkContentId = entity.getCheckContentId();
        if (checkContentId != null) {
            stmt.bindString(8, checkContentId);
        }
         
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
         
        Integer upkeepResult = entity.getUpkeepResult();
        if (upkeepResult != null) {
            // Integer fields are widened to long for binding; readEntity narrows them back with
            // getInt.
            stmt.bindLong(10, upkeepResult);
        }
         
        String equipmentTypeId = entity.getEquipmentTypeId();
        if (equipmentTypeId != null) {
            stmt.bindString(11, equipmentTypeId);
        }
         
        Integer checkResult = entity.getCheckResult();
        if (checkResult != null) {
            stmt.bindLong(12, checkResult);
        }
         
        String facilityId = entity.getFacilityId();
        if (facilityId != null) {
            stmt.bindString(13, facilityId);
        }
         
        String facilityType = entity.getFacilityType();
        if (facilityType != null) {
            stmt.bindString(14, facilityType);
        }
         
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(15, checkItemId);
        }
        // No null check here: getWaitUpload returns a primitive, so parameter 16 is always bound,
        // matching the NOT NULL column.
        stmt.bindLong(16, entity.getWaitUpload());
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
     * greenDAO may call either one, so both overloads must be kept in step when a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MechanicalInspectionRecordDetailsPo entity) {
        stmt.clearBindings();
         
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(2, gmtCreate.getTime());
        }
         
        Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(3, gmtUpdate.getTime());
        }
         
        String deletes = entity.getDeletes();
        if (deletes != null) {
            stmt.bindString(4, deletes);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(5, tenantId);
        }
         
        Long inspectionId = entity.getInspectionId();
        if (inspectionId != null) {
            stmt.bindLong(6, inspectionId);
        }
         
        String frequencyId = entity.getFrequencyId();
        if (frequencyId != null) {
            stmt.bindString(7, frequencyId);
        }
         
        String checkContentId = entity.getCheckContentId();
        if (checkContentId != null) {
            stmt.bindString(8, checkContentId);
        }
         
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
         
        Integer upkeepResult = entity.getUpkeepResult();
        if (upkeepResult != null) {
            stmt.bindLong(10, upkeepResult);
        }
         
        String equipmentTypeId = entity.getEquipmentTypeId();
        if (equipmentTypeId != null) {
            stmt.bindString(11, equipmentTypeId);
        }
         
        Integer checkResult = entity.getCheckResult();
        if (checkResult != null) {
            stmt.bindLong(12, checkResult);
        }
         
        String facilityId = entity.getFacilityId();
        if (facilityId != null) {
            stmt.bindString(13, facilityId);
        }
         
        String facilityType = entity.getFacilityType();
        if (facilityType != null) {
            stmt.bindString(14, facilityType);
        }
         
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(15, checkItemId);
        }
        stmt.bindLong(16, entity.getWaitUpload());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns. offset is where those columns
        // start in the cursor row; it is nonzero when they follow another entity's columns in a
        // joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MechanicalInspectionRecordDetailsPo readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which must match the column
        // order. Every nullable column is checked with isNull first, so SQL NULL becomes Java null
        // rather than 0.
        MechanicalInspectionRecordDetailsPo entity = new MechanicalInspectionRecordDetailsPo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)), // gmtCreate
            cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)), // gmtUpdate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deletes
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tenantId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // inspectionId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // frequencyId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // checkContentId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // upkeepResult
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // equipmentTypeId
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // checkResult
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // facilityId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // facilityType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // checkItemId
            cursor.getInt(offset + 15) // waitUpload
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MechanicalInspectionRecordDetailsPo entity, int offset) {
        // Fills an existing instance instead of constructing one, with the same per-column null
        // handling as the other readEntity. waitUpload is read without a null check because its
        // column cannot hold NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGmtCreate(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
        entity.setGmtUpdate(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
        entity.setDeletes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTenantId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInspectionId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setFrequencyId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCheckContentId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpkeepResult(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setEquipmentTypeId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCheckResult(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFacilityId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFacilityType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCheckItemId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWaitUpload(cursor.getInt(offset + 15));
     }
    
    /**
     * Called after a successful insert. rowId is the SQLite rowid, which equals _id here, so it is
     * written into the entity and returned as the key. For example, an entity inserted with a null
     * id into an empty table comes back with id 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(MechanicalInspectionRecordDetailsPo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MechanicalInspectionRecordDetailsPo entity) {
        // Returns null for a null entity, and also for an entity not yet inserted whose id is
        // still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MechanicalInspectionRecordDetailsPo entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    /**
     * Always true: the entity exposes setters, which updateKeyAfterInsert and the in-place
     * readEntity use to modify existing instances.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
