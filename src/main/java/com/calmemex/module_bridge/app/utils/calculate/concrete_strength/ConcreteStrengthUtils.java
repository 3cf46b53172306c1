/*
 * Turns rebound readings and carbonation depth readings into a concrete strength evaluation.
 * calculate first averages the carbonation groups and grades their mean against a standard value.
 * It then reduces each rebound group to a corrected mean and asks the supplied mapper to convert
 * it into a strength. Special converted values short-circuit into a single-value result through
 * the five-argument getResult; otherwise the strengths feed statistics and ratio grades. Every
 * exit builds its result through the ten-argument getResult, and unparsable numbers surface as
 * CalculateException.
 */
package com.calmemex.module_bridge.app.utils.calculate.concrete_strength;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_bridge.app.utils.calculate.CalculateException;
import com.calmemex.module_bridge.app.utils.calculate.CalculateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.CALCULATE_MODE;
import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.CALCULATE_SCALE;
import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.IGNORE;
import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.formatter;
import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.sqrt;

public class ConcreteStrengthUtils {
    /**
     * Multiplier on the deviation in estimated = average − 1.645 × deviation.
     */
    private static final BigDecimal FACTOR = new BigDecimal("1.645");
    /**
     * Fraction cut-offs for snapping a carbonation group mean to a half. Up to 0.25 rounds down,
     * up to 0.75 goes to .5, and above that goes up to the next whole number.
     */
    private static final BigDecimal D_GAP = new BigDecimal("0.25");
    private static final BigDecimal D_GAP_1 = new BigDecimal("0.75");
    /**
     * Exclusive upper bounds of the depth-ratio grades, VERY_GOOD to POOR. A ratio of 2.0 or more
     * is VERY_POOR.
     */
    private static final BigDecimal DM_DIVIDE_1 = new BigDecimal("0.5");
    private static final BigDecimal DM_DIVIDE_2 = new BigDecimal("1.0");
    private static final BigDecimal DM_DIVIDE_3 = new BigDecimal("1.5");
    private static final BigDecimal DM_DIVIDE_4 = new BigDecimal("2.0");
    /**
     * Inclusive lower bounds for the estimated-to-design ratio grades. The RM_ constants do the
     * same for the average ratio.
     */
    private static final BigDecimal CD_DIVIDE_1 = new BigDecimal("0.95");
    private static final BigDecimal CD_DIVIDE_2 = new BigDecimal("0.90");
    private static final BigDecimal CD_DIVIDE_3 = new BigDecimal("0.80");
    private static final BigDecimal CD_DIVIDE_4 = new BigDecimal("0.70");
    private static final BigDecimal RM_DIVIDE_1 = new BigDecimal("1.00");
    private static final BigDecimal RM_DIVIDE_2 = new BigDecimal("0.95");
    private static final BigDecimal RM_DIVIDE_3 = new BigDecimal("0.90");
    private static final BigDecimal RM_DIVIDE_4 = new BigDecimal("0.85");


