/*
 * Persists DictRcTunnelTaskRole entities to a three-column SQLite table through greenDAO's
 * AbstractDao. Each row carries a text id, a parentId and a text value. The ordinals in Properties
 * are shared by createTable, by bindValues at ordinal plus one and by readEntity at offset plus
 * ordinal, so reordering one means reordering all. The primary key is the entity's own id, never
 * the SQLite rowid.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskRole;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_rc_tunnel_task_role".
*/
public class DictRcTunnelTaskRoleDao extends AbstractDao<DictRcTunnelTaskRole, String> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must change all three.
     */
    public static final String TABLENAME = "t_dict_rc_tunnel_task_role";

    /**
     * Properties of entity DictRcTunnelTaskRole.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        /**
         * The Java field and property are named text, and the column they map to is TEXT.
         */
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
    }


    public DictRcTunnelTaskRoleDao(DaoConfig config) {
        super(config);
    }
    
    public DictRcTunnelTaskRoleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true keeps an existing table untouched; false makes SQLite reject the statement if the
        // table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_rc_tunnel_task_role\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_ID\" TEXT," + // 1: parentId
                "\"TEXT\" TEXT);"); // 2: text
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_rc_tunnel_task_role\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelTaskRole entity) {
        // Clearing makes each field skipped below bind as SQL NULL instead of reusing the previous
        // entity's value. A null id then hits the NOT NULL primary key and the write fails.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
    }

    /**
     * Must bind exactly like the DatabaseStatement overload above, here for Android's
     * SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelTaskRole entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the id at the entity's starting column; with offset 0 that is column 0 of the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelTaskRole readEntity(Cursor cursor, int offset) {
        // Column values are passed in order 0, 1, 2 and must line up with the entity constructor's
        // parameters.
        DictRcTunnelTaskRole entity = new DictRcTunnelTaskRole( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // text
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelTaskRole entity, int offset) {
        // Sets all three fields, nulls included, so the instance matches the current row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelTaskRole entity, long rowId) {
        // Returns the entity's id because the TEXT key, not the rowid, identifies the row; the id
        // must be set before insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelTaskRole entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelTaskRole entity) {
        // Dereferences the entity, unlike getKey, which tolerates null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
