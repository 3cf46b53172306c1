/*
 * Maps SlopeProStandardPo objects to rows of a three-column SQLite table through greenDAO, keyed
 * by a text id that the entity itself holds. createTable and dropTable manage the schema. The two
 * bindValues variants write an entity's fields into an insert or update statement, and readKey and
 * both readEntity variants read a row back from a cursor. Every method shares one column order:
 * Properties ordinals 0 to 2, the CREATE TABLE columns, bind indexes 1 to 3 and cursor positions
 * offset+0 to offset+2 must stay aligned.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeProStandardPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_pro_standard".
 */
public class SlopeProStandardPoDao extends AbstractDao<SlopeProStandardPo, String> {

    public static final String TABLENAME = "t_slope_pro_standard";

    /**
     * Properties of entity SlopeProStandardPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It must match the column position in
         * createTable and the cursor offset used in readEntity, and the bind index is this ordinal
         * plus one.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property StandardGroupId = new Property(1, String.class, "standardGroupId", false, "STANDARD_GROUP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }


    public SlopeProStandardPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeProStandardPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_pro_standard\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"STANDARD_GROUP_ID\" TEXT," + // 1: standardGroupId
                "\"NAME\" TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_pro_standard\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeProStandardPo entity) {
        // The statement is reused across entities and null fields are skipped rather than bound,
        // so clearing first makes those parameters NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        String id = entity.getId();
        // A null id leaves parameter 1 unbound and therefore NULL, which the NOT NULL primary key
        // column rejects.
        if (id != null) {
            stmt.bindString(1, id);
        }

        String standardGroupId = entity.getStandardGroupId();
        if (standardGroupId != null) {
            stmt.bindString(2, standardGroupId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeProStandardPo entity) {
        // Same binding as the DatabaseStatement variant, for the platform SQLiteStatement.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String standardGroupId = entity.getStandardGroupId();
        if (standardGroupId != null) {
            stmt.bindString(2, standardGroupId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeProStandardPo entity, long rowId) {
        // The key is the entity's own text id and not the SQLite rowId, so rowId is ignored and
        // the id is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; the key sits there, and a NULL
        // column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeProStandardPo readEntity(Cursor cursor, int offset) {
        // For example, if a joined query places this entity's columns at 3 to 5, offset 3 reads id
        // from column 3, standardGroupId from column 4 and name from column 5.
        SlopeProStandardPo entity = new SlopeProStandardPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // standardGroupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeProStandardPo entity, int offset) {
        // Overwrites all three fields of the given object in place, including setting them to null
        // for NULL columns, instead of creating a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStandardGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public String getKey(SlopeProStandardPo entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeProStandardPo entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for these entities.
        return true;
    }
    
}
