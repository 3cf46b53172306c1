/*
 * Maps BasicsCityBridgeMemberTemplateParamPo objects to rows of a 17-column SQLite table and back
 * through greenDAO's AbstractDao, keyed by a text id the caller supplies. The static createTable
 * and dropTable set up and remove the schema, while AbstractDao drives the instance methods:
 * bindValues copies an entity's fields into an insert or update statement, and readKey and the
 * readEntity overloads copy a cursor row back out. All of these share one column order, fixed by
 * the ordinals in Properties, so adding, removing or moving a column means changing Properties,
 * createTable, both bindValues and both readEntity methods together. Null fields are left unbound
 * when written, and NULL cells come back as null.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplateParamPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_basics_city_bridge_member_template_param".
*/
public class BasicsCityBridgeMemberTemplateParamPoDao extends AbstractDao<BasicsCityBridgeMemberTemplateParamPo, String> {

    /**
     * Table name used in queries; createTable and dropTable spell the same name out as literals,
     * so renaming the table means changing all three strings.
     */
    public static final String TABLENAME = "t_basics_city_bridge_member_template_param";

    /**
     * Properties of entity BasicsCityBridgeMemberTemplateParamPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the column's position in createTable and its offset in a cursor row,
         * and is one less than its statement binding index. Id is the only key column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property MemberTemplateId = new Property(1, String.class, "memberTemplateId", false, "MEMBER_TEMPLATE_ID");
        public final static Property PartId = new Property(2, String.class, "partId", false, "PART_ID");
        public final static Property PartName = new Property(3, String.class, "partName", false, "PART_NAME");
        public final static Property PartCode = new Property(4, String.class, "partCode", false, "PART_CODE");
        public final static Property SubpartName = new Property(5, String.class, "subpartName", false, "SUBPART_NAME");
        public final static Property SubpartCode = new Property(6, String.class, "subpartCode", false, "SUBPART_CODE");
        public final static Property ParamCode = new Property(7, String.class, "paramCode", false, "PARAM_CODE");
        public final static Property ParamName = new Property(8, String.class, "paramName", false, "PARAM_NAME");
        public final static Property CreateUnitBy = new Property(9, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        /**
         * DefaultNum, IsDeleted and Sort are boxed Integer, so a row can hold NULL for them, which
         * stays distinct from zero.
         */
        public final static Property DefaultNum = new Property(10, Integer.class, "defaultNum", false, "DEFAULT_NUM");
        /**
         * Typed as java.util.Date here, but stored in an INTEGER column as milliseconds since the
         * epoch.
         */
        public final static Property GmtCreate = new Property(11, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(12, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property TenantId = new Property(13, String.class, "tenantId", false, "TENANT_ID");
        public final static Property SubpartId = new Property(14, String.class, "subpartId", false, "SUBPART_ID");
        public final static Property IsDeleted = new Property(15, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property Sort = new Property(16, Integer.class, "sort", false, "SORT");
    }


    /**
     * Builds the DAO from a DaoConfig that holds the table's column metadata, without a session.
     */
    public BasicsCityBridgeMemberTemplateParamPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also links the DAO to the DaoSession passed in.
     */
    public BasicsCityBridgeMemberTemplateParamPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so every row needs a unique, non-null id; the other
        // columns accept NULL. Integer and Date fields both use the INTEGER column type.
        db.execSQL("CREATE TABLE " + constraint + "\"t_basics_city_bridge_member_template_param\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"MEMBER_TEMPLATE_ID\" TEXT," + // 1: memberTemplateId
                "\"PART_ID\" TEXT," + // 2: partId
                "\"PART_NAME\" TEXT," + // 3: partName
                "\"PART_CODE\" TEXT," + // 4: partCode
                "\"SUBPART_NAME\" TEXT," + // 5: subpartName
                "\"SUBPART_CODE\" TEXT," + // 6: subpartCode
                "\"PARAM_CODE\" TEXT," + // 7: paramCode
                "\"PARAM_NAME\" TEXT," + // 8: paramName
                "\"CREATE_UNIT_BY\" TEXT," + // 9: createUnitBy
                "\"DEFAULT_NUM\" INTEGER," + // 10: defaultNum
                "\"GMT_CREATE\" INTEGER," + // 11: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 12: gmtUpdate
                "\"TENANT_ID\" TEXT," + // 13: tenantId
                "\"SUBPART_ID\" TEXT," + // 14: subpartId
                "\"IS_DELETED\" INTEGER," + // 15: isDeleted
                "\"SORT\" INTEGER);"); // 16: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is a no-op rather than an
        // SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_basics_city_bridge_member_template_param\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicsCityBridgeMemberTemplateParamPo entity) {
        // The same compiled statement is reused across entities, and null fields below are skipped
        // rather than bound. Clearing first resets every parameter to NULL, so a skipped field
        // cannot carry the previous entity's value into this row.
        stmt.clearBindings();
 
        // Binding indices are 1-based, one above the Properties ordinal. If id is null, parameter
        // 1 stays NULL and the NOT NULL primary key makes the insert fail, so callers must set the
        // id before inserting.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String memberTemplateId = entity.getMemberTemplateId();
        if (memberTemplateId != null) {
            stmt.bindString(2, memberTemplateId);
        }
 
        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(3, partId);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(5, partCode);
        }
 
        String subpartName = entity.getSubpartName();
        if (subpartName != null) {
            stmt.bindString(6, subpartName);
        }
 
        String subpartCode = entity.getSubpartCode();
        if (subpartCode != null) {
            stmt.bindString(7, subpartCode);
        }
 
        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(8, paramCode);
        }
 
