/*
 * Persists SlopeProHierarchyAppPo objects through greenDAO's AbstractDao in a nine-column table.
 * It has five text columns, among them the string primary key id, nodeId and parentId, and four
 * nullable integer columns. bindValues writes each non-null field at a 1-based parameter index one
 * above its Property ordinal. readKey and the readEntity pair read the columns back from a cursor
 * starting at a caller-supplied offset. The Properties ordinals, the CREATE column list, the bind
 * indices and the cursor offsets all describe one column order, so a new or moved column needs a
 * matching change in each.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeProHierarchyAppPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_pro_hierarchy_app".
 */
public class SlopeProHierarchyAppPoDao extends AbstractDao<SlopeProHierarchyAppPo, String> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "t_slope_pro_hierarchy_app";

    /**
     * Properties of entity SlopeProHierarchyAppPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag; the only column declared NOT NULL.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NodeId = new Property(1, String.class, "nodeId", false, "NODE_ID");
        /**
         * ParentId is a plain text column; no foreign-key or tree constraint is declared for it in
         * createTable.
         */
        public final static Property ParentId = new Property(2, String.class, "parentId", false, "PARENT_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        /**
         * OrderNo, AppType, IsLeaf and IsDynamic are Integer, so each can be NULL in the table and
         * null on the entity.
         */
        public final static Property OrderNo = new Property(4, Integer.class, "orderNo", false, "ORDER_NO");
        public final static Property AppType = new Property(5, Integer.class, "appType", false, "APP_TYPE");
        public final static Property IsLeaf = new Property(6, Integer.class, "isLeaf", false, "IS_LEAF");
        public final static Property IsDynamic = new Property(7, Integer.class, "isDynamic", false, "IS_DYNAMIC");
        /**
         * Last column, ordinal 8, bound at parameter 9 and read at offset+8.
         */
        public final static Property StandardGroupId = new Property(8, String.class, "standardGroupId", false, "STANDARD_GROUP_ID");
    }


    public SlopeProHierarchyAppPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeProHierarchyAppPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes a repeated call do nothing; false lets SQLite raise an error if
        // the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_pro_hierarchy_app\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NODE_ID\" TEXT," + // 1: nodeId
                "\"PARENT_ID\" TEXT," + // 2: parentId
                "\"NAME\" TEXT," + // 3: name
                "\"ORDER_NO\" INTEGER," + // 4: orderNo
                "\"APP_TYPE\" INTEGER," + // 5: appType
                "\"IS_LEAF\" INTEGER," + // 6: isLeaf
                "\"IS_DYNAMIC\" INTEGER," + // 7: isDynamic
                "\"STANDARD_GROUP_ID\" TEXT);"); // 8: standardGroupId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_pro_hierarchy_app\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeProHierarchyAppPo entity) {
        // Null fields are skipped rather than bound as NULL, so clearing is what resets them;
        // otherwise a reused statement could give one row the previous row's parentId.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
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
            // The Integer is unboxed and widened to long; orderNo has ordinal 4, so a value of 5
            // becomes bindLong(5, 5).
            stmt.bindLong(5, orderNo);
        }

        Integer appType = entity.getAppType();
        if (appType != null) {
            stmt.bindLong(6, appType);
        }

        Integer isLeaf = entity.getIsLeaf();
        if (isLeaf != null) {
            stmt.bindLong(7, isLeaf);
        }

        Integer isDynamic = entity.getIsDynamic();
        if (isDynamic != null) {
            // isDynamic, ordinal 7, binds at parameter 8; the integer columns occupy parameters 5
            // to 8.
            stmt.bindLong(8, isDynamic);
        }

        String standardGroupId = entity.getStandardGroupId();
        if (standardGroupId != null) {
            stmt.bindString(9, standardGroupId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeProHierarchyAppPo entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the nine indices
        // must match in both.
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

        Integer appType = entity.getAppType();
        if (appType != null) {
            stmt.bindLong(6, appType);
        }

        Integer isLeaf = entity.getIsLeaf();
        if (isLeaf != null) {
            stmt.bindLong(7, isLeaf);
        }

        Integer isDynamic = entity.getIsDynamic();
        if (isDynamic != null) {
            stmt.bindLong(8, isDynamic);
        }

        String standardGroupId = entity.getStandardGroupId();
        if (standardGroupId != null) {
            stmt.bindString(9, standardGroupId);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeProHierarchyAppPo entity, long rowId) {
        // The id already on the entity is the key, so the numeric rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor, and the id is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeProHierarchyAppPo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from id at offset+0 to standardGroupId at offset+8; every
        // NULL column becomes null.
        SlopeProHierarchyAppPo entity = new SlopeProHierarchyAppPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nodeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // orderNo
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // appType
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // isLeaf
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // isDynamic
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // standardGroupId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeProHierarchyAppPo entity, int offset) {
        // Overwrites all nine fields of the given object, clearing any field whose column is NULL
        // rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNodeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderNo(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAppType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIsLeaf(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsDynamic(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setStandardGroupId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    public String getKey(SlopeProHierarchyAppPo entity) {
        // Returns null for a null entity, while hasKey needs a non-null argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeProHierarchyAppPo entity) {
        // AbstractDao.save uses this to pick update when the id is set and insert otherwise.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh loaded objects in place through the
        // three-argument readEntity.
        return true;
    }
    
}
