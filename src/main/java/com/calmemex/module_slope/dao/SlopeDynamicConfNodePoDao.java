/*
 * Maps SlopeDynamicConfNodePo objects to the three TEXT columns of table r_slope_dynamic_conf_node
 * through greenDAO's AbstractDao, keyed by the text column ID. createTable and dropTable manage
 * the schema, and the bindValues overloads write an entity into a statement at indexes 1 to 3.
 * readKey and the readEntity methods read columns offset to offset + 2 of a cursor row. The column
 * order ID, CONF_ID, NODE_ID is shared by Properties, the SQL and every bind and read, so it must
 * change everywhere at once. Null fields are stored and read back as SQL NULL.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeDynamicConfNodePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "r_slope_dynamic_conf_node".
*/
public class SlopeDynamicConfNodePoDao extends AbstractDao<SlopeDynamicConfNodePo, String> {

    /**
     * Must agree with the quoted table name hard-coded in createTable and dropTable, which do not
     * read this constant.
     */
    public static final String TABLENAME = "r_slope_dynamic_conf_node";

    /**
     * Properties of entity SlopeDynamicConfNodePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key and the only property flagged as primary key. Each ordinal equals
         * the cursor offset and is one below the bind index, so ConfId is read at offset + 1 and
         * bound at index 2.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ConfId = new Property(1, String.class, "confId", false, "CONF_ID");
        public final static Property NodeId = new Property(2, String.class, "nodeId", false, "NODE_ID");
    }


    public SlopeDynamicConfNodePoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeDynamicConfNodePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL, so CONF_ID and NODE_ID may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"r_slope_dynamic_conf_node\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CONF_ID\" TEXT," + // 1: confId
                "\"NODE_ID\" TEXT);"); // 2: nodeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"r_slope_dynamic_conf_node\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeDynamicConfNodePo entity) {
        // Clearing first stops a reused statement from keeping the previous entity's CONF_ID or
        // NODE_ID when this entity's value is null.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String confId = entity.getConfId();
        if (confId != null) {
            stmt.bindString(2, confId);
        }
 
        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(3, nodeId);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; the two must keep
     * the same index order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeDynamicConfNodePo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String confId = entity.getConfId();
        if (confId != null) {
            stmt.bindString(2, confId);
        }
 
        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(3, nodeId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SlopeDynamicConfNodePo readEntity(Cursor cursor, int offset) {
        // isNull is checked before each getString so a NULL column becomes a null field.
        SlopeDynamicConfNodePo entity = new SlopeDynamicConfNodePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // confId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // nodeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SlopeDynamicConfNodePo entity, int offset) {
        // Overwrites all three fields of an existing entity, so a NULL column clears the
        // corresponding field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConfId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNodeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SlopeDynamicConfNodePo entity, long rowId) {
        // The id is text supplied by the caller, so the insert's rowId is not used and the entity
        // is not changed.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SlopeDynamicConfNodePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SlopeDynamicConfNodePo entity) {
        // Returns true once an id is set. Nothing here creates one, so it must be assigned before
        // inserting.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
