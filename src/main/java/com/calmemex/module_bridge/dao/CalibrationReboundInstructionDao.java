/*
 * Maps CalibrationReboundInstruction entities to the six-column t_calibration_rebound_instruction
 * table for greenDAO, keyed by a string id. The Properties ordinals, the createTable column order,
 * the 1-based bind indices and the readEntity cursor offsets all index the same columns, so any
 * change must touch all four. Every column except ID may be NULL, and a missing value is written
 * by leaving its binding cleared.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.CalibrationReboundInstruction;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_calibration_rebound_instruction".
 */
public class CalibrationReboundInstructionDao extends AbstractDao<CalibrationReboundInstruction, String> {

    /**
     * The quoted CREATE and DROP statements also hard-code this name.
     */
    public static final String TABLENAME = "t_calibration_rebound_instruction";

    /**
     * Properties of entity CalibrationReboundInstruction.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the TEXT primary key; SORT at ordinal 5 is the only numeric column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ConcreteStrengthId = new Property(1, String.class, "concreteStrengthId", false, "CONCRETE_STRENGTH_ID");
        public final static Property DetectCycleId = new Property(2, String.class, "detectCycleId", false, "DETECT_CYCLE_ID");
        public final static Property AngleId = new Property(3, String.class, "angleId", false, "ANGLE_ID");
        public final static Property CalibrationData = new Property(4, String.class, "calibrationData", false, "CALIBRATION_DATA");
        /**
         * Boxed Integer, so an unset sort is stored and read back as NULL, not 0.
         */
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
    }


    public CalibrationReboundInstructionDao(DaoConfig config) {
        super(config);
    }
    
    public CalibrationReboundInstructionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call harmless; without it, an existing table makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the attachment table, no column here except ID is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_calibration_rebound_instruction\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CONCRETE_STRENGTH_ID\" TEXT," + // 1: concreteStrengthId
                "\"DETECT_CYCLE_ID\" TEXT," + // 2: detectCycleId
                "\"ANGLE_ID\" TEXT," + // 3: angleId
                "\"CALIBRATION_DATA\" TEXT," + // 4: calibrationData
                "\"SORT\" INTEGER);"); // 5: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_calibration_rebound_instruction\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CalibrationReboundInstruction entity) {
        // Clearing first matters because statements are reused: a null field skipped below must
        // bind as NULL, not inherit the previous row's value.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // Index 1 is column ordinal 0; each bind index is the property ordinal plus one.
            stmt.bindString(1, id);
        }
         
        String concreteStrengthId = entity.getConcreteStrengthId();
        if (concreteStrengthId != null) {
            stmt.bindString(2, concreteStrengthId);
        }
         
        String detectCycleId = entity.getDetectCycleId();
        if (detectCycleId != null) {
            stmt.bindString(3, detectCycleId);
        }
         
        String angleId = entity.getAngleId();
        if (angleId != null) {
            stmt.bindString(4, angleId);
        }
         
        String calibrationData = entity.getCalibrationData();
        if (calibrationData != null) {
            stmt.bindString(5, calibrationData);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            // Unboxed to long only after the null check.
            stmt.bindLong(6, sort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CalibrationReboundInstruction entity) {
        // Platform SQLiteStatement variant; keep its indices and null checks in step with the
        // DatabaseStatement overload above.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String concreteStrengthId = entity.getConcreteStrengthId();
        if (concreteStrengthId != null) {
            stmt.bindString(2, concreteStrengthId);
        }
         
        String detectCycleId = entity.getDetectCycleId();
        if (detectCycleId != null) {
            stmt.bindString(3, detectCycleId);
        }
         
        String angleId = entity.getAngleId();
        if (angleId != null) {
            stmt.bindString(4, angleId);
        }
         
        String calibrationData = entity.getCalibrationData();
        if (calibrationData != null) {
            stmt.bindString(5, calibrationData);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // ID sits at offset + 0 of this entity's columns in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CalibrationReboundInstruction readEntity(Cursor cursor, int offset) {
        // The arguments run in column order, so the entity constructor must take id,
        // concreteStrengthId, detectCycleId, angleId, calibrationData and sort in that order; each
        // NULL column becomes null.
        CalibrationReboundInstruction entity = new CalibrationReboundInstruction( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // concreteStrengthId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // detectCycleId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // angleId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // calibrationData
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CalibrationReboundInstruction entity, int offset) {
        // Overwrites every field of the given entity, nulls included, from the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConcreteStrengthId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDetectCycleId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAngleId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCalibrationData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CalibrationReboundInstruction entity, long rowId) {
        // rowId is ignored: the string id set before the insert is already the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(CalibrationReboundInstruction entity) {
        // Accepts a null entity, whereas hasKey below needs a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CalibrationReboundInstruction entity) {
        // A null id means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh through AbstractDao.
        return true;
    }
    
}
