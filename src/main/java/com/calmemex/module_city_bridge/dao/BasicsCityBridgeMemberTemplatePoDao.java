/*
 * Maps BasicsCityBridgeMemberTemplatePo objects to a 9-column SQLite table and back through
 * greenDAO's AbstractDao, using the caller-supplied text id as the key. createTable and dropTable
 * manage the schema. AbstractDao calls bindValues to fill insert and update statements, and
 * readEntity or readKey to turn cursor rows back into objects. These methods agree on one column
 * order given by the Properties ordinals, so a schema change has to touch Properties, createTable,
 * both bindValues and both readEntity methods at once. Null fields are left unbound, and NULL
 * cells are read back as null.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplatePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_basics_city_bridge_member_template".
*/
public class BasicsCityBridgeMemberTemplatePoDao extends AbstractDao<BasicsCityBridgeMemberTemplatePo, String> {

    /**
     * Same name as the literal in createTable and dropTable; keep all three equal.
     */
    public static final String TABLENAME = "t_basics_city_bridge_member_template";

    /**
     * Properties of entity BasicsCityBridgeMemberTemplatePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and its cursor offset, and one less
         * than its bind index; Id is the only key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TemplateName = new Property(1, String.class, "templateName", false, "TEMPLATE_NAME");
        public final static Property TemplateDescr = new Property(2, String.class, "templateDescr", false, "TEMPLATE_DESCR");
        public final static Property CreateUnitBy = new Property(3, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        /**
         * Both dates are stored in INTEGER columns as epoch milliseconds.
         */
        public final static Property GmtCreate = new Property(4, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(5, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property TenantId = new Property(6, String.class, "tenantId", false, "TENANT_ID");
        public final static Property IsDeleted = new Property(7, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property Sort = new Property(8, Integer.class, "sort", false, "SORT");
    }


    /**
     * Builds the DAO from the table metadata in config; the second constructor also attaches the
     * given DaoSession.
     */
    public BasicsCityBridgeMemberTemplatePoDao(DaoConfig config) {
        super(config);
    }
    
    public BasicsCityBridgeMemberTemplatePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating a table that
        // already exists raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID TEXT PRIMARY KEY NOT NULL requires a unique, non-null id for every row.
        db.execSQL("CREATE TABLE " + constraint + "\"t_basics_city_bridge_member_template\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TEMPLATE_NAME\" TEXT," + // 1: templateName
                "\"TEMPLATE_DESCR\" TEXT," + // 2: templateDescr
                "\"CREATE_UNIT_BY\" TEXT," + // 3: createUnitBy
                "\"GMT_CREATE\" INTEGER," + // 4: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 5: gmtUpdate
                "\"TENANT_ID\" TEXT," + // 6: tenantId
                "\"IS_DELETED\" INTEGER," + // 7: isDeleted
                "\"SORT\" INTEGER);"); // 8: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_basics_city_bridge_member_template\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicsCityBridgeMemberTemplatePo entity) {
        // Clears the reused statement so that fields skipped as null below end up NULL instead of
        // keeping values bound for an earlier entity. A null id leaves parameter 1 NULL, which the
        // NOT NULL key rejects on insert.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(2, templateName);
        }
 
        String templateDescr = entity.getTemplateDescr();
        if (templateDescr != null) {
            stmt.bindString(3, templateDescr);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(4, createUnitBy);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            // A Date is stored as getTime(). For example, a creation time of 1500 ms after the
            // epoch is written as 1500 and read back as new Date(1500).
            stmt.bindLong(5, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(6, gmtUpdate.getTime());
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(7, tenantId);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            // sort, with ordinal 8, binds to the ninth and last parameter.
            stmt.bindLong(9, sort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicsCityBridgeMemberTemplatePo entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; indices and null
        // checks must stay in step.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(2, templateName);
        }
 
        String templateDescr = entity.getTemplateDescr();
        if (templateDescr != null) {
            stmt.bindString(3, templateDescr);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(4, createUnitBy);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(5, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(6, gmtUpdate.getTime());
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(7, tenantId);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(9, sort);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the id from the first column of this entity's block, which starts at offset; a
        // NULL cell gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BasicsCityBridgeMemberTemplatePo readEntity(Cursor cursor, int offset) {
        // Creates a new entity from nine consecutive cursor columns starting at offset, in
        // constructor order. The isNull checks keep NULL cells as null for the boxed and Date
        // fields.
        BasicsCityBridgeMemberTemplatePo entity = new BasicsCityBridgeMemberTemplatePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // templateName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // templateDescr
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createUnitBy
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // gmtCreate
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // gmtUpdate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tenantId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // isDeleted
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BasicsCityBridgeMemberTemplatePo entity, int offset) {
        // Overwrites the fields of an existing entity from the row, using the same offsets and
        // conversions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTemplateName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTemplateDescr(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateUnitBy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGmtCreate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setGmtUpdate(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setTenantId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSort(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BasicsCityBridgeMemberTemplatePo entity, long rowId) {
        // Ignores rowId: the entity's own text id is its key both before and after the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(BasicsCityBridgeMemberTemplatePo entity) {
        // A null entity gives a null key. hasKey below has no such check and needs a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BasicsCityBridgeMemberTemplatePo entity) {
        // True only once an id has been assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
