/*
 * Maps RcTunnelDiseaseHistoryVo objects to rows of the t_rc_tunnel_disease_record_history SQLite
 * table and back, as a greenDAO AbstractDao keyed by a Long auto-increment id. createTable and
 * dropTable manage the table itself. The two bindValues methods copy an entity's 43 fields into a
 * prepared statement for writing. readKey and both readEntity methods pull values back out of a
 * query cursor. updateKeyAfterInsert, getKey and hasKey let the base class track the primary key.
 * All of these depend on one fixed column order: property index i is bound at statement position i
 * + 1 and read from cursor column offset + i, so adding, removing or reordering a column means
 * editing every method here together.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_rc_tunnel_disease_record_history".
*/
public class RcTunnelDiseaseHistoryVoDao extends AbstractDao<RcTunnelDiseaseHistoryVo, Long> {

    /**
     * Table name exposed for queries and for the base class; createTable and dropTable spell the
     * same name out as a literal, so a rename has to change all three places.
     */
    public static final String TABLENAME = "t_rc_tunnel_disease_record_history";

    /**
     * Properties of entity RcTunnelDiseaseHistoryVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, the entity field name, a primary-key flag
         * and the SQL column name. AutoId is the only one flagged as primary key and maps to the
         * "_id" column at ordinal 0, which is why readKey reads cursor column offset + 0.
         */
        public final static Property AutoId = new Property(0, Long.class, "autoId", true, "_id");
        /**
         * Id is an ordinary nullable text column, separate from the autoId key. createTable puts
         * no UNIQUE constraint on it, so two rows may share the same id or both hold NULL.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * Byte-typed properties such as this one are stored in INTEGER columns. They are widened
         * to long when bound and narrowed back to byte when read, so only values from -128 to 127
         * survive a round trip unchanged.
         */
        public final static Property AffiliatedFacilities = new Property(2, Byte.class, "affiliatedFacilities", false, "AFFILIATED_FACILITIES");
        public final static Property TaskStructId = new Property(3, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property CurTaskStructId = new Property(4, String.class, "curTaskStructId", false, "CUR_TASK_STRUCT_ID");
        public final static Property TunnelId = new Property(5, String.class, "tunnelId", false, "TUNNEL_ID");
        public final static Property TunnelTrunkId = new Property(6, String.class, "tunnelTrunkId", false, "TUNNEL_TRUNK_ID");
        public final static Property RelationId = new Property(7, String.class, "relationId", false, "RELATION_ID");
        public final static Property SourceRecordId = new Property(8, String.class, "sourceRecordId", false, "SOURCE_RECORD_ID");
        public final static Property SourceRecordGroupId = new Property(9, String.class, "sourceRecordGroupId", false, "SOURCE_RECORD_GROUP_ID");
        public final static Property StartStakeNo = new Property(10, String.class, "startStakeNo", false, "START_STAKE_NO");
        /**
         * Float-typed stake numbers live in REAL columns. They are bound with bindDouble and read
         * back with getFloat, so a value passes through double precision on the way in and float
         * precision on the way out.
         */
        public final static Property StartStakeNum = new Property(11, Float.class, "startStakeNum", false, "START_STAKE_NUM");
        public final static Property EndStakeNo = new Property(12, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property EndStakeNum = new Property(13, Float.class, "endStakeNum", false, "END_STAKE_NUM");
        public final static Property DefectStartStake = new Property(14, String.class, "defectStartStake", false, "DEFECT_START_STAKE");
        public final static Property DefectEndStake = new Property(15, String.class, "defectEndStake", false, "DEFECT_END_STAKE");
        public final static Property CheckItemId = new Property(16, String.class, "checkItemId", false, "CHECK_ITEM_ID");
        public final static Property CheckItemName = new Property(17, String.class, "checkItemName", false, "CHECK_ITEM_NAME");
        public final static Property CheckPartId = new Property(18, String.class, "checkPartId", false, "CHECK_PART_ID");
        public final static Property CheckPartName = new Property(19, String.class, "checkPartName", false, "CHECK_PART_NAME");
        public final static Property DiseaseGroupId = new Property(20, String.class, "diseaseGroupId", false, "DISEASE_GROUP_ID");
        public final static Property DiseaseGroupCode = new Property(21, String.class, "diseaseGroupCode", false, "DISEASE_GROUP_CODE");
        public final static Property DiseaseGroupName = new Property(22, String.class, "diseaseGroupName", false, "DISEASE_GROUP_NAME");
        public final static Property DiseaseId = new Property(23, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property DiseaseCode = new Property(24, String.class, "diseaseCode", false, "DISEASE_CODE");
        public final static Property DiseaseName = new Property(25, String.class, "diseaseName", false, "DISEASE_NAME");
        public final static Property TechnicalConditionValue = new Property(26, String.class, "technicalConditionValue", false, "TECHNICAL_CONDITION_VALUE");
        public final static Property RecommendTechnicalConditionValue = new Property(27, String.class, "recommendTechnicalConditionValue", false, "RECOMMEND_TECHNICAL_CONDITION_VALUE");
        public final static Property DevelopTrend = new Property(28, String.class, "developTrend", false, "DEVELOP_TREND");
        public final static Property ParamDevelopTrendId = new Property(29, String.class, "paramDevelopTrendId", false, "PARAM_DEVELOP_TREND_ID");
        public final static Property Remark = new Property(30, String.class, "remark", false, "REMARK");
        /**
         * IsCustomize, IsNewest and DataFrom follow the same Byte-to-INTEGER rule as
         * AffiliatedFacilities, at ordinals 31, 32 and 33.
         */
        public final static Property IsCustomize = new Property(31, Byte.class, "isCustomize", false, "IS_CUSTOMIZE");
        public final static Property IsNewest = new Property(32, Byte.class, "isNewest", false, "IS_NEWEST");
        public final static Property DataFrom = new Property(33, Byte.class, "dataFrom", false, "DATA_FROM");
        public final static Property GmtCreate = new Property(34, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(35, String.class, "createBy", false, "CREATE_BY");
        public final static Property GmtUpdate = new Property(36, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property UpdateBy = new Property(37, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property CreateUnitBy = new Property(38, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        /**
         * Integer-typed properties are bound with bindLong and read with getInt. Any value written
         * through this class therefore fits in the INTEGER column and comes back unchanged.
         */
        public final static Property Version = new Property(39, Integer.class, "version", false, "VERSION");
        public final static Property CollectModeType = new Property(40, Integer.class, "collectModeType", false, "COLLECT_MODE_TYPE");
        public final static Property TrackId = new Property(41, String.class, "trackId", false, "TRACK_ID");
        /**
         * Highest ordinal, 42, so the table has 43 columns. Statement bind positions run from 1 to
         * 43 and cursor offsets from offset + 0 to offset + 42.
         */
        public final static Property RelTempId = new Property(42, String.class, "relTempId", false, "REL_TEMP_ID");
    }


    /**
     * Builds the DAO from table configuration alone, without a DaoSession.
     */
    public RcTunnelDiseaseHistoryVoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands the DaoSession to the base class.
     */
    public RcTunnelDiseaseHistoryVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the clause makes the statement a no-op on an existing table. With
        // false, SQLite raises an error if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order in this statement fixes the positions every bind and read in this class
        // relies on. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when the
        // inserted value is NULL and does not reuse ids of deleted rows. No other column has a NOT
        // NULL constraint, which matches the null checks that skip binding.
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_tunnel_disease_record_history\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: autoId
                "\"ID\" TEXT," + // 1: id
                "\"AFFILIATED_FACILITIES\" INTEGER," + // 2: affiliatedFacilities
                "\"TASK_STRUCT_ID\" TEXT," + // 3: taskStructId
                "\"CUR_TASK_STRUCT_ID\" TEXT," + // 4: curTaskStructId
                "\"TUNNEL_ID\" TEXT," + // 5: tunnelId
                "\"TUNNEL_TRUNK_ID\" TEXT," + // 6: tunnelTrunkId
                "\"RELATION_ID\" TEXT," + // 7: relationId
                "\"SOURCE_RECORD_ID\" TEXT," + // 8: sourceRecordId
                "\"SOURCE_RECORD_GROUP_ID\" TEXT," + // 9: sourceRecordGroupId
                "\"START_STAKE_NO\" TEXT," + // 10: startStakeNo
                "\"START_STAKE_NUM\" REAL," + // 11: startStakeNum
                "\"END_STAKE_NO\" TEXT," + // 12: endStakeNo
                "\"END_STAKE_NUM\" REAL," + // 13: endStakeNum
                "\"DEFECT_START_STAKE\" TEXT," + // 14: defectStartStake
                "\"DEFECT_END_STAKE\" TEXT," + // 15: defectEndStake
                "\"CHECK_ITEM_ID\" TEXT," + // 16: checkItemId
                "\"CHECK_ITEM_NAME\" TEXT," + // 17: checkItemName
                "\"CHECK_PART_ID\" TEXT," + // 18: checkPartId
                "\"CHECK_PART_NAME\" TEXT," + // 19: checkPartName
                "\"DISEASE_GROUP_ID\" TEXT," + // 20: diseaseGroupId
                "\"DISEASE_GROUP_CODE\" TEXT," + // 21: diseaseGroupCode
                "\"DISEASE_GROUP_NAME\" TEXT," + // 22: diseaseGroupName
                "\"DISEASE_ID\" TEXT," + // 23: diseaseId
                "\"DISEASE_CODE\" TEXT," + // 24: diseaseCode
                "\"DISEASE_NAME\" TEXT," + // 25: diseaseName
                "\"TECHNICAL_CONDITION_VALUE\" TEXT," + // 26: technicalConditionValue
                "\"RECOMMEND_TECHNICAL_CONDITION_VALUE\" TEXT," + // 27: recommendTechnicalConditionValue
                "\"DEVELOP_TREND\" TEXT," + // 28: developTrend
                "\"PARAM_DEVELOP_TREND_ID\" TEXT," + // 29: paramDevelopTrendId
                "\"REMARK\" TEXT," + // 30: remark
                "\"IS_CUSTOMIZE\" INTEGER," + // 31: isCustomize
                "\"IS_NEWEST\" INTEGER," + // 32: isNewest
                "\"DATA_FROM\" INTEGER," + // 33: dataFrom
                "\"GMT_CREATE\" TEXT," + // 34: gmtCreate
                "\"CREATE_BY\" TEXT," + // 35: createBy
                "\"GMT_UPDATE\" TEXT," + // 36: gmtUpdate
                "\"UPDATE_BY\" TEXT," + // 37: updateBy
                "\"CREATE_UNIT_BY\" TEXT," + // 38: createUnitBy
                "\"VERSION\" INTEGER," + // 39: version
                "\"COLLECT_MODE_TYPE\" INTEGER," + // 40: collectModeType
                "\"TRACK_ID\" TEXT," + // 41: trackId
                "\"REL_TEMP_ID\" TEXT);"); // 42: relTempId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does nothing. With false, SQLite reports an
        // error for a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_tunnel_disease_record_history\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement through greenDAO's Database abstraction; the SQLiteStatement overload
     * below must bind the same positions with the same types. Each field is bound only when
     * non-null, and a skipped position stays NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcTunnelDiseaseHistoryVo entity) {
        // Clearing first is what makes a skipped null field write NULL. A statement that was
        // already used for another entity would otherwise still carry that entity's value at the
        // same position.
        stmt.clearBindings();
 
        // A null autoId leaves position 1 unbound, i.e. NULL, so SQLite picks the next key.
        // updateKeyAfterInsert then copies that key back into the entity. A non-null autoId is
        // written as given.
        Long autoId = entity.getAutoId();
        if (autoId != null) {
            stmt.bindLong(1, autoId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        // The Byte is unboxed and widened to long with its sign kept. For example, a byte of -1
        // binds as -1L, and reading it back with getShort and a byte cast gives -1 again.
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(3, affiliatedFacilities);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(4, taskStructId);
        }
 
        String curTaskStructId = entity.getCurTaskStructId();
        if (curTaskStructId != null) {
            stmt.bindString(5, curTaskStructId);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(6, tunnelId);
        }
 
        String tunnelTrunkId = entity.getTunnelTrunkId();
        if (tunnelTrunkId != null) {
            stmt.bindString(7, tunnelTrunkId);
        }
 
        String relationId = entity.getRelationId();
        if (relationId != null) {
            stmt.bindString(8, relationId);
        }
 
        String sourceRecordId = entity.getSourceRecordId();
        if (sourceRecordId != null) {
            stmt.bindString(9, sourceRecordId);
        }
 
        String sourceRecordGroupId = entity.getSourceRecordGroupId();
        if (sourceRecordGroupId != null) {
            stmt.bindString(10, sourceRecordGroupId);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(11, startStakeNo);
        }
 
        // The Float is widened to double for bindDouble. For example, 12.3f binds as roughly
        // 12.300000190734863, the exact double value of that float, and getFloat in readEntity
        // narrows it back to 12.3f.
        Float startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindDouble(12, startStakeNum);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(13, endStakeNo);
        }
 
        Float endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindDouble(14, endStakeNum);
        }
 
        String defectStartStake = entity.getDefectStartStake();
        if (defectStartStake != null) {
            stmt.bindString(15, defectStartStake);
        }
 
        String defectEndStake = entity.getDefectEndStake();
        if (defectEndStake != null) {
            stmt.bindString(16, defectEndStake);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(17, checkItemId);
        }
 
        String checkItemName = entity.getCheckItemName();
        if (checkItemName != null) {
            stmt.bindString(18, checkItemName);
        }
 
        String checkPartId = entity.getCheckPartId();
        if (checkPartId != null) {
            stmt.bindString(19, checkPartId);
        }
 
        String checkPartName = entity.getCheckPartName();
        if (checkPartName != null) {
            stmt.bindString(20, checkPartName);
        }
 
        String diseaseGroupId = entity.getDiseaseGroupId();
        if (diseaseGroupId != null) {
            stmt.bindString(21, diseaseGroupId);
        }
 
        String diseaseGroupCode = entity.getDiseaseGroupCode();
        if (diseaseGroupCode != null) {
            stmt.bindString(22, diseaseGroupCode);
        }
 
        String diseaseGroupName = entity.getDiseaseGroupName();
        if (diseaseGroupName != null) {
            stmt.bindString(23, diseaseGroupName);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(24, diseaseId);
        }
 
        String diseaseCode = entity.getDiseaseCode();
        if (diseaseCode != null) {
            stmt.bindString(25, diseaseCode);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(26, diseaseName);
        }
 
        // String fields are bound as they are. An empty string is stored as empty text, not NULL,
        // so after a read it comes back as "" rather than null.
        String technicalConditionValue = entity.getTechnicalConditionValue();
        if (technicalConditionValue != null) {
            stmt.bindString(27, technicalConditionValue);
        }
 
        String recommendTechnicalConditionValue = entity.getRecommendTechnicalConditionValue();
        if (recommendTechnicalConditionValue != null) {
            stmt.bindString(28, recommendTechnicalConditionValue);
        }
 
        String developTrend = entity.getDevelopTrend();
        if (developTrend != null) {
            stmt.bindString(29, developTrend);
        }
 
        String paramDevelopTrendId = entity.getParamDevelopTrendId();
        if (paramDevelopTrendId != null) {
            stmt.bindString(30, paramDevelopTrendId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(31, remark);
        }
 
        Byte isCustomize = entity.getIsCustomize();
        if (isCustomize != null) {
            stmt.bindLong(32, isCustomize);
        }
 
        Byte isNewest = entity.getIsNewest();
        if (isNewest != null) {
            stmt.bindLong(33, isNewest);
        }
 
        Byte dataFrom = entity.getDataFrom();
        if (dataFrom != null) {
            stmt.bindLong(34, dataFrom);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(35, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(36, createBy);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(37, gmtUpdate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(38, updateBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(39, createUnitBy);
        }
 
        // Integer is unboxed and widened to long. The full int range fits, so reading it back with
        // getInt restores the same value.
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(40, version);
        }
 
        Integer collectModeType = entity.getCollectModeType();
        if (collectModeType != null) {
            stmt.bindLong(41, collectModeType);
        }
 
        String trackId = entity.getTrackId();
        if (trackId != null) {
            stmt.bindString(42, trackId);
        }
 
        // Last position, 43, pairs with property ordinal 42 and cursor column offset + 42.
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(43, relTempId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but on a raw Android SQLiteStatement. The
     * base class chooses which one to call, so a column change made in only one of the two would
     * write different rows depending on the path taken.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcTunnelDiseaseHistoryVo entity) {
        // Clears leftovers from any earlier use of this statement, so fields skipped as null end
        // up NULL here too.
        stmt.clearBindings();
 
        // Same key rule as the other overload: a null autoId leaves position 1 NULL, so SQLite
        // assigns the key.
        Long autoId = entity.getAutoId();
        if (autoId != null) {
            stmt.bindLong(1, autoId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(3, affiliatedFacilities);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(4, taskStructId);
        }
 
        String curTaskStructId = entity.getCurTaskStructId();
        if (curTaskStructId != null) {
            stmt.bindString(5, curTaskStructId);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(6, tunnelId);
        }
 
        String tunnelTrunkId = entity.getTunnelTrunkId();
        if (tunnelTrunkId != null) {
            stmt.bindString(7, tunnelTrunkId);
        }
 
        String relationId = entity.getRelationId();
        if (relationId != null) {
            stmt.bindString(8, relationId);
        }
 
        String sourceRecordId = entity.getSourceRecordId();
        if (sourceRecordId != null) {
            stmt.bindString(9, sourceRecordId);
        }
 
        String sourceRecordGroupId = entity.getSourceRecordGroupId();
        if (sourceRecordGroupId != null) {
            stmt.bindString(10, sourceRecordGroupId);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(11, startStakeNo);
        }
 
        // Float to double widening, as in the other overload; both must stay bindDouble so the
        // REAL column gets the same value from either path.
        Float startStakeNum = entity.getStartStakeNum();
        if (startStakeNum != null) {
            stmt.bindDouble(12, startStakeNum);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(13, endStakeNo);
        }
 
        Float endStakeNum = entity.getEndStakeNum();
        if (endStakeNum != null) {
            stmt.bindDouble(14, endStakeNum);
        }
 
        String defectStartStake = entity.getDefectStartStake();
        if (defectStartStake != null) {
            stmt.bindString(15, defectStartStake);
        }
 
        String defectEndStake = entity.getDefectEndStake();
        if (defectEndStake != null) {
            stmt.bindString(16, defectEndStake);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(17, checkItemId);
        }
 
        String checkItemName = entity.getCheckItemName();
        if (checkItemName != null) {
            stmt.bindString(18, checkItemName);
        }
 
        String checkPartId = entity.getCheckPartId();
        if (checkPartId != null) {
            stmt.bindString(19, checkPartId);
        }
 
        String checkPartName = entity.getCheckPartName();
        if (checkPartName != null) {
            stmt.bindString(20, checkPartName);
        }
 
        String diseaseGroupId = entity.getDiseaseGroupId();
        if (diseaseGroupId != null) {
            stmt.bindString(21, diseaseGroupId);
        }
 
        String diseaseGroupCode = entity.getDiseaseGroupCode();
        if (diseaseGroupCode != null) {
            stmt.bindString(22, diseaseGroupCode);
        }
 
        String diseaseGroupName = entity.getDiseaseGroupName();
        if (diseaseGroupName != null) {
            stmt.bindString(23, diseaseGroupName);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(24, diseaseId);
        }
 
        String diseaseCode = entity.getDiseaseCode();
        if (diseaseCode != null) {
            stmt.bindString(25, diseaseCode);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(26, diseaseName);
        }
 
        String technicalConditionValue = entity.getTechnicalConditionValue();
        if (technicalConditionValue != null) {
            stmt.bindString(27, technicalConditionValue);
        }
 
        String recommendTechnicalConditionValue = entity.getRecommendTechnicalConditionValue();
        if (recommendTechnicalConditionValue != null) {
            stmt.bindString(28, recommendTechnicalConditionValue);
        }
 
        String developTrend = entity.getDevelopTrend();
        if (developTrend != null) {
            stmt.bindString(29, developTrend);
        }
 
        String paramDevelopTrendId = entity.getParamDevelopTrendId();
        if (paramDevelopTrendId != null) {
            stmt.bindString(30, paramDevelopTrendId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(31, remark);
        }
 
        Byte isCustomize = entity.getIsCustomize();
        if (isCustomize != null) {
            stmt.bindLong(32, isCustomize);
        }
 
        Byte isNewest = entity.getIsNewest();
        if (isNewest != null) {
            stmt.bindLong(33, isNewest);
        }
 
        // dataFrom goes to position 34 as a widened long, matching ordinal 33 and the INTEGER
        // column.
        Byte dataFrom = entity.getDataFrom();
        if (dataFrom != null) {
            stmt.bindLong(34, dataFrom);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(35, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(36, createBy);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(37, gmtUpdate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(38, updateBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(39, createUnitBy);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(40, version);
        }
 
        Integer collectModeType = entity.getCollectModeType();
        if (collectModeType != null) {
            stmt.bindLong(41, collectModeType);
        }
 
        String trackId = entity.getTrackId();
        if (trackId != null) {
            stmt.bindString(42, trackId);
        }
 
        // Final binding, at position 43. Any column added after relTempId needs position 44 in
        // both overloads and a matching cursor read at offset + 43.
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(43, relTempId);
        }
    }

    /**
     * Returns the primary key of the row at the cursor's current position, taken from the first
     * column of this entity's block.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null instead of 0, since getLong would return 0 for NULL. The
        // offset lets the entity's columns start partway through a wider row; with offset 5, the
        // key is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 43 consecutive cursor columns starting at offset. It tests
     * every column with isNull first, so any NULL becomes a null field rather than a zero or an
     * empty value.
     */
    @Override
    public RcTunnelDiseaseHistoryVo readEntity(Cursor cursor, int offset) {
        // Arguments are passed in property-ordinal order, so this list must match both the
        // entity's constructor and the column order. Byte fields are read with getShort and cast
        // to byte, which keeps only the low 8 bits; a stored 300 comes back as 44. Float fields go
        // through getFloat, and Integer fields through getInt.
        RcTunnelDiseaseHistoryVo entity = new RcTunnelDiseaseHistoryVo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // autoId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : (byte) cursor.getShort(offset + 2), // affiliatedFacilities
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskStructId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // curTaskStructId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tunnelId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tunnelTrunkId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // relationId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sourceRecordId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sourceRecordGroupId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // startStakeNo
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11), // startStakeNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // endStakeNo
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // endStakeNum
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // defectStartStake
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // defectEndStake
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // checkItemId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // checkItemName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // checkPartId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // checkPartName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // diseaseGroupId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // diseaseGroupCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // diseaseGroupName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // diseaseId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // diseaseCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // diseaseName
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // technicalConditionValue
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // recommendTechnicalConditionValue
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // developTrend
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // paramDevelopTrendId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // remark
            cursor.isNull(offset + 31) ? null : (byte) cursor.getShort(offset + 31), // isCustomize
            cursor.isNull(offset + 32) ? null : (byte) cursor.getShort(offset + 32), // isNewest
            cursor.isNull(offset + 33) ? null : (byte) cursor.getShort(offset + 33), // dataFrom
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // gmtCreate
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // createBy
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // gmtUpdate
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // updateBy
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // createUnitBy
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // version
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // collectModeType
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // trackId
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42) // relTempId
        );
        // The entity is handed back fully populated, including autoId, so the base class can key
        // it by that value.
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place from the same column layout as the constructing
     * readEntity. Every field is overwritten, so values set on the object but never saved are
     * lost.
     */
    @Override
    public void readEntity(Cursor cursor, RcTunnelDiseaseHistoryVo entity, int offset) {
        // A NULL column sets the field to null instead of leaving the old value, so after this
        // call the object mirrors the row exactly.
        entity.setAutoId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Same narrowing as in the constructing readEntity: getShort followed by a byte cast keeps
        // only the low 8 bits of the stored number.
        entity.setAffiliatedFacilities(cursor.isNull(offset + 2) ? null : (byte) cursor.getShort(offset + 2));
        entity.setTaskStructId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurTaskStructId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTunnelId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTunnelTrunkId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRelationId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSourceRecordId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSourceRecordGroupId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStartStakeNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // A REAL value is narrowed to float here, so the field can differ slightly from a double
        // that was written to the column by other means.
        entity.setStartStakeNum(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
        entity.setEndStakeNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEndStakeNum(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
        entity.setDefectStartStake(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDefectEndStake(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCheckItemId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCheckItemName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCheckPartId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCheckPartName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDiseaseGroupId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDiseaseGroupCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDiseaseGroupName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDiseaseId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDiseaseCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDiseaseName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTechnicalConditionValue(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRecommendTechnicalConditionValue(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDevelopTrend(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setParamDevelopTrendId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRemark(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // The three Byte columns at offsets 31 to 33 use the same getShort-and-cast read as
        // affiliatedFacilities.
        entity.setIsCustomize(cursor.isNull(offset + 31) ? null : (byte) cursor.getShort(offset + 31));
        entity.setIsNewest(cursor.isNull(offset + 32) ? null : (byte) cursor.getShort(offset + 32));
        entity.setDataFrom(cursor.isNull(offset + 33) ? null : (byte) cursor.getShort(offset + 33));
        entity.setGmtCreate(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCreateBy(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setGmtUpdate(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setUpdateBy(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setCreateUnitBy(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // Integer columns are read with getInt, matching how bindValues wrote them with bindLong.
        entity.setVersion(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setCollectModeType(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setTrackId(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        // Last column, at offset + 42; it must stay in step with position 43 in both bindValues
        // methods.
        entity.setRelTempId(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
     }
    
    /**
     * Receives the row id SQLite assigned on insert and stores it as the entity's key. Without
     * this step, a freshly inserted entity would keep a null autoId, and a later update or delete
     * through this DAO would have no key to match.
     */
    @Override
    protected final Long updateKeyAfterInsert(RcTunnelDiseaseHistoryVo entity, long rowId) {
        // Overwrites any autoId already set, so the entity always ends up holding the id of the
        // row that was actually written.
        entity.setAutoId(rowId);
        // The same value is returned so the base class can use it as this entity's key.
        return rowId;
    }
    
    /**
     * Returns the entity's primary key.
     */
    @Override
    public Long getKey(RcTunnelDiseaseHistoryVo entity) {
        // A null entity yields a null key instead of throwing, and a non-null entity with a null
        // autoId also yields null.
        if(entity != null) {
            return entity.getAutoId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already carries a key, for example after an insert or a read.
     */
    @Override
    public boolean hasKey(RcTunnelDiseaseHistoryVo entity) {
        // Unlike getKey, this dereferences the entity directly, so it expects a non-null argument;
        // passing null throws NullPointerException.
        return entity.getAutoId() != null;
    }

    /**
     * Fixed flag reported to the base class. This class itself writes into existing entities
     * through setters, in readEntity(cursor, entity, offset) and in updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
