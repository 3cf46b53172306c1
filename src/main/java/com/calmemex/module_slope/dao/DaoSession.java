/*
 * Builds and holds one data-access object for each of 38 stored entity types, all bound to one
 * database connection and handed out through getters. The constructor takes a shared map of
 * per-DAO table configurations. It clones each entry, gives the clone its own identity scope of
 * the requested type, builds the DAO on that clone, and then registers every DAO against its
 * entity class with the greenDAO base session. Because the clones belong only to this session,
 * objects cached here are not seen by other sessions made from the same map. clear() empties all
 * of these caches at once, and the DAOs stay usable afterwards.
 */
package com.calmemex.module_slope.dao;

import com.calmemex.module_slope.app.po.AreaPo;
import com.calmemex.module_slope.app.po.DownloadSlopeVO;
import com.calmemex.module_slope.app.po.MediaFile;
import com.calmemex.module_slope.app.po.RecordFile;
import com.calmemex.module_slope.app.po.RouteLine;
import com.calmemex.module_slope.app.po.RouteSection;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeDisAttrMapPo;
import com.calmemex.module_slope.app.po.SlopeDisAttrPo;
import com.calmemex.module_slope.app.po.SlopeDisLocPo;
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
import com.calmemex.module_slope.app.po.SlopeProHierarchyPo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyProtectionPo;
import com.calmemex.module_slope.app.po.SlopeProItemCodePo;
import com.calmemex.module_slope.app.po.SlopeProStandardGroupPo;
import com.calmemex.module_slope.app.po.SlopeProStandardNodePo;
import com.calmemex.module_slope.app.po.SlopeProStandardPo;
import com.calmemex.module_slope.app.po.SlopeRecordAttributePo;
import com.calmemex.module_slope.app.po.SysParam;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-entity configuration copies owned by this session. Each carries its table metadata and
     * the identity scope that its DAO reads and fills. They are final and set only in the
     * constructor. clear() reaches the caches through these fields rather than through the DAOs,
     * so each field must point at the same object its DAO was built on.
     */
    private final DaoConfig areaPoDaoConfig;
    private final DaoConfig downloadSlopeVODaoConfig;
    private final DaoConfig mediaFileDaoConfig;
    private final DaoConfig recordFileDaoConfig;
    private final DaoConfig routeLineDaoConfig;
    private final DaoConfig routeSectionDaoConfig;
    private final DaoConfig slopeBaseDaoConfig;
    private final DaoConfig slopeDisAttrMapPoDaoConfig;
    private final DaoConfig slopeDisAttrPoDaoConfig;
    private final DaoConfig slopeDiseaseDefectFactorDaoConfig;
    private final DaoConfig slopeDiseasePoDaoConfig;
    private final DaoConfig slopeDiseaseRecordHisPoDaoConfig;
    private final DaoConfig slopeDiseaseRecordPoDaoConfig;
    private final DaoConfig slopeDisLocPoDaoConfig;
    private final DaoConfig slopeDynamicConfNodePoDaoConfig;
    private final DaoConfig slopeDynamicConfPoDaoConfig;
    private final DaoConfig slopeEvalWebPoDaoConfig;
    private final DaoConfig slopeFileDaoConfig;
    private final DaoConfig slopeItemDemandLocDaoConfig;
    private final DaoConfig slopeItemDemandPoDaoConfig;
    private final DaoConfig slopeLocationAttributePoDaoConfig;
    private final DaoConfig slopeMarkInfoDaoConfig;
    private final DaoConfig slopeNodeLocationPoDaoConfig;
    private final DaoConfig slopeNodePoDaoConfig;
    private final DaoConfig slopeNodeStandartLocDaoConfig;
    private final DaoConfig slopeProDiseaseNodePoDaoConfig;
    private final DaoConfig slopeProEvalRuleNodePoDaoConfig;
    private final DaoConfig slopeProEvalRuleOptionPoDaoConfig;
    private final DaoConfig slopeProEvalRulePoDaoConfig;
    private final DaoConfig slopeProHierarchyAppPoDaoConfig;
    private final DaoConfig slopeProHierarchyPoDaoConfig;
    private final DaoConfig slopeProHierarchyProtectionPoDaoConfig;
    private final DaoConfig slopeProItemCodePoDaoConfig;
    private final DaoConfig slopeProStandardGroupPoDaoConfig;
    private final DaoConfig slopeProStandardNodePoDaoConfig;
    private final DaoConfig slopeProStandardPoDaoConfig;
    private final DaoConfig slopeRecordAttributePoDaoConfig;
    private final DaoConfig sysParamDaoConfig;

    /**
     * One DAO per entity type, each created from the matching config field above and from this
     * session. Each is created once and never replaced, so every getter call hands back the same
     * instance and therefore the same identity scope.
     */
    private final AreaPoDao areaPoDao;
    private final DownloadSlopeVODao downloadSlopeVODao;
    private final MediaFileDao mediaFileDao;
    private final RecordFileDao recordFileDao;
    private final RouteLineDao routeLineDao;
    private final RouteSectionDao routeSectionDao;
    private final SlopeBaseDao slopeBaseDao;
    private final SlopeDisAttrMapPoDao slopeDisAttrMapPoDao;
    private final SlopeDisAttrPoDao slopeDisAttrPoDao;
    private final SlopeDiseaseDefectFactorDao slopeDiseaseDefectFactorDao;
    private final SlopeDiseasePoDao slopeDiseasePoDao;
    private final SlopeDiseaseRecordHisPoDao slopeDiseaseRecordHisPoDao;
    private final SlopeDiseaseRecordPoDao slopeDiseaseRecordPoDao;
    private final SlopeDisLocPoDao slopeDisLocPoDao;
    private final SlopeDynamicConfNodePoDao slopeDynamicConfNodePoDao;
    private final SlopeDynamicConfPoDao slopeDynamicConfPoDao;
    private final SlopeEvalWebPoDao slopeEvalWebPoDao;
    private final SlopeFileDao slopeFileDao;
    private final SlopeItemDemandLocDao slopeItemDemandLocDao;
    private final SlopeItemDemandPoDao slopeItemDemandPoDao;
    private final SlopeLocationAttributePoDao slopeLocationAttributePoDao;
    private final SlopeMarkInfoDao slopeMarkInfoDao;
    private final SlopeNodeLocationPoDao slopeNodeLocationPoDao;
    private final SlopeNodePoDao slopeNodePoDao;
    private final SlopeNodeStandartLocDao slopeNodeStandartLocDao;
    private final SlopeProDiseaseNodePoDao slopeProDiseaseNodePoDao;
    private final SlopeProEvalRuleNodePoDao slopeProEvalRuleNodePoDao;
    private final SlopeProEvalRuleOptionPoDao slopeProEvalRuleOptionPoDao;
    private final SlopeProEvalRulePoDao slopeProEvalRulePoDao;
    private final SlopeProHierarchyAppPoDao slopeProHierarchyAppPoDao;
    private final SlopeProHierarchyPoDao slopeProHierarchyPoDao;
    private final SlopeProHierarchyProtectionPoDao slopeProHierarchyProtectionPoDao;
    private final SlopeProItemCodePoDao slopeProItemCodePoDao;
    private final SlopeProStandardGroupPoDao slopeProStandardGroupPoDao;
    private final SlopeProStandardNodePoDao slopeProStandardNodePoDao;
    private final SlopeProStandardPoDao slopeProStandardPoDao;
    private final SlopeRecordAttributePoDao slopeRecordAttributePoDao;
    private final SysParamDao sysParamDao;

    /**
     * daoConfigMap must hold an entry for every one of the 38 DAO classes named below. If a key is
     * missing, get returns null, the following clone() throws NullPointerException, and no session
     * is built. The type argument is applied to every entity alike, so all caches in one session
     * follow one rule: for example IdentityScopeType.Session caches loaded objects and
     * IdentityScopeType.None caches nothing. The body runs in three phases (configs, then DAOs,
     * then registration), and each phase needs the results of the one before it.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database handle, and every DAO built below is bound to this
        // same session. Operations started through different DAOs therefore all go to one
        // database.
        super(db);

        // Other sessions can be created from the same map, so the entry is cloned before use. If
        // the scope were initialised on the shared original instead, several sessions would cache
        // into the same scope and could read one another's objects.
        areaPoDaoConfig = daoConfigMap.get(AreaPoDao.class).clone();
        // Creates the cache that maps primary keys to objects already loaded. With a caching scope
        // type, two loads of the same key inside this session return the same Java object rather
        // than two copies. Changes made to one reference are then visible through the other.
        areaPoDaoConfig.initIdentityScope(type);

        // The same clone-then-scope pair repeats for every remaining entity. Adding an entity
        // needs all six pieces: a pair here, a config field and a DAO field above, a DAO line, a
        // registerDao line, a clear() line and a getter. If any piece is missing, part of the
        // session does not know about that entity.
        downloadSlopeVODaoConfig = daoConfigMap.get(DownloadSlopeVODao.class).clone();
        downloadSlopeVODaoConfig.initIdentityScope(type);

        mediaFileDaoConfig = daoConfigMap.get(MediaFileDao.class).clone();
        mediaFileDaoConfig.initIdentityScope(type);

        recordFileDaoConfig = daoConfigMap.get(RecordFileDao.class).clone();
        recordFileDaoConfig.initIdentityScope(type);

        routeLineDaoConfig = daoConfigMap.get(RouteLineDao.class).clone();
        routeLineDaoConfig.initIdentityScope(type);

        routeSectionDaoConfig = daoConfigMap.get(RouteSectionDao.class).clone();
        routeSectionDaoConfig.initIdentityScope(type);

        slopeBaseDaoConfig = daoConfigMap.get(SlopeBaseDao.class).clone();
        slopeBaseDaoConfig.initIdentityScope(type);

        slopeDisAttrMapPoDaoConfig = daoConfigMap.get(SlopeDisAttrMapPoDao.class).clone();
        slopeDisAttrMapPoDaoConfig.initIdentityScope(type);

        slopeDisAttrPoDaoConfig = daoConfigMap.get(SlopeDisAttrPoDao.class).clone();
        slopeDisAttrPoDaoConfig.initIdentityScope(type);

        slopeDiseaseDefectFactorDaoConfig = daoConfigMap.get(SlopeDiseaseDefectFactorDao.class).clone();
        slopeDiseaseDefectFactorDaoConfig.initIdentityScope(type);

        slopeDiseasePoDaoConfig = daoConfigMap.get(SlopeDiseasePoDao.class).clone();
        slopeDiseasePoDaoConfig.initIdentityScope(type);

        slopeDiseaseRecordHisPoDaoConfig = daoConfigMap.get(SlopeDiseaseRecordHisPoDao.class).clone();
        slopeDiseaseRecordHisPoDaoConfig.initIdentityScope(type);

        slopeDiseaseRecordPoDaoConfig = daoConfigMap.get(SlopeDiseaseRecordPoDao.class).clone();
        slopeDiseaseRecordPoDaoConfig.initIdentityScope(type);

        slopeDisLocPoDaoConfig = daoConfigMap.get(SlopeDisLocPoDao.class).clone();
        slopeDisLocPoDaoConfig.initIdentityScope(type);

        slopeDynamicConfNodePoDaoConfig = daoConfigMap.get(SlopeDynamicConfNodePoDao.class).clone();
        slopeDynamicConfNodePoDaoConfig.initIdentityScope(type);

        slopeDynamicConfPoDaoConfig = daoConfigMap.get(SlopeDynamicConfPoDao.class).clone();
        slopeDynamicConfPoDaoConfig.initIdentityScope(type);

        slopeEvalWebPoDaoConfig = daoConfigMap.get(SlopeEvalWebPoDao.class).clone();
        slopeEvalWebPoDaoConfig.initIdentityScope(type);

        slopeFileDaoConfig = daoConfigMap.get(SlopeFileDao.class).clone();
        slopeFileDaoConfig.initIdentityScope(type);

        slopeItemDemandLocDaoConfig = daoConfigMap.get(SlopeItemDemandLocDao.class).clone();
        slopeItemDemandLocDaoConfig.initIdentityScope(type);

        slopeItemDemandPoDaoConfig = daoConfigMap.get(SlopeItemDemandPoDao.class).clone();
        slopeItemDemandPoDaoConfig.initIdentityScope(type);

        slopeLocationAttributePoDaoConfig = daoConfigMap.get(SlopeLocationAttributePoDao.class).clone();
        slopeLocationAttributePoDaoConfig.initIdentityScope(type);

        slopeMarkInfoDaoConfig = daoConfigMap.get(SlopeMarkInfoDao.class).clone();
        slopeMarkInfoDaoConfig.initIdentityScope(type);

        slopeNodeLocationPoDaoConfig = daoConfigMap.get(SlopeNodeLocationPoDao.class).clone();
        slopeNodeLocationPoDaoConfig.initIdentityScope(type);

        slopeNodePoDaoConfig = daoConfigMap.get(SlopeNodePoDao.class).clone();
        slopeNodePoDaoConfig.initIdentityScope(type);

        slopeNodeStandartLocDaoConfig = daoConfigMap.get(SlopeNodeStandartLocDao.class).clone();
        slopeNodeStandartLocDaoConfig.initIdentityScope(type);

        slopeProDiseaseNodePoDaoConfig = daoConfigMap.get(SlopeProDiseaseNodePoDao.class).clone();
        slopeProDiseaseNodePoDaoConfig.initIdentityScope(type);

        slopeProEvalRuleNodePoDaoConfig = daoConfigMap.get(SlopeProEvalRuleNodePoDao.class).clone();
        slopeProEvalRuleNodePoDaoConfig.initIdentityScope(type);

        slopeProEvalRuleOptionPoDaoConfig = daoConfigMap.get(SlopeProEvalRuleOptionPoDao.class).clone();
        slopeProEvalRuleOptionPoDaoConfig.initIdentityScope(type);

        slopeProEvalRulePoDaoConfig = daoConfigMap.get(SlopeProEvalRulePoDao.class).clone();
        slopeProEvalRulePoDaoConfig.initIdentityScope(type);

        slopeProHierarchyAppPoDaoConfig = daoConfigMap.get(SlopeProHierarchyAppPoDao.class).clone();
        slopeProHierarchyAppPoDaoConfig.initIdentityScope(type);

        slopeProHierarchyPoDaoConfig = daoConfigMap.get(SlopeProHierarchyPoDao.class).clone();
        slopeProHierarchyPoDaoConfig.initIdentityScope(type);

        slopeProHierarchyProtectionPoDaoConfig = daoConfigMap.get(SlopeProHierarchyProtectionPoDao.class).clone();
        slopeProHierarchyProtectionPoDaoConfig.initIdentityScope(type);

        slopeProItemCodePoDaoConfig = daoConfigMap.get(SlopeProItemCodePoDao.class).clone();
        slopeProItemCodePoDaoConfig.initIdentityScope(type);

        slopeProStandardGroupPoDaoConfig = daoConfigMap.get(SlopeProStandardGroupPoDao.class).clone();
        slopeProStandardGroupPoDaoConfig.initIdentityScope(type);

        slopeProStandardNodePoDaoConfig = daoConfigMap.get(SlopeProStandardNodePoDao.class).clone();
        slopeProStandardNodePoDaoConfig.initIdentityScope(type);

        slopeProStandardPoDaoConfig = daoConfigMap.get(SlopeProStandardPoDao.class).clone();
        slopeProStandardPoDaoConfig.initIdentityScope(type);

        slopeRecordAttributePoDaoConfig = daoConfigMap.get(SlopeRecordAttributePoDao.class).clone();
        slopeRecordAttributePoDaoConfig.initIdentityScope(type);

        // Last config in the list. From here on every config field is assigned and scoped, which
        // is why DAO creation starts only after this point.
        sysParamDaoConfig = daoConfigMap.get(SysParamDao.class).clone();
        sysParamDaoConfig.initIdentityScope(type);

        // Each DAO is built on its own cloned config and receives this session, so it works on
        // this session's database and identity scope. Passing the shared map entry instead of the
        // clone would undo the isolation set up above.
        areaPoDao = new AreaPoDao(areaPoDaoConfig, this);
        downloadSlopeVODao = new DownloadSlopeVODao(downloadSlopeVODaoConfig, this);
        mediaFileDao = new MediaFileDao(mediaFileDaoConfig, this);
        recordFileDao = new RecordFileDao(recordFileDaoConfig, this);
        routeLineDao = new RouteLineDao(routeLineDaoConfig, this);
        routeSectionDao = new RouteSectionDao(routeSectionDaoConfig, this);
        slopeBaseDao = new SlopeBaseDao(slopeBaseDaoConfig, this);
        slopeDisAttrMapPoDao = new SlopeDisAttrMapPoDao(slopeDisAttrMapPoDaoConfig, this);
        slopeDisAttrPoDao = new SlopeDisAttrPoDao(slopeDisAttrPoDaoConfig, this);
        slopeDiseaseDefectFactorDao = new SlopeDiseaseDefectFactorDao(slopeDiseaseDefectFactorDaoConfig, this);
        slopeDiseasePoDao = new SlopeDiseasePoDao(slopeDiseasePoDaoConfig, this);
        slopeDiseaseRecordHisPoDao = new SlopeDiseaseRecordHisPoDao(slopeDiseaseRecordHisPoDaoConfig, this);
        slopeDiseaseRecordPoDao = new SlopeDiseaseRecordPoDao(slopeDiseaseRecordPoDaoConfig, this);
        slopeDisLocPoDao = new SlopeDisLocPoDao(slopeDisLocPoDaoConfig, this);
        slopeDynamicConfNodePoDao = new SlopeDynamicConfNodePoDao(slopeDynamicConfNodePoDaoConfig, this);
        slopeDynamicConfPoDao = new SlopeDynamicConfPoDao(slopeDynamicConfPoDaoConfig, this);
        slopeEvalWebPoDao = new SlopeEvalWebPoDao(slopeEvalWebPoDaoConfig, this);
        slopeFileDao = new SlopeFileDao(slopeFileDaoConfig, this);
        slopeItemDemandLocDao = new SlopeItemDemandLocDao(slopeItemDemandLocDaoConfig, this);
        slopeItemDemandPoDao = new SlopeItemDemandPoDao(slopeItemDemandPoDaoConfig, this);
        slopeLocationAttributePoDao = new SlopeLocationAttributePoDao(slopeLocationAttributePoDaoConfig, this);
        slopeMarkInfoDao = new SlopeMarkInfoDao(slopeMarkInfoDaoConfig, this);
        slopeNodeLocationPoDao = new SlopeNodeLocationPoDao(slopeNodeLocationPoDaoConfig, this);
        slopeNodePoDao = new SlopeNodePoDao(slopeNodePoDaoConfig, this);
        slopeNodeStandartLocDao = new SlopeNodeStandartLocDao(slopeNodeStandartLocDaoConfig, this);
        slopeProDiseaseNodePoDao = new SlopeProDiseaseNodePoDao(slopeProDiseaseNodePoDaoConfig, this);
        slopeProEvalRuleNodePoDao = new SlopeProEvalRuleNodePoDao(slopeProEvalRuleNodePoDaoConfig, this);
        slopeProEvalRuleOptionPoDao = new SlopeProEvalRuleOptionPoDao(slopeProEvalRuleOptionPoDaoConfig, this);
        slopeProEvalRulePoDao = new SlopeProEvalRulePoDao(slopeProEvalRulePoDaoConfig, this);
        slopeProHierarchyAppPoDao = new SlopeProHierarchyAppPoDao(slopeProHierarchyAppPoDaoConfig, this);
        slopeProHierarchyPoDao = new SlopeProHierarchyPoDao(slopeProHierarchyPoDaoConfig, this);
        slopeProHierarchyProtectionPoDao = new SlopeProHierarchyProtectionPoDao(slopeProHierarchyProtectionPoDaoConfig
                , this);
        slopeProItemCodePoDao = new SlopeProItemCodePoDao(slopeProItemCodePoDaoConfig, this);
        slopeProStandardGroupPoDao = new SlopeProStandardGroupPoDao(slopeProStandardGroupPoDaoConfig, this);
        slopeProStandardNodePoDao = new SlopeProStandardNodePoDao(slopeProStandardNodePoDaoConfig, this);
        slopeProStandardPoDao = new SlopeProStandardPoDao(slopeProStandardPoDaoConfig, this);
        slopeRecordAttributePoDao = new SlopeRecordAttributePoDao(slopeRecordAttributePoDaoConfig, this);
        // Last DAO; all 38 now exist, but none is registered yet. Generic session calls keyed by
        // entity class would still fail until the block below has run.
        sysParamDao = new SysParamDao(sysParamDaoConfig, this);

        // registerDao maps an entity class to its DAO inside the base session. Generic session
        // calls such as insert, update, delete or load use that map to pick the right DAO from an
        // entity's runtime class. An entity whose class is not registered here cannot go through
        // those generic calls, even if its DAO field and getter exist.
        registerDao(AreaPo.class, areaPoDao);
        registerDao(DownloadSlopeVO.class, downloadSlopeVODao);
        registerDao(MediaFile.class, mediaFileDao);
        registerDao(RecordFile.class, recordFileDao);
        registerDao(RouteLine.class, routeLineDao);
        registerDao(RouteSection.class, routeSectionDao);
        registerDao(SlopeBase.class, slopeBaseDao);
        registerDao(SlopeDisAttrMapPo.class, slopeDisAttrMapPoDao);
        registerDao(SlopeDisAttrPo.class, slopeDisAttrPoDao);
        registerDao(SlopeDiseaseDefectFactor.class, slopeDiseaseDefectFactorDao);
        registerDao(SlopeDiseasePo.class, slopeDiseasePoDao);
        registerDao(SlopeDiseaseRecordHisPo.class, slopeDiseaseRecordHisPoDao);
        registerDao(SlopeDiseaseRecordPo.class, slopeDiseaseRecordPoDao);
        registerDao(SlopeDisLocPo.class, slopeDisLocPoDao);
        registerDao(SlopeDynamicConfNodePo.class, slopeDynamicConfNodePoDao);
        registerDao(SlopeDynamicConfPo.class, slopeDynamicConfPoDao);
        registerDao(SlopeEvalWebPo.class, slopeEvalWebPoDao);
        registerDao(SlopeFile.class, slopeFileDao);
        registerDao(SlopeItemDemandLoc.class, slopeItemDemandLocDao);
        registerDao(SlopeItemDemandPo.class, slopeItemDemandPoDao);
        registerDao(SlopeLocationAttributePo.class, slopeLocationAttributePoDao);
        registerDao(SlopeMarkInfo.class, slopeMarkInfoDao);
        registerDao(SlopeNodeLocationPo.class, slopeNodeLocationPoDao);
        registerDao(SlopeNodePo.class, slopeNodePoDao);
        registerDao(SlopeNodeStandartLoc.class, slopeNodeStandartLocDao);
        registerDao(SlopeProDiseaseNodePo.class, slopeProDiseaseNodePoDao);
        registerDao(SlopeProEvalRuleNodePo.class, slopeProEvalRuleNodePoDao);
        registerDao(SlopeProEvalRuleOptionPo.class, slopeProEvalRuleOptionPoDao);
        registerDao(SlopeProEvalRulePo.class, slopeProEvalRulePoDao);
        registerDao(SlopeProHierarchyAppPo.class, slopeProHierarchyAppPoDao);
        registerDao(SlopeProHierarchyPo.class, slopeProHierarchyPoDao);
        registerDao(SlopeProHierarchyProtectionPo.class, slopeProHierarchyProtectionPoDao);
        registerDao(SlopeProItemCodePo.class, slopeProItemCodePoDao);
        registerDao(SlopeProStandardGroupPo.class, slopeProStandardGroupPoDao);
        registerDao(SlopeProStandardNodePo.class, slopeProStandardNodePoDao);
        registerDao(SlopeProStandardPo.class, slopeProStandardPoDao);
        registerDao(SlopeRecordAttributePo.class, slopeRecordAttributePoDao);
        // After this line the session is complete. Registration order has no effect, because each
        // line uses a distinct entity class as its key, so no entry overwrites another.
        registerDao(SysParam.class, sysParamDao);
    }
    
    /**
     * Drops every object cached in each of the 38 identity scopes. The next query or load then
     * builds fresh objects from the database instead of returning instances kept from earlier
     * reads. Objects that callers already hold are not changed; they are simply no longer the ones
     * returned for their keys. Rows changed by raw SQL or by another session stay hidden behind
     * the cached objects until this runs.
     */
    public void clear() {
        // The configs are cleared rather than the DAOs, because each DAO was built on the very
        // same config object and so sees its emptied cache at once.
        areaPoDaoConfig.clearIdentityScope();
        downloadSlopeVODaoConfig.clearIdentityScope();
        mediaFileDaoConfig.clearIdentityScope();
        recordFileDaoConfig.clearIdentityScope();
        routeLineDaoConfig.clearIdentityScope();
        routeSectionDaoConfig.clearIdentityScope();
        slopeBaseDaoConfig.clearIdentityScope();
        slopeDisAttrMapPoDaoConfig.clearIdentityScope();
        slopeDisAttrPoDaoConfig.clearIdentityScope();
        slopeDiseaseDefectFactorDaoConfig.clearIdentityScope();
        slopeDiseasePoDaoConfig.clearIdentityScope();
        slopeDiseaseRecordHisPoDaoConfig.clearIdentityScope();
        slopeDiseaseRecordPoDaoConfig.clearIdentityScope();
        slopeDisLocPoDaoConfig.clearIdentityScope();
        slopeDynamicConfNodePoDaoConfig.clearIdentityScope();
        slopeDynamicConfPoDaoConfig.clearIdentityScope();
        slopeEvalWebPoDaoConfig.clearIdentityScope();
        slopeFileDaoConfig.clearIdentityScope();
        slopeItemDemandLocDaoConfig.clearIdentityScope();
        slopeItemDemandPoDaoConfig.clearIdentityScope();
        slopeLocationAttributePoDaoConfig.clearIdentityScope();
        slopeMarkInfoDaoConfig.clearIdentityScope();
        slopeNodeLocationPoDaoConfig.clearIdentityScope();
        slopeNodePoDaoConfig.clearIdentityScope();
        slopeNodeStandartLocDaoConfig.clearIdentityScope();
        slopeProDiseaseNodePoDaoConfig.clearIdentityScope();
        slopeProEvalRuleNodePoDaoConfig.clearIdentityScope();
        slopeProEvalRuleOptionPoDaoConfig.clearIdentityScope();
        slopeProEvalRulePoDaoConfig.clearIdentityScope();
        slopeProHierarchyAppPoDaoConfig.clearIdentityScope();
        slopeProHierarchyPoDaoConfig.clearIdentityScope();
        slopeProHierarchyProtectionPoDaoConfig.clearIdentityScope();
        slopeProItemCodePoDaoConfig.clearIdentityScope();
        slopeProStandardGroupPoDaoConfig.clearIdentityScope();
        slopeProStandardNodePoDaoConfig.clearIdentityScope();
        slopeProStandardPoDaoConfig.clearIdentityScope();
        slopeRecordAttributePoDaoConfig.clearIdentityScope();
        // No database rows are touched, only in-memory caches are emptied. Calling this again on
        // already empty scopes changes nothing.
        sysParamDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single instance created in the constructor, never a new one. Callers
     * holding a DAO therefore share this session's identity scope, and the DAO stays valid after
     * clear().
     */
    public AreaPoDao getAreaPoDao() {
        return areaPoDao;
    }

    public DownloadSlopeVODao getDownloadSlopeVODao() {
        return downloadSlopeVODao;
    }

    public MediaFileDao getMediaFileDao() {
        return mediaFileDao;
    }

    public RecordFileDao getRecordFileDao() {
        return recordFileDao;
    }

    public RouteLineDao getRouteLineDao() {
        return routeLineDao;
    }

    public RouteSectionDao getRouteSectionDao() {
        return routeSectionDao;
    }

    public SlopeBaseDao getSlopeBaseDao() {
        return slopeBaseDao;
    }

    public SlopeDisAttrMapPoDao getSlopeDisAttrMapPoDao() {
        return slopeDisAttrMapPoDao;
    }

    public SlopeDisAttrPoDao getSlopeDisAttrPoDao() {
        return slopeDisAttrPoDao;
    }

    public SlopeDiseaseDefectFactorDao getSlopeDiseaseDefectFactorDao() {
        return slopeDiseaseDefectFactorDao;
    }

    /**
     * Return values are never null once the constructor has finished. Every field is assigned
     * there, or construction throws and no session exists.
     */
    public SlopeDiseasePoDao getSlopeDiseasePoDao() {
        return slopeDiseasePoDao;
    }

    public SlopeDiseaseRecordHisPoDao getSlopeDiseaseRecordHisPoDao() {
        return slopeDiseaseRecordHisPoDao;
    }

    public SlopeDiseaseRecordPoDao getSlopeDiseaseRecordPoDao() {
        return slopeDiseaseRecordPoDao;
    }

    public SlopeDisLocPoDao getSlopeDisLocPoDao() {
        return slopeDisLocPoDao;
    }

    public SlopeDynamicConfNodePoDao getSlopeDynamicConfNodePoDao() {
        return slopeDynamicConfNodePoDao;
    }

    public SlopeDynamicConfPoDao getSlopeDynamicConfPoDao() {
        return slopeDynamicConfPoDao;
    }

    public SlopeEvalWebPoDao getSlopeEvalWebPoDao() {
        return slopeEvalWebPoDao;
    }

    public SlopeFileDao getSlopeFileDao() {
        return slopeFileDao;
    }

    public SlopeItemDemandLocDao getSlopeItemDemandLocDao() {
        return slopeItemDemandLocDao;
    }

    public SlopeItemDemandPoDao getSlopeItemDemandPoDao() {
        return slopeItemDemandPoDao;
    }

    public SlopeLocationAttributePoDao getSlopeLocationAttributePoDao() {
        return slopeLocationAttributePoDao;
    }

    public SlopeMarkInfoDao getSlopeMarkInfoDao() {
        return slopeMarkInfoDao;
    }

    public SlopeNodeLocationPoDao getSlopeNodeLocationPoDao() {
        return slopeNodeLocationPoDao;
    }

    public SlopeNodePoDao getSlopeNodePoDao() {
        return slopeNodePoDao;
    }

    public SlopeNodeStandartLocDao getSlopeNodeStandartLocDao() {
        return slopeNodeStandartLocDao;
    }

    public SlopeProDiseaseNodePoDao getSlopeProDiseaseNodePoDao() {
        return slopeProDiseaseNodePoDao;
    }

    public SlopeProEvalRuleNodePoDao getSlopeProEvalRuleNodePoDao() {
        return slopeProEvalRuleNodePoDao;
    }

    public SlopeProEvalRuleOptionPoDao getSlopeProEvalRuleOptionPoDao() {
        return slopeProEvalRuleOptionPoDao;
    }

    public SlopeProEvalRulePoDao getSlopeProEvalRulePoDao() {
        return slopeProEvalRulePoDao;
    }

    public SlopeProHierarchyAppPoDao getSlopeProHierarchyAppPoDao() {
        return slopeProHierarchyAppPoDao;
    }

    public SlopeProHierarchyPoDao getSlopeProHierarchyPoDao() {
        return slopeProHierarchyPoDao;
    }

    public SlopeProHierarchyProtectionPoDao getSlopeProHierarchyProtectionPoDao() {
        return slopeProHierarchyProtectionPoDao;
    }

    public SlopeProItemCodePoDao getSlopeProItemCodePoDao() {
        return slopeProItemCodePoDao;
    }

    public SlopeProStandardGroupPoDao getSlopeProStandardGroupPoDao() {
        return slopeProStandardGroupPoDao;
    }

    public SlopeProStandardNodePoDao getSlopeProStandardNodePoDao() {
        return slopeProStandardNodePoDao;
    }

    public SlopeProStandardPoDao getSlopeProStandardPoDao() {
        return slopeProStandardPoDao;
    }

    public SlopeRecordAttributePoDao getSlopeRecordAttributePoDao() {
        return slopeRecordAttributePoDao;
    }

    /**
     * Like the others, this returns a DAO bound to this session. A DAO taken from a different
     * session keeps its own cache, so the same key can map to two different objects across
     * sessions, and clear() here does not empty the other session's caches.
     */
    public SysParamDao getSysParamDao() {
        return sysParamDao;
    }

}
