/*
 * Turns raw instrument reply text into coordinate values, choosing a fixed layout by a command key
 * from EquipmentUtil. parerENH strips line breaks, then splits or slices the text according to the
 * key's layout. It scales fixed-width integers down where the layout needs it, and finally
 * rescales every non-empty field to four decimal places. parerSv handles a single key. A null key
 * throws from the String switch.
 */
package com.calmemex.bluetooth.utils;

import android.text.TextUtils;

import com.calmemex.bluetooth.beans.ENHData;
import com.calmemex.commonsdk.utils.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Describe: 解析工具类
 */
public class ParserUtil {

    /**
     * 解析中回仪器数据，取@SV 开头的数据
     */
    public static String parerSv(String commandKey, String response) {
        // The reply must begin with "@SV" before Util.getNumeric is applied; any other reply, or
        // any other key, returns null.
        switch (commandKey) {
            case EquipmentUtil.COMMAND_ZHONGHUI:
                if (response != null
                        && response.startsWith("@SV")) {
                    return Util.getNumeric(response);
                }
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * 解析对应仪器的 e n h 数据
     */
    public static ENHData parerENH(String commandKey, String response) {
        // The regex removes every CR and LF anywhere in the text, not just at the end. A reply
        // made only of line breaks then counts as empty and returns null.
        if (!TextUtils.isEmpty(response)) response = response.replaceAll("\r|\n", "");
        if (TextUtils.isEmpty(response)) return null;
        ENHData enhData = null;
        switch (commandKey) {
            case EquipmentUtil.COMMAND_LEICA_1: {
                // In the comma-separated layouts, the minimum array length guards the highest
                // index read; for example, indices 3 to 5 need at least 6 fields.
                String[] leica1 = response.split(",");
                if (leica1.length >= 6) {
                    String e = leica1[3];
                    String n = leica1[4];
                    String h = leica1[5];
                    enhData = new ENHData(e, n, h);
                }
                break;
            }
            case EquipmentUtil.COMMAND_LEICA_2: {
                if (response.length() > 0) {
                    // The first char is dropped, then each space-separated token loses a 6-char
                    // prefix before its number. Each value is set to scale 4 and divided by 1000.
                    // The int 5 is BigDecimal's half-down mode code, and this overload keeps scale
                    // 4. Example: "+00123456" gives 123456.0000, then 123.4560, printed as
                    // 123.456.
                    String[] leica2 = response.substring(1).split(" ");
                    if (leica2.length >= 3) {
                        String e = leica2[0].substring(6);
                        e = new BigDecimal(e).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(1000), 5).stripTrailingZeros().toPlainString();

                        String n = leica2[1].substring(6);
                        n = new BigDecimal(n).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(1000), 5).stripTrailingZeros().toPlainString();

                        String h = leica2[2].substring(6);
                        h = new BigDecimal(h).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(1000), 5).stripTrailingZeros().toPlainString();

                        // Here and in the later space-split and fixed-width cases, the parsed e
                        // and n are passed to ENHData in swapped positions compared with the
                        // comma-split cases.
                        enhData = new ENHData(n, e, h);
                    }
                }
                break;
            }
            case EquipmentUtil.COMMAND_SOKKIA_1: {
                String[] sokkia1 = response.split(",");
                if (sokkia1.length >= 7) {
                    String e = sokkia1[4];
                    String n = sokkia1[5];
                    String h = sokkia1[6];
                    enhData = new ENHData(e, n, h);
                }
                break;
            }
            case EquipmentUtil.COMMAND_PENTAX_1: {
                String[] pentax1 = response.split(" ");
                if (pentax1.length >= 4) {
                    String e = pentax1[1];
                    String n = pentax1[2];
                    String h = pentax1[3];
                    // Only e and n lose their last 3 chars; h is kept whole. A token shorter than
                    // 3 chars makes substring throw.
                    e = e.substring(0, e.length() - 3);
                    n = n.substring(0, n.length() - 3);
                    enhData = new ENHData(n, e, h);
                }
                break;
            }
            case EquipmentUtil.COMMAND_ZHONGWEI_1: {
                String[] zhongwei1 = response.split(",");
                if (zhongwei1.length >= 6) {
                    String e = zhongwei1[3];
                    String n = zhongwei1[4];
                    String h = zhongwei1[5];
                    enhData = new ENHData(e, n, h);
                }
                break;
            }
            case EquipmentUtil.COMMAND_ZHONGWEI_2: {
                String[] zhongwei2 = response.split(",");
                if (zhongwei2.length >= 3) {
                    String e = zhongwei2[0];
                    String n = zhongwei2[1];
                    String h = zhongwei2[2];
                    enhData = new ENHData(e, n, h);
                }
                break;
            }
            case EquipmentUtil.COMMAND_TOPCON_1: {
                if (response.contains("/")
                        && response.contains("m")
                        && response.length() - response.indexOf("/") > 33) {
                    // Reads three fixed 11-char fields after the first '/', divided by 10000, so
                    // at least 33 chars must follow the '/'.
                    response = response.substring(response.indexOf("/"));
                    response = response.substring(1);

                    // Three adjacent 11-char fields follow the '/'. Example: "00001234567" is
                    // 1234567, which divided by 10000 gives 123.4567.
                    String e = response.substring(0, 11);
                    e = new BigDecimal(e).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(10000), 5).stripTrailingZeros().toPlainString();

                    String n = response.substring(11, 22);
                    n = new BigDecimal(n).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(10000), 5).stripTrailingZeros().toPlainString();

                    String h = response.substring(22, 33);
                    h = new BigDecimal(h).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(10000), 5).stripTrailingZeros().toPlainString();

