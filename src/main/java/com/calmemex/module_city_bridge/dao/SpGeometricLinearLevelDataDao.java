/*
 * Maps SpGeometricLinearLevelData objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a text id that the caller assigns. Ten fields are Strings in TEXT columns.
 * The last two, valid and sort, are nullable Integers held in INTEGER columns. A field's ordinal
 * in Properties is its position in the CREATE TABLE statement, its cursor column relative to
 * offset and, plus one, its bind index in both bindValues overloads, so these places must change
 * together. The base class drives the methods: bindValues on writes, readKey and readEntity when
 * turning query rows into objects.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearLevelData;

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
     * Matches the table name written out literally in createTable and dropTable; a rename must
     * change all three.
     */
    public static final String TABLENAME = "t_sp_geometric_linear_level_data";

    /**
     * Properties of entity SpGeometricLinearLevelData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, whether it is the primary key,
         * and column name. Only Id is flagged as key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property GeometricLinearId = new Property(1, String.class, "geometricLinearId", false, "GEOMETRIC_LINEAR_ID");
        public final static Property PointCode = new Property(2, String.class, "pointCode", false, "POINT_CODE");
        public final static Property PointDesc = new Property(3, String.class, "pointDesc", false, "POINT_DESC");
        public final static Property Forward = new Property(4, String.class, "forward", false, "FORWARD");
        public final static Property Rear = new Property(5, String.class, "rear", false, "REAR");
        /**
         * The distances and altitude are Strings in TEXT columns, so SQL comparisons on them are
         * textual; for example "12.5" sorts before "9.0".
         */
        public final static Property RearDistance = new Property(6, String.class, "rearDistance", false, "REAR_DISTANCE");
        public final static Property ForwardDistance = new Property(7, String.class, "forwardDistance", false, "FORWARD_DISTANCE");
        public final static Property PointDistance = new Property(8, String.class, "pointDistance", false, "POINT_DISTANCE");
        public final static Property Altitude = new Property(9, String.class, "altitude", false, "ALTITUDE");
        /**
         * valid and sort are Integers mapped to INTEGER columns, so ordering by SORT in a query is
         * numeric: 2 comes before 10.
         */
        public final static Property Valid = new Property(10, Integer.class, "valid", false, "VALID");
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
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which makes the
        // call harmless when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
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
        // With ifExists false, dropping a table that does not exist fails in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_geometric_linear_level_data\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SpGeometricLinearLevelData entity) {
        // The statement is reused, so it is cleared first; a null field then stays unbound and is
        // written as NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indices are one-based, so ordinal 0 binds at 1. An unset id leaves NULL, which
            // the NOT NULL primary key refuses.
            stmt.bindString(1, id);
        }
 
        // geometricLinearId is a plain nullable TEXT column; nothing in this table's schema ties
        // it to another table.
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
            // The Integer is unboxed and widened to long. For example, valid 1 binds as 1 at index
            // 11, which is ordinal 10 plus one.
            stmt.bindLong(11, valid);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(12, sort);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpGeometricLinearLevelData entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep the indices
        // identical in both.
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

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only column offset+0, giving the text key without building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SpGeometricLinearLevelData readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset plus its ordinal; with offset 0, valid comes from
        // column 10 and sort from column 11. The isNull check runs first, so an SQL NULL stays
        // null and never reaches getInt.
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
        // Overwrites every field of an existing instance from the row, using the same column
        // positions as the constructor path.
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
        entity.setValid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSort(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SpGeometricLinearLevelData entity, long rowId) {
        // The id is supplied by the caller, so the rowId from SQLite is ignored and the key stays
        // the entity's own id.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SpGeometricLinearLevelData entity) {
        // Accepts null: a missing entity and a missing id both return null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SpGeometricLinearLevelData entity) {
        // Reports whether an id has been set; a null entity is not accepted here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that instances may be modified after creation, which
        // the three-argument readEntity relies on.
        return true;
    }
    
}
