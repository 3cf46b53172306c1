package com.calmemex.module_bridge.app.utils.calculate.total_station;

import com.calmemex.module_bridge.app.utils.calculate.CalculateException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.CALCULATE_SCALE;
import static com.calmemex.module_bridge.app.utils.calculate.CalculateUtils.sqrt;

/**
 * Turns total station coordinates into a line profile (全站仪几何线形): for each point its horizontal
 * distance from the base point in the plane N/E, counted negative for the points listed before
 * the base, and its elevation. x' = baseX + distance, z' = baseZ + (H - H of the base).
 */
public class TotalStationUtils {
    /**
     * Coordinates are typed to 4 decimals, so the results keep 4.
     */
    private static final int RESULT_SCALE = 4;

    /**
     * @param points    the points in their order along the line
     * @param baseIndex the base point (基准点)
     * @param baseX     the base point's x'; null gives 0
     * @param baseZ     the base point's z'; null keeps its measured H
     */
    public static void calculate(List<? extends TotalStationPoint> points, int baseIndex, BigDecimal baseX, BigDecimal baseZ) throws CalculateException {
        // Non-numeric text in a reading is reported like an empty one would be.
        try {
            if (points == null || points.isEmpty()) {
                throw new CalculateException("请先添加数据");
            }
            if (baseIndex < 0 || baseIndex >= points.size()) {
                throw new CalculateException("基准点不存在");
            }
            TotalStationPoint base = points.get(baseIndex);
            if (!isComplete(base)) {
                throw new CalculateException("基准点" + name(base, baseIndex) + "测量值不完整");
            }
            BigDecimal startX = baseX == null ? BigDecimal.ZERO : baseX;
            BigDecimal startZ = baseZ == null ? base.getTotalStationPointZ() : baseZ;

            for (int i = 0; i < points.size(); i++) {
                TotalStationPoint point = points.get(i);
                if (!isComplete(point)) {
                    // 测量值不完整的测点不参与计算
                    point.setTotalStationPointValid(false);
                    continue;
                }
                BigDecimal dx = point.getTotalStationPointX().subtract(base.getTotalStationPointX());
                BigDecimal dy = point.getTotalStationPointY().subtract(base.getTotalStationPointY());
                BigDecimal distance = sqrt(dx.pow(2).add(dy.pow(2)), CALCULATE_SCALE);
                if (i < baseIndex) {
                    distance = distance.negate();
                }
                BigDecimal dz = point.getTotalStationPointZ().subtract(base.getTotalStationPointZ());
                point.setTotalStationPointAbsoluteX(startX.add(distance).setScale(RESULT_SCALE, RoundingMode.HALF_UP));
                point.setTotalStationPointAbsoluteZ(startZ.add(dz).setScale(RESULT_SCALE, RoundingMode.HALF_UP));
                point.setTotalStationPointValid(true);
            }
        } catch (NumberFormatException e) {
            throw new CalculateException("数据格式错误");
        }
    }

    private static boolean isComplete(TotalStationPoint point) {
        return point.getTotalStationPointX() != null && point.getTotalStationPointY() != null
                && point.getTotalStationPointZ() != null;
    }

    private static String name(TotalStationPoint point, int index) {
        String number = point.getTotalStationPointNumber();
        return number == null || number.isEmpty() ? String.valueOf(index + 1) : number;
    }
}
