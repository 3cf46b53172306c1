/*
 * Turns text into the uppercase initials of the Hanyu Pinyin of each Chinese character using
 * pinyin4j. Every other character is copied upper-cased, one output character per input char.
 */
package com.calmemex.commonsdk.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 拼音（pinyin4j）
 */
public final class PinYinUtil {

    /**
     * Shared and configured once in the static block. Uppercase output without tone marks makes
     * each reading start with a capital letter.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    private PinYinUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 每个汉字取拼音首字母（大写），其它字符原样保留，如 "桥梁A1" -> "QLA1"；null 视为 ""
     */
    public static String getWordHeadPinYin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                // Returns null for characters with no pinyin, such as letters and digits. A
                // character with several readings yields several entries, and only the first is
                // used.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0 && !pinyins[0].isEmpty()) {
                sb.append(pinyins[0].charAt(0));
            } else {
                // Non-Chinese characters pass through upper-cased, so "b2" gives "B2".
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
