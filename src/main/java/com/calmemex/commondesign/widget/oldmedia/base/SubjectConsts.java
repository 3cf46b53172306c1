/*
 * String constants for subject names and module codes. PhotoMediaAdapter compares its subject type
 * with SUBJECT_TUNNELL, ignoring case, to decide whether rows show a lock icon.
 */
package com.calmemex.commondesign.widget.oldmedia.base;

public class SubjectConsts {

    // 专项类型
    public static final String SUBJECT_SLOPE = "边坡检测";
    public static final String SUBJECT_TUNNELL = "隧道检测";
    public static final String SUBJECT_CULVERT = "涵洞检测";
    public static final String SUBJECT_BRIDGE = "桥梁检测";
    public static final String SUBJECT_NEIYE = "内业检测";
    public static final String SUBJECT_PAVEMENT = "路面检测";
    public static final String SUBJECT_ELECTROMECHANICAL = "机电检测";
    public static final String SUBJECT_BCM = "桥梁施工监测";

    /**
     * 根据类型
     */
    public static final String MODULE_SLOPE = "1";
    /**
     * Module codes here and above are strings, not ints, and their values do not follow
     * declaration order.
     */
    public static final String MODULE_TUNNEL = "5";
    public static final String MODULE_CULVERT = "3";
    public static final String MODULE_BRIDGE = "0";
    public static final String MODULE_NEIYE = "6";
    public static final String MODULE_PAVEMENT = "2";
    public static final String MODULE_ELECTRICITY = "4";
    public static final String MODULE_BRIDGE_MONITOR = "8";

    /**
     * These two are package-private, so only code in this package can read them.
     */
    static final String MODULE_EQUIP = "10"; // 设备管理
    static final String MODULE_INQUIR = "11"; // 函询资料

}
