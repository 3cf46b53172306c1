/*
 * Maps MechanicalStructAssociate entities to and from the mechanical_struct_associate table for
 * greenDAO. createTable and dropTable manage the schema, the bindValues overloads write five
 * String fields into statement parameters 1 to 5, and the readEntity overloads read them back by
 * cursor position. The key is a String id that the caller must supply before insert, because
 * SQLite does not generate it. Properties ordinals, column order, bind indexes and cursor offsets
 * must stay aligned.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.ele.MechanicalStructAssociate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "mechanical_struct_associate".
 */
public class MechanicalStructAssociateDao extends AbstractDao<MechanicalStructAssociate, String> {

    /**
     * Duplicated as a literal in createTable and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "mechanical_struct_associate";

    /**
     * Properties of entity MechanicalStructAssociate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor offset used by readEntity and readKey; the bind index in
         * bindValues is the ordinal plus one.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Rid = new Property(1, String.class, "rid", false, "RID");
        public final static Property MechanicalType1 = new Property(2, String.class, "mechanicalType1", false, "MECHANICAL_TYPE1");
        public final static Property MechanicalType2 = new Property(3, String.class, "mechanicalType2", false, "MECHANICAL_TYPE2");
        public final static Property TenantId = new Property(4, String.class, "tenantId", false, "TENANT_ID");
    }


    public MechanicalStructAssociateDao(DaoConfig config) {
        super(config);
    }
    
    public MechanicalStructAssociateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so it is not a rowid alias. An entity whose id is null
        // is left unbound by bindValues, becomes NULL and fails the NOT NULL constraint on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"mechanical_struct_associate\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RID\" TEXT," + // 1: rid
                "\"MECHANICAL_TYPE1\" TEXT," + // 2: mechanicalType1
                "\"MECHANICAL_TYPE2\" TEXT," + // 3: mechanicalType2
                "\"TENANT_ID\" TEXT);"); // 4: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mechanical_struct_associate\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MechanicalStructAssociate entity) {
        // Clearing first matters because prepared statements are reused. A null field is left
        // unbound and so written as NULL, rather than inheriting the last row's value.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
         
        String mechanicalType1 = entity.getMechanicalType1();
        if (mechanicalType1 != null) {
            stmt.bindString(3, mechanicalType1);
        }
         
        String mechanicalType2 = entity.getMechanicalType2();
        if (mechanicalType2 != null) {
            stmt.bindString(4, mechanicalType2);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(5, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MechanicalStructAssociate entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; both must change
        // together.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
         
        String mechanicalType1 = entity.getMechanicalType1();
        if (mechanicalType1 != null) {
            stmt.bindString(3, mechanicalType1);
        }
         
        String mechanicalType2 = entity.getMechanicalType2();
        if (mechanicalType2 != null) {
            stmt.bindString(4, mechanicalType2);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(5, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row. It is nonzero when a query
        // returns several entities' columns side by side.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MechanicalStructAssociate readEntity(Cursor cursor, int offset) {
        // Constructor arguments are in column order, and the isNull guards turn SQL NULL into Java
        // null.
        MechanicalStructAssociate entity = new MechanicalStructAssociate( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mechanicalType1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mechanicalType2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MechanicalStructAssociate entity, int offset) {
        // Refills an existing instance column by column, with the same null handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMechanicalType1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMechanicalType2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTenantId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MechanicalStructAssociate entity, long rowId) {
        // The rowId from SQLite is ignored because the key is the caller-supplied String id, which
        // is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(MechanicalStructAssociate entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MechanicalStructAssociate entity) {
        // Expects a non-null entity; getKey above is the variant that accepts null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
