/*
 * BigDecimal helpers for the strength calculations: a mean, a Newton square root, linear
 * interpolation, half-up rounding to a given scale, and a null-or-empty test.
 */
package com.calmemex.module_bridge.app.utils.calculate;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.List;

public class CalculateUtils {

    /**
     * Decimal places kept in intermediate divisions. Values are rounded further only when
     * formatted.
     */
    public final static int CALCULATE_SCALE = 7;
    public final static RoundingMode CALCULATE_MODE = RoundingMode.HALF_UP;
    public final static String IGNORE = "/";

    /**
     * Divides the sum by the size at scale 7, so [1, 2] gives 1.5000000. An empty list yields zero
     * rather than dividing by zero.
     */
    public static BigDecimal calculateTheAverage(List<BigDecimal> list) {
        if (list.isEmpty()) { return BigDecimal.ZERO; }
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal b : list) {
            sum = sum.add(b);
        }
        BigDecimal len = BigDecimal.valueOf(list.size());
        return sum.divide(len, CALCULATE_SCALE, CALCULATE_MODE);
    }

    /**
     * Starts from num itself and runs a fixed 100 Newton steps at 100 significant digits, then
     * rounds to scale. Zero returns early because the first step would otherwise divide by cur =
     * 0.
     */
    public static BigDecimal sqrt(BigDecimal num, int scale) {
        if (num.compareTo(BigDecimal.ZERO) == 0) { return new BigDecimal(0); }
        BigDecimal cur = num;
        BigDecimal two = BigDecimal.valueOf(2);
        // 牛顿迭代法，固定迭代100次
        MathContext mathContext = new MathContext(100, RoundingMode.HALF_UP);
        for (int i = 0; i < 100; i++) {
            cur = cur.add(num.divide(cur, mathContext)).divide(two, mathContext);
        }
        return cur.setScale(scale, RoundingMode.HALF_UP);
    }

    public static boolean collectionIsEmpty(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

    /**
     * Endpoints return y0 or y1 unrounded. Other x values are rounded to one decimal, so x = 5
     * between (0, 20) and (10, 30) gives 25.0.
     */
    public static BigDecimal interpolation(BigDecimal x, BigDecimal x0, BigDecimal x1, BigDecimal y0, BigDecimal y1) {
        // 等于最小值，则取最小值
        if (x.compareTo(x0) == 0) { return y0; }
        // 等于最大值，则取最大值
        if (x.compareTo(x1) == 0) { return y1; }
        // 计算 (x - x0)/(x1 - x0) * (y1-y0) + y0
        return (x.subtract(x0).divide(x1.subtract(x0), CALCULATE_SCALE, CALCULATE_MODE))
                .multiply(y1.subtract(y0))
                .add(y0)
                .setScale(1, RoundingMode.HALF_UP);
    }

    public static BigDecimal formatter(BigDecimal b, int scale) {
        return b.setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * One-decimal rounding used for most displayed values.
     */
    public static BigDecimal formatter(BigDecimal b) {
        return formatter(b, 1);
    }
}
