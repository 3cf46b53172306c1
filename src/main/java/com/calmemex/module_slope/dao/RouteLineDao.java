/*
 * Stores RouteLine objects, each a text lineId key plus a lineName, in t_route_line through
 * greenDAO. The two properties set the column order that createTable uses, that bindValues uses
 * for bind slots 1 and 2, and that readEntity uses for cursor offsets offset and offset + 1. Only
 * the key column is declared NOT NULL, so a line can be saved without a name.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.RouteLine;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_route_line".
 */
public class RouteLineDao extends AbstractDao<RouteLine, String> {

    public static final String TABLENAME = "t_route_line";

    /**
     * Properties of entity RouteLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes LineId the primary key, and ordinal 0 ties it to bind slot 1 and
         * cursor offset + 0.
         */
        public final static Property LineId = new Property(0, String.class, "lineId", true, "LINE_ID");
        public final static Property LineName = new Property(1, String.class, "lineName", false, "LINE_NAME");
    }


    public RouteLineDao(DaoConfig config) {
        super(config);
    }
    
    public RouteLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LINE_NAME has no NOT NULL, so NULL names are accepted and read back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"t_route_line\" (" +
                "\"LINE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: lineId
                "\"LINE_NAME\" TEXT);"); // 1: lineName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_route_line\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RouteLine entity) {
        // The bindings are cleared first so that a null lineName goes out as NULL, not as the name
        // bound for an earlier line.
        stmt.clearBindings();

        String lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindString(1, lineId);
        }

        String lineName = entity.getLineName();
        if (lineName != null) {
            stmt.bindString(2, lineName);
        }
    }

    /**
     * These are the same two bindings for Android's SQLiteStatement; keep this overload in step
     * with the one above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RouteLine entity) {
        stmt.clearBindings();

        String lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindString(1, lineId);
        }

        String lineName = entity.getLineName();
        if (lineName != null) {
            stmt.bindString(2, lineName);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(RouteLine entity, long rowId) {
        // The key is the caller's lineId, so the rowId from SQLite is not used.
        return entity.getLineId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RouteLine readEntity(Cursor cursor, int offset) {
        // Reads two columns starting at offset, which lets this entity follow other columns in the
        // same cursor row.
        RouteLine entity = new RouteLine(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // lineId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // lineName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RouteLine entity, int offset) {
        entity.setLineId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLineName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public String getKey(RouteLine entity) {
        if(entity != null) {
            return entity.getLineId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RouteLine entity) {
        // A RouteLine without a lineId has no key and cannot be inserted, because the key column
        // is NOT NULL.
        return entity.getLineId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
