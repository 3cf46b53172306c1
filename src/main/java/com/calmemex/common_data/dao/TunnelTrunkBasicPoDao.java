/*
 * Maps TunnelTrunkBasicPo objects to rows of table t_tunnel_trunk_base through greenDAO's
 * AbstractDao, keyed by the String id. Properties gives each of the nine fields an ordinal, and
 * createTable orders the columns the same way. Both bindValues overloads put field n into
 * parameter n+1, and both readEntity methods take field n from cursor column offset+n, so all of
 * them must change together. Every column is TEXT, stake numbers and length included, so values
 * are stored and returned as the exact strings given. Every column but ID may be NULL.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.TunnelTrunkBasicPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TunnelTrunkBasicPoDao extends AbstractDao<TunnelTrunkBasicPo, String> {

    /**
     * Must match the quoted table name that createTable and dropTable repeat.
     */
    public static final String TABLENAME = "t_tunnel_trunk_base";

    /**
     * Properties of entity TunnelTrunkBasicPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make Id the primary key and the first column; the other
         * ordinals run from 1 to 8 in column order.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TunnelId = new Property(1, String.class, "tunnelId", false, "TUNNEL_ID");
        public final static Property ParamTunnelTrunk = new Property(2, String.class, "paramTunnelTrunk", false, "PARAM_TUNNEL_TRUNK");
        public final static Property StartStakeNo = new Property(3, String.class, "startStakeNo", false, "START_STAKE_NO");
        public final static Property StartStakeNum = new Property(4, String.class, "startStakeNum", false, "START_STAKE_NUM");
        public final static Property EndStakeNo = new Property(5, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property EndStakeNum = new Property(6, String.class, "endStakeNum", false, "END_STAKE_NUM");
        public final static Property Length = new Property(7, String.class, "length", false, "LENGTH");
        public final static Property TenantId = new Property(8, String.class, "tenantId", false, "TENANT_ID");
    }


    public TunnelTrunkBasicPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the session to AbstractDao.
     */
    public TunnelTrunkBasicPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing; with false,
        // execSQL fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_tunnel_trunk_base\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TUNNEL_ID\" TEXT," + // 1: tunnelId
                "\"PARAM_TUNNEL_TRUNK\" TEXT," + // 2: paramTunnelTrunk
                "\"START_STAKE_NO\" TEXT," + // 3: startStakeNo
                "\"START_STAKE_NUM\" TEXT," + // 4: startStakeNum
                "\"END_STAKE_NO\" TEXT," + // 5: endStakeNo
                "\"END_STAKE_NUM\" TEXT," + // 6: endStakeNum
                "\"LENGTH\" TEXT," + // 7: length
                "\"TENANT_ID\" TEXT);"); // 8: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows; with ifExists false, a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_tunnel_trunk_base\"";
        db.execSQL(sql);
    }

    /**
     * Binds parameters 1 to 9, each at its ordinal plus one; Length, ordinal 7, goes to parameter
     * 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TunnelTrunkBasicPo entity) {
        // Without this clear, a field that is null now but was set on the previous entity bound
        // through the same statement would keep that old value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key refuses.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(2, tunnelId);
        }
 
        String paramTunnelTrunk = entity.getParamTunnelTrunk();
        if (paramTunnelTrunk != null) {
            stmt.bindString(3, paramTunnelTrunk);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(4, startStakeNo);
        }
 
        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(5, startStakeNum);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(6, endStakeNo);
        }
 
        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(7, endStakeNum);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(8, length);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(9, tenantId);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the raw SQLiteStatement; any change to one must
     * be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TunnelTrunkBasicPo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(2, tunnelId);
        }
 
        String paramTunnelTrunk = entity.getParamTunnelTrunk();
        if (paramTunnelTrunk != null) {
            stmt.bindString(3, paramTunnelTrunk);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(4, startStakeNo);
        }
 
        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(5, startStakeNum);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(6, endStakeNo);
        }
 
        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(7, endStakeNum);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(8, length);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(9, tenantId);
        }
    }

    /**
     * The key is the first of this entity's columns, so it is read at offset itself.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Passes the nine columns to the constructor in ordinal order; with offset 3, tenantId is read
     * from column 11.
     */
    @Override
    public TunnelTrunkBasicPo readEntity(Cursor cursor, int offset) {
        TunnelTrunkBasicPo entity = new TunnelTrunkBasicPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tunnelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramTunnelTrunk
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startStakeNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startStakeNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // endStakeNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // endStakeNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // length
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // tenantId
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place, the id included; NULL columns set the matching
     * fields to null.
     */
    @Override
    public void readEntity(Cursor cursor, TunnelTrunkBasicPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTunnelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamTunnelTrunk(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartStakeNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartStakeNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndStakeNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEndStakeNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLength(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTenantId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }
    
    /**
     * The key is the text id, so SQLite's rowId is ignored and the entity is not changed.
     */
    @Override
    protected final String updateKeyAfterInsert(TunnelTrunkBasicPo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity gives a null key instead of an exception.
     */
    @Override
    public String getKey(TunnelTrunkBasicPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Checks only that the id is set, not that a matching row exists.
     */
    @Override    
    public boolean hasKey(TunnelTrunkBasicPo entity) {
        return entity.getId() != null;
    }

    /**
     * Lets the base class accept update calls for this type, matched on the id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
