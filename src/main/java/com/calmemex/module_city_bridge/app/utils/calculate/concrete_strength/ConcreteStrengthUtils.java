/*
 * Turns raw field readings into a concrete strength evaluation. calculate first parses and rounds
 * each carbonation depth group and grades their mean against a reference depth. It then reduces
 * each 16-reading rebound group to a trimmed mean, corrects it through the mapper for angle and
 * surface, and looks up a converted strength. The strengths go either to a full statistical result
 * or to early results built by the five-argument getResult, and both paths end in the ten-argument
 * getResult that fills ConcreteStrengthResult. A mapper return of -2 leads to a "< 10" result and
 * -1 toward "> 60"; number parsing errors surface as CalculateException.
 */
package com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_city_bridge.app.utils.calculate.CalculateException;
import com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import static com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils.CALCULATE_MODE;
import static com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils.CALCULATE_SCALE;
import static com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils.IGNORE;
import static com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils.formatter;
import static com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils.sqrt;

/**
 * 混凝土强度计算接口
 */
public class ConcreteStrengthUtils {


    /**
     *
     * @param reboundValueLists 回弹值 记录方式为多个 List 每个 List 16个点
     *                          [[1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16]]
     * @param carbonizationDepthLists 碳化深度 记录方式为多个 List 每个 List 三个点 [[0.5,1,2]]
     * @param referenceDepth 基准碳化深度
     * @param designStrengthValue 设计强度值
     * @param angle 水平/向上/向下
     * @param surface 表面/侧面
     * @param conversionType 换算类型
     * @param deposited 换算查表标志
     * @throws CalculateException 参数校验不通过
     */
    public static ConcreteStrengthResult calculate (
            String conversionType,
            List<List<String>> reboundValueLists,
            List<List<String>> carbonizationDepthLists,
            String referenceDepth,
            String designStrengthValue,
            String angle, String surface, boolean deposited,
            ConcreteStrengthDataBaseMapper mapper) throws CalculateException {

        // The whole body is inside this try, so a NumberFormatException from readings,
        // referenceDepth or designStrengthValue becomes a CalculateException; validation failures
        // are thrown directly.
        try {
            /*01 数据规整*/
            if (CalculateUtils.collectionIsEmpty(reboundValueLists))
                throw new CalculateException("回弹值未采集");
            if (CalculateUtils.collectionIsEmpty(carbonizationDepthLists))
                throw new CalculateException("碳化深度未采集");
            // One rounded mean per depth group; a group with other than exactly three readings
            // fails the whole calculation.
            List<BigDecimal> cds = new ArrayList<>(carbonizationDepthLists.size());
            BigDecimal cw = null;
            for (List<String> carbonizationDepthList : carbonizationDepthLists) {
                if (carbonizationDepthList.size() != 3)
                    throw new CalculateException("碳化深度数量不正确");
                // Group mean at seven places, e.g. [1.0, 1.5, 2.2] gives 1.5666667.
                BigDecimal average = CalculateUtils.calculateTheAverage(strList2BigDecimalList(carbonizationDepthList));
                /*修约到0.5*/
                BigDecimal[] decimals = average.divideAndRemainder(BigDecimal.ONE);
                // Rounds to the nearest 0.5 by the fractional part: up to 0.25 drops to the whole
                // number, up to 0.75 becomes .5, above that goes to the next whole; 1.5666667
                // gives 1.5, 1.8 gives 2, 1.25 gives 1.
                cw = decimals[1].compareTo(new BigDecimal("0.25")) <= 0 ? decimals[0] : (decimals[1].compareTo(new BigDecimal("0.75")) <= 0 ? decimals[0].add(new BigDecimal("0.5")) : decimals[0].add(BigDecimal.ONE));
                cds.add(cw);
            }
            /*02 碳化深度*/
            BigDecimal average = CalculateUtils.calculateTheAverage(cds);
            // Mean of the rounded group depths over referenceDepth; groups 1.5 and 1.5 with
            // reference 1.0 give 1.5, graded POOR because the bands are strict. This same mean
            // depth is passed to every strength lookup below.
            BigDecimal cw1 = average.divide(new BigDecimal(referenceDepth), CALCULATE_SCALE, CALCULATE_MODE);
            EvaluationStandardEnum Dm = getDmResultByRatio(cw1);

            /*03 强度结果*/
            List<BigDecimal> list = new ArrayList<>(reboundValueLists.size());   /*单个强度值*/
            int flag = 0;
            for (List<String> reboundValueList : reboundValueLists) {
                // Each rebound group must hold exactly 16 readings, which the fixed trimming
                // bounds below rely on.
                if (reboundValueList.size() != 16)
                    throw new CalculateException("回弹值数量不正确");
                List<BigDecimal> reboundValues = strList2BigDecimalList(reboundValueList);
                // Sorting the parsed copy lets subList(3, 13) keep the ten middle readings,
                // dropping the three lowest and three highest, and leaves the caller's list as it
                // was.
                Collections.sort(reboundValues);
                BigDecimal reboundValue = CalculateUtils.calculateTheAverage(reboundValues.subList(3, 13));

                /*修正*/
                BigDecimal angleCorrectionValue = mapper.getAngleCorrectionValue(reboundValue, angle);
                // The angle correction goes first, and the surface correction is then looked up
                // with the angle-corrected value, so swapping the steps changes that lookup key; a
                // null correction leaves the value as it is.
                reboundValue = angleCorrectionValue == null ? reboundValue : reboundValue.add(angleCorrectionValue);
                BigDecimal surfaceCorrectionValue = mapper.getSurfaceCorrectionValue(reboundValue, surface);
                reboundValue = surfaceCorrectionValue == null ? reboundValue : reboundValue.add(surfaceCorrectionValue);

                /*查表*/
                BigDecimal fcui = mapper.getConvertedValue(conversionType, reboundValue, average, deposited);
                if (fcui != null) {
                    // BigDecimal.equals also compares scale, so only a -2 at scale 0 matches; the
                    // first such group returns "< 10" and later groups are never read.
                    if (fcui.equals(BigDecimal.valueOf(-2))) {
                        return getResult(designStrengthValue, Dm, formatter(average).toString(), CalculateUtils.formatter(cw1, 2).toString(), "< 10");
                    } else if (fcui.equals(BigDecimal.valueOf(-1))) {
                        flag++;
                    } else {
                        list.add(fcui);
                    }
                }
            }
            /*存在至少一个对应列表 "/"*/
            if (flag > 0) {
                // Any -1 lookup gives an early result: "> 60" as the minimum when no group
                // produced a strength, otherwise the smallest strength found. When every lookup
                // returned null, flag stays 0 and the list is empty, giving the "/" result below.
                if (list.isEmpty())
                    return getResult(designStrengthValue, Dm, formatter(average).toString(), CalculateUtils.formatter(cw1, 2).toString(), "> 60");
                else
                    return getResult(designStrengthValue, Dm, formatter(average).toString(), CalculateUtils.formatter(cw1, 2).toString(), formatter(Collections.min(list)).toString());
            }
            /*所有对应列表都为 "/"*/
            if (list.isEmpty())
                return getResult(designStrengthValue, Dm, formatter(average).toString(), CalculateUtils.formatter(cw1, 2).toString(), IGNORE);
            /*存在至少一个对应列表*/
            BigDecimal sum = BigDecimal.ZERO; //sigma 求和
            // Running sums of f and f squared for the mean and the one-pass sample variance.
            BigDecimal sumPow2 = BigDecimal.ZERO; //sigma 平方后求和
            for (BigDecimal f : list) {
                sum = sum.add(f);
                sumPow2 = sumPow2.add(f.pow(2));
            }
            BigDecimal average1 = sum.divide(BigDecimal.valueOf(list.size()), CALCULATE_SCALE, CALCULATE_MODE);
            // Minimum rounded to one decimal; the else branch parses this string again, so its
            // ratio uses the rounded value.
            String minimumValueStr = formatter(Collections.min(list)).toString();
            String standardDeviationStr;
            String estimatedValueStr;
            String esucStr;
            String aiucStr;
            EvaluationStandardEnum Rm = null;
            // With ten or more strengths, S = sqrt((sum of f squared - n * mean squared) / (n -
            // 1)), computed at seven places.
            if (list.size() >= 10) {
                /*样本标准差S*/
                BigDecimal fuc = sumPow2.subtract(average1.pow(2).multiply(BigDecimal.valueOf(list.size()))).divide(BigDecimal.valueOf(list.size() - 1), CALCULATE_SCALE, CALCULATE_MODE);
                // S is used unrounded in the estimate; only its display string is cut to two
                // decimals.
                fuc = sqrt(fuc, CALCULATE_SCALE);
                standardDeviationStr = CalculateUtils.formatter(fuc, 2).toString();
                // E.g. mean 30.0 and S 2.0 give 30 - 3.29 = 26.71, shown as 26.7.
                BigDecimal subtract = average1.subtract(fuc.multiply(new BigDecimal("1.645")));  //推定值
                estimatedValueStr = CalculateUtils.formatter(subtract).toString();
                // With design strength 30, 26.71 gives 0.8903333, shown as "0.89".
                BigDecimal esuc1 = subtract.divide(new BigDecimal(designStrengthValue), CALCULATE_SCALE, CALCULATE_MODE);
                esucStr = CalculateUtils.formatter(esuc1, 2).toString();
                // Mean over design, e.g. 30 / 30 gives "1.00".
                BigDecimal aiuc1 = average1.divide(new BigDecimal(designStrengthValue), CALCULATE_SCALE, CALCULATE_MODE);
                aiucStr = CalculateUtils.formatter(aiuc1, 2).toString();
                // For those numbers esuc grades RELATIVELY_POOR and aiuc VERY_GOOD, and
                // getRmResult keeps RELATIVELY_POOR.
                Rm = getRmResult(esuc1, aiuc1);
            } else {
                // With fewer than ten strengths there is no deviation or mean ratio, the estimate
                // equals the minimum, and Rm stays null, unlike the early-exit path, which grades
                // from the minimum ratio.
                BigDecimal esuc1 = new BigDecimal(minimumValueStr).divide(new BigDecimal(designStrengthValue), CALCULATE_SCALE, CALCULATE_MODE);
                esucStr = CalculateUtils.formatter(esuc1, 2).toString();
                standardDeviationStr = IGNORE;
                estimatedValueStr = minimumValueStr;
                aiucStr = IGNORE;
            }
            // average is the mean carbonation depth here and average1 the mean strength, each
            // shown at one decimal.
            return getResult(Dm, formatter(average).toString(), CalculateUtils.formatter(cw1, 2).toString(), Rm, minimumValueStr, standardDeviationStr, formatter(average1).toString(), estimatedValueStr, esucStr, aiucStr);
        } catch (NumberFormatException e) {
            throw new CalculateException("数据格式错误");
        }
    }

