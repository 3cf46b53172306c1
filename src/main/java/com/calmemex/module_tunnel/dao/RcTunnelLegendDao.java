/*
 * Maps RcTunnelLegend objects to rows of one SQLite table through greenDAO's AbstractDao, keyed by
 * a String id. Each row holds legend text fields (legendBase64, legendIcon64, legendFillStyle,
 * legendCode, legendName) and a nullable Integer sort. Every column except the NOT NULL key may be
 * null, so each value is null-checked on bind and on read. The Properties ordinals, createTable
 * column order, bind indexes and readEntity offsets follow the same seven-column order and must
 * change together.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.RcTunnelLegend;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_rc_tunnel_legend".
*/
public class RcTunnelLegendDao extends AbstractDao<RcTunnelLegend, String> {

    /**
     * Must match the quoted table name written out again in createTable and dropTable.
     */
    public static final String TABLENAME = "t_rc_tunnel_legend";

    /**
     * Properties of entity RcTunnelLegend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at offset + 0 and bound at index 1; only this property carries the
         * primary-key flag.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Both base64-named fields are plain TEXT columns, so their strings are saved and returned
         * unchanged; this DAO does no encoding or decoding.
         */
        public final static Property LegendBase64 = new Property(1, String.class, "legendBase64", false, "LEGEND_BASE64");
        public final static Property LegendIcon64 = new Property(2, String.class, "legendIcon64", false, "LEGEND_ICON64");
        public final static Property LegendFillStyle = new Property(3, String.class, "legendFillStyle", false, "LEGEND_FILL_STYLE");
        public final static Property LegendCode = new Property(4, String.class, "legendCode", false, "LEGEND_CODE");
        public final static Property LegendName = new Property(5, String.class, "legendName", false, "LEGEND_NAME");
        /**
         * Boxed Integer, so an unsorted legend stores NULL rather than 0. The table has no ORDER
         * BY or default, so sorting by this value is left to the queries.
         */
        public final static Property Sort = new Property(6, Integer.class, "sort", false, "SORT");
    }


    /**
     * Builds the DAO from its config alone; the next constructor also passes a DaoSession to
     * AbstractDao.
     */
    public RcTunnelLegendDao(DaoConfig config) {
        super(config);
    }
    
    public RcTunnelLegendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS so an existing table is left alone; false makes
        // execSQL throw if it exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_tunnel_legend\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"LEGEND_BASE64\" TEXT," + // 1: legendBase64
                "\"LEGEND_ICON64\" TEXT," + // 2: legendIcon64
                "\"LEGEND_FILL_STYLE\" TEXT," + // 3: legendFillStyle
                "\"LEGEND_CODE\" TEXT," + // 4: legendCode
                "\"LEGEND_NAME\" TEXT," + // 5: legendName
                "\"SORT\" INTEGER);"); // 6: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping an absent table a no-op; false makes execSQL throw on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_tunnel_legend\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement, binding each field at ordinal + 1, e.g. sort at ordinal
     * 6 binds at index 7. The SQLiteStatement overload below must bind the same way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcTunnelLegend entity) {
        // Null fields are skipped, so clearing first keeps a reused statement from holding the
        // previous legend's values; skipped indexes bind as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String legendBase64 = entity.getLegendBase64();
        if (legendBase64 != null) {
            stmt.bindString(2, legendBase64);
        }
 
        String legendIcon64 = entity.getLegendIcon64();
        if (legendIcon64 != null) {
            stmt.bindString(3, legendIcon64);
        }
 
        String legendFillStyle = entity.getLegendFillStyle();
        if (legendFillStyle != null) {
            stmt.bindString(4, legendFillStyle);
        }
 
        String legendCode = entity.getLegendCode();
        if (legendCode != null) {
            stmt.bindString(5, legendCode);
        }
 
        String legendName = entity.getLegendName();
        if (legendName != null) {
            stmt.bindString(6, legendName);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer unboxes and widens to long, e.g. 3 binds as 3L.
            stmt.bindLong(7, sort);
        }
    }

    /**
     * Same seven null-checked binds at the same indexes as the DatabaseStatement overload, for
     * Android's SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcTunnelLegend entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String legendBase64 = entity.getLegendBase64();
        if (legendBase64 != null) {
            stmt.bindString(2, legendBase64);
        }
 
        String legendIcon64 = entity.getLegendIcon64();
        if (legendIcon64 != null) {
            stmt.bindString(3, legendIcon64);
        }
 
        String legendFillStyle = entity.getLegendFillStyle();
        if (legendFillStyle != null) {
            stmt.bindString(4, legendFillStyle);
        }
 
        String legendCode = entity.getLegendCode();
        if (legendCode != null) {
            stmt.bindString(5, legendCode);
        }
 
        String legendName = entity.getLegendName();
        if (legendName != null) {
            stmt.bindString(6, legendName);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(7, sort);
        }
    }

    /**
     * Reads the key from the first column at offset; NULL yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcTunnelLegend readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset, e.g. offset 0 reads sort from column 6. The
        // isNull check keeps a NULL sort as null instead of reading it as a number.
        RcTunnelLegend entity = new RcTunnelLegend( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // legendBase64
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // legendIcon64
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // legendFillStyle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // legendCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // legendName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // sort
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place through its setters, with the same offsets and null
     * checks as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, RcTunnelLegend entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLegendBase64(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLegendIcon64(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLegendFillStyle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLegendCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLegendName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSort(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /**
     * The key is the entity's own String id, so SQLite's rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(RcTunnelLegend entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public String getKey(RcTunnelLegend entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has a non-null id.
     */
    @Override
    public boolean hasKey(RcTunnelLegend entity) {
        return entity.getId() != null;
    }

    /**
     * Reports the entity as updateable; the setter-based readEntity overwrites its fields.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
