/*
 * Maps BridgeAndPartRelationPo entities to and from rows of a four-column SQLite table whose text
 * primary key is supplied by the entity itself. The Properties ordinals fix one column order that
 * createTable, both bindValues overloads and the cursor readers all share: ordinal n is cursor
 * column offset+n and statement bind index n+1. DaoMaster creates and drops the table through the
 * static methods, and DaoSession builds an instance from a session-scoped config, after which
 * greenDAO's inherited insert, update and query calls go through the overrides here.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.BridgeAndPartRelationPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_bridge_and_part_relation".
 */
public class BridgeAndPartRelationPoDao extends AbstractDao<BridgeAndPartRelationPo, String> {

    /**
     * The same table name is also written out inside createTable and dropTable, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "t_bridge_and_part_relation";

    /**
     * Properties of entity BridgeAndPartRelationPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as the primary key (fourth argument true). Its ordinal 0 must stay
         * equal to the ID column position used by readKey and to bind index 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BridgeId = new Property(1, String.class, "bridgeId", false, "BRIDGE_ID");
        public final static Property CompId = new Property(2, String.class, "compId", false, "COMP_ID");
        /**
         * Held as a nullable Byte, so a row can store NULL here. It is written as an INTEGER and
         * read back through getShort.
         */
        public final static Property IsDeleted = new Property(3, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * A DAO built this way has no owning session. DaoSession uses the two-argument form below.
     */
    public BridgeAndPartRelationPoDao(DaoConfig config) {
        super(config);
    }
    
    public BridgeAndPartRelationPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of throwing. DaoMaster.OpenHelper passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is the only NOT NULL column, so an entity whose id is null leaves index 1 unbound and
        // SQLite rejects the insert. The other three columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_bridge_and_part_relation\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BRIDGE_ID\" TEXT," + // 1: bridgeId
                "\"COMP_ID\" TEXT," + // 2: compId
                "\"IS_DELETED\" INTEGER);"); // 3: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // DevOpenHelper passes ifExists true, so dropping a table the database never had does not
        // throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_bridge_and_part_relation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BridgeAndPartRelationPo entity) {
        // The statement object is reused from row to row, so the old bindings are cleared first. A
        // null field then stays unbound, which SQLite stores as NULL, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so id (ordinal 0) goes to index 1 and each later column to
            // its ordinal plus one.
            stmt.bindString(1, id);
        }
         
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(2, bridgeId);
        }
         
        String compId = entity.getCompId();
        if (compId != null) {
            stmt.bindString(3, compId);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte is unboxed and widened to long, so 1 is stored as INTEGER 1 and -1 stays
            // -1.
            stmt.bindLong(4, isDeleted);
        }
    }

    /**
     * Binds the same values as the overload above, but for the platform SQLiteStatement. Both
     * overloads must change together when a column is added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BridgeAndPartRelationPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(2, bridgeId);
        }
         
        String compId = entity.getCompId();
        if (compId != null) {
            stmt.bindString(3, compId);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(4, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 0 the key is
        // column 0. A NULL id comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BridgeAndPartRelationPo readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset+n for property ordinal n, so the constructor's
        // parameter order must follow that same ordinal order.
        BridgeAndPartRelationPo entity = new BridgeAndPartRelationPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bridgeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // compId
            cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BridgeAndPartRelationPo entity, int offset) {
        // Overwrites every field of an existing instance in place, setting a field to null where
        // its column is NULL, so the object ends up matching the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBridgeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The cast keeps only the low 8 bits of the short. A stored 1 reads back as 1, but a
        // stored 300 reads back as 44, the same as in the constructor-based reader above.
        entity.setIsDeleted(cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BridgeAndPartRelationPo entity, long rowId) {
        // The rowid SQLite assigns is ignored because the key is the caller-supplied string id.
        // The entity's existing id is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(BridgeAndPartRelationPo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BridgeAndPartRelationPo entity) {
        // An entity counts as keyed only when its id is non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
