/*
 * Opens the module's greenDAO database and migrates it when the stored schema version is older
 * than the generated one, rebuilding every table while keeping existing rows. The generated
 * DaoMaster.OpenHelper base creates the tables on a fresh install and calls onUpgrade when the
 * version goes up. onUpgrade hands the work to the third-party MigrationHelper. That helper copies
 * each listed DAO's table into a temporary table, lets the anonymous listener drop and recreate
 * the whole schema through DaoMaster, then copies back the columns that still exist and drops the
 * temporary tables. An entity whose DAO is missing from the list has its table recreated empty.
 */
package com.calmemex.module_city_bridge.app.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calmemex.module_city_bridge.dao.AttributeRecordPoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgeDetailPoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgeMemberPoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgeMemberTemplateParamPoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgeMemberTemplatePoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgePoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityBridgeUpperpartPoDao;
import com.calmemex.module_city_bridge.dao.BasicsCityRoutePoDao;
import com.calmemex.module_city_bridge.dao.BasicsCitySectionPoDao;
import com.calmemex.module_city_bridge.dao.BridgeAttachmentPoDao;
import com.calmemex.module_city_bridge.dao.BridgePartAttachmentPoDao;
import com.calmemex.module_city_bridge.dao.CalibrationReboundInstructionDao;
import com.calmemex.module_city_bridge.dao.DaoMaster;
import com.calmemex.module_city_bridge.dao.DictAreaPoDao;
import com.calmemex.module_city_bridge.dao.DictRcBridgeTypeAssociatePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeDiseaseAssociatePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeDiseaseAttributePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeDiseasePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeDiseaseScalePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeEvaluationAssociatePoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeEvaluationPoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgePartPoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgePartWeightPoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeSubpartPoDao;
import com.calmemex.module_city_bridge.dao.DictRcCityBridgeSubpartPositionPoDao;
import com.calmemex.module_city_bridge.dao.DisAndAttrRelationPoDao;
import com.calmemex.module_city_bridge.dao.DisAndBearingRelationDao;
import com.calmemex.module_city_bridge.dao.DisAndBridgeTypeRelationPoDao;
import com.calmemex.module_city_bridge.dao.DisAndMaterialRelationPoDao;
import com.calmemex.module_city_bridge.dao.DisAndPartRelationDao;
import com.calmemex.module_city_bridge.dao.DisAttributePoDao;
import com.calmemex.module_city_bridge.dao.DisLevelPoDao;
import com.calmemex.module_city_bridge.dao.DisTypePoDao;
import com.calmemex.module_city_bridge.dao.RCDisRecordPoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeComponentMemberPoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeEvaluationFilePoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeEvaluationPoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeRecordAttributePoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeRecordFilePoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeRecordPoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeUnitComponentPoDao;
import com.calmemex.module_city_bridge.dao.RcCityBridgeUnitPoDao;
import com.calmemex.module_city_bridge.dao.RcResultCityBridgeDiseaseScorePoDao;
import com.calmemex.module_city_bridge.dao.RcResultCityBridgeDiseaseScoreRecordPoDao;
import com.calmemex.module_city_bridge.dao.RcResultCityBridgeKdtScorePoDao;
import com.calmemex.module_city_bridge.dao.RcResultCityBridgePartScorePoDao;
import com.calmemex.module_city_bridge.dao.RcResultCityBridgeUnitScorePoDao;
import com.calmemex.module_city_bridge.dao.SpBridgeCarbonizationDepthDao;
import com.calmemex.module_city_bridge.dao.SpBridgeCarbonizationDepthDataDao;
import com.calmemex.module_city_bridge.dao.SpBridgeCarbonizationDepthResultDao;
import com.calmemex.module_city_bridge.dao.SpBridgeConcreteReboundDataDao;
import com.calmemex.module_city_bridge.dao.SpBridgeConcreteStrengthDao;
import com.calmemex.module_city_bridge.dao.SpBridgeConcreteStrengthResultDao;
import com.calmemex.module_city_bridge.dao.SpBridgeFileDao;
import com.calmemex.module_city_bridge.dao.SpBridgeGeometricLinearDao;
import com.calmemex.module_city_bridge.dao.SpBridgeProtectiveThicknessDao;
import com.calmemex.module_city_bridge.dao.SpBridgeProtectiveThicknessDataDao;
import com.calmemex.module_city_bridge.dao.SpBridgeProtectiveThicknessResultDao;
import com.calmemex.module_city_bridge.dao.SpGeometricLinearLevelDataDao;
import com.calmemex.module_city_bridge.dao.SpGeometricLinearTotalStationDataDao;
import com.calmemex.module_city_bridge.dao.TenantConcreteStrengthCurveDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper subclass that changes only the upgrade path; creating tables on a fresh database is
 * left to the generated base class.
 */
