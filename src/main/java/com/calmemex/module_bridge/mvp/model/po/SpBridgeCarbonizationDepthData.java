/*
 * Holds one carbonation depth measuring point as a plain mutable record. carbonizationDepthId
 * names the check it belongs to, and sort orders the points within it. Because the readings remain
 * one comma-joined string, splitting and number parsing happen in callers.
 */
package com.calmemex.module_bridge.mvp.model.po;

/**
 * One carbonation depth measuring point: its readings joined by commas.
 */
public class SpBridgeCarbonizationDepthData {

    private String id;
    private String carbonizationDepthId;
    /**
     * Not validated here. Empty text, stray spaces or a non-numeric item are kept until a caller
     * parses the string.
     */
    private String data;
    /**
     * Boxed, so sorting points by it must handle null.
     */
    private Integer sort;

    public SpBridgeCarbonizationDepthData(String id, String carbonizationDepthId, String data, Integer sort) {
        this.id = id;
        this.carbonizationDepthId = carbonizationDepthId;
        this.data = data;
        this.sort = sort;
    }

    public SpBridgeCarbonizationDepthData() {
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
