/*
 * General helpers: an emptiness test that ObjectFormatUtil imports, list filtering through a
 * callback, a deep copy made by parcelling, date formatting and parsing, a network check, and a
 * digit count for each unit. Each date helper builds a fresh SimpleDateFormat, and no method keeps
 * any state between calls.
 */
package com.calmemex.module_slope.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SlopeUtils {
    public static String getCurSystemDate() {
        // Date and time are separated by three spaces, and the default time zone and locale are
        // used.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return format.format(curDate);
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
     * 判断一个对象是否为空(null或空集合、空字符串、空数组)
     *
     * @return boolean
     */
    public static boolean isEmpty(final Object object) {

        if (object == null) {
            return true;
        } else if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        } else if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        } else if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        } else if (object.getClass().isArray()) {
            // Object[] covers every array of references; each of the remaining branches covers one
            // primitive array type.
            if (object instanceof Object[]) {
                return ((Object[]) object).length == 0;
            } else if (object instanceof int[]) {
                return ((int[]) object).length == 0;
            } else if (object instanceof long[]) {
                return ((long[]) object).length == 0;
            } else if (object instanceof short[]) {
                return ((short[]) object).length == 0;
            } else if (object instanceof double[]) {
                return ((double[]) object).length == 0;
            } else if (object instanceof float[]) {
                return ((float[]) object).length == 0;
            } else if (object instanceof boolean[]) {
                return ((boolean[]) object).length == 0;
            } else if (object instanceof char[]) {
                return ((char[]) object).length == 0;
            } else if (object instanceof byte[]) {
                return ((byte[]) object).length == 0;
            }
        }
        return false;
    }

    /**
     * 带判断条件的过滤
     *
     * @param list  需要过滤的列表
     * @param hook  过滤条件
     * @param <T>   待过滤的类型
     * @return 过滤后的列表
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> List<T> filter(List<T> list, ListUtilsHook<T> hook) {

        ArrayList<T> retArray = new ArrayList<T>();
        //foreach每次循环的元素顺序是按照集合的索引顺序来的
        for (T item : list) {
            // 在hook.check()可以自定义判断是否需要保留的条件
            if (hook.check(item)) {
                retArray.add(item);
            }
        }
        //list的大小==数组的大小
        retArray.trimToSize();
        return retArray;
    }

    /**
     * Callback used by filter: return true to keep elem.
     */
    public interface ListUtilsHook<T> {
        boolean check(T elem);
    }

    /**
     * 深复制
     */
    public static <T> T copy(Parcelable obj) {
        // Writes obj into a pooled Parcel and rewinds to position 0 so that the read starts at
        // what was written. It then reads a new instance with obj's class loader, so obj must be
        // non-null, and the finally block returns the Parcel to the pool.
        Parcel p = null;
        try {
            p = Parcel.obtain();
            p.writeParcelable(obj, 0);
            p.setDataPosition(0);
            T copy = p.readParcelable(obj.getClass().getClassLoader());
            return copy;
        } finally {
            p.recycle();
        }
    }


    /**
     * 转换时间到字符串
     *
     * @param date    时间对象
     * @param pattern 模式
     * @return 字符串
     */
    public static String date2Str(Date date, String pattern) {
        // Only a null date returns null.
        if (!isEmpty(date)) {
            SimpleDateFormat dateFormat = getSimpleDateFormat(pattern);
            return dateFormat.format(date);
        }

        return null;
    }

    public static SimpleDateFormat getSimpleDateFormat(String format) {
        // Gives a new instance on each call, so no SimpleDateFormat is ever shared between
        // callers.
        return new SimpleDateFormat(format);
    }

    /**
     * 转换字符串到时间
     *
     * @param date    字符串
     * @param pattern 模式
     * @return 时间对象
     */
    public static Date str2Date(String date, String pattern) {
        // A parse failure prints the stack trace and returns null, so callers must check for null.
        SimpleDateFormat f = getSimpleDateFormat(pattern);
        try {
            return f.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

            // Returns true as soon as any network reports CONNECTED; a missing manager or no
            // networks gives false.
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据单位获取精度
     * @param unit 单位类型
     * @return 精度
     */
    public static int getDigitsByUnit(String unit){
        // "m" gives 4 digits; "mm", any other unit and null give 2.
        int digit = 2;
        if (unit != null) {
            switch (unit) {
                case "m":
                    digit = 4;
                    break;
                case "mm":
                default:
                    break;
            }
        }
        return digit;
    }
}
