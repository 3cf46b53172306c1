/*
 * Gives the bridge inspection module one shared greenDAO session over the local module_bridge.db
 * and wraps its reads and writes against that database. The session is opened once, when
 * getInstance first builds the singleton, and every method goes through it; many also call
 * CommonDBHelper for parameters, bridge data, structures and the operation log. Special-collection
 * data (concrete strength, carbonization depth, protective thickness, geometric linear) is stored
 * as main rows with sorted child rows, result rows and file rows keyed by the main id, and its
 * delete methods cascade across these in one transaction. Disease records are stored with
 * attachments and attribute records, read through filtered 100-row pages, and renamed or deleted
 * together with log entries, while the disease dictionary and relation tables are loaded in bulk
 * with insert-or-replace.
 */
package com.calmemex.module_bridge.app.utils;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.utils.MemberUtils;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonsdk.utils.dbcontext.GreenDaoContext;
import com.calmemex.module_bridge.dao.AttributeRecordPoDao;
import com.calmemex.module_bridge.dao.BridgeAttachmentPoDao;
import com.calmemex.module_bridge.dao.BridgePartAttachmentPoDao;
import com.calmemex.module_bridge.dao.CalibrationReboundInstructionDao;
import com.calmemex.module_bridge.dao.ConnectInfoDao;
import com.calmemex.module_bridge.dao.DaoMaster;
import com.calmemex.module_bridge.dao.DaoSession;
import com.calmemex.module_bridge.dao.DisAndAttrRelationPoDao;
import com.calmemex.module_bridge.dao.DisAndBearingRelationDao;
import com.calmemex.module_bridge.dao.DisAndBridgeTypeRelationPoDao;
import com.calmemex.module_bridge.dao.DisAndMaterialRelationPoDao;
import com.calmemex.module_bridge.dao.DisAndPartRelationDao;
import com.calmemex.module_bridge.dao.DisAttributePoDao;
import com.calmemex.module_bridge.dao.DisLevelPoDao;
import com.calmemex.module_bridge.dao.DisTypePoDao;
import com.calmemex.module_bridge.dao.RCDisRecordPoDao;
import com.calmemex.module_bridge.dao.SpBridgeCarbonizationDepthDao;
import com.calmemex.module_bridge.dao.SpBridgeCarbonizationDepthDataDao;
import com.calmemex.module_bridge.dao.SpBridgeCarbonizationDepthResultDao;
import com.calmemex.module_bridge.dao.SpBridgeConcreteReboundDataDao;
import com.calmemex.module_bridge.dao.SpBridgeConcreteStrengthDao;
import com.calmemex.module_bridge.dao.SpBridgeConcreteStrengthResultDao;
import com.calmemex.module_bridge.dao.SpBridgeFileDao;
import com.calmemex.module_bridge.dao.SpBridgeGeometricLinearDao;
import com.calmemex.module_bridge.dao.SpBridgeProtectiveThicknessDao;
import com.calmemex.module_bridge.dao.SpBridgeProtectiveThicknessDataDao;
import com.calmemex.module_bridge.dao.SpBridgeProtectiveThicknessResultDao;
import com.calmemex.module_bridge.dao.SpGeometricLinearLevelDataDao;
import com.calmemex.module_bridge.dao.SpGeometricLinearTotalStationDataDao;
import com.calmemex.module_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.CalibrationReboundInstruction;
import com.calmemex.module_bridge.mvp.model.po.ConnectInfo;
import com.calmemex.module_bridge.mvp.model.po.DisAndAttrRelationPo;
import com.calmemex.module_bridge.mvp.model.po.DisAndBearingRelation;
import com.calmemex.module_bridge.mvp.model.po.DisAndBridgeTypeRelationPo;
import com.calmemex.module_bridge.mvp.model.po.DisAndMaterialRelationPo;
import com.calmemex.module_bridge.mvp.model.po.DisAndPartRelation;
import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_bridge.mvp.model.po.DisLevelPo;
import com.calmemex.module_bridge.mvp.model.po.DisTypePo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthResult;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrengthResult;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearTotalStationData;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.greendao.InternalQueryDaoAccess;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

public class DBHelper {

    /**
     * The one session all methods share, built in init with no identity scope, so each query
     * returns newly built entity objects rather than cached ones.
     */
    private DaoSession mSession;

    /**
     * Private so that InstanceHolder is the only creator; the database is opened right here, using
     * the application object that Util.getApp returns.
     */
    private DBHelper(){
        init(Util.getApp());
    }

    /**
     * 插入专项采集
     * @param spBridgeConcreteStrength
     */
    public void insertSpBridgeConcreteStrength(SpBridgeConcreteStrength spBridgeConcreteStrength){
        // insertOrReplace makes this both insert and update: a row with the same primary key is
        // overwritten, which alterSpRecordMember relies on to save edited rows.
        mSession.getSpBridgeConcreteStrengthDao().insertOrReplace(spBridgeConcreteStrength);
    }

    /**
     * 插入碳化深度主表
     * @param depth
     */
    public void insertSpBridgeCarbonizationDepth(SpBridgeCarbonizationDepth depth){
        // Same insert-or-update behavior as the strength main row; the cascade delete removes a
        // depth row by the same id it uses for the strength row, so the two main rows share one
        // id.
        mSession.getSpBridgeCarbonizationDepthDao().insertOrReplace(depth);
    }

    public void insertCalibrationReboundInstruction(List<CalibrationReboundInstruction> currData, String concreteStrengthId) {
        // Replaces the whole instruction list of one concrete-strength id inside one transaction:
        // old rows are removed first, so a failure during the insert rolls back and the old list
        // survives. A null or empty list leaves the id with no instructions.
        mSession.runInTx(() -> {
            deleteCalibrationReboundInstructionByConcreteStrengthId(concreteStrengthId);
            if (ObjectUtils.isNotEmpty(currData)) {
                int index = 1;
                for (CalibrationReboundInstruction it : currData) {
                    // Sort is rewritten from list order starting at 1, whereas the other child
                    // lists in this class start at 0; three items get 1, 2 and 3, and the getter
                    // returns them in that order.
                    it.setSort(index++);
                }
                mSession.getCalibrationReboundInstructionDao().insertInTx(currData);
            }
        });
    }

    public List<CalibrationReboundInstruction> getCalibrationReboundInstructionByConcreteStrengthId(String concreteStrengthId) {
        // Returns children in the order they were saved, because Sort was assigned from list
        // position on insert.
        return mSession.getCalibrationReboundInstructionDao().queryBuilder()
                .where(CalibrationReboundInstructionDao.Properties.ConcreteStrengthId.eq(concreteStrengthId))
                .orderAsc(CalibrationReboundInstructionDao.Properties.Sort).list();
    }

    public void insertSpBridgeCarbonizationDepthData(List<SpBridgeCarbonizationDepthData> currData, String carbonizationDepthId) {
        // Same replace-all pattern as the rebound instructions, with Sort from 0: a list of three
        // gets 0, 1 and 2. Deleting every row of the id before inserting means saving the same
        // list twice still leaves one copy.
        mSession.runInTx(() -> {
            deleteSpBridgeCarbonizationDepthDataByCarbonizationDepthId(carbonizationDepthId);
            if (ObjectUtils.isNotEmpty(currData)) {
                int index = 0;
                for (SpBridgeCarbonizationDepthData it : currData) {
                    it.setSort(index++);
                }
                mSession.getSpBridgeCarbonizationDepthDataDao().insertInTx(currData);
            }
        });
    }

    public void deleteSpBridgeCarbonizationDepthDataByCarbonizationDepthId(String carbonizationDepthId) {
        // Loads the matching rows first and deletes them as entities; an id with no rows yields an
        // empty list and nothing is removed.
        mSession.getSpBridgeCarbonizationDepthDataDao().deleteInTx(getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(carbonizationDepthId));
    }

    public List<SpBridgeCarbonizationDepthData> getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(String carbonizationDepthId) {
        return mSession.getSpBridgeCarbonizationDepthDataDao().queryBuilder().where(SpBridgeCarbonizationDepthDataDao.Properties.CarbonizationDepthId.eq(carbonizationDepthId))
                .orderAsc(SpBridgeCarbonizationDepthDataDao.Properties.Sort).list();
    }

    public void insertSpBridgeConcreteReboundData(List<SpBridgeConcreteReboundData> currData, String concreteStrengthId) {
        // Atomic delete-then-insert of the rebound readings for one concrete-strength id; a null
        // or empty list only clears them.
        mSession.runInTx(() -> {
            deleteSpBridgeConcreteReboundDataByConcreteStrengthId(concreteStrengthId);
            if (ObjectUtils.isNotEmpty(currData)) {
                int index = 0;
                for (SpBridgeConcreteReboundData it : currData) {
                    it.setSort(index++);
                }
                mSession.getSpBridgeConcreteReboundDataDao().insertInTx(currData);
            }
        });
    }

    public void deleteSpBridgeConcreteReboundDataByConcreteStrengthId(String concreteStrengthId) {
        mSession.getSpBridgeConcreteReboundDataDao().deleteInTx(getSpBridgeConcreteReboundDataByConcreteStrengthId(concreteStrengthId));
    }

    public List<SpBridgeConcreteReboundData> getSpBridgeConcreteReboundDataByConcreteStrengthId(String concreteStrengthId) {
        return mSession.getSpBridgeConcreteReboundDataDao().queryBuilder().where(SpBridgeConcreteReboundDataDao.Properties.ConcreteStrengthId.eq(concreteStrengthId))
                .orderAsc(SpBridgeConcreteReboundDataDao.Properties.Sort).list();
    }

