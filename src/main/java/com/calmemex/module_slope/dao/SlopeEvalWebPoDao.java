/*
 * Maps SlopeEvalWebPo objects to the fifteen-column t_slope_eval_web table for greenDAO, keyed by
 * a string id. createTable and dropTable build and remove the schema. The two bindValues overloads
 * copy each field into an insert or update statement. readKey and the two readEntity methods read
 * rows back, either into a new object or into an existing one. Every method addresses columns only
 * by position: ordinal n in Properties is CREATE TABLE column n, statement parameter n + 1 and
 * cursor column offset + n. Inserting, removing or reordering a field therefore means editing
 * Properties, createTable, both bindValues overloads and both readEntity methods in the same way.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeEvalWebPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_eval_web".
 */
public class SlopeEvalWebPoDao extends AbstractDao<SlopeEvalWebPo, String> {

    /**
     * The table name is also hard-coded in createTable and dropTable, so the three must be kept
     * equal.
     */
    public static final String TABLENAME = "t_slope_eval_web";

    /**
     * Properties of entity SlopeEvalWebPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only Property with the primary-key flag set to true. The other fourteen are
         * nullable columns without constraints.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CheckId = new Property(1, String.class, "checkId", false, "CHECK_ID");
        public final static Property NodeId = new Property(2, String.class, "nodeId", false, "NODE_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        /**
         * OrderNo, EvalOptionOrder and IsDeleted are the only Integer properties. Every other
         * field is a String stored as TEXT.
         */
        public final static Property OrderNo = new Property(4, Integer.class, "orderNo", false, "ORDER_NO");
        public final static Property OrigValue = new Property(5, String.class, "origValue", false, "ORIG_VALUE");
        public final static Property EvalValue = new Property(6, String.class, "evalValue", false, "EVAL_VALUE");
        public final static Property EvalOptionId = new Property(7, String.class, "evalOptionId", false, "EVAL_OPTION_ID");
        public final static Property EvalOptionOrder = new Property(8, Integer.class, "evalOptionOrder", false, "EVAL_OPTION_ORDER");
        public final static Property IsDeleted = new Property(9, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property UnitIdOwner = new Property(10, String.class, "unitIdOwner", false, "UNIT_ID_OWNER");
        public final static Property CreateBy = new Property(11, String.class, "createBy", false, "CREATE_BY");
        /**
         * GmtCreate and GmtUpdate are String properties in TEXT columns, so whatever text the
         * entity holds is stored and read back unchanged, with no date conversion or validation.
         */
        public final static Property GmtCreate = new Property(12, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property UpdateBy = new Property(13, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property GmtUpdate = new Property(14, String.class, "gmtUpdate", false, "GMT_UPDATE");
    }


    public SlopeEvalWebPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeEvalWebPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists selects between CREATE TABLE IF NOT EXISTS, which does nothing on an
        // existing table, and a plain CREATE TABLE, which throws in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here is the positional contract. For example, EVAL_OPTION_ORDER is the
        // ninth column, ordinal 8, so it binds at index 9 and is read at offset + 8.
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_eval_web\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CHECK_ID\" TEXT," + // 1: checkId
                "\"NODE_ID\" TEXT," + // 2: nodeId
                "\"NAME\" TEXT," + // 3: name
                "\"ORDER_NO\" INTEGER," + // 4: orderNo
                "\"ORIG_VALUE\" TEXT," + // 5: origValue
                "\"EVAL_VALUE\" TEXT," + // 6: evalValue
                "\"EVAL_OPTION_ID\" TEXT," + // 7: evalOptionId
                "\"EVAL_OPTION_ORDER\" INTEGER," + // 8: evalOptionOrder
                "\"IS_DELETED\" INTEGER," + // 9: isDeleted
                "\"UNIT_ID_OWNER\" TEXT," + // 10: unitIdOwner
                "\"CREATE_BY\" TEXT," + // 11: createBy
                "\"GMT_CREATE\" TEXT," + // 12: gmtCreate
                "\"UPDATE_BY\" TEXT," + // 13: updateBy
                "\"GMT_UPDATE\" TEXT);"); // 14: gmtUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_eval_web\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeEvalWebPo entity) {
        // Unbound parameters are NULL. Clearing first makes sure that each null field on this
        // entity is written as NULL, rather than as the value left over from a previous bind.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // The id is bound at index 1. If it is null, the parameter stays NULL and the NOT NULL
            // primary key makes the write fail.
            stmt.bindString(1, id);
        }

        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(2, checkId);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(3, nodeId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            // orderNo, ordinal 4, is bound at index 5. The Integer is widened to long for
            // bindLong.
            stmt.bindLong(5, orderNo);
        }

