/*
 * Wraps one greenDAO session over the city-bridge module database and serves the module's reads
 * and writes. It covers the SpBridge special inspection records with their ordered measurement
 * rows, single result rows and files, the disease dictionary lookups, and disease records with
 * their attachments and attribute records. Measurement lists are saved by deleting every row of a
 * parent id and reinserting the new list with a fresh Sort index inside one transaction, and they
 * are read back ordered by that index. Special-record deletes and the special-record rename run
 * inside runInTx, and renames and task clean-up write DBLog entries through CommonDBHelper. List
 * readers attach related rows to each returned entity through setters before returning it.
 */
package com.calmemex.module_city_bridge.app.utils;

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
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonsdk.utils.dbcontext.GreenDaoContext;
import com.calmemex.module_city_bridge.dao.AttributeRecordPoDao;
import com.calmemex.module_city_bridge.dao.BridgeAttachmentPoDao;
import com.calmemex.module_city_bridge.dao.CalibrationReboundInstructionDao;
import com.calmemex.module_city_bridge.dao.DaoMaster;
import com.calmemex.module_city_bridge.dao.DaoSession;
import com.calmemex.module_city_bridge.dao.DisAndAttrRelationPoDao;
import com.calmemex.module_city_bridge.dao.DisAndBearingRelationDao;
import com.calmemex.module_city_bridge.dao.DisAndBridgeTypeRelationPoDao;
import com.calmemex.module_city_bridge.dao.DisAndMaterialRelationPoDao;
import com.calmemex.module_city_bridge.dao.DisAndPartRelationDao;
import com.calmemex.module_city_bridge.dao.DisAttributePoDao;
import com.calmemex.module_city_bridge.dao.DisLevelPoDao;
import com.calmemex.module_city_bridge.dao.DisTypePoDao;
import com.calmemex.module_city_bridge.dao.RCDisRecordPoDao;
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
import com.calmemex.module_city_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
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

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.greendao.InternalQueryDaoAccess;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Access goes through getInstance; the private constructor opens the database when the holder
 * class is first touched, so every caller shares one DaoSession.
 */
public class DBHelper1 {
    /**
     * Created once in init with IdentityScopeType.None, so every query builds fresh entity objects
     * and no loaded object is cached or shared between calls.
     */
    private DaoSession mSession;

    /**
     * Runs only from InstanceHolder, on the thread of the first getInstance call, using the
     * application returned by Util.getApp().
     */
    private DBHelper1(){
        init(Util.getApp());
    }

    /**
     * insertOrReplace keys on the primary key, so saving an edited record overwrites the stored
     * row instead of adding a second one; alterSpRecordMember writes its renamed rows through
     * this.
     */
    public void insertSpBridgeConcreteStrength(SpBridgeConcreteStrength spBridgeConcreteStrength){
        mSession.getSpBridgeConcreteStrengthDao().insertOrReplace(spBridgeConcreteStrength);
    }

    public void insertSpBridgeCarbonizationDepth(SpBridgeCarbonizationDepth spBridgeCarbonizationDepth){
        mSession.getSpBridgeCarbonizationDepthDao().insertOrReplace(spBridgeCarbonizationDepth);
    }

    /**
     * Replaces the whole instruction list of one concrete strength record, with the delete and the
     * insert in one transaction so a failed insert keeps the old rows. concreteStrengthId only
     * chooses what to delete; the new rows are stored with whatever ConcreteStrengthId they
     * already carry. A null or empty list leaves the record with no rows.
     */
    public void insertCalibrationReboundInstruction(List<CalibrationReboundInstruction> data,String  concreteStrengthId){
        mSession.runInTx(()->{
            //先删除
            deleteCalibrationReboundInstructionByConcreteStrengthId(concreteStrengthId);
            //再插入
            if (ObjectUtils.isNotEmpty(data)) {
                // Sort starts at 1 here while the other list savers start at 0; three instructions
                // get 1, 2 and 3, and the reader orders by this value to give them back in list
                // order.
                int sort = 1;
                for (CalibrationReboundInstruction d : data) {
                    d.setSort(sort);
                    sort ++;
                }
                // insertInTx opens a transaction nested in the runInTx above, so it commits or
                // rolls back together with the delete.
                mSession.getCalibrationReboundInstructionDao().insertInTx(data);
            }
        });
    }

    /**
     * Ascending Sort reproduces the order of the list last passed to
     * insertCalibrationReboundInstruction; an id with no rows yields an empty list.
     */
    public List<CalibrationReboundInstruction> getCalibrationReboundInstructionByConcreteStrengthId(String concreteStrengthId){
        return mSession.getCalibrationReboundInstructionDao().queryBuilder()
                .where(CalibrationReboundInstructionDao.Properties.ConcreteStrengthId.eq(concreteStrengthId))
                .orderAsc(CalibrationReboundInstructionDao.Properties.Sort)
                .list();
    }

    /**
     * Same delete-then-insert replacement, with Sort numbered from 0: a list of four readings is
     * stored as 0 to 3. The delete runs first so rows left from a longer earlier list do not
     * survive next to the new ones.
     */
    public void insertSpBridgeCarbonizationDepthData(List<SpBridgeCarbonizationDepthData> data,String carbonizationDepthId){
        mSession.runInTx(()->{
            //先删除
            deleteSpBridgeCarbonizationDepthDataByCarbonizationDepthId(carbonizationDepthId);
            //再插入
            if (ObjectUtils.isNotEmpty(data)) {
                int sort = 0;
                for (SpBridgeCarbonizationDepthData d : data) {
                    d.setSort(sort);
                    sort ++;
                }
                mSession.getSpBridgeCarbonizationDepthDataDao().insertInTx(data);
            }
        });
    }

    /**
     * Loads the matching rows and deletes those entities, so it removes exactly what the reader
     * returns for that id; no rows means nothing is deleted.
     */
    public void deleteSpBridgeCarbonizationDepthDataByCarbonizationDepthId(String carbonizationDepthId){
        List<SpBridgeCarbonizationDepthData> data = getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(carbonizationDepthId);
        mSession.getSpBridgeCarbonizationDepthDataDao().deleteInTx(data);
    }

    public List<SpBridgeCarbonizationDepthData> getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(String carbonizationDepthId){
        return mSession.getSpBridgeCarbonizationDepthDataDao().queryBuilder()
                .where(SpBridgeCarbonizationDepthDataDao.Properties.CarbonizationDepthId.eq(carbonizationDepthId))
                .orderAsc(SpBridgeCarbonizationDepthDataDao.Properties.Sort)
                .list();
    }

    /**
     * Replaces the rebound readings of one concrete strength record in one transaction; Sort runs
     * from 0 in list order and the id is used only to find the rows to remove.
     */
    public void insertSpBridgeConcreteReboundData(List<SpBridgeConcreteReboundData> data,String  concreteStrengthId){
        mSession.runInTx(()->{
            //先删除
            deleteSpBridgeConcreteReboundDataByConcreteStrengthId(concreteStrengthId);
            //再插入
            if (ObjectUtils.isNotEmpty(data)) {
                int sort = 0;
                for (SpBridgeConcreteReboundData d : data) {
                    d.setSort(sort);
                    sort ++;
                }
                mSession.getSpBridgeConcreteReboundDataDao().insertInTx(data);
            }
        });
    }

    /**
     * Also called from the combined concrete strength and carbonization depth delete, where it
     * runs inside that method's transaction.
     */
    public void deleteSpBridgeConcreteReboundDataByConcreteStrengthId(String concreteStrengthId){
        List<SpBridgeConcreteReboundData> data = getSpBridgeConcreteReboundDataByConcreteStrengthId(concreteStrengthId);
        mSession.getSpBridgeConcreteReboundDataDao().deleteInTx(data);
    }

    /**
     * Readings come back in saved order because Sort follows list position.
     */
    public List<SpBridgeConcreteReboundData> getSpBridgeConcreteReboundDataByConcreteStrengthId(String concreteStrengthId){
        return mSession.getSpBridgeConcreteReboundDataDao().queryBuilder()
                .where(SpBridgeConcreteReboundDataDao.Properties.ConcreteStrengthId.eq(concreteStrengthId))
                .orderAsc(SpBridgeConcreteReboundDataDao.Properties.Sort)
                .list();
    }

    /**
     * Upsert by primary key, used for new records and for the renamed rows written by
     * alterSpRecordMember.
     */
    public void insertSpBridgeProtectiveThickness(SpBridgeProtectiveThickness spBridgeProtectiveThickness){
        mSession.getSpBridgeProtectiveThicknessDao().insertOrReplace(spBridgeProtectiveThickness);
    }

    /**
     * Replaces the thickness readings of one protective thickness record: all existing rows for
     * the id are removed, then the list is inserted with Sort 0, 1, 2 and so on, inside one
     * transaction so a failure keeps the previous readings.
     */
    public void insertSpBridgeProtectiveThicknessData(List<SpBridgeProtectiveThicknessData> data,String  protectiveThicknessId){
        mSession.runInTx(()->{
            //先删除
            deleteSpBridgeProtectiveThicknessDataByProtectiveThicknessId(protectiveThicknessId);

            //再插入
            if (ObjectUtils.isNotEmpty(data)) {
                int sort = 0;
                for (SpBridgeProtectiveThicknessData d : data) {
                    d.setSort(sort);
                    sort ++;
                }
                mSession.getSpBridgeProtectiveThicknessDataDao().insertInTx(data);
            }
        });
    }

