/*
 * Plain data holder with the same four fields as SlopeItemDemandPo, for the locally rebuilt demand
 * rows; it has only constructors and accessors.
 */
package com.calmemex.module_slope.app.po;

/**
 * Demand of a node (and, derived, of its ancestors) in a project; rebuilt locally from
 * SlopeItemDemandPo.
 */
public class SlopeItemDemandLoc {
    private String id;
    private String nodeId;
    private String projectId;
    /**
     * Boxed, so it can be null; handle null before unboxing, since comparing it with an int throws
     * NullPointerException.
     */
    private Integer demand;

    public SlopeItemDemandLoc(String id, String nodeId, String projectId, Integer demand) {
        this.id = id;
        this.nodeId = nodeId;
        this.projectId = projectId;
        this.demand = demand;
    }

    /**
     * Leaves all fields null until the setters fill them.
     */
    public SlopeItemDemandLoc() {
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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public Integer getDemand() {
        return demand;
    }

    public void setDemand(Integer demand) {
        this.demand = demand;
    }
}
