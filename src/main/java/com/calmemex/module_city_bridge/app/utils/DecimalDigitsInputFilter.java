/*
 * Rejects any edit that would leave the field's text as something other than a decimal with
 * bounded integer and fraction digits, and shows a toast with the limits.
 */
package com.calmemex.module_city_bridge.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.calmemex.commonsdk.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    Pattern mPattern;
    int digitsAfterZero = 0;
    int totalSize = 50;

    /**
     * 输入控制过滤
     * @param totalSize 字段总长度
     * @param digitsAfterZero 小数位数
     */
    public DecimalDigitsInputFilter(int totalSize, int digitsAfterZero) {
        if (totalSize < digitsAfterZero) {
            totalSize = digitsAfterZero;
        }
        String regx = "";
        if (digitsAfterZero >= 0) {
            // For example, totalSize 6 and digitsAfterZero 2 give [0-9]{0,4}+(\.[0-9]{0,2})?, so
            // 1234.56 passes but 12345 and 1.234 fail.
            regx = String.format("[0-9]{0,%d}+(\\.[0-9]{0,%d})?", totalSize - digitsAfterZero, digitsAfterZero);
        } else {
            // A negative digit count turns the check into a plain length limit on any characters.
            regx = String.format(".{0,%d}", totalSize);
        }
        this.digitsAfterZero = digitsAfterZero;
        this.totalSize = totalSize;
        mPattern = Pattern.compile(regx);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        // A lone dot typed into an empty field becomes "0.".
        if (".".equals(source) && "".equals(dest.toString())) {
            return "0.";
        }

        StringBuilder builder = new StringBuilder(dest);
        if ("".equals(source)) {
            builder.replace(dstart, dend, "");
        } else {
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
        }

        Matcher matcher = mPattern.matcher(builder.toString());
        if (!matcher.matches()) {
            ToastUtils.showShort("输入格式错误，输入最大长度%s，最大小数位数%s", totalSize, digitsAfterZero);
            return "";
        }

        // Returning null keeps the edit; the empty string above discards it.
        return null;
    }
}
