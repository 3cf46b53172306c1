/*
 * Maps CheckTaskAndUserPo objects to rows of the t_check_task_and_user SQLite table through
 * greenDAO's AbstractDao, keyed by the String id. The column layout is written out in four places
 * that must agree: the Property ordinals, the CREATE TABLE column order, the statement parameter
 * positions in bindValues, and the cursor offsets in readKey and readEntity. Parameter positions
 * are the ordinal plus one, because statement parameters count from 1 while cursor columns count
 * from 0. Writes pass through bindValues, reads through readKey and the two readEntity methods,
 * and the static createTable and dropTable manage the schema.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.CheckTaskAndUserPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_check_task_and_user".
 */
public class CheckTaskAndUserPoDao extends AbstractDao<CheckTaskAndUserPo, String> {

    /**
     * The same table name is also written literally inside the SQL of createTable and dropTable,
     * so a rename has to change all three.
     */
    public static final String TABLENAME = "t_check_task_and_user";

    /**
     * Properties of entity CheckTaskAndUserPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name;
         * Id is the only property flagged as primary key, which matches the DAO's String key type.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskId = new Property(1, String.class, "taskId", false, "TASK_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property UnitId = new Property(3, String.class, "unitId", false, "UNIT_ID");
        /**
         * Profession is a Byte on the Java side but lives in an INTEGER column, so it is widened
         * when written and narrowed when read back.
         */
        public final static Property Profession = new Property(4, Byte.class, "profession", false, "PROFESSION");
    }

    public CheckTaskAndUserPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The extra session argument is only handed on to the superclass.
     */
    public CheckTaskAndUserPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement succeeds against a database that already has the
        // table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is the only NOT NULL column, so inserting an entity whose id is null leaves parameter
        // 1 unbound and SQLite rejects the row; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_check_task_and_user\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_ID\" TEXT," + // 1: taskId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"UNIT_ID\" TEXT," + // 3: unitId
                "\"PROFESSION\" INTEGER);"); // 4: profession
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_check_task_and_user\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckTaskAndUserPo entity) {
        // Clearing first resets every parameter to NULL, so a statement reused for several
        // entities cannot carry an earlier entity's value into a field that is null now; the null
        // checks below rely on this to store NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(4, unitId);
        }
 
        Byte profession = entity.getProfession();
        if (profession != null) {
            // The Byte is unboxed and widened to long, so profession 3 is bound as 3.
            stmt.bindLong(5, profession);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckTaskAndUserPo entity) {
        // This overload takes Android's SQLiteStatement directly and must use the same order and
        // indices as the DatabaseStatement overload above, so a column change has to be made in
        // both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(4, unitId);
        }
 
        Byte profession = entity.getProfession();
        if (profession != null) {
            stmt.bindLong(5, profession);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of the entity's block, and offset is where that block starts in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CheckTaskAndUserPo readEntity(Cursor cursor, int offset) {
        // Each column is checked for SQL NULL before reading, so a null comes back as null rather
        // than 0; profession is read as a short and narrowed to byte, so a stored 200 would come
        // back as -56.
        CheckTaskAndUserPo entity = new CheckTaskAndUserPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // unitId
            cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4) // profession
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckTaskAndUserPo entity, int offset) {
        // Refills an existing instance in place, using the same offsets and conversions as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnitId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProfession(cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CheckTaskAndUserPo entity, long rowId) {
        // rowId is ignored because the key is the String id the entity already carries; the
        // database assigns nothing.
        return entity.getId();
    }
    
    @Override
    public String getKey(CheckTaskAndUserPo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckTaskAndUserPo entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows entities to be refreshed in place through their setters, which is
        // the path the three-argument readEntity takes.
        return true;
    }
    
}
