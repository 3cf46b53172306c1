/*
 * Maps check part records between a Java entity and one SQLite table through greenDAO's
 * AbstractDao, keyed by a String ID that the entity carries. Every entity field travels the same
 * way: a Properties ordinal, a CREATE TABLE column at that position, a bindValues index one higher
 * and a cursor offset equal to the ordinal. The column order here is not the same as the check
 * item table's, since sort comes before name and CHECK_PART_CODE sits at ordinal 11, so indices
 * cannot be copied from one DAO to the other.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_rc_tunnel_check_part".
*/
public class DictRcTunnelCheckPartDao extends AbstractDao<DictRcTunnelCheckPart, String> {

    /**
     * This literal is repeated in createTable and dropTable, and all three must stay equal.
     */
    public static final String TABLENAME = "t_dict_rc_tunnel_check_part";

    /**
     * Properties of entity DictRcTunnelCheckPart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, the String id, is the primary key; the ordinals run from 0 to 13 with no gaps
         * and must follow the column order in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * CHECK_ITEM_ID is declared below as plain TEXT without a foreign-key constraint, so the
         * table itself does not check that it refers to any existing row.
         */
        public final static Property CheckItemId = new Property(1, String.class, "checkItemId", false, "CHECK_ITEM_ID");
        /**
         * Byte properties are written as INTEGER and read back through a short narrowed to byte,
         * which keeps the value range at -128 to 127.
         */
        public final static Property AffiliatedFacilities = new Property(2, Byte.class, "affiliatedFacilities", false, "AFFILIATED_FACILITIES");
        public final static Property Sort = new Property(3, Integer.class, "sort", false, "SORT");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Descr = new Property(5, String.class, "descr", false, "DESCR");
        public final static Property IsActive = new Property(6, Byte.class, "isActive", false, "IS_ACTIVE");
        public final static Property GmtCreate = new Property(7, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(8, String.class, "createBy", false, "CREATE_BY");
        public final static Property GmtUpdate = new Property(9, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property UpdateBy = new Property(10, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * CHECK_PART_CODE sits near the end of the column list rather than next to NAME, so it
         * binds at index 12 and is read at offset 11.
         */
        public final static Property CheckPartCode = new Property(11, String.class, "checkPartCode", false, "CHECK_PART_CODE");
        public final static Property Version = new Property(12, Integer.class, "version", false, "VERSION");
        public final static Property IsDeleted = new Property(13, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * Builds the DAO from its configuration alone.
     */
    public DictRcTunnelCheckPartDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO attached to the given DaoSession.
     */
    public DictRcTunnelCheckPartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint means that a plain CREATE TABLE fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list here fixes the positions that bindValues and readEntity rely on; only ID
        // has a constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_rc_tunnel_check_part\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CHECK_ITEM_ID\" TEXT," + // 1: checkItemId
                "\"AFFILIATED_FACILITIES\" INTEGER," + // 2: affiliatedFacilities
                "\"SORT\" INTEGER," + // 3: sort
                "\"NAME\" TEXT," + // 4: name
                "\"DESCR\" TEXT," + // 5: descr
                "\"IS_ACTIVE\" INTEGER," + // 6: isActive
                "\"GMT_CREATE\" TEXT," + // 7: gmtCreate
                "\"CREATE_BY\" TEXT," + // 8: createBy
                "\"GMT_UPDATE\" TEXT," + // 9: gmtUpdate
                "\"UPDATE_BY\" TEXT," + // 10: updateBy
                "\"CHECK_PART_CODE\" TEXT," + // 11: checkPartCode
                "\"VERSION\" INTEGER," + // 12: version
                "\"IS_DELETED\" INTEGER);"); // 13: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Adding IF EXISTS makes dropping a missing table a no-op instead of an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_rc_tunnel_check_part\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelCheckPart entity) {
        // Clearing first turns every skipped null field into NULL; without it, values from the
        // previously bound entity could be written again.
        stmt.clearBindings();
 
        // The caller sets the id; if it is null, no value is bound, and inserting NULL into the
        // NOT NULL primary key makes the insert fail.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(2, checkItemId);
        }
 
        // affiliatedFacilities is widened from Byte to long and bound at index 3, one past its
        // ordinal 2.
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(3, affiliatedFacilities);
        }
 
        // sort sits at ordinal 3, so it binds at index 4, which differs from its position in the
        // check item DAO.
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(4, sort);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(6, descr);
        }
 
        Byte isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(7, isActive);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(8, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(9, createBy);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(11, updateBy);
        }
 
        // checkPartCode has ordinal 11 and binds at index 12.
        String checkPartCode = entity.getCheckPartCode();
        if (checkPartCode != null) {
            stmt.bindString(12, checkPartCode);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(13, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(14, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelCheckPart entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the two must list
        // the same fields at the same indices.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(2, checkItemId);
        }
 
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(3, affiliatedFacilities);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(4, sort);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(6, descr);
        }
 
        Byte isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(7, isActive);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(8, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(9, createBy);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(11, updateBy);
        }
 
        String checkPartCode = entity.getCheckPartCode();
        if (checkPartCode != null) {
            stmt.bindString(12, checkPartCode);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(13, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(14, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the ID column at the given offset, so this works when the entity's columns begin
        // part way through a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelCheckPart readEntity(Cursor cursor, int offset) {
        // Builds a new entity in constructor argument order, which follows the ordinals; a NULL
        // column stays null, and Byte columns are narrowed, so a stored 200 reads back as -56.
        DictRcTunnelCheckPart entity = new DictRcTunnelCheckPart( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkItemId
            cursor.isNull(offset + 2) ? null : (byte) cursor.getShort(offset + 2), // affiliatedFacilities
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // descr
            cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6), // isActive
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtCreate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtUpdate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updateBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // checkPartCode
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // version
            cursor.isNull(offset + 13) ? null : (byte) cursor.getShort(offset + 13) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelCheckPart entity, int offset) {
        // Refreshes an existing object with the same offsets as the constructor path, which lets a
        // cached instance be updated without being replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCheckItemId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAffiliatedFacilities(cursor.isNull(offset + 2) ? null : (byte) cursor.getShort(offset + 2));
        entity.setSort(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsActive(cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6));
        entity.setGmtCreate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGmtUpdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCheckPartCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVersion(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setIsDeleted(cursor.isNull(offset + 13) ? null : (byte) cursor.getShort(offset + 13));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelCheckPart entity, long rowId) {
        // The key is an application-supplied String, so the SQLite rowId plays no part and the
        // entity's own ID is returned.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelCheckPart entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelCheckPart entity) {
        // Calls getId without a null check, so the entity passed in must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits update and refresh calls for this entity type.
        return true;
    }
    
}
