package com.calmemex.module_city_bridge.app.utils.calculate.total_station;

import java.math.BigDecimal;

/**
 * One point measured with the total station (X along the line, Y across, Z height), and the
 * absolute X and Z that TotalStationUtils works out for it from the base point.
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
