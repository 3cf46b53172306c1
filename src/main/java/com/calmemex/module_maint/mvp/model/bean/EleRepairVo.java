/*
 * Carries a repair report: a save-or-submit flag, site conditions, the chosen measures as
 * EleMeasureInfo entries, media attachments and an id. It can be filled through the all-fields
 * constructor or through setters after the empty one; neither checks its inputs.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.common_data.po.MediaAttachment;

import java.util.List;

/**
 *
 * description mechanical maintenance bean
 */
public class EleRepairVo {
    /**
     * save status 0. Submit 1. Save
     */
    private Integer saveStatus;

    /**
     * attachment
     */
    private List<MediaAttachment> attachment;

    /**
     * String identifier, set by either constructor path or by setId.
     */
    private String id;

    /**
     * Maintenance measures
     */
    private List<EleMeasureInfo> measurementList;

    /**
     * Maintenance site conditions
     */
    private String repairSiteConditions;

    public Integer getSaveStatus() {
        return saveStatus;
    }

    /**
     * Assigns all five fields at once; list arguments are kept by reference, not copied.
     */
    public EleRepairVo(Integer saveStatus, List<MediaAttachment> attachment, String id,
                       List<EleMeasureInfo> measurementList, String repairSiteConditions) {
        this.saveStatus = saveStatus;
        this.attachment = attachment;
        this.id = id;
        this.measurementList = measurementList;
        this.repairSiteConditions = repairSiteConditions;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public EleRepairVo() {
    }

    public void setSaveStatus(Integer saveStatus) {
        this.saveStatus = saveStatus;
    }

    public List<MediaAttachment> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<MediaAttachment> attachment) {
        this.attachment = attachment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<EleMeasureInfo> getMeasurementList() {
        return measurementList;
    }

    public void setMeasurementList(List<EleMeasureInfo> measurementList) {
        this.measurementList = measurementList;
    }

    public String getRepairSiteConditions() {
        return repairSiteConditions;
    }

    public void setRepairSiteConditions(String repairSiteConditions) {
        this.repairSiteConditions = repairSiteConditions;
    }
}
