/*
 * Maps bridge upper-structure records between BasicsCityBridgeUpperpartPo objects and the SQLite
 * table t_basics_city_bridge_upperpart through greenDAO's AbstractDao, keyed by the String id
 * column. The same twenty-column order appears in Properties, createTable, both bindValues methods
 * and both readEntity methods, so one column index means the same field everywhere. Writes go
 * entity to statement placeholders 1 to 20, reads go cursor columns offset+0 to offset+19 back to
 * fields. Dates are stored as epoch milliseconds, and any null field is left unbound so it becomes
 * SQL NULL.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeUpperpartPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_basics_city_bridge_upperpart".
*/
public class BasicsCityBridgeUpperpartPoDao extends AbstractDao<BasicsCityBridgeUpperpartPo, String> {


    /**
     * The same table name is written out again inside createTable and dropTable, so renaming the
     * table means changing all three strings.
     */
    public static final String TABLENAME = "t_basics_city_bridge_upperpart";

    /**
     * Properties of entity BasicsCityBridgeUpperpartPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position within the entity's columns, and the fourth
         * argument marks the primary key; only Id sets it to true.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BridgeId = new Property(1, String.class, "bridgeId", false, "BRIDGE_ID");
        public final static Property SpanNo = new Property(2, String.class, "spanNo", false, "SPAN_NO");
        public final static Property SpanArrangement = new Property(3, String.class, "spanArrangement", false, "SPAN_ARRANGEMENT");
        public final static Property ParamBridgeType = new Property(4, String.class, "paramBridgeType", false, "PARAM_BRIDGE_TYPE");
        public final static Property ParamForm = new Property(5, String.class, "paramForm", false, "PARAM_FORM");
        public final static Property ParamMaterial = new Property(6, String.class, "paramMaterial", false, "PARAM_MATERIAL");
        /**
         * Integer rather than int, so a NULL column can round-trip as a null field instead of
         * turning into 0.
         */
        public final static Property MainBeamCount = new Property(7, Integer.class, "mainBeamCount", false, "MAIN_BEAM_COUNT");
        public final static Property MainBeamSize = new Property(8, String.class, "mainBeamSize", false, "MAIN_BEAM_SIZE");
        public final static Property ParamForceForm = new Property(9, String.class, "paramForceForm", false, "PARAM_FORCE_FORM");
        public final static Property Beam = new Property(10, String.class, "beam", false, "BEAM");
        /**
         * The Java type is Date, but the column is declared INTEGER because the value is stored as
         * milliseconds since the epoch.
         */
        public final static Property GmtCreate = new Property(11, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(12, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(13, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(14, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property Sort = new Property(15, Integer.class, "sort", false, "SORT");
        public final static Property IsDeleted = new Property(16, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property Version = new Property(17, Integer.class, "version", false, "VERSION");
        public final static Property CreateUnitBy = new Property(18, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property TenantId = new Property(19, String.class, "tenantId", false, "TENANT_ID");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session handed to AbstractDao.
     */
    public BasicsCityBridgeUpperpartPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the session to AbstractDao.
     */
    public BasicsCityBridgeUpperpartPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so calling it
        // on an existing table does nothing; with false SQLite raises an error if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_basics_city_bridge_upperpart\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BRIDGE_ID\" TEXT," + // 1: bridgeId
                "\"SPAN_NO\" TEXT," + // 2: spanNo
                "\"SPAN_ARRANGEMENT\" TEXT," + // 3: spanArrangement
                "\"PARAM_BRIDGE_TYPE\" TEXT," + // 4: paramBridgeType
                "\"PARAM_FORM\" TEXT," + // 5: paramForm
                "\"PARAM_MATERIAL\" TEXT," + // 6: paramMaterial
                "\"MAIN_BEAM_COUNT\" INTEGER," + // 7: mainBeamCount
                "\"MAIN_BEAM_SIZE\" TEXT," + // 8: mainBeamSize
                "\"PARAM_FORCE_FORM\" TEXT," + // 9: paramForceForm
                "\"BEAM\" TEXT," + // 10: beam
                "\"GMT_CREATE\" INTEGER," + // 11: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 12: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 13: createBy
                "\"UPDATE_BY\" TEXT," + // 14: updateBy
                "\"SORT\" INTEGER," + // 15: sort
                "\"IS_DELETED\" INTEGER," + // 16: isDeleted
                "\"VERSION\" INTEGER," + // 17: version
                "\"CREATE_UNIT_BY\" TEXT," + // 18: createUnitBy
                "\"TENANT_ID\" TEXT);"); // 19: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "t_basics_city_bridge_upperpart",
        // which runs quietly when the table is absent; false makes SQLite report an error in that
        // case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_basics_city_bridge_upperpart\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's fields to the 20 placeholders of a greenDAO insert or update statement.
     * Placeholder numbers are 1-based, so each field sits at its Property ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicsCityBridgeUpperpartPo entity) {
        // The statement may be reused for many entities, so old bindings are cleared first;
        // otherwise a null field here would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        // A null id leaves placeholder 1 unbound, that is NULL, and the ID column is declared
        // PRIMARY KEY NOT NULL, so SQLite rejects such an insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(2, bridgeId);
        }
 
        String spanNo = entity.getSpanNo();
        if (spanNo != null) {
            stmt.bindString(3, spanNo);
        }
 
        String spanArrangement = entity.getSpanArrangement();
        if (spanArrangement != null) {
            stmt.bindString(4, spanArrangement);
        }
 
        String paramBridgeType = entity.getParamBridgeType();
        if (paramBridgeType != null) {
            stmt.bindString(5, paramBridgeType);
        }
 
        String paramForm = entity.getParamForm();
        if (paramForm != null) {
            stmt.bindString(6, paramForm);
        }
 
        String paramMaterial = entity.getParamMaterial();
        if (paramMaterial != null) {
            stmt.bindString(7, paramMaterial);
        }
 
        // The Integer is unboxed and widened to long for bindLong; a null count is skipped and
        // stored as NULL.
        Integer mainBeamCount = entity.getMainBeamCount();
        if (mainBeamCount != null) {
            stmt.bindLong(8, mainBeamCount);
        }
 
        String mainBeamSize = entity.getMainBeamSize();
        if (mainBeamSize != null) {
            stmt.bindString(9, mainBeamSize);
        }
 
        String paramForceForm = entity.getParamForceForm();
        if (paramForceForm != null) {
            stmt.bindString(10, paramForceForm);
        }
 
        String beam = entity.getBeam();
        if (beam != null) {
            stmt.bindString(11, beam);
        }
 
        // getTime gives milliseconds since the epoch, so a Date 1500 ms after the epoch is bound
        // as 1500.
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(12, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(13, gmtUpdate.getTime());
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(14, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(15, updateBy);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(16, sort);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(17, isDeleted);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(18, version);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(19, createUnitBy);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(20, tenantId);
        }
    }

    /**
     * Matches the DatabaseStatement variant field for field but takes the platform
     * SQLiteStatement; any change to column order or types must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicsCityBridgeUpperpartPo entity) {
        // Same reason as in the other variant: clearing stops a reused statement from carrying a
        // value over into a field that is null now.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(2, bridgeId);
        }
 
        String spanNo = entity.getSpanNo();
        if (spanNo != null) {
            stmt.bindString(3, spanNo);
        }
 
        String spanArrangement = entity.getSpanArrangement();
        if (spanArrangement != null) {
            stmt.bindString(4, spanArrangement);
        }
 
        String paramBridgeType = entity.getParamBridgeType();
        if (paramBridgeType != null) {
            stmt.bindString(5, paramBridgeType);
        }
 
        String paramForm = entity.getParamForm();
        if (paramForm != null) {
            stmt.bindString(6, paramForm);
        }
 
        String paramMaterial = entity.getParamMaterial();
        if (paramMaterial != null) {
            stmt.bindString(7, paramMaterial);
        }
 
        Integer mainBeamCount = entity.getMainBeamCount();
        if (mainBeamCount != null) {
            stmt.bindLong(8, mainBeamCount);
        }
 
        String mainBeamSize = entity.getMainBeamSize();
        if (mainBeamSize != null) {
            stmt.bindString(9, mainBeamSize);
        }
 
        String paramForceForm = entity.getParamForceForm();
        if (paramForceForm != null) {
            stmt.bindString(10, paramForceForm);
        }
 
        String beam = entity.getBeam();
        if (beam != null) {
            stmt.bindString(11, beam);
        }
 
        // Stored as epoch milliseconds, the same as the other variant, so rows written by either
        // method read back the same.
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(12, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(13, gmtUpdate.getTime());
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(14, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(15, updateBy);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(16, sort);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(17, isDeleted);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(18, version);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(19, createUnitBy);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(20, tenantId);
        }
    }

    /**
     * Reads only the primary key from the first of this entity's columns; a NULL column gives a
     * null key rather than an empty string.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BasicsCityBridgeUpperpartPo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row using the entity's constructor, whose argument
        // order must follow the column order. The offset lets the entity's columns start anywhere
        // in the row: with offset 5, id is read from column 5 and tenantId from column 24.
        BasicsCityBridgeUpperpartPo entity = new BasicsCityBridgeUpperpartPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bridgeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // spanNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // spanArrangement
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // paramBridgeType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paramForm
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // paramMaterial
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // mainBeamCount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mainBeamSize
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // paramForceForm
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // beam
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // gmtCreate
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // gmtUpdate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createBy
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updateBy
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // sort
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // isDeleted
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // version
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // createUnitBy
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // tenantId
        );
        // Every NULL column becomes a null field, numeric ones included, because each value is
        // checked with isNull before it is read.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BasicsCityBridgeUpperpartPo entity, int offset) {
        // Refills an existing entity from the row instead of creating one, using the same offset
        // rule and column order as the constructor variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBridgeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpanNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpanArrangement(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParamBridgeType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParamForm(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParamMaterial(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // getInt on a non-NULL column gives a primitive that is boxed to Integer for the setter.
        entity.setMainBeamCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setMainBeamSize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setParamForceForm(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBeam(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The stored long is turned back into a Date, the reverse of getTime in bindValues, so
        // 1500 becomes a Date 1500 ms after the epoch.
        entity.setGmtCreate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setGmtUpdate(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setCreateBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateBy(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSort(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setIsDeleted(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setVersion(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setCreateUnitBy(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // The last column, offset+19, matches placeholder 20 in bindValues and the twentieth
        // column in createTable.
        entity.setTenantId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BasicsCityBridgeUpperpartPo entity, long rowId) {
        // The key is the String id the entity already holds, not SQLite's rowid, so rowId is
        // ignored and the entity is left unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BasicsCityBridgeUpperpartPo entity) {
        // Accepts a null entity and returns null for it instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BasicsCityBridgeUpperpartPo entity) {
        // Unlike getKey, this calls getId directly, so the entity must not be null; an entity
        // whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, telling greenDAO that entities of this type may be updated in place.
        return true;
    }
    
}
