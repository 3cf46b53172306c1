/*
 * Maps slope disease defect factor entities to rows of one SQLite table for greenDAO's
 * AbstractDao, whose base class drives inserts, updates, loads and key lookups through the
 * overrides below. The static createTable and dropTable methods build or remove the six-column
 * schema. Writes go entity to getters to bindValues to statement parameters, and reads go cursor
 * columns to readEntity to a new or refilled entity. The Properties positions, the column order in
 * createTable, the bind indexes and the cursor offsets all describe the same layout and must
 * change together. The primary key is the entity's own text id, never one the database generates.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeDiseaseDefectFactor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_disease_defect_factor".
*/
public class SlopeDiseaseDefectFactorDao extends AbstractDao<SlopeDiseaseDefectFactor, String> {

    /**
     * createTable and dropTable repeat this name as a quoted literal instead of using the
     * constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "t_slope_disease_defect_factor";

    /**
     * Properties of entity SlopeDiseaseDefectFactor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: the readers use offset plus this number and
         * the binders use this number plus one, so Id at 0 is parameter 1; the true flag marks it
         * as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property Scale = new Property(2, String.class, "scale", false, "SCALE");
        public final static Property Describes = new Property(3, String.class, "describes", false, "DESCRIBES");
        /**
         * OrderNo is a String kept in a TEXT column, so SQLite compares it as text, where "10"
         * sorts before "9".
         */
        public final static Property OrderNo = new Property(4, String.class, "orderNo", false, "ORDER_NO");
        public final static Property IsDeleted = new Property(5, Integer.class, "isDeleted", false, "IS_DELETED");
    }


    public SlopeDiseaseDefectFactorDao(DaoConfig config) {
        super(config);
    }

    /**
     * The form that takes a session passes the owning DaoSession to the base class.
     */
    public SlopeDiseaseDefectFactorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without the IF NOT EXISTS prefix, the CREATE statement fails when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_disease_defect_factor\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"SCALE\" TEXT," + // 2: scale
                "\"DESCRIBES\" TEXT," + // 3: describes
                "\"ORDER_NO\" TEXT," + // 4: orderNo
                "\"IS_DELETED\" INTEGER);"); // 5: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_disease_defect_factor\"";
        db.execSQL(sql);
    }

    /**
     * Writes the six fields into an insert or update statement by 1-based parameter index, in the
     * column order of createTable.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeDiseaseDefectFactor entity) {
        // Statements are reused, and a null field is skipped below rather than bound, so without
        // this clear it would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(3, scale);
        }
 
        String describes = entity.getDescribes();
        if (describes != null) {
            stmt.bindString(4, describes);
        }
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(5, orderNo);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Integer is widened to long for binding, and the readers read it back with
            // getInt.
            stmt.bindLong(6, isDeleted);
        }
    }

    /**
     * Same bindings for the raw Android statement type; keep both overloads identical, or the two
     * write paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeDiseaseDefectFactor entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(3, scale);
        }
 
        String describes = entity.getDescribes();
        if (describes != null) {
            stmt.bindString(4, describes);
        }
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(5, orderNo);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(6, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SlopeDiseaseDefectFactor readEntity(Cursor cursor, int offset) {
        // The isNull checks keep SQL NULL as null, where getInt alone would give 0, so a row with
        // no IS_DELETED value comes back as null rather than 0.
        SlopeDiseaseDefectFactor entity = new SlopeDiseaseDefectFactor( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // scale
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // describes
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderNo
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // isDeleted
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SlopeDiseaseDefectFactor entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScale(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescribes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDeleted(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SlopeDiseaseDefectFactor entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId is ignored and nothing new is
        // written back into the entity.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SlopeDiseaseDefectFactor entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SlopeDiseaseDefectFactor entity) {
        // The ID column is declared NOT NULL, so a row needs a non-null id to be stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update calls against existing rows of this table.
        return true;
    }
    
}
