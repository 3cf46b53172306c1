/*
 * Ties this module's 28 DAO classes into one schema at version 1. The static createAllTables and
 * dropAllTables methods run each DAO's table SQL, and the constructor registers every DAO class so
 * the base class can build a configuration for each. newSession hands those configurations to a
 * DaoSession, which is what callers use for queries. OpenHelper creates every table when the
 * database file is first made, while DevOpenHelper, on a version change, drops every table and
 * recreates it, losing the stored rows. The create, drop and register lists must name the same
 * classes.
 */
package com.calmemex.module_bridge.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of module_bridgeain.db.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to the open helper as the database version; raising it sends an existing database
     * through onUpgrade, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call issues one CREATE TABLE; with ifNotExists false the first table that already
        // exists throws, and the tables after it in this list are not created.
        AttributeRecordPoDao.createTable(db, ifNotExists);
        BridgeAttachmentPoDao.createTable(db, ifNotExists);
        BridgePartAttachmentPoDao.createTable(db, ifNotExists);
        CalibrationReboundInstructionDao.createTable(db, ifNotExists);
        ConnectInfoDao.createTable(db, ifNotExists);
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
        // With ifExists false the first missing table throws and the drops after it do not run;
        // with true, missing tables are skipped.
        AttributeRecordPoDao.dropTable(db, ifExists);
        BridgeAttachmentPoDao.dropTable(db, ifExists);
        BridgePartAttachmentPoDao.dropTable(db, ifExists);
        CalibrationReboundInstructionDao.dropTable(db, ifExists);
        ConnectInfoDao.dropTable(db, ifExists);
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

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named file, running onCreate for a new file or
        // onUpgrade when its stored version differs from SCHEMA_VERSION.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // Uses the session identity scope of the no-argument newSession.
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface so that the other
        // constructor serves both kinds of database.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps the database and schema version that the sessions and registrations
        // below rely on.
        super(db, SCHEMA_VERSION);
        // Each registerDaoClass adds a DaoConfig for that class to daoConfigMap; a DAO left out
        // here is not available in sessions made from this master.
        registerDaoClass(AttributeRecordPoDao.class);
        registerDaoClass(BridgeAttachmentPoDao.class);
        registerDaoClass(BridgePartAttachmentPoDao.class);
        registerDaoClass(CalibrationReboundInstructionDao.class);
        registerDaoClass(ConnectInfoDao.class);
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
        // Session scope: within one session, loading the same key again returns the same cached
        // entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope, e.g. IdentityScopeType.None to get fresh objects on
        // every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Passes SCHEMA_VERSION so the helper can compare it with the version stored in the file.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Same as above, with a custom cursor factory.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Runs only for a newly created database file, where no table exists yet, so
            // ifNotExists can be false.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Development helper constructors, which pass through to OpenHelper.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Example: a file at version 1 opened after SCHEMA_VERSION is raised to 2 logs "from
            // version 1 to 2" and loses all of its rows.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true because the old schema may lack some of these tables.
            dropAllTables(db, true);
            // Recreates empty tables for the new version; it must follow the drop, or the CREATE
            // TABLE statements would fail on tables that still exist.
            onCreate(db);
        }
    }

}
