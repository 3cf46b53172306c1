/*
 * Maps SpBridgeProtectiveThicknessResult objects to rows of a nine-column SQLite table through
 * greenDAO's AbstractDao, keyed by a string id. When writing, greenDAO calls bindValues. When
 * loading, it calls readKey and readEntity. Five things share one column order: the Properties
 * ordinals, the column order in createTable, the parameter indexes in both bindValues overloads,
 * and the cursor offsets in both readEntity overloads. Adding or reordering a column means
 * changing all of them together. The database never generates the key, so an entity needs its id
 * set before it is inserted.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_sp_bridge_protective_thickness_result".
*/
public class SpBridgeProtectiveThicknessResultDao extends AbstractDao<SpBridgeProtectiveThicknessResult, String> {

    /**
     * createTable and dropTable spell the same table name out literally, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "t_sp_bridge_protective_thickness_result";

    /**
     * Properties of entity SpBridgeProtectiveThicknessResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks ordinal 0 as the primary key. Each ordinal equals the column's
         * position in createTable and is one less than its bind index: Id is bound at 1 and read
         * at offset + 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ProtectiveThicknessId = new Property(1, String.class, "protectiveThicknessId", false, "PROTECTIVE_THICKNESS_ID");
        /**
         * The measurement values are held as strings in TEXT columns, so any SQL comparison or
         * ORDER BY on them is lexical; for example "10" sorts before "9".
         */
        public final static Property MaximumValue = new Property(2, String.class, "maximumValue", false, "MAXIMUM_VALUE");
        public final static Property MinimumValue = new Property(3, String.class, "minimumValue", false, "MINIMUM_VALUE");
        public final static Property AverageValue = new Property(4, String.class, "averageValue", false, "AVERAGE_VALUE");
        public final static Property StandardDeviation = new Property(5, String.class, "standardDeviation", false, "STANDARD_DEVIATION");
        public final static Property EigenValue = new Property(6, String.class, "eigenValue", false, "EIGEN_VALUE");
        public final static Property Ratio = new Property(7, String.class, "ratio", false, "RATIO");
        public final static Property Scale = new Property(8, String.class, "scale", false, "SCALE");
    }


    public SpBridgeProtectiveThicknessResultDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Unlike the single-argument constructor, this one also links the DAO to its DaoSession.
     */
    public SpBridgeProtectiveThicknessResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL. Every other column accepts NULL, which is how a null field ends up
        // stored, because bindValues skips it.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_bridge_protective_thickness_result\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PROTECTIVE_THICKNESS_ID\" TEXT," + // 1: protectiveThicknessId
                "\"MAXIMUM_VALUE\" TEXT," + // 2: maximumValue
                "\"MINIMUM_VALUE\" TEXT," + // 3: minimumValue
                "\"AVERAGE_VALUE\" TEXT," + // 4: averageValue
                "\"STANDARD_DEVIATION\" TEXT," + // 5: standardDeviation
                "\"EIGEN_VALUE\" TEXT," + // 6: eigenValue
                "\"RATIO\" TEXT," + // 7: ratio
                "\"SCALE\" TEXT);"); // 8: scale
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_bridge_protective_thickness_result\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's fields in column order. Each parameter index is the Properties ordinal +
     * 1, because SQLite parameters are numbered from 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SpBridgeProtectiveThicknessResult entity) {
        // The same statement can be used for several entities. Null fields are skipped rather than
        // bound, so clearing first makes each skipped parameter NULL instead of leaving the
        // previous entity's value in place.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 unbound, which means NULL, and the NOT NULL primary key
        // rejects that on insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String protectiveThicknessId = entity.getProtectiveThicknessId();
        if (protectiveThicknessId != null) {
            stmt.bindString(2, protectiveThicknessId);
        }
 
        String maximumValue = entity.getMaximumValue();
        if (maximumValue != null) {
            stmt.bindString(3, maximumValue);
        }
 
        String minimumValue = entity.getMinimumValue();
        if (minimumValue != null) {
            stmt.bindString(4, minimumValue);
        }
 
        String averageValue = entity.getAverageValue();
        if (averageValue != null) {
            stmt.bindString(5, averageValue);
        }
 
        String standardDeviation = entity.getStandardDeviation();
        if (standardDeviation != null) {
            stmt.bindString(6, standardDeviation);
        }
 
        String eigenValue = entity.getEigenValue();
        if (eigenValue != null) {
            stmt.bindString(7, eigenValue);
        }
 
        String ratio = entity.getRatio();
        if (ratio != null) {
            stmt.bindString(8, ratio);
        }
 
        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(9, scale);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on the platform
     * SQLiteStatement, so any column change must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpBridgeProtectiveThicknessResult entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String protectiveThicknessId = entity.getProtectiveThicknessId();
        if (protectiveThicknessId != null) {
            stmt.bindString(2, protectiveThicknessId);
        }
 
        String maximumValue = entity.getMaximumValue();
        if (maximumValue != null) {
            stmt.bindString(3, maximumValue);
        }
 
        String minimumValue = entity.getMinimumValue();
        if (minimumValue != null) {
            stmt.bindString(4, minimumValue);
        }
 
        String averageValue = entity.getAverageValue();
        if (averageValue != null) {
            stmt.bindString(5, averageValue);
        }
 
        String standardDeviation = entity.getStandardDeviation();
        if (standardDeviation != null) {
            stmt.bindString(6, standardDeviation);
        }
 
        String eigenValue = entity.getEigenValue();
        if (eigenValue != null) {
            stmt.bindString(7, eigenValue);
        }
 
        String ratio = entity.getRatio();
        if (ratio != null) {
            stmt.bindString(8, ratio);
        }
 
        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(9, scale);
        }
    }

    /**
     * offset is the cursor column where this entity's columns begin. When other columns are
     * selected before them, the key is read at offset rather than at 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SpBridgeProtectiveThicknessResult readEntity(Cursor cursor, int offset) {
        // Builds a new entity from nine consecutive cursor columns. With offset 3, id comes from
        // column 3 and scale from column 11. The isNull check turns each SQL NULL into a Java
        // null.
        SpBridgeProtectiveThicknessResult entity = new SpBridgeProtectiveThicknessResult(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // protectiveThicknessId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // maximumValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // minimumValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // averageValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // standardDeviation
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // eigenValue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ratio
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // scale
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SpBridgeProtectiveThicknessResult entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, nulls included, using the
        // same offsets as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProtectiveThicknessId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaximumValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMinimumValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAverageValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStandardDeviation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEigenValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRatio(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScale(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SpBridgeProtectiveThicknessResult entity, long rowId) {
        // The key is the entity's own string id, so the SQLite rowId from the insert is ignored
        // and nothing new is written back into the entity.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SpBridgeProtectiveThicknessResult entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity. It is true whenever an id is set, whether or
     * not a row with that id exists.
     */
    @Override
    public boolean hasKey(SpBridgeProtectiveThicknessResult entity) {
        return entity.getId() != null;
    }

    /**
     * Reports to greenDAO that this entity type is updateable. The entity has a setter for every
     * column, which the second readEntity overload uses.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
