package com.calmemex.module_bridge.app.utils.calculate.spirit_level;

import com.calmemex.module_bridge.app.utils.calculate.CalculateException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Altitudes of a level run (精密水准测量). Between two neighbouring points the height difference is
 * the rear reading of the first less the forward reading of the second:
 * H(i+1) = H(i) + rear(i) - forward(i+1). The run is carried forwards and backwards from the one
 * point whose altitude is known.
 */
public class SpiritLevelUtils {
    /**
     * Readings are typed to 4 decimals, so altitudes keep 4.
     */
    private static final int ALTITUDE_SCALE = 4;

    /**
     * @param points     the run in order, at least 2
     * @param startIndex the point whose altitude is known
     * @param startHeight its altitude; null when none is known, the run is then counted from 0 at
     *                   startIndex (relative heights)
     */
    public static void calculate(List<? extends SpiritLevelPoint> points, int startIndex, BigDecimal startHeight) throws CalculateException {
        // Non-numeric text in a reading is reported like an empty one would be.
        try {
            if (points == null || points.size() < 2) {
                throw new CalculateException("请先录入至少2条数据");
            }
            if (startIndex < 0 || startIndex >= points.size()) {
                throw new CalculateException("起始测点不存在");
            }
            int last = points.size() - 1;
            for (int i = 0; i <= last; i++) {
                SpiritLevelPoint point = points.get(i);
                if (i < last && point.getSpiritLevelPointRear() == null) {
                    throw new CalculateException("第" + (i + 1) + "个测点后视读数为空");
                }
                if (i > 0 && point.getSpiritLevelPointForward() == null) {
                    throw new CalculateException("第" + (i + 1) + "个测点前视读数为空");
                }
            }

            BigDecimal[] heights = new BigDecimal[points.size()];
            heights[startIndex] = startHeight == null ? BigDecimal.ZERO : startHeight;
            // 向后推算
            for (int i = startIndex; i < last; i++) {
                heights[i + 1] = heights[i].add(points.get(i).getSpiritLevelPointRear())
                        .subtract(points.get(i + 1).getSpiritLevelPointForward());
            }
            // 向前推算
            for (int i = startIndex; i > 0; i--) {
                heights[i - 1] = heights[i].subtract(points.get(i - 1).getSpiritLevelPointRear())
                        .add(points.get(i).getSpiritLevelPointForward());
            }
            for (int i = 0; i <= last; i++) {
                points.get(i).setAltitude(heights[i].setScale(ALTITUDE_SCALE, RoundingMode.HALF_UP));
            }
        } catch (NumberFormatException e) {
            throw new CalculateException("数据格式错误");
        }
    }
}
