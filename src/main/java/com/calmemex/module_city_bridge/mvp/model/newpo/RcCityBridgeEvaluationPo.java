/*
 * Holds one bridge evaluation entry with its attachment records and media files, and carries all
 * of it across Android components as a Parcelable. The fourteen-argument constructor sets the
 * fields from id through trackingId. createByName, filePos, mediaBaseFiles and check are filled
 * only through setters or by unparceling. writeToParcel and the Parcel constructor encode and
 * decode all eighteen fields in the same order, and each attachment is nested through its own
 * Parcelable code.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;

import java.util.Date;
import java.util.List;

/**
 * 桥梁各类评估表
 */
public class RcCityBridgeEvaluationPo implements Parcelable {
    private String id;
    private String taskStructId;
    private String bridgeId;
    private String evaluationId;
    private String evaluationContent;
    private String evaluationDesc;
    private Integer qualified;
    private String remark;
    private Integer sort;
    private Date gmtCreate;
    private Date gmtUpdate;
    private Integer isDeleted;
    private String createBy;
    private String trackingId;
    /**
     * This is not a constructor argument, so it stays null until setCreateByName is called or a
     * Parcel supplies it.
     */
    private String createByName;

    /**
     * These are the attachment records for this evaluation; they are written and read as a typed
     * list, so each element goes through RcCityBridgeEvaluationFilePo's own Parcel code.
     */
    private List<RcCityBridgeEvaluationFilePo> filePos;
    /**
     * Media files kept alongside filePos; MediaBaseFile must itself be Parcelable with a CREATOR,
     * because the Parcel constructor reads the list through MediaBaseFile.CREATOR.
     */
    private List<MediaBaseFile> mediaBaseFiles;
    /**
     * This is a primitive boolean, so it defaults to false, is never null, and travels in the
     * Parcel as one byte.
     */
    private boolean check;

    /**
     * Arguments follow field order up to trackingId, and most are Strings, so a swapped argument
     * compiles unnoticed. createByName, filePos, mediaBaseFiles and check are left at null or
     * false.
     */
    public RcCityBridgeEvaluationPo(String id, String taskStructId, String bridgeId, String evaluationId, String evaluationContent, String evaluationDesc, Integer qualified, String remark, Integer sort, Date gmtCreate, Date gmtUpdate, Integer isDeleted, String createBy, String trackingId) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.bridgeId = bridgeId;
        this.evaluationId = evaluationId;
        this.evaluationContent = evaluationContent;
        this.evaluationDesc = evaluationDesc;
        this.qualified = qualified;
        this.remark = remark;
        this.sort = sort;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.isDeleted = isDeleted;
        this.createBy = createBy;
        this.trackingId = trackingId;
    }

    public RcCityBridgeEvaluationPo() {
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

    public String getBridgeId() {
        return bridgeId;
    }

    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public void setEvaluationContent(String evaluationContent) {
        this.evaluationContent = evaluationContent;
    }

    public String getEvaluationDesc() {
        return evaluationDesc;
    }

    public void setEvaluationDesc(String evaluationDesc) {
        this.evaluationDesc = evaluationDesc;
    }

    public Integer getQualified() {
        return qualified;
    }

    public void setQualified(Integer qualified) {
        this.qualified = qualified;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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

    public List<RcCityBridgeEvaluationFilePo> getFilePos() {
        return filePos;
    }

    public void setFilePos(List<RcCityBridgeEvaluationFilePo> filePos) {
        this.filePos = filePos;
    }

    public List<MediaBaseFile> getMediaBaseFiles() {
        return mediaBaseFiles;
    }

    public void setMediaBaseFiles(List<MediaBaseFile> mediaBaseFiles) {
        this.mediaBaseFiles = mediaBaseFiles;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field,
        // with remark between qualified and sort. A mismatch shifts every following value into the
        // wrong field.
        dest.writeString(this.id);
        dest.writeString(this.taskStructId);
        dest.writeString(this.bridgeId);
        dest.writeString(this.evaluationId);
        dest.writeString(this.evaluationContent);
        dest.writeString(this.evaluationDesc);
        dest.writeValue(this.qualified);
        dest.writeString(this.remark);
        dest.writeValue(this.sort);
        // Null dates travel as -1 and come back as null.
        dest.writeLong(this.gmtCreate != null ? this.gmtCreate.getTime() : -1);
        dest.writeLong(this.gmtUpdate != null ? this.gmtUpdate.getTime() : -1);
        dest.writeValue(this.isDeleted);
        dest.writeString(this.createBy);
        dest.writeString(this.trackingId);
        dest.writeString(this.createByName);
        // writeTypedList records a null list with a marker that createTypedArrayList turns back
        // into null, so a null filePos or mediaBaseFiles stays null. A non-null list returns as a
        // new ArrayList holding new element instances.
        dest.writeTypedList(this.filePos);
        dest.writeTypedList(this.mediaBaseFiles);
        // true is written as 1 and false as 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    protected RcCityBridgeEvaluationPo(Parcel in) {
        this.id = in.readString();
        this.taskStructId = in.readString();
        this.bridgeId = in.readString();
        this.evaluationId = in.readString();
        this.evaluationContent = in.readString();
        this.evaluationDesc = in.readString();
        this.qualified = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remark = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        long tmpGmtCreate = in.readLong();
        this.gmtCreate = tmpGmtCreate == -1 ? null : new Date(tmpGmtCreate);
        long tmpGmtUpdate = in.readLong();
        this.gmtUpdate = tmpGmtUpdate == -1 ? null : new Date(tmpGmtUpdate);
        this.isDeleted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createBy = in.readString();
        this.trackingId = in.readString();
        this.createByName = in.readString();
        // Each element is rebuilt through the given CREATOR, so the element type written must
        // match the CREATOR read for that slot.
        this.filePos = in.createTypedArrayList(RcCityBridgeEvaluationFilePo.CREATOR);
        this.mediaBaseFiles = in.createTypedArrayList(MediaBaseFile.CREATOR);
        this.check = in.readByte() != 0;
    }

    /**
     * Parcelable requires this exact name: Android calls it to rebuild evaluations, and newArray
     * supplies arrays for bulk reads.
     */
    public static final Creator<RcCityBridgeEvaluationPo> CREATOR = new Creator<RcCityBridgeEvaluationPo>() {
        @Override
        public RcCityBridgeEvaluationPo createFromParcel(Parcel source) {
            return new RcCityBridgeEvaluationPo(source);
        }

        @Override
        public RcCityBridgeEvaluationPo[] newArray(int size) {
            return new RcCityBridgeEvaluationPo[size];
        }
    };
}
