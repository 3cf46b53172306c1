/*
 * String class codes that name dictionary categories, such as classification, slope series, type,
 * lithology, protection, drainage and supporting facilities.
 */
package com.calmemex.module_slope.app.constans;

public class SysCodeConsts {
    /**
     * 字典类型
     */
    public static final String CODE_CLASSIFICATION = "classification";
    /**
     * A few constant names differ from their values. CODE_LEVEL is "slope_series" and
     * CODE_MATERIAL is "lithology", so search by the value string when tracing where a code is
     * used.
     */
    public static final String CODE_LEVEL = "slope_series";
    public static final String CODE_TYPE = "slope_type";
    public static final String CODE_MATERIAL = "lithology";



    /**防护构造物:边坡形态码表*/
    public static final String SLOPE_RATIO = "slope_ratio";
    /**抗震设防烈度:抗震设防烈度码表**/
    public static final String ANTI_SEISMIC_LEVEL = "anti_seismic_level";
    /**防洪等级:防洪等级码表**/
    public static final String FLOOD_CONTROL_LEVEL = "flood_control_level";
    /**沿河防护:码表，跟堤防划分参考**/
    public static final String ALONG_RIVER_PROTECTION = "along_river_protection";
    /**表层:class_code:surface_layer**/
    public static final String SURFACE_LAYER = "surface_layer";
    /**边坡侧:支持设施边坡侧字典表,class_code:slope_side**/
    public static final String SLOPE_SIDE = "slope_side";
    /**边坡防护:支持设施边坡防护字典表,class_code:slope_protection**/
    public static final String SLOPE_PROTECTION = "slope_protection";
    /**地表排水:支持设施地表排水字典表,class_code:surface_drainage**/
    public static final String SURFACE_DRAINAGE = "surface_drainage";
    /**地下排水:支持设施地下排水字典表,class_code:underground_drainage**/
    public static final String UNDERGROUND_DRAINAGE = "underground_drainage";
    /**支护设施:支持设施支护设施字典表,class_code:supporting_facilities**/
    public static final String SUPPORTING_FACILITIES = "supporting_facilities";



}
