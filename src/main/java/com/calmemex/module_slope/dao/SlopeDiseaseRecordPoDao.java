/*
 * Maps SlopeDiseaseRecordPo objects to rows of the SQLite table t_slope_record_disease through
 * greenDAO's AbstractDao, keyed by the text column RECORD_DISEASE_ID. The static createTable and
 * dropTable methods build or remove the 25-column schema. The bindValues overloads write an
 * entity's fields into a prepared statement, and readKey and the readEntity methods read a cursor
 * row back. All of these share one column order, ordinals 0 to 24 in Properties, which is also the
 * CREATE TABLE order, the bind index minus one and the cursor offset. A column added or moved must
 * therefore change every one of them together.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_slope_record_disease".
*/
public class SlopeDiseaseRecordPoDao extends AbstractDao<SlopeDiseaseRecordPo, String> {

    /**
     * Must agree with the quoted table name written out in createTable and dropTable, because
     * those SQL strings do not read this constant.
     */
    public static final String TABLENAME = "t_slope_record_disease";

    /**
     * Properties of entity SlopeDiseaseRecordPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name,
         * and only this one has the primary-key flag set. The ordinal is the cursor offset used in
         * readEntity and one less than the bind index. For example, CheckId with ordinal 1 is
         * bound at index 2 and read at offset + 1.
         */
        public final static Property RecordDiseaseId = new Property(0, String.class, "recordDiseaseId", true, "RECORD_DISEASE_ID");
        public final static Property CheckId = new Property(1, String.class, "checkId", false, "CHECK_ID");
        public final static Property NodeId = new Property(2, String.class, "nodeId", false, "NODE_ID");
        public final static Property DataSources = new Property(3, Integer.class, "dataSources", false, "DATA_SOURCES");
        public final static Property DiseaseId = new Property(4, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property Scale = new Property(5, String.class, "scale", false, "SCALE");
        public final static Property ScaleValue = new Property(6, String.class, "scaleValue", false, "SCALE_VALUE");
        public final static Property Adjustment = new Property(7, String.class, "adjustment", false, "ADJUSTMENT");
        public final static Property DiseaseGenInfo = new Property(8, String.class, "diseaseGenInfo", false, "DISEASE_GEN_INFO");
        public final static Property DiseaseStatus = new Property(9, Integer.class, "diseaseStatus", false, "DISEASE_STATUS");
        public final static Property Remark = new Property(10, String.class, "remark", false, "REMARK");
        /**
         * Date properties live in INTEGER columns that hold the value of Date.getTime(), the
         * milliseconds since the epoch, rather than text dates.
         */
        public final static Property GmtCreate = new Property(11, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(12, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(13, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(14, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property IsDeleted = new Property(15, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property ProjectId = new Property(16, String.class, "projectId", false, "PROJECT_ID");
        public final static Property UploadStatus = new Property(17, Integer.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property EvaLevelId = new Property(18, String.class, "evaLevelId", false, "EVA_LEVEL_ID");
        public final static Property EvaIndexId = new Property(19, String.class, "evaIndexId", false, "EVA_INDEX_ID");
        public final static Property EvaContentId = new Property(20, String.class, "evaContentId", false, "EVA_CONTENT_ID");
        public final static Property EvaProjectId = new Property(21, String.class, "evaProjectId", false, "EVA_PROJECT_ID");
        public final static Property EvaCheckPoint = new Property(22, String.class, "evaCheckPoint", false, "EVA_CHECK_POINT");
        public final static Property SlopeId = new Property(23, String.class, "slopeId", false, "SLOPE_ID");
        public final static Property LocalUpdate = new Property(24, java.util.Date.class, "localUpdate", false, "LOCAL_UPDATE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, which carries the database and table metadata this
     * DAO works with.
     */
    public SlopeDiseaseRecordPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands the owning DaoSession to AbstractDao.
     */
    public SlopeDiseaseRecordPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS and does
        // nothing if the table is already there. When it is false, creating an existing table is
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types are only TEXT or INTEGER, and RECORD_DISEASE_ID is the sole NOT NULL
        // column, so every other field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_slope_record_disease\" (" +
                "\"RECORD_DISEASE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: recordDiseaseId
                "\"CHECK_ID\" TEXT," + // 1: checkId
                "\"NODE_ID\" TEXT," + // 2: nodeId
                "\"DATA_SOURCES\" INTEGER," + // 3: dataSources
                "\"DISEASE_ID\" TEXT," + // 4: diseaseId
                "\"SCALE\" TEXT," + // 5: scale
                "\"SCALE_VALUE\" TEXT," + // 6: scaleValue
                "\"ADJUSTMENT\" TEXT," + // 7: adjustment
                "\"DISEASE_GEN_INFO\" TEXT," + // 8: diseaseGenInfo
                "\"DISEASE_STATUS\" INTEGER," + // 9: diseaseStatus
                "\"REMARK\" TEXT," + // 10: remark
                "\"GMT_CREATE\" INTEGER," + // 11: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 12: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 13: createBy
                "\"UPDATE_BY\" TEXT," + // 14: updateBy
                "\"IS_DELETED\" INTEGER," + // 15: isDeleted
                "\"PROJECT_ID\" TEXT," + // 16: projectId
                "\"UPLOAD_STATUS\" INTEGER," + // 17: uploadStatus
                "\"EVA_LEVEL_ID\" TEXT," + // 18: evaLevelId
                "\"EVA_INDEX_ID\" TEXT," + // 19: evaIndexId
                "\"EVA_CONTENT_ID\" TEXT," + // 20: evaContentId
                "\"EVA_PROJECT_ID\" TEXT," + // 21: evaProjectId
                "\"EVA_CHECK_POINT\" TEXT," + // 22: evaCheckPoint
                "\"SLOPE_ID\" TEXT," + // 23: slopeId
                "\"LOCAL_UPDATE\" INTEGER);"); // 24: localUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns dropping an absent table into a no-op instead of an SQL error.
        // Dropping discards every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_slope_record_disease\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement that AbstractDao prepared, binding each non-null field
     * at its ordinal plus one. For example, diseaseStatus with ordinal 9 goes to index 10. Strings
     * use bindString, Integer fields are unboxed into bindLong, and Dates go through getTime()
     * into bindLong.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SlopeDiseaseRecordPo entity) {
        // Statements are reused from one entity to the next. Clearing first makes every field
        // skipped below bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        // A null key is left unbound and so becomes NULL, which the NOT NULL primary key column
        // refuses when the statement runs.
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
 
        // The null check comes before bindLong because passing a null Integer into its long
        // parameter would throw during unboxing. A null value is simply left as NULL.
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
 
        String scaleValue = entity.getScaleValue();
        if (scaleValue != null) {
            stmt.bindString(7, scaleValue);
        }
 
        String adjustment = entity.getAdjustment();
        if (adjustment != null) {
            stmt.bindString(8, adjustment);
        }
 
        String diseaseGenInfo = entity.getDiseaseGenInfo();
        if (diseaseGenInfo != null) {
            stmt.bindString(9, diseaseGenInfo);
        }
 
        Integer diseaseStatus = entity.getDiseaseStatus();
        if (diseaseStatus != null) {
            stmt.bindLong(10, diseaseStatus);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
 
        // A Date is bound as its millisecond count; for example, a Date 1500 ms after the epoch is
        // bound as 1500 at index 12.
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(12, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(13, gmtUpdate.getTime());
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(14, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(15, updateBy);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(16, isDeleted);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(17, projectId);
        }
 
        Integer uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindLong(18, uploadStatus);
        }
 
        String evaLevelId = entity.getEvaLevelId();
        if (evaLevelId != null) {
            stmt.bindString(19, evaLevelId);
        }
 
        String evaIndexId = entity.getEvaIndexId();
        if (evaIndexId != null) {
            stmt.bindString(20, evaIndexId);
        }
 
        String evaContentId = entity.getEvaContentId();
        if (evaContentId != null) {
            stmt.bindString(21, evaContentId);
        }
 
        String evaProjectId = entity.getEvaProjectId();
        if (evaProjectId != null) {
            stmt.bindString(22, evaProjectId);
        }
 
        String evaCheckPoint = entity.getEvaCheckPoint();
        if (evaCheckPoint != null) {
            stmt.bindString(23, evaCheckPoint);
        }
 
        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(24, slopeId);
        }
 
        // Index 25 is the last parameter and matches the 25th column, LOCAL_UPDATE, in
        // createTable.
        java.util.Date localUpdate = entity.getLocalUpdate();
        if (localUpdate != null) {
            stmt.bindLong(25, localUpdate.getTime());
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's own SQLiteStatement. The
     * two must keep identical indexes and conversions so both paths write the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SlopeDiseaseRecordPo entity) {
        // Cleared here for the same reason as in the other overload: a reused statement must not
        // carry values over from an earlier entity.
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
 
        String scaleValue = entity.getScaleValue();
        if (scaleValue != null) {
            stmt.bindString(7, scaleValue);
        }
 
        String adjustment = entity.getAdjustment();
        if (adjustment != null) {
            stmt.bindString(8, adjustment);
        }
 
        String diseaseGenInfo = entity.getDiseaseGenInfo();
        if (diseaseGenInfo != null) {
            stmt.bindString(9, diseaseGenInfo);
        }
 
        Integer diseaseStatus = entity.getDiseaseStatus();
        if (diseaseStatus != null) {
            stmt.bindLong(10, diseaseStatus);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(11, remark);
        }
 
        // Same millisecond conversion as the other overload, so a row reads back the same
        // whichever statement type wrote it.
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(12, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(13, gmtUpdate.getTime());
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(14, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(15, updateBy);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(16, isDeleted);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(17, projectId);
        }
 
        Integer uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindLong(18, uploadStatus);
        }
 
        String evaLevelId = entity.getEvaLevelId();
        if (evaLevelId != null) {
            stmt.bindString(19, evaLevelId);
        }
 
        String evaIndexId = entity.getEvaIndexId();
        if (evaIndexId != null) {
            stmt.bindString(20, evaIndexId);
        }
 
        String evaContentId = entity.getEvaContentId();
        if (evaContentId != null) {
            stmt.bindString(21, evaContentId);
        }
 
        String evaProjectId = entity.getEvaProjectId();
        if (evaProjectId != null) {
            stmt.bindString(22, evaProjectId);
        }
 
        String evaCheckPoint = entity.getEvaCheckPoint();
        if (evaCheckPoint != null) {
            stmt.bindString(23, evaCheckPoint);
        }
 
        String slopeId = entity.getSlopeId();
        if (slopeId != null) {
            stmt.bindString(24, slopeId);
        }
 
        java.util.Date localUpdate = entity.getLocalUpdate();
        if (localUpdate != null) {
            stmt.bindLong(25, localUpdate.getTime());
        }
    }

    /**
     * Reads the primary key from the first column of this entity's slice of the row. Offset is
     * where that slice starts: 0 for a plain query, and possibly larger when the row also holds
     * other columns.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SlopeDiseaseRecordPo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, passing arguments strictly in
        // column order. Each column is tested with isNull first because getInt and getLong may
        // return 0 for NULL, which would give a real 0 or a Date at the epoch instead of null.
        SlopeDiseaseRecordPo entity = new SlopeDiseaseRecordPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // recordDiseaseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nodeId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // dataSources
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // diseaseId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // scale
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // scaleValue
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // adjustment
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // diseaseGenInfo
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // diseaseStatus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // remark
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // gmtCreate
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // gmtUpdate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createBy
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updateBy
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // isDeleted
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // projectId
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // uploadStatus
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // evaLevelId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // evaIndexId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // evaContentId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // evaProjectId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // evaCheckPoint
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // slopeId
            cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)) // localUpdate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SlopeDiseaseRecordPo entity, int offset) {
        // Refills an existing entity in place from the same offsets as the constructor path. Every
        // field is assigned, and a NULL column sets the field to null, so nothing from the
        // entity's earlier state survives.
        entity.setRecordDiseaseId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCheckId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNodeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // INTEGER columns come back through getInt and are autoboxed for the Integer setter, so
        // NULL becomes null rather than 0.
        entity.setDataSources(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDiseaseId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScale(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setScaleValue(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAdjustment(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDiseaseGenInfo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDiseaseStatus(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The stored millisecond count is wrapped in a new Date, the reverse of the getTime() call
        // in bindValues.
        entity.setGmtCreate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setGmtUpdate(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setCreateBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateBy(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsDeleted(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setProjectId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUploadStatus(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setEvaLevelId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEvaIndexId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEvaContentId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setEvaProjectId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setEvaCheckPoint(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSlopeId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLocalUpdate(cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SlopeDiseaseRecordPo entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId from the insert is ignored and
        // the entity is left unchanged.
        return entity.getRecordDiseaseId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SlopeDiseaseRecordPo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getRecordDiseaseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SlopeDiseaseRecordPo entity) {
        // Returns true once a record id has been set. Nothing in this class generates one, so
        // callers must assign it before inserting.
        return entity.getRecordDiseaseId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that this entity can be changed after loading, as the
        // three-argument readEntity does through its setters.
        return true;
    }
    
}
