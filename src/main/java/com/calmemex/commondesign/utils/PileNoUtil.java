/*
 * Parses stake numbers written as letters ending in K, a kilometre count, a plus sign and three
 * meter digits with up to three decimals, such as SK160+444 or K0+040.000. The public methods
 * validate against REGEX_STAKE_NO and return "" for invalid input. getStakeNum rebuilds the total
 * distance in meters, from which getStakeKM and getStakeM derive the kilometre and meter parts.
 */
package com.calmemex.commondesign.utils;

import android.text.TextUtils;

import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RegexUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class PileNoUtil {

    public static String REGEX_LETTER = "[A-Za-z]+";
    public static String REGEX_DIGIT_P = "\\d+(\\.\\d+)?";

    /**
     * The kilometre part has no leading zeros except a lone 0, and the meter part has exactly
     * three integer digits, so K01+000 and K1+50 both fail.
     */
    public static String REGEX_STAKE_NO = "((((?:[a-zA-Z]+))([kK]))|([kK]))(([1-9]\\d*)|([0-9]))(\\+)((\\d{3}(\\.\\d{1,3})?$))";

    /**
     * 通过桩号获取桩号单位（去掉K的字母部分） SK160+444->S
     * @param stakeNo
     * @return
     */
    public static String getStakeUnit(String stakeNo) {
        if (TextUtils.isEmpty(stakeNo)) {
            return "";
        }
        if (!isCorrect(stakeNo)) {
            return "";
        }
        // Uppercasing first lets a lowercase k be stripped too; sk160+444 gives S.
        return getStakeLetter(stakeNo).toUpperCase().replace("K", "");
    }

    /**
     * 通过桩号获取桩号字母 SK160+444->SK
     * @param stakeNo
     * @return
     */
    private static String getStakeLetter(String stakeNo) {
        String stakeLetter = "";
        List<String> list = null;
        if (TextUtils.isEmpty(stakeNo)) {
            return stakeLetter;
        }
        if (!isCorrect(stakeNo)) {
            return stakeLetter;
        }
        list = RegexUtils.getMatches(REGEX_LETTER, stakeNo);
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append(str);
        }
        if (!ObjectUtils.isEmpty(sb)) {
            stakeLetter = sb.toString();
        }
        return stakeLetter;
    }

    private static boolean isCorrect(String stakeNo) {
        if (TextUtils.isEmpty(stakeNo)) {
            return false;
        }
        return Pattern.compile(REGEX_STAKE_NO).matcher(stakeNo).matches();
    }

    /**
     * 通过桩号获取桩号中的公里数
     * @param stakeNo
     * @return
     */
    public static String getStakeKM(String stakeNo) {
        if (TextUtils.isEmpty(stakeNo)) {
            return "";
        }
        if (!isCorrect(stakeNo)) {
            return "";
        }
        // Example: SK160+444 gives 160444 meters, and 160444 / 1000 truncated to int is 160.
        return String.valueOf((int) (Double.parseDouble(getStakeNum(stakeNo)) / 1000));
    }

    /**
     * 通过桩号获取桩号的数字部分（K0+040.000) -->040
     *
     * @param stakeNo
     * @return
     */
    private static String getStakeNum(String stakeNo) {
        String stakeNum = "0.000";
        List<String> list = null;
        if (TextUtils.isEmpty(stakeNo)) {
            return stakeNum;
        }
        if (!isCorrect(stakeNo)) {
            return stakeNum;
        }
        // Joining the digit runs gives total meters because the meter part always has three
        // integer digits. K0+040.000 yields "0" and "040.000", joined as "0040.000", which parses
        // to 40 and formats as "040".
        list = RegexUtils.getMatches(REGEX_DIGIT_P, stakeNo);
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append(str);
        }
        if (!ObjectUtils.isEmpty(sb)) {
            stakeNum = formatStakeNum(Double.parseDouble(sb.toString()));
        }
        return stakeNum;
    }

    private static String formatStakeNum(Double stakeNum) {
        // Locale.ROOT keeps '.' as the decimal separator, so getStakeKM and getStakeM can parse
        // the output with Double.parseDouble. The pattern pads to three integer digits and keeps
        // up to three decimals.
        DecimalFormat format = new DecimalFormat("#000.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return format.format(stakeNum);
    }

    /**
     * 通过桩号获取桩号中的米数
     * @param stakeNo
     * @return
     */
    public static String getStakeM(String stakeNo) {
        if (TextUtils.isEmpty(stakeNo)) {
            return "";
        }
        if (!isCorrect(stakeNo)) {
            return "";
        }
        // Example: K12+005.25 gives 12005.25 meters, and the remainder 5.25 formats as "005.25".
        return formatStakeNum(Double.parseDouble(getStakeNum(stakeNo)) % 1000);
    }

}
