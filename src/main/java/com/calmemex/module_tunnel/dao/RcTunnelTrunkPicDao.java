/*
 * Stores RcTunnelTrunkPic objects in the SQLite table t_rc_tunnel_trunk_pic through greenDAO's
 * AbstractDao, which calls the bind and read overrides below for every write and load. The ten
 * columns keep one position each across the Properties ordinals, the createTable column order, the
 * 1-based bind index and the cursor column at offset plus ordinal. Three Byte fields and one
 * Boolean are kept as INTEGER, and the rest are TEXT. The caller-set String id is the primary key,
 * and every other column may be NULL.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkPic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_rc_tunnel_trunk_pic".
*/
public class RcTunnelTrunkPicDao extends AbstractDao<RcTunnelTrunkPic, String> {

    /**
     * Repeated as a literal in createTable and dropTable; a rename has to update all three.
     */
    public static final String TABLENAME = "t_rc_tunnel_trunk_pic";

    /**
     * Properties of entity RcTunnelTrunkPic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. The
         * ordinal is the position every bind and read below relies on, so a new property must take
         * the next number and be added to each of them.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property TunnelTrunkId = new Property(2, String.class, "tunnelTrunkId", false, "TUNNEL_TRUNK_ID");
        /**
         * EnterOrExit and PortOrGate, like IsDeleted, are Byte values stored as INTEGER.
         */
        public final static Property EnterOrExit = new Property(3, Byte.class, "enterOrExit", false, "ENTER_OR_EXIT");
        public final static Property PortOrGate = new Property(4, Byte.class, "portOrGate", false, "PORT_OR_GATE");
        public final static Property GmtCreate = new Property(5, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(6, String.class, "createBy", false, "CREATE_BY");
        public final static Property IsDeleted = new Property(7, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property TenantId = new Property(8, String.class, "tenantId", false, "TENANT_ID");
        /**
         * Boolean kept as INTEGER 1 or 0.
         */
        public final static Property IsInsert = new Property(9, Boolean.class, "isInsert", false, "IS_INSERT");
    }


    /**
     * Creates the DAO from the table setup in config, with no session.
     */
    public RcTunnelTrunkPicDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes daoSession on to the base class.
     */
    public RcTunnelTrunkPicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An existing table is kept as it is when ifNotExists is true, even if its columns no
        // longer match this list.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL, and it is the primary key, so a row without an id is refused on
        // insert.
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_tunnel_trunk_pic\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"TUNNEL_TRUNK_ID\" TEXT," + // 2: tunnelTrunkId
                "\"ENTER_OR_EXIT\" INTEGER," + // 3: enterOrExit
                "\"PORT_OR_GATE\" INTEGER," + // 4: portOrGate
                "\"GMT_CREATE\" TEXT," + // 5: gmtCreate
                "\"CREATE_BY\" TEXT," + // 6: createBy
                "\"IS_DELETED\" INTEGER," + // 7: isDeleted
                "\"TENANT_ID\" TEXT," + // 8: tenantId
                "\"IS_INSERT\" INTEGER);"); // 9: isInsert
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_tunnel_trunk_pic\"";
        db.execSQL(sql);
    }

    /**
     * Binds each field at its Properties ordinal plus one, since SQLite parameter indexes start at
     * 1. The SQLiteStatement overload below must use the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcTunnelTrunkPic entity) {
        // Clears values left from the previous use of the statement; otherwise a null field here
        // would silently reuse an old value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null field is not bound, so the parameter stays NULL; a null id therefore fails the
        // primary key's NOT NULL rule.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String tunnelTrunkId = entity.getTunnelTrunkId();
        if (tunnelTrunkId != null) {
            stmt.bindString(3, tunnelTrunkId);
        }
 
        Byte enterOrExit = entity.getEnterOrExit();
        if (enterOrExit != null) {
            // Byte values are widened to long for binding, so a negative byte such as -2 is stored
            // as -2.
            stmt.bindLong(4, enterOrExit);
        }
 
        Byte portOrGate = entity.getPortOrGate();
        if (portOrGate != null) {
            stmt.bindLong(5, portOrGate);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(7, createBy);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(9, tenantId);
        }
 
        Boolean isInsert = entity.getIsInsert();
        if (isInsert != null) {
            // True becomes 1 and false 0; a null Boolean leaves the column NULL.
            stmt.bindLong(10, isInsert ? 1L: 0L);
        }
    }

    /**
     * Mirrors the overload above for an Android SQLiteStatement; index or null handling changes
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcTunnelTrunkPic entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String tunnelTrunkId = entity.getTunnelTrunkId();
        if (tunnelTrunkId != null) {
            stmt.bindString(3, tunnelTrunkId);
        }
 
        Byte enterOrExit = entity.getEnterOrExit();
        if (enterOrExit != null) {
            stmt.bindLong(4, enterOrExit);
        }
 
        Byte portOrGate = entity.getPortOrGate();
        if (portOrGate != null) {
            stmt.bindLong(5, portOrGate);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(7, createBy);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(9, tenantId);
        }
 
        Boolean isInsert = entity.getIsInsert();
        if (isInsert != null) {
            stmt.bindLong(10, isInsert ? 1L: 0L);
        }
    }

    /**
     * Returns only the ID column at offset, or null when it is SQL NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcTunnelTrunkPic readEntity(Cursor cursor, int offset) {
        // New entity from one row: property n comes from column offset+n, and NULL maps to null.
        // The three Byte columns are read as short and cast, so a stored 200 becomes -56.
        // IS_INSERT reads true for any nonzero value.
        RcTunnelTrunkPic entity = new RcTunnelTrunkPic( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tunnelTrunkId
            cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3), // enterOrExit
            cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4), // portOrGate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gmtCreate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createBy
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7), // isDeleted
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // tenantId
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // isInsert
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same mapping as the
     * method above, including resetting fields to null.
     */
    @Override
    public void readEntity(Cursor cursor, RcTunnelTrunkPic entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTunnelTrunkId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Values outside -128 to 127 wrap on the byte cast, as in the method above.
        entity.setEnterOrExit(cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3));
        entity.setPortOrGate(cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4));
        entity.setGmtCreate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateBy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
        entity.setTenantId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsInsert(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
     }
    
    /**
     * The key is the caller-set String id, so rowId is not used, and the id already on the entity
     * is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(RcTunnelTrunkPic entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity gives a null key instead of failing.
     */
    @Override
    public String getKey(RcTunnelTrunkPic entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; it reports whether an id has been set.
     */
    @Override
    public boolean hasKey(RcTunnelTrunkPic entity) {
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
