/*
 * Mutable data holder for one check plan record with ten fields, all reference types, so any may
 * be null. Fields are set all at once through the full constructor, or one by one through setters
 * after the empty constructor. It has no logic of its own: times and the creation stamp stay as
 * strings in whatever format the source supplies, with no parsing or checking.
 */
package com.calmemex.module_maint.mvp.model.ele;

/**
 * Check plan of a tunnel (rid) for one check type, valid between startTime and endTime.
 */
public class MechanicalCheckPlan {

    private String id;
    private String rid;
    private String checkType;
    private String startTime;
    private String endTime;
    private String fileUrl;
    private String fileName;
    /**
     * A boxed Integer, so an unset flag stays null rather than becoming 0.
     */
    private Integer isDeleted;
    private String gmtCreate;
    private String tenantId;

    /**
     * Takes the ten values in field declaration order; most are Strings, so two swapped arguments
     * compile without any warning.
     */
    public MechanicalCheckPlan(String id, String rid, String checkType, String startTime, String endTime, String fileUrl, String fileName, Integer isDeleted, String gmtCreate, String tenantId) {
        this.id = id;
        this.rid = rid;
        this.checkType = checkType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.isDeleted = isDeleted;
        this.gmtCreate = gmtCreate;
        this.tenantId = tenantId;
    }

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public MechanicalCheckPlan() {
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

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