    /**
     * Each carbonation group must hold exactly three readings and each rebound group exactly
     * sixteen, and dStandardValue must be non-zero. designStrength is parsed only on paths that
     * compute ratios.
     */
    public static ConcreteStrengthResult calculate(String curing,
                                                   List<List<String>> reboundValueList,
                                                   List<List<String>> carbonizationDepthList,
                                                   String dStandardValue,
                                                   String designStrength,
                                                   String angleType,
                                                   String surfaceType,
                                                   boolean isOldRc,
                                                   ConcreteStrengthDataBaseMapper mapper) throws CalculateException {
        // Only NumberFormatException is translated here. CalculateException thrown inside
        // propagates unchanged.
        try {
            // 回弹值为空
            if (CalculateUtils.collectionIsEmpty(reboundValueList)) {
                throw new CalculateException("回弹值未采集");
            }

            // 碳化值为空
            if (CalculateUtils.collectionIsEmpty(carbonizationDepthList)) {
                throw new CalculateException("碳化深度未采集");
            }

            // 平均碳化深度
            List<BigDecimal> cavgStrList = new ArrayList<>(carbonizationDepthList.size());
            for (List<String> cdValues : carbonizationDepthList) {
                if (cdValues.size() != 3) {
                    throw new CalculateException("碳化深度数量不正确");
                }
                BigDecimal avg = CalculateUtils.calculateTheAverage(strList2BigDecimalList(cdValues));
                // Splits the mean into integer and fraction, then snaps it. For example, 1.0, 1.5,
                // 1.5 average 1.3333333, whose fraction exceeds 0.25, so the group becomes 1.5; a
                // mean of 2.1666667 becomes 2.
                BigDecimal[] results = avg.divideAndRemainder(BigDecimal.ONE);
                avg = results[1].compareTo(D_GAP) <= 0 ? results[0]:
                        results[1].compareTo(D_GAP_1) <= 0 ? results[0].add(new BigDecimal("0.5")):
                                results[0].add(BigDecimal.ONE);
                cavgStrList.add(avg);
            }
            // dmAvg is reported and also passed to every strength conversion below, so it must be
            // complete before the rebound loop.
            BigDecimal dmAvg = CalculateUtils.calculateTheAverage(cavgStrList);

            // Example: dmAvg 1.5 over a standard of 2 gives 0.75, graded GOOD.
            BigDecimal dMDivideValue = dmAvg.divide(new BigDecimal(dStandardValue), CALCULATE_SCALE, CALCULATE_MODE);
            EvaluationStandardEnum dmResult = getDmResultByRatio(dMDivideValue);

            // 计算
            List<BigDecimal> mStrList = new ArrayList<>(reboundValueList.size());
            BigDecimal b;
            int ignoreNum = 0;
            for (List<String> reboundStr : reboundValueList) {
                if (reboundStr.size() != 16) {
                    throw new CalculateException("回弹值数量不正确");
                }
                // Strings are parsed before sorting, so the sort is numeric rather than lexical.
                List<BigDecimal> m = strList2BigDecimalList(reboundStr);
                // 排序-升序
                Collections.sort(m);
                // 取中间10个值
                b = CalculateUtils.calculateTheAverage(m.subList(3, 13));
                // 角度修正
                BigDecimal a = mapper.getAngleCorrectionValue(b, angleType);
                // A null correction from the mapper leaves the value unchanged.
                if (a != null) {
                    b = b.add(a);
                }
                // 测试面修正
                BigDecimal s = mapper.getSurfaceCorrectionValue(b, surfaceType);
                // Surface correction is looked up from the already angle-corrected value, so
                // swapping the two steps would change results.
                if (s != null) {
                    b = b.add(s);
                }
                // The mapper signals special cases through the return value: null skips the group,
                // -2 means below 10, and -1 means above 60.
                BigDecimal fcu = mapper.getConvertedValue(curing, b, dmAvg, isOldRc);
                // 未采集该值
                if (fcu == null) {}
                // < 10
                else if (fcu.equals(BigDecimal.valueOf(-2))) {
                    // One below-10 group ends the evaluation immediately, leaving later groups
                    // unread. equals also compares scale, so only a scale-0 value of -2 matches.
                    return getResult(designStrength, dmResult, formatter(dmAvg).toString(), formatter(dMDivideValue, 2).toString(), "< 10");
                }
                // > 60（被忽略的）
                else if (fcu.equals(BigDecimal.valueOf(-1))) {
                    // Above-60 groups are counted rather than stored, which keeps them out of the
                    // statistics.
                    ignoreNum++;
                }
                // 正常数据加入
                else {
                    mStrList.add(fcu);
                }
            }
            // 忽略的次数大于0
            if (ignoreNum > 0) {
                // 全部被忽略
                if (mStrList.isEmpty()) {
                    // Every group was above 60 or skipped, so no ratio is produced.
                    return getResult(designStrength, dmResult, formatter(dmAvg).toString(), formatter(dMDivideValue, 2).toString(), "> 60");
                } else {
                    // With any above-60 group, no statistics are computed, and the lowest
                    // converted strength is reported.
                    return getResult(designStrength, dmResult,
                            formatter(dmAvg).toString(), formatter(dMDivideValue, 2).toString(),
                            formatter(Collections.min(mStrList)).toString());
                }
            }
            // 没有有效的强度值
            if (mStrList.isEmpty()) {
                // Reached only when every conversion returned null.
                return getResult(designStrength, dmResult, formatter(dmAvg).toString(), formatter(dMDivideValue, 2).toString(), IGNORE);
            }
            // 中间计算值
            BigDecimal sum = BigDecimal.ZERO;
            // One pass gathers the sum and the sum of squares for the mean and the deviation.
            BigDecimal squad = BigDecimal.ZERO;
            for (BigDecimal f : mStrList) {
                sum = sum.add(f);
                squad = squad.add(f.pow(2));
            }
            BigDecimal avg = sum.divide(BigDecimal.valueOf(mStrList.size()), CALCULATE_SCALE, CALCULATE_MODE);
            String mStrMin = formatter(Collections.min(mStrList)).toString();

            // 10个及以上，计算以下字段
            String standardDeviation, estimatedStr, esucStr, aiucStr;
            EvaluationStandardEnum rmResult = null;
            if (mStrList.size() >= 10) {
                // Sample deviation from (Σf² − n·avg²)/(n − 1), using the scale-7 mean.
                BigDecimal d = squad.subtract((avg.pow(2)).multiply(BigDecimal.valueOf(mStrList.size())))
                        .divide(BigDecimal.valueOf(mStrList.size() - 1), CALCULATE_SCALE, CALCULATE_MODE);
                d = sqrt(d, CALCULATE_SCALE);
                standardDeviation = formatter(d, 2).toString();

                // Example: an average of 30 and a deviation of 2 give 30 − 3.29 = 26.71. With
                // design strength 30, esuc is 0.89 and the average ratio 1.00, so getRmResult
                // picks RELATIVELY_POOR over VERY_GOOD.
                BigDecimal estimated = avg.subtract(d.multiply(FACTOR));
                estimatedStr = formatter(estimated).toString();

                BigDecimal esuc = estimated.divide(new BigDecimal(designStrength), CALCULATE_SCALE, CALCULATE_MODE);
                esucStr = formatter(esuc, 2).toString();

                BigDecimal averageRatio = avg.divide(new BigDecimal(designStrength), CALCULATE_SCALE, CALCULATE_MODE);
                aiucStr = formatter(averageRatio, 2).toString();

                rmResult = getRmResult(esuc, averageRatio);
            }
            // 10个以下，显示以下字段
            else {
                // The ratio uses the minimum re-parsed from its one-decimal string. rmResult stays
                // null on this path.
                esucStr = formatter(new BigDecimal(mStrMin).divide(new BigDecimal(designStrength), CALCULATE_SCALE, CALCULATE_MODE), 2).toString();
                standardDeviation = aiucStr = IGNORE;
                estimatedStr = mStrMin;
            }
            return getResult(dmResult, formatter(dmAvg).toString(), formatter(dMDivideValue, 2).toString(), rmResult, mStrMin, standardDeviation, formatter(avg).toString(), estimatedStr, esucStr, aiucStr);
        } catch (NumberFormatException e) {
            throw new CalculateException("数据格式错误");
        }
    }

