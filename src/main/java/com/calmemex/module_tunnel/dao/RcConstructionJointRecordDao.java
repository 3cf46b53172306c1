/*
 * Maps RcConstructionJointRecord objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a String id. Twelve places must agree on the same column order: the
 * Properties ordinals, the columns in createTable, the 1-based bind indexes in both bindValues
 * overloads, and the cursor offsets in readKey and both readEntity methods. A column added or
 * moved must change in all of them together. On write, bindValues fills a statement from the
 * entity. On read, readEntity rebuilds the entity from a cursor row starting at a given column
 * offset. Besides the key, drawLineX and locUpperTag are primitives in NOT NULL columns, and every
 * other column may be null.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.RcConstructionJointRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_rc_construction_joint_record".
*/
public class RcConstructionJointRecordDao extends AbstractDao<RcConstructionJointRecord, String> {

    /**
     * Must match the quoted table name written out again in createTable and dropTable, which build
     * their SQL from their own literal, not from this constant.
     */
    public static final String TABLENAME = "t_rc_construction_joint_record";

    /**
     * Properties of entity RcConstructionJointRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset readEntity adds to its offset, and one less than
         * the bind index, so Id at ordinal 0 binds at index 1. Only Id has the key flag set.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property TunnelId = new Property(2, String.class, "tunnelId", false, "TUNNEL_ID");
        public final static Property ParamTrunkId = new Property(3, String.class, "paramTrunkId", false, "PARAM_TRUNK_ID");
        /**
         * Primitive float matching the NOT NULL REAL column, so it can never be null; it binds at
         * index 5 and is read from offset + 4.
         */
        public final static Property DrawLineX = new Property(4, float.class, "drawLineX", false, "DRAW_LINE_X");
        /**
         * Boxed Integer, so a missing board type is stored as SQL NULL rather than 0.
         */
        public final static Property BoardType = new Property(5, Integer.class, "boardType", false, "BOARD_TYPE");
        public final static Property RelationId = new Property(6, String.class, "relationId", false, "RELATION_ID");
        public final static Property GmtCreate = new Property(7, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(8, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(9, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        /**
         * Primitive boolean kept in a NOT NULL INTEGER column as 1 or 0.
         */
        public final static Property LocUpperTag = new Property(10, boolean.class, "locUpperTag", false, "LOC_UPPER_TAG");
        /**
         * Boxed Byte kept in an INTEGER column; a null value stays NULL.
         */
        public final static Property IsDeleted = new Property(11, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * Builds the DAO from its config alone; the constructor below also hands AbstractDao a
     * DaoSession.
     */
    public RcConstructionJointRecordDao(DaoConfig config) {
        super(config);
    }
    
    public RcConstructionJointRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing; with false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_construction_joint_record\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"TUNNEL_ID\" TEXT," + // 2: tunnelId
                "\"PARAM_TRUNK_ID\" TEXT," + // 3: paramTrunkId
                "\"DRAW_LINE_X\" REAL NOT NULL ," + // 4: drawLineX
                "\"BOARD_TYPE\" INTEGER," + // 5: boardType
                "\"RELATION_ID\" TEXT," + // 6: relationId
                "\"GMT_CREATE\" TEXT," + // 7: gmtCreate
                "\"CREATE_BY\" TEXT," + // 8: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 9: createUnitBy
                "\"LOC_UPPER_TAG\" INTEGER NOT NULL ," + // 10: locUpperTag
                "\"IS_DELETED\" INTEGER);"); // 11: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does nothing; with false, the missing table
        // makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_construction_joint_record\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement with the entity's fields for an insert or update. The
     * SQLiteStatement overload below does the same for Android's statement type, and the two must
     * bind the same index for each column.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcConstructionJointRecord entity) {
        // Null fields are skipped rather than bound, so a reused statement would otherwise keep
        // the previous entity's value in that slot; after clearing, every skipped slot is NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(3, tunnelId);
        }
 
        String paramTrunkId = entity.getParamTrunkId();
        if (paramTrunkId != null) {
            stmt.bindString(4, paramTrunkId);
        }
        // Bound without a null check because the getter returns a primitive; the float widens to
        // double, e.g. 12.5f binds as 12.5.
        stmt.bindDouble(5, entity.getDrawLineX());
 
        Integer boardType = entity.getBoardType();
        if (boardType != null) {
            stmt.bindLong(6, boardType);
        }
 
        String relationId = entity.getRelationId();
        if (relationId != null) {
            stmt.bindString(7, relationId);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(8, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(9, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(10, createUnitBy);
        }
        // SQLite has no boolean type, so true binds as 1 and false as 0; readEntity maps any
        // non-zero value back to true.
        stmt.bindLong(11, entity.getLocUpperTag() ? 1L: 0L);
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte unboxes and widens to long, e.g. (byte) 1 binds as 1L.
            stmt.bindLong(12, isDeleted);
        }
    }

    /**
     * Binds the same twelve values at the same indexes as the DatabaseStatement overload,
     * including the unconditional binds for drawLineX and locUpperTag.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcConstructionJointRecord entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(3, tunnelId);
        }
 
        String paramTrunkId = entity.getParamTrunkId();
        if (paramTrunkId != null) {
            stmt.bindString(4, paramTrunkId);
        }
        stmt.bindDouble(5, entity.getDrawLineX());
 
        Integer boardType = entity.getBoardType();
        if (boardType != null) {
            stmt.bindLong(6, boardType);
        }
 
        String relationId = entity.getRelationId();
        if (relationId != null) {
            stmt.bindString(7, relationId);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(8, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(9, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(10, createUnitBy);
        }
        stmt.bindLong(11, entity.getLocUpperTag() ? 1L: 0L);
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
    }

    /**
     * Reads only the key, which sits in the first column at offset; a NULL id yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcConstructionJointRecord readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. Each nullable column is checked with isNull
        // first so NULL stays null instead of being read as a number. With offset 0 this reads a
        // row of this table alone; with offset 3 it reads the same columns when three other
        // columns come first in the cursor. isDeleted is read as a short and narrowed to byte, so
        // 1 reads back as 1, but a stored 300 would wrap to 44.
        RcConstructionJointRecord entity = new RcConstructionJointRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tunnelId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paramTrunkId
            cursor.getFloat(offset + 4), // drawLineX
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // boardType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // relationId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtCreate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createUnitBy
            cursor.getShort(offset + 10) != 0, // locUpperTag
            cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11) // isDeleted
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity through its setters, with the same column
     * offsets and conversions as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, RcConstructionJointRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTunnelId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamTrunkId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDrawLineX(cursor.getFloat(offset + 4));
        entity.setBoardType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setRelationId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGmtCreate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateUnitBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // getShort(...) != 0 turns the stored 1 into true and 0 into false.
        entity.setLocUpperTag(cursor.getShort(offset + 10) != 0);
        entity.setIsDeleted(cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11));
     }
    
    /**
     * The key is the String id the entity already holds, not SQLite's row id, so rowId is ignored
     * and the entity's own id is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(RcConstructionJointRecord entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity yields a null key instead of throwing.
     */
    @Override
    public String getKey(RcConstructionJointRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only when an id has been set.
     */
    @Override
    public boolean hasKey(RcConstructionJointRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Reports the entity as updateable; its setters, used by the in-place readEntity, let its
     * fields be overwritten.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
