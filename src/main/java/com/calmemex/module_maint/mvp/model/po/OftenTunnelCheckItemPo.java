/*
 * Plain row of a tunnel check item; unlike the bridge items it has no part id, so an item is not
 * tied to a part here.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Check item of a tunnel in regular inspection.
 */
public class OftenTunnelCheckItemPo {

    private String id;
    private String name;
    /**
     * Byte flags are boxed and stay null when absent.
     */
    private Byte status;
    private Byte isDeleted;
    /**
     * Kept as the strings they were set with, not as parsed dates.
     */
    private String gmtCreate;
    private String gmtUpdate;

    /**
     * Sets every field; the no-arg constructor leaves them all null.
     */
    public OftenTunnelCheckItemPo(String id, String name, Byte status, Byte isDeleted, String gmtCreate, String gmtUpdate) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.isDeleted = isDeleted;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
    }

    public OftenTunnelCheckItemPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    /** The text a list dialog shows for this row. */
    @Override
    public String toString() {
        // The list text is the bare name, so a row without one gives null.
        return name;
    }
}
