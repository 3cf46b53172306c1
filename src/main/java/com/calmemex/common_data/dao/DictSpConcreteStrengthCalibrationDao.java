/*
 * Maps DictSpConcreteStrengthCalibration entities to the four-column table
 * t_dict_sp_concrete_strength_calibration for greenDAO. Each row holds a text ID, an integer
 * reboundValue, and text paramCode and calibrationValue. The class creates and drops the table,
 * binds entity fields to insert or update statements, and rebuilds entities from cursor rows at
 * matching positions. The key is supplied by the caller as text, so an insert keeps the entity's
 * id instead of adopting SQLite's row id.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.DictSpConcreteStrengthCalibration;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dict_sp_concrete_strength_calibration".
 */
public class DictSpConcreteStrengthCalibrationDao extends AbstractDao<DictSpConcreteStrengthCalibration, String> {

    /**
     * Table name used by greenDAO; createTable and dropTable repeat it inline, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "t_dict_sp_concrete_strength_calibration";

    /**
     * Properties of entity DictSpConcreteStrengthCalibration.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * ReboundValue is an Integer and may be null; CalibrationValue is stored and read as text,
         * not as a number.
         */
        public final static Property ReboundValue = new Property(1, Integer.class, "reboundValue", false, "REBOUND_VALUE");
        public final static Property ParamCode = new Property(2, String.class, "paramCode", false, "PARAM_CODE");
        public final static Property CalibrationValue = new Property(3, String.class, "calibrationValue", false, "CALIBRATION_VALUE");
    }

    public DictSpConcreteStrengthCalibrationDao(DaoConfig config) {
        super(config);
    }
    
    public DictSpConcreteStrengthCalibrationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so an insert with a null id fails and a second plain
        // insert with the same id violates the key. The other three columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_sp_concrete_strength_calibration\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"REBOUND_VALUE\" INTEGER," + // 1: reboundValue
                "\"PARAM_CODE\" TEXT," + // 2: paramCode
                "\"CALIBRATION_VALUE\" TEXT);"); // 3: calibrationValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_sp_concrete_strength_calibration\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictSpConcreteStrengthCalibration entity) {
        // Clearing first means a field skipped as null is stored as NULL rather than keeping a
        // value bound for an earlier entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Unboxed and bound as a long; a null leaves position 2 unbound, so the column gets NULL.
        Integer reboundValue = entity.getReboundValue();
        if (reboundValue != null) {
            stmt.bindLong(2, reboundValue);
        }
 
        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(3, paramCode);
        }
 
        String calibrationValue = entity.getCalibrationValue();
        if (calibrationValue != null) {
            stmt.bindString(4, calibrationValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DictSpConcreteStrengthCalibration entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android SQLiteStatement;
        // positions 1 to 4 must stay identical in both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Integer reboundValue = entity.getReboundValue();
        if (reboundValue != null) {
            stmt.bindLong(2, reboundValue);
        }
 
        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(3, paramCode);
        }
 
        String calibrationValue = entity.getCalibrationValue();
        if (calibrationValue != null) {
            stmt.bindString(4, calibrationValue);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The text key is read at offset plus ordinal 0, where offset is the cursor index of this
        // table's first column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictSpConcreteStrengthCalibration readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a missing reboundValue stays null instead
        // of becoming a number.
        DictSpConcreteStrengthCalibration entity = new DictSpConcreteStrengthCalibration( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // reboundValue
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // calibrationValue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictSpConcreteStrengthCalibration entity, int offset) {
        // Fills an existing entity in place, using the same offsets and null rules as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setReboundValue(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setParamCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCalibrationValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictSpConcreteStrengthCalibration entity, long rowId) {
        // SQLite's row id is ignored because the key is the entity's own text id, which is
        // returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictSpConcreteStrengthCalibration entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictSpConcreteStrengthCalibration entity) {
        // False for an entity without an id; such an entity cannot be inserted, because ID is NOT
        // NULL.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so greenDAO treats entities of this type as updatable in place.
        return true;
    }
    
}
