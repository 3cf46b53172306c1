/*
 * Maps StructParam objects to rows of the SQLite table t_rc_tunnel_struct_param through greenDAO's
 * AbstractDao, which calls bindValues when writing and readEntity or readKey when loading. The six
 * columns keep one position each across the Properties ordinals, the createTable column order, the
 * bind index (ordinal plus one) and the cursor column (offset plus ordinal). The Integer sort and
 * the Byte isDeleted are stored as INTEGER, and the rest as TEXT. The String id is the primary key
 * and must be set by the caller before an insert.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.StructParam;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_rc_tunnel_struct_param".
*/
public class StructParamDao extends AbstractDao<StructParam, String> {

    /**
     * Matches the quoted name in createTable and dropTable; all three must change together.
     */
    public static final String TABLENAME = "t_rc_tunnel_struct_param";

    /**
     * Properties of entity StructParam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the position used by every bind and read below, so inserting a property
         * in the middle shifts all later indexes.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ParentCode = new Property(1, String.class, "parentCode", false, "PARENT_CODE");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        /**
         * An Integer kept in an INTEGER column, bound as long and read back with getInt.
         */
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property IsDeleted = new Property(5, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * Takes the table and column setup from config, with no session.
     */
    public StructParamDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also forwards daoSession to the base class.
     */
    public StructParamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS leaves an existing table untouched even if its columns differ from those
        // below.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL, so an entity needs an id before it can be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_tunnel_struct_param\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_CODE\" TEXT," + // 1: parentCode
                "\"CODE\" TEXT," + // 2: code
                "\"NAME\" TEXT," + // 3: name
                "\"SORT\" INTEGER," + // 4: sort
                "\"IS_DELETED\" INTEGER);"); // 5: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_tunnel_struct_param\"";
        db.execSQL(sql);
    }

    /**
     * Binds field n at index n+1, since SQLite parameters start at 1. The SQLiteStatement overload
     * below must keep the same indexes and null checks.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StructParam entity) {
        // Without clearing, a null field would keep the value bound for the previous entity on the
        // reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        // Null fields are not bound and stay NULL; a null id is therefore rejected by the primary
        // key's NOT NULL rule.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(2, parentCode);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer is widened to long, so any int value is stored exactly.
            stmt.bindLong(5, sort);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte is widened to long; a value of -1 is stored as -1.
            stmt.bindLong(6, isDeleted);
        }
    }

    /**
     * The same binding for an Android SQLiteStatement; any change here must match the overload
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StructParam entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String parentCode = entity.getParentCode();
        if (parentCode != null) {
            stmt.bindString(2, parentCode);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(6, isDeleted);
        }
    }

    /**
     * Reads the primary key from column offset, or null when that column is SQL NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public StructParam readEntity(Cursor cursor, int offset) {
        // Fills constructor argument n from column offset+n, mapping SQL NULL to null. SORT is
        // read with getInt. IS_DELETED is read as a short and cast to byte, so a stored 257
        // becomes 1.
        StructParam entity = new StructParam( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5) // isDeleted
        );
        return entity;
    }
     
    /**
     * Replaces every field of an existing entity with the row's values, using the same mapping as
     * the method above, including null for NULL columns.
     */
    @Override
    public void readEntity(Cursor cursor, StructParam entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // The byte cast wraps values outside -128 to 127, as in the method above.
        entity.setIsDeleted(cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5));
     }
    
    /**
     * The key is the caller-set String id, so rowId is ignored and the entity's own id is
     * returned.
     */
    @Override
    protected final String updateKeyAfterInsert(StructParam entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity returns null instead of failing.
     */
    @Override
    public String getKey(StructParam entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity and is true only once its id is set.
     */
    @Override
    public boolean hasKey(StructParam entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true for every entity of this type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
