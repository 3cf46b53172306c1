/*
 * Shared BigDecimal helpers for averaging, square roots, linear interpolation, empty checks and
 * half-up rounding. The concrete strength code uses the seven-place scale for intermediate
 * division, the "/" placeholder for values it does not compute, and formatter for the one- or
 * two-decimal figures it shows.
 */
package com.calmemex.module_city_bridge.app.utils.calculate;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.List;

public class CalculateUtils {

    public static final int CALCULATE_SCALE = 7;
    /**
     * Placeholder text put in result fields that were not computed.
     */
    public static final String IGNORE = "/";
    public static final RoundingMode CALCULATE_MODE = RoundingMode.HALF_UP;
    /**
     * 平均数  精确到小数点后七位
     */
    public static BigDecimal calculateTheAverage (List<BigDecimal> list) {
        // An empty list gives zero instead of dividing by zero; the list itself must be non-null.
        if (list.isEmpty())
            return BigDecimal.ZERO;
        BigDecimal result = BigDecimal.ZERO;
        for (BigDecimal bigDecimal : list) {
            result = result.add(bigDecimal);
        }
        // E.g. [1, 2, 2] gives 5 / 3 = 1.6666667.
        return result.divide(BigDecimal.valueOf(list.size()), CALCULATE_SCALE, CALCULATE_MODE);
    }

    /**
     * @param d 开根号的数
     * @param scale 保留的位数
     * @return 开根号结果
     */
    public static BigDecimal sqrt (BigDecimal d, int scale) {
        // Zero is handled first because the Newton step divides by the current guess, which starts
        // at d.
        if (d.compareTo(BigDecimal.ZERO)==0) {
            return new BigDecimal(0);
        }
        BigDecimal two = BigDecimal.valueOf(2L);
        // Heron's iteration x = (x + d / x) / 2 from x = d, run a fixed 100 times at 100
        // significant digits; for d = 4 it goes 4, 2.5, 2.05, 2.0006 and settles on 2.
        MathContext mt = new MathContext(100, RoundingMode.HALF_UP);
        BigDecimal x_new = d;
        for (int i = 0; i < 100; i++) {
            x_new = x_new.add(d.divide(x_new, mt));
            x_new = x_new.divide(two, mt);
        }
        return x_new.setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * 判断集合是否为空
     */
    public static boolean collectionIsEmpty(Collection collection) {
        // Null and size zero both count as empty.
        if (collection == null || collection.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 插值法 根据给定的参考点值1-x1,y1和值2-x2,y2，对目标x，对应的y结果做出计算
     * (y-y1)/(y2-y1) = (x-x1)/(x2-x1)
     * y = (y2 - y1) * (x - x1) / (x2 - x1) + y1
     */
    public static BigDecimal interpolation(BigDecimal x, BigDecimal x1, BigDecimal x2, BigDecimal y1, BigDecimal y2) {
        // Exact endpoint matches return y1 or y2 unchanged, without the one-decimal rounding
        // applied below.
        if (x.compareTo(x1) == 0) {
            return y1;
        }
        if (x.compareTo(x2) == 0) {
            return y2;
        }
        // Shifts x and x2 by x1, takes the ratio at seven places, scales it to y2 - y1, adds y1
        // and rounds to one decimal; x = 15, x1 = 10, x2 = 20, y1 = 30, y2 = 40 gives 35.0.
        x = x.subtract(x1);
        x2 = x2.subtract(x1);
        return x.divide(x2, CALCULATE_SCALE, CALCULATE_MODE).multiply(y2.subtract(y1)).add(y1).setScale(1, RoundingMode.HALF_UP);
    }

    public static BigDecimal formatter (BigDecimal bigDecimal, int scale) {
        return bigDecimal.setScale(scale, RoundingMode.HALF_UP);
    }
    public static BigDecimal formatter (BigDecimal bigDecimal) {
        return formatter(bigDecimal, 1);
    }
}
