/*
 * Shared constants: the module's database file name and the three type-item levels, 0 to 2.
 */
package com.calmemex.module_slope.app;

public class SlopeConstants {
    /** 数据库名称  **/
    public static final String DB_NAME = "module_slope.db";

    /** 类型项级别 **/
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
}
