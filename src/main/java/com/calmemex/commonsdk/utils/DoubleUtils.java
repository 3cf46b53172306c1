/*
 * Float subtraction done in BigDecimal on the operands' decimal strings, so results like 1.1f -
 * 0.2f avoid binary rounding noise.
 */
package com.calmemex.commonsdk.utils;

import java.math.BigDecimal;

/**
 * 浮点数的精确运算
 */
public final class DoubleUtils {

    private DoubleUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * v1 - v2，按十进制计算，如 1.1f - 0.2f = 0.9f
     */
    public static float floatSubtract(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).subtract(new BigDecimal(Float.toString(v2))).floatValue();
    }
}
