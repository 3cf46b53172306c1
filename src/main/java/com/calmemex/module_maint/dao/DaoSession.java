/*
 * Gives one unit of work its own set of DAOs over a shared database. The constructor takes the
 * per-DAO configs that DaoMaster registered, clones each one, attaches an identity scope of the
 * requested type to the clone, builds a DAO around it and registers that DAO under its entity
 * class. Because the scopes live on the clones, entities cached by one session are not shared with
 * another session built from the same map. clear empties every scope at once, and the getters hand
 * out the DAOs built in the constructor, which stay the same for the life of the session. The
 * order inside the constructor matters: each config is scoped before its DAO is created, and each
 * DAO exists before it is registered.
 */
package com.calmemex.module_maint.dao;

import java.util.Map;

import com.calmemex.module_maint.mvp.model.po.AttrRelationPo;
import com.calmemex.module_maint.mvp.model.po.AttributePo;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollection;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;
import com.calmemex.module_maint.mvp.model.po.BridgeAndPartRelationPo;
import com.calmemex.module_maint.mvp.model.po.DisAndPartRelationPo;
import com.calmemex.module_maint.mvp.model.po.DisDegreePo;
import com.calmemex.module_maint.mvp.model.po.DisSolutionPo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.EleCheckContent;
import com.calmemex.module_maint.mvp.model.po.EleCheckFrequency;
import com.calmemex.module_maint.mvp.model.po.EleCheckItemTree;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.calmemex.module_maint.mvp.model.po.EleEquipment;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckPlan;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignAssociate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignResult;
import com.calmemex.module_maint.mvp.model.ele.MechanicalEquipmentPo;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;
import com.calmemex.module_maint.mvp.model.ele.MechanicalStructAssociate;
import com.calmemex.module_maint.mvp.model.po.OftenBridgeCheckItemPo;
import com.calmemex.module_maint.mvp.model.po.OftenClockRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenPartPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelCheckItemPo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionPo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionRecordPo;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckContent;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckContentAssociate;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckItem;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalEquipment;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;
import com.calmemex.module_maint.mvp.model.po.PatrolItemAndDisPo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;
import com.calmemex.module_maint.mvp.model.po.PatrolStatusPo;
import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;
import com.calmemex.module_maint.mvp.model.po.SignRecordPo;
import com.calmemex.module_maint.mvp.model.po.StakeNoPoint;
import com.calmemex.module_maint.mvp.model.po.TestPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO. Each is this session's own copy of the master's config and carries this
     * session's identity scope; clear walks all of them.
     */
    private final DaoConfig attrRelationPoDaoConfig;
    private final DaoConfig attributePoDaoConfig;
    private final DaoConfig basicsCoordinationCollectionDaoConfig;
    private final DaoConfig basicsCoordinationCollectionAssociateDaoConfig;
    private final DaoConfig bridgeAndPartRelationPoDaoConfig;
    private final DaoConfig disAndPartRelationPoDaoConfig;
    private final DaoConfig disDegreePoDaoConfig;
    private final DaoConfig disSolutionPoDaoConfig;
    private final DaoConfig disTypePoDaoConfig;
    private final DaoConfig eleCheckContentDaoConfig;
    private final DaoConfig eleCheckFrequencyDaoConfig;
    private final DaoConfig eleCheckItemTreeDaoConfig;
    private final DaoConfig eleCheckTypeDaoConfig;
    private final DaoConfig eleEquipmentDaoConfig;
    private final DaoConfig eleEquipmentTypeTreeDaoConfig;
    private final DaoConfig eleStructDaoConfig;
    private final DaoConfig mechanicalCheckPlanDaoConfig;
    private final DaoConfig mechanicalCheckSignDaoConfig;
    private final DaoConfig mechanicalCheckSignAssociateDaoConfig;
    private final DaoConfig mechanicalCheckSignResultDaoConfig;
    private final DaoConfig mechanicalEquipmentPoDaoConfig;
    private final DaoConfig mechanicalFaultRecordDaoConfig;
    private final DaoConfig mechanicalInspectionRecordDaoConfig;
    private final DaoConfig mechanicalInspectionRecordDetailsPoDaoConfig;
    private final DaoConfig mechanicalStructAssociateDaoConfig;
    private final DaoConfig oftenBridgeCheckItemPoDaoConfig;
    private final DaoConfig oftenClockRecordPoDaoConfig;
    private final DaoConfig oftenDisRecordPoDaoConfig;
    private final DaoConfig oftenPartPoDaoConfig;
    private final DaoConfig oftenTaskPoDaoConfig;
    private final DaoConfig oftenTaskStructurePoDaoConfig;
    private final DaoConfig oftenTunnelCheckItemPoDaoConfig;
    private final DaoConfig oftenTunnelConditionPoDaoConfig;
    private final DaoConfig oftenTunnelConditionRecordPoDaoConfig;
    private final DaoConfig pMechanicalCheckContentDaoConfig;
    private final DaoConfig pMechanicalCheckContentAssociateDaoConfig;
    private final DaoConfig pMechanicalCheckItemDaoConfig;
    private final DaoConfig pMechanicalEquipmentDaoConfig;
    private final DaoConfig pMechanicalParamDaoConfig;
    private final DaoConfig patrolItemAndDisPoDaoConfig;
    private final DaoConfig patrolItemPoDaoConfig;
    private final DaoConfig patrolStatusPoDaoConfig;
    private final DaoConfig rDiseaseTenantDaoConfig;
    private final DaoConfig signRecordPoDaoConfig;
    private final DaoConfig stakeNoPointDaoConfig;
    private final DaoConfig testPoDaoConfig;

    /**
     * DAO instances built once in the constructor from the configs above and returned unchanged by
     * the getters.
     */
    private final AttrRelationPoDao attrRelationPoDao;
    private final AttributePoDao attributePoDao;
    private final BasicsCoordinationCollectionDao basicsCoordinationCollectionDao;
    private final BasicsCoordinationCollectionAssociateDao basicsCoordinationCollectionAssociateDao;
    private final BridgeAndPartRelationPoDao bridgeAndPartRelationPoDao;
    private final DisAndPartRelationPoDao disAndPartRelationPoDao;
    private final DisDegreePoDao disDegreePoDao;
    private final DisSolutionPoDao disSolutionPoDao;
    private final DisTypePoDao disTypePoDao;
    private final EleCheckContentDao eleCheckContentDao;
    private final EleCheckFrequencyDao eleCheckFrequencyDao;
    private final EleCheckItemTreeDao eleCheckItemTreeDao;
    private final EleCheckTypeDao eleCheckTypeDao;
    private final EleEquipmentDao eleEquipmentDao;
    private final EleEquipmentTypeTreeDao eleEquipmentTypeTreeDao;
    private final EleStructDao eleStructDao;
    private final MechanicalCheckPlanDao mechanicalCheckPlanDao;
    private final MechanicalCheckSignDao mechanicalCheckSignDao;
    private final MechanicalCheckSignAssociateDao mechanicalCheckSignAssociateDao;
    private final MechanicalCheckSignResultDao mechanicalCheckSignResultDao;
    private final MechanicalEquipmentPoDao mechanicalEquipmentPoDao;
    private final MechanicalFaultRecordDao mechanicalFaultRecordDao;
    private final MechanicalInspectionRecordDao mechanicalInspectionRecordDao;
    private final MechanicalInspectionRecordDetailsPoDao mechanicalInspectionRecordDetailsPoDao;
    private final MechanicalStructAssociateDao mechanicalStructAssociateDao;
    private final OftenBridgeCheckItemPoDao oftenBridgeCheckItemPoDao;
    private final OftenClockRecordPoDao oftenClockRecordPoDao;
    private final OftenDisRecordPoDao oftenDisRecordPoDao;
    private final OftenPartPoDao oftenPartPoDao;
    private final OftenTaskPoDao oftenTaskPoDao;
    private final OftenTaskStructurePoDao oftenTaskStructurePoDao;
    private final OftenTunnelCheckItemPoDao oftenTunnelCheckItemPoDao;
    private final OftenTunnelConditionPoDao oftenTunnelConditionPoDao;
    private final OftenTunnelConditionRecordPoDao oftenTunnelConditionRecordPoDao;
    private final PMechanicalCheckContentDao pMechanicalCheckContentDao;
    private final PMechanicalCheckContentAssociateDao pMechanicalCheckContentAssociateDao;
    private final PMechanicalCheckItemDao pMechanicalCheckItemDao;
    private final PMechanicalEquipmentDao pMechanicalEquipmentDao;
    private final PMechanicalParamDao pMechanicalParamDao;
    private final PatrolItemAndDisPoDao patrolItemAndDisPoDao;
    private final PatrolItemPoDao patrolItemPoDao;
    private final PatrolStatusPoDao patrolStatusPoDao;
    private final RDiseaseTenantDao rDiseaseTenantDao;
    private final SignRecordPoDao signRecordPoDao;
    private final StakeNoPointDao stakeNoPointDao;
    private final TestPoDao testPoDao;

    /**
     * daoConfigMap must hold an entry for every DAO class looked up below. For a missing class,
     * get returns null and the clone call throws NullPointerException, so the session cannot be
     * built. DaoMaster.newSession passes its own map together with the scope type it was given.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to AbstractDaoSession, which uses it for the session-level operations
        // it provides.
        super(db);

        // Cloning leaves the master's map entry untouched, so initIdentityScope on the copy gives
        // this session a cache that other sessions from the same DaoMaster do not share.
        attrRelationPoDaoConfig = daoConfigMap.get(AttrRelationPoDao.class).clone();
        // With IdentityScopeType.Session this attaches an entity cache keyed by primary key. With
        // None no cache is kept, and every load builds a new object.
        attrRelationPoDaoConfig.initIdentityScope(type);

        attributePoDaoConfig = daoConfigMap.get(AttributePoDao.class).clone();
        attributePoDaoConfig.initIdentityScope(type);

        basicsCoordinationCollectionDaoConfig = daoConfigMap.get(BasicsCoordinationCollectionDao.class).clone();
        basicsCoordinationCollectionDaoConfig.initIdentityScope(type);

        basicsCoordinationCollectionAssociateDaoConfig = daoConfigMap.get(BasicsCoordinationCollectionAssociateDao.class).clone();
        basicsCoordinationCollectionAssociateDaoConfig.initIdentityScope(type);

        // BridgeAndPartRelationPoDao keys its entities by a string id, so this config's cache is
        // keyed by that string and not by a numeric row id.
        bridgeAndPartRelationPoDaoConfig = daoConfigMap.get(BridgeAndPartRelationPoDao.class).clone();
        bridgeAndPartRelationPoDaoConfig.initIdentityScope(type);

        disAndPartRelationPoDaoConfig = daoConfigMap.get(DisAndPartRelationPoDao.class).clone();
        disAndPartRelationPoDaoConfig.initIdentityScope(type);

        disDegreePoDaoConfig = daoConfigMap.get(DisDegreePoDao.class).clone();
        disDegreePoDaoConfig.initIdentityScope(type);

        disSolutionPoDaoConfig = daoConfigMap.get(DisSolutionPoDao.class).clone();
        disSolutionPoDaoConfig.initIdentityScope(type);

        disTypePoDaoConfig = daoConfigMap.get(DisTypePoDao.class).clone();
        disTypePoDaoConfig.initIdentityScope(type);

        eleCheckContentDaoConfig = daoConfigMap.get(EleCheckContentDao.class).clone();
        eleCheckContentDaoConfig.initIdentityScope(type);

        eleCheckFrequencyDaoConfig = daoConfigMap.get(EleCheckFrequencyDao.class).clone();
        eleCheckFrequencyDaoConfig.initIdentityScope(type);

        eleCheckItemTreeDaoConfig = daoConfigMap.get(EleCheckItemTreeDao.class).clone();
        eleCheckItemTreeDaoConfig.initIdentityScope(type);

        eleCheckTypeDaoConfig = daoConfigMap.get(EleCheckTypeDao.class).clone();
        eleCheckTypeDaoConfig.initIdentityScope(type);

        eleEquipmentDaoConfig = daoConfigMap.get(EleEquipmentDao.class).clone();
        eleEquipmentDaoConfig.initIdentityScope(type);

        eleEquipmentTypeTreeDaoConfig = daoConfigMap.get(EleEquipmentTypeTreeDao.class).clone();
        eleEquipmentTypeTreeDaoConfig.initIdentityScope(type);

        eleStructDaoConfig = daoConfigMap.get(EleStructDao.class).clone();
        eleStructDaoConfig.initIdentityScope(type);

        mechanicalCheckPlanDaoConfig = daoConfigMap.get(MechanicalCheckPlanDao.class).clone();
        mechanicalCheckPlanDaoConfig.initIdentityScope(type);

        mechanicalCheckSignDaoConfig = daoConfigMap.get(MechanicalCheckSignDao.class).clone();
        mechanicalCheckSignDaoConfig.initIdentityScope(type);

        mechanicalCheckSignAssociateDaoConfig = daoConfigMap.get(MechanicalCheckSignAssociateDao.class).clone();
        mechanicalCheckSignAssociateDaoConfig.initIdentityScope(type);

        mechanicalCheckSignResultDaoConfig = daoConfigMap.get(MechanicalCheckSignResultDao.class).clone();
        mechanicalCheckSignResultDaoConfig.initIdentityScope(type);

        mechanicalEquipmentPoDaoConfig = daoConfigMap.get(MechanicalEquipmentPoDao.class).clone();
        mechanicalEquipmentPoDaoConfig.initIdentityScope(type);

        mechanicalFaultRecordDaoConfig = daoConfigMap.get(MechanicalFaultRecordDao.class).clone();
        mechanicalFaultRecordDaoConfig.initIdentityScope(type);

        mechanicalInspectionRecordDaoConfig = daoConfigMap.get(MechanicalInspectionRecordDao.class).clone();
        mechanicalInspectionRecordDaoConfig.initIdentityScope(type);

        mechanicalInspectionRecordDetailsPoDaoConfig = daoConfigMap.get(MechanicalInspectionRecordDetailsPoDao.class).clone();
        mechanicalInspectionRecordDetailsPoDaoConfig.initIdentityScope(type);

        mechanicalStructAssociateDaoConfig = daoConfigMap.get(MechanicalStructAssociateDao.class).clone();
        mechanicalStructAssociateDaoConfig.initIdentityScope(type);

        oftenBridgeCheckItemPoDaoConfig = daoConfigMap.get(OftenBridgeCheckItemPoDao.class).clone();
        oftenBridgeCheckItemPoDaoConfig.initIdentityScope(type);

        oftenClockRecordPoDaoConfig = daoConfigMap.get(OftenClockRecordPoDao.class).clone();
        oftenClockRecordPoDaoConfig.initIdentityScope(type);

        oftenDisRecordPoDaoConfig = daoConfigMap.get(OftenDisRecordPoDao.class).clone();
        oftenDisRecordPoDaoConfig.initIdentityScope(type);

        oftenPartPoDaoConfig = daoConfigMap.get(OftenPartPoDao.class).clone();
        oftenPartPoDaoConfig.initIdentityScope(type);

        oftenTaskPoDaoConfig = daoConfigMap.get(OftenTaskPoDao.class).clone();
        oftenTaskPoDaoConfig.initIdentityScope(type);

        oftenTaskStructurePoDaoConfig = daoConfigMap.get(OftenTaskStructurePoDao.class).clone();
        oftenTaskStructurePoDaoConfig.initIdentityScope(type);

        oftenTunnelCheckItemPoDaoConfig = daoConfigMap.get(OftenTunnelCheckItemPoDao.class).clone();
        oftenTunnelCheckItemPoDaoConfig.initIdentityScope(type);

        oftenTunnelConditionPoDaoConfig = daoConfigMap.get(OftenTunnelConditionPoDao.class).clone();
        oftenTunnelConditionPoDaoConfig.initIdentityScope(type);

        oftenTunnelConditionRecordPoDaoConfig = daoConfigMap.get(OftenTunnelConditionRecordPoDao.class).clone();
        oftenTunnelConditionRecordPoDaoConfig.initIdentityScope(type);

        pMechanicalCheckContentDaoConfig = daoConfigMap.get(PMechanicalCheckContentDao.class).clone();
        pMechanicalCheckContentDaoConfig.initIdentityScope(type);

        pMechanicalCheckContentAssociateDaoConfig = daoConfigMap.get(PMechanicalCheckContentAssociateDao.class).clone();
        pMechanicalCheckContentAssociateDaoConfig.initIdentityScope(type);

        pMechanicalCheckItemDaoConfig = daoConfigMap.get(PMechanicalCheckItemDao.class).clone();
        pMechanicalCheckItemDaoConfig.initIdentityScope(type);

        pMechanicalEquipmentDaoConfig = daoConfigMap.get(PMechanicalEquipmentDao.class).clone();
        pMechanicalEquipmentDaoConfig.initIdentityScope(type);

        pMechanicalParamDaoConfig = daoConfigMap.get(PMechanicalParamDao.class).clone();
        pMechanicalParamDaoConfig.initIdentityScope(type);

        patrolItemAndDisPoDaoConfig = daoConfigMap.get(PatrolItemAndDisPoDao.class).clone();
        patrolItemAndDisPoDaoConfig.initIdentityScope(type);

        patrolItemPoDaoConfig = daoConfigMap.get(PatrolItemPoDao.class).clone();
        patrolItemPoDaoConfig.initIdentityScope(type);

        patrolStatusPoDaoConfig = daoConfigMap.get(PatrolStatusPoDao.class).clone();
        patrolStatusPoDaoConfig.initIdentityScope(type);

        rDiseaseTenantDaoConfig = daoConfigMap.get(RDiseaseTenantDao.class).clone();
        rDiseaseTenantDaoConfig.initIdentityScope(type);

        signRecordPoDaoConfig = daoConfigMap.get(SignRecordPoDao.class).clone();
        signRecordPoDaoConfig.initIdentityScope(type);

        stakeNoPointDaoConfig = daoConfigMap.get(StakeNoPointDao.class).clone();
        stakeNoPointDaoConfig.initIdentityScope(type);

        // Last of the clone-and-scope pairs. A DAO added to the schema needs its own pair here,
        // plus its own field, construction line, registration and clearIdentityScope call.
        testPoDaoConfig = daoConfigMap.get(TestPoDao.class).clone();
        testPoDaoConfig.initIdentityScope(type);

        // Each DAO receives its already-scoped config and this session as owner. Construction has
        // to come after scoping, because the DAO takes its identity scope from the config when it
        // is built.
        attrRelationPoDao = new AttrRelationPoDao(attrRelationPoDaoConfig, this);
        attributePoDao = new AttributePoDao(attributePoDaoConfig, this);
        basicsCoordinationCollectionDao = new BasicsCoordinationCollectionDao(basicsCoordinationCollectionDaoConfig, this);
        basicsCoordinationCollectionAssociateDao = new BasicsCoordinationCollectionAssociateDao(basicsCoordinationCollectionAssociateDaoConfig, this);
        // Uses the two-argument constructor of BridgeAndPartRelationPoDao, which passes the config
        // and this session on to greenDAO's AbstractDao.
        bridgeAndPartRelationPoDao = new BridgeAndPartRelationPoDao(bridgeAndPartRelationPoDaoConfig, this);
        disAndPartRelationPoDao = new DisAndPartRelationPoDao(disAndPartRelationPoDaoConfig, this);
        disDegreePoDao = new DisDegreePoDao(disDegreePoDaoConfig, this);
        disSolutionPoDao = new DisSolutionPoDao(disSolutionPoDaoConfig, this);
        disTypePoDao = new DisTypePoDao(disTypePoDaoConfig, this);
        eleCheckContentDao = new EleCheckContentDao(eleCheckContentDaoConfig, this);
        eleCheckFrequencyDao = new EleCheckFrequencyDao(eleCheckFrequencyDaoConfig, this);
        eleCheckItemTreeDao = new EleCheckItemTreeDao(eleCheckItemTreeDaoConfig, this);
        eleCheckTypeDao = new EleCheckTypeDao(eleCheckTypeDaoConfig, this);
        eleEquipmentDao = new EleEquipmentDao(eleEquipmentDaoConfig, this);
        eleEquipmentTypeTreeDao = new EleEquipmentTypeTreeDao(eleEquipmentTypeTreeDaoConfig, this);
        eleStructDao = new EleStructDao(eleStructDaoConfig, this);
        mechanicalCheckPlanDao = new MechanicalCheckPlanDao(mechanicalCheckPlanDaoConfig, this);
        mechanicalCheckSignDao = new MechanicalCheckSignDao(mechanicalCheckSignDaoConfig, this);
        mechanicalCheckSignAssociateDao = new MechanicalCheckSignAssociateDao(mechanicalCheckSignAssociateDaoConfig, this);
        mechanicalCheckSignResultDao = new MechanicalCheckSignResultDao(mechanicalCheckSignResultDaoConfig, this);
        mechanicalEquipmentPoDao = new MechanicalEquipmentPoDao(mechanicalEquipmentPoDaoConfig, this);
        mechanicalFaultRecordDao = new MechanicalFaultRecordDao(mechanicalFaultRecordDaoConfig, this);
        mechanicalInspectionRecordDao = new MechanicalInspectionRecordDao(mechanicalInspectionRecordDaoConfig, this);
        mechanicalInspectionRecordDetailsPoDao = new MechanicalInspectionRecordDetailsPoDao(mechanicalInspectionRecordDetailsPoDaoConfig, this);
        mechanicalStructAssociateDao = new MechanicalStructAssociateDao(mechanicalStructAssociateDaoConfig, this);
        oftenBridgeCheckItemPoDao = new OftenBridgeCheckItemPoDao(oftenBridgeCheckItemPoDaoConfig, this);
        oftenClockRecordPoDao = new OftenClockRecordPoDao(oftenClockRecordPoDaoConfig, this);
        oftenDisRecordPoDao = new OftenDisRecordPoDao(oftenDisRecordPoDaoConfig, this);
        oftenPartPoDao = new OftenPartPoDao(oftenPartPoDaoConfig, this);
        oftenTaskPoDao = new OftenTaskPoDao(oftenTaskPoDaoConfig, this);
        oftenTaskStructurePoDao = new OftenTaskStructurePoDao(oftenTaskStructurePoDaoConfig, this);
        oftenTunnelCheckItemPoDao = new OftenTunnelCheckItemPoDao(oftenTunnelCheckItemPoDaoConfig, this);
        oftenTunnelConditionPoDao = new OftenTunnelConditionPoDao(oftenTunnelConditionPoDaoConfig, this);
        oftenTunnelConditionRecordPoDao = new OftenTunnelConditionRecordPoDao(oftenTunnelConditionRecordPoDaoConfig, this);
        pMechanicalCheckContentDao = new PMechanicalCheckContentDao(pMechanicalCheckContentDaoConfig, this);
        pMechanicalCheckContentAssociateDao = new PMechanicalCheckContentAssociateDao(pMechanicalCheckContentAssociateDaoConfig, this);
        pMechanicalCheckItemDao = new PMechanicalCheckItemDao(pMechanicalCheckItemDaoConfig, this);
        pMechanicalEquipmentDao = new PMechanicalEquipmentDao(pMechanicalEquipmentDaoConfig, this);
        pMechanicalParamDao = new PMechanicalParamDao(pMechanicalParamDaoConfig, this);
        patrolItemAndDisPoDao = new PatrolItemAndDisPoDao(patrolItemAndDisPoDaoConfig, this);
        patrolItemPoDao = new PatrolItemPoDao(patrolItemPoDaoConfig, this);
        patrolStatusPoDao = new PatrolStatusPoDao(patrolStatusPoDaoConfig, this);
        rDiseaseTenantDao = new RDiseaseTenantDao(rDiseaseTenantDaoConfig, this);
        signRecordPoDao = new SignRecordPoDao(signRecordPoDaoConfig, this);
        stakeNoPointDao = new StakeNoPointDao(stakeNoPointDaoConfig, this);
        testPoDao = new TestPoDao(testPoDaoConfig, this);

        // Maps each entity class to its DAO, so the session's generic calls that get only an
        // entity or its class can find the right DAO. Registration follows construction because
        // before that the DAO fields are still null.
        registerDao(AttrRelationPo.class, attrRelationPoDao);
        registerDao(AttributePo.class, attributePoDao);
        registerDao(BasicsCoordinationCollection.class, basicsCoordinationCollectionDao);
        registerDao(BasicsCoordinationCollectionAssociate.class, basicsCoordinationCollectionAssociateDao);
        // A BridgeAndPartRelationPo passed to a session-level call is routed to
        // bridgeAndPartRelationPoDao through this entry.
        registerDao(BridgeAndPartRelationPo.class, bridgeAndPartRelationPoDao);
        registerDao(DisAndPartRelationPo.class, disAndPartRelationPoDao);
        registerDao(DisDegreePo.class, disDegreePoDao);
        registerDao(DisSolutionPo.class, disSolutionPoDao);
        registerDao(DisTypePo.class, disTypePoDao);
        registerDao(EleCheckContent.class, eleCheckContentDao);
        registerDao(EleCheckFrequency.class, eleCheckFrequencyDao);
        registerDao(EleCheckItemTree.class, eleCheckItemTreeDao);
        registerDao(EleCheckType.class, eleCheckTypeDao);
        registerDao(EleEquipment.class, eleEquipmentDao);
        registerDao(EleEquipmentTypeTree.class, eleEquipmentTypeTreeDao);
        registerDao(EleStruct.class, eleStructDao);
        registerDao(MechanicalCheckPlan.class, mechanicalCheckPlanDao);
        registerDao(MechanicalCheckSign.class, mechanicalCheckSignDao);
        registerDao(MechanicalCheckSignAssociate.class, mechanicalCheckSignAssociateDao);
        registerDao(MechanicalCheckSignResult.class, mechanicalCheckSignResultDao);
        registerDao(MechanicalEquipmentPo.class, mechanicalEquipmentPoDao);
        registerDao(MechanicalFaultRecord.class, mechanicalFaultRecordDao);
        registerDao(MechanicalInspectionRecord.class, mechanicalInspectionRecordDao);
        registerDao(MechanicalInspectionRecordDetailsPo.class, mechanicalInspectionRecordDetailsPoDao);
        registerDao(MechanicalStructAssociate.class, mechanicalStructAssociateDao);
        registerDao(OftenBridgeCheckItemPo.class, oftenBridgeCheckItemPoDao);
        registerDao(OftenClockRecordPo.class, oftenClockRecordPoDao);
        registerDao(OftenDisRecordPo.class, oftenDisRecordPoDao);
        registerDao(OftenPartPo.class, oftenPartPoDao);
        registerDao(OftenTaskPo.class, oftenTaskPoDao);
        registerDao(OftenTaskStructurePo.class, oftenTaskStructurePoDao);
        registerDao(OftenTunnelCheckItemPo.class, oftenTunnelCheckItemPoDao);
        registerDao(OftenTunnelConditionPo.class, oftenTunnelConditionPoDao);
        registerDao(OftenTunnelConditionRecordPo.class, oftenTunnelConditionRecordPoDao);
        registerDao(PMechanicalCheckContent.class, pMechanicalCheckContentDao);
        registerDao(PMechanicalCheckContentAssociate.class, pMechanicalCheckContentAssociateDao);
        registerDao(PMechanicalCheckItem.class, pMechanicalCheckItemDao);
        registerDao(PMechanicalEquipment.class, pMechanicalEquipmentDao);
        registerDao(PMechanicalParam.class, pMechanicalParamDao);
        registerDao(PatrolItemAndDisPo.class, patrolItemAndDisPoDao);
        registerDao(PatrolItemPo.class, patrolItemPoDao);
        registerDao(PatrolStatusPo.class, patrolStatusPoDao);
        registerDao(RDiseaseTenant.class, rDiseaseTenantDao);
        registerDao(SignRecordPo.class, signRecordPoDao);
        registerDao(StakeNoPoint.class, stakeNoPointDao);
        registerDao(TestPo.class, testPoDao);
    }
    
    /**
     * Empties the identity scope of every DAO in this session, so later loads read rows from the
     * database again instead of returning cached objects. The configs, DAOs and registrations stay
     * in place.
     */
    public void clear() {
        // Objects already handed out are not changed; later loads simply stop returning them.
        attrRelationPoDaoConfig.clearIdentityScope();
        attributePoDaoConfig.clearIdentityScope();
        basicsCoordinationCollectionDaoConfig.clearIdentityScope();
        basicsCoordinationCollectionAssociateDaoConfig.clearIdentityScope();
        // With a Session scope, loading a BridgeAndPartRelationPo by an id after this call yields
        // a new object, distinct from any instance loaded before the clear.
        bridgeAndPartRelationPoDaoConfig.clearIdentityScope();
        disAndPartRelationPoDaoConfig.clearIdentityScope();
        disDegreePoDaoConfig.clearIdentityScope();
        disSolutionPoDaoConfig.clearIdentityScope();
        disTypePoDaoConfig.clearIdentityScope();
        eleCheckContentDaoConfig.clearIdentityScope();
        eleCheckFrequencyDaoConfig.clearIdentityScope();
        eleCheckItemTreeDaoConfig.clearIdentityScope();
        eleCheckTypeDaoConfig.clearIdentityScope();
        eleEquipmentDaoConfig.clearIdentityScope();
        eleEquipmentTypeTreeDaoConfig.clearIdentityScope();
        eleStructDaoConfig.clearIdentityScope();
        mechanicalCheckPlanDaoConfig.clearIdentityScope();
        mechanicalCheckSignDaoConfig.clearIdentityScope();
        mechanicalCheckSignAssociateDaoConfig.clearIdentityScope();
        mechanicalCheckSignResultDaoConfig.clearIdentityScope();
        mechanicalEquipmentPoDaoConfig.clearIdentityScope();
        mechanicalFaultRecordDaoConfig.clearIdentityScope();
        mechanicalInspectionRecordDaoConfig.clearIdentityScope();
        mechanicalInspectionRecordDetailsPoDaoConfig.clearIdentityScope();
        mechanicalStructAssociateDaoConfig.clearIdentityScope();
        oftenBridgeCheckItemPoDaoConfig.clearIdentityScope();
        oftenClockRecordPoDaoConfig.clearIdentityScope();
        oftenDisRecordPoDaoConfig.clearIdentityScope();
        oftenPartPoDaoConfig.clearIdentityScope();
        oftenTaskPoDaoConfig.clearIdentityScope();
        oftenTaskStructurePoDaoConfig.clearIdentityScope();
        oftenTunnelCheckItemPoDaoConfig.clearIdentityScope();
        oftenTunnelConditionPoDaoConfig.clearIdentityScope();
        oftenTunnelConditionRecordPoDaoConfig.clearIdentityScope();
        pMechanicalCheckContentDaoConfig.clearIdentityScope();
        pMechanicalCheckContentAssociateDaoConfig.clearIdentityScope();
        pMechanicalCheckItemDaoConfig.clearIdentityScope();
        pMechanicalEquipmentDaoConfig.clearIdentityScope();
        pMechanicalParamDaoConfig.clearIdentityScope();
        patrolItemAndDisPoDaoConfig.clearIdentityScope();
        patrolItemPoDaoConfig.clearIdentityScope();
        patrolStatusPoDaoConfig.clearIdentityScope();
        rDiseaseTenantDaoConfig.clearIdentityScope();
        signRecordPoDaoConfig.clearIdentityScope();
        stakeNoPointDaoConfig.clearIdentityScope();
        testPoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call. That DAO shares this session's identity scope, so
     * its loads join the session's cache for that entity type.
     */
    public AttrRelationPoDao getAttrRelationPoDao() {
        return attrRelationPoDao;
    }

    public AttributePoDao getAttributePoDao() {
        return attributePoDao;
    }

    public BasicsCoordinationCollectionDao getBasicsCoordinationCollectionDao() {
        return basicsCoordinationCollectionDao;
    }

    public BasicsCoordinationCollectionAssociateDao getBasicsCoordinationCollectionAssociateDao() {
        return basicsCoordinationCollectionAssociateDao;
    }

    /**
     * The returned DAO works on the table that BridgeAndPartRelationPoDao.createTable defines and
     * caches entities in this session's scope for that type.
     */
    public BridgeAndPartRelationPoDao getBridgeAndPartRelationPoDao() {
        return bridgeAndPartRelationPoDao;
    }

    public DisAndPartRelationPoDao getDisAndPartRelationPoDao() {
        return disAndPartRelationPoDao;
    }

    public DisDegreePoDao getDisDegreePoDao() {
        return disDegreePoDao;
    }

    public DisSolutionPoDao getDisSolutionPoDao() {
        return disSolutionPoDao;
    }

    public DisTypePoDao getDisTypePoDao() {
        return disTypePoDao;
    }

    public EleCheckContentDao getEleCheckContentDao() {
        return eleCheckContentDao;
    }

    public EleCheckFrequencyDao getEleCheckFrequencyDao() {
        return eleCheckFrequencyDao;
    }

    public EleCheckItemTreeDao getEleCheckItemTreeDao() {
        return eleCheckItemTreeDao;
    }

    public EleCheckTypeDao getEleCheckTypeDao() {
        return eleCheckTypeDao;
    }

    public EleEquipmentDao getEleEquipmentDao() {
        return eleEquipmentDao;
    }

    public EleEquipmentTypeTreeDao getEleEquipmentTypeTreeDao() {
        return eleEquipmentTypeTreeDao;
    }

    public EleStructDao getEleStructDao() {
        return eleStructDao;
    }

    public MechanicalCheckPlanDao getMechanicalCheckPlanDao() {
        return mechanicalCheckPlanDao;
    }

    public MechanicalCheckSignDao getMechanicalCheckSignDao() {
        return mechanicalCheckSignDao;
    }

    public MechanicalCheckSignAssociateDao getMechanicalCheckSignAssociateDao() {
        return mechanicalCheckSignAssociateDao;
    }

    public MechanicalCheckSignResultDao getMechanicalCheckSignResultDao() {
        return mechanicalCheckSignResultDao;
    }

    public MechanicalEquipmentPoDao getMechanicalEquipmentPoDao() {
        return mechanicalEquipmentPoDao;
    }

    public MechanicalFaultRecordDao getMechanicalFaultRecordDao() {
        return mechanicalFaultRecordDao;
    }

    public MechanicalInspectionRecordDao getMechanicalInspectionRecordDao() {
        return mechanicalInspectionRecordDao;
    }

    public MechanicalInspectionRecordDetailsPoDao getMechanicalInspectionRecordDetailsPoDao() {
        return mechanicalInspectionRecordDetailsPoDao;
    }

    public MechanicalStructAssociateDao getMechanicalStructAssociateDao() {
        return mechanicalStructAssociateDao;
    }

    public OftenBridgeCheckItemPoDao getOftenBridgeCheckItemPoDao() {
        return oftenBridgeCheckItemPoDao;
    }

    public OftenClockRecordPoDao getOftenClockRecordPoDao() {
        return oftenClockRecordPoDao;
    }

    public OftenDisRecordPoDao getOftenDisRecordPoDao() {
        return oftenDisRecordPoDao;
    }

    public OftenPartPoDao getOftenPartPoDao() {
        return oftenPartPoDao;
    }

    public OftenTaskPoDao getOftenTaskPoDao() {
        return oftenTaskPoDao;
    }

    public OftenTaskStructurePoDao getOftenTaskStructurePoDao() {
        return oftenTaskStructurePoDao;
    }

    public OftenTunnelCheckItemPoDao getOftenTunnelCheckItemPoDao() {
        return oftenTunnelCheckItemPoDao;
    }

    public OftenTunnelConditionPoDao getOftenTunnelConditionPoDao() {
        return oftenTunnelConditionPoDao;
    }

    public OftenTunnelConditionRecordPoDao getOftenTunnelConditionRecordPoDao() {
        return oftenTunnelConditionRecordPoDao;
    }

    public PMechanicalCheckContentDao getPMechanicalCheckContentDao() {
        return pMechanicalCheckContentDao;
    }

    public PMechanicalCheckContentAssociateDao getPMechanicalCheckContentAssociateDao() {
        return pMechanicalCheckContentAssociateDao;
    }

    public PMechanicalCheckItemDao getPMechanicalCheckItemDao() {
        return pMechanicalCheckItemDao;
    }

    public PMechanicalEquipmentDao getPMechanicalEquipmentDao() {
        return pMechanicalEquipmentDao;
    }

    public PMechanicalParamDao getPMechanicalParamDao() {
        return pMechanicalParamDao;
    }

    public PatrolItemAndDisPoDao getPatrolItemAndDisPoDao() {
        return patrolItemAndDisPoDao;
    }

    public PatrolItemPoDao getPatrolItemPoDao() {
        return patrolItemPoDao;
    }

    public PatrolStatusPoDao getPatrolStatusPoDao() {
        return patrolStatusPoDao;
    }

    public RDiseaseTenantDao getRDiseaseTenantDao() {
        return rDiseaseTenantDao;
    }

    public SignRecordPoDao getSignRecordPoDao() {
        return signRecordPoDao;
    }

    public StakeNoPointDao getStakeNoPointDao() {
        return stakeNoPointDao;
    }

    /**
     * Like every getter here, it does no lookup in daoConfigMap; the DAO was fixed when the
     * session was constructed.
     */
    public TestPoDao getTestPoDao() {
        return testPoDao;
    }

}
