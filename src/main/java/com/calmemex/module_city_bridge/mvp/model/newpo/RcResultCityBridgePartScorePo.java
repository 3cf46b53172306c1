/*
 * Holds one stored part score result: a rid, the part's code and name, five Double values named
 * partScore, maxMinux, calMinux, defaultWeight and weight, and an Integer sort. The class computes
 * nothing, so whatever produces the score fills these fields through the constructor or the
 * setters.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_rc_result_city_bridge_part_score.
 */
public class RcResultCityBridgePartScorePo {

    private String id;
    private String rid;
    /**
     * A plain String code, and nothing in this class links it to a part row or checks it.
     */
    private String partCode;
    private String partName;
    /**
     * All five Doubles are boxed and nullable, so arithmetic that unboxes a null one throws
     * NullPointerException.
     */
    private Double partScore;
    private Double maxMinux;
    private Double calMinux;
    /**
     * defaultWeight and weight are separate fields, and setting one never changes the other.
     */
    private Double defaultWeight;
    private Double weight;
    private Integer sort;

    /**
     * Takes ten arguments in field order. Five consecutive Doubles follow partName, so two swapped
     * weights or score values compile without complaint.
     */
    public RcResultCityBridgePartScorePo(String id, String rid, String partCode, String partName, Double partScore, Double maxMinux, Double calMinux, Double defaultWeight, Double weight, Integer sort) {
        this.id = id;
        this.rid = rid;
        this.partCode = partCode;
        this.partName = partName;
        this.partScore = partScore;
        this.maxMinux = maxMinux;
        this.calMinux = calMinux;
        this.defaultWeight = defaultWeight;
        this.weight = weight;
        this.sort = sort;
    }

    /**
     * Leaves every field null, sort included.
     */
    public RcResultCityBridgePartScorePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public Double getPartScore() {
        return partScore;
    }

    public void setPartScore(Double partScore) {
        this.partScore = partScore;
    }

    public Double getMaxMinux() {
        return maxMinux;
    }

    public void setMaxMinux(Double maxMinux) {
        this.maxMinux = maxMinux;
    }

    public Double getCalMinux() {
        return calMinux;
    }

    public void setCalMinux(Double calMinux) {
        this.calMinux = calMinux;
    }

    public Double getDefaultWeight() {
        return defaultWeight;
    }

    public void setDefaultWeight(Double defaultWeight) {
        this.defaultWeight = defaultWeight;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
