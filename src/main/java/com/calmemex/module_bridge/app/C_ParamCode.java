package com.calmemex.module_bridge.app;

/**
 * @Description: 桥梁模块参数编码存储
 */
public class C_ParamCode {

    /*结构特殊的参数*/
    //桥面铺装外观检查
    public static final String surface = "surface";
    //角度
    public static final String angle = "angle";
    //混凝土强度 - 角度测量
    public static final String calibrationAngle = "calibrationAngle";
    //混凝土强度 - 回弹仪检定周期
    public static final String calibrationCycle = "calibrationCycle";
    //混凝土强度 - 检测位置和测位划分
    public static final String checkPositionBridge = "checkPositionBridge";
    //混凝土强度 -  构件尺寸与测区布置 - 拱圈特殊
    public static final String chkPositionArchring = "chkPositionArchring";
    //混凝土强度 - 测区混凝土强度换算表
    public static final String concreteStrength = "concreteStrength";
    //几何线性 - 平面测量方法
    public static final String linearCheckMethod = "linearCheckMethod";
    //几何线性 - 水准仪
    public static final String linearLevel = "linearLevel";
    //几何线性 - 全站仪
    public static final String linearTotalStation = "linearTotalStation";
    //混凝土碳化深度检测
    public static final String spCheckType = "spCheckType";
    /**
     * The string values are the codes themselves; renaming a constant is harmless, but changing a
     * value changes the code it matches.
     */
    public static final String spCheckType1 = "spCheckType1";
    public static final String spCheckType2 = "spCheckType2";
    public static final String spCheckType3 = "spCheckType3";

}
