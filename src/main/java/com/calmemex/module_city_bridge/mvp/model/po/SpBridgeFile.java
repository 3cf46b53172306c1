/*
 * Holds one attachment of a special check record and adapts it to UploadOssAttachmentBean. The
 * adapter methods read and write the same fields as the plain accessors: getOssLocalPath returns
 * localFileUrl, getOssUrl and setOssUrl use fileUrl, and isOssUploaded derives the upload state
 * from fileUrl alone. Uploading code can therefore mark a file as uploaded just by storing the
 * server address.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_city_bridge.mvp.model.bean.UploadOssAttachmentBean;
import java.util.Date;

/**
 * File (photo, video) of a special check record; rid is the record's id and type its kind
 * (1 concrete strength, 3 protective thickness, 4 geometric line).
 */
public class SpBridgeFile implements UploadOssAttachmentBean {

    private String id;
    private String taskStructId;
    private String rid;
    private Integer type;
    private String fileName;
    private String fileUrl;
    /**
     * Path on the device; it is kept after upload, since setOssUrl only writes fileUrl.
     */
    private String localFileUrl;
    private Integer fileType;
    /**
     * fileStatus and fileUpload are stored flags only; isOssUploaded reads neither, so they can
     * differ from the upload state it reports.
     */
    private Integer fileStatus;
    private Integer fileUpload;
    private Integer sort;
    /**
     * Integer that may be null; unboxing a null throws NullPointerException.
     */
    private Integer isDeleted;
    private Date gmtCreate;
    private Date gmtUpdate;

    /**
     * Fourteen arguments in field order. fileUrl and localFileUrl are adjacent Strings, so
     * swapping them compiles and makes isOssUploaded judge the local path as the server address.
     */
    public SpBridgeFile(String id, String taskStructId, String rid, Integer type, String fileName, String fileUrl, String localFileUrl, Integer fileType, Integer fileStatus, Integer fileUpload, Integer sort, Integer isDeleted, Date gmtCreate, Date gmtUpdate) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.rid = rid;
        this.type = type;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.localFileUrl = localFileUrl;
        this.fileType = fileType;
        this.fileStatus = fileStatus;
        this.fileUpload = fileUpload;
        this.sort = sort;
        this.isDeleted = isDeleted;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
    }

    public SpBridgeFile() {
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

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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
        // Same field that setOssUrl writes, so it also changes what isOssUploaded reports.
        this.fileUrl = fileUrl;
    }

    public String getLocalFileUrl() {
        return localFileUrl;
    }

    public void setLocalFileUrl(String localFileUrl) {
        this.localFileUrl = localFileUrl;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public Integer getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(Integer fileStatus) {
        this.fileStatus = fileStatus;
    }

    public Integer getFileUpload() {
        return fileUpload;
    }

    public void setFileUpload(Integer fileUpload) {
        this.fileUpload = fileUpload;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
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

    /**
     * Uploaded once the server's address of the file is known.
     */
    @Override
    public boolean isOssUploaded() {
        // Computed on each call rather than stored, so it changes as soon as fileUrl does.
        return StringUtils.isNotEmpty(fileUrl);
    }

    @Override
    public String getOssLocalPath() {
        // Returns localFileUrl unchanged, even after upload.
        return localFileUrl;
    }

    @Override
    public String getOssUrl() {
        return fileUrl;
    }

    @Override
    public void setOssUrl(String fileUrl) {
        // Writes fileUrl, the same field getFileUrl reads; localFileUrl is left as it was.
        this.fileUrl = fileUrl;
    }
}
