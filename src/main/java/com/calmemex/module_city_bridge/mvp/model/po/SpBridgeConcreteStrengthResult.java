/*
 * Holds the computed strength figures of one concrete strength check as mutable Strings with plain
 * accessors and no arithmetic. The figures are the average, standard deviation, minimum, estimated
 * value and the two interval coefficients.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * <p>
 * 混凝土强度计算结果
 * </p>
 *
 */
public class SpBridgeConcreteStrengthResult  {


    private String id;
    /**
     * 混凝土强度id
     */
    private String concreteStrengthId;
    /**
     * 平均值
     */
    private String averageValue;
    /**
     * 标准差
     */
    private String standardDeviation;
    /**
     * 最小值
     */
    private String minimumValue;
    /**
     * 推定值
     */
    private String estimatedValue;
    /**
     * 推定区间上限系数
     */
    private String esuc;
    /**
     * 推定区间下限系数
     */
    private String aiuc;
    /**
     * Text like every figure here; no numeric format or range is enforced, so an empty or
     * non-numeric value is stored and only fails where a caller parses it.
     */
    private String scale;

    /**
     * Nine String arguments in field order: the averageValue, standardDeviation, minimumValue,
     * estimatedValue sequence and the esuc-before-aiuc pair are not guarded by types. A swap
     * compiles and only shows as wrong figures.
     */
    public SpBridgeConcreteStrengthResult(String id, String concreteStrengthId, String averageValue, String standardDeviation, String minimumValue, String estimatedValue, String esuc, String aiuc, String scale) {
        this.id = id;
        this.concreteStrengthId = concreteStrengthId;
        this.averageValue = averageValue;
        this.standardDeviation = standardDeviation;
        this.minimumValue = minimumValue;
        this.estimatedValue = estimatedValue;
        this.esuc = esuc;
        this.aiuc = aiuc;
        this.scale = scale;
    }

    /**
     * Leaves every field null; setters may fill it in any order.
     */
    public SpBridgeConcreteStrengthResult() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Kept only as text; this class never checks it against any SpBridgeConcreteStrength id.
     */
    public String getConcreteStrengthId() {
        return concreteStrengthId;
    }

    public void setConcreteStrengthId(String concreteStrengthId) {
        this.concreteStrengthId = concreteStrengthId;
    }

    public String getAverageValue() {
        // Returns the stored text; nothing is recomputed from other fields, so average, deviation,
        // minimum and estimate agree only if they were set together.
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
        // Overwrites without comparing to esuc; no order between the two coefficients is checked.
        this.aiuc = aiuc;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
