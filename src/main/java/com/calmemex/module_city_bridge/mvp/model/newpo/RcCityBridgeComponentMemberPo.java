/*
 * Maps a component to a member within one bridge, holding four string identifiers that are set
 * through the constructor or the setters and returned unchanged.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * 桥梁部位构件对应表
 */
public class RcCityBridgeComponentMemberPo {
    private String id;
    private String bridgeId;
    private String componentId;
    private String memberId;

    /**
     * All four parameters are Strings taken in the order id, bridgeId, componentId, memberId, so
     * the compiler cannot catch a swapped argument.
     */
    public RcCityBridgeComponentMemberPo(String id, String bridgeId, String componentId, String memberId) {
        this.id = id;
        this.bridgeId = bridgeId;
        this.componentId = componentId;
        this.memberId = memberId;
    }

    /**
     * Leaves all four identifiers null until the setters fill them.
     */
    public RcCityBridgeComponentMemberPo() {
    }

    /**
     * 主键ID
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 桥梁ID
     */
    public String getBridgeId() {
        return bridgeId;
    }

    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    /**
     * 部位ID
     */
    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    /**
     * 构件ID
     */
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
