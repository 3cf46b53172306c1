/*
 * Maps MechanicalCheckSignResult objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long. The static createTable and dropTable methods manage the
 * schema. The two bindValues overloads copy an entity's fields into a prepared insert or update
 * statement, and the readEntity methods build or refill an entity from a cursor row. Column order
 * is the shared contract: the Properties ordinals, the CREATE TABLE column list, the 1-based bind
 * indices and the cursor offsets all describe the same fourteen columns in the same order. After
 * an insert, updateKeyAfterInsert writes the row id SQLite assigned back into the entity.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "mechanical_check_sign_result".
 */
public class MechanicalCheckSignResultDao extends AbstractDao<MechanicalCheckSignResult, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which repeat the literal
     * instead of using this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "mechanical_check_sign_result";

    /**
     * Properties of entity MechanicalCheckSignResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, key flag and column name. The
         * ordinal is the column's position relative to the cursor offset and one less than its
         * bind index, so Sort (ordinal 7) is bound at index 8 and read at offset + 7. Only Id is
         * flagged as the key, and it maps to the column "_id" while the rest use upper-case names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SignId = new Property(1, Long.class, "signId", false, "SIGN_ID");
        public final static Property Rid = new Property(2, Long.class, "rid", false, "RID");
        public final static Property ParentId = new Property(3, Long.class, "parentId", false, "PARENT_ID");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Sort = new Property(7, Integer.class, "sort", false, "SORT");
        public final static Property IsDeleted = new Property(8, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property CreateBy = new Property(9, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(10, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property GmtCreate = new Property(11, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(12, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property TenantId = new Property(13, String.class, "tenantId", false, "TENANT_ID");
    }


    /**
     * Used when no DaoSession is supplied; the second constructor passes the session on to
     * AbstractDao.
     */
    public MechanicalCheckSignResultDao(DaoConfig config) {
        super(config);
    }
    
    public MechanicalCheckSignResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "mechanical_check_sign_result" (...), so calling it on a database that already has the
        // table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite row id, so an insert with a
        // NULL id gets an id chosen by SQLite; every other column is nullable and has no default.
        db.execSQL("CREATE TABLE " + constraint + "\"mechanical_check_sign_result\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SIGN_ID\" INTEGER," + // 1: signId
                "\"RID\" INTEGER," + // 2: rid
                "\"PARENT_ID\" INTEGER," + // 3: parentId
                "\"TYPE\" TEXT," + // 4: type
                "\"STATUS\" TEXT," + // 5: status
                "\"CONTENT\" TEXT," + // 6: content
                "\"SORT\" INTEGER," + // 7: sort
                "\"IS_DELETED\" INTEGER," + // 8: isDeleted
                "\"CREATE_BY\" TEXT," + // 9: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 10: createUnitBy
                "\"GMT_CREATE\" TEXT," + // 11: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 12: gmtUpdate
                "\"TENANT_ID\" TEXT);"); // 13: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL throw, so
        // schema-reset code that may run on a fresh database should pass true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mechanical_check_sign_result\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MechanicalCheckSignResult entity) {
        // The statement object is reused across entities, so clearing first turns every field
        // skipped by a null check below into SQL NULL rather than a value left from the previous
        // entity.
        stmt.clearBindings();
         
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite pick the row id on insert;
        // updateKeyAfterInsert then copies it into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        Long signId = entity.getSignId();
        if (signId != null) {
            stmt.bindLong(2, signId);
        }
         
        Long rid = entity.getRid();
        if (rid != null) {
            stmt.bindLong(3, rid);
        }
         
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(4, parentId);
        }
         
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
         
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
         
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
         
        Integer sort = entity.getSort();
        // The Integer is widened to long for binding, and readEntity reads it back with getInt.
        if (sort != null) {
            stmt.bindLong(8, sort);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(9, isDeleted);
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(10, createBy);
        }
         
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(11, createUnitBy);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(12, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(13, gmtUpdate);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MechanicalCheckSignResult entity) {
        // Same binding as the DatabaseStatement overload above, but on Android's own
        // SQLiteStatement. Both must keep identical index order, or rows written through one path
        // would read back with fields shifted.
        stmt.clearBindings();
         
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        Long signId = entity.getSignId();
        if (signId != null) {
            stmt.bindLong(2, signId);
        }
         
        Long rid = entity.getRid();
        if (rid != null) {
            stmt.bindLong(3, rid);
        }
         
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(4, parentId);
        }
         
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
         
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
         
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
         
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(8, sort);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(9, isDeleted);
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(10, createBy);
        }
         
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(11, createUnitBy);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(12, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(13, gmtUpdate);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, returning null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MechanicalCheckSignResult readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns begin partway through a wider row: with offset 5,
        // id comes from column 5 and tenantId from column 18. Each column is checked with isNull
        // first because getLong and getInt would otherwise return 0 for NULL, losing the
        // difference between zero and missing.
        MechanicalCheckSignResult entity = new MechanicalCheckSignResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // signId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // rid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // parentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // sort
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // isDeleted
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createBy
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createUnitBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gmtCreate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gmtUpdate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MechanicalCheckSignResult entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructor
        // path, overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSignId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRid(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSort(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIsDeleted(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCreateBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateUnitBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGmtCreate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGmtUpdate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTenantId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MechanicalCheckSignResult entity, long rowId) {
        // rowId is the value SQLite reported for the insert. Because _id aliases the row id, rowId
        // is the entity's new key, and storing it back lets later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MechanicalCheckSignResult entity) {
        // Tolerates a null entity by returning null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MechanicalCheckSignResult entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to run UPDATE statements for this entity.
        return true;
    }
    
}
