/*
 * Maps SlopeProHierarchyPo objects to and from the SQLite table t_slope_pro_hierarchy for
 * greenDAO's AbstractDao, keyed by a text ID that the caller sets. createTable and dropTable
 * manage the schema. The two bindValues overloads copy an entity into a prepared statement for
 * writes, and readKey and readEntity copy a cursor row back. All of them depend on one column
 * order, ID, PARENT_ID, NAME, ORDER_NO, which the Properties ordinals, the 1-based bind indices
 * and the cursor offsets must keep in step.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeProHierarchyPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_pro_hierarchy".
 */
public class SlopeProHierarchyPoDao extends AbstractDao<SlopeProHierarchyPo, String> {

    public static final String TABLENAME = "t_slope_pro_hierarchy";

    /**
     * Properties of entity SlopeProHierarchyPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make ID the primary key; each ordinal must equal the
         * column's place in the CREATE TABLE statement.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Integer rather than int lets ORDER_NO hold SQL NULL; it is written with bindLong and
         * read back with getInt.
         */
        public final static Property OrderNo = new Property(3, Integer.class, "orderNo", false, "ORDER_NO");
    }


    public SlopeProHierarchyPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeProHierarchyPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this gives CREATE TABLE IF NOT EXISTS "t_slope_pro_hierarchy"
        // (...), so an existing table is left alone instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_pro_hierarchy\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_ID\" TEXT," + // 1: parentId
                "\"NAME\" TEXT," + // 2: name
                "\"ORDER_NO\" INTEGER);"); // 3: orderNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_pro_hierarchy\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeProHierarchyPo entity) {
        // Bindings persist on a reused statement until cleared, so this reset makes each null
        // field skipped below reach SQLite as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // The bind index is the ordinal plus one; a null id stays unbound, so the NOT NULL
            // primary key rejects the row.
            stmt.bindString(1, id);
        }

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(4, orderNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeProHierarchyPo entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; a
        // column change must be made in both.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(4, orderNo);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeProHierarchyPo entity, long rowId) {
        // The SQLite row id is not used because the key is the text ID the entity already holds.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeProHierarchyPo readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor: with offset 0 orderNo comes
        // from column 3, and with offset 4 it comes from column 7.
        SlopeProHierarchyPo entity = new SlopeProHierarchyPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // orderNo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeProHierarchyPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderNo(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    public String getKey(SlopeProHierarchyPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeProHierarchyPo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
