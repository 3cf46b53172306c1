/*
 * Sets up the slope module's local SQLite schema through greenDAO. It declares schema version 78
 * and creates or drops 38 tables by calling each DAO's static createTable or dropTable. It also
 * registers the same 38 DAO classes so that sessions can reach them. Callers open a Database
 * through an OpenHelper, wrap it in a DaoMaster, and then call newSession to get a DaoSession
 * built from the registered configurations. OpenHelper creates every table when the database file
 * is new. DevOpenHelper instead drops and recreates every table whenever the stored version is
 * older, so all stored rows are lost on that upgrade.
 */
package com.calmemex.module_slope.dao;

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
     * This value is handed to both the SQLite open helper and AbstractDaoMaster. Android compares
     * it with the version stored in the database file and calls onUpgrade when the file's version
     * is lower. Because createTable is not rerun on an existing file, a column change only reaches
     * installed databases if this number is raised.
     */
    public static final int SCHEMA_VERSION = 78;


    /**
     * With ifNotExists true, each CREATE gets IF NOT EXISTS, so tables already present are kept as
     * they are. With false, SQLite raises an error on the first table that already exists, and the
     * later tables in this list are not created.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AreaPoDao.createTable(db, ifNotExists);
        DownloadSlopeVODao.createTable(db, ifNotExists);
        MediaFileDao.createTable(db, ifNotExists);
        RecordFileDao.createTable(db, ifNotExists);
        RouteLineDao.createTable(db, ifNotExists);
        RouteSectionDao.createTable(db, ifNotExists);
        SlopeBaseDao.createTable(db, ifNotExists);
        SlopeDisAttrMapPoDao.createTable(db, ifNotExists);
        SlopeDisAttrPoDao.createTable(db, ifNotExists);
        SlopeDiseaseDefectFactorDao.createTable(db, ifNotExists);
        SlopeDiseasePoDao.createTable(db, ifNotExists);
        SlopeDiseaseRecordHisPoDao.createTable(db, ifNotExists);
        SlopeDiseaseRecordPoDao.createTable(db, ifNotExists);
        SlopeDisLocPoDao.createTable(db, ifNotExists);
        SlopeDynamicConfNodePoDao.createTable(db, ifNotExists);
        SlopeDynamicConfPoDao.createTable(db, ifNotExists);
        SlopeEvalWebPoDao.createTable(db, ifNotExists);
        SlopeFileDao.createTable(db, ifNotExists);
        SlopeItemDemandLocDao.createTable(db, ifNotExists);
        SlopeItemDemandPoDao.createTable(db, ifNotExists);
        SlopeLocationAttributePoDao.createTable(db, ifNotExists);
        SlopeMarkInfoDao.createTable(db, ifNotExists);
        SlopeNodeLocationPoDao.createTable(db, ifNotExists);
        SlopeNodePoDao.createTable(db, ifNotExists);
        SlopeNodeStandartLocDao.createTable(db, ifNotExists);
        SlopeProDiseaseNodePoDao.createTable(db, ifNotExists);
        SlopeProEvalRuleNodePoDao.createTable(db, ifNotExists);
        SlopeProEvalRuleOptionPoDao.createTable(db, ifNotExists);
        SlopeProEvalRulePoDao.createTable(db, ifNotExists);
        SlopeProHierarchyAppPoDao.createTable(db, ifNotExists);
        SlopeProHierarchyPoDao.createTable(db, ifNotExists);
        SlopeProHierarchyProtectionPoDao.createTable(db, ifNotExists);
        SlopeProItemCodePoDao.createTable(db, ifNotExists);
        SlopeProStandardGroupPoDao.createTable(db, ifNotExists);
        SlopeProStandardNodePoDao.createTable(db, ifNotExists);
        SlopeProStandardPoDao.createTable(db, ifNotExists);
        SlopeRecordAttributePoDao.createTable(db, ifNotExists);
        SysParamDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true, a table missing from the file is skipped instead of raising an error.
     * This lets an upgrade succeed from a version that never had some of these tables.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        AreaPoDao.dropTable(db, ifExists);
        DownloadSlopeVODao.dropTable(db, ifExists);
        MediaFileDao.dropTable(db, ifExists);
        RecordFileDao.dropTable(db, ifExists);
        RouteLineDao.dropTable(db, ifExists);
        RouteSectionDao.dropTable(db, ifExists);
        SlopeBaseDao.dropTable(db, ifExists);
        SlopeDisAttrMapPoDao.dropTable(db, ifExists);
        SlopeDisAttrPoDao.dropTable(db, ifExists);
        SlopeDiseaseDefectFactorDao.dropTable(db, ifExists);
        SlopeDiseasePoDao.dropTable(db, ifExists);
        SlopeDiseaseRecordHisPoDao.dropTable(db, ifExists);
        SlopeDiseaseRecordPoDao.dropTable(db, ifExists);
        SlopeDisLocPoDao.dropTable(db, ifExists);
        SlopeDynamicConfNodePoDao.dropTable(db, ifExists);
        SlopeDynamicConfPoDao.dropTable(db, ifExists);
        SlopeEvalWebPoDao.dropTable(db, ifExists);
        SlopeFileDao.dropTable(db, ifExists);
        SlopeItemDemandLocDao.dropTable(db, ifExists);
        SlopeItemDemandPoDao.dropTable(db, ifExists);
        SlopeLocationAttributePoDao.dropTable(db, ifExists);
        SlopeMarkInfoDao.dropTable(db, ifExists);
        SlopeNodeLocationPoDao.dropTable(db, ifExists);
        SlopeNodePoDao.dropTable(db, ifExists);
        SlopeNodeStandartLocDao.dropTable(db, ifExists);
        SlopeProDiseaseNodePoDao.dropTable(db, ifExists);
        SlopeProEvalRuleNodePoDao.dropTable(db, ifExists);
        SlopeProEvalRuleOptionPoDao.dropTable(db, ifExists);
        SlopeProEvalRulePoDao.dropTable(db, ifExists);
        SlopeProHierarchyAppPoDao.dropTable(db, ifExists);
        SlopeProHierarchyPoDao.dropTable(db, ifExists);
        SlopeProHierarchyProtectionPoDao.dropTable(db, ifExists);
        SlopeProItemCodePoDao.dropTable(db, ifExists);
        SlopeProStandardGroupPoDao.dropTable(db, ifExists);
        SlopeProStandardNodePoDao.dropTable(db, ifExists);
        SlopeProStandardPoDao.dropTable(db, ifExists);
        SlopeRecordAttributePoDao.dropTable(db, ifExists);
        SysParamDao.dropTable(db, ifExists);
    }

    /** Opens the database with a {@link DevOpenHelper} and returns a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade before returning.
        // Every call here builds a new helper and a new DaoMaster; nothing is cached between
        // calls.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Ties the helper to SCHEMA_VERSION and creates all tables on first open. What happens on a
     * version bump is left to subclasses.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * SQLite calls this only for a file that has no schema yet. Passing false means a table
         * that unexpectedly exists stops creation with an error instead of silently keeping an old
         * layout.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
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

        /**
         * Dropping with ifExists true must come before onCreate, because onCreate recreates the
         * tables without IF NOT EXISTS and would fail on any table still present. For example, a
         * file at version 77 opened by this code at 78 has all 38 tables dropped and recreated
         * empty.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps the raw Android database in StandardDatabase so that everything else here works
     * through greenDAO's Database interface.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * registerDaoClass builds a DaoConfig for each class and stores it in daoConfigMap. newSession
     * passes only that map to DaoSession, so a DAO class left out of this list has no
     * configuration there.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AreaPoDao.class);
        registerDaoClass(DownloadSlopeVODao.class);
        registerDaoClass(MediaFileDao.class);
        registerDaoClass(RecordFileDao.class);
        registerDaoClass(RouteLineDao.class);
        registerDaoClass(RouteSectionDao.class);
        registerDaoClass(SlopeBaseDao.class);
        registerDaoClass(SlopeDisAttrMapPoDao.class);
        registerDaoClass(SlopeDisAttrPoDao.class);
        registerDaoClass(SlopeDiseaseDefectFactorDao.class);
        registerDaoClass(SlopeDiseasePoDao.class);
        registerDaoClass(SlopeDiseaseRecordHisPoDao.class);
        registerDaoClass(SlopeDiseaseRecordPoDao.class);
        registerDaoClass(SlopeDisLocPoDao.class);
        registerDaoClass(SlopeDynamicConfNodePoDao.class);
        registerDaoClass(SlopeDynamicConfPoDao.class);
        registerDaoClass(SlopeEvalWebPoDao.class);
        registerDaoClass(SlopeFileDao.class);
        registerDaoClass(SlopeItemDemandLocDao.class);
        registerDaoClass(SlopeItemDemandPoDao.class);
        registerDaoClass(SlopeLocationAttributePoDao.class);
        registerDaoClass(SlopeMarkInfoDao.class);
        registerDaoClass(SlopeNodeLocationPoDao.class);
        registerDaoClass(SlopeNodePoDao.class);
        registerDaoClass(SlopeNodeStandartLocDao.class);
        registerDaoClass(SlopeProDiseaseNodePoDao.class);
        registerDaoClass(SlopeProEvalRuleNodePoDao.class);
        registerDaoClass(SlopeProEvalRuleOptionPoDao.class);
        registerDaoClass(SlopeProEvalRulePoDao.class);
        registerDaoClass(SlopeProHierarchyAppPoDao.class);
        registerDaoClass(SlopeProHierarchyPoDao.class);
        registerDaoClass(SlopeProHierarchyProtectionPoDao.class);
        registerDaoClass(SlopeProItemCodePoDao.class);
        registerDaoClass(SlopeProStandardGroupPoDao.class);
        registerDaoClass(SlopeProStandardNodePoDao.class);
        registerDaoClass(SlopeProStandardPoDao.class);
        registerDaoClass(SlopeRecordAttributePoDao.class);
        registerDaoClass(SysParamDao.class);
    }

    /**
     * Session scope makes greenDAO cache loaded entities by key, so reading the same row twice in
     * one session returns the same object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope; IdentityScopeType.None turns the per-session
     * entity cache off.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
