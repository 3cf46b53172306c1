/*
 * Maps SlopeDisAttrMapPo objects to rows of r_slope_disease_attribute through greenDAO's
 * AbstractDao, keyed by the text column DISEASE_ATTRIBUTE_ID. The Properties ordinals 0 to 6 set
 * one layout that is shared by the CREATE TABLE statement, by the 1-based parameters written in
 * both bindValues overloads, and by the cursor offsets that readKey and the readEntity overloads
 * read. Every column except the key is nullable, and a null field is written as SQL NULL and read
 * back as null.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeDisAttrMapPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "r_slope_disease_attribute".
*/
public class SlopeDisAttrMapPoDao extends AbstractDao<SlopeDisAttrMapPo, String> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "r_slope_disease_attribute";

    /**
     * Properties of entity SlopeDisAttrMapPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Column names are upper case with underscores, so raw SQL must use spellings such as
         * DISEASE_ATTRIBUTE_ID. The fourth argument, true, marks this property as the only key.
         */
        public final static Property DiseaseAttributeId = new Property(0, String.class, "diseaseAttributeId", true, "DISEASE_ATTRIBUTE_ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property AttributeId = new Property(2, String.class, "attributeId", false, "ATTRIBUTE_ID");
        /**
         * Integer properties live in INTEGER columns. They are bound with bindLong after widening
         * to long and read back with getInt, so a paramOrder of 3 goes out as 3L and returns as 3.
         */
        public final static Property AttributeType = new Property(3, Integer.class, "attributeType", false, "ATTRIBUTE_TYPE");
        public final static Property ParamOrder = new Property(4, Integer.class, "paramOrder", false, "PARAM_ORDER");
        public final static Property StandardId = new Property(5, String.class, "standardId", false, "STANDARD_ID");
        public final static Property StandardGroupId = new Property(6, String.class, "standardGroupId", false, "STANDARD_GROUP_ID");
    }


    public SlopeDisAttrMapPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeDisAttrMapPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes the statement a no-op when the table exists; false lets SQLite
        // raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only DISEASE_ATTRIBUTE_ID is PRIMARY KEY NOT NULL, so an entity with a null
        // diseaseAttributeId cannot be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"r_slope_disease_attribute\" (" +
                "\"DISEASE_ATTRIBUTE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: diseaseAttributeId
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"ATTRIBUTE_ID\" TEXT," + // 2: attributeId
                "\"ATTRIBUTE_TYPE\" INTEGER," + // 3: attributeType
                "\"PARAM_ORDER\" INTEGER," + // 4: paramOrder
                "\"STANDARD_ID\" TEXT," + // 5: standardId
                "\"STANDARD_GROUP_ID\" TEXT);"); // 6: standardGroupId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true avoids an SQLite error when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"r_slope_disease_attribute\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeDisAttrMapPo entity) {
        // Null fields are skipped rather than bound, so clearing first stops a reused statement
        // from keeping the previous entity's value at those indexes; cleared parameters go in as
        // NULL.
        stmt.clearBindings();
 
        // Parameter index is the ordinal plus one: diseaseAttributeId, ordinal 0, binds to 1, and
        // standardGroupId, ordinal 6, binds to 7.
        String diseaseAttributeId = entity.getDiseaseAttributeId();
        if (diseaseAttributeId != null) {
            stmt.bindString(1, diseaseAttributeId);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(3, attributeId);
        }
 
        Integer attributeType = entity.getAttributeType();
        if (attributeType != null) {
            stmt.bindLong(4, attributeType);
        }
 
        Integer paramOrder = entity.getParamOrder();
        if (paramOrder != null) {
            stmt.bindLong(5, paramOrder);
        }
 
        String standardId = entity.getStandardId();
        if (standardId != null) {
            stmt.bindString(6, standardId);
        }
 
        String standardGroupId = entity.getStandardGroupId();
        if (standardGroupId != null) {
            stmt.bindString(7, standardGroupId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeDisAttrMapPo entity) {
        // Same mapping for a raw Android SQLiteStatement. Its indexes must stay identical to the
        // DatabaseStatement overload so that both write paths match the cursor offsets.
        stmt.clearBindings();
 
        String diseaseAttributeId = entity.getDiseaseAttributeId();
        if (diseaseAttributeId != null) {
            stmt.bindString(1, diseaseAttributeId);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(3, attributeId);
        }
 
        Integer attributeType = entity.getAttributeType();
        if (attributeType != null) {
            stmt.bindLong(4, attributeType);
        }
 
        Integer paramOrder = entity.getParamOrder();
        if (paramOrder != null) {
            stmt.bindLong(5, paramOrder);
        }
 
        String standardId = entity.getStandardId();
        if (standardId != null) {
            stmt.bindString(6, standardId);
        }
 
        String standardGroupId = entity.getStandardGroupId();
        if (standardGroupId != null) {
            stmt.bindString(7, standardGroupId);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block and returns null when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SlopeDisAttrMapPo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from seven consecutive columns starting at offset, in ordinal order,
        // with NULL columns mapped to null instead of a getter default.
        SlopeDisAttrMapPo entity = new SlopeDisAttrMapPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // diseaseAttributeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // attributeId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // attributeType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // paramOrder
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // standardId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // standardGroupId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SlopeDisAttrMapPo entity, int offset) {
        // Refreshes an existing instance in place using the same offsets. A NULL column clears the
        // field rather than keeping its old value.
        entity.setDiseaseAttributeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttributeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttributeType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setParamOrder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStandardId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStandardGroupId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SlopeDisAttrMapPo entity, long rowId) {
        // The text key was set by the caller before insert, so the numeric rowId is ignored.
        return entity.getDiseaseAttributeId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SlopeDisAttrMapPo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getDiseaseAttributeId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SlopeDisAttrMapPo entity) {
        // Requires a non-null entity because it is dereferenced directly. The result is true only
        // when diseaseAttributeId is set.
        return entity.getDiseaseAttributeId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true. All seven fields have setters used by the in-place readEntity overload.
        return true;
    }
    
}
