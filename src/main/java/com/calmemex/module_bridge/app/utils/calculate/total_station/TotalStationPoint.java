package com.calmemex.module_bridge.app.utils.calculate.total_station;

import java.math.BigDecimal;

/**
 * One point measured by the total station: its number and coordinates N (x), E (y) and H (z),
 * each null when not measured. The calculation writes back the point's distance along the line
 * (x') and its elevation (z'), and whether it could be calculated.
 */
public interface TotalStationPoint {

    String getTotalStationPointNumber();

    BigDecimal getTotalStationPointX();

    BigDecimal getTotalStationPointY();

    BigDecimal getTotalStationPointZ();

    void setTotalStationPointAbsoluteX(BigDecimal x);

    void setTotalStationPointAbsoluteZ(BigDecimal z);

    void setTotalStationPointValid(boolean valid);
}
