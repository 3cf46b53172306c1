/*
 * Maps SlopeDynamicConfPo objects to the t_slope_dynamic_conf table for greenDAO, keyed by a
 * string id, with one TEXT field (optionId) and three nullable Integer fields. createTable and
 * dropTable manage the schema. The bindValues overloads write fields into statements, and readKey
 * and readEntity rebuild objects from cursor rows. All of these address columns purely by
 * position, so the Properties ordinals, the CREATE TABLE order, the bind indexes (ordinal + 1) and
 * the cursor offsets (offset + ordinal) must match exactly.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeDynamicConfPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_dynamic_conf".
 */
public class SlopeDynamicConfPoDao extends AbstractDao<SlopeDynamicConfPo, String> {

    /**
     * The table name is repeated as a literal in createTable and dropTable, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "t_slope_dynamic_conf";

    /**
     * Properties of entity SlopeDynamicConfPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 4 give the column positions that readEntity uses as offsets and that
         * bindValues uses, plus 1, as parameter indexes.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * TriggerType, OrderNo and IsDeleted are boxed Integers, so a NULL column round-trips as
         * null rather than 0.
         */
        public final static Property TriggerType = new Property(1, Integer.class, "triggerType", false, "TRIGGER_TYPE");
        public final static Property OptionId = new Property(2, String.class, "optionId", false, "OPTION_ID");
        public final static Property OrderNo = new Property(3, Integer.class, "orderNo", false, "ORDER_NO");
        public final static Property IsDeleted = new Property(4, Integer.class, "isDeleted", false, "IS_DELETED");
    }


    public SlopeDynamicConfPoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeDynamicConfPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes repeated schema creation safe, because the IF NOT EXISTS clause
        // suppresses the error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_dynamic_conf\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TRIGGER_TYPE\" INTEGER," + // 1: triggerType
                "\"OPTION_ID\" TEXT," + // 2: optionId
                "\"ORDER_NO\" INTEGER," + // 3: orderNo
                "\"IS_DELETED\" INTEGER);"); // 4: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_dynamic_conf\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeDynamicConfPo entity) {
        // This resets all five parameters to NULL, so that fields that are null on this entity are
        // not left holding the previous entity's values.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects.
            stmt.bindString(1, id);
        }

        Integer triggerType = entity.getTriggerType();
        if (triggerType != null) {
            // triggerType, ordinal 1, is bound at index 2. The Integer is widened to long for
            // bindLong.
            stmt.bindLong(2, triggerType);
        }

        String optionId = entity.getOptionId();
        if (optionId != null) {
            stmt.bindString(3, optionId);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            // orderNo, ordinal 3, is bound at index 4.
            stmt.bindLong(4, orderNo);
        }

        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // isDeleted, ordinal 4, is bound at index 5, the last parameter.
            stmt.bindLong(5, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeDynamicConfPo entity) {
        // Same logic as the DatabaseStatement overload but for Android's SQLiteStatement, so both
        // must be changed together.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        Integer triggerType = entity.getTriggerType();
        if (triggerType != null) {
            stmt.bindLong(2, triggerType);
        }

        String optionId = entity.getOptionId();
        if (optionId != null) {
            stmt.bindString(3, optionId);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(4, orderNo);
        }

        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(5, isDeleted);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeDynamicConfPo entity, long rowId) {
        // The string id is the key, so the SQLite rowId argument is ignored.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // This reads the key from the first column of this entity, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeDynamicConfPo readEntity(Cursor cursor, int offset) {
        // For example, with offset 3 the id is read from cursor column 3 and isDeleted from column
        // 7. isNull is checked first so that NULL does not turn into getInt's 0.
        SlopeDynamicConfPo entity = new SlopeDynamicConfPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // triggerType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // optionId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // orderNo
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeDynamicConfPo entity, int offset) {
        // This overwrites each field of the given instance, including setting a field to null when
        // the row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTriggerType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setOptionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderNo(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsDeleted(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    @Override
    public String getKey(SlopeDynamicConfPo entity) {
        // This returns null instead of throwing when no entity is given.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeDynamicConfPo entity) {
        // The caller must pass a non-null entity. An entity whose id is null counts as having no
        // key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // This always returns true, so the base class treats every SlopeDynamicConfPo as
        // updateable.
        return true;
    }
    
}
