/*
 * Plain data holder linking a hierarchy node id to a location group id, with a full constructor,
 * an empty one and accessors.
 */
package com.calmemex.module_slope.app.po;

/**
 * Location group offered under a hierarchy node.
 */
public class SlopeNodeLocationPo {
    private String id;
    private String nodeId;
    /**
     * Stored as given; nothing here checks that the group exists or that the pair is unique.
     */
    private String locationId;

    public SlopeNodeLocationPo(String id, String nodeId, String locationId) {
        this.id = id;
        this.nodeId = nodeId;
        this.locationId = locationId;
    }

    public SlopeNodeLocationPo() {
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

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }
}
