/*
 * Stores DictRcTunnelTaskDevices entities as rows of an eight-column SQLite table through
 * greenDAO's AbstractDao, keyed by a text id that the caller supplies. Properties fixes the column
 * order: createTable declares the columns in that order, bindValues binds them at ordinal plus
 * one, and both readEntity methods read them at offset plus ordinal. Seven columns hold text.
 * affiliatedFacilities is a nullable Byte kept in an INTEGER column; it is widened to long on
 * write and narrowed back to byte on read. The key always comes from the entity's id, never from
 * the SQLite rowid.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskDevices;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_rc_tunnel_task_devices".
*/
public class DictRcTunnelTaskDevicesDao extends AbstractDao<DictRcTunnelTaskDevices, String> {

    /**
     * Repeated as a literal in createTable and dropTable, so renaming the table means changing all
     * three.
     */
    public static final String TABLENAME = "t_dict_rc_tunnel_task_devices";

    /**
     * Properties of entity DictRcTunnelTaskDevices.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskId = new Property(1, String.class, "taskId", false, "TASK_ID");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceName = new Property(3, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceCode = new Property(4, String.class, "deviceCode", false, "DEVICE_CODE");
        public final static Property DeviceTypeName = new Property(5, String.class, "deviceTypeName", false, "DEVICE_TYPE_NAME");
        public final static Property IsMain = new Property(6, String.class, "isMain", false, "IS_MAIN");
        /**
         * Byte.class here goes with the INTEGER column type in createTable, with bindLong when
         * writing and with the getShort-then-cast when reading. Changing the type means updating
         * all of them.
         */
        public final static Property AffiliatedFacilities = new Property(7, Byte.class, "affiliatedFacilities", false, "AFFILIATED_FACILITIES");
    }


    public DictRcTunnelTaskDevicesDao(DaoConfig config) {
        super(config);
    }
    
    public DictRcTunnelTaskDevicesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true skips creation when the table already exists; false lets SQLite fail on an existing
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_rc_tunnel_task_devices\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_ID\" TEXT," + // 1: taskId
                "\"DEVICE_ID\" TEXT," + // 2: deviceId
                "\"DEVICE_NAME\" TEXT," + // 3: deviceName
                "\"DEVICE_CODE\" TEXT," + // 4: deviceCode
                "\"DEVICE_TYPE_NAME\" TEXT," + // 5: deviceTypeName
                "\"IS_MAIN\" TEXT," + // 6: isMain
                "\"AFFILIATED_FACILITIES\" INTEGER);"); // 7: affiliatedFacilities
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_rc_tunnel_task_devices\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelTaskDevices entity) {
        // Every binding is cleared first, so a null field ends up as SQL NULL rather than keeping
        // the value bound for the previous entity when the statement is reused. A null id then
        // violates the NOT NULL primary key.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, so column ordinal 0 binds at 1, and so on up to
            // affiliatedFacilities at 8.
            stmt.bindString(1, id);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(4, deviceName);
        }
 
        String deviceCode = entity.getDeviceCode();
        if (deviceCode != null) {
            stmt.bindString(5, deviceCode);
        }
 
        String deviceTypeName = entity.getDeviceTypeName();
        if (deviceTypeName != null) {
            stmt.bindString(6, deviceTypeName);
        }
 
        String isMain = entity.getIsMain();
        if (isMain != null) {
            stmt.bindString(7, isMain);
        }
 
        // The Byte unboxes and widens for bindLong, so a value of -5 is stored as the integer -5.
        // A null Byte leaves column 8 unbound, which makes it NULL.
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(8, affiliatedFacilities);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on Android's SQLiteStatement; the two
     * must stay identical in indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelTaskDevices entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(4, deviceName);
        }
 
        String deviceCode = entity.getDeviceCode();
        if (deviceCode != null) {
            stmt.bindString(5, deviceCode);
        }
 
        String deviceTypeName = entity.getDeviceTypeName();
        if (deviceTypeName != null) {
            stmt.bindString(6, deviceTypeName);
        }
 
        String isMain = entity.getIsMain();
        if (isMain != null) {
            stmt.bindString(7, isMain);
        }
 
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(8, affiliatedFacilities);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset locates this entity's first column within a possibly wider cursor row, and the id
        // sits there at ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelTaskDevices readEntity(Cursor cursor, int offset) {
        // The arguments are read in column order 0 to 7 and must match the constructor's parameter
        // order. The last one is read as a short and cast to byte. A value written by bindValues
        // lies in -128..127 and comes back unchanged, so 12 is read as 12.
        DictRcTunnelTaskDevices entity = new DictRcTunnelTaskDevices( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deviceTypeName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isMain
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7) // affiliatedFacilities
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelTaskDevices entity, int offset) {
        // Refills an existing instance. Every field is set, including to null, so no value from
        // before the refill survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceTypeName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsMain(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Uses the same short-then-byte narrowing as the constructor path; only integers within
        // the byte range read back as stored.
        entity.setAffiliatedFacilities(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelTaskDevices entity, long rowId) {
        // The rowId SQLite assigns is not used, because the key is the TEXT id; the entity keeps
        // whatever id it was inserted with.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelTaskDevices entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelTaskDevices entity) {
        // Calls getId directly, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
