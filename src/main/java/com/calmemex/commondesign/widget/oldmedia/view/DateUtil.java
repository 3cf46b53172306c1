/*
 * Static helpers that format a Date or parse a string with a pattern given by the caller, in the
 * default locale. A new SimpleDateFormat is built for each call. Null or empty input gives an
 * empty string or null instead of an exception.
 */
package com.calmemex.commondesign.widget.oldmedia.view;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 注释：日期与字符串互转
 */
public class DateUtil {

    /**
     * A private constructor keeps the class from being instantiated.
     */
    private DateUtil() {
    }

    /**
     * 日期按格式转为字符串，例如 date2Str(date, "yyyy-MM-dd")；date为null时返回空字符串
     */
    public static String date2Str(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 字符串按格式转为日期；为空或格式不符时返回null
     */
    public static Date str2Date(String str, String format) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            // A failed parse is caught and returns null, but an invalid pattern throws
            // IllegalArgumentException from the constructor and is not caught here.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
