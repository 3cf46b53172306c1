/*
 * Maps SysUnitPo objects to rows of the SQLite table t_sys_unit through greenDAO's AbstractDao,
 * keyed by the String id. createTable and dropTable issue the DDL. Writes go through bindValues,
 * which copies the seven fields into a prepared statement. Reads go through readKey and the two
 * readEntity methods, which copy cursor columns back. All of them share one column order: a
 * field's Properties ordinal, its position in CREATE TABLE and its cursor offset are equal, and
 * its bind index is one higher, so adding or reordering a field means editing every method
 * together.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.SysUnitPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sys_unit".
 */
public class SysUnitPoDao extends AbstractDao<SysUnitPo, String> {

    /**
     * The same name is written out again inside createTable and dropTable, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "t_sys_unit";

    /**
     * Properties of entity SysUnitPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which equals the column's position in createTable and
         * the offset readEntity reads; true marks id as the primary key; the last argument is the
         * SQL column name queries use.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(3, String.class, "parentId", false, "PARENT_ID");
        public final static Property UnitCategory = new Property(4, Integer.class, "unitCategory", false, "UNIT_CATEGORY");
        public final static Property TenantId = new Property(5, String.class, "tenantId", false, "TENANT_ID");
        public final static Property IsDeleted = new Property(6, Byte.class, "isDeleted", false, "IS_DELETED");
    }

    public SysUnitPoDao(DaoConfig config) {
        super(config);
    }
    
    public SysUnitPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the joined SQL valid: true yields CREATE TABLE IF NOT EXISTS
        // "t_sys_unit" (...), and false yields CREATE TABLE "t_sys_unit" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_sys_unit\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"NAME\" TEXT," + // 2: name
                "\"PARENT_ID\" TEXT," + // 3: parentId
                "\"UNIT_CATEGORY\" INTEGER," + // 4: unitCategory
                "\"TENANT_ID\" TEXT," + // 5: tenantId
                "\"IS_DELETED\" INTEGER);"); // 6: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sys_unit\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysUnitPo entity) {
        // Null fields are skipped rather than bound, so clearing first is what makes them NULL; on
        // a reused statement they would otherwise keep the previous entity's values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        Integer unitCategory = entity.getUnitCategory();
        if (unitCategory != null) {
            // The Integer here and the Byte below are widened to long for binding, and both end up
            // in INTEGER columns.
            stmt.bindLong(5, unitCategory);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(6, tenantId);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysUnitPo entity) {
        // Gives the same bindings as the DatabaseStatement overload on Android's own statement
        // type; if only one of the two is changed, writes would differ depending on which path is
        // used.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        Integer unitCategory = entity.getUnitCategory();
        if (unitCategory != null) {
            stmt.bindLong(5, unitCategory);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(6, tenantId);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, and offset moves that block when it
        // does not start at cursor column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SysUnitPo readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before it is read, so a SQL NULL becomes a Java null
        // and not the value a typed getter returns.
        SysUnitPo entity = new SysUnitPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // unitCategory
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tenantId
            cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysUnitPo entity, int offset) {
        // Refills an object the caller already holds, using the same column mapping as the
        // readEntity above, instead of creating a new instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnitCategory(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTenantId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // IS_DELETED is read as a short and narrowed to byte, so a stored value outside -128..127
        // wraps around: 300 comes back as 44 (300 − 256).
        entity.setIsDeleted(cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SysUnitPo entity, long rowId) {
        // The key is the entity's own String id, so the SQLite rowId from the insert is not used
        // and the entity is not changed.
        return entity.getId();
    }
    
    @Override
    public String getKey(SysUnitPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysUnitPo entity) {
        // Unlike getKey, this calls getId on entity without a null check, so callers must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
