/*
 * Plain data holder binding a node id to an evaluation rule id, with a full constructor, an empty
 * one and accessors.
 */
package com.calmemex.module_slope.app.po;

/**
 * Evaluation rule bound to a node.
 */
public class SlopeProEvalRuleNodePo {
    private String id;
    private String nodeId;
    /**
     * Only the id is held; nothing here checks that it names an existing rule or that a node has
     * just one.
     */
    private String ruleId;

    public SlopeProEvalRuleNodePo(String id, String nodeId, String ruleId) {
        this.id = id;
        this.nodeId = nodeId;
        this.ruleId = ruleId;
    }

    public SlopeProEvalRuleNodePo() {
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

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }
}
