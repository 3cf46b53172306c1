/*
 * Carries the result of ProtectiveThicknessUtils.calculate for one member position: six statistics
 * as formatted strings and the grade as an enum, in plain fields with no logic of their own.
 */
package com.calmemex.module_bridge.app.utils.calculate.protective_thickness;

import com.calmemex.module_bridge.app.utils.calculate.concrete_strength.EvaluationStandardEnum;

/**
 * Cover thickness statistics of one member position, already rounded for display (mm).
 */
public class ProtectiveThicknessResult {
    /**
     * Maximum and minimum are taken over the per-point thicknesses, each being a point's mean
     * reading less the pad thickness, not over single readings.
     */
    private String maximumValue;
    private String minimumValue;
    /**
     * Mean of those per-point thicknesses; it and the extremes go through the one-argument
     * formatter.
     */
    private String averageValue;
    /**
     * Sample deviation, passed through formatter with 2 as its second argument, as ratio is; it is
     * 0 when only one point was measured, so the characteristic value then equals the average.
     */
    private String standardDeviation;
    /**
     * 特征值 Dne = average - Kp × standard deviation.
     */
    private String eigenValue;
    /**
     * Dne / Dnd (characteristic over design value).
     */
    private String ratio;
    /**
     * Grade (评定标度) of the ratio; never null.
     */
    private EvaluationStandardEnum result;

    public String getMaximumValue() {
        return maximumValue;
    }

    public void setMaximumValue(String maximumValue) {
        this.maximumValue = maximumValue;
    }

    public String getMinimumValue() {
        return minimumValue;
    }

    public void setMinimumValue(String minimumValue) {
        this.minimumValue = minimumValue;
    }

    public String getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(String averageValue) {
        this.averageValue = averageValue;
    }

    public String getStandardDeviation() {
        return standardDeviation;
    }

    public void setStandardDeviation(String standardDeviation) {
        this.standardDeviation = standardDeviation;
    }

    public String getEigenValue() {
        return eigenValue;
    }

    public void setEigenValue(String eigenValue) {
        this.eigenValue = eigenValue;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public EvaluationStandardEnum getResult() {
        return result;
    }

    public void setResult(EvaluationStandardEnum result) {
        this.result = result;
    }
}
