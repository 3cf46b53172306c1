/*
 * Wraps a Context so that database paths resolve under FilePath.getDataDbPath() plus a per-module
 * directory instead of the app's private databases folder. A database helper given this context
 * therefore opens its files there.
 */
package com.calmemex.commonsdk.utils.dbcontext;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.calmemex.commonsdk.utils.FilePath;

import java.io.File;

/**
 * 让 greenDAO 的数据库建在 FilePath.getDataDbPath() 下的 dirName 目录中（如 .../mis/db/bridge/module_bridge.db），
 * 而不是应用私有的 databases 目录
 */
public class GreenDaoContext extends ContextWrapper {

    private final String mDirName;

    public GreenDaoContext(Context base, String dirName) {
        super(base);
        this.mDirName = dirName;
    }

    @Override
    public File getDatabasePath(String name) {
        // The two parts are joined as plain strings with no separator added, and the directory is
        // created on demand before the file is returned.
        File dir = new File(FilePath.getDataDbPath() + mDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The mode flags are not passed on; only the resolved path and the factory are used.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getAbsolutePath(), factory, errorHandler);
    }
}
