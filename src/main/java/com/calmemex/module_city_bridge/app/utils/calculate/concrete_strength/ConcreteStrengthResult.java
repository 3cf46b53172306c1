/*
 * Holds one concrete strength evaluation as display-ready strings plus two grades, one for
 * carbonation depth and one for strength. ConcreteStrengthUtils fills every field through the
 * setters. Numeric fields may hold "/" when not computed, and the minimum and estimated fields may
 * hold "< 10" or "> 60" when the strength lookup falls out of range.
 */
package com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength;

/**
 * 混凝土强度计算结果
 */
public class ConcreteStrengthResult {

    /**
     * Grade from mean carbonation depth over the reference depth; calculate always sets it.
     */
    private EvaluationStandardEnum cdResult;
    /**
     * That depth ratio at two decimals; cdAverageValue is the mean depth at one decimal.
     */
    private String cdRatio;
    private String cdAverageValue;
    /**
     * Mean converted strength at one decimal, or "/" on the early-exit paths.
     */
    private String averageValue;
    /**
     * Mean minus 1.645 times the deviation when there are ten or more strengths, otherwise equal
     * to the minimum.
     */
    private String estimatedValue;
    private String standardDeviation;
    private String minimumValue;
    /**
     * Estimate-to-design ratio at two decimals; aiuc is the mean-to-design ratio, "/" unless there
     * are ten or more strengths.
     */
    private String esuc;
    private String aiuc;
    /**
     * Strength grade; may be null when neither ratio reaches a graded band or when too few
     * strengths exist.
     */
    private EvaluationStandardEnum result;


    public EvaluationStandardEnum getCdResult() {
        return cdResult;
    }

    public void setCdResult(EvaluationStandardEnum cdResult) {
        this.cdResult = cdResult;
    }

    public String getCdRatio() {
        return cdRatio;
    }

    public void setCdRatio(String cdRatio) {
        this.cdRatio = cdRatio;
    }

    public String getCdAverageValue() {
        return cdAverageValue;
    }

    public void setCdAverageValue(String cdAverageValue) {
        this.cdAverageValue = cdAverageValue;
    }

    public String getStandardDeviation() {
        return standardDeviation;
    }

    public void setStandardDeviation(String standardDeviation) {
        this.standardDeviation = standardDeviation;
    }

    public String getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(String averageValue) {
        this.averageValue = averageValue;
    }

    public String getMinimumValue() {
        return minimumValue;
    }

    public void setMinimumValue(String minimumValue) {
        this.minimumValue = minimumValue;
    }

    public String getEstimatedValue() {
        return estimatedValue;
    }

    public void setEstimatedValue(String estimatedValue) {
        this.estimatedValue = estimatedValue;
    }

    public String getEsuc() {
        return esuc;
    }

    public void setEsuc(String esuc) {
        this.esuc = esuc;
    }

    public String getAiuc() {
        return aiuc;
    }

    public void setAiuc(String aiuc) {
        this.aiuc = aiuc;
    }

    public EvaluationStandardEnum getResult() {
        return result;
    }

    public void setResult(EvaluationStandardEnum result) {
        this.result = result;
    }
}