    /**
     * Used by the saver above and by deleteSpBridgeProtectiveThickness; an id with no rows deletes
     * nothing.
     */
    public void deleteSpBridgeProtectiveThicknessDataByProtectiveThicknessId(String protectiveThicknessId){
        List<SpBridgeProtectiveThicknessData> data = getSpBridgeProtectiveThicknessDataByProtectiveThicknessId(protectiveThicknessId);
        mSession.getSpBridgeProtectiveThicknessDataDao().deleteInTx(data);
    }

    public List<SpBridgeProtectiveThicknessData> getSpBridgeProtectiveThicknessDataByProtectiveThicknessId(String protectiveThicknessId){
        return mSession.getSpBridgeProtectiveThicknessDataDao().queryBuilder()
                .where(SpBridgeProtectiveThicknessDataDao.Properties.ProtectiveThicknessId.eq(protectiveThicknessId))
                .orderAsc(SpBridgeProtectiveThicknessDataDao.Properties.Sort)
                .list();
    }

    /**
     * Keeps one result per protective thickness record: the stored result for the same parent id
     * is deleted before the plain insert, so a result object that reuses the stored primary key is
     * inserted without a key conflict.
     */
    public void replaceSpBridgeProtectiveThicknessResult(SpBridgeProtectiveThicknessResult spBridgeProtectiveThicknessResult){
        //先删除已有结果，再插入
        deleteSpBridgeProtectiveThicknessResultByMainId(spBridgeProtectiveThicknessResult.getProtectiveThicknessId());
        mSession.getSpBridgeProtectiveThicknessResultDao().insert(spBridgeProtectiveThicknessResult);
    }

    /**
     * A missing result is skipped rather than treated as an error, so this can run for records
     * that never had a result.
     */
    public void deleteSpBridgeProtectiveThicknessResultByMainId(String protectiveThicknessId){
        SpBridgeProtectiveThicknessResult ret = getSpBridgeProtectiveThicknessResultByMainId(protectiveThicknessId);
        if(ret != null){
            mSession.getSpBridgeProtectiveThicknessResultDao().delete(ret);
        }
    }

    /**
     * unique() returns null when no result exists and throws a DaoException if two rows share the
     * parent id, so the replace methods are what hold the count at one.
     */
    public SpBridgeProtectiveThicknessResult getSpBridgeProtectiveThicknessResultByMainId(String protectiveThicknessId){
        return mSession.getSpBridgeProtectiveThicknessResultDao().queryBuilder()
                .where(SpBridgeProtectiveThicknessResultDao.Properties.ProtectiveThicknessId.eq(protectiveThicknessId))
                .unique();
    }

    /**
     * Lists the task structure's concrete strength records with IsDeleted 0, newest GmtCreate
     * first, and fills each with its display objects before returning.
     */
    public List<SpBridgeConcreteStrength> getSpBridgeConcreteStrengthByTaskStructId(String taskStructId){
        List<SpBridgeConcreteStrength> ret = mSession.getSpBridgeConcreteStrengthDao().queryBuilder()
                .where(SpBridgeConcreteStrengthDao.Properties.TaskStructId.eq(taskStructId)
                        ,SpBridgeConcreteStrengthDao.Properties.IsDeleted.eq(0))
                .orderDesc(SpBridgeConcreteStrengthDao.Properties.GmtCreate)
                .list();
        // Each row costs five extra queries: three public parameter lookups through
        // CommonDBHelper, one attribute lookup and one result lookup. queryDisAttribute gives null
        // for a null id and the result lookup gives null when no result was saved, so both fields
        // can be null.
        for (SpBridgeConcreteStrength it : ret) {
            it.setAngle(CommonDBHelper.get().getPublicParamById(it.getAngleId()));  //检测角度
            it.setSurface(CommonDBHelper.get().getPublicParamById(it.getSurfaceId()));  //所在面
            it.setDesignStrength(CommonDBHelper.get().getPublicParamById(it.getDesignStrengthId()));  //设计强度
            it.setPositionAttribute(queryDisAttribute(it.getPositionAttributeId()));    //部位属性
            it.setConcreteStrengthResult(getSpBridgeConcreteStrengthResultByMainId(it.getId()));    //检测结果
        }
        return ret;
    }

    /**
     * unique() returns null when nothing is saved and throws if two result rows share the parent
     * id.
     */
    private SpBridgeConcreteStrengthResult getSpBridgeConcreteStrengthResultByMainId(String concreteStrengthId){
        return mSession.getSpBridgeConcreteStrengthResultDao().queryBuilder()
                .where(SpBridgeConcreteStrengthResultDao.Properties.ConcreteStrengthId.eq(concreteStrengthId))
                .unique();
    }

    /**
     * Same pattern as the concrete strength list: live rows of the task structure, newest first,
     * each with its surface parameter, position attribute and saved result attached.
     */
    public List<SpBridgeProtectiveThickness> getSpBridgeProtectiveThicknessByTaskStructId(String taskStructId){
        List<SpBridgeProtectiveThickness> ret = mSession.getSpBridgeProtectiveThicknessDao().queryBuilder()
                .where(SpBridgeProtectiveThicknessDao.Properties.TaskStructId.eq(taskStructId)
                        ,SpBridgeProtectiveThicknessDao.Properties.IsDeleted.eq(0))
                .orderDesc(SpBridgeProtectiveThicknessDao.Properties.GmtCreate)
                .list();
        for (SpBridgeProtectiveThickness it : ret) {
            it.setSurface(CommonDBHelper.get().getPublicParamById(it.getSurfaceId()));  //所在面
            it.setPositionAttribute(queryDisAttribute(it.getPositionAttributeId()));    //部位属性
            it.setProtectiveThicknessResult(getSpBridgeProtectiveThicknessResultByMainId(it.getId()));    //检测结果
        }
        return ret;
    }

    /**
     * Geometric records have no result row here, so only the three public parameter lookups are
     * attached to each live record.
     */
    public List<SpBridgeGeometricLinear> getSpBridgeGeometricLinearByTaskStructId(String taskStructId){
        List<SpBridgeGeometricLinear> ret = mSession.getSpBridgeGeometricLinearDao().queryBuilder()
                .where(SpBridgeGeometricLinearDao.Properties.TaskStructId.eq(taskStructId)
                        ,SpBridgeGeometricLinearDao.Properties.IsDeleted.eq(0))
                .orderDesc(SpBridgeGeometricLinearDao.Properties.GmtCreate)
                .list();
        for (SpBridgeGeometricLinear it : ret) {
            it.setCheckMethod(CommonDBHelper.get().getPublicParamById(it.getCheckMethodId()));  //检测方法
            it.setLinearType(CommonDBHelper.get().getPublicParamById(it.getLinearTypeId()));  //线形类型
            it.setCheckPos(CommonDBHelper.get().getPublicParamById(it.getCheckPosId()));  //检测位置
        }
        return ret;
    }

    /**
     * Deletes the stored result for the same concrete strength id, then inserts; the delete comes
     * first so a result carrying the stored row's primary key does not conflict.
     */
    public void replaceSpBridgeConcreteStrengthResult(SpBridgeConcreteStrengthResult spBridgeConcreteStrengthResult){
        //先删除已有结果，再插入
        deleteSpBridgeConcreteStrengthResultByMainId(spBridgeConcreteStrengthResult.getConcreteStrengthId());
        mSession.getSpBridgeConcreteStrengthResultDao().insert(spBridgeConcreteStrengthResult);
    }

    private void deleteSpBridgeConcreteStrengthResultByMainId(String concreteStrengthId){
        SpBridgeConcreteStrengthResult ret = getSpBridgeConcreteStrengthResultByMainId(concreteStrengthId);
        if(ret != null){
            mSession.getSpBridgeConcreteStrengthResultDao().delete(ret);
        }
    }

    /**
     * Same delete-then-insert replacement for the carbonization depth result, keyed by
     * CarbonizationDepthId.
     */
    public void replaceSpBridgeCarbonizationDepthResult(SpBridgeCarbonizationDepthResult spBridgeCarbonizationDepthResult){
        //先删除已有结果，再插入
        deleteSpBridgeCarbonizationDepthResultByMainId(spBridgeCarbonizationDepthResult.getCarbonizationDepthId());
        mSession.getSpBridgeCarbonizationDepthResultDao().insert(spBridgeCarbonizationDepthResult);
    }

    private void deleteSpBridgeCarbonizationDepthResultByMainId(String carbonizationDepthId){
        SpBridgeCarbonizationDepthResult ret = getSpBridgeCarbonizationDepthResultByMainId(carbonizationDepthId);
        if(ret != null){
            mSession.getSpBridgeCarbonizationDepthResultDao().delete(ret);
        }
    }

