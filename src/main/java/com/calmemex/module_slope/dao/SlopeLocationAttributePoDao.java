/*
 * Stores SlopeLocationAttributePo records in a six-column table keyed by a text ID, through
 * greenDAO's AbstractDao. The static methods build and remove the table. The two bindValues
 * overloads write fields in column order, and readKey and both readEntity forms read them back
 * from a cursor, turning each SQL NULL into a Java null. The order id, locationId, attributeId,
 * attributeType, paramOrder, meoGroupId is shared by Properties ordinals, the CREATE TABLE column
 * list, parameter indices 1 to 6 and cursor offsets 0 to 5. Adding or moving a column means
 * editing all of these together.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeLocationAttributePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "r_slope_location_attribute".
 */
public class SlopeLocationAttributePoDao extends AbstractDao<SlopeLocationAttributePo, String> {

    /**
     * The table name is also written out inside the createTable and dropTable SQL, so it must be
     * kept in step there.
     */
    public static final String TABLENAME = "r_slope_location_attribute";

    /**
     * Properties of entity SlopeLocationAttributePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag set; the remaining five are ordinary nullable columns.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property LocationId = new Property(1, String.class, "locationId", false, "LOCATION_ID");
        public final static Property AttributeId = new Property(2, String.class, "attributeId", false, "ATTRIBUTE_ID");
        /**
         * The three Integer properties map to INTEGER columns and are bound with bindLong.
         */
        public final static Property AttributeType = new Property(3, Integer.class, "attributeType", false, "ATTRIBUTE_TYPE");
        public final static Property ParamOrder = new Property(4, Integer.class, "paramOrder", false, "PARAM_ORDER");
        public final static Property MeoGroupId = new Property(5, Integer.class, "meoGroupId", false, "MEO_GROUP_ID");
    }


    public SlopeLocationAttributePoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeLocationAttributePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Choosing ifNotExists true yields CREATE TABLE IF NOT EXISTS "r_slope_location_attribute"
        // (...), which makes repeated calls harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"r_slope_location_attribute\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"LOCATION_ID\" TEXT," + // 1: locationId
                "\"ATTRIBUTE_ID\" TEXT," + // 2: attributeId
                "\"ATTRIBUTE_TYPE\" INTEGER," + // 3: attributeType
                "\"PARAM_ORDER\" INTEGER," + // 4: paramOrder
                "\"MEO_GROUP_ID\" INTEGER);"); // 5: meoGroupId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // dropTable(db, false) gives DROP TABLE "r_slope_location_attribute", which raises an SQL
        // error when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"r_slope_location_attribute\"";
        db.execSQL(sql);
    }

    /**
     * Parameter index is ordinal plus one: id goes to 1, and meoGroupId at ordinal 5 goes to 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeLocationAttributePo entity) {
        // Without this call, a reused statement would keep bindings from the last entity for any
        // field that is null now.
        stmt.clearBindings();

        // When id is null nothing is bound, so the NOT NULL primary key rejects the row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindString(2, locationId);
        }

        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(3, attributeId);
        }

        // For example, an attributeType of 2 is bound as long 2 at index 4, and a null one leaves
        // index 4 as NULL.
        Integer attributeType = entity.getAttributeType();
        if (attributeType != null) {
            stmt.bindLong(4, attributeType);
        }

        Integer paramOrder = entity.getParamOrder();
        if (paramOrder != null) {
            stmt.bindLong(5, paramOrder);
        }

        Integer meoGroupId = entity.getMeoGroupId();
        if (meoGroupId != null) {
            stmt.bindLong(6, meoGroupId);
        }
    }

    /**
     * This SQLiteStatement overload must match the DatabaseStatement one above exactly, or rows
     * would differ depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeLocationAttributePo entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindString(2, locationId);
        }

        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(3, attributeId);
        }

        Integer attributeType = entity.getAttributeType();
        if (attributeType != null) {
            stmt.bindLong(4, attributeType);
        }

        Integer paramOrder = entity.getParamOrder();
        if (paramOrder != null) {
            stmt.bindLong(5, paramOrder);
        }

        Integer meoGroupId = entity.getMeoGroupId();
        if (meoGroupId != null) {
            stmt.bindLong(6, meoGroupId);
        }
    }

    /**
     * The key is the string id set before insert; the SQLite rowId has no part in it.
     */
    @Override
    protected final String updateKeyAfterInsert(SlopeLocationAttributePo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * The key is always the first column of the entity's block, so it is read at offset + 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * offset shifts every column index, so with offset 3 the id is read from cursor column 3 and
     * meoGroupId from column 8.
     */
    @Override
    public SlopeLocationAttributePo readEntity(Cursor cursor, int offset) {
        SlopeLocationAttributePo entity = new SlopeLocationAttributePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // locationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // attributeId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // attributeType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // paramOrder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // meoGroupId
        );
        return entity;
    }
     
    /**
     * Writes all six setters from the row, so the instance ends up matching the database row
     * exactly.
     */
    @Override
    public void readEntity(Cursor cursor, SlopeLocationAttributePo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLocationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttributeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttributeType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setParamOrder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMeoGroupId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /**
     * A null entity yields a null key.
     */
    @Override
    public String getKey(SlopeLocationAttributePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * This dereferences entity, so a null entity is not accepted.
     */
    @Override
    public boolean hasKey(SlopeLocationAttributePo entity) {
        return entity.getId() != null;
    }

    /**
     * true lets AbstractDao update instances in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
