/*
 * Builds a session over the database that holds a single IPConfigDao, whose config is cloned from
 * the master's map. Because of the clone, each session has its own identity scope, and clear
 * empties only that one.
 */
package com.calmemex.common_ip.dao;

import com.calmemex.common_ip.po.IPConfig;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session over common_ip.db with its one DAO.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig iPConfigDaoConfig;

    private final IPConfigDao iPConfigDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's entity cache apart from other sessions made by the same
        // master.
        iPConfigDaoConfig = daoConfigMap.get(IPConfigDao.class).clone();
        iPConfigDaoConfig.initIdentityScope(type);

        iPConfigDao = new IPConfigDao(iPConfigDaoConfig, this);

        registerDao(IPConfig.class, iPConfigDao);
    }

    /**
     * Drops the entities this session has cached; rows in the database are untouched.
     */
    public void clear() {
        iPConfigDaoConfig.clearIdentityScope();
    }

    public IPConfigDao getIPConfigDao() {
        return iPConfigDao;
    }

}