    /**
     * Result for early exits. Only the minimum is known, so deviation, average and aiuc are "/",
     * and the rating uses the minimum-to-design ratio alone. A blank design strength or a "/",
     * "< 10" or "> 60" minimum leaves the rating null.
     */
    private static ConcreteStrengthResult getResult(String designStrengthValue, EvaluationStandardEnum Dm, String cdAverageValueStr, String cdRatioStr, String minStr) {
        String fcuemStr;
        EvaluationStandardEnum Rm;
        if (!Objects.equals(minStr, IGNORE) && !minStr.startsWith("<") && !minStr.startsWith(">")
                && StringUtils.isNotEmpty(designStrengthValue)) {
            // E.g. "24.5" over "30" gives 0.8166667, shown as "0.82" and graded RELATIVELY_POOR
            // from esuc alone.
            BigDecimal esuc1 = new BigDecimal(minStr).divide(new BigDecimal(designStrengthValue), CALCULATE_SCALE, CALCULATE_MODE);
            fcuemStr = formatter(esuc1, 2).toString();
            Rm = getRmResult(esuc1, null);
        } else {
            fcuemStr = IGNORE;
            Rm = null;
        }
        return getResult(Dm, cdAverageValueStr, cdRatioStr, Rm, minStr, IGNORE, IGNORE, minStr, fcuemStr, IGNORE);
    }

