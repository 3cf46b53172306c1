/*
 * Maps SlopeRecordAttributePo objects to rows of the t_slope_record_attribute SQLite table for
 * greenDAO's AbstractDao, keyed by the text column RECORD_ATTRIBUTE_ID. Writes go through
 * bindValues, which copies the nine entity fields into statement parameters 1 to 9. Reads go
 * through readEntity and readKey, which take the same fields from cursor columns offset+0 to
 * offset+8. The ordinals in Properties, the column order in createTable, the bind indices and the
 * cursor positions must stay in step, so adding or moving a column needs a matching change in each
 * of them. createTable and dropTable are static and act on a Database directly, without a DAO
 * instance.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeRecordAttributePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_record_attribute".
 */
public class SlopeRecordAttributePoDao extends AbstractDao<SlopeRecordAttributePo, String> {

    /**
     * The same name is also written literally in createTable and dropTable, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "t_slope_record_attribute";

    /**
     * Properties of entity SlopeRecordAttributePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Ordinal N matches cursor position offset+N and bind index N+1. Only
         * RecordAttributeId is flagged as the primary key.
         */
        public final static Property RecordAttributeId = new Property(0, String.class, "recordAttributeId", true, "RECORD_ATTRIBUTE_ID");
        public final static Property RecordDiseaseId = new Property(1, String.class, "recordDiseaseId", false, "RECORD_DISEASE_ID");
        public final static Property AttributeId = new Property(2, String.class, "attributeId", false, "ATTRIBUTE_ID");
        public final static Property OrigValue = new Property(3, String.class, "origValue", false, "ORIG_VALUE");
        public final static Property EvalValue = new Property(4, String.class, "evalValue", false, "EVAL_VALUE");
        public final static Property EvalOptionId = new Property(5, String.class, "evalOptionId", false, "EVAL_OPTION_ID");
        /**
         * These three Integer properties are stored in INTEGER columns and read back with getInt.
         * A null Integer is kept as SQL NULL rather than as zero.
         */
        public final static Property EvalOptionOrder = new Property(6, Integer.class, "evalOptionOrder", false, "EVAL_OPTION_ORDER");
        public final static Property MeoGroupId = new Property(7, Integer.class, "meoGroupId", false, "MEO_GROUP_ID");
        public final static Property ParamOrder = new Property(8, Integer.class, "paramOrder", false, "PARAM_ORDER");
    }


    public SlopeRecordAttributePoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to the base class together with the config; the one-argument form
     * above builds the DAO without a session.
     */
    public SlopeRecordAttributePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the key column is NOT NULL. Every other column accepts NULL, which is how null
        // entity fields are stored.
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_record_attribute\" (" +
                "\"RECORD_ATTRIBUTE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: recordAttributeId
                "\"RECORD_DISEASE_ID\" TEXT," + // 1: recordDiseaseId
                "\"ATTRIBUTE_ID\" TEXT," + // 2: attributeId
                "\"ORIG_VALUE\" TEXT," + // 3: origValue
                "\"EVAL_VALUE\" TEXT," + // 4: evalValue
                "\"EVAL_OPTION_ID\" TEXT," + // 5: evalOptionId
                "\"EVAL_OPTION_ORDER\" INTEGER," + // 6: evalOptionOrder
                "\"MEO_GROUP_ID\" INTEGER," + // 7: meoGroupId
                "\"PARAM_ORDER\" INTEGER);"); // 8: paramOrder
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_record_attribute\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeRecordAttributePo entity) {
        // The statement can be reused for several entities, and clearing resets every parameter to
        // NULL. A field that is null here is then simply left unbound and stays NULL, instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        String recordAttributeId = entity.getRecordAttributeId();
        if (recordAttributeId != null) {
            // Parameter indices are 1-based, so field ordinal 0 binds to index 1. A null key
            // leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert.
            stmt.bindString(1, recordAttributeId);
        }
 
        String recordDiseaseId = entity.getRecordDiseaseId();
        if (recordDiseaseId != null) {
            stmt.bindString(2, recordDiseaseId);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(3, attributeId);
        }
 
        String origValue = entity.getOrigValue();
        if (origValue != null) {
            stmt.bindString(4, origValue);
        }
 
        String evalValue = entity.getEvalValue();
        if (evalValue != null) {
            stmt.bindString(5, evalValue);
        }
 
        String evalOptionId = entity.getEvalOptionId();
        if (evalOptionId != null) {
            stmt.bindString(6, evalOptionId);
        }
 
        Integer evalOptionOrder = entity.getEvalOptionOrder();
        if (evalOptionOrder != null) {
            // The Integer is unboxed and widened to long for bindLong; for example, 3 binds as 3L.
            stmt.bindLong(7, evalOptionOrder);
        }
 
        Integer meoGroupId = entity.getMeoGroupId();
        if (meoGroupId != null) {
            stmt.bindLong(8, meoGroupId);
        }
 
        Integer paramOrder = entity.getParamOrder();
        if (paramOrder != null) {
            stmt.bindLong(9, paramOrder);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeRecordAttributePo entity) {
        // Makes the same bindings as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement. Both overloads must be changed together.
        stmt.clearBindings();
 
        String recordAttributeId = entity.getRecordAttributeId();
        if (recordAttributeId != null) {
            stmt.bindString(1, recordAttributeId);
        }
 
        String recordDiseaseId = entity.getRecordDiseaseId();
        if (recordDiseaseId != null) {
            stmt.bindString(2, recordDiseaseId);
        }
 
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(3, attributeId);
        }
 
        String origValue = entity.getOrigValue();
        if (origValue != null) {
            stmt.bindString(4, origValue);
        }
 
        String evalValue = entity.getEvalValue();
        if (evalValue != null) {
            stmt.bindString(5, evalValue);
        }
 
        String evalOptionId = entity.getEvalOptionId();
        if (evalOptionId != null) {
            stmt.bindString(6, evalOptionId);
        }
 
        Integer evalOptionOrder = entity.getEvalOptionOrder();
        if (evalOptionOrder != null) {
            stmt.bindLong(7, evalOptionOrder);
        }
 
        Integer meoGroupId = entity.getMeoGroupId();
        if (meoGroupId != null) {
            stmt.bindLong(8, meoGroupId);
        }
 
        Integer paramOrder = entity.getParamOrder();
        if (paramOrder != null) {
            stmt.bindLong(9, paramOrder);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeRecordAttributePo entity, long rowId) {
        // The key is the text id already held by the entity, so the SQLite rowId passed in is
        // ignored and nothing is written back to the entity.
        return entity.getRecordAttributeId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeRecordAttributePo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, offset+0 to offset+8. For example, with
        // offset 3 the key is read from column 3 and paramOrder from column 11. Each NULL column
        // becomes a Java null.
        SlopeRecordAttributePo entity = new SlopeRecordAttributePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // recordAttributeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // recordDiseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // attributeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // origValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // evalValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // evalOptionId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // evalOptionOrder
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // meoGroupId
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // paramOrder
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeRecordAttributePo entity, int offset) {
        // Overwrites every field of an existing entity in place, including setting null ones. No
        // value from the entity's earlier state survives.
        entity.setRecordAttributeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRecordDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttributeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrigValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEvalValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEvalOptionId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEvalOptionOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMeoGroupId(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setParamOrder(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    @Override
    public String getKey(SlopeRecordAttributePo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getRecordAttributeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeRecordAttributePo entity) {
        // Unlike getKey, this dereferences entity without a check, so the entity must be non-null.
        // An entity whose id is null counts as having no key.
        return entity.getRecordAttributeId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities of this type have setters, which the in-place readEntity overload uses;
        // returning true reports them to the base class as updateable.
        return true;
    }
    
}
