/*
 * Maps the SpBridgeCarbonizationDepthData entity to the table t_sp_bridge_carbonization_depth_data
 * for greenDAO's AbstractDao. The table has four columns: a String primary key, a text
 * CARBONIZATION_DEPTH_ID, a text DATA value and an integer SORT. Each column uses the same
 * position everywhere: Property ordinal and cursor offset 0 to 3, bind index 1 to 4. bindValues
 * writes entities into statements, and the readEntity overloads turn cursor rows back into
 * entities, mapping null and NULL to each other both ways.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sp_bridge_carbonization_depth_data".
 */
public class SpBridgeCarbonizationDepthDataDao extends AbstractDao<SpBridgeCarbonizationDepthData, String> {

    /**
     * createTable and dropTable repeat this name inline, so they must be renamed along with it.
     */
    public static final String TABLENAME = "t_sp_bridge_carbonization_depth_data";

    /**
     * Properties of entity SpBridgeCarbonizationDepthData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * A plain text column. The CREATE statement declares no foreign key on it, so the database
         * does not check that its value matches any other row.
         */
        public final static Property CarbonizationDepthId = new Property(1, String.class, "carbonizationDepthId", false, "CARBONIZATION_DEPTH_ID");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
        /**
         * Integer so the column can stay NULL. Because SORT is an INTEGER column, ordering by it
         * compares numbers, so 2 comes before 10.
         */
        public final static Property Sort = new Property(3, Integer.class, "sort", false, "SORT");
    }


    public SpBridgeCarbonizationDepthDataDao(DaoConfig config) {
        super(config);
    }
    
    public SpBridgeCarbonizationDepthDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is the only NOT NULL column, so an entity with a null id cannot be inserted, and a
        // repeated id breaks the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_bridge_carbonization_depth_data\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CARBONIZATION_DEPTH_ID\" TEXT," + // 1: carbonizationDepthId
                "\"DATA\" TEXT," + // 2: data
                "\"SORT\" INTEGER);"); // 3: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_bridge_carbonization_depth_data\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpBridgeCarbonizationDepthData entity) {
        // Clearing first stops a null field from reusing the value bound for the previous entity
        // on a reused statement.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String carbonizationDepthId = entity.getCarbonizationDepthId();
        if (carbonizationDepthId != null) {
            stmt.bindString(2, carbonizationDepthId);
        }
         
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer is unboxed and widened to long for binding; for example, 3 becomes 3L.
            stmt.bindLong(4, sort);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above, since the database type the
     * base class uses decides which one runs.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpBridgeCarbonizationDepthData entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String carbonizationDepthId = entity.getCarbonizationDepthId();
        if (carbonizationDepthId != null) {
            stmt.bindString(2, carbonizationDepthId);
        }
         
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(4, sort);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from the row starting at offset, in the constructor's parameter order:
     * id, carbonizationDepthId, data, sort.
     */
    @Override
    public SpBridgeCarbonizationDepthData readEntity(Cursor cursor, int offset) {
        SpBridgeCarbonizationDepthData entity = new SpBridgeCarbonizationDepthData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // carbonizationDepthId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // data
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // sort
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place, so a NULL column sets the field to null rather than
     * leaving its old value.
     */
    @Override
    public void readEntity(Cursor cursor, SpBridgeCarbonizationDepthData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCarbonizationDepthId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /**
     * The id is supplied by the caller, so the SQLite row id is not used as the key.
     */
    @Override
    protected final String updateKeyAfterInsert(SpBridgeCarbonizationDepthData entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(SpBridgeCarbonizationDepthData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity needs a non-null id before insert, because nothing here assigns one.
     */
    @Override
    public boolean hasKey(SpBridgeCarbonizationDepthData entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
