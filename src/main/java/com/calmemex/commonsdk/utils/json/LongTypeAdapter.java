/*
 * Lenient Gson adapter for Long: JSON null and blank strings read as null, while numbers and
 * numeric strings must hold an exact whole value.
 */
package com.calmemex.commonsdk.utils.json;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Long 的 Gson 转换：读入时 null 与空串为 null，数字字符串与 "12.0" 这样的整值小数按整数读
 */
public class LongTypeAdapter extends TypeAdapter<Long> {

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString also reads NUMBER tokens, returning their text.
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // BigDecimal with longValueExact accepts "12.0" and "1e3" (1000), but throws
            // ArithmeticException for "12.5" or any value outside the long range.
            return new BigDecimal(text).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
