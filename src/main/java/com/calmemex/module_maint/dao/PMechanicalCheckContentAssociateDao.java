/*
 * Maps PMechanicalCheckContentAssociate objects to rows of a three-column SQLite table keyed by a
 * text id that the caller supplies, for use by greenDAO's AbstractDao. Writes go through
 * bindValues, and reads go through readKey and the two readEntity forms. The Properties ordinals,
 * the CREATE TABLE column order, the 1-based bind indexes and the cursor offsets all follow one
 * order (id, rid, checkContentId), so adding or moving a column means changing all four together.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckContentAssociate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "p_mechanical_check_content_associate".
 */
public class PMechanicalCheckContentAssociateDao extends AbstractDao<PMechanicalCheckContentAssociate, String> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "p_mechanical_check_content_associate";

    /**
     * Properties of entity PMechanicalCheckContentAssociate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks id as the primary key; its column is ID, a text key,
         * not a numeric _id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Rid = new Property(1, String.class, "rid", false, "RID");
        /**
         * The one numeric field here: a Long stored in an INTEGER column and bound with bindLong.
         */
        public final static Property CheckContentId = new Property(2, Long.class, "checkContentId", false, "CHECK_CONTENT_ID");
    }


    public PMechanicalCheckContentAssociateDao(DaoConfig config) {
        super(config);
    }
    
    public PMechanicalCheckContentAssociateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL, so an entity without an id cannot be inserted, while rid and
        // checkContentId may be absent.
        db.execSQL("CREATE TABLE " + constraint + "\"p_mechanical_check_content_associate\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RID\" TEXT," + // 1: rid
                "\"CHECK_CONTENT_ID\" INTEGER);"); // 2: checkContentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"p_mechanical_check_content_associate\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PMechanicalCheckContentAssociate entity) {
        // Clearing first makes every field skipped below go in as NULL; without it, a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
         
        // Bind index is ordinal plus one because SQLite parameters count from 1; a null id stays
        // unbound and the NOT NULL constraint rejects the row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
         
        Long checkContentId = entity.getCheckContentId();
        if (checkContentId != null) {
            // The Long is unboxed, so checkContentId 7 binds 7 at index 3.
            stmt.bindLong(3, checkContentId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PMechanicalCheckContentAssociate entity) {
        // Same binding as the DatabaseStatement overload, but on the platform statement type; both
        // must stay identical.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
         
        Long checkContentId = entity.getCheckContentId();
        if (checkContentId != null) {
            stmt.bindLong(3, checkContentId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so with offset 3 the key
        // is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PMechanicalCheckContentAssociate readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so SQL NULL becomes Java null rather than an
        // empty string or 0.
        PMechanicalCheckContentAssociate entity = new PMechanicalCheckContentAssociate( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // checkContentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PMechanicalCheckContentAssociate entity, int offset) {
        // Refills an existing instance; a NULL column sets the field to null instead of leaving
        // its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckContentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(PMechanicalCheckContentAssociate entity, long rowId) {
        // rowId is ignored because the key is the text id set before insert, returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(PMechanicalCheckContentAssociate entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PMechanicalCheckContentAssociate entity) {
        // Unlike getKey, this calls a method on the entity, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
