/*
 * Holds one attachment row whose isOssUploaded, getOssLocalPath, getOssUrl and setOssUrl let an
 * OSS upload step read the local file and record the resulting URL back into fileUrl. Identifiers
 * and dates are Strings, and the four flags are Bytes. suffix and prefix have no constructor
 * argument and play no part in the upload methods here. The upload check matches
 * RcCityBridgeRecordFilePo, which holds its flags as Integers.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_city_bridge.mvp.model.bean.UploadOssAttachmentBean;

/**
 * Attachment row that also serves as an OSS upload item. The Byte flags are nullable and compared
 * by value.
 */
public class BridgeAttachmentPo implements UploadOssAttachmentBean {

    private String id;
    private String taskStructId;
    private String fileName;
    private String fileUrl;
    private String recordId;
    private String gmtCreate;
    private String gmtUpdate;
    private String uploadDate;
    /**
     * Each Byte flag is null after the no-argument constructor, and fileUpload is the only one
     * this class reads.
     */
    private Byte fileStatus;
    private Byte fileType;
    private Byte fileUpload;
    private Byte isDeleted;
    //离线相关字段
    private String localFileUrl;
    //以下字段用来保存上传文件时的临时信息
    private String suffix;
    /**
     * Like suffix, left null by both constructors and set only through setPrefix.
     */
    private String prefix;

    /**
     * Argument order differs from field order: localFileUrl comes fifth, right after fileUrl, and
     * before recordId. Every middle argument is a String, so a misplaced one still compiles.
     * suffix and prefix are not set here.
     */
    public BridgeAttachmentPo(String id, String taskStructId, String fileName, String fileUrl, String localFileUrl, String recordId, String gmtCreate, String gmtUpdate, String uploadDate, Byte fileStatus, Byte fileType, Byte fileUpload, Byte isDeleted) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.localFileUrl = localFileUrl;
        this.recordId = recordId;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.uploadDate = uploadDate;
        this.fileStatus = fileStatus;
        this.fileType = fileType;
        this.fileUpload = fileUpload;
        this.isDeleted = isDeleted;
    }

    /**
     * Leaves all fifteen fields null.
     */
    public BridgeAttachmentPo() {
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

    public String getLocalFileUrl() {
        return localFileUrl;
    }

    public void setLocalFileUrl(String localFileUrl) {
        this.localFileUrl = localFileUrl;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public Byte getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(Byte fileStatus) {
        // Stores the Byte as given, and unlike RcCityBridgeRecordFilePo there is no Integer
        // overload.
        this.fileStatus = fileStatus;
    }

    public Byte getFileType() {
        return fileType;
    }

    public void setFileType(Byte fileType) {
        this.fileType = fileType;
    }

    public Byte getFileUpload() {
        return fileUpload;
    }

    public void setFileUpload(Byte fileUpload) {
        // Passing Byte 1 here makes isOssUploaded return true on its own. Null or any other value
        // leaves the decision to fileUrl.
        this.fileUpload = fileUpload;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean isOssUploaded() {
        // fileUpload == 1 unboxes the Byte to an int, so the null check before it is required. A
        // non-empty fileUrl returns true. An empty fileUrl returns false when fileUpload is null
        // and true when it is 1.
        return !StringUtils.isEmpty(fileUrl) || (fileUpload != null && fileUpload == 1);
    }

    /**
     * The upload source is the offline local path, not fileUrl.
     */
    @Override
    public String getOssLocalPath() {
        return localFileUrl;
    }

    /**
     * The OSS URL and fileUrl are one field. Writing through setOssUrl replaces what getFileUrl
     * returns.
     */
    @Override
    public String getOssUrl() {
        return fileUrl;
    }

    @Override
    public void setOssUrl(String fileUrl) {
        // The parameter shadows the field of the same name, so the this qualifier is what makes
        // the assignment reach the field.
        this.fileUrl = fileUrl;
    }
}
