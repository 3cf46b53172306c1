/*
 * Holds one part-photo record and exposes it to the upload flow through UploadOssAttachmentBean,
 * whose four methods map onto two fields. getOssLocalPath reads linkUrl, while getOssUrl and
 * setOssUrl read and write fileUrl, the same field behind getFileUrl and setFileUrl. isOssUploaded
 * depends on fileUrl alone, so storing a remote address through setOssUrl is what turns it true.
 * isUpdate is tracked separately and changes only through setUpdate or the constructor.
 */
package com.calmemex.module_bridge.mvp.model.po;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_bridge.mvp.model.bean.UploadOssAttachmentBean;

/**
 * Photo showing a bridge part intact (完好部件检查). linkUrl is the local file, fileUrl the uploaded one;
 * isUpdate marks a photo already sent (export/partFile).
 */
public class BridgePartAttachmentPo implements UploadOssAttachmentBean {

    private String id;
    private String taskStructId;
    private String partCode;
    private String partName;
    private String fileName;
    /**
     * Setting this back to null through either setter makes isOssUploaded false again.
     */
    private String fileUrl;
    private String linkUrl;
    private String remark;
    /**
     * fileStatus and isDeleted are boxed Integers, so null is possible and differs from 0.
     */
    private Integer fileStatus;
    private Integer isDeleted;
    private String createBy;
    private String gmtCreate;
    private String gmtUpdate;
    /**
     * Primitive boolean, false after the no-argument constructor; it is not derived from fileUrl,
     * so a photo can have a remote address while isUpdate is still false.
     */
    private boolean isUpdate;

    /**
     * Fourteen arguments in field order; runs of adjacent Strings make a swapped pair easy to
     * miss.
     */
    public BridgePartAttachmentPo(String id, String taskStructId, String partCode, String partName, String fileName, String fileUrl, String linkUrl, String remark, Integer fileStatus, Integer isDeleted, String createBy, String gmtCreate, String gmtUpdate, boolean isUpdate) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.partCode = partCode;
        this.partName = partName;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.linkUrl = linkUrl;
        this.remark = remark;
        this.fileStatus = fileStatus;
        this.isDeleted = isDeleted;
        this.createBy = createBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.isUpdate = isUpdate;
    }

    public BridgePartAttachmentPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskStructId() {
        return taskStructId;
    }

    public void setTaskStructId(String taskStructId) {
        this.taskStructId = taskStructId;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(Integer fileStatus) {
        this.fileStatus = fileStatus;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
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

    /**
     * Named isUpdate/setUpdate, which bean-style tools read as a property called update.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * linkUrl is not consulted, so whether the local file still exists does not change this
     * result.
     */
    @Override
    public boolean isOssUploaded() {
        return StringUtils.isNotEmpty(fileUrl);
    }

    /**
     * Returns linkUrl as is, possibly null.
     */
    @Override
    public String getOssLocalPath() {
        return linkUrl;
    }

    @Override
    public String getOssUrl() {
        return fileUrl;
    }

    /**
     * Writes fileUrl, so getFileUrl sees the new value at once.
     */
    @Override
    public void setOssUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
