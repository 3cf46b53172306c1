/*
 * Maps SlopeProStandardGroupPo objects, each an ID and a NAME, to and from the table
 * t_slope_pro_standard_group with greenDAO's AbstractDao. bindValues fills parameters 1 and 2 for
 * writes, and readEntity reads the pair back from two consecutive cursor columns. The key methods
 * all use the text ID, which createTable declares as a NOT NULL primary key.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeProStandardGroupPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_pro_standard_group".
 */
public class SlopeProStandardGroupPoDao extends AbstractDao<SlopeProStandardGroupPo, String> {

    public static final String TABLENAME = "t_slope_pro_standard_group";

    /**
     * Properties of entity SlopeProStandardGroupPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Ordinal 1 ties NAME to bind index 2 and to cursor column offset+1.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }


    public SlopeProStandardGroupPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeProStandardGroupPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The ID column's NOT NULL primary key means an entity must have its id set before it is
        // inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_pro_standard_group\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT);"); // 1: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_pro_standard_group\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeProStandardGroupPo entity) {
        // Reset so that a null name goes in as NULL rather than whatever name the reused statement
        // held before.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeProStandardGroupPo entity) {
        // Android SQLiteStatement form of the binding above; both must bind id to 1 and name to 2.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeProStandardGroupPo entity, long rowId) {
        // No key is taken from the row id; the entity's own id is returned.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeProStandardGroupPo readEntity(Cursor cursor, int offset) {
        // With offset 0, id and name are columns 0 and 1; with offset 3 they are columns 3 and 4.
        SlopeProStandardGroupPo entity = new SlopeProStandardGroupPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeProStandardGroupPo entity, int offset) {
        // Overwrites both fields of an existing entity, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public String getKey(SlopeProStandardGroupPo entity) {
        // A null entity returns a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeProStandardGroupPo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
