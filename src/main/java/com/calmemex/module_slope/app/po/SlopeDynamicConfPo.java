/*
 * Plain data holder for one dynamic configuration row, with a full constructor, an empty one that
 * leaves all fields null, and accessors with no logic.
 */
package com.calmemex.module_slope.app.po;

/**
 * Dynamic configuration. triggerType 0: optionId is a node option (such as the slope material); 1:
 * optionId is a rule option.
 */
public class SlopeDynamicConfPo {
    private String id;
    /**
     * Boxed Integer, so it can be null; comparing it with an int such as 0 or 1 unboxes it and
     * throws NullPointerException on null.
     */
    private Integer triggerType;
    private String optionId;
    private Integer orderNo;
    /**
     * Also boxed and stored as given; nothing in this class filters deleted rows.
     */
    private Integer isDeleted;

    public SlopeDynamicConfPo(String id, Integer triggerType, String optionId, Integer orderNo, Integer isDeleted) {
        this.id = id;
        this.triggerType = triggerType;
        this.optionId = optionId;
        this.orderNo = orderNo;
        this.isDeleted = isDeleted;
    }

    public SlopeDynamicConfPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
