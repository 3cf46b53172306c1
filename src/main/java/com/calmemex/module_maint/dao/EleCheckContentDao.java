/*
 * Maps EleCheckContent objects to rows of a seven-column SQLite table for greenDAO's AbstractDao,
 * and maps rows back to objects; the TEXT ID column is the primary key. createTable and dropTable
 * manage the schema. The two bindValues overloads write an entity's fields into statement slots 1
 * to 7, and readKey and readEntity read the same columns back from a cursor, starting at a given
 * offset. All of these methods, and the Properties ordinals, rely on one column order (id,
 * checkItemId, checkTypeId, rid, name, type, tenantId), so any column change must be made in every
 * one of them together.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.EleCheckContent;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ele_check_content".
 */
public class EleCheckContentDao extends AbstractDao<EleCheckContent, String> {

    /**
     * Must match the quoted table name in createTable and dropTable, so a rename has to touch all
     * three places.
     */
    public static final String TABLENAME = "ele_check_content";

    /**
     * Properties of entity EleCheckContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's index in the CREATE TABLE statement and in readEntity,
         * and is one less than its bind position; only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CheckItemId = new Property(1, String.class, "checkItemId", false, "CHECK_ITEM_ID");
        public final static Property CheckTypeId = new Property(2, String.class, "checkTypeId", false, "CHECK_TYPE_ID");
        public final static Property Rid = new Property(3, String.class, "rid", false, "RID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property TenantId = new Property(6, String.class, "tenantId", false, "TENANT_ID");
    }


    public EleCheckContentDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the session to AbstractDao, which the one-argument constructor does not do.
     */
    public EleCheckContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a call on a
        // database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so SQLite rejects an insert whose id is null; every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ele_check_content\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CHECK_ITEM_ID\" TEXT," + // 1: checkItemId
                "\"CHECK_TYPE_ID\" TEXT," + // 2: checkTypeId
                "\"RID\" TEXT," + // 3: rid
                "\"NAME\" TEXT," + // 4: name
                "\"TYPE\" TEXT," + // 5: type
                "\"TENANT_ID\" TEXT);"); // 6: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ele_check_content\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EleCheckContent entity) {
        // The statement may be reused for several entities, so clearing it first makes any slot
        // left unbound below read as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
         
        // Null fields are skipped and, after clearBindings, are stored as SQL NULL; slot numbers
        // start at 1 and follow the column order.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(2, checkItemId);
        }
         
        String checkTypeId = entity.getCheckTypeId();
        if (checkTypeId != null) {
            stmt.bindString(3, checkTypeId);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(4, rid);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
         
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(7, tenantId);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but on Android's own statement
     * type; AbstractDao may bind through either, so the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EleCheckContent entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(2, checkItemId);
        }
         
        String checkTypeId = entity.getCheckTypeId();
        if (checkTypeId != null) {
            stmt.bindString(3, checkTypeId);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(4, rid);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
         
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(7, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public EleCheckContent readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+6 in table order and passes them to the constructor in
        // that order. With offset 0, id comes from column 0; with offset 3, id comes from column 3
        // and tenantId from column 9. Each NULL column becomes null.
        EleCheckContent entity = new EleCheckContent( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkItemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkTypeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // rid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EleCheckContent entity, int offset) {
        // Refills an existing instance from the same columns as the constructor path and
        // overwrites every field, setting null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCheckItemId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTenantId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(EleCheckContent entity, long rowId) {
        // The SQLite rowId is ignored because the key is the entity's own text id, which was
        // already bound into the ID column.
        return entity.getId();
    }
    
    @Override
    public String getKey(EleCheckContent entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EleCheckContent entity) {
        // Unlike getKey, this calls getId on entity directly, so it must not be called with null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Marks entities of this table as updatable, which AbstractDao's update operations need.
        return true;
    }
    
}
