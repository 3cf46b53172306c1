/*
 * Maps each DictRcTunnelDiseaseRelationLegend to one row of a three-column SQLite table through
 * greenDAO's AbstractDao, keyed by a text id that the caller supplies. Properties fixes the column
 * order, and the rest of the class follows it: createTable declares the columns in that order,
 * bindValues binds them at ordinal plus one, and both readEntity methods read them at offset plus
 * ordinal. Those four places must change together. Writes go from entity to statement through
 * bindValues, and loads go from cursor to entity through readEntity. The key always comes from the
 * entity's id, never from the SQLite rowid.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseRelationLegend;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_rc_tunnel_disease_legend".
*/
public class DictRcTunnelDiseaseRelationLegendDao extends AbstractDao<DictRcTunnelDiseaseRelationLegend, String> {

    /**
     * The same name is written out again as a literal in createTable and dropTable, so a rename
     * has to touch all three.
     */
    public static final String TABLENAME = "t_dict_rc_tunnel_disease_legend";

    /**
     * Properties of entity DictRcTunnelDiseaseRelationLegend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property LegendId = new Property(2, String.class, "legendId", false, "LEGEND_ID");
    }


    public DictRcTunnelDiseaseRelationLegendDao(DaoConfig config) {
        super(config);
    }
    
    public DictRcTunnelDiseaseRelationLegendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left as it is; with false, SQLite raises an error when
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_rc_tunnel_disease_legend\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"LEGEND_ID\" TEXT);"); // 2: legendId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_rc_tunnel_disease_legend\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelDiseaseRelationLegend entity) {
        // Clearing first makes any field left null here bind as SQL NULL instead of keeping the
        // value bound for an earlier entity on a reused statement. A null id therefore meets the
        // NOT NULL primary key and makes the insert fail.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String legendId = entity.getLegendId();
        if (legendId != null) {
            stmt.bindString(3, legendId);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's own SQLiteStatement, so both must bind
     * the same fields at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelDiseaseRelationLegend entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String legendId = entity.getLegendId();
        if (legendId != null) {
            stmt.bindString(3, legendId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's columns start in the cursor row, so the key is
        // the first of them; with offset 3, the id comes from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelDiseaseRelationLegend readEntity(Cursor cursor, int offset) {
        // The arguments follow column order 0 to 2, which must match the parameter order of the
        // entity constructor.
        DictRcTunnelDiseaseRelationLegend entity = new DictRcTunnelDiseaseRelationLegend( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // legendId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelDiseaseRelationLegend entity, int offset) {
        // Overwrites every field, nulls included, so the existing instance ends up matching the
        // row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLegendId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelDiseaseRelationLegend entity, long rowId) {
        // rowId is ignored because the key is the TEXT id column, so an entity must already carry
        // its id when it is inserted.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelDiseaseRelationLegend entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelDiseaseRelationLegend entity) {
        // Unlike getKey, this dereferences the entity, so a null entity is not allowed here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
