/*
 * Maps a slope id to a node id under a row id of its own, as a plain mutable bean.
 */
package com.calmemex.module_slope.app.po;

public class SlopeNodePo {
    private String id;
    private String slopeId;
    private String nodeId;

    /**
     * Arguments follow the field order id, slopeId, nodeId; all three are Strings, so swapped
     * arguments still compile.
     */
    public SlopeNodePo(String id, String slopeId, String nodeId) {
        this.id = id;
        this.slopeId = slopeId;
        this.nodeId = nodeId;
    }

    public SlopeNodePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlopeId() {
        return slopeId;
    }

    public void setSlopeId(String slopeId) {
        this.slopeId = slopeId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
