/*
 * Maps SlopeProEvalRulePo objects onto a five-column table through greenDAO's AbstractDao: four
 * text columns, including the string primary key id, and one integer column, rlueType. The static
 * methods create or drop the table. bindValues fills statement parameters in column order and
 * skips null fields. readKey and readEntity rebuild the key or the whole entity from a cursor row
 * starting at a given offset. The Properties ordinals, the CREATE column order, the bind indices
 * (ordinal plus one) and the cursor offsets must all agree.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeProEvalRulePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_pro_eval_rule".
 */
public class SlopeProEvalRulePoDao extends AbstractDao<SlopeProEvalRulePo, String> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "t_slope_pro_eval_rule";

    /**
     * Properties of entity SlopeProEvalRulePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, which is also the offset readKey uses.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * An Integer property, so a missing value is stored as NULL rather than 0.
         */
        public final static Property RlueType = new Property(2, Integer.class, "rlueType", false, "RLUE_TYPE");
        public final static Property MeasuringUnit = new Property(3, String.class, "measuringUnit", false, "MEASURING_UNIT");
        public final static Property CheckStatement = new Property(4, String.class, "checkStatement", false, "CHECK_STATEMENT");
    }


    public SlopeProEvalRulePoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeProEvalRulePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call does nothing; without it, SQLite fails when the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_pro_eval_rule\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"RLUE_TYPE\" INTEGER," + // 2: rlueType
                "\"MEASURING_UNIT\" TEXT," + // 3: measuringUnit
                "\"CHECK_STATEMENT\" TEXT);"); // 4: checkStatement
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_pro_eval_rule\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeProEvalRulePo entity) {
        // Null fields are never bound, so clearing first is what makes them NULL; without it, a
        // reused statement could keep the previous entity's name or checkStatement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // If the id is null, parameter 1 stays NULL and the NOT NULL primary key rejects the
            // insert.
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer rlueType = entity.getRlueType();
        if (rlueType != null) {
            // The Integer is unboxed and widened to long; rlueType has ordinal 2, so a value of 1
            // becomes bindLong(3, 1).
            stmt.bindLong(3, rlueType);
        }

        String measuringUnit = entity.getMeasuringUnit();
        if (measuringUnit != null) {
            stmt.bindString(4, measuringUnit);
        }

        String checkStatement = entity.getCheckStatement();
        if (checkStatement != null) {
            stmt.bindString(5, checkStatement);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeProEvalRulePo entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; keep both
        // in step.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Integer rlueType = entity.getRlueType();
        if (rlueType != null) {
            stmt.bindLong(3, rlueType);
        }

        String measuringUnit = entity.getMeasuringUnit();
        if (measuringUnit != null) {
            stmt.bindString(4, measuringUnit);
        }

        String checkStatement = entity.getCheckStatement();
        if (checkStatement != null) {
            stmt.bindString(5, checkStatement);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeProEvalRulePo entity, long rowId) {
        // The string id is the key, so the rowId from the insert is ignored.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads just the id at offset+0, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeProEvalRulePo readEntity(Cursor cursor, int offset) {
        // Constructor arguments are in column order: id, name, rlueType, measuringUnit,
        // checkStatement.
        SlopeProEvalRulePo entity = new SlopeProEvalRulePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // rlueType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // measuringUnit
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // checkStatement
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeProEvalRulePo entity, int offset) {
        // Overwrites all five fields of an existing object, setting a field to null wherever its
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRlueType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMeasuringUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheckStatement(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public String getKey(SlopeProEvalRulePo entity) {
        // Returns null for a null entity; hasKey below expects a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeProEvalRulePo entity) {
        // AbstractDao.save uses this to decide between update and insert, so a set id means
        // update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh already-loaded objects with the
        // three-argument readEntity.
        return true;
    }
    
}
