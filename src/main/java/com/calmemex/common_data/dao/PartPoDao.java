/*
 * Persists PartPo objects in t_part through greenDAO's AbstractDao, keyed by the string ID column.
 * Besides the id, a part has a code, a name and a remark as text, position and sort as nullable
 * Integers, and a nullable Byte deletion flag; apart from ID, every column accepts NULL.
 * createTable and dropTable manage the table, bindValues fills parameters 1 to 7 from an entity,
 * and readKey and the readEntity overloads turn cursor columns back into PartPo values starting at
 * a given offset.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.PartPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_part".
 */
public class PartPoDao extends AbstractDao<PartPo, String> {

    /**
     * Repeated as a literal in createTable and dropTable, so a rename has to change all three.
     */
    public static final String TABLENAME = "t_part";

    /**
     * Properties of entity PartPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * position and sort are boxed Integers, so each can be absent (SQL NULL) independently of
         * the other.
         */
        public final static Property Position = new Property(3, Integer.class, "position", false, "POSITION");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property IsDeleted = new Property(5, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
    }

    public PartPoDao(DaoConfig config) {
        super(config);
    }
    
    public PartPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is included only when ifNotExists is true; otherwise creating the table
        // over an existing t_part fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_part\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"NAME\" TEXT," + // 2: name
                "\"POSITION\" INTEGER," + // 3: position
                "\"SORT\" INTEGER," + // 4: sort
                "\"IS_DELETED\" INTEGER," + // 5: isDeleted
                "\"REMARK\" TEXT);"); // 6: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_part\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PartPo entity) {
        // Clears old bindings so the fields skipped below as null are written as NULL, not as the
        // previous part's values.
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
 
        Integer position = entity.getPosition();
        if (position != null) {
            // The Integer is widened to long for binding, so a position of 3 is written as 3 at
            // parameter 4.
            stmt.bindLong(4, position);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte flag goes to parameter 6, one past its ordinal 5.
            stmt.bindLong(6, isDeleted);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PartPo entity) {
        // Same parameter mapping for Android's SQLiteStatement; edit both overloads together.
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
 
        Integer position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(4, position);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(6, isDeleted);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PartPo readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus ordinal: with offset 2, sort is read from column 6 and
        // remark from column 8.
        PartPo entity = new PartPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // position
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5), // isDeleted
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // remark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PartPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPosition(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // Narrowing the short to byte keeps the low 8 bits, so values written from a Byte come
        // back unchanged.
        entity.setIsDeleted(cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(PartPo entity, long rowId) {
        // The key comes from the entity's id, not from the SQLite rowId.
        return entity.getId();
    }
    
    @Override
    public String getKey(PartPo entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PartPo entity) {
        // Needs a non-null entity and returns true once its id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, matching the in-place refresh that the three-argument readEntity does through
        // setters.
        return true;
    }
    
}
