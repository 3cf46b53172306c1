/*
 * Fills in an altitude for every station, working outward from the one station whose altitude is
 * known: forward by adding each height difference, backward by subtracting it. Results go back
 * through setAltitude only after every difference has been worked out, so a missing reading leaves
 * all stations untouched.
 */
package com.calmemex.module_city_bridge.app.utils.calculate.spirit_level;

import com.calmemex.module_city_bridge.app.utils.calculate.CalculateException;

import java.math.BigDecimal;
import java.util.List;

import static com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils.CALCULATE_MODE;

/**
 * 水准仪高程计算：相邻测点高差 = 前一点后视读数 - 后一点前视读数，由已知高程的起始点向两侧推算。
 */
public class SpiritLevelUtils {

    public static final int ALTITUDE_SCALE = 4;

    /**
     * @param points         测点，按测量顺序
     * @param startIndex     已知高程的测点下标
     * @param startAltitude  该测点的高程
     */
    public static void calculate(List<? extends SpiritLevelPoint> points, int startIndex, BigDecimal startAltitude) {
        if (startAltitude == null) {
            throw new CalculateException("请先输入一个测点的高程");
        }
        if (startIndex < 0 || startIndex >= points.size()) {
            throw new CalculateException("起始测点不存在");
        }
        BigDecimal[] altitudes = new BigDecimal[points.size()];
        altitudes[startIndex] = startAltitude;
        for (int i = startIndex + 1; i < points.size(); i++) {
            // Example: station 0 at 10.000 with backsight 1.2, station 1 with foresight 0.8, gives
            // 10.000 + (1.2 − 0.8) = 10.400.
            altitudes[i] = altitudes[i - 1].add(difference(points, i - 1, i));
        }
        for (int i = startIndex - 1; i >= 0; i--) {
            // Going backward uses the same from/to pair as going forward, so subtracting it undoes
            // the forward step exactly.
            altitudes[i] = altitudes[i + 1].subtract(difference(points, i, i + 1));
        }
        for (int i = 0; i < points.size(); i++) {
            // Rounding happens only here, so the intermediate sums keep full precision.
            points.get(i).setAltitude(altitudes[i].setScale(ALTITUDE_SCALE, CALCULATE_MODE));
        }
    }

    /** 测点 from 到 to 的高差 */
    private static BigDecimal difference(List<? extends SpiritLevelPoint> points, int from, int to) {
        BigDecimal rear = points.get(from).getSpiritLevelPointRear();
        if (rear == null) {
            throw new CalculateException("请输入第" + (from + 1) + "个测点的后视读数");
        }
        BigDecimal forward = points.get(to).getSpiritLevelPointForward();
        if (forward == null) {
            throw new CalculateException("请输入第" + (to + 1) + "个测点的前视读数");
        }
        return rear.subtract(forward);
    }
}
