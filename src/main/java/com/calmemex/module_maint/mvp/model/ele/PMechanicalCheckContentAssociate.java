/*
 * Mutable three-field record pairing a String rid with the Long id of a check content; it carries
 * no logic.
 */
package com.calmemex.module_maint.mvp.model.ele;

/**
 * Links a check item (rid) to a check content.
 */
public class PMechanicalCheckContentAssociate {

    private String id;
    private String rid;
    /**
     * Boxed Long, the same type as PMechanicalCheckContent's id; null until set.
     */
    private Long checkContentId;

    public PMechanicalCheckContentAssociate(String id, String rid, Long checkContentId) {
        this.id = id;
        this.rid = rid;
        this.checkContentId = checkContentId;
    }

    /**
     * Leaves all three fields null.
     */
    public PMechanicalCheckContentAssociate() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public Long getCheckContentId() {
        return checkContentId;
    }

    public void setCheckContentId(Long checkContentId) {
        this.checkContentId = checkContentId;
    }
}
