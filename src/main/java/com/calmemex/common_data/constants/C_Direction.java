/*
 * Maps Integer direction codes to labels, returning an empty string for null or unlisted values.
 */
package com.calmemex.common_data.constants;

public class C_Direction {

    // 无
    public static final Integer NONE = 0b0000;
    public static final String NONE_DES = "无";

    // 下行
    public static final Integer DOWN = 0b0001;
    public static final String DOWN_DES = "下行";

    // 上行
    public static final Integer UP = 0b0010;
    public static final String UP_DES = "上行";

    // 其他
    public static final Integer OTHER = 0b0100;
    public static final String OTHER_DES = "其他";

    public static String getDes(Integer direction) {
        String directionDes = "";
        if (null != direction) {
            if (direction.equals(NONE)) {
                directionDes = NONE_DES;
            }
            else if (direction.equals(UP)) {
                directionDes = UP_DES;
            }
            else if (direction.equals(DOWN)) {
                directionDes = DOWN_DES;
            }
            else if (direction.equals(OTHER)) {
                directionDes = OTHER_DES;
            }
        }

        return directionDes;
    }
}
