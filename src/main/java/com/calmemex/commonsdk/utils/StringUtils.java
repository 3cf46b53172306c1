/*
 * Null-tolerant string checks, number-format tests, joining helpers and a label-value HTML
 * builder. FileUtils and ScripEngineUtils rely on isTrimEmpty and isDecimal to validate paths and
 * values.
 */
package com.calmemex.commonsdk.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public final class StringUtils {

    /**
     * Digits with an optional sign and nothing else: "+5" and "007" match, while "1.0", " 1" and
     * "" do not.
     */
    private static final Pattern INTEGER = Pattern.compile("^[-+]?\\d+$");
    /**
     * A leading or trailing point is accepted, so "5." and ".5" match, while ".", "1e3" and
     * "1,000" do not. Every accepted string parses with Double.valueOf.
     */
    private static final Pattern DECIMAL = Pattern.compile("^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$");

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /**
     * null 或只有空白字符
     */
    public static boolean isTrimEmpty(String s) {
        // trim strips every character up to U+0020, tabs and newlines included, but not other
        // Unicode spaces such as U+3000.
        return s == null || s.trim().length() == 0;
    }

    /**
     * 整数，如 "12"、"-3"
     */
    public static boolean isInteger(String s) {
        return s != null && INTEGER.matcher(s).matches();
    }

    /**
     * 十进制数（整数或小数），如 "113.25"、"-0.5"、"12"
     */
    public static boolean isDecimal(String s) {
        return s != null && DECIMAL.matcher(s).matches();
    }

    /**
     * 用 separator 连接各项，null 项写作空串，如 join(",", "a", "b") -> "a,b"
     */
    public static String join(String separator, Object... items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            // The separator goes before every item but the first, so a single item gets no
            // separator and a null or empty array gives "".
            for (int i = 0; i < items.length; i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                // A null element becomes "" but still gets its separator: join(",", "a", null,
                // "b") gives "a,,b".
                sb.append(items[i] == null ? "" : items[i]);
            }
        }
        return sb.toString();
    }

    public static String join(String separator, Iterable<?> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            boolean first = true;
            for (Object item : items) {
                if (!first) {
                    sb.append(separator);
                }
                sb.append(item == null ? "" : item);
                first = false;
            }
        }
        return sb.toString();
    }

    /**
     * 先用 mapper 取出每个对象的值再连接，如 joinForObject(",", VehiclePo::getId, vehicles) -> "1,2"
     */
    public static <T> String joinForObject(String separator, java.util.function.Function<T, ?> mapper, Collection<T> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            boolean first = true;
            for (T item : items) {
                if (!first) {
                    sb.append(separator);
                }
                // The mapper runs once per item in iteration order and may return null, which is
                // written as "".
                Object value = mapper.apply(item);
                sb.append(value == null ? "" : value);
                first = false;
            }
        }
        return sb.toString();
    }

    /**
     * "标签：值" 的富文本，标签为灰色，值为默认颜色；值为 null 时只显示标签
     */
    public static Spanned getHtmlStr(String label, String value) {
        // Escaping makes any markup in label or value show as plain text, so a value "<b>" appears
        // literally. The colon is full-width.
        String html = "<font color='#999999'>" + Html.escapeHtml(label == null ? "" : label) + "：</font>"
                + Html.escapeHtml(value == null ? "" : value);
        // FROM_HTML_MODE_LEGACY on API 24 and up matches the single-argument form used on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
