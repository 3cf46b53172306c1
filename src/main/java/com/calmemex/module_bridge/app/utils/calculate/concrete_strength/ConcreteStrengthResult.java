/*
 * Holds one evaluation built by ConcreteStrengthUtils.calculate: a carbonation rating, an overall
 * strength rating and the display strings they came from. Numeric strings arrive already rounded,
 * and "/" marks fields that do not apply. All ten fields are assigned together through a single
 * builder, including on early-return paths.
 */
package com.calmemex.module_bridge.app.utils.calculate.concrete_strength;

public class ConcreteStrengthResult {
    /**
     * Rating from the ratio of mean carbonation depth to the standard value.
     */
    private EvaluationStandardEnum cdResult;
    private String cdRatio;
    private String cdAverageValue;
    /**
     * Overall strength rating. It may be null, for example with fewer than ten converted values on
     * the full path, or when every ratio falls below its lowest threshold.
     */
    private EvaluationStandardEnum result;
    private String standardDeviation;
    private String averageValue;
    private String minimumValue;
    private String estimatedValue;
    /**
     * Estimated (or minimum) strength divided by design strength, two decimals.
     */
    private String esuc;
    /**
     * Average strength divided by design strength, or "/" when it is not computed.
     */
    private String aiuc;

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