        String origValue = entity.getOrigValue();
        if (origValue != null) {
            // Text values are bound as given. An empty string is stored as an empty string, not as
            // NULL.
            stmt.bindString(6, origValue);
        }

        String evalValue = entity.getEvalValue();
        if (evalValue != null) {
            stmt.bindString(7, evalValue);
        }

        String evalOptionId = entity.getEvalOptionId();
        if (evalOptionId != null) {
            stmt.bindString(8, evalOptionId);
        }

        Integer evalOptionOrder = entity.getEvalOptionOrder();
        if (evalOptionOrder != null) {
            // evalOptionOrder, ordinal 8, is bound at index 9.
            stmt.bindLong(9, evalOptionOrder);
        }

        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // isDeleted, ordinal 9, is bound at index 10. It is stored exactly as the Integer
            // holds it, with no range check.
            stmt.bindLong(10, isDeleted);
        }

        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(11, unitIdOwner);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(12, createBy);
        }

        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(13, gmtCreate);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(14, updateBy);
        }

        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            // gmtUpdate, ordinal 14, is bound at index 15, the last of the fifteen parameters.
            stmt.bindString(15, gmtUpdate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeEvalWebPo entity) {
        // This repeats the DatabaseStatement overload for Android's SQLiteStatement type. A column
        // change that is made in only one of them would make writes differ depending on which
        // statement type the base class uses.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(2, checkId);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(3, nodeId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(5, orderNo);
        }

        String origValue = entity.getOrigValue();
        if (origValue != null) {
            stmt.bindString(6, origValue);
        }

        String evalValue = entity.getEvalValue();
        if (evalValue != null) {
            stmt.bindString(7, evalValue);
        }

        String evalOptionId = entity.getEvalOptionId();
        if (evalOptionId != null) {
            stmt.bindString(8, evalOptionId);
        }

        Integer evalOptionOrder = entity.getEvalOptionOrder();
        if (evalOptionOrder != null) {
            stmt.bindLong(9, evalOptionOrder);
        }

        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(10, isDeleted);
        }

        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(11, unitIdOwner);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(12, createBy);
        }

        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(13, gmtCreate);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(14, updateBy);
        }

        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(15, gmtUpdate);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeEvalWebPo entity, long rowId) {
        // The key comes from the entity's own id, so the rowId from the insert is not used.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // This reads the key from this entity's first column, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeEvalWebPo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order from offset + 0 to offset + 14. Each
        // column is tested with isNull so that NULL becomes null instead of getInt's 0 or
        // getString's null-or-default.
        SlopeEvalWebPo entity = new SlopeEvalWebPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nodeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // orderNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // origValue
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // evalValue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // evalOptionId
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // evalOptionOrder
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isDeleted
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // unitIdOwner
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createBy
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gmtCreate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateBy
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // gmtUpdate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeEvalWebPo entity, int offset) {
        // This overwrites all fifteen fields of an existing instance from the row, setting fields
        // to null where the row holds NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCheckId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNodeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderNo(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setOrigValue(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEvalValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEvalOptionId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEvalOptionOrder(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsDeleted(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUnitIdOwner(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGmtCreate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGmtUpdate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    public String getKey(SlopeEvalWebPo entity) {
        // This returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeEvalWebPo entity) {
        // This calls getId without a null check, so the entity must not be null. A null id means
        // the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // This always returns true, so the base class treats every SlopeEvalWebPo as updateable.
        return true;
    }
    
}
