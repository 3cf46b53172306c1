/*
 * Stores and reads this module's bridge data through one greenDAO session over a local SQLite
 * file. The data covers bridges, their superstructure and members, member templates, disease
 * dictionaries, inspection records, evaluations, and special-collection measurements such as
 * concrete strength, carbonization depth, cover thickness and geometric alignment. Parent rows are
 * tied to their children by id columns, not by foreign keys. Child lists are saved by deleting the
 * old rows under a parent id and then inserting the new list. Lookups usually run as a chain of
 * queries: bridge, then superstructure type or material codes, then link rows, then dictionary
 * rows. After a query, extra fields on each returned object are often filled by one more query per
 * row. Several methods also read or write the shared CommonDBHelper database, and the multi-step
 * deletes run inside transactions, so nested calls join the outer one.
 */
package com.calmemex.module_city_bridge.app.utils;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.calmemex.common_data.dao.StructureParamsPoDao;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.core.Constants;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RegexUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonsdk.utils.dbcontext.GreenDaoContext;
import com.calmemex.module_city_bridge.dao.AttributeRecordPoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgeMemberPoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgeMemberTemplateParamPoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgeMemberTemplatePoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgePoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgeUpperpartPoDao;
import com.calmemex.module_city_bridge.dao.BridgeAttachmentPoDao;
import com.calmemex.module_city_bridge.dao.BridgePartAttachmentPoDao;
import com.calmemex.module_city_bridge.dao.CalibrationReboundInstructionDao;
import com.calmemex.module_city_bridge.dao.DaoMaster;
import com.calmemex.module_city_bridge.dao.DaoSession;
import com.calmemex.module_city_bridge.dao.DictRcBridgeTypeAssociatePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeDiseaseAssociatePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeDiseaseAttributePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeDiseasePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeDiseaseScalePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeEvaluationAssociatePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeEvaluationPoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgePartPoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgePartWeightPoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeSubpartPoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeSubpartPositionPoDao;
import com.calmemex.module_city_bridge.dao.DisAndBearingRelationDao;
import com.calmemex.module_city_bridge.dao.DisAndBridgeTypeRelationPoDao;
import com.calmemex.module_city_bridge.dao.DisAndMaterialRelationPoDao;
import com.calmemex.module_city_bridge.dao.DisAndPartRelationDao;
import com.calmemex.module_city_bridge.dao.DisAttributePoDao;
import com.calmemex.module_city_bridge.dao.DisLevelPoDao;
import com.calmemex.module_city_bridge.dao.DisTypePoDao;
import com.calmemex.module_city_bridge.dao.RCDisRecordPoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeEvaluationFilePoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeEvaluationPoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeRecordAttributePoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeRecordFilePoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeRecordPoDao;
import com.calmemex.module_city_bridge.dao.SpBridgeCarbonizationDepthDao;
import com.calmemex.module_city_bridge.dao.SpBridgeCarbonizationDepthDataDao;
import com.calmemex.module_city_bridge.dao.SpBridgeCarbonizationDepthResultDao;
import com.calmemex.module_city_bridge.dao.SpBridgeConcreteReboundDataDao;
import com.calmemex.module_city_bridge.dao.SpBridgeConcreteStrengthDao;
import com.calmemex.module_city_bridge.dao.SpBridgeConcreteStrengthResultDao;
import com.calmemex.module_city_bridge.dao.SpBridgeFileDao;
import com.calmemex.module_city_bridge.dao.SpBridgeGeometricLinearDao;
import com.calmemex.module_city_bridge.dao.SpBridgeProtectiveThicknessDao;
import com.calmemex.module_city_bridge.dao.SpBridgeProtectiveThicknessDataDao;
import com.calmemex.module_city_bridge.dao.SpBridgeProtectiveThicknessResultDao;
import com.calmemex.module_city_bridge.dao.SpGeometricLinearLevelDataDao;
import com.calmemex.module_city_bridge.dao.SpGeometricLinearTotalStationDataDao;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeDetailPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplateParamPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeUpperpartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityRoutePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCitySectionPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcBridgeTypeAssociatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseaseAssociatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseaseAttributePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseasePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeDiseaseScalePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeEvaluationAssociatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartWeightPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeSubpartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgeSubpartPositionPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordAttributePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.CalibrationReboundInstruction;
import com.calmemex.module_city_bridge.mvp.model.po.DisAndAttrRelationPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAndBearingRelation;
import com.calmemex.module_city_bridge.mvp.model.po.DisAndBridgeTypeRelationPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAndMaterialRelationPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisAndPartRelation;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_city_bridge.mvp.model.po.DisLevelPo;
import com.calmemex.module_city_bridge.mvp.model.po.DisTypePo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthResult;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrengthResult;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_city_bridge.mvp.model.po.SpGeometricLinearTotalStationData;

import io.reactivex.Observable;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.greendao.InternalQueryDaoAccess;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

import static com.calmemex.common_data.constants.CDConstants.DELETED;
import static com.calmemex.common_data.constants.CDConstants.NOT_DELETED;

/**
 * Obtain the instance through getInstance(); the private constructor opens the database file, so
 * all callers share the single session held in mSession.
 */
public class DBHelper {

    /**
     * insertOrReplace is keyed on the primary key, so saving an edited record overwrites the row
     * with that id instead of adding one. Child rows such as rebound data, calibration
     * instructions and the result row are not touched here; each has its own replace method.
     */
    public void insertSpBridgeConcreteStrength(SpBridgeConcreteStrength spBridgeConcreteStrength){
        mSession.getSpBridgeConcreteStrengthDao().insertOrReplace(spBridgeConcreteStrength);
    }

    /**
     * Upserts by primary key, like the concrete-strength saver; alterSpRecordMember reuses this
     * method to write back records whose member code and name it has changed.
     */
    public void insertSpBridgeCarbonizationDepth(SpBridgeCarbonizationDepth spBridgeCarbonizationDepth){
        mSession.getSpBridgeCarbonizationDepthDao().insertOrReplace(spBridgeCarbonizationDepth);
    }

    /**
     * Replaces the whole calibration-instruction list of one concrete-strength record. All rows
     * under id are deleted and the given list is inserted in the same transaction, so a failed
     * insert brings the old rows back. A null or empty list simply clears the rows for that id.
     */
    public void insertCalibrationReboundInstruction(List<CalibrationReboundInstruction> calibrationReboundInstructions,
                                                    String id){
        mSession.runInTx(() -> {
            deleteCalibrationReboundInstructionByConcreteStrengthId(id);
            if (ObjectUtils.isNotEmpty(calibrationReboundInstructions)) {
                // Sort values are rewritten on the passed objects in list order, starting at 1.
                // For example, three instructions get 1, 2 and 3, and
                // getCalibrationReboundInstructionByConcreteStrengthId returns them in that order.
                // The other detail-list savers in this class start at 0; readers here only order
                // by this value.
                int index = 1;
                for (CalibrationReboundInstruction calibrationReboundInstruction : calibrationReboundInstructions) {
                    calibrationReboundInstruction.setSort(index++);
                }
                mSession.getCalibrationReboundInstructionDao().insertInTx(calibrationReboundInstructions);
            }
        });
    }

    /**
     * Ascending Sort replays the order the list had when it was saved. The delete path reuses this
     * lookup to find which rows to remove.
     */
    public List<CalibrationReboundInstruction> getCalibrationReboundInstructionByConcreteStrengthId(String concreteStrengthId){
        return mSession.getCalibrationReboundInstructionDao()
                .queryBuilder()
                .where(CalibrationReboundInstructionDao.Properties.ConcreteStrengthId.eq(concreteStrengthId))
                .orderAsc(CalibrationReboundInstructionDao.Properties.Sort)
                .list();
    }

    /**
     * Same delete-then-insert pattern for carbonization-depth readings under one parent id, run in
     * one transaction. Sort is renumbered 0, 1, 2… from list order, and an empty or null list just
     * clears the old readings.
     */
    public void insertSpBridgeCarbonizationDepthData(List<SpBridgeCarbonizationDepthData> spBridgeCarbonizationDepthDataList,
                                                     String id){
        mSession.runInTx(() -> {
            deleteSpBridgeCarbonizationDepthDataByCarbonizationDepthId(id);
            if (ObjectUtils.isNotEmpty(spBridgeCarbonizationDepthDataList)) {
                int index = 0;
                for (SpBridgeCarbonizationDepthData spBridgeCarbonizationDepthData : spBridgeCarbonizationDepthDataList) {
                    spBridgeCarbonizationDepthData.setSort(index++);
                }
                mSession.getSpBridgeCarbonizationDepthDataDao().insertInTx(spBridgeCarbonizationDepthDataList);
            }
        });
    }

    /**
     * Loads the matching rows and then deletes those entities. When called from a method that
     * already runs in a transaction, this joins it, because Android's SQLiteDatabase nests
     * transactions and commits or rolls back the outer one as a whole.
     */
    public void deleteSpBridgeCarbonizationDepthDataByCarbonizationDepthId(String id){
        mSession.getSpBridgeCarbonizationDepthDataDao()
                .deleteInTx(getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(id));
    }

    /**
     * Ascending Sort gives back the order set by insertSpBridgeCarbonizationDepthData.
     */
    public List<SpBridgeCarbonizationDepthData> getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(String id){
        return mSession.getSpBridgeCarbonizationDepthDataDao()
                .queryBuilder()
                .where(SpBridgeCarbonizationDepthDataDao.Properties.CarbonizationDepthId.eq(id))
                .orderAsc(SpBridgeCarbonizationDepthDataDao.Properties.Sort)
                .list();
    }

    /**
     * Rebound readings for one concrete-strength record are replaced as a unit inside one
     * transaction. Sort numbering starts at 0 in list order, and a null or empty list leaves no
     * readings for that id.
     */
    public void insertSpBridgeConcreteReboundData(List<SpBridgeConcreteReboundData> spBridgeConcreteReboundDataList,
                                                  String id){
        mSession.runInTx(() -> {
            deleteSpBridgeConcreteReboundDataByConcreteStrengthId(id);
            if (ObjectUtils.isNotEmpty(spBridgeConcreteReboundDataList)) {
                int index = 0;
                for (SpBridgeConcreteReboundData spBridgeConcreteReboundData : spBridgeConcreteReboundDataList) {
                    spBridgeConcreteReboundData.setSort(index++);
                }
                mSession.getSpBridgeConcreteReboundDataDao().insertInTx(spBridgeConcreteReboundDataList);
            }
        });
    }

    /**
     * Looks up the rows through the getter below and deletes them; this is also one step of the
     * combined strength and carbonization-depth delete.
     */
    public void deleteSpBridgeConcreteReboundDataByConcreteStrengthId(String id){
        mSession.getSpBridgeConcreteReboundDataDao()
                .deleteInTx(getSpBridgeConcreteReboundDataByConcreteStrengthId(id));
    }

    /**
     * Readings come back in saved order because they are sorted ascending by the Sort value
     * written at insert time.
     */
    public List<SpBridgeConcreteReboundData> getSpBridgeConcreteReboundDataByConcreteStrengthId(String id){
        return mSession.getSpBridgeConcreteReboundDataDao()
                .queryBuilder()
                .where(SpBridgeConcreteReboundDataDao.Properties.ConcreteStrengthId.eq(id))
                .orderAsc(SpBridgeConcreteReboundDataDao.Properties.Sort)
                .list();
    }

    /**
     * Upserts the cover-thickness header row by primary key; its readings and result are saved by
     * their own methods.
     */
    public void insertSpBridgeProtectiveThickness(SpBridgeProtectiveThickness spBridgeProtectiveThickness){
        mSession.getSpBridgeProtectiveThicknessDao().insertOrReplace(spBridgeProtectiveThickness);
    }

    /**
     * Replaces the readings under one cover-thickness id in a transaction, numbering Sort from 0.
     * Passing an empty list removes the readings without adding any.
     */
    public void insertSpBridgeProtectiveThicknessData(List<SpBridgeProtectiveThicknessData> spBridgeProtectiveThicknessDataList,
                                                      String id){
        mSession.runInTx(() -> {
            deleteSpBridgeProtectiveThicknessDataByProtectiveThicknessId(id);
            if (ObjectUtils.isNotEmpty(spBridgeProtectiveThicknessDataList)) {
                int index = 0;
                for (SpBridgeProtectiveThicknessData spBridgeProtectiveThicknessData : spBridgeProtectiveThicknessDataList) {
                    spBridgeProtectiveThicknessData.setSort(index++);
                }
                mSession.getSpBridgeProtectiveThicknessDataDao().insertInTx(spBridgeProtectiveThicknessDataList);
            }
        });
    }

    /**
     * Finds the readings of the given cover-thickness id and deletes them in one batch.
     */
    public void deleteSpBridgeProtectiveThicknessDataByProtectiveThicknessId(String id){
        mSession.getSpBridgeProtectiveThicknessDataDao()
                .deleteInTx(getSpBridgeProtectiveThicknessDataByProtectiveThicknessId(id));
    }

    public List<SpBridgeProtectiveThicknessData> getSpBridgeProtectiveThicknessDataByProtectiveThicknessId(String id){
        return mSession.getSpBridgeProtectiveThicknessDataDao()
                .queryBuilder()
                .where(SpBridgeProtectiveThicknessDataDao.Properties.ProtectiveThicknessId.eq(id))
                .orderAsc(SpBridgeProtectiveThicknessDataDao.Properties.Sort)
                .list();
    }

    /**
     * Keeps at most one result row per cover-thickness record: the existing row for that parent is
     * removed first, then the new one is added with a plain insert. Deleting first also lets the
     * insert succeed when the new object carries the same primary key as the old row.
     */
    public void replaceSpBridgeProtectiveThicknessResult(SpBridgeProtectiveThicknessResult spBridgeProtectiveThicknessResult){
        deleteSpBridgeProtectiveThicknessResultByMainId(spBridgeProtectiveThicknessResult.getProtectiveThicknessId());
        mSession.getSpBridgeProtectiveThicknessResultDao().insert(spBridgeProtectiveThicknessResult);
    }

    /**
     * The getter uses greenDAO's unique(), which throws if more than one row matches, so this
     * delete-then-insert path is what keeps the count at one. When no row exists, nothing is
     * deleted.
     */
    public void deleteSpBridgeProtectiveThicknessResultByMainId(String id){
        SpBridgeProtectiveThicknessResult spBridgeProtectiveThicknessResult =
                getSpBridgeProtectiveThicknessResultByMainId(id);
        if (spBridgeProtectiveThicknessResult != null){
            mSession.getSpBridgeProtectiveThicknessResultDao().delete(spBridgeProtectiveThicknessResult);
        }
    }

    /**
     * Returns null when the record has no result yet; unique() expects at most one matching row.
     */
    public SpBridgeProtectiveThicknessResult getSpBridgeProtectiveThicknessResultByMainId(String id){
        return mSession.getSpBridgeProtectiveThicknessResultDao()
                .queryBuilder()
                .where(SpBridgeProtectiveThicknessResultDao.Properties.ProtectiveThicknessId.eq(id))
                .unique();
    }

    /**
     * Lists live concrete-strength records of one task structure, newest first. Each row then gets
     * its display objects filled: angle, surface and design strength from CommonDBHelper's public
     * parameters, the position attribute from the disease-attribute table, and its result row.
     * That is five more lookups per record. deleteTaskStruct also uses this list to find which
     * records to remove.
     */
    public List<SpBridgeConcreteStrength> getSpBridgeConcreteStrengthByTaskStructId(String taskStructId) {
        List<SpBridgeConcreteStrength> concreteStrengths = mSession.getSpBridgeConcreteStrengthDao()
                .queryBuilder()
                .where(SpBridgeConcreteStrengthDao.Properties.TaskStructId.eq(taskStructId),
                        SpBridgeConcreteStrengthDao.Properties.IsDeleted.eq(0))
                .orderDesc(SpBridgeConcreteStrengthDao.Properties.GmtCreate)
                .list();
        for (SpBridgeConcreteStrength concreteStrength : concreteStrengths) {
            concreteStrength.setAngle(CommonDBHelper.get().getPublicParamById(concreteStrength.getAngleId()));
            concreteStrength.setSurface(CommonDBHelper.get().getPublicParamById(concreteStrength.getSurfaceId()));
            concreteStrength.setDesignStrength(
                    CommonDBHelper.get().getPublicParamById(concreteStrength.getDesignStrengthId()));
            concreteStrength.setPositionAttribute(queryDisAttribute(concreteStrength.getPositionAttributeId()));
            concreteStrength.setConcreteStrengthResult(
                    getSpBridgeConcreteStrengthResultByMainId(concreteStrength.getId()));
        }
        return concreteStrengths;
    }

    /**
     * Result of one concrete-strength record; null when none is stored.
     */
    private SpBridgeConcreteStrengthResult getSpBridgeConcreteStrengthResultByMainId(String id){
        return mSession.getSpBridgeConcreteStrengthResultDao()
                .queryBuilder()
                .where(SpBridgeConcreteStrengthResultDao.Properties.ConcreteStrengthId.eq(id))
                .unique();
    }

    /**
     * Live cover-thickness records of a task structure, newest first. Surface, position attribute
     * and result are filled in afterwards with three extra lookups per row.
     */
    public List<SpBridgeProtectiveThickness> getSpBridgeProtectiveThicknessByTaskStructId(String taskStructId) {
        List<SpBridgeProtectiveThickness> protectiveThicknesses = mSession.getSpBridgeProtectiveThicknessDao()
                .queryBuilder()
                .where(SpBridgeProtectiveThicknessDao.Properties.TaskStructId.eq(taskStructId),
                        SpBridgeProtectiveThicknessDao.Properties.IsDeleted.eq(0))
                .orderDesc(SpBridgeProtectiveThicknessDao.Properties.GmtCreate)
                .list();
        for (SpBridgeProtectiveThickness protectiveThickness : protectiveThicknesses) {
            protectiveThickness.setSurface(CommonDBHelper.get().getPublicParamById(protectiveThickness.getSurfaceId()));
            protectiveThickness.setPositionAttribute(
                    queryDisAttribute(protectiveThickness.getPositionAttributeId()));
            protectiveThickness.setProtectiveThicknessResult(
                    getSpBridgeProtectiveThicknessResultByMainId(protectiveThickness.getId()));
        }
        return protectiveThicknesses;
    }

    /**
     * Live geometric-alignment records of a task structure, newest first. Check method, alignment
     * type and check position are looked up in CommonDBHelper's public parameters for each row.
     */
    public List<SpBridgeGeometricLinear> getSpBridgeGeometricLinearByTaskStructId(String taskStructId) {
        List<SpBridgeGeometricLinear> geometricLinears = mSession.getSpBridgeGeometricLinearDao()
                .queryBuilder()
                .where(SpBridgeGeometricLinearDao.Properties.TaskStructId.eq(taskStructId),
                        SpBridgeGeometricLinearDao.Properties.IsDeleted.eq(0))
                .orderDesc(SpBridgeGeometricLinearDao.Properties.GmtCreate)
                .list();
        for (SpBridgeGeometricLinear geometricLinear : geometricLinears) {
            geometricLinear.setCheckMethod(CommonDBHelper.get().getPublicParamById(geometricLinear.getCheckMethodId()));
            geometricLinear.setLinearType(CommonDBHelper.get().getPublicParamById(geometricLinear.getLinearTypeId()));
            geometricLinear.setCheckPos(CommonDBHelper.get().getPublicParamById(geometricLinear.getCheckPosId()));
        }
        return geometricLinears;
    }

    /**
     * Same one-result-per-parent replace as the cover-thickness version: delete the stored result
     * of that concrete-strength id, then insert.
     */
    public void replaceSpBridgeConcreteStrengthResult(SpBridgeConcreteStrengthResult spBridgeConcreteStrengthResult){
        deleteSpBridgeConcreteStrengthResultByMainId(spBridgeConcreteStrengthResult.getConcreteStrengthId());
        mSession.getSpBridgeConcreteStrengthResultDao().insert(spBridgeConcreteStrengthResult);
    }