    /**
     * Returns null when no result is stored; used by the combined delete and by
     * getSpBridgeCarbonizationDepthByMainId.
     */
    private SpBridgeCarbonizationDepthResult getSpBridgeCarbonizationDepthResultByMainId(String carbonizationDepthId){
        return mSession.getSpBridgeCarbonizationDepthResultDao().queryBuilder()
                .where(SpBridgeCarbonizationDepthResultDao.Properties.CarbonizationDepthId.eq(carbonizationDepthId))
                .unique();
    }

    /**
     * Upserts only the geometric header; its level and total station rows are saved through the
     * two list savers below.
     */
    public void insertSpBridgeGeometricLinear(SpBridgeGeometricLinear spBridgeGeometricLinear){
        mSession.getSpBridgeGeometricLinearDao().insertOrReplace(spBridgeGeometricLinear);
    }

    /**
     * Replaces every level row of the geometric record in one transaction and numbers the new rows
     * from 0 in list order; an empty list just clears them.
     */
    public void insertSpGeometricLinearLevelData(List<SpGeometricLinearLevelData> data,String geometricLinearId){
        mSession.runInTx(()->{
            //先删除，全删
            deleteSpGeometricLinearLevelDataByMainId(geometricLinearId);
            //再插入
            if (ObjectUtils.isNotEmpty(data)) {
                int sort = 0;
                for (SpGeometricLinearLevelData d : data) {
                    d.setSort(sort);
                    sort ++;
                }
                mSession.getSpGeometricLinearLevelDataDao().insertInTx(data);
            }
        });
    }

    public void deleteSpGeometricLinearLevelDataByMainId(String geometricLinearId){
        List<SpGeometricLinearLevelData> data = getSpGeometricLinearLevelDataByMainId(geometricLinearId);
        mSession.getSpGeometricLinearLevelDataDao().deleteInTx(data);
    }

    public List<SpGeometricLinearLevelData> getSpGeometricLinearLevelDataByMainId(String geometricLinearId){
        return mSession.getSpGeometricLinearLevelDataDao().queryBuilder()
                .where(SpGeometricLinearLevelDataDao.Properties.GeometricLinearId.eq(geometricLinearId))
                .orderAsc(SpGeometricLinearLevelDataDao.Properties.Sort)
                .list();
    }

    /**
     * Same replacement for total station rows, which are kept apart from level rows, so saving one
     * kind does not touch the other.
     */
    public void insertSpGeometricLinearTotalStationData(List<SpGeometricLinearTotalStationData> data,String geometricLinearId){
        mSession.runInTx(()->{
            //先删除，全删
            deleteSpGeometricLinearTotalStationDataByMainId(geometricLinearId);
            //再插入
            if (ObjectUtils.isNotEmpty(data)) {
                int sort = 0;
                for (SpGeometricLinearTotalStationData d : data) {
                    d.setSort(sort);
                    sort ++;
                }
                mSession.getSpGeometricLinearTotalStationDataDao().insertInTx(data);
            }
        });
    }

    public void deleteSpGeometricLinearTotalStationDataByMainId(String geometricLinearId){
        List<SpGeometricLinearTotalStationData> data = getSpGeometricLinearTotalStationDataByMainId(geometricLinearId);
        mSession.getSpGeometricLinearTotalStationDataDao().deleteInTx(data);
    }

    public List<SpGeometricLinearTotalStationData> getSpGeometricLinearTotalStationDataByMainId(String geometricLinearId){
        return mSession.getSpGeometricLinearTotalStationDataDao().queryBuilder()
                .where(SpGeometricLinearTotalStationDataDao.Properties.GeometricLinearId.eq(geometricLinearId))
                .orderAsc(SpGeometricLinearTotalStationDataDao.Properties.Sort)
                .list();
    }

    //删除混凝土强度与碳化深度记录及其全部关联数据
    public void deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepth(String id){
        // The id is used as the primary key in both the concrete strength and the carbonization
        // depth tables, so one call removes both headers, their instruction, rebound and depth
        // rows, both results and the type 1 files. All steps share this transaction, so any
        // failure restores all of them.
        mSession.runInTx(()->{
           //同表
            mSession.getSpBridgeConcreteStrengthDao().deleteByKey(id);
            //副表
            deleteCalibrationReboundInstructionByConcreteStrengthId(id);
            deleteSpBridgeConcreteReboundDataByConcreteStrengthId(id);
            deleteSpBridgeConcreteStrengthResultByMainId(id);

            //同表
            mSession.getSpBridgeCarbonizationDepthDao().deleteByKey(id);
            //副表
            deleteSpBridgeCarbonizationDepthDataByCarbonizationDepthId(id);
            deleteSpBridgeCarbonizationDepthResultByMainId(id);
            //图片
            deleteSpBridgeFileByRid(id, 1);
        });
    }

    /**
     * Each single delete opens its own runInTx nested in this one, so an exception for any id
     * rolls back the whole batch, ids already processed included; ids must be non-null.
     */
    public void deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepths(List<String> ids){
        mSession.runInTx(()->{
            for (String id : ids) {
                deleteSpBridgeConcreteStrengthAndSpBridgeCarbonizationDepth(id);
            }
        });
    }

    //为删除任务一体化的子功能

    private void deleteAttachmentByRecordId(String recordId){
        // A null fileUpload skips the upload filter, so both attachment kinds of the record are
        // removed; rows flagged deleted are not matched by queryAttachments and remain.
        List<BridgeAttachmentPo> bridgeAttachment = queryAttachments(recordId, null);
        mSession.getBridgeAttachmentPoDao().deleteInTx(bridgeAttachment);
    }

    /**
     * Removes every instruction row of the record; inside insertCalibrationReboundInstruction and
     * the combined delete it shares their transaction.
     */
    public void deleteCalibrationReboundInstructionByConcreteStrengthId(String concreteStrengthId){
        List<CalibrationReboundInstruction> datas = getCalibrationReboundInstructionByConcreteStrengthId(concreteStrengthId);
        mSession.getCalibrationReboundInstructionDao().deleteInTx(datas);
    }

    /**
     * Removes the header by key, its readings, its result and its type 3 files in one transaction;
     * for an unknown id each step deletes nothing.
     */
    public void deleteSpBridgeProtectiveThickness(String id){
        mSession.runInTx(()->{
           mSession.getSpBridgeProtectiveThicknessDao().deleteByKey(id);
           deleteSpBridgeProtectiveThicknessDataByProtectiveThicknessId(id);
           deleteSpBridgeProtectiveThicknessResultByMainId(id);
           //图片
           this.deleteSpBridgeFileByRid(id, 3);
        });
    }

    /**
     * Nested transactions again: the whole list commits or rolls back as one.
     */
    public void deleteSpBridgeProtectiveThicknesses(List<String> ids){
        mSession.runInTx(()->{
            for (String id : ids) {
                deleteSpBridgeProtectiveThickness(id);
            }
        });
    }

    /**
     * Removes the geometric header, both its level and total station rows and its type 4 files
     * together.
     */
    public void deleteSpBridgeGeometricLinear(String id){
        mSession.runInTx(()->{
            mSession.getSpBridgeGeometricLinearDao().deleteByKey(id);
            deleteSpGeometricLinearLevelDataByMainId(id);
            deleteSpGeometricLinearTotalStationDataByMainId(id);
            //图片
            this.deleteSpBridgeFileByRid(id, 4);
        });
    }

    public void deleteSpBridgeGeometricLinears(List<String> ids){
        mSession.runInTx(()->{
            for (String id : ids) {
                deleteSpBridgeGeometricLinear(id);
            }
        });
    }

    //获取一体化明细

    public SpBridgeCarbonizationDepth getSpBridgeCarbonizationDepthByMainId(String id){
        // load returns null for an unknown key, in which case no result lookup runs and null is
        // returned; otherwise the saved result, or null, is attached.
        SpBridgeCarbonizationDepth data = mSession.getSpBridgeCarbonizationDepthDao().load(id);
        if(data != null){
            data.setSpBridgeCarbonizationDepthResult(getSpBridgeCarbonizationDepthResultByMainId(id));
        }
        return data;
    }

    //文件部分操作
    public List<SpBridgeFile> getSpBridgeFileByRid(String rid, Integer type){
        // Only rows with IsDeleted 0 match; rid is the owning record's id and type separates
        // owners of different kinds, with 1, 3 and 4 used by the deletes in this class.
        return mSession.getSpBridgeFileDao().queryBuilder()
                .where(SpBridgeFileDao.Properties.Rid.eq(rid)
                        , SpBridgeFileDao.Properties.Type.eq(type)
                ,SpBridgeFileDao.Properties.IsDeleted.eq(0))
                .list();
    }

    /**
     * Replaces the live file list of one owner: matching rows are deleted before inserting, so a
     * file whose key was in the old list goes in again without a conflict. rid and type only pick
     * rows to delete; inserted files keep their own Rid and Type values.
     */
    public void reInsertSpBridgeFile(String rid, Integer type, List<SpBridgeFile> files) {
        mSession.runInTx(()->{
            deleteSpBridgeFileByRid(rid,type);
            if(ObjectUtils.isNotEmpty(files)){
                mSession.getSpBridgeFileDao().insertInTx(files);
            }
        });
    }