    public void insertSpBridgeProtectiveThickness(SpBridgeProtectiveThickness spBridgeProtectiveThickness) {
        // Insert-or-update of a protective thickness main row by primary key.
        mSession.getSpBridgeProtectiveThicknessDao().insertOrReplace(spBridgeProtectiveThickness);
    }

    public void insertSpBridgeProtectiveThicknessData(List<SpBridgeProtectiveThicknessData> currData, String protectiveThicknessId) {
        // Atomic delete-then-insert of the thickness readings of one main id, renumbering Sort
        // from 0 in list order.
        mSession.runInTx(() -> {
            deleteSpBridgeProtectiveThicknessDataByProtectiveThicknessId(protectiveThicknessId);
            if (ObjectUtils.isNotEmpty(currData)) {
                int index = 0;
                for (SpBridgeProtectiveThicknessData it : currData) {
                    it.setSort(index++);
                }
                mSession.getSpBridgeProtectiveThicknessDataDao().insertInTx(currData);
            }
        });
    }

    public void deleteSpBridgeProtectiveThicknessDataByProtectiveThicknessId(String protectiveThicknessId) {
        mSession.getSpBridgeProtectiveThicknessDataDao().deleteInTx(getSpBridgeProtectiveThicknessDataByProtectiveThicknessId(protectiveThicknessId));
    }

    public List<SpBridgeProtectiveThicknessData> getSpBridgeProtectiveThicknessDataByProtectiveThicknessId(String protectiveThicknessId) {
        return mSession.getSpBridgeProtectiveThicknessDataDao().queryBuilder().where(SpBridgeProtectiveThicknessDataDao.Properties.ProtectiveThicknessId.eq(protectiveThicknessId))
                .orderAsc(SpBridgeProtectiveThicknessDataDao.Properties.Sort).list();
    }

    public void replaceSpBridgeProtectiveThicknessResult(SpBridgeProtectiveThicknessResult result) {
        // The old result is deleted before the insert so each main id keeps at most one result
        // row; the lookup uses unique(), which greenDAO throws on when more than one row matches.
        deleteSpBridgeProtectiveThicknessResultByMainId(result.getProtectiveThicknessId());
        mSession.getSpBridgeProtectiveThicknessResultDao().insert(result);
    }

    public void deleteSpBridgeProtectiveThicknessResultByMainId(String protectiveThicknessId) {
        // Does nothing when the id has no result yet.
        SpBridgeProtectiveThicknessResult result = getSpBridgeProtectiveThicknessResultByMainId(protectiveThicknessId);
        if (result != null) {
            mSession.getSpBridgeProtectiveThicknessResultDao().delete(result);
        }
    }

    public SpBridgeProtectiveThicknessResult getSpBridgeProtectiveThicknessResultByMainId(String protectiveThicknessId) {
        // Null when no row matches; an exception when two or more do, which the replace method
        // prevents by deleting first.
        return mSession.getSpBridgeProtectiveThicknessResultDao().queryBuilder().where(SpBridgeProtectiveThicknessResultDao.Properties.ProtectiveThicknessId.eq(protectiveThicknessId)).unique();
    }

    /**
     * 获取专项采集的混凝土抗压强度及其结果
     * @param taskStructId
     * @return
     */
    public List<SpBridgeConcreteStrength> getSpBridgeConcreteStrengthByTaskStructId(String taskStructId){
        // Only rows with IsDeleted equal to 0 are listed, newest GmtCreate first. Each row is then
        // filled with its angle, surface and design strength parameters from CommonDBHelper, its
        // position attribute and its result, so every row costs several extra lookups.
        List<SpBridgeConcreteStrength> mainList = mSession.getSpBridgeConcreteStrengthDao().queryBuilder()
                .where(SpBridgeConcreteStrengthDao.Properties.TaskStructId.eq(taskStructId),
                        SpBridgeConcreteStrengthDao.Properties.IsDeleted.eq(0)).orderDesc(SpBridgeConcreteStrengthDao.Properties.GmtCreate).list();
        for (SpBridgeConcreteStrength spBridgeConcreteStrength : mainList) {
            spBridgeConcreteStrength.setAngle(CommonDBHelper.get().getPublicParamById(spBridgeConcreteStrength.getAngleId()));
            spBridgeConcreteStrength.setSurface(CommonDBHelper.get().getPublicParamById(spBridgeConcreteStrength.getSurfaceId()));
            spBridgeConcreteStrength.setDesignStrength(CommonDBHelper.get().getPublicParamById(spBridgeConcreteStrength.getDesignStrengthId()));
            // queryDisAttribute returns null for a null id, so a row without a position attribute
            // gets a null attribute instead of a failed query.
            spBridgeConcreteStrength.setPositionAttribute(queryDisAttribute(spBridgeConcreteStrength.getPositionAttributeId()));
            // Null when no result has been saved for this row yet.
            spBridgeConcreteStrength.setConcreteStrengthResult(getSpBridgeConcreteStrengthResultByMainId(spBridgeConcreteStrength.getId()));
        }
        return mainList;
    }

    /**
     * At most one result is expected per concrete-strength id, kept so by
     * replaceSpBridgeConcreteStrengthResult.
     */
    private SpBridgeConcreteStrengthResult getSpBridgeConcreteStrengthResultByMainId(String concreteStrengthId) {
        return mSession.getSpBridgeConcreteStrengthResultDao().queryBuilder().where(SpBridgeConcreteStrengthResultDao.Properties.ConcreteStrengthId.eq(concreteStrengthId)).unique();
    }

    public List<SpBridgeProtectiveThickness> getSpBridgeProtectiveThicknessByTaskStructId(String taskStructId) {
        // Same filter and order as the concrete-strength list: IsDeleted 0, newest first, then
        // surface parameter, position attribute and result are attached.
        List<SpBridgeProtectiveThickness> mainList = mSession.getSpBridgeProtectiveThicknessDao().queryBuilder()
                .where(SpBridgeProtectiveThicknessDao.Properties.TaskStructId.eq(taskStructId),
                        SpBridgeProtectiveThicknessDao.Properties.IsDeleted.eq(0))
                .orderDesc(SpBridgeProtectiveThicknessDao.Properties.GmtCreate).list();
        for (SpBridgeProtectiveThickness it : mainList) {
            it.setSurface(CommonDBHelper.get().getPublicParamById(it.getSurfaceId()));
            it.setPositionAttribute(queryDisAttribute(it.getPositionAttributeId()));
            it.setProtectiveThicknessResult(getSpBridgeProtectiveThicknessResultByMainId(it.getId()));
        }
        return mainList;
    }

    public List<SpBridgeGeometricLinear> getSpBridgeGeometricLinearByTaskStructId(String taskStructId) {
        // Geometric linear rows get only their three public parameters attached; there is no
        // result or attribute lookup for them.
        List<SpBridgeGeometricLinear> mainList = mSession.getSpBridgeGeometricLinearDao().queryBuilder()
                .where(SpBridgeGeometricLinearDao.Properties.TaskStructId.eq(taskStructId),
                        SpBridgeGeometricLinearDao.Properties.IsDeleted.eq(0))
                .orderDesc(SpBridgeGeometricLinearDao.Properties.GmtCreate).list();
        for (SpBridgeGeometricLinear it : mainList) {
            it.setCheckMethod(CommonDBHelper.get().getPublicParamById(it.getCheckMethodId()));
            it.setLinearType(CommonDBHelper.get().getPublicParamById(it.getLinearTypeId()));
            it.setCheckPos(CommonDBHelper.get().getPublicParamById(it.getCheckPosId()));
        }
        return mainList;
    }

    /**
     * 插入专项采集的混凝土抗压强度结果表
     * @param concreteStrengthResult
     */
    public void replaceSpBridgeConcreteStrengthResult(SpBridgeConcreteStrengthResult concreteStrengthResult){
        // Deletes the existing result of the same concrete-strength id before inserting, keeping
        // one result per id for the unique() lookup.
        deleteSpBridgeConcreteStrengthResultByMainId(concreteStrengthResult.getConcreteStrengthId());
        mSession.getSpBridgeConcreteStrengthResultDao().insert(concreteStrengthResult);
    }

    private void deleteSpBridgeConcreteStrengthResultByMainId(String concreteStrengthId) {
        SpBridgeConcreteStrengthResult result = getSpBridgeConcreteStrengthResultByMainId(concreteStrengthId);
        if (result != null) {
            mSession.getSpBridgeConcreteStrengthResultDao().delete(result);
        }
    }

    public void replaceSpBridgeCarbonizationDepthResult(SpBridgeCarbonizationDepthResult carbonizationDepthResult) {
        // Same one-result-per-id rule for carbonization depth.
        deleteSpBridgeCarbonizationDepthResultByMainId(carbonizationDepthResult.getCarbonizationDepthId());
        mSession.getSpBridgeCarbonizationDepthResultDao().insert(carbonizationDepthResult);
    }

    private void deleteSpBridgeCarbonizationDepthResultByMainId(String carbonizationDepthId) {
        SpBridgeCarbonizationDepthResult result = getSpBridgeCarbonizationDepthResultByMainId(carbonizationDepthId);
        if (result != null) {
            mSession.getSpBridgeCarbonizationDepthResultDao().delete(result);
        }
    }

    private SpBridgeCarbonizationDepthResult getSpBridgeCarbonizationDepthResultByMainId(String carbonizationDepthId) {
        // Null when the depth has no result; throws if more than one row matches.
        return mSession.getSpBridgeCarbonizationDepthResultDao().queryBuilder().where(SpBridgeCarbonizationDepthResultDao.Properties.CarbonizationDepthId.eq(carbonizationDepthId)).unique();
    }

    public void insertSpBridgeGeometricLinear(SpBridgeGeometricLinear spBridgeGeometricLinear) {
        // Insert-or-update of a geometric linear main row by primary key.
        mSession.getSpBridgeGeometricLinearDao().insertOrReplace(spBridgeGeometricLinear);
    }

