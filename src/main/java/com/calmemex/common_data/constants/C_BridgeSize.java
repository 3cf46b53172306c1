/*
 * Gives byte codes and Chinese labels for bridge size classes and for which deck side a record
 * covers. getDes and getStakeDes turn a code into its label, or into an empty string for null or
 * unknown input.
 */
package com.calmemex.common_data.constants;

public class C_BridgeSize {
    // 小桥
    public static final byte SMALL = 1;
    public static final String SMALL_DES = "小桥";

    // 中桥
    public static final byte MIDDLE = 2;
    public static final String MIDDLE_DES = "中桥";

    // 大桥
    public static final byte BIG = 3;
    public static final String BIG_DES = "大桥";

    // 特大桥
    public static final byte LARGE = 4;
    public static final String LARGE_DES = "特大桥";

    // 左幅
    public static final byte LEFT_D = 1;
    public static final String LEFT_D_DES = "左幅";

    // 右幅
    public static final byte RIGHT_D = 2;
    public static final String RIGHT_D_DES = "右幅";

    // 左右幅
    public static final byte LEFT_RIGHT_D = 3;
    public static final String LEFT_RIGHT_DES = "左右幅";

    // 单幅
    public static final byte SINGLE_D = 4;
    public static final String SINGLE_DES = "单幅";


    public static String getDes(Byte sizeType) {
        String size = "";


        // This check matters because SMALL == sizeType unboxes the Byte argument, and unboxing
        // null would throw a NullPointerException.
        if (null != sizeType) {
            if (SMALL == sizeType) {
                size = SMALL_DES;
            }
            else if (MIDDLE == sizeType) {
                size = MIDDLE_DES;
            }
            else if (BIG == sizeType) {
                size = BIG_DES;
            }
            else if (LARGE == sizeType) {
                size = LARGE_DES;
            }
        }

        return size;
    }

    public static String getStakeDes(Byte stakeType) {
        String stake = "";

        if (null != stakeType) {
            if (LEFT_D == stakeType) {
                stake = LEFT_D_DES;
            }
            else if (RIGHT_D == stakeType) {
                stake = RIGHT_D_DES;
            }
            else if (LEFT_RIGHT_D == stakeType) {
                stake = LEFT_RIGHT_DES;
            }
            else if (SINGLE_D == stakeType) {
                stake = SINGLE_DES;
            }
        }

        return stake;
    }
}
