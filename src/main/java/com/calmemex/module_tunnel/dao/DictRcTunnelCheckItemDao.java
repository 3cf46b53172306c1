/*
 * Maps check item records between a Java entity and one SQLite table through greenDAO's
 * AbstractDao, using a String ID as the key. The Properties ordinals, the column order in
 * createTable, the 1-based bind indices in bindValues and the cursor offsets in readEntity all
 * describe the same 13 columns in the same order, so changing one of them means changing the
 * others to match. Writes go through bindValues, reads go through readEntity and readKey, and the
 * key is always whatever ID the entity already carries.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_rc_tunnel_check_item".
*/
public class DictRcTunnelCheckItemDao extends AbstractDao<DictRcTunnelCheckItem, String> {

    /**
     * The same table name is also written out as a literal in createTable and dropTable, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "t_dict_rc_tunnel_check_item";

    /**
     * Properties of entity DictRcTunnelCheckItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are the ordinal, the Java type, the field name, the primary-key
         * flag and the column name; each ordinal equals the cursor offset and is one less than the
         * bind index, so Id is offset 0 and bind index 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Byte fields are stored in INTEGER columns and read back by narrowing a short, so only
         * values from -128 to 127 survive a round trip unchanged.
         */
        public final static Property AffiliatedFacilities = new Property(1, Byte.class, "affiliatedFacilities", false, "AFFILIATED_FACILITIES");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property CheckItemCode = new Property(3, String.class, "checkItemCode", false, "CHECK_ITEM_CODE");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property IsActive = new Property(5, Byte.class, "isActive", false, "IS_ACTIVE");
        public final static Property Descr = new Property(6, String.class, "descr", false, "DESCR");
        /**
         * The GMT_* timestamps are kept as plain TEXT strings, and nothing here parses or checks
         * their format.
         */
        public final static Property GmtCreate = new Property(7, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(8, String.class, "createBy", false, "CREATE_BY");
        public final static Property GmtUpdate = new Property(9, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property UpdateBy = new Property(10, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property Version = new Property(11, Integer.class, "version", false, "VERSION");
        public final static Property IsDeleted = new Property(12, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * Builds the DAO from its configuration only, without a session.
     */
    public DictRcTunnelCheckItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO attached to the DaoSession that is passed in.
     */
    public DictRcTunnelCheckItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this again on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is the only constrained column, as TEXT PRIMARY KEY NOT NULL; every other column
        // accepts NULL, and the numeric fields land in INTEGER columns.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_rc_tunnel_check_item\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"AFFILIATED_FACILITIES\" INTEGER," + // 1: affiliatedFacilities
                "\"NAME\" TEXT," + // 2: name
                "\"CHECK_ITEM_CODE\" TEXT," + // 3: checkItemCode
                "\"SORT\" INTEGER," + // 4: sort
                "\"IS_ACTIVE\" INTEGER," + // 5: isActive
                "\"DESCR\" TEXT," + // 6: descr
                "\"GMT_CREATE\" TEXT," + // 7: gmtCreate
                "\"CREATE_BY\" TEXT," + // 8: createBy
                "\"GMT_UPDATE\" TEXT," + // 9: gmtUpdate
                "\"UPDATE_BY\" TEXT," + // 10: updateBy
                "\"VERSION\" INTEGER," + // 11: version
                "\"IS_DELETED\" INTEGER);"); // 12: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is missing, and execSQL
        // throws it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_rc_tunnel_check_item\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelCheckItem entity) {
        // The statement is reused from one entity to the next, so clearing it first ensures that a
        // null field leaves NULL in its slot rather than a value bound for an earlier entity.
        stmt.clearBindings();
 
        // A null id is skipped here, so NULL reaches the NOT NULL primary key and the insert
        // fails; callers must assign the ID before saving.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Byte and Integer values are unboxed and widened to long for bindLong; for example, an
        // isActive of 1 binds as 1L at index 6.
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(2, affiliatedFacilities);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String checkItemCode = entity.getCheckItemCode();
        if (checkItemCode != null) {
            stmt.bindString(4, checkItemCode);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        Byte isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(6, isActive);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(7, descr);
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
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(12, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(13, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelCheckItem entity) {
        // Does the same binding as the DatabaseStatement overload but on Android's native
        // SQLiteStatement, so both overloads must keep identical indices and null handling.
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
 
        String checkItemCode = entity.getCheckItemCode();
        if (checkItemCode != null) {
            stmt.bindString(4, checkItemCode);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        Byte isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(6, isActive);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(7, descr);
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
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(12, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(13, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset allows this table's columns to start part way through a wider cursor row; the
        // key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelCheckItem readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull before it is read, so SQL NULL stays null instead of
        // becoming 0; Byte columns are narrowed from getShort, so a stored 300 would come back as
        // 44.
        DictRcTunnelCheckItem entity = new DictRcTunnelCheckItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : (byte) cursor.getShort(offset + 1), // affiliatedFacilities
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // checkItemCode
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5), // isActive
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // descr
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtCreate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // createBy
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtUpdate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updateBy
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // version
            cursor.isNull(offset + 12) ? null : (byte) cursor.getShort(offset + 12) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelCheckItem entity, int offset) {
        // Overwrites an existing instance in place, reading the same columns at the same offsets
        // as the constructor version, so it must be edited in step with it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAffiliatedFacilities(cursor.isNull(offset + 1) ? null : (byte) cursor.getShort(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckItemCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIsActive(cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5));
        entity.setDescr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGmtCreate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateBy(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGmtUpdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVersion(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setIsDeleted(cursor.isNull(offset + 12) ? null : (byte) cursor.getShort(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelCheckItem entity, long rowId) {
        // The String ID is supplied by the caller and does not come from SQLite, so the rowId is
        // ignored and the existing ID is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelCheckItem entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelCheckItem entity) {
        // Unlike getKey, this reads the ID directly and so needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh instances of this entity.
        return true;
    }
    
}
