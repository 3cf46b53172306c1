/*
 * Stores DisLevelPo objects in an eight-column SQLite table using greenDAO's AbstractDao, keyed by
 * the string id. createTable and dropTable handle the schema. The bindValues pair writes fields
 * into parameters 1 to 8 in column order. readKey and the readEntity overloads read the same
 * columns back from a cursor starting at an offset. Strings use TEXT columns, while the Integer
 * level and the Byte isDeleted use INTEGER columns. isDeleted is widened on write and narrowed
 * back to byte on read. Ordinals, CREATE TABLE order, bind indices and cursor offsets are one
 * shared numbering.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.DisLevelPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_level".
 */
public class DisLevelPoDao extends AbstractDao<DisLevelPo, String> {

    /**
     * The name is also written as a literal in createTable and dropTable; a rename must update all
     * three.
     */
    public static final String TABLENAME = "t_dis_level";

    /**
     * Properties of entity DisLevelPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Marked with true as the primary key. Ordinals are column positions used as cursor column
         * offset + ordinal and bind index ordinal + 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        /**
         * Integer in an INTEGER column, bound with bindLong and read with getInt.
         */
        public final static Property Level = new Property(2, Integer.class, "level", false, "LEVEL");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Sumup = new Property(4, String.class, "sumup", false, "SUMUP");
        public final static Property GmtCreate = new Property(5, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(6, String.class, "gmtUpdate", false, "GMT_UPDATE");
        /**
         * Byte in an INTEGER column; widened when bound and cast back to byte when read.
         */
        public final static Property IsDeleted = new Property(7, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public DisLevelPoDao(DaoConfig config) {
        super(config);
    }
    
    public DisLevelPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true gives CREATE TABLE IF NOT EXISTS "t_dis_level" (...), so calling it on an
        // existing table causes no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_level\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"LEVEL\" INTEGER," + // 2: level
                "\"NAME\" TEXT," + // 3: name
                "\"SUMUP\" TEXT," + // 4: sumup
                "\"GMT_CREATE\" TEXT," + // 5: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 6: gmtUpdate
                "\"IS_DELETED\" INTEGER);"); // 7: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite errors when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_level\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisLevelPo entity) {
        // Because the statement is reused, bindings are cleared before each entity. Fields skipped
        // for being null below are then stored as SQL NULL instead of the prior entity's values.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // The id column is NOT NULL, so an entity lacking an id fails on insert.
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        Integer level = entity.getLevel();
        if (level != null) {
            // level is widened to long for the INTEGER column; a level of 2 is stored as 2.
            stmt.bindLong(3, level);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
         
        String sumup = entity.getSumup();
        if (sumup != null) {
            stmt.bindString(5, sumup);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(7, gmtUpdate);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // A null isDeleted stays unbound and is stored as SQL NULL, not 0.
            stmt.bindLong(8, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DisLevelPo entity) {
        // The same eight bindings for Android's SQLiteStatement; keep both overloads in step.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(3, level);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
         
        String sumup = entity.getSumup();
        if (sumup != null) {
            stmt.bindString(5, sumup);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(7, gmtUpdate);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id, at column offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DisLevelPo readEntity(Cursor cursor, int offset) {
        // Columns sit at offset plus ordinal; with offset 3, id is column 3, level is column 5 and
        // isDeleted is column 10. NULL columns produce null fields.
        DisLevelPo entity = new DisLevelPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // level
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sumup
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gmtCreate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gmtUpdate
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DisLevelPo entity, int offset) {
        // Refreshes an existing object with the same offsets and conversions as the constructing
        // overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLevel(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSumup(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGmtCreate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGmtUpdate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DisLevelPo entity, long rowId) {
        // The string id is the key, so the SQLite rowId from the insert is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(DisLevelPo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisLevelPo entity) {
        // Dereferences entity, so it must be non-null; a null id means no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so AbstractDao treats these entities as changeable after loading.
        return true;
    }
    
}
