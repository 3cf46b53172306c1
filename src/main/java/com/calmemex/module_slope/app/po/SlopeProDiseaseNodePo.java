/*
 * Associates a disease item with a node and stores an order number and an isFake marker, as a
 * plain mutable bean with both constructors.
 */
package com.calmemex.module_slope.app.po;

public class SlopeProDiseaseNodePo {
    private String id;
    private String nodeId;
    private String diseaseId;
    /**
     * Is null after the no-arg constructor until it is set, so sorting on it must allow for null.
     */
    private Integer orderNo;
    /**
     * Held as an Integer rather than a boolean, so callers compare its value instead of testing it
     * as a flag, and it may be null.
     */
    private Integer isFake;

    /**
     * nodeId and diseaseId are both Strings, so passing them in the wrong order still compiles.
     */
    public SlopeProDiseaseNodePo(String id, String nodeId, String diseaseId, Integer orderNo, Integer isFake) {
        this.id = id;
        this.nodeId = nodeId;
        this.diseaseId = diseaseId;
        this.orderNo = orderNo;
        this.isFake = isFake;
    }

    public SlopeProDiseaseNodePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getIsFake() {
        return isFake;
    }

    public void setIsFake(Integer isFake) {
        this.isFake = isFake;
    }
}
