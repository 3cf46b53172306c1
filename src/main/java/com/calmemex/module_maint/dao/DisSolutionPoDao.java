/*
 * Maps DisSolutionPo objects to rows of the SQLite table t_dis_solution for greenDAO, keyed by a
 * string ID. createTable and dropTable manage the schema. The two bindValues methods write the
 * eight fields into statement parameters 1 to 8, and readKey and readEntity read them back from a
 * cursor starting at a column offset. Because of this, the column order in createTable, the
 * Properties ordinals, the bind indices and the cursor offsets must all agree. The key methods
 * return the entity's own id, so rows are identified by that string and not by the SQLite row id.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.DisSolutionPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_solution".
 */
public class DisSolutionPoDao extends AbstractDao<DisSolutionPo, String> {

    /**
     * The create and drop statements below write the table name out literally instead of using
     * this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "t_dis_solution";

    /**
     * Properties of entity DisSolutionPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 is this column's position in createTable and its cursor offset in
         * readEntity, and its bind index is the ordinal plus one. The true flag marks it as the
         * primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property Solution = new Property(2, String.class, "solution", false, "SOLUTION");
        public final static Property GmtCreate = new Property(3, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(4, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
        /**
         * Byte fields are stored in INTEGER columns and are narrowed back to byte on read.
         */
        public final static Property Status = new Property(6, Byte.class, "status", false, "STATUS");
        public final static Property IsDeleted = new Property(7, Byte.class, "isDeleted", false, "IS_DELETED");
    };


    public DisSolutionPoDao(DaoConfig config) {
        super(config);
    }
    
    public DisSolutionPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true produces "CREATE TABLE IF NOT EXISTS", so calling this on an existing table
        // does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is the only NOT NULL column; every other column accepts NULL, which matches the boxed
        // field types.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_solution\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"SOLUTION\" TEXT," + // 2: solution
                "\"GMT_CREATE\" TEXT," + // 3: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 4: gmtUpdate
                "\"SORT\" INTEGER," + // 5: sort
                "\"STATUS\" INTEGER," + // 6: status
                "\"IS_DELETED\" INTEGER);"); // 7: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_solution\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisSolutionPo entity) {
        // Null fields are skipped instead of being bound, so clearing first is what makes them
        // NULL; without it, a reused statement would keep the previous entity's value at that
        // index.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // SQLite parameter indices start at 1, so id binds at 1 while it is read from cursor
            // offset 0.
            stmt.bindString(1, id);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String solution = entity.getSolution();
        if (solution != null) {
            stmt.bindString(3, solution);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(4, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(5, gmtUpdate);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Byte status = entity.getStatus();
        if (status != null) {
            // The Byte is unboxed and widened to long with its sign kept; for example, status -1
            // binds -1L.
            stmt.bindLong(7, status);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DisSolutionPo entity) {
        // Same mapping as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the indices in both overloads must stay identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String solution = entity.getSolution();
        if (solution != null) {
            stmt.bindString(3, solution);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(4, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(5, gmtUpdate);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start after other columns in the same cursor row;
        // the key is always the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DisSolutionPo readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getInt and getShort return 0 for NULL,
        // which would turn a missing value into zero. Byte fields are read as short and cast, so
        // stored values outside -128..127 wrap; for example, 200 becomes -56.
        DisSolutionPo entity = new DisSolutionPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // solution
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gmtCreate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gmtUpdate
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6), // status
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7) // isDeleted
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DisSolutionPo entity, int offset) {
        // Overwrites every field of an existing object in place, including id, using the same null
        // handling as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSolution(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGmtCreate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGmtUpdate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6));
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DisSolutionPo entity, long rowId) {
        // The SQLite rowId is ignored because the key is the caller-assigned string, so the
        // returned key is whatever id the entity already held.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DisSolutionPo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DisSolutionPo entity) {
        // Requires a non-null entity, since unlike getKey it dereferences the entity directly; an
        // entity without an id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities as mutable, so the library may write keys back and refresh
        // fields on existing objects through updateKeyAfterInsert and the three-argument
        // readEntity.
        return true;
    }
    
}
