/*
 * Maps ParamPo objects to rows of the six-column table t_question_param for greenDAO, keyed by the
 * text PARAM_ID column. createTable and dropTable manage the schema, the two bindValues overloads
 * write an entity's fields into a statement, and readKey and the readEntity methods rebuild a key
 * or an object from a cursor row. All of them rely on one fixed column order, paramId, paramCode,
 * paramName, paramDescribe, parentId, orderNo, so a new column must be added at the same position
 * in the properties, the create statement, both bind methods and both read methods.
 */
package com.calmemex.module_questionnaire.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_questionnaire.po.ParamPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_question_param".
 */
public class ParamPoDao extends AbstractDao<ParamPo, String> {

    public static final String TABLENAME = "t_question_param";

    /**
     * Properties of entity ParamPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset and the bind index minus one; true marks it as the
         * primary key.
         */
        public final static Property ParamId = new Property(0, String.class, "paramId", true, "PARAM_ID");
        public final static Property ParamCode = new Property(1, String.class, "paramCode", false, "PARAM_CODE");
        public final static Property ParamName = new Property(2, String.class, "paramName", false, "PARAM_NAME");
        public final static Property ParamDescribe = new Property(3, String.class, "paramDescribe", false, "PARAM_DESCRIBE");
        public final static Property ParentId = new Property(4, String.class, "parentId", false, "PARENT_ID");
        /**
         * ORDER_NO is declared TEXT, so an ORDER BY on it compares strings: "10" sorts before "2".
         */
        public final static Property OrderNo = new Property(5, String.class, "orderNo", false, "ORDER_NO");
    }

    public ParamPoDao(DaoConfig config) {
        super(config);
    }

    public ParamPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The ifNotExists flag adds IF NOT EXISTS, so the call can be repeated on an existing
        // database without an error.
        db.execSQL("CREATE TABLE " + constraint + "\"t_question_param\" (" + //
                "\"PARAM_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: paramId
                "\"PARAM_CODE\" TEXT," + // 1: paramCode
                "\"PARAM_NAME\" TEXT," + // 2: paramName
                "\"PARAM_DESCRIBE\" TEXT," + // 3: paramDescribe
                "\"PARENT_ID\" TEXT," + // 4: parentId
                "\"ORDER_NO\" TEXT);"); // 5: orderNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_question_param\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ParamPo entity) {
        // Bindings are cleared first so no value from a previous entity remains; any null field is
        // then left unbound and stored as SQL NULL.
        stmt.clearBindings();
 
        // Bind index is the property ordinal plus one, from paramId at 1 up to orderNo at 6.
        String paramId = entity.getParamId();
        if (paramId != null) {
            stmt.bindString(1, paramId);
        }
 
        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(2, paramCode);
        }
 
        String paramName = entity.getParamName();
        if (paramName != null) {
            stmt.bindString(3, paramName);
        }
 
        String paramDescribe = entity.getParamDescribe();
        if (paramDescribe != null) {
            stmt.bindString(4, paramDescribe);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(5, parentId);
        }
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(6, orderNo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ParamPo entity) {
        stmt.clearBindings();
 
        String paramId = entity.getParamId();
        if (paramId != null) {
            stmt.bindString(1, paramId);
        }
 
        String paramCode = entity.getParamCode();
        if (paramCode != null) {
            stmt.bindString(2, paramCode);
        }
 
        String paramName = entity.getParamName();
        if (paramName != null) {
            stmt.bindString(3, paramName);
        }
 
        String paramDescribe = entity.getParamDescribe();
        if (paramDescribe != null) {
            stmt.bindString(4, paramDescribe);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(5, parentId);
        }
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(6, orderNo);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ParamPo readEntity(Cursor cursor, int offset) {
        // The offset lets the six columns start anywhere in a wider row; each is read at offset
        // plus its ordinal, and a NULL column becomes null.
        ParamPo entity = new ParamPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // paramId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // paramCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paramName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paramDescribe
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // parentId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // orderNo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ParamPo entity, int offset) {
        // Overwrites every field of an existing object from the row, in the same column order as
        // the constructor path.
        entity.setParamId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParamCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParamName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParamDescribe(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParentId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ParamPo entity, long rowId) {
        // The key is the string paramId set before insert, so the SQLite rowId is not used.
        return entity.getParamId();
    }
    
    @Override
    public String getKey(ParamPo entity) {
        if(entity != null) {
            // A null entity yields a null key instead of an exception.
            return entity.getParamId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ParamPo entity) {
        // Dereferences entity directly, so the caller must pass a non-null entity.
        return entity.getParamId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
