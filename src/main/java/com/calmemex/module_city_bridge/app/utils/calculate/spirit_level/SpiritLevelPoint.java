package com.calmemex.module_city_bridge.app.utils.calculate.spirit_level;

import java.math.BigDecimal;

/**
 * One station of a levelling line: its foresight and backsight readings, and the altitude that
 * SpiritLevelUtils works out for it.
 */
public interface SpiritLevelPoint {

    BigDecimal getSpiritLevelPointForward();

    BigDecimal getSpiritLevelPointRear();

    void setAltitude(BigDecimal altitude);
}
