/*
 * Maps MechanicalCheckSign objects to the fifteen-column mechanical_check_sign table for
 * greenDAO's AbstractDao. bindValues copies each non-null getter into statement slots 1 to 15.
 * readEntity reads the same fields from cursor columns offset + 0 to offset + 14. The Properties
 * ordinals, the CREATE TABLE list, the bind indexes and the offsets must therefore stay in one
 * order. The key is a Long in _id, an INTEGER PRIMARY KEY, so a row inserted without an id
 * receives one from SQLite, and updateKeyAfterInsert copies it into the entity. Only id and
 * taskType are numeric; the others, times included, are stored as TEXT.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "mechanical_check_sign".
 */
public class MechanicalCheckSignDao extends AbstractDao<MechanicalCheckSign, Long> {

    /**
     * createTable and dropTable spell out this name again as literals, so a rename must update
     * them too.
     */
    public static final String TABLENAME = "mechanical_check_sign";

    /**
     * Properties of entity MechanicalCheckSign.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is _id, an INTEGER PRIMARY KEY that SQLite uses as the rowid, so it can
         * be left null on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StructId = new Property(1, String.class, "structId", false, "STRUCT_ID");
        public final static Property StructType = new Property(2, String.class, "structType", false, "STRUCT_TYPE");
        public final static Property CheckType = new Property(3, String.class, "checkType", false, "CHECK_TYPE");
        /**
         * TaskType is the only Integer property apart from the key, and it is stored as INTEGER.
         */
        public final static Property TaskType = new Property(4, Integer.class, "taskType", false, "TASK_TYPE");
        /**
         * GroupByDate, StartTime, EndTime, GmtCreate and GmtUpdate are TEXT. Queries that sort or
         * compare them use string order, which matches time order only for a fixed-width format.
         */
        public final static Property GroupByDate = new Property(5, String.class, "groupByDate", false, "GROUP_BY_DATE");
        public final static Property StartTime = new Property(6, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(7, String.class, "endTime", false, "END_TIME");
        public final static Property Weather = new Property(8, String.class, "weather", false, "WEATHER");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property CreateBy = new Property(10, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(11, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property GmtCreate = new Property(12, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(13, String.class, "gmtUpdate", false, "GMT_UPDATE");
        /**
         * Bind index is ordinal + 1 throughout. TenantId, ordinal 14, is bound at slot 15 and read
         * from offset + 14.
         */
        public final static Property TenantId = new Property(14, String.class, "tenantId", false, "TENANT_ID");
    }


    public MechanicalCheckSignDao(DaoConfig config) {
        super(config);
    }
    
    public MechanicalCheckSignDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix when ifNotExists is false makes CREATE TABLE throw if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"mechanical_check_sign\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STRUCT_ID\" TEXT," + // 1: structId
                "\"STRUCT_TYPE\" TEXT," + // 2: structType
                "\"CHECK_TYPE\" TEXT," + // 3: checkType
                "\"TASK_TYPE\" INTEGER," + // 4: taskType
                "\"GROUP_BY_DATE\" TEXT," + // 5: groupByDate
                "\"START_TIME\" TEXT," + // 6: startTime
                "\"END_TIME\" TEXT," + // 7: endTime
                "\"WEATHER\" TEXT," + // 8: weather
                "\"REMARK\" TEXT," + // 9: remark
                "\"CREATE_BY\" TEXT," + // 10: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 11: createUnitBy
                "\"GMT_CREATE\" TEXT," + // 12: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 13: gmtUpdate
                "\"TENANT_ID\" TEXT);"); // 14: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mechanical_check_sign\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MechanicalCheckSign entity) {
        // The statement is reused between entities. Clearing sets all fifteen slots to NULL, so
        // any field skipped below as null is stored as NULL instead of inheriting the last
        // entity's value.
        stmt.clearBindings();
         
        Long id = entity.getId();
        // When id is null, slot 1 stays NULL and SQLite assigns a fresh rowid, usually one above
        // the current largest _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        String structId = entity.getStructId();
        if (structId != null) {
            stmt.bindString(2, structId);
        }
         
        String structType = entity.getStructType();
        if (structType != null) {
            stmt.bindString(3, structType);
        }
         
        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(4, checkType);
        }
         
        Integer taskType = entity.getTaskType();
        if (taskType != null) {
            // The Integer taskType is widened to long for bindLong and read back with getInt.
            stmt.bindLong(5, taskType);
        }
         
        String groupByDate = entity.getGroupByDate();
        if (groupByDate != null) {
            stmt.bindString(6, groupByDate);
        }
         
        String startTime = entity.getStartTime();
        if (startTime != null) {
            // Time strings are stored exactly as the entity holds them; nothing here parses or
            // normalises them.
            stmt.bindString(7, startTime);
        }
         
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(8, endTime);
        }
         
        String weather = entity.getWeather();
        if (weather != null) {
            stmt.bindString(9, weather);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
         
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(12, createUnitBy);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(13, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(14, gmtUpdate);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            // tenantId is the last of the fifteen columns; a new column would go at slot 16 and
            // offset + 15 in every method.
            stmt.bindString(15, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MechanicalCheckSign entity) {
        // Same fifteen bindings for a raw Android SQLiteStatement; any change must be made to both
        // overloads.
        stmt.clearBindings();
         
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
         
        String structId = entity.getStructId();
        if (structId != null) {
            stmt.bindString(2, structId);
        }
         
        String structType = entity.getStructType();
        if (structType != null) {
            stmt.bindString(3, structType);
        }
         
        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(4, checkType);
        }
         
        Integer taskType = entity.getTaskType();
        if (taskType != null) {
            stmt.bindLong(5, taskType);
        }
         
        String groupByDate = entity.getGroupByDate();
        if (groupByDate != null) {
            stmt.bindString(6, groupByDate);
        }
         
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(7, startTime);
        }
         
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(8, endTime);
        }
         
        String weather = entity.getWeather();
        if (weather != null) {
            stmt.bindString(9, weather);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
         
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(12, createUnitBy);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(13, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(14, gmtUpdate);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(15, tenantId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read with getLong from offset + 0, and a NULL column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MechanicalCheckSign readEntity(Cursor cursor, int offset) {
        // The fifteen values are passed positionally in column order. They land in the right
        // fields only while the MechanicalCheckSign constructor declares its parameters in that
        // order.
        MechanicalCheckSign entity = new MechanicalCheckSign( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // structId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // structType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // checkType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // taskType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // groupByDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // endTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // weather
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createUnitBy
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gmtCreate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // gmtUpdate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MechanicalCheckSign entity, int offset) {
        // Refreshes an existing instance; every field is reassigned, so NULL columns clear earlier
        // values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStructType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTaskType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setGroupByDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEndTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWeather(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateUnitBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGmtCreate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGmtUpdate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTenantId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MechanicalCheckSign entity, long rowId) {
        // Writes SQLite's new rowid into the entity so that getKey and hasKey see it. For example,
        // an insert with a null id that SQLite numbers 12 leaves getId() returning 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MechanicalCheckSign entity) {
        // Null-safe: a null entity and a not-yet-inserted one both give a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MechanicalCheckSign entity) {
        // Requires a non-null entity. greenDAO's save() uses this test to update a row that has an
        // id and insert one that does not.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true permits greenDAO update() on these entities.
        return true;
    }
    
}
