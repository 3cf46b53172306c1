/*
 * Maps PatrolItemAndDisPo objects to a SQLite table of three text columns whose key is a string id
 * the caller must set before insert. AbstractDao calls bindValues to copy id, diseaseId and
 * patrolItemId into parameters 1 to 3, and readKey and readEntity to read them back from a cursor
 * starting at a given offset. Because the key is not generated, updateKeyAfterInsert hands back
 * the entity's own id and the row id is not used. The Properties ordinals, createTable column
 * order, bind indexes and cursor offsets must stay in one order.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.PatrolItemAndDisPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_patrol_item_and_dis".
 */
public class PatrolItemAndDisPoDao extends AbstractDao<PatrolItemAndDisPo, String> {

    /**
     * The quoted table name in createTable and dropTable must equal this value.
     */
    public static final String TABLENAME = "t_patrol_item_and_dis";

    /**
     * Properties of entity PatrolItemAndDisPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is ID, a text primary key with no value generated for it.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property PatrolItemId = new Property(2, String.class, "patrolItemId", false, "PATROL_ITEM_ID");
    }


    public PatrolItemAndDisPoDao(DaoConfig config) {
        super(config);
    }
    
    public PatrolItemAndDisPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so each row needs a distinct non-null id, while the
        // other two columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_patrol_item_and_dis\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"PATROL_ITEM_ID\" TEXT);"); // 2: patrolItemId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_patrol_item_and_dis\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PatrolItemAndDisPo entity) {
        // Prior bindings are cleared so any null field below is inserted as NULL rather than
        // repeating an earlier entity's value.
        stmt.clearBindings();
         
        // A null id is left unbound, and the NOT NULL constraint then makes the insert fail.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        // The two text fields bind at their ordinal plus one: diseaseId at 2 and patrolItemId at
        // 3.
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String patrolItemId = entity.getPatrolItemId();
        if (patrolItemId != null) {
            stmt.bindString(3, patrolItemId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PatrolItemAndDisPo entity) {
        // Must bind exactly as the DatabaseStatement overload above.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String patrolItemId = entity.getPatrolItemId();
        if (patrolItemId != null) {
            stmt.bindString(3, patrolItemId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The text key is read from the entity's first column, offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PatrolItemAndDisPo readEntity(Cursor cursor, int offset) {
        // isNull is checked before each getString, so SQL NULL becomes Java null and not an empty
        // string.
        PatrolItemAndDisPo entity = new PatrolItemAndDisPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // patrolItemId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PatrolItemAndDisPo entity, int offset) {
        // Overwrites all three fields of an existing object, nulling those whose columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPatrolItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(PatrolItemAndDisPo entity, long rowId) {
        // SQLite's rowId is discarded; the stored key is the text id already on the entity.
        return entity.getId();
    }
    
    @Override
    public String getKey(PatrolItemAndDisPo entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PatrolItemAndDisPo entity) {
        // An entity without an id has no key and cannot be inserted; the entity itself must be
        // non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
