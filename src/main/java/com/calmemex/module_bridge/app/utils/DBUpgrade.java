/*
 * Opens the bridge module database through greenDAO's generated OpenHelper and handles version
 * bumps by handing the work to MigrationHelper. On upgrade, the helper receives the listed DAO
 * classes and two callbacks that drop and recreate every table. It copies rows of the listed
 * tables aside, drops and recreates the schema, then restores those rows into the new columns.
 * Tables whose DAO is left out of the list come back empty after an upgrade.
 */
package com.calmemex.module_bridge.app.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calmemex.module_bridge.dao.AttributeRecordPoDao;
import com.calmemex.module_bridge.dao.BridgeAttachmentPoDao;
import com.calmemex.module_bridge.dao.BridgePartAttachmentPoDao;
import com.calmemex.module_bridge.dao.CalibrationReboundInstructionDao;
import com.calmemex.module_bridge.dao.ConnectInfoDao;
import com.calmemex.module_bridge.dao.DaoMaster;
import com.calmemex.module_bridge.dao.DisAndAttrRelationPoDao;
import com.calmemex.module_bridge.dao.DisAndBearingRelationDao;
import com.calmemex.module_bridge.dao.DisAndBridgeTypeRelationPoDao;
import com.calmemex.module_bridge.dao.DisAndMaterialRelationPoDao;
import com.calmemex.module_bridge.dao.DisAndPartRelationDao;
import com.calmemex.module_bridge.dao.DisAttributePoDao;
import com.calmemex.module_bridge.dao.DisLevelPoDao;
import com.calmemex.module_bridge.dao.DisTypePoDao;
import com.calmemex.module_bridge.dao.RCDisRecordPoDao;
import com.calmemex.module_bridge.dao.SpBridgeCarbonizationDepthDao;
import com.calmemex.module_bridge.dao.SpBridgeCarbonizationDepthDataDao;
import com.calmemex.module_bridge.dao.SpBridgeCarbonizationDepthResultDao;
import com.calmemex.module_bridge.dao.SpBridgeConcreteReboundDataDao;
import com.calmemex.module_bridge.dao.SpBridgeConcreteStrengthDao;
import com.calmemex.module_bridge.dao.SpBridgeConcreteStrengthResultDao;
import com.calmemex.module_bridge.dao.SpBridgeFileDao;
import com.calmemex.module_bridge.dao.SpBridgeGeometricLinearDao;
import com.calmemex.module_bridge.dao.SpBridgeProtectiveThicknessDao;
import com.calmemex.module_bridge.dao.SpBridgeProtectiveThicknessDataDao;
import com.calmemex.module_bridge.dao.SpBridgeProtectiveThicknessResultDao;
import com.calmemex.module_bridge.dao.SpGeometricLinearLevelDataDao;
import com.calmemex.module_bridge.dao.SpGeometricLinearTotalStationDataDao;
import com.calmemex.module_bridge.dao.TenantConcreteStrengthCurveDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DBUpgrade extends DaoMaster.OpenHelper {

    /**
     * name is the database file name; factory may be null to use the default cursor factory.
     */
    public DBUpgrade(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * oldVersion and newVersion are not read: every upgrade, from any version, runs the same full
     * migration of all listed tables.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // When a new entity is added, its DAO class must be appended to this list or its rows are
        // lost on the next version bump.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // ifNotExists lets tables be recreated without failing on any that still exist.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Drops every table DaoMaster knows, not only the listed ones, after the listed
                // tables have been copied aside.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, AttributeRecordPoDao.class,
                BridgeAttachmentPoDao.class,
                DisAndAttrRelationPoDao.class,
                DisAndBearingRelationDao.class,
                DisAndBridgeTypeRelationPoDao.class,
                DisAndMaterialRelationPoDao.class,
                DisAndPartRelationDao.class,
                DisAttributePoDao.class,
                DisLevelPoDao.class,
                DisTypePoDao.class,
                RCDisRecordPoDao.class,
                CalibrationReboundInstructionDao.class,
                SpBridgeCarbonizationDepthDao.class,
                SpBridgeCarbonizationDepthDataDao.class,
                SpBridgeCarbonizationDepthResultDao.class,
                SpBridgeConcreteReboundDataDao.class,
                SpBridgeConcreteStrengthDao.class,
                SpBridgeConcreteStrengthResultDao.class,
                SpBridgeGeometricLinearDao.class,
                SpBridgeProtectiveThicknessDao.class,
                SpBridgeProtectiveThicknessDataDao.class,
                SpBridgeProtectiveThicknessResultDao.class,
                SpGeometricLinearLevelDataDao.class,
                SpGeometricLinearTotalStationDataDao.class,
                TenantConcreteStrengthCurveDao.class,
                SpBridgeFileDao.class,
                BridgePartAttachmentPoDao.class,
                ConnectInfoDao.class
                );
    }
}
