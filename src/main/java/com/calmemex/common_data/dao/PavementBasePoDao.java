/*
 * Maps PavementBasePo objects to rows of the SQLite table t_pavement_base and back, as a greenDAO
 * AbstractDao keyed by a String id. createTable and dropTable manage the table's schema. The
 * bindValues overloads write an entity's 27 fields into statement parameters. The readKey and
 * readEntity methods rebuild keys and entities from cursor columns. Column position is the
 * contract shared by the DDL, the bind indexes, the cursor offsets and the Properties ordinals, so
 * a column added or moved in one place must be changed at the same index in all the others.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.PavementBasePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Uses the entity's String id as the primary key instead of an SQLite rowid, which is why the
 * key-related overrides below read the id directly from the entity.
 */
public class PavementBasePoDao extends AbstractDao<PavementBasePo, String> {

    /**
     * The CREATE and DROP statements below spell the table name as their own literals rather than
     * using this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "t_pavement_base";

    /**
     * Passes the config straight to AbstractDao; unlike the overload below, no DaoSession is
     * attached.
     */
    public PavementBasePoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Attaches the DaoSession so the base class can reach the session that owns this DAO.
     */
    public PavementBasePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Each column's trailing number is its zero-based position, which must equal the cursor offset
     * used in readEntity and the ordinal in Properties.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the prefix makes a repeat call a no-op if the table already
        // exists; when false, it makes a repeat call fail with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only ID is NOT NULL, so inserting an entity whose id is null leaves parameter 1 unbound
        // and SQLite rejects the row. SORT, VERSION and IS_DELETED are INTEGER columns and all
        // other columns are TEXT, so numeric-looking fields such as length and wide are stored as
        // text.
        db.execSQL("CREATE TABLE " + constraint + "\"t_pavement_base\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CREATE_UNIT_BY\" TEXT," + // 1: createUnitBy
                "\"CONSTRUCTED_BY\" TEXT," + // 2: constructedBy
                "\"DESIGNED_BY\" TEXT," + // 3: designedBy
                "\"END_STAKE_NO\" TEXT," + // 4: endStakeNo
                "\"END_STAKE_NUM\" TEXT," + // 5: endStakeNum
                "\"GMT_CREATE\" TEXT," + // 6: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 7: gmtUpdate
                "\"INVESTED_BY\" TEXT," + // 8: investedBy
                "\"LENGTH\" TEXT," + // 9: length
                "\"MAINTAINED_BY\" TEXT," + // 10: maintainedBy
                "\"PARAM_PAVEMENT_TYPE\" TEXT," + // 11: paramPavementType
                "\"PAVEMENT_REMARK\" TEXT," + // 12: pavementRemark
                "\"PAVEMENT_STRUCTURE\" TEXT," + // 13: pavementStructure
                "\"REMARK\" TEXT," + // 14: remark
                "\"REMARK_UNIT\" TEXT," + // 15: remarkUnit
                "\"ROAD_NAME\" TEXT," + // 16: roadName
                "\"ROUTE_ID\" TEXT," + // 17: routeId
                "\"SECTION_ID\" TEXT," + // 18: sectionId
                "\"START_STAKE_NO\" TEXT," + // 19: startStakeNo
                "\"START_STAKE_NUM\" TEXT," + // 20: startStakeNum
                "\"WIDE\" TEXT," + // 21: wide
                "\"SUPERVISED_BY\" TEXT," + // 22: supervisedBy
                "\"SORT\" INTEGER," + // 23: sort
                "\"VERSION\" INTEGER," + // 24: version
                "\"IS_DELETED\" INTEGER," + // 25: isDeleted
                "\"TENANT_ID\" TEXT);"); // 26: tenantId
    }

    /**
     * With ifExists false, dropping a table that is not there raises an SQL error instead of being
     * ignored.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_pavement_base\"";
        db.execSQL(sql);
    }

    /**
     * Binds against greenDAO's Database abstraction. It must stay in step field for field with the
     * SQLiteStatement overload below, because the base class may use either one depending on the
     * statement it holds.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PavementBasePo entity) {
        // Clearing first matters because null fields are skipped rather than bound. On a reused
        // statement, a skipped parameter would otherwise keep the previous entity's value; after
        // clearing it reads as SQL NULL.
        stmt.clearBindings();

        // Bind indexes are one-based while column offsets are zero-based, so each field binds at
        // its Properties ordinal plus one. For example, id has ordinal 0 and binds at 1.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(2, createUnitBy);
        }

        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(3, constructedBy);
        }

        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(4, designedBy);
        }

        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(5, endStakeNo);
        }

        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(6, endStakeNum);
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

        // Length is kept as text and bound as a String, so any numeric meaning is left to callers;
        // ordering by this column compares strings, not numbers.
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(10, length);
        }

        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(11, maintainedBy);
        }

        String paramPavementType = entity.getParamPavementType();
        if (paramPavementType != null) {
            stmt.bindString(12, paramPavementType);
        }

        String pavementRemark = entity.getPavementRemark();
        if (pavementRemark != null) {
            stmt.bindString(13, pavementRemark);
        }

        String pavementStructure = entity.getPavementStructure();
        if (pavementStructure != null) {
            stmt.bindString(14, pavementStructure);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }

        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(16, remarkUnit);
        }

        String roadName = entity.getRoadName();
        if (roadName != null) {
            stmt.bindString(17, roadName);
        }

        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(18, routeId);
        }

        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(19, sectionId);
        }

        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(20, startStakeNo);
        }

        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(21, startStakeNum);
        }

        String wide = entity.getWide();
        if (wide != null) {
            stmt.bindString(22, wide);
        }

        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(23, supervisedBy);
        }

        // Sort and version are unboxed from Integer and widened to long for bindLong. A null
        // Integer is skipped by the check, so it never reaches the unboxing step.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(24, sort);
        }

        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(25, version);
        }

        // The Byte flag is widened to long and stored as an integer, so a value of 1 is written as
        // 1 in IS_DELETED.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(26, isDeleted);
        }

        // Last parameter: tenantId has ordinal 26 and binds at 27, matching the 27 placeholders a
        // full-row statement needs.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(27, tenantId);
        }
    }

    /**
     * Same mapping as the Database overload above, but for a raw Android SQLiteStatement; the
     * parameter indexes and null-skipping must match it exactly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PavementBasePo entity) {
        // Clears leftover values from a previous execution so that null fields end up as SQL NULL
        // rather than stale data.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(2, createUnitBy);
        }

        String constructedBy = entity.getConstructedBy();
        if (constructedBy != null) {
            stmt.bindString(3, constructedBy);
        }

        String designedBy = entity.getDesignedBy();
        if (designedBy != null) {
            stmt.bindString(4, designedBy);
        }

        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(5, endStakeNo);
        }

        String endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindString(6, endStakeNum);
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

        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(10, length);
        }

        String maintainedBy = entity.getMaintainedBy();
        if (maintainedBy != null) {
            stmt.bindString(11, maintainedBy);
        }

        String paramPavementType = entity.getParamPavementType();
        if (paramPavementType != null) {
            stmt.bindString(12, paramPavementType);
        }

        String pavementRemark = entity.getPavementRemark();
        if (pavementRemark != null) {
            stmt.bindString(13, pavementRemark);
        }

        String pavementStructure = entity.getPavementStructure();
        if (pavementStructure != null) {
            stmt.bindString(14, pavementStructure);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }

        String remarkUnit = entity.getRemarkUnit();
        if (remarkUnit != null) {
            stmt.bindString(16, remarkUnit);
        }

        String roadName = entity.getRoadName();
        if (roadName != null) {
            stmt.bindString(17, roadName);
        }

        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(18, routeId);
        }

        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(19, sectionId);
        }

        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(20, startStakeNo);
        }

        String startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindString(21, startStakeNum);
        }

        String wide = entity.getWide();
        if (wide != null) {
            stmt.bindString(22, wide);
        }

        String supervisedBy = entity.getSupervisedBy();
        if (supervisedBy != null) {
            stmt.bindString(23, supervisedBy);
        }

        // As in the other overload, integer fields are widened to long; values outside the int
        // range cannot occur because the source is an Integer.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(24, sort);
        }

        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(25, version);
        }

        // Widening a negative byte keeps its sign, so a byte of -1 is stored as -1, not 255.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(26, isDeleted);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(27, tenantId);
        }
    }

    /**
     * The key is the first column of the entity's block in the row, which starts at offset. The
     * offset is nonzero when the entity's columns follow another table's columns in a joined
     * query.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL id column yields a null key rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a new entity through the constructor, whose argument order must match the column
     * order exactly, because every field is passed by position.
     */
    @Override
    public PavementBasePo readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes a null field rather than 0 or an empty string, so a row written
        // with a null sort reads back with a null sort. IS_DELETED is read as a short and narrowed
        // to byte, so a stored 300 would come back as 44 and only values from -128 to 127 survive
        // unchanged.
        PavementBasePo entity = new PavementBasePo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createUnitBy
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // constructedBy
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // designedBy
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endStakeNo
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // endStakeNum
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gmtCreate
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtUpdate
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // investedBy
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // length
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // maintainedBy
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // paramPavementType
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pavementRemark
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pavementStructure
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // remark
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // remarkUnit
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // roadName
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // routeId
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sectionId
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // startStakeNo
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // startStakeNum
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // wide
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // supervisedBy
                cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // sort
                cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // version
                cursor.isNull(offset + 25) ? null : (byte) cursor.getShort(offset + 25), // isDeleted
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // tenantId
        );
        // The returned entity is new and unattached; any identity-scope caching is up to the base
        // class that calls this.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity in place, including its id, so the object ends
     * up mirroring the row rather than merging with what it held before.
     */
    @Override
    public void readEntity(Cursor cursor, PavementBasePo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateUnitBy(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setConstructedBy(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDesignedBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndStakeNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndStakeNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGmtCreate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGmtUpdate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInvestedBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLength(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMaintainedBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setParamPavementType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPavementRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPavementStructure(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRemarkUnit(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRoadName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRouteId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSectionId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStartStakeNo(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStartStakeNum(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWide(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSupervisedBy(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSort(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setVersion(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        // Narrowed the same way as in the constructor path above, so both read paths give the same
        // byte for any stored value.
        entity.setIsDeleted(cursor.isNull(offset + 25) ? null : (byte) cursor.getShort(offset + 25));
        entity.setTenantId(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
    }

    /**
     * The rowid SQLite assigns is ignored because the key is the caller-supplied id. The entity's
     * id is returned unchanged, so an entity inserted with a null id would report a null key.
     */
    @Override
    protected final String updateKeyAfterInsert(PavementBasePo entity, long rowId) {
        return entity.getId();
    }

    /**
     * A null entity yields a null key here, so callers can pass null without a null check.
     */
    @Override
    public String getKey(PavementBasePo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity directly, so the argument must not be null. An
     * entity counts as keyed as soon as its id is non-null, whether or not a matching row exists.
     */
    @Override
    public boolean hasKey(PavementBasePo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class run UPDATE statements for this entity type, binding rows
     * by their id.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity PavementBasePo.
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, entity field name, primary-key flag and column
         * name. Id is the only property with the primary-key flag set, and its ordinal 0 is the
         * cursor offset read by readKey.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CreateUnitBy = new Property(1, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property ConstructedBy = new Property(2, String.class, "constructedBy", false, "CONSTRUCTED_BY");
        public final static Property DesignedBy = new Property(3, String.class, "designedBy", false, "DESIGNED_BY");
        public final static Property EndStakeNo = new Property(4, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property EndStakeNum = new Property(5, String.class, "endStakeNum", false, "END_STAKE_NUM");
        public final static Property GmtCreate = new Property(6, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(7, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property InvestedBy = new Property(8, String.class, "investedBy", false, "INVESTED_BY");
        public final static Property Length = new Property(9, String.class, "length", false, "LENGTH");
        public final static Property MaintainedBy = new Property(10, String.class, "maintainedBy", false, "MAINTAINED_BY");
        public final static Property ParamPavementType = new Property(11, String.class, "paramPavementType", false, "PARAM_PAVEMENT_TYPE");
        public final static Property PavementRemark = new Property(12, String.class, "pavementRemark", false, "PAVEMENT_REMARK");
        public final static Property PavementStructure = new Property(13, String.class, "pavementStructure", false, "PAVEMENT_STRUCTURE");
        public final static Property Remark = new Property(14, String.class, "remark", false, "REMARK");
        public final static Property RemarkUnit = new Property(15, String.class, "remarkUnit", false, "REMARK_UNIT");
        public final static Property RoadName = new Property(16, String.class, "roadName", false, "ROAD_NAME");
        public final static Property RouteId = new Property(17, String.class, "routeId", false, "ROUTE_ID");
        public final static Property SectionId = new Property(18, String.class, "sectionId", false, "SECTION_ID");
        public final static Property StartStakeNo = new Property(19, String.class, "startStakeNo", false, "START_STAKE_NO");
        public final static Property StartStakeNum = new Property(20, String.class, "startStakeNum", false, "START_STAKE_NUM");
        public final static Property Wide = new Property(21, String.class, "wide", false, "WIDE");
        public final static Property SupervisedBy = new Property(22, String.class, "supervisedBy", false, "SUPERVISED_BY");
        /**
         * Sort and Version are declared as Integer, so queries built from them compare the INTEGER
         * columns numerically.
         */
        public final static Property Sort = new Property(23, Integer.class, "sort", false, "SORT");
        public final static Property Version = new Property(24, Integer.class, "version", false, "VERSION");
        /**
         * Declared as Byte to match the entity's getter; query arguments for this property compare
         * against the INTEGER column IS_DELETED.
         */
        public final static Property IsDeleted = new Property(25, Byte.class, "isDeleted", false, "IS_DELETED");
        /**
         * The highest ordinal, 26, so 27 properties cover the 27 columns of the table; a new
         * column needs the next ordinal here and the same position in the DDL, both bind methods
         * and both read methods.
         */
        public final static Property TenantId = new Property(26, String.class, "tenantId", false, "TENANT_ID");
    }

}
