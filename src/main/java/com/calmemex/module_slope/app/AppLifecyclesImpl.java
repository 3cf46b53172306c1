/*
 * Runs this module's start-up work when the application is created. It initializes shared
 * utilities, registers the "slope" base URL with the Retrofit URL manager and turns on greenDAO
 * SQL and value logging. Crash logging is set up under the app path only if write access to
 * external storage is granted. The attachBaseContext and onTerminate hooks do nothing.
 */
package com.calmemex.module_slope.app;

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

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.greenrobot.greendao.query.QueryBuilder;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        Util.init(application);

        // The URL is read from the IP config under the key "slope" and is registered under that
        // same domain name.
        RetrofitUrlManager.getInstance().putDomain("slope", IPConfigHelper.get().getDomain("slope"));
        // Both flags are static, so this logging applies to every greenDAO query in the process.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;

        // Crash logs are written to external storage, so skip without the permission
        if (ActivityCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // 初始化CrashUtils
        String path = FilePath.getAppPath() + "/cmct-crash/";
        CrashUtils.init(path);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
