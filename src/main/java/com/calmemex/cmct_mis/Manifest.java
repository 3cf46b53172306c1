/*
 * Declares a single permission-name string constant, nested inside a class named permission.
 */
package com.calmemex.cmct_mis;

/**
 * 对于androidManifest静态变量接口
 * 现在只用来获取权限信息
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.calmemex.cmct_mis.online.permission.JPUSH_MESSAGE";
    }
}
