/*
 * Maps DictRcTunnelDiseaseGroup objects to rows of t_dict_rc_tunnel_disease_group for greenDAO's
 * AbstractDao. Properties assigns ordinals 0 to 11, and createTable declares the columns in that
 * order. The two bindValues overloads write ordinal n to parameter n+1, and the readEntity methods
 * read ordinal n from cursor column offset+n. A field added or moved in one place must be moved in
 * all four. The String id supplied by the entity is used as the key as is.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_rc_tunnel_disease_group".
*/
public class DictRcTunnelDiseaseGroupDao extends AbstractDao<DictRcTunnelDiseaseGroup, String> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "t_dict_rc_tunnel_disease_group";

    /**
     * Properties of entity DictRcTunnelDiseaseGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key; every other property passes false.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * The Byte properties (AffiliatedFacilities, IsCustomize and IsDeleted) become INTEGER
         * columns. They are bound with bindLong and read back through getShort narrowed to byte.
         */
        public final static Property AffiliatedFacilities = new Property(1, Byte.class, "affiliatedFacilities", false, "AFFILIATED_FACILITIES");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property GroupCode = new Property(3, String.class, "groupCode", false, "GROUP_CODE");
        /**
         * Sort and Version are Integer fields stored as INTEGER and read with getInt.
         */
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property IsCustomize = new Property(5, Byte.class, "isCustomize", false, "IS_CUSTOMIZE");
        /**
         * GmtCreate and GmtUpdate are stored as TEXT exactly as the entity holds them, with no
         * conversion here.
         */
        public final static Property GmtCreate = new Property(6, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(7, String.class, "createBy", false, "CREATE_BY");
        public final static Property GmtUpdate = new Property(8, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property UpdateBy = new Property(9, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property Version = new Property(10, Integer.class, "version", false, "VERSION");
        /**
         * The last ordinal is 11, so a row occupies cursor columns offset through offset+11 and
         * statement parameters 1 through 12.
         */
        public final static Property IsDeleted = new Property(11, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public DictRcTunnelDiseaseGroupDao(DaoConfig config) {
        super(config);
    }
    
    public DictRcTunnelDiseaseGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is included only when asked, which lets callers run this on a database
        // that may already hold the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID TEXT PRIMARY KEY NOT NULL means a null id cannot be inserted. All other columns allow
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_rc_tunnel_disease_group\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"AFFILIATED_FACILITIES\" INTEGER," + // 1: affiliatedFacilities
                "\"NAME\" TEXT," + // 2: name
                "\"GROUP_CODE\" TEXT," + // 3: groupCode
                "\"SORT\" INTEGER," + // 4: sort
                "\"IS_CUSTOMIZE\" INTEGER," + // 5: isCustomize
                "\"GMT_CREATE\" TEXT," + // 6: gmtCreate
                "\"CREATE_BY\" TEXT," + // 7: createBy
                "\"GMT_UPDATE\" TEXT," + // 8: gmtUpdate
                "\"UPDATE_BY\" TEXT," + // 9: updateBy
                "\"VERSION\" INTEGER," + // 10: version
                "\"IS_DELETED\" INTEGER);"); // 11: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_rc_tunnel_disease_group\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into a reused insert or update statement. Each non-null field goes to
     * parameter ordinal plus one, and null fields stay unbound, which SQLite treats as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelDiseaseGroup entity) {
        // Clearing is what makes skipped fields NULL. Without it, they would keep the previous
        // entity's values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            // Unboxes the Byte and widens it to long, so -1 binds as -1. The Integer and other
            // Byte fields below are handled the same way.
            stmt.bindLong(2, affiliatedFacilities);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(4, groupCode);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        Byte isCustomize = entity.getIsCustomize();
        if (isCustomize != null) {
            stmt.bindLong(6, isCustomize);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(8, createBy);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(9, gmtUpdate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(10, updateBy);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(11, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
    }

    /**
     * Same mapping for Android's native SQLiteStatement. Both overloads must stay identical in
     * indices and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelDiseaseGroup entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(2, affiliatedFacilities);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(4, groupCode);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        Byte isCustomize = entity.getIsCustomize();
        if (isCustomize != null) {
            stmt.bindLong(6, isCustomize);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(8, createBy);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(9, gmtUpdate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(10, updateBy);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(11, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the ID column at offset+0 is read.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelDiseaseGroup readEntity(Cursor cursor, int offset) {
        // Fields come from offset plus ordinal; for example, with offset 2 groupCode is cursor
        // column 5. Byte columns are read as short and cast to byte, so values stored from a Byte
        // come back unchanged, but a stored 300 would come back as 44.
        DictRcTunnelDiseaseGroup entity = new DictRcTunnelDiseaseGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : (byte) cursor.getShort(offset + 1), // affiliatedFacilities
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupCode
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5), // isCustomize
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gmtCreate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createBy
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gmtUpdate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updateBy
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // version
            cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelDiseaseGroup entity, int offset) {
        // Refills an existing instance field by field, so NULL columns also clear old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAffiliatedFacilities(cursor.isNull(offset + 1) ? null : (byte) cursor.getShort(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIsCustomize(cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5));
        entity.setGmtCreate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateBy(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGmtUpdate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVersion(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIsDeleted(cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelDiseaseGroup entity, long rowId) {
        // rowId is ignored because the key is the entity's own String id.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelDiseaseGroup entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelDiseaseGroup entity) {
        // The entity must be non-null. A null id counts as no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao refill existing instances through the three-argument readEntity.
        return true;
    }
    
}
