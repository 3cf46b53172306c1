/*
 * Maps ConnectInfo objects to rows of the t_connect_info table and back, for the greenDAO base
 * class that runs the actual queries and calls into this class. Writes go through bindValues,
 * which copies the seven fields into statement parameters 1 to 7. Reads go through readKey and the
 * two readEntity methods, which take the same fields from cursor columns offset to offset plus 6.
 * The Properties ordinals, the column order in createTable, the bind indexes and the cursor
 * offsets must stay in step: each bind index is the ordinal plus one. The key is the caller-set
 * string id, not the SQLite rowid.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.ConnectInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_connect_info".
 */
public class ConnectInfoDao extends AbstractDao<ConnectInfo, String> {

    /**
     * Table name; the createTable and dropTable SQL spell it out as a literal rather than using
     * this constant, so a rename must change all three.
     */
    public static final String TABLENAME = "t_connect_info";

    /**
     * Properties of entity ConnectInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; it is bound at parameter 1 and
         * read at cursor offset plus 0. Adding or reordering a property needs the same change in
         * createTable, both bindValues methods and both readEntity methods.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BtName = new Property(1, String.class, "btName", false, "BT_NAME");
        public final static Property BtMac = new Property(2, String.class, "btMac", false, "BT_MAC");
        public final static Property DeviceType = new Property(3, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property Protocol = new Property(4, String.class, "protocol", false, "PROTOCOL");
        public final static Property ProtocolName = new Property(5, String.class, "protocolName", false, "PROTOCOL_NAME");
        /**
         * Boxed Integer, so a NULL STATUS column reads back as null rather than 0.
         */
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
    }


    /**
     * Builds the DAO without a session.
     */
    public ConnectInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-bound variant.
     */
    public ConnectInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL on ID means a row can never hold a null id; SQLite rejects such an insert
        // with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"t_connect_info\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BT_NAME\" TEXT," + // 1: btName
                "\"BT_MAC\" TEXT," + // 2: btMac
                "\"DEVICE_TYPE\" TEXT," + // 3: deviceType
                "\"PROTOCOL\" TEXT," + // 4: protocol
                "\"PROTOCOL_NAME\" TEXT," + // 5: protocolName
                "\"STATUS\" INTEGER);"); // 6: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of raising
        // an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_connect_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConnectInfo entity) {
        // Null fields below are skipped rather than bound, so clearing first leaves every skipped
        // parameter as NULL instead of a value left over from a previous entity on the same
        // statement.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String btName = entity.getBtName();
        if (btName != null) {
            stmt.bindString(2, btName);
        }
         
        String btMac = entity.getBtMac();
        if (btMac != null) {
            stmt.bindString(3, btMac);
        }
         
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(4, deviceType);
        }
         
        String protocol = entity.getProtocol();
        if (protocol != null) {
            stmt.bindString(5, protocol);
        }
         
        String protocolName = entity.getProtocolName();
        if (protocolName != null) {
            stmt.bindString(6, protocolName);
        }
         
        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer is unboxed and widened to long, e.g. status 3 is bound as 3L into the
            // INTEGER column.
            stmt.bindLong(7, status);
        }
    }

    /**
     * Same binding as above for raw Android statements; the two overloads must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ConnectInfo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String btName = entity.getBtName();
        if (btName != null) {
            stmt.bindString(2, btName);
        }
         
        String btMac = entity.getBtMac();
        if (btMac != null) {
            stmt.bindString(3, btMac);
        }
         
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(4, deviceType);
        }
         
        String protocol = entity.getProtocol();
        if (protocol != null) {
            stmt.bindString(5, protocol);
        }
         
        String protocolName = entity.getProtocolName();
        if (protocolName != null) {
            stmt.bindString(6, protocolName);
        }
         
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset lets the row start past the columns of other entities
        // in a joined cursor, e.g. offset 7 reads the id from column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ConnectInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order from offset, so with offset 0 STATUS is
        // column 6; any NULL column becomes a null field.
        ConnectInfo entity = new ConnectInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // btName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // btMac
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // protocol
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // protocolName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConnectInfo entity, int offset) {
        // Refreshes an existing object in place from the same column layout, keeping that object
        // rather than building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBtName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBtMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProtocol(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProtocolName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ConnectInfo entity, long rowId) {
        // The rowId is ignored because the key is the string id set before the insert, so the
        // entity's own id is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(ConnectInfo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConnectInfo entity) {
        // Unlike getKey, this dereferences the entity, so a null entity throws
        // NullPointerException; an entity whose id is unset gives false.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update statements for this entity.
        return true;
    }
    
}
