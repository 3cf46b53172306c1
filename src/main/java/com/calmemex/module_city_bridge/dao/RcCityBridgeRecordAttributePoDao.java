/*
 * Persists RcCityBridgeRecordAttributePo objects in the t_rc_city_bridge_record_attribute SQLite
 * table through greenDAO's AbstractDao, with the String id as the primary key. The eleven
 * Properties ordinals tie together the createTable column list, the statement parameters set by
 * the two bindValues overloads (ordinal + 1), and the cursor columns read by readKey and the two
 * readEntity methods (offset + ordinal). The base class calls bindValues when writing, readEntity
 * when loading, and getKey, hasKey and updateKeyAfterInsert to identify rows. Null fields
 * round-trip as SQL NULL, Integer values use INTEGER columns, and Dates are kept as epoch
 * milliseconds.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordAttributePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_rc_city_bridge_record_attribute".
*/
public class RcCityBridgeRecordAttributePoDao extends AbstractDao<RcCityBridgeRecordAttributePo, String> {


    /**
     * The same name is repeated literally in createTable and dropTable, so all three must change
     * together.
     */
    public static final String TABLENAME = "t_rc_city_bridge_record_attribute";

    /**
     * Properties of entity RcCityBridgeRecordAttributePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set; id is the single String primary key, and every other
         * property is a plain column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property RecordId = new Property(2, String.class, "recordId", false, "RECORD_ID");
        public final static Property DiseaseId = new Property(3, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property AttributeId = new Property(4, String.class, "attributeId", false, "ATTRIBUTE_ID");
        public final static Property AttributeCode = new Property(5, String.class, "attributeCode", false, "ATTRIBUTE_CODE");
        public final static Property AttributeName = new Property(6, String.class, "attributeName", false, "ATTRIBUTE_NAME");
        public final static Property AttributeValue = new Property(7, String.class, "attributeValue", false, "ATTRIBUTE_VALUE");
        /**
         * The only numeric non-date field, bound with bindLong and read back with getInt.
         */
        public final static Property AttributeType = new Property(8, Integer.class, "attributeType", false, "ATTRIBUTE_TYPE");
        /**
         * Both date properties map to INTEGER columns that hold milliseconds since the epoch.
         */
        public final static Property GmtCreate = new Property(9, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(10, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
    }


    /**
     * Standalone form; the overload below also gives the base class its owning DaoSession.
     */
    public RcCityBridgeRecordAttributePoDao(DaoConfig config) {
        super(config);
    }
    
    public RcCityBridgeRecordAttributePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True yields CREATE TABLE IF NOT EXISTS, which leaves an existing table untouched; false
        // makes SQLite report an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order; because ID is NOT NULL, a row whose id is null
        // cannot be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_city_bridge_record_attribute\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"RECORD_ID\" TEXT," + // 2: recordId
                "\"DISEASE_ID\" TEXT," + // 3: diseaseId
                "\"ATTRIBUTE_ID\" TEXT," + // 4: attributeId
                "\"ATTRIBUTE_CODE\" TEXT," + // 5: attributeCode
                "\"ATTRIBUTE_NAME\" TEXT," + // 6: attributeName
                "\"ATTRIBUTE_VALUE\" TEXT," + // 7: attributeValue
                "\"ATTRIBUTE_TYPE\" INTEGER," + // 8: attributeType
                "\"GMT_CREATE\" INTEGER," + // 9: gmtCreate
                "\"GMT_UPDATE\" INTEGER);"); // 10: gmtUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_city_bridge_record_attribute\"";
        db.execSQL(sql);
    }

    /**
     * Writes each non-null field to parameter ordinal + 1; for example attributeType, ordinal 8,
     * goes to parameter 9.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcCityBridgeRecordAttributePo entity) {
        // Required because a reused statement keeps earlier bindings; after clearing, every null
        // field that is skipped below is stored as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(3, recordId);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(4, diseaseId);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(5, attributeId);
        }
 
        String attributeCode = entity.getAttributeCode();
        if (attributeCode != null) {
            stmt.bindString(6, attributeCode);
        }
 
        String attributeName = entity.getAttributeName();
        if (attributeName != null) {
            stmt.bindString(7, attributeName);
        }
 
        String attributeValue = entity.getAttributeValue();
        if (attributeValue != null) {
            stmt.bindString(8, attributeValue);
        }
 
        // Unboxed to int and widened to long; when the value is null, nothing is bound and the
        // column gets NULL.
        Integer attributeType = entity.getAttributeType();
        if (attributeType != null) {
            stmt.bindLong(9, attributeType);
        }
 
        // getTime() gives milliseconds, so a Date of 2000 ms is stored as 2000 and loaded back as
        // new Date(2000).
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(10, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(11, gmtUpdate.getTime());
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement; any change to one must
     * be made to the other so that both write the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcCityBridgeRecordAttributePo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(3, recordId);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(4, diseaseId);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(5, attributeId);
        }
 
        String attributeCode = entity.getAttributeCode();
        if (attributeCode != null) {
            stmt.bindString(6, attributeCode);
        }
 
        String attributeName = entity.getAttributeName();
        if (attributeName != null) {
            stmt.bindString(7, attributeName);
        }
 
        String attributeValue = entity.getAttributeValue();
        if (attributeValue != null) {
            stmt.bindString(8, attributeValue);
        }
 
        Integer attributeType = entity.getAttributeType();
        if (attributeType != null) {
            stmt.bindLong(9, attributeType);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(10, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(11, gmtUpdate.getTime());
        }
    }

    /**
     * The key is taken from the first of this entity's columns, offset + 0, and is null when that
     * column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcCityBridgeRecordAttributePo readEntity(Cursor cursor, int offset) {
        // Argument order must match the constructor's parameter order and the ordinals; a NULL
        // column gives null, never a default value.
        RcCityBridgeRecordAttributePo entity = new RcCityBridgeRecordAttributePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // recordId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // diseaseId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attributeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // attributeCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // attributeName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // attributeValue
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // attributeType
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // gmtCreate
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)) // gmtUpdate
        );
        return entity;
    }
     
    /**
     * Sets all eleven fields, id included, from the row onto an instance that already exists,
     * replacing its earlier values.
     */
    @Override
    public void readEntity(Cursor cursor, RcCityBridgeRecordAttributePo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecordId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDiseaseId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAttributeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAttributeCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAttributeName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAttributeValue(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAttributeType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setGmtCreate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setGmtUpdate(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
     }
    
    /**
     * rowId is not used because the key is the text id; the entity's existing id is handed back.
     */
    @Override
    protected final String updateKeyAfterInsert(RcCityBridgeRecordAttributePo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity yields null, and so does an entity that has no id.
     */
    @Override
    public String getKey(RcCityBridgeRecordAttributePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; it is true only when an id is set.
     */
    @Override
    public boolean hasKey(RcCityBridgeRecordAttributePo entity) {
        return entity.getId() != null;
    }

    /**
     * True declares these entities changeable through setters, which the in-place readEntity
     * relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
