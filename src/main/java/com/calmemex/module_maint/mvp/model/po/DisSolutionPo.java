/*
 * Bean for one suggested measure attached to a disease id, with status, deletion flag, sort order
 * and timestamps. The only logic is toString, which returns the measure text so list widgets can
 * show the row directly.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Suggested measure (建议措施) for a disease type.
 */
public class DisSolutionPo {

    private String id;
    private String diseaseId;
    /**
     * Free text of the measure. toString also returns it, so changing what it holds changes what
     * lists display.
     */
    private String solution;
    /**
     * Timestamps are plain Strings with no parsing, so their format comes from wherever the row
     * was loaded.
     */
    private String gmtCreate;
    private String gmtUpdate;
    private Integer sort;
    /**
     * Boxed like isDeleted; the class never interprets either value.
     */
    private Byte status;
    private Byte isDeleted;

    public DisSolutionPo(String id, String diseaseId, String solution, String gmtCreate, String gmtUpdate, Integer sort, Byte status, Byte isDeleted) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.solution = solution;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.sort = sort;
        this.status = status;
        this.isDeleted = isDeleted;
    }

    public DisSolutionPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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

    /** The text a list dialog shows for this row. */
    @Override
    public String toString() {
        // Yields null when solution is unset, not an empty string.
        return solution;
    }
}
