/*
 * Describes one attachment file of a bridge evaluation and lets it pass between Android components
 * as a Parcelable and through upload code as an UploadOssAttachmentBean. The upload view reads
 * localFileUrl as the local source and fileUrl as the remote address. setOssUrl with a non-empty
 * address makes isOssUploaded report true. writeToParcel and the Parcel constructor encode and
 * decode the same twelve fields in the same order, and CREATOR hands the decoder to the platform.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_city_bridge.mvp.model.bean.UploadOssAttachmentBean;

import java.util.Date;

/**
 * 桥梁各类评估附件表
 */
public class RcCityBridgeEvaluationFilePo implements Parcelable, UploadOssAttachmentBean {
    private String id;
    private String taskStructId;
    private String evaluationId;
    private String fileName;
    private Integer fileUpload;
    private String fileUrl;
    /**
     * This is the device path returned by getOssLocalPath, and setOssUrl does not change it, so
     * the local path is kept after the remote URL is set.
     */
    private String localFileUrl;
    private Integer fileStatus;
    private Integer fileType;
    private Date gmtCreate;
    private Date gmtUpdate;
    private Integer isDeleted;

    public RcCityBridgeEvaluationFilePo(String id, String taskStructId, String evaluationId, String fileName, Integer fileUpload, String fileUrl, String localFileUrl, Integer fileStatus, Integer fileType, Date gmtCreate, Date gmtUpdate, Integer isDeleted) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.evaluationId = evaluationId;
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

    public RcCityBridgeEvaluationFilePo() {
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

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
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

    public Integer getFileUpload() {
        return fileUpload;
    }

    public void setFileUpload(Integer fileUpload) {
        this.fileUpload = fileUpload;
    }

    @Override
    public boolean isOssUploaded() {
        // Uploaded means either a remote URL is present or fileUpload equals 1. The null check
        // comes first because comparing a null Integer with 1 would unbox and throw. Example: an
        // empty fileUrl with fileUpload 1 gives true, while an empty fileUrl with fileUpload 0 or
        // null gives false.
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
        // Only fileUrl changes and fileUpload keeps its old value, so isOssUploaded turns true
        // through the URL check alone.
        this.fileUrl = url;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back position by
        // position. Adding, removing or reordering a field here needs the same change there, or
        // every later value is read into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.taskStructId);
        dest.writeString(this.evaluationId);
        dest.writeString(this.fileName);
        // writeValue is used for the Integer fields because it records null and readValue restores
        // it, which writeInt could not do.
        dest.writeValue(this.fileUpload);
        dest.writeString(this.fileUrl);
        dest.writeString(this.localFileUrl);
        dest.writeValue(this.fileStatus);
        dest.writeValue(this.fileType);
        // A Date is written as its millisecond time, with -1 standing for null, and the reader
        // turns -1 back into null.
        dest.writeLong(this.gmtCreate != null ? this.gmtCreate.getTime() : -1);
        dest.writeLong(this.gmtUpdate != null ? this.gmtUpdate.getTime() : -1);
        dest.writeValue(this.isDeleted);
    }

    protected RcCityBridgeEvaluationFilePo(Parcel in) {
        this.id = in.readString();
        this.taskStructId = in.readString();
        this.evaluationId = in.readString();
        this.fileName = in.readString();
        // readValue returns Object, so the cast restores the Integer, or null if null was written.
        this.fileUpload = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fileUrl = in.readString();
        this.localFileUrl = in.readString();
        this.fileStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fileType = (Integer) in.readValue(Integer.class.getClassLoader());
        long tmpGmtCreate = in.readLong();
        this.gmtCreate = tmpGmtCreate == -1 ? null : new Date(tmpGmtCreate);
        long tmpGmtUpdate = in.readLong();
        this.gmtUpdate = tmpGmtUpdate == -1 ? null : new Date(tmpGmtUpdate);
        this.isDeleted = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances, including
     * elements of typed lists such as the one RcCityBridgeEvaluationPo writes.
     */
    public static final Creator<RcCityBridgeEvaluationFilePo> CREATOR = new Creator<RcCityBridgeEvaluationFilePo>() {
        @Override
        public RcCityBridgeEvaluationFilePo createFromParcel(Parcel source) {
            return new RcCityBridgeEvaluationFilePo(source);
        }

        @Override
        public RcCityBridgeEvaluationFilePo[] newArray(int size) {
            return new RcCityBridgeEvaluationFilePo[size];
        }
    };
}
