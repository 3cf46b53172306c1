/*
 * Plain data holder that pairs a dynamic configuration id with a node id; it does no lookups or
 * checks, offering a full constructor, an empty one and accessors.
 */
package com.calmemex.module_slope.app.po;

/**
 * Node shown by a dynamic configuration.
 */
public class SlopeDynamicConfNodePo {
    private String id;
    /**
     * Both ids are kept as given; nothing here checks that they name existing rows.
     */
    private String confId;
    private String nodeId;

    public SlopeDynamicConfNodePo(String id, String confId, String nodeId) {
        this.id = id;
        this.confId = confId;
        this.nodeId = nodeId;
    }

    public SlopeDynamicConfNodePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
