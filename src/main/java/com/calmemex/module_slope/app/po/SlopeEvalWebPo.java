/*
 * Plain data holder for one evaluation result row, carrying the node it belongs to, the check it
 * was made in, the entered and scored values, and audit fields. It has no logic: values go in
 * through the constructor or setters and come out unchanged through getters.
 */
package com.calmemex.module_slope.app.po;

/**
 * Survey result of one node in one check: the entered value, or the chosen option, and its score.
 * Times are text "yyyy-MM-dd HH:mm:ss".
 */
public class SlopeEvalWebPo {
    private String id;
    private String checkId;
    private String nodeId;
    private String name;
    private Integer orderNo;
    /**
     * origValue and evalValue are independent strings; this class never derives one from the
     * other.
     */
    private String origValue;
    private String evalValue;
    private String evalOptionId;
    /**
     * Boxed, so it is null when not set; unbox only after a null check.
     */
    private Integer evalOptionOrder;
    /**
     * Stored as given; nothing in this class hides rows by this flag.
     */
    private Integer isDeleted;
    private String unitIdOwner;
    private String createBy;
    /**
     * Kept as text, not Date; because the stated format is fixed-width and zero-padded, two such
     * strings compare in time order with String.compareTo, and no parsing happens here.
     */
    private String gmtCreate;
    private String updateBy;
    private String gmtUpdate;

    /**
     * Twelve of the fifteen parameters are String, so swapping two at a call site still compiles
     * and silently stores values in the wrong fields; keep arguments in the declared field order.
     */
    public SlopeEvalWebPo(String id, String checkId, String nodeId, String name, Integer orderNo, String origValue, String evalValue, String evalOptionId, Integer evalOptionOrder, Integer isDeleted, String unitIdOwner, String createBy, String gmtCreate, String updateBy, String gmtUpdate) {
        this.id = id;
        this.checkId = checkId;
        this.nodeId = nodeId;
        this.name = name;
        this.orderNo = orderNo;
        this.origValue = origValue;
        this.evalValue = evalValue;
        this.evalOptionId = evalOptionId;
        this.evalOptionOrder = evalOptionOrder;
        this.isDeleted = isDeleted;
        this.unitIdOwner = unitIdOwner;
        this.createBy = createBy;
        this.gmtCreate = gmtCreate;
        this.updateBy = updateBy;
        this.gmtUpdate = gmtUpdate;
    }

    /**
     * Leaves every field null, including the boxed numbers; callers using it must fill what they
     * need through the setters.
     */
    public SlopeEvalWebPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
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

    public String getOrigValue() {
        return origValue;
    }

    public void setOrigValue(String origValue) {
        this.origValue = origValue;
    }

    public String getEvalValue() {
        return evalValue;
    }

    public void setEvalValue(String evalValue) {
        this.evalValue = evalValue;
    }

    public String getEvalOptionId() {
        return evalOptionId;
    }

    public void setEvalOptionId(String evalOptionId) {
        this.evalOptionId = evalOptionId;
    }

    public Integer getEvalOptionOrder() {
        return evalOptionOrder;
    }

    public void setEvalOptionOrder(Integer evalOptionOrder) {
        this.evalOptionOrder = evalOptionOrder;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getUnitIdOwner() {
        return unitIdOwner;
    }

    public void setUnitIdOwner(String unitIdOwner) {
        this.unitIdOwner = unitIdOwner;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }
}
