/*
 * Maps AreaPo objects to rows of t_area and back through greenDAO's AbstractDao, keyed by the text
 * areaCode. One column order, areaCode then parentCode then areaName, is shared by the Properties
 * ordinals, the columns in createTable, the statement slots (ordinal + 1) in bindValues, and the
 * cursor offsets (offset + ordinal) in readEntity. Adding or moving a column therefore means
 * changing all four in step. The base class calls bindValues on insert and update, and readEntity
 * when it loads query results.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.AreaPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_area".
 */
public class AreaPoDao extends AbstractDao<AreaPo, String> {

    public static final String TABLENAME = "t_area";

    /**
     * Properties of entity AreaPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes this the primary key, and ordinal 0 ties it to bind slot 1 and
         * cursor offset + 0.
         */
        public final static Property AreaCode = new Property(0, String.class, "areaCode", true, "AREA_CODE");
        public final static Property ParentCode = new Property(1, String.class, "parentCode", false, "PARENT_CODE");
        public final static Property AreaName = new Property(2, String.class, "areaName", false, "AREA_NAME");
    }


    public AreaPoDao(DaoConfig config) {
        super(config);
    }
    
    public AreaPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "t_area" (...), so a call
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_area\" (" +
                "\"AREA_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: areaCode
                "\"PARENT_CODE\" TEXT," + // 1: parentCode
                "\"AREA_NAME\" TEXT);"); // 2: areaName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_area\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AreaPo entity) {
        // Clearing comes first because null fields are skipped below; on a reused statement, a
        // skipped slot would otherwise keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(1, areaCode);
        }

        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(2, parentCode);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(3, areaName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AreaPo entity) {
        // This overload does the same binding as the DatabaseStatement one, but for Android's
        // SQLiteStatement, so the two must stay identical.
        stmt.clearBindings();

        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(1, areaCode);
        }

        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(2, parentCode);
        }

        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(3, areaName);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(AreaPo entity, long rowId) {
        // The key is the caller-set areaCode, so the SQLite rowId is not used.
        return entity.getAreaCode();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is where this entity's columns begin in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AreaPo readEntity(Cursor cursor, int offset) {
        AreaPo entity = new AreaPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // areaCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // areaName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AreaPo entity, int offset) {
        entity.setAreaCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAreaName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public String getKey(AreaPo entity) {
        if(entity != null) {
            return entity.getAreaCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AreaPo entity) {
        // A null areaCode means there is no key, and inserting such an entity leaves slot 1
        // unbound, which the NOT NULL primary key rejects.
        return entity.getAreaCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
