/*
 * Maps Integer unit category codes 1 to 3 to Chinese labels. getDes compares with Integer.equals
 * and returns an empty string for null or any other code.
 */
package com.calmemex.common_data.constants;

public class C_UnitCategory {

    public static final Integer MAIN_MANAGER = 1;
    public static final String MAIN_MANAGER_DES = "总管理单位";

    public static final Integer SUB_MANAGER = 2;
    public static final String SUB_MANAGER_DES = "子管理单位";

    public static final Integer OTHER = 3;
    public static final String OTHER_DES = "其他单位";

    /**
     * For example, 2 returns SUB_MANAGER_DES and 0 returns an empty string.
     */
    public static String getDes(Integer category) {
        String categoryDes = "";

        if (null != category) {
            if (category.equals(MAIN_MANAGER)) {
                categoryDes = MAIN_MANAGER_DES;
            }
            else if (category.equals(SUB_MANAGER)) {
                categoryDes = SUB_MANAGER_DES;
            }
            else if (category.equals(OTHER)) {
                categoryDes = OTHER_DES;
            }
        }

        return categoryDes;
    }
}
