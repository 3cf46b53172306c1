/*
 * Holds one file attached to a record and also serves as an OSS upload item through
 * UploadOssAttachmentBean. The upload path reads localFileUrl as the source and writes the
 * resulting URL back into fileUrl. isOssUploaded decides from fileUrl and fileUpload whether the
 * upload can be skipped. fileStatus can be set from either an Integer or a Byte through overloaded
 * setters.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_city_bridge.mvp.model.bean.UploadOssAttachmentBean;
import java.util.Date;

/**
 * Row of table t_rc_city_bridge_record_file.
 */
public class RcCityBridgeRecordFilePo implements UploadOssAttachmentBean {

    private String id;
    private String taskStructId;
    private String recordId;
    private String fileName;
    /**
     * Boxed and nullable, and isOssUploaded null-checks it before comparing it to 1.
     */
    private Integer fileUpload;
    private String fileUrl;
    /**
     * Returned by getOssLocalPath as the file to upload, and kept separate from fileUrl.
     */
    private String localFileUrl;
    private Integer fileStatus;
    private Integer fileType;
    private Date gmtCreate;
    private Date gmtUpdate;
    private Integer isDeleted;

    /**
     * Arguments follow field order, and the six String arguments among them can be swapped without
     * a compile error.
     */
    public RcCityBridgeRecordFilePo(String id, String taskStructId, String recordId, String fileName, Integer fileUpload, String fileUrl, String localFileUrl, Integer fileStatus, Integer fileType, Date gmtCreate, Date gmtUpdate, Integer isDeleted) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.recordId = recordId;
        this.fileName = fileName;
        this.fileUpload = fileUpload;
        this.fileUrl = fileUrl;
        this.localFileUrl = localFileUrl;
        this.fileStatus = fileStatus;
        this.fileType = fileType;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.isDeleted = isDeleted;
    }

    public RcCityBridgeRecordFilePo() {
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

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getFileUpload() {
        return fileUpload;
    }

    public void setFileUpload(Integer fileUpload) {
        this.fileUpload = fileUpload;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getLocalFileUrl() {
        return localFileUrl;
    }

    public void setLocalFileUrl(String localFileUrl) {
        this.localFileUrl = localFileUrl;
    }

    public Integer getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(Integer fileStatus) {
        this.fileStatus = fileStatus;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(Date gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Converts a Byte into the Integer field, mapping null to null and Byte 2 to Integer 2. A bare
     * null literal passed to setFileStatus does not compile because both overloads accept it, so
     * cast it to pick one.
     */
    public void setFileStatus(Byte fileStatus) {
        this.fileStatus = fileStatus == null ? null : fileStatus.intValue();
    }

    /** 外部照片（fileUpload 为 1）只有名称没有文件，视为无需上传 */
    @Override
    public boolean isOssUploaded() {
        // Traced: a non-empty fileUrl gives true whatever fileUpload is. An empty fileUrl with
        // fileUpload null or 0 gives false, and an empty fileUrl with fileUpload 1 gives true. The
        // null check keeps an absent Integer from being unboxed.
        return !StringUtils.isEmpty(fileUrl) || (fileUpload != null && fileUpload == 1);
    }

    @Override
    public String getOssLocalPath() {
        return localFileUrl;
    }

    @Override
    public String getOssUrl() {
        return fileUrl;
    }

    @Override
    public void setOssUrl(String url) {
        // Writes the shared fileUrl field, so after an upload getFileUrl returns the new URL.
        // isOssUploaded then reports true for any URL that StringUtils.isEmpty does not treat as
        // empty.
        this.fileUrl = url;
    }
}
