/*
 * Each method looks up SPUtils.getInstance() per call and forwards its arguments unchanged.
 * Defaults and write behaviour, including the asynchronous apply, are therefore those of SPUtils.
 */
package com.calmemex.commonsdk.utils;

/**
 * SPUtils 默认存储的静态写法，与 SPUtils.getInstance() 读写同一个文件
 */
public final class SPStaticUtils {

    private SPStaticUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void put(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static void put(String key, float value) {
        SPUtils.getInstance().put(key, value);
    }

    public static void put(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    public static String getString(String key) {
        // This one-argument form returns "" for a missing key, a default that comes from
        // SPUtils.getString(key).
        return SPUtils.getInstance().getString(key);
    }

    public static String getString(String key, String defaultValue) {
        return SPUtils.getInstance().getString(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return SPUtils.getInstance().getFloat(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SPUtils.getInstance().getBoolean(key, defaultValue);
    }
}
