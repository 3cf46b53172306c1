/*
 * Maps MechanicalInspectionRecord objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. Four things follow one shared column order: the Properties
 * descriptors, the CREATE TABLE statement, the statement bind positions and the cursor offsets.
 * bindValues writes an entity's fields into an insert or update statement in that order, and the
 * readEntity methods rebuild an entity from a query row in the same order. Dates are stored as
 * millisecond longs, text fields as strings, and waitUpload as a required integer. After an
 * insert, the row id SQLite produced is copied back into the entity's id, which getKey and hasKey
 * then report.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "mechanical_inspection_record".
*/
public class MechanicalInspectionRecordDao extends AbstractDao<MechanicalInspectionRecord, Long> {

    /**
     * The same table name is also spelled out literally inside createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "mechanical_inspection_record";

    /**
     * Properties of entity MechanicalInspectionRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal equals the cursor offset used in readEntity and is one less
         * than the bind position used in bindValues. Id, stored in the column "_id", is the only
         * property flagged as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InspectionStatus = new Property(1, String.class, "inspectionStatus", false, "INSPECTION_STATUS");
        public final static Property CheckTypeId = new Property(2, String.class, "checkTypeId", false, "CHECK_TYPE_ID");
        public final static Property FrequencyIds = new Property(3, String.class, "frequencyIds", false, "FREQUENCY_IDS");
        /**
         * Declared as Date but kept in an INTEGER column as milliseconds since the epoch.
         */
        public final static Property InspectionTime = new Property(4, java.util.Date.class, "inspectionTime", false, "INSPECTION_TIME");
        public final static Property InspectionPersonId = new Property(5, String.class, "inspectionPersonId", false, "INSPECTION_PERSON_ID");
        public final static Property InspectionPerson = new Property(6, String.class, "inspectionPerson", false, "INSPECTION_PERSON");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        public final static Property CarId = new Property(8, String.class, "carId", false, "CAR_ID");
        public final static Property CarNumber = new Property(9, String.class, "carNumber", false, "CAR_NUMBER");
        public final static Property GmtCreate = new Property(10, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(11, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property Deletes = new Property(12, String.class, "deletes", false, "DELETES");
        public final static Property TenantId = new Property(13, String.class, "tenantId", false, "TENANT_ID");
        public final static Property Weather = new Property(14, String.class, "weather", false, "WEATHER");
        /**
         * Typed as primitive int, so it has no null state; this matches the NOT NULL column and
         * explains why it is bound and read without a null check.
         */
        public final static Property WaitUpload = new Property(15, int.class, "waitUpload", false, "WAIT_UPLOAD");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session.
     */
    public MechanicalInspectionRecordDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also hands the given DaoSession to AbstractDao.
     */
    public MechanicalInspectionRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) issues CREATE TABLE IF NOT EXISTS
        // "mechanical_inspection_record" (...), which leaves an existing table alone; with false,
        // SQLite reports an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so a row inserted without a
        // bound id gets its id from SQLite. The column order here must match the Properties
        // ordinals and the bind positions.
        db.execSQL("CREATE TABLE " + constraint + "\"mechanical_inspection_record\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSPECTION_STATUS\" TEXT," + // 1: inspectionStatus
                "\"CHECK_TYPE_ID\" TEXT," + // 2: checkTypeId
                "\"FREQUENCY_IDS\" TEXT," + // 3: frequencyIds
                "\"INSPECTION_TIME\" INTEGER," + // 4: inspectionTime
                "\"INSPECTION_PERSON_ID\" TEXT," + // 5: inspectionPersonId
                "\"INSPECTION_PERSON\" TEXT," + // 6: inspectionPerson
                "\"REMARK\" TEXT," + // 7: remark
                "\"CAR_ID\" TEXT," + // 8: carId
                "\"CAR_NUMBER\" TEXT," + // 9: carNumber
                "\"GMT_CREATE\" INTEGER," + // 10: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 11: gmtUpdate
                "\"DELETES\" TEXT," + // 12: deletes
                "\"TENANT_ID\" TEXT," + // 13: tenantId
                "\"WEATHER\" TEXT," + // 14: weather
                "\"WAIT_UPLOAD\" INTEGER NOT NULL );"); // 15: waitUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mechanical_inspection_record\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MechanicalInspectionRecord entity) {
        // The statement is reused from one entity to the next, and null fields below are skipped
        // rather than bound. Clearing first makes those columns NULL instead of leaving the
        // previous entity's values in place.
        stmt.clearBindings();
 
        // Bind positions are one-based, so each field binds at its Property ordinal plus one. A
        // null id is left unbound, so SQLite assigns the rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String inspectionStatus = entity.getInspectionStatus();
        if (inspectionStatus != null) {
            stmt.bindString(2, inspectionStatus);
        }
 
        String checkTypeId = entity.getCheckTypeId();
        if (checkTypeId != null) {
            stmt.bindString(3, checkTypeId);
        }
 
        String frequencyIds = entity.getFrequencyIds();
        if (frequencyIds != null) {
            stmt.bindString(4, frequencyIds);
        }
 
        java.util.Date inspectionTime = entity.getInspectionTime();
        if (inspectionTime != null) {
            // Written as epoch milliseconds; for example, a Date one second after the epoch is
            // stored as 1000.
            stmt.bindLong(5, inspectionTime.getTime());
        }
 
        String inspectionPersonId = entity.getInspectionPersonId();
        if (inspectionPersonId != null) {
            stmt.bindString(6, inspectionPersonId);
        }
 
        String inspectionPerson = entity.getInspectionPerson();
        if (inspectionPerson != null) {
            stmt.bindString(7, inspectionPerson);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String carId = entity.getCarId();
        if (carId != null) {
            stmt.bindString(9, carId);
        }
 
        String carNumber = entity.getCarNumber();
        if (carNumber != null) {
            stmt.bindString(10, carNumber);
        }
 
        // Creation and update times use the same millisecond encoding as inspectionTime.
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(11, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(12, gmtUpdate.getTime());
        }
 
        String deletes = entity.getDeletes();
        if (deletes != null) {
            stmt.bindString(13, deletes);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }
 
        String weather = entity.getWeather();
        if (weather != null) {
            stmt.bindString(15, weather);
        }
        // Bound every time with no null check, because the waitUpload Property is a primitive int.
        stmt.bindLong(16, entity.getWaitUpload());
    }

    /**
     * Binds the same values at the same positions as the DatabaseStatement version, but on a raw
     * Android SQLiteStatement. Both methods must be edited together or the two statement paths
     * will store rows differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MechanicalInspectionRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String inspectionStatus = entity.getInspectionStatus();
        if (inspectionStatus != null) {
            stmt.bindString(2, inspectionStatus);
        }
 
        String checkTypeId = entity.getCheckTypeId();
        if (checkTypeId != null) {
            stmt.bindString(3, checkTypeId);
        }
 
        String frequencyIds = entity.getFrequencyIds();
        if (frequencyIds != null) {
            stmt.bindString(4, frequencyIds);
        }
 
        java.util.Date inspectionTime = entity.getInspectionTime();
        if (inspectionTime != null) {
            stmt.bindLong(5, inspectionTime.getTime());
        }
 
        String inspectionPersonId = entity.getInspectionPersonId();
        if (inspectionPersonId != null) {
            stmt.bindString(6, inspectionPersonId);
        }
 
        String inspectionPerson = entity.getInspectionPerson();
        if (inspectionPerson != null) {
            stmt.bindString(7, inspectionPerson);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String carId = entity.getCarId();
        if (carId != null) {
            stmt.bindString(9, carId);
        }
 
        String carNumber = entity.getCarNumber();
        if (carNumber != null) {
            stmt.bindString(10, carNumber);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(11, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(12, gmtUpdate.getTime());
        }
 
        String deletes = entity.getDeletes();
        if (deletes != null) {
            stmt.bindString(13, deletes);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }
 
        String weather = entity.getWeather();
        if (weather != null) {
            stmt.bindString(15, weather);
        }
        stmt.bindLong(16, entity.getWaitUpload());
    }

    /**
     * Reads only the key column, without building an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor: zero for a plain query of
        // this table, larger when its columns follow others in the row. A NULL _id gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MechanicalInspectionRecord readEntity(Cursor cursor, int offset) {
        // Arguments must follow the entity constructor's parameter order as well as the column
        // order. Each nullable column is checked with isNull first, so a NULL date comes back as
        // null rather than as a Date built from a number.
        MechanicalInspectionRecord entity = new MechanicalInspectionRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // inspectionStatus
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkTypeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // frequencyIds
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // inspectionTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // inspectionPersonId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // inspectionPerson
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // carId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // carNumber
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // gmtCreate
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // gmtUpdate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deletes
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // tenantId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // weather
            cursor.getInt(offset + 15) // waitUpload
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MechanicalInspectionRecord entity, int offset) {
        // Refills an existing entity in place from the same offsets as the constructor form. Every
        // field is overwritten, including with null when its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInspectionStatus(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFrequencyIds(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInspectionTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setInspectionPersonId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInspectionPerson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCarId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCarNumber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGmtCreate(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setGmtUpdate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setDeletes(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTenantId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWeather(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Read with getInt and no null check, which depends on the column being NOT NULL.
        entity.setWaitUpload(cursor.getInt(offset + 15));
    }
     
    @Override
    protected final Long updateKeyAfterInsert(MechanicalInspectionRecord entity, long rowId) {
        // Receives the rowid SQLite reported for the insert; because _id aliases the rowid, this
        // is the row's key. For example, an insert yielding rowId 42 sets the entity's id to 42
        // and returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MechanicalInspectionRecord entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(MechanicalInspectionRecord entity) {
        // True once an id is present, whether set by the caller or by updateKeyAfterInsert after
        // an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run updates for this entity type.
        return true;
    }
    
}
