/*
 * Maps BasicsCoordinationCollection objects to rows of the SQLite table
 * t_basics_coordination_collection through greenDAO's AbstractDao, keyed by a String id. Entity
 * fields go out through the two bindValues overloads as 14 statement parameters. Rows come back
 * through readKey and the two readEntity overloads. The Properties ordinals 0 to 13, the CREATE
 * TABLE column list, the parameter indexes (ordinal plus one) and the cursor offsets (offset plus
 * ordinal) all follow one order and must be changed together.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollection;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_basics_coordination_collection".
 */
public class BasicsCoordinationCollectionDao extends AbstractDao<BasicsCoordinationCollection, String> {

    public static final String TABLENAME = "t_basics_coordination_collection";

    /**
     * Properties of entity BasicsCoordinationCollection.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; Id alone
         * is flagged as key, matching ID TEXT PRIMARY KEY in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * AssociateId is a plain TEXT column with no foreign key declared in createTable, so the
         * database accepts any value, including one that matches no other row.
         */
        public final static Property AssociateId = new Property(1, String.class, "associateId", false, "ASSOCIATE_ID");
        public final static Property StakeType = new Property(2, String.class, "stakeType", false, "STAKE_TYPE");
        public final static Property StakeTypeDes = new Property(3, String.class, "stakeTypeDes", false, "STAKE_TYPE_DES");
        public final static Property StakeNo = new Property(4, String.class, "stakeNo", false, "STAKE_NO");
        public final static Property StakeNum = new Property(5, String.class, "stakeNum", false, "STAKE_NUM");
        /**
         * Lng and Lat are kept as text, so queries that order or compare on them work on strings:
         * "10.5" sorts before "9.1".
         */
        public final static Property Lng = new Property(6, String.class, "lng", false, "LNG");
        public final static Property Lat = new Property(7, String.class, "lat", false, "LAT");
        public final static Property Description = new Property(8, String.class, "description", false, "DESCRIPTION");
        /**
         * IsDeleted is the only non-text column; it is bound with bindLong and read back with
         * getInt.
         */
        public final static Property IsDeleted = new Property(9, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property GmtCreate = new Property(10, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(11, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(12, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property TenantId = new Property(13, String.class, "tenantId", false, "TENANT_ID");
    }


    /**
     * Builds the DAO without a session; the second constructor also passes a DaoSession to the
     * base class.
     */
    public BasicsCoordinationCollectionDao(DaoConfig config) {
        super(config);
    }
    
    public BasicsCoordinationCollectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table is harmless rather than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is constrained; a null id is left unbound by bindValues, SQLite reads that as
        // NULL, and the NOT NULL rule rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"t_basics_coordination_collection\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ASSOCIATE_ID\" TEXT," + // 1: associateId
                "\"STAKE_TYPE\" TEXT," + // 2: stakeType
                "\"STAKE_TYPE_DES\" TEXT," + // 3: stakeTypeDes
                "\"STAKE_NO\" TEXT," + // 4: stakeNo
                "\"STAKE_NUM\" TEXT," + // 5: stakeNum
                "\"LNG\" TEXT," + // 6: lng
                "\"LAT\" TEXT," + // 7: lat
                "\"DESCRIPTION\" TEXT," + // 8: description
                "\"IS_DELETED\" INTEGER," + // 9: isDeleted
                "\"GMT_CREATE\" TEXT," + // 10: gmtCreate
                "\"CREATE_BY\" TEXT," + // 11: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 12: createUnitBy
                "\"TENANT_ID\" TEXT);"); // 13: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing; with false it raises an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_basics_coordination_collection\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicsCoordinationCollection entity) {
        // Clears all parameters before binding, since null fields are skipped below and would
        // otherwise keep the values left by the previous entity on a reused statement.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String associateId = entity.getAssociateId();
        if (associateId != null) {
            stmt.bindString(2, associateId);
        }
         
        String stakeType = entity.getStakeType();
        if (stakeType != null) {
            stmt.bindString(3, stakeType);
        }
         
        String stakeTypeDes = entity.getStakeTypeDes();
        if (stakeTypeDes != null) {
            stmt.bindString(4, stakeTypeDes);
        }
         
        String stakeNo = entity.getStakeNo();
        if (stakeNo != null) {
            stmt.bindString(5, stakeNo);
        }
         
        String stakeNum = entity.getStakeNum();
        if (stakeNum != null) {
            stmt.bindString(6, stakeNum);
        }
         
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(7, lng);
        }
         
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(8, lat);
        }
         
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
         
        // isDeleted is widened from int to long for bindLong; its index 10 is its ordinal 9 plus
        // one.
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(10, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(11, gmtCreate);
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(12, createBy);
        }
         
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(13, createUnitBy);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            // tenantId is the last column, ordinal 13, so it binds at 14 and is read at offset
            // plus 13.
            stmt.bindString(14, tenantId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; any column
     * change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicsCoordinationCollection entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String associateId = entity.getAssociateId();
        if (associateId != null) {
            stmt.bindString(2, associateId);
        }
         
        String stakeType = entity.getStakeType();
        if (stakeType != null) {
            stmt.bindString(3, stakeType);
        }
         
        String stakeTypeDes = entity.getStakeTypeDes();
        if (stakeTypeDes != null) {
            stmt.bindString(4, stakeTypeDes);
        }
         
        String stakeNo = entity.getStakeNo();
        if (stakeNo != null) {
            stmt.bindString(5, stakeNo);
        }
         
        String stakeNum = entity.getStakeNum();
        if (stakeNum != null) {
            stmt.bindString(6, stakeNum);
        }
         
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(7, lng);
        }
         
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(8, lat);
        }
         
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(9, description);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(10, isDeleted);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(11, gmtCreate);
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(12, createBy);
        }
         
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(13, createUnitBy);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the entity's block, giving null if that column is
        // SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BasicsCoordinationCollection readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 14 consecutive columns starting at offset, so offset 0 reads
        // columns 0 to 13 and offset 4 reads 4 to 17. Each NULL column becomes a null field.
        BasicsCoordinationCollection entity = new BasicsCoordinationCollection( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // associateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stakeType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stakeTypeDes
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // stakeNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // stakeNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lng
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lat
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // description
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isDeleted
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gmtCreate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createBy
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createUnitBy
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BasicsCoordinationCollection entity, int offset) {
        // Overwrites every field of the given entity from the row, nulls included, so nothing from
        // its earlier state remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAssociateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStakeType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStakeTypeDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStakeNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStakeNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLng(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLat(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsDeleted(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setGmtCreate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateUnitBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTenantId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BasicsCoordinationCollection entity, long rowId) {
        // The key is the entity's own text id rather than SQLite's rowid, so rowId is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(BasicsCoordinationCollection entity) {
        // Returns null for a null entity instead of throwing; hasKey below dereferences the entity
        // and throws NullPointerException on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BasicsCoordinationCollection entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true; every column has a setter, which the in-place readEntity overload uses.
        return true;
    }
    
}
