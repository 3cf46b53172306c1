/*
 * Shifts each point's measured X and Z so that the chosen base point lands on the given base
 * coordinates, and writes the results back through the point's setters; Y is never read. Validity
 * is reset on every point each call, and an invalid point keeps whatever absolute values it had
 * before.
 */
package com.calmemex.module_city_bridge.app.utils.calculate.total_station;

import com.calmemex.module_city_bridge.app.utils.calculate.CalculateException;

import java.math.BigDecimal;
import java.util.List;

import static com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils.CALCULATE_MODE;

/**
 * 全站仪线形计算：以基准点为原点（或给定的基准点坐标），各测点的绝对 X、Z = 基准值 + (测点值 - 基准点测值)。
 * 缺少 X 或 Z 的测点记为无效，不参与计算。
 */
public class TotalStationUtils {

    public static final int RESULT_SCALE = 4;

    /**
     * @param points    测点
     * @param baseIndex 基准点下标
     * @param baseX     基准点的绝对 X，为空时取 0
     * @param baseZ     基准点的绝对 Z，为空时取 0
     */
    public static void calculate(List<? extends TotalStationPoint> points, int baseIndex, BigDecimal baseX, BigDecimal baseZ) {
        // An empty list always fails here.
        if (baseIndex < 0 || baseIndex >= points.size()) {
            throw new CalculateException("基准点不存在");
        }
        TotalStationPoint base = points.get(baseIndex);
        // Checked before any point is touched, so a bad base leaves every point as it was.
        if (base.getTotalStationPointX() == null || base.getTotalStationPointZ() == null) {
            throw new CalculateException("请输入基准点" + name(base, baseIndex) + "的X、Z值");
        }
        BigDecimal x0 = baseX == null ? BigDecimal.ZERO : baseX;
        BigDecimal z0 = baseZ == null ? BigDecimal.ZERO : baseZ;
        for (TotalStationPoint point : points) {
            BigDecimal x = point.getTotalStationPointX();
            BigDecimal z = point.getTotalStationPointZ();
            boolean valid = x != null && z != null;
            point.setTotalStationPointValid(valid);
            if (!valid) continue;
            // Example: base measured X 100.5 and baseX null (so 0), point X 112.75, gives 0 +
            // 12.25 = 12.2500.
            point.setTotalStationPointAbsoluteX(x0.add(x.subtract(base.getTotalStationPointX())).setScale(RESULT_SCALE, CALCULATE_MODE));
            point.setTotalStationPointAbsoluteZ(z0.add(z.subtract(base.getTotalStationPointZ())).setScale(RESULT_SCALE, CALCULATE_MODE));
        }
    }

    private static String name(TotalStationPoint point, int index) {
        String number = point.getTotalStationPointNumber();
        // Falls back to the 1-based position when the point has no number.
        return number == null || number.isEmpty() ? String.valueOf(index + 1) : number;
    }
}
