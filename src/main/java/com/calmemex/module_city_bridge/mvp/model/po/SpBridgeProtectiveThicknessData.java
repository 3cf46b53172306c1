/*
 * Holds one measuring-point row as plain strings plus an order number, tied to a parent record
 * through protectiveThicknessId; it does no parsing, checking or ordering itself.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * One cover thickness measuring point: its two readings joined by a comma, e.g. "25.5,26".
 */
public class SpBridgeProtectiveThicknessData {

    private String id;
    private String protectiveThicknessId;
    /**
     * Kept exactly as set; this class never splits the text or checks that it has two parts.
     */
    private String data;
    /**
     * Boxed, so it stays null after the no-argument constructor until setSort is called.
     */
    private Integer sort;

    public SpBridgeProtectiveThicknessData(String id, String protectiveThicknessId, String data, Integer sort) {
        this.id = id;
        this.protectiveThicknessId = protectiveThicknessId;
        this.data = data;
        this.sort = sort;
    }

    public SpBridgeProtectiveThicknessData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProtectiveThicknessId() {
        return protectiveThicknessId;
    }

    public void setProtectiveThicknessId(String protectiveThicknessId) {
        this.protectiveThicknessId = protectiveThicknessId;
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
