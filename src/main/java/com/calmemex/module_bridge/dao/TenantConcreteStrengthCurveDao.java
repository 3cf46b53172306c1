/*
 * Maps TenantConcreteStrengthCurve entities to an SQLite table through greenDAO; each row holds a
 * tenant id and a concrete strength curve id under its own String key. The bindValues overloads
 * copy the three fields into statement parameters 1 to 3 for writes. readEntity copies three
 * consecutive cursor columns from an offset back into an entity. The Properties ordinals, the
 * CREATE TABLE column order, the bind indices and the cursor offsets share one order and must
 * change together.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.TenantConcreteStrengthCurve;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_tenant_concrete_strength_curve".
 */
public class TenantConcreteStrengthCurveDao extends AbstractDao<TenantConcreteStrengthCurve, String> {

    /**
     * Repeated as a literal in createTable and dropTable.
     */
    public static final String TABLENAME = "t_tenant_concrete_strength_curve";

    /**
     * Properties of entity TenantConcreteStrengthCurve.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are also the cursor offsets and the bind indices minus one; only Id is
         * the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ConcreteStrengthCurveId = new Property(1, String.class, "concreteStrengthCurveId", false, "CONCRETE_STRENGTH_CURVE_ID");
        public final static Property TenantId = new Property(2, String.class, "tenantId", false, "TENANT_ID");
    }


    public TenantConcreteStrengthCurveDao(DaoConfig config) {
        super(config);
    }
    
    public TenantConcreteStrengthCurveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is constrained; with no UNIQUE on CONCRETE_STRENGTH_CURVE_ID and TENANT_ID, the
        // same pair can be stored in several rows under different ids.
        db.execSQL("CREATE TABLE " + constraint + "\"t_tenant_concrete_strength_curve\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CONCRETE_STRENGTH_CURVE_ID\" TEXT," + // 1: concreteStrengthCurveId
                "\"TENANT_ID\" TEXT);"); // 2: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_tenant_concrete_strength_curve\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TenantConcreteStrengthCurve entity) {
        // Clearing first keeps a reused statement from carrying the last entity's value into a
        // parameter whose field is now null, so that parameter is NULL.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String concreteStrengthCurveId = entity.getConcreteStrengthCurveId();
        if (concreteStrengthCurveId != null) {
            stmt.bindString(2, concreteStrengthCurveId);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TenantConcreteStrengthCurve entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String concreteStrengthCurveId = entity.getConcreteStrengthCurveId();
        if (concreteStrengthCurveId != null) {
            stmt.bindString(2, concreteStrengthCurveId);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public TenantConcreteStrengthCurve readEntity(Cursor cursor, int offset) {
        // With offset 2, id, concreteStrengthCurveId and tenantId come from columns 2, 3 and 4.
        TenantConcreteStrengthCurve entity = new TenantConcreteStrengthCurve( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // concreteStrengthCurveId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TenantConcreteStrengthCurve entity, int offset) {
        // Overwrites all three fields, the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConcreteStrengthCurveId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTenantId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * The caller-assigned String id is the key, so the insert's rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(TenantConcreteStrengthCurve entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity rather than throwing.
     */
    @Override
    public String getKey(TenantConcreteStrengthCurve entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * A null id means the entity has no key.
     */
    @Override
    public boolean hasKey(TenantConcreteStrengthCurve entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
