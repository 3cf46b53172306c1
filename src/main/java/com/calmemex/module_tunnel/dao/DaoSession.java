/*
 * Builds one data-access object for each of the 29 persisted tunnel entity types, all backed by
 * the one database handle given to the constructor. The constructor works in three passes. It
 * clones each table's DaoConfig from the supplied map and initializes that clone's identity scope
 * with the requested type. It then wraps each config in its DAO, and finally registers each DAO
 * with the base session under its entity class. Callers reach a table through the getters, and
 * clear() empties every table's identity cache at once. A table added here needs a line in all
 * three constructor passes, in clear() and among the getters, or its cache, lookup or access is
 * left out.
 */
package com.calmemex.module_tunnel.dao;

import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseAttribute;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseEvaRule;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroupCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseRelationLegend;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskDevices;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskRole;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskUser;
import com.calmemex.module_tunnel.mvp.po.RcConstructionJointRecord;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordAttribute;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordTrack;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelLegend;
import com.calmemex.module_tunnel.mvp.po.RcTunnelNoteBook;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkPic;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkTemplate;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkWayCrosswalkSize;
import com.calmemex.module_tunnel.mvp.po.StructParam;

import java.util.Map;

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
     * Per-session copies of each table's configuration. Each copy carries the identity scope that
     * its DAO uses and that clear() empties, so the copies are kept as fields rather than left as
     * constructor locals.
     */
    private final DaoConfig basicsTunnelTemplateDesignDaoConfig;
    private final DaoConfig basicsTunnelTrunkVoDaoConfig;
    private final DaoConfig basicsTunnelVoDaoConfig;
    private final DaoConfig basicTunnelCrossAisleDaoConfig;
    private final DaoConfig basicTunnelParkBeltDaoConfig;
    private final DaoConfig dictMeasureParamDaoConfig;
    private final DaoConfig dictRcTunnelCheckItemDaoConfig;
    private final DaoConfig dictRcTunnelCheckPartDaoConfig;
    private final DaoConfig dictRcTunnelDiseaseDaoConfig;
    private final DaoConfig dictRcTunnelDiseaseAttributeDaoConfig;
    private final DaoConfig dictRcTunnelDiseaseCheckPartDaoConfig;
    private final DaoConfig dictRcTunnelDiseaseEvaRuleDaoConfig;
    private final DaoConfig dictRcTunnelDiseaseGroupDaoConfig;
    private final DaoConfig dictRcTunnelDiseaseGroupCheckItemDaoConfig;
    private final DaoConfig dictRcTunnelDiseaseRelationLegendDaoConfig;
    private final DaoConfig dictRcTunnelTaskDevicesDaoConfig;
    private final DaoConfig dictRcTunnelTaskRoleDaoConfig;
    private final DaoConfig dictRcTunnelTaskUserDaoConfig;
    private final DaoConfig rcConstructionJointRecordDaoConfig;
    private final DaoConfig rcTunnelDiseaseHistoryVoDaoConfig;
    private final DaoConfig rcTunnelDiseaseRecordAttributeDaoConfig;
    private final DaoConfig rcTunnelDiseaseRecordTrackDaoConfig;
    private final DaoConfig rcTunnelDiseaseRecordVoDaoConfig;
    private final DaoConfig rcTunnelLegendDaoConfig;
    private final DaoConfig rcTunnelNoteBookDaoConfig;
    private final DaoConfig rcTunnelTrunkPicDaoConfig;
    private final DaoConfig rcTunnelTrunkTemplateDaoConfig;
    private final DaoConfig rcTunnelTrunkWayCrosswalkSizeDaoConfig;
    private final DaoConfig structParamDaoConfig;

    /**
     * One DAO per table, created once in the constructor and returned unchanged by the matching
     * getter. Every caller of this session therefore shares the same instance and the same
     * identity cache.
     */
    private final BasicsTunnelTemplateDesignDao basicsTunnelTemplateDesignDao;
    private final BasicsTunnelTrunkVoDao basicsTunnelTrunkVoDao;
    private final BasicsTunnelVoDao basicsTunnelVoDao;
    private final BasicTunnelCrossAisleDao basicTunnelCrossAisleDao;
    private final BasicTunnelParkBeltDao basicTunnelParkBeltDao;
    private final DictMeasureParamDao dictMeasureParamDao;
    private final DictRcTunnelCheckItemDao dictRcTunnelCheckItemDao;
    private final DictRcTunnelCheckPartDao dictRcTunnelCheckPartDao;
    private final DictRcTunnelDiseaseDao dictRcTunnelDiseaseDao;
    private final DictRcTunnelDiseaseAttributeDao dictRcTunnelDiseaseAttributeDao;
    private final DictRcTunnelDiseaseCheckPartDao dictRcTunnelDiseaseCheckPartDao;
    private final DictRcTunnelDiseaseEvaRuleDao dictRcTunnelDiseaseEvaRuleDao;
    private final DictRcTunnelDiseaseGroupDao dictRcTunnelDiseaseGroupDao;
    private final DictRcTunnelDiseaseGroupCheckItemDao dictRcTunnelDiseaseGroupCheckItemDao;
    private final DictRcTunnelDiseaseRelationLegendDao dictRcTunnelDiseaseRelationLegendDao;
    private final DictRcTunnelTaskDevicesDao dictRcTunnelTaskDevicesDao;
    private final DictRcTunnelTaskRoleDao dictRcTunnelTaskRoleDao;
    private final DictRcTunnelTaskUserDao dictRcTunnelTaskUserDao;
    private final RcConstructionJointRecordDao rcConstructionJointRecordDao;
    private final RcTunnelDiseaseHistoryVoDao rcTunnelDiseaseHistoryVoDao;
    private final RcTunnelDiseaseRecordAttributeDao rcTunnelDiseaseRecordAttributeDao;
    private final RcTunnelDiseaseRecordTrackDao rcTunnelDiseaseRecordTrackDao;
    private final RcTunnelDiseaseRecordVoDao rcTunnelDiseaseRecordVoDao;
    private final RcTunnelLegendDao rcTunnelLegendDao;
    private final RcTunnelNoteBookDao rcTunnelNoteBookDao;
    private final RcTunnelTrunkPicDao rcTunnelTrunkPicDao;
    private final RcTunnelTrunkTemplateDao rcTunnelTrunkTemplateDao;
    private final RcTunnelTrunkWayCrosswalkSizeDao rcTunnelTrunkWayCrosswalkSizeDao;
    private final StructParamDao structParamDao;

    /**
     * Takes the open database, one identity scope type applied to every table, and a map from DAO
     * class to that table's base configuration. The map needs an entry for each of the 29 DAO
     * classes below. A missing key makes get() return null, the following clone() then throws a
     * NullPointerException, and no session is built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database handle to the base session; Java requires this call before any field
        // of this class is set.
        super(db);

        // Cloning gives this session its own config object, so initializing the identity scope on
        // the next line leaves the shared entry in the map unchanged. Two sessions built from the
        // same map thus keep separate caches.
        basicsTunnelTemplateDesignDaoConfig = daoConfigMap.get(BasicsTunnelTemplateDesignDao.class).clone();
        // With IdentityScopeType.None the config gets no cache. With Session it keeps one loaded
        // object per key for this session's lifetime, so loading the same id twice returns the
        // same instance until clear() runs.
        basicsTunnelTemplateDesignDaoConfig.initIdentityScope(type);

        basicsTunnelTrunkVoDaoConfig = daoConfigMap.get(BasicsTunnelTrunkVoDao.class).clone();
        basicsTunnelTrunkVoDaoConfig.initIdentityScope(type);

        basicsTunnelVoDaoConfig = daoConfigMap.get(BasicsTunnelVoDao.class).clone();
        basicsTunnelVoDaoConfig.initIdentityScope(type);

        basicTunnelCrossAisleDaoConfig = daoConfigMap.get(BasicTunnelCrossAisleDao.class).clone();
        basicTunnelCrossAisleDaoConfig.initIdentityScope(type);

        basicTunnelParkBeltDaoConfig = daoConfigMap.get(BasicTunnelParkBeltDao.class).clone();
        basicTunnelParkBeltDaoConfig.initIdentityScope(type);

        // DictMeasureParam has a String primary key, so with a Session scope this table's cache is
        // keyed by id strings rather than by long row ids.
        dictMeasureParamDaoConfig = daoConfigMap.get(DictMeasureParamDao.class).clone();
        dictMeasureParamDaoConfig.initIdentityScope(type);

        dictRcTunnelCheckItemDaoConfig = daoConfigMap.get(DictRcTunnelCheckItemDao.class).clone();
        dictRcTunnelCheckItemDaoConfig.initIdentityScope(type);

        dictRcTunnelCheckPartDaoConfig = daoConfigMap.get(DictRcTunnelCheckPartDao.class).clone();
        dictRcTunnelCheckPartDaoConfig.initIdentityScope(type);

        dictRcTunnelDiseaseDaoConfig = daoConfigMap.get(DictRcTunnelDiseaseDao.class).clone();
        dictRcTunnelDiseaseDaoConfig.initIdentityScope(type);

        dictRcTunnelDiseaseAttributeDaoConfig = daoConfigMap.get(DictRcTunnelDiseaseAttributeDao.class).clone();
        dictRcTunnelDiseaseAttributeDaoConfig.initIdentityScope(type);

        dictRcTunnelDiseaseCheckPartDaoConfig = daoConfigMap.get(DictRcTunnelDiseaseCheckPartDao.class).clone();
        dictRcTunnelDiseaseCheckPartDaoConfig.initIdentityScope(type);

        dictRcTunnelDiseaseEvaRuleDaoConfig = daoConfigMap.get(DictRcTunnelDiseaseEvaRuleDao.class).clone();
        dictRcTunnelDiseaseEvaRuleDaoConfig.initIdentityScope(type);

        dictRcTunnelDiseaseGroupDaoConfig = daoConfigMap.get(DictRcTunnelDiseaseGroupDao.class).clone();
        dictRcTunnelDiseaseGroupDaoConfig.initIdentityScope(type);

        dictRcTunnelDiseaseGroupCheckItemDaoConfig = daoConfigMap.get(DictRcTunnelDiseaseGroupCheckItemDao.class).clone();
        dictRcTunnelDiseaseGroupCheckItemDaoConfig.initIdentityScope(type);

        dictRcTunnelDiseaseRelationLegendDaoConfig = daoConfigMap.get(DictRcTunnelDiseaseRelationLegendDao.class).clone();
        dictRcTunnelDiseaseRelationLegendDaoConfig.initIdentityScope(type);

        dictRcTunnelTaskDevicesDaoConfig = daoConfigMap.get(DictRcTunnelTaskDevicesDao.class).clone();
        dictRcTunnelTaskDevicesDaoConfig.initIdentityScope(type);

        dictRcTunnelTaskRoleDaoConfig = daoConfigMap.get(DictRcTunnelTaskRoleDao.class).clone();
        dictRcTunnelTaskRoleDaoConfig.initIdentityScope(type);

        dictRcTunnelTaskUserDaoConfig = daoConfigMap.get(DictRcTunnelTaskUserDao.class).clone();
        dictRcTunnelTaskUserDaoConfig.initIdentityScope(type);

        rcConstructionJointRecordDaoConfig = daoConfigMap.get(RcConstructionJointRecordDao.class).clone();
        rcConstructionJointRecordDaoConfig.initIdentityScope(type);

        rcTunnelDiseaseHistoryVoDaoConfig = daoConfigMap.get(RcTunnelDiseaseHistoryVoDao.class).clone();
        rcTunnelDiseaseHistoryVoDaoConfig.initIdentityScope(type);

        rcTunnelDiseaseRecordAttributeDaoConfig = daoConfigMap.get(RcTunnelDiseaseRecordAttributeDao.class).clone();
        rcTunnelDiseaseRecordAttributeDaoConfig.initIdentityScope(type);

        rcTunnelDiseaseRecordTrackDaoConfig = daoConfigMap.get(RcTunnelDiseaseRecordTrackDao.class).clone();
        rcTunnelDiseaseRecordTrackDaoConfig.initIdentityScope(type);

        rcTunnelDiseaseRecordVoDaoConfig = daoConfigMap.get(RcTunnelDiseaseRecordVoDao.class).clone();
        rcTunnelDiseaseRecordVoDaoConfig.initIdentityScope(type);

        rcTunnelLegendDaoConfig = daoConfigMap.get(RcTunnelLegendDao.class).clone();
        rcTunnelLegendDaoConfig.initIdentityScope(type);

        rcTunnelNoteBookDaoConfig = daoConfigMap.get(RcTunnelNoteBookDao.class).clone();
        rcTunnelNoteBookDaoConfig.initIdentityScope(type);

        rcTunnelTrunkPicDaoConfig = daoConfigMap.get(RcTunnelTrunkPicDao.class).clone();
        rcTunnelTrunkPicDaoConfig.initIdentityScope(type);

        rcTunnelTrunkTemplateDaoConfig = daoConfigMap.get(RcTunnelTrunkTemplateDao.class).clone();
        rcTunnelTrunkTemplateDaoConfig.initIdentityScope(type);

        rcTunnelTrunkWayCrosswalkSizeDaoConfig = daoConfigMap.get(RcTunnelTrunkWayCrosswalkSizeDao.class).clone();
        rcTunnelTrunkWayCrosswalkSizeDaoConfig.initIdentityScope(type);

        // This is the last config. All 29 are initialized before any DAO is built because each DAO
        // takes its identity scope from the config it receives; building a DAO first would leave
        // it holding no scope.
        structParamDaoConfig = daoConfigMap.get(StructParamDao.class).clone();
        structParamDaoConfig.initIdentityScope(type);

        // Each DAO gets its own prepared config plus this session, which the base DAO keeps as its
        // owning session.
        basicsTunnelTemplateDesignDao = new BasicsTunnelTemplateDesignDao(basicsTunnelTemplateDesignDaoConfig, this);
        basicsTunnelTrunkVoDao = new BasicsTunnelTrunkVoDao(basicsTunnelTrunkVoDaoConfig, this);
        basicsTunnelVoDao = new BasicsTunnelVoDao(basicsTunnelVoDaoConfig, this);
        basicTunnelCrossAisleDao = new BasicTunnelCrossAisleDao(basicTunnelCrossAisleDaoConfig, this);
        basicTunnelParkBeltDao = new BasicTunnelParkBeltDao(basicTunnelParkBeltDaoConfig, this);
        dictMeasureParamDao = new DictMeasureParamDao(dictMeasureParamDaoConfig, this);
        dictRcTunnelCheckItemDao = new DictRcTunnelCheckItemDao(dictRcTunnelCheckItemDaoConfig, this);
        dictRcTunnelCheckPartDao = new DictRcTunnelCheckPartDao(dictRcTunnelCheckPartDaoConfig, this);
        dictRcTunnelDiseaseDao = new DictRcTunnelDiseaseDao(dictRcTunnelDiseaseDaoConfig, this);
        dictRcTunnelDiseaseAttributeDao = new DictRcTunnelDiseaseAttributeDao(dictRcTunnelDiseaseAttributeDaoConfig, this);
        dictRcTunnelDiseaseCheckPartDao = new DictRcTunnelDiseaseCheckPartDao(dictRcTunnelDiseaseCheckPartDaoConfig, this);
        dictRcTunnelDiseaseEvaRuleDao = new DictRcTunnelDiseaseEvaRuleDao(dictRcTunnelDiseaseEvaRuleDaoConfig, this);
        dictRcTunnelDiseaseGroupDao = new DictRcTunnelDiseaseGroupDao(dictRcTunnelDiseaseGroupDaoConfig, this);
        dictRcTunnelDiseaseGroupCheckItemDao = new DictRcTunnelDiseaseGroupCheckItemDao(dictRcTunnelDiseaseGroupCheckItemDaoConfig, this);
        dictRcTunnelDiseaseRelationLegendDao = new DictRcTunnelDiseaseRelationLegendDao(dictRcTunnelDiseaseRelationLegendDaoConfig, this);
        dictRcTunnelTaskDevicesDao = new DictRcTunnelTaskDevicesDao(dictRcTunnelTaskDevicesDaoConfig, this);
        dictRcTunnelTaskRoleDao = new DictRcTunnelTaskRoleDao(dictRcTunnelTaskRoleDaoConfig, this);
        dictRcTunnelTaskUserDao = new DictRcTunnelTaskUserDao(dictRcTunnelTaskUserDaoConfig, this);
        rcConstructionJointRecordDao = new RcConstructionJointRecordDao(rcConstructionJointRecordDaoConfig, this);
        rcTunnelDiseaseHistoryVoDao = new RcTunnelDiseaseHistoryVoDao(rcTunnelDiseaseHistoryVoDaoConfig, this);
        rcTunnelDiseaseRecordAttributeDao = new RcTunnelDiseaseRecordAttributeDao(rcTunnelDiseaseRecordAttributeDaoConfig, this);
        rcTunnelDiseaseRecordTrackDao = new RcTunnelDiseaseRecordTrackDao(rcTunnelDiseaseRecordTrackDaoConfig, this);
        rcTunnelDiseaseRecordVoDao = new RcTunnelDiseaseRecordVoDao(rcTunnelDiseaseRecordVoDaoConfig, this);
        rcTunnelLegendDao = new RcTunnelLegendDao(rcTunnelLegendDaoConfig, this);
        rcTunnelNoteBookDao = new RcTunnelNoteBookDao(rcTunnelNoteBookDaoConfig, this);
        rcTunnelTrunkPicDao = new RcTunnelTrunkPicDao(rcTunnelTrunkPicDaoConfig, this);
        rcTunnelTrunkTemplateDao = new RcTunnelTrunkTemplateDao(rcTunnelTrunkTemplateDaoConfig, this);
        rcTunnelTrunkWayCrosswalkSizeDao = new RcTunnelTrunkWayCrosswalkSizeDao(rcTunnelTrunkWayCrosswalkSizeDaoConfig, this);
        structParamDao = new StructParamDao(structParamDaoConfig, this);

        // Registering maps the entity class to its DAO inside the base session. Generic session
        // calls that take an entity object, such as insert(entity), find the right DAO from the
        // object's class. An unregistered type would make those calls fail even though its getter
        // still works.
        registerDao(BasicsTunnelTemplateDesign.class, basicsTunnelTemplateDesignDao);
        registerDao(BasicsTunnelTrunkVo.class, basicsTunnelTrunkVoDao);
        registerDao(BasicsTunnelVo.class, basicsTunnelVoDao);
        registerDao(BasicTunnelCrossAisle.class, basicTunnelCrossAisleDao);
        registerDao(BasicTunnelParkBelt.class, basicTunnelParkBeltDao);
        registerDao(DictMeasureParam.class, dictMeasureParamDao);
        registerDao(DictRcTunnelCheckItem.class, dictRcTunnelCheckItemDao);
        registerDao(DictRcTunnelCheckPart.class, dictRcTunnelCheckPartDao);
        registerDao(DictRcTunnelDisease.class, dictRcTunnelDiseaseDao);
        registerDao(DictRcTunnelDiseaseAttribute.class, dictRcTunnelDiseaseAttributeDao);
        registerDao(DictRcTunnelDiseaseCheckPart.class, dictRcTunnelDiseaseCheckPartDao);
        registerDao(DictRcTunnelDiseaseEvaRule.class, dictRcTunnelDiseaseEvaRuleDao);
        registerDao(DictRcTunnelDiseaseGroup.class, dictRcTunnelDiseaseGroupDao);
        registerDao(DictRcTunnelDiseaseGroupCheckItem.class, dictRcTunnelDiseaseGroupCheckItemDao);
        registerDao(DictRcTunnelDiseaseRelationLegend.class, dictRcTunnelDiseaseRelationLegendDao);
        registerDao(DictRcTunnelTaskDevices.class, dictRcTunnelTaskDevicesDao);
        registerDao(DictRcTunnelTaskRole.class, dictRcTunnelTaskRoleDao);
        registerDao(DictRcTunnelTaskUser.class, dictRcTunnelTaskUserDao);
        registerDao(RcConstructionJointRecord.class, rcConstructionJointRecordDao);
        registerDao(RcTunnelDiseaseHistoryVo.class, rcTunnelDiseaseHistoryVoDao);
        registerDao(RcTunnelDiseaseRecordAttribute.class, rcTunnelDiseaseRecordAttributeDao);
        registerDao(RcTunnelDiseaseRecordTrack.class, rcTunnelDiseaseRecordTrackDao);
        registerDao(RcTunnelDiseaseRecordVo.class, rcTunnelDiseaseRecordVoDao);
        registerDao(RcTunnelLegend.class, rcTunnelLegendDao);
        registerDao(RcTunnelNoteBook.class, rcTunnelNoteBookDao);
        registerDao(RcTunnelTrunkPic.class, rcTunnelTrunkPicDao);
        registerDao(RcTunnelTrunkTemplate.class, rcTunnelTrunkTemplateDao);
        registerDao(RcTunnelTrunkWayCrosswalkSize.class, rcTunnelTrunkWayCrosswalkSizeDao);
        // Once this last registration runs, the base session's getAllDaos() covers all 29 DAOs.
        registerDao(StructParam.class, structParamDao);
    }
    
    /**
     * Empties the identity cache of all 29 tables, so later loads read rows from the database
     * instead of returning objects kept from earlier queries. Database rows are not touched, and
     * objects already handed out keep their values. For a config built with a None scope there is
     * no cache and the call has no effect.
     */
    public void clear() {
        basicsTunnelTemplateDesignDaoConfig.clearIdentityScope();
        basicsTunnelTrunkVoDaoConfig.clearIdentityScope();
        basicsTunnelVoDaoConfig.clearIdentityScope();
        basicTunnelCrossAisleDaoConfig.clearIdentityScope();
        basicTunnelParkBeltDaoConfig.clearIdentityScope();
        dictMeasureParamDaoConfig.clearIdentityScope();
        dictRcTunnelCheckItemDaoConfig.clearIdentityScope();
        dictRcTunnelCheckPartDaoConfig.clearIdentityScope();
        dictRcTunnelDiseaseDaoConfig.clearIdentityScope();
        dictRcTunnelDiseaseAttributeDaoConfig.clearIdentityScope();
        dictRcTunnelDiseaseCheckPartDaoConfig.clearIdentityScope();
        dictRcTunnelDiseaseEvaRuleDaoConfig.clearIdentityScope();
        dictRcTunnelDiseaseGroupDaoConfig.clearIdentityScope();
        dictRcTunnelDiseaseGroupCheckItemDaoConfig.clearIdentityScope();
        dictRcTunnelDiseaseRelationLegendDaoConfig.clearIdentityScope();
        dictRcTunnelTaskDevicesDaoConfig.clearIdentityScope();
        dictRcTunnelTaskRoleDaoConfig.clearIdentityScope();
        dictRcTunnelTaskUserDaoConfig.clearIdentityScope();
        rcConstructionJointRecordDaoConfig.clearIdentityScope();
        rcTunnelDiseaseHistoryVoDaoConfig.clearIdentityScope();
        rcTunnelDiseaseRecordAttributeDaoConfig.clearIdentityScope();
        rcTunnelDiseaseRecordTrackDaoConfig.clearIdentityScope();
        rcTunnelDiseaseRecordVoDaoConfig.clearIdentityScope();
        rcTunnelLegendDaoConfig.clearIdentityScope();
        rcTunnelNoteBookDaoConfig.clearIdentityScope();
        rcTunnelTrunkPicDaoConfig.clearIdentityScope();
        rcTunnelTrunkTemplateDaoConfig.clearIdentityScope();
        rcTunnelTrunkWayCrosswalkSizeDaoConfig.clearIdentityScope();
        // Clearing through the configs is enough: each DAO holds the same scope object its config
        // holds, so the DAOs' caches are emptied as well.
        structParamDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so repeated calls are cheap and
     * always yield the same instance sharing this session's cache.
     */
    public BasicsTunnelTemplateDesignDao getBasicsTunnelTemplateDesignDao() {
        return basicsTunnelTemplateDesignDao;
    }

    public BasicsTunnelTrunkVoDao getBasicsTunnelTrunkVoDao() {
        return basicsTunnelTrunkVoDao;
    }

    public BasicsTunnelVoDao getBasicsTunnelVoDao() {
        return basicsTunnelVoDao;
    }

    public BasicTunnelCrossAisleDao getBasicTunnelCrossAisleDao() {
        return basicTunnelCrossAisleDao;
    }

    public BasicTunnelParkBeltDao getBasicTunnelParkBeltDao() {
        return basicTunnelParkBeltDao;
    }

    /**
     * Access to the t_dict_measure_param table handled by DictMeasureParamDao, whose rows are
     * keyed by String id.
     */
    public DictMeasureParamDao getDictMeasureParamDao() {
        return dictMeasureParamDao;
    }

    public DictRcTunnelCheckItemDao getDictRcTunnelCheckItemDao() {
        return dictRcTunnelCheckItemDao;
    }

    public DictRcTunnelCheckPartDao getDictRcTunnelCheckPartDao() {
        return dictRcTunnelCheckPartDao;
    }

    public DictRcTunnelDiseaseDao getDictRcTunnelDiseaseDao() {
        return dictRcTunnelDiseaseDao;
    }

    public DictRcTunnelDiseaseAttributeDao getDictRcTunnelDiseaseAttributeDao() {
        return dictRcTunnelDiseaseAttributeDao;
    }

    public DictRcTunnelDiseaseCheckPartDao getDictRcTunnelDiseaseCheckPartDao() {
        return dictRcTunnelDiseaseCheckPartDao;
    }

    public DictRcTunnelDiseaseEvaRuleDao getDictRcTunnelDiseaseEvaRuleDao() {
        return dictRcTunnelDiseaseEvaRuleDao;
    }

    public DictRcTunnelDiseaseGroupDao getDictRcTunnelDiseaseGroupDao() {
        return dictRcTunnelDiseaseGroupDao;
    }

    public DictRcTunnelDiseaseGroupCheckItemDao getDictRcTunnelDiseaseGroupCheckItemDao() {
        return dictRcTunnelDiseaseGroupCheckItemDao;
    }

    public DictRcTunnelDiseaseRelationLegendDao getDictRcTunnelDiseaseRelationLegendDao() {
        return dictRcTunnelDiseaseRelationLegendDao;
    }

    public DictRcTunnelTaskDevicesDao getDictRcTunnelTaskDevicesDao() {
        return dictRcTunnelTaskDevicesDao;
    }

    public DictRcTunnelTaskRoleDao getDictRcTunnelTaskRoleDao() {
        return dictRcTunnelTaskRoleDao;
    }

    public DictRcTunnelTaskUserDao getDictRcTunnelTaskUserDao() {
        return dictRcTunnelTaskUserDao;
    }

    public RcConstructionJointRecordDao getRcConstructionJointRecordDao() {
        return rcConstructionJointRecordDao;
    }

    public RcTunnelDiseaseHistoryVoDao getRcTunnelDiseaseHistoryVoDao() {
        return rcTunnelDiseaseHistoryVoDao;
    }

    public RcTunnelDiseaseRecordAttributeDao getRcTunnelDiseaseRecordAttributeDao() {
        return rcTunnelDiseaseRecordAttributeDao;
    }

    public RcTunnelDiseaseRecordTrackDao getRcTunnelDiseaseRecordTrackDao() {
        return rcTunnelDiseaseRecordTrackDao;
    }

    public RcTunnelDiseaseRecordVoDao getRcTunnelDiseaseRecordVoDao() {
        return rcTunnelDiseaseRecordVoDao;
    }

    public RcTunnelLegendDao getRcTunnelLegendDao() {
        return rcTunnelLegendDao;
    }

    public RcTunnelNoteBookDao getRcTunnelNoteBookDao() {
        return rcTunnelNoteBookDao;
    }

    public RcTunnelTrunkPicDao getRcTunnelTrunkPicDao() {
        return rcTunnelTrunkPicDao;
    }

    public RcTunnelTrunkTemplateDao getRcTunnelTrunkTemplateDao() {
        return rcTunnelTrunkTemplateDao;
    }

    public RcTunnelTrunkWayCrosswalkSizeDao getRcTunnelTrunkWayCrosswalkSizeDao() {
        return rcTunnelTrunkWayCrosswalkSizeDao;
    }

    /**
     * Last of the 29 getters. A new table also needs a matching config field, DAO field, clone,
     * construction, registration and clear() line above.
     */
    public StructParamDao getStructParamDao() {
        return structParamDao;
    }

}