                    enhData = new ENHData(n, e, h);
                }
                break;
            }
            case EquipmentUtil.COMMAND_TOPCON_2: {
                if (response.contains("U")
                        && response.contains("m")
                        && response.length() > 27) {
                    // Three 9-char fields start after the first char and end at index 28, which is
                    // why the length must exceed 27. Each value is divided by 1000.
                    String e = response.substring(1, 10);
                    e = new BigDecimal(e).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(1000), 5).stripTrailingZeros().toPlainString();

                    String n = response.substring(10, 19);
                    n = new BigDecimal(n).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(1000), 5).stripTrailingZeros().toPlainString();

                    String h = response.substring(19, 28);
                    h = new BigDecimal(h).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(1000), 5).stripTrailingZeros().toPlainString();

                    enhData = new ENHData(n, e, h);
                }
                break;
            }
            case EquipmentUtil.COMMAND_NTS_1: {
                // Same 9-char layout and scaling, but without the marker-letter checks, so only
                // the length gates it.
                if (response.length() > 27) {
                    String e = response.substring(1, 10);
                    e = new BigDecimal(e).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(1000), 5).stripTrailingZeros().toPlainString();

                    String n = response.substring(10, 19);
                    n = new BigDecimal(n).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(1000), 5).stripTrailingZeros().toPlainString();

                    String h = response.substring(19, 28);
                    h = new BigDecimal(h).setScale(4, RoundingMode.HALF_DOWN).divide(new BigDecimal(1000), 5).stripTrailingZeros().toPlainString();

                    enhData = new ENHData(n, e, h);
                }
                break;
            }
        }
        //e、n、h 统一保留4位小数
        if (enhData != null) {
            // Every non-empty field is fixed to four decimals with half-down rounding, so
            // "123.456" becomes "123.4560". A field that is not a number makes BigDecimal throw
            // NumberFormatException, which is not caught here.
            if (!TextUtils.isEmpty(enhData.getE())) {
                enhData.setE(new BigDecimal(enhData.getE()).setScale(4, RoundingMode.HALF_DOWN).toPlainString());
            }
            if (!TextUtils.isEmpty(enhData.getN())) {
                enhData.setN(new BigDecimal(enhData.getN()).setScale(4, RoundingMode.HALF_DOWN).toPlainString());
            }
            if (!TextUtils.isEmpty(enhData.getH())) {
                enhData.setH(new BigDecimal(enhData.getH()).setScale(4, RoundingMode.HALF_DOWN).toPlainString());
            }
        }
        // Null when the key has no case or the layout checks fail.
        return enhData;
    }

}
