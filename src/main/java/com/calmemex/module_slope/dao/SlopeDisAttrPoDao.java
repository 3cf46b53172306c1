/*
 * Maps SlopeDisAttrPo objects to rows of the t_slope_pro_attribute SQLite table for greenDAO,
 * keyed by the string attributeId. The static createTable and dropTable methods manage the schema.
 * The two bindValues overloads write an entity's five fields into insert or update statements, and
 * readKey and both readEntity methods turn cursor rows back into objects. Column position is the
 * contract they all share: the Properties ordinals, the CREATE TABLE column order, the 1-based
 * bind indexes and the cursor offsets must agree, so adding or moving a field means changing every
 * one of them together.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeDisAttrPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_pro_attribute".
 */
public class SlopeDisAttrPoDao extends AbstractDao<SlopeDisAttrPo, String> {

    /**
     * The same table name is also written as a literal inside createTable and dropTable, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "t_slope_pro_attribute";

    /**
     * Properties of entity SlopeDisAttrPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the column position counted from 0, the Java type, the field name, a
         * primary-key flag and the column name. Only AttributeId has the key flag set to true,
         * which matches the String key type of this DAO.
         */
        public final static Property AttributeId = new Property(0, String.class, "attributeId", true, "ATTRIBUTE_ID");
        public final static Property AttributeName = new Property(1, String.class, "attributeName", false, "ATTRIBUTE_NAME");
        /**
         * This is Integer rather than int so that an SQL NULL can be kept as null instead of
         * becoming 0.
         */
        public final static Property AttributeType = new Property(2, Integer.class, "attributeType", false, "ATTRIBUTE_TYPE");
        public final static Property AttributeUnit = new Property(3, String.class, "attributeUnit", false, "ATTRIBUTE_UNIT");
        public final static Property RuleId = new Property(4, String.class, "ruleId", false, "RULE_ID");
    }


    public SlopeDisAttrPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeDisAttrPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_pro_attribute\" (" +
                "\"ATTRIBUTE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: attributeId
                "\"ATTRIBUTE_NAME\" TEXT," + // 1: attributeName
                "\"ATTRIBUTE_TYPE\" INTEGER," + // 2: attributeType
                "\"ATTRIBUTE_UNIT\" TEXT," + // 3: attributeUnit
                "\"RULE_ID\" TEXT);"); // 4: ruleId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_pro_attribute\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeDisAttrPo entity) {
        // Clearing first means a field that is null on this entity leaves its parameter NULL,
        // instead of keeping the value bound for a previous entity.
        stmt.clearBindings();

        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            // Bind indexes are the Property ordinal plus 1: attributeId, ordinal 0, goes to index
            // 1. A null attributeId stays unbound, which is NULL, and the NOT NULL primary key
            // then rejects the row.
            stmt.bindString(1, attributeId);
        }

        String attributeName = entity.getAttributeName();
        if (attributeName != null) {
            stmt.bindString(2, attributeName);
        }

        Integer attributeType = entity.getAttributeType();
        if (attributeType != null) {
            // The Integer is unboxed and widened to long for bindLong, and it is stored in the
            // INTEGER column.
            stmt.bindLong(3, attributeType);
        }

        String attributeUnit = entity.getAttributeUnit();
        if (attributeUnit != null) {
            stmt.bindString(4, attributeUnit);
        }

        String ruleId = entity.getRuleId();
        if (ruleId != null) {
            stmt.bindString(5, ruleId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeDisAttrPo entity) {
        // This does the same binding as the DatabaseStatement overload, but against Android's
        // SQLiteStatement directly, so any column change must be made in both overloads.
        stmt.clearBindings();

        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(1, attributeId);
        }

        String attributeName = entity.getAttributeName();
        if (attributeName != null) {
            stmt.bindString(2, attributeName);
        }

        Integer attributeType = entity.getAttributeType();
        if (attributeType != null) {
            stmt.bindLong(3, attributeType);
        }

        String attributeUnit = entity.getAttributeUnit();
        if (attributeUnit != null) {
            stmt.bindString(4, attributeUnit);
        }

        String ruleId = entity.getRuleId();
        if (ruleId != null) {
            stmt.bindString(5, ruleId);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeDisAttrPo entity, long rowId) {
        // The key is the attributeId the caller supplied, so the SQLite rowId passed in is
        // ignored.
        return entity.getAttributeId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row (0 for a plain select on
        // this table), and the key is always the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeDisAttrPo readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before it is read, so an SQL NULL becomes null rather
        // than the cursor's default, such as 0 from getInt.
        SlopeDisAttrPo entity = new SlopeDisAttrPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // attributeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // attributeName
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // attributeType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // attributeUnit
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // ruleId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeDisAttrPo entity, int offset) {
        // This overwrites every field of an existing instance from the row, and sets fields back
        // to null where the row has NULL.
        entity.setAttributeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAttributeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttributeType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAttributeUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRuleId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public String getKey(SlopeDisAttrPo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getAttributeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeDisAttrPo entity) {
        // Unlike getKey, this method reads from the entity without a null check, so the caller
        // must pass a non-null entity.
        return entity.getAttributeId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
