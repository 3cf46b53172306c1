/*
 * Maps BasicsCoordinationCollectionAssociate objects to rows of the SQLite table
 * t_basics_coordination_collection_associate through greenDAO's AbstractDao, with a String id as
 * primary key. Writes flow from the entity through one of the two bindValues overloads into 17
 * statement parameters. Reads flow from a cursor through readKey or a readEntity overload back
 * into an object. All of these, the Properties ordinals and the CREATE TABLE column list share one
 * positional order from 0 to 16. A column added or moved in one place must be changed in every
 * other, or values land in the wrong fields without any error.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_basics_coordination_collection_associate".
 */
public class BasicsCoordinationCollectionAssociateDao extends AbstractDao<BasicsCoordinationCollectionAssociate, String> {

    public static final String TABLENAME = "t_basics_coordination_collection_associate";

    /**
     * Properties of entity BasicsCoordinationCollectionAssociate.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; only Id
         * carries the key flag, matching ID TEXT PRIMARY KEY below.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * StructureType, Location, Lane, Version and IsDeleted are Integer properties over INTEGER
         * columns, bound with bindLong and read back with getInt.
         */
        public final static Property StructureType = new Property(1, Integer.class, "structureType", false, "STRUCTURE_TYPE");
        /**
         * SectionId and StructureId are plain TEXT columns; createTable declares no foreign key or
         * index on them, so the database does not check that they match any other row.
         */
        public final static Property SectionId = new Property(2, String.class, "sectionId", false, "SECTION_ID");
        public final static Property StructureId = new Property(3, String.class, "structureId", false, "STRUCTURE_ID");
        public final static Property StructureName = new Property(4, String.class, "structureName", false, "STRUCTURE_NAME");
        public final static Property StructureNo = new Property(5, String.class, "structureNo", false, "STRUCTURE_NO");
        public final static Property Stake = new Property(6, String.class, "stake", false, "STAKE");
        public final static Property StakeNum = new Property(7, String.class, "stakeNum", false, "STAKE_NUM");
        public final static Property Location = new Property(8, Integer.class, "location", false, "LOCATION");
        public final static Property Lane = new Property(9, Integer.class, "lane", false, "LANE");
        public final static Property Version = new Property(10, Integer.class, "version", false, "VERSION");
        public final static Property IsDeleted = new Property(11, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property GmtCreate = new Property(12, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(13, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(14, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(15, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        /**
         * TenantId is the last column, ordinal 16, which is why its parameter index is 17 and its
         * read position is offset plus 16.
         */
        public final static Property TenantId = new Property(16, String.class, "tenantId", false, "TENANT_ID");
    }


    /**
     * Builds the DAO without a session; the second constructor also passes a DaoSession to the
     * base class.
     */
    public BasicsCoordinationCollectionAssociateDao(DaoConfig config) {
        super(config);
    }
    
    public BasicsCoordinationCollectionAssociateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is the only constrained column; an entity with a null id reaches this table with
        // parameter 1 unbound, which SQLite treats as NULL, so the NOT NULL rule rejects the
        // insert. Every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_basics_coordination_collection_associate\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"STRUCTURE_TYPE\" INTEGER," + // 1: structureType
                "\"SECTION_ID\" TEXT," + // 2: sectionId
                "\"STRUCTURE_ID\" TEXT," + // 3: structureId
                "\"STRUCTURE_NAME\" TEXT," + // 4: structureName
                "\"STRUCTURE_NO\" TEXT," + // 5: structureNo
                "\"STAKE\" TEXT," + // 6: stake
                "\"STAKE_NUM\" TEXT," + // 7: stakeNum
                "\"LOCATION\" INTEGER," + // 8: location
                "\"LANE\" INTEGER," + // 9: lane
                "\"VERSION\" INTEGER," + // 10: version
                "\"IS_DELETED\" INTEGER," + // 11: isDeleted
                "\"GMT_CREATE\" TEXT," + // 12: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 13: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 14: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 15: createUnitBy
                "\"TENANT_ID\" TEXT);"); // 16: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing; with false it
        // raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_basics_coordination_collection_associate\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicsCoordinationCollectionAssociate entity) {
        // Clears every parameter first, because null fields are skipped below; on a reused
        // statement they would otherwise keep the values bound for the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        // Integer fields are widened to long for bindLong; each parameter index is the property
        // ordinal plus one, e.g. structureType with ordinal 1 binds at 2.
        Integer structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindLong(2, structureType);
        }
         
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(3, sectionId);
        }
         
        String structureId = entity.getStructureId();
        if (structureId != null) {
            stmt.bindString(4, structureId);
        }
         
        String structureName = entity.getStructureName();
        if (structureName != null) {
            stmt.bindString(5, structureName);
        }
         
        String structureNo = entity.getStructureNo();
        if (structureNo != null) {
            stmt.bindString(6, structureNo);
        }
         
        String stake = entity.getStake();
        if (stake != null) {
            stmt.bindString(7, stake);
        }
         
        String stakeNum = entity.getStakeNum();
        if (stakeNum != null) {
            stmt.bindString(8, stakeNum);
        }
         
        Integer location = entity.getLocation();
        if (location != null) {
            stmt.bindLong(9, location);
        }
         
        Integer lane = entity.getLane();
        if (lane != null) {
            stmt.bindLong(10, lane);
        }
         
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(11, version);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(13, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(14, gmtUpdate);
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(15, createBy);
        }
         
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(16, createUnitBy);
        }
         
