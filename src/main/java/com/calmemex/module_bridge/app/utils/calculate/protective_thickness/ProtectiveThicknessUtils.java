package com.calmemex.module_bridge.app.utils.calculate.protective_thickness;

import com.calmemex.module_bridge.app.utils.calculate.CalculateException;
import com.calmemex.module_bridge.app.utils.calculate.CalculateUtils;
import com.calmemex.module_bridge.app.utils.calculate.concrete_strength.EvaluationStandardEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.CALCULATE_MODE;
import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.CALCULATE_SCALE;
import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.formatter;
import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.sqrt;

/**
 * Concrete cover thickness of one member position (钢筋保护层厚度, JTG/T J21): each measuring point's
 * thickness is the mean of its readings less the pad (垫块) thickness; from the points the mean,
 * the standard deviation and the characteristic value Dne = mean - Kp × deviation follow, and
 * Dne / Dnd against the design value gives the grade.
 */
public class ProtectiveThicknessUtils {
    /**
     * 判定系数 Kp by number of points: 10 to 15, 16 to 24, 25 and more.
     */
    private static final BigDecimal KP_10 = new BigDecimal("1.695");
    private static final BigDecimal KP_16 = new BigDecimal("1.645");
    private static final BigDecimal KP_25 = new BigDecimal("1.595");
    /**
     * Ratio bounds, exclusive lower limits: above 0.95 grades 1, above 0.85 grades 2, above 0.70
     * grades 3, above 0.55 grades 4, else 5.
     */
    private static final BigDecimal RATIO_1 = new BigDecimal("0.95");
    private static final BigDecimal RATIO_2 = new BigDecimal("0.85");
    private static final BigDecimal RATIO_3 = new BigDecimal("0.70");
    private static final BigDecimal RATIO_4 = new BigDecimal("0.55");

    /**
     * @param dataRows       one row of readings per measuring point
     * @param designValue    design cover thickness Dnd (mm)
     * @param blockThickness pad thickness included in the readings (mm); empty counts as 0
     */
    public static ProtectiveThicknessResult calculate(List<List<String>> dataRows, String designValue, String blockThickness) throws CalculateException {
        if (CalculateUtils.collectionIsEmpty(dataRows)) {
            throw new CalculateException("保护层厚度未采集");
        }
        try {
            BigDecimal pad = blockThickness == null || blockThickness.isEmpty() ? BigDecimal.ZERO : new BigDecimal(blockThickness);
            BigDecimal design = new BigDecimal(designValue);
            if (design.signum() <= 0) {
                throw new CalculateException("设计值必须大于0");
            }

            List<BigDecimal> points = new ArrayList<>(dataRows.size());
            for (List<String> row : dataRows) {
                List<BigDecimal> readings = new ArrayList<>(row.size());
                for (String value : row) {
                    readings.add(new BigDecimal(value.trim()));
                }
                if (readings.isEmpty()) {
                    throw new CalculateException("保护层厚度数据不完整");
                }
                points.add(CalculateUtils.calculateTheAverage(readings).subtract(pad));
            }

            int n = points.size();
            BigDecimal sum = BigDecimal.ZERO;
            BigDecimal squad = BigDecimal.ZERO;
            for (BigDecimal d : points) {
                sum = sum.add(d);
                squad = squad.add(d.pow(2));
            }
            BigDecimal avg = sum.divide(BigDecimal.valueOf(n), CALCULATE_SCALE, CALCULATE_MODE);
            // Sample deviation sqrt((sum d^2 - n*avg^2) / (n-1)); a single point has none.
            BigDecimal deviation = BigDecimal.ZERO;
            if (n > 1) {
                BigDecimal variance = squad.subtract(avg.pow(2).multiply(BigDecimal.valueOf(n)))
                        .divide(BigDecimal.valueOf(n - 1), CALCULATE_SCALE, CALCULATE_MODE);
                deviation = sqrt(variance.max(BigDecimal.ZERO), CALCULATE_SCALE);
            }
            BigDecimal eigen = avg.subtract(getKp(n).multiply(deviation));
            BigDecimal ratio = eigen.divide(design, CALCULATE_SCALE, CALCULATE_MODE);

            ProtectiveThicknessResult result = new ProtectiveThicknessResult();
            result.setMaximumValue(formatter(Collections.max(points)).toString());
            result.setMinimumValue(formatter(Collections.min(points)).toString());
            result.setAverageValue(formatter(avg).toString());
            result.setStandardDeviation(formatter(deviation, 2).toString());
            result.setEigenValue(formatter(eigen).toString());
            result.setRatio(formatter(ratio, 2).toString());
            result.setResult(getResultByRatio(ratio));
            return result;
        } catch (NumberFormatException e) {
            throw new CalculateException("数据格式错误");
        }
    }

    private static BigDecimal getKp(int n) {
        if (n >= 25) {
            return KP_25;
        }
        if (n >= 16) {
            return KP_16;
        }
        return KP_10;
    }

    private static EvaluationStandardEnum getResultByRatio(BigDecimal ratio) {
        if (ratio.compareTo(RATIO_1) > 0) {
            return EvaluationStandardEnum.VERY_GOOD;
        }
        if (ratio.compareTo(RATIO_2) > 0) {
            return EvaluationStandardEnum.GOOD;
        }
        if (ratio.compareTo(RATIO_3) > 0) {
            return EvaluationStandardEnum.RELATIVELY_POOR;
        }
        if (ratio.compareTo(RATIO_4) > 0) {
            return EvaluationStandardEnum.POOR;
        }
        return EvaluationStandardEnum.VERY_POOR;
    }
}
