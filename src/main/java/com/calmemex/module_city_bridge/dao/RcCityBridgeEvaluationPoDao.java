/*
 * Maps RcCityBridgeEvaluationPo objects to and from rows of the t_rc_city_bridge_evaluation SQLite
 * table through greenDAO's AbstractDao, keyed by the entity's String id. Properties fixes each
 * field's position, and that position is used three ways: as the column order in createTable, as
 * the bind index minus one in both bindValues overloads, and as the cursor column minus offset in
 * readKey and both readEntity methods. Writes go through bindValues and reads through readEntity,
 * while the base class uses getKey, hasKey and updateKeyAfterInsert to track identity. Dates are
 * stored as epoch milliseconds and Integer fields as SQLite integers, with null kept as SQL NULL
 * in both directions.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_rc_city_bridge_evaluation".
*/
public class RcCityBridgeEvaluationPoDao extends AbstractDao<RcCityBridgeEvaluationPo, String> {


    /**
     * The same name is also written literally in createTable and dropTable, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "t_rc_city_bridge_evaluation";

    /**
     * Properties of entity RcCityBridgeEvaluationPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * ordinal 0 is the only one flagged as key, and it is a String to match the DAO's String
         * key type.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property BridgeId = new Property(2, String.class, "bridgeId", false, "BRIDGE_ID");
        public final static Property EvaluationId = new Property(3, String.class, "evaluationId", false, "EVALUATION_ID");
        public final static Property EvaluationContent = new Property(4, String.class, "evaluationContent", false, "EVALUATION_CONTENT");
        public final static Property EvaluationDesc = new Property(5, String.class, "evaluationDesc", false, "EVALUATION_DESC");
        public final static Property Qualified = new Property(6, Integer.class, "qualified", false, "QUALIFIED");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        public final static Property Sort = new Property(8, Integer.class, "sort", false, "SORT");
        /**
         * Declared as Date but held in an INTEGER column as milliseconds; bindValues and
         * readEntity do the conversion.
         */
        public final static Property GmtCreate = new Property(9, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(10, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property IsDeleted = new Property(11, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property CreateBy = new Property(12, String.class, "createBy", false, "CREATE_BY");
        public final static Property TrackingId = new Property(13, String.class, "trackingId", false, "TRACKING_ID");
    }


    /**
     * Session-less form; the second constructor also passes the owning DaoSession to the base
     * class.
     */
    public RcCityBridgeEvaluationPoDao(DaoConfig config) {
        super(config);
    }
    
    public RcCityBridgeEvaluationPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing; with false, SQLite raises an error if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must follow the Property ordinals; ID is NOT NULL, so inserting an entity
        // whose id is null is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_city_bridge_evaluation\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"BRIDGE_ID\" TEXT," + // 2: bridgeId
                "\"EVALUATION_ID\" TEXT," + // 3: evaluationId
                "\"EVALUATION_CONTENT\" TEXT," + // 4: evaluationContent
                "\"EVALUATION_DESC\" TEXT," + // 5: evaluationDesc
                "\"QUALIFIED\" INTEGER," + // 6: qualified
                "\"REMARK\" TEXT," + // 7: remark
                "\"SORT\" INTEGER," + // 8: sort
                "\"GMT_CREATE\" INTEGER," + // 9: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 10: gmtUpdate
                "\"IS_DELETED\" INTEGER," + // 11: isDeleted
                "\"CREATE_BY\" TEXT," + // 12: createBy
                "\"TRACKING_ID\" TEXT);"); // 13: trackingId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_city_bridge_evaluation\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity to an insert or update statement: the field with ordinal n goes to
     * parameter n + 1, because SQLite parameters start at 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcCityBridgeEvaluationPo entity) {
        // Statements are reused, so bindings are cleared first; otherwise a null field that is
        // skipped below would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(3, bridgeId);
        }
 
        String evaluationId = entity.getEvaluationId();
        if (evaluationId != null) {
            stmt.bindString(4, evaluationId);
        }
 
        String evaluationContent = entity.getEvaluationContent();
        if (evaluationContent != null) {
            stmt.bindString(5, evaluationContent);
        }
 
        String evaluationDesc = entity.getEvaluationDesc();
        if (evaluationDesc != null) {
            stmt.bindString(6, evaluationDesc);
        }
 
        // The Integer is unboxed and widened to long for bindLong; when it is null, parameter 7
        // stays unbound and is written as NULL.
        Integer qualified = entity.getQualified();
        if (qualified != null) {
            stmt.bindLong(7, qualified);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(9, sort);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            // Stored as epoch milliseconds; a Date whose getTime() is 1500 is bound as 1500, and
            // readEntity turns it back into new Date(1500).
            stmt.bindLong(10, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(11, gmtUpdate.getTime());
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(13, createBy);
        }
 
        String trackingId = entity.getTrackingId();
        if (trackingId != null) {
            stmt.bindString(14, trackingId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * must stay in step, or rows written through each path would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcCityBridgeEvaluationPo entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(3, bridgeId);
        }
 
        String evaluationId = entity.getEvaluationId();
        if (evaluationId != null) {
            stmt.bindString(4, evaluationId);
        }
 
        String evaluationContent = entity.getEvaluationContent();
        if (evaluationContent != null) {
            stmt.bindString(5, evaluationContent);
        }
 
        String evaluationDesc = entity.getEvaluationDesc();
        if (evaluationDesc != null) {
            stmt.bindString(6, evaluationDesc);
        }
 
        Integer qualified = entity.getQualified();
        if (qualified != null) {
            stmt.bindLong(7, qualified);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(9, sort);
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(10, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(11, gmtUpdate.getTime());
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(13, createBy);
        }
 
        String trackingId = entity.getTrackingId();
        if (trackingId != null) {
            stmt.bindString(14, trackingId);
        }
    }

    /**
     * Reads only the id column at offset + 0; offset is where this entity's columns begin in the
     * cursor row, which is 0 unless other columns come first.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcCityBridgeEvaluationPo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, so the arguments must follow
        // ordinal order; each NULL column becomes null rather than 0 or an empty string.
        RcCityBridgeEvaluationPo entity = new RcCityBridgeEvaluationPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bridgeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // evaluationId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // evaluationContent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // evaluationDesc
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // qualified
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sort
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // gmtCreate
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // gmtUpdate
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // isDeleted
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createBy
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // trackingId
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the row, id included, so that no field keeps a value from
     * before the read.
     */
    @Override
    public void readEntity(Cursor cursor, RcCityBridgeEvaluationPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBridgeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEvaluationId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEvaluationContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEvaluationDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQualified(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSort(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setGmtCreate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setGmtUpdate(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setIsDeleted(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCreateBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTrackingId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /**
     * The key is the text id, not the SQLite rowId, so rowId is ignored and the id already on the
     * entity is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(RcCityBridgeEvaluationPo entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null both for a null entity and for an entity without an id.
     */
    @Override
    public String getKey(RcCityBridgeEvaluationPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; it is true only when an id is set.
     */
    @Override
    public boolean hasKey(RcCityBridgeEvaluationPo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks these entities as changeable through their setters, which the in-place
     * readEntity relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
