/*
 * Input filter that accepts an edit only when the text it would produce parses as a number within
 * a configured range, where each bound can be inclusive or exclusive.
 */
package com.calmemex.commondesign.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.calmemex.commonsdk.utils.StringUtils;

/**
 * 输入框输入数字的最大最小值。
 */

public class NumberMaxMinFilter implements InputFilter {

    /**
     * 最大数
     */
    private double max;
    /**
     * 最小数
     */
    private double min;
    /**
     * 是否包含最大数
     */
    private boolean containMax;
    /**
     * 是否包含最小数
     */
    private boolean containMin;

    public NumberMaxMinFilter(double max, boolean containMax, double min, boolean containMin) {
        this.max = max;
        this.min = min;
        this.containMax = containMax;
        this.containMin = containMin;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the edit, and "" drops the inserted text. Deletions always go
        // through, because dropping an empty source changes nothing. Text that cannot be parsed,
        // such as "1-", lands in the catch and is rejected.
        try {
            //拼接完整的字符串：原数字字符串＋新的数字字符串。
            String num = dest.subSequence(0, dstart).toString()
                    + source.toString()
                    + dest.subSequence(dend, dest.length()).toString();
            if (StringUtils.isNotEmpty(num)) {
                //"."和"-"符号正常。
                if (!num.equals(".") && !num.equals("-")) {
                    //将字符串转化成数字。
                    double ff = Double.parseDouble(num);
                    //是否包含最大的数。
                    if (containMax) {
                        // A value above the upper bound is rejected at once, even while typing is
                        // unfinished.
                        if (ff <= max) {
                            //是否包含最小的数。
                            if (containMin) {
                                // canStillReachMin lets a partial value below min through.
                                // Example: with min 10 and max 100, typing 5 gives ff 5, which is
                                // below 10 but not negative, so it is kept while the user types on
                                // toward 50.
                                if (ff >= min || canStillReachMin(ff)) {
                                    //两个条件都满足，return Null表示接受整个输入内容。
                                    return null;
                                }
                            } else if (ff > min || canStillReachMin(ff)) {
                                return null;
                            }
                        }
                    } else if (ff < max) {
                        if (containMin) {
                            if (ff >= min || canStillReachMin(ff)) {
                                return null;
                            }
                        } else if (ff > min || canStillReachMin(ff)) {
                            return null;
                        }
                    }
                    return "";
                } else {
                    // A lone "." or "-" cannot be parsed yet but may start a valid number, so it
                    // is allowed.
                    return null;
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 输入未完成时，非负数继续输入数字仍可能达到最小数。
     */
    private boolean canStillReachMin(double ff) {
        // Negative partial values are never rescued; "-3" with min 0 is rejected.
        return ff >= 0 && ff <= min;
    }
}
