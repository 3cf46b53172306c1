/*
 * Opens the questionnaire database through greenDAO's generated OpenHelper and, on a schema
 * version change, migrates the five record, detail, attachment, param and param-line tables while
 * keeping their rows.
 */
package com.calmemex.module_questionnaire.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calmemex.module_questionnaire.dao.DaoMaster;
import com.calmemex.module_questionnaire.dao.DisasterAttachmentDao;
import com.calmemex.module_questionnaire.dao.DisasterRecordBoDao;
import com.calmemex.module_questionnaire.dao.DisasterRecordDetailBoDao;
import com.calmemex.module_questionnaire.dao.ParamLinePoDao;
import com.calmemex.module_questionnaire.dao.ParamPoDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class QDBUpgrade extends DaoMaster.OpenHelper {

    /**
     * A null factory makes SQLite use its default cursor.
     */
    public QDBUpgrade(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Runs on every schema version change. MigrationHelper is given DaoMaster's routines that
     * create and drop all tables so it can rebuild the schema, and every DAO, whose rows it keeps.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The version numbers are not checked; the same migration runs for any upgrade.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // Delegates to the generated schema code so the rebuilt tables match the current
                // entity definitions.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, DisasterRecordBoDao.class, DisasterRecordDetailBoDao.class, DisasterAttachmentDao.class,
                ParamPoDao.class, ParamLinePoDao.class);
    }
}
