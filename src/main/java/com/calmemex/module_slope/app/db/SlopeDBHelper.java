/*
 * Keeps one greenDAO session over the slope module database and wraps the reads and writes that
 * the module's screens and sync code need: slope base records, routes, system parameters, survey
 * configuration, disease records, attachments, media and map marks. Downloaded data is stored by
 * the saveDownload* methods, which run a delete-then-insert (or a replace) inside callInTx so that
 * one refresh lands as one transaction. After the survey tables are written,
 * insertOrUpdateSurveyData derives demand and standard link rows for each leaf hierarchy node and
 * each of its ancestors. getSlopeProHierarchyAppPoByParentId later uses those link rows to decide
 * which hierarchy nodes to show. The evaluation-rule lookups call each other: a rule loads its
 * options, an option can load linked child nodes, and each child loads its own rule.
 */
package com.calmemex.module_slope.app.db;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonsdk.utils.dbcontext.GreenDaoContext;
import com.calmemex.module_slope.app.constans.MeanValueConsts;
import com.calmemex.module_slope.app.po.AreaPo;
import com.calmemex.module_slope.app.po.MediaFile;
import com.calmemex.module_slope.app.po.RecordFile;
import com.calmemex.module_slope.app.po.RouteLine;
import com.calmemex.module_slope.app.po.RouteSection;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeDisAttrMapPo;
import com.calmemex.module_slope.app.po.SlopeDisAttrPo;
import com.calmemex.module_slope.app.po.SlopeDiseaseDefectFactor;
import com.calmemex.module_slope.app.po.SlopeDiseasePo;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordHisPo;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.app.po.SlopeDynamicConfNodePo;
import com.calmemex.module_slope.app.po.SlopeDynamicConfPo;
import com.calmemex.module_slope.app.po.SlopeEvalWebPo;
import com.calmemex.module_slope.app.po.SlopeFile;
import com.calmemex.module_slope.app.po.SlopeItemDemandLoc;
import com.calmemex.module_slope.app.po.SlopeItemDemandPo;
import com.calmemex.module_slope.app.po.SlopeLocationAttributePo;
import com.calmemex.module_slope.app.po.SlopeMarkInfo;
import com.calmemex.module_slope.app.po.SlopeNodeLocationPo;
import com.calmemex.module_slope.app.po.SlopeNodePo;
import com.calmemex.module_slope.app.po.SlopeNodeStandartLoc;
import com.calmemex.module_slope.app.po.SlopeProDiseaseNodePo;
import com.calmemex.module_slope.app.po.SlopeProEvalRuleNodePo;
import com.calmemex.module_slope.app.po.SlopeProEvalRuleOptionPo;
import com.calmemex.module_slope.app.po.SlopeProEvalRulePo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyAppPo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyProtectionPo;
import com.calmemex.module_slope.app.po.SlopeProStandardNodePo;
import com.calmemex.module_slope.app.po.SlopeProStandardPo;
import com.calmemex.module_slope.app.po.SlopeRecordAttributePo;
import com.calmemex.module_slope.app.po.SysParam;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.app.vo.SurveyDataEntity;
import com.calmemex.module_slope.dao.AreaPoDao;
import com.calmemex.module_slope.dao.DaoMaster;
import com.calmemex.module_slope.dao.DaoSession;
import com.calmemex.module_slope.dao.MediaFileDao;
import com.calmemex.module_slope.dao.RecordFileDao;
import com.calmemex.module_slope.dao.RouteSectionDao;
import com.calmemex.module_slope.dao.SlopeBaseDao;
import com.calmemex.module_slope.dao.SlopeDisAttrMapPoDao;
import com.calmemex.module_slope.dao.SlopeDiseaseDefectFactorDao;
import com.calmemex.module_slope.dao.SlopeDiseaseRecordHisPoDao;
import com.calmemex.module_slope.dao.SlopeDiseaseRecordPoDao;
import com.calmemex.module_slope.dao.SlopeDynamicConfNodePoDao;
import com.calmemex.module_slope.dao.SlopeDynamicConfPoDao;
import com.calmemex.module_slope.dao.SlopeEvalWebPoDao;
import com.calmemex.module_slope.dao.SlopeFileDao;
import com.calmemex.module_slope.dao.SlopeItemDemandLocDao;
import com.calmemex.module_slope.dao.SlopeItemDemandPoDao;
import com.calmemex.module_slope.dao.SlopeLocationAttributePoDao;
import com.calmemex.module_slope.dao.SlopeMarkInfoDao;
import com.calmemex.module_slope.dao.SlopeNodeLocationPoDao;
import com.calmemex.module_slope.dao.SlopeNodePoDao;
import com.calmemex.module_slope.dao.SlopeNodeStandartLocDao;
import com.calmemex.module_slope.dao.SlopeProDiseaseNodePoDao;
import com.calmemex.module_slope.dao.SlopeProEvalRuleNodePoDao;
import com.calmemex.module_slope.dao.SlopeProEvalRuleOptionPoDao;
import com.calmemex.module_slope.dao.SlopeProHierarchyAppPoDao;
import com.calmemex.module_slope.dao.SlopeProHierarchyProtectionPoDao;
import com.calmemex.module_slope.dao.SlopeProStandardNodePoDao;
import com.calmemex.module_slope.dao.SlopeProStandardPoDao;
import com.calmemex.module_slope.dao.SlopeRecordAttributePoDao;
import com.calmemex.module_slope.dao.SysParamDao;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * A process-wide helper reached through getInstance(). All methods go through the single
 * DaoSession that init creates. Three list fields are working state for
 * getSlopeProHierarchyAppPoByParentId, so that method's result is not independent between calls.
 */
public class SlopeDBHelper{

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads, because the write to this field cannot be seen before the constructor
     * finishes.
     */
    private static volatile SlopeDBHelper mInstance;
    //用来升级的帮助类
    private SlopeDBUpgrade helper;
    /**
     * Built in init with IdentityScopeType.None. greenDAO therefore keeps no identity cache, and
     * each load or query builds new entity objects instead of handing back shared instances.
     * Changes to a returned entity reach the database only through an explicit insertOrReplace or
     * delete.
     */
    private DaoSession mSession;
    /**
     * Holds the dynamic-configuration ids bound to the node being checked in
     * getSlopeProHierarchyAppPoByParentId. That method clears it at its start and again before
     * each dynamic node.
     */
    private ArrayList<String> dymNodeIds = new ArrayList<>();
    /**
     * Holds the ids of the dynamic configurations whose option matches the slope material. It is
     * filled and cleared alongside dymNodeIds and is compared against it with containsAll.
     */
    private ArrayList<String> dymConfIds = new ArrayList<>();
    /**
     * getSlopeProHierarchyAppPoByParentId returns this list itself, not a copy. A caller that
     * keeps the result will see it cleared and refilled by the next call.
     */
    private ArrayList<SlopeProHierarchyAppPo> proHierApplist = new ArrayList<>();

