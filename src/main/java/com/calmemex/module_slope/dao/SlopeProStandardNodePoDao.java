/*
 * Maps SlopeProStandardNodePo objects to and from r_slope_pro_standard_node, a three-column table
 * in which each row holds its own text ID plus a NODE_ID and a STANDARD_ID. The bindValues
 * overloads write the three values to parameters 1 to 3, and readEntity reads them from three
 * consecutive cursor columns starting at an offset. The key methods use only ID. The table puts no
 * constraint on NODE_ID or STANDARD_ID, so the same pair may appear in several rows under
 * different IDs.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeProStandardNodePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "r_slope_pro_standard_node".
 */
public class SlopeProStandardNodePoDao extends AbstractDao<SlopeProStandardNodePo, String> {

    public static final String TABLENAME = "r_slope_pro_standard_node";

    /**
     * Properties of entity SlopeProStandardNodePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID is the primary key, not the node and standard pair, so lookups by key need this
         * value.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NodeId = new Property(1, String.class, "nodeId", false, "NODE_ID");
        /**
         * Ordinal 2 maps standardId to bind index 3 and to cursor column offset+2.
         */
        public final static Property StandardId = new Property(2, String.class, "standardId", false, "STANDARD_ID");
    }


    public SlopeProStandardNodePoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeProStandardNodePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; NODE_ID and STANDARD_ID accept NULL, which the bind and read code
        // below both allow for.
        db.execSQL("CREATE TABLE " + constraint + "\"r_slope_pro_standard_node\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NODE_ID\" TEXT," + // 1: nodeId
                "\"STANDARD_ID\" TEXT);"); // 2: standardId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"r_slope_pro_standard_node\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeProStandardNodePo entity) {
        // Cleared so that a null nodeId or standardId binds as NULL instead of as the prior
        // entity's value.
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
    protected final void bindValues(SQLiteStatement stmt, SlopeProStandardNodePo entity) {
        // Android SQLiteStatement version; it must keep the same three indices as the overload
        // above.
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
    protected final String updateKeyAfterInsert(SlopeProStandardNodePo entity, long rowId) {
        // The row id is unused because ID is text set on the entity before insert.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeProStandardNodePo readEntity(Cursor cursor, int offset) {
        // With offset 0, standardId is read from column 2; with offset 4, it is read from column
        // 6.
        SlopeProStandardNodePo entity = new SlopeProStandardNodePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nodeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // standardId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeProStandardNodePo entity, int offset) {
        // Refills an existing instance field by field, setting null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNodeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStandardId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public String getKey(SlopeProStandardNodePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeProStandardNodePo entity) {
        // Only a non-null id counts; nodeId and standardId play no part.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True permits update calls on these entities.
        return true;
    }
    
}
