/*
 * Bundles what is uploaded once an inspection is finished: inspection records, their detail rows,
 * fault records and media attachments, held as four independent lists with direct accessors. No
 * field has a default, so any list that is not set stays null. The class does not link detail,
 * fault or attachment entries to the records themselves.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;

import java.util.List;

/**
 * 电气设备巡检APP推送，对应指定巡检角色完成巡检后上传的数据
 */
public class MechanicalAppInspectionUploadDataVo {
    private List<MechanicalInspectionRecord> records;
    private List<MechanicalInspectionRecordDetailsPo> detailsPos;
    private List<MechanicalFaultRecord> faultList;
    private List<MediaAttachment> attachments;

    /**
     * Returns the stored list itself, so the caller and this object share it.
     */
    public List<MechanicalInspectionRecord> getRecords() {
        return records;
    }

    public void setRecords(List<MechanicalInspectionRecord> records) {
        this.records = records;
    }

    public List<MechanicalInspectionRecordDetailsPo> getDetailsPos() {
        return detailsPos;
    }

    public void setDetailsPos(List<MechanicalInspectionRecordDetailsPo> detailsPos) {
        this.detailsPos = detailsPos;
    }

    public List<MechanicalFaultRecord> getFaultList() {
        return faultList;
    }

    public void setFaultList(List<MechanicalFaultRecord> faultList) {
        this.faultList = faultList;
    }

    public List<MediaAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<MediaAttachment> attachments) {
        this.attachments = attachments;
    }
}
