/*
 * Maps SysResourcePo entities to a ten-column table with greenDAO; the key is a text ID that the
 * caller supplies. createTable, the Properties ordinals, the bindValues parameter indexes (ordinal
 * plus one) and the readEntity cursor offsets (offset plus ordinal) all share one column order.
 * Every field except the key is nullable, and each field makes the round trip through the database
 * as null when its column is NULL. The key is the entity's own id: read from the first column,
 * returned unchanged after insert, and tested for null by hasKey.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.SysResourcePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sys_resource".
 */
public class SysResourcePoDao extends AbstractDao<SysResourcePo, String> {

    public static final String TABLENAME = "t_sys_resource";

    /**
     * Properties of entity SysResourcePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key, so ID is the only column with a
         * constraint in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property RouteUrl = new Property(3, String.class, "routeUrl", false, "ROUTE_URL");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        /**
         * Type through Sort are boxed Integer, not int, so each can be null. They are bound only
         * when set and read back as null from a NULL column.
         */
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property PlatformType = new Property(6, Integer.class, "platformType", false, "PLATFORM_TYPE");
        public final static Property MenuType = new Property(7, Integer.class, "menuType", false, "MENU_TYPE");
        public final static Property Status = new Property(8, Integer.class, "status", false, "STATUS");
        public final static Property Sort = new Property(9, Integer.class, "sort", false, "SORT");
    }

    public SysResourcePoDao(DaoConfig config) {
        super(config);
    }
    
    public SysResourcePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so each row needs a distinct, non-null id; the other
        // nine columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sys_resource\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_ID\" TEXT," + // 1: parentId
                "\"TITLE\" TEXT," + // 2: title
                "\"ROUTE_URL\" TEXT," + // 3: routeUrl
                "\"ICON\" TEXT," + // 4: icon
                "\"TYPE\" INTEGER," + // 5: type
                "\"PLATFORM_TYPE\" INTEGER," + // 6: platformType
                "\"MENU_TYPE\" INTEGER," + // 7: menuType
                "\"STATUS\" INTEGER," + // 8: status
                "\"SORT\" INTEGER);"); // 9: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sys_resource\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysResourcePo entity) {
        // Resetting all ten parameters to NULL first means any null field below ends up NULL
        // rather than holding an earlier entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which the NOT NULL ID column rejects on insert.
            // The caller must set the id first.
            stmt.bindString(1, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String routeUrl = entity.getRouteUrl();
        if (routeUrl != null) {
            stmt.bindString(4, routeUrl);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // The Integer is widened to a long for binding and read back with getInt, so any int
            // value makes the round trip unchanged.
            stmt.bindLong(6, type);
        }
 
        Integer platformType = entity.getPlatformType();
        if (platformType != null) {
            stmt.bindLong(7, platformType);
        }
 
        Integer menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindLong(8, menuType);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(9, status);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            // Sort has ordinal 9, so it binds at index 10, the last of the ten parameters.
            stmt.bindLong(10, sort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysResourcePo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String routeUrl = entity.getRouteUrl();
        if (routeUrl != null) {
            stmt.bindString(4, routeUrl);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        Integer platformType = entity.getPlatformType();
        if (platformType != null) {
            stmt.bindLong(7, platformType);
        }
 
        Integer menuType = entity.getMenuType();
        if (menuType != null) {
            stmt.bindLong(8, menuType);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(9, status);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(10, sort);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read at offset itself, the first column of the entity's block; a NULL gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SysResourcePo readEntity(Cursor cursor, int offset) {
        // With offset 0, id comes from column 0 and sort from column 9. With offset 2, all reads
        // shift by two, so sort comes from column 11. The argument order must match the
        // SysResourcePo constructor.
        SysResourcePo entity = new SysResourcePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // routeUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // platformType
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // menuType
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysResourcePo entity, int offset) {
        // Refills an existing entity in place. Each field is overwritten, including with null
        // where its column is NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRouteUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPlatformType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMenuType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSort(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SysResourcePo entity, long rowId) {
        // The caller assigns the key, so the insert's rowid is not used and the entity's id is
        // returned as is.
        return entity.getId();
    }
    
    @Override
    public String getKey(SysResourcePo entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysResourcePo entity) {
        // Unlike getKey, this reads from the entity directly, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
