/*
 * Plain holder for one media row of a disease record, linked through recordDiseaseId and checkId.
 * It also carries a UI selection flag. Through SlopeAttachmentCommon it exposes its on-device
 * path, so code written against that interface can handle it alongside other attachment types.
 */
package com.calmemex.module_slope.app.po;

import com.calmemex.module_slope.app.SlopeAttachmentCommon;
import java.util.Date;

/**
 * Photo or other media of a disease record. linkUrl is the file on this device; url is the server
 * key it got on upload.
 */
public class RecordFile implements SlopeAttachmentCommon {
    private String checkFileId;
    private String recordDiseaseId;
    private String checkId;
    private String fileName;
    /**
     * Boxed Integer, so it may be null. Check for null before unboxing.
     */
    private Integer fileType;
    private String linkUrl;
    private String url;
    /**
     * Mutable Date, returned and stored by reference without copying.
     */
    private Date gmtCreate;
    /**
     * Not set by either constructor, so it starts false and changes only through setCheck.
     */
    private boolean check;

    /**
     * Takes every column except check. The five leading Strings sit next to each other, so
     * swapping two of them still compiles.
     */
    public RecordFile(String checkFileId, String recordDiseaseId, String checkId, String fileName, Integer fileType, String linkUrl, String url, Date gmtCreate) {
        this.checkFileId = checkFileId;
        this.recordDiseaseId = recordDiseaseId;
        this.checkId = checkId;
        this.fileName = fileName;
        this.fileType = fileType;
        this.linkUrl = linkUrl;
        this.url = url;
        this.gmtCreate = gmtCreate;
    }

    public RecordFile() {
    }

    public String getCheckFileId() {
        return checkFileId;
    }

    public void setCheckFileId(String checkFileId) {
        this.checkFileId = checkFileId;
    }

    public String getRecordDiseaseId() {
        return recordDiseaseId;
    }

    public void setRecordDiseaseId(String recordDiseaseId) {
        this.recordDiseaseId = recordDiseaseId;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns linkUrl, the on-device copy, never url. Anything that uses the interface therefore
     * gets the local file even after upload, and gets null if linkUrl was never set.
     */
    @Override
    public String getLocalPath() {
        return linkUrl;
    }
}
