/*
 * Holds one rebound measuring area as a plain mutable record. concreteStrengthId names the
 * strength check it belongs to, and sort orders the areas. The readings stay one comma-joined
 * string, so splitting and counting are left to callers.
 */
package com.calmemex.module_bridge.mvp.model.po;

/**
 * One rebound measuring area (测区): its 16 rebound readings joined by commas.
 */
public class SpBridgeConcreteReboundData {

    private String id;
    private String concreteStrengthId;
    /**
     * The count is not checked here, so a string with more or fewer than 16 items is stored as
     * given.
     */
    private String data;
    private Integer sort;

    public SpBridgeConcreteReboundData(String id, String concreteStrengthId, String data, Integer sort) {
        this.id = id;
        this.concreteStrengthId = concreteStrengthId;
        this.data = data;
        this.sort = sort;
    }

    public SpBridgeConcreteReboundData() {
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
