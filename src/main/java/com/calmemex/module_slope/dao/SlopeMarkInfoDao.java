/*
 * Saves and loads SlopeMarkInfo records in a table whose four columns, ID, USER_ID, INFO and
 * CREATE_TIME, are all TEXT, with ID as the primary key. greenDAO's AbstractDao calls bindValues
 * to fill statements and readEntity or readKey to build objects from cursor rows, and createTable
 * and dropTable manage the schema. All of these use the same column order, so Properties ordinals,
 * bind indices and cursor offsets must stay aligned.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeMarkInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_mark_info".
 */
public class SlopeMarkInfoDao extends AbstractDao<SlopeMarkInfo, String> {

    /**
     * The create and drop SQL repeat this name as a literal rather than reading this constant.
     */
    public static final String TABLENAME = "t_slope_mark_info";

    /**
     * Properties of entity SlopeMarkInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes ID the primary key; the last argument is the column
         * name used in queries.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Info = new Property(2, String.class, "info", false, "INFO");
        /**
         * createTime is a String mapped to a TEXT column, so it is stored and read back as text
         * with no date conversion here.
         */
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
    }


    public SlopeMarkInfoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeMarkInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so the create succeeds even when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_mark_info\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"INFO\" TEXT," + // 2: info
                "\"CREATE_TIME\" TEXT);"); // 3: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_mark_info\"";
        db.execSQL(sql);
    }

    /**
     * Each field is bound at its ordinal plus one, ID at 1 through CREATE_TIME at 4, and null
     * fields are skipped.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeMarkInfo entity) {
        // Clearing stops a reused statement from keeping earlier values for fields that are null
        // on this entity.
        stmt.clearBindings();

        // A null id stays unbound, so the insert breaks the NOT NULL primary key and fails.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(3, info);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
    }

    /**
     * Same bindings as above for a raw SQLiteStatement; the two overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeMarkInfo entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(3, info);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
    }

    /**
     * The key is the caller-set string id, so the rowId from the insert is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(SlopeMarkInfo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * The key sits in the first column of the entity's block, which starts at offset.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * All four columns are text, so each is read with getString after an isNull check that keeps
     * NULL as null.
     */
    @Override
    public SlopeMarkInfo readEntity(Cursor cursor, int offset) {
        SlopeMarkInfo entity = new SlopeMarkInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // info
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // createTime
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object from the row with the same offsets the constructor form uses.
     */
    @Override
    public void readEntity(Cursor cursor, SlopeMarkInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(SlopeMarkInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * This needs a non-null entity, and it reports whether the id is set.
     */
    @Override
    public boolean hasKey(SlopeMarkInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
