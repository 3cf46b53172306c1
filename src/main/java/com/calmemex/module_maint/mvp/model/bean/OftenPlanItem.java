package com.calmemex.module_maint.mvp.model.bean;

/**
 * A regular-inspection plan in the manage list; edit says whether it may still be edited
 * (MaConstants.STATUS_VALID), structureType lists its structure types separated by commas.
 */
public class OftenPlanItem {

    private String id;
    private String taskNo;
    private String taskName;
    private String taskDate;
    private String structureType;
    private String routeNames;
    private String description;
    private Byte status;
    private Byte edit;

    public String getId() {
        return id;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public String getStructureType() {
        return structureType;
    }

    public String getRouteNames() {
        return routeNames;
    }

    public String getDescription() {
        return description;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getEdit() {
        return edit;
    }
}
