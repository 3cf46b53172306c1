/*
 * Maps SlopeProHierarchyProtectionPo objects to and from the table
 * t_slope_pro_hierarchy_protection through greenDAO's AbstractDao, using the text ID as primary
 * key. Writes go through the bindValues overloads, which copy six fields into parameters 1 to 6.
 * Reads go through readEntity, which takes the same six values from consecutive cursor columns
 * starting at a given offset. createTable fixes the order as ID, NODE_ID, PARENT_ID, NAME,
 * ORDER_NO, STANDARD_GROUP_ID, and the Properties ordinals 0 to 5 name the same positions, so a
 * column added or moved must be changed in all these places together.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeProHierarchyProtectionPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_pro_hierarchy_protection".
 */
public class SlopeProHierarchyProtectionPoDao extends AbstractDao<SlopeProHierarchyProtectionPo, String> {

    public static final String TABLENAME = "t_slope_pro_hierarchy_protection";

    /**
     * Properties of entity SlopeProHierarchyProtectionPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id carries the primary-key flag; query builders take column names from these
         * Property objects, so a column renamed here must be renamed in createTable too.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NodeId = new Property(1, String.class, "nodeId", false, "NODE_ID");
        public final static Property ParentId = new Property(2, String.class, "parentId", false, "PARENT_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        /**
         * Integer, so a missing order number is stored as NULL and comes back as null rather than
         * 0.
         */
        public final static Property OrderNo = new Property(4, Integer.class, "orderNo", false, "ORDER_NO");
        public final static Property StandardGroupId = new Property(5, String.class, "standardGroupId", false, "STANDARD_GROUP_ID");
    }


    public SlopeProHierarchyProtectionPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeProHierarchyProtectionPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the plain CREATE TABLE raises an error when the table is already
        // there; with true, the statement does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_pro_hierarchy_protection\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NODE_ID\" TEXT," + // 1: nodeId
                "\"PARENT_ID\" TEXT," + // 2: parentId
                "\"NAME\" TEXT," + // 3: name
                "\"ORDER_NO\" INTEGER," + // 4: orderNo
                "\"STANDARD_GROUP_ID\" TEXT);"); // 5: standardGroupId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false the drop fails when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_pro_hierarchy_protection\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeProHierarchyProtectionPo entity) {
        // Cleared first because the statement is reused across entities; without this, a null
        // nodeId would keep the nodeId bound for the previous row.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(2, nodeId);
        }

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(3, parentId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            // The Integer unboxes and widens to long for bindLong; a null orderNo is left unbound
            // and stored as NULL.
            stmt.bindLong(5, orderNo);
        }

        String standardGroupId = entity.getStandardGroupId();
        if (standardGroupId != null) {
            stmt.bindString(6, standardGroupId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeProHierarchyProtectionPo entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; its indices must
        // match that overload and the column order above.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(2, nodeId);
        }

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(3, parentId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(5, orderNo);
        }

        String standardGroupId = entity.getStandardGroupId();
        if (standardGroupId != null) {
            stmt.bindString(6, standardGroupId);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeProHierarchyProtectionPo entity, long rowId) {
        // Returns the existing ID unchanged, since the key is not derived from the row id.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeProHierarchyProtectionPo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; with offset 0 standardGroupId is column 5,
        // and with offset 6 it would be column 11.
        SlopeProHierarchyProtectionPo entity = new SlopeProHierarchyProtectionPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nodeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // orderNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // standardGroupId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeProHierarchyProtectionPo entity, int offset) {
        // Overwrites every field of the given entity in place and sets null for NULL columns, so
        // no stale value survives a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNodeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderNo(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStandardGroupId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public String getKey(SlopeProHierarchyProtectionPo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeProHierarchyProtectionPo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets update and refresh be used on these entities.
        return true;
    }
    
}
