/*
 * Maps SlopeItemDemandLoc objects to rows of a four-column SQLite table keyed by a text ID, with
 * greenDAO's AbstractDao calling these hooks. The schema methods create or drop the table. The
 * bindValues pair copies an entity into a statement, and readKey plus the readEntity pair turn
 * cursor rows back into objects. Column order is the shared contract: Properties ordinal n, SQL
 * parameter n+1 and cursor column offset+n all name the same field, so a change to one must be
 * made in all three.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeItemDemandLoc;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_item_demand_loc".
 */
public class SlopeItemDemandLocDao extends AbstractDao<SlopeItemDemandLoc, String> {

    /**
     * The same name also appears inside the literal SQL of createTable and dropTable, so a rename
     * must update those strings too.
     */
    public static final String TABLENAME = "t_slope_item_demand_loc";

    /**
     * Properties of entity SlopeItemDemandLoc.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks ID as the primary key; the last argument is the SQL column name that
         * query conditions use.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NodeId = new Property(1, String.class, "nodeId", false, "NODE_ID");
        public final static Property ProjectId = new Property(2, String.class, "projectId", false, "PROJECT_ID");
        public final static Property Demand = new Property(3, Integer.class, "demand", false, "DEMAND");
    }


    public SlopeItemDemandLocDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeItemDemandLocDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "t_slope_item_demand_loc" (...), so running it against an existing table does nothing
        // instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_item_demand_loc\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NODE_ID\" TEXT," + // 1: nodeId
                "\"PROJECT_ID\" TEXT," + // 2: projectId
                "\"DEMAND\" INTEGER);"); // 3: demand
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_item_demand_loc\"";
        db.execSQL(sql);
    }

    /**
     * Parameters follow column order, 1 for ID through 4 for DEMAND; the SQLiteStatement overload
     * below must stay identical to this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeItemDemandLoc entity) {
        // greenDAO reuses compiled statements, so clearing first makes each skipped null field
        // bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // A null id is left unbound, and the NOT NULL primary key then makes the insert fail.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(2, nodeId);
        }

        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }

        Integer demand = entity.getDemand();
        if (demand != null) {
            // bindLong widens the Integer, so a demand of 5 is stored as INTEGER 5 and read back
            // later by getInt.
            stmt.bindLong(4, demand);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeItemDemandLoc entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(2, nodeId);
        }

        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(3, projectId);
        }

        Integer demand = entity.getDemand();
        if (demand != null) {
            stmt.bindLong(4, demand);
        }
    }

    /**
     * The key is the entity's own text id, so the SQLite rowId from the insert is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(SlopeItemDemandLoc entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * offset is the cursor index where this entity's columns start, so rows from queries that put
     * other columns first can still be read.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Each isNull check keeps SQL NULL as Java null, including for the Integer demand.
     */
    @Override
    public SlopeItemDemandLoc readEntity(Cursor cursor, int offset) {
        SlopeItemDemandLoc entity = new SlopeItemDemandLoc(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nodeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // projectId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // demand
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeItemDemandLoc entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNodeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDemand(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    public String getKey(SlopeItemDemandLoc entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so the caller must pass a non-null object.
     */
    @Override
    public boolean hasKey(SlopeItemDemandLoc entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao refresh an existing instance through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
