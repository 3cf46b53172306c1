/*
 * Wraps one named SharedPreferences file behind typed put and get methods. The shared instance is
 * created lazily with double-checked locking over the volatile sInstance. Every call looks the
 * file up again through the application context, so no SharedPreferences reference is stored.
 * Writes use apply, which updates memory at once and saves to disk in the background.
 */
package com.calmemex.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * SharedPreferences 读写；getInstance() 为应用默认的存储文件
 */
public final class SPUtils {

    /**
     * This is the name of the preferences file on disk. Changing it means values stored earlier
     * are no longer found.
     */
    private static final String DEFAULT_NAME = "mis_sp";
    private static volatile SPUtils sInstance;

    private final String spName;

    private SPUtils(String spName) {
        this.spName = spName;
    }

    /** The running application's file (Android keeps one SharedPreferences per name). */
    private SharedPreferences sp() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return Util.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (sInstance == null) {
            synchronized (SPUtils.class) {
                if (sInstance == null) {
                    sInstance = new SPUtils(DEFAULT_NAME);
                }
            }
        }
        return sInstance;
    }

    public void put(String key, String value) {
        // A read made right after this call sees the new value, even before the disk write
        // finishes.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * 没有存过时返回 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    /**
     * 没有存过时返回 -1
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        // Reading a key that was stored with another type, such as a float read through getInt,
        // throws ClassCastException.
        return sp().getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sp().getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }
}
