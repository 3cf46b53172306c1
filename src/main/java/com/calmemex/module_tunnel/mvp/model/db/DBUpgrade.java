/*
 * Keeps locally stored tunnel data across a database schema change by handing the upgrade to
 * greenDAO's MigrationHelper. The helper is given a listener that drops and recreates tables
 * through DaoMaster, plus the DAO classes whose tables it should migrate. The same migration runs
 * for any pair of versions, because onUpgrade never reads oldVersion or newVersion.
 */
package com.calmemex.module_tunnel.mvp.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calmemex.module_tunnel.dao.BasicTunnelCrossAisleDao;
import com.calmemex.module_tunnel.dao.BasicTunnelParkBeltDao;
import com.calmemex.module_tunnel.dao.BasicsTunnelTemplateDesignDao;
import com.calmemex.module_tunnel.dao.BasicsTunnelTrunkVoDao;
import com.calmemex.module_tunnel.dao.BasicsTunnelVoDao;
import com.calmemex.module_tunnel.dao.DaoMaster;
import com.calmemex.module_tunnel.dao.DictMeasureParamDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelCheckItemDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelCheckPartDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseAttributeDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseCheckPartDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseEvaRuleDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseGroupCheckItemDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseGroupDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseRelationLegendDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelTaskDevicesDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelTaskRoleDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelTaskUserDao;
import com.calmemex.module_tunnel.dao.RcConstructionJointRecordDao;
import com.calmemex.module_tunnel.dao.RcTunnelDiseaseHistoryVoDao;
import com.calmemex.module_tunnel.dao.RcTunnelDiseaseRecordAttributeDao;
import com.calmemex.module_tunnel.dao.RcTunnelDiseaseRecordTrackDao;
import com.calmemex.module_tunnel.dao.RcTunnelDiseaseRecordVoDao;
import com.calmemex.module_tunnel.dao.RcTunnelLegendDao;
import com.calmemex.module_tunnel.dao.RcTunnelNoteBookDao;
import com.calmemex.module_tunnel.dao.RcTunnelTrunkPicDao;
import com.calmemex.module_tunnel.dao.RcTunnelTrunkTemplateDao;
import com.calmemex.module_tunnel.dao.RcTunnelTrunkWayCrosswalkSizeDao;
import com.calmemex.module_tunnel.dao.StructParamDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DBUpgrade extends DaoMaster.OpenHelper {


    /**
     * Passes every argument straight to DaoMaster.OpenHelper, where name is the database file that
     * gets opened and, when the schema version rises, upgraded.
     */
    public DBUpgrade(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    /**
     * Called by the open helper only when the stored schema version is lower than the version
     * DaoMaster declares, not on first creation.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The DAO classes listed after the listener are the tables whose rows the migration
        // carries over. Any table whose DAO is left out of the list is still dropped and recreated
        // by the listener, so it comes back empty.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // ifNotExists is supplied by MigrationHelper and passed through unchanged, so
                // tables that already exist are not created a second time.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Drops every table DaoMaster defines, not just the listed ones. This runs after
                // the listed tables' data has been copied aside and before the tables are
                // recreated.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, BasicsTunnelTemplateDesignDao.class,BasicsTunnelTrunkVoDao.class,BasicsTunnelVoDao.class,BasicTunnelCrossAisleDao.class,
                BasicTunnelParkBeltDao.class,DictMeasureParamDao.class,DictRcTunnelCheckItemDao.class,DictRcTunnelCheckPartDao.class,
                DictRcTunnelDiseaseDao.class,DictRcTunnelDiseaseAttributeDao.class,DictRcTunnelDiseaseCheckPartDao.class,
                DictRcTunnelDiseaseEvaRuleDao.class,DictRcTunnelDiseaseGroupDao.class,DictRcTunnelDiseaseGroupCheckItemDao.class,
                DictRcTunnelDiseaseRelationLegendDao.class,DictRcTunnelTaskDevicesDao.class,
                DictRcTunnelTaskRoleDao.class,DictRcTunnelTaskUserDao.class,RcConstructionJointRecordDao.class,
                RcTunnelDiseaseHistoryVoDao.class,RcTunnelDiseaseRecordAttributeDao.class,RcTunnelDiseaseRecordTrackDao.class,
                RcTunnelDiseaseRecordVoDao.class,RcTunnelLegendDao.class,RcTunnelNoteBookDao.class,RcTunnelTrunkPicDao.class,
                RcTunnelTrunkTemplateDao.class,RcTunnelTrunkWayCrosswalkSizeDao.class,StructParamDao.class);
    }
}
