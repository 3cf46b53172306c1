/*
 * Static helpers for slope data: labels built from system parameters looked up through
 * SlopeDBHelper, formatting and checking of pile numbers such as K12+005.5, conversion of a pile
 * number to one number, and double arithmetic done through BigDecimal. The pile formatters pad the
 * integer part to three digits and then pass the text through rvZeroAndDot to drop trailing
 * fraction zeros. formatPegNoToNum runs checkPegNo first, so its parsing can rely on the checked
 * shape.
 */
package com.calmemex.module_slope.app.utils;

import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SysParam;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import static com.calmemex.module_slope.app.utils.SlopeUtils.isEmpty;

public class ObjectFormatUtil {

    /**
     * Matches any character that is not an ASCII digit; getNumbers deletes every match.
     */
    private static final String NUM = "[^0-9]";


    /**
     * Builds "TypeName(SideName)" from the parameters whose ids are the slope's type and side,
     * then upper-cases it; a lookup that finds nothing leaves its part blank, so both missing
     * gives "()", and a null slopeBase gives the fixed default label.
     */
    public static String formatSlopeBaseType(SlopeBase slopeBase) {
        if (!isEmpty(slopeBase)) {
            StringBuffer sb = new StringBuffer();
            SysParam sysParam = SlopeDBHelper.getInstance().getSysParamByParamId(slopeBase.getSlopeType());
            if (!isEmpty(sysParam)) {
                sb.append(sysParam.getParamName());
            }
            sb.append("(");
            SysParam sideParam = SlopeDBHelper.getInstance().getSysParamByParamId(slopeBase.getSide());
            if (!isEmpty(sideParam)) {
                sb.append(sideParam.getParamName());
            }
            sb.append(")");
            return sb.toString().toUpperCase();
        }
        return "边坡类型";
    }


    /**
     * The decimal point and sign are deleted along with other non-digits, so "K12+005.5" gives
     * 120055.0, and text with no digits gives 0.
     */
    public static double getNumbers(String content) {
        Pattern pattern = Pattern.compile(NUM);
        Matcher matcher = pattern.matcher(content);
        String result = matcher.replaceAll("").trim();
        return StringUtils.isNotEmpty(result) ? Double.parseDouble(result) : 0;
    }

