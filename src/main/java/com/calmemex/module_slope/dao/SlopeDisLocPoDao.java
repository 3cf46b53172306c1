/*
 * Maps SlopeDisLocPo objects, each holding its own string id together with a diseaseId and a
 * locationId, to the r_slope_disease_location table for greenDAO. createTable and dropTable build
 * and remove the schema. The bindValues pair writes the three fields into statements by 1-based
 * position, and readKey and readEntity read them back at the same positions from a cursor offset.
 * The Properties ordinals, the column order in createTable, the bind indexes and the cursor
 * offsets must stay in step.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeDisLocPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "r_slope_disease_location".
 */
public class SlopeDisLocPoDao extends AbstractDao<SlopeDisLocPo, String> {

    /**
     * This constant duplicates the quoted literal used in createTable and dropTable.
     */
    public static final String TABLENAME = "r_slope_disease_location";

    /**
     * Properties of entity SlopeDisLocPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only Property with the primary-key flag set. DiseaseId and LocationId are
         * plain TEXT columns with no constraint, so duplicate or null pairs are accepted.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property LocationId = new Property(2, String.class, "locationId", false, "LOCATION_ID");
    }


    public SlopeDisLocPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeDisLocPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"r_slope_disease_location\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"LOCATION_ID\" TEXT);"); // 2: locationId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"r_slope_disease_location\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeDisLocPo entity) {
        // Without this reset, a null diseaseId or locationId would leave the value from the
        // previously bound entity in place.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Ordinal 0 goes to bind index 1. A null id stays NULL, and the NOT NULL primary key
            // then makes the insert fail.
            stmt.bindString(1, id);
        }

        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }

        String locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindString(3, locationId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeDisLocPo entity) {
        // This mirrors the DatabaseStatement overload for Android's own statement type, so both
        // must bind the same columns to the same indexes.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }

        String locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindString(3, locationId);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeDisLocPo entity, long rowId) {
        // The key is already set on the entity before the insert, so the generated rowId is not
        // used.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key column is the first one of this entity, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeDisLocPo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order, and an SQL NULL becomes null for every
        // field.
        SlopeDisLocPo entity = new SlopeDisLocPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // locationId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeDisLocPo entity, int offset) {
        // This refills an existing instance in place, clearing fields where the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocationId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public String getKey(SlopeDisLocPo entity) {
        // This returns null instead of throwing when the entity is null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeDisLocPo entity) {
        // A non-null entity is required here, because getId is called on it without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // This always reports true to the greenDAO base class for this entity type.
        return true;
    }
    
}
