/*
 * Holds process-wide helpers: the Application reference that other utilities such as ToastUtils
 * read through getApp, a lazily created main-thread Handler, emptiness checks, list filtering,
 * number formatting, and switching which launcher activity-alias is enabled. init should run
 * early, but getApp can recover the Application by reflection if it did not.
 */
package com.calmemex.commonsdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具：应用上下文、判空、列表过滤、主线程执行、启动入口切换等
 */
public final class Util {

    /**
     * 各租户的启动入口（manifest 中的 activity-alias），同一时间只启用一个
     */
    private static final String ALIAS_DEFAULT = ".DefaultAlias";
    private static final String ALIAS_MAINTENANCE = ".MaintenanceAlias";
    private static final String ALIAS_ELECTRICAL = ".ElectricalAlias";

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;
    /**
     * Created by the first runOnUiThread call made off the main thread, then reused.
     */
    private static Handler sMainHandler;

    private Util() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Application app) {
        if (app != null) {
            sApplication = app;
        }
    }

    /**
     * init 之前调用时取当前进程的 Application
     */
    public static Application getApp() {
        if (sApplication == null) {
            try {
                // ActivityThread.currentApplication is a hidden framework method, reached by
                // reflection. Any failure is logged and leaves sApplication null, which then
                // throws below.
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    sApplication = (Application) app;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (sApplication == null) {
            throw new NullPointerException("u should init first");
        }
        return sApplication;
    }

    /**
     * null、空字符串、空集合/Map、长度为 0 的数组为空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Array.getLength also handles primitive arrays, which a cast to Object[] would not. Any
        // other type, including a whitespace-only string, counts as not empty.
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 返回满足条件的元素组成的新列表，原列表不变
     */
    public static <T> List<T> filter(Collection<T> data, ListUtilsHook<T> hook) {
        List<T> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        for (T t : data) {
            // hook must be non-null when data is non-null; a null data collection returns an empty
            // list without calling it.
            if (hook.check(t)) {
                result.add(t);
            }
        }
        return result;
    }

    public interface ListUtilsHook<T> {
        boolean check(T t);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this method returns; otherwise
        // it is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // The lock covers only the lazy creation, so two background threads cannot each build
            // their own Handler.
            synchronized (Util.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
            sMainHandler.post(runnable);
        }
    }

    /**
     * 经纬度保留 6 位小数（四舍五入），如 113.1234567 -> "113.123457"
     */
    public static String get6decimals(double value) {
        // String.valueOf keeps the short decimal form of the double, whereas new
        // BigDecimal(double) would use the exact binary value. 0.1234565 becomes "0.1234565" and
        // is rounded HALF_UP to "0.123457".
        return new BigDecimal(String.valueOf(value)).setScale(6, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 取文本中的第一个数值，如 "@SV 35.5" -> "35.5"；没有数值时返回 null
     */
    public static String getNumeric(String text) {
        if (text == null) {
            return null;
        }
        // Finds the first signed integer or decimal: "v1.2.3" gives "1.2" and "a-7b" gives "-7". A
        // leading plus sign or an exponent is not part of the match.
        Matcher matcher = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    /**
     * 养护租户的启动入口
     */
    public static void setMaintenance(PackageManager pm, Context context) {
        switchLauncher(pm, context, ALIAS_MAINTENANCE);
    }

    /**
     * 机电租户的启动入口
     */
    public static void setElectrical(PackageManager pm, Context context) {
        switchLauncher(pm, context, ALIAS_ELECTRICAL);
    }

    /**
     * 默认启动入口
     */
    public static void setDefault(PackageManager pm, Context context) {
        switchLauncher(pm, context, ALIAS_DEFAULT);
    }

    /**
     * 启用 enabledAlias，停用另外两个；manifest 中没有声明的入口跳过
     */
    private static void switchLauncher(PackageManager pm, Context context, String enabledAlias) {
        for (String alias : new String[]{ALIAS_DEFAULT, ALIAS_MAINTENANCE, ALIAS_ELECTRICAL}) {
            ComponentName component = new ComponentName(context, context.getPackageName() + alias);
            try {
                // MATCH_DISABLED_COMPONENTS lets currently disabled aliases be found; the call
                // only checks that the alias is declared.
                pm.getActivityInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            int state = alias.equals(enabledAlias)
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // Writes only when the state differs, so repeating the same switch changes nothing.
            // DONT_KILL_APP keeps the running process alive while the launcher entry changes.
            if (pm.getComponentEnabledSetting(component) != state) {
                pm.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
            }
        }
    }
}
