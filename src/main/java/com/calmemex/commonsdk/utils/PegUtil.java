/*
 * Converts road chainage between a whole-centimetre Long and text of the form prefix, km, '+',
 * metres, and validates and flattens such text. pegNo2Str joins pegNo2Part1 (whole km) and
 * pegNo2Part2 (metres within the km, padded to three digits, with the centimetre fraction).
 * str2PegNo reverses the split by scaling each part back to cm. checkPegNo gates formatPegNoToNum,
 * which turns valid text into a metre value through big2 and rvZeroAndDot.
 */
package com.calmemex.commonsdk.utils;

import org.apache.commons.lang3.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 桩号相关工具类
 * </pre>
 */
public class PegUtil {
    /**
     * 1 km = 1000 m = 100000 cm; these scales split the centimetre pegNo into its km and metre
     * parts.
     */
    public final static int SCALE_KM_CM = 100000;   //公里与厘米转换比例
    public final static int SCALE_M_CM = 100;       //米与厘米转换比例

    /**
     * 桩号换算为字符串
     * K10+234.512
     * @param pegNo 桩号（cm）
     * @return 桩号字符串
     */
    public static String pegNo2Str(Long pegNo) {
        if (pegNo == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("K");
        buffer.append(pegNo2Part1(pegNo));
        buffer.append("+");
        buffer.append(pegNo2Part2(pegNo));

        return buffer.toString();
    }

    public static String pegNo2Str(Long pegNo, String prefix) {
        if (pegNo == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(prefix);
        buffer.append(pegNo2Part1(pegNo));
        buffer.append("+");
        buffer.append(pegNo2Part2(pegNo));

        return buffer.toString();
    }


    /**
     * 桩号（cm）换算为km
     * @param pegNo 桩号（cm）
     * @return km 值字符串
     */
    public static String cm2km(Long pegNo) {
        if (pegNo == null) {
            return null;
        }
        // Dividing by 100000 always ends in a finite decimal, so no MathContext is needed: 1023451
        // gives "10.23451", 100000 gives "1".
        return new BigDecimal(String.valueOf(pegNo)).divide(new BigDecimal(String.valueOf(SCALE_KM_CM))).toString();
    }

    /**
     * 桩号换算为整数km
     * @param pegNo 桩号（cm）
     * @return 整数km部分
     */
    public static String pegNo2Part1(Long pegNo) {
        if (pegNo == null) {
            return null;
        }
        // Keeps the text before the dot of the exact km value: 1023451 cm gives "10.23451" and
        // then "10".
        return String.valueOf(new BigDecimal(String.valueOf(pegNo)).divide(new BigDecimal(String.valueOf(SCALE_KM_CM)))).split("\\.")[0];
    }

    /**
     * 桩号换算为整数m
     * @param pegNo 桩号（cm）
     * @return m部分
     */
    public static String pegNo2Part2(Long pegNo) {
        if (pegNo == null) {
            return null;
        }
        BigDecimal pegNoCm = new BigDecimal(String.valueOf(pegNo));
        BigDecimal kmScale = new BigDecimal(String.valueOf(SCALE_KM_CM));
        BigDecimal meterScale = new BigDecimal(String.valueOf(SCALE_M_CM));

        // The remainder is the cm within the current km: 1023451 gives 23451, which is divided by
        // 100 to 234.51 m.
        BigDecimal[] kmAndRemainder = pegNoCm.divideAndRemainder(kmScale);
        String rmString = String.valueOf(kmAndRemainder[1].divide(meterScale));
        StringBuffer buffer = new StringBuffer();
        String[] sequence = rmString.split("\\.");
        if (sequence.length > 0) {
            // Whole metres are padded to three digits, and the cm fraction is kept as BigDecimal
            // wrote it, without trailing zeros: 23451 gives "234.51", 120 gives "001.2", 100 gives
            // "001".
            buffer.append(String.format("%03d", Integer.parseInt(sequence[0])));
        }
        if (sequence.length > 1) {
            buffer.append(".");
            buffer.append(sequence[1]);
        }

        return buffer.toString();
    }

    /**
     * 字符串换算为桩号（cm）
     * @param part1 等同pegNo2Part1(long pegNo)
     * @param part2 等同pegNo2Part2(long pegNo)
     * @return 桩号（cm）
     */
    public static Long str2PegNo(String part1, String part2) {
        return str2PegNo(part1, SCALE_KM_CM) + str2PegNo(part2, SCALE_M_CM);
    }

    /**
     * @param str   数值字符串
     * @param scale 换算比例
     * @return 换算后的整数部分
     */
    public static Long str2PegNo(String str, int scale) {
        // The scaled value is cut, not rounded, at the dot: "234.51" × 100 is 23451.00, which
        // becomes 23451, and "234.515" also gives 23451; with part1 "10", the two-argument form
        // returns 1023451. Text that BigDecimal cannot parse throws NumberFormatException.
        return Long.parseLong(String.valueOf(new BigDecimal(str).multiply(new BigDecimal(String.valueOf(scale)))).split("\\.")[0]);
    }

    /**
     * 校验桩号正确形式，字母+km+m.cm
     *
     * @return 是否符合桩号格式
     */
    public static boolean checkPegNo(String pegNo) {
        if (StringUtils.isNotEmpty(pegNo)) {
            //验证条件
            // 0、标准桩号为：“K+数字+三位数字”
            // 1、K 前面可以带任意个字母前缀
            // 2、+ 后的三位数字后可以带一个 .
            // 3、如果出现.，则.后必须有1到3位小数
            boolean match = Pattern.matches("((((?:[a-zA-Z]+))([kK]))|([kK]))(([1-9]\\d*)|([0-9]))(\\+)((\\d{3}(\\.\\d{1,3})?$))", pegNo.toUpperCase());
            // Beyond the rules above, the km digits may not start with 0 unless they are just "0",
            // and the letter prefix may itself end in K: "K10+234.5" and "KK1+000" pass, while
            // "K010+234" and "K1+23" fail.
            if (match) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 将桩号转换为double用于分页查询等
     * @param pegNo 桩号字符串
     * @return 以米为单位的数值字符串
     */
    public static String formatPegNoToNum(String pegNo) {
        if (StringUtils.isEmpty(pegNo)) {
            return "";
        }
        if (!checkPegNo(pegNo)) {
            return "";
        }
        //变换成小写
        pegNo = pegNo.toLowerCase().trim();
        if (pegNo.contains("k")) {
            // lastIndexOf takes the k just before the km digits, since the prefix letters may
            // include k.
            int kIndex = pegNo.lastIndexOf("k");
            int i_index = pegNo.indexOf("+");
            String km = pegNo.substring(kIndex + 1, i_index);
            String zh = pegNo.substring(i_index + 1, pegNo.length());

            // The km product is int arithmetic, so km values above 2147483 wrap before widening to
            // double; "k10+234.5" gives 10000 + 234.5 = 10234.5.
            double km_double = Integer.parseInt(km) * 1000;
            double zh_double = Double.parseDouble(zh);
            double result = km_double + zh_double;
            return big2(result);
        }
        return "";
    }

    private static String big2(double num) {
        // Locale.ROOT keeps '.' as the decimal separator, which rvZeroAndDot relies on; the
        // pattern gives at least three integer digits and rounds to five decimals, so 10234.5
        // becomes "10234.50000" and 0 becomes "000.00000".
        DecimalFormat df = new DecimalFormat("##000.00000", new DecimalFormatSymbols(Locale.ROOT));
        String style = "##000.00000";// 定义要显示的数字的格式
        df.applyPattern(style);// 将格式应用于格式化器
        return rvZeroAndDot(df.format(num));
    }

    public static String rvZeroAndDot(String str) {
        if (str.isEmpty()) {
            return null;
        }
        // Only text with a dot after the first character is trimmed, so whole numbers such as
        // "100" keep their zeros; "000.00000" becomes "000." and then "000".
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return str.toLowerCase();
    }
}
