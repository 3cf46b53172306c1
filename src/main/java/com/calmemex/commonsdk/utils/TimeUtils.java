/*
 * Converts between Date, millisecond counts and text, mostly in the yyyy-MM-dd HH:mm:ss pattern,
 * and builds relative-time and greeting strings from the current clock. Every formatting call
 * builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.calmemex.commonsdk.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具，默认格式 yyyy-MM-dd HH:mm:ss
 */
public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * A new instance per call because SimpleDateFormat keeps mutable parsing state and is not
     * thread-safe; it uses the device's default locale and time zone.
     */
    private static DateFormat getDefaultFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString() {
        return date2String(new Date(), getDefaultFormat());
    }

    public static String getNowString(DateFormat format) {
        return date2String(new Date(), format);
    }

    /**
     * null 时返回 ""
     */
    public static String date2String(Date date) {
        return date2String(date, getDefaultFormat());
    }

    public static String date2String(Date date, DateFormat format) {
        if (date == null) {
            return "";
        }
        return format.format(date);
    }

    /**
     * yyyy-MM-dd（10 位日期）
     */
    public static String date2String10(Date date) {
        return date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    /**
     * 按默认格式解析，解析不了返回 null
     */
    public static Date string2Date(String time) {
        // Null and empty input return null before parsing, and parse failures are logged and also
        // give null, so callers cannot tell the two cases apart.
        if (StringUtils.isEmpty(time)) {
            return null;
        }
        try {
            return getDefaultFormat().parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按默认格式解析，为空或解析不了时取当前时间
     */
    public static Date string2DateOrNow(String time) {
        Date date = string2Date(time);
        return date == null ? new Date() : date;
    }

    /**
     * 毫秒数的字符串（如 "1700000000000"）按默认格式输出，不是数字时返回 ""
     */
    public static String millis2DateString(String millis) {
        return millis2DateString(millis, getDefaultFormat());
    }

    public static String millis2DateString(String millis, DateFormat format) {
        // Text rejected by StringUtils.isInteger gives "" rather than reaching Long.parseLong.
        if (!StringUtils.isInteger(millis)) {
            return "";
        }
        return format.format(new Date(Long.parseLong(millis)));
    }

    /**
     * time 是否在 [start, end] 之内（含两端）
     */
    public static boolean isEffectiveDate(Date time, Date start, Date end) {
        return time.getTime() >= start.getTime() && time.getTime() <= end.getTime();
    }

    /**
     * 秒数转为 时:分:秒，如 3725 -> "01:02:05"
     */
    public static String format2FriendTime(long seconds) {
        // Hours are not wrapped at 24: 90061 seconds gives h=25, m=1, s=1, printed as "25:01:01".
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
    }

    /**
     * 距现在的友好描述：刚刚、N分钟前、N小时前、N天前，30 天以上（或将来的时间）给出日期
     */
    public static String getFriendlyTimeSpanByNow2(long millis) {
        long span = System.currentTimeMillis() - millis;
        // The 30L forces long arithmetic, because 30 days is 2,592,000,000 ms, which would
        // overflow int. Future times give a negative span and also land here.
        if (span < 0 || span >= 30L * 24 * 3600 * 1000) {
            return date2String(new Date(millis), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        }
        if (span < 60 * 1000) {
            return "刚刚";
        }
        if (span < 3600 * 1000) {
            // Integer division truncates, e.g. a span of 150,000 ms gives 2分钟前.
            return span / (60 * 1000) + "分钟前";
        }
        if (span < 24 * 3600 * 1000) {
            // 86,400,000 still fits in int, so no L is needed here; a span of 5,400,000 ms (90
            // minutes) yields 1小时前.
            return span / (3600 * 1000) + "小时前";
        }
        return span / (24L * 3600 * 1000) + "天前";
    }

    /**
     * 当前时段，用于问候：早上、上午、中午、下午、晚上
     */
    public static String getDateTimePeriod() {
        // Each range excludes its upper hour, and hours 18 through 23 and 0 through 4 fall through
        // to 晚上.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 5 && hour < 9) {
            return "早上";
        } else if (hour >= 9 && hour < 12) {
            return "上午";
        } else if (hour >= 12 && hour < 14) {
            return "中午";
        } else if (hour >= 14 && hour < 18) {
            return "下午";
        }
        return "晚上";
    }
}
