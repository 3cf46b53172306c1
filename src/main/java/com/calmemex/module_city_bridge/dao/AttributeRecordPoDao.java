/*
 * Maps AttributeRecordPo objects to rows of the SQLite table t_attribute_record through greenDAO's
 * AbstractDao, keyed by the entity's own String id rather than a generated row id. The ordinals in
 * Properties, the column order in createTable, the 1-based bind positions in both bindValues
 * methods and the cursor offsets in readEntity all describe the same twelve-column layout. They
 * must change together, because every read and write uses positions, not names. Reads come back
 * through the two readEntity variants: one builds a new object, the other refreshes an existing
 * one.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.AttributeRecordPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_attribute_record".
*/
public class AttributeRecordPoDao extends AbstractDao<AttributeRecordPo, String> {

    /**
     * The same name is repeated as a literal in createTable and dropTable, so renaming the table
     * means editing all three places.
     */
    public static final String TABLENAME = "t_attribute_record";

    /**
     * Properties of entity AttributeRecordPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first constructor argument is the column's position, shared with bindValues and
         * readEntity, and the boolean marks the primary key; only Id sets it.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property AttributeCode = new Property(1, String.class, "attributeCode", false, "ATTRIBUTE_CODE");
        public final static Property AttributeId = new Property(2, String.class, "attributeId", false, "ATTRIBUTE_ID");
        public final static Property AttributeName = new Property(3, String.class, "attributeName", false, "ATTRIBUTE_NAME");
        public final static Property AttributeValue = new Property(4, String.class, "attributeValue", false, "ATTRIBUTE_VALUE");
        public final static Property DiseaseId = new Property(5, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property GmtCreate = new Property(6, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(7, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property RecordId = new Property(8, String.class, "recordId", false, "RECORD_ID");
        public final static Property TaskStructId = new Property(9, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property UploadDate = new Property(10, String.class, "uploadDate", false, "UPLOAD_DATE");
        /**
         * The only non-text column: a Byte in Java, stored as an SQLite INTEGER.
         */
        public final static Property AttributeType = new Property(11, Byte.class, "attributeType", false, "ATTRIBUTE_TYPE");
    }


    public AttributeRecordPoDao(DaoConfig config) {
        super(config);
    }
    
    public AttributeRecordPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running the create on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the positions used everywhere else, so a new column must go at
        // the end or every later index shifts.
        db.execSQL("CREATE TABLE " + constraint + "\"t_attribute_record\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ATTRIBUTE_CODE\" TEXT," + // 1: attributeCode
                "\"ATTRIBUTE_ID\" TEXT," + // 2: attributeId
                "\"ATTRIBUTE_NAME\" TEXT," + // 3: attributeName
                "\"ATTRIBUTE_VALUE\" TEXT," + // 4: attributeValue
                "\"DISEASE_ID\" TEXT," + // 5: diseaseId
                "\"GMT_CREATE\" TEXT," + // 6: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 7: gmtUpdate
                "\"RECORD_ID\" TEXT," + // 8: recordId
                "\"TASK_STRUCT_ID\" TEXT," + // 9: taskStructId
                "\"UPLOAD_DATE\" TEXT," + // 10: uploadDate
                "\"ATTRIBUTE_TYPE\" INTEGER);"); // 11: attributeType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table discards all stored records; ifExists avoids an error when the table
        // is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_attribute_record\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AttributeRecordPo entity) {
        // Clearing first matters because a statement may be reused: each null field below is
        // skipped, so without clearing it would keep the previous entity's value instead of
        // binding SQL NULL.
        stmt.clearBindings();
 
        // ID is declared PRIMARY KEY NOT NULL, so an entity with a null id is bound as NULL and
        // SQLite rejects the insert.
        String id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, so the value for Property ordinal n goes to position
            // n+1; for example, AttributeCode with ordinal 1 binds at 2.
            stmt.bindString(1, id);
        }
 
        String attributeCode = entity.getAttributeCode();
        if (attributeCode != null) {
            stmt.bindString(2, attributeCode);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(3, attributeId);
        }
 
        String attributeName = entity.getAttributeName();
        if (attributeName != null) {
            stmt.bindString(4, attributeName);
        }
 
        String attributeValue = entity.getAttributeValue();
        if (attributeValue != null) {
            stmt.bindString(5, attributeValue);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(6, diseaseId);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(8, gmtUpdate);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(9, recordId);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(10, taskStructId);
        }
 
        String uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindString(11, uploadDate);
        }
 
        Byte attributeType = entity.getAttributeType();
        if (attributeType != null) {
            // The Byte is widened to a long for the INTEGER column, so -3 is stored as -3 and 100
            // as 100.
            stmt.bindLong(12, attributeType);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AttributeRecordPo entity) {
        // Same binding as the DatabaseStatement variant, for a raw Android SQLiteStatement; the
        // two must stay identical or rows differ by code path.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String attributeCode = entity.getAttributeCode();
        if (attributeCode != null) {
            stmt.bindString(2, attributeCode);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(3, attributeId);
        }
 
        String attributeName = entity.getAttributeName();
        if (attributeName != null) {
            stmt.bindString(4, attributeName);
        }
 
        String attributeValue = entity.getAttributeValue();
        if (attributeValue != null) {
            stmt.bindString(5, attributeValue);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(6, diseaseId);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(7, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(8, gmtUpdate);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(9, recordId);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(10, taskStructId);
        }
 
        String uploadDate = entity.getUploadDate();
        if (uploadDate != null) {
            stmt.bindString(11, uploadDate);
        }
 
        Byte attributeType = entity.getAttributeType();
        if (attributeType != null) {
            stmt.bindLong(12, attributeType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; offset lets those columns start later in
        // a cursor that holds more than this table.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AttributeRecordPo readEntity(Cursor cursor, int offset) {
        // Arguments are read in column order and passed in the order the AttributeRecordPo
        // constructor expects, so both orders must keep matching.
        AttributeRecordPo entity = new AttributeRecordPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // attributeCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // attributeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // attributeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attributeValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // diseaseId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gmtCreate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gmtUpdate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // recordId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // taskStructId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // uploadDate
            cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11) // attributeType
        );
        // A NULL column yields a null field rather than an empty string or zero, and this holds
        // for the Byte column too.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AttributeRecordPo entity, int offset) {
        // Refreshes an existing instance in place, overwriting every field, including with null
        // where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAttributeCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttributeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttributeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAttributeValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDiseaseId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGmtCreate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGmtUpdate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRecordId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTaskStructId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUploadDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The value is read as a short and narrowed to byte, so anything outside -128..127 wraps;
        // a stored 300 comes back as 44 (300 - 256).
        entity.setAttributeType(cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(AttributeRecordPo entity, long rowId) {
        // Because the key is the entity's own id, the SQLite rowId is not used and nothing is
        // written back to the entity after insert.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AttributeRecordPo entity) {
        // A null entity gives a null key here instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AttributeRecordPo entity) {
        // Unlike getKey, this dereferences the entity, so passing null throws a
        // NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update operations run for this entity type; the row to
        // change is matched by the String key.
        return true;
    }
    
}