    public void insertSpGeometricLinearLevelData(List<SpGeometricLinearLevelData> currData, String geometricLinearId) {
        // Atomic delete-then-insert of the level readings of one geometric linear id, Sort
        // renumbered from 0.
        mSession.runInTx(() -> {
            deleteSpGeometricLinearLevelDataByMainId(geometricLinearId);
            if (ObjectUtils.isNotEmpty(currData)) {
                int index = 0;
                for (SpGeometricLinearLevelData it : currData) {
                    it.setSort(index++);
                }
                mSession.getSpGeometricLinearLevelDataDao().insertInTx(currData);
            }
        });
    }

    public void deleteSpGeometricLinearLevelDataByMainId(String geometricLinearId) {
        mSession.getSpGeometricLinearLevelDataDao().deleteInTx(getSpGeometricLinearLevelDataByMainId(geometricLinearId));
    }

    public List<SpGeometricLinearLevelData> getSpGeometricLinearLevelDataByMainId(String geometricLinearId) {
        return mSession.getSpGeometricLinearLevelDataDao().queryBuilder()
                .where(SpGeometricLinearLevelDataDao.Properties.GeometricLinearId.eq(geometricLinearId))
                .orderAsc(SpGeometricLinearLevelDataDao.Properties.Sort).list();
    }

    public void insertSpGeometricLinearTotalStationData(List<SpGeometricLinearTotalStationData> currData, String geometricLinearId) {
        // Atomic delete-then-insert of the total station readings of one geometric linear id, Sort
        // renumbered from 0.
        mSession.runInTx(() -> {
            deleteSpGeometricLinearTotalStationDataByMainId(geometricLinearId);
            if (ObjectUtils.isNotEmpty(currData)) {
                int index = 0;
                for (SpGeometricLinearTotalStationData it : currData) {
                    it.setSort(index++);
                }
                mSession.getSpGeometricLinearTotalStationDataDao().insertInTx(currData);
            }
        });
    }

    public void deleteSpGeometricLinearTotalStationDataByMainId(String geometricLinearId) {
        mSession.getSpGeometricLinearTotalStationDataDao().deleteInTx(getSpGeometricLinearTotalStationDataByMainId(geometricLinearId));
    }

    public List<SpGeometricLinearTotalStationData> getSpGeometricLinearTotalStationDataByMainId(String geometricLinearId) {
        return mSession.getSpGeometricLinearTotalStationDataDao().queryBuilder()
                .where(SpGeometricLinearTotalStationDataDao.Properties.GeometricLinearId.eq(geometricLinearId))
                .orderAsc(SpGeometricLinearTotalStationDataDao.Properties.Sort).list();
    }

    public void deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepth(String dataId) {
        // One id removes both the concrete-strength and the carbonization-depth main rows by key,
        // then their instructions, rebound readings, depth readings, both results and the file
        // rows of type 1. All steps share one transaction, so a failure leaves every table as it
        // was; an id with no rows deletes nothing.
        mSession.runInTx(() -> {
            mSession.getSpBridgeConcreteStrengthDao().deleteByKey(dataId);
            deleteCalibrationReboundInstructionByConcreteStrengthId(dataId);
            deleteSpBridgeConcreteReboundDataByConcreteStrengthId(dataId);
            deleteSpBridgeConcreteStrengthResultByMainId(dataId);
            mSession.getSpBridgeCarbonizationDepthDao().deleteByKey(dataId);
            deleteSpBridgeCarbonizationDepthDataByCarbonizationDepthId(dataId);
            deleteSpBridgeCarbonizationDepthResultByMainId(dataId);
            // Files are matched by rid and type 1, and only those with IsDeleted 0 are found and
            // removed.
            deleteSpBridgeFileByRid(dataId, 1);
        });
    }


    public void deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepths(List<String> dataIds) {
        // Each per-id call opens its own runInTx; Android SQLite nests these inside this outer
        // transaction, so the whole batch commits or rolls back together.
        mSession.runInTx(() -> {
            for (String dataId : dataIds) {
                deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepth(dataId);
            }
        });
    }

    private void deleteAttachmentByRecordId(String recordId) {
        // A null upload flag selects every non-deleted attachment of the record whatever its
        // upload state.
        mSession.getBridgeAttachmentPoDao().deleteInTx(queryAttachments(recordId, null));
    }

    public void deleteCalibrationReboundInstructionByConcreteStrengthId(String concreteStrengthId) {
        // Removes every instruction of the concrete-strength id, found through the sorted getter.
        mSession.getCalibrationReboundInstructionDao().deleteInTx(getCalibrationReboundInstructionByConcreteStrengthId(concreteStrengthId));
    }

    /**
     * 删除保护层厚度
     * @param dataId
     */
    public void deleteSpBridgeProtectiveThickness(String dataId) {
        // Cascade for one protective thickness id: main row, readings, result and its file rows of
        // type 3, all in one transaction.
        mSession.runInTx(() -> {
            mSession.getSpBridgeProtectiveThicknessDao().deleteByKey(dataId);
            deleteSpBridgeProtectiveThicknessDataByProtectiveThicknessId(dataId);
            deleteSpBridgeProtectiveThicknessResultByMainId(dataId);
            deleteSpBridgeFileByRid(dataId, 3);
        });
    }

    /**
     * 批量删除保护层厚度
     * @param dataIds
     */
    public void deleteSpBridgeProtectiveThicknesses(List<String> dataIds) {
        // Per-id deletes nest inside this transaction, so the batch is all or nothing.
        mSession.runInTx(() -> {
            for (String dataId : dataIds) {
                deleteSpBridgeProtectiveThickness(dataId);
            }
        });
    }

    /**
     * 删除几何线形
     * @param dataId
     */
    public void deleteSpBridgeGeometricLinear(String dataId) {
        // Cascade for one geometric linear id: main row, level readings, total station readings
        // and its file rows of type 4, in one transaction.
        mSession.runInTx(() -> {
            mSession.getSpBridgeGeometricLinearDao().deleteByKey(dataId);
            deleteSpGeometricLinearLevelDataByMainId(dataId);
            deleteSpGeometricLinearTotalStationDataByMainId(dataId);
            deleteSpBridgeFileByRid(dataId, 4);
        });
    }

    /**
     * 批量删除几何线形
     * @param dataIds
     */
    public void deleteSpBridgeGeometricLinears(List<String> dataIds) {
        // Per-id deletes nest inside this transaction, so the batch is all or nothing.
        mSession.runInTx(() -> {
            for (String dataId : dataIds) {
                deleteSpBridgeGeometricLinear(dataId);
            }
        });
    }

    /**
     * 根据主键id获取碳化深度详情
     * @param id
     * @return
     */
    public SpBridgeCarbonizationDepth getSpBridgeCarbonizationDepthByMainId(String id) {
        // load() looks the row up by primary key and gives null when it is absent; the result is
        // attached only to a found row, so callers must check for null.
        SpBridgeCarbonizationDepth spBridgeCarbonizationDepth =  mSession.getSpBridgeCarbonizationDepthDao().load(id);
        if(spBridgeCarbonizationDepth != null){
            spBridgeCarbonizationDepth.setSpBridgeCarbonizationDepthResult(getSpBridgeCarbonizationDepthResultByMainId(id));
        }
        return spBridgeCarbonizationDepth;
    }

    public List<SpBridgeFile> getSpBridgeFileByRid(String rid, Integer type) {
        // Matches rid and type together and skips rows whose IsDeleted is not 0; the cascades use
        // type 1 for concrete strength and carbonization depth, 3 for protective thickness and 4
        // for geometric linear.
        return mSession.getSpBridgeFileDao().queryBuilder().where(SpBridgeFileDao.Properties.Rid.eq(rid), SpBridgeFileDao.Properties.Type.eq(type), SpBridgeFileDao.Properties.IsDeleted.eq(0)).list();
    }

    public void reInsertSpBridgeFile(String rid, Integer type, List<SpBridgeFile> file) {
        // Replaces the file set of one rid and type atomically; a null or empty list only clears
        // it. Only non-deleted rows are removed first, because the delete finds its rows through
        // getSpBridgeFileByRid.
        mSession.runInTx(() -> {
            deleteSpBridgeFileByRid(rid, type);
            if (ObjectUtils.isNotEmpty(file)) {
                mSession.getSpBridgeFileDao().insertInTx(file);
            }
        });
    }

    public void insertOrReplaceSpBridgeFile(SpBridgeFile file) {
        // Insert-or-update of one file row by primary key.
        mSession.getSpBridgeFileDao().insertOrReplace(file);
    }

    private void deleteSpBridgeFileByRid(String rid, Integer type) {
        // The delete call is skipped when nothing matches.
        List<SpBridgeFile> files = getSpBridgeFileByRid(rid, type);
        if (ObjectUtils.isNotEmpty(files)) {
            mSession.getSpBridgeFileDao().deleteInTx(files);
        }
    }

    /**
     * No IsDeleted filter here, so renaming through alterSpRecordMember also reaches soft-deleted
     * rows; newest CheckDate first.
     */
    public List<SpBridgeConcreteStrength> getSpBridgeConcreteStrengthByMemberCode(String memberCode) {
        return mSession.getSpBridgeConcreteStrengthDao().queryBuilder().where(
                SpBridgeConcreteStrengthDao.Properties.MemberCode.eq(memberCode)
        ).orderDesc(SpBridgeConcreteStrengthDao.Properties.CheckDate).list();
    }

