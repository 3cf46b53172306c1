/*
 * Mutable four-field record tying a sign-in, by its numeric signId, to another record given as a
 * string rid plus a type string; it has no logic beyond construction and accessors.
 */
package com.calmemex.module_maint.mvp.model.ele;

/**
 * Links a check sign-in to a user or item (rid) of a type.
 */
public class MechanicalCheckSignAssociate {

    private Long id;
    /**
     * Boxed Long, the same type as MechanicalCheckSign's id; null until set.
     */
    private Long signId;
    private String rid;
    private String type;

    public MechanicalCheckSignAssociate(Long id, Long signId, String rid, String type) {
        this.id = id;
        this.signId = signId;
        this.rid = rid;
        this.type = type;
    }

    /**
     * Leaves all four fields null.
     */
    public MechanicalCheckSignAssociate() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSignId() {
        return signId;
    }

    public void setSignId(Long signId) {
        this.signId = signId;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
