/*
 * Maps OftenTunnelConditionRecordPo objects to rows of the SQLite table
 * t_often_tunnel_condition_record through greenDAO's AbstractDao, which calls these overrides to
 * write and read them. All ten fields are strings stored as TEXT, so bindValues copies them into
 * slots 1 to 10 with bindString, and readEntity pulls them back with getString and no type
 * conversion. readKey and readEntity start at a cursor offset the caller gives. The column order
 * in Properties, the CREATE TABLE list, the bind slots and the cursor offsets must stay the same,
 * so a new or moved column has to be changed in all four places.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionRecordPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_often_tunnel_condition_record".
 */
public class OftenTunnelConditionRecordPoDao extends AbstractDao<OftenTunnelConditionRecordPo, String> {

    /**
     * Table name used with QueryBuilder; the create and drop SQL below write it out again, so both
     * need editing on a rename.
     */
    public static final String TABLENAME = "t_often_tunnel_condition_record";

    /**
     * Properties of entity OftenTunnelConditionRecordPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's cursor offset and one less than its bind slot; Id, ordinal
         * 0, is the only primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CheckContent = new Property(1, String.class, "checkContent", false, "CHECK_CONTENT");
        /**
         * The shared columns do not keep the positions they have in the condition table: here
         * GMT_CREATE is ordinal 4, so any code that copies between the two entities must go by
         * name, not by position.
         */
        public final static Property CheckItemId = new Property(2, String.class, "checkItemId", false, "CHECK_ITEM_ID");
        public final static Property CheckItemName = new Property(3, String.class, "checkItemName", false, "CHECK_ITEM_NAME");
        public final static Property GmtCreate = new Property(4, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property Grade = new Property(5, String.class, "grade", false, "GRADE");
        public final static Property GradeBasis = new Property(6, String.class, "gradeBasis", false, "GRADE_BASIS");
        /**
         * SigninId, TaskId and TunnelId are plain TEXT columns with no declared foreign key, so
         * the schema does not check them against any other table.
         */
        public final static Property SigninId = new Property(7, String.class, "signinId", false, "SIGNIN_ID");
        public final static Property TaskId = new Property(8, String.class, "taskId", false, "TASK_ID");
        public final static Property TunnelId = new Property(9, String.class, "tunnelId", false, "TUNNEL_ID");
    }


    public OftenTunnelConditionRecordPoDao(DaoConfig config) {
        super(config);
    }
    
    public OftenTunnelConditionRecordPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // If ifNotExists is true, IF NOT EXISTS is added, so calling this on an existing table
        // leaves it unchanged and raises no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is the only NOT NULL column; every other column may hold NULL, which is how a null
        // field is stored.
        db.execSQL("CREATE TABLE " + constraint + "\"t_often_tunnel_condition_record\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CHECK_CONTENT\" TEXT," + // 1: checkContent
                "\"CHECK_ITEM_ID\" TEXT," + // 2: checkItemId
                "\"CHECK_ITEM_NAME\" TEXT," + // 3: checkItemName
                "\"GMT_CREATE\" TEXT," + // 4: gmtCreate
                "\"GRADE\" TEXT," + // 5: grade
                "\"GRADE_BASIS\" TEXT," + // 6: gradeBasis
                "\"SIGNIN_ID\" TEXT," + // 7: signinId
                "\"TASK_ID\" TEXT," + // 8: taskId
                "\"TUNNEL_ID\" TEXT);"); // 9: tunnelId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_often_tunnel_condition_record\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OftenTunnelConditionRecordPo entity) {
        // Clearing slots first means any field skipped as null is bound as NULL and not left over
        // from the entity bound before.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, and the NOT NULL primary key then rejects the insert.
            stmt.bindString(1, id);
        }
         
        String checkContent = entity.getCheckContent();
        if (checkContent != null) {
            stmt.bindString(2, checkContent);
        }
         
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(3, checkItemId);
        }
         
        String checkItemName = entity.getCheckItemName();
        if (checkItemName != null) {
            stmt.bindString(4, checkItemName);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(5, gmtCreate);
        }
         
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(6, grade);
        }
         
        String gradeBasis = entity.getGradeBasis();
        if (gradeBasis != null) {
            stmt.bindString(7, gradeBasis);
        }
         
        String signinId = entity.getSigninId();
        if (signinId != null) {
            stmt.bindString(8, signinId);
        }
         
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(9, taskId);
        }
         
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            // The last field, tunnelId, has ordinal 9 and so takes bind slot 10.
            stmt.bindString(10, tunnelId);
        }
    }

    /**
     * Same binding for the raw Android SQLiteStatement; its slot numbers must match the
     * DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OftenTunnelConditionRecordPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String checkContent = entity.getCheckContent();
        if (checkContent != null) {
            stmt.bindString(2, checkContent);
        }
         
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(3, checkItemId);
        }
         
        String checkItemName = entity.getCheckItemName();
        if (checkItemName != null) {
            stmt.bindString(4, checkItemName);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(5, gmtCreate);
        }
         
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(6, grade);
        }
         
        String gradeBasis = entity.getGradeBasis();
        if (gradeBasis != null) {
            stmt.bindString(7, gradeBasis);
        }
         
        String signinId = entity.getSigninId();
        if (signinId != null) {
            stmt.bindString(8, signinId);
        }
         
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(9, taskId);
        }
         
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(10, tunnelId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key comes from column offset+0; with an offset of 3, for example, the ID is read
        // from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OftenTunnelConditionRecordPo readEntity(Cursor cursor, int offset) {
        // Builds a new instance from ten TEXT columns in constructor order; a NULL column becomes
        // a null String.
        OftenTunnelConditionRecordPo entity = new OftenTunnelConditionRecordPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkContent
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkItemId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // checkItemName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gmtCreate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // grade
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gradeBasis
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // signinId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // taskId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // tunnelId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OftenTunnelConditionRecordPo entity, int offset) {
        // Refills an existing instance through its setters using the same offsets, replacing all
        // ten fields, the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCheckContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckItemName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGmtCreate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGrade(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGradeBasis(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSigninId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTaskId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTunnelId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(OftenTunnelConditionRecordPo entity, long rowId) {
        // The key is the entity's own TEXT id, so the SQLite rowId is not used and the id already
        // on the entity is returned.
        return entity.getId();
    }
    
    @Override
    public String getKey(OftenTunnelConditionRecordPo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OftenTunnelConditionRecordPo entity) {
        // Key presence depends only on the id; a null id means no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Marks these entities as changeable in place, which matches the setter-based readEntity
        // above that overwrites an existing instance.
        return true;
    }
    
}
