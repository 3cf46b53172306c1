/*
 * An input filter that rejects any edit whose resulting text is not empty, not up to three integer
 * digits after any leading zeros, or not such digits followed by a point and up to two decimals.
 * For example, typing "4" into "12.3" gives "12.34", which is accepted. Typing "5" after that
 * gives "12.345", which is rejected by returning "".
 */
package com.calmemex.module_maint.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PegNoFilter implements InputFilter {


    /**
     * The leading "|" adds an empty alternative, so clearing the field is allowed. matches()
     * requires the whole text to fit.
     */
    String patternStr = "|^0*[0-9]{1,3}|^0*[0-9]{1,3}\\.[0-9]{0,2}";
    Pattern pattern = Pattern.compile(patternStr);
    private static final int ACTION_MINUS = 1;
    private String willMunis;
    private static final int DecimalsLength = 2;
    private static final int IntegerLength = 3;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 源字符串
        String destText = dest.toString();
        // 构造拼接后的字符串
        StringBuilder resultTextbuilder = new StringBuilder();
        // The text is rebuilt as it would look after the edit so the entire result can be tested,
        // not just the inserted characters.
        resultTextbuilder.append(destText, 0, dstart)
                .append(source)
                .append(destText.substring(dend));
        String text = resultTextbuilder.toString();
        Matcher matcher = pattern.matcher(text);
        if (matcher.matches()) {
            return source;
        } else {
            // A one-character replacement or deletion that would break the pattern is undone by
            // returning the removed character. For example, deleting "." from "100.5" would give
            // "1005", so the point stays.
            if ((dend - dstart) == ACTION_MINUS) { // 删除按钮
                willMunis = destText.substring(dstart, dend);
                return willMunis;
            }
            return "";
        }
    }
}
