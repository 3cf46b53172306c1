/*
 * Holds one point of a precision levelling run, storing readings as text for persistence and
 * display. Through the SpiritLevelPoint methods it exposes the forward and rear readings as
 * BigDecimal to a levelling calculation. That calculation writes the computed altitude back
 * through the BigDecimal overload of setAltitude, so one object serves as both input and output of
 * the calculation.
 */
package com.calmemex.module_bridge.mvp.model.po;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_bridge.app.utils.calculate.spirit_level.SpiritLevelPoint;

import java.math.BigDecimal;

/**
 * 精密水准测量数据
 */

public class SpGeometricLinearLevelData implements SpiritLevelPoint {
    private String id;
    private String geometricLinearId ;
    private String pointCode;
    private String pointDesc ;
    /**
     * Forward and rear readings are kept as text and are only parsed when the calculation asks for
     * them, so a malformed value fails late, at calculation time.
     */
    private String forward ;
    private String rear ;
    private String rearDistance ;
    private String forwardDistance ;
    private String pointDistance ;
    private String altitude ;
    /**
     * Only the no-argument constructor keeps this default of 1. The full constructor overwrites it
     * with whatever is passed, which may be null.
     */
    private Integer valid = 1;
    private Integer sort ;

    public SpGeometricLinearLevelData() {
    }

    /**
     * Assigns every field unchanged. Because it takes valid directly, passing null here drops the
     * default of 1.
     */
    public SpGeometricLinearLevelData(String id, String geometricLinearId, String pointCode, String pointDesc, String forward, String rear, String rearDistance, String forwardDistance, String pointDistance, String altitude, Integer valid, Integer sort) {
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

    @Override
    public BigDecimal getSpiritLevelPointForward() {
        // Returns null when StringUtils.isNotEmpty rejects the text, otherwise parses it exactly.
        // For example, "1.2345" becomes a BigDecimal with scale 4. Text such as "1.2m" makes the
        // BigDecimal constructor throw NumberFormatException.
        return StringUtils.isNotEmpty(forward) ? new BigDecimal(forward) : null;
    }

    @Override
    public BigDecimal getSpiritLevelPointRear() {
        // Follows the same rule as the forward reading: rejected text gives null and non-numeric
        // text throws NumberFormatException.
        return StringUtils.isNotEmpty(rear) ? new BigDecimal(rear) : null;
    }

    @Override
    public void setAltitude(BigDecimal altitude) {
        // This overload is chosen by its BigDecimal parameter and stores the text form through the
        // String setter. A null argument throws NullPointerException. BigDecimal.toString can use
        // exponent notation, so new BigDecimal("1E+3") is stored as "1E+3" and not as "1000".
        setAltitude(altitude.toString());
    }
}