    /**
     * All depth rows with the member code, deleted or not, newest CheckDate first.
     */
    public List<SpBridgeCarbonizationDepth> getSpBridgeCarbonizationDepthByMemberCode(String memberCode) {
        return mSession.getSpBridgeCarbonizationDepthDao().queryBuilder().where(
                SpBridgeCarbonizationDepthDao.Properties.MemberCode.eq(memberCode)
        ).orderDesc(SpBridgeCarbonizationDepthDao.Properties.CheckDate).list();
    }

    /**
     * All thickness rows with the member code, deleted or not, newest CheckDate first.
     */
    public List<SpBridgeProtectiveThickness> getSpBridgeProtectiveThicknessByMemberCode(String memberCode) {
        return mSession.getSpBridgeProtectiveThicknessDao().queryBuilder().where(
                SpBridgeProtectiveThicknessDao.Properties.MemberCode.eq(memberCode)
        ).orderDesc(SpBridgeProtectiveThicknessDao.Properties.CheckDate).list();
    }

    /**
     * 修改专项采集数据构件模板编码及名称
     * @param oldMemberCode
     * @param oldMemberName
     * @param newMemberCode
     * @param newMemberName
     */
    public void alterSpRecordMember(String oldMemberCode, String oldMemberName, String newMemberCode, String newMemberName) {
        // The three special-collection tables are renamed in one transaction, and the log rows for
        // every changed record are written together at the end by one insertDBLog call. Each
        // record gets the new code and name, the current user and time, and the first literal
        // occurrence of the old name in its result text replaced.
        mSession.runInTx(() -> {
            List<DBLogPo> logList = new ArrayList<>();
            List<SpBridgeConcreteStrength> strengths = getSpBridgeConcreteStrengthByMemberCode(oldMemberCode);
            if (ObjectUtils.isNotEmpty(strengths)) {
                for (SpBridgeConcreteStrength it : strengths) {
                    it.setMemberCode(newMemberCode);
                    it.setMemberName(newMemberName);
                    it.setGmtUpdate(new Date());
                    it.setUpdateBy(UserHelper.getUserId());
                    // Pattern.quote makes the old name match literally and
                    // Matcher.quoteReplacement keeps a $ or backslash in the new name from being
                    // read as a group reference. Example: result "B1 crack", old name "B1", new
                    // name "B$2" gives "B$2 crack"; a second "B1" later in the text stays.
                    it.setResult(it.getResult().replaceFirst(Pattern.quote(oldMemberName), Matcher.quoteReplacement(newMemberName)));
                    // Saved through insertOrReplace, so the row with the same primary key is
                    // overwritten rather than duplicated.
                    insertSpBridgeConcreteStrength(it);
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("桥梁定检-构件模板更换-修改专项采集数据构件编码及名称");
                    log.setHandleType(2);
                    // The log content is the JSON of the record after the change.
                    log.setContent(JsonUtils.toJson(it));
                    logList.add(log);
                }
            }
            List<SpBridgeCarbonizationDepth> depths = getSpBridgeCarbonizationDepthByMemberCode(oldMemberCode);
            if (ObjectUtils.isNotEmpty(depths)) {
                for (SpBridgeCarbonizationDepth it : depths) {
                    it.setMemberCode(newMemberCode);
                    it.setMemberName(newMemberName);
                    it.setGmtUpdate(new Date());
                    it.setUpdateBy(UserHelper.getUserId());
                    it.setResult(it.getResult().replaceFirst(Pattern.quote(oldMemberName), Matcher.quoteReplacement(newMemberName)));
                    insertSpBridgeCarbonizationDepth(it);
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("桥梁定检-构件模板更换-修改专项采集数据构件编码及名称");
                    log.setHandleType(2);
                    log.setContent(JsonUtils.toJson(it));
                    logList.add(log);
                }
            }
            List<SpBridgeProtectiveThickness> thicknesses = getSpBridgeProtectiveThicknessByMemberCode(oldMemberCode);
            if (ObjectUtils.isNotEmpty(thicknesses)) {
                for (SpBridgeProtectiveThickness it : thicknesses) {
                    it.setMemberCode(newMemberCode);
                    it.setMemberName(newMemberName);
                    it.setGmtUpdate(new Date());
                    it.setUpdateBy(UserHelper.getUserId());
                    it.setResult(it.getResult().replaceFirst(Pattern.quote(oldMemberName), Matcher.quoteReplacement(newMemberName)));
                    insertSpBridgeProtectiveThickness(it);
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("桥梁定检-构件模板更换-修改专项采集数据构件编码及名称");
                    log.setHandleType(2);
                    log.setContent(JsonUtils.toJson(it));
                    logList.add(log);
                }
            }
            // Runs even when no record matched, with an empty array.
            CommonDBHelper.get().insertDBLog(logList.toArray(new DBLogPo[0]));
        });
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds the one DBHelper, only when
     * getInstance first reads INSTANCE, and class initialization runs once even with concurrent
     * callers.
     */
    private static class InstanceHolder{
        private static final DBHelper INSTANCE = new DBHelper();
    }

    public static DBHelper getInstance(){
        return InstanceHolder.INSTANCE;
    }

    private void init(Application application) {
        // Opens or creates module_bridge.db through DBUpgrade with a GreenDaoContext built for
        // "bridge"; because this runs in the constructor, the first getInstance call does this
        // disk work on the calling thread.
        SQLiteDatabase db = new DBUpgrade(new GreenDaoContext(application, "bridge"),
                "module_bridge.db", null).getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // Without an identity scope, two queries for the same row return two separate objects;
        // changing one is not seen in the other until it is saved and read again.
        mSession = daoMaster.newSession(IdentityScopeType.None);
    }

    /**
     * Exposes the shared session for DAOs this class does not wrap; writes through it go to the
     * same database.
     */
    public DaoSession getDaoSession(){
        return mSession;
    }

    public void insertDisAttribute(List<DisAttributePo> pos) {
        // Null or empty lists return early. insertOrReplaceInTx updates rows whose key already
        // exists and inserts the rest in one transaction, so loading the same dictionary twice
        // does not duplicate rows.
        if(ObjectUtils.isEmpty(pos)) return;
        mSession.getDisAttributePoDao().insertOrReplaceInTx(pos);
    }

    public void insertDisAndBearingRelation(List<DisAndBearingRelation> pos) {
        if(ObjectUtils.isEmpty(pos)) return;
        mSession.getDisAndBearingRelationDao().insertOrReplaceInTx(pos);
    }

    public void deleteDisAndBearingRelation(){
        // Empties the whole relation table; insert-or-replace alone never removes relations that
        // are absent from a new list, so a full replacement needs this call before the insert.
        mSession.getDisAndBearingRelationDao().deleteAll();
    }

    public void insertDisType(List<DisTypePo> pos) {
        if(ObjectUtils.isEmpty(pos)) return;
        mSession.getDisTypePoDao().insertOrReplaceInTx(pos);
    }

    public void insertDisLevel(List<DisLevelPo> pos) {
        if(ObjectUtils.isEmpty(pos)) return;
        mSession.getDisLevelPoDao().insertOrReplaceInTx(pos);
    }

    public void insertDisAndAttrRelation(List<DisAndAttrRelationPo> pos) {
        if(ObjectUtils.isEmpty(pos)) return;
        mSession.getDisAndAttrRelationPoDao().insertOrReplaceInTx(pos);
    }

    /**
     * Empties the disease-attribute relation table before a full reload.
     */
    public void deleteDisAndAttrRelation(){
        mSession.getDisAndAttrRelationPoDao().deleteAll();
    }

    /**
     * Null or empty lists are skipped; otherwise rows are upserted by key in one transaction.
     */
    public void insertDisAndPartRelation(List<DisAndPartRelation> pos){
        if(ObjectUtils.isEmpty(pos)) return;
        mSession.getDisAndPartRelationDao().insertOrReplaceInTx(pos);
    }

    public void deleteDisAndPartRelation(){
        mSession.getDisAndPartRelationDao().deleteAll();
    }

    public void insertDisAndBridgeTypeRelation(List<DisAndBridgeTypeRelationPo> pos) {
        if (ObjectUtils.isEmpty(pos)) return;
        mSession.getDisAndBridgeTypeRelationPoDao().insertOrReplaceInTx(pos);
    }

    public void deleteDisAndBridgeTypeRelation() {
        mSession.getDisAndBridgeTypeRelationPoDao().deleteAll();
    }

    public void insertDisMaterialRelation(List<DisAndMaterialRelationPo> pos) {
        if (ObjectUtils.isEmpty(pos)) return;
        mSession.getDisAndMaterialRelationPoDao().insertOrReplaceInTx(pos);
    }

    public void deleteDisMaterialRelation() {
        mSession.getDisAndMaterialRelationPoDao().deleteAll();
    }

    /**
     * 删除不是当前任务构件的历史病害
     * @param taskStructId
     * @param bridgeId
     */
    public void deleteHistoryRCDisRecord(String taskStructId, String bridgeId) {
        // Removes every record of the bridge whose TaskStructId differs from the given one, with
        // no IsDeleted filter, so soft-deleted rows of other tasks go as well; records of the
        // given task stay.
        List<RCDisRecordPo> records = mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.TaskStructId.notEq(taskStructId))
                .where(RCDisRecordPoDao.Properties.BridgeId.eq(bridgeId)).list();
        mSession.getRCDisRecordPoDao().deleteInTx(records);
    }

    public void insertRCDisRecord(List<RCDisRecordPo> pos) {
        if (ObjectUtils.isEmpty(pos)) return;
        for (RCDisRecordPo it : pos) {
            // A MemberSort of 0 counts as unset and is filled from the member code by MemberUtils
            // before saving; any other value is kept. The whole list is then upserted in one
            // transaction.
            if (it.getMemberSort() == 0) {
                it.setMemberSort(MemberUtils.generateMemberSort(it.getMemberCode()));
            }
        }
        mSession.getRCDisRecordPoDao().insertOrReplaceInTx(pos);
    }

