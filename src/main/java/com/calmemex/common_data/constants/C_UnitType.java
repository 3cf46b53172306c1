/*
 * Maps Integer codes 1 to 7 for unit types to Chinese labels. getDes tests each constant in turn
 * with equals against the argument and returns the first match.
 */
package com.calmemex.common_data.constants;

public class C_UnitType {

    // 管养单位
    public static final Integer MANAGE_MAINT = 1;
    public static final String MANAGE_MAINT_DES = "管养单位";

    // 施工单位
    public static final Integer CONSTRUCTION = 2;
    public static final String CONSTRUCTION_DES = "施工单位";

    // 检测单位
    public static final Integer TESTING = 3;
    public static final String TESTING_DES = "检测单位";

    // 设计单位
    public static final Integer DESIGN = 4;
    public static final String DESIGN_DES = "设计单位";

    // 监理单位
    public static final Integer SUPERVISOR = 5;
    public static final String SUPERVISOR_DES = "监理单位";

    // 建设单位
    public static final Integer INVESTMENT = 6;
    public static final String INVESTMENT_DESC = "建设单位";

    // 其它
    public static final Integer OTHER = 7;
    public static final String OTHER_DES = "其它";

    /**
     * Returns an empty string for null or an unlisted code, unlike CStructure, which falls back to
     * "无". For example, 6 returns INVESTMENT_DESC and 8 returns an empty string.
     */
    public static String getDes(Integer unitType) {
        String unitTypeDes = "";
        if (null != unitType) {
            if (MANAGE_MAINT.equals(unitType)) {
                unitTypeDes = MANAGE_MAINT_DES;
            }
            else if (CONSTRUCTION.equals(unitType)) {
                unitTypeDes = CONSTRUCTION_DES;
            }
            else if (TESTING.equals(unitType)) {
                unitTypeDes = TESTING_DES;
            }
            else if (DESIGN.equals(unitType)) {
                unitTypeDes = DESIGN_DES;
            }
            else if (SUPERVISOR.equals(unitType)) {
                unitTypeDes = SUPERVISOR_DES;
            }
            else if (INVESTMENT.equals(unitType)) {
                unitTypeDes = INVESTMENT_DESC;
            }
            else if (OTHER.equals(unitType)) {
                unitTypeDes = OTHER_DES;
            }
        }

        return unitTypeDes;
    }

}
