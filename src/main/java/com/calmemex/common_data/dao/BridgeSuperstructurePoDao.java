/*
 * Maps BridgeSuperstructurePo objects to rows of a seventeen-column SQLite table keyed by a text
 * id, as a greenDAO AbstractDao subclass. The base DAO writes entities through bindValues, which
 * fills 1-based statement parameters, and reads them back through readKey and the two readEntity
 * overloads, which take cursor columns starting at an offset. Both directions, the Properties
 * ordinals and the createTable column list must keep the same order, because positions rather than
 * names link them. Every column except ID is nullable, and null fields are stored and read back as
 * SQL NULL. Timestamps and parameters are kept as raw TEXT and never parsed here.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.BridgeSuperstructurePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_bridge_super_structure".
*/
public class BridgeSuperstructurePoDao extends AbstractDao<BridgeSuperstructurePo, String> {

    /**
     * The literal is repeated in createTable and dropTable, so a rename has to touch all three.
     */
    public static final String TABLENAME = "t_bridge_super_structure";

    /**
     * Properties of entity BridgeSuperstructurePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property is its column index in a row and one less than its bind
         * index. Id is the only property flagged as the primary key. For example, TenantId has
         * ordinal 12, is bound at 13 and is read from offset + 12.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BridgeId = new Property(1, String.class, "bridgeId", false, "BRIDGE_ID");
        public final static Property CreateBy = new Property(2, String.class, "createBy", false, "CREATE_BY");
        public final static Property GmtCreate = new Property(3, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(4, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property ParamBridgeType = new Property(5, String.class, "paramBridgeType", false, "PARAM_BRIDGE_TYPE");
        public final static Property ParamDeckBoardPosition = new Property(6, String.class, "paramDeckBoardPosition", false, "PARAM_DECK_BOARD_POSITION");
        public final static Property ParamForceForm = new Property(7, String.class, "paramForceForm", false, "PARAM_FORCE_FORM");
        public final static Property ParamForm = new Property(8, String.class, "paramForm", false, "PARAM_FORM");
        public final static Property ParamMaterial = new Property(9, String.class, "paramMaterial", false, "PARAM_MATERIAL");
        public final static Property SpanArrangement = new Property(10, String.class, "spanArrangement", false, "SPAN_ARRANGEMENT");
        public final static Property SpanNo = new Property(11, String.class, "spanNo", false, "SPAN_NO");
        public final static Property TenantId = new Property(12, String.class, "tenantId", false, "TENANT_ID");
        public final static Property UpdateBy = new Property(13, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * Sort and Version use boxed Integer, so a missing value stays null rather than becoming
         * 0.
         */
        public final static Property Sort = new Property(14, Integer.class, "sort", false, "SORT");
        public final static Property Version = new Property(15, Integer.class, "version", false, "VERSION");
        /**
         * IsDeleted is a boxed Byte stored in an INTEGER column; bindValues widens it and
         * readEntity narrows it back.
         */
        public final static Property IsDeleted = new Property(16, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public BridgeSuperstructurePoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor ties the DAO to the DaoSession that created it; the one-argument form has
     * no session.
     */
    public BridgeSuperstructurePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, repeated calls leave an existing table alone; with false, a
        // second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order. ID is TEXT PRIMARY KEY NOT NULL, GMT_CREATE and
        // GMT_UPDATE are plain TEXT, and SORT, VERSION and IS_DELETED are INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"t_bridge_super_structure\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BRIDGE_ID\" TEXT," + // 1: bridgeId
                "\"CREATE_BY\" TEXT," + // 2: createBy
                "\"GMT_CREATE\" TEXT," + // 3: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 4: gmtUpdate
                "\"PARAM_BRIDGE_TYPE\" TEXT," + // 5: paramBridgeType
                "\"PARAM_DECK_BOARD_POSITION\" TEXT," + // 6: paramDeckBoardPosition
                "\"PARAM_FORCE_FORM\" TEXT," + // 7: paramForceForm
                "\"PARAM_FORM\" TEXT," + // 8: paramForm
                "\"PARAM_MATERIAL\" TEXT," + // 9: paramMaterial
                "\"SPAN_ARRANGEMENT\" TEXT," + // 10: spanArrangement
                "\"SPAN_NO\" TEXT," + // 11: spanNo
                "\"TENANT_ID\" TEXT," + // 12: tenantId
                "\"UPDATE_BY\" TEXT," + // 13: updateBy
                "\"SORT\" INTEGER," + // 14: sort
                "\"VERSION\" INTEGER," + // 15: version
                "\"IS_DELETED\" INTEGER);"); // 16: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_bridge_super_structure\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BridgeSuperstructurePo entity) {
        // The statement is reused between entities, so clearing the bindings first makes each
        // skipped null field bind as NULL rather than keep the value from an earlier entity.
        stmt.clearBindings();
 
