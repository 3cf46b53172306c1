/*
 * Carries one calibration rebound entry: the ids it ties together (concrete strength, detection
 * cycle, test angle), its raw calibration data, display names, an average value and a sort key.
 * The two constructors fill different subsets, and setters fill the rest. No method computes or
 * checks anything, so averageValue holds only what a caller stores.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

import java.math.BigDecimal;

/**
 * <p>
 * 标定回弹值说明
 * </p>
 *
 */
public class CalibrationReboundInstruction {


    private String id;
    /**
     * 混凝土强度id
     */
    private String concreteStrengthId;
    /**
     * 检测周期id
     */
    private String detectCycleId;
    /**
     * 测试角度id
     */
    private String angleId;
    /**
     * 标定数据
     */
    private String calibrationData;
    /**
     * 检测周期名称
     */
    private String detectCycleName;
    /**
     * 测试角度名称
     */
    private String angleName;
    /**
     * 回弹平均值
     */
    private BigDecimal averageValue;
    /**
     * 排序
     */
    private Integer sort;

    /**
     * Leaves detectCycleName, angleName and averageValue null; those display and computed values
     * must be set separately after building.
     */
    public CalibrationReboundInstruction(String id, String concreteStrengthId, String detectCycleId, String angleId, String calibrationData, Integer sort) {
        this.id = id;
        this.concreteStrengthId = concreteStrengthId;
        this.detectCycleId = detectCycleId;
        this.angleId = angleId;
        this.calibrationData = calibrationData;
        // sort is boxed, so a null passed here is kept, and unboxing it later, for example in a
        // comparator, throws NullPointerException.
        this.sort = sort;
    }

    /**
     * The no-arg constructor leaves every field null, including sort.
     */
    public CalibrationReboundInstruction() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConcreteStrengthId() {
        return concreteStrengthId;
    }

    public void setConcreteStrengthId(String concreteStrengthId) {
        this.concreteStrengthId = concreteStrengthId;
    }

    public String getDetectCycleId() {
        return detectCycleId;
    }

    public void setDetectCycleId(String detectCycleId) {
        this.detectCycleId = detectCycleId;
    }

    public String getAngleId() {
        return angleId;
    }

    public void setAngleId(String angleId) {
        this.angleId = angleId;
    }

    public String getCalibrationData() {
        return calibrationData;
    }

    public void setCalibrationData(String calibrationData) {
        // Kept as an unparsed string; nothing in this class parses it or keeps it in step with
        // averageValue.
        this.calibrationData = calibrationData;
    }

    public String getDetectCycleName() {
        return detectCycleName;
    }

    public void setDetectCycleName(String detectCycleName) {
        this.detectCycleName = detectCycleName;
    }

    public String getAngleName() {
        return angleName;
    }

    public void setAngleName(String angleName) {
        this.angleName = angleName;
    }

    public BigDecimal getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(BigDecimal averageValue) {
        // BigDecimal equality depends on scale: new BigDecimal("2.0").equals(new
        // BigDecimal("2.00")) is false, while compareTo returns 0, so compare averages with
        // compareTo.
        this.averageValue = averageValue;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
