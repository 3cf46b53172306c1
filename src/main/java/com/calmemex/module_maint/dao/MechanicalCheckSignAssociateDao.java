/*
 * Persists MechanicalCheckSignAssociate objects in the mechanical_check_sign_associate table via
 * greenDAO's AbstractDao. The key is a Long in the _id column, declared INTEGER PRIMARY KEY, so
 * SQLite can generate it. An entity inserted with a null id gets the new row id written back by
 * updateKeyAfterInsert. bindValues and readEntity share one four-column order: the key, then
 * signId, rid and type.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignAssociate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "mechanical_check_sign_associate".
 */
public class MechanicalCheckSignAssociateDao extends AbstractDao<MechanicalCheckSignAssociate, Long> {

    public static final String TABLENAME = "mechanical_check_sign_associate";

    /**
     * Properties of entity MechanicalCheckSignAssociate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, not ID, and it is the one SQLite treats as the rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SignId is a plain INTEGER with no foreign key constraint, so the schema itself links it
         * to no other table.
         */
        public final static Property SignId = new Property(1, Long.class, "signId", false, "SIGN_ID");
        public final static Property Rid = new Property(2, String.class, "rid", false, "RID");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    }


    public MechanicalCheckSignAssociateDao(DaoConfig config) {
        super(config);
    }
    
    public MechanicalCheckSignAssociateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An empty constraint prefix makes a repeat call throw on an existing table.
        db.execSQL("CREATE TABLE " + constraint + "\"mechanical_check_sign_associate\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SIGN_ID\" INTEGER," + // 1: signId
                "\"RID\" TEXT," + // 2: rid
                "\"TYPE\" TEXT);"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS a missing table makes the DROP throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mechanical_check_sign_associate\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MechanicalCheckSignAssociate entity) {
        // Clearing resets all four slots to NULL before binding, so skipped null fields are not
        // filled from the previous entity.
        stmt.clearBindings();
         
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, and SQLite then picks a new rowid for the INTEGER PRIMARY
        // KEY, typically one above the largest _id; for example, 5 after rows 1 to 4. With no
        // AUTOINCREMENT, an id freed at the top can be reused.
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        Long signId = entity.getSignId();
        if (signId != null) {
            stmt.bindLong(2, signId);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(3, rid);
        }
         
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MechanicalCheckSignAssociate entity) {
        // Same bindings as above for an Android SQLiteStatement; keep both overloads in step.
        stmt.clearBindings();
         
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        Long signId = entity.getSignId();
        if (signId != null) {
            stmt.bindLong(2, signId);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(3, rid);
        }
         
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The Long key is read with getLong from offset + 0, and it is null when the column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MechanicalCheckSignAssociate readEntity(Cursor cursor, int offset) {
        MechanicalCheckSignAssociate entity = new MechanicalCheckSignAssociate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // signId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MechanicalCheckSignAssociate entity, int offset) {
        // Overwrites every field of the given instance, NULL columns included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSignId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MechanicalCheckSignAssociate entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so after an insert with a null id,
        // getId() returns that number. For example, it returns 5 in the case above.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MechanicalCheckSignAssociate entity) {
        if(entity != null) {
            // Returns null both for a null entity and for one not yet inserted.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MechanicalCheckSignAssociate entity) {
        // Does not accept a null entity; a null id here means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to update existing rows of this type.
        return true;
    }
    
}
