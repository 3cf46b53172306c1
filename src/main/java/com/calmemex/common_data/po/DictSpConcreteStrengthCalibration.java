/*
 * Holds one lookup row that pairs an Integer reboundValue with a String calibrationValue under a
 * paramCode, identified by id; it is a plain property bag with no logic, filled either through the
 * four-argument constructor or through setters.
 */
package com.calmemex.common_data.po;

public class DictSpConcreteStrengthCalibration {

    private String id;
    /**
     * Boxed, so a row may carry null here; unboxing it for a numeric lookup throws
     * NullPointerException.
     */
    private Integer reboundValue;
    private String paramCode;
    private String calibrationValue;

    public DictSpConcreteStrengthCalibration(String id, Integer reboundValue, String paramCode, String calibrationValue) {
        this.id = id;
        this.reboundValue = reboundValue;
        this.paramCode = paramCode;
        this.calibrationValue = calibrationValue;
    }

    public DictSpConcreteStrengthCalibration() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getReboundValue() {
        return reboundValue;
    }

    public void setReboundValue(Integer reboundValue) {
        this.reboundValue = reboundValue;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public String getCalibrationValue() {
        return calibrationValue;
    }

    public void setCalibrationValue(String calibrationValue) {
        this.calibrationValue = calibrationValue;
    }
}
