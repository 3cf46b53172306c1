/*
 * Maps SpBridgeProtectiveThicknessResult objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a text id that the caller supplies. Properties gives each field an
 * ordinal. That ordinal is also the column's position in CREATE TABLE, its one-based bind index
 * minus one in both bindValues overloads, and its cursor column relative to offset in both
 * readEntity methods. A column added or moved must therefore change all of these together. The
 * base class calls bindValues when it writes, and readKey or readEntity when it turns query rows
 * into objects.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;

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
     * The same name is spelled out as a literal in createTable and dropTable, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "t_sp_bridge_protective_thickness_result";

    /**
     * Properties of entity SpBridgeProtectiveThicknessResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. Id
         * is the only property flagged as key, and its ordinal 0 makes it the first column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ProtectiveThicknessId = new Property(1, String.class, "protectiveThicknessId", false, "PROTECTIVE_THICKNESS_ID");
        /**
         * Every statistic is a String stored in a TEXT column, so ordering or comparing on these
         * properties in a query is textual: "10" sorts before "9".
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
    
    public SpBridgeProtectiveThicknessResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a second call
        // on an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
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
        // With ifExists true, dropping a table that is not there does nothing; with false, SQLite
        // reports an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_bridge_protective_thickness_result\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SpBridgeProtectiveThicknessResult entity) {
        // The statement is reused between entities, so it is cleared first and any null field then
        // goes in as SQL NULL; without this a null field would keep the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indices are one-based, so ordinal 0 binds at 1. A null id stays NULL, which the
            // NOT NULL primary key rejects, so the id must be set before insert.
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

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpBridgeProtectiveThicknessResult entity) {
        // Binds exactly as the DatabaseStatement overload does, but on Android's SQLiteStatement;
        // both overloads must use the same indices.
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

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the base class can identify a row without building the
        // whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SpBridgeProtectiveThicknessResult readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, 0 for a plain table
        // query. Each field is read at offset plus its ordinal, and SQL NULL becomes null.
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
        // Overwrites each field of an existing instance, using the same column positions and null
        // handling as the constructor path above.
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
        // The key is the caller's text id, so the SQLite rowId is ignored and the id is returned
        // unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SpBridgeProtectiveThicknessResult entity) {
        // Both a null entity and an entity with no id give null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SpBridgeProtectiveThicknessResult entity) {
        // True only once an id has been assigned; a null entity is not accepted here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that instances may be written to after creation, as
        // the three-argument readEntity does.
        return true;
    }
    
}
