/*
 * Builds one database session that owns a data-access object for each of 28 stored entity types
 * and hands them out through getters. The constructor takes a shared map of per-DAO configurations
 * and copies every configuration for this session, giving each copy an identity scope of the
 * requested kind. It then builds each DAO against its copy and this session, and registers the DAO
 * under its entity class. Callers either fetch a specific DAO through a getter or use the generic
 * entity methods inherited from AbstractDaoSession, which find the DAO through that registration.
 * clear() empties the identity scopes of all these copies and leaves the database untouched.
 */
package com.calmemex.module_bridge.dao;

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
import com.calmemex.module_bridge.mvp.model.po.TenantConcreteStrengthCurve;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The greenDAO AbstractDaoSession base holds the Database passed to super and the map from entity
 * class to DAO that registerDao fills. Its generic insert, load, update, delete and query helpers
 * work only for the classes registered in the constructor below.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each entity type has one configuration here, a clone owned by this session. Its identity
     * scope caches the entities read or written through the matching DAO, and clear() walks these
     * fields. All are final and are set once, in the constructor.
     */
    private final DaoConfig attributeRecordPoDaoConfig;
    private final DaoConfig bridgeAttachmentPoDaoConfig;
    private final DaoConfig bridgePartAttachmentPoDaoConfig;
    private final DaoConfig calibrationReboundInstructionDaoConfig;
    private final DaoConfig connectInfoDaoConfig;
    private final DaoConfig disAndAttrRelationPoDaoConfig;
    private final DaoConfig disAndBearingRelationDaoConfig;
    private final DaoConfig disAndBridgeTypeRelationPoDaoConfig;
    private final DaoConfig disAndMaterialRelationPoDaoConfig;
    private final DaoConfig disAndPartRelationDaoConfig;
    private final DaoConfig disAttributePoDaoConfig;
    private final DaoConfig disLevelPoDaoConfig;
    private final DaoConfig disTypePoDaoConfig;
    private final DaoConfig rCDisRecordPoDaoConfig;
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
     * Each entity type has one DAO here, built once in the constructor from the matching
     * configuration above and from this session. The getters return these same instances for the
     * session's whole life, so all callers of a given getter share one DAO and its cache.
     */
    private final AttributeRecordPoDao attributeRecordPoDao;
    private final BridgeAttachmentPoDao bridgeAttachmentPoDao;
    private final BridgePartAttachmentPoDao bridgePartAttachmentPoDao;
    private final CalibrationReboundInstructionDao calibrationReboundInstructionDao;
    private final ConnectInfoDao connectInfoDao;
    private final DisAndAttrRelationPoDao disAndAttrRelationPoDao;
    private final DisAndBearingRelationDao disAndBearingRelationDao;
    private final DisAndBridgeTypeRelationPoDao disAndBridgeTypeRelationPoDao;
    private final DisAndMaterialRelationPoDao disAndMaterialRelationPoDao;
    private final DisAndPartRelationDao disAndPartRelationDao;
    private final DisAttributePoDao disAttributePoDao;
    private final DisLevelPoDao disLevelPoDao;
    private final DisTypePoDao disTypePoDao;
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
     * daoConfigMap must hold an entry for every DAO class named below. If an entry is missing, get
     * returns null, the clone call throws NullPointerException and no session is built. The type
     * argument sets the caching for all 28 configurations at once. IdentityScopeType.None sets up
     * no cache, while Session keeps one object per key for the life of this session.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires the base constructor to run first. It stores db, which every DAO built
        // later in this constructor reaches through this session.
        super(db);

        // Cloning keeps sessions apart. The map is shared by whoever creates sessions, so setting
        // the identity scope on the shared DaoConfig would let two sessions cache into, and clear,
        // the same scope. The clone keeps the table and column metadata, and the next line sets
        // its scope fresh.
        attributeRecordPoDaoConfig = daoConfigMap.get(AttributeRecordPoDao.class).clone();
        // This must run before the matching DAO is constructed further down. A greenDAO DAO takes
        // its identity scope from its config when it is built, so scoping the config afterwards
        // would leave that DAO without the cache.
        attributeRecordPoDaoConfig.initIdentityScope(type);

        bridgeAttachmentPoDaoConfig = daoConfigMap.get(BridgeAttachmentPoDao.class).clone();
        bridgeAttachmentPoDaoConfig.initIdentityScope(type);

        bridgePartAttachmentPoDaoConfig = daoConfigMap.get(BridgePartAttachmentPoDao.class).clone();
        bridgePartAttachmentPoDaoConfig.initIdentityScope(type);

        // Every remaining pair repeats the same clone-then-scope steps for one entity type. A new
        // entity type needs all of the following, or it is left out of one of these paths: a
        // config field, a pair like this, a DAO construction, a registerDao call, a
        // clearIdentityScope line and a getter.
        calibrationReboundInstructionDaoConfig = daoConfigMap.get(CalibrationReboundInstructionDao.class).clone();
        calibrationReboundInstructionDaoConfig.initIdentityScope(type);

        connectInfoDaoConfig = daoConfigMap.get(ConnectInfoDao.class).clone();
        connectInfoDaoConfig.initIdentityScope(type);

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

        rCDisRecordPoDaoConfig = daoConfigMap.get(RCDisRecordPoDao.class).clone();
        rCDisRecordPoDaoConfig.initIdentityScope(type);

        // The carbonization-depth, concrete-strength and protective-thickness groups each have a
        // base, a data and a result type. Each of these is configured, scoped and cleared on its
        // own, so clearing or caching one of them never touches its siblings.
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

        tenantConcreteStrengthCurveDaoConfig = daoConfigMap.get(TenantConcreteStrengthCurveDao.class).clone();
        tenantConcreteStrengthCurveDaoConfig.initIdentityScope(type);

        // DAOs are built only after every configuration has its scope. Each DAO receives this
        // session as its owner, which ties its work to this session's database and caches rather
        // than to another session built from the same map.
        attributeRecordPoDao = new AttributeRecordPoDao(attributeRecordPoDaoConfig, this);
        bridgeAttachmentPoDao = new BridgeAttachmentPoDao(bridgeAttachmentPoDaoConfig, this);
        bridgePartAttachmentPoDao = new BridgePartAttachmentPoDao(bridgePartAttachmentPoDaoConfig, this);
        calibrationReboundInstructionDao = new CalibrationReboundInstructionDao(calibrationReboundInstructionDaoConfig, this);
        connectInfoDao = new ConnectInfoDao(connectInfoDaoConfig, this);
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
        // The constructor call does not depend on the order of DAO creation. Each DAO needs only
        // its own finished configuration and this session, so these lines can be reordered as long
        // as they stay after the configuration block.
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
        tenantConcreteStrengthCurveDao = new TenantConcreteStrengthCurveDao(tenantConcreteStrengthCurveDaoConfig, this);

        // Registration is keyed by entity class, not by DAO class. The base class's generic
        // methods look up a DAO from the class of the object they are given, so an
        // AttributeRecordPo passed to the session's insert goes to attributeRecordPoDao. The key
        // must match exactly, so a subclass of an entity finds no DAO.
        registerDao(AttributeRecordPo.class, attributeRecordPoDao);
        registerDao(BridgeAttachmentPo.class, bridgeAttachmentPoDao);
        registerDao(BridgePartAttachmentPo.class, bridgePartAttachmentPoDao);
        registerDao(CalibrationReboundInstruction.class, calibrationReboundInstructionDao);
        registerDao(ConnectInfo.class, connectInfoDao);
        registerDao(DisAndAttrRelationPo.class, disAndAttrRelationPoDao);
        registerDao(DisAndBearingRelation.class, disAndBearingRelationDao);
        registerDao(DisAndBridgeTypeRelationPo.class, disAndBridgeTypeRelationPoDao);
        registerDao(DisAndMaterialRelationPo.class, disAndMaterialRelationPoDao);
        registerDao(DisAndPartRelation.class, disAndPartRelationDao);
        registerDao(DisAttributePo.class, disAttributePoDao);
        registerDao(DisLevelPo.class, disLevelPoDao);
        registerDao(DisTypePo.class, disTypePoDao);
        registerDao(RCDisRecordPo.class, rCDisRecordPoDao);
        // Each entity class appears in only one registerDao call here. A second registration for
        // the same class would replace the first DAO in the base map, and the generic methods
        // would then route to the second one.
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
        // Once the constructor returns, every one of the 28 entity classes can be reached both
        // through its getter and through the generic session methods.
        registerDao(TenantConcreteStrengthCurve.class, tenantConcreteStrengthCurveDao);
    }
    
    /**
     * Empties the cached entity objects of every configuration this session owns, so the next load
     * builds objects from database rows instead of returning earlier instances. Rows in the
     * database are unaffected. Other sessions keep their caches because their configurations are
     * separate clones. With IdentityScopeType.None there is no scope, and greenDAO's
     * clearIdentityScope does nothing.
     */
    public void clear() {
        // Only the identity scope is reset. The configuration keeps its table metadata, so the
        // DAOs stay usable after clear() and the session does not need to be rebuilt.
        attributeRecordPoDaoConfig.clearIdentityScope();
        bridgeAttachmentPoDaoConfig.clearIdentityScope();
        bridgePartAttachmentPoDaoConfig.clearIdentityScope();
        calibrationReboundInstructionDaoConfig.clearIdentityScope();
        connectInfoDaoConfig.clearIdentityScope();
        disAndAttrRelationPoDaoConfig.clearIdentityScope();
        disAndBearingRelationDaoConfig.clearIdentityScope();
        disAndBridgeTypeRelationPoDaoConfig.clearIdentityScope();
        disAndMaterialRelationPoDaoConfig.clearIdentityScope();
        disAndPartRelationDaoConfig.clearIdentityScope();
        disAttributePoDaoConfig.clearIdentityScope();
        disLevelPoDaoConfig.clearIdentityScope();
        disTypePoDaoConfig.clearIdentityScope();
        // Clearing entries one by one is not atomic. Another thread using this session during the
        // call may see some types already cleared and others not.
        rCDisRecordPoDaoConfig.clearIdentityScope();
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
        tenantConcreteStrengthCurveDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance made in the constructor, never a new one. With a Session scope, objects
     * this DAO loads may be the same instances it returned earlier, until clear() runs.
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

    public CalibrationReboundInstructionDao getCalibrationReboundInstructionDao() {
        return calibrationReboundInstructionDao;
    }

    public ConnectInfoDao getConnectInfoDao() {
        return connectInfoDao;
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

    /**
     * Like every getter here, this one reads the field directly and does not go through the
     * registration map. It returns the same DAO that the generic methods use for
     * DisAndPartRelation.
     */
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

    /**
     * The concrete-strength DAO, its result DAO and the tenant strength-curve DAO are separate
     * objects with separate caches. A change saved through one does not update objects already
     * cached by another.
     */
    public SpBridgeConcreteStrengthDao getSpBridgeConcreteStrengthDao() {
        return spBridgeConcreteStrengthDao;
    }

    public SpBridgeConcreteStrengthResultDao getSpBridgeConcreteStrengthResultDao() {
        return spBridgeConcreteStrengthResultDao;
    }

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
     * This is the last of the 28 getters, one for each field set in the constructor. A DAO added
     * to the constructor stays reachable only through the generic session methods until a getter
     * like this is added for it.
     */
    public TenantConcreteStrengthCurveDao getTenantConcreteStrengthCurveDao() {
        return tenantConcreteStrengthCurveDao;
    }

}
