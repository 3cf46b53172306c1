/*
 * Connects RcTunnelTrunkTemplate objects to the SQLite table rc_tunnel_trunk_template through
 * greenDAO's AbstractDao, which calls bindValues to write rows and readEntity or readKey to load
 * them. All four columns are TEXT, with the String id as the NOT NULL primary key. Each column's
 * position is shared by the Properties ordinal, createTable, the bind index (ordinal plus one) and
 * the cursor column (offset plus ordinal).
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkTemplate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "rc_tunnel_trunk_template".
*/
public class RcTunnelTrunkTemplateDao extends AbstractDao<RcTunnelTrunkTemplate, String> {

    /**
     * Also written out in createTable and dropTable; keep all three equal.
     */
    public static final String TABLENAME = "rc_tunnel_trunk_template";

    /**
     * Properties of entity RcTunnelTrunkTemplate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 fix where each column is bound and read below; only Id is flagged as the
         * primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TunnelId = new Property(1, String.class, "tunnelId", false, "TUNNEL_ID");
        public final static Property ParamTrunkId = new Property(2, String.class, "paramTrunkId", false, "PARAM_TRUNK_ID");
        public final static Property RelTempId = new Property(3, String.class, "relTempId", false, "REL_TEMP_ID");
    }


    /**
     * DAO built from config alone, without a session.
     */
    public RcTunnelTrunkTemplateDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes daoSession to the base class.
     */
    public RcTunnelTrunkTemplateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // If the table already exists, IF NOT EXISTS keeps it unchanged, whatever its columns.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID must be non-null on insert; the other three columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"rc_tunnel_trunk_template\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TUNNEL_ID\" TEXT," + // 1: tunnelId
                "\"PARAM_TRUNK_ID\" TEXT," + // 2: paramTrunkId
                "\"REL_TEMP_ID\" TEXT);"); // 3: relTempId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // If ifExists is false and the table is missing, execSQL fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"rc_tunnel_trunk_template\"";
        db.execSQL(sql);
    }

    /**
     * Writes the four fields at indexes 1 to 4, one above their ordinals, because SQLite
     * parameters are 1-based. The SQLiteStatement overload must match.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcTunnelTrunkTemplate entity) {
        // Removes bindings left from the last entity; otherwise a null field would be written with
        // the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // Skipping a null leaves the parameter NULL, which the NOT NULL primary key rejects for
        // id.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(2, tunnelId);
        }
 
        String paramTrunkId = entity.getParamTrunkId();
        if (paramTrunkId != null) {
            stmt.bindString(3, paramTrunkId);
        }
 
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(4, relTempId);
        }
    }

    /**
     * Same bindings as above for an Android SQLiteStatement; edit both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcTunnelTrunkTemplate entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(2, tunnelId);
        }
 
        String paramTrunkId = entity.getParamTrunkId();
        if (paramTrunkId != null) {
            stmt.bindString(3, paramTrunkId);
        }
 
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(4, relTempId);
        }
    }

    /**
     * Reads the ID at column offset, or null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcTunnelTrunkTemplate readEntity(Cursor cursor, int offset) {
        // Column offset+n fills constructor argument n, and SQL NULL becomes null; with offset 0,
        // ID is column 0 and REL_TEMP_ID is column 3.
        RcTunnelTrunkTemplate entity = new RcTunnelTrunkTemplate( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tunnelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramTrunkId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // relTempId
        );
        return entity;
    }
     
    /**
     * Writes all four fields of an existing entity, replacing earlier values, with null where the
     * column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, RcTunnelTrunkTemplate entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTunnelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamTrunkId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRelTempId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * rowId is ignored because the key is the String id the caller set, so that id is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(RcTunnelTrunkTemplate entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Gives null for a null entity.
     */
    @Override
    public String getKey(RcTunnelTrunkTemplate entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null; this tests only whether its id is set.
     */
    @Override
    public boolean hasKey(RcTunnelTrunkTemplate entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true for every entity of this type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
