/*
 * Persists SlopeNodePo objects in a three-column table of text fields, ID as primary key plus
 * SLOPE_ID and NODE_ID, through greenDAO's AbstractDao. createTable and dropTable manage the
 * schema, bindValues fills statements for writes, and readEntity and readKey rebuild objects from
 * cursor rows. Every method depends on the same column order, id, slopeId, nodeId, at ordinals 0
 * to 2 and bind indices 1 to 3.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeNodePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "r_slope_node".
 */
public class SlopeNodePoDao extends AbstractDao<SlopeNodePo, String> {

    /**
     * The create and drop SQL repeat this name as a literal, so renaming needs edits in all three
     * places.
     */
    public static final String TABLENAME = "r_slope_node";

    /**
     * Properties of entity SlopeNodePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks Id as the primary key; SlopeId and NodeId are plain nullable text
         * columns.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property SlopeId = new Property(1, String.class, "slopeId", false, "SLOPE_ID");
        public final static Property NodeId = new Property(2, String.class, "nodeId", false, "NODE_ID");
    }


    public SlopeNodePoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeNodePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, turning a create on an existing table into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"r_slope_node\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SLOPE_ID\" TEXT," + // 1: slopeId
                "\"NODE_ID\" TEXT);"); // 2: nodeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS "r_slope_node", which also succeeds when the
        // table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"r_slope_node\"";
        db.execSQL(sql);
    }

    /**
     * Binding positions are ordinal plus one, so slopeId at ordinal 1 goes to parameter 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeNodePo entity) {
        // A reused statement would otherwise keep old values for the fields skipped below.
        stmt.clearBindings();

        // A null id is not bound, so the NOT NULL primary key rejects the row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(2, slopeId);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(3, nodeId);
        }
    }

    /**
     * Same logic for a raw SQLiteStatement; keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeNodePo entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(2, slopeId);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(3, nodeId);
        }
    }

    /**
     * The key is the preassigned string id, not the rowId.
     */
    @Override
    protected final String updateKeyAfterInsert(SlopeNodePo entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Every column is read at offset plus its ordinal, with SQL NULL turned into null.
     */
    @Override
    public SlopeNodePo readEntity(Cursor cursor, int offset) {
        SlopeNodePo entity = new SlopeNodePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // slopeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // nodeId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeNodePo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSlopeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNodeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * A null entity returns null.
     */
    @Override
    public String getKey(SlopeNodePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * This dereferences entity, so it must be non-null.
     */
    @Override
    public boolean hasKey(SlopeNodePo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