    /**
     * mResult fills both minimum and estimated. Its ratio to design strength goes to esuc and is
     * graded by the estimated ladder alone, while deviation, average and aiuc become "/". For
     * example, "27.0" over 30 gives 0.90, graded GOOD.
     */
    private static ConcreteStrengthResult getResult(String designStrength, EvaluationStandardEnum dmResult, String cavgStr, String cdRatioStr, String mResult) {
        EvaluationStandardEnum rmResult = null;
        String rmResultStr;
        // 非数值的结果（"/"、"< 10"、"> 60"）不参与比值计算
        if (Objects.equals(mResult, IGNORE) || "< 10".equals(mResult) || "> 60".equals(mResult)
                || !StringUtils.isNotEmpty(designStrength)) {
            // Markers and an empty design strength produce neither a ratio nor a grade.
            rmResultStr = IGNORE;
        } else {
            BigDecimal valueStr = new BigDecimal(mResult).divide(new BigDecimal(designStrength), CALCULATE_SCALE, CALCULATE_MODE);
            rmResultStr = formatter(valueStr, 2).toString();
            rmResult = getRmResult(valueStr, null);
        }
        return getResult(dmResult, cavgStr, cdRatioStr, rmResult, mResult, IGNORE,
                IGNORE, mResult, rmResultStr, IGNORE);
    }