    /**
     * Private so that instances come only from getInstance. Building the helper opens the database
     * right away, through init with the application from Util.getApp().
     */
    private SlopeDBHelper() {
        init(Util.getApp());
    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building a helper.
     */
    public static SlopeDBHelper getInstance() {
        if (mInstance == null) {
            synchronized (SlopeDBHelper.class) {
                if (mInstance == null) {
                    mInstance = new SlopeDBHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * The upgrade helper gets a GreenDaoContext named "slope" and the file name "module_slope.db".
     * getWritableDatabase creates or upgrades the schema before any DAO is used. init is public,
     * so calling it again replaces both helper and mSession, and every later call uses the new
     * session.
     */
    public void init(Application context) {
        helper = new SlopeDBUpgrade(new GreenDaoContext(context, "slope"), "module_slope.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(db);
        mSession = mDaoMaster.newSession(IdentityScopeType.None);
    }

    /**
     * Every method in this class goes through this accessor rather than the field, so they all see
     * a session replaced by a later init.
     */
    public DaoSession getDaoSession() {
        return mSession;
    }

    //删除边坡基本信息
    public void deleteSlopeBaseById(String slopeId) {
        // An empty id deletes nothing. Rows are matched on the SlopeId column rather than the
        // primary key, so every row carrying that slope id is removed in one transaction.
        if(StringUtils.isNotEmpty(slopeId)) {
            List<SlopeBase> list = getDaoSession().getSlopeBaseDao().queryBuilder().where(SlopeBaseDao.Properties.SlopeId.eq(slopeId)).list();
            getDaoSession().getSlopeBaseDao().deleteInTx(list);
        }
    }

    //插入或更新边坡基本信息
    public void insertOrUpdateSlopeBase(SlopeBase slopeBase) {
        // Nothing is written when SlopeUtils.isEmpty reports the entity as empty. Otherwise a row
        // with the same key is replaced and a new key is inserted.
        if(!SlopeUtils.isEmpty(slopeBase)) {
            getDaoSession().getSlopeBaseDao().insertOrReplaceInTx(slopeBase);
        }
    }

    //删除所有路线
    public void deleteAllRouteLine(){
        // Removes every route line row, with no filter.
        getDaoSession().getRouteLineDao().deleteAll();
    }

    //删除所有路段
    public void deleteAllRouteSection(){
        getDaoSession().getRouteSectionDao().deleteAll();
    }

    //删除系统参数
    public void deleteAllSysParam(){
        getDaoSession().getSysParamDao().deleteAll();
    }

    //删除调查数据
    public void deleteAllSurveyData(){
        // Wipes each configuration table that insertOrUpdateSurveyData fills, including the two
        // derived link tables (SlopeNodeStandartLoc and SlopeItemDemandLoc). The derivation only
        // inserts a link row when none exists, so stale links would survive a refresh unless they
        // are cleared here first. The evaluation web table is not in this list, so its rows are
        // only replaced by key on download.
        getDaoSession().getSlopeProEvalRuleNodePoDao().deleteAll();
        getDaoSession().getSlopeProEvalRuleOptionPoDao().deleteAll();
        getDaoSession().getSlopeProEvalRulePoDao().deleteAll();
        getDaoSession().getSlopeProHierarchyAppPoDao().deleteAll();
        getDaoSession().getSlopeNodePoDao().deleteAll();
        getDaoSession().getSlopeProHierarchyProtectionPoDao().deleteAll();
        getDaoSession().getSlopeProStandardGroupPoDao().deleteAll();
        getDaoSession().getSlopeProStandardPoDao().deleteAll();
        getDaoSession().getSlopeItemDemandPoDao().deleteAll();
        getDaoSession().getSlopeProStandardNodePoDao().deleteAll();
        getDaoSession().getSlopeProHierarchyPoDao().deleteAll();
        getDaoSession().getSlopeDiseasePoDao().deleteAll();
        getDaoSession().getSlopeProDiseaseNodePoDao().deleteAll();
        getDaoSession().getSlopeDisAttrPoDao().deleteAll();
        getDaoSession().getSlopeLocationAttributePoDao().deleteAll();
        getDaoSession().getSlopeNodeLocationPoDao().deleteAll();
        getDaoSession().getSlopeDisLocPoDao().deleteAll();
        getDaoSession().getSlopeDisAttrMapPoDao().deleteAll();
        getDaoSession().getSlopeDynamicConfNodePoDao().deleteAll();
        getDaoSession().getSlopeDynamicConfPoDao().deleteAll();
        getDaoSession().getAreaPoDao().deleteAll();
        getDaoSession().getSlopeNodeStandartLocDao().deleteAll();
        getDaoSession().getSlopeItemDemandLocDao().deleteAll();
        getDaoSession().getSlopeDiseaseDefectFactorDao().deleteAll();
    }

    //插入或更新所有路线
    public void insertOrUpdateRouteLine(List<RouteLine> routeLines){
        // An empty list is skipped. Otherwise rows are inserted or replaced by key in one
        // transaction.
        if(!SlopeUtils.isEmpty(routeLines))
            getDaoSession().getRouteLineDao().insertOrReplaceInTx(routeLines);
    }

    //插入或更新所有路段
    public void insertOrUpdateRouteSection(List<RouteSection> routeSections){
        if(!SlopeUtils.isEmpty(routeSections))
            getDaoSession().getRouteSectionDao().insertOrReplaceInTx(routeSections);
    }

    //插入或更新系统参数
    public void insertOrUpdateSysParam(List<SysParam> sysParams){
        if(!SlopeUtils.isEmpty(sysParams))
            getDaoSession().getSysParamDao().insertOrReplaceInTx(sysParams);
    }

     /**
    * @description  更新调查数据数据库
    */
    public void insertOrUpdateSurveyData(SurveyDataEntity surveyDataEntity){
        // Only the rule-node list, the hierarchy list and the area list are checked for emptiness
        // before writing. The other lists from the entity go straight to insertOrReplaceInTx, so
        // the entity is expected to carry a list for each of them.
        if(!SlopeUtils.isEmpty(surveyDataEntity.getSlopeProEvalRuleNodePos()))
            getDaoSession().getSlopeProEvalRuleNodePoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeProEvalRuleNodePos());
        getDaoSession().getSlopeProEvalRuleOptionPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeProEvalRuleOptionPos());
        getDaoSession().getSlopeProEvalRulePoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeProEvalRulePos());
        getDaoSession().getSlopeProHierarchyAppPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeProHierarchyAppPos());
        getDaoSession().getSlopeNodePoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeNodePos());
        getDaoSession().getSlopeProHierarchyProtectionPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeProHierarchyProtectionPos());
        getDaoSession().getSlopeProStandardGroupPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeProStandardGroupPos());
        getDaoSession().getSlopeProStandardPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeProStandardPos());
        getDaoSession().getSlopeItemDemandPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeItemDemandPos());
        getDaoSession().getSlopeProStandardNodePoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeProStandardNodePos());
        getDaoSession().getSlopeDiseaseDefectFactorDao().insertOrReplaceInTx(surveyDataEntity.getDiseaseScaleList());
        if(!SlopeUtils.isEmpty(surveyDataEntity.getSlopeProHierarchyPos()))
            getDaoSession().getSlopeProHierarchyPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeProHierarchyPos());
        getDaoSession().getSlopeEvalWebPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeEvalWebPos());
        getDaoSession().getSlopeDiseasePoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeDiseasePos());
        getDaoSession().getSlopeProDiseaseNodePoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeProDiseaseNodePos());
        getDaoSession().getSlopeDisAttrPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeDisAttrPos());
        getDaoSession().getSlopeLocationAttributePoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeLocationAttributePos());
        getDaoSession().getSlopeNodeLocationPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeNodeLocationPos());
        getDaoSession().getSlopeDisLocPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeDisLocPos());
        getDaoSession().getSlopeDisAttrMapPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeDisAttrMapPos());
        getDaoSession().getSlopeDynamicConfNodePoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeDynamicConfNodePos());
        getDaoSession().getSlopeDynamicConfPoDao().insertOrReplaceInTx(surveyDataEntity.getSlopeDynamicConfPos());
        if(!SlopeUtils.isEmpty(surveyDataEntity.getAreaPos()))
            getDaoSession().getAreaPoDao().insertOrReplaceInTx(surveyDataEntity.getAreaPos());

        // The derivation works on what was just stored: only leaf nodes (IsLeaf 1) with AppType 0
        // are selected. For each one, demand rows and standard rows are copied into the link
        // tables for the leaf and for every ancestor found by following parentId.
        List<SlopeProHierarchyAppPo> list = getDaoSession().getSlopeProHierarchyAppPoDao().queryBuilder()
                .where(SlopeProHierarchyAppPoDao.Properties.IsLeaf.eq(1))
                .where(SlopeProHierarchyAppPoDao.Properties.AppType.eq(0))
                .list();
        // The demand pass and the standard pass both run for every leaf. The standard pass does
        // not depend on whether the leaf had any non-zero demand.
        for (SlopeProHierarchyAppPo po : list) {
            String nodeId = po.getNodeId();
            List<SlopeItemDemandPo> pos = getDaoSession().getSlopeItemDemandPoDao().queryBuilder()
                    .where(SlopeItemDemandPoDao.Properties.NodeId.eq(nodeId)).list();
            if (!SlopeUtils.isEmpty(pos)) {
                for (SlopeItemDemandPo demandPo : pos) {
                    String projectId = demandPo.getProjectId();
                    Integer demand = demandPo.getDemand();
                    // A null or zero demand adds no row for the leaf or for its ancestors.
                    if (demand == null || demand == 0) {
                        continue;
                    }
                    // Reused for the leaf row and then for each ancestor row created in the walk
                    // below.
                    SlopeItemDemandLoc slopeItemDemandLoc;
                    // A link row is identified by the pair (node id, project id). The leaf gets
                    // one only if no row for that pair exists yet, so a second demand row for the
                    // same leaf and project adds nothing new for the leaf.
                    List<SlopeItemDemandLoc> leafDemandLocs = getDaoSession().getSlopeItemDemandLocDao().queryBuilder()
                            .where(SlopeItemDemandLocDao.Properties.NodeId.eq(nodeId))
                            .where(SlopeItemDemandLocDao.Properties.ProjectId.eq(projectId))
                            .list();
                    if (SlopeUtils.isEmpty(leafDemandLocs)) {
                        slopeItemDemandLoc = new SlopeItemDemandLoc();
                        // The leaf's link row reuses the demand row's id as its key. Ancestor rows
                        // below get random UUIDs because several leaves can lead to the same
                        // ancestor.
                        slopeItemDemandLoc.setId(demandPo.getId());
                        slopeItemDemandLoc.setNodeId(nodeId);
                        slopeItemDemandLoc.setDemand(demandPo.getDemand());
                        slopeItemDemandLoc.setProjectId(projectId);
                        getDaoSession().getSlopeItemDemandLocDao().insertOrReplaceInTx(slopeItemDemandLoc);
                    }
                    //获取当前对象的父级id
                    String parentId = po.getParentId();
                    // Walks from the leaf's parent up to the root. Each step loads the parent by
                    // primary key, adds a link row for the parent's node id if the (node id,
                    // project) pair is missing, then moves to that parent's parentId. The walk
                    // stops at an empty parentId or a key that does not load. Example: leaf L
                    // under P under root G gives rows for L, P and G.
                    while (StringUtils.isNotEmpty(parentId)) {
                        // parentId holds the primary key of another hierarchy row, while the link
                        // rows are keyed by node id. That is why parentPo.getNodeId() is used for
                        // the lookup and insert below.
                        SlopeProHierarchyAppPo parentPo = getDaoSession().getSlopeProHierarchyAppPoDao().load(parentId);
                        if (SlopeUtils.isEmpty(parentPo)) {
                            // An unknown parent key ends the walk instead of looping on the same
                            // id.
                            parentId = "";
                        } else {
                            List<SlopeItemDemandLoc> demandLocs = getDaoSession().getSlopeItemDemandLocDao().queryBuilder()
                                    .where(SlopeItemDemandLocDao.Properties.NodeId.eq(parentPo.getNodeId()))
                                    .where(SlopeItemDemandLocDao.Properties.ProjectId.eq(projectId))
                                    .list();
                            if (SlopeUtils.isEmpty(demandLocs)) {
                                slopeItemDemandLoc = new SlopeItemDemandLoc();
                                slopeItemDemandLoc.setId(UUID.randomUUID().toString().trim());
                                slopeItemDemandLoc.setNodeId(parentPo.getNodeId());
                                // An ancestor's row takes the demand of the first leaf and project
                                // that reached it. Later leaves under the same ancestor find the
                                // row and leave its demand unchanged, though the walk still
                                // continues past it.
                                slopeItemDemandLoc.setDemand(demandPo.getDemand());
                                slopeItemDemandLoc.setProjectId(projectId);
                                getDaoSession().getSlopeItemDemandLocDao().insertOrReplaceInTx(slopeItemDemandLoc);
                            }
                            // The walk goes on even when this ancestor already had a row, so each
                            // leaf always reaches the root.
                            parentId = parentPo.getParentId();
                        }
                    }
                }
            }
            //处理标准值
            List<SlopeProStandardNodePo> listPos = getDaoSession().getSlopeProStandardNodePoDao().queryBuilder()
                    .where(SlopeProStandardNodePoDao.Properties.NodeId.eq(nodeId))
                    .list();
            if (!SlopeUtils.isEmpty(listPos)) {
                for (SlopeProStandardNodePo standartNode : listPos) {
                    String standartId = standartNode.getStandardId();
                    List<SlopeNodeStandartLoc> standLocs = getDaoSession().getSlopeNodeStandartLocDao().queryBuilder()
                            .where(SlopeNodeStandartLocDao.Properties.NodeId.eq(nodeId))
                            .where(SlopeNodeStandartLocDao.Properties.StandardId.eq(standartId))
                            .list();
                    SlopeNodeStandartLoc slopeNodeStandartLoc;
                    if (SlopeUtils.isEmpty(standLocs)) {
                        slopeNodeStandartLoc = new SlopeNodeStandartLoc();
                        // As with demand, the leaf's standard link reuses the source row's id, and
                        // ancestors get random UUIDs.
                        slopeNodeStandartLoc.setId(standartNode.getId());
                        slopeNodeStandartLoc.setNodeId(nodeId);
                        slopeNodeStandartLoc.setStandardId(standartId);
                        getDaoSession().getSlopeNodeStandartLocDao().insertOrReplaceInTx(slopeNodeStandartLoc);
                    }
                    //获取当前对象的父级id
                    String parentId = po.getParentId();
                    // Follows the same parent chain and stop rules as the demand walk above. Each
                    // reachable ancestor gets one row per standard id when none exists.
                    while (StringUtils.isNotEmpty(parentId)) {
                        SlopeProHierarchyAppPo parentPo = getDaoSession().getSlopeProHierarchyAppPoDao().load(parentId);
                        if (SlopeUtils.isEmpty(parentPo)) {
                            parentId = "";
                        } else {
                            // A null node id is replaced by "" so the equality condition is built
                            // from a non-null value. The inserted row below still stores
                            // parentPo.getNodeId() as it is.
                            String parentNodeId = SlopeUtils.isEmpty(parentPo.getNodeId()) ? "" : parentPo.getNodeId();
                            List<SlopeNodeStandartLoc> standartLocs = getDaoSession().getSlopeNodeStandartLocDao().queryBuilder()
                                    .where(SlopeNodeStandartLocDao.Properties.NodeId.eq(parentNodeId))
                                    .where(SlopeNodeStandartLocDao.Properties.StandardId.eq(standartId))
                                    .list();
                            if (SlopeUtils.isEmpty(standartLocs)) {
                                slopeNodeStandartLoc = new SlopeNodeStandartLoc();
                                slopeNodeStandartLoc.setId(UUID.randomUUID().toString().trim());
                                slopeNodeStandartLoc.setNodeId(parentPo.getNodeId());
                                slopeNodeStandartLoc.setStandardId(standartId);
                                getDaoSession().getSlopeNodeStandartLocDao().insertOrReplaceInTx(slopeNodeStandartLoc);
                            }
                            parentId = parentPo.getParentId();
                        }
                    }
                }
            }
        }
    }

    //从服务器获取所有系统参数数据后处理系统参数逻辑
    public void saveDownloadSysParam(final List<SysParam> sysParams){
        try {
            // callInTx wraps the delete and the insert in one transaction. If either throws, the
            // transaction is not marked successful and the deletion is rolled back. The exception
            // is only printed, so the caller learns nothing of the failure.
            getDaoSession().callInTx(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    deleteAllSysParam();
                    insertOrUpdateSysParam(sysParams);
                    return true;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //从服务器获取所有调查数据后处理逻辑
    public void saveDownloadSurveyData(final SurveyDataEntity surveyDataEntity){
        // Survey data is replaced as a whole: every survey table and derived link table is
        // cleared, then refilled and re-derived, all in one transaction. A failure leaves the
        // previous data in place and is only printed.
        try {
            getDaoSession().callInTx(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    deleteAllSurveyData();
                    insertOrUpdateSurveyData(surveyDataEntity);
                    return true;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //插入或更新边坡和检查任务的中间表
    public void saveDownloadSlope(final List<SlopeBase> list, final CheckTaskPo checkTask) {
        try {
            // For each downloaded slope, the old rows with that slope id are deleted before
            // inserting. This removes duplicates that share the slope id but differ in primary
            // key. Each slope is stamped with the task's check standard and marked as not newly
            // added.
            getDaoSession().callInTx(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    for (SlopeBase slopeBase : list) {
                        deleteSlopeBaseById(slopeBase.getSlopeId());
                        slopeBase.setStandardId(checkTask.getChkStd());
                        //作为获取到的边坡，该值默认为false
                        slopeBase.setNewAdd(false);
                        insertOrUpdateSlopeBase(slopeBase);
                    }
                    return true;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void saveDownloadSlopeDiseaseRecordHisPo(final List<SlopeDiseaseRecordHisPo> list) {
        try {
            // Records are only inserted or replaced by key here, with nothing deleted first.
            // History rows from earlier downloads that are absent from this list are kept.
            getDaoSession().callInTx(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    getDaoSession().getSlopeDiseaseRecordHisPoDao().insertOrReplaceInTx(list);
                    return true;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean checkSystemExist(){
        // The counter can only end as 0 or 1. The method returns true exactly when the system
        // parameter table holds at least one row, and the table is read in full to decide that.
        Integer systemParams = 0;
        List<SysParam> list = getDaoSession().getSysParamDao().loadAll();
        systemParams = list.isEmpty() ? systemParams : systemParams+1;
        //系统参数
        return systemParams>=1;
    }

    public SysParam getSysParamByParamId(String paramId){
        // Loads by primary key and returns null when there is no such row.
        return getDaoSession().getSysParamDao().load(paramId);
    }

    //通过多个Id查询key-value
    public List<SysParam> getSysParamByParamIds(String paramIds) {
        // Null or empty input returns an empty list without a query. The ids are split on commas
        // into a set, so "a,b,a" queries {a, b}. String.split drops trailing empty pieces, but an
        // inner empty piece such as in "a,,b" adds "" to the set.
        if(ObjectUtils.isEmpty(paramIds))   return new ArrayList<>();
        Set<String> conditionSet = new HashSet<>();
        String[] arr = paramIds.split(",");
        for(String id : arr)
            conditionSet.add(id);
        return getDaoSession().getSysParamDao().queryBuilder().where(SysParamDao.Properties.ParamId.in(conditionSet)).distinct().list();
    }

    //通过边坡id获取边坡信息
    public SlopeBase getSlopeBaseBySlopeId(String slopeId){
        // limit(1) keeps unique() from seeing more than one row, so with duplicate slope ids the
        // first row the database returns wins. It returns null when none matches.
        return getDaoSession().getSlopeBaseDao().queryBuilder().where(SlopeBaseDao.Properties.SlopeId.eq(slopeId)).limit(1).unique();
    }

    //获取未上传的病害记录
    public int getNotUploadRecordDiseaseCount(String slopeId, String projectId){
        String userId = UserHelper.getUserId();
        // Counts only rows created by the current user that are still not uploaded, for the given
        // slope and project. The long count is narrowed to int.
        return (int) getDaoSession().getSlopeDiseaseRecordPoDao().queryBuilder()
                .where(SlopeDiseaseRecordPoDao.Properties.SlopeId.eq(slopeId))
                .where(SlopeDiseaseRecordPoDao.Properties.ProjectId.eq(projectId))
                .where(SlopeDiseaseRecordPoDao.Properties.CreateBy.eq(userId))
                .where(SlopeDiseaseRecordPoDao.Properties.UploadStatus.eq(MeanValueConsts.STATUS_NOT_UPLOAD))
                .count();
    }

    public List<SlopeDiseaseRecordPo> getLatestSlopeDiseaseRecordPo(String checkId){
        // Returns at most six records for the check. No ordering is applied, so which six come
        // back depends on the database's row order.
        return getDaoSession().getSlopeDiseaseRecordPoDao().queryBuilder()
                .where(SlopeDiseaseRecordPoDao.Properties.CheckId.eq(checkId))
                .limit(6)
                .list();
    }

    //判断该边坡下是否还有未保存的即时拍摄的边坡证书
    public List<SlopeFile> getNotUploadSlopeFile(String slopeId){
        // Lists the slope's files whose upload status equals MeanValueConsts.STATUS_NOT_UPLOAD. An
        // empty list means none are pending.
        return  getDaoSession().getSlopeFileDao().queryBuilder()
                .where(SlopeFileDao.Properties.SlopeId.eq(slopeId))
                .where(SlopeFileDao.Properties.UploadStatus.eq(MeanValueConsts.STATUS_NOT_UPLOAD))
                .list();
    }

    //根据检查任务id获取本次检查的评定平台数据
    public List<SlopeEvalWebPo> getSlopeEvalWebPosByCheckId(String checkTaskId){
        // Both conditions are combined with AND, so soft-deleted rows (IsDeleted not 0) are left
        // out.
        return getDaoSession().getSlopeEvalWebPoDao().queryBuilder()
                .where(SlopeEvalWebPoDao.Properties.CheckId.eq(checkTaskId),
                        SlopeEvalWebPoDao.Properties.IsDeleted.eq(0))
                .list();
    }

    //获取未上传的病害记录
    public List<SlopeDiseaseRecordPo> getNotUploadRecordDiseaseByCheckId(String checkId, String projectId){
        String userId = UserHelper.getUserId();
        // Matches getNotUploadRecordDiseaseCount but filters by check id instead of slope id and
        // returns the rows. It is limited to the current user's records.
        return getDaoSession().getSlopeDiseaseRecordPoDao().queryBuilder()
                .where(SlopeDiseaseRecordPoDao.Properties.CheckId.eq(checkId))
                .where(SlopeDiseaseRecordPoDao.Properties.ProjectId.eq(projectId))
                .where(SlopeDiseaseRecordPoDao.Properties.CreateBy.eq(userId))
                .where(SlopeDiseaseRecordPoDao.Properties.UploadStatus.eq(MeanValueConsts.STATUS_NOT_UPLOAD))
                .list();
    }

    //获取病害记录附件
    public List<RecordFile> getRecordFileByRecordDiseaseId(String recordDiseaseId){
        // Also used by deleteRecordFileByRecordDiseaseId to find the rows it deletes.
        return getDaoSession().getRecordFileDao().queryBuilder()
                .where(RecordFileDao.Properties.RecordDiseaseId.eq(recordDiseaseId))
                .list();
    }

    //获取病害记录属性值
    public List<SlopeRecordAttributePo> getSlopeRecordAttributePoByDiseaseId(String recordDiseaseId){
        return getDaoSession().getSlopeRecordAttributePoDao().queryBuilder()
                .where(SlopeRecordAttributePoDao.Properties.RecordDiseaseId.eq(recordDiseaseId))
                .list();
    }

    //获取边坡下节点数据
    public List<SlopeNodePo> getSlopeNodePoBySlopeId(String slopeId){
        // Returns every node selection stored for the slope, in no set order.
        return getDaoSession().getSlopeNodePoDao().queryBuilder()
                .where(SlopeNodePoDao.Properties.SlopeId.eq(slopeId))
                .list();
    }

    //插入或更新病害记录
    public void insertOrUpdateRecordDiseases(List<SlopeDiseaseRecordPo> list){
        // Each record is inserted or replaced by primary key in one transaction.
        getDaoSession().getSlopeDiseaseRecordPoDao().insertOrReplaceInTx(list);
    }

    //插入或更更新病害记录附件
    public void insertOrUpdateSlopeFiles(List<SlopeFile> files){
        getDaoSession().getSlopeFileDao().insertOrReplaceInTx(files);
    }

    //根据id获取边坡数据坡
    public List<SlopeBase> getAllSlopeBaseByProjectId( String projectId, String checkTaskId) {

        //根据检查任务id获取对应的边坡
        List<CheckTaskStructurePo> checkTaskStructurePos = CommonDBHelper.get().queryCheckTaskStructureByTaskId(checkTaskId);
        // The slopes are taken from the check task's structure links in the common database, not
        // from the slope table alone. A task with no links returns an empty list without touching
        // the slope table.
        if (Util.isNotEmpty(checkTaskStructurePos)) {
            //取出边坡id列表
            List<String> slopeIds = Observable.fromIterable(checkTaskStructurePos)
                    .map(CheckTaskStructurePo::getStructId)
                    .toList()
                    .blockingGet();
            //根据边坡id列表取出结构物
            List<SlopeBase> slopeList = getDaoSession().getSlopeBaseDao().queryBuilder()
                    .where(SlopeBaseDao.Properties.SlopeId.in(slopeIds))
                    .list();
            // Sorts ascending by start stake. Example: stakes 12.5, 3.0 and 7.0 come out as 3.0,
            // 7.0, 12.5. Equal stakes compare as 0, and Collections.sort is stable, so such slopes
            // keep their query order.
            Collections.sort(slopeList, new Comparator<SlopeBase>() {
                @Override
                public int compare(SlopeBase slopeA, SlopeBase slopeB) {
                    double startA = slopeA.getStakeStartD();
                    double startB = slopeB.getStakeStartD();
                    if (startA > startB) {
                        return 1;
                    } else if (startA == startB) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            return slopeList;
        } else {
            return new ArrayList<>();
        }
    }

    //获取结构物列表
    public List<SlopeBase> getAllSlopeBaseByOrder(String projectId, String checkTaskId, final int order) {
        //根据检查任务id获取对应的边坡
        List<CheckTaskStructurePo> checkTaskStructurePos = CommonDBHelper.get().queryCheckTaskStructureByTaskId(checkTaskId);
        // Same slope selection as getAllSlopeBaseByProjectId, with the sort direction taken from
        // order.
        if (Util.isNotEmpty(checkTaskStructurePos)) {
            //取出边坡id列表
            List<String> slopeIds = Observable.fromIterable(checkTaskStructurePos)
                    .map(CheckTaskStructurePo::getStructId)
                    .toList()
                    .blockingGet();
            //根据边坡id列表取出边坡
            List<SlopeBase> list = getDaoSession().getSlopeBaseDao().queryBuilder()
                    .where(SlopeBaseDao.Properties.SlopeId.in(slopeIds))
                    .list();
            // ORDER_ASC sorts by start stake from low to high, and ORDER_DESC reverses the
            // comparison. Any other value makes every pair compare as 0, and since the sort is
            // stable the list stays in query order.
            Collections.sort(list, new Comparator<SlopeBase>() {
                @Override
                public int compare(SlopeBase o1, SlopeBase o2) {
                    double a = o1.getStakeStartD();
                    double b = o2.getStakeStartD();
                    if (order == MeanValueConsts.ORDER_ASC) {
                        if (a > b) {
                            return 1;
                        } else if (a == b) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else if (order == MeanValueConsts.ORDER_DESC) {
                        if (a > b) {
                            return -1;
                        } else if (a == b) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                    return 0;
                }
            });
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    //根据路线获取路线信息
    public RouteLine getRouteLineByLineId(String lineId){
        // Loads by primary key and returns null when the line is absent.
        return getDaoSession().getRouteLineDao().load(lineId);
    }

    //根据结构物id和节点id获取边坡信息
    public SlopeNodePo getSlopeNodePoBySlopeIdAndNodeId(String slopeId,String nodeId){
        // greenDAO's unique() expects at most one row. It returns null when none matches and fails
        // if the slope and node pair occurs more than once.
        return getDaoSession().getSlopeNodePoDao().queryBuilder()
                .where(SlopeNodePoDao.Properties.SlopeId.eq(slopeId),
                        SlopeNodePoDao.Properties.NodeId.eq(nodeId))
                .unique();
    }

    //获取节点列表
    public List<SlopeProHierarchyAppPo> getSlopeProHierarchyAppPoByParentId(String projectId, SlopeBase sb, String pid){
        // The three working lists are shared instance state and are reset first, so the result
        // holds only this call's nodes.
        proHierApplist.clear();
        dymConfIds.clear();
        dymNodeIds.clear();
        //关联关系表
        List<SlopeItemDemandLoc> allDemandLoc = getDaoSession().getSlopeItemDemandLocDao()
                .queryBuilder()
                .where(SlopeItemDemandLocDao.Properties.ProjectId.eq(projectId))
                .list();

        //构件表
        List<SlopeNodeStandartLoc> allStandGroupLoc = getDaoSession().getSlopeNodeStandartLocDao().loadAll();

        // Only AppType 0 nodes are considered. This is the set that insertOrUpdateSurveyData
        // derives link rows for.
        QueryBuilder<SlopeProHierarchyAppPo> queryBuilder = getDaoSession().getSlopeProHierarchyAppPoDao().queryBuilder()
                .where(SlopeProHierarchyAppPoDao.Properties.AppType.eq(0));
        // An empty pid selects top-level nodes: those whose ParentId equals the given value or is
        // NULL. A non-empty pid selects that parent's direct children.
        if (SlopeUtils.isEmpty(pid)) {
            queryBuilder.whereOr(SlopeProHierarchyAppPoDao.Properties.ParentId.eq(pid), SlopeProHierarchyAppPoDao.Properties.ParentId.isNull());
        } else {
            queryBuilder.where(SlopeProHierarchyAppPoDao.Properties.ParentId.eq(pid));
        }
        List<SlopeProHierarchyAppPo> list = queryBuilder
                .orderAsc(SlopeProHierarchyAppPoDao.Properties.OrderNo)
                .list();
        // The result starts as a copy of every candidate, and nodes are removed from it while
        // looping over the separate query list. Removing from proHierApplist therefore never
        // disturbs the iteration.
        proHierApplist.addAll(list);

        //判断结构物关联的节点关系和模式表是否有数据,过滤节点
        if (!SlopeUtils.isEmpty(allDemandLoc)) {
            for (SlopeProHierarchyAppPo hierarchyAppPo : list) {
                List<SlopeItemDemandLoc> slopeItemDemandLocs = getDaoSession().getSlopeItemDemandLocDao()
                        .queryBuilder()
                        .where(SlopeItemDemandLocDao.Properties.ProjectId.eq(projectId))
                        .where(SlopeItemDemandLocDao.Properties.NodeId.eq(hierarchyAppPo.getNodeId()))
                        .list();
                if (SlopeUtils.isEmpty(slopeItemDemandLocs)) {
                    proHierApplist.remove(hierarchyAppPo);
                } else {
                    // Only the first matching row's demand is looked at. insertOrUpdateSurveyData
                    // creates at most one row per (node, project), so normally there is just one.
                    Integer demand = slopeItemDemandLocs.get(0).getDemand();
                    //demand 为空或为0时不显示
                    if (SlopeUtils.isEmpty(demand) || demand.equals(0)) {
                        proHierApplist.remove(hierarchyAppPo);
                    }
                }
            }
        } else if (!SlopeUtils.isEmpty(allStandGroupLoc)) {
            //如果不检查节点是否存在，那么根据标准过滤出不需要计算的节点
            for (SlopeProHierarchyAppPo hierarchyAppPo : list) {
                // The second filter mode applies when the project has no demand links but standard
                // links exist. A node must belong to a standard group, and the slope's standard
                // must be a standard of that group.
                String standardGroupId = hierarchyAppPo.getStandardGroupId();
                String standardId = sb.getStandardId();
                if (!SlopeUtils.isEmpty(standardGroupId)) {  //属于某一个标准
                    List<SlopeProStandardPo> slopeProStandardPos = null;
                    // With no standard on the slope the list stays null, and the node is removed
                    // at the next check.
                    if(StringUtils.isNotEmpty(standardId)) {
                        slopeProStandardPos = getDaoSession().getSlopeProStandardPoDao().queryBuilder()
                                .where(SlopeProStandardPoDao.Properties.StandardGroupId.eq(standardGroupId))
                                .where(SlopeProStandardPoDao.Properties.Id.eq(standardId))
                                .list();
                    }
                    if (SlopeUtils.isEmpty(slopeProStandardPos)) {
                        proHierApplist.remove(hierarchyAppPo);
                    } else {
                        //查询这个标准下面不需要计算的节点
                        String nodeId = SlopeUtils.isEmpty(hierarchyAppPo.getNodeId()) ? "" : hierarchyAppPo.getNodeId();
                        // Looks for a standard link for this node under the slope's standard. For
                        // a node with no node id it matches rows whose node id is NULL or "", and
                        // a node with no link is dropped.
                        QueryBuilder<SlopeNodeStandartLoc> standartLocQuery = getDaoSession().getSlopeNodeStandartLocDao().queryBuilder()
                                .where(SlopeNodeStandartLocDao.Properties.StandardId.eq(standardId));
                        if (SlopeUtils.isEmpty(nodeId)) {
                            standartLocQuery.whereOr(SlopeNodeStandartLocDao.Properties.NodeId.isNull(), SlopeNodeStandartLocDao.Properties.NodeId.eq(""));
                        } else {
                            standartLocQuery.where(SlopeNodeStandartLocDao.Properties.NodeId.eq(nodeId));
                        }
                        List<SlopeNodeStandartLoc> standartLocs = standartLocQuery.list();
                        if (SlopeUtils.isEmpty(standartLocs)) {
                            proHierApplist.remove(hierarchyAppPo);
                        } else {
                            // If the node has a protection-level row, the slope must hold a node
                            // selection keyed by that protection row's id. Without one the node is
                            // removed. The dynamic check below can run after this removal, and
                            // removing an already absent node changes nothing.
                            List<SlopeProHierarchyProtectionPo> listPos = getDaoSession().getSlopeProHierarchyProtectionPoDao().queryBuilder()
                                    .where(SlopeProHierarchyProtectionPoDao.Properties.NodeId.eq(nodeId))
                                    .list();
                            if(!SlopeUtils.isEmpty(listPos)) {
                                SlopeProHierarchyProtectionPo po = listPos.get(0);
                                SlopeNodePo nodePo = getSlopeNodePoBySlopeIdAndNodeId(sb.getSlopeId(),po.getId());
                                if(SlopeUtils.isEmpty(nodePo)){
                                    proHierApplist.remove(hierarchyAppPo);
                                }
                            }
                            //判断是否是动态的,如果是，那么需要去联动的配置中查找
                            if (hierarchyAppPo.getIsDynamic() == 1) {   //动态显示，需要判断边坡材料是否在选项列表中
                                // dymNodeIds and dymConfIds are reset for each dynamic node, so
                                // the containsAll test sees only the ids of this node.
                                dymNodeIds.clear();
                                dymConfIds.clear();
                                // dymNodeIds gets the configuration ids bound to this node through
                                // the conf-node table.
                                List<SlopeDynamicConfNodePo> slopeDynamicConfNodePos = getDaoSession().getSlopeDynamicConfNodePoDao().queryBuilder()
                                        .where(SlopeDynamicConfNodePoDao.Properties.NodeId.eq(nodeId))
                                        .list();
                                for(SlopeDynamicConfNodePo slopeDynamicConfNodePo : slopeDynamicConfNodePos){
                                    String confId = slopeDynamicConfNodePo.getConfId();
                                    dymNodeIds.add(confId);
                                }
                                // dymConfIds gets the ids of configurations whose trigger option
                                // equals the slope's material.
                                List<SlopeDynamicConfPo> slopeDynamicConfPos = getDaoSession().getSlopeDynamicConfPoDao().queryBuilder()
                                        .where(SlopeDynamicConfPoDao.Properties.OptionId.eq(sb.getSlopeMaterial()))
                                        .list();
                                for(SlopeDynamicConfPo slopeDynamicConfPo : slopeDynamicConfPos){
                                    String confNodeId = slopeDynamicConfPo.getId();
                                    dymConfIds.add(confNodeId);
                                }
                                //判断动态加载节点id列表是否包含在动态配置id列表中
                                //如果dymNodeIds包含在DymConfIds则显示，否则不显示
                                if(!dymNodeIds.containsAll(dymConfIds)) {
                                    // A dynamic node is kept when every configuration that matches
                                    // the slope material is among the configurations bound to the
                                    // node. Example: bound {c1, c2} and material {c1} keeps it.
                                    // Material {c3} removes it. If no configuration matches the
                                    // material, containsAll of an empty list is true and the node
                                    // stays.
                                    proHierApplist.remove(hierarchyAppPo);
                                }
                            }
                        }
                    }
                } else {
                    // A node without a standard group is never shown in this mode.
                    proHierApplist.remove(hierarchyAppPo);
                }
            }
        } else {
            // When neither link table has rows, nothing is shown, even though candidates were
            // found.
            proHierApplist.clear();
        }
        // Returns the shared field, so the caller's list is the same object the next call clears.
        return proHierApplist;
    }

    //获取病害描述
    public List<SlopeProDiseaseNodePo> getSlopeProDiseaseNodePos(String nodeId) {
        // An empty node id matches rows whose NodeId is NULL or "". The result is ordered by
        // OrderNo from low to high.
        QueryBuilder<SlopeProDiseaseNodePo> queryBuilder = getDaoSession().getSlopeProDiseaseNodePoDao().queryBuilder();
        if (SlopeUtils.isEmpty(nodeId)) {
            queryBuilder.whereOr(SlopeProDiseaseNodePoDao.Properties.NodeId.isNull(), SlopeProDiseaseNodePoDao.Properties.NodeId.eq(""));
        } else {
            queryBuilder.where(SlopeProDiseaseNodePoDao.Properties.NodeId.eq(nodeId));
        }
        return queryBuilder.orderAsc(SlopeProDiseaseNodePoDao.Properties.OrderNo).list();
    }

    //根据病害ID获取病害名称
    public SlopeDisAttrPo getSlopeDisAttrPoById(String id){
        return getDaoSession().getSlopeDisAttrPoDao().load(id);
    }

    public List<SlopeLocationAttributePo> getSlopeLocationAttributePoByLocationId(String locationId) {
        // An empty location id returns an empty list without a query. Only attribute type 0 rows
        // are returned, ordered by ParamOrder.
        if(StringUtils.isEmpty(locationId))   return new ArrayList<>();
        List<SlopeLocationAttributePo> list = getDaoSession().getSlopeLocationAttributePoDao()
                .queryBuilder()
                .where(SlopeLocationAttributePoDao.Properties.LocationId.eq(locationId))
                .where(SlopeLocationAttributePoDao.Properties.AttributeType.eq(0))
                .orderAsc(SlopeLocationAttributePoDao.Properties.ParamOrder)
                .list();
        return list;
    }

    /**
     * Both conditions must match. The overload below also narrows the result by standard group.
     */
    public List<SlopeDisAttrMapPo> getSlopeDisAttrMapPoByDiseaseId(String diseaseId, int attributeType) {
        List<SlopeDisAttrMapPo> mapping = getDaoSession().getSlopeDisAttrMapPoDao()
                .queryBuilder()
                .where(SlopeDisAttrMapPoDao.Properties.DiseaseId.eq(diseaseId))
                .where(SlopeDisAttrMapPoDao.Properties.AttributeType.eq(attributeType))
                .list();
        return mapping;
    }

    /**
     * All three conditions are combined with AND. An attribute mapping with a different or missing
     * standard group is not returned.
     */
    public List<SlopeDisAttrMapPo> getSlopeDisAttrMapPoByDiseaseId(String diseaseId, int attributeType, String standardGroupId) {
        List<SlopeDisAttrMapPo> mapping = getDaoSession().getSlopeDisAttrMapPoDao()
                .queryBuilder()
                .where(SlopeDisAttrMapPoDao.Properties.DiseaseId.eq(diseaseId))
                .where(SlopeDisAttrMapPoDao.Properties.AttributeType.eq(attributeType))
                .where(SlopeDisAttrMapPoDao.Properties.StandardGroupId.eq(standardGroupId))
                .list();
        return mapping;
    }

    public List<SlopeNodeLocationPo> getSlopeNodeLocationPoByNodeId(String nodeId){
        // As in getSlopeProDiseaseNodePos, an empty node id matches NULL or "" node ids, so
        // root-level locations can be fetched.
        QueryBuilder<SlopeNodeLocationPo> queryBuilder = getDaoSession().getSlopeNodeLocationPoDao().queryBuilder();
        if (SlopeUtils.isEmpty(nodeId)) {
            queryBuilder.whereOr(SlopeNodeLocationPoDao.Properties.NodeId.isNull(), SlopeNodeLocationPoDao.Properties.NodeId.eq(""));
        } else {
            queryBuilder.where(SlopeNodeLocationPoDao.Properties.NodeId.eq(nodeId));
        }
        return queryBuilder.list();
    }

    //根据参数patamCode编号查找key-value
    public List<SysParam> getSysParamByParamCode(String paramcode, String paramId) {
        //先找到patamCode对应的id
        SysParam sysParam = getDaoSession().getSysParamDao().queryBuilder()
                .where(SysParamDao.Properties.ParamCode.eq(paramcode))
                .whereOr(SysParamDao.Properties.ParentId.isNull(), SysParamDao.Properties.ParentId.eq(""))
                .unique();
        // The code must belong to a root parameter, one whose ParentId is NULL or "". If no root
        // has it, the result is an empty list, and unique() fails if several roots share the code.
        if(sysParam == null)    return new ArrayList<>();
        //获取当前id获取之前的状态
        SysParam currentParam = getSysParamByParamId(paramId);
        //获取id对应的所有子节点
        QueryBuilder<SysParam> queryBuilder = getDaoSession().getSysParamDao().queryBuilder()
                .where(SysParamDao.Properties.ParentId.eq(sysParam.getParamId()));
        // When paramId resolves, the children are capped at that parameter's ParamOrder. Example:
        // children with orders 1 to 4 and a current order of 2 give orders 1 and 2. An unknown
        // paramId returns all children.
        if(currentParam != null){
            queryBuilder.where(SysParamDao.Properties.ParamOrder.le(currentParam.getParamOrder()));
        }
        List<SysParam> list = queryBuilder.orderAsc(SysParamDao.Properties.ParamOrder)
                .list();
        return list;
    }

    public List<SysParam> getSysParamByParamCode(String paramcode) {
        //先找到patamCode对应的id
        SysParam sysParam = getDaoSession().getSysParamDao().queryBuilder()
                .where(SysParamDao.Properties.ParamCode.eq(paramcode))
                .whereOr(SysParamDao.Properties.ParentId.isNull(), SysParamDao.Properties.ParentId.eq(""))
                .unique();
        // Same root lookup as the overload above, but every child of the root is returned in
        // ParamOrder order.
        if(sysParam == null)    return new ArrayList<>();
            //获取id对应的所有子节点
        List<SysParam> list = getDaoSession().getSysParamDao().queryBuilder()
                .where(SysParamDao.Properties.ParentId.eq(sysParam.getParamId()))
                .orderAsc(SysParamDao.Properties.ParamOrder)
                .list();
        return list;
    }

    //根据id查找病害数据
    public SlopeDiseasePo getSlopeDiseasePoById(String diseaseId){
        // Loads by primary key and returns null when the disease is absent.
        SlopeDiseasePo slopeDiseasePo = getDaoSession().getSlopeDiseasePoDao().load(diseaseId);
        return  slopeDiseasePo;
    }

    //获取选项
    public SlopeProEvalRuleOptionPo getSlopeProEvalRuleOptionPoById(String id){
        return getDaoSession().getSlopeProEvalRuleOptionPoDao().load(id);
    }

    //根据id查询评估规则
    public SlopeProEvalRulePo getEvalRuleById(String ruleId) {
        return getDaoSession().getSlopeProEvalRulePoDao().load(ruleId);
    }

    //根据规则id获取规则下的选项
    public List<SlopeProEvalRuleOptionPo> getEvalRuleOptionByEvalRuleId(String ruleId) {
        // An empty rule id returns an empty list. The options come back in RuleOrderNo order.
        if(StringUtils.isEmpty(ruleId))   return new ArrayList<>();
        List<SlopeProEvalRuleOptionPo> list = getDaoSession().getSlopeProEvalRuleOptionPoDao().queryBuilder()
                .where(SlopeProEvalRuleOptionPoDao.Properties.RuleId.eq(ruleId))
                .orderAsc(SlopeProEvalRuleOptionPoDao.Properties.RuleOrderNo)
                .list();
        for (SlopeProEvalRuleOptionPo slopeProEvalRuleOptionPo : list) {
            // An option with a trigger-type 1 configuration gets the nodes that configuration
            // links to. Each linked node then loads its own rule and options through
            // getNodeEvalRuleByRuleId, which calls back into this method.
            SlopeDynamicConfPo confPo = getSlopeDynamicConfPo(1, slopeProEvalRuleOptionPo.getId());
            if (confPo != null) {
                List<SlopeProHierarchyAppPo> childNodes = getChildNodeByLinkConfig(confPo);
                slopeProEvalRuleOptionPo.setLinkNodes(childNodes);
            }
        }
        return list;
    }

    /**
     * @description 获取联动配置
     * @param triggerType 方式，0=节点选项，1=规则选项
     * @param triggerObjId  节点id
     *                        规则选项id
     */
    private SlopeDynamicConfPo getSlopeDynamicConfPo(int triggerType, String triggerObjId) {
        // Only configurations not soft-deleted are considered. When several match the trigger, the
        // one with the lowest OrderNo is used, and null is returned when none match.
        List<SlopeDynamicConfPo> list = getDaoSession().getSlopeDynamicConfPoDao().queryBuilder()
                .where(SlopeDynamicConfPoDao.Properties.TriggerType.eq(triggerType),
                        SlopeDynamicConfPoDao.Properties.OptionId.eq(triggerObjId),
                        SlopeDynamicConfPoDao.Properties.IsDeleted.eq(0))
                .orderAsc(SlopeDynamicConfPoDao.Properties.OrderNo).list();
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }


    /**
     * @description 根据节点查询对应的子节点
     */
    private List<SlopeProHierarchyAppPo> getChildNodeByLinkConfig(SlopeDynamicConfPo confPo) {
        // Gathers the node ids bound to the configuration. Candidate nodes must have AppType "1",
        // one of those node ids, and a ParentId that is not "". In SQL a NULL ParentId also fails
        // the not-equal test, so root nodes are left out either way.
        List<String> boundNodeIds = new ArrayList<>();
        List<SlopeDynamicConfNodePo> nodes = getDaoSession().getSlopeDynamicConfNodePoDao().queryBuilder()
                .where(SlopeDynamicConfNodePoDao.Properties.ConfId.eq(confPo.getId())).list();
        for (SlopeDynamicConfNodePo node : nodes) {
            boundNodeIds.add(node.getNodeId());
        }
        List<SlopeProHierarchyAppPo> appPos = getDaoSession().getSlopeProHierarchyAppPoDao().queryBuilder()
                .where(SlopeProHierarchyAppPoDao.Properties.ParentId.notEq(""),
                        SlopeProHierarchyAppPoDao.Properties.AppType.eq("1"),
                        SlopeProHierarchyAppPoDao.Properties.NodeId.in(boundNodeIds))
                .orderAsc(SlopeProHierarchyAppPoDao.Properties.OrderNo).list();
        List<SlopeProHierarchyAppPo> list = new ArrayList<>();

        // A linked node is kept only when it is bound to an evaluation rule and that rule loads.
        // The node carries the loaded rule, and the rule in turn carries its options.
        for (SlopeProHierarchyAppPo appPo : appPos) {
            SlopeProEvalRuleNodePo rule = getSlopeProEvalRulePoByNodeId(appPo.getNodeId());
            if (rule != null) {
                appPo.setNodeEvalRule(getNodeEvalRuleByRuleId(rule.getRuleId()));
                if (appPo.getNodeEvalRule() != null) {
                    list.add(appPo);
                }
            }
        }
        return list;
    }


    /**
     * @description 判断该节点是否绑定了评估方案
     */
    private SlopeProEvalRuleNodePo getSlopeProEvalRulePoByNodeId(String nodeId) {
        // A node bound to several rules uses the first row returned, and null means no rule. The
        // query applies no ordering.
        List<SlopeProEvalRuleNodePo> nodeRuleList = getDaoSession().getSlopeProEvalRuleNodePoDao().queryBuilder()
                .where(SlopeProEvalRuleNodePoDao.Properties.NodeId.eq(nodeId)).list();
        if (nodeRuleList.isEmpty()) {
            return null;
        } else {
            return nodeRuleList.get(0);
        }
    }

    /**
     * @description 根据节点评估规则ID获取评估规则
     */
    private SlopeProEvalRulePo getNodeEvalRuleByRuleId(String ruleId) {
        // Returns null when the rule id does not load. Otherwise the rule gets its options, which
        // can in turn pull in linked nodes and their rules.
        SlopeProEvalRulePo nodeEvalRule = getDaoSession().getSlopeProEvalRulePoDao().load(ruleId);
        if (nodeEvalRule != null) {
            nodeEvalRule.setEvalRuleOptions(getEvalRuleOptionByEvalRuleId(nodeEvalRule.getId()));
        }
        return nodeEvalRule;
    }


    //根据病害记录id删除病害属性值（删除到数据库）
    public void deleteRecordAttributeByRecordDiseaseId(String recordDiseaseId){
        // Deletes only when at least one attribute row exists for the record.
        List<SlopeRecordAttributePo> slopeRecordAttributePos = getDaoSession().getSlopeRecordAttributePoDao().queryBuilder()
                .where(SlopeRecordAttributePoDao.Properties.RecordDiseaseId.eq(recordDiseaseId))
                .list();
        if(slopeRecordAttributePos != null && slopeRecordAttributePos.size() > 0)
            getDaoSession().getSlopeRecordAttributePoDao().deleteInTx(slopeRecordAttributePos);
    }

    //根据病害记录id删除病害图片（删除到数据库）
    public void deleteRecordFileByRecordDiseaseId(String recordDiseaseId){
        // Reuses the lookup above, so the rows deleted are exactly the files
        // getRecordFileByRecordDiseaseId would return.
        List<RecordFile> recordFiles = getRecordFileByRecordDiseaseId(recordDiseaseId);
        if(recordFiles != null && recordFiles.size() > 0)
            getDaoSession().getRecordFileDao().deleteInTx(recordFiles);
    }

    //插入或更新病害记录
    public void insertOrUpdateRecordDisease(SlopeDiseaseRecordPo slopeDiseaseRecordPo){
        // An entity reported empty by SlopeUtils.isEmpty is not written.
        if(!SlopeUtils.isEmpty(slopeDiseaseRecordPo))
            getDaoSession().getSlopeDiseaseRecordPoDao().insertOrReplaceInTx(slopeDiseaseRecordPo);
    }

    //插入或更新病害记录属性
    public void insertOrUpdateRecordAttributes(List<SlopeRecordAttributePo> list){
        getDaoSession().getSlopeRecordAttributePoDao().insertOrReplaceInTx(list);
    }

    //插入或更新病害记录附件
    public void insertOrUpdateRecordFiles(List<RecordFile> list){
        getDaoSession().getRecordFileDao().insertOrReplaceInTx(list);
    }

    //获取中间层级id
    public SlopeProHierarchyAppPo getSlopeProHierarchyAppPoById(String id){
        // Loads by primary key and returns null when the node is absent.
        return getDaoSession().getSlopeProHierarchyAppPoDao().load(id);
    }

    //根据边坡、评定指标、评定内容、评定项目、检查点查询病害列表
    public List<SlopeDiseaseRecordPo> filterRecordDisease(String slopeId, String evaStandardId,
                                                          String evaRoutineId, String evaScaleId, String nodeId,
                                                          String projectId, int orderType){
        // Slope, current user and project always filter the records. Each of the four evaluation
        // ids adds a condition only when non-empty. Example: only nodeId set filters on
        // EvaCheckPoint alone among them.
        String userId = UserHelper.getUserId();
        QueryBuilder<SlopeDiseaseRecordPo> queryBuilder = getDaoSession().getSlopeDiseaseRecordPoDao().queryBuilder()
                .where(SlopeDiseaseRecordPoDao.Properties.SlopeId.eq(slopeId))
                .where(SlopeDiseaseRecordPoDao.Properties.CreateBy.eq(userId))
                .where(SlopeDiseaseRecordPoDao.Properties.ProjectId.eq(projectId));
        if(!SlopeUtils.isEmpty(evaStandardId))
            queryBuilder = queryBuilder.where(SlopeDiseaseRecordPoDao.Properties.EvaIndexId.eq(evaStandardId));
        if(!SlopeUtils.isEmpty(evaRoutineId))
            queryBuilder = queryBuilder.where(SlopeDiseaseRecordPoDao.Properties.EvaContentId.eq(evaRoutineId));
        if(!SlopeUtils.isEmpty(evaScaleId))
            queryBuilder = queryBuilder.where(SlopeDiseaseRecordPoDao.Properties.EvaProjectId.eq(evaScaleId));
        if(!SlopeUtils.isEmpty(nodeId))
            queryBuilder = queryBuilder.where(SlopeDiseaseRecordPoDao.Properties.EvaCheckPoint.eq(nodeId));
        // ORDER_ASC sorts by creation time from oldest to newest and ORDER_DESC the reverse. Any
        // other value applies no ordering.
        if(orderType == MeanValueConsts.ORDER_ASC){
            queryBuilder = queryBuilder.orderAsc(SlopeDiseaseRecordPoDao.Properties.GmtCreate);
        } else if( orderType == MeanValueConsts.ORDER_DESC){
            queryBuilder = queryBuilder.orderDesc(SlopeDiseaseRecordPoDao.Properties.GmtCreate);
        }

        return queryBuilder.list();
    }

    public void deleteRecordDisease(String key) {
        // Deletes one record by primary key. Its attribute and file rows are removed by their own
        // methods.
        getDaoSession().getSlopeDiseaseRecordPoDao().deleteByKey(key);
    }

    public List<SlopeBase> getAllSlopeBase(String customerCompanyId){
        // Filters on the owner unit id, in no set order.
        List<SlopeBase> list = getDaoSession().getSlopeBaseDao().queryBuilder()
                .where(SlopeBaseDao.Properties.UnitIdOwner.eq(customerCompanyId))
                .list();
        return list;
    }

    //根据检查任务ID查询病害记录
    public List<SlopeDiseaseRecordPo> getRecordDiseaseByCheckId(String checkId, String projectId) {
        // Returns the current user's records for the check and project, whatever their upload
        // status.
        String userId = UserHelper.getUserId();
        List<SlopeDiseaseRecordPo> list = getDaoSession().getSlopeDiseaseRecordPoDao().queryBuilder()
                .where(SlopeDiseaseRecordPoDao.Properties.CheckId.eq(checkId))
                .where(SlopeDiseaseRecordPoDao.Properties.ProjectId.eq(projectId))
                .where(SlopeDiseaseRecordPoDao.Properties.CreateBy.eq(userId))
                .list();
        return list;
    }

    //用来标注边坡位置信息
    public void insertOrUpdateSlopeMarkInfo(SlopeMarkInfo info) {
        // Inserts or replaces the mark by its key.
        getDaoSession().getSlopeMarkInfoDao().insertOrReplaceInTx(info);
    }

    //更新语音文件列表
    public void insertOrUpdateMediaFile(List<MediaFile> files) {
        getDaoSession().getMediaFileDao().insertOrReplaceInTx(files);
    }

    //删除语音文件
    public void deleteMediaFileByCollectionId(String collectionId) {
        // Deletes every media row that belongs to the collection. An empty match deletes nothing.
        List<MediaFile> files = getDaoSession().getMediaFileDao().queryBuilder()
                .where(MediaFileDao.Properties.CollectionId.eq(collectionId))
                .list();
        getDaoSession().getMediaFileDao().deleteInTx(files);
    }

    //删除边坡标注点
    public void deleteSlopeMarkInfoById(String collectionId) {
        // Deletes the mark whose key equals the collection id, so marks are keyed by the same id
        // their media files use as CollectionId.
        getDaoSession().getSlopeMarkInfoDao().deleteByKeyInTx(collectionId);
    }

    //获取语音文件列表
    public List<MediaFile> getMediaFileList(String collectionId) {
        // Returns the collection's media files, oldest CreateTime first.
        List<MediaFile> list = getDaoSession().getMediaFileDao().queryBuilder()
                .where(MediaFileDao.Properties.CollectionId.eq(collectionId))
                .orderAsc(MediaFileDao.Properties.CreateTime)
                .list();
        return list;
    }

    //获取边坡标注点
    public List<SlopeMarkInfo> getSlopeMarkInfo(String userId) {
        // Returns the given user's marks, oldest CreateTime first.
        List<SlopeMarkInfo> list = getDaoSession().getSlopeMarkInfoDao().queryBuilder()
                .where(SlopeMarkInfoDao.Properties.UserId.eq(userId))
                .orderAsc(SlopeMarkInfoDao.Properties.CreateTime)
                .list();
        return list;
    }


    //删除附件
    public void deleteSlopeFileByFileId(String fileId) {
        // Deletes a single file row by primary key.
        getDaoSession().getSlopeFileDao().deleteByKey(fileId);
    }

    //插入或更新病害记录附件
    public void insertOrUpdateSlopeFile(SlopeFile slopeFile){
        // Does not write when the file is reported empty.
        if(!SlopeUtils.isEmpty(slopeFile))
            getDaoSession().getSlopeFileDao().insertOrReplaceInTx(slopeFile);
    }

    //根据边坡id获取边坡证书信息列表
    public List<SlopeFile> getSlopeFileBySlopeId(String elementId){
        // Returns the slope's files of every type and upload status.
        List<SlopeFile> slopeFiles = getDaoSession().getSlopeFileDao().queryBuilder()
                .where(SlopeFileDao.Properties.SlopeId.eq(elementId))
                .list();
        return slopeFiles;
    }

    //获取附件
    public List<SlopeFile> getSlopeFileBySlopeId(String elementId, String type) {
        // Adds a type condition to the slope id, and both must match.
        List<SlopeFile> slopeFiles = getDaoSession().getSlopeFileDao().queryBuilder()
                .where(SlopeFileDao.Properties.SlopeId.eq(elementId),
                        SlopeFileDao.Properties.Type.eq(type))
                .list();
        return slopeFiles;
    }

    //获取标准的相关信息
    public SlopeProStandardPo getSlopeProStandardById(String standard) {
        // Loads by primary key and returns null when the standard is absent.
        return getDaoSession().getSlopeProStandardPoDao().load(standard);
    }

    //根据父节点获取子节点的防护等级
    public List<SlopeProHierarchyProtectionPo> getSlopeProHierarchyProtectionPoByParentId(String nodeId,
                                                                                            String standardGroupId) {
        // An empty node id selects root protection rows, whose ParentId is NULL or "". An empty
        // standard group applies no group filter. Rows are ordered by OrderNo.
        QueryBuilder<SlopeProHierarchyProtectionPo> queryBuilder = getDaoSession().getSlopeProHierarchyProtectionPoDao().queryBuilder();
        if (SlopeUtils.isEmpty(nodeId)) {
            queryBuilder.whereOr(SlopeProHierarchyProtectionPoDao.Properties.ParentId.isNull(), SlopeProHierarchyProtectionPoDao.Properties.ParentId.eq(""));
        } else {
            queryBuilder.where(SlopeProHierarchyProtectionPoDao.Properties.ParentId.eq(nodeId));
        }
        if(!SlopeUtils.isEmpty(standardGroupId))   queryBuilder.where(SlopeProHierarchyProtectionPoDao.Properties.StandardGroupId.eq(standardGroupId));
        return queryBuilder.orderAsc(SlopeProHierarchyProtectionPoDao.Properties.OrderNo).list();
    }

    //根据边坡id删除边坡下所有节点的选择结果
    public void deleteSlopeNodePoBySlopeId(String slopeId){
        // Gathers the slope's node selections and then deletes them in one transaction.
        List<SlopeNodePo> slopeNodePos = getDaoSession().getSlopeNodePoDao().queryBuilder()
                .where(SlopeNodePoDao.Properties.SlopeId.eq(slopeId))
                .list();
        deleteSlopeNodePo(slopeNodePos);
    }

    public void deleteSlopeNodePo(List<SlopeNodePo> list) {
        getDaoSession().getSlopeNodePoDao().deleteInTx(list);
    }

    //更新节点选择选项list
    public void insertOrUpdateSlopeNodePo(List<SlopeNodePo> pos) {
        // Selections are inserted or replaced by key. Rows of the slope that are not in the list
        // are kept.
        getDaoSession().getSlopeNodePoDao().insertOrReplaceInTx(pos);
    }

    /**
     * @description 获取调查数据节点
     */
    public List<SlopeProHierarchyAppPo> getSlopeSurveyDataNodeList(String standardId) {
        // The node ids enabled for this standard come from its trigger-type 0 configuration. With
        // no configuration the set stays empty and no dynamic child is shown.
        List<String> dynamicNodeIds = new ArrayList<>();
        SlopeDynamicConfPo confPo = getSlopeDynamicConfPo(0, standardId);
        if (confPo != null) {
            List<SlopeDynamicConfNodePo> nodes = getDaoSession().getSlopeDynamicConfNodePoDao().queryBuilder()
                    .where(SlopeDynamicConfNodePoDao.Properties.ConfId.eq(confPo.getId())).list();
            for (SlopeDynamicConfNodePo node : nodes) {
                dynamicNodeIds.add(node.getNodeId());
            }
        }
        // Groups are root nodes (ParentId NULL or "") of AppType "1". Children are found by
        // matching their ParentId to the group's primary key.
        List<SlopeProHierarchyAppPo> groupList = getDaoSession().getSlopeProHierarchyAppPoDao().queryBuilder()
                .whereOr(SlopeProHierarchyAppPoDao.Properties.ParentId.isNull(), SlopeProHierarchyAppPoDao.Properties.ParentId.eq(""))
                .where(SlopeProHierarchyAppPoDao.Properties.AppType.eq("1"))
                .orderAsc(SlopeProHierarchyAppPoDao.Properties.OrderNo)
                .list();
        for (SlopeProHierarchyAppPo group : groupList) {
            List<SlopeProHierarchyAppPo> childList = getDaoSession().getSlopeProHierarchyAppPoDao().queryBuilder()
                    .where(SlopeProHierarchyAppPoDao.Properties.ParentId.eq(group.getId()), SlopeProHierarchyAppPoDao.Properties.AppType.eq("1"))
                    .orderAsc(SlopeProHierarchyAppPoDao.Properties.OrderNo)
                    .list();
            List<SlopeProHierarchyAppPo> list = new ArrayList<>();
            for (SlopeProHierarchyAppPo child : childList) {
                SlopeProEvalRuleNodePo rule = getSlopeProEvalRulePoByNodeId(child.getNodeId());
                if (rule != null) {
                    child.setNodeEvalRule(getNodeEvalRuleByRuleId(rule.getRuleId()));
                    if (child.getNodeEvalRule() != null) {
                        // A child with a loaded rule is shown when it is not dynamic. A dynamic
                        // child is shown only when its node id is in the standard's set. Example:
                        // dynamic children a and b with set {a} keep only a.
                        if (child.getIsDynamic() == 0) {
                            //有评估规则
                            list.add(child);
                        } else {
                            //判断该节点ID是否在 dynamicNodeIds 中
                            if (dynamicNodeIds.contains(child.getNodeId())) {
                                list.add(child);
                            }
                        }
                    }
                }
            }
            group.setChildNodes(list);
        }
        // The iterator's own remove is used so that groups can be dropped while scanning. A group
        // whose children were all filtered out is not returned.
        Iterator<SlopeProHierarchyAppPo> groupIterator = groupList.iterator();
        while (groupIterator.hasNext()) {
            SlopeProHierarchyAppPo group = groupIterator.next();
            if (group.getChildNodes().isEmpty()) {
                groupIterator.remove();
            }
        }
        return groupList;
    }

    //根据id查询节点的评定记录
    public SlopeEvalWebPo getSlopeEvalWebPo(String id, String checkTaskId) {
        // Among the node's non-deleted evaluations for the check, the newest by creation time
        // wins. The result is null when there are none.
        List<SlopeEvalWebPo> list = getDaoSession().getSlopeEvalWebPoDao().queryBuilder()
                .where(SlopeEvalWebPoDao.Properties.CheckId.eq(checkTaskId),
                        SlopeEvalWebPoDao.Properties.NodeId.eq(id),
                        SlopeEvalWebPoDao.Properties.IsDeleted.eq(0))
                .orderDesc(SlopeEvalWebPoDao.Properties.GmtCreate)
                .list();
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    //获取线路列表
    public List<RouteLine> getAllRouteLine(){
        // Returns every stored route line.
        return getDaoSession().getRouteLineDao().loadAll();
    }

    //获取路段
    public RouteSection getRouteSectionBySectionId(String sectionId) {
        return getDaoSession().getRouteSectionDao().load(sectionId);
    }

    public List<RouteSection> getRouteSectionByLineId(String lineId) {
        // Returns the sections of the line in no set order.
        return getDaoSession().getRouteSectionDao().queryBuilder()
                .where(RouteSectionDao.Properties.LineId.eq(lineId))
                .list();
    }

    //查询行政区划（行政区域代码）
    public AreaPo getAreaPoByCode(String areaCode){
        // Area rows are keyed by area code, and an unknown code gives null.
        return getDaoSession().getAreaPoDao().load(areaCode);
    }

    //查询行政区划
    public List<AreaPo> getAreaPoByParentId(String areaCode){
        // An empty code is replaced by "0", so the query returns the rows whose parent code is
        // "0".
        if(StringUtils.isEmpty(areaCode))   areaCode = "0";
        return getDaoSession().getAreaPoDao().queryBuilder()
                .where(AreaPoDao.Properties.ParentCode.eq(areaCode))
                .list();
    }

    public void deleteSlopeEvalWebPoByCheckId(String checkId) {
        // Deletes every evaluation row for the check, soft-deleted ones included, in one
        // transaction.
        List<SlopeEvalWebPo> list = getDaoSession().getSlopeEvalWebPoDao().queryBuilder()
                .where(SlopeEvalWebPoDao.Properties.CheckId.eq(checkId))
                .list();
        getDaoSession().getSlopeEvalWebPoDao().deleteInTx(list);
    }

    public void insertOrUpdateSlopeEvalWebPos(List<SlopeEvalWebPo> pos) {
        // Rows are inserted or replaced by key in one transaction.
        getDaoSession().getSlopeEvalWebPoDao().insertOrReplaceInTx(pos);
    }

    //获取缺陷因素
    public List<SlopeDiseaseDefectFactor> getScaleByDisease(String diseaseId) {
        // Returns the disease's factors ordered by Scale, from low to high.
        return getDaoSession().getSlopeDiseaseDefectFactorDao().queryBuilder()
                .where(SlopeDiseaseDefectFactorDao.Properties.DiseaseId.eq(diseaseId))
                .orderAsc(SlopeDiseaseDefectFactorDao.Properties.Scale)
                .list();
    }

    //根据id获取缺陷因素
    public SlopeDiseaseDefectFactor getScaleByDiseaseById(String id) {
        // Loads one factor by primary key and returns null when it is absent.
        return getDaoSession().getSlopeDiseaseDefectFactorDao().load(id);
    }

    public List<SlopeDiseaseRecordHisPo> getSlopeDiseaseRecordHisPo(String checkId, String diseaseId) {
        // History is always filtered by check id. The disease filter is added only when diseaseId
        // is non-empty, so an empty id returns the whole check's history.
        QueryBuilder<SlopeDiseaseRecordHisPo> queryBuilder = getDaoSession().getSlopeDiseaseRecordHisPoDao().queryBuilder();
        queryBuilder.where(SlopeDiseaseRecordHisPoDao.Properties.CheckId.eq(checkId));
        if (!TextUtils.isEmpty(diseaseId)) {
            queryBuilder.where(SlopeDiseaseRecordHisPoDao.Properties.DiseaseId.eq(diseaseId));
        }
        return queryBuilder.list();
    }
}
