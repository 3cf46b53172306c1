/*
 * Maps IPConfig entities to rows of the SQLite table t_ip_config, supplying the hooks that
 * greenDAO's AbstractDao calls when it inserts, updates, loads or deletes. Six String fields map
 * to six TEXT columns in one fixed order, and that order must agree in four places: the Properties
 * ordinals, the createTable column list, the 1-based bind indices and the 0-based cursor offsets.
 * The key is the entity's own String id, not the SQLite row id, so an insert never changes it.
 * createTable and dropTable are static and run on whatever Database the caller passes in.
 */
package com.calmemex.common_ip.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_ip.po.IPConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_ip_config".
 */
public class IPConfigDao extends AbstractDao<IPConfig, String> {

    /**
     * Same name as the one quoted inside the createTable and dropTable SQL; renaming one without
     * the others makes them refer to different tables.
     */
    public static final String TABLENAME = "t_ip_config";

    /**
     * Properties of entity IPConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property (the true flag). Each ordinal equals the
         * cursor offset used in readEntity and is one less than the bind index; for example, Ip
         * has ordinal 5, is read at offset + 5 and is bound at index 6.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property EnCode = new Property(1, String.class, "enCode", false, "EN_CODE");
        public final static Property EnName = new Property(2, String.class, "enName", false, "EN_NAME");
        public final static Property SvCode = new Property(3, String.class, "svCode", false, "SV_CODE");
        public final static Property SvName = new Property(4, String.class, "svName", false, "SV_NAME");
        public final static Property Ip = new Property(5, String.class, "ip", false, "IP");
    }

    public IPConfigDao(DaoConfig config) {
        super(config);
    }
    
    public IPConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "t_ip_config"
        // (...), so SQLite does nothing when the table exists; with false SQLite reports an error
        // instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL, so an insert with a null id fails the constraint, while null values
        // in the other five columns are stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_ip_config\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"EN_CODE\" TEXT," + // 1: enCode
                "\"EN_NAME\" TEXT," + // 2: enName
                "\"SV_CODE\" TEXT," + // 3: svCode
                "\"SV_NAME\" TEXT," + // 4: svName
                "\"IP\" TEXT);"); // 5: ip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_ip_config\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IPConfig entity) {
        // The statement is reused across entities and a null field skips its bind, so clearing
        // first makes that column NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based: id goes to index 1, while readKey and readEntity read it
            // at offset + 0.
            stmt.bindString(1, id);
        }
 
        String enCode = entity.getEnCode();
        if (enCode != null) {
            stmt.bindString(2, enCode);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(3, enName);
        }
 
        String svCode = entity.getSvCode();
        if (svCode != null) {
            stmt.bindString(4, svCode);
        }
 
        String svName = entity.getSvName();
        if (svName != null) {
            stmt.bindString(5, svName);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(6, ip);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IPConfig entity) {
        // Same bindings as the DatabaseStatement overload, but for the plain Android
        // SQLiteStatement; a new column has to be added to both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String enCode = entity.getEnCode();
        if (enCode != null) {
            stmt.bindString(2, enCode);
        }
 
        String enName = entity.getEnName();
        if (enName != null) {
            stmt.bindString(3, enName);
        }
 
        String svCode = entity.getSvCode();
        if (svCode != null) {
            stmt.bindString(4, svCode);
        }
 
        String svName = entity.getSvName();
        if (svName != null) {
            stmt.bindString(5, svName);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(6, ip);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public IPConfig readEntity(Cursor cursor, int offset) {
        // A SQL NULL in any column becomes a Java null instead of being passed to getString.
        IPConfig entity = new IPConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // enCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // enName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // svCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // svName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // ip
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IPConfig entity, int offset) {
        // Fills an existing entity in place, using the same column order as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEnCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSvCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSvName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(IPConfig entity, long rowId) {
        // rowId is not used, because the key is the id the caller set before the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(IPConfig entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IPConfig entity) {
        // Needs a non-null entity; an entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
