/*
 * Plain data holder with the same three fields as SlopeProStandardNodePo, for the locally rebuilt
 * node-to-standard rows; it has only constructors and accessors.
 */
package com.calmemex.module_slope.app.po;

/**
 * Standard a node (and, derived, its ancestors) belongs to; rebuilt locally from
 * SlopeProStandardNodePo.
 */
public class SlopeNodeStandartLoc {
    private String id;
    private String nodeId;
    /**
     * Stored as given, so nothing here stops one node from appearing in several rows with
     * different standards.
     */
    private String standardId;

    public SlopeNodeStandartLoc(String id, String nodeId, String standardId) {
        this.id = id;
        this.nodeId = nodeId;
        this.standardId = standardId;
    }

    public SlopeNodeStandartLoc() {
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

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }
}
