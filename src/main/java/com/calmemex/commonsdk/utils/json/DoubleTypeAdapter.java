/*
 * Lenient Gson adapter for Double that accepts numbers or numeric strings and maps JSON null,
 * empty and blank strings to null.
 */
package com.calmemex.commonsdk.utils.json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Double 的 Gson 转换：读入时 null 与空串为 null，数字字符串按数字读
 */
public class DoubleTypeAdapter extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString also consumes a NUMBER token and returns its text, so 1.5 and "1.5" both read
        // as 1.5.
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            // Non-numeric text surfaces as Gson's syntax error.
            throw new JsonSyntaxException(e);
        }
    }
}
