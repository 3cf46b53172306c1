/*
 * Stores rows that pair a disease ID with an attribute ID, each row under its own String primary
 * key, and maps them to and from entities through greenDAO's AbstractDao. Positions 0 to 2 are
 * shared by the Properties ordinals, the CREATE TABLE columns, the bind indices minus one and the
 * cursor offsets. Neither DISEASE_ID nor ATTRIBUTE_ID is constrained, so duplicate or null pairs
 * are accepted as long as the ID differs.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseAttribute;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "r_dict_rc_tunnel_disease_attribute".
*/
public class DictRcTunnelDiseaseAttributeDao extends AbstractDao<DictRcTunnelDiseaseAttribute, String> {

    /**
     * This literal is repeated in createTable and dropTable, so a rename must touch all three.
     */
    public static final String TABLENAME = "r_dict_rc_tunnel_disease_attribute";

    /**
     * Properties of entity DictRcTunnelDiseaseAttribute.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id at ordinal 0 is the key; the two link columns follow at ordinals 1 and 2.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property AttributeId = new Property(2, String.class, "attributeId", false, "ATTRIBUTE_ID");
    }


    public DictRcTunnelDiseaseAttributeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Attaches this DAO to the DaoSession that is passed in.
     */
    public DictRcTunnelDiseaseAttributeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement is skipped when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"r_dict_rc_tunnel_disease_attribute\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"ATTRIBUTE_ID\" TEXT);"); // 2: attributeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"r_dict_rc_tunnel_disease_attribute\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelDiseaseAttribute entity) {
        // The statement is reused, so clearing it makes each null field bind as NULL instead of a
        // previous row's value.
        stmt.clearBindings();
 
        // A null id leaves NULL in the NOT NULL primary key, which makes the insert fail, so the
        // caller must set it.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(3, attributeId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelDiseaseAttribute entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(3, attributeId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset allows these three columns to start anywhere within a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelDiseaseAttribute readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before reading, so a missing link ID stays null instead of
        // becoming an empty string.
        DictRcTunnelDiseaseAttribute entity = new DictRcTunnelDiseaseAttribute( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // attributeId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelDiseaseAttribute entity, int offset) {
        // Overwrites all three fields of an existing instance at the same offsets as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttributeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelDiseaseAttribute entity, long rowId) {
        // The ID is supplied by the caller, so the SQLite rowId is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelDiseaseAttribute entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelDiseaseAttribute entity) {
        // Needs a non-null entity, whereas getKey accepts null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh these link rows.
        return true;
    }
    
}
