package com.calmemex.module_maint.app.constants;

/** <br> 描述：隧道数据配置标准
 */
public class C_EleParamTypeCode {

    /** 掌子面 */
    public static final String CODE_CHECK_TYPE = "checkType";

    /** 排水 */
    public static final String CODE_CHECK_FACILITY = "checkFacility";

    /** 仪器类型 */
    public static final String CODE_CHECK_EQUIPMENT = "checkEquipment";

}
