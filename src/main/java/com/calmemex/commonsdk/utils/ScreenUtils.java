/*
 * Reads the default display's size in pixels through WindowManager and falls back to the resource
 * DisplayMetrics when the service is unavailable. Width and height follow the current rotation, so
 * they swap when isLandscape changes.
 */
package com.calmemex.commonsdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 屏幕尺寸：getScreenWidth/Height 为整块屏幕（含系统栏），getAppScreenWidth/Height 为应用可用区域
 */
public final class ScreenUtils {

    private ScreenUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int getScreenWidth() {
        return getRealSize().x;
    }

    public static int getScreenHeight() {
        return getRealSize().y;
    }

    public static int getAppScreenWidth() {
        return getAppSize().x;
    }

    public static int getAppScreenHeight() {
        return getAppSize().y;
    }

    public static boolean isLandscape() {
        return Util.getApp().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    private static Point getRealSize() {
        Point point = new Point();
        // Without a WindowManager both helpers read the same metrics, so the screen and app sizes
        // come out equal in that case.
        WindowManager wm = (WindowManager) Util.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            point.x = Util.getApp().getResources().getDisplayMetrics().widthPixels;
            point.y = Util.getApp().getResources().getDisplayMetrics().heightPixels;
        } else {
            // getRealSize fills the Point in place. getAppSize uses getSize instead, which leaves
            // out areas such as the navigation bar.
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }

    private static Point getAppSize() {
        Point point = new Point();
        WindowManager wm = (WindowManager) Util.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            point.x = Util.getApp().getResources().getDisplayMetrics().widthPixels;
            point.y = Util.getApp().getResources().getDisplayMetrics().heightPixels;
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point;
    }
}
