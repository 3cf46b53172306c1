/*
 * Maps OftenBridgeCheckItemPo entities to and from the t_often_bridge_check_item table for
 * greenDAO. createTable and dropTable handle the schema, two bindValues overloads write seven
 * fields into statement parameters 1 to 7, and two readEntity overloads read them back by cursor
 * position. The String id is the primary key and must be set before insert. status and isDeleted
 * are Byte fields kept in INTEGER columns, while gmtCreate and gmtUpdate are held as Strings in
 * TEXT columns with no conversion. Properties ordinals, the column list, bind indexes and cursor
 * offsets must all stay in the same order.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.OftenBridgeCheckItemPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_often_bridge_check_item".
 */
public class OftenBridgeCheckItemPoDao extends AbstractDao<OftenBridgeCheckItemPo, String> {

    /**
     * Repeated literally in createTable and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "t_often_bridge_check_item";

    /**
     * Properties of entity OftenBridgeCheckItemPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CompId = new Property(1, String.class, "compId", false, "COMP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Byte properties map to INTEGER columns. bindValues widens them with bindLong, and
         * readEntity narrows them back through getShort and a byte cast.
         */
        public final static Property Status = new Property(3, Byte.class, "status", false, "STATUS");
        public final static Property IsDeleted = new Property(4, Byte.class, "isDeleted", false, "IS_DELETED");
        /**
         * Stored as the entity's String verbatim in a TEXT column; no date parsing or formatting
         * happens in this DAO.
         */
        public final static Property GmtCreate = new Property(5, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(6, String.class, "gmtUpdate", false, "GMT_UPDATE");
    }


    public OftenBridgeCheckItemPoDao(DaoConfig config) {
        super(config);
    }
    
    public OftenBridgeCheckItemPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, not a rowid alias, so an entity with a null id is
        // rejected on insert instead of receiving a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"t_often_bridge_check_item\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"COMP_ID\" TEXT," + // 1: compId
                "\"NAME\" TEXT," + // 2: name
                "\"STATUS\" INTEGER," + // 3: status
                "\"IS_DELETED\" INTEGER," + // 4: isDeleted
                "\"GMT_CREATE\" TEXT," + // 5: gmtCreate
                "\"GMT_UPDATE\" TEXT);"); // 6: gmtUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_often_bridge_check_item\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OftenBridgeCheckItemPo entity) {
        // Statements are reused between rows. Clearing resets every parameter to NULL, so a null
        // field, which is skipped below, is stored as NULL and not as the previous row's value.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String compId = entity.getCompId();
        if (compId != null) {
            stmt.bindString(2, compId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            // The Byte is unboxed and widened to long: a status of 1 binds 1, and a byte of -1
            // binds -1, since widening keeps the sign.
            stmt.bindLong(4, status);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(5, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(7, gmtUpdate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OftenBridgeCheckItemPo entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; keep both
        // identical when columns change.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String compId = entity.getCompId();
        if (compId != null) {
            stmt.bindString(2, compId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(5, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(7, gmtUpdate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row. It is nonzero when columns
        // of several entities share one row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OftenBridgeCheckItemPo readEntity(Cursor cursor, int offset) {
        // Byte columns are read with getShort and then cast to byte. Any value written from a Byte
        // lies in -128..127 and round-trips exactly, while a stored value outside that range, such
        // as 300, would come back as 44 after the cast.
        OftenBridgeCheckItemPo entity = new OftenBridgeCheckItemPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // compId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3), // status
            cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4), // isDeleted
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gmtCreate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // gmtUpdate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OftenBridgeCheckItemPo entity, int offset) {
        // Refills an existing instance using the same column positions and null handling as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCompId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3));
        entity.setIsDeleted(cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4));
        entity.setGmtCreate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGmtUpdate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(OftenBridgeCheckItemPo entity, long rowId) {
        // rowId is ignored; the key is the caller-supplied String id, returned as is.
        return entity.getId();
    }
    
    @Override
    public String getKey(OftenBridgeCheckItemPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OftenBridgeCheckItemPo entity) {
        // Dereferences entity without a null check, so it must be non-null; getKey accepts null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
