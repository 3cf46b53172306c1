/*
 * Maps SlopeProItemCodePo objects to and from the table r_slope_pro_item_code with greenDAO's
 * AbstractDao. Its primary key column is CHECK_ITEM_CODE_ID, not ID. All four key methods,
 * updateKeyAfterInsert, readKey, getKey and hasKey, read that field, so changing the key means
 * changing all four. Rows are written by the bindValues overloads in the order CHECK_ITEM_CODE_ID,
 * STD_CODE, ITEM_ID, ORDER_NO, and readEntity reads them back from the same consecutive columns.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeProItemCodePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "r_slope_pro_item_code".
 */
public class SlopeProItemCodePoDao extends AbstractDao<SlopeProItemCodePo, String> {

    public static final String TABLENAME = "r_slope_pro_item_code";

    /**
     * Properties of entity SlopeProItemCodePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a text value set by the caller at ordinal 0, so it is also the first column
         * of every row read.
         */
        public final static Property CheckItemCodeId = new Property(0, String.class, "checkItemCodeId", true, "CHECK_ITEM_CODE_ID");
        public final static Property StdCode = new Property(1, String.class, "stdCode", false, "STD_CODE");
        public final static Property ItemId = new Property(2, String.class, "itemId", false, "ITEM_ID");
        /**
         * Ordinal 3 puts ORDER_NO fourth; bind index 4 and cursor column offset+3 must follow it.
         */
        public final static Property OrderNo = new Property(3, Integer.class, "orderNo", false, "ORDER_NO");
    }


    public SlopeProItemCodePoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeProItemCodePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHECK_ITEM_CODE_ID is both primary key and NOT NULL, so SQLite rejects a plain insert
        // whose key is missing or already present.
        db.execSQL("CREATE TABLE " + constraint + "\"r_slope_pro_item_code\" (" +
                "\"CHECK_ITEM_CODE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: checkItemCodeId
                "\"STD_CODE\" TEXT," + // 1: stdCode
                "\"ITEM_ID\" TEXT," + // 2: itemId
                "\"ORDER_NO\" INTEGER);"); // 3: orderNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"r_slope_pro_item_code\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeProItemCodePo entity) {
        // Clearing first means each field skipped because it is null goes in as NULL, not as a
        // value left over from the last entity bound.
        stmt.clearBindings();

        String checkItemCodeId = entity.getCheckItemCodeId();
        if (checkItemCodeId != null) {
            stmt.bindString(1, checkItemCodeId);
        }

        String stdCode = entity.getStdCode();
        if (stdCode != null) {
            stmt.bindString(2, stdCode);
        }

        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(3, itemId);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            // bindLong widens the Integer; for example, an orderNo of 7 is stored as INTEGER 7 and
            // read back as 7 by getInt.
            stmt.bindLong(4, orderNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeProItemCodePo entity) {
        // Same four bindings for Android's SQLiteStatement; keep it identical to the overload
        // above.
        stmt.clearBindings();

        String checkItemCodeId = entity.getCheckItemCodeId();
        if (checkItemCodeId != null) {
            stmt.bindString(1, checkItemCodeId);
        }

        String stdCode = entity.getStdCode();
        if (stdCode != null) {
            stmt.bindString(2, stdCode);
        }

        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(3, itemId);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(4, orderNo);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeProItemCodePo entity, long rowId) {
        // Ignores rowId: the key is the text checkItemCodeId already on the entity.
        return entity.getCheckItemCodeId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's range, or returns null when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeProItemCodePo readEntity(Cursor cursor, int offset) {
        // With offset 0 the four values come from columns 0 to 3; with offset 2 they come from
        // columns 2 to 5.
        SlopeProItemCodePo entity = new SlopeProItemCodePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // checkItemCodeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stdCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // orderNo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeProItemCodePo entity, int offset) {
        // Refreshes an existing object; each NULL column sets its field to null.
        entity.setCheckItemCodeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStdCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderNo(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    public String getKey(SlopeProItemCodePo entity) {
        if(entity != null) {
            return entity.getCheckItemCodeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeProItemCodePo entity) {
        // Only a non-null checkItemCodeId counts as a key.
        return entity.getCheckItemCodeId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
