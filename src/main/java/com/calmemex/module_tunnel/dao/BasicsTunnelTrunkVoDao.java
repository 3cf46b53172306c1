/*
 * Maps BasicsTunnelTrunkVo objects to rows of the SQLite table rc_tunnel_basics_trunk through
 * greenDAO, using eight TEXT columns keyed by a string id. The ordinals in Properties fix one
 * column order that createTable, both bindValues overloads and both readEntity methods share: the
 * value with ordinal n is bound as parameter n+1 and read from cursor column offset+n. Writes go
 * through bindValues, and reads go through readKey and readEntity. The key is the entity's own id
 * rather than the SQLite rowid, so every key method just returns getId.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "rc_tunnel_basics_trunk".
*/
public class BasicsTunnelTrunkVoDao extends AbstractDao<BasicsTunnelTrunkVo, String> {

    public static final String TABLENAME = "rc_tunnel_basics_trunk";

    /**
     * Properties of entity BasicsTunnelTrunkVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, marked by the true flag. The ordinals must stay in step
         * with the column order in createTable and the offsets in readEntity, so a new column
         * belongs at the end with the next ordinal.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TunnelId = new Property(1, String.class, "tunnelId", false, "TUNNEL_ID");
        public final static Property ParamTunnelTrunk = new Property(2, String.class, "paramTunnelTrunk", false, "PARAM_TUNNEL_TRUNK");
        public final static Property StartStakeNo = new Property(3, String.class, "startStakeNo", false, "START_STAKE_NO");
        public final static Property StartStakeNum = new Property(4, String.class, "startStakeNum", false, "START_STAKE_NUM");
        public final static Property EndStakeNo = new Property(5, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property EndStakeNum = new Property(6, String.class, "endStakeNum", false, "END_STAKE_NUM");
        public final static Property ParamTunnelTrunkDes = new Property(7, String.class, "paramTunnelTrunkDes", false, "PARAM_TUNNEL_TRUNK_DES");
    }


    public BasicsTunnelTrunkVoDao(DaoConfig config) {
        super(config);
    }
    
    public BasicsTunnelTrunkVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, SQLite raises an error if the table is already there, so a
        // caller that may run this twice must pass true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"rc_tunnel_basics_trunk\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TUNNEL_ID\" TEXT," + // 1: tunnelId
                "\"PARAM_TUNNEL_TRUNK\" TEXT," + // 2: paramTunnelTrunk
                "\"START_STAKE_NO\" TEXT," + // 3: startStakeNo
                "\"START_STAKE_NUM\" TEXT," + // 4: startStakeNum
                "\"END_STAKE_NO\" TEXT," + // 5: endStakeNo
                "\"END_STAKE_NUM\" TEXT," + // 6: endStakeNum
                "\"PARAM_TUNNEL_TRUNK_DES\" TEXT);"); // 7: paramTunnelTrunkDes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist raises an error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"rc_tunnel_basics_trunk\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicsTunnelTrunkVo entity) {
        // Clearing first resets every parameter to NULL. Otherwise a field that is null on this
        // entity would keep the value bound for the previous entity when greenDAO reuses the
        // statement.
        stmt.clearBindings();
 
        // Parameters are 1-based, so ordinal 0 (id) binds at 1 and ordinal 7 (paramTunnelTrunkDes)
        // binds at 8. A null id leaves parameter 1 NULL, which the NOT NULL primary key in
        // createTable rejects on insert.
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
 
        String paramTunnelTrunkDes = entity.getParamTunnelTrunkDes();
        if (paramTunnelTrunkDes != null) {
            stmt.bindString(8, paramTunnelTrunkDes);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicsTunnelTrunkVo entity) {
        // Binds exactly as the DatabaseStatement overload does, but for paths that hold an Android
        // SQLiteStatement directly. The two overloads must be edited together, or the two paths
        // will write different columns.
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
 
        String paramTunnelTrunkDes = entity.getParamTunnelTrunkDes();
        if (paramTunnelTrunkDes != null) {
            stmt.bindString(8, paramTunnelTrunkDes);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which is 0 for a plain query
        // on this table. The key is the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override    
    public BasicsTunnelTrunkVo readEntity(Cursor cursor, int offset) {
        // Column offset+n feeds the constructor argument of ordinal n. For example, with offset 0
        // the value in column 5 becomes endStakeNo. A SQL NULL is checked with isNull and passed
        // on as null.
        BasicsTunnelTrunkVo entity = new BasicsTunnelTrunkVo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tunnelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramTunnelTrunk
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startStakeNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startStakeNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // endStakeNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // endStakeNum
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // paramTunnelTrunkDes
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BasicsTunnelTrunkVo entity, int offset) {
        // Fills an existing instance in place instead of building a new one, using the same
        // offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTunnelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamTunnelTrunk(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartStakeNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartStakeNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndStakeNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEndStakeNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParamTunnelTrunkDes(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BasicsTunnelTrunkVo entity, long rowId) {
        // rowId is ignored because the key is the string id the caller set before the insert, not
        // the number SQLite assigns.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BasicsTunnelTrunkVo entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BasicsTunnelTrunkVo entity) {
        // Unlike getKey, this dereferences entity without a check, so the caller must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
