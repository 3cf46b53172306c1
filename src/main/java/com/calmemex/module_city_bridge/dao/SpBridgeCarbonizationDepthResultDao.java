/*
 * Maps SpBridgeCarbonizationDepthResult objects to and from the
 * t_sp_bridge_carbonization_depth_result SQLite table for greenDAO's AbstractDao, using a String
 * id as primary key and five more text columns. createTable and dropTable manage the schema. The
 * bindValues pair copies entity fields into an insert or update statement. readKey and the
 * readEntity pair turn a cursor row back into a key or an entity. All of them share one column
 * order, fixed by the ordinals in Properties: ordinal n is SQL parameter n+1 and cursor column
 * offset+n, so a column added or moved must be changed in every method together.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sp_bridge_carbonization_depth_result".
 */
public class SpBridgeCarbonizationDepthResultDao extends AbstractDao<SpBridgeCarbonizationDepthResult, String> {

    /**
     * The same name is also written out literally in createTable and dropTable, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "t_sp_bridge_carbonization_depth_result";

    /**
     * Properties of entity SpBridgeCarbonizationDepthResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 must match the column order in createTable and the cursor offsets in
         * readEntity; only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CarbonizationDepthId = new Property(1, String.class, "carbonizationDepthId", false, "CARBONIZATION_DEPTH_ID");
        /**
         * averageValue, designValue, ratio and scale are kept as text and pass through this DAO
         * unparsed, so any numeric format is whatever the caller stored.
         */
        public final static Property AverageValue = new Property(2, String.class, "averageValue", false, "AVERAGE_VALUE");
        public final static Property DesignValue = new Property(3, String.class, "designValue", false, "DESIGN_VALUE");
        public final static Property Ratio = new Property(4, String.class, "ratio", false, "RATIO");
        public final static Property Scale = new Property(5, String.class, "scale", false, "SCALE");
    }


    public SpBridgeCarbonizationDepthResultDao(DaoConfig config) {
        super(config);
    }
    
    public SpBridgeCarbonizationDepthResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is NOT NULL, so inserting an entity whose id is null, which leaves parameter 1
        // unbound, fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_bridge_carbonization_depth_result\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CARBONIZATION_DEPTH_ID\" TEXT," + // 1: carbonizationDepthId
                "\"AVERAGE_VALUE\" TEXT," + // 2: averageValue
                "\"DESIGN_VALUE\" TEXT," + // 3: designValue
                "\"RATIO\" TEXT," + // 4: ratio
                "\"SCALE\" TEXT);"); // 5: scale
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_bridge_carbonization_depth_result\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpBridgeCarbonizationDepthResult entity) {
        // Clearing first sets every parameter to NULL, so a null field skipped below is stored as
        // NULL instead of keeping the value bound for the previous entity when the compiled
        // statement is reused.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // Parameters are 1-based: ordinal 0 binds index 1, and scale, ordinal 5, binds index
            // 6.
            stmt.bindString(1, id);
        }
         
        String carbonizationDepthId = entity.getCarbonizationDepthId();
        if (carbonizationDepthId != null) {
            stmt.bindString(2, carbonizationDepthId);
        }
         
        String averageValue = entity.getAverageValue();
        if (averageValue != null) {
            stmt.bindString(3, averageValue);
        }
         
        String designValue = entity.getDesignValue();
        if (designValue != null) {
            stmt.bindString(4, designValue);
        }
         
        String ratio = entity.getRatio();
        if (ratio != null) {
            stmt.bindString(5, ratio);
        }
         
        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(6, scale);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpBridgeCarbonizationDepthResult entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // must stay in step, or rows written through one path will differ from rows written
        // through the other.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String carbonizationDepthId = entity.getCarbonizationDepthId();
        if (carbonizationDepthId != null) {
            stmt.bindString(2, carbonizationDepthId);
        }
         
        String averageValue = entity.getAverageValue();
        if (averageValue != null) {
            stmt.bindString(3, averageValue);
        }
         
        String designValue = entity.getDesignValue();
        if (designValue != null) {
            stmt.bindString(4, designValue);
        }
         
        String ratio = entity.getRatio();
        if (ratio != null) {
            stmt.bindString(5, ratio);
        }
         
        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(6, scale);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column; offset shifts every column read when this entity's columns do
        // not start at position 0 of the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SpBridgeCarbonizationDepthResult readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinals 0 to 5, and an SQL NULL becomes a Java null rather
        // than an empty string.
        SpBridgeCarbonizationDepthResult entity = new SpBridgeCarbonizationDepthResult( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // carbonizationDepthId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // averageValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // designValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ratio
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // scale
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpBridgeCarbonizationDepthResult entity, int offset) {
        // Fills an existing object instead of allocating one; every field is overwritten, with
        // null for each NULL column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCarbonizationDepthId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAverageValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesignValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRatio(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScale(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SpBridgeCarbonizationDepthResult entity, long rowId) {
        // The SQLite rowId is not used, because the key is the entity's own string id, already
        // bound as parameter 1 before the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(SpBridgeCarbonizationDepthResult entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpBridgeCarbonizationDepthResult entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Constant true, reported to AbstractDao for its update handling.
        return true;
    }
    
}
