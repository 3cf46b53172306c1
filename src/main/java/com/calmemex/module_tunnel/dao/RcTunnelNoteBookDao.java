/*
 * Maps RcTunnelNoteBook objects to rows of the SQLite table t_rc_tunnel_note_book for greenDAO's
 * AbstractDao, which drives inserts, updates and loads through the overrides below. Each of the
 * eleven columns has one fixed position, shared by the Properties ordinal, the column order in
 * createTable, the bind index (ordinal plus one) and the cursor column (offset plus ordinal).
 * Writing goes through the two bindValues methods, and reading goes through readEntity and
 * readKey. The String id is the primary key, and the caller must set it before an insert. Nullable
 * String, Byte and Boolean fields are stored as TEXT or INTEGER, or as NULL when absent, so a null
 * field comes back as null.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.RcTunnelNoteBook;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_rc_tunnel_note_book".
*/
public class RcTunnelNoteBookDao extends AbstractDao<RcTunnelNoteBook, String> {

    /**
     * Must match the quoted table name in createTable and dropTable; the three are separate
     * literals and must change together.
     */
    public static final String TABLENAME = "t_rc_tunnel_note_book";

    /**
     * Properties of entity RcTunnelNoteBook.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, the Java type, the field name, a primary-key flag and
         * the column name. The ordinal fixes the column's place in every bind and read below, so
         * adding or reordering a property means renumbering all of them. Only Id is flagged as the
         * primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property TunnelId = new Property(2, String.class, "tunnelId", false, "TUNNEL_ID");
        public final static Property TunnelTrunkId = new Property(3, String.class, "tunnelTrunkId", false, "TUNNEL_TRUNK_ID");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property GmtCreate = new Property(5, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(6, String.class, "createBy", false, "CREATE_BY");
        /**
         * A Byte field kept in an INTEGER column; it is widened to long on write and narrowed back
         * to byte on read.
         */
        public final static Property IsDeleted = new Property(7, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property CreateUnitBy = new Property(8, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property TenantId = new Property(9, String.class, "tenantId", false, "TENANT_ID");
        /**
         * A Boolean field kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsInsert = new Property(10, Boolean.class, "isInsert", false, "IS_INSERT");
    }


    /**
     * Builds the DAO from the table and column setup held in config, with no session.
     */
    public RcTunnelNoteBookDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above, but also hands daoSession to the base class.
     */
    public RcTunnelNoteBookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left unchanged even if its columns differ
        // from those below, so changing the schema needs dropTable first.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so an entity without an id cannot be inserted; every
        // other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_tunnel_note_book\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"TUNNEL_ID\" TEXT," + // 2: tunnelId
                "\"TUNNEL_TRUNK_ID\" TEXT," + // 3: tunnelTrunkId
                "\"CONTENT\" TEXT," + // 4: content
                "\"GMT_CREATE\" TEXT," + // 5: gmtCreate
                "\"CREATE_BY\" TEXT," + // 6: createBy
                "\"IS_DELETED\" INTEGER," + // 7: isDeleted
                "\"CREATE_UNIT_BY\" TEXT," + // 8: createUnitBy
                "\"TENANT_ID\" TEXT," + // 9: tenantId
                "\"IS_INSERT\" INTEGER);"); // 10: isInsert
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_tunnel_note_book\"";
        db.execSQL(sql);
    }

    /**
     * Copies entity fields into a prepared statement for greenDAO's Database wrapper. Field n of
     * Properties is bound at index n+1, because SQLite parameters start at 1. This must stay in
     * step with the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcTunnelNoteBook entity) {
        // A prepared statement keeps its earlier bindings until they are cleared. Without this, a
        // null field would be written with the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        // Null fields are skipped, which leaves the parameter NULL; for id, the NOT NULL
        // constraint then rejects the row.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(3, tunnelId);
        }
 
        String tunnelTrunkId = entity.getTunnelTrunkId();
        if (tunnelTrunkId != null) {
            stmt.bindString(4, tunnelTrunkId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(7, createBy);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte is widened to long, so a stored -1 stays -1.
            stmt.bindLong(8, isDeleted);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(9, createUnitBy);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(10, tenantId);
        }
 
        Boolean isInsert = entity.getIsInsert();
        if (isInsert != null) {
            // True is stored as 1 and false as 0; null binds nothing and stays NULL.
            stmt.bindLong(11, isInsert ? 1L: 0L);
        }
    }

    /**
     * Same binding as the overload above, but for a plain Android SQLiteStatement; any column
     * change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcTunnelNoteBook entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(3, tunnelId);
        }
 
        String tunnelTrunkId = entity.getTunnelTrunkId();
        if (tunnelTrunkId != null) {
            stmt.bindString(4, tunnelTrunkId);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(6, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(7, createBy);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(9, createUnitBy);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(10, tenantId);
        }
 
        Boolean isInsert = entity.getIsInsert();
        if (isInsert != null) {
            stmt.bindLong(11, isInsert ? 1L: 0L);
        }
    }

    /**
     * Reads only the primary key, from column offset of the current row; with offset 0, that is
     * the ID column.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcTunnelNoteBook readEntity(Cursor cursor, int offset) {
        // Builds a new entity from column offset+n for property n, turning SQL NULL into null.
        // IS_DELETED is read as a short and cast to byte, so a stored 300 comes back as 44.
        // IS_INSERT reads true for any nonzero value, so a stored 2 becomes true.
        RcTunnelNoteBook entity = new RcTunnelNoteBook( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tunnelId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tunnelTrunkId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gmtCreate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createBy
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7), // isDeleted
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createUnitBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // tenantId
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // isInsert
        );
        return entity;
    }
     
    /**
     * Refills an existing entity with the same column mapping as the form above. Every field is
     * overwritten, and a field whose column is NULL is set to null.
     */
    @Override
    public void readEntity(Cursor cursor, RcTunnelNoteBook entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTunnelId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTunnelTrunkId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGmtCreate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateBy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Same narrowing as above: only values from -128 to 127 come back unchanged.
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
        entity.setCreateUnitBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTenantId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsInsert(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }
    
    /**
     * The key is the caller-set String id, not SQLite's rowId. The entity's own id is returned,
     * and rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(RcTunnelNoteBook entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity yields a null key.
     */
    @Override
    public String getKey(RcTunnelNoteBook entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this needs a non-null entity; a null id means the entity has no key yet.
     */
    @Override
    public boolean hasKey(RcTunnelNoteBook entity) {
        return entity.getId() != null;
    }

    /**
     * Always true, whatever the entity's field values.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
