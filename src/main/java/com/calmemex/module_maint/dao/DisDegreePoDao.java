/*
 * Maps DisDegreePo objects to rows of the t_dis_degree SQLite table through greenDAO's
 * AbstractDao, keyed by the text ID column. createTable and dropTable manage the schema, the
 * bindValues overloads write the seven fields into a statement, and readKey and the readEntity
 * methods rebuild a key or an entity from cursor columns. Five columns are text, while sort and
 * isDeleted are integers held in Java as Integer and Byte. The Properties ordinals, the
 * createTable column order, the 1-based bind indexes and the cursor offsets must stay aligned. A
 * null field is written as SQL NULL and read back as null.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.DisDegreePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_degree".
 */
public class DisDegreePoDao extends AbstractDao<DisDegreePo, String> {

    public static final String TABLENAME = "t_dis_degree";

    /**
     * Properties of entity DisDegreePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal i here is column i in createTable, bind index i+1 in bindValues and cursor
         * column offset+i in readEntity; only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ParamJudgeId = new Property(3, String.class, "paramJudgeId", false, "PARAM_JUDGE_ID");
        public final static Property ParamMaintainWayId = new Property(4, String.class, "paramMaintainWayId", false, "PARAM_MAINTAIN_WAY_ID");
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
        public final static Property IsDeleted = new Property(6, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public DisDegreePoDao(DaoConfig config) {
        super(config);
    }
    
    public DisDegreePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets the call run against a database that already has the table without an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is NOT NULL, so an entity whose id is null is rejected on insert because its id stays
        // unbound; the other six columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_degree\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"NAME\" TEXT," + // 2: name
                "\"PARAM_JUDGE_ID\" TEXT," + // 3: paramJudgeId
                "\"PARAM_MAINTAIN_WAY_ID\" TEXT," + // 4: paramMaintainWayId
                "\"SORT\" INTEGER," + // 5: sort
                "\"IS_DELETED\" INTEGER);"); // 6: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_degree\"";
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisDegreePo entity) {
        // After clearing, every parameter is NULL, so each null field skipped below is stored as
        // NULL and not as a value left from an earlier binding of this statement.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
         
        String paramJudgeId = entity.getParamJudgeId();
        if (paramJudgeId != null) {
            stmt.bindString(4, paramJudgeId);
        }
         
        String paramMaintainWayId = entity.getParamMaintainWayId();
        if (paramMaintainWayId != null) {
            stmt.bindString(5, paramMaintainWayId);
        }
         
        Integer sort = entity.getSort();
        // sort is unboxed and widened to long, so a sort of 3 is bound as 3.
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        // isDeleted is widened the same way, so a Byte of 0 is stored as the integer 0.
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DisDegreePo entity) {
        // Binds the same seven values at the same indexes as the DatabaseStatement overload; a
        // change to one overload needs the same change to the other.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
         
        String paramJudgeId = entity.getParamJudgeId();
        if (paramJudgeId != null) {
            stmt.bindString(4, paramJudgeId);
        }
         
        String paramMaintainWayId = entity.getParamMaintainWayId();
        if (paramMaintainWayId != null) {
            stmt.bindString(5, paramMaintainWayId);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(7, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id, at offset itself, without building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DisDegreePo readEntity(Cursor cursor, int offset) {
        // Each value comes from column offset+i, so with offset 7 the id is column 7, sort column
        // 12 and isDeleted column 13; isDeleted is read as a short and cast to byte, so only
        // values from -128 to 127 return unchanged.
        DisDegreePo entity = new DisDegreePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paramJudgeId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // paramMaintainWayId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DisDegreePo entity, int offset) {
        // Overwrites all seven fields of an existing entity, so a NULL column also clears a value
        // the entity held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamJudgeId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParamMaintainWayId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIsDeleted(cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DisDegreePo entity, long rowId) {
        // The text id is the key, so the rowId returned by the insert is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(DisDegreePo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisDegreePo entity) {
        // Needs a non-null entity, since getId is called on it without a check.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
