/*
 * Maps StakeNoPoint objects to and from rows of the t_stake_no_point SQLite table for greenDAO's
 * AbstractDao, keyed by a text ID that the entity itself carries. The Properties ordinals, the
 * column order in createTable, the 1-based bind indexes (ordinal plus one) and the cursor
 * positions (offset plus ordinal) all follow one order, so adding or moving a column means
 * changing every one of them together. bindValues turns an entity into statement parameters for
 * inserts and updates, while readKey and both readEntity methods turn a cursor row back into a key
 * or an entity.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.StakeNoPoint;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_stake_no_point".
 */
public class StakeNoPointDao extends AbstractDao<StakeNoPoint, String> {

    /**
     * Must match the quoted table name in the CREATE and DROP statements below, which repeat it as
     * a literal instead of using this constant.
     */
    public static final String TABLENAME = "t_stake_no_point";

    /**
     * Properties of entity StakeNoPoint.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set: readKey and readEntity find this column at
         * offset + 0, bindValues binds it as parameter 1, and the last argument is the column name
         * used in SQL.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property SectionId = new Property(1, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SectionName = new Property(2, String.class, "sectionName", false, "SECTION_NAME");
        public final static Property PileNo = new Property(3, String.class, "pileNo", false, "PILE_NO");
        /**
         * Double-typed properties are stored in REAL columns and read back with getDouble; a null
         * Double leaves the column NULL.
         */
        public final static Property PileNum = new Property(4, Double.class, "pileNum", false, "PILE_NUM");
        public final static Property Lat = new Property(5, Double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(6, Double.class, "lng", false, "LNG");
        public final static Property CreateUnitBy = new Property(7, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property TenantId = new Property(8, String.class, "tenantId", false, "TENANT_ID");
        public final static Property GmtCreate = new Property(9, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(10, String.class, "gmtUpdate", false, "GMT_UPDATE");
        /**
         * A Byte field kept in an INTEGER column; it is bound with bindLong and read with getShort
         * narrowed to byte, so a stored 200 would read back as -56.
         */
        public final static Property IsDeleted = new Property(11, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public StakeNoPointDao(DaoConfig config) {
        super(config);
    }
    
    public StakeNoPointDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing; with false SQLite raises an error in
        // that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose id is null fails the
        // constraint, because bindValues leaves parameter 1 unbound and therefore NULL; every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_stake_no_point\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SECTION_ID\" TEXT," + // 1: sectionId
                "\"SECTION_NAME\" TEXT," + // 2: sectionName
                "\"PILE_NO\" TEXT," + // 3: pileNo
                "\"PILE_NUM\" REAL," + // 4: pileNum
                "\"LAT\" REAL," + // 5: lat
                "\"LNG\" REAL," + // 6: lng
                "\"CREATE_UNIT_BY\" TEXT," + // 7: createUnitBy
                "\"TENANT_ID\" TEXT," + // 8: tenantId
                "\"GMT_CREATE\" TEXT," + // 9: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 10: gmtUpdate
                "\"IS_DELETED\" INTEGER);"); // 11: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is a no-op instead of an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_stake_no_point\"";
        db.execSQL(sql);
    }

    /**
     * Writes the twelve fields into parameters 1 to 12 of greenDAO's statement wrapper; a null
     * field is skipped, which leaves that parameter NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StakeNoPoint entity) {
        // Statements are reused across entities and nulls are never bound, so without clearing, a
        // null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(2, sectionId);
        }
         
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(3, sectionName);
        }
         
        String pileNo = entity.getPileNo();
        if (pileNo != null) {
            stmt.bindString(4, pileNo);
        }
         
        Double pileNum = entity.getPileNum();
        if (pileNum != null) {
            // The Double is unboxed here, which is why the null check above must come first.
            stmt.bindDouble(5, pileNum);
        }
         
        Double lat = entity.getLat();
        if (lat != null) {
            stmt.bindDouble(6, lat);
        }
         
        Double lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(7, lng);
        }
         
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(8, createUnitBy);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(9, tenantId);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(10, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(11, gmtUpdate);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte is unboxed and widened to long for the INTEGER column, so any value stored
            // this way lies within -128..127.
            stmt.bindLong(12, isDeleted);
        }
    }

    /**
     * Same mapping as the DatabaseStatement version but on the platform SQLiteStatement; the two
     * must be changed together or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StakeNoPoint entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(2, sectionId);
        }
         
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(3, sectionName);
        }
         
        String pileNo = entity.getPileNo();
        if (pileNo != null) {
            stmt.bindString(4, pileNo);
        }
         
        Double pileNum = entity.getPileNum();
        if (pileNum != null) {
            stmt.bindDouble(5, pileNum);
        }
         
        Double lat = entity.getLat();
        if (lat != null) {
            stmt.bindDouble(6, lat);
        }
         
        Double lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(7, lng);
        }
         
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(8, createUnitBy);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(9, tenantId);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(10, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(11, gmtUpdate);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
    }

    /**
     * Reads only the key column; offset is where this entity's columns begin in the cursor, e.g.
     * with offset 3 the ID is column 3 and IS_DELETED is column 14.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a fresh entity through the all-fields constructor, whose argument order must match
     * the column order; each NULL column becomes null rather than 0 or an empty string.
     */
    @Override
    public StakeNoPoint readEntity(Cursor cursor, int offset) {
        StakeNoPoint entity = new StakeNoPoint( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sectionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sectionName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pileNo
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // pileNum
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // lat
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // lng
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createUnitBy
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // tenantId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtCreate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gmtUpdate
            cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11) // isDeleted
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place with the same column mapping, overwriting every field,
     * including ones the row holds as NULL.
     */
    @Override
    public void readEntity(Cursor cursor, StakeNoPoint entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSectionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPileNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPileNum(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLat(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setLng(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setCreateUnitBy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTenantId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGmtCreate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGmtUpdate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsDeleted(cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11));
     }
    
    /**
     * The key is the entity's own text id, not SQLite's row id, so the rowId from the insert is
     * ignored and nothing is written back to the entity.
     */
    @Override
    protected final String updateKeyAfterInsert(StakeNoPoint entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(StakeNoPoint entity) {
        // A null entity yields a null key, the same result as an entity whose id is unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StakeNoPoint entity) {
        // An entity counts as keyed as soon as its id is non-null; an empty string still counts.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
