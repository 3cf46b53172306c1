package com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength;

import java.math.BigDecimal;

/**
 * The caller treats a null correction as no correction. A converted value exactly equal to -2 or
 * -1 at scale 0 acts as a marker rather than a strength.
 */
public interface ConcreteStrengthDataBaseMapper {

    /**
     * 回弹仪轴线方向修正
     */
    BigDecimal getAngleCorrectionValue(BigDecimal reboundValue, String angle);

    /**
     * 测试面修正
     */
    BigDecimal getSurfaceCorrectionValue(BigDecimal reboundValue, String surface);

    /**
     * 换算抗压强度
     * @param conversionType 换算类型
     * @param reboundValue 回弹值
     * @param depth 碳化深度
     * @param useFlag 换算查表标志
     */
    BigDecimal getConvertedValue(String conversionType, BigDecimal reboundValue, BigDecimal depth, boolean useFlag);
}
