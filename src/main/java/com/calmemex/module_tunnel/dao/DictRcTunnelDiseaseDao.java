/*
 * Maps DictRcTunnelDisease objects to rows of the t_dict_rc_tunnel_disease SQLite table for
 * greenDAO's AbstractDao. Properties gives each field an ordinal and a column name. createTable
 * declares the columns in that same order. Both bindValues overloads write each field to statement
 * parameter ordinal plus one, and both readEntity methods read it from cursor column offset plus
 * ordinal. A field added or moved in one of these four places must be added or moved in all of
 * them. The key is the String id the entity already carries, not a row id generated by SQLite.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_dict_rc_tunnel_disease".
*/
public class DictRcTunnelDiseaseDao extends AbstractDao<DictRcTunnelDisease, String> {

    /**
     * Must equal the quoted table name written out in createTable and dropTable, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "t_dict_rc_tunnel_disease";

    /**
     * Properties of entity DictRcTunnelDisease.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the field's ordinal, its position in the row. The true flag marks
         * ID as the primary key, and every other property here passes false.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Byte fields such as this one become INTEGER columns in createTable. They are bound with
         * bindLong and read back through getShort narrowed to byte.
         */
        public final static Property AffiliatedFacilities = new Property(1, Byte.class, "affiliatedFacilities", false, "AFFILIATED_FACILITIES");
        public final static Property DiseaseGroupId = new Property(2, String.class, "diseaseGroupId", false, "DISEASE_GROUP_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property DiseaseCode = new Property(4, String.class, "diseaseCode", false, "DISEASE_CODE");
        /**
         * Sort and Version are Integer fields stored as INTEGER and read back with getInt.
         */
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
        public final static Property Descr = new Property(6, String.class, "descr", false, "DESCR");
        public final static Property IsCustomize = new Property(7, Byte.class, "isCustomize", false, "IS_CUSTOMIZE");
        public final static Property IsActive = new Property(8, Byte.class, "isActive", false, "IS_ACTIVE");
        /**
         * GmtCreate and GmtUpdate are plain TEXT columns, and this DAO does no conversion, so
         * whatever string the entity holds is stored as is.
         */
        public final static Property GmtCreate = new Property(9, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(10, String.class, "createBy", false, "CREATE_BY");
        public final static Property GmtUpdate = new Property(11, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property UpdateBy = new Property(12, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property Version = new Property(13, Integer.class, "version", false, "VERSION");
        /**
         * IsDeleted has the last ordinal, 14, so one row spans cursor columns offset through
         * offset+14 and statement parameters 1 through 15.
         */
        public final static Property IsDeleted = new Property(14, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public DictRcTunnelDiseaseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands a DaoSession to AbstractDao.
     */
    public DictRcTunnelDiseaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. ID is TEXT PRIMARY KEY NOT NULL,
        // so SQLite rejects a row inserted with a null id rather than filling in a key.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dict_rc_tunnel_disease\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"AFFILIATED_FACILITIES\" INTEGER," + // 1: affiliatedFacilities
                "\"DISEASE_GROUP_ID\" TEXT," + // 2: diseaseGroupId
                "\"NAME\" TEXT," + // 3: name
                "\"DISEASE_CODE\" TEXT," + // 4: diseaseCode
                "\"SORT\" INTEGER," + // 5: sort
                "\"DESCR\" TEXT," + // 6: descr
                "\"IS_CUSTOMIZE\" INTEGER," + // 7: isCustomize
                "\"IS_ACTIVE\" INTEGER," + // 8: isActive
                "\"GMT_CREATE\" TEXT," + // 9: gmtCreate
                "\"CREATE_BY\" TEXT," + // 10: createBy
                "\"GMT_UPDATE\" TEXT," + // 11: gmtUpdate
                "\"UPDATE_BY\" TEXT," + // 12: updateBy
                "\"VERSION\" INTEGER," + // 13: version
                "\"IS_DELETED\" INTEGER);"); // 14: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dict_rc_tunnel_disease\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, binding the field with ordinal n to
     * parameter n+1. The SQLiteStatement overload below does the same for Android's native
     * statement type, and the two must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DictRcTunnelDisease entity) {
        // greenDAO reuses compiled statements, and null fields below are skipped rather than
        // bound. Without this clear, a null field would keep the value bound for the previous
        // entity instead of becoming NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            // The Byte is unboxed and widened to long, so a value of -1 binds as -1. Every Byte
            // and Integer field below is handled the same way.
            stmt.bindLong(2, affiliatedFacilities);
        }
 
        String diseaseGroupId = entity.getDiseaseGroupId();
        if (diseaseGroupId != null) {
            stmt.bindString(3, diseaseGroupId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String diseaseCode = entity.getDiseaseCode();
        if (diseaseCode != null) {
            stmt.bindString(5, diseaseCode);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(7, descr);
        }
 
        Byte isCustomize = entity.getIsCustomize();
        if (isCustomize != null) {
            stmt.bindLong(8, isCustomize);
        }
 
        Byte isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(9, isActive);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(10, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(12, gmtUpdate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(13, updateBy);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(14, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(15, isDeleted);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement. Any change to
     * parameter indices or null handling there must be copied here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictRcTunnelDisease entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(2, affiliatedFacilities);
        }
 
        String diseaseGroupId = entity.getDiseaseGroupId();
        if (diseaseGroupId != null) {
            stmt.bindString(3, diseaseGroupId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String diseaseCode = entity.getDiseaseCode();
        if (diseaseCode != null) {
            stmt.bindString(5, diseaseCode);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        String descr = entity.getDescr();
        if (descr != null) {
            stmt.bindString(7, descr);
        }
 
        Byte isCustomize = entity.getIsCustomize();
        if (isCustomize != null) {
            stmt.bindLong(8, isCustomize);
        }
 
        Byte isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindLong(9, isActive);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(10, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(12, gmtUpdate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(13, updateBy);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(14, version);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(15, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset+0. A NULL id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DictRcTunnelDisease readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; it is not 0 when a query puts
        // other columns in front. Each field reads offset plus its ordinal and becomes null if
        // that column is NULL. Byte columns are read as short and cast to byte, so values written
        // from a Byte (-128 to 127) come back unchanged, but a stored 200 would come back as -56.
        DictRcTunnelDisease entity = new DictRcTunnelDisease( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : (byte) cursor.getShort(offset + 1), // affiliatedFacilities
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // diseaseGroupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // diseaseCode
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sort
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // descr
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7), // isCustomize
            cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8), // isActive
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtCreate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gmtUpdate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // updateBy
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // version
            cursor.isNull(offset + 14) ? null : (byte) cursor.getShort(offset + 14) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DictRcTunnelDisease entity, int offset) {
        // Overwrites every field of an existing instance from the same column positions. Fields
        // whose column is NULL are set to null, so no value from before the read survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAffiliatedFacilities(cursor.isNull(offset + 1) ? null : (byte) cursor.getShort(offset + 1));
        entity.setDiseaseGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDiseaseCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDescr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsCustomize(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
        entity.setIsActive(cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8));
        entity.setGmtCreate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGmtUpdate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdateBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVersion(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setIsDeleted(cursor.isNull(offset + 14) ? null : (byte) cursor.getShort(offset + 14));
     }
    
    /**
     * The key is the entity's own String id, so the SQLite rowId is ignored and the id already on
     * the entity is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(DictRcTunnelDisease entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(DictRcTunnelDisease entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DictRcTunnelDisease entity) {
        // Dereferences entity directly, so callers must pass a non-null entity. An entity whose id
        // is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that existing instances may be refilled in place
        // through the three-argument readEntity.
        return true;
    }
    
}
