/*
 * Maps OftenClockRecordPo objects to rows of the SQLite table t_often_clock_record for greenDAO's
 * AbstractDao, keyed by the String id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity into a compiled insert or update statement, and readKey and
 * readEntity turn a cursor row back into a key or an entity. All of them share one column order:
 * the Properties ordinal n is SQL parameter n+1 when binding and cursor column offset+n when
 * reading. A column can only be added or moved if the CREATE TABLE text, both bind methods, both
 * read methods and Properties change together.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.OftenClockRecordPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_often_clock_record".
 */
public class OftenClockRecordPoDao extends AbstractDao<OftenClockRecordPo, String> {

    /**
     * The same name is written out as literal text inside createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "t_often_clock_record";

    /**
     * Properties of entity OftenClockRecordPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that fixes its position; true marks ID as the
         * key, matching TEXT PRIMARY KEY NOT NULL in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ResultId = new Property(1, String.class, "resultId", false, "RESULT_ID");
        public final static Property SectionId = new Property(2, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SigninId = new Property(3, String.class, "signinId", false, "SIGNIN_ID");
        public final static Property StructureId = new Property(4, String.class, "structureId", false, "STRUCTURE_ID");
        public final static Property GmtCreate = new Property(5, String.class, "gmtCreate", false, "GMT_CREATE");
        /**
         * Lat and Lng are boxed Double, so a null value is stored as a REAL NULL instead of 0.0
         * and read back as null.
         */
        public final static Property Lat = new Property(6, Double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(7, Double.class, "lng", false, "LNG");
        public final static Property StructureType = new Property(8, Byte.class, "structureType", false, "STRUCTURE_TYPE");
        /**
         * The only property with a primitive type, so it cannot hold null; this matches the NOT
         * NULL on IS_DELETED and the unconditional bind of parameter 10.
         */
        public final static Property IsDeleted = new Property(9, byte.class, "isDeleted", false, "IS_DELETED");
    }


    public OftenClockRecordPoDao(DaoConfig config) {
        super(config);
    }
    
    public OftenClockRecordPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, and a call on an
        // existing table does nothing; with false, SQLite raises an error if the table is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_often_clock_record\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RESULT_ID\" TEXT," + // 1: resultId
                "\"SECTION_ID\" TEXT," + // 2: sectionId
                "\"SIGNIN_ID\" TEXT," + // 3: signinId
                "\"STRUCTURE_ID\" TEXT," + // 4: structureId
                "\"GMT_CREATE\" TEXT," + // 5: gmtCreate
                "\"LAT\" REAL," + // 6: lat
                "\"LNG\" REAL," + // 7: lng
                "\"STRUCTURE_TYPE\" INTEGER," + // 8: structureType
                "\"IS_DELETED\" INTEGER NOT NULL );"); // 9: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping an absent table is not an error; without it SQLite
        // fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_often_clock_record\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity through greenDAO's Database abstraction; the SQLiteStatement overload below
     * does the same for the platform statement type, and the two must keep identical parameter
     * numbers.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OftenClockRecordPo entity) {
        // Clearing first resets every parameter to NULL, so a field skipped below because it is
        // null is written as NULL; without it, a reused statement would keep the previous entity's
        // value in that slot.
        stmt.clearBindings();
         
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, and the NOT NULL primary key then makes SQLite reject
        // the row.
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String resultId = entity.getResultId();
        if (resultId != null) {
            stmt.bindString(2, resultId);
        }
         
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(3, sectionId);
        }
         
        String signinId = entity.getSigninId();
        if (signinId != null) {
            stmt.bindString(4, signinId);
        }
         
        String structureId = entity.getStructureId();
        if (structureId != null) {
            stmt.bindString(5, structureId);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
         
        Double lat = entity.getLat();
        if (lat != null) {
            // Lat has ordinal 6, so it goes to parameter 7 under the ordinal-plus-one rule.
            stmt.bindDouble(7, lat);
        }
         
        Double lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(8, lng);
        }
         
        Byte structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindLong(9, structureType);
        }
        // No null check is needed because isDeleted is a primitive byte, so the NOT NULL
        // IS_DELETED column gets a value on every bind.
        stmt.bindLong(10, entity.getIsDeleted());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OftenClockRecordPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String resultId = entity.getResultId();
        if (resultId != null) {
            stmt.bindString(2, resultId);
        }
         
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(3, sectionId);
        }
         
        String signinId = entity.getSigninId();
        if (signinId != null) {
            stmt.bindString(4, signinId);
        }
         
        String structureId = entity.getStructureId();
        if (structureId != null) {
            stmt.bindString(5, structureId);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
         
        Double lat = entity.getLat();
        if (lat != null) {
            stmt.bindDouble(7, lat);
        }
         
        Double lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(8, lng);
        }
         
        Byte structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindLong(9, structureType);
        }
        stmt.bindLong(10, entity.getIsDeleted());
    }

    /**
     * Reads only the key, at offset+0 because ID has ordinal 0; offset is where this entity's
     * columns begin in the cursor, so with offset 4 the key comes from column 4.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OftenClockRecordPo readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order for the all-fields constructor. Each nullable column is
        // tested with isNull first so an SQL NULL becomes Java null rather than a number. INTEGER
        // columns are read with getShort and cast to byte, which keeps the low 8 bits: a stored 3
        // reads back as 3, a stored 300 as 44. IS_DELETED has no isNull test because the table
        // declares it NOT NULL.
        OftenClockRecordPo entity = new OftenClockRecordPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // resultId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sectionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // signinId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // structureId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gmtCreate
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // lat
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // lng
            cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8), // structureType
            (byte) cursor.getShort(offset + 9) // isDeleted
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row at offset instead of allocating one, with the same
     * null tests and byte narrowing as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, OftenClockRecordPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setResultId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSigninId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStructureId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGmtCreate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLat(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setLng(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setStructureType(cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8));
        entity.setIsDeleted((byte) cursor.getShort(offset + 9));
     }
    
    /**
     * The key is the entity's own String id, so SQLite's rowId is ignored and the id set before
     * insert stays the key.
     */
    @Override
    protected final String updateKeyAfterInsert(OftenClockRecordPo entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(OftenClockRecordPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity without a check, so callers must pass a non-null entity; an entity whose
     * id is null counts as having no key.
     */
    @Override
    public boolean hasKey(OftenClockRecordPo entity) {
        return entity.getId() != null;
    }

    /**
     * Returns a constant true to the greenDAO base class for this type, which has the setters that
     * the in-place readEntity overload uses.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
