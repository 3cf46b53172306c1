/*
 * Installs a default uncaught-exception handler that writes a crash report with time, app version,
 * device, Android version and stack trace to a timestamped file, then passes the exception to the
 * handler that was in place before. Crashes are recorded only after init has run; a repeated init
 * only changes the target directory.
 */
package com.calmemex.commonsdk.utils;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃日志：未捕获的异常写入 crashDir 下的 crash_时间.txt，再交给原来的处理器
 */
public final class CrashUtils {

    /**
     * Handler that was installed before init; the exception is forwarded to it once the report is
     * written.
     */
    private static Thread.UncaughtExceptionHandler sDefaultHandler;
    private static String sCrashDir;

    private CrashUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * @param crashDir 日志目录，如 FilePath.getAppPath() + "/cmct-crash/"；多次调用时以最后一次为准
     */
    public static synchronized void init(String crashDir) {
        // A trailing separator is added so the file name can be appended directly, e.g.
        // /sdcard/mis/crash becomes /sdcard/mis/crash/.
        sCrashDir = crashDir.endsWith(File.separator) ? crashDir : crashDir + File.separator;
        if (sDefaultHandler != null) {
            return;
        }
        sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            saveCrash(throwable);
            if (sDefaultHandler != null) {
                sDefaultHandler.uncaughtException(thread, throwable);
            }
        });
    }

    private static void saveCrash(Throwable throwable) {
        Date now = new Date();
        // The name has second resolution, so two crashes in the same second go to one file and the
        // later report overwrites the earlier.
        String fileName = "crash_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(now) + ".txt";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        pw.println("Time: " + TimeUtils.date2String(now));
        try {
            PackageInfo pi = Util.getApp().getPackageManager().getPackageInfo(Util.getApp().getPackageName(), 0);
            pw.println("App Version: " + pi.versionName + " (" + pi.versionCode + ")");
        } catch (Exception ignored) {
            // 取不到版本信息时不写
        }
        pw.println("Device: " + Build.MANUFACTURER + " " + Build.MODEL);
        pw.println("Android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")");
        pw.println();
        // The stack trace follows the header lines in the same report.
        throwable.printStackTrace(pw);
        pw.flush();
        FileIOUtils.writeFileFromString(sCrashDir + fileName, sw.toString());
    }
}
