/*
 * Plain holder for one media record tied to an entry through collectionId. The full constructor
 * sets every field, and the no-argument one leaves them all null for setter-based filling.
 */
package com.calmemex.module_slope.app.po;

import java.util.Date;

/**
 * Media attached to a notepad entry (SlopeMarkInfo); collectionId is the entry's id and fileType
 * follows MeanValueConsts.MEDIA_TYPE_*.
 */
public class MediaFile {
    private String fileId;
    private String collectionId;
    private String fileName;
    /**
     * Boxed Integer, so it may be null. Compare it with equals, or check for null before unboxing.
     */
    private Integer fileType;
    private String linkUrl;
    /**
     * java.util.Date is mutable, and the getter returns the held object, so changing the returned
     * Date changes this record.
     */
    private Date createTime;

    /**
     * Stores the given Date reference as it is. Later changes to the caller's Date change this
     * record too.
     */
    public MediaFile(String fileId, String collectionId, String fileName, Integer fileType, String linkUrl, Date createTime) {
        this.fileId = fileId;
        this.collectionId = collectionId;
        this.fileName = fileName;
        this.fileType = fileType;
        this.linkUrl = linkUrl;
        this.createTime = createTime;
    }

    public MediaFile() {
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
