/*
 * Persists SlopeProDiseaseNodePo objects through greenDAO's AbstractDao in a five-column table:
 * three text columns, with the string id as the primary key, and two nullable integer columns.
 * Writing goes through bindValues, which fills statement parameters in column order and leaves
 * null fields unbound. Reading goes through readKey and the two readEntity variants, which pull
 * columns from a cursor starting at a given offset. The Properties ordinals, the CREATE column
 * list, the 1-based bind indices and the cursor offsets all encode the same order, so adding or
 * moving a column means editing each of them.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeProDiseaseNodePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "r_slope_pro_disease_node".
 */
public class SlopeProDiseaseNodePoDao extends AbstractDao<SlopeProDiseaseNodePo, String> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "r_slope_pro_disease_node";

    /**
     * Properties of entity SlopeProDiseaseNodePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0; the ordinal is also the cursor offset used by readKey.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property NodeId = new Property(1, String.class, "nodeId", false, "NODE_ID");
        public final static Property DiseaseId = new Property(2, String.class, "diseaseId", false, "DISEASE_ID");
        /**
         * OrderNo and IsFake use Integer rather than int, so a missing value is stored as NULL and
         * read back as null.
         */
        public final static Property OrderNo = new Property(3, Integer.class, "orderNo", false, "ORDER_NO");
        public final static Property IsFake = new Property(4, Integer.class, "isFake", false, "IS_FAKE");
    }


    public SlopeProDiseaseNodePoDao(DaoConfig config) {
        super(config);
    }
    
    public SlopeProDiseaseNodePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, repeating the call on an existing table does nothing; with false,
        // SQLite reports an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"r_slope_pro_disease_node\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NODE_ID\" TEXT," + // 1: nodeId
                "\"DISEASE_ID\" TEXT," + // 2: diseaseId
                "\"ORDER_NO\" INTEGER," + // 3: orderNo
                "\"IS_FAKE\" INTEGER);"); // 4: isFake
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"r_slope_pro_disease_node\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeProDiseaseNodePo entity) {
        // Because null fields are skipped, clearing first resets every parameter to NULL;
        // otherwise a reused statement would keep a value bound for the previous entity.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, and the NOT NULL primary key then rejects the
            // row.
            stmt.bindString(1, id);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(2, nodeId);
        }

        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(3, diseaseId);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            // The Integer is unboxed and widened to long, so an orderNo of 3 is bound as 3 at
            // parameter 4, one past its ordinal.
            stmt.bindLong(4, orderNo);
        }

        Integer isFake = entity.getIsFake();
        if (isFake != null) {
            stmt.bindLong(5, isFake);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeProDiseaseNodePo entity) {
        // Mirrors the DatabaseStatement overload for the plain Android statement; the two must
        // bind the same indices.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(2, nodeId);
        }

        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(3, diseaseId);
        }

        Integer orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindLong(4, orderNo);
        }

        Integer isFake = entity.getIsFake();
        if (isFake != null) {
            stmt.bindLong(5, isFake);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(SlopeProDiseaseNodePo entity, long rowId) {
        // The row key is the string id already on the entity, so the numeric rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SlopeProDiseaseNodePo readEntity(Cursor cursor, int offset) {
        // isNull is checked before getInt, so a NULL ORDER_NO or IS_FAKE comes back as null rather
        // than as whatever number getInt yields for NULL.
        SlopeProDiseaseNodePo entity = new SlopeProDiseaseNodePo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nodeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // diseaseId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // orderNo
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // isFake
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SlopeProDiseaseNodePo entity, int offset) {
        // Refills an existing object field by field in the same column order as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNodeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDiseaseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderNo(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsFake(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    @Override
    public String getKey(SlopeProDiseaseNodePo entity) {
        // Returns null for a null entity; hasKey below has no such check.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SlopeProDiseaseNodePo entity) {
        // AbstractDao.save uses this to choose between update and insert, so an entity with its id
        // set is treated as already stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class refresh existing objects in place through the
        // three-argument readEntity.
        return true;
    }
    
}
