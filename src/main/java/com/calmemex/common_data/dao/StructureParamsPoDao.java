/*
 * Maps StructureParamsPo entities to an eight-column table with greenDAO; the key is a text ID
 * that the caller supplies. createTable declares the columns in the same order as the Properties
 * ordinals. bindValues copies the fields into parameters 1 to 8, and readEntity reads them back at
 * cursor offset plus 0 to 7. The key is the entity's own id string: readKey reads it from the
 * first column, updateKeyAfterInsert returns it unchanged, and hasKey tests it for null.
 * PROFESSION and IS_DELETED are stored as integers but held as Byte in the entity.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.StructureParamsPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_structure_params".
 */
public class StructureParamsPoDao extends AbstractDao<StructureParamsPo, String> {

    public static final String TABLENAME = "t_structure_params";

    /**
     * Properties of entity StructureParamsPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property with the primary-key flag (the fourth argument) set to true. Its
         * column ID is the one createTable declares PRIMARY KEY.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ParentCode = new Property(1, String.class, "parentCode", false, "PARENT_CODE");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Profession = new Property(4, Byte.class, "profession", false, "PROFESSION");
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
        public final static Property IsDeleted = new Property(6, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
    }

    public StructureParamsPoDao(DaoConfig config) {
        super(config);
    }
    
    public StructureParamsPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so each row needs a distinct, non-null id, and
        // inserting a second row with the same id fails on the key constraint. Every other column
        // allows NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_structure_params\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_CODE\" TEXT," + // 1: parentCode
                "\"CODE\" TEXT," + // 2: code
                "\"NAME\" TEXT," + // 3: name
                "\"PROFESSION\" INTEGER," + // 4: profession
                "\"SORT\" INTEGER," + // 5: sort
                "\"IS_DELETED\" INTEGER," + // 6: isDeleted
                "\"REMARK\" TEXT);"); // 7: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_structure_params\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StructureParamsPo entity) {
        // The statement may be reused, so the clear resets every parameter to NULL. A null field
        // then stays NULL instead of keeping the last entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // If id is null, parameter 1 stays NULL and the NOT NULL on ID rejects the insert. The
            // id must be set before inserting.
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
 
        Byte profession = entity.getProfession();
        if (profession != null) {
            // Profession is widened from Byte to long for binding; isDeleted at parameter 7 is
            // widened the same way.
            stmt.bindLong(5, profession);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StructureParamsPo entity) {
        // Does the same binding for the platform SQLiteStatement. Both overloads must stay
        // identical, with the same parameter indexes.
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
 
        Byte profession = entity.getProfession();
        if (profession != null) {
            stmt.bindLong(5, profession);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so it is read at offset itself; a
        // NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public StructureParamsPo readEntity(Cursor cursor, int offset) {
        // The offset lets the entity start partway along a wider cursor row. With offset 3, id is
        // read from column 3 and remark from column 10. The argument order must match the
        // StructureParamsPo constructor.
        StructureParamsPo entity = new StructureParamsPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4), // profession
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6), // isDeleted
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // remark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StructureParamsPo entity, int offset) {
        // Refills an existing entity using the same offsets and conversions as the constructing
        // readEntity. A NULL column sets its field to null, so old values are overwritten, not
        // kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The short is narrowed to a byte, so a stored 300 is read back as 44. isDeleted below is
        // narrowed the same way.
        entity.setProfession(cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIsDeleted(cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(StructureParamsPo entity, long rowId) {
        // The key comes from the caller, not from SQLite, so the rowid from the insert is ignored
        // and the entity's existing id is returned.
        return entity.getId();
    }
    
    @Override
    public String getKey(StructureParamsPo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StructureParamsPo entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
