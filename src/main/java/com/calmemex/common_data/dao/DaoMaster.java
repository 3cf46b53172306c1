/*
 * Sets up the schema of one database and hands out sessions for it. The static helpers create or
 * drop every table by calling each DAO's own createTable or dropTable. The constructor registers
 * each DAO class against the wrapped database at SCHEMA_VERSION, and newSession passes those
 * registered configurations to a DaoSession. OpenHelper builds all tables when Android first
 * creates the database. DevOpenHelper handles a version increase by dropping every table and
 * rebuilding it, so stored rows are lost. The create, drop and register lists name the same DAO
 * classes in the same order, and a new entity has to be added to all three.
 */
package com.calmemex.common_data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of common_data.db: creates, drops and registers one DAO per entity of the common tables
 * (users, menus, routes and sections, structures, dictionaries, tasks, media and logs).
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helper and to the base master. Raising it makes Android call
     * onUpgrade for a database stored at an older version, and with DevOpenHelper that wipes every
     * table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call issues its own CREATE TABLE. With ifNotExists false, the first table that
        // already exists makes execSQL fail, and the tables after it in this list are not created.
        BridgeBasePoDao.createTable(db, ifNotExists);
        BridgePartAndTypeRelationPoDao.createTable(db, ifNotExists);
        BridgeSuperstructurePoDao.createTable(db, ifNotExists);
        CheckTaskAndUserPoDao.createTable(db, ifNotExists);
        CheckTaskPoDao.createTable(db, ifNotExists);
        CheckTaskStructurePoDao.createTable(db, ifNotExists);
        CulvertBasePoDao.createTable(db, ifNotExists);
        DBLogPoDao.createTable(db, ifNotExists);
        DictCommonParamDao.createTable(db, ifNotExists);
        DictSpConcreteStrengthCalibrationDao.createTable(db, ifNotExists);
        DictSpConcreteStrengthCurveDao.createTable(db, ifNotExists);
        DictSpConcreteStrengthCurveMapDao.createTable(db, ifNotExists);
        HighwayGreenBasePoDao.createTable(db, ifNotExists);
        HomeMenuDao.createTable(db, ifNotExists);
        MediaAttachmentDao.createTable(db, ifNotExists);
        MemberPoDao.createTable(db, ifNotExists);
        MemberTemplateParamsPoDao.createTable(db, ifNotExists);
        MemberTemplatePoDao.createTable(db, ifNotExists);
        PartPoDao.createTable(db, ifNotExists);
        PatrolDiseaseSortPoDao.createTable(db, ifNotExists);
        PavementBasePoDao.createTable(db, ifNotExists);
        RoutePoDao.createTable(db, ifNotExists);
        SectionPoDao.createTable(db, ifNotExists);
        SideBasePoDao.createTable(db, ifNotExists);
        SpinnerItemDao.createTable(db, ifNotExists);
        StructureParamsPoDao.createTable(db, ifNotExists);
        SubPartPoDao.createTable(db, ifNotExists);
        SysNativeStatusPoDao.createTable(db, ifNotExists);
        SysResourcePoDao.createTable(db, ifNotExists);
        SysUnitPoDao.createTable(db, ifNotExists);
        SysUnitTypePoDao.createTable(db, ifNotExists);
        SysUserPoDao.createTable(db, ifNotExists);
        TollStationBasePoDao.createTable(db, ifNotExists);
        TsFacilityBasePoDao.createTable(db, ifNotExists);
        TunnelBasePoDao.createTable(db, ifNotExists);
        TunnelTrunkBasicPoDao.createTable(db, ifNotExists);
        VehiclePoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that was never created is skipped without error; with false,
        // the first missing table stops the run and later tables stay in place.
        BridgeBasePoDao.dropTable(db, ifExists);
        BridgePartAndTypeRelationPoDao.dropTable(db, ifExists);
        BridgeSuperstructurePoDao.dropTable(db, ifExists);
        CheckTaskAndUserPoDao.dropTable(db, ifExists);
        CheckTaskPoDao.dropTable(db, ifExists);
        CheckTaskStructurePoDao.dropTable(db, ifExists);
        CulvertBasePoDao.dropTable(db, ifExists);
        DBLogPoDao.dropTable(db, ifExists);
        DictCommonParamDao.dropTable(db, ifExists);
        DictSpConcreteStrengthCalibrationDao.dropTable(db, ifExists);
        DictSpConcreteStrengthCurveDao.dropTable(db, ifExists);
        DictSpConcreteStrengthCurveMapDao.dropTable(db, ifExists);
        HighwayGreenBasePoDao.dropTable(db, ifExists);
        HomeMenuDao.dropTable(db, ifExists);
        MediaAttachmentDao.dropTable(db, ifExists);
        MemberPoDao.dropTable(db, ifExists);
        MemberTemplateParamsPoDao.dropTable(db, ifExists);
        MemberTemplatePoDao.dropTable(db, ifExists);
        PartPoDao.dropTable(db, ifExists);
        PatrolDiseaseSortPoDao.dropTable(db, ifExists);
        PavementBasePoDao.dropTable(db, ifExists);
        RoutePoDao.dropTable(db, ifExists);
        SectionPoDao.dropTable(db, ifExists);
        SideBasePoDao.dropTable(db, ifExists);
        SpinnerItemDao.dropTable(db, ifExists);
        StructureParamsPoDao.dropTable(db, ifExists);
        SubPartPoDao.dropTable(db, ifExists);
        SysNativeStatusPoDao.dropTable(db, ifExists);
        SysResourcePoDao.dropTable(db, ifExists);
        SysUnitPoDao.dropTable(db, ifExists);
        SysUnitTypePoDao.dropTable(db, ifExists);
        SysUserPoDao.dropTable(db, ifExists);
        TollStationBasePoDao.dropTable(db, ifExists);
        TsFacilityBasePoDao.dropTable(db, ifExists);
        TunnelBasePoDao.dropTable(db, ifExists);
        TunnelTrunkBasicPoDao.dropTable(db, ifExists);
        VehiclePoDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb creates the database or upgrades it as needed, so calling this after
        // SCHEMA_VERSION has been raised drops all stored data before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // The session returned here uses the default Session identity scope.
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface, so both constructors share
        // one registration path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the version; each registerDaoClass then adds that DAO's
        // configuration to daoConfigMap, which the newSession methods hand on.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BridgeBasePoDao.class);
        registerDaoClass(BridgePartAndTypeRelationPoDao.class);
        registerDaoClass(BridgeSuperstructurePoDao.class);
        registerDaoClass(CheckTaskAndUserPoDao.class);
        registerDaoClass(CheckTaskPoDao.class);
        registerDaoClass(CheckTaskStructurePoDao.class);
        registerDaoClass(CulvertBasePoDao.class);
        registerDaoClass(DBLogPoDao.class);
        registerDaoClass(DictCommonParamDao.class);
        registerDaoClass(DictSpConcreteStrengthCalibrationDao.class);
        registerDaoClass(DictSpConcreteStrengthCurveDao.class);
        registerDaoClass(DictSpConcreteStrengthCurveMapDao.class);
        registerDaoClass(HighwayGreenBasePoDao.class);
        registerDaoClass(HomeMenuDao.class);
        registerDaoClass(MediaAttachmentDao.class);
        registerDaoClass(MemberPoDao.class);
        registerDaoClass(MemberTemplateParamsPoDao.class);
        registerDaoClass(MemberTemplatePoDao.class);
        registerDaoClass(PartPoDao.class);
        registerDaoClass(PatrolDiseaseSortPoDao.class);
        registerDaoClass(PavementBasePoDao.class);
        registerDaoClass(RoutePoDao.class);
        registerDaoClass(SectionPoDao.class);
        registerDaoClass(SideBasePoDao.class);
        registerDaoClass(SpinnerItemDao.class);
        registerDaoClass(StructureParamsPoDao.class);
        registerDaoClass(SubPartPoDao.class);
        registerDaoClass(SysNativeStatusPoDao.class);
        registerDaoClass(SysResourcePoDao.class);
        registerDaoClass(SysUnitPoDao.class);
        registerDaoClass(SysUnitTypePoDao.class);
        registerDaoClass(SysUserPoDao.class);
        registerDaoClass(TollStationBasePoDao.class);
        registerDaoClass(TsFacilityBasePoDao.class);
        registerDaoClass(TunnelBasePoDao.class);
        registerDaoClass(TunnelTrunkBasicPoDao.class);
        registerDaoClass(VehiclePoDao.class);
    }

    public DaoSession newSession() {
        // In the Session identity scope, loading the same key twice within one session returns the
        // same cached entity object instead of a new one.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example IdentityScopeType.None to get a
        // fresh object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * SCHEMA_VERSION is the version Android compares with the one stored in the database to
         * decide whether onCreate or onUpgrade runs; this class defines no onUpgrade of its own.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Same as above, but queries on this database use the given cursor factory.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs for a newly created database, so an
            // already existing table here would make it fail.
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
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with ifExists true, so a table absent from the old schema does not stop the
            // run; onCreate then rebuilds everything. For example, a database at version 1 opened
            // after SCHEMA_VERSION becomes 2 ends up with empty tables at version 2.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
