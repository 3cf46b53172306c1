/*
 * Persists SlopeProEvalRuleOptionPo objects via greenDAO's AbstractDao in a seven-column table:
 * six text columns, including the string primary key id, and one integer column. bindValues writes
 * the fields into a prepared statement at indices one higher than their Property ordinals, leaving
 * null fields unbound. readKey and the readEntity methods read the same columns back from a cursor
 * at a caller-given offset. Because the Properties ordinals, CREATE column list, bind indices and
 * cursor offsets all encode one column order, changing a column means updating every one of them.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeProEvalRuleOptionPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_pro_eval_rule_option".
 */
public class SlopeProEvalRuleOptionPoDao extends AbstractDao<SlopeProEvalRuleOptionPo, String> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "t_slope_pro_eval_rule_option";

    /**
     * Properties of entity SlopeProEvalRuleOptionPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0; ordinals 0 to 6 run in the same order as the CREATE column
         * list.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property RuleId = new Property(1, String.class, "ruleId", false, "RULE_ID");
        /**
         * Score is a String column, so SQL ordering or comparison on SCORE is textual: "10" sorts
         * before "9".
         */
        public final static Property Score = new Property(2, String.class, "score", false, "SCORE");
        public final static Property DisplayContent = new Property(3, String.class, "displayContent", false, "DISPLAY_CONTENT");
        public final static Property MatchStatement = new Property(4, String.class, "matchStatement", false, "MATCH_STATEMENT");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        /**
         * RuleOrderNo is the only Integer column here, so a NULL value round-trips as null.
         */
        public final static Property RuleOrderNo = new Property(6, Integer.class, "ruleOrderNo", false, "RULE_ORDER_NO");
    }


    public SlopeProEvalRuleOptionPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeProEvalRuleOptionPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, re-running on an existing table does nothing; with false, SQLite
        // raises an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_pro_eval_rule_option\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RULE_ID\" TEXT," + // 1: ruleId
                "\"SCORE\" TEXT," + // 2: score
                "\"DISPLAY_CONTENT\" TEXT," + // 3: displayContent
                "\"MATCH_STATEMENT\" TEXT," + // 4: matchStatement
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"RULE_ORDER_NO\" INTEGER);"); // 6: ruleOrderNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_pro_eval_rule_option\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeProEvalRuleOptionPo entity) {
        // Null fields are skipped, so clearing first is what leaves them NULL; otherwise a reused
        // statement could keep, say, a description bound for the previous entity.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // An unset id leaves parameter 1 NULL, which the NOT NULL primary key rejects, so the
            // id must be assigned before insert.
            stmt.bindString(1, id);
        }

        String ruleId = entity.getRuleId();
        if (ruleId != null) {
            stmt.bindString(2, ruleId);
        }

        String score = entity.getScore();
        if (score != null) {
            // Score is bound as text exactly as held on the entity, with no numeric conversion.
            stmt.bindString(3, score);
        }

        String displayContent = entity.getDisplayContent();
        if (displayContent != null) {
            stmt.bindString(4, displayContent);
        }

        String matchStatement = entity.getMatchStatement();
        if (matchStatement != null) {
            stmt.bindString(5, matchStatement);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        Integer ruleOrderNo = entity.getRuleOrderNo();
        if (ruleOrderNo != null) {
            // The Integer is unboxed and widened to long; ruleOrderNo has ordinal 6 and binds at
            // parameter 7, so a value of 2 becomes bindLong(7, 2).
            stmt.bindLong(7, ruleOrderNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeProEvalRuleOptionPo entity) {
        // Same binding for the Android SQLiteStatement; both overloads must keep identical
        // indices.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String ruleId = entity.getRuleId();
        if (ruleId != null) {
            stmt.bindString(2, ruleId);
        }

        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(3, score);
        }

        String displayContent = entity.getDisplayContent();
        if (displayContent != null) {
            stmt.bindString(4, displayContent);
        }

        String matchStatement = entity.getMatchStatement();
        if (matchStatement != null) {
            stmt.bindString(5, matchStatement);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        Integer ruleOrderNo = entity.getRuleOrderNo();
        if (ruleOrderNo != null) {
            stmt.bindLong(7, ruleOrderNo);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeProEvalRuleOptionPo entity, long rowId) {
        // The string id already on the entity is the key, so the rowId from SQLite is not used.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, which sits at offset+0 because the id has ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeProEvalRuleOptionPo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, id through ruleOrderNo; each NULL column
        // becomes null rather than a default value.
        SlopeProEvalRuleOptionPo entity = new SlopeProEvalRuleOptionPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ruleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // score
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // displayContent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // matchStatement
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // ruleOrderNo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeProEvalRuleOptionPo entity, int offset) {
        // Refills an existing object in place; any NULL column clears the corresponding field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRuleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScore(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDisplayContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMatchStatement(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRuleOrderNo(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    public String getKey(SlopeProEvalRuleOptionPo entity) {
        // Returns null for a null entity, unlike hasKey, which needs a non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeProEvalRuleOptionPo entity) {
        // AbstractDao.save uses this to choose update over insert when the id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh existing objects through the three-argument
        // readEntity.
        return true;
    }
    
}
