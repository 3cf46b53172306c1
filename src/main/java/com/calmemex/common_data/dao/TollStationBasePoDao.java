/*
 * Maps TollStationBasePo objects to rows of the SQLite table t_toll_station_base through
 * greenDAO's AbstractDao, with the String id as primary key. The Properties ordinals fix one
 * column order that every other part repeats by hand: createTable declares the columns in that
 * order, both bindValues overloads write fields to parameter ordinal + 1, and both readEntity
 * forms read cursor column offset + ordinal. The primary key always comes from the entity's own id
 * rather than from SQLite's row id. Adding, removing or reordering a column means changing
 * Properties, createTable, both bindValues methods and both readEntity methods together.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.TollStationBasePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_toll_station_base".
*/
public class TollStationBasePoDao extends AbstractDao<TollStationBasePo, String> {

    /**
     * Table name constant; createTable and dropTable repeat the same name as a literal instead of
     * using this field, so a rename must touch all three places.
     */
    public static final String TABLENAME = "t_toll_station_base";

    /**
     * Properties of entity TollStationBasePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property whose primary-key flag is true. Its ordinal 0 makes it cursor
         * column offset + 0 and bind parameter 1, and its String type matches AbstractDao's second
         * type argument.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. For example, Name at ordinal 13 is column NAME, bound at parameter 14 and
         * read at offset + 13.
         */
        public final static Property CenterStakeNo = new Property(1, String.class, "centerStakeNo", false, "CENTER_STAKE_NO");
        public final static Property CenterStakeNum = new Property(2, String.class, "centerStakeNum", false, "CENTER_STAKE_NUM");
        public final static Property CreateUnitBy = new Property(3, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property ConstructedBy = new Property(4, String.class, "constructedBy", false, "CONSTRUCTED_BY");
        public final static Property DesignedBy = new Property(5, String.class, "designedBy", false, "DESIGNED_BY");
        public final static Property GmtCreate = new Property(6, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(7, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property InvestedBy = new Property(8, String.class, "investedBy", false, "INVESTED_BY");
        /**
         * Lat, Length and Lng are Strings stored in TEXT columns, so the DAO stores and returns
         * them as text without any numeric conversion.
         */
        public final static Property Lat = new Property(9, String.class, "lat", false, "LAT");
        public final static Property Length = new Property(10, String.class, "length", false, "LENGTH");
        public final static Property Lng = new Property(11, String.class, "lng", false, "LNG");
        public final static Property MaintainedBy = new Property(12, String.class, "maintainedBy", false, "MAINTAINED_BY");
        public final static Property Name = new Property(13, String.class, "name", false, "NAME");
        public final static Property RampNumber = new Property(14, String.class, "rampNumber", false, "RAMP_NUMBER");
        public final static Property RampType = new Property(15, String.class, "rampType", false, "RAMP_TYPE");
        public final static Property Remark = new Property(16, String.class, "remark", false, "REMARK");
        public final static Property RemarkUnit = new Property(17, String.class, "remarkUnit", false, "REMARK_UNIT");
        public final static Property RouteId = new Property(18, String.class, "routeId", false, "ROUTE_ID");
        public final static Property SectionId = new Property(19, String.class, "sectionId", false, "SECTION_ID");
        public final static Property StationRemark = new Property(20, String.class, "stationRemark", false, "STATION_REMARK");
        public final static Property SupervisedBy = new Property(21, String.class, "supervisedBy", false, "SUPERVISED_BY");
        /**
         * RampCount, Sort and Version are boxed Integers in INTEGER columns, so a null field is
         * stored as SQL NULL and reads back as null instead of 0.
         */
        public final static Property RampCount = new Property(22, Integer.class, "rampCount", false, "RAMP_COUNT");
        public final static Property Sort = new Property(23, Integer.class, "sort", false, "SORT");
        public final static Property Version = new Property(24, Integer.class, "version", false, "VERSION");
        /**
         * IsDeleted is a Byte stored in an INTEGER column; the read side narrows whatever integer
         * is stored, as shown in readEntity.
         */
        public final static Property IsDeleted = new Property(25, Byte.class, "isDeleted", false, "IS_DELETED");
        /**
         * TenantId is the last of the 27 properties at ordinal 26, so it binds at parameter 27 and
         * matches the 27 columns declared in createTable.
         */
        public final static Property TenantId = new Property(26, String.class, "tenantId", false, "TENANT_ID");
    }


    /**
     * Leaves the superclass without a session; only the config with table and column metadata is
     * supplied.
     */
    public TollStationBasePoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands both the config and the DaoSession to AbstractDao for the superclass to use.
     */
    public TollStationBasePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix makes the call do nothing when the table already
        // exists. With false, creating an existing table makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Property ordinal order because readEntity reads by position. ID
        // is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose id is null fails the NOT NULL
        // constraint, and inserting a duplicate id fails uniqueness.
        db.execSQL("CREATE TABLE " + constraint + "\"t_toll_station_base\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CENTER_STAKE_NO\" TEXT," + // 1: centerStakeNo
                "\"CENTER_STAKE_NUM\" TEXT," + // 2: centerStakeNum
                "\"CREATE_UNIT_BY\" TEXT," + // 3: createUnitBy
                "\"CONSTRUCTED_BY\" TEXT," + // 4: constructedBy
                "\"DESIGNED_BY\" TEXT," + // 5: designedBy
                "\"GMT_CREATE\" TEXT," + // 6: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 7: gmtUpdate
                "\"INVESTED_BY\" TEXT," + // 8: investedBy
                "\"LAT\" TEXT," + // 9: lat
                "\"LENGTH\" TEXT," + // 10: length
                "\"LNG\" TEXT," + // 11: lng
                "\"MAINTAINED_BY\" TEXT," + // 12: maintainedBy
                "\"NAME\" TEXT," + // 13: name
                "\"RAMP_NUMBER\" TEXT," + // 14: rampNumber
                "\"RAMP_TYPE\" TEXT," + // 15: rampType
                "\"REMARK\" TEXT," + // 16: remark
                "\"REMARK_UNIT\" TEXT," + // 17: remarkUnit
                "\"ROUTE_ID\" TEXT," + // 18: routeId
                "\"SECTION_ID\" TEXT," + // 19: sectionId
                "\"STATION_REMARK\" TEXT," + // 20: stationRemark
                "\"SUPERVISED_BY\" TEXT," + // 21: supervisedBy
                "\"RAMP_COUNT\" INTEGER," + // 22: rampCount
                "\"SORT\" INTEGER," + // 23: sort
                "\"VERSION\" INTEGER," + // 24: version
                "\"IS_DELETED\" INTEGER," + // 25: isDeleted
                "\"TENANT_ID\" TEXT);"); // 26: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error. Either way, the
        // table and all its rows are removed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_toll_station_base\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's Database abstraction; the
     * SQLiteStatement overload below must bind the same indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TollStationBasePo entity) {
        // Resetting the bindings first makes every parameter NULL, so a null field skipped by its
        // check below is stored as NULL. Otherwise a value from the previous entity bound on a
        // reused statement would remain.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Parameter indices are 1-based, so each field binds at its Property ordinal + 1: id
            // is ordinal 0 and binds at 1.
            stmt.bindString(1, id);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(2, centerStakeNo);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(3, centerStakeNum);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(4, createUnitBy);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(5, constructedBy);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(6, designedBy);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(8, gmtUpdate);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(9, investedBy);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            // Lat binds as plain text at parameter 10 (ordinal 9); no numeric conversion happens
            // here.
            stmt.bindString(10, lat);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(11, length);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(12, lng);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(13, maintainedBy);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
 
        String rampNumber = entity.getRampNumber();
        if (rampNumber != null) {
            stmt.bindString(15, rampNumber);
        }
 
        String rampType = entity.getRampType();
        if (rampType != null) {
            stmt.bindString(16, rampType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(17, remark);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(18, remarkUnit);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(19, routeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(20, sectionId);
        }
 
        String stationRemark = entity.getStationRemark();
        if (stationRemark != null) {
            stmt.bindString(21, stationRemark);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(22, supervisedBy);
        }
 
        Integer rampCount = entity.getRampCount();
        if (rampCount != null) {
            // The Integer is unboxed and widened to long for bindLong, so a rampCount of 3 binds
            // as 3L at parameter 23.
            stmt.bindLong(23, rampCount);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(24, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(25, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte is widened to long, keeping its sign: a byte of -1 binds as -1L at
            // parameter 26.
            stmt.bindLong(26, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            // tenantId binds at parameter 27, the last placeholder, matching the 27 columns.
            stmt.bindString(27, tenantId);
        }
    }

    /**
     * Performs the same field-by-field binding directly on Android's SQLiteStatement. Both
     * overloads must stay identical in index order, or the two statement paths would write
     * different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TollStationBasePo entity) {
        // Clears earlier bindings for the same reason as the Database overload: fields skipped
        // while null must end up as NULL, not as the previous row's values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(2, centerStakeNo);
        }
 
        String centerStakeNum = entity.getCenterStakeNum();
        if (centerStakeNum != null) {
            stmt.bindString(3, centerStakeNum);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(4, createUnitBy);
        }
 
        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(5, constructedBy);
        }
 
        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(6, designedBy);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(8, gmtUpdate);
        }
 
        String investedBy = entity.getInvestedBy();
        if (investedBy != null) {
            stmt.bindString(9, investedBy);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(10, lat);
        }
 
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(11, length);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(12, lng);
        }
 
        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(13, maintainedBy);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
 
        String rampNumber = entity.getRampNumber();
        if (rampNumber != null) {
            stmt.bindString(15, rampNumber);
        }
 
        String rampType = entity.getRampType();
        if (rampType != null) {
            stmt.bindString(16, rampType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(17, remark);
        }
 
        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(18, remarkUnit);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(19, routeId);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(20, sectionId);
        }
 
        String stationRemark = entity.getStationRemark();
        if (stationRemark != null) {
            stmt.bindString(21, stationRemark);
        }
 
        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(22, supervisedBy);
        }
 
        Integer rampCount = entity.getRampCount();
        if (rampCount != null) {
            stmt.bindLong(23, rampCount);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(24, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(25, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(26, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(27, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset + 0. offset
        // is where this entity's columns begin within the cursor row, and a NULL column yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public TollStationBasePo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset + 0 through offset + 26, passed in ordinal
        // order. Each column is checked with isNull before its getter, so a NULL column becomes a
        // null field rather than a default such as an empty string or 0.
        TollStationBasePo entity = new TollStationBasePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // centerStakeNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // centerStakeNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createUnitBy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // constructedBy
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // designedBy
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gmtCreate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtUpdate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // investedBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lat
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // length
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lng
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // maintainedBy
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // rampNumber
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // rampType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // remark
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // remarkUnit
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // routeId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sectionId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // stationRemark
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // supervisedBy
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // rampCount
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // sort
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // version
            cursor.isNull(offset + 25) ? null : (byte) cursor.getShort(offset + 25), // isDeleted
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // tenantId
        );
        // Each call returns a fresh instance; the cursor position is not moved here, so the caller
        // decides which row is current.
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same column positions as the constructor form,
     * overwriting every field including id. A NULL column resets the matching field to null.
     */
    @Override
    public void readEntity(Cursor cursor, TollStationBasePo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCenterStakeNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCenterStakeNum(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateUnitBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConstructedBy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDesignedBy(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGmtCreate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGmtUpdate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInvestedBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLat(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLength(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLng(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMaintainedBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRampNumber(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRampType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRemark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRemarkUnit(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRouteId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSectionId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStationRemark(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSupervisedBy(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRampCount(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setSort(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setVersion(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        // The column is read as a short and cast to byte, so a stored value outside -128..127
        // wraps. For example, 300 reads back as 44, and 1 reads back as 1.
        entity.setIsDeleted(cursor.isNull(offset + 25) ? null : (byte) cursor.getShort(offset + 25));
        entity.setTenantId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }
    
    /**
     * Returns the entity's own String id and ignores rowId, because the key is supplied by the
     * entity rather than generated by SQLite. Nothing on the entity is changed after insert.
     */
    @Override
    protected final String updateKeyAfterInsert(TollStationBasePo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Tolerates a null entity by returning null; otherwise the result is the id, which may itself
     * be null.
     */
    @Override
    public String getKey(TollStationBasePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so the entity must be non-null here, unlike getKey. Returns true only
     * when an id has been set.
     */
    @Override
    public boolean hasKey(TollStationBasePo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO run update operations for this entity type, using the id from
     * getKey to find the row.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
  
}
