/*
 * Converts EleCheckFrequency objects to and from rows of the ele_check_frequency table for
 * greenDAO, keyed by a TEXT ID. Besides strings, it stores frequencyValue as an INTEGER column. It
 * also stores inspectionTime as an INTEGER holding the Date's milliseconds, converting it in
 * bindValues and back in readEntity. createTable, the Properties ordinals, both bindValues
 * overloads and both readEntity methods share one column order (id, name, frequencyValue,
 * frequencyUnit, inspectionTime, tenantId, checkTypeId), so they have to be changed together.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.EleCheckFrequency;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ele_check_frequency".
 */
public class EleCheckFrequencyDao extends AbstractDao<EleCheckFrequency, String> {

    /**
     * The same name is written out in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "ele_check_frequency";

    /**
     * Properties of entity EleCheckFrequency.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Typed Integer rather than int, so a missing value can be held as null and stored as SQL
         * NULL.
         */
        public final static Property FrequencyValue = new Property(2, Integer.class, "frequencyValue", false, "FREQUENCY_VALUE");
        public final static Property FrequencyUnit = new Property(3, String.class, "frequencyUnit", false, "FREQUENCY_UNIT");
        /**
         * Declared as Date here, but the column is INTEGER; bindValues and readEntity do the
         * conversion.
         */
        public final static Property InspectionTime = new Property(4, Date.class, "inspectionTime", false, "INSPECTION_TIME");
        public final static Property TenantId = new Property(5, String.class, "tenantId", false, "TENANT_ID");
        public final static Property CheckTypeId = new Property(6, String.class, "checkTypeId", false, "CHECK_TYPE_ID");
    }


    public EleCheckFrequencyDao(DaoConfig config) {
        super(config);
    }
    
    public EleCheckFrequencyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a second call on an existing table into a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL. FREQUENCY_VALUE and INSPECTION_TIME are INTEGER columns, and the
        // rest are TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"ele_check_frequency\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"FREQUENCY_VALUE\" INTEGER," + // 2: frequencyValue
                "\"FREQUENCY_UNIT\" TEXT," + // 3: frequencyUnit
                "\"INSPECTION_TIME\" INTEGER," + // 4: inspectionTime
                "\"TENANT_ID\" TEXT," + // 5: tenantId
                "\"CHECK_TYPE_ID\" TEXT);"); // 6: checkTypeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ele_check_frequency\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EleCheckFrequency entity) {
        // Clearing first stops a reused statement from carrying over an old value into any slot
        // this entity leaves unbound because its field is null.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        // The Integer is unboxed and widened to long for bindLong; the null check must come first
        // because unboxing null would throw.
        Integer frequencyValue = entity.getFrequencyValue();
        if (frequencyValue != null) {
            stmt.bindLong(3, frequencyValue);
        }
         
        String frequencyUnit = entity.getFrequencyUnit();
        if (frequencyUnit != null) {
            stmt.bindString(4, frequencyUnit);
        }
         
        // Stored as milliseconds since the epoch: a Date whose getTime() is 1500 is bound as the
        // integer 1500 in slot 5.
        Date inspectionTime = entity.getInspectionTime();
        if (inspectionTime != null) {
            stmt.bindLong(5, inspectionTime.getTime());
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(6, tenantId);
        }
         
        String checkTypeId = entity.getCheckTypeId();
        if (checkTypeId != null) {
            stmt.bindString(7, checkTypeId);
        }
    }

    /**
     * Must bind exactly as the DatabaseStatement overload does, since AbstractDao may use either
     * statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EleCheckFrequency entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        Integer frequencyValue = entity.getFrequencyValue();
        if (frequencyValue != null) {
            stmt.bindLong(3, frequencyValue);
        }
         
        String frequencyUnit = entity.getFrequencyUnit();
        if (frequencyUnit != null) {
            stmt.bindString(4, frequencyUnit);
        }
         
        Date inspectionTime = entity.getInspectionTime();
        if (inspectionTime != null) {
            stmt.bindLong(5, inspectionTime.getTime());
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(6, tenantId);
        }
         
        String checkTypeId = entity.getCheckTypeId();
        if (checkTypeId != null) {
            stmt.bindString(7, checkTypeId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the first of the entity's columns; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EleCheckFrequency readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+6 in table order into the constructor. FREQUENCY_VALUE
        // goes through getInt, and INSPECTION_TIME is rebuilt with new Date(long), so the stored
        // integer 1500 becomes a Date whose getTime() is 1500 again. NULL columns become null
        // rather than being read.
        EleCheckFrequency entity = new EleCheckFrequency( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // frequencyValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // frequencyUnit
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // inspectionTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tenantId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // checkTypeId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EleCheckFrequency entity, int offset) {
        // Overwrites every field of the given instance from the same columns, setting null where a
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFrequencyValue(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFrequencyUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInspectionTime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setTenantId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCheckTypeId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(EleCheckFrequency entity, long rowId) {
        // rowId is not used because the key is the entity's text id, not SQLite's row number.
        return entity.getId();
    }
    
    @Override
    public String getKey(EleCheckFrequency entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EleCheckFrequency entity) {
        // Calls getId without a null check, so entity must be non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao perform updates on this entity type.
        return true;
    }
    
}
