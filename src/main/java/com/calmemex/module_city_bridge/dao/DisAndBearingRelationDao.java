/*
 * Maps DisAndBearingRelation objects to rows of a three-column SQLite table through greenDAO's
 * AbstractDao, keyed by a string id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity's fields into statement parameters 1 to 3. readKey and the
 * readEntity overloads read those fields back from a cursor, starting at a caller-given offset.
 * Column position is the shared contract: the Property ordinals, the CREATE TABLE column order,
 * the bind indices (ordinal plus one) and the cursor offsets must all line up.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.DisAndBearingRelation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_and_bearing_relation".
 */
public class DisAndBearingRelationDao extends AbstractDao<DisAndBearingRelation, String> {

    /**
     * Must stay equal to the quoted table name written into createTable and dropTable, which do
     * not read this constant.
     */
    public static final String TABLENAME = "t_dis_and_bearing_relation";

    /**
     * Properties of entity DisAndBearingRelation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, and each ordinal is the column's position. So
         * cursor column offset + ordinal and bind index ordinal + 1 both refer to the same column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property SupportTypeId = new Property(2, String.class, "supportTypeId", false, "SUPPORT_TYPE_ID");
    }


    public DisAndBearingRelationDao(DaoConfig config) {
        super(config);
    }
    
    public DisAndBearingRelationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS
        // "t_dis_and_bearing_relation" (...), so running it against an existing table does nothing
        // instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_and_bearing_relation\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"SUPPORT_TYPE_ID\" TEXT);"); // 2: supportTypeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_and_bearing_relation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisAndBearingRelation entity) {
        // Statements are reused for many entities, so old bindings are cleared first. A null field
        // is then left unbound and written as SQL NULL, not as the previous entity's value.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // A null id stays unbound, and the NOT NULL primary key then rejects the insert.
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String supportTypeId = entity.getSupportTypeId();
        if (supportTypeId != null) {
            stmt.bindString(3, supportTypeId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DisAndBearingRelation entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
        // same fields at the same indices.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String supportTypeId = entity.getSupportTypeId();
        if (supportTypeId != null) {
            stmt.bindString(3, supportTypeId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads just the key column; with offset 3 the id comes from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DisAndBearingRelation readEntity(Cursor cursor, int offset) {
        // With offset 2, id, diseaseId and supportTypeId are read from columns 2, 3 and 4; a NULL
        // column gives a null field.
        DisAndBearingRelation entity = new DisAndBearingRelation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // supportTypeId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DisAndBearingRelation entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructing
        // overload, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSupportTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DisAndBearingRelation entity, long rowId) {
        // The key is the caller-supplied id, not SQLite's rowId. A rowId such as 7 is ignored and
        // the entity's own id is returned.
        return entity.getId();
    }
    
    @Override
    public String getKey(DisAndBearingRelation entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisAndBearingRelation entity) {
        // Unlike getKey, this dereferences entity and so needs a non-null argument; an entity with
        // a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so AbstractDao treats these entities as changeable after loading.
        return true;
    }
    
}
