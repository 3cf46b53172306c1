/*
 * Maps SlopeNodeStandartLoc objects to rows of a three-column text table on top of greenDAO's
 * AbstractDao, keyed by a string id that the caller supplies. The static createTable and dropTable
 * methods manage the schema. The bindValues overloads write an entity into a prepared statement,
 * and readKey and readEntity turn a cursor row back into a key or an entity. Column order is
 * shared by the Properties ordinals, the CREATE statement, the bind indices (ordinal plus one) and
 * the cursor offsets, so all four must change together.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeNodeStandartLoc;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_node_standard_loc".
 */
public class SlopeNodeStandartLocDao extends AbstractDao<SlopeNodeStandartLoc, String> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "t_slope_node_standard_loc";

    /**
     * Properties of entity SlopeNodeStandartLoc.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; each ordinal is also the column's cursor offset
         * and, plus one, its bind index.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NodeId = new Property(1, String.class, "nodeId", false, "NODE_ID");
        public final static Property StandardId = new Property(2, String.class, "standardId", false, "STANDARD_ID");
    }


    public SlopeNodeStandartLocDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeNodeStandartLocDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call on a database that already has the table does
        // nothing; with false, SQLite raises an error instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_node_standard_loc\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NODE_ID\" TEXT," + // 1: nodeId
                "\"STANDARD_ID\" TEXT);"); // 2: standardId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_node_standard_loc\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeNodeStandartLoc entity) {
        // Null fields are skipped rather than bound, and the statement may be reused, so clearing
        // first resets every parameter to NULL; without it, an entity with a null nodeId would
        // pick up the previous entity's nodeId.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // A null id stays unbound, and the NOT NULL primary key then makes the insert fail, so
            // the id must be set before inserting.
            stmt.bindString(1, id);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(2, nodeId);
        }

        String standardId = entity.getStandardId();
        if (standardId != null) {
            stmt.bindString(3, standardId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeNodeStandartLoc entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement type; the
        // two must stay identical.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(2, nodeId);
        }

        String standardId = entity.getStandardId();
        if (standardId != null) {
            stmt.bindString(3, standardId);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeNodeStandartLoc entity, long rowId) {
        // The key is the entity's own string id, so the SQLite rowId passed in is ignored.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so rows whose columns do not
        // start at zero can still be read.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeNodeStandartLoc readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: offset+0 is id, +1 is nodeId and +2 is standardId; a NULL
        // column becomes a null field.
        SlopeNodeStandartLoc entity = new SlopeNodeStandartLoc(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nodeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // standardId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeNodeStandartLoc entity, int offset) {
        // Overwrites every field of an existing object, so a NULL column resets that field to null
        // instead of keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNodeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStandardId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public String getKey(SlopeNodeStandartLoc entity) {
        // Returns null for a null entity, whereas hasKey below needs a non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeNodeStandartLoc entity) {
        // A non-null id marks the entity as already keyed.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
