/*
 * Holds one row of a curve table: for the curve named by concreteStrengthCurveId and an isPump
 * value, it records a reboundAverage, a carbonizationAverage and the resulting conversion. The
 * class only stores and returns these values; no method computes, matches or rounds them.
 */
package com.calmemex.common_data.po;

public class DictSpConcreteStrengthCurveMap {

    private String id;
    private String concreteStrengthCurveId;
    /**
     * Boxed Integer, so the value may be null as well as any number; this class gives it no fixed
     * set of values.
     */
    private Integer isPump;
    /**
     * The two averages and conversion are text, so matching or interpolating against them needs
     * parsing by the caller.
     */
    private String reboundAverage;
    private String carbonizationAverage;
    private String conversion;

    public DictSpConcreteStrengthCurveMap(String id, String concreteStrengthCurveId, Integer isPump
            , String reboundAverage, String carbonizationAverage, String conversion) {
        this.id = id;
        this.concreteStrengthCurveId = concreteStrengthCurveId;
        this.isPump = isPump;
        this.reboundAverage = reboundAverage;
        this.carbonizationAverage = carbonizationAverage;
        this.conversion = conversion;
    }

    public DictSpConcreteStrengthCurveMap() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConcreteStrengthCurveId() {
        return concreteStrengthCurveId;
    }

    public void setConcreteStrengthCurveId(String concreteStrengthCurveId) {
        this.concreteStrengthCurveId = concreteStrengthCurveId;
    }

    public Integer getIsPump() {
        return isPump;
    }

    public void setIsPump(Integer isPump) {
        this.isPump = isPump;
    }

    public String getReboundAverage() {
        return reboundAverage;
    }

    public void setReboundAverage(String reboundAverage) {
        this.reboundAverage = reboundAverage;
    }

    public String getCarbonizationAverage() {
        return carbonizationAverage;
    }

    public void setCarbonizationAverage(String carbonizationAverage) {
        this.carbonizationAverage = carbonizationAverage;
    }

    public String getConversion() {
        return conversion;
    }

    public void setConversion(String conversion) {
        this.conversion = conversion;
    }
}
