/*
 * Stores BasicTunnelParkBelt objects in a thirteen-column table keyed by a text ID, using
 * greenDAO's AbstractDao. A field's Properties ordinal fixes three positions: its column in
 * createTable, its bind slot (ordinal plus one) in both bindValues overloads, and its cursor
 * position (offset plus ordinal) in both readEntity methods. Nullable fields that are null are
 * skipped at bind time and come back as null. The primitive locUpperTag is always written as 0 or
 * 1. Inserts keep the entity's own id as the key.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "rc_tunnel_basics_park_belt".
*/
public class BasicTunnelParkBeltDao extends AbstractDao<BasicTunnelParkBelt, String> {

    /**
     * Also spelled out in the create and drop statements below, so a rename must touch all three.
     */
    public static final String TABLENAME = "rc_tunnel_basics_park_belt";

    /**
     * Properties of entity BasicTunnelParkBelt.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id carries the primary-key flag; the other twelve properties are ordinary columns.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property RelTempId = new Property(1, String.class, "relTempId", false, "REL_TEMP_ID");
        public final static Property CenterStakeNo = new Property(2, String.class, "centerStakeNo", false, "CENTER_STAKE_NO");
        public final static Property CenterStakeNum = new Property(3, String.class, "centerStakeNum", false, "CENTER_STAKE_NUM");
        /**
         * direction is an Integer, so it may be null and maps to a nullable INTEGER column.
         */
        public final static Property Direction = new Property(4, Integer.class, "direction", false, "DIRECTION");
        public final static Property FullLength = new Property(5, String.class, "fullLength", false, "FULL_LENGTH");
        public final static Property Width = new Property(6, String.class, "width", false, "WIDTH");
        public final static Property EffLength = new Property(7, String.class, "effLength", false, "EFF_LENGTH");
        public final static Property IsDeleted = new Property(8, Integer.class, "isDeleted", false, "IS_DELETED");
        /**
         * locUpperTag sits at ordinal 9, after isDeleted, so its bind slot is 10 and its cursor
         * position is offset + 9.
         */
        public final static Property LocUpperTag = new Property(9, boolean.class, "locUpperTag", false, "LOC_UPPER_TAG");
        public final static Property GmtCreate = new Property(10, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(11, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(12, String.class, "updateBy", false, "UPDATE_BY");
    }


    public BasicTunnelParkBeltDao(DaoConfig config) {
        super(config);
    }
    
    public BasicTunnelParkBeltDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for, which lets the call be repeated on a
        // database that already holds the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // fullLength, width and effLength are kept as TEXT, so any numeric handling of them
        // happens outside this DAO.
        db.execSQL("CREATE TABLE " + constraint + "\"rc_tunnel_basics_park_belt\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"REL_TEMP_ID\" TEXT," + // 1: relTempId
                "\"CENTER_STAKE_NO\" TEXT," + // 2: centerStakeNo
                "\"CENTER_STAKE_NUM\" TEXT," + // 3: centerStakeNum
                "\"DIRECTION\" INTEGER," + // 4: direction
                "\"FULL_LENGTH\" TEXT," + // 5: fullLength
                "\"WIDTH\" TEXT," + // 6: width
                "\"EFF_LENGTH\" TEXT," + // 7: effLength
                "\"IS_DELETED\" INTEGER," + // 8: isDeleted
                "\"LOC_UPPER_TAG\" INTEGER NOT NULL ," + // 9: locUpperTag
                "\"GMT_CREATE\" TEXT," + // 10: gmtCreate
                "\"CREATE_BY\" TEXT," + // 11: createBy
                "\"UPDATE_BY\" TEXT);"); // 12: updateBy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps the drop from failing when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"rc_tunnel_basics_park_belt\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicTunnelParkBelt entity) {
        // Earlier bindings are cleared so fields skipped below as null bind as NULL rather than
        // carrying over from the entity bound before.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Slot numbers are ordinal plus one; for example width (ordinal 6) binds at 7 and
            // updateBy (ordinal 12) at 13.
            stmt.bindString(1, id);
        }
 
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(2, relTempId);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(3, centerStakeNo);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(4, centerStakeNum);
        }
 
        Integer direction = entity.getDirection();
        if (direction != null) {
            // Integer values go through bindLong after unboxing; a null value skips the bind and
            // leaves NULL.
            stmt.bindLong(5, direction);
        }
 
        String fullLength = entity.getFullLength();
        if (fullLength != null) {
            stmt.bindString(6, fullLength);
        }
 
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(7, width);
        }
 
        String effLength = entity.getEffLength();
        if (effLength != null) {
            stmt.bindString(8, effLength);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(9, isDeleted);
        }
        // The flag has no null check: true binds 1 and false binds 0, satisfying the NOT NULL
        // column.
        stmt.bindLong(10, entity.getLocUpperTag() ? 1L: 0L);
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(11, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(12, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(13, updateBy);
        }
    }

    /**
     * Same field-to-slot mapping as the overload above, for a plain Android SQLiteStatement; a
     * change to one must be made in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicTunnelParkBelt entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(2, relTempId);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(3, centerStakeNo);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(4, centerStakeNum);
        }
 
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(5, direction);
        }
 
        String fullLength = entity.getFullLength();
        if (fullLength != null) {
            stmt.bindString(6, fullLength);
        }
 
        String width = entity.getWidth();
        if (width != null) {
            stmt.bindString(7, width);
        }
 
        String effLength = entity.getEffLength();
        if (effLength != null) {
            stmt.bindString(8, effLength);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(9, isDeleted);
        }
        stmt.bindLong(10, entity.getLocUpperTag() ? 1L: 0L);
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(11, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(12, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(13, updateBy);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, which begins at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BasicTunnelParkBelt readEntity(Cursor cursor, int offset) {
        // Values are passed in column order; with offset 3, for example, direction is read from
        // cursor column 7 and locUpperTag from column 12.
        BasicTunnelParkBelt entity = new BasicTunnelParkBelt( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // relTempId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // centerStakeNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // centerStakeNum
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // direction
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fullLength
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // width
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // effLength
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // isDeleted
            cursor.getShort(offset + 9) != 0, // locUpperTag
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gmtCreate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createBy
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // updateBy
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place; each setter gets the stored value or null, so a NULL
     * column clears the field.
     */
    @Override
    public void readEntity(Cursor cursor, BasicTunnelParkBelt entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRelTempId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCenterStakeNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCenterStakeNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDirection(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFullLength(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWidth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEffLength(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsDeleted(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        // The stored flag reads back as true for any non-zero value.
        entity.setLocUpperTag(cursor.getShort(offset + 9) != 0);
        entity.setGmtCreate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdateBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BasicTunnelParkBelt entity, long rowId) {
        // The key is the caller-supplied text id, so the SQLite row id passed in is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(BasicTunnelParkBelt entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BasicTunnelParkBelt entity) {
        // The key counts as present only when the id is non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class update existing rows of this table.
        return true;
    }
    
}
