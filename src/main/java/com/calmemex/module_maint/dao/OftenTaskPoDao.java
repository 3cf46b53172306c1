/*
 * Maps OftenTaskPo objects to the t_often_task table through greenDAO, keyed by a String ID.
 * Writing goes from the entity through bindValues into statement parameters 1 to 11. Reading goes
 * from a cursor row through readEntity or readKey, using columns offset+0 to offset+10.
 * createTable and dropTable manage the table itself. The Properties ordinals, the column list in
 * createTable, the bind indices and the cursor offsets express one order, so a change to any of
 * them must be applied to all. Every non-key column is nullable, and a null field is written as
 * SQL NULL and read back as null.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.OftenTaskPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_often_task".
 */
public class OftenTaskPoDao extends AbstractDao<OftenTaskPo, String> {

    /**
     * The same name is repeated as literal text in createTable and dropTable, so a rename must
     * touch all three.
     */
    public static final String TABLENAME = "t_often_task";

    /**
     * Properties of entity OftenTaskPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskNo = new Property(1, String.class, "taskNo", false, "TASK_NO");
        public final static Property TaskName = new Property(2, String.class, "taskName", false, "TASK_NAME");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property RouteNames = new Property(4, String.class, "routeNames", false, "ROUTE_NAMES");
        /**
         * StructureType is a String here and its column is TEXT, so queries built from this
         * property compare text values.
         */
        public final static Property StructureType = new Property(5, String.class, "structureType", false, "STRUCTURE_TYPE");
        public final static Property UserId = new Property(6, String.class, "userId", false, "USER_ID");
        public final static Property Status = new Property(7, Byte.class, "status", false, "STATUS");
        public final static Property IsDeleted = new Property(8, Byte.class, "isDeleted", false, "IS_DELETED");
        /**
         * GMT_CREATE and GMT_UPDATE are TEXT columns; the DAO stores and returns these strings
         * unchanged and never parses them.
         */
        public final static Property GmtCreate = new Property(9, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(10, String.class, "gmtUpdate", false, "GMT_UPDATE");
    }


    public OftenTaskPoDao(DaoConfig config) {
        super(config);
    }
    
    public OftenTaskPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error if t_often_task already exists; with
        // true, the IF NOT EXISTS clause turns that call into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_often_task\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_NO\" TEXT," + // 1: taskNo
                "\"TASK_NAME\" TEXT," + // 2: taskName
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"ROUTE_NAMES\" TEXT," + // 4: routeNames
                "\"STRUCTURE_TYPE\" TEXT," + // 5: structureType
                "\"USER_ID\" TEXT," + // 6: userId
                "\"STATUS\" INTEGER," + // 7: status
                "\"IS_DELETED\" INTEGER," + // 8: isDeleted
                "\"GMT_CREATE\" TEXT," + // 9: gmtCreate
                "\"GMT_UPDATE\" TEXT);"); // 10: gmtUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a missing table
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_often_task\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity into the eleven parameters of a prepared insert or update, with index
     * equal to ordinal plus one; for example, Status (ordinal 7) goes to parameter 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OftenTaskPo entity) {
        // Resetting all parameters to NULL first is what turns each skipped null field into SQL
        // NULL; otherwise a reused statement would carry over the previous task's value.
        stmt.clearBindings();
         
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key makes SQLite reject.
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(2, taskNo);
        }
         
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(3, taskName);
        }
         
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
         
        String routeNames = entity.getRouteNames();
        if (routeNames != null) {
            stmt.bindString(5, routeNames);
        }
         
        String structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindString(6, structureType);
        }
         
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            // Status and isDeleted are Byte values widened by bindLong, so a status of 1 is bound
            // as 1L.
            stmt.bindLong(8, status);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(9, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(10, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(11, gmtUpdate);
        }
    }

    /**
     * Same binding for the platform statement type; every index here must equal its counterpart in
     * the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OftenTaskPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(2, taskNo);
        }
         
        String taskName = entity.getTaskName();
        if (taskName != null) {
            stmt.bindString(3, taskName);
        }
         
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
         
        String routeNames = entity.getRouteNames();
        if (routeNames != null) {
            stmt.bindString(5, routeNames);
        }
         
        String structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindString(6, structureType);
        }
         
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(7, userId);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(8, status);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(9, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(10, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(11, gmtUpdate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the column at offset+0; when this entity's columns start at cursor index 5,
        // the key is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OftenTaskPo readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order for the eleven-field constructor. Each column is tested
        // with isNull so an SQL NULL yields null. Status and isDeleted are read as short and cast
        // to byte, keeping only the low 8 bits, so a stored 1 stays 1 but a stored 129 would come
        // back as -127.
        OftenTaskPo entity = new OftenTaskPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // taskName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // routeNames
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // structureType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userId
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7), // status
            cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8), // isDeleted
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtCreate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // gmtUpdate
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row at offset, setting every field including nulls, so
     * nothing from a previously loaded row remains.
     */
    @Override
    public void readEntity(Cursor cursor, OftenTaskPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTaskName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRouteNames(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStructureType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
        entity.setIsDeleted(cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8));
        entity.setGmtCreate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGmtUpdate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * The key is the entity's own String id, so SQLite's rowId is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(OftenTaskPo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public String getKey(OftenTaskPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so it must not be null; a null id means the task has no key yet.
     */
    @Override
    public boolean hasKey(OftenTaskPo entity) {
        return entity.getId() != null;
    }

    /**
     * Returns a constant true to the greenDAO base class; the entity has the setters that the
     * in-place readEntity uses.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