        // An id bound as NULL is rejected by the NOT NULL primary key, so an entity needs an id
        // before it is inserted.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(2, bridgeId);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(3, createBy);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(4, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(5, gmtUpdate);
        }
 
        String paramBridgeType = entity.getParamBridgeType();
        if (paramBridgeType != null) {
            stmt.bindString(6, paramBridgeType);
        }
 
        String paramDeckBoardPosition = entity.getParamDeckBoardPosition();
        if (paramDeckBoardPosition != null) {
            stmt.bindString(7, paramDeckBoardPosition);
        }
 
        String paramForceForm = entity.getParamForceForm();
        if (paramForceForm != null) {
            stmt.bindString(8, paramForceForm);
        }
 
        String paramForm = entity.getParamForm();
        if (paramForm != null) {
            stmt.bindString(9, paramForm);
        }
 
        String paramMaterial = entity.getParamMaterial();
        if (paramMaterial != null) {
            stmt.bindString(10, paramMaterial);
        }
 
        String spanArrangement = entity.getSpanArrangement();
        if (spanArrangement != null) {
            stmt.bindString(11, spanArrangement);
        }
 
        String spanNo = entity.getSpanNo();
        if (spanNo != null) {
            stmt.bindString(12, spanNo);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(13, tenantId);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(14, updateBy);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer unboxes and widens to long; the range of int fits, so no value is
            // truncated on the way in.
            stmt.bindLong(15, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(16, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // A byte widens to long, so IS_DELETED only ever receives values from -128 to 127
            // through this method.
            stmt.bindLong(17, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BridgeSuperstructurePo entity) {
        // This overload takes a platform SQLiteStatement and binds the same indexes with the same
        // null rules as the DatabaseStatement overload above; a column change must be made in
        // both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(2, bridgeId);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(3, createBy);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(4, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(5, gmtUpdate);
        }
 
        String paramBridgeType = entity.getParamBridgeType();
        if (paramBridgeType != null) {
            stmt.bindString(6, paramBridgeType);
        }
 
        String paramDeckBoardPosition = entity.getParamDeckBoardPosition();
        if (paramDeckBoardPosition != null) {
            stmt.bindString(7, paramDeckBoardPosition);
        }
 
        String paramForceForm = entity.getParamForceForm();
        if (paramForceForm != null) {
            stmt.bindString(8, paramForceForm);
        }
 
        String paramForm = entity.getParamForm();
        if (paramForm != null) {
            stmt.bindString(9, paramForm);
        }
 
        String paramMaterial = entity.getParamMaterial();
        if (paramMaterial != null) {
            stmt.bindString(10, paramMaterial);
        }
 
        String spanArrangement = entity.getSpanArrangement();
        if (spanArrangement != null) {
            stmt.bindString(11, spanArrangement);
        }
 
        String spanNo = entity.getSpanNo();
        if (spanNo != null) {
            stmt.bindString(12, spanNo);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(13, tenantId);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(14, updateBy);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(15, sort);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(16, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(17, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's slice of the row, at offset + 0, and is null
        // when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BridgeSuperstructurePo readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset + ordinal. The isNull checks keep NULL columns as null
        // instead of letting getString, getInt or getShort return a value for them. For example,
        // with offset 5, VERSION is read from column 20.
        BridgeSuperstructurePo entity = new BridgeSuperstructurePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bridgeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createBy
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gmtCreate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gmtUpdate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // paramBridgeType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // paramDeckBoardPosition
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // paramForceForm
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // paramForm
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // paramMaterial
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // spanArrangement
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // spanNo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // tenantId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateBy
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // sort
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // version
            cursor.isNull(offset + 16) ? null : (byte) cursor.getShort(offset + 16) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BridgeSuperstructurePo entity, int offset) {
        // This uses the same offsets and null handling as the constructor form but writes into an
        // existing entity through setters, replacing every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBridgeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateBy(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGmtCreate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGmtUpdate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParamBridgeType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParamDeckBoardPosition(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParamForceForm(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setParamForm(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setParamMaterial(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSpanArrangement(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSpanNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTenantId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSort(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setVersion(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        // The narrowing here matches the constructor form, so both overloads yield the same
        // isDeleted for the same row.
        entity.setIsDeleted(cursor.isNull(offset + 16) ? null : (byte) cursor.getShort(offset + 16));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BridgeSuperstructurePo entity, long rowId) {
        // Because the key is a text id the caller supplies, the SQLite rowId is not used and the
        // entity's existing id is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(BridgeSuperstructurePo entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BridgeSuperstructurePo entity) {
        // This dereferences entity directly, so it must not be null; the result is false only when
        // the id is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, which fits the entity having a setter for every column, as the in-place
        // readEntity overload requires.
        return true;
    }
    
}
