/*
 * Stores unit-score entities in t_rc_result_city_bridge_unit_score through greenDAO's AbstractDao,
 * with a String primary key. Fourteen columns, ordinals 0 to 13, are laid out once in Properties
 * and repeated in the same order by createTable, by the two bindValues overloads (parameter index
 * is ordinal plus one) and by the two readEntity methods (cursor position is offset plus ordinal).
 * Scores and weights are nullable doubles, checkType is a nullable integer, and gmtCreate is a
 * Date kept as milliseconds in an INTEGER column. A null field is written as SQL NULL and comes
 * back as null.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.newpo.RcResultCityBridgeUnitScorePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * <p>
 * DAO for table "t_rc_result_city_bridge_unit_score".
 */
public class RcResultCityBridgeUnitScorePoDao extends AbstractDao<RcResultCityBridgeUnitScorePo, String> {

    /**
     * Has to match the literal quoted name inside createTable and dropTable, which do not read
     * this constant.
     */
    public static final String TABLENAME = "t_rc_result_city_bridge_unit_score";

    /**
     * Properties of entity RcResultCityBridgeUnitScorePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id, ordinal 0, is the only property flagged as primary key. It is bound at index 1 and
         * read from offset+0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property BridgeId = new Property(2, String.class, "bridgeId", false, "BRIDGE_ID");
        public final static Property UnitId = new Property(3, String.class, "unitId", false, "UNIT_ID");
        public final static Property UnitName = new Property(4, String.class, "unitName", false, "UNIT_NAME");
        /**
         * The seven doubles from UnitScore through DeckWeight, ordinals 5 to 11, are bound with
         * bindDouble at indexes 6 to 12 and read with getDouble at offsets 5 to 11.
         */
        public final static Property UnitScore = new Property(5, Double.class, "unitScore", false, "UNIT_SCORE");
        public final static Property UpperScore = new Property(6, Double.class, "upperScore", false, "UPPER_SCORE");
        public final static Property UpperWeight = new Property(7, Double.class, "upperWeight", false, "UPPER_WEIGHT");
        public final static Property DownScore = new Property(8, Double.class, "downScore", false, "DOWN_SCORE");
        public final static Property DownWeight = new Property(9, Double.class, "downWeight", false, "DOWN_WEIGHT");
        public final static Property DeckScore = new Property(10, Double.class, "deckScore", false, "DECK_SCORE");
        public final static Property DeckWeight = new Property(11, Double.class, "deckWeight", false, "DECK_WEIGHT");
        /**
         * CheckType is a boxed Integer in an INTEGER column, so an unset value is kept as NULL
         * rather than 0.
         */
        public final static Property CheckType = new Property(12, Integer.class, "checkType", false, "CHECK_TYPE");
        /**
         * GmtCreate is declared as java.util.Date but its column is INTEGER. The conversion to and
         * from epoch milliseconds is written by hand in bindValues and readEntity.
         */
        public final static Property GmtCreate = new Property(13, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
    }