    public void insertRCDisRecord(RCDisRecordPo po) {
        if (ObjectUtils.isEmpty(po)) return;

        // Same MemberSort rule as the list variant; a null record returns without writing.
        if (po.getMemberSort() == 0) {
            po.setMemberSort(MemberUtils.generateMemberSort(po.getMemberCode()));
        }

        mSession.getRCDisRecordPoDao().insertOrReplace(po);
    }

    public void insertAttrRecord(List<AttributeRecordPo> pos) {
        if (ObjectUtils.isEmpty(pos)) return;
        mSession.getAttributeRecordPoDao().insertOrReplaceInTx(pos);
    }

    public void insertAttachment(List<BridgeAttachmentPo> pos) {
        if (ObjectUtils.isEmpty(pos)) return;
        mSession.getBridgeAttachmentPoDao().insertOrReplaceInTx(pos);
    }

    /**
     * A null attachment returns without writing; otherwise it is upserted by key.
     */
    public void insertAttachment(BridgeAttachmentPo po) {
        if (ObjectUtils.isEmpty(po)) return;
        mSession.getBridgeAttachmentPoDao().insertOrReplace(po);
    }

    public long queryDisTypeCount(){
        // Counts all disease types, soft-deleted ones included, since no filter is applied.
        return mSession.getDisTypePoDao().queryBuilder().count();
    }

    public List<DisTypePo> queryDisTypeByPartCode(String partCode){
        // Two-step lookup: the part relation table gives the disease ids of the part, collected in
        // a set so repeats collapse, then disease types with those ids that are not marked deleted
        // come back ordered by Sort. An unknown part returns an empty list without the second
        // query.
        List<DisAndPartRelation> relations = mSession.getDisAndPartRelationDao().queryBuilder()
                .where(DisAndPartRelationDao.Properties.PartCode.eq(partCode)).list();
        if (ObjectUtils.isEmpty(relations)) {
            return new ArrayList<>();
        }
        Set<String> diseaseIdSet = new HashSet<>();
        for (DisAndPartRelation it : relations) {
            diseaseIdSet.add(it.getDiseaseId());
        }
        return mSession.getDisTypePoDao().queryBuilder().where(DisTypePoDao.Properties.Id.in(diseaseIdSet),
                DisTypePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).orderAsc(DisTypePoDao.Properties.Sort).list();
    }

    public List<DisTypePo> queryDisTypeByBearing(String structId) {
        BridgeBasePo bridgePo = CommonDBHelper.get().queryBridge(structId);
        if (bridgePo == null) {
            return new ArrayList<>();
        }
        Set<String> supportTypeIds = new HashSet<>();

        // ParamSupportType holds comma-separated support type ids; "a,b" becomes the set {a, b},
        // and a null value is treated as an empty string.
        String supportType = bridgePo.getParamSupportType() == null ? "" : bridgePo.getParamSupportType();
        if (StringUtils.isNotEmpty(supportType)) {
            String[] supportTypes = supportType.split(",");
            for (String it : supportTypes) {
                supportTypeIds.add(it);
            }
        }

        // whereOr picks relations for any of the bridge's support types plus those stored with
        // SupportTypeId "-1"; distinct drops repeated result rows.
        List<DisAndBearingRelation> relations = mSession.getDisAndBearingRelationDao().queryBuilder()
                .whereOr(DisAndBearingRelationDao.Properties.SupportTypeId.in(supportTypeIds), DisAndBearingRelationDao.Properties.SupportTypeId.eq("-1"))
                .distinct().list();
        if (ObjectUtils.isEmpty(relations)) {
            return new ArrayList<>();
        }

        Set<String> diseaseIds = new HashSet<>();
        for (DisAndBearingRelation it : relations) {
            diseaseIds.add(it.getDiseaseId());
        }

        return mSession.getDisTypePoDao().queryBuilder().where(DisTypePoDao.Properties.Id.in(diseaseIds),
                DisTypePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).orderAsc(DisTypePoDao.Properties.Sort).list();
    }