    /**
     * 组装计算结果
     */
    private static ConcreteStrengthResult getResult(EvaluationStandardEnum cdResult, String cdAverageValue, String cdRatio, EvaluationStandardEnum result, String minimumValue, String standardDeviation, String averageValue, String estimatedValue, String esuc, String aiuc) {
        // Most parameters are Strings, so swapping two at a call site still compiles but fills the
        // wrong fields.
        ConcreteStrengthResult concreteStrengthResult = new ConcreteStrengthResult();
        concreteStrengthResult.setCdResult(cdResult);
        concreteStrengthResult.setCdRatio(cdRatio);
        concreteStrengthResult.setCdAverageValue(cdAverageValue);
        concreteStrengthResult.setStandardDeviation(standardDeviation);
        concreteStrengthResult.setAverageValue(averageValue);
        concreteStrengthResult.setMinimumValue(minimumValue);
        concreteStrengthResult.setEstimatedValue(estimatedValue);
        concreteStrengthResult.setEsuc(esuc);
        concreteStrengthResult.setAiuc(aiuc);
        concreteStrengthResult.setResult(result);
        return concreteStrengthResult;
    }


    /**
     * Grades each ratio on its own bands: esuc at 0.95, 0.90, 0.80 and 0.70, aiuc at 1.00, 0.95,
     * 0.90 and 0.85. A null ratio, or one below its lowest band, gives no grade from that ratio
     * rather than VERY_POOR.
     */
    private static EvaluationStandardEnum getRmResult(BigDecimal esuc, BigDecimal aiuc) {
        EvaluationStandardEnum rm1 = null;
        EvaluationStandardEnum rm2 = null;
        if (esuc != null) {
            if (esuc.compareTo(new BigDecimal("0.95")) >= 0) {
                rm1 = EvaluationStandardEnum.VERY_GOOD;
            } else if (esuc.compareTo(new BigDecimal("0.90")) >= 0) {
                rm1 = EvaluationStandardEnum.GOOD;
            } else if (esuc.compareTo(new BigDecimal("0.80")) >= 0) {
                rm1 = EvaluationStandardEnum.RELATIVELY_POOR;
            } else if (esuc.compareTo(new BigDecimal("0.70")) >= 0) {
                rm1 = EvaluationStandardEnum.POOR;
            }
        }
        if (aiuc != null) {
            if (aiuc.compareTo(new BigDecimal("1.00")) >= 0) {
                rm2 = EvaluationStandardEnum.VERY_GOOD;
            } else if (aiuc.compareTo(new BigDecimal("0.95")) >= 0) {
                rm2 = EvaluationStandardEnum.GOOD;
            } else if (aiuc.compareTo(new BigDecimal("0.90")) >= 0) {
                rm2 = EvaluationStandardEnum.RELATIVELY_POOR;
            } else if (aiuc.compareTo(new BigDecimal("0.85")) >= 0) {
                rm2 = EvaluationStandardEnum.POOR;
            }
        }
        // With one grade missing the other is returned (null if both are missing); with both set,
        // the higher scale wins, e.g. RELATIVELY_POOR (3) over VERY_GOOD (1).
        return rm1 == null || rm2 == null ? (rm1 == null ? rm2 : rm1) : (rm1.getScale() <= rm2.getScale() ? rm2 : rm1);
    }

