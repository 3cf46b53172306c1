/*
 * Writes and reads DictRcTunnelTaskUser entities as rows of a seven-column SQLite table through
 * greenDAO's AbstractDao, keyed by a text id that the caller supplies. Properties fixes the column
 * order: createTable declares the columns that way, bindValues binds at ordinal plus one, and both
 * readEntity methods read at offset plus ordinal. Six columns are text. affiliatedFacilities is a
 * nullable Byte stored as INTEGER, widened on write and cast back to byte on read. The SQLite
 * rowid plays no part in identifying a row.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_rc_tunnel_task_user".
*/
public class DictRcTunnelTaskUserDao extends AbstractDao<DictRcTunnelTaskUser, String> {

    /**
     * The name also appears as a literal in createTable and dropTable; keep all three in step.
     */
    public static final String TABLENAME = "t_dict_rc_tunnel_task_user";

    /**
     * Properties of entity DictRcTunnelTaskUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskId = new Property(1, String.class, "taskId", false, "TASK_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Username = new Property(3, String.class, "username", false, "USERNAME");
        public final static Property RealName = new Property(4, String.class, "realName", false, "REAL_NAME");
        public final static Property RoleId = new Property(5, String.class, "roleId", false, "ROLE_ID");
        /**
         * The Byte type ties this property to the INTEGER column, to bindLong in bindValues and to
         * the getShort cast in readEntity.
         */
        public final static Property AffiliatedFacilities = new Property(6, Byte.class, "affiliatedFacilities", false, "AFFILIATED_FACILITIES");
    }


    public DictRcTunnelTaskUserDao(DaoConfig config) {
        super(config);
    }
    
    public DictRcTunnelTaskUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true leaves an existing table in place; false lets SQLite report an error for an
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_rc_tunnel_task_user\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_ID\" TEXT," + // 1: taskId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"USERNAME\" TEXT," + // 3: username
                "\"REAL_NAME\" TEXT," + // 4: realName
                "\"ROLE_ID\" TEXT," + // 5: roleId
                "\"AFFILIATED_FACILITIES\" INTEGER);"); // 6: affiliatedFacilities
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_rc_tunnel_task_user\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelTaskUser entity) {
        // Clearing first means each null field below stays SQL NULL instead of carrying over a
        // value from the last entity bound to this reused statement. A null id breaks the NOT NULL
        // primary key.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind positions are ordinal plus one: id binds at 1, roleId at 6,
            // affiliatedFacilities at 7.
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
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(5, realName);
        }
 
        String roleId = entity.getRoleId();
        if (roleId != null) {
            stmt.bindString(6, roleId);
        }
 
        // A non-null Byte widens to long, so 7 is stored as the integer 7; a null leaves position
        // 7 as NULL.
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(7, affiliatedFacilities);
        }
    }

    /**
     * Duplicate of the DatabaseStatement overload for Android's SQLiteStatement; both must use the
     * same indexes and null checks.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelTaskUser entity) {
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
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(4, username);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(5, realName);
        }
 
        String roleId = entity.getRoleId();
        if (roleId != null) {
            stmt.bindString(6, roleId);
        }
 
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(7, affiliatedFacilities);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The id is the first column of this entity's span in the cursor; with offset 2, it is
        // read from column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelTaskUser readEntity(Cursor cursor, int offset) {
        // The arguments follow column order 0 to 6 and must match the constructor's parameter
        // order. The last column is read as a short and cast to byte, so a stored 7 returns as 7,
        // and NULL returns as a null Byte.
        DictRcTunnelTaskUser entity = new DictRcTunnelTaskUser( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // username
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // realName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // roleId
            cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6) // affiliatedFacilities
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelTaskUser entity, int offset) {
        // Overwrites all seven fields, nulls included, so the instance is refreshed to match the
        // row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRealName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoleId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // The same narrowing applies: only integers in -128..127 come back exactly as stored.
        entity.setAffiliatedFacilities(cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelTaskUser entity, long rowId) {
        // rowId is ignored; the key is the TEXT id, which the entity must already hold at insert
        // time.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelTaskUser entity) {
        // Returns null instead of throwing when given a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelTaskUser entity) {
        // Calls getId without a null check, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
