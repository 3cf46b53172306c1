/*
 * Maps RcTunnelDiseaseRecordAttribute objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a String id. Each entity holds one attribute's id, code, name, value and
 * unit, linked by recordId and taskStructId, plus creation and deletion fields. Every column is a
 * nullable reference type, so each one is null-checked when bound and when read, and only ID is
 * NOT NULL. The Properties ordinals, the createTable column order, the bind indexes in both
 * bindValues overloads and the readEntity offsets all follow the same twelve-column order and must
 * change together.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordAttribute;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_rc_tunnel_disease_record_attribute".
*/
public class RcTunnelDiseaseRecordAttributeDao extends AbstractDao<RcTunnelDiseaseRecordAttribute, String> {

    /**
     * Must match the quoted table name written out again in createTable and dropTable, which build
     * their SQL from their own literal.
     */
    public static final String TABLENAME = "t_rc_tunnel_disease_record_attribute";

    /**
     * Properties of entity RcTunnelDiseaseRecordAttribute.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 means this column is read at offset + 0 and bound at index 1. The true flag
         * marks it as the only primary-key property.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        /**
         * recordId and taskStructId are plain TEXT columns with no foreign-key constraint in the
         * created table, so the database does not check that they point to an existing row.
         */
        public final static Property RecordId = new Property(2, String.class, "recordId", false, "RECORD_ID");
        public final static Property AttributeId = new Property(3, String.class, "attributeId", false, "ATTRIBUTE_ID");
        public final static Property AttributeCode = new Property(4, String.class, "attributeCode", false, "ATTRIBUTE_CODE");
        public final static Property AttributeName = new Property(5, String.class, "attributeName", false, "ATTRIBUTE_NAME");
        /**
         * Stored as TEXT like every other attribute field, so a value is saved and returned as
         * exactly the string it was given, with no numeric conversion.
         */
        public final static Property AttributeValue = new Property(6, String.class, "attributeValue", false, "ATTRIBUTE_VALUE");
        public final static Property AttributeUnit = new Property(7, String.class, "attributeUnit", false, "ATTRIBUTE_UNIT");
        public final static Property GmtCreate = new Property(8, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(9, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(10, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        /**
         * Boxed Byte in an INTEGER column; null stays NULL, and values are narrowed to byte on
         * read.
         */
        public final static Property IsDeleted = new Property(11, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * Builds the DAO from its config alone; the next constructor also passes a DaoSession to
     * AbstractDao.
     */
    public RcTunnelDiseaseRecordAttributeDao(DaoConfig config) {
        super(config);
    }
    
    public RcTunnelDiseaseRecordAttributeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gets IF NOT EXISTS, so a repeat call on an existing
        // table does nothing; with false, execSQL throws when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_tunnel_disease_record_attribute\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"RECORD_ID\" TEXT," + // 2: recordId
                "\"ATTRIBUTE_ID\" TEXT," + // 3: attributeId
                "\"ATTRIBUTE_CODE\" TEXT," + // 4: attributeCode
                "\"ATTRIBUTE_NAME\" TEXT," + // 5: attributeName
                "\"ATTRIBUTE_VALUE\" TEXT," + // 6: attributeValue
                "\"ATTRIBUTE_UNIT\" TEXT," + // 7: attributeUnit
                "\"GMT_CREATE\" TEXT," + // 8: gmtCreate
                "\"CREATE_BY\" TEXT," + // 9: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 10: createUnitBy
                "\"IS_DELETED\" INTEGER);"); // 11: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does nothing; with false, execSQL throws on
        // the missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_tunnel_disease_record_attribute\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for an insert or update. Each field binds at its ordinal
     * plus one, e.g. attributeCode at ordinal 4 binds at index 5. The SQLiteStatement overload
     * below must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcTunnelDiseaseRecordAttribute entity) {
        // Null fields are skipped, not bound, so clearing first keeps a reused statement from
        // carrying the previous entity's value; each skipped index then binds as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(3, recordId);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(4, attributeId);
        }
 
        String attributeCode = entity.getAttributeCode();
        if (attributeCode != null) {
            stmt.bindString(5, attributeCode);
        }
 
        String attributeName = entity.getAttributeName();
        if (attributeName != null) {
            stmt.bindString(6, attributeName);
        }
 
        String attributeValue = entity.getAttributeValue();
        if (attributeValue != null) {
            stmt.bindString(7, attributeValue);
        }
 
        String attributeUnit = entity.getAttributeUnit();
        if (attributeUnit != null) {
            stmt.bindString(8, attributeUnit);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(10, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(11, createUnitBy);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte widens to long, e.g. (byte) 0 binds as 0L.
            stmt.bindLong(12, isDeleted);
        }
    }

    /**
     * Same twelve null-checked binds at the same indexes as the DatabaseStatement overload, for
     * Android's SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcTunnelDiseaseRecordAttribute entity) {
        // Same reason as the other overload: skipped nulls must not inherit a previous binding.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(3, recordId);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(4, attributeId);
        }
 
        String attributeCode = entity.getAttributeCode();
        if (attributeCode != null) {
            stmt.bindString(5, attributeCode);
        }
 
        String attributeName = entity.getAttributeName();
        if (attributeName != null) {
            stmt.bindString(6, attributeName);
        }
 
        String attributeValue = entity.getAttributeValue();
        if (attributeValue != null) {
            stmt.bindString(7, attributeValue);
        }
 
        String attributeUnit = entity.getAttributeUnit();
        if (attributeUnit != null) {
            stmt.bindString(8, attributeUnit);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(10, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(11, createUnitBy);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
    }

    /**
     * Reads just the key from the first column at offset; NULL yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcTunnelDiseaseRecordAttribute readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. offset lets these twelve columns start
        // anywhere in a wider cursor, e.g. offset 5 reads id from column 5 and isDeleted from
        // column 16. Every column is checked with isNull so NULL becomes null. isDeleted is read
        // as a short and cast to byte: 1 stays 1, while a stored 300 would wrap to 44.
        RcTunnelDiseaseRecordAttribute entity = new RcTunnelDiseaseRecordAttribute( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // recordId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // attributeId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attributeCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // attributeName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // attributeValue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // attributeUnit
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gmtCreate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createBy
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createUnitBy
            cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11) // isDeleted
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place through its setters, with the same offsets and
     * conversions as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, RcTunnelDiseaseRecordAttribute entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecordId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttributeId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAttributeCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAttributeName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAttributeValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAttributeUnit(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGmtCreate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateBy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateUnitBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Same short-to-byte narrowing as the constructor-based read.
        entity.setIsDeleted(cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11));
     }
    
    /**
     * The key is the String id the entity carries, not SQLite's row id, so rowId is ignored and
     * the entity's id is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(RcTunnelDiseaseRecordAttribute entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(RcTunnelDiseaseRecordAttribute entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as keyed only once its id is non-null.
     */
    @Override
    public boolean hasKey(RcTunnelDiseaseRecordAttribute entity) {
        return entity.getId() != null;
    }

    /**
     * Reports the entity as updateable; the in-place readEntity overwrites its fields through
     * setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