    /**
     * Private helper for the replace and combined-delete paths; it does nothing when no result
     * exists.
     */
    private void deleteSpBridgeConcreteStrengthResultByMainId(String id){
        SpBridgeConcreteStrengthResult spBridgeConcreteStrengthResult =
                getSpBridgeConcreteStrengthResultByMainId(id);
        if (spBridgeConcreteStrengthResult != null){
            mSession.getSpBridgeConcreteStrengthResultDao().delete(spBridgeConcreteStrengthResult);
        }
    }

    /**
     * Keeps one result per carbonization-depth record by deleting the previous one before
     * inserting.
     */
    public void replaceSpBridgeCarbonizationDepthResult(SpBridgeCarbonizationDepthResult spBridgeCarbonizationDepthResult){
        deleteSpBridgeCarbonizationDepthResultByMainId(spBridgeCarbonizationDepthResult.getCarbonizationDepthId());
        mSession.getSpBridgeCarbonizationDepthResultDao().insert(spBridgeCarbonizationDepthResult);
    }

    private void deleteSpBridgeCarbonizationDepthResultByMainId(String id){
        SpBridgeCarbonizationDepthResult spBridgeCarbonizationDepthResult =
                getSpBridgeCarbonizationDepthResultByMainId(id);
        if (spBridgeCarbonizationDepthResult != null){
            mSession.getSpBridgeCarbonizationDepthResultDao().delete(spBridgeCarbonizationDepthResult);
        }
    }

    /**
     * Shared by the replace path, the delete path and getSpBridgeCarbonizationDepthByMainId; it
     * returns null when absent.
     */
    private SpBridgeCarbonizationDepthResult getSpBridgeCarbonizationDepthResultByMainId(String id){
        return mSession.getSpBridgeCarbonizationDepthResultDao()
                .queryBuilder()
                .where(SpBridgeCarbonizationDepthResultDao.Properties.CarbonizationDepthId.eq(id))
                .unique();
    }

    /**
     * Upserts the geometric-alignment header row; level and total-station readings are saved
     * separately.
     */
    public void insertSpBridgeGeometricLinear(SpBridgeGeometricLinear spBridgeGeometricLinear){
        mSession.getSpBridgeGeometricLinearDao().insertOrReplace(spBridgeGeometricLinear);
    }

    /**
     * Replaces the level readings under one geometric-alignment id in a transaction, Sort from 0.
     * A null or empty list clears them.
     */
    public void insertSpGeometricLinearLevelData(List<SpGeometricLinearLevelData> spGeometricLinearLevelDataList,
                                                 String id){
        mSession.runInTx(() -> {
            deleteSpGeometricLinearLevelDataByMainId(id);
            if (ObjectUtils.isNotEmpty(spGeometricLinearLevelDataList)) {
                int index = 0;
                for (SpGeometricLinearLevelData spGeometricLinearLevelData : spGeometricLinearLevelDataList) {
                    spGeometricLinearLevelData.setSort(index++);
                }
                mSession.getSpGeometricLinearLevelDataDao().insertInTx(spGeometricLinearLevelDataList);
            }
        });
    }

    /**
     * Removes all level readings stored under the given alignment id.
     */
    public void deleteSpGeometricLinearLevelDataByMainId(String id){
        mSession.getSpGeometricLinearLevelDataDao()
                .deleteInTx(getSpGeometricLinearLevelDataByMainId(id));
    }

    /**
     * GeometricLinearId is the parent key; ascending Sort returns readings in the order they were
     * saved.
     */
    public List<SpGeometricLinearLevelData> getSpGeometricLinearLevelDataByMainId(String id){
        return mSession.getSpGeometricLinearLevelDataDao()
                .queryBuilder()
                .where(SpGeometricLinearLevelDataDao.Properties.GeometricLinearId.eq(id))
                .orderAsc(SpGeometricLinearLevelDataDao.Properties.Sort)
                .list();
    }

    /**
     * Replaces the total-station readings under one alignment id, with the same delete-then-insert
     * transaction and 0-based Sort numbering as the level readings.
     */
    public void insertSpGeometricLinearTotalStationData(List<SpGeometricLinearTotalStationData>
                                                                spGeometricLinearTotalStationDataList, String id){
        mSession.runInTx(() -> {
            deleteSpGeometricLinearTotalStationDataByMainId(id);
            if (ObjectUtils.isNotEmpty(spGeometricLinearTotalStationDataList)) {
                int index = 0;
                for (SpGeometricLinearTotalStationData spGeometricLinearTotalStationData :
                        spGeometricLinearTotalStationDataList) {
                    spGeometricLinearTotalStationData.setSort(index++);
                }
                mSession.getSpGeometricLinearTotalStationDataDao().insertInTx(spGeometricLinearTotalStationDataList);
            }
        });
    }

    /**
     * Deletes the total-station readings of one alignment record; also called when the whole
     * record is deleted.
     */
    public void deleteSpGeometricLinearTotalStationDataByMainId(String id){
        mSession.getSpGeometricLinearTotalStationDataDao()
                .deleteInTx(getSpGeometricLinearTotalStationDataByMainId(id));
    }

    /**
     * Total-station readings of one alignment record, in saved Sort order.
     */
    public List<SpGeometricLinearTotalStationData> getSpGeometricLinearTotalStationDataByMainId(String id){
        return mSession.getSpGeometricLinearTotalStationDataDao()
                .queryBuilder()
                .where(SpGeometricLinearTotalStationDataDao.Properties.GeometricLinearId.eq(id))
                .orderAsc(SpGeometricLinearTotalStationDataDao.Properties.Sort)
                .list();
    }

    /**
     * One id serves as the primary key of both the concrete-strength record and the
     * carbonization-depth record. Both headers, their calibration and reading rows, their results
     * and their file rows are therefore removed together in one transaction. deleteByKey on a key
     * that has no row simply affects nothing.
     */
    public void deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepth(String id){
        mSession.runInTx(() -> {
            mSession.getSpBridgeConcreteStrengthDao().deleteByKey(id);
            deleteCalibrationReboundInstructionByConcreteStrengthId(id);
            deleteSpBridgeConcreteReboundDataByConcreteStrengthId(id);
            deleteSpBridgeConcreteStrengthResultByMainId(id);

            mSession.getSpBridgeCarbonizationDepthDao().deleteByKey(id);
            deleteSpBridgeCarbonizationDepthDataByCarbonizationDepthId(id);
            deleteSpBridgeCarbonizationDepthResultByMainId(id);

            // File type 1 belongs to this strength/carbonization pair; the cover-thickness and
            // alignment deletes below pass 3 and 4 for their files.
            deleteSpBridgeFileByRid(id, 1);
        });
    }

    /**
     * The outer transaction wraps the per-id transactions. Because they nest, a failure on any id
     * rolls back the deletes of the whole list.
     */
    public void deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepths(List<String> idList){
        mSession.runInTx(() -> {
            for (String id : idList) {
                deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepth(id);
            }
        });
    }

    private void deleteAttachmentByRecordId(String recordId) {
        mSession.getBridgeAttachmentPoDao().deleteInTx(queryAttachments(recordId, null));
    }

    /**
     * Used both when replacing an instruction list and when deleting a concrete-strength record.
     */
    public void deleteCalibrationReboundInstructionByConcreteStrengthId(String id){
        mSession.getCalibrationReboundInstructionDao()
                .deleteInTx(getCalibrationReboundInstructionByConcreteStrengthId(id));
    }

    /**
     * Removes one cover-thickness record together with its readings, its result and its type-3
     * file rows, all in one transaction.
     */
    public void deleteSpBridgeProtectiveThickness(String id){
        mSession.runInTx(() -> {
            mSession.getSpBridgeProtectiveThicknessDao().deleteByKey(id);
            deleteSpBridgeProtectiveThicknessDataByProtectiveThicknessId(id);
            deleteSpBridgeProtectiveThicknessResultByMainId(id);
            deleteSpBridgeFileByRid(id, 3);
        });
    }

    /**
     * Batch form: the whole list succeeds or is rolled back together, since the per-id
     * transactions nest inside this one.
     */
    public void deleteSpBridgeProtectiveThicknesses(List<String> idList){
        mSession.runInTx(() -> {
            for (String id : idList) {
                deleteSpBridgeProtectiveThickness(id);
            }
        });
    }

    /**
     * Removes one geometric-alignment record, its level and total-station readings, and its type-4
     * file rows in one transaction.
     */
    public void deleteSpBridgeGeometricLinear(String id){
        mSession.runInTx(() -> {
            mSession.getSpBridgeGeometricLinearDao().deleteByKey(id);
            deleteSpGeometricLinearLevelDataByMainId(id);
            deleteSpGeometricLinearTotalStationDataByMainId(id);
            deleteSpBridgeFileByRid(id, 4);
        });
    }

    /**
     * Deletes several alignment records atomically by nesting the single-record deletes in one
     * transaction.
     */
    public void deleteSpBridgeGeometricLinears(List<String> idList){
        mSession.runInTx(() -> {
            for (String id : idList) {
                deleteSpBridgeGeometricLinear(id);
            }
        });
    }

    /**
     * Loads the carbonization-depth record by key and attaches its result. It returns null when no
     * such record exists.
     */
    public SpBridgeCarbonizationDepth getSpBridgeCarbonizationDepthByMainId(String id){
        SpBridgeCarbonizationDepth spBridgeCarbonizationDepth =
                mSession.getSpBridgeCarbonizationDepthDao().load(id);
        if (spBridgeCarbonizationDepth != null){
            spBridgeCarbonizationDepth.setSpBridgeCarbonizationDepthResult(
                    getSpBridgeCarbonizationDepthResultByMainId(id));
        }
        return spBridgeCarbonizationDepth;
    }

    /**
     * File rows are matched on the parent id plus a type number, so the same parent id can own
     * separate file sets; soft-deleted rows are skipped.
     */
    public List<SpBridgeFile> getSpBridgeFileByRid(String rid, Integer type){
        return mSession.getSpBridgeFileDao()
                .queryBuilder()
                .where(SpBridgeFileDao.Properties.Rid.eq(rid),
                        SpBridgeFileDao.Properties.Type.eq(type),
                        SpBridgeFileDao.Properties.IsDeleted.eq(0))
                .list();
    }

    /**
     * Replaces the file set of one parent and type in a transaction. A null or empty list leaves
     * that set empty.
     */
    public void reInsertSpBridgeFile(String rid, Integer type, List<SpBridgeFile> spBridgeFileList){
        mSession.runInTx(() -> {
            deleteSpBridgeFileByRid(rid, type);
            if (ObjectUtils.isNotEmpty(spBridgeFileList)){
                mSession.getSpBridgeFileDao().insertInTx(spBridgeFileList);
            }
        });
    }

    public void insertOrReplaceSpBridgeFile(SpBridgeFile spBridgeFile){
        mSession.getSpBridgeFileDao().insertOrReplace(spBridgeFile);
    }

    /**
     * The lookup filters on IsDeleted 0, so this only removes live file rows; soft-deleted rows
     * under the same parent stay in the table.
     */
    private void deleteSpBridgeFileByRid(String rid, Integer type){
        List<SpBridgeFile> spBridgeFileList = getSpBridgeFileByRid(rid, type);
        if (ObjectUtils.isNotEmpty(spBridgeFileList)){
            mSession.getSpBridgeFileDao().deleteInTx(spBridgeFileList);
        }
    }

    /**
     * This lookup has no IsDeleted filter, so soft-deleted records are returned too.
     * alterSpRecordMember uses it to move every record of a member. Newest check date comes first.
     */
    public List<SpBridgeConcreteStrength> getSpBridgeConcreteStrengthByMemberCode(String memberCode){
        return mSession.getSpBridgeConcreteStrengthDao()
                .queryBuilder()
                .where(SpBridgeConcreteStrengthDao.Properties.MemberCode.eq(memberCode))
                .orderDesc(SpBridgeConcreteStrengthDao.Properties.CheckDate)
                .list();
    }

    /**
     * Carbonization-depth records of one member, including soft-deleted ones, latest check date
     * first.
     */
    public List<SpBridgeCarbonizationDepth> getSpBridgeCarbonizationDepthByMemberCode(String memberCode){
        return mSession.getSpBridgeCarbonizationDepthDao()
                .queryBuilder()
                .where(SpBridgeCarbonizationDepthDao.Properties.MemberCode.eq(memberCode))
                .orderDesc(SpBridgeCarbonizationDepthDao.Properties.CheckDate)
                .list();
    }

    /**
     * Cover-thickness records of one member with no deletion filter, latest check date first.
     */
    public List<SpBridgeProtectiveThickness> getSpBridgeProtectiveThicknessByMemberCode(String memberCode){
        return mSession.getSpBridgeProtectiveThicknessDao()
                .queryBuilder()
                .where(SpBridgeProtectiveThicknessDao.Properties.MemberCode.eq(memberCode))
                .orderDesc(SpBridgeProtectiveThicknessDao.Properties.CheckDate)
                .list();
    }

    /**
     * Moves all special-collection records from one member to another in one transaction. Every
     * changed row gets a new update time and user, and the member name inside its Result text is
     * swapped. oldMemberName is matched as plain text and only its first occurrence is
     * changed.
     */
    public void alterSpRecordMember(String oldMemberCode, String oldMemberName,
                                               String newMemberCode, String newMemberName){
        // Everything runs in one transaction, so the moved records and their log entries commit or
        // roll back together.
        mSession.runInTx(() -> {
            // Log entries from all three record kinds are collected here and written in a single
            // insertDBLog call at the end.
            List<DBLogPo> dbLogPos = new ArrayList<>();
            List<SpBridgeConcreteStrength> spBridgeConcreteStrengthList =
                    getSpBridgeConcreteStrengthByMemberCode(oldMemberCode);
            if (ObjectUtils.isNotEmpty(spBridgeConcreteStrengthList)){
                for (SpBridgeConcreteStrength spBridgeConcreteStrength : spBridgeConcreteStrengthList) {
                    spBridgeConcreteStrength.setMemberCode(newMemberCode);
                    spBridgeConcreteStrength.setMemberName(newMemberName);
                    spBridgeConcreteStrength.setGmtUpdate(new Date());
                    spBridgeConcreteStrength.setUpdateBy(UserHelper.getUserId());
                    // Pattern.quote and Matcher.quoteReplacement make both names literal text. For
                    // example, with old name "A1(x)" and new name "B$2", the Result "Row A1(x) ok"
                    // becomes "Row B$2 ok". Without the quoting, the parentheses would form a
                    // regex group and "$2" would be read as a group reference.
                    spBridgeConcreteStrength.setResult(
                            spBridgeConcreteStrength.getResult().replaceFirst(Pattern.quote(oldMemberName),
                                    Matcher.quoteReplacement(newMemberName)));
                    // Written back through insertOrReplace with the unchanged primary key, so the
                    // existing row is updated in place.
                    insertSpBridgeConcreteStrength(spBridgeConcreteStrength);
                    // Each changed record is logged with handle type 2 and its JSON taken after
                    // the change.
                    DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
                    dbLogPo.setHandle("城市桥梁-构件模板更换-修改专项采集数据构件编码及名称");
                    dbLogPo.setHandleType(2);
                    dbLogPo.setContent(JsonUtils.toJson(spBridgeConcreteStrength));
                    dbLogPos.add(dbLogPo);
                }
            }

            List<SpBridgeCarbonizationDepth> spBridgeCarbonizationDepthList =
                    getSpBridgeCarbonizationDepthByMemberCode(oldMemberCode);
            if (ObjectUtils.isNotEmpty(spBridgeCarbonizationDepthList)){
                for (SpBridgeCarbonizationDepth spBridgeCarbonizationDepth : spBridgeCarbonizationDepthList) {
                    spBridgeCarbonizationDepth.setMemberCode(newMemberCode);
                    spBridgeCarbonizationDepth.setMemberName(newMemberName);
                    spBridgeCarbonizationDepth.setGmtUpdate(new Date());
                    spBridgeCarbonizationDepth.setUpdateBy(UserHelper.getUserId());
                    // Same rewrite as for concrete strength: new code and name, update stamp, and
                    // a literal first-occurrence swap of the name inside Result.
                    spBridgeCarbonizationDepth.setResult(spBridgeCarbonizationDepth.getResult()
                            .replaceFirst(Pattern.quote(oldMemberName), Matcher.quoteReplacement(newMemberName)));
                    insertSpBridgeCarbonizationDepth(spBridgeCarbonizationDepth);
                    DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
                    dbLogPo.setHandle("城市桥梁-构件模板更换-修改专项采集数据构件编码及名称");
                    dbLogPo.setHandleType(2);
                    dbLogPo.setContent(JsonUtils.toJson(spBridgeCarbonizationDepth));
                    dbLogPos.add(dbLogPo);
                }
            }

            List<SpBridgeProtectiveThickness> spBridgeProtectiveThicknessList =
                    getSpBridgeProtectiveThicknessByMemberCode(oldMemberCode);
            if (ObjectUtils.isNotEmpty(spBridgeProtectiveThicknessList)){
                for (SpBridgeProtectiveThickness spBridgeProtectiveThickness : spBridgeProtectiveThicknessList) {
                    spBridgeProtectiveThickness.setMemberCode(newMemberCode);
                    spBridgeProtectiveThickness.setMemberName(newMemberName);
                    spBridgeProtectiveThickness.setGmtUpdate(new Date());
                    spBridgeProtectiveThickness.setUpdateBy(UserHelper.getUserId());
                    // Cover-thickness records get the same code, name, stamp and Result rewrite
                    // before being saved and logged.
                    spBridgeProtectiveThickness.setResult(spBridgeProtectiveThickness.getResult()
                            .replaceFirst(Pattern.quote(oldMemberName), Matcher.quoteReplacement(newMemberName)));
                    insertSpBridgeProtectiveThickness(spBridgeProtectiveThickness);
                    DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
                    dbLogPo.setHandle("城市桥梁-构件模板更换-修改专项采集数据构件编码及名称");
                    dbLogPo.setHandleType(2);
                    dbLogPo.setContent(JsonUtils.toJson(spBridgeProtectiveThickness));
                    dbLogPos.add(dbLogPo);
                }
            }

            CommonDBHelper.get().insertDBLog(dbLogPos.toArray(new DBLogPo[0]));
        });
    }

