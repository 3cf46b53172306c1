/*
 * Maps DictRcTunnelDiseaseGroupCheckItem objects to the three-column
 * t_dict_rc_tunnel_disease_group_check_item table through greenDAO's AbstractDao. Each row holds
 * its own String id, a diseaseGroupId and a checkItemId. The Properties ordinals 0 to 2 fix the
 * column order in createTable and the positions used when binding (ordinal plus one) and when
 * reading (offset plus ordinal).
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroupCheckItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_rc_tunnel_disease_group_check_item".
*/
public class DictRcTunnelDiseaseGroupCheckItemDao extends AbstractDao<DictRcTunnelDiseaseGroupCheckItem, String> {

    /**
     * Repeated literally inside createTable and dropTable, so all three must agree.
     */
    public static final String TABLENAME = "t_dict_rc_tunnel_disease_group_check_item";

    /**
     * Properties of entity DictRcTunnelDiseaseGroupCheckItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ID is the only primary-key property. DiseaseGroupId and CheckItemId are nullable and
         * carry no uniqueness constraint in createTable, so the same pair may appear in several
         * rows.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseGroupId = new Property(1, String.class, "diseaseGroupId", false, "DISEASE_GROUP_ID");
        public final static Property CheckItemId = new Property(2, String.class, "checkItemId", false, "CHECK_ITEM_ID");
    }


    public DictRcTunnelDiseaseGroupCheckItemDao(DaoConfig config) {
        super(config);
    }
    
    public DictRcTunnelDiseaseGroupCheckItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is empty unless ifNotExists is true, in which case an existing table is left
        // alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL, so a row with a null id is rejected while the other two columns may
        // be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_rc_tunnel_disease_group_check_item\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_GROUP_ID\" TEXT," + // 1: diseaseGroupId
                "\"CHECK_ITEM_ID\" TEXT);"); // 2: checkItemId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_rc_tunnel_disease_group_check_item\"";
        db.execSQL(sql);
    }

    /**
     * Parameter indices 1 to 3 follow the ordinals, and null fields are left unbound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelDiseaseGroupCheckItem entity) {
        // Statements are reused, so without this clear a null field would keep the previous
        // entity's binding instead of becoming NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String diseaseGroupId = entity.getDiseaseGroupId();
        if (diseaseGroupId != null) {
            stmt.bindString(2, diseaseGroupId);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(3, checkItemId);
        }
    }

    /**
     * Same mapping for Android's SQLiteStatement. Keep it in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelDiseaseGroupCheckItem entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String diseaseGroupId = entity.getDiseaseGroupId();
        if (diseaseGroupId != null) {
            stmt.bindString(2, diseaseGroupId);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(3, checkItemId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelDiseaseGroupCheckItem readEntity(Cursor cursor, int offset) {
        // Reads columns offset, offset+1 and offset+2; with offset 0 these are simply the first
        // three cursor columns. NULL columns become null fields.
        DictRcTunnelDiseaseGroupCheckItem entity = new DictRcTunnelDiseaseGroupCheckItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseGroupId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // checkItemId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelDiseaseGroupCheckItem entity, int offset) {
        // Overwrites all three fields, turning NULL columns into null, so nothing from the old
        // state remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelDiseaseGroupCheckItem entity, long rowId) {
        // Ignores rowId and keeps the entity's id as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelDiseaseGroupCheckItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelDiseaseGroupCheckItem entity) {
        // Expects a non-null entity. A null id counts as no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
