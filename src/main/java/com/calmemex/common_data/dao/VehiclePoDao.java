/*
 * Maps VehiclePo objects to rows of the t_vehicle SQLite table for greenDAO, with the String id as
 * primary key. Each column has one ordinal that ties four things together: its Properties entry,
 * its place in CREATE TABLE, its bind index (ordinal plus one) when writing, and its cursor offset
 * when reading. The two bindValues overloads write an entity into an insert or update statement.
 * The readEntity overloads build a new entity from a query row or refill an existing one, and
 * AbstractDao drives these alongside the key methods.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.VehiclePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_vehicle".
 */
public class VehiclePoDao extends AbstractDao<VehiclePo, String> {

    /**
     * The same name is also written out literally in createTable and dropTable, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "t_vehicle";

    /**
     * Properties of entity VehiclePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and must match the column order in createTable;
         * Id is the only property flagged as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property No = new Property(1, String.class, "no", false, "NO");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property UnitId = new Property(3, String.class, "unitId", false, "UNIT_ID");
        public final static Property Status = new Property(4, Byte.class, "status", false, "STATUS");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        public final static Property IsDeleted = new Property(6, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property TenantId = new Property(7, String.class, "tenantId", false, "TENANT_ID");
    }

    public VehiclePoDao(DaoConfig config) {
        super(config);
    }
    
    public VehiclePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared NOT NULL, so inserting an entity whose id is null fails, because
        // bindValues then leaves parameter 1 as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_vehicle\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NO\" TEXT," + // 1: no
                "\"NAME\" TEXT," + // 2: name
                "\"UNIT_ID\" TEXT," + // 3: unitId
                "\"STATUS\" INTEGER," + // 4: status
                "\"REMARK\" TEXT," + // 5: remark
                "\"IS_DELETED\" INTEGER," + // 6: isDeleted
                "\"TENANT_ID\" TEXT);"); // 7: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_vehicle\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VehiclePo entity) {
        // Null fields are skipped rather than bound, so clearing first resets every parameter to
        // NULL; without it, a reused statement would keep the previous entity's value in any slot
        // this entity leaves null.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based and one above the Properties ordinal: id is ordinal 0 and
            // parameter 1, tenantId is ordinal 7 and parameter 8.
            stmt.bindString(1, id);
        }
 
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(2, no);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(4, unitId);
        }
 
        Byte status = entity.getStatus();
        if (status != null) {
            // The Byte is widened to a long for the INTEGER column, so a status of 3 is bound as
            // 3L.
            stmt.bindLong(5, status);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(8, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VehiclePo entity) {
        // Binds exactly like the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement; if a column changes, both overloads must change together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(2, no);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(4, unitId);
        }
 
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(8, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset + 0, and a NULL there
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public VehiclePo readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so property i is read at
        // offset + i. Each column is checked for NULL first, so a NULL INTEGER column yields a
        // null Byte rather than 0.
        VehiclePo entity = new VehiclePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // unitId
            cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6), // isDeleted
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VehiclePo entity, int offset) {
        // Refills an existing instance in place, using the same offsets and conversions as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnitId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsDeleted(cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6));
        entity.setTenantId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(VehiclePo entity, long rowId) {
        // The key is the entity's own String id, so the rowId SQLite assigned to the new row is
        // not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(VehiclePo entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VehiclePo entity) {
        // A key counts as present whenever the id is non-null; unlike getKey, this expects a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated and refreshed
        // in place.
        return true;
    }
    
}
