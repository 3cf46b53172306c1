/*
 * Maps SpGeometricLinearLevelData objects to rows of a twelve-column SQLite table through
 * greenDAO's AbstractDao, keyed by a string id. Ten columns are TEXT and are written and read as
 * strings. VALID and SORT are INTEGER, bound with bindLong and read with getInt. Five things share
 * one ordering that must change together: the Properties ordinals, the createTable column order,
 * the bind indexes in both bindValues overloads, and the cursor offsets in both readEntity
 * overloads. The caller supplies the id rather than the database, and it must be set before insert
 * because the key column is NOT NULL.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearLevelData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_sp_geometric_linear_level_data".
*/
public class SpGeometricLinearLevelDataDao extends AbstractDao<SpGeometricLinearLevelData, String> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename has to reach all three
     * places.
     */
    public static final String TABLENAME = "t_sp_geometric_linear_level_data";

    /**
     * Properties of entity SpGeometricLinearLevelData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 11 in table order. For example, Valid at ordinal 10 is bound as
         * parameter 11 and read at offset + 10.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * This is a plain TEXT column; nothing in this DAO's schema ties it to a row in another
         * table.
         */
        public final static Property GeometricLinearId = new Property(1, String.class, "geometricLinearId", false, "GEOMETRIC_LINEAR_ID");
        public final static Property PointCode = new Property(2, String.class, "pointCode", false, "POINT_CODE");
        public final static Property PointDesc = new Property(3, String.class, "pointDesc", false, "POINT_DESC");
        public final static Property Forward = new Property(4, String.class, "forward", false, "FORWARD");
        public final static Property Rear = new Property(5, String.class, "rear", false, "REAR");
        /**
         * The readings, distances and altitude are TEXT, so SQL comparisons on them are lexical.
         * Only Valid and Sort compare numerically.
         */
        public final static Property RearDistance = new Property(6, String.class, "rearDistance", false, "REAR_DISTANCE");
        public final static Property ForwardDistance = new Property(7, String.class, "forwardDistance", false, "FORWARD_DISTANCE");
        public final static Property PointDistance = new Property(8, String.class, "pointDistance", false, "POINT_DISTANCE");
        public final static Property Altitude = new Property(9, String.class, "altitude", false, "ALTITUDE");
        /**
         * Typed as Integer rather than int so that a SQL NULL can stay null instead of turning
         * into 0.
         */
        public final static Property Valid = new Property(10, Integer.class, "valid", false, "VALID");
        /**
         * Because SORT is an INTEGER column, ORDER BY on it is numeric: 2 comes before 10.
         */
        public final static Property Sort = new Property(11, Integer.class, "sort", false, "SORT");
    }


    public SpGeometricLinearLevelDataDao(DaoConfig config) {
        super(config);
    }
    
    public SpGeometricLinearLevelDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, this produces CREATE TABLE IF NOT EXISTS, so an existing table
        // is left untouched instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL. VALID and SORT take INTEGER affinity and the rest take TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_geometric_linear_level_data\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"GEOMETRIC_LINEAR_ID\" TEXT," + // 1: geometricLinearId
                "\"POINT_CODE\" TEXT," + // 2: pointCode
                "\"POINT_DESC\" TEXT," + // 3: pointDesc
                "\"FORWARD\" TEXT," + // 4: forward
                "\"REAR\" TEXT," + // 5: rear
                "\"REAR_DISTANCE\" TEXT," + // 6: rearDistance
                "\"FORWARD_DISTANCE\" TEXT," + // 7: forwardDistance
                "\"POINT_DISTANCE\" TEXT," + // 8: pointDistance
                "\"ALTITUDE\" TEXT," + // 9: altitude
                "\"VALID\" INTEGER," + // 10: valid
                "\"SORT\" INTEGER);"); // 11: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, a table that is absent makes the DROP fail with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_geometric_linear_level_data\"";
        db.execSQL(sql);
    }

    /**
     * Binds the fields in table order at parameter index = ordinal + 1. For example, altitude at
     * ordinal 9 goes to parameter 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SpGeometricLinearLevelData entity) {
        // The statement may be used for one entity after another. Nulls are skipped rather than
        // bound, so clearing first ensures a skipped parameter is NULL and not a value left over
        // from the last entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 as NULL, and the NOT NULL primary key then rejects the
        // insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String geometricLinearId = entity.getGeometricLinearId();
        if (geometricLinearId != null) {
            stmt.bindString(2, geometricLinearId);
        }
 
        String pointCode = entity.getPointCode();
        if (pointCode != null) {
            stmt.bindString(3, pointCode);
        }
 
        String pointDesc = entity.getPointDesc();
        if (pointDesc != null) {
            stmt.bindString(4, pointDesc);
        }
 
        String forward = entity.getForward();
        if (forward != null) {
            stmt.bindString(5, forward);
        }
 
        String rear = entity.getRear();
        if (rear != null) {
            stmt.bindString(6, rear);
        }
 
        String rearDistance = entity.getRearDistance();
        if (rearDistance != null) {
            stmt.bindString(7, rearDistance);
        }
 
        String forwardDistance = entity.getForwardDistance();
        if (forwardDistance != null) {
            stmt.bindString(8, forwardDistance);
        }
 
        String pointDistance = entity.getPointDistance();
        if (pointDistance != null) {
            stmt.bindString(9, pointDistance);
        }
 
        String altitude = entity.getAltitude();
        if (altitude != null) {
            stmt.bindString(10, altitude);
        }
 
        // The Integer is unboxed and widened to long for bindLong. A null is skipped, so it is
        // stored as NULL rather than 0.
        Integer valid = entity.getValid();
        if (valid != null) {
            stmt.bindLong(11, valid);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(12, sort);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload on the platform SQLiteStatement, so a column change
     * has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpGeometricLinearLevelData entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String geometricLinearId = entity.getGeometricLinearId();
        if (geometricLinearId != null) {
            stmt.bindString(2, geometricLinearId);
        }
 
        String pointCode = entity.getPointCode();
        if (pointCode != null) {
            stmt.bindString(3, pointCode);
        }
 
        String pointDesc = entity.getPointDesc();
        if (pointDesc != null) {
            stmt.bindString(4, pointDesc);
        }
 
        String forward = entity.getForward();
        if (forward != null) {
            stmt.bindString(5, forward);
        }
 
        String rear = entity.getRear();
        if (rear != null) {
            stmt.bindString(6, rear);
        }
 
        String rearDistance = entity.getRearDistance();
        if (rearDistance != null) {
            stmt.bindString(7, rearDistance);
        }
 
        String forwardDistance = entity.getForwardDistance();
        if (forwardDistance != null) {
            stmt.bindString(8, forwardDistance);
        }
 
        String pointDistance = entity.getPointDistance();
        if (pointDistance != null) {
            stmt.bindString(9, pointDistance);
        }
 
        String altitude = entity.getAltitude();
        if (altitude != null) {
            stmt.bindString(10, altitude);
        }
 
        Integer valid = entity.getValid();
        if (valid != null) {
            stmt.bindLong(11, valid);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(12, sort);
        }
    }

    /**
     * The key column is the first of this entity's columns, found at offset; offset is nonzero
     * when other columns precede them in the cursor.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SpGeometricLinearLevelData readEntity(Cursor cursor, int offset) {
        // Builds a new entity from twelve consecutive columns. With offset 2, altitude is read
        // from column 11, valid from 12 and sort from 13. Columns 0 to 9 are read with getString
        // and the last two with getInt.
        SpGeometricLinearLevelData entity = new SpGeometricLinearLevelData(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // geometricLinearId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pointCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pointDesc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // forward
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rear
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // rearDistance
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // forwardDistance
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pointDistance
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // altitude
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // valid
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // sort
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SpGeometricLinearLevelData entity, int offset) {
        // Refreshes an existing entity in place from the cursor, setting each field, including
        // nulls, from the same offsets as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGeometricLinearId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPointCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPointDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setForward(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRear(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRearDistance(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setForwardDistance(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPointDistance(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAltitude(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Without the isNull check, getInt would read a NULL VALID as 0, which would then look
        // like a real value.
        entity.setValid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSort(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SpGeometricLinearLevelData entity, long rowId) {
        // The id is a caller-supplied string, so the rowId SQLite returns from the insert is not
        // used as the key.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SpGeometricLinearLevelData entity) {
        // Returns null for a null entity rather than dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity. It reports only whether an id is set, not whether a stored row
     * has that id.
     */
    @Override
    public boolean hasKey(SpGeometricLinearLevelData entity) {
        return entity.getId() != null;
    }

    /**
     * Marks the entity as updateable to greenDAO. The entity's setters for every column are what
     * the refreshing readEntity overload calls.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
