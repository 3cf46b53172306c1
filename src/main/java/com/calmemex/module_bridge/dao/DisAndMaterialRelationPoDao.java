/*
 * Maps DisAndMaterialRelationPo objects to the t_dis_and_material_relation table with greenDAO,
 * storing id, diseaseId and materialId as TEXT, with id as the primary key. Writes go through
 * bindValues, which fills statement parameters 1 to 3 from the getters. Reads go through
 * readEntity, which takes cursor columns offset to offset+2 in the same order. The table must
 * exist, via createTable, before any insert or query runs against it.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.DisAndMaterialRelationPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_and_material_relation".
 */
public class DisAndMaterialRelationPoDao extends AbstractDao<DisAndMaterialRelationPo, String> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which repeat it as literals.
     */
    public static final String TABLENAME = "t_dis_and_material_relation";

    /**
     * Properties of entity DisAndMaterialRelationPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property MaterialId = new Property(2, String.class, "materialId", false, "MATERIAL_ID");
    }


    public DisAndMaterialRelationPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only forward to AbstractDao; the second also gives it the DaoSession.
     */
    public DisAndMaterialRelationPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_and_material_relation\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"MATERIAL_ID\" TEXT);"); // 2: materialId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table raises an SQL error; with ifExists true the
        // call is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_and_material_relation\"";
        db.execSQL(sql);
    }

    /**
     * Every field is optional here except id. A null getter result is skipped, and the earlier
     * clearBindings makes that parameter NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DisAndMaterialRelationPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's own SQLiteStatement; any change to
     * the column order must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DisAndMaterialRelationPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity through its all-argument constructor, checking isNull before each
     * getString so SQL NULL comes back as Java null.
     */
    @Override
    public DisAndMaterialRelationPo readEntity(Cursor cursor, int offset) {
        DisAndMaterialRelationPo entity = new DisAndMaterialRelationPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // materialId
        );
        return entity;
    }
     
    /**
     * Unlike the constructor overload, this reuses the given instance. It still calls every
     * setter, so NULL columns clear old values.
     */
    @Override
    public void readEntity(Cursor cursor, DisAndMaterialRelationPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaterialId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DisAndMaterialRelationPo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(DisAndMaterialRelationPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Checks only that id is set, not that a row with that id exists; the entity itself must not
     * be null.
     */
    @Override
    public boolean hasKey(DisAndMaterialRelationPo entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
