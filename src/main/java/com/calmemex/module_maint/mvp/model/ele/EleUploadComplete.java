/*
 * Bundles what is gathered for one check sign-off into a single object: attachments, fault
 * records, the sign record, associated devices and sign results. It holds no logic. Each setter
 * stores the reference it is given and each getter returns that same reference, so callers share
 * the lists rather than copies.
 */
package com.calmemex.module_maint.mvp.model.ele;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;

import java.util.List;

public class EleUploadComplete {

    /**
     * No field is initialised, so any of them stays null until its setter is called.
     */
    private List<MediaAttachment> attachmentList; //资料
    private List<MechanicalFaultRecord> faultList; //故障
    /**
     * A single record, while every other field here is a list.
     */
    private MechanicalCheckSign sign;
    private List<MechanicalCheckSignAssociate> signAssociateList; //关联设备
    private List<MechanicalCheckSignResult> signResultList;

    public List<MediaAttachment> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<MediaAttachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public List<MechanicalFaultRecord> getFaultList() {
        return faultList;
    }

    public void setFaultList(List<MechanicalFaultRecord> faultList) {
        this.faultList = faultList;
    }

    public MechanicalCheckSign getSign() {
        return sign;
    }

    public void setSign(MechanicalCheckSign sign) {
        this.sign = sign;
    }

    public List<MechanicalCheckSignAssociate> getSignAssociateList() {
        return signAssociateList;
    }

    public void setSignAssociateList(List<MechanicalCheckSignAssociate> signAssociateList) {
        this.signAssociateList = signAssociateList;
    }

    public List<MechanicalCheckSignResult> getSignResultList() {
        return signResultList;
    }

    public void setSignResultList(List<MechanicalCheckSignResult> signResultList) {
        this.signResultList = signResultList;
    }
}
