/*
 * Builds and owns one greenDAO data-access object for each entity class stored in the local
 * database, with every DAO tied to this one session. The constructor works in three passes. It
 * copies each DAO's configuration from the shared map and gives each copy an identity scope of the
 * requested type. It then creates each DAO from its copy, and registers each DAO under its entity
 * class so the base session's generic calls can find it. The configuration copies stay in fields
 * because clear() later empties their identity caches, while the getters hand out the DAOs built
 * once here.
 */
package com.calmemex.common_data.dao;

import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgePartAndTypeRelationPo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CheckTaskAndUserPo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.CulvertBasePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.DictSpConcreteStrengthCalibration;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurve;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurveMap;
import com.calmemex.common_data.po.HighwayGreenBasePo;
import com.calmemex.common_data.po.HomeMenu;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.MemberTemplateParamsPo;
import com.calmemex.common_data.po.MemberTemplatePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.po.PatrolDiseaseSortPo;
import com.calmemex.common_data.po.PavementBasePo;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SideBasePo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.SubPartPo;
import com.calmemex.common_data.po.SysNativeStatusPo;
import com.calmemex.common_data.po.SysResourcePo;
import com.calmemex.common_data.po.SysUnitPo;
import com.calmemex.common_data.po.SysUnitTypePo;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.po.TollStationBasePo;
import com.calmemex.common_data.po.TsFacilityBasePo;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.po.TunnelTrunkBasicPo;
import com.calmemex.common_data.po.VehiclePo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Each session owns its own configuration copies, so two sessions built from the same daoConfigMap
 * keep separate identity caches. They can hold different in-memory objects for the same row.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-entity configuration copies owned by this session. Each one carries the identity scope
     * its DAO caches entities in, and clear() reaches those caches only through these fields.
     */
    private final DaoConfig bridgeBasePoDaoConfig;
    private final DaoConfig bridgePartAndTypeRelationPoDaoConfig;
    private final DaoConfig bridgeSuperstructurePoDaoConfig;
    private final DaoConfig checkTaskAndUserPoDaoConfig;
    private final DaoConfig checkTaskPoDaoConfig;
    private final DaoConfig checkTaskStructurePoDaoConfig;
    private final DaoConfig culvertBasePoDaoConfig;
    private final DaoConfig dBLogPoDaoConfig;
    private final DaoConfig dictCommonParamDaoConfig;
    private final DaoConfig dictSpConcreteStrengthCalibrationDaoConfig;
    private final DaoConfig dictSpConcreteStrengthCurveDaoConfig;
    private final DaoConfig dictSpConcreteStrengthCurveMapDaoConfig;
    private final DaoConfig highwayGreenBasePoDaoConfig;
    private final DaoConfig homeMenuDaoConfig;
    private final DaoConfig mediaAttachmentDaoConfig;
    private final DaoConfig memberPoDaoConfig;
    private final DaoConfig memberTemplateParamsPoDaoConfig;
    private final DaoConfig memberTemplatePoDaoConfig;
    private final DaoConfig partPoDaoConfig;
    private final DaoConfig patrolDiseaseSortPoDaoConfig;
    private final DaoConfig pavementBasePoDaoConfig;
    private final DaoConfig routePoDaoConfig;
    private final DaoConfig sectionPoDaoConfig;
    private final DaoConfig sideBasePoDaoConfig;
    private final DaoConfig spinnerItemDaoConfig;
    private final DaoConfig structureParamsPoDaoConfig;
    private final DaoConfig subPartPoDaoConfig;
    private final DaoConfig sysNativeStatusPoDaoConfig;
    private final DaoConfig sysResourcePoDaoConfig;
    private final DaoConfig sysUnitPoDaoConfig;
    private final DaoConfig sysUnitTypePoDaoConfig;
    private final DaoConfig sysUserPoDaoConfig;
    private final DaoConfig tollStationBasePoDaoConfig;
    private final DaoConfig tsFacilityBasePoDaoConfig;
    private final DaoConfig tunnelBasePoDaoConfig;
    private final DaoConfig tunnelTrunkBasicPoDaoConfig;
    private final DaoConfig vehiclePoDaoConfig;

    /**
     * One DAO per entity. Each is final and non-null once the constructor returns, and the getters
     * return these exact instances, so all callers of a session share one cache per entity.
     */
    private final BridgeBasePoDao bridgeBasePoDao;
    private final BridgePartAndTypeRelationPoDao bridgePartAndTypeRelationPoDao;
    private final BridgeSuperstructurePoDao bridgeSuperstructurePoDao;
    private final CheckTaskAndUserPoDao checkTaskAndUserPoDao;
    private final CheckTaskPoDao checkTaskPoDao;
    private final CheckTaskStructurePoDao checkTaskStructurePoDao;
    private final CulvertBasePoDao culvertBasePoDao;
    private final DBLogPoDao dBLogPoDao;
    private final DictCommonParamDao dictCommonParamDao;
    private final DictSpConcreteStrengthCalibrationDao dictSpConcreteStrengthCalibrationDao;
    private final DictSpConcreteStrengthCurveDao dictSpConcreteStrengthCurveDao;
    private final DictSpConcreteStrengthCurveMapDao dictSpConcreteStrengthCurveMapDao;
    private final HighwayGreenBasePoDao highwayGreenBasePoDao;
    private final HomeMenuDao homeMenuDao;
    private final MediaAttachmentDao mediaAttachmentDao;
    private final MemberPoDao memberPoDao;
    private final MemberTemplateParamsPoDao memberTemplateParamsPoDao;
    private final MemberTemplatePoDao memberTemplatePoDao;
    private final PartPoDao partPoDao;
    private final PatrolDiseaseSortPoDao patrolDiseaseSortPoDao;
    private final PavementBasePoDao pavementBasePoDao;
    private final RoutePoDao routePoDao;
    private final SectionPoDao sectionPoDao;
    private final SideBasePoDao sideBasePoDao;
    private final SpinnerItemDao spinnerItemDao;
    private final StructureParamsPoDao structureParamsPoDao;
    private final SubPartPoDao subPartPoDao;
    private final SysNativeStatusPoDao sysNativeStatusPoDao;
    private final SysResourcePoDao sysResourcePoDao;
    private final SysUnitPoDao sysUnitPoDao;
    private final SysUnitTypePoDao sysUnitTypePoDao;
    private final SysUserPoDao sysUserPoDao;
    private final TollStationBasePoDao tollStationBasePoDao;
    private final TsFacilityBasePoDao tsFacilityBasePoDao;
    private final TunnelBasePoDao tunnelBasePoDao;
    private final TunnelTrunkBasicPoDao tunnelTrunkBasicPoDao;
    private final VehiclePoDao vehiclePoDao;

    /**
     * Precondition: daoConfigMap must hold an entry for every DAO class used below. A missing key
     * makes get return null, and the clone that follows throws NullPointerException, so no session
     * is created. The single type argument applies to all entities. For example,
     * IdentityScopeType.Session makes two loads of key 7 return one object, while None gives two
     * separate objects.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Hands the database to the base session, which also holds the entity-class-to-DAO map
        // that the registerDao calls below fill.
        super(db);

        // Cloning leaves the map's shared entry untouched, so the identity scope set on the next
        // line belongs to this session's copy only.
        bridgeBasePoDaoConfig = daoConfigMap.get(BridgeBasePoDao.class).clone();
        bridgeBasePoDaoConfig.initIdentityScope(type);

        bridgePartAndTypeRelationPoDaoConfig = daoConfigMap.get(BridgePartAndTypeRelationPoDao.class).clone();
        bridgePartAndTypeRelationPoDaoConfig.initIdentityScope(type);

        bridgeSuperstructurePoDaoConfig = daoConfigMap.get(BridgeSuperstructurePoDao.class).clone();
        bridgeSuperstructurePoDaoConfig.initIdentityScope(type);

        checkTaskAndUserPoDaoConfig = daoConfigMap.get(CheckTaskAndUserPoDao.class).clone();
        checkTaskAndUserPoDaoConfig.initIdentityScope(type);

        checkTaskPoDaoConfig = daoConfigMap.get(CheckTaskPoDao.class).clone();
        checkTaskPoDaoConfig.initIdentityScope(type);

        checkTaskStructurePoDaoConfig = daoConfigMap.get(CheckTaskStructurePoDao.class).clone();
        checkTaskStructurePoDaoConfig.initIdentityScope(type);

        culvertBasePoDaoConfig = daoConfigMap.get(CulvertBasePoDao.class).clone();
        culvertBasePoDaoConfig.initIdentityScope(type);

        dBLogPoDaoConfig = daoConfigMap.get(DBLogPoDao.class).clone();
        dBLogPoDaoConfig.initIdentityScope(type);

        dictCommonParamDaoConfig = daoConfigMap.get(DictCommonParamDao.class).clone();
        dictCommonParamDaoConfig.initIdentityScope(type);

        // Every block repeats the same two steps in the same order. The clone comes first because
        // initIdentityScope attaches the scope to whichever config object it is called on.
        dictSpConcreteStrengthCalibrationDaoConfig = daoConfigMap.get(DictSpConcreteStrengthCalibrationDao.class).clone();
        dictSpConcreteStrengthCalibrationDaoConfig.initIdentityScope(type);

        dictSpConcreteStrengthCurveDaoConfig = daoConfigMap.get(DictSpConcreteStrengthCurveDao.class).clone();
        dictSpConcreteStrengthCurveDaoConfig.initIdentityScope(type);

        dictSpConcreteStrengthCurveMapDaoConfig = daoConfigMap.get(DictSpConcreteStrengthCurveMapDao.class).clone();
        dictSpConcreteStrengthCurveMapDaoConfig.initIdentityScope(type);

        highwayGreenBasePoDaoConfig = daoConfigMap.get(HighwayGreenBasePoDao.class).clone();
        highwayGreenBasePoDaoConfig.initIdentityScope(type);

        homeMenuDaoConfig = daoConfigMap.get(HomeMenuDao.class).clone();
        homeMenuDaoConfig.initIdentityScope(type);

        mediaAttachmentDaoConfig = daoConfigMap.get(MediaAttachmentDao.class).clone();
        mediaAttachmentDaoConfig.initIdentityScope(type);

        memberPoDaoConfig = daoConfigMap.get(MemberPoDao.class).clone();
        memberPoDaoConfig.initIdentityScope(type);

        memberTemplateParamsPoDaoConfig = daoConfigMap.get(MemberTemplateParamsPoDao.class).clone();
        memberTemplateParamsPoDaoConfig.initIdentityScope(type);

        memberTemplatePoDaoConfig = daoConfigMap.get(MemberTemplatePoDao.class).clone();
        memberTemplatePoDaoConfig.initIdentityScope(type);

        partPoDaoConfig = daoConfigMap.get(PartPoDao.class).clone();
        partPoDaoConfig.initIdentityScope(type);

        patrolDiseaseSortPoDaoConfig = daoConfigMap.get(PatrolDiseaseSortPoDao.class).clone();
        patrolDiseaseSortPoDaoConfig.initIdentityScope(type);

        pavementBasePoDaoConfig = daoConfigMap.get(PavementBasePoDao.class).clone();
        pavementBasePoDaoConfig.initIdentityScope(type);

        routePoDaoConfig = daoConfigMap.get(RoutePoDao.class).clone();
        routePoDaoConfig.initIdentityScope(type);

        sectionPoDaoConfig = daoConfigMap.get(SectionPoDao.class).clone();
        sectionPoDaoConfig.initIdentityScope(type);

        sideBasePoDaoConfig = daoConfigMap.get(SideBasePoDao.class).clone();
        sideBasePoDaoConfig.initIdentityScope(type);

        spinnerItemDaoConfig = daoConfigMap.get(SpinnerItemDao.class).clone();
        spinnerItemDaoConfig.initIdentityScope(type);

        structureParamsPoDaoConfig = daoConfigMap.get(StructureParamsPoDao.class).clone();
        structureParamsPoDaoConfig.initIdentityScope(type);

        subPartPoDaoConfig = daoConfigMap.get(SubPartPoDao.class).clone();
        subPartPoDaoConfig.initIdentityScope(type);

        sysNativeStatusPoDaoConfig = daoConfigMap.get(SysNativeStatusPoDao.class).clone();
        sysNativeStatusPoDaoConfig.initIdentityScope(type);

        sysResourcePoDaoConfig = daoConfigMap.get(SysResourcePoDao.class).clone();
        sysResourcePoDaoConfig.initIdentityScope(type);

        sysUnitPoDaoConfig = daoConfigMap.get(SysUnitPoDao.class).clone();
        sysUnitPoDaoConfig.initIdentityScope(type);

        sysUnitTypePoDaoConfig = daoConfigMap.get(SysUnitTypePoDao.class).clone();
        sysUnitTypePoDaoConfig.initIdentityScope(type);

        sysUserPoDaoConfig = daoConfigMap.get(SysUserPoDao.class).clone();
        sysUserPoDaoConfig.initIdentityScope(type);

        tollStationBasePoDaoConfig = daoConfigMap.get(TollStationBasePoDao.class).clone();
        tollStationBasePoDaoConfig.initIdentityScope(type);

        tsFacilityBasePoDaoConfig = daoConfigMap.get(TsFacilityBasePoDao.class).clone();
        tsFacilityBasePoDaoConfig.initIdentityScope(type);

        tunnelBasePoDaoConfig = daoConfigMap.get(TunnelBasePoDao.class).clone();
        tunnelBasePoDaoConfig.initIdentityScope(type);

        tunnelTrunkBasicPoDaoConfig = daoConfigMap.get(TunnelTrunkBasicPoDao.class).clone();
        tunnelTrunkBasicPoDaoConfig.initIdentityScope(type);

        // Last configuration copy. Each final config field must be assigned in this constructor
        // before the DAO that uses it is built, and leaving one out fails compilation.
        vehiclePoDaoConfig = daoConfigMap.get(VehiclePoDao.class).clone();
        vehiclePoDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its scope, because a greenDAO DAO takes its
        // identity scope from the config it receives when constructed. A DAO built earlier would
        // not see the scope set afterwards. Each DAO also receives this session, through which it
        // can reach the others.
        bridgeBasePoDao = new BridgeBasePoDao(bridgeBasePoDaoConfig, this);
        bridgePartAndTypeRelationPoDao = new BridgePartAndTypeRelationPoDao(bridgePartAndTypeRelationPoDaoConfig, this);
        bridgeSuperstructurePoDao = new BridgeSuperstructurePoDao(bridgeSuperstructurePoDaoConfig, this);
        checkTaskAndUserPoDao = new CheckTaskAndUserPoDao(checkTaskAndUserPoDaoConfig, this);
        checkTaskPoDao = new CheckTaskPoDao(checkTaskPoDaoConfig, this);
        checkTaskStructurePoDao = new CheckTaskStructurePoDao(checkTaskStructurePoDaoConfig, this);
        culvertBasePoDao = new CulvertBasePoDao(culvertBasePoDaoConfig, this);
        dBLogPoDao = new DBLogPoDao(dBLogPoDaoConfig, this);
        dictCommonParamDao = new DictCommonParamDao(dictCommonParamDaoConfig, this);
        dictSpConcreteStrengthCalibrationDao = new DictSpConcreteStrengthCalibrationDao(dictSpConcreteStrengthCalibrationDaoConfig, this);
        dictSpConcreteStrengthCurveDao = new DictSpConcreteStrengthCurveDao(dictSpConcreteStrengthCurveDaoConfig, this);
        dictSpConcreteStrengthCurveMapDao = new DictSpConcreteStrengthCurveMapDao(dictSpConcreteStrengthCurveMapDaoConfig, this);
        highwayGreenBasePoDao = new HighwayGreenBasePoDao(highwayGreenBasePoDaoConfig, this);
        homeMenuDao = new HomeMenuDao(homeMenuDaoConfig, this);
        mediaAttachmentDao = new MediaAttachmentDao(mediaAttachmentDaoConfig, this);
        memberPoDao = new MemberPoDao(memberPoDaoConfig, this);
        memberTemplateParamsPoDao = new MemberTemplateParamsPoDao(memberTemplateParamsPoDaoConfig, this);
        memberTemplatePoDao = new MemberTemplatePoDao(memberTemplatePoDaoConfig, this);
        partPoDao = new PartPoDao(partPoDaoConfig, this);
        patrolDiseaseSortPoDao = new PatrolDiseaseSortPoDao(patrolDiseaseSortPoDaoConfig, this);
        pavementBasePoDao = new PavementBasePoDao(pavementBasePoDaoConfig, this);
        routePoDao = new RoutePoDao(routePoDaoConfig, this);
        sectionPoDao = new SectionPoDao(sectionPoDaoConfig, this);
        sideBasePoDao = new SideBasePoDao(sideBasePoDaoConfig, this);
        spinnerItemDao = new SpinnerItemDao(spinnerItemDaoConfig, this);
        structureParamsPoDao = new StructureParamsPoDao(structureParamsPoDaoConfig, this);
        subPartPoDao = new SubPartPoDao(subPartPoDaoConfig, this);
        sysNativeStatusPoDao = new SysNativeStatusPoDao(sysNativeStatusPoDaoConfig, this);
        sysResourcePoDao = new SysResourcePoDao(sysResourcePoDaoConfig, this);
        sysUnitPoDao = new SysUnitPoDao(sysUnitPoDaoConfig, this);
        sysUnitTypePoDao = new SysUnitTypePoDao(sysUnitTypePoDaoConfig, this);
        sysUserPoDao = new SysUserPoDao(sysUserPoDaoConfig, this);
        tollStationBasePoDao = new TollStationBasePoDao(tollStationBasePoDaoConfig, this);
        tsFacilityBasePoDao = new TsFacilityBasePoDao(tsFacilityBasePoDaoConfig, this);
        tunnelBasePoDao = new TunnelBasePoDao(tunnelBasePoDaoConfig, this);
        tunnelTrunkBasicPoDao = new TunnelTrunkBasicPoDao(tunnelTrunkBasicPoDaoConfig, this);
        // All DAO fields are now assigned. None of them is replaced later in the session's life,
        // so references handed out by the getters stay valid.
        vehiclePoDao = new VehiclePoDao(vehiclePoDaoConfig, this);

        // Registration binds each entity class to its DAO in the base session. Generic calls such
        // as insert(entity) or load(Class, key) then choose the DAO from the entity's class. Each
        // entity class appears once in this list.
        registerDao(BridgeBasePo.class, bridgeBasePoDao);
        registerDao(BridgePartAndTypeRelationPo.class, bridgePartAndTypeRelationPoDao);
        registerDao(BridgeSuperstructurePo.class, bridgeSuperstructurePoDao);
        registerDao(CheckTaskAndUserPo.class, checkTaskAndUserPoDao);
        registerDao(CheckTaskPo.class, checkTaskPoDao);
        registerDao(CheckTaskStructurePo.class, checkTaskStructurePoDao);
        registerDao(CulvertBasePo.class, culvertBasePoDao);
        registerDao(DBLogPo.class, dBLogPoDao);
        registerDao(DictCommonParam.class, dictCommonParamDao);
        registerDao(DictSpConcreteStrengthCalibration.class, dictSpConcreteStrengthCalibrationDao);
        registerDao(DictSpConcreteStrengthCurve.class, dictSpConcreteStrengthCurveDao);
        registerDao(DictSpConcreteStrengthCurveMap.class, dictSpConcreteStrengthCurveMapDao);
        registerDao(HighwayGreenBasePo.class, highwayGreenBasePoDao);
        registerDao(HomeMenu.class, homeMenuDao);
        registerDao(MediaAttachment.class, mediaAttachmentDao);
        registerDao(MemberPo.class, memberPoDao);
        registerDao(MemberTemplateParamsPo.class, memberTemplateParamsPoDao);
        registerDao(MemberTemplatePo.class, memberTemplatePoDao);
        registerDao(PartPo.class, partPoDao);
        registerDao(PatrolDiseaseSortPo.class, patrolDiseaseSortPoDao);
        registerDao(PavementBasePo.class, pavementBasePoDao);
        registerDao(RoutePo.class, routePoDao);
        registerDao(SectionPo.class, sectionPoDao);
        registerDao(SideBasePo.class, sideBasePoDao);
        registerDao(SpinnerItem.class, spinnerItemDao);
        registerDao(StructureParamsPo.class, structureParamsPoDao);
        registerDao(SubPartPo.class, subPartPoDao);
        registerDao(SysNativeStatusPo.class, sysNativeStatusPoDao);
        registerDao(SysResourcePo.class, sysResourcePoDao);
        registerDao(SysUnitPo.class, sysUnitPoDao);
        registerDao(SysUnitTypePo.class, sysUnitTypePoDao);
        registerDao(SysUserPo.class, sysUserPoDao);
        registerDao(TollStationBasePo.class, tollStationBasePoDao);
        registerDao(TsFacilityBasePo.class, tsFacilityBasePoDao);
        registerDao(TunnelBasePo.class, tunnelBasePoDao);
        registerDao(TunnelTrunkBasicPo.class, tunnelTrunkBasicPoDao);
        // With this call the session is complete: each entity now has a config copy, a DAO and a
        // registration, all created in this constructor.
        registerDao(VehiclePo.class, vehiclePoDao);
    }
    
    /**
     * Empties each entity's identity cache without touching database rows. Example: loading bridge
     * key 5 twice returns one object. After clear(), a third load reads the row again and returns
     * a new object, while references taken earlier keep their old field values. With
     * IdentityScopeType.None the configs hold no scope, and these calls have nothing to empty.
     */
    public void clear() {
        // The order of these calls does not matter, since each cache is independent of the others.
        // What matters is that every config field appears here, or that entity's cache survives
        // clear().
        bridgeBasePoDaoConfig.clearIdentityScope();
        bridgePartAndTypeRelationPoDaoConfig.clearIdentityScope();
        bridgeSuperstructurePoDaoConfig.clearIdentityScope();
        checkTaskAndUserPoDaoConfig.clearIdentityScope();
        checkTaskPoDaoConfig.clearIdentityScope();
        checkTaskStructurePoDaoConfig.clearIdentityScope();
        culvertBasePoDaoConfig.clearIdentityScope();
        dBLogPoDaoConfig.clearIdentityScope();
        dictCommonParamDaoConfig.clearIdentityScope();
        dictSpConcreteStrengthCalibrationDaoConfig.clearIdentityScope();
        dictSpConcreteStrengthCurveDaoConfig.clearIdentityScope();
        dictSpConcreteStrengthCurveMapDaoConfig.clearIdentityScope();
        highwayGreenBasePoDaoConfig.clearIdentityScope();
        homeMenuDaoConfig.clearIdentityScope();
        mediaAttachmentDaoConfig.clearIdentityScope();
        memberPoDaoConfig.clearIdentityScope();
        memberTemplateParamsPoDaoConfig.clearIdentityScope();
        memberTemplatePoDaoConfig.clearIdentityScope();
        partPoDaoConfig.clearIdentityScope();
        patrolDiseaseSortPoDaoConfig.clearIdentityScope();
        pavementBasePoDaoConfig.clearIdentityScope();
        routePoDaoConfig.clearIdentityScope();
        sectionPoDaoConfig.clearIdentityScope();
        sideBasePoDaoConfig.clearIdentityScope();
        spinnerItemDaoConfig.clearIdentityScope();
        structureParamsPoDaoConfig.clearIdentityScope();
        subPartPoDaoConfig.clearIdentityScope();
        sysNativeStatusPoDaoConfig.clearIdentityScope();
        sysResourcePoDaoConfig.clearIdentityScope();
        sysUnitPoDaoConfig.clearIdentityScope();
        sysUnitTypePoDaoConfig.clearIdentityScope();
        sysUserPoDaoConfig.clearIdentityScope();
        tollStationBasePoDaoConfig.clearIdentityScope();
        tsFacilityBasePoDaoConfig.clearIdentityScope();
        tunnelBasePoDaoConfig.clearIdentityScope();
        tunnelTrunkBasicPoDaoConfig.clearIdentityScope();
        // clear() neither unregisters nor recreates any DAO, so the getters below keep returning
        // the same objects afterwards, now backed by empty caches.
        vehiclePoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built once in the constructor. Repeated calls yield the same DAO, and
     * therefore the same cache of loaded bridge records.
     */
    public BridgeBasePoDao getBridgeBasePoDao() {
        return bridgeBasePoDao;
    }

    public BridgePartAndTypeRelationPoDao getBridgePartAndTypeRelationPoDao() {
        return bridgePartAndTypeRelationPoDao;
    }

    public BridgeSuperstructurePoDao getBridgeSuperstructurePoDao() {
        return bridgeSuperstructurePoDao;
    }

    public CheckTaskAndUserPoDao getCheckTaskAndUserPoDao() {
        return checkTaskAndUserPoDao;
    }

    public CheckTaskPoDao getCheckTaskPoDao() {
        return checkTaskPoDao;
    }

    public CheckTaskStructurePoDao getCheckTaskStructurePoDao() {
        return checkTaskStructurePoDao;
    }

    public CulvertBasePoDao getCulvertBasePoDao() {
        return culvertBasePoDao;
    }

    /**
     * This is the same object that registerDao bound to DBLogPo.class. Writing a log through this
     * DAO or through the session's generic insert therefore goes through one DAO and one cache.
     */
    public DBLogPoDao getDBLogPoDao() {
        return dBLogPoDao;
    }

    public DictCommonParamDao getDictCommonParamDao() {
        return dictCommonParamDao;
    }

    public DictSpConcreteStrengthCalibrationDao getDictSpConcreteStrengthCalibrationDao() {
        return dictSpConcreteStrengthCalibrationDao;
    }

    public DictSpConcreteStrengthCurveDao getDictSpConcreteStrengthCurveDao() {
        return dictSpConcreteStrengthCurveDao;
    }

    public DictSpConcreteStrengthCurveMapDao getDictSpConcreteStrengthCurveMapDao() {
        return dictSpConcreteStrengthCurveMapDao;
    }

    public HighwayGreenBasePoDao getHighwayGreenBasePoDao() {
        return highwayGreenBasePoDao;
    }

    /**
     * Never null once construction has succeeded, because the field is final and assigned from a
     * new expression, so callers need no null check.
     */
    public HomeMenuDao getHomeMenuDao() {
        return homeMenuDao;
    }

    public MediaAttachmentDao getMediaAttachmentDao() {
        return mediaAttachmentDao;
    }

    public MemberPoDao getMemberPoDao() {
        return memberPoDao;
    }

    public MemberTemplateParamsPoDao getMemberTemplateParamsPoDao() {
        return memberTemplateParamsPoDao;
    }

    public MemberTemplatePoDao getMemberTemplatePoDao() {
        return memberTemplatePoDao;
    }

    public PartPoDao getPartPoDao() {
        return partPoDao;
    }

    /**
     * Objects loaded through this DAO stay in its cache until clear() empties it, provided the
     * session was built with a caching scope type.
     */
    public PatrolDiseaseSortPoDao getPatrolDiseaseSortPoDao() {
        return patrolDiseaseSortPoDao;
    }

    public PavementBasePoDao getPavementBasePoDao() {
        return pavementBasePoDao;
    }

    public RoutePoDao getRoutePoDao() {
        return routePoDao;
    }

    public SectionPoDao getSectionPoDao() {
        return sectionPoDao;
    }

    public SideBasePoDao getSideBasePoDao() {
        return sideBasePoDao;
    }

    /**
     * SpinnerItem is handled exactly like every other entity here, with its own config copy, DAO,
     * registration and cache line in clear().
     */
    public SpinnerItemDao getSpinnerItemDao() {
        return spinnerItemDao;
    }

    public StructureParamsPoDao getStructureParamsPoDao() {
        return structureParamsPoDao;
    }

    public SubPartPoDao getSubPartPoDao() {
        return subPartPoDao;
    }

    public SysNativeStatusPoDao getSysNativeStatusPoDao() {
        return sysNativeStatusPoDao;
    }

    public SysResourcePoDao getSysResourcePoDao() {
        return sysResourcePoDao;
    }

    public SysUnitPoDao getSysUnitPoDao() {
        return sysUnitPoDao;
    }

    public SysUnitTypePoDao getSysUnitTypePoDao() {
        return sysUnitTypePoDao;
    }

    /**
     * A second session would return a different SysUserPoDao with its own cache. User objects
     * loaded from two sessions are therefore distinct instances even when they come from the same
     * row.
     */
    public SysUserPoDao getSysUserPoDao() {
        return sysUserPoDao;
    }

    public TollStationBasePoDao getTollStationBasePoDao() {
        return tollStationBasePoDao;
    }

    public TsFacilityBasePoDao getTsFacilityBasePoDao() {
        return tsFacilityBasePoDao;
    }

    public TunnelBasePoDao getTunnelBasePoDao() {
        return tunnelBasePoDao;
    }

    public TunnelTrunkBasicPoDao getTunnelTrunkBasicPoDao() {
        return tunnelTrunkBasicPoDao;
    }

    /**
     * Adding an entity to this session needs a config field, a DAO field, the clone and scope
     * lines, the DAO construction, the registration, the line in clear() and a getter like this
     * one.
     */
    public VehiclePoDao getVehiclePoDao() {
        return vehiclePoDao;
    }

}
