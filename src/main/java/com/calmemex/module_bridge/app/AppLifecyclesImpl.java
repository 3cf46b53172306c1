/*
 * Runs the bridge module's process-level setup when the framework calls onCreate. It initialises
 * utilities, copies the module database to the data db path, and registers the bridge and basic
 * domains for Retrofit URL switching. It then switches on greenDAO SQL logging and, last, starts
 * crash logging, but only if write-storage permission is granted. GlobalConfiguration adds this
 * class to the app lifecycles.
 */
package com.calmemex.module_bridge.app;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.calmemex.common_ip.db.IPConfigHelper;
import com.calmemex.commonsdk.utils.CrashUtils;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.Util;
import com.jess.arms.base.delegate.AppLifecycles;

import java.io.File;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.greenrobot.greendao.query.QueryBuilder;

public class AppLifecyclesImpl implements AppLifecycles {
    // 作用 整个process的初始化(入口)
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        Util.init(application);
        //拷贝数据库文件
        if (!FilePath.isFileExist(FilePath.getDataDbPath() + "bridge/", "module_bridge.db")) {
            // The copy happens only when the target file is absent and the app's own database
            // exists, so an existing copy is never overwritten here.
            File sourceDB = application.getDatabasePath("module_bridge.db");
            //拷贝数据库文件
            if (sourceDB.exists()) {
                FilePath.copyFiles(sourceDB.getAbsolutePath(), FilePath.getDataDbPath() + "bridge/module_bridge.db", true);
            }
        }
        //设置组件的域名
        RetrofitUrlManager.getInstance().putDomain("bridge", IPConfigHelper.get().getDomain("bridge"));
        RetrofitUrlManager.getInstance().putDomain("basic", IPConfigHelper.get().getDomain("basic"));

        // These are global static flags, so every greenDAO query in the process now logs its SQL
        // and bound values.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;

        //没有存储权限时不初始化崩溃日志
        if (ActivityCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Without write permission the crash handler is skipped entirely rather than set up
            // with a folder it cannot write to.
            return;
        }
        CrashUtils.init(FilePath.getAppPath()+"/cmct-crash/");
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
