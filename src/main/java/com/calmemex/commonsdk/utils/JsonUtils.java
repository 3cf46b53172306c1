/*
 * Reads single values out of a JSON object string and maps JSON text or arrays to model classes
 * with Gson, plus a key test done with org.json. The five value getters all go through
 * getJsonElement, which parses the whole string on each call, so reading several keys parses the
 * text several times. Its errors become a null element, and the getters then return null or -1.
 * List mapping deserializes array elements one at a time, and every Gson here is built fresh on
 * each call, with toJson and getFormatterGson adding extra settings.
 */
package com.calmemex.commonsdk.utils;

import com.calmemex.commonsdk.utils.json.DateDeserializer;
import com.calmemex.commonsdk.utils.json.DoubleTypeAdapter;
import com.calmemex.commonsdk.utils.json.LongTypeAdapter;
import com.calmemex.commonsdk.utils.json.NullStringToEmptyAdapterFactory;
import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ==============================
 * Description: json 专用工具类
 * ==============================
 */
public class JsonUtils {


    // 获取对象
    public static JsonObject getJsonObject(String json, String name) {
        // Missing keys, unparseable text and non-object roots arrive here as a null element; a
        // type mismatch, such as a string stored under the key, is not caught, and the Gson
        // conversion error reaches the caller.
        JsonElement element = getJsonElement(json, name);
        if (element != null) {
            return element.getAsJsonObject();
        }
        return null;
    }

    // 获取数组
    public static JsonArray getJsonArray(String json, String name) {
        JsonElement element = getJsonElement(json, name);
        if (element != null) {
            return element.getAsJsonArray();
        }
        return null;
    }

    // 获取字符串
    public static String getString(String json, String name) {
        JsonElement element = getJsonElement(json, name);
        if (element != null) {
            return element.getAsString();
        }
        return null;
    }

    // 获取int
    public static int getInt(String json, String name) {
        JsonElement element = getJsonElement(json, name);
        if (element != null) {
            return element.getAsInt();
        }
        // -1 comes back both for a missing or unreadable key and for a stored -1, so callers
        // cannot tell these apart by the value alone.
        return -1;
    }

    // 获取float
    public static float getFloat(String json, String name) {
        JsonElement element = getJsonElement(json, name);
        if (element != null) {
            return element.getAsFloat();
        }
        return -1;
    }

    // 获取JsonElement
    public static JsonElement getJsonElement(String json, String name) {
        try {
            JsonParser parser = new JsonParser();
            // Any failure, including a null json or a top-level array, is printed and turned into
            // null; an absent key gives null from get without an exception.
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            return jsonObject.get(name);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 获取实体类
    public static <T> T getModel(String json, Class<T> clz) {
        Gson gson = new Gson();
        return gson.fromJson(json, clz);
    }

    public static <T> T getModel(JsonObject json, Class<T> clz) {
        Gson gson = new Gson();
        return gson.fromJson(json, clz);
    }

    public static <T> ArrayList<T> getListModel(String json, Class<T> clz) {
        JsonParser parser = new JsonParser();
        // Unlike the JsonArray overload, parse errors, a non-array root and element mapping errors
        // are not caught here and reach the caller.
        JsonArray jsonArray = parser.parse(json).getAsJsonArray();
        Gson gson = new Gson();
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(gson.fromJson(jsonArray.get(i), clz));
        }
        return list;
    }

    public static <T> ArrayList<T> getListModel(String json, Class<T> clz, ExclusionStrategy strategy) {
        JsonParser parser = new JsonParser();
        JsonArray jsonArray = parser.parse(json).getAsJsonArray();

        // This Gson skips the fields and classes that the given strategy excludes.
        Gson gson = new GsonBuilder().setExclusionStrategies(strategy).create();

        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(gson.fromJson(jsonArray.get(i), clz));
        }
        return list;
    }

    public static <T> ArrayList<T> getListModel(JsonArray jsonArray, Class<T> clz) {
        Gson gson = new Gson();
        ArrayList<T> list = new ArrayList<>();
        // Each element is mapped on its own, so an element that fails is dropped after a short
        // toast and the rest still load; the returned list can be shorter than the array.
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement jsonElement = jsonArray.get(i);
            try {
                T t = gson.fromJson(jsonElement, clz);
                list.add(t);
            } catch (Exception e) {
                ToastUtils.showShort("解析JSON数组格式出错");
            }
        }
        return list;
    }

    /**
     * 解析 json 前先判断有无 key 值
     *
     * @param json String json 字符串
     * @param key  String 要判断的 key 值
     * @return 有 key 值返回 true, 否则返回 false
     */
    public static boolean hasJsonKey(String json, String key) {
        boolean result = false;
        try {
            JSONObject obj = new JSONObject(json);
            // isNull is true for an absent key or a JSON null value, so the test reduces to
            // has(key): {"a":null} gives true for "a", an absent key gives false, and text that is
            // not an object gives false through the catch.
            if ((!obj.isNull(key)) || obj.has(key)) {
                result = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String toJson(Object object) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lets NaN and infinite numbers be written out instead of Gson throwing on them; null
        // fields are still left out.
        gsonBuilder.serializeSpecialFloatingPointValues();

        return gsonBuilder.create().toJson(object);
    }

    public static Gson getGson() {
        return new Gson();
    }


    public static Gson getFormatterGson() {
        GsonBuilder gb = new GsonBuilder();

        // Unlike getGson, this instance writes null fields, writes maps with non-primitive keys as
        // arrays of key/value pairs, and uses the project's own adapters for Date, Double and Long
        // plus the factory.
        gb.serializeNulls()
                .enableComplexMapKeySerialization()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>());

        return gb.create();
    }
}
