/*
 * Turns a grid of raw readings into a ProtectiveThicknessResult. Each inner list becomes one
 * measuring point, the points give the mean, the sample standard deviation and the characteristic
 * value, and that value's ratio to the design value picks the grade. Every input problem surfaces
 * as a CalculateException carrying a message about the bad input, and nothing is kept between
 * calls.
 */
package com.calmemex.module_city_bridge.app.utils.calculate.protective_thickness;

import com.calmemex.module_city_bridge.app.utils.calculate.CalculateException;
import com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils;
import com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength.EvaluationStandardEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils.CALCULATE_MODE;
import static com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils.CALCULATE_SCALE;
import static com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils.IGNORE;

/**
 * 钢筋保护层厚度评定：每个测点取各次读数的平均值减去垫块厚度；
 * 特征值 Dne = 平均值 - Kp × 标准差（Kp 按测点数 10~15 取 1.695，16~24 取 1.645，25 及以上取 1.595），
 * 按 Dne / 设计值 评定标度（>0.95 为 1，>0.85 为 2，>0.70 为 3，>0.55 为 4，其余为 5）。
 */
public class ProtectiveThicknessUtils {

    /**
     * raw and each of its inner lists must be non-null, since the loops iterate them directly; a
     * null or blank design value becomes the 请输入设计值 message through number.
     */
    public static ProtectiveThicknessResult calculate(List<List<String>> raw, String designValue, String blockThickness) {
        BigDecimal design = number(designValue, "请输入设计值");
        if (design.signum() <= 0) {
            throw new CalculateException("设计值必须大于0");
        }
        // Null or empty counts as zero, but a string of only spaces is not empty and fails as a
        // bad format.
        BigDecimal block = blockThickness == null || blockThickness.isEmpty() ? BigDecimal.ZERO : number(blockThickness, "垫块厚度格式不正确");
        List<BigDecimal> points = new ArrayList<>();
        for (List<String> readings : raw) {
            List<BigDecimal> values = new ArrayList<>();
            for (String reading : readings) {
                // Null, blank and IGNORE readings are skipped; a point whose readings are all
                // skipped is dropped, not counted as zero.
                if (reading == null || reading.trim().isEmpty() || IGNORE.equals(reading.trim())) continue;
                values.add(number(reading, "测值格式不正确：" + reading));
            }
            if (!values.isEmpty()) {
                points.add(CalculateUtils.calculateTheAverage(values).subtract(block));
            }
        }
        if (points.isEmpty()) {
            throw new CalculateException("请输入测值");
        }
        int n = points.size();
        BigDecimal average = CalculateUtils.calculateTheAverage(points);
        BigDecimal deviation = BigDecimal.ZERO;
        // A single point has no spread, so the deviation stays zero and the characteristic value
        // equals the mean.
        if (n > 1) {
            BigDecimal sum = BigDecimal.ZERO;
            for (BigDecimal p : points) {
                BigDecimal d = p.subtract(average);
                sum = sum.add(d.multiply(d));
            }
            // Example: points 30, 32 and 34 have a mean of 32 and squared differences 4 + 0 + 4 =
            // 8; 8 / 2 = 4, so the deviation is 2.
            deviation = CalculateUtils.sqrt(sum.divide(BigDecimal.valueOf(n - 1), CALCULATE_SCALE, CALCULATE_MODE), CALCULATE_SCALE);
        }
        // Any count below 16, down to one, takes 1.695. Continuing the example with three points:
        // 32 − 1.695 × 2 = 28.61, and with design 30 the ratio is 0.9537.
        BigDecimal kp = n >= 25 ? new BigDecimal("1.595") : n >= 16 ? new BigDecimal("1.645") : new BigDecimal("1.695");
        BigDecimal eigen = average.subtract(kp.multiply(deviation));
        BigDecimal ratio = eigen.divide(design, CALCULATE_SCALE, CALCULATE_MODE);

        ProtectiveThicknessResult result = new ProtectiveThicknessResult();
        result.setMaximumValue(CalculateUtils.formatter(Collections.max(points)).toPlainString());
        result.setMinimumValue(CalculateUtils.formatter(Collections.min(points)).toPlainString());
        result.setAverageValue(CalculateUtils.formatter(average).toPlainString());
        result.setStandardDeviation(CalculateUtils.formatter(deviation, 2).toPlainString());
        result.setEigenValue(CalculateUtils.formatter(eigen).toPlainString());
        result.setRatio(CalculateUtils.formatter(ratio, 2).toPlainString());
        // The grade uses the full-precision ratio, not the two-decimal text, so a displayed 0.95
        // may still grade 1.
        result.setResult(EvaluationStandardEnum.getEvaluationStandardEnumByScale(scale(ratio)));
        return result;
    }

    /**
     * The bounds are strict: exactly 0.95 grades 2, and a zero or negative ratio grades 5.
     */
    private static int scale(BigDecimal ratio) {
        if (ratio.compareTo(new BigDecimal("0.95")) > 0) return 1;
        if (ratio.compareTo(new BigDecimal("0.85")) > 0) return 2;
        if (ratio.compareTo(new BigDecimal("0.70")) > 0) return 3;
        if (ratio.compareTo(new BigDecimal("0.55")) > 0) return 4;
        return 5;
    }

    /**
     * RuntimeException is caught so that both a null text (failing on trim) and a malformed number
     * map to the caller's message.
     */
    private static BigDecimal number(String text, String message) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            throw new CalculateException(message);
        }
    }
}
