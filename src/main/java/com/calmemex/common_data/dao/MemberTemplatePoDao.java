/*
 * Maps MemberTemplatePo objects to and from rows of the t_member_template table through greenDAO,
 * keyed by a string id. It follows the same pattern as the template-params DAO but has nine
 * columns, and here isDeleted (ordinal 7) comes before sort (ordinal 8), which is the reverse of
 * that table's order. The Properties ordinals, the createTable column list, the bind indexes and
 * the cursor offsets all share this one order and must change together. Writes bind each non-null
 * field; reads map SQL NULL to Java null. The entity's own id is the key, not the SQLite row id.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.MemberTemplatePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_member_template".
 */
public class MemberTemplatePoDao extends AbstractDao<MemberTemplatePo, String> {

    /**
     * Also written as a literal in createTable and dropTable, so a rename has to touch all three.
     */
    public static final String TABLENAME = "t_member_template";

    /**
     * Properties of entity MemberTemplatePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor offset and one less than the bind index; for example
         * TemplateName has ordinal 5, binds at 6 and is read from offset + 5.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CreateUnitBy = new Property(1, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property GmtCreate = new Property(2, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(3, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property TemplateDescr = new Property(4, String.class, "templateDescr", false, "TEMPLATE_DESCR");
        public final static Property TemplateName = new Property(5, String.class, "templateName", false, "TEMPLATE_NAME");
        public final static Property TenantId = new Property(6, String.class, "tenantId", false, "TENANT_ID");
        /**
         * IsDeleted is a Byte stored in an INTEGER column and is narrowed back to a byte on read.
         */
        public final static Property IsDeleted = new Property(7, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property Sort = new Property(8, Integer.class, "sort", false, "SORT");
    }


    public MemberTemplatePoDao(DaoConfig config) {
        super(config);
    }

    public MemberTemplatePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS clause is only added when asked for, so a plain call fails if the
        // table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only ID is NOT NULL; it has to be supplied by the app because nothing here generates
        // one.
        db.execSQL("CREATE TABLE " + constraint + "\"t_member_template\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CREATE_UNIT_BY\" TEXT," + // 1: createUnitBy
                "\"GMT_CREATE\" TEXT," + // 2: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 3: gmtUpdate
                "\"TEMPLATE_DESCR\" TEXT," + // 4: templateDescr
                "\"TEMPLATE_NAME\" TEXT," + // 5: templateName
                "\"TENANT_ID\" TEXT," + // 6: tenantId
                "\"IS_DELETED\" INTEGER," + // 7: isDeleted
                "\"SORT\" INTEGER);"); // 8: sort
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_member_template\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberTemplatePo entity) {
        // Needed because null fields are skipped: without clearing, a reused statement would carry
        // over the last entity's values into those columns.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(2, createUnitBy);
        }

        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(3, gmtCreate);
        }

        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(4, gmtUpdate);
        }

        String templateDescr = entity.getTemplateDescr();
        if (templateDescr != null) {
            stmt.bindString(5, templateDescr);
        }

        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(6, templateName);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(7, tenantId);
        }

        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte is widened to long; for example 1 binds as 1L. It binds at index 8 because
            // isDeleted comes before sort in this table.
            stmt.bindLong(8, isDeleted);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(9, sort);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement; any change to one
     * must be made in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberTemplatePo entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(2, createUnitBy);
        }

        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(3, gmtCreate);
        }

        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(4, gmtUpdate);
        }

        String templateDescr = entity.getTemplateDescr();
        if (templateDescr != null) {
            stmt.bindString(5, templateDescr);
        }

        String templateName = entity.getTemplateName();
        if (templateName != null) {
            stmt.bindString(6, templateName);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(7, tenantId);
        }

        Byte isDeleted = entity.getIsDeleted();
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
        // The key sits in the first of this entity's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public MemberTemplatePo readEntity(Cursor cursor, int offset) {
        // isDeleted at offset + 7 is read as a short and cast to byte, so values outside -128..127
        // wrap; for example 200 comes back as -56. Every column is checked for NULL first so that
        // unset fields come back as null.
        MemberTemplatePo entity = new MemberTemplatePo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createUnitBy
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gmtCreate
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gmtUpdate
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // templateDescr
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // templateName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tenantId
                cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7), // isDeleted
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // sort
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, MemberTemplatePo entity, int offset) {
        // Refills an existing instance in place, overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateUnitBy(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGmtCreate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGmtUpdate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTemplateDescr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTemplateName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTenantId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
        entity.setSort(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MemberTemplatePo entity, long rowId) {
        // Returns the string id already on the entity; the SQLite rowId plays no part in the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(MemberTemplatePo entity) {
        // Gives a null key for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MemberTemplatePo entity) {
        // An entity whose id has not been set counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