    /**
     * Upsert by primary key for a single file, leaving the owner's other files as they are.
     */
    public void insertOrReplaceSpBridgeFile(SpBridgeFile file){
        mSession.getSpBridgeFileDao().insertOrReplace(file);
    }

    /**
     * Shared by every record delete and by reInsertSpBridgeFile; an empty match skips the delete
     * call.
     */
    private void deleteSpBridgeFileByRid(String rid, Integer type){
        List<SpBridgeFile> files = getSpBridgeFileByRid(rid,type);
        if(ObjectUtils.isNotEmpty(files)){
            mSession.getSpBridgeFileDao().deleteInTx(files);
        }
    }

    /**
     * Matches every row with the member code, rows flagged deleted included, newest CheckDate
     * first; alterSpRecordMember renames all of them.
     */
    public List<SpBridgeConcreteStrength> getSpBridgeConcreteStrengthByMemberCode(String memberCode){
        return mSession.getSpBridgeConcreteStrengthDao().queryBuilder()
                .where(SpBridgeConcreteStrengthDao.Properties.MemberCode.eq(memberCode))
                .orderDesc(SpBridgeConcreteStrengthDao.Properties.CheckDate)
                .list();
    }

    /**
     * Same member code lookup for carbonization depth records, also without a deleted filter.
     */
    public List<SpBridgeCarbonizationDepth> getSpBridgeCarbonizationDepthByMemberCode(String memberCode){
        return mSession.getSpBridgeCarbonizationDepthDao().queryBuilder()
                .where(SpBridgeCarbonizationDepthDao.Properties.MemberCode.eq(memberCode))
                .orderDesc(SpBridgeCarbonizationDepthDao.Properties.CheckDate)
                .list();
    }

    public List<SpBridgeProtectiveThickness> getSpBridgeProtectiveThicknessByMemberCode(String memberCode){
        return mSession.getSpBridgeProtectiveThicknessDao().queryBuilder()
                .where(SpBridgeProtectiveThicknessDao.Properties.MemberCode.eq(memberCode))
                .orderDesc(SpBridgeProtectiveThicknessDao.Properties.CheckDate)
                .list();
    }

    /**
     * Renames a member across the three inspection tables in one transaction and writes one log
     * entry per changed row. In the result text, oldMemberName is matched as plain text and only
     * its first occurrence is replaced.
     */
    public void alterSpRecordMember(String oldMemberCode, String oldMemberName, String newMemberCode, String newMemberName){
        // All reads, upserts and the log insert run in one transaction, so a failure in any of the
        // three tables leaves all tables and the log unchanged.
        mSession.runInTx(()->{
            List<DBLogPo> logs = new ArrayList<>();
            final String modifyTrackingLog = "城市桥梁-构件模板更换-修改专项采集数据构件编码及名称";
            List<SpBridgeConcreteStrength> concreteStrengths = getSpBridgeConcreteStrengthByMemberCode(oldMemberCode);
            if(ObjectUtils.isNotEmpty(concreteStrengths)){
                for (SpBridgeConcreteStrength cs : concreteStrengths) {
                    cs.setMemberCode(newMemberCode);    //更新构件编码
                    cs.setMemberName(newMemberName);    //更新构件名称
                    cs.setGmtUpdate(new Date());    //更新修改时间
                    cs.setUpdateBy(UserHelper.getUserId()); //更新修改人
                    //result 字段需要修改
                    String result = cs.getResult();
                    // Pattern.quote and Matcher.quoteReplacement make dots, brackets and dollar
                    // signs literal: renaming A.1 to $B turns "A.1 crack" into "$B crack" and
                    // leaves "AX1" alone. A text without the old name stays as it is.
                    result = result.replaceFirst(Pattern.quote(oldMemberName), Matcher.quoteReplacement(newMemberName));
                    cs.setResult(result);
                    // Goes through the insertOrReplace upsert, so the renamed row overwrites the
                    // stored one by primary key.
                    insertSpBridgeConcreteStrength(cs);
                    DBLogPo po = CommonDBHelper.get().createDBLog();
                    po.setHandle(modifyTrackingLog);
                    // Handle type 2 marks the member-rename logs in this class; the content is the
                    // whole record as JSON after the change.
                    po.setHandleType(2);
                    po.setContent(JsonUtils.toJson(cs));
                    logs.add(po);
                }
            }
            List<SpBridgeCarbonizationDepth> carbonizationDepths = getSpBridgeCarbonizationDepthByMemberCode(oldMemberCode);
            if(ObjectUtils.isNotEmpty(carbonizationDepths)){
                for (SpBridgeCarbonizationDepth cs : carbonizationDepths) {
                    cs.setMemberCode(newMemberCode);    //更新构件编码
                    cs.setMemberName(newMemberName);    //更新构件名称
                    cs.setGmtUpdate(new Date());    //更新修改时间
                    cs.setUpdateBy(UserHelper.getUserId()); //更新修改人
                    //result 字段需要修改
                    String result = cs.getResult();
                    result = result.replaceFirst(Pattern.quote(oldMemberName), Matcher.quoteReplacement(newMemberName));
                    cs.setResult(result);
                    insertSpBridgeCarbonizationDepth(cs);
                    DBLogPo po = CommonDBHelper.get().createDBLog();
                    po.setHandle(modifyTrackingLog);
                    po.setHandleType(2);
                    po.setContent(JsonUtils.toJson(cs));
                    logs.add(po);
                }
            }
            List<SpBridgeProtectiveThickness> protectiveThickness = getSpBridgeProtectiveThicknessByMemberCode(oldMemberCode);
            if(ObjectUtils.isNotEmpty(protectiveThickness)){
                for (SpBridgeProtectiveThickness cs : protectiveThickness) {
                    cs.setMemberCode(newMemberCode);    //更新构件编码
                    cs.setMemberName(newMemberName);    //更新构件名称
                    cs.setGmtUpdate(new Date());    //更新修改时间
                    cs.setUpdateBy(UserHelper.getUserId()); //更新修改人
                    //result 字段需要修改
                    String result = cs.getResult();
                    result = result.replaceFirst(Pattern.quote(oldMemberName), Matcher.quoteReplacement(newMemberName));
                    cs.setResult(result);
                    insertSpBridgeProtectiveThickness(cs);
                    DBLogPo po = CommonDBHelper.get().createDBLog();
                    po.setHandle(modifyTrackingLog);
                    po.setHandleType(2);
                    po.setContent(JsonUtils.toJson(cs));
                    logs.add(po);
                }
            }
            // One batch insert of all collected logs; when no rows matched, an empty array is
            // passed.
            CommonDBHelper.get().insertDBLog(logs.toArray(new DBLogPo[0]));
        });
    }



    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the database
     * opens lazily and concurrent first calls still get one instance.
     */
    private static class InstanceHolder {
        private static final DBHelper1 INSTANCE = new DBHelper1();
    }

    public static DBHelper1 getInstance() {
        return DBHelper1.InstanceHolder.INSTANCE;
    }

    /**
     * Runs once, from the constructor: opens the writable module_city_bridge.db database through
     * DBUpgrade and a GreenDaoContext, then builds the session used by every method.
     */
    private void init(Application app) {
        SQLiteDatabase db = new DBUpgrade(new GreenDaoContext(app, "city_bridge"), "module_city_bridge.db", null).getWritableDatabase();
        DaoMaster master = new DaoMaster(db);
        // IdentityScopeType.None turns off greenDAO's entity cache, so two loads of the same row
        // give two separate objects and an edit is seen elsewhere only after it is saved and read
        // again.
        mSession = master.newSession(IdentityScopeType.None);
    }

    /**
     * Exposes the same session for queries not offered here, such as other DAOs or raw SQL.
     */
    public DaoSession getDaoSession(){
        return mSession;
    }

