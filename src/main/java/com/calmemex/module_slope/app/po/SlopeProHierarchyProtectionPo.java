/*
 * Plain data holder for one protection-facility row; it stores parentId and standardGroupId as
 * given and builds no tree, so grouping rows into levels is left to its callers.
 */
package com.calmemex.module_slope.app.po;

/**
 * Protection facility in a three-level tree (parentId empty at the top), per standard group.
 */
public class SlopeProHierarchyProtectionPo {
    private String id;
    private String nodeId;
    /**
     * Nothing here checks this value, so a top row may carry either an empty string or null; a
     * top-level test that treats both as empty covers either case.
     */
    private String parentId;
    private String name;
    /**
     * Boxed and possibly null; sorting rows by it must handle null before comparing.
     */
    private Integer orderNo;
    private String standardGroupId;

    /**
     * Five of the six parameters are String, so swapping two still compiles and fills the wrong
     * fields; keep the declared order.
     */
    public SlopeProHierarchyProtectionPo(String id, String nodeId, String parentId, String name, Integer orderNo, String standardGroupId) {
        this.id = id;
        this.nodeId = nodeId;
        this.parentId = parentId;
        this.name = name;
        this.orderNo = orderNo;
        this.standardGroupId = standardGroupId;
    }

    public SlopeProHierarchyProtectionPo() {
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public String getStandardGroupId() {
        return standardGroupId;
    }

    public void setStandardGroupId(String standardGroupId) {
        this.standardGroupId = standardGroupId;
    }
}
