/*
 * Plain row of a bridge check item, tied to a part through compId, with no behaviour beyond
 * accessors and its display text.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Check item (检查项) of a bridge part in regular inspection; compId is the part.
 */
public class OftenBridgeCheckItemPo {

    private String id;
    /**
     * Holds the part's id as text; nothing in this class checks that the part exists.
     */
    private String compId;
    private String name;
    /**
     * Boxed Byte flags, so a row read without them keeps null rather than 0.
     */
    private Byte status;
    private Byte isDeleted;
    /**
     * Timestamps stay the strings they were set with; nothing here parses them.
     */
    private String gmtCreate;
    private String gmtUpdate;

    public OftenBridgeCheckItemPo(String id, String compId, String name, Byte status, Byte isDeleted, String gmtCreate, String gmtUpdate) {
        this.id = id;
        this.compId = compId;
        this.name = name;
        this.status = status;
        this.isDeleted = isDeleted;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
    }

    public OftenBridgeCheckItemPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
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
        // Returns the name directly, so a row with no name gives null.
        return name;
    }
}
