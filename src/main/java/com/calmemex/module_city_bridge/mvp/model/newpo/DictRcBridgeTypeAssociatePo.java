/*
 * Pairs one city bridge type with one road bridge type as two plain strings, set either together
 * through the two-argument constructor or one at a time through the setters.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * 桥梁类型关联表
 */
public class DictRcBridgeTypeAssociatePo {
    private String cityBridgeType;
    private String roadBridgeType;

    /**
     * Both arguments are Strings, so reversing them at a call site compiles but swaps the pairing.
     */
    public DictRcBridgeTypeAssociatePo(String cityBridgeType, String roadBridgeType) {
        this.cityBridgeType = cityBridgeType;
        this.roadBridgeType = roadBridgeType;
    }

    public DictRcBridgeTypeAssociatePo() {
    }

    /**
     * 城市桥梁类型
     */
    public String getCityBridgeType() {
        return cityBridgeType;
    }

    public void setCityBridgeType(String cityBridgeType) {
        this.cityBridgeType = cityBridgeType;
    }

    /**
     * 公路桥梁类型
     */
    public String getRoadBridgeType() {
        return roadBridgeType;
    }

    public void setRoadBridgeType(String roadBridgeType) {
        this.roadBridgeType = roadBridgeType;
    }
}
