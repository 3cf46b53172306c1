/*
 * Maps PatrolStatusPo objects to rows of t_patrol_status through greenDAO's AbstractDao, keyed by
 * a caller-supplied text ID. Every field is a wrapper type or String, so each is bound only when
 * non-null and read back as null when its column is NULL. Properties ordinals, the CREATE column
 * order, the binder parameter indexes (ordinal+1) and the cursor positions (offset+ordinal) must
 * all agree, so a change to one needs the same change in the others. pointIds and disIds are
 * stored and returned as plain TEXT, without any parsing here.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.PatrolStatusPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_patrol_status".
 */
public class PatrolStatusPoDao extends AbstractDao<PatrolStatusPo, String> {

    /**
     * Table name for this entity; it must match the literal in createTable and dropTable.
     */
    public static final String TABLENAME = "t_patrol_status";

    /**
     * Properties of entity PatrolStatusPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, so it is parameter 1 when binding and column offset+0 when
         * reading.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskId = new Property(1, String.class, "taskId", false, "TASK_ID");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
        public final static Property Direction = new Property(3, Integer.class, "direction", false, "DIRECTION");
        public final static Property PointCount = new Property(4, Integer.class, "pointCount", false, "POINT_COUNT");
        /**
         * elapsedTime is the only Long property; it passes through bindLong and getLong without
         * narrowing, so its full 64-bit range is kept.
         */
        public final static Property ElapsedTime = new Property(5, Long.class, "elapsedTime", false, "ELAPSED_TIME");
        public final static Property PointIds = new Property(6, String.class, "pointIds", false, "POINT_IDS");
        public final static Property DisIds = new Property(7, String.class, "disIds", false, "DIS_IDS");
    }


    public PatrolStatusPoDao(DaoConfig config) {
        super(config);
    }
    
    public PatrolStatusPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, turning a repeated create into a no-op rather than an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL and must be set before insert; every other column allows
        // NULL, matching the null checks in the binders and readers.
        db.execSQL("CREATE TABLE " + constraint + "\"t_patrol_status\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_ID\" TEXT," + // 1: taskId
                "\"STATUS\" INTEGER," + // 2: status
                "\"DIRECTION\" INTEGER," + // 3: direction
                "\"POINT_COUNT\" INTEGER," + // 4: pointCount
                "\"ELAPSED_TIME\" INTEGER," + // 5: elapsedTime
                "\"POINT_IDS\" TEXT," + // 6: pointIds
                "\"DIS_IDS\" TEXT);"); // 7: disIds
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping an absent table does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_patrol_status\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PatrolStatusPo entity) {
        // Clearing first is needed because null fields are skipped: on a reused statement a
        // skipped parameter would otherwise keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
         
        // Integer values widen to long for bindLong, so a direction of 2 is stored as 2.
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status);
        }
         
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(4, direction);
        }
         
        Integer pointCount = entity.getPointCount();
        if (pointCount != null) {
            stmt.bindLong(5, pointCount);
        }
         
        Long elapsedTime = entity.getElapsedTime();
        if (elapsedTime != null) {
            stmt.bindLong(6, elapsedTime);
        }
         
        String pointIds = entity.getPointIds();
        if (pointIds != null) {
            stmt.bindString(7, pointIds);
        }
         
        String disIds = entity.getDisIds();
        if (disIds != null) {
            stmt.bindString(8, disIds);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PatrolStatusPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
         
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status);
        }
         
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(4, direction);
        }
         
        Integer pointCount = entity.getPointCount();
        if (pointCount != null) {
            stmt.bindLong(5, pointCount);
        }
         
        Long elapsedTime = entity.getElapsedTime();
        if (elapsedTime != null) {
            stmt.bindLong(6, elapsedTime);
        }
         
        String pointIds = entity.getPointIds();
        if (pointIds != null) {
            stmt.bindString(7, pointIds);
        }
         
        String disIds = entity.getDisIds();
        if (disIds != null) {
            stmt.bindString(8, disIds);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PatrolStatusPo readEntity(Cursor cursor, int offset) {
        PatrolStatusPo entity = new PatrolStatusPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // direction
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // pointCount
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // elapsedTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pointIds
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // disIds
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PatrolStatusPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDirection(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPointCount(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setElapsedTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setPointIds(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDisIds(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(PatrolStatusPo entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(PatrolStatusPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PatrolStatusPo entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
