/*
 * Holds the computed summary of a carbonation depth check (average, design value, ratio and scale)
 * as mutable Strings with plain accessors and no arithmetic.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * <p>
 * 碳化深度
 * </p>
 *
 */
public class SpBridgeCarbonizationDepthResult{


    private String id;
    /**
     * 碳化深度信息id
     */
    private String carbonizationDepthId;
    /**
     * 碳化深度平均值
     */
    private String averageValue;
    /**
     * 设计值
     */
    private String designValue;
    /**
     * 比值
     */
    private String ratio;
    /**
     * Like every figure in this class it is a String, so no numeric range or format is enforced
     * and callers must parse it themselves.
     */
    private String scale;

    /**
     * All six arguments are Strings in field order. Swapping averageValue and designValue would
     * still compile.
     */
    public SpBridgeCarbonizationDepthResult(String id, String carbonizationDepthId, String averageValue, String designValue, String ratio, String scale) {
        this.id = id;
        this.carbonizationDepthId = carbonizationDepthId;
        this.averageValue = averageValue;
        this.designValue = designValue;
        this.ratio = ratio;
        this.scale = scale;
    }

    /**
     * Leaves every field null; a result built this way has no carbonizationDepthId until
     * setCarbonizationDepthId is called.
     */
    public SpBridgeCarbonizationDepthResult() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarbonizationDepthId() {
        return carbonizationDepthId;
    }

    public void setCarbonizationDepthId(String carbonizationDepthId) {
        this.carbonizationDepthId = carbonizationDepthId;
    }

    /**
     * Returns the stored text unchanged; nothing is recomputed on read, so the average is whatever
     * was last set.
     */
    public String getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(String averageValue) {
        this.averageValue = averageValue;
    }

    public String getDesignValue() {
        return designValue;
    }

    public void setDesignValue(String designValue) {
        this.designValue = designValue;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
