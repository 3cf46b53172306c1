/*
 * Maps DisAndPartRelationPo objects to rows of the t_dis_and_part_relation SQLite table through
 * greenDAO's AbstractDao, keyed by the text ID column. createTable and dropTable manage the
 * schema, both bindValues overloads copy an entity's four fields into a statement, and readKey and
 * the readEntity methods turn cursor columns back into a key or an entity. The Properties
 * ordinals, the column order in createTable, the 1-based bind indexes and the cursor offsets all
 * describe the same four columns and have to change together. A null field is written as SQL NULL
 * and read back as null.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.DisAndPartRelationPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_and_part_relation".
 */
public class DisAndPartRelationPoDao extends AbstractDao<DisAndPartRelationPo, String> {

    public static final String TABLENAME = "t_dis_and_part_relation";

    /**
     * Properties of entity DisAndPartRelationPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal i here is column i in createTable, bind index i+1 in bindValues and cursor
         * column offset+i in readEntity; the true flag marks Id as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Rid = new Property(1, String.class, "rid", false, "RID");
        public final static Property DiseaseId = new Property(2, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property IsDeleted = new Property(3, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public DisAndPartRelationPoDao(DaoConfig config) {
        super(config);
    }
    
    public DisAndPartRelationPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS a repeated call leaves an existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because ID is NOT NULL and bindValues leaves a null id unbound, inserting an entity
        // without an id fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_and_part_relation\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RID\" TEXT," + // 1: rid
                "\"DISEASE_ID\" TEXT," + // 2: diseaseId
                "\"IS_DELETED\" INTEGER);"); // 3: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_and_part_relation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisAndPartRelationPo entity) {
        // Clearing first turns every parameter back to NULL, so a field skipped below as null
        // cannot keep a value bound earlier on the same statement.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(3, diseaseId);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        // The Byte is unboxed and widened, so 1 is stored as the integer 1.
        if (isDeleted != null) {
            stmt.bindLong(4, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DisAndPartRelationPo entity) {
        // Same binding as the DatabaseStatement overload; the two must stay in step.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String rid = entity.getRid();
        if (rid != null) {
            stmt.bindString(2, rid);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(3, diseaseId);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(4, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DisAndPartRelationPo readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so with offset 4 the id comes from column 4 and
        // isDeleted from column 7; isDeleted is read as a short and cast, so only values from -128
        // to 127 come back unchanged.
        DisAndPartRelationPo entity = new DisAndPartRelationPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // diseaseId
            cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DisAndPartRelationPo entity, int offset) {
        // Refills an existing entity in place, with the same null handling as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDiseaseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsDeleted(cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DisAndPartRelationPo entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(DisAndPartRelationPo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisAndPartRelationPo entity) {
        // The entity must not be null, since getId is called on it directly.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
