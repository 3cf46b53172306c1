/*
 * Carries what ProtectiveThicknessUtils.calculate works out. The six numbers are already rounded
 * and turned into plain text ready to show, and only the grade stays a typed value. Every field
 * starts null and is filled by calculate, so an instance read before that shows nothing.
 */
package com.calmemex.module_city_bridge.app.utils.calculate.protective_thickness;

import com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength.EvaluationStandardEnum;

/**
 * 保护层厚度计算结果，数值均为显示用文本（mm，比值无单位）。
 */
public class ProtectiveThicknessResult {

    /**
     * Largest and smallest point values after the block thickness is taken off, formatted without
     * an explicit scale.
     */
    private String maximumValue;
    private String minimumValue;
    private String averageValue;
    /**
     * Sample deviation over n − 1 points, written with two decimals; zero when there is only one
     * point.
     */
    private String standardDeviation;
    /** 特征值 Dne = 平均值 - Kp × 标准差 */
    private String eigenValue;
    /** 特征值 / 设计值 */
    private String ratio;
    /** 评定标度 */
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
