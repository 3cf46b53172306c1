/*
 * Opens the app's greenDAO database through DaoMaster.OpenHelper and hands every schema upgrade to
 * MigrationHelper from the GreenDaoUpgradeHelper library. An anonymous listener lets
 * MigrationHelper drop and recreate all tables by delegating to DaoMaster's static dropAllTables
 * and createAllTables. The list of DAO classes passed with it names the tables whose rows are
 * carried across. onUpgrade runs when the open helper finds a stored schema version older than the
 * current one.
 */
package com.calmemex.common_data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calmemex.common_data.dao.BridgeBasePoDao;
import com.calmemex.common_data.dao.BridgePartAndTypeRelationPoDao;
import com.calmemex.common_data.dao.BridgeSuperstructurePoDao;
import com.calmemex.common_data.dao.CheckTaskAndUserPoDao;
import com.calmemex.common_data.dao.CheckTaskPoDao;
import com.calmemex.common_data.dao.CheckTaskStructurePoDao;
import com.calmemex.common_data.dao.CulvertBasePoDao;
import com.calmemex.common_data.dao.DBLogPoDao;
import com.calmemex.common_data.dao.DaoMaster;
import com.calmemex.common_data.dao.DictCommonParamDao;
import com.calmemex.common_data.dao.DictSpConcreteStrengthCalibrationDao;
import com.calmemex.common_data.dao.DictSpConcreteStrengthCurveDao;
import com.calmemex.common_data.dao.DictSpConcreteStrengthCurveMapDao;
import com.calmemex.common_data.dao.HighwayGreenBasePoDao;
import com.calmemex.common_data.dao.HomeMenuDao;
import com.calmemex.common_data.dao.MediaAttachmentDao;
import com.calmemex.common_data.dao.MemberPoDao;
import com.calmemex.common_data.dao.MemberTemplateParamsPoDao;
import com.calmemex.common_data.dao.MemberTemplatePoDao;
import com.calmemex.common_data.dao.PartPoDao;
import com.calmemex.common_data.dao.PatrolDiseaseSortPoDao;
import com.calmemex.common_data.dao.PavementBasePoDao;
import com.calmemex.common_data.dao.RoutePoDao;
import com.calmemex.common_data.dao.SectionPoDao;
import com.calmemex.common_data.dao.SideBasePoDao;
import com.calmemex.common_data.dao.SpinnerItemDao;
import com.calmemex.common_data.dao.StructureParamsPoDao;
import com.calmemex.common_data.dao.SubPartPoDao;
import com.calmemex.common_data.dao.SysNativeStatusPoDao;
import com.calmemex.common_data.dao.SysResourcePoDao;
import com.calmemex.common_data.dao.SysUnitPoDao;
import com.calmemex.common_data.dao.SysUnitTypePoDao;
import com.calmemex.common_data.dao.SysUserPoDao;
import com.calmemex.common_data.dao.TollStationBasePoDao;
import com.calmemex.common_data.dao.TsFacilityBasePoDao;
import com.calmemex.common_data.dao.TunnelBasePoDao;
import com.calmemex.common_data.dao.TunnelTrunkBasicPoDao;
import com.calmemex.common_data.dao.VehiclePoDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper of common_data.db. A higher schema version keeps the stored rows: the migration
 * copies each table aside, recreates all tables and copies the rows back.
 */
public class CommonDBUpgrade extends DaoMaster.OpenHelper {

    /**
     * name is the database file name and factory an optional cursor factory; both are passed
     * unchanged to DaoMaster.OpenHelper.
     */
    public CommonDBUpgrade(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only tables whose DAO class appears in the list below get a temporary copy, so a table
        // left out has nothing to restore its rows from once the listener has dropped and
        // recreated it.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // MigrationHelper calls this once the copies exist, and it creates whatever tables
                // DaoMaster.createAllTables creates, with MigrationHelper choosing ifNotExists.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Drops every table DaoMaster knows, the listed ones included, so from here on the
                // temporary copies are the only source of their rows.
                DaoMaster.dropAllTables(db, ifExists);
            }
        },
                BridgeBasePoDao.class,
                BridgePartAndTypeRelationPoDao.class,
                BridgeSuperstructurePoDao.class,
                CheckTaskAndUserPoDao.class,
                CheckTaskPoDao.class,
                CheckTaskStructurePoDao.class,
                CulvertBasePoDao.class,
                DBLogPoDao.class,
                DictCommonParamDao.class,
                DictSpConcreteStrengthCalibrationDao.class,
                DictSpConcreteStrengthCurveDao.class,
                DictSpConcreteStrengthCurveMapDao.class,
                HighwayGreenBasePoDao.class,
                HomeMenuDao.class,
                MediaAttachmentDao.class,
                MemberPoDao.class,
                MemberTemplateParamsPoDao.class,
                MemberTemplatePoDao.class,
                PartPoDao.class,
                PatrolDiseaseSortPoDao.class,
                PavementBasePoDao.class,
                RoutePoDao.class,
                SectionPoDao.class,
                SideBasePoDao.class,
                SpinnerItemDao.class,
                StructureParamsPoDao.class,
                SubPartPoDao.class,
                SysNativeStatusPoDao.class,
                SysResourcePoDao.class,
                SysUnitPoDao.class,
                SysUnitTypePoDao.class,
                SysUserPoDao.class,
                TollStationBasePoDao.class,
                TsFacilityBasePoDao.class,
                TunnelBasePoDao.class,
                TunnelTrunkBasicPoDao.class,
                VehiclePoDao.class);
    }
}
