/*
 * Plain data holder for one slope photo record that also satisfies SlopeAttachmentCommon, so code
 * working through that interface can reach the photo's file on the device. Apart from getLocalPath
 * it only stores and returns values.
 */
package com.calmemex.module_slope.app.po;

import com.calmemex.module_slope.app.SlopeAttachmentCommon;
import java.util.Date;

/**
 * Photo of a slope; type "1" is a front photo, "2" a facade photo. localUrl is the file on this
 * device; url is the server key it got on upload.
 */
public class SlopeFile implements SlopeAttachmentCommon {
    private String fileId;
    private String slopeId;
    private String type;
    private String fileName;
    private String localUrl;
    private String url;
    /**
     * Boxed and stored as given; this class does not change it when url is set.
     */
    private Integer uploadStatus;
    /**
     * The Date is kept by reference in the constructor and setter and returned by reference from
     * the getter, so changing it outside also changes this record.
     */
    private Date gmtCreate;

    public SlopeFile(String fileId, String slopeId, String type, String fileName, String localUrl, String url, Integer uploadStatus, Date gmtCreate) {
        this.fileId = fileId;
        this.slopeId = slopeId;
        this.type = type;
        this.fileName = fileName;
        this.localUrl = localUrl;
        this.url = url;
        this.uploadStatus = uploadStatus;
        this.gmtCreate = gmtCreate;
    }

    public SlopeFile() {
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getSlopeId() {
        return slopeId;
    }

    public void setSlopeId(String slopeId) {
        this.slopeId = slopeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(Integer uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Returns localUrl, not url, so callers using the interface get the on-device file even after
     * upload; it is null until localUrl is set.
     */
    @Override
    public String getLocalPath() {
        return localUrl;
    }
}