    /**
     * Finds parts that have at least one live member on the bridge. The join matches a part's Id
     * against a member's PartId. distinct() collapses a part with many members into one row, and
     * the result is ordered by part Sort. A null bridgeId gives an empty list.
     */
    public List<DictRcCityBridgePartPo> queryPartByBridgeId(String bridgeId) {
        if (bridgeId == null) return new ArrayList<>();
        QueryBuilder<DictRcCityBridgePartPo> qb = mSession.getDictRcCityBridgePartPoDao().queryBuilder();
        qb.join(DictRcCityBridgePartPoDao.Properties.Id, BasicsCityBridgeMemberPo.class,
                BasicsCityBridgeMemberPoDao.Properties.PartId)
                .where(BasicsCityBridgeMemberPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED), BasicsCityBridgeMemberPoDao.Properties.BridgeId.eq(bridgeId));
        return qb.distinct()
                .orderAsc(DictRcCityBridgePartPoDao.Properties.Sort)
                .list();
    }

    /**
     * 根据桥梁类型参数查询部件
     */
    public List<DictRcCityBridgePartPo> queryPartByBridgeType(String bridgeId) {
        if (bridgeId == null) return new ArrayList<>();
        // First link of the chain: the structure parameters for the bridge types of the bridge's
        // superstructure.
        List<StructureParamsPo> broParams = queryBridgeTypeParams(bridgeId);
        if (ObjectUtils.isEmpty(broParams)) return new ArrayList<>();
        // A Set removes duplicate type codes when several superstructure rows share a bridge type.
        Set<String> setBro = new HashSet<>();
        for (StructureParamsPo params : broParams) {
            setBro.add(params.getCode());
        }

        List<DictRcCityBridgePartWeightPo> weightPos = // 桥梁类型链接部件权重
                mSession.getDictRcCityBridgePartWeightPoDao().queryBuilder()
                        .where(DictRcCityBridgePartWeightPoDao.Properties.IsDeleted.eq(NOT_DELETED),
                                DictRcCityBridgePartWeightPoDao.Properties.BridgeTypeCode.in(setBro))
                        .list();
        if (ObjectUtils.isEmpty(weightPos)) return new ArrayList<>();

        // Part codes taken from the weight rows select the dictionary parts. distinct() and the
        // Sort order give each part once, in dictionary order. Any empty step earlier returns an
        // empty list.
        Set<String> setPart = new HashSet<>();
        for (DictRcCityBridgePartWeightPo weight : weightPos) {
            setPart.add(weight.getPartCode());
        }
        return mSession.getDictRcCityBridgePartPoDao().queryBuilder()
                .where(DictRcCityBridgePartPoDao.Properties.Code.in(setPart), DictRcCityBridgePartPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .distinct()
                .orderAsc(DictRcCityBridgePartPoDao.Properties.Sort)
                .list();
    }


    /**
     * The ParamBridgeType values of the live superstructure rows are used as ids in the
     * structure-parameter table of the shared CommonDBHelper database, not this module's. No
     * superstructure means an empty list.
     */
    public List<StructureParamsPo> queryBridgeTypeParams(String bridgeId) {
        if (bridgeId == null) return new ArrayList<>();
        List<BasicsCityBridgeUpperpartPo> partPos = querySuperstructure(bridgeId);
        if (ObjectUtils.isEmpty(partPos)) return new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (BasicsCityBridgeUpperpartPo po : partPos) {
            set.add(po.getParamBridgeType());
        }
        return CommonDBHelper.get().getDaoSession()
                .getStructureParamsPoDao()
                .queryBuilder()
                .where(StructureParamsPoDao.Properties.IsDeleted.eq(NOT_DELETED),
                        StructureParamsPoDao.Properties.Id.in(set))
                .list();
    }

    /**
     * Superstructure rows of a bridge that are not marked deleted, ordered by Sort. Many of the
     * type- and material-based lookups in this class start from this list.
     */
    public List<BasicsCityBridgeUpperpartPo> querySuperstructure(String bridgeId) {
        if (bridgeId == null) return new ArrayList<>();
        return mSession.getBasicsCityBridgeUpperpartPoDao().queryBuilder()
                .where(BasicsCityBridgeUpperpartPoDao.Properties.BridgeId.eq(bridgeId),
                        BasicsCityBridgeUpperpartPoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(BasicsCityBridgeUpperpartPoDao.Properties.Sort)
                .list();
    }

    /**
     * Live members of a bridge. The optional subPartId narrows the result; when it is empty or
     * null, every live member of the bridge is returned.
     */
    public List<BasicsCityBridgeMemberPo> queryMembers(String bridgeId, String subPartId) {
        if (bridgeId == null) return new ArrayList<>();
        QueryBuilder<BasicsCityBridgeMemberPo> qb =
                mSession.getBasicsCityBridgeMemberPoDao().queryBuilder()
                        .where(BasicsCityBridgeMemberPoDao.Properties.BridgeId.eq(bridgeId),
                                BasicsCityBridgeMemberPoDao.Properties.IsDeleted.eq(NOT_DELETED));
        if (!TextUtils.isEmpty(subPartId))
            qb.where(BasicsCityBridgeMemberPoDao.Properties.SubpartId.eq(subPartId));
        return qb.list();
    }

    /**
     * Members of one part of a bridge, optionally filtered by a text and a member code. Sorting is
     * by subpart name, then by the precomputed SortLocalStr and SortLocalNum keys that
     * insertMember sets.
     */
    public List<BasicsCityBridgeMemberPo> queryMembers1(String bridgeId, String partCode, String memberCode, String subAndLoc) {
        if (bridgeId == null || partCode == null) return new ArrayList<>();
        QueryBuilder<BasicsCityBridgeMemberPo> builder =
                mSession.getBasicsCityBridgeMemberPoDao().queryBuilder()
                        .where(BasicsCityBridgeMemberPoDao.Properties.BridgeId.eq(bridgeId),
                                BasicsCityBridgeMemberPoDao.Properties.PartCode.eq(partCode),
                                BasicsCityBridgeMemberPoDao.Properties.IsDeleted.eq(NOT_DELETED));
        if (!TextUtils.isEmpty(subAndLoc)) {
            // whereOr adds one (Code LIKE … OR SubpartName LIKE …) group, combined by AND with the
            // earlier conditions. The text goes into the pattern unescaped, so a % or _ in it acts
            // as a wildcard.
            builder.whereOr(BasicsCityBridgeMemberPoDao.Properties.Code.like("%" + subAndLoc + "%"),
                    BasicsCityBridgeMemberPoDao.Properties.SubpartName.like("%" + subAndLoc + "%"));
        }
        List<BasicsCityBridgeMemberPo> list = builder.orderAsc(BasicsCityBridgeMemberPoDao.Properties.SubpartName,
                BasicsCityBridgeMemberPoDao.Properties.SortLocalStr)
                .orderAsc(BasicsCityBridgeMemberPoDao.Properties.SortLocalNum).list();

        // The member-code filter runs in memory after the query. A member with an empty code is
        // removed at once because it has no digits to test.
        if (!TextUtils.isEmpty(memberCode)) {
            Iterator<BasicsCityBridgeMemberPo> iterator = list.iterator();
            while (iterator.hasNext()) {
                BasicsCityBridgeMemberPo memberPo = iterator.next();
                String code = memberPo.getCode();
                if (TextUtils.isEmpty(code)) {
                    iterator.remove();
                } else {
                    if (RegexUtils.getMatches("\\d+", code).indexOf(memberCode) != 0) {
                        iterator.remove();
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns null for a null id, or when the bridge is missing or not marked NOT_DELETED.
     */
    public BasicsCityBridgePo queryBridge(String bridgeId) {
        if (bridgeId == null) return null;
        return mSession.getBasicsCityBridgePoDao()
                .queryBuilder()
                .where(BasicsCityBridgePoDao.Properties.Id.eq(bridgeId),
                        BasicsCityBridgePoDao.Properties.IsDeleted.eq(NOT_DELETED))
                .unique();
    }

    /**
     * The detail row shares the bridge id as its primary key, so it is loaded directly by key;
     * deleteBridge relies on the same shared key.
     */
    public BasicsCityBridgeDetailPo queryCityBridgeDetailById(String bridgeId) {
        return mSession.getBasicsCityBridgeDetailPoDao().load(bridgeId);
    }

    public List<DictRcCityBridgeDiseasePo> queryCityBridgeDiseaseDictByBearing(String bridgeId) {
        BasicsCityBridgeDetailPo bridgeDetail = queryCityBridgeDetailById(bridgeId);
        if (bridgeDetail == null) return new ArrayList<>();
        // Link rows of Type 4 tie a disease to a support type through Rid, and rows with Rid "-1"
        // apply to every bridge. A bridge without a support type is compared as "", so only the
        // "-1" rows match it.
        List<DictRcCityBridgeDiseaseAssociatePo> bears = // 桥梁支座链接病害
                mSession.getDictRcCityBridgeDiseaseAssociatePoDao().queryBuilder()
                        .where(DictRcCityBridgeDiseaseAssociatePoDao.Properties.Type.eq(4))
                        .whereOr(DictRcCityBridgeDiseaseAssociatePoDao
                                        .Properties.Rid.eq(bridgeDetail.getParamSupportType() == null ? "" : bridgeDetail.getParamSupportType()),
                                DictRcCityBridgeDiseaseAssociatePoDao.Properties.Rid.eq("-1")
                        )
                        .distinct()
                        .list();
        // No link rows means no diseases; otherwise the disease ids collected below select the
        // live dictionary diseases, ordered by Sort.
        if (ObjectUtils.isEmpty(bears)) return new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (DictRcCityBridgeDiseaseAssociatePo bear : bears) {
            set.add(bear.getDiseaseId());
        }
        return mSession.getDictRcCityBridgeDiseasePoDao().queryBuilder()
                .where(DictRcCityBridgeDiseasePoDao.Properties.Id.in(set),
                        DictRcCityBridgeDiseasePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DictRcCityBridgeDiseasePoDao.Properties.Sort)
                .list();
    }

    public List<DictRcCityBridgeDiseasePo> queryCityBridgeDiseaseDictByCode(String subpartCode, String partCode) {
        // The subpart and part codes are first resolved to live dictionary rows; their ids feed
        // the Rid filters of the Type 5 (subpart) and Type 1 (part) link rows. Each code needs to
        // match one such row.
        DictRcCityBridgeSubpartPo subpartPo = queryDictRcCityBridgeSubpartPoByCode(subpartCode);
        List<DictRcCityBridgeDiseaseAssociatePo> subParts = // 桥梁子部件链接病害
                mSession.getDictRcCityBridgeDiseaseAssociatePoDao().queryBuilder()
                        .where(DictRcCityBridgeDiseaseAssociatePoDao.Properties.Type.eq(5),
                                DictRcCityBridgeDiseaseAssociatePoDao.Properties.Rid.eq(subpartPo.getId()))
                        .list();
        DictRcCityBridgePartPo partPo = queryDictRcCityBridgePartPoByCode(partCode);
        List<DictRcCityBridgeDiseaseAssociatePo> parts = // 桥梁部件链接病害
                mSession.getDictRcCityBridgeDiseaseAssociatePoDao().queryBuilder()
                        .where(DictRcCityBridgeDiseaseAssociatePoDao.Properties.Type.eq(1),
                                DictRcCityBridgeDiseaseAssociatePoDao.Properties.Rid.eq(partPo.getId()))
                        .list();
        // The two link lists are merged, and the Set plus distinct() below make a disease linked
        // through both the subpart and the part appear once.
        List<DictRcCityBridgeDiseaseAssociatePo> disCodes = new ArrayList<>();
        if (!ObjectUtils.isEmpty(subParts)) disCodes.addAll(subParts);
        if (!ObjectUtils.isEmpty(parts)) disCodes.addAll(parts);
        Set<String> set = new HashSet<>();
        for (DictRcCityBridgeDiseaseAssociatePo disCode : disCodes) {
            set.add(disCode.getDiseaseId());
        }
        return mSession.getDictRcCityBridgeDiseasePoDao().queryBuilder()
                .where(DictRcCityBridgeDiseasePoDao.Properties.Id.in(set),
                        DictRcCityBridgeDiseasePoDao.Properties.IsDeleted.notEq(DELETED))
                .distinct()
                .orderAsc(DictRcCityBridgeDiseasePoDao.Properties.Sort)
                .list();
    }

    public List<DictRcCityBridgeDiseasePo> queryCityBridgeDiseaseDictBySubpartCode(String code) {
        // Diseases linked to one subpart through Type 5 link rows, live only and ordered by Sort;
        // no links gives an empty list.
        DictRcCityBridgeSubpartPo subpartPo = queryDictRcCityBridgeSubpartPoByCode(code);
        List<DictRcCityBridgeDiseaseAssociatePo> subParts = // 桥梁子部件链接病害
                mSession.getDictRcCityBridgeDiseaseAssociatePoDao().queryBuilder()
                        .where(DictRcCityBridgeDiseaseAssociatePoDao.Properties.Type.eq(5),
                                DictRcCityBridgeDiseaseAssociatePoDao.Properties.Rid.eq(subpartPo.getId()))
                        .list();
        if (ObjectUtils.isEmpty(subParts)) return new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (DictRcCityBridgeDiseaseAssociatePo subPart : subParts) {
            set.add(subPart.getDiseaseId());
        }
        return mSession.getDictRcCityBridgeDiseasePoDao().queryBuilder()
                .where(DictRcCityBridgeDiseasePoDao.Properties.Id.in(set),
                        DictRcCityBridgeDiseasePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DictRcCityBridgeDiseasePoDao.Properties.Sort)
                .list();
    }

    public List<DictRcCityBridgeDiseasePo> queryCityBridgeDiseaseDictByPartCode(String code) {
        // Diseases linked to one part through Type 1 link rows. The part code has to resolve to a
        // live dictionary part, whose id is used as Rid.
        DictRcCityBridgePartPo partPo = queryDictRcCityBridgePartPoByCode(code);
        List<DictRcCityBridgeDiseaseAssociatePo> parts = // 桥梁部件链接病害
                mSession.getDictRcCityBridgeDiseaseAssociatePoDao().queryBuilder()
                        .where(DictRcCityBridgeDiseaseAssociatePoDao.Properties.Type.eq(1),
                                DictRcCityBridgeDiseaseAssociatePoDao.Properties.Rid.eq(partPo.getId()))
                        .list();
        if (ObjectUtils.isEmpty(parts)) return new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (DictRcCityBridgeDiseaseAssociatePo subPart : parts) {
            set.add(subPart.getDiseaseId());
        }
        return mSession.getDictRcCityBridgeDiseasePoDao().queryBuilder()
                .where(DictRcCityBridgeDiseasePoDao.Properties.Id.in(set),
                        DictRcCityBridgeDiseasePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DictRcCityBridgeDiseasePoDao.Properties.Sort)
                .list();
    }

    /**
     * Single live part by code; unique() returns null if none matches.
     */
    private DictRcCityBridgePartPo queryDictRcCityBridgePartPoByCode(String code) {
        return mSession.getDictRcCityBridgePartPoDao().queryBuilder()
                .where(DictRcCityBridgePartPoDao.Properties.Code.eq(code),
                        DictRcCityBridgePartPoDao.Properties.IsDeleted.notEq(DELETED))
                .unique();
    }

    /**
     * Overload for a set of codes, used when parts are gathered from record rows.
     */
    private List<DictRcCityBridgePartPo> queryDictRcCityBridgePartPoByCode(Set<String> code) {
        return mSession.getDictRcCityBridgePartPoDao().queryBuilder()
                .where(DictRcCityBridgePartPoDao.Properties.Code.in(code),
                        DictRcCityBridgePartPoDao.Properties.IsDeleted.notEq(DELETED))
                .list();
    }

    /**
     * Single live subpart by code, or null.
     */
    private DictRcCityBridgeSubpartPo queryDictRcCityBridgeSubpartPoByCode(String code) {
        return mSession.getDictRcCityBridgeSubpartPoDao().queryBuilder()
                .where(DictRcCityBridgeSubpartPoDao.Properties.Code.eq(code),
                        DictRcCityBridgeSubpartPoDao.Properties.IsDeleted.notEq(DELETED))
                .unique();
    }

    public List<DictRcCityBridgeDiseasePo> queryCityBridgeDiseaseDictByBridgeType(String bridgeId) {
        // Bridge-type based diseases: the superstructure's bridge types are matched against Type 2
        // link rows, and "-1" rows are included for any bridge.
        List<BasicsCityBridgeUpperpartPo> brSupers = querySuperstructure(bridgeId);
        if (ObjectUtils.isEmpty(brSupers)) return new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (BasicsCityBridgeUpperpartPo brSuper : brSupers) {
            set.add(brSuper.getParamBridgeType());
        }
        // whereOr here adds (Rid IN types OR Rid = "-1"), combined by AND with the Type 2
        // condition.
        List<DictRcCityBridgeDiseaseAssociatePo> brTypes = // 桥梁类型链接病害
                mSession.getDictRcCityBridgeDiseaseAssociatePoDao().queryBuilder()
                        .where(DictRcCityBridgeDiseaseAssociatePoDao.Properties.Type.eq(2))
                        .whereOr(DictRcCityBridgeDiseaseAssociatePoDao.Properties.Rid.in(set),
                                DictRcCityBridgeDiseaseAssociatePoDao.Properties.Rid.eq("-1"))
                        .distinct()
                        .list();
        if (ObjectUtils.isEmpty(brTypes)) return new ArrayList<>();
        Set<String> setBrTyp = new HashSet<>();
        for (DictRcCityBridgeDiseaseAssociatePo brType : brTypes) {
            setBrTyp.add(brType.getDiseaseId());
        }
        return mSession.getDictRcCityBridgeDiseasePoDao().queryBuilder()
                .where(DictRcCityBridgeDiseasePoDao.Properties.Id.in(setBrTyp),
                        DictRcCityBridgeDiseasePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DictRcCityBridgeDiseasePoDao.Properties.Sort)
                .list();
    }

    public List<DictRcCityBridgeDiseasePo> queryCityBridgeDiseaseDictByPavement(String bridgeId) {
        // The bridge detail's deck-structure value is passed as a material id. A missing value
        // becomes "", which leaves only the "-1" link rows.
        BasicsCityBridgeDetailPo bridgeDetail = queryCityBridgeDetailById(bridgeId);
        if (bridgeDetail == null) return new ArrayList<>();
        return queryCityBridgeDiseaseDictByMaterialIds(bridgeDetail.getDeckStructure() == null ? "" : bridgeDetail.getDeckStructure());
    }

    /**
     * Shared lookup for material-based diseases: Type 3 link rows whose Rid is one of the given
     * material ids or "-1". The varargs may hold one id, as in the pavement lookup, or several, as
     * in the pier/abutment and superstructure lookups.
     */
    public List<DictRcCityBridgeDiseasePo> queryCityBridgeDiseaseDictByMaterialIds(Object... materialIds) {
        List<DictRcCityBridgeDiseaseAssociatePo> pvmts = // 桥梁材料链接病害
                mSession.getDictRcCityBridgeDiseaseAssociatePoDao().queryBuilder()
                        .where(DictRcCityBridgeDiseaseAssociatePoDao.Properties.Type.eq(3))
                        .whereOr(DictRcCityBridgeDiseaseAssociatePoDao.Properties.Rid.in(materialIds),
                                DictRcCityBridgeDiseaseAssociatePoDao.Properties.Rid.eq("-1"))
                        .distinct()
                        .list();
        if (ObjectUtils.isEmpty(pvmts)) return new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (DictRcCityBridgeDiseaseAssociatePo pvmt : pvmts) {
            set.add(pvmt.getDiseaseId());
        }
        return mSession.getDictRcCityBridgeDiseasePoDao().queryBuilder()
                .where(DictRcCityBridgeDiseasePoDao.Properties.Id.in(set),
                        DictRcCityBridgeDiseasePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DictRcCityBridgeDiseasePoDao.Properties.Sort)
                .list();
    }

    public List<DictRcCityBridgeDiseasePo> queryCityBridgeDiseaseDictByPierAndAbutment(String bridgeId) {
        // The pier and abutment materials are matched together in one IN list; a missing value is
        // replaced with "".
        BasicsCityBridgeDetailPo bridgeDetail = queryCityBridgeDetailById(bridgeId);
        if (bridgeDetail == null) return new ArrayList<>();
        return queryCityBridgeDiseaseDictByMaterialIds(
                bridgeDetail.getParamPierMaterial() == null ? "" : bridgeDetail.getParamPierMaterial(),
                bridgeDetail.getParamAbutmentMaterial() == null ? "" : bridgeDetail.getParamAbutmentMaterial());
    }

    public List<DictRcCityBridgeDiseasePo> queryCityBridgeDiseaseDictByMaterial(String bridgeId) {
        // Superstructure materials are deduplicated in a Set and passed as an Object array to the
        // shared material lookup.
        List<BasicsCityBridgeUpperpartPo> brSupers = querySuperstructure(bridgeId);
        if (ObjectUtils.isEmpty(brSupers)) return new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (BasicsCityBridgeUpperpartPo brSuper : brSupers) {
            set.add(brSuper.getParamMaterial());
        }
        return queryCityBridgeDiseaseDictByMaterialIds(set.toArray(new Object[0]));
    }

    /**
     * Scale rows of one disease, ordered by Level ascending; rows marked deleted are left out.
     */
    public List<DictRcCityBridgeDiseaseScalePo> queryDictRcCityBridgeDiseaseScale(String diseaseId) {
        return mSession.getDictRcCityBridgeDiseaseScalePoDao().queryBuilder()
                .where(DictRcCityBridgeDiseaseScalePoDao.Properties.DiseaseId.eq(diseaseId),
                        DictRcCityBridgeDiseaseScalePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DictRcCityBridgeDiseaseScalePoDao.Properties.Level)
                .list();
    }

    /**
     * Disease records of one task structure with optional filters, sorted in memory by member code
     * and then decorated with their files and attribute rows.
     */
    public List<RcCityBridgeRecordPo> queryTaskRcCityBridgeRecord(String taskStructId, String memberCodeKeyword, String partCode, boolean asc, Boolean reviewed) {
        QueryBuilder<RcCityBridgeRecordPo> builder =
                mSession.getRcCityBridgeRecordPoDao().queryBuilder()
                .where(RcCityBridgeRecordPoDao.Properties.TaskStructId.eq(taskStructId),
                        RcCityBridgeRecordPoDao.Properties.IsDeleted.notEq(DELETED));

        if (!TextUtils.isEmpty(memberCodeKeyword)) {
            // The keyword matches member code or subpart name as a substring; this OR group is
            // combined by AND with the task and deletion conditions.
            builder.whereOr(RcCityBridgeRecordPoDao.Properties.MemberCode.like("%" + memberCodeKeyword + "%"),
                    RcCityBridgeRecordPoDao.Properties.SubpartName.like("%" + memberCodeKeyword + "%"));
        }

        if (!TextUtils.isEmpty(partCode)) builder.where(RcCityBridgeRecordPoDao.Properties.PartCode.eq(partCode));

        // reviewed true keeps DiseaseNewStatus 0, false keeps 1, and null applies no status
        // filter.
        if (reviewed != null) {
            if (reviewed) {
                builder.where(RcCityBridgeRecordPoDao.Properties.DiseaseNewStatus.eq((byte) 0));
            } else {
                builder.where(RcCityBridgeRecordPoDao.Properties.DiseaseNewStatus.eq((byte) 1));
            }
        }
        List<RcCityBridgeRecordPo> list = builder.list();
        // Empty member codes sort last. Other codes are compared by the prefix before their first
        // digit, in descending order. For example, "P12" has prefix "P" and "ABC" keeps "ABC";
        // "B1" then comes before "A5".
        Collections.sort(list, (o1, o2) -> {
            String code1 = o1.getMemberCode();
            String code2 = o2.getMemberCode();
            if (TextUtils.isEmpty(code1) && TextUtils.isEmpty(code2)) return 0;
            if (TextUtils.isEmpty(code1)) return 1;
            if (TextUtils.isEmpty(code2)) return -1;
            String prefix1 = code1.replaceAll("[\\d][\\s\\S]*", "");
            String prefix2 = code2.replaceAll("[\\d][\\s\\S]*", "");
            if (prefix1.equals(prefix2)) {
                try {
                    // With equal prefixes, the regex replacement turns each code into a string of
                    // digits and zeros, which is parsed as a Long and compared in descending
                    // order. If the string is too long for a Long, the catch compares the two
                    // equal prefixes and so returns 0, leaving the pair tied.
                    Long num1 = Long.valueOf(code1.replaceAll("[^\\d]*", "0"));
                    Long num2 = Long.valueOf(code2.replaceAll("[^\\d]*", "0"));
                    return num2.compareTo(num1);
                } catch (Exception e) {
                    return prefix2.compareTo(prefix1);
                }
            }
            return prefix2.compareTo(prefix1);
        });
        // The comparator gives descending order, so asc=true reverses the list into ascending
        // order; with "A5" and "B1" that yields A5 before B1.
        if (asc) Collections.reverse(list);
        // Three more queries per record: attachments (photo false), extra photos (photo true) and
        // attribute rows. A long list multiplies the database work.
        for (RcCityBridgeRecordPo disPo : list) {
            disPo.setAttachments(queryRcCityBridgeRecordFile(disPo.getId(), false));
            disPo.setExtraPhotos(queryRcCityBridgeRecordFile(disPo.getId(), true));
            disPo.setAttrRecords(queryRcCityBridgeRecordAttributePoList(disPo.getDiseaseId(), disPo.getId()));
        }
        return list;
    }

    /**
     * An empty disease id or record id drops that filter; if both are empty, every attribute row
     * in the table is returned. Rows are ordered by AttributeType.
     */
    private List<RcCityBridgeRecordAttributePo> queryRcCityBridgeRecordAttributePoList(String diseaseId, String recordId) {
        QueryBuilder<RcCityBridgeRecordAttributePo> builder =
                mSession.getRcCityBridgeRecordAttributePoDao().queryBuilder();
        if (!TextUtils.isEmpty(diseaseId)) builder.where(RcCityBridgeRecordAttributePoDao.Properties.DiseaseId.eq(diseaseId));
        if (!TextUtils.isEmpty(recordId)) builder.where(RcCityBridgeRecordAttributePoDao.Properties.RecordId.eq(recordId));
        return builder.orderAsc(RcCityBridgeRecordAttributePoDao.Properties.AttributeType)
                .list();
    }

    /**
     * photo null returns every live file. true excludes FileUpload 0 and false excludes FileUpload
     * 1, so a row with value 0 appears only in the non-photo list and a row with value 1 only in
     * the photo list. Rows are ordered by FileUpload.
     */
    public List<RcCityBridgeRecordFilePo> queryRcCityBridgeRecordFile(String recordId, Boolean photo) {
        QueryBuilder<RcCityBridgeRecordFilePo> builder =
                mSession.getRcCityBridgeRecordFilePoDao().queryBuilder()
                        .where(RcCityBridgeRecordFilePoDao.Properties.RecordId.eq(recordId),
                                RcCityBridgeRecordFilePoDao.Properties.IsDeleted.eq(NOT_DELETED));
        if (photo != null) {
            if (photo) {
                builder.where(RcCityBridgeRecordFilePoDao.Properties.FileUpload.notEq((byte) 0));
            } else {
                builder.where(RcCityBridgeRecordFilePoDao.Properties.FileUpload.notEq((byte) 1));
            }
        }
        return builder.orderAsc(RcCityBridgeRecordFilePoDao.Properties.FileUpload).list();
    }

    public void insertRcCityBridgeRecord(RcCityBridgeRecordPo recordPo) {
        // A null record is ignored; otherwise the row is upserted by primary key.
        if (recordPo != null) mSession.getRcCityBridgeRecordPoDao().insertOrReplace(recordPo);
    }

    public void insertRcCityBridgeRecords(List<RcCityBridgeRecordPo> poList) {
        // Batch upsert in one transaction; a null or empty list does nothing.
        if (ObjectUtils.isNotEmpty(poList)) mSession.getRcCityBridgeRecordPoDao().insertOrReplaceInTx(poList);
    }

    /**
     * Deletes file rows by primary key; a null varargs array returns without touching the table.
     */
    public void deleteRcCityBridgeRecordFile(String... id) {
        if (id == null) return;
        mSession.getRcCityBridgeRecordFilePoDao().deleteByKeyInTx(id);
        mSession.getRcCityBridgeRecordFilePoDao().detachAll();
    }

    public void insertRcCityBridgeRecordFile(List<RcCityBridgeRecordFilePo> filePos) {
        if (ObjectUtils.isNotEmpty(filePos))
            mSession.getRcCityBridgeRecordFilePoDao().insertOrReplaceInTx(filePos);
    }

    public void insertRcCityBridgeRecordFile(RcCityBridgeRecordFilePo filePo) {
        if (ObjectUtils.isNotEmpty(filePo))
            mSession.getRcCityBridgeRecordFilePoDao().insertOrReplace(filePo);
    }

    public void insertRcCityBridgeRecordAttribute(List<RcCityBridgeRecordAttributePo> attributePoList) {
        // Upserts attribute rows in one batch, skipping a null or empty list.
        if (ObjectUtils.isEmpty(attributePoList)) return;
        mSession.getRcCityBridgeRecordAttributePoDao().insertOrReplaceInTx(attributePoList);
    }

    /**
     * One live record by id; null if it is missing or marked deleted.
     */
    public RcCityBridgeRecordPo queryRcCityBridgeRecord(String recordId) {
        return mSession.getRcCityBridgeRecordPoDao().queryBuilder()
                .where(RcCityBridgeRecordPoDao.Properties.Id.eq(recordId),
                        RcCityBridgeRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .unique();
    }

    public DictRcCityBridgePartPo queryDictRcCityBridgePart(String partCode) {
        if (partCode == null) return null;
        return mSession.getDictRcCityBridgePartPoDao().queryBuilder()
                .where(DictRcCityBridgePartPoDao.Properties.Code.eq(partCode),
                        DictRcCityBridgePartPoDao.Properties.IsDeleted.notEq(DELETED))
                .unique();
    }

    /**
     * The link rows are fixed to Type 5. The type argument only filters the attribute table; null
     * returns attributes of any type, ordered by Sort.
     */
    public List<DisAttributePo> queryCityBridgeDiseaseAttrList(String diseaseId, Integer type) {
        List<DictRcCityBridgeDiseaseAttributePo> recPos =
                mSession.getDictRcCityBridgeDiseaseAttributePoDao().queryBuilder()
                        .where(DictRcCityBridgeDiseaseAttributePoDao.Properties.DiseaseId.eq(diseaseId),
                                DictRcCityBridgeDiseaseAttributePoDao.Properties.Type.eq(5))
                        .list();
        if (ObjectUtils.isEmpty(recPos)) return new ArrayList<>();
        Set<String> idSet = new HashSet<>();
        for (DictRcCityBridgeDiseaseAttributePo recPo : recPos) {
            idSet.add(recPo.getAttributeId());
        }
        if (type != null) {
            return mSession.getDisAttributePoDao().queryBuilder()
                    .where(DisAttributePoDao.Properties.IsDeleted.notEq(DELETED),
                            DisAttributePoDao.Properties.Type.eq(type),
                            DisAttributePoDao.Properties.Id.in(idSet))
                    .orderAsc(DisAttributePoDao.Properties.Sort)
                    .list();
        } else {
            return mSession.getDisAttributePoDao().queryBuilder()
                    .where(DisAttributePoDao.Properties.IsDeleted.notEq(DELETED),
                            DisAttributePoDao.Properties.Id.in(idSet))
                    .orderAsc(DisAttributePoDao.Properties.Sort)
                    .list();
        }
    }

    /**
     * Builds the evaluation checklist of a bridge for one task structure. Applicable evaluation
     * items come from the superstructure's bridge types (Type 2 links) and materials (Type 3
     * links). An item that already has a saved row for this task structure reuses the first of
     * those rows. Otherwise an unsaved placeholder is created, and saveEvaluationList persists it
     * later.
     */
    public List<RcCityBridgeEvaluationPo> queryEvaluateList(String bridgeId, String taskStructId) {
        if (bridgeId == null) return new ArrayList<>();
        List<BasicsCityBridgeUpperpartPo> brSupers = querySuperstructure(bridgeId);
        if (ObjectUtils.isEmpty(brSupers)) return new ArrayList<>();
        Set<String> brTypeSet = new HashSet<>();
        Set<String> pvmtSet = new HashSet<>();
        for (BasicsCityBridgeUpperpartPo brSuper : brSupers) {
            brTypeSet.add(brSuper.getParamBridgeType());
            pvmtSet.add(brSuper.getParamMaterial());
        }

        QueryBuilder<DictRcCityBridgeEvaluationAssociatePo> bldr = mSession
                .getDictRcCityBridgeEvaluationAssociatePoDao()
                .queryBuilder();
        // whereOr over two and() groups gives (Type 2 AND Rid in bridge types) OR (Type 3 AND Rid
        // in materials), so a type code is never matched against a material id.
        List<DictRcCityBridgeEvaluationAssociatePo> eas = bldr
                .whereOr(
                        bldr.and(
                                DictRcCityBridgeEvaluationAssociatePoDao.Properties.Type
                                        .eq(2),
                                DictRcCityBridgeEvaluationAssociatePoDao.Properties.Rid
                                        .in(brTypeSet)),
                        bldr.and(
                                DictRcCityBridgeEvaluationAssociatePoDao.Properties.Type
                                        .eq(3),
                                DictRcCityBridgeEvaluationAssociatePoDao.Properties.Rid
                                        .in(pvmtSet)))
                .list();
        if (ObjectUtils.isEmpty(eas)) return new ArrayList<>();
        Set<String> evaSet = new HashSet<>();
        for (DictRcCityBridgeEvaluationAssociatePo ea : eas) {
            evaSet.add(ea.getEvaluationId());
        }
        List<DictRcCityBridgeEvaluationPo> dictRcCityBridgeEvaluationPos = mSession.getDictRcCityBridgeEvaluationPoDao()
                .queryBuilder()
                .where(DictRcCityBridgeEvaluationPoDao.Properties.Id.in(evaSet),
                        DictRcCityBridgeEvaluationPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .orderAsc(DictRcCityBridgeEvaluationPoDao.Properties.Sort)
                .list();

        List<RcCityBridgeEvaluationPo> list = new ArrayList<>();
        for (DictRcCityBridgeEvaluationPo po : dictRcCityBridgeEvaluationPos) {
            List<RcCityBridgeEvaluationPo> rcCityBridgeEvaluationPos = queryRcCityBridgeEvaluation(taskStructId, po.getId(), false);
            if (ObjectUtils.isNotEmpty(rcCityBridgeEvaluationPos)) {
                list.add(rcCityBridgeEvaluationPos.get(0));
            } else {
                // The placeholder is built only in memory, with a random id and qualified left
                // null, meaning not yet judged.
                RcCityBridgeEvaluationPo rcCityBridgeEvaluationPo = new RcCityBridgeEvaluationPo();
                rcCityBridgeEvaluationPo.setId(UUID.randomUUID().toString());
                // A new item's tracking id equals its own id. This starts the chain that later
                // versions share, which the history query and loadEvalEvolutionList follow.
                rcCityBridgeEvaluationPo.setTrackingId(rcCityBridgeEvaluationPo.getId());
                rcCityBridgeEvaluationPo.setFilePos(new ArrayList<>());
                rcCityBridgeEvaluationPo.setQualified(null);
                rcCityBridgeEvaluationPo.setBridgeId(bridgeId);
                rcCityBridgeEvaluationPo.setEvaluationContent(po.getContent());
                rcCityBridgeEvaluationPo.setEvaluationDesc(po.getDescription());
                rcCityBridgeEvaluationPo.setEvaluationId(po.getId());
                rcCityBridgeEvaluationPo.setTaskStructId(taskStructId);
                rcCityBridgeEvaluationPo.setCreateBy(UserHelper.getUserId());
                rcCityBridgeEvaluationPo.setCreateByName(UserHelper.getUserRealName());
                rcCityBridgeEvaluationPo.setSort(po.getSort());
                rcCityBridgeEvaluationPo.setIsDeleted((int) NOT_DELETED);
                list.add(rcCityBridgeEvaluationPo);
            }
        }
        return list;
    }

    public List<RcCityBridgeEvaluationPo> queryCityBridgeHistoryEvalList(String taskStructId, String bridgeId, boolean desc) {
        // The order of vars must match the ? marks in the SQL: the task structure to exclude in
        // the inner grouping, the bridge, the same task structure excluded again in the outer
        // filter, then the deleted flag as text.
        List<String> vars = new ArrayList<>();
        vars.add(taskStructId);
        vars.add(bridgeId);
        vars.add(taskStructId);
        vars.add(String.valueOf(DELETED));
        // The inner query finds, for each tracking id, the latest gmt_create among rows from other
        // task structures. The outer query keeps the row with exactly that time on this bridge,
        // not deleted. The result is the most recent earlier version of each evaluation; two rows
        // with the same latest time are both returned.
        String sql = "select t.* from t_rc_city_bridge_evaluation t inner join (select tmp.tracking_id, " +
                "max(tmp.gmt_create)gmt_create from t_rc_city_bridge_evaluation tmp where tmp.task_struct_id <> ? " +
                "group by tmp.tracking_id) t1 where t.tracking_id = t1.tracking_id and t.gmt_create = t1.gmt_create " +
                "and t.bridge_id = ? and t.task_struct_id <> ? and t.is_deleted <> ?" + " order by t.sort " + (desc ? "DESC" : "ASC");
        Cursor cursor = mSession.getDatabase().rawQuery(sql, vars.toArray(new String[0]));
        InternalQueryDaoAccess<RcCityBridgeEvaluationPo> access =
                new InternalQueryDaoAccess<>(mSession.getRcCityBridgeEvaluationPoDao());
        // greenDAO's internal access maps the cursor rows into entities through the evaluation DAO
        // and closes the cursor afterwards.
        List<RcCityBridgeEvaluationPo> list = access.loadAllAndCloseCursor(cursor);
        for (RcCityBridgeEvaluationPo po : list) {
            // The creator's name comes from the shared user table; an unknown user gives an empty
            // string. The file list is loaded per row as well.
            SysUserPo userPo = CommonDBHelper.get().queryUserByUserId(po.getCreateBy());
            po.setCreateByName(userPo == null ? "" : userPo.getRealName());
            po.setFilePos(queryRcCityBridgeEvaluationFile(po.getId()));
        }
        return list;
    }

    /**
     * Evaluation rows of one task structure, with no deletion filter. An empty evaluationId
     * returns every evaluation of the task structure, ordered by Sort.
     */
    public List<RcCityBridgeEvaluationPo> queryRcCityBridgeEvaluation(String taskStructId, String evaluationId, boolean desc) {
        QueryBuilder<RcCityBridgeEvaluationPo> builder =
                mSession.getRcCityBridgeEvaluationPoDao()
                        .queryBuilder()
                        .where(RcCityBridgeEvaluationPoDao.Properties.TaskStructId.eq(taskStructId));
        if (ObjectUtils.isNotEmpty(evaluationId)) {
            builder.where(RcCityBridgeEvaluationPoDao.Properties.EvaluationId.eq(evaluationId));
        }
        if (desc) {
            builder.orderDesc(RcCityBridgeEvaluationPoDao.Properties.Sort);
        } else {
            builder.orderAsc(RcCityBridgeEvaluationPoDao.Properties.Sort);
        }
        List<RcCityBridgeEvaluationPo> list = builder.list();
        for (RcCityBridgeEvaluationPo po : list) {
            SysUserPo userPo = CommonDBHelper.get().queryUserByUserId(po.getCreateBy());
            po.setCreateByName(userPo == null ? "" : userPo.getRealName());
            po.setFilePos(queryRcCityBridgeEvaluationFile(po.getId()));
        }
        return list;
    }

    /**
     * Live files of one evaluation, oldest first.
     */
    private List<RcCityBridgeEvaluationFilePo> queryRcCityBridgeEvaluationFile(String evaluationId) {
        return mSession.getRcCityBridgeEvaluationFilePoDao().queryBuilder()
                .where(RcCityBridgeEvaluationFilePoDao.Properties.EvaluationId.eq(evaluationId),
                        RcCityBridgeEvaluationFilePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(RcCityBridgeEvaluationFilePoDao.Properties.GmtCreate)
                .list();
    }

    /**
     * Saves evaluations and their files in one transaction and reports success as a boolean. An
     * exception is caught and printed, the transaction rolls back, and false is returned.
     */
    public boolean saveEvaluationList(List<RcCityBridgeEvaluationPo> poList) {
        try {
            return mSession.callInTx(() -> {
                // All file lists are flattened into one list. A record whose file list is null
                // makes fromIterable throw, which ends in the catch and returns false.
                List<RcCityBridgeEvaluationFilePo> filePos = Observable.fromIterable(poList)
                        .flatMap(po -> Observable.fromIterable(po.getFilePos()))
                        .toList()
                        .blockingGet();
                // Existing file rows of all these evaluations are deleted before reinserting, so a
                // file removed from a record's list also disappears from the table.
                deleteRcCityBridgeEvaluationFileByEvaluationIds(
                        Observable.fromIterable(poList)
                                .map(RcCityBridgeEvaluationPo::getId)
                                .toList()
                                .blockingGet());
                mSession.getRcCityBridgeEvaluationPoDao().insertOrReplaceInTx(poList);
                mSession.getRcCityBridgeEvaluationFilePoDao().insertOrReplaceInTx(filePos);
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void deleteRcCityBridgeEvaluationFileByEvaluationIds(List<String> ids) {
        List<RcCityBridgeEvaluationFilePo> filePos = mSession.getRcCityBridgeEvaluationFilePoDao().queryBuilder()
                .where(RcCityBridgeEvaluationFilePoDao.Properties.EvaluationId.in(ids))
                .list();
        if (ObjectUtils.isNotEmpty(filePos)) {
            mSession.getRcCityBridgeEvaluationFilePoDao().deleteInTx(filePos);
        }
    }

    /**
     * Deletes records along with only those child rows that are attached to the passed objects.
     * Callers must load attachments, extra photos and attribute rows first, as deleteTaskStruct
     * does; otherwise those children stay. A null list does nothing.
     */
    public void deleteRcCityBridgeRecord(List<RcCityBridgeRecordPo> pos) {
        if (pos == null) return;
        Set<String> ids = new HashSet<>();
        Set<String> attachIds = new HashSet<>();
        Set<String> attributeIds = new HashSet<>();
        for (RcCityBridgeRecordPo po : pos) {
            ids.add(po.getId());
            List<RcCityBridgeRecordFilePo> files = po.getAttachments();
            List<RcCityBridgeRecordFilePo> extras = po.getExtraPhotos();
            List<RcCityBridgeRecordAttributePo> attrRecords = po.getAttrRecords();
            if (!ObjectUtils.isEmpty(files)) {
                for (RcCityBridgeRecordFilePo file : files) {
                    attachIds.add(file.getId());
                }
            }
            if (!ObjectUtils.isEmpty(extras)) {
                for (RcCityBridgeRecordFilePo extra : extras) {
                    attachIds.add(extra.getId());
                }
            }
            if (!ObjectUtils.isEmpty(attrRecords)) {
                for (RcCityBridgeRecordAttributePo attrRecord : attrRecords) {
                    attributeIds.add(attrRecord.getId());
                }
            }
        }
        // File rows, attribute rows and then records are deleted by key, each as its own batch
        // unless the caller already holds a transaction.
        deleteRcCityBridgeRecordFile(attachIds.toArray(new String[0]));
        mSession.getRcCityBridgeRecordAttributePoDao().deleteByKeyInTx(attributeIds);
        mSession.getRcCityBridgeRecordPoDao().deleteByKeyInTx(ids);
        mSession.getRcCityBridgeRecordPoDao().detachAll();
    }


    /**
     * Latest earlier version of each record on a bridge, excluding rows from this task structure,
     * with optional filters appended to the SQL.
     */
    public List<RcCityBridgeRecordPo> queryCityBridgeHistoryRcRecord(String taskStructId, String bridgeId, String memberCodeKeyword, String partCode, boolean desc, Boolean reviewed) {
        List<String> vars = new ArrayList<>();
        vars.add(taskStructId);
        vars.add(bridgeId);
        vars.add(String.valueOf(DELETED));
        // For each tracking id, the inner query picks the newest gmt_create outside this task
        // structure, and the outer query keeps that row for the bridge if it is not deleted.
        // Optional filters add ? marks in the same order as vars.
        String sql = "select t.* from t_rc_city_bridge_record t inner join (select tmp.tracking_id, " +
                "max(tmp.gmt_create)gmt_create from t_rc_city_bridge_record tmp where tmp.task_struct_id <> ? " +
                "group by tmp.tracking_id) t1 where t.tracking_id = t1.tracking_id and t.gmt_create = t1.gmt_create " +
                "and t.bridge_id = ? and t.is_deleted <> ?";
        if (!TextUtils.isEmpty(memberCodeKeyword)) {
            sql += " and t.member_code like ?";
            vars.add("%".concat(memberCodeKeyword).concat("%"));
        }
        if (!TextUtils.isEmpty(partCode)) {
            sql += " and t.part_code = ?";
            vars.add(partCode);
        }
        if (reviewed != null) {
            // The review filter is inlined as the literal 1 or 0, so it needs no bound value in
            // vars.
            sql += " and t.review_status = " + (reviewed ? 1 : 0);
        }
        sql += " order by t.member_code " + (desc ? "DESC" : "ASC");
        Cursor cursor = mSession.getDatabase().rawQuery(sql, vars.toArray(new String[0]));
        InternalQueryDaoAccess<RcCityBridgeRecordPo> access =
                new InternalQueryDaoAccess<>(mSession.getRcCityBridgeRecordPoDao());
        List<RcCityBridgeRecordPo> list = access.loadAllAndCloseCursor(cursor);
        for (RcCityBridgeRecordPo disPo : list) {
            disPo.setAttachments(queryRcCityBridgeRecordFile(disPo.getId(), false));
            disPo.setExtraPhotos(queryRcCityBridgeRecordFile(disPo.getId(), true));
            disPo.setAttrRecords(queryRcCityBridgeRecordAttributePoList(disPo.getDiseaseId(), disPo.getId()));
        }

        // The in-memory sort replaces the SQL ordering. Empty codes come first, and codes are
        // compared segment by segment on "-": digit-only segments by numeric value, others as
        // text. For example, "1-9" sorts before "1-10" because 9 < 10, and "1-2" before "1-2-1"
        // because it runs out of segments first.
        Collections.sort(list, (o1, o2) -> {
            String code1 = o1.getMemberCode();
            String code2 = o2.getMemberCode();
            if (StringUtils.isEmpty(code1) && StringUtils.isNotEmpty(code2)) return -1;
            if (StringUtils.isNotEmpty(code1) && StringUtils.isEmpty(code2)) return 1;
            if (StringUtils.isEmpty(code1) && StringUtils.isEmpty(code2)) return 0;
            String[] code1Parts = code1.split("-");
            String[] code2Parts = code2.split("-");
            int maxLen = Math.max(code1Parts.length, code2Parts.length);
            for (int i = 0; i < maxLen; i++) {
                if (code1Parts.length <= i) return -1;
                if (code2Parts.length <= i) return 1;
                String part1 = code1Parts[i];
                String part2 = code2Parts[i];
                if (part1.matches("\\d+") && part2.matches("\\d+")) {
                    int c = new BigInteger(part1).compareTo(new BigInteger(part2));
                    if (c != 0) return c;
                } else {
                    int c = part1.compareTo(part2);
                    if (c != 0) return c;
                }
            }
            return 0;
        });
        // The comparator sorts ascending, so desc reverses the whole list afterwards.
        if (desc) Collections.reverse(list);
        return list;
    }

    public void insertCityBridgeBase(BasicsCityBridgePo basicsCityBridgePo) {
        // Upserts the bridge base row by id.
        mSession.getBasicsCityBridgePoDao().insertOrReplace(basicsCityBridgePo);
    }

    public void insertCityBridgeDetail(BasicsCityBridgeDetailPo basicsCityBridgeDetailPo) {
        // The detail row uses the bridge id as its key, so this replaces the bridge's single
        // detail row.
        mSession.getBasicsCityBridgeDetailPoDao().insertOrReplace(basicsCityBridgeDetailPo);
    }

    /**
     * Replaces the superstructure rows of one bridge: the live rows are deleted and the given list
     * is inserted. An empty list leaves the bridge with no live superstructure.
     */
    public void insertCityBridgeSuperStructure(String brId,List<BasicsCityBridgeUpperpartPo> upperpartPoList) {
        List<BasicsCityBridgeUpperpartPo> list= querySuperstructure(brId);
        if (ObjectUtils.isNotEmpty(list)) {
            mSession.getBasicsCityBridgeUpperpartPoDao().deleteInTx(list);
        }
        if (ObjectUtils.isNotEmpty(upperpartPoList)) {
            mSession.getBasicsCityBridgeUpperpartPoDao().insertOrReplaceInTx(upperpartPoList);
        }
        mSession.getBasicsCityBridgeUpperpartPoDao().detachAll();
    }

    public void insertBasicsCityBridges(List<BasicsCityBridgePo> basicsCityBridgePoList) {
        if (ObjectUtils.isNotEmpty(basicsCityBridgePoList)) {
            mSession.getBasicsCityBridgePoDao().insertOrReplaceInTx(basicsCityBridgePoList);
        }
    }

    public void insertBasicsCityBridgeDetails(List<BasicsCityBridgeDetailPo> basicsCityBridgeDetailPoList) {
        if (ObjectUtils.isNotEmpty(basicsCityBridgeDetailPoList)) {
            mSession.getBasicsCityBridgeDetailPoDao().insertOrReplaceInTx(basicsCityBridgeDetailPoList);
        }
    }

    /**
     * The given values are used as member primary keys; a null array is ignored.
     */
    public void deleteMembers(String... bridgeId) {
        if (bridgeId == null) return;
        mSession.getBasicsCityBridgeMemberPoDao().deleteByKeyInTx(bridgeId);
    }

    /**
     * The sort keys that queryMembers1 orders by are computed on every member before the batch
     * upsert.
     */
    public void insertMember(List<BasicsCityBridgeMemberPo> bridgeInfoPoList) {
        if (ObjectUtils.isEmpty(bridgeInfoPoList)) return;
        for (BasicsCityBridgeMemberPo po : bridgeInfoPoList) {
            po.setSortLocalNum();
            po.setSortLocalStr();
        }
        mSession.getBasicsCityBridgeMemberPoDao().insertOrReplaceInTx(bridgeInfoPoList);
    }

    /**
     * Deletes the live superstructure rows of many bridges in slices of 500 ids, so no single
     * statement carries thousands of bound parameters, which SQLite caps. For example, 1200 ids
     * run as slices [0,500), [500,1000) and [1000,1200).
     */
    public void deleteSuperstructure(String... brIds) {
        if (brIds == null) return;
        int size = 500;
        for (int i = 0; i < brIds.length; i += size) {
            // The end index is i+size while more than size ids remain; otherwise it is the array
            // length.
            Object[] temps = Arrays.copyOfRange(brIds, i, brIds.length - i > size ? i + size : brIds.length);
            mSession.getBasicsCityBridgeUpperpartPoDao().queryBuilder()
                    .where(BasicsCityBridgeUpperpartPoDao.Properties.BridgeId.in(temps),
                            BasicsCityBridgeUpperpartPoDao.Properties.IsDeleted.notEq(DELETED))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
        mSession.getBasicsCityBridgeUpperpartPoDao().detachAll();
    }

    public void insertBridgeSuperStructure(List<BasicsCityBridgeUpperpartPo> bridgeSuperstructurePoList) {
        // Upserts superstructure rows without removing existing ones;
        // insertCityBridgeSuperStructure does the per-bridge replace.
        if (ObjectUtils.isNotEmpty(bridgeSuperstructurePoList)) {
            mSession.getBasicsCityBridgeUpperpartPoDao().insertOrReplaceInTx(bridgeSuperstructurePoList);
        }
    }

    public void insertDictRcCityBridgeDisease(List<DictRcCityBridgeDiseasePo> diseasePos) {
        // Upserts disease dictionary rows by id; rows missing from the list are kept.
        if (ObjectUtils.isNotEmpty(diseasePos))
            mSession.getDictRcCityBridgeDiseasePoDao().insertOrReplaceInTx(diseasePos);
    }


    /**
     * The whole link table is cleared and refilled, so a null or empty list leaves it empty.
     */
    public void insertDictRcCityBridgeDiseaseAssociate(List<DictRcCityBridgeDiseaseAssociatePo> associatePos) {
        mSession.getDictRcCityBridgeDiseaseAssociatePoDao().deleteAll();
        if (ObjectUtils.isNotEmpty(associatePos))
            mSession.getDictRcCityBridgeDiseaseAssociatePoDao().insertOrReplaceInTx(associatePos);
        mSession.getDictRcCityBridgeDiseaseAssociatePoDao().detachAll();
    }

    public void insertDictRcCityBridgeDiseaseAttribute(List<DictRcCityBridgeDiseaseAttributePo> pos) {
        // Full replacement of the disease-attribute link table; an empty list clears it.
        mSession.getDictRcCityBridgeDiseaseAttributePoDao().deleteAll();
        if (ObjectUtils.isNotEmpty(pos))
            mSession.getDictRcCityBridgeDiseaseAttributePoDao().insertOrReplaceInTx(pos);
        mSession.getDictRcCityBridgeDiseaseAttributePoDao().detachAll();
    }

    public void insertDictRcCityBridgeDiseaseScale(List<DictRcCityBridgeDiseaseScalePo> diseaseScalePos) {
        // Upserts scale rows by key without clearing older rows.
        if (ObjectUtils.isNotEmpty(diseaseScalePos))
            mSession.getDictRcCityBridgeDiseaseScalePoDao().insertOrReplaceInTx(diseaseScalePos);
    }

    public void insertDictRcCityBridgeEvaluation(List<DictRcCityBridgeEvaluationPo> evaluationPos) {
        // Upserts evaluation dictionary rows by id.
        if (ObjectUtils.isNotEmpty(evaluationPos))
            mSession.getDictRcCityBridgeEvaluationPoDao().insertOrReplaceInTx(evaluationPos);
    }

    public void insertDictRcCityBridgeEvaluationAssociate(List<DictRcCityBridgeEvaluationAssociatePo> pos) {
        // The evaluation link table is cleared before the new rows go in, making this a full
        // refresh.
        mSession.getDictRcCityBridgeEvaluationAssociatePoDao().deleteAll();
        if (ObjectUtils.isNotEmpty(pos))
            mSession.getDictRcCityBridgeEvaluationAssociatePoDao().insertOrReplaceInTx(pos);
        mSession.getDictRcCityBridgeEvaluationAssociatePoDao().detachAll();
    }

    public void insertBasicsCityBridgeMemberTemplate(List<BasicsCityBridgeMemberTemplatePo> mtPos) {
        // Upserts member templates; null or empty input is ignored.
        if (ObjectUtils.isNotEmpty(mtPos))
            mSession.getBasicsCityBridgeMemberTemplatePoDao().insertOrReplaceInTx(mtPos);
    }

    public void insertBasicsCityBridgeMemberTemplateParam(List<BasicsCityBridgeMemberTemplateParamPo> mtpPos) {
        // Upserts template parameter rows; existing rows not in the list stay.
        if (ObjectUtils.isNotEmpty(mtpPos))
            mSession.getBasicsCityBridgeMemberTemplateParamPoDao().insertOrReplaceInTx(mtpPos);
    }

    public void insertDictRcCityBridgePart(List<DictRcCityBridgePartPo> partPo) {
        // Upserts part dictionary rows by key.
        if (ObjectUtils.isNotEmpty(partPo))
            mSession.getDictRcCityBridgePartPoDao().insertOrReplaceInTx(partPo);
    }

    public void insertDictRcCityBridgePartWeight(List<DictRcCityBridgePartWeightPo> weightPos) {
        // Upserts part weight rows, which queryPartByBridgeType and queryPart use to map bridge
        // types to parts.
        if (ObjectUtils.isNotEmpty(weightPos))
            mSession.getDictRcCityBridgePartWeightPoDao().insertOrReplaceInTx(weightPos);
    }

    public void insertBasicsCityRoute(List<BasicsCityRoutePo> routePos) {
        // Upserts route rows; queryCityRoute loads them by key.
        if (ObjectUtils.isNotEmpty(routePos))
            mSession.getBasicsCityRoutePoDao().insertOrReplaceInTx(routePos);
    }

    public void insertBasicsCitySection(List<BasicsCitySectionPo> cityPos) {
        // Upserts section rows, loaded later by key in queryCitySection.
        if (ObjectUtils.isNotEmpty(cityPos))
            mSession.getBasicsCitySectionPoDao().insertOrReplaceInTx(cityPos);
    }

    public void insertDictRcCityBridgeSubpart(List<DictRcCityBridgeSubpartPo> subparts) {
        // Upserts subpart dictionary rows.
        if (ObjectUtils.isNotEmpty(subparts))
            mSession.getDictRcCityBridgeSubpartPoDao().insertOrReplaceInTx(subparts);
    }

    public void insertDictRcCityBridgeSubpartPosition(List<DictRcCityBridgeSubpartPositionPo> pos) {
        // Upserts subpart position rows, which queryDisAttrListBySubPart reads.
        if (ObjectUtils.isNotEmpty(pos))
            mSession.getDictRcCityBridgeSubpartPositionPoDao().insertOrReplaceInTx(pos);
    }

    /**
     * Templates offered for a part and subpart, restricted to the given tenant (deptId) and
     * creating unit (userId). Any null argument returns an empty list.
     */
    public List<BasicsCityBridgeMemberTemplatePo> queryBasicsCityBridgeMemberTemplateList(String deptId, String userId, String partCode, String subpartCode) {
        if (deptId == null || userId == null || partCode == null || subpartCode == null)
            return new ArrayList<>();
        // partCode and subpartCode are compared with the PartId and SubpartId columns of the
        // parameter rows; the template ids collected from them then select live templates ordered
        // by Sort.
        List<BasicsCityBridgeMemberTemplateParamPo> paramPos = mSession
                .getBasicsCityBridgeMemberTemplateParamPoDao()
                .queryBuilder()
                .where(
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.PartId.eq(partCode),
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.SubpartId.eq(subpartCode),
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.TenantId.eq(deptId),
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.CreateUnitBy.eq(userId),
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.IsDeleted.eq(NOT_DELETED))
                .list();
        if (ObjectUtils.isEmpty(paramPos)) return new ArrayList<>();

        Set<String> paramIdSet = new HashSet<>();
        for (BasicsCityBridgeMemberTemplateParamPo paramPo : paramPos) {
            paramIdSet.add(paramPo.getMemberTemplateId());
        }
        return mSession.getBasicsCityBridgeMemberTemplatePoDao().queryBuilder().where(
                BasicsCityBridgeMemberTemplatePoDao.Properties.Id.in(paramIdSet),
                BasicsCityBridgeMemberTemplatePoDao.Properties.IsDeleted.eq(NOT_DELETED)
        )
                .orderAsc(BasicsCityBridgeMemberTemplatePoDao.Properties.Sort)
                .list();
    }

    /**
     * Counts live members of one part on a bridge; a null argument gives 0.
     */
    public long countMembersByPart(String brId, String partCode) {
        if (brId == null || partCode == null) return 0;
        return mSession.getBasicsCityBridgeMemberPoDao()
                .queryBuilder()
                .where(BasicsCityBridgeMemberPoDao.Properties.BridgeId.eq(brId),
                        BasicsCityBridgeMemberPoDao.Properties.PartCode.eq(partCode),
                        BasicsCityBridgeMemberPoDao.Properties.IsDeleted.eq(NOT_DELETED))
                .count();
    }

    /**
     * The part code is compared with the subpart table's PartId column; live subparts are returned
     * in Sort order.
     */
    public List<DictRcCityBridgeSubpartPo> querySubPart(String partCode) {
        if (partCode == null) return new ArrayList<>();
        return mSession.getDictRcCityBridgeSubpartPoDao()
                .queryBuilder()
                .where(DictRcCityBridgeSubpartPoDao.Properties.PartId.eq(partCode),
                        DictRcCityBridgeSubpartPoDao.Properties.IsDeleted.eq(NOT_DELETED))
                .orderAsc(DictRcCityBridgeSubpartPoDao.Properties.Sort)
                .list();
    }

    /**
     * Subparts that the template defines through its parameter rows, narrowed to one part, live
     * only and ordered by Sort. A null argument gives an empty list.
     */
    public List<DictRcCityBridgeSubpartPo> querySubPart(String mtId, String partId) {
        if (mtId == null || partId == null) return new ArrayList<>();
        List<BasicsCityBridgeMemberTemplateParamPo> paramPos = mSession.getBasicsCityBridgeMemberTemplateParamPoDao()
                .queryBuilder()
                .where(BasicsCityBridgeMemberTemplateParamPoDao.Properties.MemberTemplateId.eq(mtId),
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.IsDeleted.eq(NOT_DELETED))
                .list();
        if (ObjectUtils.isEmpty(paramPos)) return new ArrayList<>();
        Set<String> codeSet = new HashSet<>();
        for (BasicsCityBridgeMemberTemplateParamPo paramPo : paramPos) {
            codeSet.add(paramPo.getSubpartId());
        }
        return mSession.getDictRcCityBridgeSubpartPoDao()
                .queryBuilder()
                .where(
                        DictRcCityBridgeSubpartPoDao.Properties.Id.in(codeSet),
                        DictRcCityBridgeSubpartPoDao.Properties.PartId.eq(partId),
                        DictRcCityBridgeSubpartPoDao.Properties.IsDeleted.eq(NOT_DELETED))
                .orderAsc(DictRcCityBridgeSubpartPoDao.Properties.Sort)
                .list();
    }

    /**
     * Counts live members of a bridge in one subpart; a null argument gives 0.
     */
    public long countMembersBySubPart(String brId, String subPartCode) {
        if (brId == null || subPartCode == null) return 0;
        return mSession.getBasicsCityBridgeMemberPoDao()
                .queryBuilder()
                .where(BasicsCityBridgeMemberPoDao.Properties.BridgeId.eq(brId),
                        BasicsCityBridgeMemberPoDao.Properties.SubpartCode.eq(subPartCode),
                        BasicsCityBridgeMemberPoDao.Properties.IsDeleted.eq(NOT_DELETED))
                .count();
    }

    /**
     * Unlike most list queries here, a null argument returns null, not an empty list, so callers
     * must check for it.
     */
    public List<BasicsCityBridgeMemberTemplateParamPo> queryMemberTemplateParams(String mtId, String partId, String subPartId) {
        if (mtId == null || partId == null || subPartId == null) return null;
        return mSession.getBasicsCityBridgeMemberTemplateParamPoDao()
                .queryBuilder()
                .where(BasicsCityBridgeMemberTemplateParamPoDao.Properties.MemberTemplateId.eq(mtId),
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.PartId.eq(partId),
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.SubpartId.eq(subPartId),
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.IsDeleted.eq(NOT_DELETED))
                .orderAsc(BasicsCityBridgeMemberTemplateParamPoDao.Properties.Sort)
                .list();
    }

    /**
     * Parts usable for a bridge with a given member template: the part codes weighted for the
     * bridge's types intersected with the part codes in the template's parameter rows.
     */
    public List<DictRcCityBridgePartPo> queryPart(String brId, String mtId) {
        if (mtId == null || brId == null) return new ArrayList<>();
        List<BasicsCityBridgeUpperpartPo> brSupers = querySuperstructure(brId);
        // 所有上部结构的桥型以逗号拼接后查询结构参数
        String brTypeCodes = Observable.fromIterable(brSupers)
                .map(BasicsCityBridgeUpperpartPo::getParamBridgeType)
                .toList()
                .map(ids -> StringUtils.join(",", ids))
                .blockingGet();
        List<StructureParamsPo> brTypes = CommonDBHelper.get().queryStructureParams(brTypeCodes);
        Observable<StructureParamsPo> brTypesOb = Observable.fromIterable(brTypes);
        Observable<String> brTypeIds = brTypesOb.map(StructureParamsPo::getCode);
        List<String> brTypeList = brTypeIds.toList().blockingGet();
        // 桥类型部件权重
        List<DictRcCityBridgePartWeightPo> weightPos = mSession.getDictRcCityBridgePartWeightPoDao()
                .queryBuilder()
                .where(
                        DictRcCityBridgePartWeightPoDao.Properties.BridgeTypeCode.in(brTypeList),
                        DictRcCityBridgePartWeightPoDao.Properties.IsDeleted.eq(NOT_DELETED)
                ).list();
        List<BasicsCityBridgeMemberTemplateParamPo> mtParams = mSession.getBasicsCityBridgeMemberTemplateParamPoDao()
                .queryBuilder()
                .where(
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.MemberTemplateId.eq(mtId),
                        BasicsCityBridgeMemberTemplateParamPoDao.Properties.IsDeleted.notEq(DELETED))
                .list();
        Observable<DictRcCityBridgePartWeightPo> weight = Observable.fromIterable(weightPos);
        Observable<String> codes = weight.map(DictRcCityBridgePartWeightPo::getPartCode);
        List<String> weightCodes = codes.toList().blockingGet();

        Observable<BasicsCityBridgeMemberTemplateParamPo> mtParam =
                Observable.fromIterable(mtParams);

        Observable<String> codes1 = mtParam.map(BasicsCityBridgeMemberTemplateParamPo::getPartCode);
        List<String> mtCodes = codes1.toList().blockingGet();
        // The two IN conditions on Code are combined by AND, which gives the intersection;
        // distinct() and Sort give each part once in dictionary order.
        return mSession.getDictRcCityBridgePartPoDao()
                .queryBuilder()
                .where(
                        DictRcCityBridgePartPoDao.Properties.Code.in(weightCodes),
                        DictRcCityBridgePartPoDao.Properties.Code.in(mtCodes),
                        DictRcCityBridgePartPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .distinct()
                .orderAsc(DictRcCityBridgePartPoDao.Properties.Sort)
                .list();
    }

    /**
     * Live templates for one tenant and creating unit; a null argument gives an empty list.
     */
    public List<BasicsCityBridgeMemberTemplatePo> queryMemberTemplate(String tenantId, String unitId) {
        if (unitId == null || tenantId == null) return new ArrayList<>();
        return mSession.getBasicsCityBridgeMemberTemplatePoDao()
                .queryBuilder()
                .where(BasicsCityBridgeMemberTemplatePoDao.Properties.TenantId.eq(tenantId),
                        BasicsCityBridgeMemberTemplatePoDao.Properties.CreateUnitBy.eq(unitId),
                        BasicsCityBridgeMemberTemplatePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .list();
    }

    /**
     * Live members of a bridge, with optional part, subpart and code-substring filters; empty
     * filter values are ignored.
     */
    public List<BasicsCityBridgeMemberPo> queryMembersForSearch(String brId, String partId, String subPartId, String keyword) {
        if (brId == null) return new ArrayList<>();
        QueryBuilder<BasicsCityBridgeMemberPo> qb = mSession.getBasicsCityBridgeMemberPoDao()
                .queryBuilder()
                .where(BasicsCityBridgeMemberPoDao.Properties.BridgeId.eq(brId),
                        BasicsCityBridgeMemberPoDao.Properties.IsDeleted.eq(NOT_DELETED));
        if (!TextUtils.isEmpty(partId)) qb.where(BasicsCityBridgeMemberPoDao.Properties.PartId.eq(partId));
        if (!TextUtils.isEmpty(subPartId)) qb.where(BasicsCityBridgeMemberPoDao.Properties.SubpartId.eq(subPartId));
        if (!TextUtils.isEmpty(keyword)) qb.where(BasicsCityBridgeMemberPoDao.Properties.Code.like("%" + keyword + "%"));
        return qb.list();
    }

    /**
     * Returns the first live member with that code on the bridge, or null. If several match, which
     * one comes first is not fixed, because the query has no ordering.
     */
    public BasicsCityBridgeMemberPo queryMember(String brId, String code) {
        if (brId == null || code == null) return null;
        List<BasicsCityBridgeMemberPo> memberPos = mSession.getBasicsCityBridgeMemberPoDao()
                .queryBuilder()
                .where(BasicsCityBridgeMemberPoDao.Properties.BridgeId.eq(brId),
                        BasicsCityBridgeMemberPoDao.Properties.Code.eq(code),
                        BasicsCityBridgeMemberPoDao.Properties.IsDeleted.eq(NOT_DELETED))
                .list();
        if (ObjectUtils.isEmpty(memberPos)) return null;
        return memberPos.get(0);
    }

    /**
     * Deletes evaluations and their attached files in one transaction. Ids come from the passed
     * objects, including their filePos lists, so files not attached are not removed. It returns
     * false on a null list or on an exception.
     */
    public boolean deleteEvalList(List<RcCityBridgeEvaluationPo> evaluationPos) {
        if (evaluationPos == null) return false;
        Set<String> ids = new HashSet<>();
        Set<String> fileIds = new HashSet<>();
        for (RcCityBridgeEvaluationPo evaluationPo : evaluationPos) {
            ids.add(evaluationPo.getId());
            List<RcCityBridgeEvaluationFilePo> files = evaluationPo.getFilePos();
            if (!ObjectUtils.isEmpty(files)) {
                for (RcCityBridgeEvaluationFilePo file : files) {
                    fileIds.add(file.getId());
                }
            }
        }
        try {
            return mSession.callInTx(() -> {
                deleteRcCityBridgeEvaluationFile(fileIds.toArray(new String[0]));
                mSession.getRcCityBridgeEvaluationPoDao().deleteByKeyInTx(ids);
                mSession.getRcCityBridgeEvaluationPoDao().detachAll();
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes evaluation files by primary key.
     */
    private void deleteRcCityBridgeEvaluationFile(String... ids) {
        mSession.getRcCityBridgeEvaluationFilePoDao().deleteByKeyInTx(ids);
    }

    /**
     * Records to upload for a task structure: all of its own records, ascending, followed by the
     * latest reviewed earlier version of each other record on the bridge. The history query
     * excludes taskStructId, so the two parts do not overlap.
     */
    public List<RcCityBridgeRecordPo> queryRcCityBridgeRecordPoNeedUpload(String taskStructId, String bridgeId) {
        List<RcCityBridgeRecordPo> recordPos =
                queryTaskRcCityBridgeRecord(taskStructId, null, null, true, null);
        recordPos.addAll(
                queryCityBridgeHistoryRcRecord(taskStructId, bridgeId, null, null, true, true));

        return recordPos;
    }

    /**
     * Public form of the attribute lookup: an empty id drops its filter, and rows are ordered by
     * AttributeType.
     */
    public List<RcCityBridgeRecordAttributePo> queryCityAttrRecordList(String diseaseId, String recordId) {
        QueryBuilder<RcCityBridgeRecordAttributePo> builder =
                mSession.getRcCityBridgeRecordAttributePoDao().queryBuilder();
        if (!TextUtils.isEmpty(diseaseId)) builder.where(RcCityBridgeRecordAttributePoDao.Properties.DiseaseId.eq(diseaseId));
        if (!TextUtils.isEmpty(recordId)) builder.where(RcCityBridgeRecordAttributePoDao.Properties.RecordId.eq(recordId));
        return builder.orderAsc(RcCityBridgeRecordAttributePoDao.Properties.AttributeType)
                .list();
    }

    public void insertRcCityBridgeEvaluationFile(RcCityBridgeEvaluationFilePo po) {
        // Upserts one evaluation file; null is ignored.
        if (po != null) mSession.getRcCityBridgeEvaluationFilePoDao().insertOrReplace(po);
    }

    public void insertRcCityBridgeEvaluationFile(List<RcCityBridgeEvaluationFilePo> pos) {
        // Batch upsert of evaluation files; a null list is ignored, while an empty one is passed
        // on to the DAO.
        if (pos != null) mSession.getRcCityBridgeEvaluationFilePoDao().insertOrReplaceInTx(pos);
    }

    /**
     * Refreshes the mapping between city and road bridge types by clearing the table and inserting
     * the new rows.
     */
    public void insertDictRcBridgeTypeAssociate(List<DictRcBridgeTypeAssociatePo> pos) {
        mSession.getDictRcBridgeTypeAssociatePoDao().deleteAll();
        if (ObjectUtils.isNotEmpty(pos))
            mSession.getDictRcBridgeTypeAssociatePoDao().insertOrReplaceInTx(pos);
        mSession.getDictRcBridgeTypeAssociatePoDao().detachAll();
    }

    /**
     * Maps a bridge's city bridge-type codes, taken from its superstructure through the shared
     * structure parameters, to road bridge-type codes through the association table.
     */
    public List<String> queryRoadBridgeTypeCodeForBridgeId(String bridgeId) {
        List<BasicsCityBridgeUpperpartPo> brSupers = querySuperstructure(bridgeId);
        // 所有上部结构的桥型以逗号拼接后查询结构参数
        String brTypeCodes = Observable.fromIterable(brSupers)
                .map(BasicsCityBridgeUpperpartPo::getParamBridgeType)
                .toList()
                .map(ids -> StringUtils.join(",", ids))
                .blockingGet();
        List<StructureParamsPo> brTypes = CommonDBHelper.get().queryStructureParams(brTypeCodes);
        Observable<StructureParamsPo> brTypesOb = Observable.fromIterable(brTypes);
        Observable<String> brTypeIds = brTypesOb.map(StructureParamsPo::getCode);
        List<String> brTypeList = brTypeIds.toList().blockingGet();
        List<DictRcBridgeTypeAssociatePo> bridgeTypes = mSession.getDictRcBridgeTypeAssociatePoDao()
                .queryBuilder()
                .where(DictRcBridgeTypeAssociatePoDao.Properties.CityBridgeType.in(brTypeList)).list();
        Observable<String> roadBridgeTypes = Observable.fromIterable(bridgeTypes)
                .map(DictRcBridgeTypeAssociatePo::getRoadBridgeType);

        return roadBridgeTypes.toList().blockingGet();
    }

    /**
     * Parts from the shared road-bridge part table that fit this bridge's road bridge types,
     * optionally filtered by part name.
     */
    public List<PartPo> getRoadBridgePartListByBridgeId(String bridgeId, String partName) {
        List<String> bridgeTypes = queryRoadBridgeTypeCodeForBridgeId(bridgeId);
        return CommonDBHelper.get().queryPartByBridgeCode(bridgeTypes, partName);
    }

    /**
     * Distinct creation days of a bridge's live records in one task, newest first. The list check
     * keeps first-seen order, so two records from the same day yield one entry.
     */
    public List<String> queryRCDisRecordDatesByBridgeId(String taskId, String bridgeId) {
        List<RcCityBridgeRecordPo> rcPos = mSession.getRcCityBridgeRecordPoDao()
                .queryBuilder()
                .where(RcCityBridgeRecordPoDao.Properties.BridgeId.eq(bridgeId),
                        RcCityBridgeRecordPoDao.Properties.TaskStructId.eq(taskId),
                        RcCityBridgeRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .orderDesc(RcCityBridgeRecordPoDao.Properties.GmtCreate)
                .distinct()
                .list();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        ArrayList<String> dates = new ArrayList<>();
        for (RcCityBridgeRecordPo rcPo : rcPos) {
            String date = TimeUtils.date2String(rcPo.getGmtCreate(), format);
            if (!dates.contains(date)) dates.add(date);
        }
        return dates;
    }

    /**
     * Count of live records in one task structure.
     */
    public long queryRCCityDisRecordCount(String taskId) {
        return mSession.getRcCityBridgeRecordPoDao()
                .queryBuilder()
                .where(RcCityBridgeRecordPoDao.Properties.TaskStructId.eq(taskId),
                        RcCityBridgeRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .count();
    }

    public BasicsCityRoutePo queryCityRoute(String rtId) {
        // Loads a route by primary key, or null.
        return mSession.getBasicsCityRoutePoDao().load(rtId);
    }

    public BasicsCitySectionPo queryCitySection(String seId) {
        // Loads a section by primary key, or null.
        return mSession.getBasicsCitySectionPoDao().load(seId);
    }

    /**
     * All live versions that share one tracking id, newest first, each with its files.
     */
    public List<RcCityBridgeEvaluationPo> loadEvalEvolutionList(String trackingId) {
        List<RcCityBridgeEvaluationPo> list = mSession.getRcCityBridgeEvaluationPoDao()
                .queryBuilder()
                .where(
                        RcCityBridgeEvaluationPoDao.Properties.TrackingId.eq(trackingId),
                        RcCityBridgeEvaluationPoDao.Properties.IsDeleted.notEq(Constants.DELETED))
                .orderDesc(RcCityBridgeEvaluationPoDao.Properties.GmtCreate)
                .list();
        for (RcCityBridgeEvaluationPo po : list) {
            po.setFilePos(queryRcCityBridgeEvaluationFile(po.getId()));
        }
        return list;
    }

    /**
     * The raw query has no deletion filter, so part codes of soft-deleted records are included;
     * the Set removes duplicates before the live parts are looked up.
     */
    public List<DictRcCityBridgePartPo> queryDictRcCityBridgePartFromRCDisRecord(String bridgeId) {
        if (bridgeId == null) return new ArrayList<>();
        Cursor c = mSession.getDatabase().rawQuery(
                "select part_code from t_rc_city_bridge_record where bridge_id = ?",
                new String[]{bridgeId});
        Set<String> codes = new HashSet<>();
        if (c.getCount() > 0 && c.moveToFirst()) {
            do {
                codes.add(c.getString(0));
            } while (c.moveToNext());
        }
        // The cursor is closed by hand because it does not go through loadAllAndCloseCursor.
        c.close();
        return queryDictRcCityBridgePartPoByCode(codes);
    }

    /**
     * limit(1) lets unique() return one row even when several records match, instead of throwing.
     */
    public RcCityBridgeEvaluationPo queryEvaluateByTaskStructIdAndEvalId(String taskStructId, String evaluationId) {
        return mSession.getRcCityBridgeEvaluationPoDao()
                .queryBuilder()
                .where(
                        RcCityBridgeEvaluationPoDao.Properties.TaskStructId.eq(taskStructId),
                        RcCityBridgeEvaluationPoDao.Properties.EvaluationId.eq(evaluationId),
                        RcCityBridgeEvaluationPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .limit(1)
                .unique();
    }

    /**
     * Live versions of one record chain, newest first; a null tracking id gives an empty list.
     */
    public List<RcCityBridgeRecordPo> queryRcCityBridgeRecordByTrackingId(String trackingId) {
        if (trackingId == null) return new ArrayList<>();
        return mSession.getRcCityBridgeRecordPoDao().queryBuilder()
                .where(RcCityBridgeRecordPoDao.Properties.TrackingId.eq(trackingId),
                        RcCityBridgeRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .orderDesc(RcCityBridgeRecordPoDao.Properties.GmtCreate)
                .list();
    }

    /**
     * Keeps the given diseases that have exactly one non-deleted scale row, ordered by Sort. An
     * empty input list returns an empty list before any SQL runs.
     */
    public List<DictRcCityBridgeDiseasePo> queryScaleOnlyOneDiseaseInList(List<String> disIDS) {
        if (ObjectUtils.isEmpty(disIDS)) return new ArrayList<>();
        String[] ids = disIDS.toArray(new String[0]);
        // One ? is generated per id and the ids are bound in the same order; three ids give
        // "?,?,?".
        String sql =
                "SELECT dis.* FROM t_dict_rc_city_bridge_disease dis WHERE dis.id in (" +
                        Observable.fromIterable(disIDS)
                                .map(id -> "?")
                                .toList()
                                .map(strList -> StringUtils.join(",", strList))
                                .blockingGet() +
                        ") AND (SELECT COUNT(0) FROM t_dict_rc_city_bridge_disease_scale WHERE disease_id = dis.id AND is_deleted = 0) = 1 order by dis.sort";
        Cursor cursor = mSession.getDatabase().rawQuery(sql, ids);
        InternalQueryDaoAccess<DictRcCityBridgeDiseasePo> access =
                new InternalQueryDaoAccess<>(mSession.getDictRcCityBridgeDiseasePoDao());
        return access.loadAllAndCloseCursor(cursor);
    }

    /**
     * Holder idiom: INSTANCE is created when the holder class is first initialized, which the JVM
     * does once and thread-safely on the first getInstance() call.
     */
    private static class InstanceHolder {
        private static final DBHelper INSTANCE = new DBHelper();
    }

    public static DBHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Opening the database happens here, so the first getInstance() call pays for opening or
     * upgrading the file.
     */
    private DBHelper() {
        init(Util.getApp());
    }

    /**
     * The single session for this module's database. Every method goes through it, so all callers
     * share its transactions.
     */
    private DaoSession mSession;

    private void init(Application application) {
        // DBUpgrade opens "module_city_bridge.db" under the context wrapper named "city_bridge".
        DBUpgrade helper = new DBUpgrade(
                new GreenDaoContext(application, "city_bridge"),
                "module_city_bridge.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // IdentityScopeType.None gives no entity cache: each query builds new objects, and an edit
        // to one loaded object is not seen by another until it is saved and read again.
        mSession = daoMaster.newSession(IdentityScopeType.None);
    }

    /**
     * 获取DAO
     *
     * @return 操作DB的DAO
     */
    public DaoSession getDaoSession() {
        return mSession;
    }

    // 病害字典
    public void insertDisAttribute(List<DisAttributePo> dictDiseaseAttrPos) {
        // Upserts disease attribute rows; the legacy insert methods below follow the same pattern
        // and ignore empty input.
        if (ObjectUtils.isEmpty(dictDiseaseAttrPos)) return;
        mSession.getDisAttributePoDao().insertOrReplaceInTx(dictDiseaseAttrPos);
    }

    public void insertDisAndBearingRelation(List<DisAndBearingRelation> relations) {
        // Upserts bearing-to-disease relations.
        if (ObjectUtils.isEmpty(relations)) return;
        mSession.getDisAndBearingRelationDao().insertOrReplaceInTx(relations);
    }

    public void insertDisType(List<DisTypePo> dictDiseasePos) {
        // Upserts legacy disease type rows.
        if (ObjectUtils.isEmpty(dictDiseasePos)) return;
        mSession.getDisTypePoDao().insertOrReplaceInTx(dictDiseasePos);
    }

    public void insertDisLevel(List<DisLevelPo> diseaseLevelPos) {
        // Upserts legacy disease level rows, which queryDisLevel reads.
        if (ObjectUtils.isEmpty(diseaseLevelPos)) return;
        mSession.getDisLevelPoDao().insertOrReplaceInTx(diseaseLevelPos);
    }

    public void insertDisAndAttrRelation(List<DisAndAttrRelationPo> relations) {
        // Upserts disease-to-attribute relations.
        if (ObjectUtils.isEmpty(relations)) return;
        mSession.getDisAndAttrRelationPoDao().insertOrReplaceInTx(relations);
    }

    public void insertDisAndPartRelation(List<DisAndPartRelation> relations) {
        // Upserts disease-to-part relations used by queryDisTypeByPartCode.
        if (ObjectUtils.isEmpty(relations)) return;
        mSession.getDisAndPartRelationDao().insertOrReplaceInTx(relations);
    }

    public void insertDisAndBridgeTypeRelation(List<DisAndBridgeTypeRelationPo> relationPos) {
        // Upserts disease-to-bridge-type relations.
        if (ObjectUtils.isEmpty(relationPos)) return;
        mSession.getDisAndBridgeTypeRelationPoDao().insertOrReplaceInTx(relationPos);
    }

    public void insertDisMaterialRelation(List<DisAndMaterialRelationPo> relationPos) {
        // Upserts disease-to-material relations used by queryDisTypeByMaterialIds.
        if (ObjectUtils.isEmpty(relationPos)) return;
        mSession.getDisAndMaterialRelationPoDao().insertOrReplaceInTx(relationPos);
    }

    public void insertRCDisRecord(List<RCDisRecordPo> disRecordPos) {
        // Batch upsert of legacy disease records.
        if (ObjectUtils.isEmpty(disRecordPos)) return;
        mSession.getRCDisRecordPoDao().insertOrReplaceInTx(disRecordPos);
    }

    public void insertRCDisRecord(RCDisRecordPo po) {
        // Single-record upsert; an empty object is ignored.
        if (ObjectUtils.isEmpty(po)) return;
        mSession.getRCDisRecordPoDao().insertOrReplace(po);
    }

    public void insertAttrRecord(List<AttributeRecordPo> attrRecordPos) {
        // Upserts legacy attribute records.
        if (ObjectUtils.isEmpty(attrRecordPos)) return;
        mSession.getAttributeRecordPoDao().insertOrReplaceInTx(attrRecordPos);
    }

    public void insertAttachment(List<BridgeAttachmentPo> attachmentPos) {
        // Batch upsert of legacy attachments.
        if (ObjectUtils.isEmpty(attachmentPos)) return;
        mSession.getBridgeAttachmentPoDao().insertOrReplaceInTx(attachmentPos);
    }

    public void insertAttachment(BridgeAttachmentPo po) {
        // Upserts one legacy attachment.
        if (ObjectUtils.isEmpty(po)) return;
        mSession.getBridgeAttachmentPoDao().insertOrReplace(po);
    }

    /**
     * Counts every disease type row, including deleted ones.
     */
    public long queryDisTypeCount() {
        return mSession.getDisTypePoDao().queryBuilder().count();
    }

    /**
     * The argument is compared with the relation's PartCode column; the linked disease types are
     * returned live and in Sort order.
     */
    public List<DisTypePo> queryDisTypeByPartCode(String partId) {
        List<DisAndPartRelation> relations = mSession.getDisAndPartRelationDao().queryBuilder()
                .where(DisAndPartRelationDao.Properties.PartCode.eq(partId))
                .list();
        if (ObjectUtils.isEmpty(relations)) return new ArrayList<>();
        Set<String> ids = new HashSet<>();
        for (DisAndPartRelation relation : relations) {
            ids.add(relation.getDiseaseId());
        }
        return mSession.getDisTypePoDao().queryBuilder()
                .where(DisTypePoDao.Properties.Id.in(ids),
                        DisTypePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DisTypePoDao.Properties.Sort)
                .list();
    }

    public List<DisTypePo> queryDisTypeByBearing(String brId) {
        // This legacy path reads the bridge from the shared CommonDBHelper database, not this
        // module's tables. A missing bridge gives an empty list.
        BridgeBasePo bridgeBasePo = CommonDBHelper.get().queryBridge(brId);
        if (bridgeBasePo == null) return new ArrayList<>();
        // Relations with the bridge's support type or "-1" match; a missing support type is
        // compared as "".
        List<DisAndBearingRelation> relations = mSession.getDisAndBearingRelationDao().queryBuilder()
                .whereOr(
                        DisAndBearingRelationDao.Properties.SupportTypeId
                                .eq(bridgeBasePo.getParamSupportType() == null ? "" : bridgeBasePo.getParamSupportType()),
                        DisAndBearingRelationDao.Properties.SupportTypeId.eq("-1")
                )
                .distinct()
                .list();
        if (ObjectUtils.isEmpty(relations)) return new ArrayList<>();
        Set<String> disIds = new HashSet<>();
        for (DisAndBearingRelation relation : relations) {
            disIds.add(relation.getDiseaseId());
        }
        return mSession.getDisTypePoDao().queryBuilder()
                .where(DisTypePoDao.Properties.Id.in(disIds),
                        DisTypePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DisTypePoDao.Properties.Sort)
                .list();
    }

    /**
     * Bridge types come from CommonDBHelper's superstructure rows; relations for those types or
     * "-1" give the disease ids.
     */
    public List<DisTypePo> queryDisTypeByBridgeType(String brId) {
        List<BridgeSuperstructurePo> brSupers = CommonDBHelper.get().querySuperstructure(brId);
        if (ObjectUtils.isEmpty(brSupers)) return new ArrayList<>();
        Set<String> brTypeSet = new HashSet<>();
        for (BridgeSuperstructurePo brSuper : brSupers) {
            brTypeSet.add(brSuper.getParamBridgeType());
        }
        List<DisAndBridgeTypeRelationPo> relations = mSession.getDisAndBridgeTypeRelationPoDao()
                .queryBuilder()
                .whereOr(DisAndBridgeTypeRelationPoDao.Properties.BridgeTypeId.in(brTypeSet),
                        DisAndBridgeTypeRelationPoDao.Properties.BridgeTypeId.eq("-1"))
                .distinct()
                .list();
        if (ObjectUtils.isEmpty(relations)) return new ArrayList<>();

        Set<String> disSet = new HashSet<>();
        for (DisAndBridgeTypeRelationPo relation : relations) {
            disSet.add(relation.getDiseaseId());
        }
        return mSession.getDisTypePoDao().queryBuilder()
                .where(DisTypePoDao.Properties.Id.in(disSet),
                        DisTypePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DisTypePoDao.Properties.Sort)
                .list();
    }

    /**
     * Superstructure materials from CommonDBHelper are deduplicated and passed to the shared
     * material lookup.
     */
    public List<DisTypePo> queryDisTypeByMaterial(String brId) {
        List<BridgeSuperstructurePo> brSupers = CommonDBHelper.get().querySuperstructure(brId);
        if (ObjectUtils.isEmpty(brSupers)) return new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (BridgeSuperstructurePo brSuper : brSupers) {
            set.add(brSuper.getParamMaterial());
        }
        return queryDisTypeByMaterialIds(set.toArray());
    }

    public List<DisTypePo> queryDisTypeByPavement(String brId) {
        // The deck pavement value of the shared bridge row is used as the material id, or "" when
        // missing.
        BridgeBasePo bridgeBasePo = CommonDBHelper.get().queryBridge(brId);
        if (bridgeBasePo == null) return new ArrayList<>();
        return queryDisTypeByMaterialIds(bridgeBasePo.getParamDeckPavement() == null ? "" : bridgeBasePo.getParamDeckPavement());
    }

    /**
     * Disease types linked to any of the given material ids, or to "-1" which matches every
     * material; live only, ordered by Sort.
     */
    public List<DisTypePo> queryDisTypeByMaterialIds(Object... objects) {
        List<DisAndMaterialRelationPo> relationPos = mSession.getDisAndMaterialRelationPoDao().queryBuilder()
                .whereOr(DisAndMaterialRelationPoDao.Properties.MaterialId.in(objects),
                        DisAndMaterialRelationPoDao.Properties.MaterialId.eq("-1"))
                .distinct()
                .list();
        if (ObjectUtils.isEmpty(relationPos)) return new ArrayList<>();
        Set<String> set = new HashSet<>();
        for (DisAndMaterialRelationPo relationPo : relationPos) {
            set.add(relationPo.getDiseaseId());
        }
        return mSession.getDisTypePoDao().queryBuilder()
                .where(DisTypePoDao.Properties.Id.in(set),
                        DisTypePoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DisTypePoDao.Properties.Sort)
                .list();
    }

    /**
     * Live levels of one disease type, ordered by Level.
     */
    public List<DisLevelPo> queryDisLevel(String disId) {
        return mSession.getDisLevelPoDao().queryBuilder()
                .where(DisLevelPoDao.Properties.DiseaseId.eq(disId),
                        DisLevelPoDao.Properties.IsDeleted.notEq(DELETED))
                .orderAsc(DisLevelPoDao.Properties.Level)
                .list();
    }

    /**
     * Same photo semantics as queryRcCityBridgeRecordFile: null returns all live attachments, true
     * excludes FileUpload 0, false excludes FileUpload 1.
     */
    public List<BridgeAttachmentPo> queryAttachments(String recordId, Boolean photo) {
        QueryBuilder<BridgeAttachmentPo> builder =
                mSession.getBridgeAttachmentPoDao().queryBuilder()
                        .where(BridgeAttachmentPoDao.Properties.RecordId.eq(recordId),
                                BridgeAttachmentPoDao.Properties.IsDeleted.eq(NOT_DELETED));
        if (photo != null) {
            if (photo) {
                builder.where(BridgeAttachmentPoDao.Properties.FileUpload.notEq((byte) 0));
            } else {
                builder.where(BridgeAttachmentPoDao.Properties.FileUpload.notEq((byte) 1));
            }
        }
        return builder.orderAsc(BridgeAttachmentPoDao.Properties.FileUpload)
                .list();
    }

    /**
     * 查询所有的病害
     *
     * @return 所有病害
     */
    public List<RCDisRecordPo> queryAllRcRecord() {
        // loadAll has no deletion filter, so soft-deleted records are returned too, each with two
        // attachment queries and one attribute query.
        List<RCDisRecordPo> records = mSession.getRCDisRecordPoDao().loadAll();
        for (RCDisRecordPo po : records) {
            po.setAttachments(queryAttachments(po.getId(), false));
            po.setExtraPhotos(queryAttachments(po.getId(), true));
            po.setAttrRecords(queryAttrRecordList(po.getDiseaseId(), po.getId()));
        }
        return records;
    }

    public long queryRCDisRecordCount(String taskId) {
        // Counts live legacy records of one task structure.
        return mSession.getRCDisRecordPoDao()
                .queryBuilder()
                .where(RCDisRecordPoDao.Properties.TaskStructId.eq(taskId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .count();
    }

    public RCDisRecordPo queryRCDisRecord(String disID) {
        // One live legacy record by id, or null.
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.Id.eq(disID),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .unique();
    }

    /**
     * Counts live records in a task with a given remark and level.
     */
    public long queryRCDisRecordByRemark(String taskId, String remark, int level) {
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.Remark.eq(remark),
                        RCDisRecordPoDao.Properties.Level.eq(level),
                        RCDisRecordPoDao.Properties.TaskStructId.eq(taskId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .count();
    }

    /**
     * sort true orders newest first, false oldest first; the review filter uses DiseaseNewStatus 0
     * for true and 1 for false.
     */
    public List<RCDisRecordPo> queryTaskRcRecord(String taskId, String memberNo, String partCode, boolean sort, Boolean reviewed) {
        QueryBuilder<RCDisRecordPo> queryBuilder = mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.TaskStructId.eq(taskId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(DELETED));
        if (!TextUtils.isEmpty(memberNo)) {
            queryBuilder.whereOr(RCDisRecordPoDao.Properties.MemberCode.like("%" + memberNo + "%"),
                    RCDisRecordPoDao.Properties.SubpartName.like("%" + memberNo + "%"));
        }
        if (!TextUtils.isEmpty(partCode)) {
            queryBuilder.where(RCDisRecordPoDao.Properties.PartCode.eq(partCode));
        }
        if (reviewed != null) {
            if (reviewed) {
                queryBuilder.where(RCDisRecordPoDao.Properties.DiseaseNewStatus.eq((byte) 0));
            } else {
                queryBuilder.where(RCDisRecordPoDao.Properties.DiseaseNewStatus.eq((byte) 1));
            }
        }

        final List<RCDisRecordPo> list;
        if (sort) {
            list = queryBuilder.orderDesc(RCDisRecordPoDao.Properties.GmtCreate).list();
        } else {
            list = queryBuilder.orderAsc(RCDisRecordPoDao.Properties.GmtCreate).list();
        }
        // Every returned record gets its attachments, extra photos and attribute rows, which costs
        // three queries per record.
        for (RCDisRecordPo disPo : list) {
            disPo.setAttachments(queryAttachments(disPo.getId(), false));
            disPo.setExtraPhotos(queryAttachments(disPo.getId(), true));
            disPo.setAttrRecords(queryAttrRecordList(disPo.getDiseaseId(), disPo.getId()));
        }
        return list;
    }

    public List<RCDisRecordPo> queryHistoryRcRecord(String taskStructId, String bridgeId, String memberNo, String partCode, boolean desc, Boolean reviewed) {
        // vars must follow the ? order: the task structure to exclude, the bridge, the deleted
        // flag, then the optional member and part values appended below.
        List<String> vars = new ArrayList<>();
        vars.add(taskStructId);
        vars.add(bridgeId);
        vars.add(String.valueOf(DELETED));
        String sql = "select t.* from t_rc_dis_record t inner join (select tmp.tracking_id, " +
                "max(tmp.gmt_create)gmt_create from t_rc_dis_record tmp where tmp.task_struct_id <> ? " +
                "group by tmp.tracking_id) t1 where t.tracking_id = t1.tracking_id and t.gmt_create = t1.gmt_create " +
                "and t.bridge_id = ? and t.is_deleted <> ?";
        if (!TextUtils.isEmpty(memberNo)) {
            sql += " and t.member_code like ?";
            vars.add("%".concat(memberNo).concat("%"));
        }
        if (!TextUtils.isEmpty(partCode)) {
            sql += " and t.part_code = ?";
            vars.add(partCode);
        }
        if (reviewed != null) {
            sql += " and t.review_status = " + (reviewed ? 1 : 0);
        }
        sql += " order by t.member_code " + (desc ? "DESC" : "ASC");
        Cursor cursor = mSession.getDatabase().rawQuery(sql, vars.toArray(new String[0]));
        InternalQueryDaoAccess<RCDisRecordPo> access =
                new InternalQueryDaoAccess<>(mSession.getRCDisRecordPoDao());
        List<RCDisRecordPo> list = access.loadAllAndCloseCursor(cursor);
        for (RCDisRecordPo disPo : list) {
            disPo.setAttachments(queryAttachments(disPo.getId(), false));
            disPo.setExtraPhotos(queryAttachments(disPo.getId(), true));
            disPo.setAttrRecords(queryAttrRecordList(disPo.getDiseaseId(), disPo.getId()));
        }

        // Same segment-wise sort as the city-bridge history: empty codes first, numeric "-"
        // segments compared by value, so "2-10" follows "2-9".
        Collections.sort(list, (o1, o2) -> {
            String code1 = o1.getMemberCode();
            String code2 = o2.getMemberCode();
            if (StringUtils.isEmpty(code1) && StringUtils.isNotEmpty(code2)) return -1;
            if (StringUtils.isNotEmpty(code1) && StringUtils.isEmpty(code2)) return 1;
            if (StringUtils.isEmpty(code1) && StringUtils.isEmpty(code2)) return 0;
            String[] code1Parts = code1.split("-");
            String[] code2Parts = code2.split("-");
            int maxLen = Math.max(code1Parts.length, code2Parts.length);
            for (int i = 0; i < maxLen; i++) {
                if (code1Parts.length <= i) return -1;
                if (code2Parts.length <= i) return 1;
                String part1 = code1Parts[i];
                String part2 = code2Parts[i];
                if (part1.matches("\\d+") && part2.matches("\\d+")) {
                    int c = new BigInteger(part1).compareTo(new BigInteger(part2));
                    if (c != 0) return c;
                } else {
                    int c = part1.compareTo(part2);
                    if (c != 0) return c;
                }
            }
            return 0;
        });
        // Reversing after the ascending sort gives descending order when desc is true.
        if (desc) Collections.reverse(list);
        return list;
    }

    public List<RCDisRecordPo> queryRCDisRecordByBridgeId(String bridgeId) {
        // Live legacy records of a bridge across all tasks, newest first; deleteTaskStruct uses
        // this to find what to remove.
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.BridgeId.eq(bridgeId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .orderDesc(RCDisRecordPoDao.Properties.GmtCreate)
                .list();
    }

    public List<RCDisRecordPo> queryRCDisRecordByTrackingId(String trackingId) {
        // Live versions of one legacy record chain, newest first.
        if (trackingId == null) return new ArrayList<>();
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.TrackingId.eq(trackingId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .orderDesc(RCDisRecordPoDao.Properties.GmtCreate)
                .list();
    }

    public List<RCDisRecordPo> queryRCDisRecordByMemberCode(String memberCode) {
        // Live legacy records of one member code, newest first; a null code gives an empty list.
        if (memberCode == null) return new ArrayList<>();
        return mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.MemberCode.eq(memberCode),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .orderDesc(RCDisRecordPoDao.Properties.GmtCreate)
                .list();
    }

    /**
     * Current-task records plus the latest reviewed earlier version of each other record on the
     * bridge; the history query excludes taskId, so they do not overlap.
     */
    public List<RCDisRecordPo> queryRCDisRecordNeedUpload(String taskId, String bridgeId) {
        List<RCDisRecordPo> recordPos =
                queryTaskRcRecord(taskId, null, null, true, null);
        recordPos.addAll(
                queryHistoryRcRecord(taskId, bridgeId, null, null, true, true));

        return recordPos;
    }

    public List<DisAttributePo> queryDisAttrList(String disId, Byte type) {
        // An optional type narrows both the link rows and the attribute rows. null returns
        // attributes of any type linked to the disease.
        QueryBuilder<DictRcCityBridgeDiseaseAttributePo> builder = mSession.getDictRcCityBridgeDiseaseAttributePoDao().queryBuilder()
                .where(DictRcCityBridgeDiseaseAttributePoDao.Properties.DiseaseId.eq(disId));
        if (type != null) {
            builder.where(DictRcCityBridgeDiseaseAttributePoDao.Properties.Type.eq(type));
        }
        List<DictRcCityBridgeDiseaseAttributePo> argPos = builder.list();
        if (ObjectUtils.isEmpty(argPos)) return new ArrayList<>();
        Set<String> idSet = new HashSet<>();
        for (DictRcCityBridgeDiseaseAttributePo argPo : argPos) {
            idSet.add(argPo.getAttributeId());
        }
        if (type != null) {
            return mSession.getDisAttributePoDao().queryBuilder()
                    .where(DisAttributePoDao.Properties.IsDeleted.notEq(DELETED),
                            DisAttributePoDao.Properties.Type.eq(type),
                            DisAttributePoDao.Properties.Id.in(idSet))
                    .orderAsc(DisAttributePoDao.Properties.Sort)
                    .list();
        } else {
            return mSession.getDisAttributePoDao().queryBuilder()
                    .where(DisAttributePoDao.Properties.IsDeleted.notEq(DELETED),
                            DisAttributePoDao.Properties.Id.in(idSet))
                    .orderAsc(DisAttributePoDao.Properties.Sort)
                    .list();
        }
    }

    /**
     * Attribute ids come from the subpart position table, for one subpart and one attribute type.
     * A null type returns all types.
     */
    public List<DisAttributePo> queryDisAttrListBySubPart(String subPartCode, Byte type) {
        // Subpart position rows supply the attribute ids, and the same type filter is applied
        // again on the attribute table.
        QueryBuilder<DictRcCityBridgeSubpartPositionPo> builder = mSession.getDictRcCityBridgeSubpartPositionPoDao().queryBuilder()
                .where(DictRcCityBridgeSubpartPositionPoDao.Properties.SubpartId.eq(subPartCode));
        if (type != null) {
            builder.where(DictRcCityBridgeSubpartPositionPoDao.Properties.AttributeType.eq(type));
        }
        List<DictRcCityBridgeSubpartPositionPo> argPos = builder.list();
        if (ObjectUtils.isEmpty(argPos)) return new ArrayList<>();
        Set<String> idSet = new HashSet<>();
        for (DictRcCityBridgeSubpartPositionPo argPo : argPos) {
            idSet.add(argPo.getAttributeId());
        }
        if (type != null) {
            return mSession.getDisAttributePoDao().queryBuilder()
                    .where(DisAttributePoDao.Properties.IsDeleted.notEq(DELETED),
                            DisAttributePoDao.Properties.Type.eq(type),
                            DisAttributePoDao.Properties.Id.in(idSet))
                    .orderAsc(DisAttributePoDao.Properties.Sort)
                    .list();
        } else {
            return mSession.getDisAttributePoDao().queryBuilder()
                    .where(DisAttributePoDao.Properties.IsDeleted.notEq(DELETED),
                            DisAttributePoDao.Properties.Id.in(idSet))
                    .orderAsc(DisAttributePoDao.Properties.Sort)
                    .list();
        }
    }

    /**
     * An empty disease or record id drops that filter; with both empty, every attribute record is
     * returned, ordered by AttributeType.
     */
    public List<AttributeRecordPo> queryAttrRecordList(String disId, String recordId) {
        QueryBuilder<AttributeRecordPo> builder = mSession.getAttributeRecordPoDao().queryBuilder();
        if (!TextUtils.isEmpty(disId)) {
            builder.where(AttributeRecordPoDao.Properties.DiseaseId.eq(disId));
        }
        if (!TextUtils.isEmpty(recordId)) {
            builder.where(AttributeRecordPoDao.Properties.RecordId.eq(recordId));
        }
        return builder.orderAsc(AttributeRecordPoDao.Properties.AttributeType)
                .list();
    }

    /**
     * One live attribute by id; null for a null id or when none matches.
     */
    public DisAttributePo queryDisAttribute(String attrId) {
        if (attrId == null) return null;
        return mSession.getDisAttributePoDao().queryBuilder()
                .where(DisAttributePoDao.Properties.IsDeleted.notEq(DELETED),
                        DisAttributePoDao.Properties.Id.eq(attrId))
                .unique();
    }

    /**
     * Part codes of a bridge's legacy records, including soft-deleted ones, resolved through
     * CommonDBHelper's part table.
     */
    public List<PartPo> queryPartFromRCDisRecord(String bridgeId) {
        if (bridgeId == null) return new ArrayList<>();
        Cursor c = mSession.getDatabase().rawQuery(
                "select part_code from t_rc_dis_record where bridge_id = ?",
                new String[]{bridgeId});
        Set<String> codes = new HashSet<>();
        if (c.getCount() > 0 && c.moveToFirst()) {
            do {
                codes.add(c.getString(0));
            } while (c.moveToNext());
        }
        c.close();
        return CommonDBHelper.get().queryPartByCode(codes.toArray());
    }

    /**
     * Deletes legacy records and only the children attached to the passed objects, so callers load
     * attachments and attribute rows first.
     */
    public void deleteRCDisRecord(List<RCDisRecordPo> pos) {
        if (pos == null) return;
        Set<String> ids = new HashSet<>();
        Set<String> attachIds = new HashSet<>();
        Set<String> attributeIds = new HashSet<>();
        for (RCDisRecordPo po : pos) {
            ids.add(po.getId());
            List<BridgeAttachmentPo> files = po.getAttachments();
            List<BridgeAttachmentPo> extras = po.getExtraPhotos();
            List<AttributeRecordPo> attrRecords = po.getAttrRecords();
            if (!ObjectUtils.isEmpty(files)) {
                for (BridgeAttachmentPo file : files) {
                    attachIds.add(file.getId());
                }
            }
            if (!ObjectUtils.isEmpty(extras)) {
                for (BridgeAttachmentPo extra : extras) {
                    attachIds.add(extra.getId());
                }
            }
            if (!ObjectUtils.isEmpty(attrRecords)) {
                for (AttributeRecordPo attrRecord : attrRecords) {
                    attributeIds.add(attrRecord.getId());
                }
            }
        }
        deleteAttachment(attachIds.toArray(new String[0]));
        mSession.getAttributeRecordPoDao().deleteByKeyInTx(attributeIds);
        mSession.getRCDisRecordPoDao().deleteByKeyInTx(ids);
        mSession.getRCDisRecordPoDao().detachAll();
    }

    /**
     * Deletes legacy attachments by primary key; a null array does nothing.
     */
    public void deleteAttachment(String... ids) {
        if (ids == null) return;
        mSession.getBridgeAttachmentPoDao().deleteByKeyInTx(ids);
        mSession.getBridgeAttachmentPoDao().detachAll();
    }

    /**
     * Removes everything stored for the given task structures in one transaction and returns true.
     * On any exception the work is rolled back, the stack trace printed, and false returned.
     */
    public Boolean deleteTaskStruct(List<CheckTaskStructurePo> pos) {
        try {
            return mSession.callInTx(() -> {
                Set<String> ids = new HashSet<>();
                Set<String> structIds = new HashSet<>();
                List<RcCityBridgeRecordPo> rcRecords = new ArrayList<>();
                Set<String> taskIds = new HashSet<>();
                List<SpBridgeConcreteStrength> spBridgeConcreteStrengthList = new ArrayList<>();
                List<SpBridgeProtectiveThickness> spBridgeProtectiveThicknessList = new ArrayList<>();
                List<SpBridgeGeometricLinear> spBridgeGeometricLinearList = new ArrayList<>();
                for (CheckTaskStructurePo po : pos) {
                    ids.add(po.getTaskStructId());
                    structIds.add(po.getStructId());
                    // Disease records are gathered by bridge id, so records from every task on
                    // that bridge are included, not only this task structure's.
                    rcRecords.addAll(queryRcCityBridgeRecordPoByBridgeId(po.getStructId()));
                    taskIds.add(po.getTaskId());
                    // Only special-collection records with IsDeleted 0 under each task structure
                    // are gathered for deletion.
                    spBridgeConcreteStrengthList.addAll(getSpBridgeConcreteStrengthByTaskStructId(
                            po.getTaskStructId()));
                    spBridgeProtectiveThicknessList.addAll(getSpBridgeProtectiveThicknessByTaskStructId(
                            po.getTaskStructId()));
                    spBridgeGeometricLinearList.addAll(getSpBridgeGeometricLinearByTaskStructId(
                            po.getTaskStructId()));
                }
                // Loading every file (photo null) and attribute row onto the records lets
                // deleteRcCityBridgeRecord remove all their children.
                for (RcCityBridgeRecordPo po : rcRecords) {
                    po.setAttachments(queryRcCityBridgeRecordFile(po.getId(), null));
                    po.setAttrRecords(queryRcCityBridgeRecordAttributePoList(po.getDiseaseId(), po.getId()));
                }
                deleteRcCityBridgeRecord(rcRecords);
                List<DBLogPo> logs = new ArrayList<>();
                // Logs are built from the in-memory objects after the delete, so each entry still
                // holds the full record JSON; handle type 3 is used for these removals.
                for (RcCityBridgeRecordPo po : rcRecords) {
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("城市桥梁-清除数据-删除病害");
                    log.setHandleType(3);
                    log.setContent(JsonUtils.toJson(po));
                    logs.add(log);
                }
                // The batch deletes nest inside this transaction, so their children, results and
                // files roll back with everything else on failure.
                deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepths(
                        Observable.fromIterable(spBridgeConcreteStrengthList)
                        .map(SpBridgeConcreteStrength::getId).toList().blockingGet());
                deleteSpBridgeProtectiveThicknesses(
                        Observable.fromIterable(spBridgeProtectiveThicknessList)
                        .map(SpBridgeProtectiveThickness::getId).toList().blockingGet());
                deleteSpBridgeGeometricLinears(
                        Observable.fromIterable(spBridgeGeometricLinearList)
                        .map(SpBridgeGeometricLinear::getId).toList().blockingGet());
                for (SpBridgeConcreteStrength concreteStrength : spBridgeConcreteStrengthList) {
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("城市桥梁-清除数据-删除专项采集数据");
                    log.setHandleType(3);
                    log.setContent(JsonUtils.toJson(concreteStrength));
                    logs.add(log);
                }
                for (SpBridgeProtectiveThickness protectiveThickness :
                        spBridgeProtectiveThicknessList) {
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("城市桥梁-清除数据-删除专项采集数据");
                    log.setHandleType(3);
                    log.setContent(JsonUtils.toJson(protectiveThickness));
                    logs.add(log);
                }
                for (SpBridgeGeometricLinear geometricLinear : spBridgeGeometricLinearList) {
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("城市桥梁-清除数据-删除专项采集数据");
                    log.setHandleType(3);
                    log.setContent(JsonUtils.toJson(geometricLinear));
                    logs.add(log);
                }
                CommonDBHelper.get().insertDBLog(logs.toArray(new DBLogPo[0]));
                // Bridge-level rows go next: members, base and detail rows, superstructure,
                // evaluations with their files, the task structures, and media attachments in the
                // shared database.
                DBHelper.getInstance().deleteMembersByBridge(structIds.toArray());
                DBHelper.getInstance().deleteBridge(structIds.toArray(new String[0]));
                DBHelper.getInstance().deleteSuperstructure(structIds.toArray(new String[0]));
                DBHelper.getInstance().deleteRcCityBridgeEvaluationByStructId(structIds);
                CommonDBHelper.get().deleteTaskStruct(ids.toArray(new String[0]));
                CommonDBHelper.get().deleteMediaAttachmentsByRid(structIds.toArray());
                // A task whose structures are all gone after this delete is removed too; the check
                // runs after deleteTaskStruct within the same transaction, so it sees those
                // deletions.
                for (String taskId : taskIds) {
                    List<CheckTaskStructurePo> list =
                            CommonDBHelper.get().queryCheckTaskStructureByTaskId(taskId, null);
                    if (ObjectUtils.isEmpty(list)) {
                        CommonDBHelper.get().deleteCheckTask(taskId);
                    }
                }
                // Legacy records on the same bridges are removed and logged the same way, with
                // their attachments and attribute rows loaded first.
                List<RCDisRecordPo> disRecords = new ArrayList<>();
                for (CheckTaskStructurePo po : pos) {
                    disRecords.addAll(queryRCDisRecordByBridgeId(po.getStructId()));
                }
                for (RCDisRecordPo po : disRecords) {
                    po.setAttachments(queryAttachments(po.getId(), null));
                    po.setAttrRecords(queryAttrRecordList(po.getDiseaseId(), po.getId()));
                }
                deleteRCDisRecord(disRecords);
                List<DBLogPo> disRecordLogs = new ArrayList<>();
                for (RCDisRecordPo po : disRecords) {
                    DBLogPo log = CommonDBHelper.get().createDBLog();
                    log.setHandle("城市桥梁-清除数据-删除病害");
                    log.setHandleType(3);
                    log.setContent(JsonUtils.toJson(po));
                    disRecordLogs.add(log);
                }
                CommonDBHelper.get().insertDBLog(disRecordLogs.toArray(new DBLogPo[0]));
                CommonDBHelper.get().deleteMembersByBridge(structIds.toArray());
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes all evaluations of the given bridges together with their files; the files go first,
     * looked up by evaluation id.
     */
    private void deleteRcCityBridgeEvaluationByStructId(Set<String> structId) {
        List<RcCityBridgeEvaluationPo> list = mSession.getRcCityBridgeEvaluationPoDao().queryBuilder()
                .where(RcCityBridgeEvaluationPoDao.Properties.BridgeId.in(structId))
                .list();
        if (ObjectUtils.isNotEmpty(list)) {
            deleteRcCityBridgeEvaluationFilesByEvalIds(
                    Observable.fromIterable(list).map(RcCityBridgeEvaluationPo::getId).toList().blockingGet());
            mSession.getRcCityBridgeEvaluationPoDao().deleteInTx(list);
            mSession.getRcCityBridgeEvaluationPoDao().detachAll();
        }
    }

    /**
     * Deletes the evaluation files whose EvaluationId is in the list; an empty result does
     * nothing.
     */
    private void deleteRcCityBridgeEvaluationFilesByEvalIds(List<String> evalIds) {
        List<RcCityBridgeEvaluationFilePo> list = mSession.getRcCityBridgeEvaluationFilePoDao().queryBuilder()
                .where(RcCityBridgeEvaluationFilePoDao.Properties.EvaluationId.in(evalIds))
                .list();
        if (ObjectUtils.isNotEmpty(list)) {
            mSession.getRcCityBridgeEvaluationFilePoDao().deleteInTx(list);
            mSession.getRcCityBridgeEvaluationFilePoDao().detachAll();
        }
    }

    /**
     * Live records of a bridge from any task, newest first.
     */
    private List<RcCityBridgeRecordPo> queryRcCityBridgeRecordPoByBridgeId(String bridgeId) {
        return mSession.getRcCityBridgeRecordPoDao().queryBuilder()
                .where(RcCityBridgeRecordPoDao.Properties.BridgeId.eq(bridgeId),
                        RcCityBridgeRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .orderDesc(RcCityBridgeRecordPoDao.Properties.GmtCreate)
                .list();
    }

    /**
     * The detail row shares the bridge id as key, so the same ids delete both the base and detail
     * rows.
     */
    public void deleteBridge(String... bridgeId) {
        if (bridgeId == null) return;
        mSession.getBasicsCityBridgePoDao().deleteByKeyInTx(bridgeId);
        mSession.getBasicsCityBridgePoDao().detachAll();
        mSession.getBasicsCityBridgeDetailPoDao().deleteByKeyInTx(bridgeId);
        mSession.getBasicsCityBridgeDetailPoDao().detachAll();
    }

    /**
     * Bulk DELETE of members whose BridgeId is in the list, run as one statement without loading
     * the rows.
     */
    public void deleteMembersByBridge(Object... bridgeId) {
        if (bridgeId == null) return;
        mSession.getBasicsCityBridgeMemberPoDao().queryBuilder()
                .where(BasicsCityBridgeMemberPoDao.Properties.BridgeId.in(bridgeId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        mSession.getBasicsCityBridgeMemberPoDao().detachAll();
    }

    public void alterRCDisRecordMember(String oldMemberNo, String newMemberNo,
                                       String newMemberName) {
        // A null argument makes this a no-op; only live records with the old code are changed.
        if (oldMemberNo == null || newMemberNo == null || newMemberName == null) return;
        List<RCDisRecordPo> pos = mSession.getRCDisRecordPoDao()
                .queryBuilder()
                .where(RCDisRecordPoDao.Properties.MemberCode.eq(oldMemberNo),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(DELETED))
                .list();
        if (pos.isEmpty()) return;
        for (RCDisRecordPo po : pos) {
            po.setUpdateBy(UserHelper.getUserId());
            po.setGmtUpdate(DateUtil.date2Str(new Date(), "yyyy-MM-dd HH:mm:ss"));
            po.setMemberCode(newMemberNo);
            po.setMemberName(newMemberName);
            String remark = po.getRemark();
            if (remark != null) {
                // String.replace swaps every literal occurrence of the old code in the remark. For
                // example, "A1 crack near A1" becomes "B2 crack near B2" when moving A1 to B2.
                remark = remark.replace(oldMemberNo, newMemberNo);
                po.setRemark(remark);
            }
        }
        // Rows are written back through the batch upsert with unchanged ids, then logged with
        // handle type 2.
        insertRCDisRecord(pos);
        List<DBLogPo> logs = new ArrayList<>();
        for (RCDisRecordPo po : pos) {
            DBLogPo log = CommonDBHelper.get().createDBLog();
            log.setHandle("城市桥梁-构件模板更换-修改病害构件编码及名称");
            log.setHandleType(2);
            log.setContent(JsonUtils.toJson(po));
            logs.add(log);
        }
        CommonDBHelper.get().insertDBLog(logs.toArray(new DBLogPo[0]));
    }
    /*************************************部件照片****************************************************/

    public List<BridgePartAttachmentPo> queryPartByTaskStructId(String taskStructId) {
        // Part photos of a task structure whose IsUpdate is false, newest first.
        return mSession.getBridgePartAttachmentPoDao()
                .queryBuilder()
                .where(
                        BridgePartAttachmentPoDao.Properties.TaskStructId.eq(taskStructId),
                        BridgePartAttachmentPoDao.Properties.IsUpdate.eq(false))
                .orderDesc(BridgePartAttachmentPoDao.Properties.GmtCreate)
                .list();
    }

    public List<BridgePartAttachmentPo> queryPartByTaskStructIdOrCode(String
                                                                              taskStructId,
                                                                      String partCode) {
        // Both conditions must hold: same task structure and same part code, newest first.
        return mSession.getBridgePartAttachmentPoDao()
                .queryBuilder()
                .where(
                        BridgePartAttachmentPoDao.Properties.TaskStructId.eq(taskStructId),
                        BridgePartAttachmentPoDao.Properties.PartCode.eq(partCode))
                .orderDesc(BridgePartAttachmentPoDao.Properties.GmtCreate)
                .list();
    }

    public void insertOrReplaceInTxPartMedia(List<BridgePartAttachmentPo> mediaList) {
        // Batch upsert of part photos.
        mSession.getBridgePartAttachmentPoDao().insertOrReplaceInTx(mediaList);
    }

    public void insertOrReplaceInTxPartMedia(BridgePartAttachmentPo po) {
        // Upserts a single part photo inside a transaction.
        mSession.getBridgePartAttachmentPoDao().insertOrReplaceInTx(po);
    }

    public void deletePartMedia(BridgePartAttachmentPo mediaPo) {
        // Deletes one part photo entity by its key.
        mSession.getBridgePartAttachmentPoDao().deleteInTx(mediaPo);
    }

    public void deleteAll(Class<?> entityClass) {
        // Clears every row of the given entity's table through the session.
        mSession.deleteAll(entityClass);
    }

}
