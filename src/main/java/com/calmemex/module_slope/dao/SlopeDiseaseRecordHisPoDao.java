/*
 * Maps SlopeDiseaseRecordHisPo objects to rows of one SQLite table through greenDAO's AbstractDao,
 * with a String key. The nested Properties list the 24 columns in a fixed order. createTable and
 * dropTable manage the table, while the bindValues and readEntity methods convert between entity
 * fields and statement parameters or cursor columns by position. Every mapping depends on one
 * order: Property ordinal n is cursor column offset+n and bind parameter n+1. Date fields are
 * stored as INTEGER epoch milliseconds, and null fields stay SQL NULL in both directions. The key
 * methods use recordDiseaseId as the only identity, so an entity without it cannot be matched to a
 * row.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeDiseaseRecordHisPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_record_disease_his".
 */
public class SlopeDiseaseRecordHisPoDao extends AbstractDao<SlopeDiseaseRecordHisPo, String> {

    /**
     * Table name exposed to greenDAO; the same literal is repeated inside createTable and
     * dropTable, so a rename has to change all three places.
     */
    public static final String TABLENAME = "t_slope_record_disease_his";

    /**
     * Properties of entity SlopeDiseaseRecordHisPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark the primary key; each ordinal must equal the column's
         * position in createTable and its cursor offset in readEntity, and one less than its bind
         * index in bindValues.
         */
        public final static Property RecordDiseaseId = new Property(0, String.class, "recordDiseaseId", true, "RECORD_DISEASE_ID");
        public final static Property CheckId = new Property(1, String.class, "checkId", false, "CHECK_ID");
        public final static Property NodeId = new Property(2, String.class, "nodeId", false, "NODE_ID");
        /**
         * Integer columns are boxed so that a SQL NULL can map to a Java null instead of 0.
         */
        public final static Property DataSources = new Property(3, Integer.class, "dataSources", false, "DATA_SOURCES");
        public final static Property DiseaseId = new Property(4, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property Scale = new Property(5, String.class, "scale", false, "SCALE");
        public final static Property Adjustment = new Property(6, String.class, "adjustment", false, "ADJUSTMENT");
        public final static Property DiseaseGenInfo = new Property(7, String.class, "diseaseGenInfo", false, "DISEASE_GEN_INFO");
        public final static Property DiseaseStatus = new Property(8, Integer.class, "diseaseStatus", false, "DISEASE_STATUS");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        /**
         * Date columns are stored as INTEGER milliseconds since the epoch; for example a Date
         * whose getTime() is 1000 is written as 1000 and read back as new Date(1000).
         */
        public final static Property GmtCreate = new Property(10, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(11, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(12, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(13, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property IsDeleted = new Property(14, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property ProjectId = new Property(15, String.class, "projectId", false, "PROJECT_ID");
        public final static Property UploadStatus = new Property(16, Integer.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property EvaLevelId = new Property(17, String.class, "evaLevelId", false, "EVA_LEVEL_ID");
        public final static Property EvaIndexId = new Property(18, String.class, "evaIndexId", false, "EVA_INDEX_ID");
        public final static Property EvaContentId = new Property(19, String.class, "evaContentId", false, "EVA_CONTENT_ID");
        public final static Property EvaProjectId = new Property(20, String.class, "evaProjectId", false, "EVA_PROJECT_ID");
        public final static Property EvaCheckPoint = new Property(21, String.class, "evaCheckPoint", false, "EVA_CHECK_POINT");
        public final static Property SlopeId = new Property(22, String.class, "slopeId", false, "SLOPE_ID");
        /**
         * Last ordinal is 23, so the table has 24 columns and the statements use parameters 1 to
         * 24.
         */
        public final static Property LocalUpdate = new Property(23, java.util.Date.class, "localUpdate", false, "LOCAL_UPDATE");
    }


    /**
     * Creates the DAO from a DaoConfig alone, without an owning DaoSession.
     */
    public SlopeDiseaseRecordHisPoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also receives the owning DaoSession and hands it to AbstractDao along with the
     * config.
     */
    public SlopeDiseaseRecordHisPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // for an existing table; with false, SQLite raises an error if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here fixes the positions that readEntity and bindValues depend on;
        // RECORD_DISEASE_ID is TEXT PRIMARY KEY NOT NULL, so a row whose id is bound as NULL is
        // rejected, and a plain insert with an id already present violates the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_record_disease_his\" (" +
                "\"RECORD_DISEASE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: recordDiseaseId
                "\"CHECK_ID\" TEXT," + // 1: checkId
                "\"NODE_ID\" TEXT," + // 2: nodeId
                "\"DATA_SOURCES\" INTEGER," + // 3: dataSources
                "\"DISEASE_ID\" TEXT," + // 4: diseaseId
                "\"SCALE\" TEXT," + // 5: scale
                "\"ADJUSTMENT\" TEXT," + // 6: adjustment
                "\"DISEASE_GEN_INFO\" TEXT," + // 7: diseaseGenInfo
                "\"DISEASE_STATUS\" INTEGER," + // 8: diseaseStatus
                "\"REMARK\" TEXT," + // 9: remark
                "\"GMT_CREATE\" INTEGER," + // 10: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 11: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 12: createBy
                "\"UPDATE_BY\" TEXT," + // 13: updateBy
                "\"IS_DELETED\" INTEGER," + // 14: isDeleted
                "\"PROJECT_ID\" TEXT," + // 15: projectId
                "\"UPLOAD_STATUS\" INTEGER," + // 16: uploadStatus
                "\"EVA_LEVEL_ID\" TEXT," + // 17: evaLevelId
                "\"EVA_INDEX_ID\" TEXT," + // 18: evaIndexId
                "\"EVA_CONTENT_ID\" TEXT," + // 19: evaContentId
                "\"EVA_PROJECT_ID\" TEXT," + // 20: evaProjectId
                "\"EVA_CHECK_POINT\" TEXT," + // 21: evaCheckPoint
                "\"SLOPE_ID\" TEXT," + // 22: slopeId
                "\"LOCAL_UPDATE\" INTEGER);"); // 23: localUpdate
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes the table with all its rows; with ifExists false and no such table,
        // SQLite reports an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_record_disease_his\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity's 24 fields into the parameters of a compiled greenDAO DatabaseStatement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeDiseaseRecordHisPo entity) {
        // Clearing first resets every parameter to NULL; the statement is reused across entities,
        // so a field skipped below because it is null would otherwise keep the previous entity's
        // value.
        stmt.clearBindings();

        // Bind indexes are 1-based, one more than the Property ordinal: recordDiseaseId, ordinal
        // 0, goes to parameter 1.
        String recordDiseaseId = entity.getRecordDiseaseId();
        if (recordDiseaseId != null) {
            stmt.bindString(1, recordDiseaseId);
        }

        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(2, checkId);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(3, nodeId);
        }

        // Integer values unbox and widen to long for bindLong; a null leaves the parameter NULL
        // after clearBindings.
        Integer dataSources = entity.getDataSources();
        if (dataSources != null) {
            stmt.bindLong(4, dataSources);
        }

        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(5, diseaseId);
        }

        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(6, scale);
        }

        String adjustment = entity.getAdjustment();
        if (adjustment != null) {
            stmt.bindString(7, adjustment);
        }

        String diseaseGenInfo = entity.getDiseaseGenInfo();
        if (diseaseGenInfo != null) {
            stmt.bindString(8, diseaseGenInfo);
        }

        Integer diseaseStatus = entity.getDiseaseStatus();
        if (diseaseStatus != null) {
            stmt.bindLong(9, diseaseStatus);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }

        // Dates are bound as getTime() milliseconds to fit the INTEGER column; readEntity rebuilds
        // them with new Date(long).
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(11, gmtCreate.getTime());
        }

        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(12, gmtUpdate.getTime());
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(13, createBy);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(14, updateBy);
        }

        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(15, isDeleted);
        }

        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(16, projectId);
        }

        Integer uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindLong(17, uploadStatus);
        }

        String evaLevelId = entity.getEvaLevelId();
        if (evaLevelId != null) {
            stmt.bindString(18, evaLevelId);
        }

        String evaIndexId = entity.getEvaIndexId();
        if (evaIndexId != null) {
            stmt.bindString(19, evaIndexId);
        }

        String evaContentId = entity.getEvaContentId();
        if (evaContentId != null) {
            stmt.bindString(20, evaContentId);
        }

        String evaProjectId = entity.getEvaProjectId();
        if (evaProjectId != null) {
            stmt.bindString(21, evaProjectId);
        }

        String evaCheckPoint = entity.getEvaCheckPoint();
        if (evaCheckPoint != null) {
            stmt.bindString(22, evaCheckPoint);
        }

        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(23, slopeId);
        }

        // Parameter 24 is the last; adding a column means extending both bindValues overloads,
        // both readEntity methods, createTable and Properties in the same order.
        java.util.Date localUpdate = entity.getLocalUpdate();
        if (localUpdate != null) {
            stmt.bindLong(24, localUpdate.getTime());
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, written against Android's SQLiteStatement,
     * which greenDAO can use when the raw statement is an Android one; the two bodies must keep
     * identical indexes and conversions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeDiseaseRecordHisPo entity) {
        stmt.clearBindings();

        String recordDiseaseId = entity.getRecordDiseaseId();
        if (recordDiseaseId != null) {
            stmt.bindString(1, recordDiseaseId);
        }

        String checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindString(2, checkId);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(3, nodeId);
        }

        Integer dataSources = entity.getDataSources();
        if (dataSources != null) {
            stmt.bindLong(4, dataSources);
        }

        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(5, diseaseId);
        }

        String scale = entity.getScale();
        if (scale != null) {
            stmt.bindString(6, scale);
        }

        String adjustment = entity.getAdjustment();
        if (adjustment != null) {
            stmt.bindString(7, adjustment);
        }

        String diseaseGenInfo = entity.getDiseaseGenInfo();
        if (diseaseGenInfo != null) {
            stmt.bindString(8, diseaseGenInfo);
        }

        Integer diseaseStatus = entity.getDiseaseStatus();
        if (diseaseStatus != null) {
            stmt.bindLong(9, diseaseStatus);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }

        // As in the other overload, dates go out as epoch milliseconds at parameters 11, 12 and
        // 24.
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(11, gmtCreate.getTime());
        }

        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(12, gmtUpdate.getTime());
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(13, createBy);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(14, updateBy);
        }

        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(15, isDeleted);
        }

        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(16, projectId);
        }

        Integer uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindLong(17, uploadStatus);
        }

        String evaLevelId = entity.getEvaLevelId();
        if (evaLevelId != null) {
            stmt.bindString(18, evaLevelId);
        }

        String evaIndexId = entity.getEvaIndexId();
        if (evaIndexId != null) {
            stmt.bindString(19, evaIndexId);
        }

        String evaContentId = entity.getEvaContentId();
        if (evaContentId != null) {
            stmt.bindString(20, evaContentId);
        }

        String evaProjectId = entity.getEvaProjectId();
        if (evaProjectId != null) {
            stmt.bindString(21, evaProjectId);
        }

        String evaCheckPoint = entity.getEvaCheckPoint();
        if (evaCheckPoint != null) {
            stmt.bindString(22, evaCheckPoint);
        }

        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(23, slopeId);
        }

        java.util.Date localUpdate = entity.getLocalUpdate();
        if (localUpdate != null) {
            stmt.bindLong(24, localUpdate.getTime());
        }
    }

    /**
     * Returns the primary key from the cursor column at offset, the first of this entity's
     * columns; a NULL there yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SlopeDiseaseRecordHisPo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so column n is read at
        // offset+n; with offset 5, recordDiseaseId comes from column 5 and localUpdate from column
        // 28. Each column is checked with isNull first because getInt and getLong return
        // primitives and cannot report NULL. The arguments follow ordinal order, matching the
        // order the entity constructor takes them in.
        SlopeDiseaseRecordHisPo entity = new SlopeDiseaseRecordHisPo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // recordDiseaseId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nodeId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // dataSources
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // diseaseId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // scale
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // adjustment
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // diseaseGenInfo
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // diseaseStatus
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
                cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // gmtCreate
                cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // gmtUpdate
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createBy
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateBy
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // isDeleted
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // projectId
                cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // uploadStatus
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // evaLevelId
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // evaIndexId
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // evaContentId
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // evaProjectId
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // evaCheckPoint
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // slopeId
                cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)) // localUpdate
        );
        return entity;
    }

    /**
     * Refills an existing object instead of creating one; every field is overwritten, with null
     * wherever the column is NULL, so nothing from the object's previous state survives.
     */
    @Override
    public void readEntity(Cursor cursor, SlopeDiseaseRecordHisPo entity, int offset) {
        entity.setRecordDiseaseId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCheckId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNodeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDataSources(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDiseaseId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScale(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdjustment(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDiseaseGenInfo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDiseaseStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Same millisecond conversion as the constructing readEntity; columns at offsets 10, 11
        // and 23 are the Date fields.
        entity.setGmtCreate(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setGmtUpdate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setCreateBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsDeleted(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setProjectId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUploadStatus(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setEvaLevelId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEvaIndexId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEvaContentId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEvaProjectId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEvaCheckPoint(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSlopeId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLocalUpdate(cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)));
    }

    /**
     * The key is the application-supplied String id, not the SQLite row id, so rowId is ignored
     * and the entity's existing id is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(SlopeDiseaseRecordHisPo entity, long rowId) {
        return entity.getRecordDiseaseId();
    }

    @Override
    public String getKey(SlopeDiseaseRecordHisPo entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getRecordDiseaseId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so the caller must pass a non-null one; false means
     * no id is set, and such an entity cannot be matched to a row by key.
     */
    @Override
    public boolean hasKey(SlopeDiseaseRecordHisPo entity) {
        return entity.getRecordDiseaseId() != null;
    }

    /**
     * Returning true tells greenDAO that entities of this type may be updated in place, which the
     * in-place readEntity overload supports.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
