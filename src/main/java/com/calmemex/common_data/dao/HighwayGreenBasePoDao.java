/*
 * Stores HighwayGreenBasePo objects in an eighteen-column SQLite table through greenDAO's
 * AbstractDao, keyed by a text id. createTable and dropTable manage the schema. The two bindValues
 * overloads copy the eighteen fields into statement parameters 1 to 18, and readKey and both
 * readEntity methods copy cursor columns back into objects. Every one of them depends on the same
 * column order, fixed by the ordinals in Properties, so inserting a column in the middle shifts
 * every later ordinal, bind index and cursor offset at once. Coordinates and stake numbers are
 * kept as TEXT; only direction, version and isDeleted are numeric.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.HighwayGreenBasePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_highway_green_base".
 */
public class HighwayGreenBasePoDao extends AbstractDao<HighwayGreenBasePo, String> {

    /**
     * The table name is also written out literally inside createTable and dropTable, so renaming
     * the table means changing three places.
     */
    public static final String TABLENAME = "t_highway_green_base";

    /**
     * Properties of entity HighwayGreenBasePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal used as the cursor offset, and the bind index is that
         * ordinal plus one. Id is the only column flagged as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CreateUnitBy = new Property(1, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property DirectionDes = new Property(3, String.class, "directionDes", false, "DIRECTION_DES");
        /**
         * EndStakeNo and StartStakeNo are text, so they keep whatever format the caller supplies
         * and sort character by character.
         */
        public final static Property EndStakeNo = new Property(4, String.class, "endStakeNo", false, "END_STAKE_NO");
        /**
         * Lat and Lng are Strings in TEXT columns, so any numeric range filter in SQL compares
         * text. For example, '100.5' is less than '99.1' because '1' precedes '9'.
         */
        public final static Property Lat = new Property(5, String.class, "lat", false, "LAT");
        public final static Property Lng = new Property(6, String.class, "lng", false, "LNG");
        public final static Property Name = new Property(7, String.class, "name", false, "NAME");
        public final static Property RemarkUnit = new Property(8, String.class, "remarkUnit", false, "REMARK_UNIT");
        public final static Property RouteId = new Property(9, String.class, "routeId", false, "ROUTE_ID");
        public final static Property RouteName = new Property(10, String.class, "routeName", false, "ROUTE_NAME");
        public final static Property SectionId = new Property(11, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SectionName = new Property(12, String.class, "sectionName", false, "SECTION_NAME");
        public final static Property StartStakeNo = new Property(13, String.class, "startStakeNo", false, "START_STAKE_NO");
        /**
         * Direction and Version are Integer values stored as INTEGER; a null stays NULL rather
         * than becoming 0.
         */
        public final static Property Direction = new Property(14, Integer.class, "direction", false, "DIRECTION");
        public final static Property Version = new Property(15, Integer.class, "version", false, "VERSION");
        /**
         * IsDeleted is a Byte in an INTEGER column, so only values from -128 to 127 survive a read
         * back through readEntity unchanged.
         */
        public final static Property IsDeleted = new Property(16, Byte.class, "isDeleted", false, "IS_DELETED");
        /**
         * TenantId is the last column, ordinal 17, bound at index 18.
         */
        public final static Property TenantId = new Property(17, String.class, "tenantId", false, "TENANT_ID");
    }

    public HighwayGreenBasePoDao(DaoConfig config) {
        super(config);
    }
    
