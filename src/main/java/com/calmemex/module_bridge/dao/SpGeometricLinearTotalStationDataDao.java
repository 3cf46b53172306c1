/*
 * Maps SpGeometricLinearTotalStationData entities to rows of one SQLite table through greenDAO,
 * keyed by a String id the caller assigns. Writes pass through the two bindValues overloads, which
 * copy each non-null getter into a 1-based statement parameter. Reads pass through readEntity,
 * which copies cursor columns starting at an offset into a new or an existing entity. The
 * Properties ordinals, the CREATE TABLE column order, the bind indices and the cursor offsets all
 * follow one eleven-column order, so adding or moving a column means changing all of them
 * together.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearTotalStationData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sp_geometric_linear_total_station_data".
 */
public class SpGeometricLinearTotalStationDataDao extends AbstractDao<SpGeometricLinearTotalStationData, String> {

    /**
     * The same name is also written out as a literal in createTable and dropTable, so a rename has
     * to touch all three.
     */
    public static final String TABLENAME = "t_sp_geometric_linear_total_station_data";

    /**
     * Properties of entity SpGeometricLinearTotalStationData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's first argument is its ordinal, which equals the cursor offset used in
         * readEntity and the bind index minus one; Id is the only property flagged as the primary
         * key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property GeometricLinearId = new Property(1, String.class, "geometricLinearId", false, "GEOMETRIC_LINEAR_ID");
        /**
         * Sort, Valid and IsBase are the only Integer properties; the other eight are Strings.
         */
        public final static Property Sort = new Property(2, Integer.class, "sort", false, "SORT");
        public final static Property PointCode = new Property(3, String.class, "pointCode", false, "POINT_CODE");
        /**
         * Coordinates and results are Strings stored as TEXT, so they come back exactly as written
         * and must be parsed before any arithmetic.
         */
        public final static Property Xvalue = new Property(4, String.class, "xvalue", false, "XVALUE");
        public final static Property Yvalue = new Property(5, String.class, "yvalue", false, "YVALUE");
        public final static Property Zvalue = new Property(6, String.class, "zvalue", false, "ZVALUE");
        public final static Property Xresult = new Property(7, String.class, "xresult", false, "XRESULT");
        public final static Property Zresult = new Property(8, String.class, "zresult", false, "ZRESULT");
        public final static Property Valid = new Property(9, Integer.class, "valid", false, "VALID");
        public final static Property IsBase = new Property(10, Integer.class, "isBase", false, "IS_BASE");
    }


    public SpGeometricLinearTotalStationDataDao(DaoConfig config) {
        super(config);
    }
    
    public SpGeometricLinearTotalStationDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so a second call on the
        // same database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so no row can exist without an id; all ten other
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_geometric_linear_total_station_data\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"GEOMETRIC_LINEAR_ID\" TEXT," + // 1: geometricLinearId
                "\"SORT\" INTEGER," + // 2: sort
                "\"POINT_CODE\" TEXT," + // 3: pointCode
                "\"XVALUE\" TEXT," + // 4: xvalue
                "\"YVALUE\" TEXT," + // 5: yvalue
                "\"ZVALUE\" TEXT," + // 6: zvalue
                "\"XRESULT\" TEXT," + // 7: xresult
                "\"ZRESULT\" TEXT," + // 8: zresult
                "\"VALID\" INTEGER," + // 9: valid
                "\"IS_BASE\" INTEGER);"); // 10: isBase
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping an absent table a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_geometric_linear_total_station_data\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement in greenDAO's DatabaseStatement form; the
     * SQLiteStatement overload below does the same for Android's own statement type, and the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SpGeometricLinearTotalStationData entity) {
        // Statements are reused, so old values are cleared first: a null field is simply not
        // bound, and a cleared parameter is NULL rather than the previous entity's value.
        stmt.clearBindings();
         
        // A null id leaves parameter 1 NULL, which the NOT NULL constraint on ID rejects, so the
        // caller must set the id before inserting.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String geometricLinearId = entity.getGeometricLinearId();
        if (geometricLinearId != null) {
            stmt.bindString(2, geometricLinearId);
        }
         
        // Integer fields go through bindLong: a sort of 3 binds parameter 3 to 3, while a null
        // sort leaves it NULL, and readEntity then returns null rather than 0.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(3, sort);
        }
         
        String pointCode = entity.getPointCode();
        if (pointCode != null) {
            stmt.bindString(4, pointCode);
        }
         
        String xvalue = entity.getXvalue();
        if (xvalue != null) {
            stmt.bindString(5, xvalue);
        }
         
        String yvalue = entity.getYvalue();
        if (yvalue != null) {
            stmt.bindString(6, yvalue);
        }
         
        String zvalue = entity.getZvalue();
        if (zvalue != null) {
            stmt.bindString(7, zvalue);
        }
         
        String xresult = entity.getXresult();
        if (xresult != null) {
            stmt.bindString(8, xresult);
        }
         
        String zresult = entity.getZresult();
        if (zresult != null) {
            stmt.bindString(9, zresult);
        }
         
        Integer valid = entity.getValid();
        if (valid != null) {
            stmt.bindLong(10, valid);
        }
         
        Integer isBase = entity.getIsBase();
        if (isBase != null) {
            stmt.bindLong(11, isBase);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload: parameters 1 to 11 follow the Properties
     * order and the column list in createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpGeometricLinearTotalStationData entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String geometricLinearId = entity.getGeometricLinearId();
        if (geometricLinearId != null) {
            stmt.bindString(2, geometricLinearId);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(3, sort);
        }
         
        String pointCode = entity.getPointCode();
        if (pointCode != null) {
            stmt.bindString(4, pointCode);
        }
         
        String xvalue = entity.getXvalue();
        if (xvalue != null) {
            stmt.bindString(5, xvalue);
        }
         
        String yvalue = entity.getYvalue();
        if (yvalue != null) {
            stmt.bindString(6, yvalue);
        }
         
        String zvalue = entity.getZvalue();
        if (zvalue != null) {
            stmt.bindString(7, zvalue);
        }
         
        String xresult = entity.getXresult();
        if (xresult != null) {
            stmt.bindString(8, xresult);
        }
         
        String zresult = entity.getZresult();
        if (zresult != null) {
            stmt.bindString(9, zresult);
        }
         
        Integer valid = entity.getValid();
        if (valid != null) {
            stmt.bindLong(10, valid);
        }
         
        Integer isBase = entity.getIsBase();
        if (isBase != null) {
            stmt.bindLong(11, isBase);
        }
    }

    /**
     * Reads the key from the first column of this table's block, at offset; a NULL there gives a
     * null key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a fresh entity from eleven consecutive columns starting at offset; with offset 5, as
     * when this table's columns follow another table's in a joined row, id comes from column 5 and
     * isBase from column 15.
     */
    @Override
    public SpGeometricLinearTotalStationData readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before reading, so SQL NULL becomes a null field
        // instead of a default such as 0 from getInt.
        SpGeometricLinearTotalStationData entity = new SpGeometricLinearTotalStationData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // geometricLinearId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sort
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pointCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // xvalue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // yvalue
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // zvalue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // xresult
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // zresult
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // valid
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // isBase
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, the id included, using the same offsets as the
     * constructor form; a NULL column sets its field to null even if the entity held a value.
     */
    @Override
    public void readEntity(Cursor cursor, SpGeometricLinearTotalStationData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGeometricLinearId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPointCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setXvalue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setYvalue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setZvalue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setXresult(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setZresult(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setValid(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsBase(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    /**
     * The key is the caller-assigned String id, so the SQLite rowId of the new row is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(SpGeometricLinearTotalStationData entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public String getKey(SpGeometricLinearTotalStationData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity with a null id counts as having no key.
     */
    @Override
    public boolean hasKey(SpGeometricLinearTotalStationData entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
