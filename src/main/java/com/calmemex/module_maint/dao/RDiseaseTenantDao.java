/*
 * Maps RDiseaseTenant objects to r_disease_tenant rows through greenDAO's AbstractDao, keyed by a
 * text ID that the caller must supply. Strings go to TEXT columns and isDeleted to an INTEGER
 * column. gmtCreate, a java.util.Date, is stored as its millisecond count in an INTEGER column and
 * rebuilt with new Date(long) on read. Property ordinals, the CREATE column order, binder
 * parameters (ordinal+1) and cursor positions (offset+ordinal) must stay aligned, and all non-key
 * columns are nullable and round-trip null as SQL NULL.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "r_disease_tenant".
 */
public class RDiseaseTenantDao extends AbstractDao<RDiseaseTenant, String> {

    /**
     * Table name for this entity; it must match the literal in createTable and dropTable.
     */
    public static final String TABLENAME = "r_disease_tenant";

    /**
     * Properties of entity RDiseaseTenant.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0: parameter 1 when binding, column offset+0 when reading.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property TenantId = new Property(2, String.class, "tenantId", false, "TENANT_ID");
        public final static Property AlternativeName = new Property(3, String.class, "alternativeName", false, "ALTERNATIVE_NAME");
        public final static Property AttributeSet = new Property(4, String.class, "attributeSet", false, "ATTRIBUTE_SET");
        public final static Property Formula = new Property(5, String.class, "formula", false, "FORMULA");
        /**
         * Date property held as epoch milliseconds in an INTEGER column rather than as text.
         */
        public final static Property GmtCreate = new Property(6, Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property IsDeleted = new Property(7, Integer.class, "isDeleted", false, "IS_DELETED");
    }


    public RDiseaseTenantDao(DaoConfig config) {
        super(config);
    }
    
    public RDiseaseTenantDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ifNotExists adds IF NOT EXISTS before the table name. Columns appear in ordinal order;
        // GMT_CREATE is INTEGER because it stores milliseconds, and ID is NOT NULL, so an id must
        // be set before insert.
        db.execSQL("CREATE TABLE " + constraint + "\"r_disease_tenant\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"TENANT_ID\" TEXT," + // 2: tenantId
                "\"ALTERNATIVE_NAME\" TEXT," + // 3: alternativeName
                "\"ATTRIBUTE_SET\" TEXT," + // 4: attributeSet
                "\"FORMULA\" TEXT," + // 5: formula
                "\"GMT_CREATE\" INTEGER," + // 6: gmtCreate
                "\"IS_DELETED\" INTEGER);"); // 7: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping an absent table does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"r_disease_tenant\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RDiseaseTenant entity) {
        // Because null fields are skipped, clearing first is what makes their parameters NULL on a
        // reused statement instead of holding the previous entity's value.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }
         
        String alternativeName = entity.getAlternativeName();
        if (alternativeName != null) {
            stmt.bindString(4, alternativeName);
        }
         
        String attributeSet = entity.getAttributeSet();
        if (attributeSet != null) {
            stmt.bindString(5, attributeSet);
        }
         
        String formula = entity.getFormula();
        if (formula != null) {
            stmt.bindString(6, formula);
        }
         
        // Only the instant survives, as milliseconds from getTime: a Date of 1500 ms is stored as
        // 1500 and read back as an equal Date.
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(7, gmtCreate.getTime());
        }
         
        // isDeleted widens from Integer to long, so 1 is stored as 1.
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RDiseaseTenant entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }
         
        String alternativeName = entity.getAlternativeName();
        if (alternativeName != null) {
            stmt.bindString(4, alternativeName);
        }
         
        String attributeSet = entity.getAttributeSet();
        if (attributeSet != null) {
            stmt.bindString(5, attributeSet);
        }
         
        String formula = entity.getFormula();
        if (formula != null) {
            stmt.bindString(6, formula);
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(7, gmtCreate.getTime());
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RDiseaseTenant readEntity(Cursor cursor, int offset) {
        RDiseaseTenant entity = new RDiseaseTenant( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tenantId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // alternativeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attributeSet
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // formula
            cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // gmtCreate
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RDiseaseTenant entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTenantId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlternativeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAttributeSet(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFormula(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGmtCreate(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(RDiseaseTenant entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(RDiseaseTenant entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RDiseaseTenant entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
