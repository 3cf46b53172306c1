/*
 * Gson adapter pair for Date. Reading tries, in order: JSON numbers and integer strings as epoch
 * milliseconds, strings containing T as ISO 8601 with an optional Z or numeric offset, then three
 * local patterns from most to least detailed. Anything left throws JsonParseException, and writing
 * always uses the full local pattern.
 */
package com.calmemex.commonsdk.utils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date 的 Gson 转换：写出为 yyyy-MM-dd HH:mm:ss；读入接受毫秒数、yyyy-MM-dd HH:mm:ss、yyyy-MM-dd
 * 以及 ISO 8601（yyyy-MM-ddTHH:mm:ss[.SSS]Z），空串读作 null
 */
public class DateDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // Non-primitive JSON, such as an object or an array, makes getAsJsonPrimitive throw.
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return new Date(primitive.getAsLong());
        }
        String text = primitive.getAsString().trim();
        if (text.isEmpty()) {
            return null;
        }
        if (text.matches("-?\\d+")) {
            return new Date(Long.parseLong(text));
        }
        if (text.contains("T")) {
            return parseIso(text);
        }
        // Trying the longest pattern first matters: SimpleDateFormat.parse accepts a matching
        // prefix and ignores trailing text, so trying yyyy-MM-dd first would silently drop the
        // time.
        for (String pattern : new String[]{PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            } catch (ParseException ignored) {
                // 换下一种格式
            }
        }
        throw new JsonParseException("无法解析的日期：" + text);
    }

    private static Date parseIso(String text) {
        String value = text;
        TimeZone zone = TimeZone.getDefault();
        if (value.endsWith("Z")) {
            value = value.substring(0, value.length() - 1);
            zone = TimeZone.getTimeZone("UTC");
        } else if (value.matches(".*[+-]\\d{2}:?\\d{2}$")) {
            int idx = Math.max(value.lastIndexOf('+'), value.lastIndexOf('-'));
            zone = TimeZone.getTimeZone("GMT" + value.substring(idx));
            value = value.substring(0, idx);
        }
        // A dot switches to the millisecond pattern, and Locale.US keeps digit parsing independent
        // of the device locale.
        String pattern = value.contains(".") ? "yyyy-MM-dd'T'HH:mm:ss.SSS" : "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            throw new JsonParseException("无法解析的日期：" + text, e);
        }
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(new SimpleDateFormat(PATTERN, Locale.getDefault()).format(src));
    }
}
