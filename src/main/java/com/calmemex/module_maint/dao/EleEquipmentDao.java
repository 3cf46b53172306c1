/*
 * Maps EleEquipment objects to and from rows of the ten-column ele_equipment table for greenDAO's
 * AbstractDao, with the TEXT ID column as primary key. Every field is a String stored as TEXT,
 * including Lng, Lat and SpecifiedValue, so no type conversion happens in either direction.
 * createTable, the Properties ordinals, both bindValues overloads and both readEntity methods
 * share one column order, from id through tenantId. A column must therefore be added or moved in
 * all of them at once, or values land in the wrong fields.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.EleEquipment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ele_equipment".
 */
public class EleEquipmentDao extends AbstractDao<EleEquipment, String> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "ele_equipment";

    /**
     * Properties of entity EleEquipment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 are each column's offset within the entity's cursor columns, and bind
         * slots are these plus one.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property No = new Property(2, String.class, "no", false, "NO");
        public final static Property TypeId = new Property(3, String.class, "typeId", false, "TYPE_ID");
        public final static Property StructId = new Property(4, String.class, "structId", false, "STRUCT_ID");
        public final static Property PileNo = new Property(5, String.class, "pileNo", false, "PILE_NO");
        /**
         * Lng and Lat are kept as Strings; these methods do no numeric parsing, so any number
         * format is left to the code that sets or reads them.
         */
        public final static Property Lng = new Property(6, String.class, "lng", false, "LNG");
        public final static Property Lat = new Property(7, String.class, "lat", false, "LAT");
        public final static Property SpecifiedValue = new Property(8, String.class, "specifiedValue", false, "SPECIFIED_VALUE");
        public final static Property TenantId = new Property(9, String.class, "tenantId", false, "TENANT_ID");
    }


    public EleEquipmentDao(DaoConfig config) {
        super(config);
    }
    
    public EleEquipmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation a no-op rather than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; an insert with a null id is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"ele_equipment\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NO\" TEXT," + // 2: no
                "\"TYPE_ID\" TEXT," + // 3: typeId
                "\"STRUCT_ID\" TEXT," + // 4: structId
                "\"PILE_NO\" TEXT," + // 5: pileNo
                "\"LNG\" TEXT," + // 6: lng
                "\"LAT\" TEXT," + // 7: lat
                "\"SPECIFIED_VALUE\" TEXT," + // 8: specifiedValue
                "\"TENANT_ID\" TEXT);"); // 9: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ele_equipment\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EleEquipment entity) {
        // Because null fields are skipped below, clearing first is what makes them NULL rather
        // than a leftover value from an earlier entity.
        stmt.clearBindings();
         
        // Slots run from 1 for id up to 10 for tenantId, in column order.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(3, no);
        }
         
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(4, typeId);
        }
         
        String structId = entity.getStructId();
        if (structId != null) {
            stmt.bindString(5, structId);
        }
         
        String pileNo = entity.getPileNo();
        if (pileNo != null) {
            stmt.bindString(6, pileNo);
        }
         
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(7, lng);
        }
         
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(8, lat);
        }
         
        String specifiedValue = entity.getSpecifiedValue();
        if (specifiedValue != null) {
            stmt.bindString(9, specifiedValue);
        }
         
        // The last slot; with ten columns, slot 10 corresponds to cursor offset+9 in readEntity.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(10, tenantId);
        }
    }

    /**
     * Must bind the same ten slots in the same order as the DatabaseStatement overload, since
     * AbstractDao may use either.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EleEquipment entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(3, no);
        }
         
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(4, typeId);
        }
         
        String structId = entity.getStructId();
        if (structId != null) {
            stmt.bindString(5, structId);
        }
         
        String pileNo = entity.getPileNo();
        if (pileNo != null) {
            stmt.bindString(6, pileNo);
        }
         
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(7, lng);
        }
         
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(8, lat);
        }
         
        String specifiedValue = entity.getSpecifiedValue();
        if (specifiedValue != null) {
            stmt.bindString(9, specifiedValue);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(10, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the column at offset+0; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EleEquipment readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+9 into the constructor in table order. With offset 0,
        // lng comes from column 6 and lat from column 7; with offset 2, they come from columns 8
        // and 9. NULL columns become null.
        EleEquipment entity = new EleEquipment( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // no
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // typeId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // structId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pileNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lng
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lat
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // specifiedValue
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EleEquipment entity, int offset) {
        // Overwrites all ten fields of the given instance from the same column positions, setting
        // null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStructId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPileNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLng(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLat(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpecifiedValue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTenantId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(EleEquipment entity, long rowId) {
        // rowId is ignored because the key is the entity's text id.
        return entity.getId();
    }
    
    @Override
    public String getKey(EleEquipment entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EleEquipment entity) {
        // Calls getId directly, so entity must be non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks this entity as updatable for AbstractDao.
        return true;
    }
    
}
