/*
 * Maps MemberTemplateParamsPo objects to and from rows of the t_member_template_param table
 * through greenDAO, keyed by a string id. All of these follow the same seventeen-column order: the
 * Properties ordinals, the column list in createTable, the 1-based indexes in both bindValues
 * overloads and the cursor offsets in both readEntity overloads. Adding or moving a column means
 * changing each of them together. On a write, bindValues copies every non-null field into a
 * prepared statement. On a read, readEntity builds a new entity or refills an existing one,
 * turning SQL NULL into Java null. The key is always the id the entity already carries, never the
 * SQLite row id.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.MemberTemplateParamsPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_member_template_param".
 */
public class MemberTemplateParamsPoDao extends AbstractDao<MemberTemplateParamsPo, String> {

    /**
     * The same table name is repeated as a literal inside createTable and dropTable, so renaming
     * the table means editing those strings as well as this constant.
     */
    public static final String TABLENAME = "t_member_template_param";

    /**
     * Properties of entity MemberTemplateParamsPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, a primary-key flag and its
         * column name. The ordinal equals the cursor offset used in readEntity and is one less
         * than the bind index; for example PartId has ordinal 8, binds at index 9 and is read from
         * offset + 8. Only Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CreateUnitBy = new Property(1, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property GmtCreate = new Property(2, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(3, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property MemberTemplateId = new Property(4, String.class, "memberTemplateId", false, "MEMBER_TEMPLATE_ID");
        public final static Property ParamCode = new Property(5, String.class, "paramCode", false, "PARAM_CODE");
        public final static Property ParamName = new Property(6, String.class, "paramName", false, "PARAM_NAME");
        public final static Property PartCode = new Property(7, String.class, "partCode", false, "PART_CODE");
        public final static Property PartId = new Property(8, String.class, "partId", false, "PART_ID");
        public final static Property PartName = new Property(9, String.class, "partName", false, "PART_NAME");
        public final static Property SubpartCode = new Property(10, String.class, "subpartCode", false, "SUBPART_CODE");
        public final static Property SubpartId = new Property(11, String.class, "subpartId", false, "SUBPART_ID");
        public final static Property SubpartName = new Property(12, String.class, "subpartName", false, "SUBPART_NAME");
        public final static Property TenantId = new Property(13, String.class, "tenantId", false, "TENANT_ID");
        /**
         * DefaultNum and Sort are boxed Integers stored in INTEGER columns, so an unset value can
         * be written and read back as NULL.
         */
        public final static Property DefaultNum = new Property(14, Integer.class, "defaultNum", false, "DEFAULT_NUM");
        public final static Property Sort = new Property(15, Integer.class, "sort", false, "SORT");
        /**
         * IsDeleted is held as a Byte but stored in an INTEGER column; readEntity narrows it back
         * to a byte on read.
         */
        public final static Property IsDeleted = new Property(16, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * Builds the DAO from its table configuration alone, without a session.
     */
    public MemberTemplateParamsPoDao(DaoConfig config) {
        super(config);
    }

    public MemberTemplateParamsPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing schema does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so every row needs an id supplied by the app; all other
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_member_template_param\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CREATE_UNIT_BY\" TEXT," + // 1: createUnitBy
                "\"GMT_CREATE\" TEXT," + // 2: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 3: gmtUpdate
                "\"MEMBER_TEMPLATE_ID\" TEXT," + // 4: memberTemplateId
                "\"PARAM_CODE\" TEXT," + // 5: paramCode
                "\"PARAM_NAME\" TEXT," + // 6: paramName
                "\"PART_CODE\" TEXT," + // 7: partCode
                "\"PART_ID\" TEXT," + // 8: partId
                "\"PART_NAME\" TEXT," + // 9: partName
                "\"SUBPART_CODE\" TEXT," + // 10: subpartCode
                "\"SUBPART_ID\" TEXT," + // 11: subpartId
                "\"SUBPART_NAME\" TEXT," + // 12: subpartName
                "\"TENANT_ID\" TEXT," + // 13: tenantId
                "\"DEFAULT_NUM\" INTEGER," + // 14: defaultNum
                "\"SORT\" INTEGER," + // 15: sort
                "\"IS_DELETED\" INTEGER);"); // 16: isDeleted
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is already gone does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_member_template_param\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberTemplateParamsPo entity) {
        // Clearing first matters because null fields are skipped rather than bound; on a reused
        // statement, a skipped field would otherwise keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so ordinal 0 binds at 1. A null id binds nothing, which
            // leaves NULL and fails the NOT NULL key constraint on insert.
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

        String memberTemplateId = entity.getMemberTemplateId();
        if (memberTemplateId != null) {
            stmt.bindString(5, memberTemplateId);
        }

        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(6, paramCode);
        }

        String paramName = entity.getParamName();
        if (paramName != null) {
            stmt.bindString(7, paramName);
        }

        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(8, partCode);
        }

        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(9, partId);
        }

        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(10, partName);
        }

        String subpartCode = entity.getSubpartCode();
        if (subpartCode != null) {
            stmt.bindString(11, subpartCode);
        }

        String subpartId = entity.getSubpartId();
        if (subpartId != null) {
            stmt.bindString(12, subpartId);
        }

        String subpartName = entity.getSubpartName();
        if (subpartName != null) {
            stmt.bindString(13, subpartName);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }

        Integer defaultNum = entity.getDefaultNum();
        if (defaultNum != null) {
            // The Integer is unboxed and widened to long; for example 5 binds as 5L.
            stmt.bindLong(15, defaultNum);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(16, sort);
        }

        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte is widened to long with its sign kept; for example -1 binds as -1L.
            stmt.bindLong(17, isDeleted);
        }
    }

    /**
     * Same field-to-index mapping as the DatabaseStatement overload, but for the platform
     * SQLiteStatement; the two bodies must stay identical or the two paths will write different
     * rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberTemplateParamsPo entity) {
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

        String memberTemplateId = entity.getMemberTemplateId();
        if (memberTemplateId != null) {
            stmt.bindString(5, memberTemplateId);
        }

        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(6, paramCode);
        }

        String paramName = entity.getParamName();
        if (paramName != null) {
            stmt.bindString(7, paramName);
        }

        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(8, partCode);
        }

        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(9, partId);
        }

        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(10, partName);
        }

        String subpartCode = entity.getSubpartCode();
        if (subpartCode != null) {
            stmt.bindString(11, subpartCode);
        }

        String subpartId = entity.getSubpartId();
        if (subpartId != null) {
            stmt.bindString(12, subpartId);
        }

        String subpartName = entity.getSubpartName();
        if (subpartName != null) {
            stmt.bindString(13, subpartName);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }

        Integer defaultNum = entity.getDefaultNum();
        if (defaultNum != null) {
            stmt.bindLong(15, defaultNum);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(16, sort);
        }

        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(17, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is where this entity's columns start in the cursor, so
        // the same code works when they do not begin at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public MemberTemplateParamsPo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinal order. Each column is tested with isNull first,
        // so SQL NULL becomes Java null instead of whatever getString or getInt return for NULL.
        // isDeleted is read as a short and then cast to byte: 0 and 1 pass unchanged, while a
        // stored 300 would come back as 44.
        MemberTemplateParamsPo entity = new MemberTemplateParamsPo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createUnitBy
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gmtCreate
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gmtUpdate
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // memberTemplateId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paramCode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // paramName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // partCode
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // partId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // partName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subpartCode
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // subpartId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // subpartName
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // tenantId
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // defaultNum
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // sort
                cursor.isNull(offset + 16) ? null : (byte) cursor.getShort(offset + 16) // isDeleted
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, MemberTemplateParamsPo entity, int offset) {
        // Overwrites every field of the given instance, id included, so a cached object can be
        // refreshed from a row without allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateUnitBy(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGmtCreate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGmtUpdate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberTemplateId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParamCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParamName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPartCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPartId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPartName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubpartCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSubpartId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSubpartName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTenantId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDefaultNum(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSort(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        // Same short-to-byte narrowing as in the constructor path.
        entity.setIsDeleted(cursor.isNull(offset + 16) ? null : (byte) cursor.getShort(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MemberTemplateParamsPo entity, long rowId) {
        // The rowId is ignored, because the key is the string id already set on the entity, and
        // the base class keys the inserted entity by the value returned here.
        return entity.getId();
    }
    
    @Override
    public String getKey(MemberTemplateParamsPo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MemberTemplateParamsPo entity) {
        // True only when the id field is set; an entity with no id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