    /**
     * Bulk upsert of dictionary rows in one transaction; empty or null input is skipped, and rows
     * whose keys already exist are overwritten.
     */
    public void insertDisAttribute(List<DisAttributePo> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getDisAttributePoDao().insertOrReplaceInTx(list);
        }
    }

    public void insertDisAndBearingRelation(List<DisAndBearingRelation> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getDisAndBearingRelationDao().insertOrReplaceInTx(list);
        }
    }

    /**
     * The dictionary savers from here on follow the same rule: upsert by key, skip empty input.
     */
    public void insertDisType(List<DisTypePo> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getDisTypePoDao().insertOrReplaceInTx(list);
        }
    }

    public void insertDisLevel(List<DisLevelPo> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getDisLevelPoDao().insertOrReplaceInTx(list);
        }
    }

    public void insertDisAndAttrRelation(List<DisAndAttrRelationPo> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getDisAndAttrRelationPoDao().insertOrReplaceInTx(list);
        }
    }

    public void insertDisAndPartRelation(List<DisAndPartRelation> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getDisAndPartRelationDao().insertOrReplaceInTx(list);
        }
    }

    public void insertDisAndBridgeTypeRelation(List<DisAndBridgeTypeRelationPo> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getDisAndBridgeTypeRelationPoDao().insertOrReplaceInTx(list);
        }
    }

    public void insertDisMaterialRelation(List<DisAndMaterialRelationPo> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getDisAndMaterialRelationPoDao().insertOrReplaceInTx(list);
        }
    }

    /**
     * Upserts disease records in one transaction; existing ids are overwritten, which is how
     * alterRCDisRecordMember saves its edits.
     */
    public void insertRCDisRecord(List<RCDisRecordPo> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getRCDisRecordPoDao().insertOrReplaceInTx(list);
        }
    }

    /**
     * Single-record upsert, skipped when ObjectUtils reports the object empty.
     */
    public void insertRCDisRecord(RCDisRecordPo po) {
        if (!ObjectUtils.isEmpty(po)) {
            mSession.getRCDisRecordPoDao().insertOrReplace(po);
        }
    }
    public void insertAttrRecord(List<AttributeRecordPo> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getAttributeRecordPoDao().insertOrReplaceInTx(list);
        }
    }

    /**
     * Attachment upsert by key, used for new files and for updated upload state alike.
     */
    public void insertAttachment(List<BridgeAttachmentPo> list) {
        if (!ObjectUtils.isEmpty(list)) {
            mSession.getBridgeAttachmentPoDao().insertOrReplaceInTx(list);
        }
    }

    public void insertAttachment(BridgeAttachmentPo po) {
        if (!ObjectUtils.isEmpty(po)) {
            mSession.getBridgeAttachmentPoDao().insertOrReplace(po);
        }
    }

    //==================DisType========================
    public long queryDisTypeCount() {
        // Counts every disease type row, rows flagged deleted included.
        QueryBuilder<DisTypePo> builder = mSession.getDisTypePoDao().queryBuilder();
        return builder.count();
    }


    /**
     * Two-step lookup: relation rows for the part give disease ids, collected in a set so
     * duplicates disappear, and those ids select the live disease types ordered by Sort. With no
     * relations an empty list returns before the second query.
     */
    public List<DisTypePo> queryDisTypeByPartCode(String partCode) {
        QueryBuilder<DisAndPartRelation> builder = mSession.getDisAndPartRelationDao().queryBuilder();
        List<DisAndPartRelation> relationList = builder.where(DisAndPartRelationDao.Properties.PartCode.eq(partCode)).list();
        if (ObjectUtils.isEmpty(relationList)) {
            return new ArrayList<>();
        }
        Set<String> diseases = new HashSet<>();
        for (DisAndPartRelation relation : relationList) {
            diseases.add(relation.getDiseaseId());
        }
        QueryBuilder<DisTypePo> disQb = mSession.getDisTypePoDao().queryBuilder();
        return disQb.where(DisTypePoDao.Properties.Id.in(diseases),
                DisTypePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).orderAsc(DisTypePoDao.Properties.Sort).list();
    }


    /**
     * Resolves support types through the bridge detail: its support type id gives a list of
     * structure parameters, and every parameter sharing a name with one of them adds its id.
     * Relations for those ids, plus relations whose SupportTypeId is "-1", select the live disease
     * types; an unknown bridge returns an empty list.
     */
    public List<DisTypePo> queryDisTypeByBearing(String bridgeId) {
        BasicsCityBridgeDetailPo bridgeDetailPo = DBHelper.getInstance().queryCityBridgeDetailById(bridgeId);
        if (bridgeDetailPo == null) {
            return new ArrayList<>();
        }
        String superStructId = bridgeDetailPo.getParamSupportType();
        List<StructureParamsPo> supportTypeParams = CommonDBHelper.get().queryStructureParams(superStructId);
        Set<String> superStructIds = new HashSet<>();
        if (ObjectUtils.isNotEmpty(supportTypeParams)) {
            for (StructureParamsPo po : supportTypeParams) {
                // Matching by name pulls in ids of same-named parameters stored under other
                // entries: two parameters with the same name and ids p1 and p2 both go into the
                // set.
                List<StructureParamsPo> sameNameParams = CommonDBHelper.get().queryStructureParamByName(po.getName());
                if (ObjectUtils.isNotEmpty(sameNameParams)) {
                    for (StructureParamsPo sameNameParam : sameNameParams) {
                        superStructIds.add(sameNameParam.getId());
                    }
                }
            }
        }
        QueryBuilder<DisAndBearingRelation> builder = mSession.getDisAndBearingRelationDao().queryBuilder();
        // whereOr makes the "-1" relations match whatever the bridge's support type is, and
        // distinct drops repeated relation rows.
        List<DisAndBearingRelation> relationList = builder.whereOr(DisAndBearingRelationDao.Properties.SupportTypeId.in(superStructIds),
                DisAndBearingRelationDao.Properties.SupportTypeId.eq("-1")).distinct().list();
        if (ObjectUtils.isEmpty(relationList)) {
            return new ArrayList<>();
        }
        if (ObjectUtils.isEmpty(relationList)) {
            return new ArrayList<>();
        }
        Set<String> diseases = new HashSet<>();
        for (DisAndBearingRelation relation : relationList) {
            diseases.add(relation.getDiseaseId());
        }
        QueryBuilder<DisTypePo> disQb = mSession.getDisTypePoDao().queryBuilder();
        return disQb.where(DisTypePoDao.Properties.Id.in(diseases),
                DisTypePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).orderAsc(DisTypePoDao.Properties.Sort).list();
    }


    /**
     * Collects the bridge types of the bridge's superstructure rows, then returns live disease
     * types linked to any of them or to BridgeTypeId "-1", ordered by Sort; a bridge with no
     * superstructure rows returns an empty list.
     */
    public List<DisTypePo> queryDisTypeByBridgeType(String bridgeId) {
        List<BridgeSuperstructurePo> list = CommonDBHelper.get().querySuperstructure(bridgeId);
        if (ObjectUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        Set<String> bridgeTypes = new HashSet<>();
        for (BridgeSuperstructurePo po : list) {
            bridgeTypes.add(po.getParamBridgeType());
        }
        QueryBuilder<DisAndBridgeTypeRelationPo> builder = mSession.getDisAndBridgeTypeRelationPoDao().queryBuilder();
        List<DisAndBridgeTypeRelationPo> relationList = builder.whereOr(DisAndBridgeTypeRelationPoDao.Properties.BridgeTypeId.in(bridgeTypes),
                DisAndBridgeTypeRelationPoDao.Properties.BridgeTypeId.eq("-1")).distinct().list();
        if (ObjectUtils.isEmpty(relationList)) {
            return new ArrayList<>();
        }
        Set<String> diseaseIds = new HashSet<>();
        for (DisAndBridgeTypeRelationPo po : relationList) {
            diseaseIds.add(po.getDiseaseId());
        }
        QueryBuilder<DisTypePo> disQb = mSession.getDisTypePoDao().queryBuilder();
        return disQb.where(DisTypePoDao.Properties.Id.in(diseaseIds),
                DisTypePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).orderAsc(DisTypePoDao.Properties.Sort).list();
    }


    /**
     * Collects the material ids of the superstructure rows and delegates; the set's toArray is
     * passed as the varargs array itself, so each id becomes one IN element.
     */
    public List<DisTypePo> queryDisTypeByMaterial(String bridgeId) {
        List<BridgeSuperstructurePo> list = CommonDBHelper.get().querySuperstructure(bridgeId);
        if (ObjectUtils.isEmpty(list)) {
            return new ArrayList<>();
        }
        Set<String> materials = new HashSet<>();
        for (BridgeSuperstructurePo po : list) {
            materials.add(po.getParamMaterial());
        }
        return queryDisTypeByMaterialIds(materials.toArray());
    }

    /**
     * Uses the deck pavement id as the single material id; a null value is replaced so the varargs
     * array still holds one String, and the "-1" relations are returned in either case.
     */
    public List<DisTypePo> queryDisTypeByPavement(String bridgeId) {
        BridgeBasePo po = CommonDBHelper.get().queryBridge(bridgeId);
        if (po == null) {
            return new ArrayList<>();
        }
        return queryDisTypeByMaterialIds(po.getParamDeckPavement() == null ? "" : po.getParamDeckPavement());
    }

    /**
     * Shared tail of the material lookups: relations whose MaterialId is in idList or equals "-1",
     * deduplicated into disease ids, then live disease types ordered by Sort.
     */
    public List<DisTypePo> queryDisTypeByMaterialIds(Object... idList) {
        QueryBuilder<DisAndMaterialRelationPo> matQb = mSession.getDisAndMaterialRelationPoDao().queryBuilder();
        List<DisAndMaterialRelationPo> relationList = matQb.whereOr(
                DisAndMaterialRelationPoDao.Properties.MaterialId.in(idList),
                DisAndMaterialRelationPoDao.Properties.MaterialId.eq("-1")).distinct().list();
        if (ObjectUtils.isEmpty(relationList)) {
            return new ArrayList<>();
        }
        Set<String> diseaseIds = new HashSet<>();
        for (DisAndMaterialRelationPo po : relationList) {
            diseaseIds.add(po.getDiseaseId());
        }
        QueryBuilder<DisTypePo> disQb = mSession.getDisTypePoDao().queryBuilder();
        return disQb.where(DisTypePoDao.Properties.Id.in(diseaseIds),
                DisTypePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED)).orderAsc(DisTypePoDao.Properties.Sort).list();
    }

    /**
     * Live levels of one disease, ascending by Level.
     */
    public List<DisLevelPo> queryDisLevel(String diseaseId) {
        QueryBuilder<DisLevelPo> queryBuilder = mSession.getDisLevelPoDao().queryBuilder();
        queryBuilder.where(DisLevelPoDao.Properties.DiseaseId.eq(diseaseId)
                , DisLevelPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED));
        return queryBuilder.orderAsc(DisLevelPoDao.Properties.Level).list();
    }

    /**
     * fileUpload null returns all live attachments of the record; true keeps rows whose FileUpload
     * is not 0 and false keeps rows whose FileUpload is not 1, so a row with any other value
     * passes both. Results are ordered by FileUpload.
     */
    public List<BridgeAttachmentPo> queryAttachments(String recordId, Boolean fileUpload) {
        QueryBuilder<BridgeAttachmentPo> builder = mSession.getBridgeAttachmentPoDao().queryBuilder();
        builder.where(BridgeAttachmentPoDao.Properties.RecordId.eq(recordId)
                , BridgeAttachmentPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        if (fileUpload != null) {
            if (fileUpload) {
                builder.where(BridgeAttachmentPoDao.Properties.FileUpload.notEq((byte) 0));
            } else {
                builder.where(BridgeAttachmentPoDao.Properties.FileUpload.notEq((byte) 1));
            }
        }
        return builder.orderAsc(BridgeAttachmentPoDao.Properties.FileUpload).list();
    }


    /**
     * Loads every disease record, rows flagged deleted included, and fills each with three more
     * queries: attachments, extra photos and attribute records, so cost grows with table size.
     */
    public List<RCDisRecordPo> queryAllRcRecord() {
        List<RCDisRecordPo> recordList = mSession.getRCDisRecordPoDao().loadAll();
        for (RCDisRecordPo po : recordList) {
            List<BridgeAttachmentPo> attachmentPoList = queryAttachments(po.getId(), false);
            po.setAttachments(attachmentPoList);
            List<BridgeAttachmentPo> extraPhotos = queryAttachments(po.getId(), true);
            po.setExtraPhotos(extraPhotos);
            List<AttributeRecordPo> attList = queryAttrRecordList(po.getDiseaseId(), po.getId());
            po.setAttrRecords(attList);
        }
        return recordList;
    }

    /**
     * Returns the distinct creation days of live records for the bridge and task, newest first:
     * records come newest first, each gmtCreate is cut to yyyy-MM-dd and a day is added only on
     * its first appearance, so three records on two days give two entries.
     */
    public List<String> queryRCDisRecordDatesByBridgeId(String taskStructId, String bridgeId) {
        List<RCDisRecordPo> list = mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.BridgeId.eq(bridgeId),
                        RCDisRecordPoDao.Properties.TaskStructId.eq(taskStructId),
                        RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .orderDesc(RCDisRecordPoDao.Properties.GmtCreate)
                .distinct()
                .list();
        ArrayList<String> stringList = new ArrayList<>();
        for (RCDisRecordPo po : list) {
            // gmtCreate is stored as text on disease records, so it is parsed with TimeUtils
            // before reformatting; the format object is built per row.
            Date date = TimeUtils.string2Date(po.getGmtCreate());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String value = TimeUtils.date2String(date, format);
            if (!stringList.contains(value)) {
                stringList.add(value);
            }
        }
        return stringList;
    }

    /**
     * Counts live records of one task structure.
     */
    public long queryRCDisRecordCount(String taskStructId) {
        QueryBuilder<RCDisRecordPo> builder = mSession.getRCDisRecordPoDao().queryBuilder();
        builder.where(RCDisRecordPoDao.Properties.TaskStructId.eq(taskStructId)
                , RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED));
        return builder.count();
    }

    /**
     * Returns null for an unknown id or a row flagged deleted.
     */
    public RCDisRecordPo queryRCDisRecord(String id) {
        QueryBuilder<RCDisRecordPo> builder = mSession.getRCDisRecordPoDao().queryBuilder();
        builder.where(RCDisRecordPoDao.Properties.Id.eq(id)
                , RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED));
        return builder.unique();
    }

    /**
     * Counts live records of the task with exactly this remark text and this level.
     */
    public long queryRCDisRecordByRemark(String taskStructId, String remark, int level) {
        QueryBuilder<RCDisRecordPo> builder = mSession.getRCDisRecordPoDao().queryBuilder();
        builder.where(RCDisRecordPoDao.Properties.Remark.eq(remark),
                RCDisRecordPoDao.Properties.Level.eq(level),
                RCDisRecordPoDao.Properties.TaskStructId.eq(taskStructId)
                , RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED));
        return builder.count();
    }

    /**
     * @param taskStructId 必传
     **/
    public List<RCDisRecordPo> queryTaskRcRecord(String taskStructId, String searchStr, String partCode, boolean desc, Boolean isAdd) {
        // Conditions added by where are ANDed: task and live status always, then the optional
        // search, part and new-status filters.
        QueryBuilder<RCDisRecordPo> recordQb = mSession.getRCDisRecordPoDao().queryBuilder();
        recordQb.where(RCDisRecordPoDao.Properties.TaskStructId.eq(taskStructId)
                , RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED));
        // The search is ORed between member code and subpart name, then ANDed with the rest; % and
        // _ typed in searchStr act as LIKE wildcards.
        if (!TextUtils.isEmpty(searchStr)) {
            recordQb.whereOr(RCDisRecordPoDao.Properties.MemberCode.like("%" + searchStr + "%"), RCDisRecordPoDao.Properties.SubpartName.like("%" + searchStr + "%"));
        }
        if (!TextUtils.isEmpty(partCode)) {
            recordQb.where(RCDisRecordPoDao.Properties.PartCode.eq(partCode));
        }
        // isAdd true keeps DiseaseNewStatus 0, false keeps 1, null keeps both.
        if (isAdd != null) {
            if (isAdd) {
                //是新增
                recordQb.where(RCDisRecordPoDao.Properties.DiseaseNewStatus.eq((byte) 0));
            } else {
                recordQb.where(RCDisRecordPoDao.Properties.DiseaseNewStatus.eq((byte) 1));
            }
        }
        List<RCDisRecordPo> recordList = recordQb.list();
        // Orders by member code part by part instead of as plain text. Empty codes sort first;
        // codes split on '-' are compared numerically when both parts are all digits and as
        // strings otherwise. E.g. 2-9 comes before 2-10 because 9 < 10, while plain text would put
        // 2-10 first.
        Collections.sort(recordList, (r1, r2) -> {
            String code1 = r1.getMemberCode();
            String code2 = r2.getMemberCode();
            if (StringUtils.isEmpty(code1) && StringUtils.isNotEmpty(code2)) {
                return -1;
            }
            if (StringUtils.isNotEmpty(code1) && StringUtils.isEmpty(code2)) {
                return 1;
            }
            if (StringUtils.isEmpty(code1) && StringUtils.isEmpty(code2)) {
                return 0;
            }
            // split drops trailing empty parts, so "3-" compares like "3".
            String[] arr1 = code1.split("-");
            String[] arr2 = code2.split("-");
            int len = Math.max(arr1.length, arr2.length);
            for (int i = 0; i < len; i++) {
                // The code that runs out of parts first is smaller: 2-1 sorts before 2-1-3.
                if (arr1.length <= i) {
                    return -1;
                }
                if (arr2.length <= i) {
                    return 1;
                }
                String a = arr1[i];
                String b = arr2[i];

                // BigInteger handles digit runs longer than a long, and 01 and 1 compare as equal
                // parts; a digit part against a letter part falls back to String.compareTo.
                if (a.matches("\\d+") && b.matches("\\d+")) {
                    BigInteger x = new BigInteger(a);
                    BigInteger y = new BigInteger(b);
                    int v = x.compareTo(y);
                    if (v != 0) {
                        return v;
                    }
                } else {
                    int v = a.compareTo(b);
                    if (v != 0) {
                        return v;
                    }
                }
            }
            return 0;
        });
        // Descending is the ascending result reversed, so empty member codes then come last.
        if (desc) {
            Collections.reverse(recordList);
        }
        // Related rows are attached after sorting, three more queries per record.
        for (RCDisRecordPo po : recordList) {
            List<BridgeAttachmentPo> attachmentPoList = queryAttachments(po.getId(), false);
            po.setAttachments(attachmentPoList);
            List<BridgeAttachmentPo> extraPhotos = queryAttachments(po.getId(), true);
            po.setExtraPhotos(extraPhotos);
            List<AttributeRecordPo> attList = queryAttrRecordList(po.getDiseaseId(), po.getId());
            po.setAttrRecords(attList);
        }

        return recordList;
    }

    /**
     * @param taskStructId 必传
     **/
    public List<RCDisRecordPo> queryHistoryRcRecord(String taskStructId, String bridgeId, String searchStr, String partCode, boolean desc, Boolean reviewStatus) {
        // Arguments are added in the order the ? placeholders appear in the SQL and must all be
        // Strings, because the list is copied into a String array for rawQuery.
        List<Object> args = new ArrayList<>();
        args.add(taskStructId);
        args.add(bridgeId);
        args.add(String.valueOf(CDConstants.DELETED));
        // For each tracking id the subquery finds the latest gmt_create among records of other
        // task structures; the outer query keeps the row with that tracking id and time if it
        // belongs to the bridge and is not flagged deleted. If that latest row is deleted or on
        // another bridge, the tracking id yields nothing.
        String sql = "select t.* from t_rc_dis_record t inner join (select tmp.tracking_id, max(tmp.gmt_create)gmt_create from t_rc_dis_record tmp where tmp.task_struct_id <> ? group by tmp.tracking_id) t1 where t.tracking_id = t1.tracking_id and t.gmt_create = t1.gmt_create and t.bridge_id = ? and t.is_deleted <> ?";
        boolean searchEmpty = TextUtils.isEmpty(searchStr);
        if (!searchEmpty) {
            sql += " and t.member_code like ?";
            args.add("%"+searchStr+"%");
        }
        if (!TextUtils.isEmpty(partCode)) {
            sql += " and t.part_code = ?";
            args.add(partCode);
        }
        if (reviewStatus != null) {
            // The review filter is written into the SQL as the literal 1 or 0, so it adds no entry
            // to args.
            sql += " and t.review_status = " + (reviewStatus ? 1 : 0);
        }
        // The SQL order only sets the starting order; the stable Java sort below decides the
        // result and keeps this order only for codes it treats as equal, such as 01 and 1.
        sql += " order by t.member_code " + (desc ? "DESC" : "ASC");

        // rawQuery runs on the session's database; loadAllAndCloseCursor maps each row to an
        // RCDisRecordPo through the record DAO and closes the cursor.
        Cursor cursor = mSession.getDatabase().rawQuery(sql, args.toArray(new String[0]));
        List<RCDisRecordPo> list = new InternalQueryDaoAccess<>(mSession.getRCDisRecordPoDao()).loadAllAndCloseCursor(cursor);
        for (RCDisRecordPo po : list) {
            List<BridgeAttachmentPo> attachmentPoList = queryAttachments(po.getId(), false);
            po.setAttachments(attachmentPoList);
            List<BridgeAttachmentPo> extraPhotos = queryAttachments(po.getId(), true);
            po.setExtraPhotos(extraPhotos);
            List<AttributeRecordPo> attList = queryAttrRecordList(po.getDiseaseId(), po.getId());
            po.setAttrRecords(attList);
        }
        // Same comparator as in queryTaskRcRecord.
        Collections.sort(list, (r1, r2) -> {
            String code1 = r1.getMemberCode();
            String code2 = r2.getMemberCode();
            if (StringUtils.isEmpty(code1) && StringUtils.isNotEmpty(code2)) {
                return -1;
            }
            if (StringUtils.isNotEmpty(code1) && StringUtils.isEmpty(code2)) {
                return 1;
            }
            if (StringUtils.isEmpty(code1) && StringUtils.isEmpty(code2)) {
                return 0;
            }
            String[] arr1 = code1.split("-");
            String[] arr2 = code2.split("-");
            int len = Math.max(arr1.length, arr2.length);
            for (int i = 0; i < len; i++) {
                if (arr1.length <= i) {
                    return -1;
                }
                if (arr2.length <= i) {
                    return 1;
                }
                String a = arr1[i];
                String b = arr2[i];

                if (a.matches("\\d+") && b.matches("\\d+")) {
                    BigInteger x = new BigInteger(a);
                    BigInteger y = new BigInteger(b);
                    int v = x.compareTo(y);
                    if (v != 0) {
                        return v;
                    }
                } else {
                    int v = a.compareTo(b);
                    if (v != 0) {
                        return v;
                    }
                }
            }
            return 0;
        });
        // With desc true the reversed list puts empty member codes last, as in queryTaskRcRecord.
        if (desc) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * @param bridgeId 必传
     **/
    public List<RCDisRecordPo> queryRCDisRecordByBridgeId(String bridgeId) {
        // Live records of the bridge, newest first; deleteTaskStruct passes struct ids here as
        // bridge ids.
        QueryBuilder<RCDisRecordPo> recordQb = mSession.getRCDisRecordPoDao().queryBuilder();
        recordQb.where(RCDisRecordPoDao.Properties.BridgeId.eq(bridgeId)
                , RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED));
        return recordQb.orderDesc(RCDisRecordPoDao.Properties.GmtCreate).list();
    }

    /**
     * A null tracking id returns an empty list without a query; otherwise all live records sharing
     * the id come newest first.
     */
    public List<RCDisRecordPo> queryRCDisRecordByTrackingId(String trackId) {
        if (trackId == null) {
            return new ArrayList<>();
        }
        QueryBuilder<RCDisRecordPo> recordQb = mSession.getRCDisRecordPoDao().queryBuilder();
        recordQb.where(RCDisRecordPoDao.Properties.TrackingId.eq(trackId)
                , RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED));
        return recordQb.orderDesc(RCDisRecordPoDao.Properties.GmtCreate).list();
    }

    /**
     * Same shape keyed by member code: null gives an empty list, otherwise live rows newest first.
     */
    public List<RCDisRecordPo> queryRCDisRecordByMemberCode(String memberCode) {
        if (memberCode == null) {
            return new ArrayList<>();
        }
        QueryBuilder<RCDisRecordPo> recordQb = mSession.getRCDisRecordPoDao().queryBuilder();
        recordQb.where(RCDisRecordPoDao.Properties.MemberCode.eq(memberCode)
                , RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED));
        return recordQb.orderDesc(RCDisRecordPoDao.Properties.GmtCreate).list();
    }

    /**
     * Joins the current task's records, descending by member code, with the history records whose
     * review_status is 1, history appended after; no search or part filter applies.
     */
    public List<RCDisRecordPo> queryRCDisRecordNeedUpload(String taskStructId, String bridgeId) {
        List<RCDisRecordPo> taskRcRecord = queryTaskRcRecord(taskStructId, null, null, true, null);
        List<RCDisRecordPo> historyRcRecord = queryHistoryRcRecord(taskStructId, bridgeId, null, null, true, true);
        taskRcRecord.addAll(historyRcRecord);
        return taskRcRecord;
    }

    /**
     * @param diseaseId 必传
     * @param attributeType 非必传，为null时不按类型过滤
     **/
    public List<DisAttributePo> queryDisAttrList(String diseaseId, Byte attributeType) {
        // Two-step lookup through the relation table: the disease's relations, optionally of one
        // attribute type, give attribute ids, and the live attributes with those ids come back
        // ordered by Sort. With a type given, it is checked again on the attribute rows
        // themselves.
        QueryBuilder<DisAndAttrRelationPo> builder = mSession.getDisAndAttrRelationPoDao().queryBuilder();
        builder.where(DisAndAttrRelationPoDao.Properties.DiseaseId.eq(diseaseId));
        if (attributeType != null) {
            builder.where(DisAndAttrRelationPoDao.Properties.AttributeType.eq(attributeType));
        }
        List<DisAndAttrRelationPo> relationPoList = builder.list();
        if (ObjectUtils.isEmpty(relationPoList)) {
            return new ArrayList<>();
        }
        Set<String> attrIds = new HashSet<>();
        for (DisAndAttrRelationPo po : relationPoList) {
            attrIds.add(po.getAttributeId());
        }
        List<DisAttributePo> attributePoList;
        if (attributeType != null) {
            QueryBuilder<DisAttributePo> attrQb = mSession.getDisAttributePoDao().queryBuilder();
            attributePoList = attrQb.where(
                    DisAttributePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                    DisAttributePoDao.Properties.Type.eq(attributeType),
                    DisAttributePoDao.Properties.Id.in(attrIds))
                    .orderAsc(DisAttributePoDao.Properties.Sort).list();
        } else {
            QueryBuilder<DisAttributePo> attrQb = mSession.getDisAttributePoDao().queryBuilder();
            attributePoList = attrQb.where(
                    DisAttributePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                    DisAttributePoDao.Properties.Id.in(attrIds))
                    .orderAsc(DisAttributePoDao.Properties.Sort).list();
        }
        return attributePoList;
    }

    /**
     * @param subpartId 必传
     **/
    public List<DisAttributePo> queryDisAttrListBySubPart(String subpartId, Byte attributeType) {
        // Same lookup keyed by subpart instead of disease; no relations gives an empty list.
        QueryBuilder<DisAndAttrRelationPo> relationQb = mSession.getDisAndAttrRelationPoDao().queryBuilder()
                .where(DisAndAttrRelationPoDao.Properties.SubpartId.eq(subpartId));
        if (attributeType != null) {
            relationQb.where(DisAndAttrRelationPoDao.Properties.AttributeType.eq(attributeType));
        }
        List<DisAndAttrRelationPo> relationPoList = relationQb.list();
        if (ObjectUtils.isEmpty(relationPoList)) {
            return new ArrayList<>();
        }
        Set<String> attrIds = new HashSet<>();
        for (DisAndAttrRelationPo po : relationPoList) {
            attrIds.add(po.getAttributeId());
        }
        List<DisAttributePo> attributePoList;
        if (attributeType != null) {
            QueryBuilder<DisAttributePo> attrQb = mSession.getDisAttributePoDao().queryBuilder();
            attributePoList = attrQb.where(
                    DisAttributePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                    DisAttributePoDao.Properties.Type.eq(attributeType),
                    DisAttributePoDao.Properties.Id.in(attrIds))
                    .orderAsc(DisAttributePoDao.Properties.Sort).list();
        } else {
            QueryBuilder<DisAttributePo> attrQb = mSession.getDisAttributePoDao().queryBuilder();
            attributePoList = attrQb.where(
                    DisAttributePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                    DisAttributePoDao.Properties.Id.in(attrIds))
                    .orderAsc(DisAttributePoDao.Properties.Sort).list();
        }
        return attributePoList;
    }

    /**
     * Each empty argument drops its filter, so two empty values return every attribute record; the
     * deleted flag is not checked, and results are ordered by AttributeType.
     */
    public List<AttributeRecordPo> queryAttrRecordList(String diseaseId, String recordId) {
        QueryBuilder<AttributeRecordPo> builder = mSession.getAttributeRecordPoDao().queryBuilder();
        if (!TextUtils.isEmpty(diseaseId)) {
            builder.where(AttributeRecordPoDao.Properties.DiseaseId.eq(diseaseId));
        }
        if (!TextUtils.isEmpty(recordId)) {
            builder.where(AttributeRecordPoDao.Properties.RecordId.eq(recordId));
        }
        builder.orderAsc(AttributeRecordPoDao.Properties.AttributeType);
        return builder.list();
    }

    /**
     * A null id returns null without a query; an attribute flagged deleted also yields null.
     */
    public DisAttributePo queryDisAttribute(String id) {
        if (id == null) {
            return null;
        }
        QueryBuilder<DisAttributePo> builder = mSession.getDisAttributePoDao().queryBuilder();
        builder.where(DisAttributePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                DisAttributePoDao.Properties.Id.eq(id));
        return builder.unique();
    }

    /**
     * Reads the part code of every disease record on the bridge with raw SQL, rows flagged deleted
     * included, deduplicates them in a set and hands them to CommonDBHelper to load the parts; a
     * null bridge id returns an empty list.
     */
    public List<PartPo> queryPartFromRCDisRecord(String bridgeId) {
        if (bridgeId == null) {
            return new ArrayList<>();
        }
        Cursor cursor = mSession.getDatabase().rawQuery("select part_code from t_rc_dis_record where bridge_id = ?", new String[]{bridgeId});
        Set<String> codes = new HashSet<>();
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    String code = cursor.getString(0);
                    codes.add(code);
                } while (cursor.moveToNext());
            }
        }
        // The cursor is opened only after the null check and closed before the part lookup, so no
        // path returns with it open.
        cursor.close();
        return CommonDBHelper.get().queryPartByCode(codes.toArray());
    }

    /**
     * Deletes the records by id with the attachments, extra photos and attribute records already
     * set on each object, so those lists must be filled first, as deleteTaskStruct does; children
     * not set on the object stay. Ids go into sets so shared children are deleted once.
     */
    public void deleteRCDisRecord(List<RCDisRecordPo> data) {
        if (data == null) {
            return;
        }
        Set<String> recordIds = new HashSet<>();
        Set<String> attachmentIds = new HashSet<>();
        Set<String> attrRecordIds = new HashSet<>();
        for (RCDisRecordPo po : data) {
            recordIds.add(po.getId());
            List<BridgeAttachmentPo> attachments = po.getAttachments();
            List<BridgeAttachmentPo> extraPhotos = po.getExtraPhotos();
            List<AttributeRecordPo> attrRecords = po.getAttrRecords();
            if (!ObjectUtils.isEmpty(attachments)) {
                for (BridgeAttachmentPo attachment : attachments) {
                    attachmentIds.add(attachment.getId());
                }
            }
            if (!ObjectUtils.isEmpty(extraPhotos)) {
                for (BridgeAttachmentPo attachment : extraPhotos) {
                    attachmentIds.add(attachment.getId());
                }
            }
            if (!ObjectUtils.isEmpty(attrRecords)) {
                for (AttributeRecordPo attrRecord : attrRecords) {
                    attrRecordIds.add(attrRecord.getId());
                }
            }
        }
        // Children are removed before the records; each deleteByKeyInTx opens its own transaction.
        deleteAttachment(attachmentIds.toArray(new String[0]));
        mSession.getAttributeRecordPoDao().deleteByKeyInTx(attrRecordIds);
        mSession.getRCDisRecordPoDao().deleteByKeyInTx(recordIds);
        mSession.getRCDisRecordPoDao().detachAll();
    }

    /**
     * A null array returns at once; otherwise every given key is deleted in one transaction, and
     * unknown keys delete nothing.
     */
    public void deleteAttachment(String... ids) {
        if (ids == null) {
            return;
        }
        mSession.getBridgeAttachmentPoDao().deleteByKeyInTx(ids);
        mSession.getBridgeAttachmentPoDao().detachAll();
    }

    /**
     * Clears the live disease records of the given structures: records are gathered per struct id
     * used as a bridge id, filled with their live attachments and attribute records, deleted,
     * logged one by one with handle type 3, and the structures' members are then removed through
     * CommonDBHelper.
     */
    public Boolean deleteTaskStruct(List<CheckTaskStructurePo> data) {
        Set<String> structIds = new HashSet<>();
        List<RCDisRecordPo> recordPoList = new ArrayList<>();
        for (CheckTaskStructurePo po : data) {
            structIds.add(po.getStructId());
            recordPoList.addAll(queryRCDisRecordByBridgeId(po.getStructId()));
        }
        for (RCDisRecordPo r : recordPoList) {
            // A null fileUpload loads both attachment kinds into the attachments list, so
            // deleteRCDisRecord removes extra photos too without the extra photo list being set.
            r.setAttachments(queryAttachments(r.getId(), null));
            r.setAttrRecords(queryAttrRecordList(r.getDiseaseId(), r.getId()));
        }
        deleteRCDisRecord(recordPoList);
        List<DBLogPo> logs = new ArrayList<>();
        for (RCDisRecordPo r : recordPoList) {
            DBLogPo po = CommonDBHelper.get().createDBLog();
            po.setHandle("城市桥梁-清除数据-删除病害");
            po.setHandleType(3);
            po.setContent(JsonUtils.toJson(r));
            logs.add(po);
        }
        // Logs are written after the delete and hold each record's JSON as it was, attachments and
        // attribute records included.
        CommonDBHelper.get().insertDBLog(logs.toArray(new DBLogPo[0]));
        CommonDBHelper.get().deleteMembersByBridge(structIds.toArray());
        // Returns true on every path that does not throw.
        return true;
    }

    /**
     * Renames the member on its live disease records: each match gets the new code and name,
     * update time and user, and every plain-text occurrence of the old code in its remark
     * replaced, so old 1-2 and new 3-2 turn "crack at 1-2" into "crack at 3-2". Any null argument
     * returns with no change.
     */
    public void alterRCDisRecordMember(String oldMemberCode, String newMemberCode, String newMemberName) {
        if (oldMemberCode == null || newMemberCode == null || newMemberName == null) {
            return;
        }
        List<RCDisRecordPo> list = mSession.getRCDisRecordPoDao().queryBuilder()
                .where(RCDisRecordPoDao.Properties.MemberCode.eq(oldMemberCode)
                        , RCDisRecordPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .list();
        if (list.isEmpty()) {
            return;
        }

        for (RCDisRecordPo po : list) {
            po.setUpdateBy(UserHelper.getUserId());  //更新修改人
            // Disease records keep their update time as yyyy-MM-dd HH:mm:ss text, unlike the Date
            // used on the special records.
            String updateTime = DateUtil.date2Str(new Date(), "yyyy-MM-dd HH:mm:ss");
            po.setGmtUpdate(updateTime);
            po.setMemberCode(newMemberCode);
            po.setMemberName(newMemberName);
            //病害描述中的构件编码一并更新
            String remark = po.getRemark();
            if (remark != null) {
                // String.replace swaps every occurrence as plain text, while alterSpRecordMember
                // replaces only the first match of the name.
                remark = remark.replace(oldMemberCode, newMemberCode);
                po.setRemark(remark);
            }
        }
        // Saved through the upsert by primary key, then one log per row with handle type 2 holding
        // the edited record as JSON.
        insertRCDisRecord(list);
        List<DBLogPo> logs = new ArrayList<>();
        for (RCDisRecordPo r : list) {
            DBLogPo po = CommonDBHelper.get().createDBLog();
            po.setHandle("城市桥梁-构件模板更换-修改病害构件编码及名称");
            po.setHandleType(2);
            po.setContent(JsonUtils.toJson(r));
            logs.add(po);
        }
        CommonDBHelper.get().insertDBLog(logs.toArray(new DBLogPo[0]));
    }

    /**
     * Delegates to the session, which removes all rows of the table mapped to the given entity
     * class; the class must be one of this session's entities.
     */
    public  void deleteAll(Class<?> clazz) {
        mSession.deleteAll(clazz);
    }
}