    /**
     * 格式化桩号
     *
     * @param ZH   里程字母
     * @param PEGH 里程正整数
     * @param PEGQ 里程小数部分
     */
    public static String formatPeg(String ZH, Integer PEGH, double PEGQ) {
        // A null PEGH returns an empty string before any formatting.
        if (isEmpty(PEGH) || isEmpty(PEGQ)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(ZH);
        sb.append(PEGH);
        sb.append("+");
        StringBuilder paddedMetres = new StringBuilder(PEGQ + "");
        // Left-pads the integer part of PEGQ's text with zeros until it has three digits: "5.5"
        // becomes "005.5", while "120.25" is kept as it is.
        while ((paddedMetres.indexOf(".") >= 0 && paddedMetres.substring(0, paddedMetres.indexOf(".")).length() < 3) || (paddedMetres.indexOf(".") < 0 && paddedMetres.length() < 3)) {
            paddedMetres.insert(0, "0");
        }
        sb.append(paddedMetres);
        // Example: "K", 3 and 20.0 give "K3+020.0", which rvZeroAndDot trims to "k3+020" and
        // upper-casing turns back into "K3+020".
        return rvZeroAndDot(sb.toString()).toUpperCase();
    }

    /**
     * Pads and trims like formatPeg, but only the metre part, with no prefix and no case change:
     * 7.0 gives "007".
     */
    public static String fromatPegToM(double PEGQ) {
        if (isEmpty(PEGQ)) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        StringBuilder paddedMetres = new StringBuilder(PEGQ + "");
        while ((paddedMetres.indexOf(".") >= 0 && paddedMetres.substring(0, paddedMetres.indexOf(".")).length() < 3) || (paddedMetres.indexOf(".") < 0 && paddedMetres.length() < 3)) {
            paddedMetres.insert(0, "0");
        }
        sb.append(paddedMetres);
        return rvZeroAndDot(sb.toString());
    }

    /**
     * Only code 1 has a label; any other code, and null, gives an empty string.
     */
    public static String fromatProjectType(Byte projectType) {
        if (isEmpty(projectType)) {
            return "";
        }
        String type = "";
        switch (projectType) {
            case 1:
                type = "定期检测";
                break;
        }
        return type;
    }

    /**
     * 去掉小数点后无用的0
     */
    public static String rvZeroAndDot(String s) {
        if (s.isEmpty()) {
            return null;
        } else {
            if (s.indexOf(".") > 0) {
                s = s.replaceAll("0+?$", "");//去掉多余的0
                s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
            return s.toLowerCase();
        }
    }


    /**
     * 校验桩号
     */
    public static boolean checkPegNo(String PegNo) {
        // The upper-cased text must be letters ending in K (or K alone), then digits, '+', exactly
        // three digits, and optionally a point with one to three decimals: "k12+005.5" passes,
        // while "K12+5" and "ZK985+855.2584" fail.
        if (StringUtils.isNotEmpty(PegNo)) {
            return Pattern.matches("((((?:[a-zA-Z]+))([kK]))|([kK]))(([0-9]\\d*)|([0-9]))(\\+)((\\d{3}(\\.\\d{1,3})?$))",
                    PegNo.toUpperCase());
        } else {
            return false;
        }
    }

    /**
     * Returns false only when both texts have non-empty leading letter runs that are equal once
     * upper-cased; "zk985+855.2584" against "Uk985+855.2584" compares "ZK" with "UK" and returns
     * true.
     */
    public static boolean subStrNotEq(String pegNo, String another) {
        if (StringUtils.isNotEmpty(pegNo) && StringUtils.isNotEmpty(another)) {
            Pattern patternNew = Pattern.compile("^[a-zA-z]*");
            Matcher prefixMatcher = patternNew.matcher(pegNo.toUpperCase());
            String prefix = "";
            if (prefixMatcher.find()) {
                prefix = prefixMatcher.group(0);
            }
            Matcher anotherMatcher = patternNew.matcher(another.toUpperCase());
            String anotherPrefix = "";
            if (anotherMatcher.find()) {
                anotherPrefix = anotherMatcher.group(0);
            }
            if (StringUtils.isNotEmpty(prefix) && StringUtils.isNotEmpty(anotherPrefix)) {
                if (prefix.equals(anotherPrefix)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


    public static void main(String args[]) {
        subStrNotEq("zk985+855.2584", "Uk985+855.2584");
    }

    /**
     * 桩号转换为数字
     */
    public static String formatPegNoToNum(String pegNo) {
        if (StringUtils.isEmpty(pegNo)) {
            return "";
        }
        if (!checkPegNo(pegNo)) {
            return "";
        }
        pegNo = pegNo.toLowerCase().trim();
        String ending = "";
        // The digits between the last k and '+' count thousands, and the part after '+' is added:
        // "K12+005.5" gives 12 * 1000 + 5.5 = 12005.5, which is formatted as "12005.5".
        if (pegNo.contains("k")) {
            int divide = pegNo.indexOf("+");
            ending = pegNo.substring(pegNo.lastIndexOf("k") + 1, divide);
            String values = pegNo.substring(divide + 1, pegNo.length());
            double val = Integer.parseInt(ending) * 1000 + Double.parseDouble(values);
            return formatPegDecimal(val);
        }
        return "";
    }

    /**
     * Gives at least three integer digits and five decimals, rounding any extra decimals, and uses
     * US symbols so that the separator is the '.' that rvZeroAndDot looks for: 5.5 becomes
     * "005.50000" and then "005.5".
     */
    private static String formatPegDecimal(double value) {
        DecimalFormat mDecimalFormat;
        mDecimalFormat = new DecimalFormat("##000.00000", DecimalFormatSymbols.getInstance(Locale.US));
        mDecimalFormat.applyPattern("##000.00000");
        String format = mDecimalFormat.format(value);
        return rvZeroAndDot(format);
    }


    /**
     * 两个Double数相加
     *
     * @return Double
     */
    public static double add(double v1, double v2) {
        // Going through Double.toString makes each BigDecimal hold the double's shortest decimal
        // text, so add(0.1, 0.2) returns 0.3 and not 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 两个Double数相减
     *
     * @return Double
     */
    public static double sub(double v1, double v2) {
        // Uses the same conversion, so sub(1.1, 1.0) returns 0.1.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 两个Double数相乘
     *
     * @return Double
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 两个Double数相除
     *
     * @return Double
     */
    public static double div(double v1, double v2) {
        // DECIMAL64 rounds to 16 significant digits, so a quotient such as 1/3 is rounded instead
        // of throwing; a zero divisor throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, MathContext.DECIMAL64).doubleValue();
    }

    /**
     * 组合边坡段落编号
     *
     * @param ownerIds  权属单位ID
     * @param sectionNo 段落编号
     * @param num       增加数据中序号
     * @param side      侧别参数ID
     */
    public static String SpliceSlopeCode(String ownerIds, String sectionNo, String num, String side) {
        if (isEmpty(ownerIds) || isEmpty(sectionNo) || isEmpty(num) || isEmpty(side))
            return "";
        StringBuffer sb = new StringBuffer();
        sb.append(ownerIds);
        sb.append(sectionNo);
        sb.append("P");
        // Pads num with zeros on the left to three characters; a longer num is kept whole.
        StringBuilder code = new StringBuilder(num);
        while (code.length() < 3) {
            code.insert(0, "0");
        }
        sb.append(code);
        String sidExtral = "";
        SysParam sysParam = SlopeDBHelper.getInstance().getSysParamByParamId(side);
        if (isEmpty(sysParam))
            return "";
        String sideName = sysParam.getParamName();
        // Only the left and right side names add L or R. Example: "01", "S2", "7" and a left side
        // give "01S2P007L".
        if (sideName.equals("左侧")) {
            sidExtral = "L";
        } else if (sideName.equals("右侧")) {
            sidExtral = "R";
        }
        sb.append(sidExtral);
        return sb.toString().trim();
    }
}
