/*
 * Plain row of a regular-inspection task assigned to one user, holding its number, name,
 * description, route names and covered structure types as text. It has no behaviour beyond
 * accessors, and unlike the check-item rows it has no toString override, so its text form is
 * Object's default rather than the task name.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Regular-inspection task (经常检查任务) of the current user; structureType lists the
 * structure types it covers.
 */
public class OftenTaskPo {

    private String id;
    private String taskNo;
    private String taskName;
    private String description;
    /**
     * Route names are kept as one string, not a list; nothing here splits them.
     */
    private String routeNames;
    /**
     * One string for all covered types; any splitting or parsing happens outside this class.
     */
    private String structureType;
    /**
     * Owner of the task; nothing in this class filters by it.
     */
    private String userId;
    /**
     * Boxed flags stay null when the source omits them.
     */
    private Byte status;
    private Byte isDeleted;
    /**
     * Timestamps are kept as unparsed strings.
     */
    private String gmtCreate;
    private String gmtUpdate;

    /**
     * Full-field constructor in column order; the no-arg one leaves every field null for
     * setter-based filling.
     */
    public OftenTaskPo(String id, String taskNo, String taskName, String description, String routeNames, String structureType, String userId, Byte status, Byte isDeleted, String gmtCreate, String gmtUpdate) {
        this.id = id;
        this.taskNo = taskNo;
        this.taskName = taskName;
        this.description = description;
        this.routeNames = routeNames;
        this.structureType = structureType;
        this.userId = userId;
        this.status = status;
        this.isDeleted = isDeleted;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
    }

    public OftenTaskPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRouteNames() {
        return routeNames;
    }

    public void setRouteNames(String routeNames) {
        this.routeNames = routeNames;
    }

    public String getStructureType() {
        return structureType;
    }

    public void setStructureType(String structureType) {
        this.structureType = structureType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
}
