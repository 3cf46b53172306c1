/*
 * Opens the module's greenDAO database and, on a schema version change, rebuilds the tables while
 * carrying existing rows over. It extends the generated DaoMaster.OpenHelper, whose onCreate
 * builds all tables, and overrides only onUpgrade. onUpgrade gives MigrationHelper a callback that
 * drops and recreates tables through DaoMaster, plus the DAO classes whose data is to be kept.
 * MigrationHelper copies those tables into temporary tables, runs the drop and create callbacks,
 * then copies the rows back into the new schema.
 */
package com.calmemex.module_maint.app.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calmemex.module_maint.dao.AttrRelationPoDao;
import com.calmemex.module_maint.dao.AttributePoDao;
import com.calmemex.module_maint.dao.BasicsCoordinationCollectionAssociateDao;
import com.calmemex.module_maint.dao.BasicsCoordinationCollectionDao;
import com.calmemex.module_maint.dao.BridgeAndPartRelationPoDao;
import com.calmemex.module_maint.dao.DaoMaster;
import com.calmemex.module_maint.dao.DisAndPartRelationPoDao;
import com.calmemex.module_maint.dao.DisDegreePoDao;
import com.calmemex.module_maint.dao.DisSolutionPoDao;
import com.calmemex.module_maint.dao.DisTypePoDao;
import com.calmemex.module_maint.dao.EleCheckContentDao;
import com.calmemex.module_maint.dao.EleCheckFrequencyDao;
import com.calmemex.module_maint.dao.EleCheckItemTreeDao;
import com.calmemex.module_maint.dao.EleCheckTypeDao;
import com.calmemex.module_maint.dao.EleEquipmentDao;
import com.calmemex.module_maint.dao.EleEquipmentTypeTreeDao;
import com.calmemex.module_maint.dao.EleStructDao;
import com.calmemex.module_maint.dao.MechanicalCheckPlanDao;
import com.calmemex.module_maint.dao.MechanicalCheckSignAssociateDao;
import com.calmemex.module_maint.dao.MechanicalCheckSignDao;
import com.calmemex.module_maint.dao.MechanicalCheckSignResultDao;
import com.calmemex.module_maint.dao.MechanicalEquipmentPoDao;
import com.calmemex.module_maint.dao.MechanicalFaultRecordDao;
import com.calmemex.module_maint.dao.MechanicalInspectionRecordDao;
import com.calmemex.module_maint.dao.MechanicalInspectionRecordDetailsPoDao;
import com.calmemex.module_maint.dao.MechanicalStructAssociateDao;
import com.calmemex.module_maint.dao.OftenBridgeCheckItemPoDao;
import com.calmemex.module_maint.dao.OftenClockRecordPoDao;
import com.calmemex.module_maint.dao.OftenDisRecordPoDao;
import com.calmemex.module_maint.dao.OftenPartPoDao;
import com.calmemex.module_maint.dao.OftenTaskPoDao;
import com.calmemex.module_maint.dao.OftenTaskStructurePoDao;
import com.calmemex.module_maint.dao.OftenTunnelCheckItemPoDao;
import com.calmemex.module_maint.dao.OftenTunnelConditionPoDao;
import com.calmemex.module_maint.dao.OftenTunnelConditionRecordPoDao;
import com.calmemex.module_maint.dao.PMechanicalCheckContentAssociateDao;
import com.calmemex.module_maint.dao.PMechanicalCheckContentDao;
import com.calmemex.module_maint.dao.PMechanicalCheckItemDao;
import com.calmemex.module_maint.dao.PMechanicalEquipmentDao;
import com.calmemex.module_maint.dao.PMechanicalParamDao;
import com.calmemex.module_maint.dao.PatrolItemAndDisPoDao;
import com.calmemex.module_maint.dao.PatrolItemPoDao;
import com.calmemex.module_maint.dao.PatrolStatusPoDao;
import com.calmemex.module_maint.dao.RDiseaseTenantDao;
import com.calmemex.module_maint.dao.SignRecordPoDao;
import com.calmemex.module_maint.dao.StakeNoPointDao;
import com.calmemex.module_maint.dao.TestPoDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DBUpgrade extends DaoMaster.OpenHelper {

    /**
     * The name is the database file name handed to greenDAO's helper. The version comes from
     * DaoMaster's generated schema version, so raising that version is what makes onUpgrade run on
     * existing installs.
     */
    public DBUpgrade(Context context, String name,SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * oldVersion and newVersion are not read. Any upgrade, across one version or several, runs the
     * same save, drop, recreate and restore cycle.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper rebuilds the schema through this listener. It delegates to DaoMaster, so
        // every generated table is dropped and created, not only those whose DAOs are listed
        // below.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // Runs after the listed tables have been saved to temporary tables. The
                // ifNotExists flag is passed straight through to DaoMaster.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // Drops every generated table. A table whose DAO class is missing from the list
                // below therefore comes back empty after the upgrade, and a new entity's DAO must
                // be listed for its rows to survive.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, AttributePoDao.class,  AttrRelationPoDao.class, DisAndPartRelationPoDao.class, DisSolutionPoDao.class,
                DisTypePoDao.class, OftenBridgeCheckItemPoDao.class, OftenClockRecordPoDao.class,
                OftenDisRecordPoDao.class, OftenTaskPoDao.class, OftenTaskStructurePoDao.class,
                OftenTunnelCheckItemPoDao.class, OftenTunnelConditionPoDao.class, OftenTunnelConditionRecordPoDao.class,
                PatrolItemAndDisPoDao.class, PatrolItemPoDao.class, PatrolStatusPoDao.class, SignRecordPoDao.class,
                StakeNoPointDao.class, BridgeAndPartRelationPoDao.class, OftenPartPoDao.class, RDiseaseTenantDao.class,
                BasicsCoordinationCollectionAssociateDao.class, BasicsCoordinationCollectionDao.class, MechanicalFaultRecordDao.class,
                EleCheckContentDao.class, EleCheckFrequencyDao.class, EleCheckItemTreeDao.class, EleCheckTypeDao.class,
                EleEquipmentDao.class, EleEquipmentTypeTreeDao.class, EleStructDao.class, MechanicalInspectionRecordDao.class,
                MechanicalInspectionRecordDetailsPoDao.class, TestPoDao.class, DisDegreePoDao.class, PMechanicalParamDao.class,
                PMechanicalEquipmentDao.class, MechanicalCheckPlanDao.class, PMechanicalCheckItemDao.class,
                PMechanicalCheckContentDao.class, MechanicalCheckSignDao.class, MechanicalCheckSignAssociateDao.class,
                MechanicalCheckSignResultDao.class, PMechanicalCheckContentAssociateDao.class, MechanicalStructAssociateDao.class,
                MechanicalEquipmentPoDao.class);
    }
}
