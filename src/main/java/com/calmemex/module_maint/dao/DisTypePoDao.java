/*
 * Maps DisTypePo objects to rows of the SQLite table t_dis_type for greenDAO, keyed by a string
 * ID, with sixteen columns. createTable and dropTable manage the schema. The two bindValues
 * overloads write the fields into parameters 1 to 16, and readKey and both readEntity methods read
 * them back from a cursor at a given offset. Schema order, Properties ordinals, bind indices and
 * cursor offsets must therefore line up exactly. Fifteen fields are nullable. isNewly is a
 * primitive boolean that is always written and always read, which is stored as a NOT NULL 0 or 1.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.DisTypePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_type".
 */
public class DisTypePoDao extends AbstractDao<DisTypePo, String> {

    /**
     * The SQL strings in createTable and dropTable repeat this name literally, so a rename must
     * touch them as well.
     */
    public static final String TABLENAME = "t_dis_type";

    /**
     * Properties of entity DisTypePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 equals this column's cursor offset and its position in createTable, and it is
         * the only property flagged as primary key; its bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property PatrolItemId = new Property(1, String.class, "patrolItemId", false, "PATROL_ITEM_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property AttributeSet = new Property(4, String.class, "attributeSet", false, "ATTRIBUTE_SET");
        public final static Property Formula = new Property(5, String.class, "formula", false, "FORMULA");
        public final static Property GmtCreate = new Property(6, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(7, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property TenantId = new Property(8, String.class, "tenantId", false, "TENANT_ID");
        /**
         * Stored as INTEGER; the boxed Integer type allows null, which is written as SQL NULL.
         */
        public final static Property Sort = new Property(9, Integer.class, "sort", false, "SORT");
        /**
         * This and the following Byte properties are INTEGER columns whose values are narrowed to
         * byte when read.
         */
        public final static Property StructureType = new Property(10, Byte.class, "structureType", false, "STRUCTURE_TYPE");
        public final static Property Type = new Property(11, Byte.class, "type", false, "TYPE");
        public final static Property Status = new Property(12, Byte.class, "status", false, "STATUS");
        public final static Property IsDeleted = new Property(13, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property MaintenanceFlag = new Property(14, Byte.class, "maintenanceFlag", false, "MAINTENANCE_FLAG");
        /**
         * Uses the primitive boolean.class, so unlike every other property here it can never be
         * null, which is why its column is declared NOT NULL.
         */
        public final static Property IsNewly = new Property(15, boolean.class, "isNewly", false, "IS_NEWLY");
    };


    public DisTypePoDao(DaoConfig config) {
        super(config);
    }
    