        String paramName = entity.getParamName();
        if (paramName != null) {
            stmt.bindString(9, paramName);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(10, createUnitBy);
        }
 
        // The Integer is widened to long for bindLong; readEntity narrows it back with getInt.
        Integer defaultNum = entity.getDefaultNum();
        if (defaultNum != null) {
            stmt.bindLong(11, defaultNum);
        }
 
        // Stores the Date as getTime(), milliseconds since the epoch. For example, a Date with
        // getTime() of 1000 is written as 1000 and read back by readEntity as new Date(1000).
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(12, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(13, gmtUpdate.getTime());
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }
 
        String subpartId = entity.getSubpartId();
        if (subpartId != null) {
            stmt.bindString(15, subpartId);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(16, isDeleted);
        }
 
        // sort has ordinal 16, so it binds to index 17, the last parameter of the 17-column
        // statement.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(17, sort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicsCityBridgeMemberTemplateParamPo entity) {
        // Same binding as the DatabaseStatement overload, but on the raw Android SQLiteStatement;
        // the two must keep identical indices and null handling.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String memberTemplateId = entity.getMemberTemplateId();
        if (memberTemplateId != null) {
            stmt.bindString(2, memberTemplateId);
        }
 
        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(3, partId);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(5, partCode);
        }
 
        String subpartName = entity.getSubpartName();
        if (subpartName != null) {
            stmt.bindString(6, subpartName);
        }
 
        String subpartCode = entity.getSubpartCode();
        if (subpartCode != null) {
            stmt.bindString(7, subpartCode);
        }
 
        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(8, paramCode);
        }
 
        String paramName = entity.getParamName();
        if (paramName != null) {
            stmt.bindString(9, paramName);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(10, createUnitBy);
        }
 
        Integer defaultNum = entity.getDefaultNum();
        if (defaultNum != null) {
            stmt.bindLong(11, defaultNum);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(12, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(13, gmtUpdate.getTime());
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }
 
        String subpartId = entity.getSubpartId();
        if (subpartId != null) {
            stmt.bindString(15, subpartId);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(16, isDeleted);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(17, sort);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is the first
        // of them; a NULL cell yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BasicsCityBridgeMemberTemplateParamPo readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from the row, passing all 17 columns to the constructor in ordinal
        // order. Each isNull check keeps a NULL cell as null rather than a primitive default. With
        // offset 0, sort comes from cursor column 16.
        BasicsCityBridgeMemberTemplateParamPo entity = new BasicsCityBridgeMemberTemplateParamPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // memberTemplateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // partId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // partCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // subpartName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subpartCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // paramCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // paramName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createUnitBy
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // defaultNum
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // gmtCreate
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // gmtUpdate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // tenantId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // subpartId
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // isDeleted
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BasicsCityBridgeMemberTemplateParamPo entity, int offset) {
        // Refreshes an existing instance in place, setting every field from the row with the same
        // offsets and null handling as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMemberTemplateId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPartId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPartCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubpartName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubpartCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParamCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setParamName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateUnitBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDefaultNum(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // Each date is rebuilt from the stored millisecond count as a new Date object.
        entity.setGmtCreate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setGmtUpdate(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setTenantId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSubpartId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsDeleted(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSort(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BasicsCityBridgeMemberTemplateParamPo entity, long rowId) {
        // The key is the text id the caller set before the insert, so rowId is ignored and the id
        // is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(BasicsCityBridgeMemberTemplateParamPo entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BasicsCityBridgeMemberTemplateParamPo entity) {
        // Unlike getKey, this dereferences entity directly, so it expects a non-null entity. It
        // reports false while no id has been assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao call updateKeyAfterInsert after an insert; for this text
        // key, that call leaves the id as it was.
        return true;
    }
    
}