    /**
     * Strict less-than puts boundary values in the worse band, so 0.5 gives GOOD and 2.0 gives
     * VERY_POOR; every ratio gets a grade.
     */
    private static EvaluationStandardEnum getDmResultByRatio(BigDecimal ratio) {
        if (ratio.compareTo(new BigDecimal("0.5")) < 0) {
            return EvaluationStandardEnum.VERY_GOOD;
        } else if (ratio.compareTo(new BigDecimal("1.0")) < 0) {
            return EvaluationStandardEnum.GOOD;
        } else if (ratio.compareTo(new BigDecimal("1.5")) < 0) {
            return EvaluationStandardEnum.RELATIVELY_POOR;
        } else if (ratio.compareTo(new BigDecimal("2.0")) < 0) {
            return EvaluationStandardEnum.POOR;
        } else {
            return EvaluationStandardEnum.VERY_POOR;
        }
    }

    /**
     * 字符串数组转换为数字
     */
    public static List<BigDecimal> strList2BigDecimalList (List<String> list) {
        // Parses each string with new BigDecimal into a new list in the same order; text such as
        // "/" or a blank throws NumberFormatException, which calculate turns into a
        // CalculateException.
        List<BigDecimal> res
                = new ArrayList<>(list.size());
        for (String s : list) {
            res.add(new BigDecimal(s));
        }
        return res;
    }
}
