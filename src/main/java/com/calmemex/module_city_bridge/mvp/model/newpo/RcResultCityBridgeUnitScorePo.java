/*
 * Holds the score result for one bridge unit within an inspection task. It keeps the overall unit
 * score, separate score and weight pairs for the upper structure, lower structure and deck, plus
 * the check type and creation time. All fourteen values are set through the constructor or setters
 * and returned unchanged. unitScore is stored as given and never computed here from the three
 * pairs, so updating a part score or weight leaves it as it was.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import java.util.Date;

public class RcResultCityBridgeUnitScorePo {

    /**
     * Row key. Like all other fields it stays null after the no-argument constructor until its
     * setter runs.
     */
    private String id;

    /**
     * 任务结构物ID
     */
    private String taskStructId;

    /**
     * 桥梁ID
     */
    private String bridgeId;

    /**
     * 桥梁分布分项 的部id
     */
    private String unitId;

    /**
     * 桥梁单元名称
     */
    private String unitName;

    /**
     * 分部得分
     */
    private Double unitScore;

    /**
     * 上部结构评分
     */
    private Double upperScore;

    /**
     * 上部结构权重
     */
    private Double upperWeight;

    /**
     * 下部结构评分
     */
    private Double downScore;

    /**
     * 下部结构权重
     */
    private Double downWeight;

    /**
     * 桥面系评分
     */
    private Double deckScore;

    /**
     * 桥面系权重
     */
    private Double deckWeight;

    /**
     * 检测类型  1 两年一次 （常规检查)
     */
    private Integer checkType;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * Assigns all 14 fields positionally. The seven consecutive Double parameters from unitScore
     * to deckWeight compile in any order, so swapping a score and a weight, such as upperWeight
     * and downScore, goes unnoticed. gmtCreate keeps the caller's Date reference.
     */
    public RcResultCityBridgeUnitScorePo(String id, String taskStructId, String bridgeId, String unitId, String unitName,
                                         Double unitScore, Double upperScore, Double upperWeight, Double downScore, Double downWeight, Double deckScore, Double deckWeight, Integer checkType, Date gmtCreate) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.bridgeId = bridgeId;
        this.unitId = unitId;
        this.unitName = unitName;
        this.unitScore = unitScore;
        this.upperScore = upperScore;
        this.upperWeight = upperWeight;
        this.downScore = downScore;
        this.downWeight = downWeight;
        this.deckScore = deckScore;
        this.deckWeight = deckWeight;
        this.checkType = checkType;
        this.gmtCreate = gmtCreate;
    }

    public RcResultCityBridgeUnitScorePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 任务结构物ID
     */
    public String getTaskStructId() {
        return taskStructId;
    }

    /**
     * 任务结构物ID
     */
    public void setTaskStructId(String taskStructId) {
        this.taskStructId = taskStructId;
    }

    /**
     * 桥梁ID
     */
    public String getBridgeId() {
        return bridgeId;
    }

    /**
     * 桥梁ID
     */
    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    /**
     * 桥梁分布分项 的部id
     */
    public String getUnitId() {
        return unitId;
    }

    /**
     * 桥梁分布分项 的部id
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * 桥梁单元名称
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * 桥梁单元名称
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * 分部得分
     */
    public Double getUnitScore() {
        return unitScore;
    }

    /**
     * 分部得分
     */
    public void setUnitScore(Double unitScore) {
        // Stores the value as given without consulting the part scores or weights.
        this.unitScore = unitScore;
    }

    /**
     * 上部结构评分
     */
    public Double getUpperScore() {
        // Scores and weights are Double wrappers, so any of them may be null, and unboxing a null
        // one for arithmetic throws NullPointerException.
        return upperScore;
    }

    /**
     * 上部结构评分
     */
    public void setUpperScore(Double upperScore) {
        // Does not refresh unitScore, which keeps whatever was last stored.
        this.upperScore = upperScore;
    }

    /**
     * 上部结构权重
     */
    public Double getUpperWeight() {
        return upperWeight;
    }

    /**
     * 上部结构权重
     */
    public void setUpperWeight(Double upperWeight) {
        this.upperWeight = upperWeight;
    }

    /**
     * 下部结构评分
     */
    public Double getDownScore() {
        return downScore;
    }

    /**
     * 下部结构评分
     */
    public void setDownScore(Double downScore) {
        this.downScore = downScore;
    }

    /**
     * 下部结构权重
     */
    public Double getDownWeight() {
        return downWeight;
    }

    /**
     * 下部结构权重
     */
    public void setDownWeight(Double downWeight) {
        // Weights are not checked against each other, so the three may sum to any value.
        this.downWeight = downWeight;
    }

    /**
     * 桥面系评分
     */
    public Double getDeckScore() {
        return deckScore;
    }

    /**
     * 桥面系评分
     */
    public void setDeckScore(Double deckScore) {
        this.deckScore = deckScore;
    }

    /**
     * 桥面系权重
     */
    public Double getDeckWeight() {
        return deckWeight;
    }

    /**
     * 桥面系权重
     */
    public void setDeckWeight(Double deckWeight) {
        this.deckWeight = deckWeight;
    }

    /**
     * 检测类型  1 两年一次 （常规检查)
     */
    public Integer getCheckType() {
        // Nullable code returned as stored. Only the value 1 is described in the field comment,
        // and no other value is rejected.
        return checkType;
    }

    /**
     * 检测类型  1 两年一次 （常规检查)
     */
    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    /**
     * 创建时间
     */
    public Date getGmtCreate() {
        // Returns the stored Date itself, so a caller that mutates it changes this object's
        // creation time.
        return gmtCreate;
    }

    /**
     * 创建时间
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
