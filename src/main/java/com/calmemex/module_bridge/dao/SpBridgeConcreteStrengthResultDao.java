/*
 * Maps SpBridgeConcreteStrengthResult objects to rows of t_sp_bridge_concrete_strength_result
 * through greenDAO's AbstractDao, using a caller-assigned String id as the key. All nine columns
 * are declared TEXT and carried as Java Strings, including the computed figures such as
 * averageValue and standardDeviation. Values are therefore stored and read back exactly as the
 * caller formatted them, with no numeric conversion. The Properties ordinals, the createTable
 * column order, the bind indexes and the cursor offsets must stay aligned across both bindValues
 * overloads and both readEntity methods.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrengthResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sp_bridge_concrete_strength_result".
 */
public class SpBridgeConcreteStrengthResultDao extends AbstractDao<SpBridgeConcreteStrengthResult, String> {

    /**
     * Also spelled out inside the SQL strings of createTable and dropTable, which must be kept the
     * same.
     */
    public static final String TABLENAME = "t_sp_bridge_concrete_strength_result";

    /**
     * Properties of entity SpBridgeConcreteStrengthResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ConcreteStrengthId = new Property(1, String.class, "concreteStrengthId", false, "CONCRETE_STRENGTH_ID");
        /**
         * Declared as String, so QueryBuilder conditions and ordering on this column compare text:
         * "10.5" sorts before "9.8" because '1' precedes '9'.
         */
        public final static Property AverageValue = new Property(2, String.class, "averageValue", false, "AVERAGE_VALUE");
        public final static Property StandardDeviation = new Property(3, String.class, "standardDeviation", false, "STANDARD_DEVIATION");
        public final static Property MinimumValue = new Property(4, String.class, "minimumValue", false, "MINIMUM_VALUE");
        public final static Property EstimatedValue = new Property(5, String.class, "estimatedValue", false, "ESTIMATED_VALUE");
        public final static Property Esuc = new Property(6, String.class, "esuc", false, "ESUC");
        public final static Property Aiuc = new Property(7, String.class, "aiuc", false, "AIUC");
        public final static Property Scale = new Property(8, String.class, "scale", false, "SCALE");
    }


    public SpBridgeConcreteStrengthResultDao(DaoConfig config) {
        super(config);
    }
    
    public SpBridgeConcreteStrengthResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For true, the statement becomes CREATE TABLE IF NOT EXISTS followed by the quoted name,
        // so a repeated call on an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every non-key column is nullable TEXT and only ID carries NOT NULL, so a row can be
        // saved while any of the result values are still null.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_bridge_concrete_strength_result\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CONCRETE_STRENGTH_ID\" TEXT," + // 1: concreteStrengthId
                "\"AVERAGE_VALUE\" TEXT," + // 2: averageValue
                "\"STANDARD_DEVIATION\" TEXT," + // 3: standardDeviation
                "\"MINIMUM_VALUE\" TEXT," + // 4: minimumValue
                "\"ESTIMATED_VALUE\" TEXT," + // 5: estimatedValue
                "\"ESUC\" TEXT," + // 6: esuc
                "\"AIUC\" TEXT," + // 7: aiuc
                "\"SCALE\" TEXT);"); // 8: scale
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_bridge_concrete_strength_result\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpBridgeConcreteStrengthResult entity) {
        // Clearing first matters because the statement is reused: a field left null on this entity
        // would otherwise inherit the string bound for the previous entity.
        stmt.clearBindings();
         
        String id = entity.getId();
        // Parameter indexes start at 1, so property ordinal n binds at index n + 1: the id,
        // ordinal 0, binds at 1, and scale, ordinal 8, binds at 9.
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String concreteStrengthId = entity.getConcreteStrengthId();
        if (concreteStrengthId != null) {
            stmt.bindString(2, concreteStrengthId);
        }
         
        String averageValue = entity.getAverageValue();
        if (averageValue != null) {
            stmt.bindString(3, averageValue);
        }
         
        String standardDeviation = entity.getStandardDeviation();
        if (standardDeviation != null) {
            stmt.bindString(4, standardDeviation);
        }
         
        String minimumValue = entity.getMinimumValue();
        if (minimumValue != null) {
            stmt.bindString(5, minimumValue);
        }
         
        String estimatedValue = entity.getEstimatedValue();
        if (estimatedValue != null) {
            stmt.bindString(6, estimatedValue);
        }
         
        String esuc = entity.getEsuc();
        if (esuc != null) {
            stmt.bindString(7, esuc);
        }
         
        String aiuc = entity.getAiuc();
        if (aiuc != null) {
            stmt.bindString(8, aiuc);
        }
         
        String scale = entity.getScale();
        if (scale != null) {
            // Index 9 is the last placeholder; a tenth column would need its own bind here and in
            // the SQLiteStatement overload.
            stmt.bindString(9, scale);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpBridgeConcreteStrengthResult entity) {
        // Mirrors the DatabaseStatement overload for an Android SQLiteStatement; the two must bind
        // the same fields at the same indexes.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String concreteStrengthId = entity.getConcreteStrengthId();
        if (concreteStrengthId != null) {
            stmt.bindString(2, concreteStrengthId);
        }
         
        String averageValue = entity.getAverageValue();
        if (averageValue != null) {
            stmt.bindString(3, averageValue);
        }
         
        String standardDeviation = entity.getStandardDeviation();
        if (standardDeviation != null) {
            stmt.bindString(4, standardDeviation);
        }
         
        String minimumValue = entity.getMinimumValue();
        if (minimumValue != null) {
            stmt.bindString(5, minimumValue);
        }
         
        String estimatedValue = entity.getEstimatedValue();
        if (estimatedValue != null) {
            stmt.bindString(6, estimatedValue);
        }
         
        String esuc = entity.getEsuc();
        if (esuc != null) {
            stmt.bindString(7, esuc);
        }
         
        String aiuc = entity.getAiuc();
        if (aiuc != null) {
            stmt.bindString(8, aiuc);
        }
         
        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(9, scale);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the id from the first of this entity's columns, offset + 0, or null when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SpBridgeConcreteStrengthResult readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity with the all-argument constructor; since all nine arguments are
        // Strings, the compiler cannot catch two columns passed in the wrong order.
        SpBridgeConcreteStrengthResult entity = new SpBridgeConcreteStrengthResult( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // concreteStrengthId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // averageValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // standardDeviation
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // minimumValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // estimatedValue
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // esuc
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // aiuc
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // scale
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpBridgeConcreteStrengthResult entity, int offset) {
        // Overwrites every field of the given instance, including the id, so a NULL column clears
        // whatever value the object held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConcreteStrengthId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAverageValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStandardDeviation(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMinimumValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEstimatedValue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEsuc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAiuc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScale(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SpBridgeConcreteStrengthResult entity, long rowId) {
        // Returns the assigned id unchanged; the rowId that SQLite reports is not used as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(SpBridgeConcreteStrengthResult entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpBridgeConcreteStrengthResult entity) {
        // Only a non-null id counts as having a key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Marks the entity as mutable, which matches the setters that the second readEntity method
        // calls to refresh an existing instance.
        return true;
    }
    
}
