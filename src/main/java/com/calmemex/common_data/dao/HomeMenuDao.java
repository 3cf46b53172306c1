/*
 * Maps HomeMenu objects to rows of the t_home_menu SQLite table through greenDAO's AbstractDao,
 * using the string ID column as the key. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's fields into statement parameters for writes, and readKey
 * and the readEntity overloads copy cursor columns back out. One column order runs through all of
 * them: Property ordinal 0 to 5, the column list in createTable, the 1-based bind index (ordinal
 * plus one) and the cursor offset plus ordinal, so adding or moving a column means changing every
 * one of these places together.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.HomeMenu;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_home_menu".
 */
public class HomeMenuDao extends AbstractDao<HomeMenu, String> {

    /**
     * The table name is also written out as a literal in createTable and dropTable, so a rename
     * has to touch all three.
     */
    public static final String TABLENAME = "t_home_menu";

    /**
     * Properties of entity HomeMenu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key (fourth argument true), and its ordinal 0
         * is the column that readKey reads.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property MenuId = new Property(1, String.class, "menuId", false, "MENU_ID");
        public final static Property RouteUrl = new Property(2, String.class, "routeUrl", false, "ROUTE_URL");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        /**
         * Sort is a boxed Integer, so a null sort is stored as SQL NULL and read back as null
         * rather than 0.
         */
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
    }

    public HomeMenuDao(DaoConfig config) {
        super(config);
    }
    
    public HomeMenuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; an entity whose id is null leaves parameter 1 unbound, which SQLite
        // treats as NULL and rejects on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"t_home_menu\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"MENU_ID\" TEXT," + // 1: menuId
                "\"ROUTE_URL\" TEXT," + // 2: routeUrl
                "\"TITLE\" TEXT," + // 3: title
                "\"USER_ID\" TEXT," + // 4: userId
                "\"SORT\" INTEGER);"); // 5: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_home_menu\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeMenu entity) {
        // Resets every parameter to NULL first, because null fields below are skipped rather than
        // bound; without it a reused statement would keep the previous entity's value for those
        // fields.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String menuId = entity.getMenuId();
        if (menuId != null) {
            stmt.bindString(2, menuId);
        }
 
        String routeUrl = entity.getRouteUrl();
        if (routeUrl != null) {
            stmt.bindString(3, routeUrl);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            // bindLong widens the Integer, so a sort of 7 is bound as 7L at parameter 6, one past
            // its ordinal 5.
            stmt.bindLong(6, sort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeMenu entity) {
        // Same mapping as the DatabaseStatement overload, but on Android's SQLiteStatement; the
        // two must be kept identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String menuId = entity.getMenuId();
        if (menuId != null) {
            stmt.bindString(2, menuId);
        }
 
        String routeUrl = entity.getRouteUrl();
        if (routeUrl != null) {
            stmt.bindString(3, routeUrl);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public HomeMenu readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so with offset 3 the title comes from column 6
        // and sort from column 8; each isNull check turns SQL NULL into Java null.
        HomeMenu entity = new HomeMenu( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // menuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // routeUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // sort
        );
        return entity;
    }
     
    /**
     * Refills an existing object with the same offsets as the constructor form, overwriting every
     * field including the id.
     */
    @Override
    public void readEntity(Cursor cursor, HomeMenu entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMenuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRouteUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(HomeMenu entity, long rowId) {
        // The key is the entity's own string id, so the SQLite rowId passed in after an insert is
        // not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(HomeMenu entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeMenu entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has setters for every column, and the three-argument readEntity relies on
        // them to refresh an existing object.
        return true;
    }
    
}
