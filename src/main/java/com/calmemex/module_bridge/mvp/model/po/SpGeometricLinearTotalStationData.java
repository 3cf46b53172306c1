/*
 * Holds one total-station measurement point whose raw coordinates and results are kept as text. As
 * a TotalStationPoint it hands X, Y and Z to a coordinate calculation as BigDecimal, with null for
 * empty values. It then receives the computed absolute X and Z and a validity flag through the
 * interface setters. Those setters overwrite xresult, zresult and valid, so the calculation's
 * output replaces whatever was stored before.
 */
package com.calmemex.module_bridge.mvp.model.po;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_bridge.app.utils.calculate.total_station.TotalStationPoint;

import java.math.BigDecimal;

/**
 * 全站仪测量数据
 */

public class SpGeometricLinearTotalStationData implements TotalStationPoint{
    private String id;
    private String geometricLinearId;
    private Integer sort;
    private String pointCode;
    private String xvalue;
    private String yvalue;
    private String zvalue;
    private String xresult;
    private String zresult;
    /**
     * Starts as 1. It is replaced by the full constructor's argument or by
     * setTotalStationPointValid, which stores 1 or 0.
     */
    private Integer valid = 1;
    /**
     * Has no default, so it stays null unless it is set explicitly.
     */
    private Integer isBase;

    public SpGeometricLinearTotalStationData() {
    }

    /**
     * Assigns every field unchanged, including a possibly null valid that replaces the default of
     * 1.
     */
    public SpGeometricLinearTotalStationData(String id, String geometricLinearId, Integer sort, String pointCode, String xvalue, String yvalue, String zvalue, String xresult, String zresult, Integer valid, Integer isBase) {
        this.id = id;
        this.geometricLinearId = geometricLinearId;
        this.sort = sort;
        this.pointCode = pointCode;
        this.xvalue = xvalue;
        this.yvalue = yvalue;
        this.zvalue = zvalue;
        this.xresult = xresult;
        this.zresult = zresult;
        this.valid = valid;
        this.isBase = isBase;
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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getPointCode() {
        return pointCode;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public String getXvalue() {
        return xvalue;
    }

    public void setXvalue(String xvalue) {
        this.xvalue = xvalue;
    }

    public String getYvalue() {
        return yvalue;
    }

    public void setYvalue(String yvalue) {
        this.yvalue = yvalue;
    }

    public String getZvalue() {
        return zvalue;
    }

    public void setZvalue(String zvalue) {
        this.zvalue = zvalue;
    }

    public String getXresult() {
        return xresult;
    }

    public void setXresult(String xresult) {
        this.xresult = xresult;
    }

    public String getZresult() {
        return zresult;
    }

    public void setZresult(String zresult) {
        this.zresult = zresult;
    }

    public Integer getValid() {
        return valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public Integer getIsBase() {
        return isBase;
    }

    public void setIsBase(Integer isBase) {
        this.isBase = isBase;
    }

    @Override
    public String getTotalStationPointNumber() {
        // The calculation identifies points by pointCode, so two rows with the same code look
        // identical to it.
        return pointCode;
    }

    @Override
    public BigDecimal getTotalStationPointX() {
        // Returns null when StringUtils.isEmpty accepts the text, otherwise parses it exactly. For
        // example, "12.500" becomes 12.500 with scale 3. Non-numeric text throws
        // NumberFormatException.
        return StringUtils.isEmpty(xvalue)?null:new BigDecimal(xvalue);
    }

    @Override
    public BigDecimal getTotalStationPointY() {
        return StringUtils.isEmpty(yvalue)?null:new BigDecimal(yvalue);
    }

    @Override
    public BigDecimal getTotalStationPointZ() {
        return StringUtils.isEmpty(zvalue)?null:new BigDecimal(zvalue);
    }

    /**
     * A null argument throws NullPointerException. The text form may use exponent notation for
     * some BigDecimal values.
     */
    @Override
    public void setTotalStationPointAbsoluteX(BigDecimal x) {
        this.xresult = x.toString();
    }

    /**
     * Only X and Z receive results. No absolute Y is stored, so yvalue stays the raw input.
     */
    @Override
    public void setTotalStationPointAbsoluteZ(BigDecimal z) {
        this.zresult = z.toString();
    }

    @Override
    public void setTotalStationPointValid(boolean valid) {
        // Converts the boolean into the integer flag stored with the row: true becomes 1 and false
        // becomes 0.
        this.valid = valid?1:0;
    }
}
