/*
 * Maps AttrRelationPo entities to rows of t_attr_relation for greenDAO. Property ordinals 0 to 5
 * follow the column order in createTable, the bind positions 1 to 6 in both bindValues variants
 * and the cursor offsets in readEntity, so a column change must be made in all of them together.
 * The String id is the primary key and is always taken from the entity, never from SQLite's row
 * id. Byte fields are stored as INTEGER and read back through getShort with a cast to byte.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.AttrRelationPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_attr_relation".
 */
public class AttrRelationPoDao extends AbstractDao<AttrRelationPo, String> {

    public static final String TABLENAME = "t_attr_relation";

    /**
     * Properties of entity AttrRelationPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; only Id
         * has the flag set.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property PropId = new Property(2, String.class, "propId", false, "PROP_ID");
        public final static Property Type = new Property(3, Byte.class, "type", false, "TYPE");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property IsDeleted = new Property(5, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public AttrRelationPoDao(DaoConfig config) {
        super(config);
    }
    
    public AttrRelationPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_attr_relation\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"PROP_ID\" TEXT," + // 2: propId
                "\"TYPE\" INTEGER," + // 3: type
                "\"SORT\" INTEGER," + // 4: sort
                "\"IS_DELETED\" INTEGER);"); // 5: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_attr_relation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AttrRelationPo entity) {
        // Bindings are cleared first because the statement is reused; a null field skipped below
        // then stays unbound, which SQLite treats as NULL, instead of keeping the last entity's
        // value.
        stmt.clearBindings();
         
        String id = entity.getId();
        // Positions are 1-based here, one more than the Property ordinal: id is ordinal 0 and
        // position 1.
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String propId = entity.getPropId();
        if (propId != null) {
            stmt.bindString(3, propId);
        }
         
        Byte type = entity.getType();
        if (type != null) {
            // The Byte is widened to long for an INTEGER column; for example -3 is stored as -3.
            stmt.bindLong(4, type);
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

    @Override
    protected final void bindValues(SQLiteStatement stmt, AttrRelationPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String propId = entity.getPropId();
        if (propId != null) {
            stmt.bindString(3, propId);
        }
         
        Byte type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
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

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity, read at offset + 0; NULL becomes a null id.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AttrRelationPo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 0, id is column 0
        // and isDeleted column 5; with offset 6, they are columns 6 and 11.
        AttrRelationPo entity = new AttrRelationPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // propId
            cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AttrRelationPo entity, int offset) {
        // Refills an existing entity in place, using the same offsets and null handling as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPropId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIsDeleted(cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AttrRelationPo entity, long rowId) {
        // The row id SQLite assigns is ignored; the key stays the id the entity already carries.
        return entity.getId();
    }
    
    @Override
    public String getKey(AttrRelationPo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttrRelationPo entity) {
        // True only once an id is set; an entity without one has no key under this DAO.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Entities can be updated in place after loading, so greenDAO's update calls apply to this
        // table.
        return true;
    }
    
}
