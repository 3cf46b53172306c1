/*
 * Builds and holds one greenDAO data-access object for each persisted entity type, all tied to the
 * Database passed to the constructor. The constructor runs three passes in a fixed order. First it
 * clones each DAO's DaoConfig from the supplied map and gives the clone an identity scope of the
 * requested type. Next it builds each DAO on its prepared clone together with this session. Last
 * it registers each DAO under its entity class in the AbstractDaoSession base. A caller can reach
 * a DAO through its getter or through the base class's generic entity-class methods, and both
 * routes land on the same instance and the same cache. clear() empties every identity-scope cache
 * created here and leaves stored rows, DAOs and getters as they are.
 */
package com.calmemex.module_city_bridge.dao;

import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeDetailPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplateParamPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberTemplatePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeUpperpartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityRoutePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCitySectionPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictAreaPo;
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
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeComponentMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordAttributePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeUnitComponentPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeUnitPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcResultCityBridgeDiseaseScorePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcResultCityBridgeDiseaseScoreRecordPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcResultCityBridgeKdtScorePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcResultCityBridgePartScorePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcResultCityBridgeUnitScorePo;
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
import com.calmemex.module_city_bridge.mvp.model.po.TenantConcreteStrengthCurve;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of all DAOs for the individual identity scope. Entry point to GreenDAO.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the DaoConfig templates, one for each DAO field below. Each
     * carries the table metadata its DAO reads, plus the identity-scope cache set up in the
     * constructor. Because each field is final, Java requires it to be assigned in the
     * constructor. clear() reaches the caches only through these fields. So a new entity type
     * needs four things: its config cloned and scoped in the constructor, a line in clear(), a
     * matching DAO field, and a registration.
     */
    private final DaoConfig basicsCityBridgeDetailPoDaoConfig;
    private final DaoConfig basicsCityBridgeMemberPoDaoConfig;
    private final DaoConfig basicsCityBridgeMemberTemplateParamPoDaoConfig;
    private final DaoConfig basicsCityBridgeMemberTemplatePoDaoConfig;
    private final DaoConfig basicsCityBridgePoDaoConfig;
    private final DaoConfig basicsCityBridgeUpperpartPoDaoConfig;
    private final DaoConfig basicsCityRoutePoDaoConfig;
    private final DaoConfig basicsCitySectionPoDaoConfig;
    /**
     * The configs whose names begin with dict sit between the Basics ones and the Rc ones. This
     * grouping only mirrors the entity names. Every config goes through the same clone and scope
     * steps, and the session treats them all the same way.
     */
    private final DaoConfig dictAreaPoDaoConfig;
    private final DaoConfig dictRcBridgeTypeAssociatePoDaoConfig;
    private final DaoConfig dictRcCityBridgeDiseaseAssociatePoDaoConfig;
    private final DaoConfig dictRcCityBridgeDiseaseAttributePoDaoConfig;
    private final DaoConfig dictRcCityBridgeDiseasePoDaoConfig;
    private final DaoConfig dictRcCityBridgeDiseaseScalePoDaoConfig;
    private final DaoConfig dictRcCityBridgeEvaluationAssociatePoDaoConfig;
    private final DaoConfig dictRcCityBridgeEvaluationPoDaoConfig;
    private final DaoConfig dictRcCityBridgePartPoDaoConfig;
    private final DaoConfig dictRcCityBridgePartWeightPoDaoConfig;
    private final DaoConfig dictRcCityBridgeSubpartPoDaoConfig;
    private final DaoConfig dictRcCityBridgeSubpartPositionPoDaoConfig;
    /**
     * Each Rc config below is likewise a private copy for this session. Calling clearIdentityScope
     * on it in clear() never touches the template in daoConfigMap or the caches of another session
     * built from that map.
     */
    private final DaoConfig rcCityBridgeComponentMemberPoDaoConfig;
    private final DaoConfig rcCityBridgeEvaluationFilePoDaoConfig;
    private final DaoConfig rcCityBridgeEvaluationPoDaoConfig;
    private final DaoConfig rcCityBridgeRecordAttributePoDaoConfig;
    private final DaoConfig rcCityBridgeRecordFilePoDaoConfig;
    private final DaoConfig rcCityBridgeRecordPoDaoConfig;
    private final DaoConfig rcCityBridgeUnitComponentPoDaoConfig;
    private final DaoConfig rcCityBridgeUnitPoDaoConfig;
    /**
     * The RcResult configs serve the entities with Score in their names. clear() empties their
     * identity scopes together with all the others, so no group of cached objects outlives a
     * clear() while the rest are dropped.
     */
    private final DaoConfig rcResultCityBridgeDiseaseScorePoDaoConfig;
    private final DaoConfig rcResultCityBridgeDiseaseScoreRecordPoDaoConfig;
    private final DaoConfig rcResultCityBridgeKdtScorePoDaoConfig;
    private final DaoConfig rcResultCityBridgePartScorePoDaoConfig;
    private final DaoConfig rcResultCityBridgeUnitScorePoDaoConfig;
    /**
     * From this field on, the configs belong to entities imported from the model.po package, while
     * the ones above belong to model.newpo. Both groups go through the same session, the same
     * registry in the base class and the same clear(), so code does not need to know which package
     * an entity comes from.
     */
    private final DaoConfig attributeRecordPoDaoConfig;
    private final DaoConfig bridgeAttachmentPoDaoConfig;
    private final DaoConfig bridgePartAttachmentPoDaoConfig;
    private final DaoConfig calibrationReboundInstructionDaoConfig;
    private final DaoConfig disAndAttrRelationPoDaoConfig;
    private final DaoConfig disAndBearingRelationDaoConfig;
    private final DaoConfig disAndBridgeTypeRelationPoDaoConfig;
    private final DaoConfig disAndMaterialRelationPoDaoConfig;
    private final DaoConfig disAndPartRelationDaoConfig;
    private final DaoConfig disAttributePoDaoConfig;
    private final DaoConfig disLevelPoDaoConfig;
    private final DaoConfig disTypePoDaoConfig;
    private final DaoConfig rCDisRecordPoDaoConfig;
    /**
     * The Sp configs near the end follow the same pattern. Their entity class names carry no Po
     * suffix, and the config and DAO names follow the class names exactly, so a lookup by name
     * must match the class as written.
     */
    private final DaoConfig spBridgeCarbonizationDepthDaoConfig;
    private final DaoConfig spBridgeCarbonizationDepthDataDaoConfig;
    private final DaoConfig spBridgeCarbonizationDepthResultDaoConfig;
    private final DaoConfig spBridgeConcreteReboundDataDaoConfig;
    private final DaoConfig spBridgeConcreteStrengthDaoConfig;
    private final DaoConfig spBridgeConcreteStrengthResultDaoConfig;
    private final DaoConfig spBridgeFileDaoConfig;
    private final DaoConfig spBridgeGeometricLinearDaoConfig;
    private final DaoConfig spBridgeProtectiveThicknessDaoConfig;
    private final DaoConfig spBridgeProtectiveThicknessDataDaoConfig;
    private final DaoConfig spBridgeProtectiveThicknessResultDaoConfig;
    private final DaoConfig spGeometricLinearLevelDataDaoConfig;
    private final DaoConfig spGeometricLinearTotalStationDataDaoConfig;
    private final DaoConfig tenantConcreteStrengthCurveDaoConfig;

    /**
     * These are the DAOs themselves, each built on the matching config field above and registered
     * with the base session. Each field is final and set once, so its getter returns the same
     * instance for the whole life of the session, and a cache seen through the getter is the same
     * one the generic entity methods use.
     */
    private final BasicsCityBridgeDetailPoDao basicsCityBridgeDetailPoDao;
    private final BasicsCityBridgeMemberPoDao basicsCityBridgeMemberPoDao;
    private final BasicsCityBridgeMemberTemplateParamPoDao basicsCityBridgeMemberTemplateParamPoDao;
    private final BasicsCityBridgeMemberTemplatePoDao basicsCityBridgeMemberTemplatePoDao;
    private final BasicsCityBridgePoDao basicsCityBridgePoDao;
    private final BasicsCityBridgeUpperpartPoDao basicsCityBridgeUpperpartPoDao;
    private final BasicsCityRoutePoDao basicsCityRoutePoDao;
    private final BasicsCitySectionPoDao basicsCitySectionPoDao;
    private final DictAreaPoDao dictAreaPoDao;
    private final DictRcBridgeTypeAssociatePoDao dictRcBridgeTypeAssociatePoDao;
    private final DictRcCityBridgeDiseaseAssociatePoDao dictRcCityBridgeDiseaseAssociatePoDao;
    private final DictRcCityBridgeDiseaseAttributePoDao dictRcCityBridgeDiseaseAttributePoDao;
    private final DictRcCityBridgeDiseasePoDao dictRcCityBridgeDiseasePoDao;
    private final DictRcCityBridgeDiseaseScalePoDao dictRcCityBridgeDiseaseScalePoDao;
    private final DictRcCityBridgeEvaluationAssociatePoDao dictRcCityBridgeEvaluationAssociatePoDao;
    private final DictRcCityBridgeEvaluationPoDao dictRcCityBridgeEvaluationPoDao;
    private final DictRcCityBridgePartPoDao dictRcCityBridgePartPoDao;
    private final DictRcCityBridgePartWeightPoDao dictRcCityBridgePartWeightPoDao;
    private final DictRcCityBridgeSubpartPoDao dictRcCityBridgeSubpartPoDao;
    private final DictRcCityBridgeSubpartPositionPoDao dictRcCityBridgeSubpartPositionPoDao;
    private final RcCityBridgeComponentMemberPoDao rcCityBridgeComponentMemberPoDao;
    private final RcCityBridgeEvaluationFilePoDao rcCityBridgeEvaluationFilePoDao;
    private final RcCityBridgeEvaluationPoDao rcCityBridgeEvaluationPoDao;
    private final RcCityBridgeRecordAttributePoDao rcCityBridgeRecordAttributePoDao;
    private final RcCityBridgeRecordFilePoDao rcCityBridgeRecordFilePoDao;
    private final RcCityBridgeRecordPoDao rcCityBridgeRecordPoDao;
    private final RcCityBridgeUnitComponentPoDao rcCityBridgeUnitComponentPoDao;
    private final RcCityBridgeUnitPoDao rcCityBridgeUnitPoDao;
    private final RcResultCityBridgeDiseaseScorePoDao rcResultCityBridgeDiseaseScorePoDao;
    private final RcResultCityBridgeDiseaseScoreRecordPoDao rcResultCityBridgeDiseaseScoreRecordPoDao;
    private final RcResultCityBridgeKdtScorePoDao rcResultCityBridgeKdtScorePoDao;
    private final RcResultCityBridgePartScorePoDao rcResultCityBridgePartScorePoDao;
    private final RcResultCityBridgeUnitScorePoDao rcResultCityBridgeUnitScorePoDao;
    private final AttributeRecordPoDao attributeRecordPoDao;
    private final BridgeAttachmentPoDao bridgeAttachmentPoDao;
    private final BridgePartAttachmentPoDao bridgePartAttachmentPoDao;
    private final CalibrationReboundInstructionDao calibrationReboundInstructionDao;
    private final DisAndAttrRelationPoDao disAndAttrRelationPoDao;
    private final DisAndBearingRelationDao disAndBearingRelationDao;
    private final DisAndBridgeTypeRelationPoDao disAndBridgeTypeRelationPoDao;
    private final DisAndMaterialRelationPoDao disAndMaterialRelationPoDao;
    private final DisAndPartRelationDao disAndPartRelationDao;
    private final DisAttributePoDao disAttributePoDao;
    private final DisLevelPoDao disLevelPoDao;
    private final DisTypePoDao disTypePoDao;
    /**
     * The field name is the class name RCDisRecordPoDao with only its first letter lowered to
     * rCDisRecordPoDao. The getter below keeps the class spelling as getRCDisRecordPoDao.
     */
    private final RCDisRecordPoDao rCDisRecordPoDao;
    private final SpBridgeCarbonizationDepthDao spBridgeCarbonizationDepthDao;
    private final SpBridgeCarbonizationDepthDataDao spBridgeCarbonizationDepthDataDao;
    private final SpBridgeCarbonizationDepthResultDao spBridgeCarbonizationDepthResultDao;
    private final SpBridgeConcreteReboundDataDao spBridgeConcreteReboundDataDao;
    private final SpBridgeConcreteStrengthDao spBridgeConcreteStrengthDao;
    private final SpBridgeConcreteStrengthResultDao spBridgeConcreteStrengthResultDao;
    private final SpBridgeFileDao spBridgeFileDao;
    private final SpBridgeGeometricLinearDao spBridgeGeometricLinearDao;
    private final SpBridgeProtectiveThicknessDao spBridgeProtectiveThicknessDao;
    private final SpBridgeProtectiveThicknessDataDao spBridgeProtectiveThicknessDataDao;
    private final SpBridgeProtectiveThicknessResultDao spBridgeProtectiveThicknessResultDao;
    private final SpGeometricLinearLevelDataDao spGeometricLinearLevelDataDao;
    private final SpGeometricLinearTotalStationDataDao spGeometricLinearTotalStationDataDao;
    private final TenantConcreteStrengthCurveDao tenantConcreteStrengthCurveDao;

    /**
     * daoConfigMap must hold an entry for every DAO class looked up below. A missing entry makes
     * Map.get return null, and the clone() that follows then throws NullPointerException, so no
     * session is returned. The type argument decides caching for every DAO at once. With
     * IdentityScopeType.None a DAO keeps no cache. With IdentityScopeType.Session each DAO gets
     * its own cache of loaded entities keyed by primary key, so repeated loads of one key return
     * one object until that cache is cleared.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires this call first. It stores the Database in AbstractDaoSession, where the
        // base class's transaction helpers, such as runInTx and callInTx, and getDatabase() use
        // it.
        super(db);

        // clone() gives this session its own DaoConfig object. initIdentityScope on the next line
        // then attaches the cache to the copy and leaves the template in daoConfigMap unchanged.
        // Two sessions built from the same map therefore each get a separate cache and never hand
        // each other's entity objects back.
        basicsCityBridgeDetailPoDaoConfig = daoConfigMap.get(BasicsCityBridgeDetailPoDao.class).clone();
        // The scope is set before the DAO is constructed below, because a greenDAO DAO takes the
        // identity scope from its config when it is built. Setting the scope after construction
        // would leave that DAO without the cache.
        basicsCityBridgeDetailPoDaoConfig.initIdentityScope(type);

        // For a Session type, greenDAO picks the kind of cache from the key. A config whose
        // primary key is numeric gets the long-keyed identity scope, and any other key type gets
        // the object-keyed one. The code here passes the same type for every entity and lets each
        // config make that choice.
        basicsCityBridgeMemberPoDaoConfig = daoConfigMap.get(BasicsCityBridgeMemberPoDao.class).clone();
        basicsCityBridgeMemberPoDaoConfig.initIdentityScope(type);

        basicsCityBridgeMemberTemplateParamPoDaoConfig = daoConfigMap.get(BasicsCityBridgeMemberTemplateParamPoDao.class).clone();
        basicsCityBridgeMemberTemplateParamPoDaoConfig.initIdentityScope(type);

        basicsCityBridgeMemberTemplatePoDaoConfig = daoConfigMap.get(BasicsCityBridgeMemberTemplatePoDao.class).clone();
        basicsCityBridgeMemberTemplatePoDaoConfig.initIdentityScope(type);

        // Worked example with IdentityScopeType.Session: loading key 5 through
        // basicsCityBridgePoDao twice returns object A both times, because the second load is
        // answered from this config's cache. After clear(), a third load of key 5 reads the row
        // again and returns a new object B, so changes made to A are no longer what a load
        // returns.
        basicsCityBridgePoDaoConfig = daoConfigMap.get(BasicsCityBridgePoDao.class).clone();
        basicsCityBridgePoDaoConfig.initIdentityScope(type);

        basicsCityBridgeUpperpartPoDaoConfig = daoConfigMap.get(BasicsCityBridgeUpperpartPoDao.class).clone();
        basicsCityBridgeUpperpartPoDaoConfig.initIdentityScope(type);

        basicsCityRoutePoDaoConfig = daoConfigMap.get(BasicsCityRoutePoDao.class).clone();
        basicsCityRoutePoDaoConfig.initIdentityScope(type);

        basicsCitySectionPoDaoConfig = daoConfigMap.get(BasicsCitySectionPoDao.class).clone();
        basicsCitySectionPoDaoConfig.initIdentityScope(type);

        // The same type value goes to every config, so all DAOs of one session share a single
        // caching policy. A session that mixed cached and uncached DAOs would need different
        // arguments per config here.
        dictAreaPoDaoConfig = daoConfigMap.get(DictAreaPoDao.class).clone();
        dictAreaPoDaoConfig.initIdentityScope(type);

        dictRcBridgeTypeAssociatePoDaoConfig = daoConfigMap.get(DictRcBridgeTypeAssociatePoDao.class).clone();
        dictRcBridgeTypeAssociatePoDaoConfig.initIdentityScope(type);

        dictRcCityBridgeDiseaseAssociatePoDaoConfig = daoConfigMap.get(DictRcCityBridgeDiseaseAssociatePoDao.class).clone();
        dictRcCityBridgeDiseaseAssociatePoDaoConfig.initIdentityScope(type);

        dictRcCityBridgeDiseaseAttributePoDaoConfig = daoConfigMap.get(DictRcCityBridgeDiseaseAttributePoDao.class).clone();
        dictRcCityBridgeDiseaseAttributePoDaoConfig.initIdentityScope(type);

        dictRcCityBridgeDiseasePoDaoConfig = daoConfigMap.get(DictRcCityBridgeDiseasePoDao.class).clone();
        dictRcCityBridgeDiseasePoDaoConfig.initIdentityScope(type);

        dictRcCityBridgeDiseaseScalePoDaoConfig = daoConfigMap.get(DictRcCityBridgeDiseaseScalePoDao.class).clone();
        dictRcCityBridgeDiseaseScalePoDaoConfig.initIdentityScope(type);

        dictRcCityBridgeEvaluationAssociatePoDaoConfig = daoConfigMap.get(DictRcCityBridgeEvaluationAssociatePoDao.class).clone();
        dictRcCityBridgeEvaluationAssociatePoDaoConfig.initIdentityScope(type);

        dictRcCityBridgeEvaluationPoDaoConfig = daoConfigMap.get(DictRcCityBridgeEvaluationPoDao.class).clone();
        dictRcCityBridgeEvaluationPoDaoConfig.initIdentityScope(type);

        dictRcCityBridgePartPoDaoConfig = daoConfigMap.get(DictRcCityBridgePartPoDao.class).clone();
        dictRcCityBridgePartPoDaoConfig.initIdentityScope(type);

        dictRcCityBridgePartWeightPoDaoConfig = daoConfigMap.get(DictRcCityBridgePartWeightPoDao.class).clone();
        dictRcCityBridgePartWeightPoDaoConfig.initIdentityScope(type);

        dictRcCityBridgeSubpartPoDaoConfig = daoConfigMap.get(DictRcCityBridgeSubpartPoDao.class).clone();
        dictRcCityBridgeSubpartPoDaoConfig.initIdentityScope(type);

        dictRcCityBridgeSubpartPositionPoDaoConfig = daoConfigMap.get(DictRcCityBridgeSubpartPositionPoDao.class).clone();
        dictRcCityBridgeSubpartPositionPoDaoConfig.initIdentityScope(type);

        // Each config gets its own scope object, even when entities refer to one another. A cached
        // RcCityBridgeUnitPo and a cached RcCityBridgeRecordPo with equal keys live in separate
        // caches and are never confused.
        rcCityBridgeComponentMemberPoDaoConfig = daoConfigMap.get(RcCityBridgeComponentMemberPoDao.class).clone();
        rcCityBridgeComponentMemberPoDaoConfig.initIdentityScope(type);

        rcCityBridgeEvaluationFilePoDaoConfig = daoConfigMap.get(RcCityBridgeEvaluationFilePoDao.class).clone();
        rcCityBridgeEvaluationFilePoDaoConfig.initIdentityScope(type);

        rcCityBridgeEvaluationPoDaoConfig = daoConfigMap.get(RcCityBridgeEvaluationPoDao.class).clone();
        rcCityBridgeEvaluationPoDaoConfig.initIdentityScope(type);

        rcCityBridgeRecordAttributePoDaoConfig = daoConfigMap.get(RcCityBridgeRecordAttributePoDao.class).clone();
        rcCityBridgeRecordAttributePoDaoConfig.initIdentityScope(type);

        rcCityBridgeRecordFilePoDaoConfig = daoConfigMap.get(RcCityBridgeRecordFilePoDao.class).clone();
        rcCityBridgeRecordFilePoDaoConfig.initIdentityScope(type);

        rcCityBridgeRecordPoDaoConfig = daoConfigMap.get(RcCityBridgeRecordPoDao.class).clone();
        rcCityBridgeRecordPoDaoConfig.initIdentityScope(type);

        rcCityBridgeUnitComponentPoDaoConfig = daoConfigMap.get(RcCityBridgeUnitComponentPoDao.class).clone();
        rcCityBridgeUnitComponentPoDaoConfig.initIdentityScope(type);

        rcCityBridgeUnitPoDaoConfig = daoConfigMap.get(RcCityBridgeUnitPoDao.class).clone();
        rcCityBridgeUnitPoDaoConfig.initIdentityScope(type);

        rcResultCityBridgeDiseaseScorePoDaoConfig = daoConfigMap.get(RcResultCityBridgeDiseaseScorePoDao.class).clone();
        rcResultCityBridgeDiseaseScorePoDaoConfig.initIdentityScope(type);

        rcResultCityBridgeDiseaseScoreRecordPoDaoConfig = daoConfigMap.get(RcResultCityBridgeDiseaseScoreRecordPoDao.class).clone();
        rcResultCityBridgeDiseaseScoreRecordPoDaoConfig.initIdentityScope(type);

        rcResultCityBridgeKdtScorePoDaoConfig = daoConfigMap.get(RcResultCityBridgeKdtScorePoDao.class).clone();
        rcResultCityBridgeKdtScorePoDaoConfig.initIdentityScope(type);

        rcResultCityBridgePartScorePoDaoConfig = daoConfigMap.get(RcResultCityBridgePartScorePoDao.class).clone();
        rcResultCityBridgePartScorePoDaoConfig.initIdentityScope(type);

        rcResultCityBridgeUnitScorePoDaoConfig = daoConfigMap.get(RcResultCityBridgeUnitScorePoDao.class).clone();
        rcResultCityBridgeUnitScorePoDaoConfig.initIdentityScope(type);

        // If a later map entry is missing, the exception is thrown only after every config above
        // has already been cloned. The exception leaves the constructor, so no DaoSession is
        // returned, and the partly filled fields can never be reached.
        attributeRecordPoDaoConfig = daoConfigMap.get(AttributeRecordPoDao.class).clone();
        attributeRecordPoDaoConfig.initIdentityScope(type);

        bridgeAttachmentPoDaoConfig = daoConfigMap.get(BridgeAttachmentPoDao.class).clone();
        bridgeAttachmentPoDaoConfig.initIdentityScope(type);

        bridgePartAttachmentPoDaoConfig = daoConfigMap.get(BridgePartAttachmentPoDao.class).clone();
        bridgePartAttachmentPoDaoConfig.initIdentityScope(type);

        // daoConfigMap is keyed by DAO class, not by entity class. So
        // CalibrationReboundInstructionDao.class is the lookup key here, even though the entity it
        // serves is CalibrationReboundInstruction.
        calibrationReboundInstructionDaoConfig = daoConfigMap.get(CalibrationReboundInstructionDao.class).clone();
        calibrationReboundInstructionDaoConfig.initIdentityScope(type);

        disAndAttrRelationPoDaoConfig = daoConfigMap.get(DisAndAttrRelationPoDao.class).clone();
        disAndAttrRelationPoDaoConfig.initIdentityScope(type);

        disAndBearingRelationDaoConfig = daoConfigMap.get(DisAndBearingRelationDao.class).clone();
        disAndBearingRelationDaoConfig.initIdentityScope(type);

        disAndBridgeTypeRelationPoDaoConfig = daoConfigMap.get(DisAndBridgeTypeRelationPoDao.class).clone();
        disAndBridgeTypeRelationPoDaoConfig.initIdentityScope(type);

        disAndMaterialRelationPoDaoConfig = daoConfigMap.get(DisAndMaterialRelationPoDao.class).clone();
        disAndMaterialRelationPoDaoConfig.initIdentityScope(type);

        disAndPartRelationDaoConfig = daoConfigMap.get(DisAndPartRelationDao.class).clone();
        disAndPartRelationDaoConfig.initIdentityScope(type);

        disAttributePoDaoConfig = daoConfigMap.get(DisAttributePoDao.class).clone();
        disAttributePoDaoConfig.initIdentityScope(type);

        disLevelPoDaoConfig = daoConfigMap.get(DisLevelPoDao.class).clone();
        disLevelPoDaoConfig.initIdentityScope(type);

        disTypePoDaoConfig = daoConfigMap.get(DisTypePoDao.class).clone();
        disTypePoDaoConfig.initIdentityScope(type);

        // The lookup key is the DAO class RCDisRecordPoDao.class, spelled exactly as declared. A
        // key written with other capitals would be a different class and would not be found.
        rCDisRecordPoDaoConfig = daoConfigMap.get(RCDisRecordPoDao.class).clone();
        rCDisRecordPoDaoConfig.initIdentityScope(type);

        spBridgeCarbonizationDepthDaoConfig = daoConfigMap.get(SpBridgeCarbonizationDepthDao.class).clone();
        spBridgeCarbonizationDepthDaoConfig.initIdentityScope(type);

        spBridgeCarbonizationDepthDataDaoConfig = daoConfigMap.get(SpBridgeCarbonizationDepthDataDao.class).clone();
        spBridgeCarbonizationDepthDataDaoConfig.initIdentityScope(type);

        spBridgeCarbonizationDepthResultDaoConfig = daoConfigMap.get(SpBridgeCarbonizationDepthResultDao.class).clone();
        spBridgeCarbonizationDepthResultDaoConfig.initIdentityScope(type);

        spBridgeConcreteReboundDataDaoConfig = daoConfigMap.get(SpBridgeConcreteReboundDataDao.class).clone();
        spBridgeConcreteReboundDataDaoConfig.initIdentityScope(type);

        spBridgeConcreteStrengthDaoConfig = daoConfigMap.get(SpBridgeConcreteStrengthDao.class).clone();
        spBridgeConcreteStrengthDaoConfig.initIdentityScope(type);

        spBridgeConcreteStrengthResultDaoConfig = daoConfigMap.get(SpBridgeConcreteStrengthResultDao.class).clone();
        spBridgeConcreteStrengthResultDaoConfig.initIdentityScope(type);

        spBridgeFileDaoConfig = daoConfigMap.get(SpBridgeFileDao.class).clone();
        spBridgeFileDaoConfig.initIdentityScope(type);

        spBridgeGeometricLinearDaoConfig = daoConfigMap.get(SpBridgeGeometricLinearDao.class).clone();
        spBridgeGeometricLinearDaoConfig.initIdentityScope(type);

        spBridgeProtectiveThicknessDaoConfig = daoConfigMap.get(SpBridgeProtectiveThicknessDao.class).clone();
        spBridgeProtectiveThicknessDaoConfig.initIdentityScope(type);

        spBridgeProtectiveThicknessDataDaoConfig = daoConfigMap.get(SpBridgeProtectiveThicknessDataDao.class).clone();
        spBridgeProtectiveThicknessDataDaoConfig.initIdentityScope(type);

        spBridgeProtectiveThicknessResultDaoConfig = daoConfigMap.get(SpBridgeProtectiveThicknessResultDao.class).clone();
        spBridgeProtectiveThicknessResultDaoConfig.initIdentityScope(type);

        spGeometricLinearLevelDataDaoConfig = daoConfigMap.get(SpGeometricLinearLevelDataDao.class).clone();
        spGeometricLinearLevelDataDaoConfig.initIdentityScope(type);

        spGeometricLinearTotalStationDataDaoConfig = daoConfigMap.get(SpGeometricLinearTotalStationDataDao.class).clone();
        spGeometricLinearTotalStationDataDaoConfig.initIdentityScope(type);

        // The last config is scoped before any DAO exists, so the construction block below finds
        // every config fully prepared.
        tenantConcreteStrengthCurveDaoConfig = daoConfigMap.get(TenantConcreteStrengthCurveDao.class).clone();
        tenantConcreteStrengthCurveDaoConfig.initIdentityScope(type);

        // Each DAO receives the cloned and scoped config from above plus this session. Passing
        // this before the constructor has finished means any DAO that reached back into the
        // session while being built would find the DAOs later in this list still null.
        basicsCityBridgeDetailPoDao = new BasicsCityBridgeDetailPoDao(basicsCityBridgeDetailPoDaoConfig, this);
        basicsCityBridgeMemberPoDao = new BasicsCityBridgeMemberPoDao(basicsCityBridgeMemberPoDaoConfig, this);
        basicsCityBridgeMemberTemplateParamPoDao = new BasicsCityBridgeMemberTemplateParamPoDao(basicsCityBridgeMemberTemplateParamPoDaoConfig, this);
        basicsCityBridgeMemberTemplatePoDao = new BasicsCityBridgeMemberTemplatePoDao(basicsCityBridgeMemberTemplatePoDaoConfig, this);
        basicsCityBridgePoDao = new BasicsCityBridgePoDao(basicsCityBridgePoDaoConfig, this);
        basicsCityBridgeUpperpartPoDao = new BasicsCityBridgeUpperpartPoDao(basicsCityBridgeUpperpartPoDaoConfig, this);
        basicsCityRoutePoDao = new BasicsCityRoutePoDao(basicsCityRoutePoDaoConfig, this);
        basicsCitySectionPoDao = new BasicsCitySectionPoDao(basicsCitySectionPoDaoConfig, this);
        dictAreaPoDao = new DictAreaPoDao(dictAreaPoDaoConfig, this);
        dictRcBridgeTypeAssociatePoDao = new DictRcBridgeTypeAssociatePoDao(dictRcBridgeTypeAssociatePoDaoConfig, this);
        dictRcCityBridgeDiseaseAssociatePoDao = new DictRcCityBridgeDiseaseAssociatePoDao(dictRcCityBridgeDiseaseAssociatePoDaoConfig, this);
        dictRcCityBridgeDiseaseAttributePoDao = new DictRcCityBridgeDiseaseAttributePoDao(dictRcCityBridgeDiseaseAttributePoDaoConfig, this);
        dictRcCityBridgeDiseasePoDao = new DictRcCityBridgeDiseasePoDao(dictRcCityBridgeDiseasePoDaoConfig, this);
        dictRcCityBridgeDiseaseScalePoDao = new DictRcCityBridgeDiseaseScalePoDao(dictRcCityBridgeDiseaseScalePoDaoConfig, this);
        dictRcCityBridgeEvaluationAssociatePoDao = new DictRcCityBridgeEvaluationAssociatePoDao(dictRcCityBridgeEvaluationAssociatePoDaoConfig, this);
        dictRcCityBridgeEvaluationPoDao = new DictRcCityBridgeEvaluationPoDao(dictRcCityBridgeEvaluationPoDaoConfig, this);
        dictRcCityBridgePartPoDao = new DictRcCityBridgePartPoDao(dictRcCityBridgePartPoDaoConfig, this);
        dictRcCityBridgePartWeightPoDao = new DictRcCityBridgePartWeightPoDao(dictRcCityBridgePartWeightPoDaoConfig, this);
        dictRcCityBridgeSubpartPoDao = new DictRcCityBridgeSubpartPoDao(dictRcCityBridgeSubpartPoDaoConfig, this);
        dictRcCityBridgeSubpartPositionPoDao = new DictRcCityBridgeSubpartPositionPoDao(dictRcCityBridgeSubpartPositionPoDaoConfig, this);
        rcCityBridgeComponentMemberPoDao = new RcCityBridgeComponentMemberPoDao(rcCityBridgeComponentMemberPoDaoConfig, this);
        rcCityBridgeEvaluationFilePoDao = new RcCityBridgeEvaluationFilePoDao(rcCityBridgeEvaluationFilePoDaoConfig, this);
        rcCityBridgeEvaluationPoDao = new RcCityBridgeEvaluationPoDao(rcCityBridgeEvaluationPoDaoConfig, this);
        rcCityBridgeRecordAttributePoDao = new RcCityBridgeRecordAttributePoDao(rcCityBridgeRecordAttributePoDaoConfig, this);
        rcCityBridgeRecordFilePoDao = new RcCityBridgeRecordFilePoDao(rcCityBridgeRecordFilePoDaoConfig, this);
        rcCityBridgeRecordPoDao = new RcCityBridgeRecordPoDao(rcCityBridgeRecordPoDaoConfig, this);
        rcCityBridgeUnitComponentPoDao = new RcCityBridgeUnitComponentPoDao(rcCityBridgeUnitComponentPoDaoConfig, this);
        // Each DAO is paired with exactly one config object, and no config is handed to two DAOs.
        // As a result, each cache belongs to one DAO and one entity type.
        rcCityBridgeUnitPoDao = new RcCityBridgeUnitPoDao(rcCityBridgeUnitPoDaoConfig, this);
        rcResultCityBridgeDiseaseScorePoDao = new RcResultCityBridgeDiseaseScorePoDao(rcResultCityBridgeDiseaseScorePoDaoConfig, this);
        rcResultCityBridgeDiseaseScoreRecordPoDao = new RcResultCityBridgeDiseaseScoreRecordPoDao(rcResultCityBridgeDiseaseScoreRecordPoDaoConfig, this);
        rcResultCityBridgeKdtScorePoDao = new RcResultCityBridgeKdtScorePoDao(rcResultCityBridgeKdtScorePoDaoConfig, this);
        rcResultCityBridgePartScorePoDao = new RcResultCityBridgePartScorePoDao(rcResultCityBridgePartScorePoDaoConfig, this);
        rcResultCityBridgeUnitScorePoDao = new RcResultCityBridgeUnitScorePoDao(rcResultCityBridgeUnitScorePoDaoConfig, this);
        attributeRecordPoDao = new AttributeRecordPoDao(attributeRecordPoDaoConfig, this);
        bridgeAttachmentPoDao = new BridgeAttachmentPoDao(bridgeAttachmentPoDaoConfig, this);
        bridgePartAttachmentPoDao = new BridgePartAttachmentPoDao(bridgePartAttachmentPoDaoConfig, this);
        calibrationReboundInstructionDao = new CalibrationReboundInstructionDao(calibrationReboundInstructionDaoConfig, this);
        disAndAttrRelationPoDao = new DisAndAttrRelationPoDao(disAndAttrRelationPoDaoConfig, this);
        disAndBearingRelationDao = new DisAndBearingRelationDao(disAndBearingRelationDaoConfig, this);
        disAndBridgeTypeRelationPoDao = new DisAndBridgeTypeRelationPoDao(disAndBridgeTypeRelationPoDaoConfig, this);
        disAndMaterialRelationPoDao = new DisAndMaterialRelationPoDao(disAndMaterialRelationPoDaoConfig, this);
        disAndPartRelationDao = new DisAndPartRelationDao(disAndPartRelationDaoConfig, this);
        disAttributePoDao = new DisAttributePoDao(disAttributePoDaoConfig, this);
        disLevelPoDao = new DisLevelPoDao(disLevelPoDaoConfig, this);
        disTypePoDao = new DisTypePoDao(disTypePoDaoConfig, this);
        rCDisRecordPoDao = new RCDisRecordPoDao(rCDisRecordPoDaoConfig, this);
        spBridgeCarbonizationDepthDao = new SpBridgeCarbonizationDepthDao(spBridgeCarbonizationDepthDaoConfig, this);
        spBridgeCarbonizationDepthDataDao = new SpBridgeCarbonizationDepthDataDao(spBridgeCarbonizationDepthDataDaoConfig, this);
        spBridgeCarbonizationDepthResultDao = new SpBridgeCarbonizationDepthResultDao(spBridgeCarbonizationDepthResultDaoConfig, this);
        spBridgeConcreteReboundDataDao = new SpBridgeConcreteReboundDataDao(spBridgeConcreteReboundDataDaoConfig, this);
        spBridgeConcreteStrengthDao = new SpBridgeConcreteStrengthDao(spBridgeConcreteStrengthDaoConfig, this);
        spBridgeConcreteStrengthResultDao = new SpBridgeConcreteStrengthResultDao(spBridgeConcreteStrengthResultDaoConfig, this);
        spBridgeFileDao = new SpBridgeFileDao(spBridgeFileDaoConfig, this);
        spBridgeGeometricLinearDao = new SpBridgeGeometricLinearDao(spBridgeGeometricLinearDaoConfig, this);
        spBridgeProtectiveThicknessDao = new SpBridgeProtectiveThicknessDao(spBridgeProtectiveThicknessDaoConfig, this);
        spBridgeProtectiveThicknessDataDao = new SpBridgeProtectiveThicknessDataDao(spBridgeProtectiveThicknessDataDaoConfig, this);
        spBridgeProtectiveThicknessResultDao = new SpBridgeProtectiveThicknessResultDao(spBridgeProtectiveThicknessResultDaoConfig, this);
        spGeometricLinearLevelDataDao = new SpGeometricLinearLevelDataDao(spGeometricLinearLevelDataDaoConfig, this);
        spGeometricLinearTotalStationDataDao = new SpGeometricLinearTotalStationDataDao(spGeometricLinearTotalStationDataDaoConfig, this);
        // After this line every DAO field is set. From here on any DAO can reach a sibling through
        // this session's getters; before it, some of those getters would still return null.
        tenantConcreteStrengthCurveDao = new TenantConcreteStrengthCurveDao(tenantConcreteStrengthCurveDaoConfig, this);

        // registerDao maps an entity class to its DAO inside AbstractDaoSession. The base class's
        // generic insert, update, delete, load and queryBuilder methods find a DAO by the entity's
        // class through this map. An entity class left out here would still work through its
        // getter but not through those generic methods.
        registerDao(BasicsCityBridgeDetailPo.class, basicsCityBridgeDetailPoDao);
        registerDao(BasicsCityBridgeMemberPo.class, basicsCityBridgeMemberPoDao);
        registerDao(BasicsCityBridgeMemberTemplateParamPo.class, basicsCityBridgeMemberTemplateParamPoDao);
        registerDao(BasicsCityBridgeMemberTemplatePo.class, basicsCityBridgeMemberTemplatePoDao);
        registerDao(BasicsCityBridgePo.class, basicsCityBridgePoDao);
        registerDao(BasicsCityBridgeUpperpartPo.class, basicsCityBridgeUpperpartPoDao);
        registerDao(BasicsCityRoutePo.class, basicsCityRoutePoDao);
        registerDao(BasicsCitySectionPo.class, basicsCitySectionPoDao);
        registerDao(DictAreaPo.class, dictAreaPoDao);
        registerDao(DictRcBridgeTypeAssociatePo.class, dictRcBridgeTypeAssociatePoDao);
        registerDao(DictRcCityBridgeDiseaseAssociatePo.class, dictRcCityBridgeDiseaseAssociatePoDao);
        registerDao(DictRcCityBridgeDiseaseAttributePo.class, dictRcCityBridgeDiseaseAttributePoDao);
        registerDao(DictRcCityBridgeDiseasePo.class, dictRcCityBridgeDiseasePoDao);
        registerDao(DictRcCityBridgeDiseaseScalePo.class, dictRcCityBridgeDiseaseScalePoDao);
        registerDao(DictRcCityBridgeEvaluationAssociatePo.class, dictRcCityBridgeEvaluationAssociatePoDao);
        registerDao(DictRcCityBridgeEvaluationPo.class, dictRcCityBridgeEvaluationPoDao);
        registerDao(DictRcCityBridgePartPo.class, dictRcCityBridgePartPoDao);
        registerDao(DictRcCityBridgePartWeightPo.class, dictRcCityBridgePartWeightPoDao);
        registerDao(DictRcCityBridgeSubpartPo.class, dictRcCityBridgeSubpartPoDao);
        registerDao(DictRcCityBridgeSubpartPositionPo.class, dictRcCityBridgeSubpartPositionPoDao);
        // The DAO registered here is the same object the getter returns. Inserting through the
        // session's generic insert and loading through getRcCityBridgeComponentMemberPoDao()
        // therefore share one cache.
        registerDao(RcCityBridgeComponentMemberPo.class, rcCityBridgeComponentMemberPoDao);
        registerDao(RcCityBridgeEvaluationFilePo.class, rcCityBridgeEvaluationFilePoDao);
        registerDao(RcCityBridgeEvaluationPo.class, rcCityBridgeEvaluationPoDao);
        registerDao(RcCityBridgeRecordAttributePo.class, rcCityBridgeRecordAttributePoDao);
        registerDao(RcCityBridgeRecordFilePo.class, rcCityBridgeRecordFilePoDao);
        registerDao(RcCityBridgeRecordPo.class, rcCityBridgeRecordPoDao);
        registerDao(RcCityBridgeUnitComponentPo.class, rcCityBridgeUnitComponentPoDao);
        registerDao(RcCityBridgeUnitPo.class, rcCityBridgeUnitPoDao);
        registerDao(RcResultCityBridgeDiseaseScorePo.class, rcResultCityBridgeDiseaseScorePoDao);
        registerDao(RcResultCityBridgeDiseaseScoreRecordPo.class, rcResultCityBridgeDiseaseScoreRecordPoDao);
        registerDao(RcResultCityBridgeKdtScorePo.class, rcResultCityBridgeKdtScorePoDao);
        registerDao(RcResultCityBridgePartScorePo.class, rcResultCityBridgePartScorePoDao);
        registerDao(RcResultCityBridgeUnitScorePo.class, rcResultCityBridgeUnitScorePoDao);
        registerDao(AttributeRecordPo.class, attributeRecordPoDao);
        registerDao(BridgeAttachmentPo.class, bridgeAttachmentPoDao);
        registerDao(BridgePartAttachmentPo.class, bridgePartAttachmentPoDao);
        // Unlike daoConfigMap, this registry is keyed by the entity class itself, never by the DAO
        // class. So CalibrationReboundInstruction.class, DisAndBearingRelation.class and
        // DisAndPartRelation.class appear here without any Po suffix.
        registerDao(CalibrationReboundInstruction.class, calibrationReboundInstructionDao);
        registerDao(DisAndAttrRelationPo.class, disAndAttrRelationPoDao);
        registerDao(DisAndBearingRelation.class, disAndBearingRelationDao);
        registerDao(DisAndBridgeTypeRelationPo.class, disAndBridgeTypeRelationPoDao);
        registerDao(DisAndMaterialRelationPo.class, disAndMaterialRelationPoDao);
        registerDao(DisAndPartRelation.class, disAndPartRelationDao);
        registerDao(DisAttributePo.class, disAttributePoDao);
        registerDao(DisLevelPo.class, disLevelPoDao);
        registerDao(DisTypePo.class, disTypePoDao);
        registerDao(RCDisRecordPo.class, rCDisRecordPoDao);
        registerDao(SpBridgeCarbonizationDepth.class, spBridgeCarbonizationDepthDao);
        registerDao(SpBridgeCarbonizationDepthData.class, spBridgeCarbonizationDepthDataDao);
        registerDao(SpBridgeCarbonizationDepthResult.class, spBridgeCarbonizationDepthResultDao);
        registerDao(SpBridgeConcreteReboundData.class, spBridgeConcreteReboundDataDao);
        registerDao(SpBridgeConcreteStrength.class, spBridgeConcreteStrengthDao);
        registerDao(SpBridgeConcreteStrengthResult.class, spBridgeConcreteStrengthResultDao);
        registerDao(SpBridgeFile.class, spBridgeFileDao);
        registerDao(SpBridgeGeometricLinear.class, spBridgeGeometricLinearDao);
        registerDao(SpBridgeProtectiveThickness.class, spBridgeProtectiveThicknessDao);
        registerDao(SpBridgeProtectiveThicknessData.class, spBridgeProtectiveThicknessDataDao);
        registerDao(SpBridgeProtectiveThicknessResult.class, spBridgeProtectiveThicknessResultDao);
        registerDao(SpGeometricLinearLevelData.class, spGeometricLinearLevelDataDao);
        registerDao(SpGeometricLinearTotalStationData.class, spGeometricLinearTotalStationDataDao);
        // With the last registration done, the base session can resolve every entity class whose
        // DAO is held here. Asking the generic methods for an unregistered class makes greenDAO
        // throw a DaoException.
        registerDao(TenantConcreteStrengthCurve.class, tenantConcreteStrengthCurveDao);
    }
    
    /**
     * Empties the identity-scope cache of every config cloned in the constructor, so later loads
     * build fresh entity objects from the database. Rows, DAOs and the configs' table data are not
     * touched. Entity objects already handed out keep their field values but are no longer the
     * cached instances. Under IdentityScopeType.None no cache was created, and each call has
     * nothing to empty.
     */
    public void clear() {
        // The order of these calls does not matter. Each empties only its own config's cache, and
        // none depends on another.
        basicsCityBridgeDetailPoDaoConfig.clearIdentityScope();
        basicsCityBridgeMemberPoDaoConfig.clearIdentityScope();
        basicsCityBridgeMemberTemplateParamPoDaoConfig.clearIdentityScope();
        basicsCityBridgeMemberTemplatePoDaoConfig.clearIdentityScope();
        basicsCityBridgePoDaoConfig.clearIdentityScope();
        basicsCityBridgeUpperpartPoDaoConfig.clearIdentityScope();
        basicsCityRoutePoDaoConfig.clearIdentityScope();
        basicsCitySectionPoDaoConfig.clearIdentityScope();
        dictAreaPoDaoConfig.clearIdentityScope();
        dictRcBridgeTypeAssociatePoDaoConfig.clearIdentityScope();
        dictRcCityBridgeDiseaseAssociatePoDaoConfig.clearIdentityScope();
        dictRcCityBridgeDiseaseAttributePoDaoConfig.clearIdentityScope();
        dictRcCityBridgeDiseasePoDaoConfig.clearIdentityScope();
        dictRcCityBridgeDiseaseScalePoDaoConfig.clearIdentityScope();
        dictRcCityBridgeEvaluationAssociatePoDaoConfig.clearIdentityScope();
        dictRcCityBridgeEvaluationPoDaoConfig.clearIdentityScope();
        dictRcCityBridgePartPoDaoConfig.clearIdentityScope();
        dictRcCityBridgePartWeightPoDaoConfig.clearIdentityScope();
        dictRcCityBridgeSubpartPoDaoConfig.clearIdentityScope();
        dictRcCityBridgeSubpartPositionPoDaoConfig.clearIdentityScope();
        // Clearing the Rc caches on this pass means a record or unit loaded after clear() is read
        // again from its row, rather than returned as an object that was edited in memory but
        // never stored.
        rcCityBridgeComponentMemberPoDaoConfig.clearIdentityScope();
        rcCityBridgeEvaluationFilePoDaoConfig.clearIdentityScope();
        rcCityBridgeEvaluationPoDaoConfig.clearIdentityScope();
        rcCityBridgeRecordAttributePoDaoConfig.clearIdentityScope();
        rcCityBridgeRecordFilePoDaoConfig.clearIdentityScope();
        rcCityBridgeRecordPoDaoConfig.clearIdentityScope();
        rcCityBridgeUnitComponentPoDaoConfig.clearIdentityScope();
        rcCityBridgeUnitPoDaoConfig.clearIdentityScope();
        rcResultCityBridgeDiseaseScorePoDaoConfig.clearIdentityScope();
        rcResultCityBridgeDiseaseScoreRecordPoDaoConfig.clearIdentityScope();
        rcResultCityBridgeKdtScorePoDaoConfig.clearIdentityScope();
        rcResultCityBridgePartScorePoDaoConfig.clearIdentityScope();
        rcResultCityBridgeUnitScorePoDaoConfig.clearIdentityScope();
        // The model.po caches are cleared in the same pass as the model.newpo ones, so after
        // clear() no entity from either package is served from an earlier cache.
        attributeRecordPoDaoConfig.clearIdentityScope();
        bridgeAttachmentPoDaoConfig.clearIdentityScope();
        bridgePartAttachmentPoDaoConfig.clearIdentityScope();
        calibrationReboundInstructionDaoConfig.clearIdentityScope();
        disAndAttrRelationPoDaoConfig.clearIdentityScope();
        disAndBearingRelationDaoConfig.clearIdentityScope();
        disAndBridgeTypeRelationPoDaoConfig.clearIdentityScope();
        disAndMaterialRelationPoDaoConfig.clearIdentityScope();
        disAndPartRelationDaoConfig.clearIdentityScope();
        disAttributePoDaoConfig.clearIdentityScope();
        disLevelPoDaoConfig.clearIdentityScope();
        disTypePoDaoConfig.clearIdentityScope();
        rCDisRecordPoDaoConfig.clearIdentityScope();
        // A config left out of this list would keep its cached objects across clear() while every
        // other DAO reloaded. Each config field must therefore appear here once.
        spBridgeCarbonizationDepthDaoConfig.clearIdentityScope();
        spBridgeCarbonizationDepthDataDaoConfig.clearIdentityScope();
        spBridgeCarbonizationDepthResultDaoConfig.clearIdentityScope();
        spBridgeConcreteReboundDataDaoConfig.clearIdentityScope();
        spBridgeConcreteStrengthDaoConfig.clearIdentityScope();
        spBridgeConcreteStrengthResultDaoConfig.clearIdentityScope();
        spBridgeFileDaoConfig.clearIdentityScope();
        spBridgeGeometricLinearDaoConfig.clearIdentityScope();
        spBridgeProtectiveThicknessDaoConfig.clearIdentityScope();
        spBridgeProtectiveThicknessDataDaoConfig.clearIdentityScope();
        spBridgeProtectiveThicknessResultDaoConfig.clearIdentityScope();
        spGeometricLinearLevelDataDaoConfig.clearIdentityScope();
        spGeometricLinearTotalStationDataDaoConfig.clearIdentityScope();
        // Clearing does not close the database or detach the DAOs. The session keeps working and
        // refills each cache as entities are loaded again.
        tenantConcreteStrengthCurveDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO created in the constructor. It is the same instance on every call and stays
     * usable after clear(), which empties only its cache.
     */
    public BasicsCityBridgeDetailPoDao getBasicsCityBridgeDetailPoDao() {
        return basicsCityBridgeDetailPoDao;
    }

    public BasicsCityBridgeMemberPoDao getBasicsCityBridgeMemberPoDao() {
        return basicsCityBridgeMemberPoDao;
    }

    public BasicsCityBridgeMemberTemplateParamPoDao getBasicsCityBridgeMemberTemplateParamPoDao() {
        return basicsCityBridgeMemberTemplateParamPoDao;
    }

    public BasicsCityBridgeMemberTemplatePoDao getBasicsCityBridgeMemberTemplatePoDao() {
        return basicsCityBridgeMemberTemplatePoDao;
    }

    /**
     * This is the same object the base session resolves for BasicsCityBridgePo.class. Mixing this
     * getter with the generic entity methods acts on one DAO and one cache.
     */
    public BasicsCityBridgePoDao getBasicsCityBridgePoDao() {
        return basicsCityBridgePoDao;
    }

    public BasicsCityBridgeUpperpartPoDao getBasicsCityBridgeUpperpartPoDao() {
        return basicsCityBridgeUpperpartPoDao;
    }

    public BasicsCityRoutePoDao getBasicsCityRoutePoDao() {
        return basicsCityRoutePoDao;
    }

    public BasicsCitySectionPoDao getBasicsCitySectionPoDao() {
        return basicsCitySectionPoDao;
    }

    public DictAreaPoDao getDictAreaPoDao() {
        return dictAreaPoDao;
    }

    public DictRcBridgeTypeAssociatePoDao getDictRcBridgeTypeAssociatePoDao() {
        return dictRcBridgeTypeAssociatePoDao;
    }

    public DictRcCityBridgeDiseaseAssociatePoDao getDictRcCityBridgeDiseaseAssociatePoDao() {
        return dictRcCityBridgeDiseaseAssociatePoDao;
    }

    public DictRcCityBridgeDiseaseAttributePoDao getDictRcCityBridgeDiseaseAttributePoDao() {
        return dictRcCityBridgeDiseaseAttributePoDao;
    }

    /**
     * Because the field is final and assigned before the constructor returns, this getter cannot
     * return null once a session exists.
     */
    public DictRcCityBridgeDiseasePoDao getDictRcCityBridgeDiseasePoDao() {
        return dictRcCityBridgeDiseasePoDao;
    }

    public DictRcCityBridgeDiseaseScalePoDao getDictRcCityBridgeDiseaseScalePoDao() {
        return dictRcCityBridgeDiseaseScalePoDao;
    }

    public DictRcCityBridgeEvaluationAssociatePoDao getDictRcCityBridgeEvaluationAssociatePoDao() {
        return dictRcCityBridgeEvaluationAssociatePoDao;
    }

    public DictRcCityBridgeEvaluationPoDao getDictRcCityBridgeEvaluationPoDao() {
        return dictRcCityBridgeEvaluationPoDao;
    }

    public DictRcCityBridgePartPoDao getDictRcCityBridgePartPoDao() {
        return dictRcCityBridgePartPoDao;
    }

    public DictRcCityBridgePartWeightPoDao getDictRcCityBridgePartWeightPoDao() {
        return dictRcCityBridgePartWeightPoDao;
    }

    public DictRcCityBridgeSubpartPoDao getDictRcCityBridgeSubpartPoDao() {
        return dictRcCityBridgeSubpartPoDao;
    }

    public DictRcCityBridgeSubpartPositionPoDao getDictRcCityBridgeSubpartPositionPoDao() {
        return dictRcCityBridgeSubpartPositionPoDao;
    }

    public RcCityBridgeComponentMemberPoDao getRcCityBridgeComponentMemberPoDao() {
        return rcCityBridgeComponentMemberPoDao;
    }

    public RcCityBridgeEvaluationFilePoDao getRcCityBridgeEvaluationFilePoDao() {
        return rcCityBridgeEvaluationFilePoDao;
    }

    public RcCityBridgeEvaluationPoDao getRcCityBridgeEvaluationPoDao() {
        return rcCityBridgeEvaluationPoDao;
    }

    public RcCityBridgeRecordAttributePoDao getRcCityBridgeRecordAttributePoDao() {
        return rcCityBridgeRecordAttributePoDao;
    }

    public RcCityBridgeRecordFilePoDao getRcCityBridgeRecordFilePoDao() {
        return rcCityBridgeRecordFilePoDao;
    }

    /**
     * A caller may hold the returned DAO for as long as it holds the session. A new session built
     * from the same map would return a different DAO with a separate cache.
     */
    public RcCityBridgeRecordPoDao getRcCityBridgeRecordPoDao() {
        return rcCityBridgeRecordPoDao;
    }

    public RcCityBridgeUnitComponentPoDao getRcCityBridgeUnitComponentPoDao() {
        return rcCityBridgeUnitComponentPoDao;
    }

    public RcCityBridgeUnitPoDao getRcCityBridgeUnitPoDao() {
        return rcCityBridgeUnitPoDao;
    }

    public RcResultCityBridgeDiseaseScorePoDao getRcResultCityBridgeDiseaseScorePoDao() {
        return rcResultCityBridgeDiseaseScorePoDao;
    }

    public RcResultCityBridgeDiseaseScoreRecordPoDao getRcResultCityBridgeDiseaseScoreRecordPoDao() {
        return rcResultCityBridgeDiseaseScoreRecordPoDao;
    }

    public RcResultCityBridgeKdtScorePoDao getRcResultCityBridgeKdtScorePoDao() {
        return rcResultCityBridgeKdtScorePoDao;
    }

    public RcResultCityBridgePartScorePoDao getRcResultCityBridgePartScorePoDao() {
        return rcResultCityBridgePartScorePoDao;
    }

    public RcResultCityBridgeUnitScorePoDao getRcResultCityBridgeUnitScorePoDao() {
        return rcResultCityBridgeUnitScorePoDao;
    }

    /**
     * From here on the getters return DAOs for model.po entities. Apart from the package of their
     * entities, they behave like the getters above.
     */
    public AttributeRecordPoDao getAttributeRecordPoDao() {
        return attributeRecordPoDao;
    }

    public BridgeAttachmentPoDao getBridgeAttachmentPoDao() {
        return bridgeAttachmentPoDao;
    }

    public BridgePartAttachmentPoDao getBridgePartAttachmentPoDao() {
        return bridgePartAttachmentPoDao;
    }

    /**
     * The getter name follows the class name CalibrationReboundInstructionDao, which has no Po
     * suffix.
     */
    public CalibrationReboundInstructionDao getCalibrationReboundInstructionDao() {
        return calibrationReboundInstructionDao;
    }

    public DisAndAttrRelationPoDao getDisAndAttrRelationPoDao() {
        return disAndAttrRelationPoDao;
    }

    public DisAndBearingRelationDao getDisAndBearingRelationDao() {
        return disAndBearingRelationDao;
    }

    public DisAndBridgeTypeRelationPoDao getDisAndBridgeTypeRelationPoDao() {
        return disAndBridgeTypeRelationPoDao;
    }

    public DisAndMaterialRelationPoDao getDisAndMaterialRelationPoDao() {
        return disAndMaterialRelationPoDao;
    }

    public DisAndPartRelationDao getDisAndPartRelationDao() {
        return disAndPartRelationDao;
    }

    public DisAttributePoDao getDisAttributePoDao() {
        return disAttributePoDao;
    }

    public DisLevelPoDao getDisLevelPoDao() {
        return disLevelPoDao;
    }

    public DisTypePoDao getDisTypePoDao() {
        return disTypePoDao;
    }

    /**
     * The name keeps the capitals of the class name, getRCDisRecordPoDao, while the field it reads
     * is rCDisRecordPoDao.
     */
    public RCDisRecordPoDao getRCDisRecordPoDao() {
        return rCDisRecordPoDao;
    }

    public SpBridgeCarbonizationDepthDao getSpBridgeCarbonizationDepthDao() {
        return spBridgeCarbonizationDepthDao;
    }

    public SpBridgeCarbonizationDepthDataDao getSpBridgeCarbonizationDepthDataDao() {
        return spBridgeCarbonizationDepthDataDao;
    }

    public SpBridgeCarbonizationDepthResultDao getSpBridgeCarbonizationDepthResultDao() {
        return spBridgeCarbonizationDepthResultDao;
    }

    public SpBridgeConcreteReboundDataDao getSpBridgeConcreteReboundDataDao() {
        return spBridgeConcreteReboundDataDao;
    }

    public SpBridgeConcreteStrengthDao getSpBridgeConcreteStrengthDao() {
        return spBridgeConcreteStrengthDao;
    }

    public SpBridgeConcreteStrengthResultDao getSpBridgeConcreteStrengthResultDao() {
        return spBridgeConcreteStrengthResultDao;
    }

    /**
     * Like every getter here, this does no lookup and no work beyond returning the field, so
     * calling it repeatedly costs nothing extra.
     */
    public SpBridgeFileDao getSpBridgeFileDao() {
        return spBridgeFileDao;
    }

    public SpBridgeGeometricLinearDao getSpBridgeGeometricLinearDao() {
        return spBridgeGeometricLinearDao;
    }

    public SpBridgeProtectiveThicknessDao getSpBridgeProtectiveThicknessDao() {
        return spBridgeProtectiveThicknessDao;
    }

    public SpBridgeProtectiveThicknessDataDao getSpBridgeProtectiveThicknessDataDao() {
        return spBridgeProtectiveThicknessDataDao;
    }

    public SpBridgeProtectiveThicknessResultDao getSpBridgeProtectiveThicknessResultDao() {
        return spBridgeProtectiveThicknessResultDao;
    }

    public SpGeometricLinearLevelDataDao getSpGeometricLinearLevelDataDao() {
        return spGeometricLinearLevelDataDao;
    }

    public SpGeometricLinearTotalStationDataDao getSpGeometricLinearTotalStationDataDao() {
        return spGeometricLinearTotalStationDataDao;
    }

    /**
     * The last getter. Like the others, it returns the DAO that the constructor built on a cloned
     * config and registered for TenantConcreteStrengthCurve.class.
     */
    public TenantConcreteStrengthCurveDao getTenantConcreteStrengthCurveDao() {
        return tenantConcreteStrengthCurveDao;
    }

}