    public DisTypePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes "CREATE TABLE IF NOT EXISTS" and is
        // harmless when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID and IS_NEWLY carry NOT NULL; inserting an entity whose id is null is rejected by
        // SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_type\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PATROL_ITEM_ID\" TEXT," + // 1: patrolItemId
                "\"NAME\" TEXT," + // 2: name
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"ATTRIBUTE_SET\" TEXT," + // 4: attributeSet
                "\"FORMULA\" TEXT," + // 5: formula
                "\"GMT_CREATE\" TEXT," + // 6: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 7: gmtUpdate
                "\"TENANT_ID\" TEXT," + // 8: tenantId
                "\"SORT\" INTEGER," + // 9: sort
                "\"STRUCTURE_TYPE\" INTEGER," + // 10: structureType
                "\"TYPE\" INTEGER," + // 11: type
                "\"STATUS\" INTEGER," + // 12: status
                "\"IS_DELETED\" INTEGER," + // 13: isDeleted
                "\"MAINTENANCE_FLAG\" INTEGER," + // 14: maintenanceFlag
                "\"IS_NEWLY\" INTEGER NOT NULL );"); // 15: isNewly
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing ifExists false makes dropping a missing table throw an SQL error instead of
        // silently succeeding.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_type\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisTypePo entity) {
        // Clearing is required because null fields are skipped; otherwise a reused compiled
        // statement would carry the previous entity's value into that parameter instead of NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, so id goes to 1 even though its cursor offset is 0.
            stmt.bindString(1, id);
        }
 
        String patrolItemId = entity.getPatrolItemId();
        if (patrolItemId != null) {
            stmt.bindString(2, patrolItemId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String attributeSet = entity.getAttributeSet();
        if (attributeSet != null) {
            stmt.bindString(5, attributeSet);
        }
 
        String formula = entity.getFormula();
        if (formula != null) {
            stmt.bindString(6, formula);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(8, gmtUpdate);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(9, tenantId);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer is unboxed and widened to long, so a sort of 3 binds 3L.
            stmt.bindLong(10, sort);
        }
 
        Byte structureType = entity.getStructureType();
        if (structureType != null) {
            // The Byte is widened to long with its sign preserved; for example, -2 binds -2L.
            stmt.bindLong(11, structureType);
        }
 
        Byte type = entity.getType();
        if (type != null) {
            stmt.bindLong(12, type);
        }
 
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(13, status);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(14, isDeleted);
        }
 
        Byte maintenanceFlag = entity.getMaintenanceFlag();
        if (maintenanceFlag != null) {
            stmt.bindLong(15, maintenanceFlag);
        }
        // isNewly has no null check because it is primitive, and it is always bound so the NOT
        // NULL column never receives NULL; true binds 1L and false binds 0L.
        stmt.bindLong(16, entity.getIsNewly() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DisTypePo entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; any change to
        // indices or fields must be made in both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String patrolItemId = entity.getPatrolItemId();
        if (patrolItemId != null) {
            stmt.bindString(2, patrolItemId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String attributeSet = entity.getAttributeSet();
        if (attributeSet != null) {
            stmt.bindString(5, attributeSet);
        }
 
        String formula = entity.getFormula();
        if (formula != null) {
            stmt.bindString(6, formula);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(8, gmtUpdate);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(9, tenantId);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(10, sort);
        }
 
        Byte structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindLong(11, structureType);
        }
 
        Byte type = entity.getType();
        if (type != null) {
            stmt.bindLong(12, type);
        }
 
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(13, status);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(14, isDeleted);
        }
 
        Byte maintenanceFlag = entity.getMaintenanceFlag();
        if (maintenanceFlag != null) {
            stmt.bindLong(15, maintenanceFlag);
        }
        stmt.bindLong(16, entity.getIsNewly() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0, so a key can be taken from a cursor row without
        // building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DisTypePo readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull because getInt and getShort return 0 for NULL.
        // Byte columns go through getShort and a byte cast, so out-of-range values wrap; for
        // example, 300 becomes 44. isNewly skips the null check: any nonzero value gives true, and
        // 0 gives false.
        DisTypePo entity = new DisTypePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // patrolItemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attributeSet
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // formula
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gmtCreate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtUpdate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // tenantId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // sort
            cursor.isNull(offset + 10) ? null : (byte) cursor.getShort(offset + 10), // structureType
            cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11), // type
            cursor.isNull(offset + 12) ? null : (byte) cursor.getShort(offset + 12), // status
            cursor.isNull(offset + 13) ? null : (byte) cursor.getShort(offset + 13), // isDeleted
            cursor.isNull(offset + 14) ? null : (byte) cursor.getShort(offset + 14), // maintenanceFlag
            cursor.getShort(offset + 15) != 0 // isNewly
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DisTypePo entity, int offset) {
        // Refreshes an existing object in place, including its id, applying the same per-column
        // null handling and byte casts as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPatrolItemId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAttributeSet(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFormula(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGmtCreate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGmtUpdate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTenantId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSort(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setStructureType(cursor.isNull(offset + 10) ? null : (byte) cursor.getShort(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11));
        entity.setStatus(cursor.isNull(offset + 12) ? null : (byte) cursor.getShort(offset + 12));
        entity.setIsDeleted(cursor.isNull(offset + 13) ? null : (byte) cursor.getShort(offset + 13));
        entity.setMaintenanceFlag(cursor.isNull(offset + 14) ? null : (byte) cursor.getShort(offset + 14));
        // A stored 0 sets false and any other value sets true; for example, a stored 2 sets true.
        entity.setIsNewly(cursor.getShort(offset + 15) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(DisTypePo entity, long rowId) {
        // rowId is ignored because the key is the string id, so the entity's existing id is
        // returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(DisTypePo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DisTypePo entity) {
        // The entity must not be null, since it is dereferenced directly; an entity whose id is
        // null reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks DisTypePo objects as mutable, so the library may assign keys and
        // refresh fields on existing instances through updateKeyAfterInsert and the three-argument
        // readEntity.
        return true;
    }
    
}
