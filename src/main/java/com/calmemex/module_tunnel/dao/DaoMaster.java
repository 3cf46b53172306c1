/*
 * Ties the module's greenDAO schema together by listing twenty-nine DAO classes in
 * createAllTables, in dropAllTables and in the constructor, under schema version 78. The
 * constructor registers each DAO class, and newSession hands the collected configurations to a new
 * DaoSession on the same database. The nested OpenHelper creates every table when the database is
 * first made. DevOpenHelper answers a version change by dropping all tables and creating them
 * again, which loses the stored rows. A DAO added to the module has to appear in all three lists.
 */
package com.calmemex.module_tunnel.dao;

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
     * This value goes both to AbstractDaoMaster and to DatabaseOpenHelper. Raising it makes an
     * existing database with a lower stored version run onUpgrade when it is opened, and with
     * DevOpenHelper that empties every table.
     */
    public static final int SCHEMA_VERSION = 78;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed on unchanged. OpenHelper.onCreate passes false, so there every
        // CREATE must succeed on a database that has none of these tables yet.
        BasicsTunnelTemplateDesignDao.createTable(db, ifNotExists);
        BasicsTunnelTrunkVoDao.createTable(db, ifNotExists);
        BasicsTunnelVoDao.createTable(db, ifNotExists);
        BasicTunnelCrossAisleDao.createTable(db, ifNotExists);
        BasicTunnelParkBeltDao.createTable(db, ifNotExists);
        DictMeasureParamDao.createTable(db, ifNotExists);
        DictRcTunnelCheckItemDao.createTable(db, ifNotExists);
        DictRcTunnelCheckPartDao.createTable(db, ifNotExists);
        DictRcTunnelDiseaseDao.createTable(db, ifNotExists);
        DictRcTunnelDiseaseAttributeDao.createTable(db, ifNotExists);
        DictRcTunnelDiseaseCheckPartDao.createTable(db, ifNotExists);
        DictRcTunnelDiseaseEvaRuleDao.createTable(db, ifNotExists);
        DictRcTunnelDiseaseGroupDao.createTable(db, ifNotExists);
        DictRcTunnelDiseaseGroupCheckItemDao.createTable(db, ifNotExists);
        DictRcTunnelDiseaseRelationLegendDao.createTable(db, ifNotExists);
        DictRcTunnelTaskDevicesDao.createTable(db, ifNotExists);
        DictRcTunnelTaskRoleDao.createTable(db, ifNotExists);
        DictRcTunnelTaskUserDao.createTable(db, ifNotExists);
        RcConstructionJointRecordDao.createTable(db, ifNotExists);
        RcTunnelDiseaseHistoryVoDao.createTable(db, ifNotExists);
        RcTunnelDiseaseRecordAttributeDao.createTable(db, ifNotExists);
        RcTunnelDiseaseRecordTrackDao.createTable(db, ifNotExists);
        RcTunnelDiseaseRecordVoDao.createTable(db, ifNotExists);
        RcTunnelLegendDao.createTable(db, ifNotExists);
        RcTunnelNoteBookDao.createTable(db, ifNotExists);
        RcTunnelTrunkPicDao.createTable(db, ifNotExists);
        RcTunnelTrunkTemplateDao.createTable(db, ifNotExists);
        RcTunnelTrunkWayCrosswalkSizeDao.createTable(db, ifNotExists);
        StructParamDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // DevOpenHelper calls this with ifExists true, so a table that an older schema lacked does
        // not stop the sequence partway with an error.
        BasicsTunnelTemplateDesignDao.dropTable(db, ifExists);
        BasicsTunnelTrunkVoDao.dropTable(db, ifExists);
        BasicsTunnelVoDao.dropTable(db, ifExists);
        BasicTunnelCrossAisleDao.dropTable(db, ifExists);
        BasicTunnelParkBeltDao.dropTable(db, ifExists);
        DictMeasureParamDao.dropTable(db, ifExists);
        DictRcTunnelCheckItemDao.dropTable(db, ifExists);
        DictRcTunnelCheckPartDao.dropTable(db, ifExists);
        DictRcTunnelDiseaseDao.dropTable(db, ifExists);
        DictRcTunnelDiseaseAttributeDao.dropTable(db, ifExists);
        DictRcTunnelDiseaseCheckPartDao.dropTable(db, ifExists);
        DictRcTunnelDiseaseEvaRuleDao.dropTable(db, ifExists);
        DictRcTunnelDiseaseGroupDao.dropTable(db, ifExists);
        DictRcTunnelDiseaseGroupCheckItemDao.dropTable(db, ifExists);
        DictRcTunnelDiseaseRelationLegendDao.dropTable(db, ifExists);
        DictRcTunnelTaskDevicesDao.dropTable(db, ifExists);
        DictRcTunnelTaskRoleDao.dropTable(db, ifExists);
        DictRcTunnelTaskUserDao.dropTable(db, ifExists);
        RcConstructionJointRecordDao.dropTable(db, ifExists);
        RcTunnelDiseaseHistoryVoDao.dropTable(db, ifExists);
        RcTunnelDiseaseRecordAttributeDao.dropTable(db, ifExists);
        RcTunnelDiseaseRecordTrackDao.dropTable(db, ifExists);
        RcTunnelDiseaseRecordVoDao.dropTable(db, ifExists);
        RcTunnelLegendDao.dropTable(db, ifExists);
        RcTunnelNoteBookDao.dropTable(db, ifExists);
        RcTunnelTrunkPicDao.dropTable(db, ifExists);
        RcTunnelTrunkTemplateDao.dropTable(db, ifExists);
        RcTunnelTrunkWayCrosswalkSizeDao.dropTable(db, ifExists);
        StructParamDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named database and runs onCreate or the destructive
        // onUpgrade as needed before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so that both constructors
        // finish in the same registration code.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig for that class to daoConfigMap, and both newSession
        // overloads pass that map on. A DAO left out here gets no config from this master.
        registerDaoClass(BasicsTunnelTemplateDesignDao.class);
        registerDaoClass(BasicsTunnelTrunkVoDao.class);
        registerDaoClass(BasicsTunnelVoDao.class);
        registerDaoClass(BasicTunnelCrossAisleDao.class);
        registerDaoClass(BasicTunnelParkBeltDao.class);
        registerDaoClass(DictMeasureParamDao.class);
        registerDaoClass(DictRcTunnelCheckItemDao.class);
        registerDaoClass(DictRcTunnelCheckPartDao.class);
        registerDaoClass(DictRcTunnelDiseaseDao.class);
        registerDaoClass(DictRcTunnelDiseaseAttributeDao.class);
        registerDaoClass(DictRcTunnelDiseaseCheckPartDao.class);
        registerDaoClass(DictRcTunnelDiseaseEvaRuleDao.class);
        registerDaoClass(DictRcTunnelDiseaseGroupDao.class);
        registerDaoClass(DictRcTunnelDiseaseGroupCheckItemDao.class);
        registerDaoClass(DictRcTunnelDiseaseRelationLegendDao.class);
        registerDaoClass(DictRcTunnelTaskDevicesDao.class);
        registerDaoClass(DictRcTunnelTaskRoleDao.class);
        registerDaoClass(DictRcTunnelTaskUserDao.class);
        registerDaoClass(RcConstructionJointRecordDao.class);
        registerDaoClass(RcTunnelDiseaseHistoryVoDao.class);
        registerDaoClass(RcTunnelDiseaseRecordAttributeDao.class);
        registerDaoClass(RcTunnelDiseaseRecordTrackDao.class);
        registerDaoClass(RcTunnelDiseaseRecordVoDao.class);
        registerDaoClass(RcTunnelLegendDao.class);
        registerDaoClass(RcTunnelNoteBookDao.class);
        registerDaoClass(RcTunnelTrunkPicDao.class);
        registerDaoClass(RcTunnelTrunkTemplateDao.class);
        registerDaoClass(RcTunnelTrunkWayCrosswalkSizeDao.class);
        registerDaoClass(StructParamDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches entities loaded within one session, so the same row comes back as
        // the same instance. Each call creates a fresh session with its own empty cache.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope. For example, IdentityScopeType.None turns the
        // per-session cache off.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database )}
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Both constructors fix the version to SCHEMA_VERSION, so the helper and the master always
         * agree on it.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs for a newly created database, where none of the
            // tables exist yet.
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
            // For example, a device whose database is at version 77, opened with version 78, drops
            // all twenty-nine tables and recreates them empty.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Recreating after the drop is what leaves a usable schema. Without this call the
            // database would be left with none of the module's tables.
            onCreate(db);
        }
    }

}
