/*
 * Converts EleStruct objects to and from rows of the ele_struct table for greenDAO's AbstractDao.
 * bindValues fills statement slots 1 to 5 from the entity's getters. Both readEntity forms read
 * the same five fields from cursor columns offset + 0 to offset + 4, turning NULL into null. The
 * TEXT ID column is the primary key and is supplied by the caller, not generated. Properties,
 * createTable, the bind indexes and the cursor offsets share one column order.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.EleStruct;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ele_struct".
 */
public class EleStructDao extends AbstractDao<EleStruct, String> {

    /**
     * createTable and dropTable repeat this name as a literal rather than using the constant.
     */
    public static final String TABLENAME = "ele_struct";

    /**
     * Properties of entity EleStruct.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        /**
         * Bind index is ordinal + 1: SectionId, ordinal 2, goes to slot 3 and is read from offset
         * + 2.
         */
        public final static Property SectionId = new Property(2, String.class, "sectionId", false, "SECTION_ID");
        /**
         * Type is the only numeric field besides none of the keys; it is an INTEGER column mapped
         * to Integer.
         */
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property TenantId = new Property(4, String.class, "tenantId", false, "TENANT_ID");
    }


    public EleStructDao(DaoConfig config) {
        super(config);
    }
    
    public EleStructDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes a second createTable call on an existing table throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ele_struct\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"VALUE\" TEXT," + // 1: value
                "\"SECTION_ID\" TEXT," + // 2: sectionId
                "\"TYPE\" INTEGER," + // 3: type
                "\"TENANT_ID\" TEXT);"); // 4: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ele_struct\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EleStruct entity) {
        // Clearing first means a field skipped for being null is written as NULL, not as whatever
        // the reused statement held from the last entity.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
         
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(3, sectionId);
        }
         
        Integer type = entity.getType();
        if (type != null) {
            // The Integer type is widened to long for binding and comes back through getInt.
            stmt.bindLong(4, type);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(5, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EleStruct entity) {
        // Mirrors the DatabaseStatement overload for a plain SQLiteStatement; the two must stay
        // field-for-field identical.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
         
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(3, sectionId);
        }
         
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(5, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the ID column at offset + 0 is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EleStruct readEntity(Cursor cursor, int offset) {
        // Values are passed positionally in column order, so they line up only while the EleStruct
        // constructor takes id, value, sectionId, type and tenantId in that order.
        EleStruct entity = new EleStruct( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // value
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sectionId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EleStruct entity, int offset) {
        // Refreshes an existing object in place; every field is reassigned, including to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTenantId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(EleStruct entity, long rowId) {
        // ID is a TEXT primary key, so SQLite's rowId is not the key and is ignored. The id must
        // already be set, or the NOT NULL constraint rejects the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(EleStruct entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EleStruct entity) {
        // Dereferences entity without a check, so callers must pass a non-null entity, unlike
        // getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO update calls for this entity type.
        return true;
    }
    
}