    public HighwayGreenBasePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the table is created only when missing, so repeated calls do not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except ID accepts NULL, which the null checks in bindValues and the isNull
        // checks in readEntity depend on.
        db.execSQL("CREATE TABLE " + constraint + "\"t_highway_green_base\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CREATE_UNIT_BY\" TEXT," + // 1: createUnitBy
                "\"DESCRIPTION\" TEXT," + // 2: description
                "\"DIRECTION_DES\" TEXT," + // 3: directionDes
                "\"END_STAKE_NO\" TEXT," + // 4: endStakeNo
                "\"LAT\" TEXT," + // 5: lat
                "\"LNG\" TEXT," + // 6: lng
                "\"NAME\" TEXT," + // 7: name
                "\"REMARK_UNIT\" TEXT," + // 8: remarkUnit
                "\"ROUTE_ID\" TEXT," + // 9: routeId
                "\"ROUTE_NAME\" TEXT," + // 10: routeName
                "\"SECTION_ID\" TEXT," + // 11: sectionId
                "\"SECTION_NAME\" TEXT," + // 12: sectionName
                "\"START_STAKE_NO\" TEXT," + // 13: startStakeNo
                "\"DIRECTION\" INTEGER," + // 14: direction
                "\"VERSION\" INTEGER," + // 15: version
                "\"IS_DELETED\" INTEGER," + // 16: isDeleted
                "\"TENANT_ID\" TEXT);"); // 17: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists decides whether dropping a missing table is an error or a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_highway_green_base\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HighwayGreenBasePo entity) {
        // Cached statements can be reused, so bindings are cleared first. A null field skips its
        // bind and must end up NULL instead of holding the prior entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects.
            stmt.bindString(1, id);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            // Each optional field follows the same pattern: bind only when non-null, at its
            // ordinal plus one. createUnitBy has ordinal 1, so it binds at 2.
            stmt.bindString(2, createUnitBy);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String directionDes = entity.getDirectionDes();
        if (directionDes != null) {
            stmt.bindString(4, directionDes);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(5, endStakeNo);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            // Coordinates are bound as the entity's strings, with no parsing or range check.
            stmt.bindString(6, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(7, lng);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(9, remarkUnit);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            // routeId and sectionId are bound as plain text; no constraint in the DDL ties them to
            // another table.
            stmt.bindString(10, routeId);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(11, routeName);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(12, sectionId);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(13, sectionName);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(14, startStakeNo);
        }
 
        Integer direction = entity.getDirection();
        if (direction != null) {
            // From here the numeric fields use bindLong. The null check matters because bindLong
            // takes a primitive, and unboxing a null Integer would throw.
            stmt.bindLong(15, direction);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(16, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte widens to long and keeps its sign, so -1 binds as -1.
            stmt.bindLong(17, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            // Index 18 is the last, matching the eighteenth column in createTable.
            stmt.bindString(18, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HighwayGreenBasePo entity) {
        // Same bindings for the platform SQLiteStatement; any change to the overload above has to
        // be made here too, index for index.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(2, createUnitBy);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String directionDes = entity.getDirectionDes();
        if (directionDes != null) {
            stmt.bindString(4, directionDes);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(5, endStakeNo);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(6, lat);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(7, lng);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(8, name);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(9, remarkUnit);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(10, routeId);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(11, routeName);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(12, sectionId);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(13, sectionName);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(14, startStakeNo);
        }
 
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(15, direction);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(16, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(17, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(18, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public HighwayGreenBasePo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so with offset 18 the id comes from column 18
        // and tenantId from column 35. Each NULL becomes a null field. isDeleted is read as a
        // short and cast, so a stored 300 reads back as 44.
        HighwayGreenBasePo entity = new HighwayGreenBasePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createUnitBy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // directionDes
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endStakeNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lat
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lng
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remarkUnit
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // routeId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // routeName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sectionId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sectionName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // startStakeNo
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // direction
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // version
            cursor.isNull(offset + 16) ? null : (byte) cursor.getShort(offset + 16), // isDeleted
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HighwayGreenBasePo entity, int offset) {
        // Refills an existing object field by field at the same offsets, setting null where a
        // column is NULL, so no old value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateUnitBy(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDirectionDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndStakeNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLng(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemarkUnit(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRouteId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRouteName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSectionId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSectionName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStartStakeNo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDirection(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setVersion(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        // The cast to byte keeps only the low eight bits of the short, as in the constructor path.
        entity.setIsDeleted(cursor.isNull(offset + 16) ? null : (byte) cursor.getShort(offset + 16));
        entity.setTenantId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final String updateKeyAfterInsert(HighwayGreenBasePo entity, long rowId) {
        // The entity's own text id is the key, so the rowId from the insert is not used and the id
        // must already be set.
        return entity.getId();
    }
    
    @Override
    public String getKey(HighwayGreenBasePo entity) {
        // A null entity returns a null key without throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HighwayGreenBasePo entity) {
        // Requires a non-null entity; returns true once the id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, in line with the setters that the in-place readEntity calls.
        return true;
    }
    
}
