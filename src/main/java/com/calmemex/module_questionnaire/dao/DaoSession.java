/*
 * Holds one DAO per questionnaire table, all over one database and one identity scope type. The
 * constructor clones each registered config before giving it an identity scope, so sessions from
 * the same DaoMaster cache entities separately. registerDao lets the base session's generic calls
 * find a DAO by entity class, and clear empties every cache without touching the database.
 */
package com.calmemex.module_questionnaire.dao;

import com.calmemex.module_questionnaire.po.DisasterRecordBo;
import com.calmemex.module_questionnaire.po.DisasterRecordDetailBo;
import com.calmemex.module_questionnaire.po.DisasterAttachment;
import com.calmemex.module_questionnaire.po.ParamPo;
import com.calmemex.module_questionnaire.po.ParamLinePo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session over module_question.db with its DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig disasterRecordBoDaoConfig;
    private final DaoConfig disasterRecordDetailBoDaoConfig;
    private final DaoConfig disasterAttachmentDaoConfig;
    private final DaoConfig paramPoDaoConfig;
    private final DaoConfig paramLinePoDaoConfig;

    private final DisasterRecordBoDao disasterRecordBoDao;
    private final DisasterRecordDetailBoDao disasterRecordDetailBoDao;
    private final DisasterAttachmentDao disasterAttachmentDao;
    private final ParamPoDao paramPoDao;
    private final ParamLinePoDao paramLinePoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the shared config in daoConfigMap free of this session's cache. If a DAO
        // class was never registered, get returns null and this line throws.
        disasterRecordBoDaoConfig = daoConfigMap.get(DisasterRecordBoDao.class).clone();
        // The scope type decides whether and how this DAO caches entities by key.
        disasterRecordBoDaoConfig.initIdentityScope(type);

        disasterRecordDetailBoDaoConfig = daoConfigMap.get(DisasterRecordDetailBoDao.class).clone();
        disasterRecordDetailBoDaoConfig.initIdentityScope(type);

        disasterAttachmentDaoConfig = daoConfigMap.get(DisasterAttachmentDao.class).clone();
        disasterAttachmentDaoConfig.initIdentityScope(type);

        paramPoDaoConfig = daoConfigMap.get(ParamPoDao.class).clone();
        paramPoDaoConfig.initIdentityScope(type);

        paramLinePoDaoConfig = daoConfigMap.get(ParamLinePoDao.class).clone();
        paramLinePoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config is ready, and each one is given this session.
        disasterRecordBoDao = new DisasterRecordBoDao(disasterRecordBoDaoConfig, this);
        disasterRecordDetailBoDao = new DisasterRecordDetailBoDao(disasterRecordDetailBoDaoConfig, this);
        disasterAttachmentDao = new DisasterAttachmentDao(disasterAttachmentDaoConfig, this);
        paramPoDao = new ParamPoDao(paramPoDaoConfig, this);
        paramLinePoDao = new ParamLinePoDao(paramLinePoDaoConfig, this);

        // Maps each entity class to its DAO, so calls the base class makes with just an entity,
        // such as insert(entity), reach the right table.
        registerDao(DisasterRecordBo.class, disasterRecordBoDao);
        registerDao(DisasterRecordDetailBo.class, disasterRecordDetailBoDao);
        registerDao(DisasterAttachment.class, disasterAttachmentDao);
        registerDao(ParamPo.class, paramPoDao);
        registerDao(ParamLinePo.class, paramLinePoDao);
    }

    /**
     * Only the in-memory caches are emptied. Later loads build fresh objects, so objects handed
     * out earlier are no longer the ones returned.
     */
    public void clear() {
        disasterRecordBoDaoConfig.clearIdentityScope();
        disasterRecordDetailBoDaoConfig.clearIdentityScope();
        disasterAttachmentDaoConfig.clearIdentityScope();
        paramPoDaoConfig.clearIdentityScope();
        paramLinePoDaoConfig.clearIdentityScope();
    }

    public DisasterRecordBoDao getDisasterRecordBoDao() {
        return disasterRecordBoDao;
    }

    public DisasterRecordDetailBoDao getDisasterRecordDetailBoDao() {
        return disasterRecordDetailBoDao;
    }

    public DisasterAttachmentDao getDisasterAttachmentDao() {
        return disasterAttachmentDao;
    }

    public ParamPoDao getParamPoDao() {
        return paramPoDao;
    }

    public ParamLinePoDao getParamLinePoDao() {
        return paramLinePoDao;
    }

}
