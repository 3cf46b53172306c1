/*
 * Creates, drops and registers the module's database tables as one schema at version 78, and opens
 * sessions on it. createAllTables and dropAllTables call each DAO's static createTable or
 * dropTable in one fixed order. The constructor registers the same DAO classes, so
 * AbstractDaoMaster holds a configuration per class in daoConfigMap. OpenHelper creates every
 * table when the database is first created. DevOpenHelper handles an upgrade by dropping every
 * table and recreating it, which discards all stored rows. newSession passes db and daoConfigMap
 * to a DaoSession, and newDevSession chains helper, master and session in one call.
 */
package com.calmemex.module_city_bridge.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to AbstractDaoMaster. Raising it makes an existing
     * database with a lower stored version run onUpgrade. For example, a file stored at 77 opened
     * with 78 calls onUpgrade(db, 77, 78), which with DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 78;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Runs the tables' CREATE statements one after another with no wrapping transaction. With
        // ifNotExists false, the first table that already exists throws, and the tables after it
        // in this list are not created. A new entity DAO needs a line here, in dropAllTables and
        // in the constructor's registrations.
        BasicsCityBridgeDetailPoDao.createTable(db, ifNotExists);
        BasicsCityBridgeMemberPoDao.createTable(db, ifNotExists);
        BasicsCityBridgeMemberTemplateParamPoDao.createTable(db, ifNotExists);
        BasicsCityBridgeMemberTemplatePoDao.createTable(db, ifNotExists);
        BasicsCityBridgePoDao.createTable(db, ifNotExists);
        BasicsCityBridgeUpperpartPoDao.createTable(db, ifNotExists);
        BasicsCityRoutePoDao.createTable(db, ifNotExists);
        BasicsCitySectionPoDao.createTable(db, ifNotExists);
        DictAreaPoDao.createTable(db, ifNotExists);
        DictRcBridgeTypeAssociatePoDao.createTable(db, ifNotExists);
        DictRcCityBridgeDiseaseAssociatePoDao.createTable(db, ifNotExists);
        DictRcCityBridgeDiseaseAttributePoDao.createTable(db, ifNotExists);
        DictRcCityBridgeDiseasePoDao.createTable(db, ifNotExists);
        DictRcCityBridgeDiseaseScalePoDao.createTable(db, ifNotExists);
        DictRcCityBridgeEvaluationAssociatePoDao.createTable(db, ifNotExists);
        DictRcCityBridgeEvaluationPoDao.createTable(db, ifNotExists);
        DictRcCityBridgePartPoDao.createTable(db, ifNotExists);
        DictRcCityBridgePartWeightPoDao.createTable(db, ifNotExists);
        DictRcCityBridgeSubpartPoDao.createTable(db, ifNotExists);
        DictRcCityBridgeSubpartPositionPoDao.createTable(db, ifNotExists);
        RcCityBridgeComponentMemberPoDao.createTable(db, ifNotExists);
        RcCityBridgeEvaluationFilePoDao.createTable(db, ifNotExists);
        RcCityBridgeEvaluationPoDao.createTable(db, ifNotExists);
        RcCityBridgeRecordAttributePoDao.createTable(db, ifNotExists);
        RcCityBridgeRecordFilePoDao.createTable(db, ifNotExists);
        RcCityBridgeRecordPoDao.createTable(db, ifNotExists);
        RcCityBridgeUnitComponentPoDao.createTable(db, ifNotExists);
        RcCityBridgeUnitPoDao.createTable(db, ifNotExists);
        RcResultCityBridgeDiseaseScorePoDao.createTable(db, ifNotExists);
        RcResultCityBridgeDiseaseScoreRecordPoDao.createTable(db, ifNotExists);
        RcResultCityBridgeKdtScorePoDao.createTable(db, ifNotExists);
        RcResultCityBridgePartScorePoDao.createTable(db, ifNotExists);
        RcResultCityBridgeUnitScorePoDao.createTable(db, ifNotExists);
        AttributeRecordPoDao.createTable(db, ifNotExists);
        BridgeAttachmentPoDao.createTable(db, ifNotExists);
        BridgePartAttachmentPoDao.createTable(db, ifNotExists);
        CalibrationReboundInstructionDao.createTable(db, ifNotExists);
        DisAndAttrRelationPoDao.createTable(db, ifNotExists);
        DisAndBearingRelationDao.createTable(db, ifNotExists);
        DisAndBridgeTypeRelationPoDao.createTable(db, ifNotExists);
        DisAndMaterialRelationPoDao.createTable(db, ifNotExists);
        DisAndPartRelationDao.createTable(db, ifNotExists);
        DisAttributePoDao.createTable(db, ifNotExists);
        DisLevelPoDao.createTable(db, ifNotExists);
        DisTypePoDao.createTable(db, ifNotExists);
        RCDisRecordPoDao.createTable(db, ifNotExists);
        SpBridgeCarbonizationDepthDao.createTable(db, ifNotExists);
        SpBridgeCarbonizationDepthDataDao.createTable(db, ifNotExists);
        SpBridgeCarbonizationDepthResultDao.createTable(db, ifNotExists);
        SpBridgeConcreteReboundDataDao.createTable(db, ifNotExists);
        SpBridgeConcreteStrengthDao.createTable(db, ifNotExists);
        SpBridgeConcreteStrengthResultDao.createTable(db, ifNotExists);
        SpBridgeFileDao.createTable(db, ifNotExists);
        SpBridgeGeometricLinearDao.createTable(db, ifNotExists);
        SpBridgeProtectiveThicknessDao.createTable(db, ifNotExists);
        SpBridgeProtectiveThicknessDataDao.createTable(db, ifNotExists);
        SpBridgeProtectiveThicknessResultDao.createTable(db, ifNotExists);
        SpGeometricLinearLevelDataDao.createTable(db, ifNotExists);
        SpGeometricLinearTotalStationDataDao.createTable(db, ifNotExists);
        TenantConcreteStrengthCurveDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Same DAO order as createAllTables. With ifExists true, a table missing from the database
        // is skipped instead of raising an error, so a partly created schema can still be cleared.
        BasicsCityBridgeDetailPoDao.dropTable(db, ifExists);
        BasicsCityBridgeMemberPoDao.dropTable(db, ifExists);
        BasicsCityBridgeMemberTemplateParamPoDao.dropTable(db, ifExists);
        BasicsCityBridgeMemberTemplatePoDao.dropTable(db, ifExists);
        BasicsCityBridgePoDao.dropTable(db, ifExists);
        BasicsCityBridgeUpperpartPoDao.dropTable(db, ifExists);
        BasicsCityRoutePoDao.dropTable(db, ifExists);
        BasicsCitySectionPoDao.dropTable(db, ifExists);
        DictAreaPoDao.dropTable(db, ifExists);
        DictRcBridgeTypeAssociatePoDao.dropTable(db, ifExists);
        DictRcCityBridgeDiseaseAssociatePoDao.dropTable(db, ifExists);
        DictRcCityBridgeDiseaseAttributePoDao.dropTable(db, ifExists);
        DictRcCityBridgeDiseasePoDao.dropTable(db, ifExists);
        DictRcCityBridgeDiseaseScalePoDao.dropTable(db, ifExists);
        DictRcCityBridgeEvaluationAssociatePoDao.dropTable(db, ifExists);
        DictRcCityBridgeEvaluationPoDao.dropTable(db, ifExists);
        DictRcCityBridgePartPoDao.dropTable(db, ifExists);
        DictRcCityBridgePartWeightPoDao.dropTable(db, ifExists);
        DictRcCityBridgeSubpartPoDao.dropTable(db, ifExists);
        DictRcCityBridgeSubpartPositionPoDao.dropTable(db, ifExists);
        RcCityBridgeComponentMemberPoDao.dropTable(db, ifExists);
        RcCityBridgeEvaluationFilePoDao.dropTable(db, ifExists);
        RcCityBridgeEvaluationPoDao.dropTable(db, ifExists);
        RcCityBridgeRecordAttributePoDao.dropTable(db, ifExists);
        RcCityBridgeRecordFilePoDao.dropTable(db, ifExists);
        RcCityBridgeRecordPoDao.dropTable(db, ifExists);
        RcCityBridgeUnitComponentPoDao.dropTable(db, ifExists);
        RcCityBridgeUnitPoDao.dropTable(db, ifExists);
        RcResultCityBridgeDiseaseScorePoDao.dropTable(db, ifExists);
        RcResultCityBridgeDiseaseScoreRecordPoDao.dropTable(db, ifExists);
        RcResultCityBridgeKdtScorePoDao.dropTable(db, ifExists);
        RcResultCityBridgePartScorePoDao.dropTable(db, ifExists);
        RcResultCityBridgeUnitScorePoDao.dropTable(db, ifExists);
        AttributeRecordPoDao.dropTable(db, ifExists);
        BridgeAttachmentPoDao.dropTable(db, ifExists);
        BridgePartAttachmentPoDao.dropTable(db, ifExists);
        CalibrationReboundInstructionDao.dropTable(db, ifExists);
        DisAndAttrRelationPoDao.dropTable(db, ifExists);
        DisAndBearingRelationDao.dropTable(db, ifExists);
        DisAndBridgeTypeRelationPoDao.dropTable(db, ifExists);
        DisAndMaterialRelationPoDao.dropTable(db, ifExists);
        DisAndPartRelationDao.dropTable(db, ifExists);
        DisAttributePoDao.dropTable(db, ifExists);
        DisLevelPoDao.dropTable(db, ifExists);
        DisTypePoDao.dropTable(db, ifExists);
        RCDisRecordPoDao.dropTable(db, ifExists);
        SpBridgeCarbonizationDepthDao.dropTable(db, ifExists);
        SpBridgeCarbonizationDepthDataDao.dropTable(db, ifExists);
        SpBridgeCarbonizationDepthResultDao.dropTable(db, ifExists);
        SpBridgeConcreteReboundDataDao.dropTable(db, ifExists);
        SpBridgeConcreteStrengthDao.dropTable(db, ifExists);
        SpBridgeConcreteStrengthResultDao.dropTable(db, ifExists);
        SpBridgeFileDao.dropTable(db, ifExists);
        SpBridgeGeometricLinearDao.dropTable(db, ifExists);
        SpBridgeProtectiveThicknessDao.dropTable(db, ifExists);
        SpBridgeProtectiveThicknessDataDao.dropTable(db, ifExists);
        SpBridgeProtectiveThicknessResultDao.dropTable(db, ifExists);
        SpGeometricLinearLevelDataDao.dropTable(db, ifExists);
        SpGeometricLinearTotalStationDataDao.dropTable(db, ifExists);
        TenantConcreteStrengthCurveDao.dropTable(db, ifExists);
    }

    /** Opens a writable database through a DevOpenHelper and returns a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named database file. It runs onCreate or onUpgrade as
        // needed before returning. Each call builds a fresh helper and master, and neither is kept
        // after the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Implements only onCreate. Subclasses such as DevOpenHelper must supply onUpgrade, which
     * decides what happens to existing data when SCHEMA_VERSION rises.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION here is what the platform compares against the version stored
            // in the file. After create or upgrade, the file records 78.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Same as the two-argument constructor, but lets the caller supply the CursorFactory
            // used for queries on this database.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is used because a brand-new database has no tables yet. Any table already
            // present would make this throw and leave the schema half created.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Both versions are logged before anything is dropped, so the log shows which stored
            // version was wiped.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true tolerates tables that the older schema never had. onCreate then
            // rebuilds every table from the current definitions. Rows from every table are lost,
            // not just from changed ones.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the raw Android database in StandardDatabase so the rest of the class and the DAOs
     * work through the Database interface.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass stores db and the schema version. The registrations below must all run
        // before newSession, which hands daoConfigMap to the session.
        super(db, SCHEMA_VERSION);
        // registerDaoClass creates a DaoConfig for each DAO class and stores it in daoConfigMap
        // keyed by that class. A DAO left out here has no configuration available to sessions,
        // even if its table exists.
        registerDaoClass(BasicsCityBridgeDetailPoDao.class);
        registerDaoClass(BasicsCityBridgeMemberPoDao.class);
        registerDaoClass(BasicsCityBridgeMemberTemplateParamPoDao.class);
        registerDaoClass(BasicsCityBridgeMemberTemplatePoDao.class);
        registerDaoClass(BasicsCityBridgePoDao.class);
        registerDaoClass(BasicsCityBridgeUpperpartPoDao.class);
        registerDaoClass(BasicsCityRoutePoDao.class);
        registerDaoClass(BasicsCitySectionPoDao.class);
        registerDaoClass(DictAreaPoDao.class);
        registerDaoClass(DictRcBridgeTypeAssociatePoDao.class);
        registerDaoClass(DictRcCityBridgeDiseaseAssociatePoDao.class);
        registerDaoClass(DictRcCityBridgeDiseaseAttributePoDao.class);
        registerDaoClass(DictRcCityBridgeDiseasePoDao.class);
        registerDaoClass(DictRcCityBridgeDiseaseScalePoDao.class);
        registerDaoClass(DictRcCityBridgeEvaluationAssociatePoDao.class);
        registerDaoClass(DictRcCityBridgeEvaluationPoDao.class);
        registerDaoClass(DictRcCityBridgePartPoDao.class);
        registerDaoClass(DictRcCityBridgePartWeightPoDao.class);
        registerDaoClass(DictRcCityBridgeSubpartPoDao.class);
        registerDaoClass(DictRcCityBridgeSubpartPositionPoDao.class);
        registerDaoClass(RcCityBridgeComponentMemberPoDao.class);
        registerDaoClass(RcCityBridgeEvaluationFilePoDao.class);
        registerDaoClass(RcCityBridgeEvaluationPoDao.class);
        registerDaoClass(RcCityBridgeRecordAttributePoDao.class);
        registerDaoClass(RcCityBridgeRecordFilePoDao.class);
        registerDaoClass(RcCityBridgeRecordPoDao.class);
        registerDaoClass(RcCityBridgeUnitComponentPoDao.class);
        registerDaoClass(RcCityBridgeUnitPoDao.class);
        registerDaoClass(RcResultCityBridgeDiseaseScorePoDao.class);
        registerDaoClass(RcResultCityBridgeDiseaseScoreRecordPoDao.class);
        registerDaoClass(RcResultCityBridgeKdtScorePoDao.class);
        registerDaoClass(RcResultCityBridgePartScorePoDao.class);
        registerDaoClass(RcResultCityBridgeUnitScorePoDao.class);
        registerDaoClass(AttributeRecordPoDao.class);
        registerDaoClass(BridgeAttachmentPoDao.class);
        registerDaoClass(BridgePartAttachmentPoDao.class);
        registerDaoClass(CalibrationReboundInstructionDao.class);
        registerDaoClass(DisAndAttrRelationPoDao.class);
        registerDaoClass(DisAndBearingRelationDao.class);
        registerDaoClass(DisAndBridgeTypeRelationPoDao.class);
        registerDaoClass(DisAndMaterialRelationPoDao.class);
        registerDaoClass(DisAndPartRelationDao.class);
        registerDaoClass(DisAttributePoDao.class);
        registerDaoClass(DisLevelPoDao.class);
        registerDaoClass(DisTypePoDao.class);
        registerDaoClass(RCDisRecordPoDao.class);
        registerDaoClass(SpBridgeCarbonizationDepthDao.class);
        registerDaoClass(SpBridgeCarbonizationDepthDataDao.class);
        registerDaoClass(SpBridgeCarbonizationDepthResultDao.class);
        registerDaoClass(SpBridgeConcreteReboundDataDao.class);
        registerDaoClass(SpBridgeConcreteStrengthDao.class);
        registerDaoClass(SpBridgeConcreteStrengthResultDao.class);
        registerDaoClass(SpBridgeFileDao.class);
        registerDaoClass(SpBridgeGeometricLinearDao.class);
        registerDaoClass(SpBridgeProtectiveThicknessDao.class);
        registerDaoClass(SpBridgeProtectiveThicknessDataDao.class);
        registerDaoClass(SpBridgeProtectiveThicknessResultDao.class);
        registerDaoClass(SpGeometricLinearLevelDataDao.class);
        registerDaoClass(SpGeometricLinearTotalStationDataDao.class);
        registerDaoClass(TenantConcreteStrengthCurveDao.class);
    }
    
    public DaoSession newSession() {
        // IdentityScopeType.Session caches entities loaded through the session by key. Loading the
        // same key twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope. For example, IdentityScopeType.None makes
        // every load build a new object instead of reusing a cached one.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
