package com.calmemex.module_bridge.app.utils.calculate.concrete_strength;

import java.math.BigDecimal;

/**
 * calculate skips a null correction; for getConvertedValue it reads null as not collected, -1 as
 * above 60 and -2 as below 10.
 */
public interface ConcreteStrengthDataBaseMapper {
    /**
     * 角度修正
     *
     * @param b     回弹值
     * @param angle 角度
     * @return
     */
    BigDecimal getAngleCorrectionValue(BigDecimal b, String angle);

    /**
     * 测试面修正
     *
     * @param b           回弹值
     * @param surfaceType 测试面类型
     * @return
     */
    BigDecimal getSurfaceCorrectionValue(BigDecimal b, String surfaceType);

    /**
     * 获取转换后的强度值
     *
     * @param curing  养护措施
     * @param mAvg    平均修正回弹值
     * @param dmAvg   平均碳化深度(mm)
     * @param isOldRc 是否有旧rc
     * @return
     */
    BigDecimal getConvertedValue(String curing, BigDecimal mAvg, BigDecimal dmAvg, boolean isOldRc);
}
