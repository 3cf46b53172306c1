/*
 * Maps PatrolDiseaseSortPo objects to rows of the t_patrol_disease_sort SQLite table, supplying
 * greenDAO's AbstractDao with the table DDL, the statement bindings it uses to write rows and the
 * cursor readers it uses to load them. Four sequences must stay in step: the Property ordinals,
 * the CREATE TABLE column order, the cursor offsets and the statement bind indexes (ordinal plus
 * one). Adding or moving a field therefore means changing all four together. Keys are SQLite row
 * ids: an entity inserted with a null id gets one from the database, and updateKeyAfterInsert
 * copies it back into the entity.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.PatrolDiseaseSortPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_patrol_disease_sort".
 */
public class PatrolDiseaseSortPoDao extends AbstractDao<PatrolDiseaseSortPo, Long> {

    public static final String TABLENAME = "t_patrol_disease_sort";

    /**
     * Properties of entity PatrolDiseaseSortPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, and its column is named _id to match the CREATE TABLE
         * statement below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property PatrolItemId = new Property(2, String.class, "patrolItemId", false, "PATROL_ITEM_ID");
        /**
         * Sort is a primitive int, so it can never be null, and its column is declared NOT NULL to
         * match.
         */
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
    }

    public PatrolDiseaseSortPoDao(DaoConfig config) {
        super(config);
    }
    
    public PatrolDiseaseSortPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS, SQLite rejects CREATE TABLE on a table that already exists; with
        // it, a repeated call does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_patrol_disease_sort\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"PATROL_ITEM_ID\" TEXT," + // 2: patrolItemId
                "\"SORT\" INTEGER NOT NULL );"); // 3: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_patrol_disease_sort\"";
        db.execSQL(sql);
    }

    /**
     * Bind index is the Property ordinal plus one because SQLite parameters count from 1.
     * clearBindings runs first because the statement is reused and null fields are skipped:
     * without it, a skipped field would keep the previous entity's value instead of NULL. A null
     * id stays NULL, which lets AUTOINCREMENT assign the key.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PatrolDiseaseSortPo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String patrolItemId = entity.getPatrolItemId();
        if (patrolItemId != null) {
            stmt.bindString(3, patrolItemId);
        }
        // Bound unconditionally, because an int has no null state and the column rejects NULL.
        stmt.bindLong(4, entity.getSort());
    }

    /**
     * Binds the same values at the same indexes as the DatabaseStatement overload, for Android's
     * own statement type; the two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PatrolDiseaseSortPo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String patrolItemId = entity.getPatrolItemId();
        if (patrolItemId != null) {
            stmt.bindString(3, patrolItemId);
        }
        stmt.bindLong(4, entity.getSort());
    }

    /**
     * offset is the cursor column where this entity's fields begin. With offset 4, the id comes
     * from column 4 and sort from column 7.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PatrolDiseaseSortPo readEntity(Cursor cursor, int offset) {
        // Sort is read without an isNull check because its column is NOT NULL; every other field
        // maps a NULL column to a null field.
        PatrolDiseaseSortPo entity = new PatrolDiseaseSortPo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // patrolItemId
            cursor.getInt(offset + 3) // sort
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an already loaded instance from the current row, refreshing it in
     * place instead of allocating a new object.
     */
    @Override
    public void readEntity(Cursor cursor, PatrolDiseaseSortPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPatrolItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
     }
    
    /**
     * For an INTEGER PRIMARY KEY column, SQLite's row id is the key itself, so it is written back
     * here. For example, a row inserted with a null id that receives row id 42 leaves getId()
     * returning 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(PatrolDiseaseSortPo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates a null entity by returning null, unlike hasKey, which dereferences its argument.
     */
    @Override
    public Long getKey(PatrolDiseaseSortPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PatrolDiseaseSortPo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
