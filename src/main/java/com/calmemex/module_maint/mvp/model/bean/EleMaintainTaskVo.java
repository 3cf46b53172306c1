/*
 * Holds one equipment upkeep task, with its device, location, issuer, status, linked fault ids and
 * fault records, and the project and construction unit ids, and lets it pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the fields in one
 * fixed order, and the CREATOR hands each Parcel to that constructor. Boxed integers go through
 * writeValue, the date as epoch milliseconds, and both lists as length-prefixed lists.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;

import java.util.Date;
import java.util.List;

/**
 *
 * description equipment upkeep task bean
 */
public class EleMaintainTaskVo implements Parcelable {
    private String id;
    /**
     * Device name
     */
    private String equipmentName;

    /**
     * Location
     */
    private String equipmentPosition;

    /**
     * Processing type 1. Regular maintenance
     */
    private Integer handleType;

    /**
     * Serial number
     */
    private String no;

    /**
     * Release date
     */
    private Date releaseDate;

    /**
     * Issuer name
     */
    private String releasePersonName;

    /**
     * Maintenance content
     */
    private String remark;

    /**
     * Status 0 Save 1 Submit
     */
    private Integer status;

    private String statusName;

    /**
     * Ids of linked fault records, parcelled as a string list; it is set separately from faultList
     * and nothing here keeps the two in step.
     */
    private List<String> faultId;

    /**
     * Full fault records, parcelled through MechanicalFaultRecord.CREATOR, so that type must
     * itself be Parcelable.
     */
    private List<MechanicalFaultRecord> faultList;

    private String constructionUnitId;

    private String projectId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentPosition() {
        return equipmentPosition;
    }

    public void setEquipmentPosition(String equipmentPosition) {
        this.equipmentPosition = equipmentPosition;
    }

    public Integer getHandleType() {
        return handleType;
    }

    public void setHandleType(Integer handleType) {
        this.handleType = handleType;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(Date releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getReleasePersonName() {
        return releasePersonName;
    }

    public void setReleasePersonName(String releasePersonName) {
        this.releasePersonName = releasePersonName;
    }

    public List<MechanicalFaultRecord> getFaultList() {
        return faultList;
    }

    public void setFaultList(List<MechanicalFaultRecord> faultList) {
        this.faultList = faultList;
    }

    public String getConstructionUnitId() {
        return constructionUnitId;
    }

    public void setConstructionUnitId(String constructionUnitId) {
        this.constructionUnitId = constructionUnitId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public List<String> getFaultId() {
        return faultId;
    }

    public void setFaultId(List<String> faultId) {
        this.faultId = faultId;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format: the Parcel constructor must read the same fields in the
     * same order, or every later value is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.equipmentName);
        dest.writeString(this.equipmentPosition);
        // writeValue records a type tag, so a null Integer survives and is read back as null.
        dest.writeValue(this.handleType);
        dest.writeString(this.no);
        // A null date is written as -1; the constructor turns -1 back into null and any other
        // value into a Date with those milliseconds.
        dest.writeLong(this.releaseDate != null ? this.releaseDate.getTime() : -1);
        dest.writeString(this.releasePersonName);
        dest.writeString(this.remark);
        dest.writeValue(this.status);
        dest.writeString(this.statusName);
        dest.writeStringList(this.faultId);
        // Null lists are written with length -1 and come back as null from the matching create
        // calls.
        dest.writeTypedList(this.faultList);
        dest.writeString(this.constructionUnitId);
        dest.writeString(this.projectId);
    }

    /**
     * Empty constructor for building a task field by field; every field starts null.
     */
    public EleMaintainTaskVo() {
    }

    /**
     * Rebuilds a task from a Parcel produced by writeToParcel, reading each field in its written
     * order.
     */
    protected EleMaintainTaskVo(Parcel in) {
        this.id = in.readString();
        this.equipmentName = in.readString();
        this.equipmentPosition = in.readString();
        // readValue returns Object; the cast holds because this position was written by writeValue
        // with an Integer or null.
        this.handleType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.no = in.readString();
        long tmpReleaseDate = in.readLong();
        this.releaseDate = tmpReleaseDate == -1 ? null : new Date(tmpReleaseDate);
        this.releasePersonName = in.readString();
        this.remark = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusName = in.readString();
        this.faultId = in.createStringArrayList();
        this.faultList = in.createTypedArrayList(MechanicalFaultRecord.CREATOR);
        this.constructionUnitId = in.readString();
        this.projectId = in.readString();
    }

    /**
     * Android uses this to rebuild tasks from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<EleMaintainTaskVo> CREATOR = new Creator<EleMaintainTaskVo>() {
        @Override
        public EleMaintainTaskVo createFromParcel(Parcel source) {
            return new EleMaintainTaskVo(source);
        }

        @Override
        public EleMaintainTaskVo[] newArray(int size) {
            return new EleMaintainTaskVo[size];
        }
    };
}
