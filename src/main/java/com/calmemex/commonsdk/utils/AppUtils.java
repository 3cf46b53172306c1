/*
 * Static helpers that read the app version, restart the app from its launcher entry, and open the
 * system installer for an APK; each method takes its context from Util.getApp().
 */
package com.calmemex.commonsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 应用信息、重启与安装
 */
public final class AppUtils {

    /**
     * Throwing here stops reflection from creating an instance of this static-only class.
     */
    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 当前应用的 versionName，取不到时返回 ""
     */
    public static String getAppVersionName() {
        Context app = Util.getApp();
        try {
            String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            // A null versionName is turned into an empty string, so callers never receive null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 清空任务栈并重新打开启动页；killProcess 为 true 时结束当前进程，让应用重新初始化
     */
    public static void relaunchApp(boolean killProcess) {
        Context app = Util.getApp();
        // Null when the package has no launcher activity, and then nothing is started.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            return;
        }
        // NEW_TASK is required when starting from the application context, and CLEAR_TASK removes
        // the screens already on the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
        if (killProcess) {
            // The process is ended after the start request, so the relaunched screen comes up with
            // freshly initialised state.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 打开系统安装界面安装 apk
     */
    public static void installApp(String filePath) {
        File file = new File(filePath);
        // Missing paths and directories return without starting anything.
        if (!file.isFile()) {
            return;
        }
        Context app = Util.getApp();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
