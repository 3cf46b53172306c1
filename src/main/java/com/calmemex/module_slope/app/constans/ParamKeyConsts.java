/*
 * String keys for passing values by name: the chosen slope, shared slope base and check data, and
 * slope attribute and location. Each value is its constant name in lower case.
 */
package com.calmemex.module_slope.app.constans;

public class ParamKeyConsts {
    public static final String KEY_SELECT_SLOPE = "key_select_slope";
    public static final String KEY_SHARE_SLOPE_BASE = "key_share_slope_base";

    //新增后代传递
    public static final String KEY_SHARE_SLOPE_CHECK = "key_share_slope_check";

    /**
     * 后代传递边坡属性
     */
    public static final String KEY_PRO_ATTRIBUTE = "key_pro_attribute";

    /**
     * 后代传递边坡位置
     */
    public static final String KEY_PRO_LOCATION = "key_pro_location";
}