        // Adding a column after tenantId would need index 18 here, the same in the SQLiteStatement
        // overload, offset plus 17 in both readEntity methods and ordinal 17 in Properties.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(17, tenantId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * must stay identical column for column.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicsCoordinationCollectionAssociate entity) {
        // Needed here for the same reason as in the other overload: unbound parameters act as
        // NULL, but only after the previous entity's bindings are cleared.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        Integer structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindLong(2, structureType);
        }
         
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(3, sectionId);
        }
         
        String structureId = entity.getStructureId();
        if (structureId != null) {
            stmt.bindString(4, structureId);
        }
         
        String structureName = entity.getStructureName();
        if (structureName != null) {
            stmt.bindString(5, structureName);
        }
         
        String structureNo = entity.getStructureNo();
        if (structureNo != null) {
            stmt.bindString(6, structureNo);
        }
         
        String stake = entity.getStake();
        if (stake != null) {
            stmt.bindString(7, stake);
        }
         
        String stakeNum = entity.getStakeNum();
        if (stakeNum != null) {
            stmt.bindString(8, stakeNum);
        }
         
        Integer location = entity.getLocation();
        if (location != null) {
            stmt.bindLong(9, location);
        }
         
        Integer lane = entity.getLane();
        if (lane != null) {
            stmt.bindLong(10, lane);
        }
         
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(11, version);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(13, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(14, gmtUpdate);
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(15, createBy);
        }
         
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(16, createUnitBy);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(17, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the entity's block; if that column is SQL NULL
        // the key is null rather than an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BasicsCoordinationCollectionAssociate readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 17 consecutive columns starting at offset, so with offset 0 it
        // reads columns 0 to 16 and with offset 5 it reads 5 to 21. Each NULL column becomes a
        // null field rather than 0 or an empty string, because every field is a boxed or reference
        // type.
        BasicsCoordinationCollectionAssociate entity = new BasicsCoordinationCollectionAssociate( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // structureType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sectionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // structureId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // structureName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // structureNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // stake
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // stakeNum
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // location
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // lane
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // version
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // isDeleted
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gmtCreate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // gmtUpdate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // createBy
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // createUnitBy
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BasicsCoordinationCollectionAssociate entity, int offset) {
        // Refills an existing entity from the row, setting every field including nulls, so no
        // value from the entity's earlier state is kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStructureType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSectionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStructureId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStructureName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStructureNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStake(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStakeNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocation(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setLane(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setVersion(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIsDeleted(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setGmtCreate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGmtUpdate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateBy(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCreateUnitBy(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTenantId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BasicsCoordinationCollectionAssociate entity, long rowId) {
        // The primary key is the text id the entity already carries, not SQLite's rowid, so rowId
        // is ignored and the id is returned as it stands.
        return entity.getId();
    }
    
    @Override
    public String getKey(BasicsCoordinationCollectionAssociate entity) {
        // Null-safe, returning null for a null entity; hasKey below is not and throws
        // NullPointerException on a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BasicsCoordinationCollectionAssociate entity) {
        // True only when the id field is non-null; an empty string still counts as a key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true; each of the 17 columns has a setter used by the in-place readEntity
        // overload.
        return true;
    }
    
}
