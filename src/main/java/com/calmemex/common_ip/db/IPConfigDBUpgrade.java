/*
 * Opens the greenDAO database and, when the schema version rises, passes the upgrade to
 * MigrationHelper, which rebuilds the IPConfigDao table and keeps its rows.
 */
package com.calmemex.common_ip.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calmemex.common_ip.dao.DaoMaster;
import com.calmemex.common_ip.dao.IPConfigDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级
 *
 */
public class IPConfigDBUpgrade extends DaoMaster.OpenHelper {

    public IPConfigDBUpgrade(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);

    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // migrate calls back into this listener to drop and then recreate the tables through
        // DaoMaster, between saving the IPConfigDao rows and restoring them.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, IPConfigDao.class);
    }
}
