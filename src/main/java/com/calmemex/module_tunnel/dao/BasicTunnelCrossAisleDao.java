/*
 * Maps BasicTunnelCrossAisle objects to rows of a twelve-column table on top of greenDAO's
 * AbstractDao; the text ID column is the primary key. Properties gives each field an ordinal, and
 * that ordinal is the column's place in createTable, the bind index minus one in bindValues and
 * the cursor offset in readEntity, so all four must change together. Null fields are left unbound
 * and stored as NULL, while locUpperTag is a primitive flag always written as 0 or 1. The key is
 * the entity's own id, never the SQLite row id.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "rc_tunnel_basics_cross_aisle".
*/
public class BasicTunnelCrossAisleDao extends AbstractDao<BasicTunnelCrossAisle, String> {

    /**
     * The same table name is also written out literally in createTable and dropTable, so renaming
     * the table means changing all three.
     */
    public static final String TABLENAME = "rc_tunnel_basics_cross_aisle";

    /**
     * Properties of entity BasicTunnelCrossAisle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key; ordinal 0 makes it the first column, read
         * from cursor offset + 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property RelTempId = new Property(1, String.class, "relTempId", false, "REL_TEMP_ID");
        public final static Property WalkRid = new Property(2, String.class, "walkRid", false, "WALK_RID");
        public final static Property CenterStakeNo = new Property(3, String.class, "centerStakeNo", false, "CENTER_STAKE_NO");
        public final static Property CenterStakeNum = new Property(4, String.class, "centerStakeNum", false, "CENTER_STAKE_NUM");
        public final static Property TransverseLength = new Property(5, String.class, "transverseLength", false, "TRANSVERSE_LENGTH");
        /**
         * Integer, not int, so a missing passage type can be stored and read back as NULL.
         */
        public final static Property PassageType = new Property(6, Integer.class, "passageType", false, "PASSAGE_TYPE");
        /**
         * Primitive boolean, which is why the column is INTEGER NOT NULL and the value is never
         * skipped when binding.
         */
        public final static Property LocUpperTag = new Property(7, boolean.class, "locUpperTag", false, "LOC_UPPER_TAG");
        public final static Property IsDeleted = new Property(8, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property GmtCreate = new Property(9, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(10, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(11, String.class, "updateBy", false, "UPDATE_BY");
    }


    public BasicTunnelCrossAisleDao(DaoConfig config) {
        super(config);
    }
    
    public BasicTunnelCrossAisleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the positions used by bindValues and readEntity; inserting a
        // column in the middle shifts every later index.
        db.execSQL("CREATE TABLE " + constraint + "\"rc_tunnel_basics_cross_aisle\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"REL_TEMP_ID\" TEXT," + // 1: relTempId
                "\"WALK_RID\" TEXT," + // 2: walkRid
                "\"CENTER_STAKE_NO\" TEXT," + // 3: centerStakeNo
                "\"CENTER_STAKE_NUM\" TEXT," + // 4: centerStakeNum
                "\"TRANSVERSE_LENGTH\" TEXT," + // 5: transverseLength
                "\"PASSAGE_TYPE\" INTEGER," + // 6: passageType
                "\"LOC_UPPER_TAG\" INTEGER NOT NULL ," + // 7: locUpperTag
                "\"IS_DELETED\" INTEGER," + // 8: isDeleted
                "\"GMT_CREATE\" TEXT," + // 9: gmtCreate
                "\"CREATE_BY\" TEXT," + // 10: createBy
                "\"UPDATE_BY\" TEXT);"); // 11: updateBy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"rc_tunnel_basics_cross_aisle\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicTunnelCrossAisle entity) {
        // Clearing first matters because a statement is reused across entities: a null field is
        // skipped below, and without the clear it would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indices start at 1, so each field binds at its Properties ordinal plus one: id
            // (0) at 1, updateBy (11) at 12.
            stmt.bindString(1, id);
        }
 
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(2, relTempId);
        }
 
        String walkRid = entity.getWalkRid();
        if (walkRid != null) {
            stmt.bindString(3, walkRid);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(4, centerStakeNo);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(5, centerStakeNum);
        }
 
        String transverseLength = entity.getTransverseLength();
        if (transverseLength != null) {
            stmt.bindString(6, transverseLength);
        }
 
        Integer passageType = entity.getPassageType();
        if (passageType != null) {
            // The Integer is unboxed and widened to a long, the integer type the statement binds.
            stmt.bindLong(7, passageType);
        }
        // Bound unconditionally: true becomes 1 and false 0, matching the NOT NULL column.
        stmt.bindLong(8, entity.getLocUpperTag() ? 1L: 0L);
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(9, isDeleted);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(10, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(12, updateBy);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for a plain Android SQLiteStatement; the
     * two bodies must stay identical or rows would differ by path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicTunnelCrossAisle entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(2, relTempId);
        }
 
        String walkRid = entity.getWalkRid();
        if (walkRid != null) {
            stmt.bindString(3, walkRid);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(4, centerStakeNo);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(5, centerStakeNum);
        }
 
        String transverseLength = entity.getTransverseLength();
        if (transverseLength != null) {
            stmt.bindString(6, transverseLength);
        }
 
        Integer passageType = entity.getPassageType();
        if (passageType != null) {
            stmt.bindLong(7, passageType);
        }
        stmt.bindLong(8, entity.getLocUpperTag() ? 1L: 0L);
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(9, isDeleted);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(10, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(12, updateBy);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is the column
        // at offset; it is 0 for a plain query and larger when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BasicTunnelCrossAisle readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; with offset 0, for example, passageType comes from
        // column 6 via getInt and locUpperTag from column 7.
        BasicTunnelCrossAisle entity = new BasicTunnelCrossAisle( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // relTempId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // walkRid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // centerStakeNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // centerStakeNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // transverseLength
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // passageType
            cursor.getShort(offset + 7) != 0, // locUpperTag
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // isDeleted
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtCreate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // updateBy
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor rather than building a new one,
     * so fields that are NULL in the row become null in the object.
     */
    @Override
    public void readEntity(Cursor cursor, BasicTunnelCrossAisle entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRelTempId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWalkRid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCenterStakeNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCenterStakeNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTransverseLength(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPassageType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        // Any non-zero stored value reads back as true; the NOT NULL column means no null check is
        // needed.
        entity.setLocUpperTag(cursor.getShort(offset + 7) != 0);
        entity.setIsDeleted(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setGmtCreate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdateBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * The row id from the insert is ignored and the id already on the entity is returned, because
     * the key is text supplied by the caller rather than assigned by SQLite.
     */
    @Override
    protected final String updateKeyAfterInsert(BasicTunnelCrossAisle entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(BasicTunnelCrossAisle entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BasicTunnelCrossAisle entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for these entities.
        return true;
    }
    
}
