/*
 * Maps DictRcTunnelDiseaseEvaRule objects to rows of t_dict_rc_tunnel_disease_eva_rule, seven
 * String columns, for greenDAO's AbstractDao. Four things describe the same layout and must change
 * together: the Properties ordinals, the column order in createTable, the bind indices (ordinal
 * plus one) and the cursor positions (offset plus ordinal) in the reading methods. The primary key
 * is the entity's own String id, so inserts never assign one.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseEvaRule;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_rc_tunnel_disease_eva_rule".
*/
public class DictRcTunnelDiseaseEvaRuleDao extends AbstractDao<DictRcTunnelDiseaseEvaRule, String> {

    /**
     * Must equal the quoted table name repeated in createTable and dropTable.
     */
    public static final String TABLENAME = "t_dict_rc_tunnel_disease_eva_rule";

    /**
     * Properties of entity DictRcTunnelDiseaseEvaRule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make ID the primary key. The other six properties are
         * nullable String columns with ordinals 1 to 6.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CheckItemId = new Property(1, String.class, "checkItemId", false, "CHECK_ITEM_ID");
        public final static Property CheckPartId = new Property(2, String.class, "checkPartId", false, "CHECK_PART_ID");
        public final static Property DiseaseId = new Property(3, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property EvaRule = new Property(4, String.class, "evaRule", false, "EVA_RULE");
        public final static Property TechnicalConditionValue = new Property(5, String.class, "technicalConditionValue", false, "TECHNICAL_CONDITION_VALUE");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
    }


    public DictRcTunnelDiseaseEvaRuleDao(DaoConfig config) {
        super(config);
    }
    
    public DictRcTunnelDiseaseEvaRuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true. Otherwise, creating over an
        // existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared NOT NULL, so inserting an entity with a null id fails in SQLite. All
        // other columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_rc_tunnel_disease_eva_rule\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CHECK_ITEM_ID\" TEXT," + // 1: checkItemId
                "\"CHECK_PART_ID\" TEXT," + // 2: checkPartId
                "\"DISEASE_ID\" TEXT," + // 3: diseaseId
                "\"EVA_RULE\" TEXT," + // 4: evaRule
                "\"TECHNICAL_CONDITION_VALUE\" TEXT," + // 5: technicalConditionValue
                "\"REMARK\" TEXT);"); // 6: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_rc_tunnel_disease_eva_rule\"";
        db.execSQL(sql);
    }

    /**
     * Binds the fields to parameters 1 through 7 in ordinal order. Null fields are skipped, so
     * their parameters stay NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelDiseaseEvaRule entity) {
        // greenDAO reuses statements, so this clear is needed. Without it, a skipped null field
        // would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(2, checkItemId);
        }
 
        String checkPartId = entity.getCheckPartId();
        if (checkPartId != null) {
            stmt.bindString(3, checkPartId);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(4, diseaseId);
        }
 
        String evaRule = entity.getEvaRule();
        if (evaRule != null) {
            stmt.bindString(5, evaRule);
        }
 
        String technicalConditionValue = entity.getTechnicalConditionValue();
        if (technicalConditionValue != null) {
            stmt.bindString(6, technicalConditionValue);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's native SQLiteStatement. Both must
     * bind the same index for each field.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelDiseaseEvaRule entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(2, checkItemId);
        }
 
        String checkPartId = entity.getCheckPartId();
        if (checkPartId != null) {
            stmt.bindString(3, checkPartId);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(4, diseaseId);
        }
 
        String evaRule = entity.getEvaRule();
        if (evaRule != null) {
            stmt.bindString(5, evaRule);
        }
 
        String technicalConditionValue = entity.getTechnicalConditionValue();
        if (technicalConditionValue != null) {
            stmt.bindString(6, technicalConditionValue);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key comes from column offset+0 alone, and NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelDiseaseEvaRule readEntity(Cursor cursor, int offset) {
        // Each field comes from cursor column offset plus its ordinal; for example, with offset 3
        // the remark is read from column 9. A NULL column gives a null field.
        DictRcTunnelDiseaseEvaRule entity = new DictRcTunnelDiseaseEvaRule( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkItemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // checkPartId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // diseaseId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // evaRule
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // technicalConditionValue
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // remark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelDiseaseEvaRule entity, int offset) {
        // Refills an existing instance by setting every field. NULL columns therefore clear values
        // the entity held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCheckItemId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheckPartId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDiseaseId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEvaRule(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTechnicalConditionValue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelDiseaseEvaRule entity, long rowId) {
        // The SQLite rowId is ignored, and the key stays the id the entity already carries.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelDiseaseEvaRule entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelDiseaseEvaRule entity) {
        // Dereferences entity, so it must not be null. A null id means the entity has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to refresh existing instances in place through the three-argument
        // readEntity.
        return true;
    }
    
}
