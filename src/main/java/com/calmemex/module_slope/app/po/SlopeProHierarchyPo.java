/*
 * Plain data holder for one node of the full hierarchy, with only id, parentId, name and orderNo;
 * unlike SlopeProHierarchyAppPo it carries no node id, type, flags or child list.
 */
package com.calmemex.module_slope.app.po;

/**
 * Node of the full evaluation hierarchy as kept on the server.
 */
public class SlopeProHierarchyPo {
    private String id;
    private String parentId;
    private String name;
    /**
     * Boxed and possibly null, so sorting siblings by it must handle null before comparing.
     */
    private Integer orderNo;

    public SlopeProHierarchyPo(String id, String parentId, String name, Integer orderNo) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.orderNo = orderNo;
    }

    public SlopeProHierarchyPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