    private static ConcreteStrengthResult getResult(
            EvaluationStandardEnum dmResult,
            String cavgStr,
            String cdRatioStr,
            EvaluationStandardEnum rmResult,
            String mStrMin,
            String standardDeviation,
            String averageValue,
            String estimatedValue,
            String esuc,
            String aiuc) {
        // All result fields are assigned only here. Most arguments are Strings, so callers must
        // keep the argument order.
        ConcreteStrengthResult result = new ConcreteStrengthResult();
        result.setCdResult(dmResult);
        result.setCdRatio(cdRatioStr);
        result.setCdAverageValue(cavgStr);
        result.setStandardDeviation(standardDeviation);
        result.setAverageValue(averageValue);
        result.setMinimumValue(mStrMin);
        result.setEstimatedValue(estimatedValue);
        result.setEsuc(esuc);
        result.setAiuc(aiuc);
        result.setResult(rmResult);
        return result;
    }

    /**
     * Grades each ratio on its own ladder, where values below 0.70 or 0.85 get no grade. It
     * returns the higher-scale (worse) of the two, or whichever exists, or null.
     */
    private static EvaluationStandardEnum getRmResult(BigDecimal esuc, BigDecimal avg) {
        EvaluationStandardEnum esucValue = null;
        EvaluationStandardEnum averageValue = null;

        if (esuc != null) {
            if (esuc.compareTo(CD_DIVIDE_1) >= 0) {
                esucValue = EvaluationStandardEnum.VERY_GOOD;
            } else if (esuc.compareTo(CD_DIVIDE_2) >= 0) {
                esucValue = EvaluationStandardEnum.GOOD;
            } else if (esuc.compareTo(CD_DIVIDE_3) >= 0) {
                esucValue = EvaluationStandardEnum.RELATIVELY_POOR;
            } else if (esuc.compareTo(CD_DIVIDE_4) >= 0) {
                esucValue = EvaluationStandardEnum.POOR;
            }
        }

        if (avg != null) {
            if (avg.compareTo(RM_DIVIDE_1) >= 0) {
                averageValue = EvaluationStandardEnum.VERY_GOOD;
            } else if (avg.compareTo(RM_DIVIDE_2) >= 0) {
                averageValue = EvaluationStandardEnum.GOOD;
            } else if (avg.compareTo(RM_DIVIDE_3) >= 0) {
                averageValue = EvaluationStandardEnum.RELATIVELY_POOR;
            } else if (avg.compareTo(RM_DIVIDE_4) >= 0) {
                averageValue = EvaluationStandardEnum.POOR;
            }
        }
        // 取scale最大的 => 取等级最差的
        if (esucValue != null && averageValue != null) {
            // 推定值等级 <= 平均值等级
            if (esucValue.getScale() <= averageValue.getScale()) {
                return averageValue;
            }
            // 推定值等级 > 平均值等级
            return esucValue;
        } else if (esucValue != null) {
            return esucValue;
        } else if (averageValue != null) {
            return averageValue;
        } else {
            return null;
        }
    }


    /**
     * Unlike getRmResult, this ladder always yields a grade.
     */
    private static EvaluationStandardEnum getDmResultByRatio(BigDecimal dMDivideValue) {
        EvaluationStandardEnum dmResult;
        if (dMDivideValue.compareTo(DM_DIVIDE_1) < 0) {
            dmResult = EvaluationStandardEnum.VERY_GOOD;
        } else if (dMDivideValue.compareTo(DM_DIVIDE_2) < 0) {
            dmResult = EvaluationStandardEnum.GOOD;
        } else if (dMDivideValue.compareTo(DM_DIVIDE_3) < 0) {
            dmResult = EvaluationStandardEnum.RELATIVELY_POOR;
        } else if (dMDivideValue.compareTo(DM_DIVIDE_4) < 0) {
            dmResult = EvaluationStandardEnum.POOR;
        } else {
            dmResult = EvaluationStandardEnum.VERY_POOR;
        }
        return dmResult;
    }

    /**
     * Keeps input order. A non-numeric string throws NumberFormatException, which calculate turns
     * into CalculateException.
     */
    public static List<BigDecimal> strList2BigDecimalList(List<String> valueList) {
        List<BigDecimal> res = new ArrayList<>(valueList.size());
        for (String valueStr : valueList) {
            res.add(new BigDecimal(valueStr));
        }
        return res;
    }
}
