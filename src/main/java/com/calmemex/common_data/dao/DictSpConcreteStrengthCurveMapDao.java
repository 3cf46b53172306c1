/*
 * Stores DictSpConcreteStrengthCurveMap objects in a six-column SQLite table through greenDAO's
 * AbstractDao, keyed by a text id. createTable and dropTable manage the schema. The two bindValues
 * overloads write fields into statement parameters in column order, and readKey and the readEntity
 * methods read them back from a cursor. All of these share one column order fixed by the
 * Properties ordinals, so the SQL, bind indexes and cursor offsets must change together. The
 * CONCRETE_STRENGTH_CURVE_ID column is plain TEXT with no foreign-key constraint in the DDL, so
 * nothing here checks that its value matches any other row.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.DictSpConcreteStrengthCurveMap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dict_sp_concrete_strength_curve_map".
 */
public class DictSpConcreteStrengthCurveMapDao extends AbstractDao<DictSpConcreteStrengthCurveMap, String> {

    public static final String TABLENAME = "t_dict_sp_concrete_strength_curve_map";

    /**
     * Properties of entity DictSpConcreteStrengthCurveMap.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 match the column order in createTable; bind indexes are the ordinal plus
         * one.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ConcreteStrengthCurveId = new Property(1, String.class, "concreteStrengthCurveId", false, "CONCRETE_STRENGTH_CURVE_ID");
        public final static Property IsPump = new Property(2, Integer.class, "isPump", false, "IS_PUMP");
        /**
         * ReboundAverage, CarbonizationAverage and Conversion are Strings stored as TEXT, so SQL
         * ordering or comparison on them is textual. For example, '10.5' sorts before '9.2'
         * because '1' is less than '9'.
         */
        public final static Property ReboundAverage = new Property(3, String.class, "reboundAverage", false, "REBOUND_AVERAGE");
        public final static Property CarbonizationAverage = new Property(4, String.class, "carbonizationAverage", false, "CARBONIZATION_AVERAGE");
        public final static Property Conversion = new Property(5, String.class, "conversion", false, "CONVERSION");
    }

    public DictSpConcreteStrengthCurveMapDao(DaoConfig config) {
        super(config);
    }
    
    public DictSpConcreteStrengthCurveMapDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_sp_concrete_strength_curve_map\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CONCRETE_STRENGTH_CURVE_ID\" TEXT," + // 1: concreteStrengthCurveId
                "\"IS_PUMP\" INTEGER," + // 2: isPump
                "\"REBOUND_AVERAGE\" TEXT," + // 3: reboundAverage
                "\"CARBONIZATION_AVERAGE\" TEXT," + // 4: carbonizationAverage
                "\"CONVERSION\" TEXT);"); // 5: conversion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_sp_concrete_strength_curve_map\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictSpConcreteStrengthCurveMap entity) {
        // Clearing first matters because a null field skips its bind; without it, a reused
        // statement would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // With a null id, parameter 1 stays NULL and an insert breaks the NOT NULL primary key
            // constraint.
            stmt.bindString(1, id);
        }
 
        String concreteStrengthCurveId = entity.getConcreteStrengthCurveId();
        if (concreteStrengthCurveId != null) {
            stmt.bindString(2, concreteStrengthCurveId);
        }
 
        Integer isPump = entity.getIsPump();
        if (isPump != null) {
            // The Integer unboxes and widens to long; a null isPump stores NULL, not 0.
            stmt.bindLong(3, isPump);
        }
 
        String reboundAverage = entity.getReboundAverage();
        if (reboundAverage != null) {
            stmt.bindString(4, reboundAverage);
        }
 
        String carbonizationAverage = entity.getCarbonizationAverage();
        if (carbonizationAverage != null) {
            stmt.bindString(5, carbonizationAverage);
        }
 
        String conversion = entity.getConversion();
        if (conversion != null) {
            stmt.bindString(6, conversion);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DictSpConcreteStrengthCurveMap entity) {
        // Mirrors the overload above for the platform SQLiteStatement; both must bind the same
        // index for each field.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String concreteStrengthCurveId = entity.getConcreteStrengthCurveId();
        if (concreteStrengthCurveId != null) {
            stmt.bindString(2, concreteStrengthCurveId);
        }
 
        Integer isPump = entity.getIsPump();
        if (isPump != null) {
            stmt.bindLong(3, isPump);
        }
 
        String reboundAverage = entity.getReboundAverage();
        if (reboundAverage != null) {
            stmt.bindString(4, reboundAverage);
        }
 
        String carbonizationAverage = entity.getCarbonizationAverage();
        if (carbonizationAverage != null) {
            stmt.bindString(5, carbonizationAverage);
        }
 
        String conversion = entity.getConversion();
        if (conversion != null) {
            stmt.bindString(6, conversion);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key column sits at offset plus 0, the same position as Id's ordinal.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictSpConcreteStrengthCurveMap readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 4 the id comes from
        // column 4 and conversion from column 9. NULL columns become null fields rather than 0 or
        // an empty string.
        DictSpConcreteStrengthCurveMap entity = new DictSpConcreteStrengthCurveMap( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // concreteStrengthCurveId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // isPump
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // reboundAverage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // carbonizationAverage
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // conversion
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictSpConcreteStrengthCurveMap entity, int offset) {
        // Updates an existing object in place using the same offsets, so a NULL column clears the
        // field it maps to.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConcreteStrengthCurveId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsPump(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setReboundAverage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCarbonizationAverage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConversion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictSpConcreteStrengthCurveMap entity, long rowId) {
        // The text id set by the caller is the key, so the insert's rowId is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictSpConcreteStrengthCurveMap entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictSpConcreteStrengthCurveMap entity) {
        // Needs a non-null entity; reports whether an id has been assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, consistent with the setters used by the in-place readEntity.
        return true;
    }
    
}
