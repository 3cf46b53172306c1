/*
 * Maps part-score entities to and from the SQLite table t_rc_result_city_bridge_part_score through
 * greenDAO's AbstractDao, keyed by a String id. createTable and dropTable manage the schema. The
 * bindValues overloads copy an entity's ten fields into an insert or update statement, and the
 * readEntity methods copy a cursor row back out. All of these rely on one column order fixed by
 * the ordinals in Properties, so positions 0 to 9 must agree across the table definition, the bind
 * indexes (ordinal plus one) and the cursor offsets. Null fields are stored as SQL NULL and read
 * back as null.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.newpo.RcResultCityBridgePartScorePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>
 * DAO for table "t_rc_result_city_bridge_part_score".
 */
public class RcResultCityBridgePartScorePoDao extends AbstractDao<RcResultCityBridgePartScorePo, String> {

    /**
     * Must equal the quoted table name written out in createTable and dropTable, since those build
     * their SQL from literal text rather than from this constant.
     */
    public static final String TABLENAME = "t_rc_result_city_bridge_part_score";

    /**
     * Properties of entity RcResultCityBridgePartScorePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the column's position, so Id at 0 is read from cursor
         * offset+0 and bound at statement index 1. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Rid = new Property(1, String.class, "rid", false, "RID");
        public final static Property PartCode = new Property(2, String.class, "partCode", false, "PART_CODE");
        public final static Property PartName = new Property(3, String.class, "partName", false, "PART_NAME");
        /**
         * Numeric fields are boxed Double so a missing value can round-trip as SQL NULL. For
         * example PartScore, ordinal 4, is bound at index 5 and read from offset+4.
         */
        public final static Property PartScore = new Property(4, Double.class, "partScore", false, "PART_SCORE");
        public final static Property MaxMinux = new Property(5, Double.class, "maxMinux", false, "MAX_MINUX");
        public final static Property CalMinux = new Property(6, Double.class, "calMinux", false, "CAL_MINUX");
        public final static Property DefaultWeight = new Property(7, Double.class, "defaultWeight", false, "DEFAULT_WEIGHT");
        public final static Property Weight = new Property(8, Double.class, "weight", false, "WEIGHT");
        /**
         * Sort is the last ordinal, 9, so a row occupies cursor positions offset through offset+9.
         * A new column needs ordinal 10 plus matching entries, in the same order, in createTable,
         * both bindValues and both readEntity methods.
         */
        public final static Property Sort = new Property(9, Integer.class, "sort", false, "SORT");
    }


    /**
     * Constructor for use without a session; the base class takes its table metadata from the
     * DaoConfig.
     */
    public RcResultCityBridgePartScorePoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor that passes the DaoSession to the base class along with the
     * config.
     */
    public RcResultCityBridgePartScorePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement is a plain CREATE TABLE, which fails if the table
        // already exists; with true it does nothing in that case. ID is TEXT PRIMARY KEY NOT NULL,
        // so a row whose id is null cannot be stored.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_result_city_bridge_part_score\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RID\" TEXT," + // 1: rid
                "\"PART_CODE\" TEXT," + // 2: partCode
                "\"PART_NAME\" TEXT," + // 3: partName
                "\"PART_SCORE\" REAL," + // 4: partScore
                "\"MAX_MINUX\" REAL," + // 5: maxMinux
                "\"CAL_MINUX\" REAL," + // 6: calMinux
                "\"DEFAULT_WEIGHT\" REAL," + // 7: defaultWeight
                "\"WEIGHT\" REAL," + // 8: weight
                "\"SORT\" INTEGER);"); // 9: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error; with true it
        // does nothing. Either way every stored part-score row goes with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_result_city_bridge_part_score\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RcResultCityBridgePartScorePo entity) {
        // Clearing first resets every parameter to NULL. This matters because the checks below
        // skip null fields: a reused statement would otherwise keep the previous entity's value in
        // that slot, such as an old partName at index 4.
        stmt.clearBindings();
 
        // Index 1 is the ID column. If id is null nothing is bound, the parameter stays NULL, and
        // the NOT NULL primary key rejects the insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(3, partCode);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }
 
        Double partScore = entity.getPartScore();
        if (partScore != null) {
            stmt.bindDouble(5, partScore);
        }
 
        Double maxMinux = entity.getMaxMinux();
        if (maxMinux != null) {
            stmt.bindDouble(6, maxMinux);
        }
 
        Double calMinux = entity.getCalMinux();
        if (calMinux != null) {
            stmt.bindDouble(7, calMinux);
        }
 
        Double defaultWeight = entity.getDefaultWeight();
        if (defaultWeight != null) {
            stmt.bindDouble(8, defaultWeight);
        }
 
        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(9, weight);
        }
 
        // The Integer sort is widened to long for bindLong and read back with getInt, so values
        // stay within int range.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(10, sort);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on Android's SQLiteStatement.
     * The base class may use either one, so the two must keep identical indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcResultCityBridgePartScorePo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(3, partCode);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }
 
        Double partScore = entity.getPartScore();
        if (partScore != null) {
            stmt.bindDouble(5, partScore);
        }
 
        Double maxMinux = entity.getMaxMinux();
        if (maxMinux != null) {
            stmt.bindDouble(6, maxMinux);
        }
 
        Double calMinux = entity.getCalMinux();
        if (calMinux != null) {
            stmt.bindDouble(7, calMinux);
        }
 
        Double defaultWeight = entity.getDefaultWeight();
        if (defaultWeight != null) {
            stmt.bindDouble(8, defaultWeight);
        }
 
        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(9, weight);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(10, sort);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor; offset allows that
        // block to start after other columns. A NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RcResultCityBridgePartScorePo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor, with arguments in ordinal
        // order 0 to 9. Each column is checked with isNull first, so a NULL column becomes null
        // rather than a number.
        RcResultCityBridgePartScorePo entity = new RcResultCityBridgePartScorePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // partCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partName
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // partScore
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // maxMinux
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // calMinux
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // defaultWeight
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // weight
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // sort
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RcResultCityBridgePartScorePo entity, int offset) {
        // Refreshes an existing instance in place using the same offsets as the constructor form.
        // It overwrites every field and sets a field to null wherever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPartCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPartScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setMaxMinux(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setCalMinux(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setDefaultWeight(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setWeight(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setSort(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RcResultCityBridgePartScorePo entity, long rowId) {
        // The key is the String id the caller assigned, so the SQLite rowId from the insert is
        // ignored and the entity's own id is kept.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RcResultCityBridgePartScorePo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RcResultCityBridgePartScorePo entity) {
        // greenDAO's save() uses this to choose between update and insert, so an entity with any
        // non-null id is handled as an already stored row.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class write cursor values into an existing entity through the
        // three-argument readEntity, for example when refreshing it.
        return true;
    }
    
}
