package com.calmemex.module_bridge.app.utils.calculate.spirit_level;

import java.math.BigDecimal;

/**
 * One turning point of a level run: the staff reading taken from the set-up before it (forward,
 * 前视) and from the set-up after it (rear, 后视); the calculation writes its altitude back.
 */
public interface SpiritLevelPoint {

    /**
     * null when not read (the first point has none).
     */
    BigDecimal getSpiritLevelPointForward();

    /**
     * null when not read (the last point has none).
     */
    BigDecimal getSpiritLevelPointRear();

    void setAltitude(BigDecimal altitude);
}