    /**
     * Constructor without a session; the base class takes table and column metadata from the
     * DaoConfig.
     */
    public RcResultCityBridgeUnitScorePoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor that also passes the DaoSession to the base class.
     */
    public RcResultCityBridgeUnitScorePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, "IF NOT EXISTS " (trailing space included) makes the call do
        // nothing if the table exists; when false, a second call fails. The NOT NULL primary key
        // on ID means every stored row needs a non-null id.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_result_city_bridge_unit_score\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"BRIDGE_ID\" TEXT," + // 2: bridgeId
                "\"UNIT_ID\" TEXT," + // 3: unitId
                "\"UNIT_NAME\" TEXT," + // 4: unitName
                "\"UNIT_SCORE\" REAL," + // 5: unitScore
                "\"UPPER_SCORE\" REAL," + // 6: upperScore
                "\"UPPER_WEIGHT\" REAL," + // 7: upperWeight
                "\"DOWN_SCORE\" REAL," + // 8: downScore
                "\"DOWN_WEIGHT\" REAL," + // 9: downWeight
                "\"DECK_SCORE\" REAL," + // 10: deckScore
                "\"DECK_WEIGHT\" REAL," + // 11: deckWeight
                "\"CHECK_TYPE\" INTEGER," + // 12: checkType
                "\"GMT_CREATE\" INTEGER);"); // 13: gmtCreate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an error. Either way every unit-score
        // row goes with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_result_city_bridge_unit_score\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RcResultCityBridgeUnitScorePo entity) {
        // Null fields below are skipped rather than bound, so clearing first resets all fourteen
        // parameters to NULL. Without it, a reused statement could give a null deckScore the
        // previous entity's value at index 11.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key refuses on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(3, bridgeId);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(4, unitId);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(5, unitName);
        }
 
        Double unitScore = entity.getUnitScore();
        if (unitScore != null) {
            stmt.bindDouble(6, unitScore);
        }
 
        Double upperScore = entity.getUpperScore();
        if (upperScore != null) {
            stmt.bindDouble(7, upperScore);
        }
 
        Double upperWeight = entity.getUpperWeight();
        if (upperWeight != null) {
            stmt.bindDouble(8, upperWeight);
        }
 
        Double downScore = entity.getDownScore();
        if (downScore != null) {
            stmt.bindDouble(9, downScore);
        }
 
        Double downWeight = entity.getDownWeight();
        if (downWeight != null) {
            stmt.bindDouble(10, downWeight);
        }
 
        Double deckScore = entity.getDeckScore();
        if (deckScore != null) {
            stmt.bindDouble(11, deckScore);
        }
 
        Double deckWeight = entity.getDeckWeight();
        if (deckWeight != null) {
            stmt.bindDouble(12, deckWeight);
        }
 
        Integer checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindLong(13, checkType);
        }
 
        // The Date is stored as getTime(), in milliseconds since the epoch. A Date whose getTime()
        // is 1500 is bound as 1500 at index 14, and readEntity turns 1500 back into new
        // Date(1500), so millisecond precision is kept.
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(14, gmtCreate.getTime());
        }
    }

    /**
     * Mirrors the DatabaseStatement overload on Android's SQLiteStatement. The base class may bind
     * through either, so indexes, null checks and the Date conversion must stay identical in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcResultCityBridgeUnitScorePo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(3, bridgeId);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(4, unitId);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(5, unitName);
        }
 
        Double unitScore = entity.getUnitScore();
        if (unitScore != null) {
            stmt.bindDouble(6, unitScore);
        }
 
        Double upperScore = entity.getUpperScore();
        if (upperScore != null) {
            stmt.bindDouble(7, upperScore);
        }
 
        Double upperWeight = entity.getUpperWeight();
        if (upperWeight != null) {
            stmt.bindDouble(8, upperWeight);
        }
 
        Double downScore = entity.getDownScore();
        if (downScore != null) {
            stmt.bindDouble(9, downScore);
        }
 
        Double downWeight = entity.getDownWeight();
        if (downWeight != null) {
            stmt.bindDouble(10, downWeight);
        }
 
        Double deckScore = entity.getDeckScore();
        if (deckScore != null) {
            stmt.bindDouble(11, deckScore);
        }
 
        Double deckWeight = entity.getDeckWeight();
        if (deckWeight != null) {
            stmt.bindDouble(12, deckWeight);
        }
 
        Integer checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindLong(13, checkType);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(14, gmtCreate.getTime());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at the start of this entity's block in the cursor; a NULL there
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RcResultCityBridgeUnitScorePo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinals 0 to 13 by position. Many share a type, so a
        // mismatch with the entity constructor's order would put values into the wrong fields
        // without an error. Each column is checked with isNull first so NULL becomes null, and
        // gmtCreate is rebuilt from its stored milliseconds.
        RcResultCityBridgeUnitScorePo entity = new RcResultCityBridgeUnitScorePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bridgeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // unitId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // unitName
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // unitScore
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // upperScore
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // upperWeight
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // downScore
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // downWeight
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // deckScore
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // deckWeight
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // checkType
            cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)) // gmtCreate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RcResultCityBridgeUnitScorePo entity, int offset) {
        // Overwrites every field of an existing instance from the same offsets as the constructor
        // form, and sets a field to null whenever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBridgeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnitId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnitName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnitScore(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setUpperScore(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setUpperWeight(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setDownScore(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setDownWeight(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setDeckScore(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setDeckWeight(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setCheckType(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        // Uses the same millisecond conversion as the constructor form: a stored 1500 becomes new
        // Date(1500), and NULL leaves gmtCreate null.
        entity.setGmtCreate(cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RcResultCityBridgeUnitScorePo entity, long rowId) {
        // The caller-supplied String id is the key, so the rowId from the insert is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RcResultCityBridgeUnitScorePo entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RcResultCityBridgeUnitScorePo entity) {
        // greenDAO's save() relies on this to choose update over insert, so any entity carrying a
        // non-null id is handled as an existing row.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows an already loaded entity to be refreshed in place through the three-argument
        // readEntity.
        return true;
    }
    
}
