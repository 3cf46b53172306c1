/*
 * Maps OftenTunnelCheckItemPo objects to rows of the SQLite table t_often_tunnel_check_item
 * through greenDAO's AbstractDao, which drives inserts, updates and loads through the overrides
 * here. Writes go through bindValues, which copies the six fields into statement slots 1 to 6.
 * Reads go through readKey and readEntity, which take the same six columns back from a cursor,
 * starting at an offset the caller gives. The order in Properties, the CREATE TABLE column list,
 * the bind slots and the cursor offsets must all match, so adding or moving a column means
 * changing all four together.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.OftenTunnelCheckItemPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_often_tunnel_check_item".
 */
public class OftenTunnelCheckItemPoDao extends AbstractDao<OftenTunnelCheckItemPo, String> {

    public static final String TABLENAME = "t_often_tunnel_check_item";

    /**
     * Properties of entity OftenTunnelCheckItemPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, which is also its cursor offset in
         * readEntity and one less than its bind slot; Id is the only one flagged as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Status = new Property(2, Byte.class, "status", false, "STATUS");
        public final static Property IsDeleted = new Property(3, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property GmtCreate = new Property(4, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(5, String.class, "gmtUpdate", false, "GMT_UPDATE");
    }


    public OftenTunnelCheckItemPoDao(DaoConfig config) {
        super(config);
    }
    
    public OftenTunnelCheckItemPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the SQL becomes CREATE TABLE IF NOT EXISTS, so a second call on
        // an existing table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is a TEXT primary key marked NOT NULL, so rows are keyed by strings the caller
        // supplies and not by SQLite's integer rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"t_often_tunnel_check_item\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"STATUS\" INTEGER," + // 2: status
                "\"IS_DELETED\" INTEGER," + // 3: isDeleted
                "\"GMT_CREATE\" TEXT," + // 4: gmtCreate
                "\"GMT_UPDATE\" TEXT);"); // 5: gmtUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_often_tunnel_check_item\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OftenTunnelCheckItemPo entity) {
        // Clearing first stops a value left from the previously bound entity from carrying over;
        // any field skipped below because it is null is then sent as SQL NULL.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unbound and therefore NULL, which the NOT NULL primary key
            // rejects on insert.
            stmt.bindString(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(4, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(5, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(6, gmtUpdate);
        }
    }

    /**
     * Binds for the plain Android SQLiteStatement; its slot numbers must stay the same as in the
     * DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OftenTunnelCheckItemPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(4, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(5, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(6, gmtUpdate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset+0; the offset lets a row start partway into a wider cursor, so
        // with offset 6 the ID is read from column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OftenTunnelCheckItemPo readEntity(Cursor cursor, int offset) {
        // Builds a new instance through the six-argument constructor in column order; a NULL
        // column gives a null field, not a default. Byte columns go through getShort and a cast,
        // so a stored 300 comes back as 44.
        OftenTunnelCheckItemPo entity = new OftenTunnelCheckItemPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : (byte) cursor.getShort(offset + 2), // status
            cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3), // isDeleted
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gmtCreate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // gmtUpdate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OftenTunnelCheckItemPo entity, int offset) {
        // Refills an existing instance through its setters with the same offsets, overwriting
        // every field, the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : (byte) cursor.getShort(offset + 2));
        entity.setIsDeleted(cursor.isNull(offset + 3) ? null : (byte) cursor.getShort(offset + 3));
        entity.setGmtCreate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGmtUpdate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(OftenTunnelCheckItemPo entity, long rowId) {
        // rowId is not used because the key is the entity's own TEXT id; the id already on the
        // entity is returned as it is.
        return entity.getId();
    }
    
    @Override
    public String getKey(OftenTunnelCheckItemPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OftenTunnelCheckItemPo entity) {
        // Only the id decides, so an entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
