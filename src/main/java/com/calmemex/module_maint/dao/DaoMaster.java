/*
 * Declares schema version 1 for one SQLite database and lists every DAO class in it. The static
 * createAllTables and dropAllTables forward to each DAO's createTable and dropTable, and the
 * constructor registers the same classes so their configs land in the inherited daoConfigMap.
 * newSession hands that map to a DaoSession, which builds the working DAOs. OpenHelper creates all
 * tables for a new database file, and DevOpenHelper also answers a version change by dropping and
 * recreating every table. A DAO added to the schema has to appear in createAllTables,
 * dropAllTables, this constructor and DaoSession; otherwise its table is never created or a
 * session cannot find its config.
 */
package com.calmemex.module_maint.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of module_maintain.db.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both AbstractDaoMaster and DatabaseOpenHelper. Raising it makes the open helper
     * run onUpgrade on files created with the lower number, which under DevOpenHelper wipes all
     * data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call runs on its own with the same ifNotExists flag. With false, the first table
        // that already exists throws, and none of the later tables are created.
        AttrRelationPoDao.createTable(db, ifNotExists);
        AttributePoDao.createTable(db, ifNotExists);
        BasicsCoordinationCollectionDao.createTable(db, ifNotExists);
        BasicsCoordinationCollectionAssociateDao.createTable(db, ifNotExists);
        BridgeAndPartRelationPoDao.createTable(db, ifNotExists);
        DisAndPartRelationPoDao.createTable(db, ifNotExists);
        DisDegreePoDao.createTable(db, ifNotExists);
        DisSolutionPoDao.createTable(db, ifNotExists);
        DisTypePoDao.createTable(db, ifNotExists);
        EleCheckContentDao.createTable(db, ifNotExists);
        EleCheckFrequencyDao.createTable(db, ifNotExists);
        EleCheckItemTreeDao.createTable(db, ifNotExists);
        EleCheckTypeDao.createTable(db, ifNotExists);
        EleEquipmentDao.createTable(db, ifNotExists);
        EleEquipmentTypeTreeDao.createTable(db, ifNotExists);
        EleStructDao.createTable(db, ifNotExists);
        MechanicalCheckPlanDao.createTable(db, ifNotExists);
        MechanicalCheckSignDao.createTable(db, ifNotExists);
        MechanicalCheckSignAssociateDao.createTable(db, ifNotExists);
        MechanicalCheckSignResultDao.createTable(db, ifNotExists);
        MechanicalEquipmentPoDao.createTable(db, ifNotExists);
        MechanicalFaultRecordDao.createTable(db, ifNotExists);
        MechanicalInspectionRecordDao.createTable(db, ifNotExists);
        MechanicalInspectionRecordDetailsPoDao.createTable(db, ifNotExists);
        MechanicalStructAssociateDao.createTable(db, ifNotExists);
        OftenBridgeCheckItemPoDao.createTable(db, ifNotExists);
        OftenClockRecordPoDao.createTable(db, ifNotExists);
        OftenDisRecordPoDao.createTable(db, ifNotExists);
        OftenPartPoDao.createTable(db, ifNotExists);
        OftenTaskPoDao.createTable(db, ifNotExists);
        OftenTaskStructurePoDao.createTable(db, ifNotExists);
        OftenTunnelCheckItemPoDao.createTable(db, ifNotExists);
        OftenTunnelConditionPoDao.createTable(db, ifNotExists);
        OftenTunnelConditionRecordPoDao.createTable(db, ifNotExists);
        PMechanicalCheckContentDao.createTable(db, ifNotExists);
        PMechanicalCheckContentAssociateDao.createTable(db, ifNotExists);
        PMechanicalCheckItemDao.createTable(db, ifNotExists);
        PMechanicalEquipmentDao.createTable(db, ifNotExists);
        PMechanicalParamDao.createTable(db, ifNotExists);
        PatrolItemAndDisPoDao.createTable(db, ifNotExists);
        PatrolItemPoDao.createTable(db, ifNotExists);
        PatrolStatusPoDao.createTable(db, ifNotExists);
        RDiseaseTenantDao.createTable(db, ifNotExists);
        SignRecordPoDao.createTable(db, ifNotExists);
        StakeNoPointDao.createTable(db, ifNotExists);
        TestPoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Covers the same DAOs as createAllTables, so every table created there can be removed
        // here. With ifExists false, a missing table throws and the remaining drops do not run.
        AttrRelationPoDao.dropTable(db, ifExists);
        AttributePoDao.dropTable(db, ifExists);
        BasicsCoordinationCollectionDao.dropTable(db, ifExists);
        BasicsCoordinationCollectionAssociateDao.dropTable(db, ifExists);
        BridgeAndPartRelationPoDao.dropTable(db, ifExists);
        DisAndPartRelationPoDao.dropTable(db, ifExists);
        DisDegreePoDao.dropTable(db, ifExists);
        DisSolutionPoDao.dropTable(db, ifExists);
        DisTypePoDao.dropTable(db, ifExists);
        EleCheckContentDao.dropTable(db, ifExists);
        EleCheckFrequencyDao.dropTable(db, ifExists);
        EleCheckItemTreeDao.dropTable(db, ifExists);
        EleCheckTypeDao.dropTable(db, ifExists);
        EleEquipmentDao.dropTable(db, ifExists);
        EleEquipmentTypeTreeDao.dropTable(db, ifExists);
        EleStructDao.dropTable(db, ifExists);
        MechanicalCheckPlanDao.dropTable(db, ifExists);
        MechanicalCheckSignDao.dropTable(db, ifExists);
        MechanicalCheckSignAssociateDao.dropTable(db, ifExists);
        MechanicalCheckSignResultDao.dropTable(db, ifExists);
        MechanicalEquipmentPoDao.dropTable(db, ifExists);
        MechanicalFaultRecordDao.dropTable(db, ifExists);
        MechanicalInspectionRecordDao.dropTable(db, ifExists);
        MechanicalInspectionRecordDetailsPoDao.dropTable(db, ifExists);
        MechanicalStructAssociateDao.dropTable(db, ifExists);
        OftenBridgeCheckItemPoDao.dropTable(db, ifExists);
        OftenClockRecordPoDao.dropTable(db, ifExists);
        OftenDisRecordPoDao.dropTable(db, ifExists);
        OftenPartPoDao.dropTable(db, ifExists);
        OftenTaskPoDao.dropTable(db, ifExists);
        OftenTaskStructurePoDao.dropTable(db, ifExists);
        OftenTunnelCheckItemPoDao.dropTable(db, ifExists);
        OftenTunnelConditionPoDao.dropTable(db, ifExists);
        OftenTunnelConditionRecordPoDao.dropTable(db, ifExists);
        PMechanicalCheckContentDao.dropTable(db, ifExists);
        PMechanicalCheckContentAssociateDao.dropTable(db, ifExists);
        PMechanicalCheckItemDao.dropTable(db, ifExists);
        PMechanicalEquipmentDao.dropTable(db, ifExists);
        PMechanicalParamDao.dropTable(db, ifExists);
        PatrolItemAndDisPoDao.dropTable(db, ifExists);
        PatrolItemPoDao.dropTable(db, ifExists);
        PatrolStatusPoDao.dropTable(db, ifExists);
        RDiseaseTenantDao.dropTable(db, ifExists);
        SignRecordPoDao.dropTable(db, ifExists);
        StakeNoPointDao.dropTable(db, ifExists);
        TestPoDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named file. It runs onCreate on a new file, or
        // DevOpenHelper's drop-and-recreate onUpgrade when the stored version is lower than
        // SCHEMA_VERSION.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // Uses newSession(), so the session gets the session-wide identity scope.
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's StandardDatabase, so the rest of the class
        // works only against the Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Stores the database and schema version before any DAO class is registered, because each
        // registration builds its config against this database.
        super(db, SCHEMA_VERSION);
        // registerDaoClass builds a DaoConfig for the class and keys it by that class in
        // daoConfigMap. DaoSession later looks each config up by the same class literal, so a
        // class left out here makes that lookup return null.
        registerDaoClass(AttrRelationPoDao.class);
        registerDaoClass(AttributePoDao.class);
        registerDaoClass(BasicsCoordinationCollectionDao.class);
        registerDaoClass(BasicsCoordinationCollectionAssociateDao.class);
        registerDaoClass(BridgeAndPartRelationPoDao.class);
        registerDaoClass(DisAndPartRelationPoDao.class);
        registerDaoClass(DisDegreePoDao.class);
        registerDaoClass(DisSolutionPoDao.class);
        registerDaoClass(DisTypePoDao.class);
        registerDaoClass(EleCheckContentDao.class);
        registerDaoClass(EleCheckFrequencyDao.class);
        registerDaoClass(EleCheckItemTreeDao.class);
        registerDaoClass(EleCheckTypeDao.class);
        registerDaoClass(EleEquipmentDao.class);
        registerDaoClass(EleEquipmentTypeTreeDao.class);
        registerDaoClass(EleStructDao.class);
        registerDaoClass(MechanicalCheckPlanDao.class);
        registerDaoClass(MechanicalCheckSignDao.class);
        registerDaoClass(MechanicalCheckSignAssociateDao.class);
        registerDaoClass(MechanicalCheckSignResultDao.class);
        registerDaoClass(MechanicalEquipmentPoDao.class);
        registerDaoClass(MechanicalFaultRecordDao.class);
        registerDaoClass(MechanicalInspectionRecordDao.class);
        registerDaoClass(MechanicalInspectionRecordDetailsPoDao.class);
        registerDaoClass(MechanicalStructAssociateDao.class);
        registerDaoClass(OftenBridgeCheckItemPoDao.class);
        registerDaoClass(OftenClockRecordPoDao.class);
        registerDaoClass(OftenDisRecordPoDao.class);
        registerDaoClass(OftenPartPoDao.class);
        registerDaoClass(OftenTaskPoDao.class);
        registerDaoClass(OftenTaskStructurePoDao.class);
        registerDaoClass(OftenTunnelCheckItemPoDao.class);
        registerDaoClass(OftenTunnelConditionPoDao.class);
        registerDaoClass(OftenTunnelConditionRecordPoDao.class);
        registerDaoClass(PMechanicalCheckContentDao.class);
        registerDaoClass(PMechanicalCheckContentAssociateDao.class);
        registerDaoClass(PMechanicalCheckItemDao.class);
        registerDaoClass(PMechanicalEquipmentDao.class);
        registerDaoClass(PMechanicalParamDao.class);
        registerDaoClass(PatrolItemAndDisPoDao.class);
        registerDaoClass(PatrolItemPoDao.class);
        registerDaoClass(PatrolStatusPoDao.class);
        registerDaoClass(RDiseaseTenantDao.class);
        registerDaoClass(SignRecordPoDao.class);
        registerDaoClass(StakeNoPointDao.class);
        registerDaoClass(TestPoDao.class);
    }

    public DaoSession newSession() {
        // The default Session scope caches loaded entities by key for the life of the session.
        // Loading the same id twice returns the same object until DaoSession.clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Passing IdentityScopeType.None, for example, gives a session that builds a fresh object on
     * every load.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The platform helper compares SCHEMA_VERSION with the version stored in the file to
            // decide between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs for a database with no stored version,
            // where the tables are expected to be absent. A table that is already present makes
            // this throw.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every row of every table is lost on any upgrade; no data is carried over.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true, so a table the old file never had does not make the drop fail.
            dropAllTables(db, true);
            // Recreation must follow the drop, because onCreate creates without IF NOT EXISTS and
            // would throw on a table still present.
            onCreate(db);
        }
    }

}
