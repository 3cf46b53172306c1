/*
 * Reads and writes DisAndPartRelation objects as rows of a three-column SQLite table through
 * greenDAO's AbstractDao, keyed by the string id. Static createTable and dropTable handle the
 * schema. The two bindValues overloads put id, diseaseId and partCode into parameters 1 to 3.
 * readKey and the two readEntity overloads take those columns back from a cursor starting at an
 * offset. Every place that lists columns uses the same order, so a schema change has to be applied
 * to all of them together.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.DisAndPartRelation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_and_part_relation".
 */
public class DisAndPartRelationDao extends AbstractDao<DisAndPartRelation, String> {

    /**
     * Repeated as a literal in createTable and dropTable; those methods do not use this constant.
     */
    public static final String TABLENAME = "t_dis_and_part_relation";

    /**
     * Properties of entity DisAndPartRelation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with true marks the primary key. Ordinals are column positions shared by
         * cursor reads (offset + ordinal) and binds (ordinal + 1).
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property PartCode = new Property(2, String.class, "partCode", false, "PART_CODE");
    }


    public DisAndPartRelationDao(DaoConfig config) {
        super(config);
    }
    
    public DisAndPartRelationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When true, the SQL reads CREATE TABLE IF NOT EXISTS "t_dis_and_part_relation" (...), so
        // an existing table causes no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_and_part_relation\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"PART_CODE\" TEXT);"); // 2: partCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // A plain DROP TABLE errors in SQLite if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_and_part_relation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisAndPartRelation entity) {
        // Clearing is required because the statement is reused. A null field that is skipped below
        // would otherwise carry over the previous entity's binding.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // The primary key is NOT NULL, so an entity with a null id cannot be inserted.
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(3, partCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DisAndPartRelation entity) {
        // Same field order as the DatabaseStatement overload, for Android's SQLiteStatement.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(3, partCode);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id, at column offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DisAndPartRelation readEntity(Cursor cursor, int offset) {
        // For offset 0, id, diseaseId and partCode come from columns 0, 1 and 2; a NULL column
        // gives a null field.
        DisAndPartRelation entity = new DisAndPartRelation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // partCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DisAndPartRelation entity, int offset) {
        // Overwrites an existing object's fields using the same offsets as the constructing
        // overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPartCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DisAndPartRelation entity, long rowId) {
        // Keyed by the entity's string id, so the rowId returned by the insert is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(DisAndPartRelation entity) {
        // Null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisAndPartRelation entity) {
        // Requires a non-null entity because it calls getId directly; a null id means no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so AbstractDao treats these entities as changeable after loading.
        return true;
    }
    
}