public class DBUpgrade extends DaoMaster.OpenHelper {

    /**
     * Takes the database file name and an optional cursor factory. The schema version is not a
     * parameter because the generated base passes its own constant to SQLite, and that constant
     * decides whether onUpgrade runs.
     */
    public DBUpgrade(Context context, String name,
                     SQLiteDatabase.CursorFactory factory) {
        // Passing the arguments straight up keeps the version check inside SQLiteOpenHelper, which
        // triggers onUpgrade when the file's stored version is lower than the code's.
        super(context, name, factory);
    }

    /**
     * Android runs this inside the transaction it opens for the version change. An exception
     * thrown during migration rolls the whole change back and leaves the stored version as it was,
     * so the next open tries the upgrade again.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener lets the helper drop and recreate the schema with DaoMaster's generated
        // statements rather than calling each DAO. The varargs after it name the tables whose rows
        // are carried over. Data goes from the old table to a temporary copy and then into the new
        // table, so columns removed from an entity are lost and new columns get no copied values.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // The flag comes from the helper. When it is true, the CREATE statements include
                // IF NOT EXISTS, so a table that is already present is kept instead of raising an
                // error.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Drops every table DaoMaster knows, not only the listed ones. With the flag true,
                // IF EXISTS keeps a table that was never created from failing the drop. For this
                // reason, any table whose DAO is absent from the list below comes back empty after
                // the upgrade.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, AttributeRecordPoDao.class,
                BasicsCityBridgeDetailPoDao.class,
                BasicsCityBridgeMemberPoDao.class,
                BasicsCityBridgeMemberTemplateParamPoDao.class,
                BasicsCityBridgeMemberTemplatePoDao.class,
                BasicsCityBridgePoDao.class,
                BasicsCityBridgeUpperpartPoDao.class,
                BasicsCityRoutePoDao.class,
                BasicsCitySectionPoDao.class,
                BridgeAttachmentPoDao.class,
                BridgePartAttachmentPoDao.class,
                CalibrationReboundInstructionDao.class,
                DictAreaPoDao.class,
                DictRcBridgeTypeAssociatePoDao.class,
                DictRcCityBridgeDiseaseAssociatePoDao.class,
                DictRcCityBridgeDiseaseAttributePoDao.class,
                DictRcCityBridgeDiseasePoDao.class,
                DictRcCityBridgeDiseaseScalePoDao.class,
                DictRcCityBridgeEvaluationAssociatePoDao.class,
                DictRcCityBridgeEvaluationPoDao.class,
                DictRcCityBridgePartPoDao.class,
                DictRcCityBridgePartWeightPoDao.class,
                DictRcCityBridgeSubpartPoDao.class,
                DictRcCityBridgeSubpartPositionPoDao.class,
                DisAndAttrRelationPoDao.class,
                DisAndBearingRelationDao.class,
                DisAndBridgeTypeRelationPoDao.class,
                DisAndMaterialRelationPoDao.class,
                DisAndPartRelationDao.class,
                DisAttributePoDao.class,
                DisLevelPoDao.class,
                DisTypePoDao.class,
                RcCityBridgeComponentMemberPoDao.class,
                RcCityBridgeEvaluationFilePoDao.class,
                RcCityBridgeEvaluationPoDao.class,
                RcCityBridgeRecordAttributePoDao.class,
                RcCityBridgeRecordFilePoDao.class,
                RcCityBridgeRecordPoDao.class,
                RcCityBridgeUnitComponentPoDao.class,
                RcCityBridgeUnitPoDao.class,
                RCDisRecordPoDao.class,
                RcResultCityBridgeDiseaseScorePoDao.class,
                RcResultCityBridgeDiseaseScoreRecordPoDao.class,
                RcResultCityBridgeKdtScorePoDao.class,
                RcResultCityBridgePartScorePoDao.class,
                RcResultCityBridgeUnitScorePoDao.class,
                SpBridgeCarbonizationDepthDao.class,
                SpBridgeCarbonizationDepthDataDao.class,
                SpBridgeCarbonizationDepthResultDao.class,
                SpBridgeConcreteReboundDataDao.class,
                SpBridgeConcreteStrengthDao.class,
                SpBridgeConcreteStrengthResultDao.class,
                SpBridgeFileDao.class,
                SpBridgeGeometricLinearDao.class,
                SpBridgeProtectiveThicknessDao.class,
                SpBridgeProtectiveThicknessDataDao.class,
                SpBridgeProtectiveThicknessResultDao.class,
                SpGeometricLinearLevelDataDao.class,
                SpGeometricLinearTotalStationDataDao.class,
                TenantConcreteStrengthCurveDao.class
        );
    }
}