    /**
     * 根据结构形式选择病害分类
     * @param structId
     * @return
     */
    public List<DisTypePo> queryDisTypeByBridgeType(String structId) {
        // Collects the bridge-type value of each superstructure row of the structure; rows sharing
        // a type collapse in the set.
        List<BridgeSuperstructurePo> list = CommonDBHelper.get().querySuperstructure(structId);
        if (ObjectUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        Set<String> structureIds = new HashSet<>();
        for (BridgeSuperstructurePo superstructurePo : list) {
            structureIds.add(superstructurePo.getParamBridgeType());
        }

        // Relations for any of those bridge types or for BridgeTypeId "-1" are taken, then mapped
        // to non-deleted disease types ordered by Sort.
        List<DisAndBridgeTypeRelationPo> relations = mSession.getDisAndBridgeTypeRelationPoDao().queryBuilder()
                .whereOr(DisAndBridgeTypeRelationPoDao.Properties.BridgeTypeId.in(structureIds), DisAndBridgeTypeRelationPoDao.Properties.BridgeTypeId.eq("-1"))
                .distinct().list();
        if (ObjectUtils.isEmpty(relations)) {
            return new ArrayList<>();
        }

        Set<String> diseaseIds = new HashSet<>();
        for (DisAndBridgeTypeRelationPo it : relations) {
            diseaseIds.add(it.getDiseaseId());
        }

        return mSession.getDisTypePoDao().queryBuilder().where(DisTypePoDao.Properties.Id.in(diseaseIds),
                DisTypePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).orderAsc(DisTypePoDao.Properties.Sort).list();
    }

    /**
     * 根据材料选择病害分类
     * @param structId
     * @return
     */
    public List<DisTypePo> queryDisTypeByMaterial(String structId) {
        // Materials of all superstructure rows are deduplicated and passed on as an array.
        List<BridgeSuperstructurePo> list = CommonDBHelper.get().querySuperstructure(structId);
        if (ObjectUtils.isEmpty(list)) {
            return new ArrayList<>();
        }

        Set<String> materials = new HashSet<>();
        for (BridgeSuperstructurePo superstructurePo : list) {
            materials.add(superstructurePo.getParamMaterial());
        }

        return queryDisTypeByMaterialIds(materials.toArray());
    }

    public List<DisTypePo> queryDisTypeByPavement(String structId) {
        BridgeBasePo bridgePo = CommonDBHelper.get().queryBridge(structId);
        if (bridgePo == null) {
            return new ArrayList<>();
        }
        // The bridge's deck pavement value is the single material id; a null value becomes an
        // empty string.
        String pavement = bridgePo.getParamDeckPavement() == null ? "" : bridgePo.getParamDeckPavement();

        return queryDisTypeByMaterialIds(pavement);
    }

    public List<DisTypePo> queryDisTypeByMaterialIds(Object... ids) {
        // Varargs Object ids let callers pass one id or an array from a set. Relations match any
        // given material id or "-1", and the disease types found are filtered out when deleted and
        // sorted by Sort, as in the other type lookups.
        List<DisAndMaterialRelationPo> relations = mSession.getDisAndMaterialRelationPoDao().queryBuilder()
                .whereOr(DisAndMaterialRelationPoDao.Properties.MaterialId.in(ids), DisAndMaterialRelationPoDao.Properties.MaterialId.eq("-1"))
                .distinct().list();
        if (ObjectUtils.isEmpty(relations)) {
            return new ArrayList<>();
        }

        Set<String> diseaseIds = new HashSet<>();
        for (DisAndMaterialRelationPo it : relations) {
            diseaseIds.add(it.getDiseaseId());
        }

        return mSession.getDisTypePoDao().queryBuilder().where(DisTypePoDao.Properties.Id.in(diseaseIds),
                DisTypePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).orderAsc(DisTypePoDao.Properties.Sort).list();
    }

    /**
     * Levels of one disease type, deleted ones excluded, in ascending Level order.
     */
    public List<DisLevelPo> queryDisLevel(String diseaseId){
        return mSession.getDisLevelPoDao().queryBuilder().where(DisLevelPoDao.Properties.DiseaseId.eq(diseaseId),
                DisLevelPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).orderAsc(DisLevelPoDao.Properties.Level).list();
    }

    public List<BridgeAttachmentPo> queryAttachments(String recordId, Boolean fileUpload) {
        QueryBuilder<BridgeAttachmentPo> queryBuilder = mSession.getBridgeAttachmentPoDao().queryBuilder()
                .where(BridgeAttachmentPoDao.Properties.RecordId.eq(recordId),
                        BridgeAttachmentPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        // A null flag adds no upload filter; true keeps rows whose FileUpload is not 0 and false
        // keeps rows whose FileUpload is not 1. The record loaders use false for attachments and
        // true for extra photos; results are ordered by FileUpload ascending.
        if (fileUpload != null) {
            if (fileUpload) {
                queryBuilder.where(BridgeAttachmentPoDao.Properties.FileUpload.notEq((byte) 0));
            } else {
                queryBuilder.where(BridgeAttachmentPoDao.Properties.FileUpload.notEq((byte) 1));
            }
        }
        return queryBuilder.orderAsc(BridgeAttachmentPoDao.Properties.FileUpload).list();
    }

    public List<RCDisRecordPo> queryAllRcRecord() {
        // Loads every record, soft-deleted ones included, and fills its attachments, extra photos
        // and attribute records, which costs three extra queries per record.
        List<RCDisRecordPo> pos = mSession.getRCDisRecordPoDao().loadAll();
        for (RCDisRecordPo  it: pos) {
            it.setAttachments(queryAttachments(it.getId(), false));
            it.setExtraPhotos(queryAttachments(it.getId(), true));
            it.setAttrRecords(queryAttrRecordList(it.getDiseaseId(), it.getId()));
        }

        return pos;
    }

    /**
     * Counts the task's records that are not marked deleted.
     */
    public long queryRCDisRecordCount(String taskStructId){
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.TaskStructId.eq(taskStructId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .count();
    }

    public List<String> queryRCDisRecordDatesByBridgeId(String taskStructId, String bridgeId) {
        List<RCDisRecordPo> record = mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.BridgeId.eq(bridgeId),
                        RCDisRecordPoDao.Properties.TaskStructId.eq(taskStructId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .orderDesc(RCDisRecordPoDao.Properties.GmtCreate).distinct().list();
        List<String> dates = new ArrayList<>();
        for (RCDisRecordPo it : record) {
            // Turns each record's GmtCreate text into a yyyy-MM-dd day and keeps only the first
            // occurrence; records arrive newest first, so the list runs from the latest day back
            // with one entry per day.
            String date = TimeUtils.date2String(TimeUtils.string2Date(it.getGmtCreate()), new SimpleDateFormat("yyyy-MM-dd"));
            if (!dates.contains(date)) {
                dates.add(date);
            }
        }

        return dates;
    }

    /**
     * Null when the id is missing or the record is marked deleted; throws if two rows match.
     */
    public RCDisRecordPo queryRCDisRecord(String rcDisRecordId) {
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.Id.eq(rcDisRecordId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).unique();
    }

    /**
     * Counts the task's non-deleted records whose Remark equals the given tracking text and whose
     * Level equals currentCount.
     */
    public long queryRCDisRecordByRemark(String taskStructId, String tracking, int currentCount) {
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.Remark.eq(tracking), RCDisRecordPoDao.Properties.Level.eq(currentCount),
                        RCDisRecordPoDao.Properties.TaskStructId.eq(taskStructId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).count();
    }

    public Page<RCDisRecordPo> queryTaskRcRecord(String taskStructId, String memberCode, String partCode, boolean positive, Boolean reviewStatus, int index, int sortType) {
        Page<RCDisRecordPo> page = new Page<>();
        // Builds one filtered query, counts it, then fetches page index (zero-based) of 100 rows;
        // count and page come from the same builder, so they share every filter.
        QueryBuilder<RCDisRecordPo> queryBuilder = mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.TaskStructId.eq(taskStructId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED));

        if (!TextUtils.isEmpty(partCode)) {
            queryBuilder.where(RCDisRecordPoDao.Properties.PartCode.eq(partCode));
        }

        // true keeps records with DiseaseNewStatus 0, false keeps those with 1, and null skips
        // this filter.
        if (reviewStatus != null) {
            if (reviewStatus) {
                queryBuilder.where(RCDisRecordPoDao.Properties.DiseaseNewStatus.eq((byte) 0));
            } else {
                queryBuilder.where(RCDisRecordPoDao.Properties.DiseaseNewStatus.eq((byte) 1));
            }
        }

        if (!TextUtils.isEmpty(memberCode)) {
            // Substring match: the code is wrapped in % on both sides of a LIKE.
            queryBuilder.where(RCDisRecordPoDao.Properties.MemberCode.like("%" + memberCode + "%"));
        }

        // positive means descending; sortType 1 orders by MemberSort and any other value by
        // GmtCreate.
        if (positive) {
            if (sortType == 1) {
                queryBuilder.orderDesc(RCDisRecordPoDao.Properties.MemberSort);
            } else {
                queryBuilder.orderDesc(RCDisRecordPoDao.Properties.GmtCreate);
            }
        } else {
            if (sortType == 1) {
                queryBuilder.orderAsc(RCDisRecordPoDao.Properties.MemberSort);
            } else {
                queryBuilder.orderAsc(RCDisRecordPoDao.Properties.GmtCreate);
            }
        }

        int totalCount = (int) queryBuilder.count();
        page.setCurrent(index);
        // The page count is the ceiling of totalCount / 100: 250 rows give 2 plus 1 for the
        // remainder, 3 pages, while 200 rows give exactly 2. Index 2 then reads offset 200 with
        // limit 100 and gets the last 50 rows.
        page.setPages(totalCount % 100 == 0 ? (totalCount / 100) : (totalCount / 100 + 1));
        List<RCDisRecordPo> records = queryBuilder
                .offset(index * 100)
                .limit(100).list();
        // filterMemberCode runs on the fetched page only, after the page count was taken from the
        // unfiltered query.
        if (!TextUtils.isEmpty(memberCode)) {
            RCRecordUtil.filterMemberCode(records, memberCode);
        }

        // Each record on the page gets attachments (upload flag false), extra photos (flag true)
        // and its attribute records.
        for (RCDisRecordPo it : records) {
            it.setAttachments(queryAttachments(it.getId(), false));
            it.setExtraPhotos(queryAttachments(it.getId(), true));
            it.setAttrRecords(queryAttrRecordList(it.getDiseaseId(), it.getId()));
        }

        page.setRecords(records);
        return page;
    }

    public Page<RCDisRecordPo> queryHistoryRcRecord(String taskStructId, String structId, String memberCode, String partCode,
                                                    boolean positive, Boolean reviewStatus, String date, int index) {

        // Lists history records of a bridge from tasks other than taskStructId, keeping for each
        // tracking id only the row with the latest gmt_create among those tasks. The grouped self
        // join is written as raw SQL and the rows are mapped back to entities through greenDAO.
        Page<RCDisRecordPo> page = new Page<>();
        // Bind values must follow the order of the ? placeholders: task struct id, bridge id,
        // deleted flag, then part code, member pattern and date pattern when added, and the offset
        // last.
        List<String> para = new ArrayList<>();
        para.add(taskStructId);
        para.add(structId);
        para.add(String.valueOf(CDConstants.DELETED));

        // The subquery takes, per tracking_id, the maximum gmt_create over other tasks' rows;
        // joining on both columns keeps the newest row. The maximum is taken before the bridge and
        // deletion filters on t, so a tracking id whose newest row is deleted or on another bridge
        // returns no row.
        String sql = "select t.* from t_rc_dis_record t inner join (select tmp.tracking_id, max(tmp.gmt_create)gmt_create from t_rc_dis_record tmp" +
                " where tmp.task_struct_id <> ?" + " group by tmp.tracking_id) t1 where t.tracking_id = t1.tracking_id and " +
                "t.gmt_create = t1.gmt_create and t.bridge_id = ? and t.is_deleted <> ?";

        if (!TextUtils.isEmpty(partCode)) {
            sql += " and t.part_code = ?";
            para.add(partCode);
        }

        if (reviewStatus != null) {
            // The review flag is written into the SQL as the literal 1 for true or 0 for false
            // rather than bound.
            sql += " and t.review_status = " + (reviewStatus ? 1 : 0);
        }

        if (!TextUtils.isEmpty(memberCode)) {
            sql += " and t.member_code LIKE ?";
            para.add("%" + memberCode + "%");
        }

        // date matches as a prefix of the stored gmt_create text, so a day or month prefix in the
        // stored format selects that period.
        if (!TextUtils.isEmpty(date)) {
            sql += " and t.gmt_create LIKE ?";
            para.add(date + "%");
        }

        // Ordering is by member_sort only; positive gives descending.
        if (positive) {
            sql += " order by member_sort desc";
        } else {
            sql += " order by member_sort asc";
        }

        // The total is taken by running the full query and reading the cursor's row count; that
        // cursor is closed before the page query.
        Cursor countCursor = mSession.getDatabase().rawQuery(sql, para.toArray(new String[0]));
        int totalCount = countCursor.getCount();
        countCursor.close();

        page.setCurrent(index);
        page.setPages(totalCount % 100 == 0 ? (totalCount / 100) : (totalCount / 100 + 1));
        // limit and offset are appended after the count so the count covers every row; the offset
        // is index * 100, bound as a string.
        sql += " limit 100 offset ?";
        para.add("" + (index * 100));
        Cursor cursor = mSession.getDatabase().rawQuery(sql, para.toArray(new String[0]));
        // InternalQueryDaoAccess reuses the DAO's row-to-entity mapping on the t.* columns, and
        // loadAllAndCloseCursor closes the cursor after reading.
        InternalQueryDaoAccess<RCDisRecordPo> daoAccess = new InternalQueryDaoAccess<>(mSession.getRCDisRecordPoDao());
        List<RCDisRecordPo> records = daoAccess.loadAllAndCloseCursor(cursor);
        if (!TextUtils.isEmpty(memberCode)) {
            RCRecordUtil.filterMemberCode(records, memberCode);
        }

        for (RCDisRecordPo it : records) {
            it.setAttachments(queryAttachments(it.getId(), false));
            it.setExtraPhotos(queryAttachments(it.getId(), true));
            it.setAttrRecords(queryAttrRecordList(it.getDiseaseId(), it.getId()));
        }

        page.setRecords(records);
        return page;
    }

    /**
     * Same as the day list but for other tasks' records on the bridge and formatted as yyyy,
     * giving distinct years newest first.
     */
    public List<String> queryRCDisRecordYearByBridgeId(String taskStructId, String bridgeId) {
        List<RCDisRecordPo> record = mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.BridgeId.eq(bridgeId),
                        RCDisRecordPoDao.Properties.TaskStructId.notEq(taskStructId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .orderDesc(RCDisRecordPoDao.Properties.GmtCreate).distinct().list();
        List<String> years = new ArrayList<>();
        for (RCDisRecordPo it : record) {
            String year = TimeUtils.date2String(TimeUtils.string2Date(it.getGmtCreate()), new SimpleDateFormat("yyyy"));
            if (!years.contains(year)) {
                years.add(year);
            }
        }

        return years;
    }

    /**
     * Also restricted to records created by the current user, so deleteTaskStruct collects only
     * that user's records for a structure.
     */
    public List<RCDisRecordPo> queryRCDisRecordByBridgeId(String bridgeId, String taskStructId) {
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.BridgeId.eq(bridgeId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                        RCDisRecordPoDao.Properties.TaskStructId.eq(taskStructId),
                        RCDisRecordPoDao.Properties.CreateBy.eq(UserHelper.getUserId()))
                .orderDesc(RCDisRecordPoDao.Properties.GmtCreate).list();
    }

    /**
     * 获取相同病害的历史信息
     */
    public List<RCDisRecordPo> queryRCDisRecordByTrackingId(String trackingId) {
        // A null tracking id returns an empty list without querying; otherwise every non-deleted
        // record sharing it comes back, newest first.
        if (trackingId == null) {
            return new ArrayList<>();
        }
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.TrackingId.eq(trackingId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .orderDesc(RCDisRecordPoDao.Properties.GmtCreate).list();
    }

    /**
     * 根据构件模板查询病害记录
     * @param memberCode
     * @return
     */
    public List<RCDisRecordPo> queryRCDisRecordByMemberCode(String memberCode) {
        // A null member code returns an empty list without querying.
        if (memberCode == null) {
            return new ArrayList<>();
        }
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.MemberCode.eq(memberCode),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .orderDesc(RCDisRecordPoDao.Properties.GmtCreate).list();
    }

    /**
     * Combines every non-deleted record of the current task with records of other tasks on the
     * same bridge whose ReviewStatus is 1.
     */
    public List<RCDisRecordPo> queryRCDisRecordNeedUpload(String taskStructId, String structId) {
        List<RCDisRecordPo> records = mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.TaskStructId.eq(taskStructId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .list();
        // The two queries are disjoint on TaskStructId, so no record is added twice.
        records.addAll(mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.TaskStructId.notEq(taskStructId),
                        RCDisRecordPoDao.Properties.BridgeId.eq(structId),
                        RCDisRecordPoDao.Properties.ReviewStatus.eq(1),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).list());
        return records;
    }

    /**
     * Goes from disease id to attribute ids through the relation table, then loads those
     * attributes not marked deleted, ordered by Sort. A non-null type narrows both steps: relation
     * AttributeType and attribute Type must equal it.
     */
    public List<DisAttributePo> queryDisAttrList(String diseaseId, Byte type) {
        QueryBuilder<DisAndAttrRelationPo> queryBuilder = mSession.getDisAndAttrRelationPoDao().queryBuilder()
                .where(DisAndAttrRelationPoDao.Properties.DiseaseId.eq(diseaseId));

        if (type != null) {
            queryBuilder.where(DisAndAttrRelationPoDao.Properties.AttributeType.eq(type));
        }

        List<DisAndAttrRelationPo> relations = queryBuilder.list();
        if (ObjectUtils.isEmpty(relations)) {
            return new ArrayList<>();
        }

        Set<String> attrIds = new HashSet<>();
        for (DisAndAttrRelationPo it : relations) {
            attrIds.add(it.getAttributeId());
        }

        if (type != null) {
            return mSession.getDisAttributePoDao().queryBuilder().where(DisAttributePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                    DisAttributePoDao.Properties.Type.eq(type),
                    DisAttributePoDao.Properties.Id.in(attrIds)).orderAsc(DisAttributePoDao.Properties.Sort).list();
        } else {
            return mSession.getDisAttributePoDao().queryBuilder().where(
                    DisAttributePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                    DisAttributePoDao.Properties.Id.in(attrIds)).orderAsc(DisAttributePoDao.Properties.Sort).list();
        }
    }

    /**
     * Same two-step lookup as queryDisAttrList, but relations are chosen by SubpartId instead of
     * DiseaseId.
     */
    public List<DisAttributePo> queryDisAttrListBySubPart(String subPartCode, Byte type) {
        QueryBuilder<DisAndAttrRelationPo> queryBuilder = mSession.getDisAndAttrRelationPoDao().queryBuilder()
                        .where(DisAndAttrRelationPoDao.Properties.SubpartId.eq(subPartCode));
        if (type != null) {
            queryBuilder.where(DisAndAttrRelationPoDao.Properties.AttributeType.eq(type));
        }
        List<DisAndAttrRelationPo> relations = queryBuilder.list();
        if (ObjectUtils.isEmpty(relations)) {
            return new ArrayList<>();
        }

        Set<String> attrIds = new HashSet<>();
        for (DisAndAttrRelationPo it : relations) {
            attrIds.add(it.getAttributeId());
        }

        if (type != null) {
            return mSession.getDisAttributePoDao().queryBuilder().where(
                    DisAttributePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                    DisAttributePoDao.Properties.Type.eq(type),
                    DisAttributePoDao.Properties.Id.in(attrIds)).orderAsc(DisAttributePoDao.Properties.Sort).list();
        } else {
            return mSession.getDisAttributePoDao().queryBuilder().where(
                    DisAttributePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                    DisAttributePoDao.Properties.Id.in(attrIds)).orderAsc(DisAttributePoDao.Properties.Sort).list();
        }
    }

    public List<AttributeRecordPo> queryAttrRecordList(String diseaseId, String recordId) {
        QueryBuilder<AttributeRecordPo> queryBuilder = mSession.getAttributeRecordPoDao().queryBuilder();

        // Each filter is added only when its argument is non-empty, so two empty values return
        // every attribute record in the table; results are ordered by AttributeType.
        if (!TextUtils.isEmpty(diseaseId)) {
            queryBuilder.where(AttributeRecordPoDao.Properties.DiseaseId.eq(diseaseId));
        }

        if (!TextUtils.isEmpty(recordId)) {
            queryBuilder.where(AttributeRecordPoDao.Properties.RecordId.eq(recordId));
        }

        return queryBuilder.orderAsc(AttributeRecordPoDao.Properties.AttributeType).list();
    }

    /**
     * A null id returns null without a query; a deleted or missing attribute also gives null.
     */
    public DisAttributePo queryDisAttribute(String attributeId) {
        if (attributeId == null) {
            return null;
        }
        return mSession.getDisAttributePoDao().queryBuilder().
                where(DisAttributePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                DisAttributePoDao.Properties.Id.eq(attributeId)).unique();
    }

    public List<PartPo> queryPartFromRCDisRecord(String structId) {
        if (structId == null) {
            return new ArrayList<>();
        }
        // Reads part_code straight from the table for all of the bridge's records, with no
        // is_deleted filter, and keeps each code once before CommonDBHelper resolves the parts.
        Cursor cursor = mSession.getDatabase().rawQuery("select part_code from t_rc_dis_record where bridge_id = ?"
                , new String[]{structId});
        Set<String> partCodes = new HashSet<>();
        // The getCount check and moveToFirst both guard the empty result; the cursor is closed
        // either way.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    partCodes.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return CommonDBHelper.get().queryPartByCode(partCodes.toArray());
    }

    public void deleteRCDisRecord(List<RCDisRecordPo> pos) {
        if (pos == null) {
            return;
        }

        // Deletes by ids gathered from the records and from their in-memory attachment, extra
        // photo and attribute record lists, so anything not loaded into those lists stays in the
        // database. A null list returns at once.
        Set<String> rcDisRecordIds = new HashSet<>();
        Set<String> attachmentIds = new HashSet<>();
        Set<String> attrRecordIds = new HashSet<>();

        for (RCDisRecordPo it : pos) {
            rcDisRecordIds.add(it.getId());
            List<BridgeAttachmentPo> attachments = it.getAttachments();
            List<BridgeAttachmentPo> videos = it.getExtraPhotos();
            List<AttributeRecordPo> records = it.getAttrRecords();

            if (!ObjectUtils.isEmpty(attachments)) {
                for (BridgeAttachmentPo po : attachments) {
                    attachmentIds.add(po.getId());
                }
            }

            if (!ObjectUtils.isEmpty(videos)) {
                for (BridgeAttachmentPo po : videos) {
                    attachmentIds.add(po.getId());
                }
            }

            if (!ObjectUtils.isEmpty(records)) {
                for (AttributeRecordPo po : records) {
                    attrRecordIds.add(po.getId());
                }
            }
        }

        // Attachments go first, then attribute records, then the records themselves, each as one
        // key-based batch delete.
        deleteAttachment(attachmentIds.toArray(new String[0]));
        mSession.getAttributeRecordPoDao().deleteByKeyInTx(attrRecordIds);
        mSession.getRCDisRecordPoDao().deleteByKeyInTx(rcDisRecordIds);
        // Clears whatever record entities the DAO still holds after the delete.
        mSession.getRCDisRecordPoDao().detachAll();
    }

    /**
     * A null array returns early; otherwise the keys are deleted in one transaction and the DAO's
     * held entities are detached.
     */
    public void deleteAttachment(String... ids) {
        if (ids == null) {
            return;
        }

        mSession.getBridgeAttachmentPoDao().deleteByKeyInTx(ids);
        mSession.getBridgeAttachmentPoDao().detachAll();
    }

    public Boolean deleteTaskStruct(List<CheckTaskStructurePo> structPos) {
        try {
            // callInTx runs the whole cleanup as one transaction and returns true; any exception
            // rolls it back, is printed, and turns into false. The nested runInTx calls of the
            // delete helpers join this transaction.
            return mSession.callInTx(() -> {
                Set<String> taskStructIds = new HashSet<>();
                Set<String> structureIds = new HashSet<>();
                List<RCDisRecordPo> rcDisRecordPos = new ArrayList<>();  // 病害列表
                Set<String> taskIds = new HashSet<>();
                List<SpBridgeConcreteStrength> spBridgeConcreteStrengths = new ArrayList<>(); // 混凝土强度（含碳化深度）
                List<SpBridgeProtectiveThickness> spBridgeProtectiveThicknesses = new ArrayList<>(); // 保护层厚度
                List<SpBridgeGeometricLinear> geometricLinears = new ArrayList<>(); // 几何线形
                // Gathers ids and data of every structure first; the sets drop repeats, so a task
                // shared by several structures is checked only once at the end.
                for (CheckTaskStructurePo po : structPos) {
                    taskStructIds.add(po.getTaskStructId());
                    structureIds.add(po.getStructId());
                    rcDisRecordPos.addAll(queryRCDisRecordByBridgeId(po.getStructId(), po.getTaskStructId()));
                    taskIds.add(po.getTaskId());
                    // These loaders skip rows whose IsDeleted is not 0, so only those rows are
                    // deleted and logged below.
                    spBridgeConcreteStrengths.addAll(getSpBridgeConcreteStrengthByTaskStructId(po.getTaskStructId()));
                    spBridgeProtectiveThicknesses.addAll(getSpBridgeProtectiveThicknessByTaskStructId(po.getTaskStructId()));
                    geometricLinears.addAll(getSpBridgeGeometricLinearByTaskStructId(po.getTaskStructId()));
                }

                // Each record's attachments and attribute records are loaded so they are deleted
                // along with it. The log entries below serialize the in-memory objects, which
                // still hold their data after the rows are removed.
                for (RCDisRecordPo rc : rcDisRecordPos) {
                    rc.setAttachments(queryAttachments(rc.getId(), null));
                    rc.setAttrRecords(queryAttrRecordList(rc.getDiseaseId(), rc.getId()));
                }
                deleteRCDisRecord(rcDisRecordPos);  // 删除病害记录
                List<DBLogPo> logPos = new ArrayList<>();
                for (RCDisRecordPo rc : rcDisRecordPos) {
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("桥梁定检-清除数据-删除病害");
                    log.setHandleType(3);
                    log.setContent(JsonUtils.toJson(rc));
                    logPos.add(log);
                }
                // Observable maps each loaded row to its id and blockingGet returns the list on
                // this thread; each batch delete then cascades to child data, results and files.
                deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepths(Observable.fromIterable(spBridgeConcreteStrengths).map(
                        SpBridgeConcreteStrength::getId
                ).toList().blockingGet()); // 删除专项采集混凝土强度和碳化深度
                deleteSpBridgeProtectiveThicknesses(Observable.fromIterable(spBridgeProtectiveThicknesses).map(
                        SpBridgeProtectiveThickness::getId
                ).toList().blockingGet()); // 删除专项采集保护层厚度
                deleteSpBridgeGeometricLinears(Observable.fromIterable(geometricLinears).map(
                        SpBridgeGeometricLinear::getId
                ).toList().blockingGet()); // 删除专项采集几何线形
                // The logs are built after the deletes from the loaded objects, which still hold
                // their field values.
                for (SpBridgeConcreteStrength it : spBridgeConcreteStrengths) {
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("桥梁定检-清除数据-删除专项采集数据");
                    log.setHandleType(3);
                    log.setContent(JsonUtils.toJson(it));
                    logPos.add(log);
                }
                for (SpBridgeProtectiveThickness it : spBridgeProtectiveThicknesses) {
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("桥梁定检-清除数据-删除专项采集数据");
                    log.setHandleType(3);
                    log.setContent(JsonUtils.toJson(it));
                    logPos.add(log);
                }
                for (SpBridgeGeometricLinear it : geometricLinears) {
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("桥梁定检-清除数据-删除专项采集数据");
                    log.setHandleType(3);
                    log.setContent(JsonUtils.toJson(it));
                    logPos.add(log);
                }
                // One call writes the log rows for both disease records and special data.
                CommonDBHelper.get().insertDBLog(logPos.toArray(new DBLogPo[0]));
                CommonDBHelper.get().deleteTaskStruct(taskStructIds.toArray(new String[0]));  // 删除检测构件
                // Once the task structures are gone, each affected task is queried again, and the
                // task itself is deleted when it has no structures left.
                for (String id : taskIds) {
                    List<CheckTaskStructurePo> pos = CommonDBHelper.get().queryCheckTaskStructureByTaskId(id, null);
                    // 如果该任务下已无检测构件，则删除该任务
                    if (ObjectUtils.isEmpty(pos)) {
                        CommonDBHelper.get().deleteCheckTask(id);
                    }
                }
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Any null argument makes the call a no-op, as does finding no non-deleted record with the old
     * code.
     */
    public void alterRCDisRecordMember(String oldMemberCode, String newMemberCode, String newMemberName) {
        if (oldMemberCode == null || newMemberCode == null
                || newMemberName == null)
            return;

        List<RCDisRecordPo> pos = mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.MemberCode.eq(oldMemberCode)
                        , RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).list();

        if (pos.isEmpty())
            return;

        for (RCDisRecordPo it : pos) {
            it.setUpdateBy(UserHelper.getUserId());
            // GmtUpdate is stored as a yyyy-MM-dd HH:mm:ss string on these records, while the
            // special-collection rows take a Date.
            it.setGmtUpdate(DateUtil.date2Str(new Date(), "yyyy-MM-dd HH:mm:ss"));
            it.setMemberCode(newMemberCode);
            it.setMemberName(newMemberName);
            String remark = it.getRemark();
            if (remark != null) {
                // String.replace swaps every literal occurrence of the old code in the remark, not
                // only the first.
                remark = remark.replace(oldMemberCode, newMemberCode);
                it.setRemark(remark);
            }
        }

        // Saved through insertRCDisRecord, which keeps nonzero MemberSort values and overwrites
        // rows by id; the logs hold the JSON after the change.
        insertRCDisRecord(pos);
        List<DBLogPo> dbLogPos = new ArrayList<>();
        for (RCDisRecordPo it : pos) {
            DBLogPo log = CommonDBHelper.get().createDBLog();
            log.setHandle("桥梁定检-构件模板更换-修改病害构件编码及名称");
            log.setHandleType(2);
            log.setContent(JsonUtils.toJson(it));
            dbLogPos.add(log);
        }
        CommonDBHelper.get().insertDBLog(dbLogPos.toArray(new DBLogPo[0]));
    }

    /**
     * Only part media rows whose IsUpdate is false are listed, newest first.
     */
    public List<BridgePartAttachmentPo> queryPartByTaskStructId(String taskStructId) {
        return mSession.getBridgePartAttachmentPoDao().queryBuilder().where(BridgePartAttachmentPoDao.Properties.TaskStructId.eq(taskStructId),
                BridgePartAttachmentPoDao.Properties.IsUpdate.eq(false)).orderDesc(BridgePartAttachmentPoDao.Properties.GmtCreate).list();
    }

    /**
     * Filters on both task struct id and part code, and includes rows of any IsUpdate value,
     * newest first.
     */
    public List<BridgePartAttachmentPo> queryPartByTaskStructIdOrCode(String taskStructId, String partCode) {
        return mSession.getBridgePartAttachmentPoDao().queryBuilder().where(BridgePartAttachmentPoDao.Properties.TaskStructId.eq(taskStructId),
                BridgePartAttachmentPoDao.Properties.PartCode.eq(partCode)).orderDesc(BridgePartAttachmentPoDao.Properties.GmtCreate).list();
    }

    public void insertOrReplaceInTxPartMedia(List<BridgePartAttachmentPo> pos){
        mSession.getBridgePartAttachmentPoDao().insertOrReplaceInTx(pos);
    }

    /**
     * The single-item overload passes the entity as a one-element varargs array to the batch
     * upsert.
     */
    public void insertOrReplaceInTxPartMedia(BridgePartAttachmentPo pos){
        mSession.getBridgePartAttachmentPoDao().insertOrReplaceInTx(pos);
    }

    /**
     * Deletes this one entity by its key inside its own transaction.
     */
    public void deletePartMedia(BridgePartAttachmentPo pos){
        mSession.getBridgePartAttachmentPoDao().deleteInTx(pos);
    }

    /**
     * 删除指定实体表中的所有数据
     * @param cla
     */
    public void deleteAll(Class<?> cla){
        // Removes every row of the entity's table; the class must be an entity registered with
        // this DaoMaster, or greenDAO throws.
        mSession.deleteAll(cla);
    }

    // 连接信息
    public void insertOrReplaceConnectInfo(ConnectInfo po) {
        // A null entry returns without writing.
        if (po == null) {
            return;
        }

        // Any database exception is printed and swallowed, so the method returns normally either
        // way.
        try {
            getDaoSession().getConnectInfoDao().insertOrReplace(po);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives null, not an empty list, when loading fails.
     */
    public List<ConnectInfo> queryAllConnectInfo() {
        try {
            return getDaoSession().getConnectInfoDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public ConnectInfo queryCheckedConnectInfo() {
        try {
            // Status 1 marks the chosen entry; limit(1) makes unique() return the first match
            // instead of throwing when several rows have status 1. Null when none match or on
            // error.
            return getDaoSession().getConnectInfoDao().queryBuilder().where(ConnectInfoDao.Properties.Status.eq(1)).limit(1).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void deleteConnectInfo(ConnectInfo po) {
        if (po == null) {
            return;
        }

        try {
            getDaoSession().getConnectInfoDao().delete(po);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets Status to 0 on every stored entry and writes them back in one transaction; an empty
     * table does nothing.
     */
    public void unCheckedAllConnectInfo() {
        try {
            List<ConnectInfo> allConnectInfo = getDaoSession().getConnectInfoDao().loadAll();
            if (Util.isNotEmpty(allConnectInfo)) {
                for (ConnectInfo it : allConnectInfo) {
                    it.setStatus(0);
                }

                getDaoSession().getConnectInfoDao().insertOrReplaceInTx(allConnectInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
