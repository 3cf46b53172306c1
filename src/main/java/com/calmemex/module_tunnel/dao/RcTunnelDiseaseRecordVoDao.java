/*
 * Maps RcTunnelDiseaseRecordVo objects to rows of the SQLite table t_rc_tunnel_disease_record
 * through greenDAO's AbstractDao, keyed by a string id. The Properties table gives each field a
 * position from 0 to 40, and four places must agree on it: the column order in createTable, the
 * 1-based parameter index used by both bindValues overloads (position plus one), and the cursor
 * column read by both readEntity methods (offset plus position). On writes, the inherited DAO
 * machinery prepares a statement and calls bindValues. On reads it positions a cursor and calls
 * readEntity or readKey. Because the primary key is text taken from the entity, the SQLite row id
 * is never used as the key.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_rc_tunnel_disease_record".
*/
public class RcTunnelDiseaseRecordVoDao extends AbstractDao<RcTunnelDiseaseRecordVo, String> {

    /**
     * Table name for the DAO configuration; createTable and dropTable repeat it as a quoted
     * literal, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "t_rc_tunnel_disease_record";

    /**
     * Properties of entity RcTunnelDiseaseRecordVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the field's ordinal, Java type, field name, a primary-key flag and
         * the column name. Id is the only entry flagged as the primary key, matching the TEXT
         * PRIMARY KEY NOT NULL column. Its ordinal 0 makes it the first column, bind parameter 1
         * and cursor column offset plus 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Byte-typed fields such as this one live in an INTEGER column: writes widen the byte to a
         * long, and reads fetch a short and narrow it back to a byte.
         */
        public final static Property AffiliatedFacilities = new Property(1, Byte.class, "affiliatedFacilities", false, "AFFILIATED_FACILITIES");
        public final static Property TaskStructId = new Property(2, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property TunnelId = new Property(3, String.class, "tunnelId", false, "TUNNEL_ID");
        public final static Property TunnelTrunkId = new Property(4, String.class, "tunnelTrunkId", false, "TUNNEL_TRUNK_ID");
        public final static Property RelationId = new Property(5, String.class, "relationId", false, "RELATION_ID");
        public final static Property SourceRecordId = new Property(6, String.class, "sourceRecordId", false, "SOURCE_RECORD_ID");
        public final static Property SourceRecordGroupId = new Property(7, String.class, "sourceRecordGroupId", false, "SOURCE_RECORD_GROUP_ID");
        /**
         * Stake columns, here and in the defect stake entries below, are TEXT, so a QueryBuilder
         * condition or ordering on these Properties compares strings rather than numbers; for
         * example 9 sorts after 10 because the first characters compared are 9 and 1.
         */
        public final static Property StartStakeNo = new Property(8, String.class, "startStakeNo", false, "START_STAKE_NO");
        public final static Property EndStakeNo = new Property(9, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property DefectStartStake = new Property(10, String.class, "defectStartStake", false, "DEFECT_START_STAKE");
        public final static Property DefectEndStake = new Property(11, String.class, "defectEndStake", false, "DEFECT_END_STAKE");
        public final static Property CheckItemId = new Property(12, String.class, "checkItemId", false, "CHECK_ITEM_ID");
        public final static Property CheckItemName = new Property(13, String.class, "checkItemName", false, "CHECK_ITEM_NAME");
        public final static Property CheckPartId = new Property(14, String.class, "checkPartId", false, "CHECK_PART_ID");
        public final static Property CheckPartName = new Property(15, String.class, "checkPartName", false, "CHECK_PART_NAME");
        public final static Property DiseaseGroupId = new Property(16, String.class, "diseaseGroupId", false, "DISEASE_GROUP_ID");
        public final static Property DiseaseGroupCode = new Property(17, String.class, "diseaseGroupCode", false, "DISEASE_GROUP_CODE");
        public final static Property DiseaseGroupName = new Property(18, String.class, "diseaseGroupName", false, "DISEASE_GROUP_NAME");
        public final static Property DiseaseId = new Property(19, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property DiseaseCode = new Property(20, String.class, "diseaseCode", false, "DISEASE_CODE");
        public final static Property DiseaseName = new Property(21, String.class, "diseaseName", false, "DISEASE_NAME");
        public final static Property TechnicalConditionValue = new Property(22, String.class, "technicalConditionValue", false, "TECHNICAL_CONDITION_VALUE");
        public final static Property RecommendTechnicalConditionValue = new Property(23, String.class, "recommendTechnicalConditionValue", false, "RECOMMEND_TECHNICAL_CONDITION_VALUE");
        public final static Property DevelopTrend = new Property(24, String.class, "developTrend", false, "DEVELOP_TREND");
        public final static Property ParamDevelopTrendId = new Property(25, String.class, "paramDevelopTrendId", false, "PARAM_DEVELOP_TREND_ID");
        public final static Property Remark = new Property(26, String.class, "remark", false, "REMARK");
        /**
         * IS_CUSTOMIZE, IS_NEWEST and DATA_FROM are nullable Byte values rather than booleans, so
         * each can hold null or any byte value, not only two states.
         */
        public final static Property IsCustomize = new Property(27, Byte.class, "isCustomize", false, "IS_CUSTOMIZE");
        public final static Property IsNewest = new Property(28, Byte.class, "isNewest", false, "IS_NEWEST");
        public final static Property DataFrom = new Property(29, Byte.class, "dataFrom", false, "DATA_FROM");
        /**
         * GMT_CREATE and GMT_UPDATE are also TEXT, so ordering by them follows time only if every
         * stored value uses the same fixed-width format.
         */
        public final static Property GmtCreate = new Property(30, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property CreateBy = new Property(31, String.class, "createBy", false, "CREATE_BY");
        public final static Property GmtUpdate = new Property(32, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property UpdateBy = new Property(33, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property CreateUnitBy = new Property(34, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        /**
         * Nullable Integer, bound with bindLong when set and read with getInt, so a NULL column
         * yields a null version rather than zero.
         */
        public final static Property Version = new Property(35, Integer.class, "version", false, "VERSION");
        /**
         * The only primitive field. Because boolean.class can never be null, its column is INTEGER
         * NOT NULL and it is bound and read without any null check, as 1 for true and 0 for false.
         */
        public final static Property LocUpperTag = new Property(36, boolean.class, "locUpperTag", false, "LOC_UPPER_TAG");
        public final static Property AutoRecordId = new Property(37, String.class, "autoRecordId", false, "AUTO_RECORD_ID");
        /**
         * Nullable Integer, so an unset collect mode is stored as NULL and stays distinct from a
         * stored 0.
         */
        public final static Property CollectModeType = new Property(38, Integer.class, "collectModeType", false, "COLLECT_MODE_TYPE");
        public final static Property TrackId = new Property(39, String.class, "trackId", false, "TRACK_ID");
        /**
         * Last ordinal, 40: the table therefore has 41 columns, the highest bind index is 41 and
         * readEntity reads up to offset plus 40. A new property would take ordinal 41 and needs
         * matching edits in createTable, both bindValues methods and both readEntity methods.
         */
        public final static Property RelTempId = new Property(40, String.class, "relTempId", false, "REL_TEMP_ID");
    }


    /**
     * Constructor taking only the table configuration; the superclass receives no session object.
     */
    public RcTunnelDiseaseRecordVoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor for a DAO that belongs to a session; both arguments are handed unchanged to
     * AbstractDao.
     */
    public RcTunnelDiseaseRecordVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing. With false, an existing table
        // makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, since bindValues and readEntity
        // address columns by position. String fields map to TEXT, and Byte, Integer and boolean
        // fields map to INTEGER. Only ID and LOC_UPPER_TAG carry NOT NULL, so every other column
        // accepts NULL for a missing value.
        db.execSQL("CREATE TABLE " + constraint + "\"t_rc_tunnel_disease_record\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"AFFILIATED_FACILITIES\" INTEGER," + // 1: affiliatedFacilities
                "\"TASK_STRUCT_ID\" TEXT," + // 2: taskStructId
                "\"TUNNEL_ID\" TEXT," + // 3: tunnelId
                "\"TUNNEL_TRUNK_ID\" TEXT," + // 4: tunnelTrunkId
                "\"RELATION_ID\" TEXT," + // 5: relationId
                "\"SOURCE_RECORD_ID\" TEXT," + // 6: sourceRecordId
                "\"SOURCE_RECORD_GROUP_ID\" TEXT," + // 7: sourceRecordGroupId
                "\"START_STAKE_NO\" TEXT," + // 8: startStakeNo
                "\"END_STAKE_NO\" TEXT," + // 9: endStakeNo
                "\"DEFECT_START_STAKE\" TEXT," + // 10: defectStartStake
                "\"DEFECT_END_STAKE\" TEXT," + // 11: defectEndStake
                "\"CHECK_ITEM_ID\" TEXT," + // 12: checkItemId
                "\"CHECK_ITEM_NAME\" TEXT," + // 13: checkItemName
                "\"CHECK_PART_ID\" TEXT," + // 14: checkPartId
                "\"CHECK_PART_NAME\" TEXT," + // 15: checkPartName
                "\"DISEASE_GROUP_ID\" TEXT," + // 16: diseaseGroupId
                "\"DISEASE_GROUP_CODE\" TEXT," + // 17: diseaseGroupCode
                "\"DISEASE_GROUP_NAME\" TEXT," + // 18: diseaseGroupName
                "\"DISEASE_ID\" TEXT," + // 19: diseaseId
                "\"DISEASE_CODE\" TEXT," + // 20: diseaseCode
                "\"DISEASE_NAME\" TEXT," + // 21: diseaseName
                "\"TECHNICAL_CONDITION_VALUE\" TEXT," + // 22: technicalConditionValue
                "\"RECOMMEND_TECHNICAL_CONDITION_VALUE\" TEXT," + // 23: recommendTechnicalConditionValue
                "\"DEVELOP_TREND\" TEXT," + // 24: developTrend
                "\"PARAM_DEVELOP_TREND_ID\" TEXT," + // 25: paramDevelopTrendId
                "\"REMARK\" TEXT," + // 26: remark
                "\"IS_CUSTOMIZE\" INTEGER," + // 27: isCustomize
                "\"IS_NEWEST\" INTEGER," + // 28: isNewest
                "\"DATA_FROM\" INTEGER," + // 29: dataFrom
                "\"GMT_CREATE\" TEXT," + // 30: gmtCreate
                "\"CREATE_BY\" TEXT," + // 31: createBy
                "\"GMT_UPDATE\" TEXT," + // 32: gmtUpdate
                "\"UPDATE_BY\" TEXT," + // 33: updateBy
                "\"CREATE_UNIT_BY\" TEXT," + // 34: createUnitBy
                "\"VERSION\" INTEGER," + // 35: version
                "\"LOC_UPPER_TAG\" INTEGER NOT NULL ," + // 36: locUpperTag
                "\"AUTO_RECORD_ID\" TEXT," + // 37: autoRecordId
                "\"COLLECT_MODE_TYPE\" INTEGER," + // 38: collectModeType
                "\"TRACK_ID\" TEXT," + // 39: trackId
                "\"REL_TEMP_ID\" TEXT);"); // 40: relTempId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this becomes DROP TABLE IF EXISTS, which does nothing when the table
        // is missing; with false, a missing table is an SQL error. Dropping removes every stored
        // record along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_rc_tunnel_disease_record\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RcTunnelDiseaseRecordVo entity) {
        // Clearing first resets all 41 parameters to NULL, because a cached statement may still
        // hold values from a previous entity. A field that is null here is simply skipped below;
        // without the clear it would keep the earlier entity's value.
        stmt.clearBindings();
 
        // The bind index is the property ordinal plus one, because statement parameters start at
        // 1; id, ordinal 0, goes to parameter 1. If id is null the parameter stays NULL, and the
        // NOT NULL primary key constraint makes SQLite reject such an insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // bindLong widens the Byte to a long, so a value of 3 is written as the integer 3; a null
        // Byte leaves the parameter NULL.
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(2, affiliatedFacilities);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(3, taskStructId);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(4, tunnelId);
        }
 
        String tunnelTrunkId = entity.getTunnelTrunkId();
        if (tunnelTrunkId != null) {
            stmt.bindString(5, tunnelTrunkId);
        }
 
        String relationId = entity.getRelationId();
        if (relationId != null) {
            stmt.bindString(6, relationId);
        }
 
        String sourceRecordId = entity.getSourceRecordId();
        if (sourceRecordId != null) {
            stmt.bindString(7, sourceRecordId);
        }
 
        String sourceRecordGroupId = entity.getSourceRecordGroupId();
        if (sourceRecordGroupId != null) {
            stmt.bindString(8, sourceRecordGroupId);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(9, startStakeNo);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(10, endStakeNo);
        }
 
        String defectStartStake = entity.getDefectStartStake();
        if (defectStartStake != null) {
            stmt.bindString(11, defectStartStake);
        }
 
        String defectEndStake = entity.getDefectEndStake();
        if (defectEndStake != null) {
            stmt.bindString(12, defectEndStake);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(13, checkItemId);
        }
 
        String checkItemName = entity.getCheckItemName();
        if (checkItemName != null) {
            stmt.bindString(14, checkItemName);
        }
 
        String checkPartId = entity.getCheckPartId();
        if (checkPartId != null) {
            stmt.bindString(15, checkPartId);
        }
 
        String checkPartName = entity.getCheckPartName();
        if (checkPartName != null) {
            stmt.bindString(16, checkPartName);
        }
 
        String diseaseGroupId = entity.getDiseaseGroupId();
        if (diseaseGroupId != null) {
            stmt.bindString(17, diseaseGroupId);
        }
 
        String diseaseGroupCode = entity.getDiseaseGroupCode();
        if (diseaseGroupCode != null) {
            stmt.bindString(18, diseaseGroupCode);
        }
 
        String diseaseGroupName = entity.getDiseaseGroupName();
        if (diseaseGroupName != null) {
            stmt.bindString(19, diseaseGroupName);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(20, diseaseId);
        }
 
        String diseaseCode = entity.getDiseaseCode();
        if (diseaseCode != null) {
            stmt.bindString(21, diseaseCode);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(22, diseaseName);
        }
 
        String technicalConditionValue = entity.getTechnicalConditionValue();
        if (technicalConditionValue != null) {
            stmt.bindString(23, technicalConditionValue);
        }
 
        String recommendTechnicalConditionValue = entity.getRecommendTechnicalConditionValue();
        if (recommendTechnicalConditionValue != null) {
            stmt.bindString(24, recommendTechnicalConditionValue);
        }
 
        String developTrend = entity.getDevelopTrend();
        if (developTrend != null) {
            stmt.bindString(25, developTrend);
        }
 
        String paramDevelopTrendId = entity.getParamDevelopTrendId();
        if (paramDevelopTrendId != null) {
            stmt.bindString(26, paramDevelopTrendId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(27, remark);
        }
 
        Byte isCustomize = entity.getIsCustomize();
        if (isCustomize != null) {
            // Same Byte handling as affiliatedFacilities, at parameter 28 for ordinal 27; the two
            // flags that follow use parameters 29 and 30.
            stmt.bindLong(28, isCustomize);
        }
 
        Byte isNewest = entity.getIsNewest();
        if (isNewest != null) {
            stmt.bindLong(29, isNewest);
        }
 
        Byte dataFrom = entity.getDataFrom();
        if (dataFrom != null) {
            stmt.bindLong(30, dataFrom);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(31, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(32, createBy);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(33, gmtUpdate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(34, updateBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(35, createUnitBy);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            // Integer fields also use bindLong: a version of 7 is stored as the integer 7, and
            // null leaves the column NULL.
            stmt.bindLong(36, version);
        }
        // Bound unconditionally because the field is a primitive boolean and its column is NOT
        // NULL; true becomes 1 and false becomes 0 at parameter 37, ordinal 36.
        stmt.bindLong(37, entity.getLocUpperTag() ? 1L: 0L);
 
        String autoRecordId = entity.getAutoRecordId();
        if (autoRecordId != null) {
            stmt.bindString(38, autoRecordId);
        }
 
        Integer collectModeType = entity.getCollectModeType();
        if (collectModeType != null) {
            stmt.bindLong(39, collectModeType);
        }
 
        String trackId = entity.getTrackId();
        if (trackId != null) {
            stmt.bindString(40, trackId);
        }
 
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            // relTempId, ordinal 40, fills the last parameter, 41, matching the 41 columns created
            // by createTable.
            stmt.bindString(41, relTempId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RcTunnelDiseaseRecordVo entity) {
        // Same binding as the DatabaseStatement overload, but against Android's SQLiteStatement
        // type. The two bodies must stay identical in indexes and null handling, or rows written
        // through one path would differ from rows written through the other.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Byte affiliatedFacilities = entity.getAffiliatedFacilities();
        if (affiliatedFacilities != null) {
            stmt.bindLong(2, affiliatedFacilities);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(3, taskStructId);
        }
 
        String tunnelId = entity.getTunnelId();
        if (tunnelId != null) {
            stmt.bindString(4, tunnelId);
        }
 
        String tunnelTrunkId = entity.getTunnelTrunkId();
        if (tunnelTrunkId != null) {
            stmt.bindString(5, tunnelTrunkId);
        }
 
        String relationId = entity.getRelationId();
        if (relationId != null) {
            stmt.bindString(6, relationId);
        }
 
        String sourceRecordId = entity.getSourceRecordId();
        if (sourceRecordId != null) {
            stmt.bindString(7, sourceRecordId);
        }
 
        String sourceRecordGroupId = entity.getSourceRecordGroupId();
        if (sourceRecordGroupId != null) {
            stmt.bindString(8, sourceRecordGroupId);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(9, startStakeNo);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(10, endStakeNo);
        }
 
        String defectStartStake = entity.getDefectStartStake();
        if (defectStartStake != null) {
            stmt.bindString(11, defectStartStake);
        }
 
        String defectEndStake = entity.getDefectEndStake();
        if (defectEndStake != null) {
            stmt.bindString(12, defectEndStake);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(13, checkItemId);
        }
 
        String checkItemName = entity.getCheckItemName();
        if (checkItemName != null) {
            stmt.bindString(14, checkItemName);
        }
 
        String checkPartId = entity.getCheckPartId();
        if (checkPartId != null) {
            stmt.bindString(15, checkPartId);
        }
 
        String checkPartName = entity.getCheckPartName();
        if (checkPartName != null) {
            stmt.bindString(16, checkPartName);
        }
 
        String diseaseGroupId = entity.getDiseaseGroupId();
        if (diseaseGroupId != null) {
            stmt.bindString(17, diseaseGroupId);
        }
 
        String diseaseGroupCode = entity.getDiseaseGroupCode();
        if (diseaseGroupCode != null) {
            stmt.bindString(18, diseaseGroupCode);
        }
 
        String diseaseGroupName = entity.getDiseaseGroupName();
        if (diseaseGroupName != null) {
            stmt.bindString(19, diseaseGroupName);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(20, diseaseId);
        }
 
        String diseaseCode = entity.getDiseaseCode();
        if (diseaseCode != null) {
            stmt.bindString(21, diseaseCode);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(22, diseaseName);
        }
 
        String technicalConditionValue = entity.getTechnicalConditionValue();
        if (technicalConditionValue != null) {
            stmt.bindString(23, technicalConditionValue);
        }
 
        String recommendTechnicalConditionValue = entity.getRecommendTechnicalConditionValue();
        if (recommendTechnicalConditionValue != null) {
            stmt.bindString(24, recommendTechnicalConditionValue);
        }
 
        String developTrend = entity.getDevelopTrend();
        if (developTrend != null) {
            stmt.bindString(25, developTrend);
        }
 
        String paramDevelopTrendId = entity.getParamDevelopTrendId();
        if (paramDevelopTrendId != null) {
            stmt.bindString(26, paramDevelopTrendId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(27, remark);
        }
 
        Byte isCustomize = entity.getIsCustomize();
        if (isCustomize != null) {
            stmt.bindLong(28, isCustomize);
        }
 
        Byte isNewest = entity.getIsNewest();
        if (isNewest != null) {
            stmt.bindLong(29, isNewest);
        }
 
        Byte dataFrom = entity.getDataFrom();
        if (dataFrom != null) {
            stmt.bindLong(30, dataFrom);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(31, gmtCreate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(32, createBy);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(33, gmtUpdate);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(34, updateBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(35, createUnitBy);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(36, version);
        }
        // As in the other overload, the flag is always bound, so a false value reaches the NOT
        // NULL column as 0 rather than NULL.
        stmt.bindLong(37, entity.getLocUpperTag() ? 1L: 0L);
 
        String autoRecordId = entity.getAutoRecordId();
        if (autoRecordId != null) {
            stmt.bindString(38, autoRecordId);
        }
 
        Integer collectModeType = entity.getCollectModeType();
        if (collectModeType != null) {
            stmt.bindLong(39, collectModeType);
        }
 
        String trackId = entity.getTrackId();
        if (trackId != null) {
            stmt.bindString(40, trackId);
        }
 
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(41, relTempId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, which is the position of this entity's
        // first column in the cursor; the offset can be non-zero when other columns come before
        // it. A NULL id column yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcTunnelDiseaseRecordVo readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose parameter order must be
        // exactly ordinals 0 to 40; swapping two String arguments would still compile but put data
        // in the wrong fields. Each nullable column is tested with isNull first, so NULL becomes a
        // Java null instead of a default such as 0. Byte fields are read as a short and cast,
        // keeping the low eight bits: a stored 1 comes back as 1, but a stored 300 would come back
        // as 44. locUpperTag has no null check.
        RcTunnelDiseaseRecordVo entity = new RcTunnelDiseaseRecordVo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : (byte) cursor.getShort(offset + 1), // affiliatedFacilities
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // taskStructId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tunnelId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tunnelTrunkId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // relationId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sourceRecordId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sourceRecordGroupId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // startStakeNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // endStakeNo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // defectStartStake
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // defectEndStake
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // checkItemId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // checkItemName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // checkPartId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // checkPartName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // diseaseGroupId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // diseaseGroupCode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // diseaseGroupName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // diseaseId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // diseaseCode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // diseaseName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // technicalConditionValue
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // recommendTechnicalConditionValue
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // developTrend
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // paramDevelopTrendId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // remark
            cursor.isNull(offset + 27) ? null : (byte) cursor.getShort(offset + 27), // isCustomize
            cursor.isNull(offset + 28) ? null : (byte) cursor.getShort(offset + 28), // isNewest
            cursor.isNull(offset + 29) ? null : (byte) cursor.getShort(offset + 29), // dataFrom
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // gmtCreate
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // createBy
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // gmtUpdate
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // updateBy
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // createUnitBy
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // version
            cursor.getShort(offset + 36) != 0, // locUpperTag
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // autoRecordId
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // collectModeType
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // trackId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40) // relTempId
        );
        return entity;
    }
     
    /**
     * Refills an existing instance column by column from the same cursor positions as the
     * constructor-based readEntity. Every setter is called, with null for NULL columns, so values
     * the object held before are overwritten rather than kept.
     */
    @Override
    public void readEntity(Cursor cursor, RcTunnelDiseaseRecordVo entity, int offset) {
        // The id is overwritten too, so filling an object from a row with a different id changes
        // the key that getKey later reports for it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Same short-to-byte narrowing as the constructor path: a stored 5 becomes the byte 5,
        // while values outside -128 to 127 wrap.
        entity.setAffiliatedFacilities(cursor.isNull(offset + 1) ? null : (byte) cursor.getShort(offset + 1));
        entity.setTaskStructId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTunnelId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTunnelTrunkId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRelationId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSourceRecordId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSourceRecordGroupId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStartStakeNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEndStakeNo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDefectStartStake(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDefectEndStake(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCheckItemId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCheckItemName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCheckPartId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCheckPartName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDiseaseGroupId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDiseaseGroupCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDiseaseGroupName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDiseaseId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDiseaseCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDiseaseName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTechnicalConditionValue(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setRecommendTechnicalConditionValue(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDevelopTrend(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setParamDevelopTrendId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRemark(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsCustomize(cursor.isNull(offset + 27) ? null : (byte) cursor.getShort(offset + 27));
        entity.setIsNewest(cursor.isNull(offset + 28) ? null : (byte) cursor.getShort(offset + 28));
        entity.setDataFrom(cursor.isNull(offset + 29) ? null : (byte) cursor.getShort(offset + 29));
        entity.setGmtCreate(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCreateBy(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setGmtUpdate(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setUpdateBy(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setCreateUnitBy(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // version and the later collectModeType are read with getInt as full 32-bit integers,
        // unlike the Byte fields, which are narrowed.
        entity.setVersion(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        // No isNull check because the column is NOT NULL. Any non-zero stored value, for example 1
        // or 2, sets the flag to true, while 0 sets it to false.
        entity.setLocUpperTag(cursor.getShort(offset + 36) != 0);
        entity.setAutoRecordId(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setCollectModeType(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setTrackId(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // Last column, offset plus 40, mirroring bind parameter 41 in bindValues.
        entity.setRelTempId(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
     }
    
    @Override
    protected final String updateKeyAfterInsert(RcTunnelDiseaseRecordVo entity, long rowId) {
        // rowId is ignored because the key is the entity's own text id, not SQLite's integer row
        // id; after an insert the key is whatever id the entity already carried.
        return entity.getId();
    }
    
    @Override
    public String getKey(RcTunnelDiseaseRecordVo entity) {
        // Null-safe: a null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RcTunnelDiseaseRecordVo entity) {
        // Unlike getKey, this dereferences the entity directly, so the caller must pass a non-null
        // entity. Only a null id counts as missing; the id's content is not checked.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Constant answer consulted by the AbstractDao base class; returning true declares that
        // entities of this type are updatable.
        return true;
    }
    
}
