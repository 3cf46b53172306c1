/*
 * Holds one spirit-level reading row for a geometric linear record, with every reading kept as
 * text, and adapts it to SpiritLevelPoint. Through that interface a calculator reads the forward
 * and rear readings as BigDecimal and writes back a computed altitude. The string fields are the
 * only stored state: the interface methods parse or format on each call and keep no separate
 * numeric copy.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_city_bridge.app.utils.calculate.spirit_level.SpiritLevelPoint;

import java.math.BigDecimal;

public class SpGeometricLinearLevelData implements SpiritLevelPoint {

    private String id;
    private String geometricLinearId;
    private String pointCode;
    private String pointDesc;
    private String forward;
    private String rear;
    private String rearDistance;
    private String forwardDistance;
    private String pointDistance;
    private String altitude;
    /**
     * Rows built with the no-argument constructor start with valid set to 1; the full constructor
     * stores whatever it is given, including null.
     */
    private Integer valid = 1;
    private Integer sort;

    public SpGeometricLinearLevelData() {
    }

    public SpGeometricLinearLevelData(String id, String geometricLinearId, String pointCode, String pointDesc,
                                      String forward, String rear, String rearDistance, String forwardDistance,
                                      String pointDistance, String altitude, Integer valid, Integer sort) {
        this.id = id;
        this.geometricLinearId = geometricLinearId;
        this.pointCode = pointCode;
        this.pointDesc = pointDesc;
        this.forward = forward;
        this.rear = rear;
        this.rearDistance = rearDistance;
        this.forwardDistance = forwardDistance;
        this.pointDistance = pointDistance;
        this.altitude = altitude;
        this.valid = valid;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGeometricLinearId() {
        return geometricLinearId;
    }

    public void setGeometricLinearId(String geometricLinearId) {
        this.geometricLinearId = geometricLinearId;
    }

    public String getPointCode() {
        return pointCode;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public String getPointDesc() {
        return pointDesc;
    }

    public void setPointDesc(String pointDesc) {
        this.pointDesc = pointDesc;
    }

    public String getForward() {
        return forward;
    }

    public void setForward(String forward) {
        this.forward = forward;
    }

    public String getRear() {
        return rear;
    }

    public void setRear(String rear) {
        this.rear = rear;
    }

    public String getRearDistance() {
        return rearDistance;
    }

    public void setRearDistance(String rearDistance) {
        this.rearDistance = rearDistance;
    }

    public String getForwardDistance() {
        return forwardDistance;
    }

    public void setForwardDistance(String forwardDistance) {
        this.forwardDistance = forwardDistance;
    }

    public String getPointDistance() {
        return pointDistance;
    }

    public void setPointDistance(String pointDistance) {
        this.pointDistance = pointDistance;
    }

    public String getAltitude() {
        return altitude;
    }

    /**
     * Because a BigDecimal overload of setAltitude also exists, a call with a literal null
     * argument is ambiguous and does not compile; cast the null to String to clear the altitude.
     */
    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public Integer getValid() {
        return valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Returns null when forward is empty, so callers must handle a missing reading; non-numeric
     * text such as "1.2a" makes the BigDecimal constructor throw NumberFormatException on every
     * call.
     */
    @Override
    public BigDecimal getSpiritLevelPointForward() {
        return StringUtils.isNotEmpty(forward) ? new BigDecimal(forward) : null;
    }

    /**
     * Uses the same parsing rule as the forward reading, applied to rear.
     */
    @Override
    public BigDecimal getSpiritLevelPointRear() {
        return StringUtils.isNotEmpty(rear) ? new BigDecimal(rear) : null;
    }

    /**
     * Stores the value through the String setter using BigDecimal.toString, which can produce
     * exponent form such as 1E+3; the BigDecimal constructor accepts that form. A null argument
     * throws NullPointerException.
     */
    @Override
    public void setAltitude(BigDecimal altitude) {
        this.setAltitude(altitude.toString());
    }

}
