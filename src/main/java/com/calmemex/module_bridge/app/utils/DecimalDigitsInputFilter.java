/*
 * Android InputFilter that accepts an edit only if the text it would produce matches a pattern.
 * The pattern limits integer digits and decimal places, or only total length when digitsAfterZero
 * is negative. The constructor builds and compiles the pattern once; filter splices the incoming
 * text into the current content and tests the whole result.
 */
package com.calmemex.module_bridge.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.calmemex.commonsdk.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框数字长度与小数位数限制
 */

public class DecimalDigitsInputFilter implements InputFilter {

    int digitsAfterZero = 0;
    int totalSize = 50; // 数字加上点最大长度

    Pattern mPattern;

    public DecimalDigitsInputFilter(int totalSize, int digitsAfterZero) {
        // Raises totalSize when needed so the integer-part limit, totalSize minus digitsAfterZero,
        // is never negative.
        if(totalSize<digitsAfterZero){
            totalSize = digitsAfterZero;
        }
        String phone = ".{0,%d}";
        if(digitsAfterZero >= 0){
            phone = "[0-9]{0,%d}+(\\.[0-9]{0,%d})?";
            // Example: totalSize 10 and digitsAfterZero 2 give [0-9]{0,8}+(\.[0-9]{0,2})?, which
            // accepts 12345678.99 but rejects 1.234.
            phone = String.format(phone, totalSize- digitsAfterZero, digitsAfterZero);//限制整数长度，和小数位数
        }else{
            // A negative digitsAfterZero drops the digit rule and only caps the text at totalSize
            // characters of any kind.
            phone = String.format(phone, totalSize);//限制长度
        }
        this.digitsAfterZero = digitsAfterZero;
        this.totalSize = totalSize;
        mPattern = Pattern.compile(phone);
    }

    /**
     * @param source 新输入的文字
     * @param start 输入文字的开始位置，从0开始计数，一般为0
     * @param end 输入文字的结束位置，一般是整个输入文字的长度
     * @param dest 已经显示的内容
     * @param dstart 光标开始的位置，从0开始计数，一般为0
     * @param dend 光标结束的选中的位置，一般跟光标的位置相同
     *
     * return source为输入允许的内容,""为不允许改输入,null时候允许修改
     * */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        if (".".equals(source) && "".equals(dest.toString())) {
            // A leading dot on empty input is turned into 0. without being checked against the
            // pattern.
            return "0.";//第一位输入. 变为0.
        }
        StringBuilder sb_result = new StringBuilder(dest);
        //如果为“”删除，逻辑上是替换
        if("".equals(source)){
            // Deletion arrives as an empty source, so the selected range is removed before
            // matching.
            sb_result.replace(dstart, dend, "");
        }else{
            sb_result.replace(dstart, dend, source.toString());
        }
        String result = sb_result.toString();

        Matcher matcher = mPattern.matcher(result);
        if (!matcher.matches()) {
            ToastUtils.showShort("输入格式错误，输入最大长度%s，最大小数位数%s", totalSize, digitsAfterZero);
            // Returning an empty string rejects the change, while null keeps the source as typed.
            return "";
        }
        return null;
    }
}
