/*
 * Holds one maintenance acceptance record: its id, notice and acceptance numbers, repair type,
 * status, release person, release time, remark, stake number and disease name and count, and lets
 * it cross Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor
 * share one fixed field order, and the CREATOR feeds each Parcel into that constructor. Nullable
 * Integer and Date fields are each written as a presence byte followed by the value only when
 * present, so a null costs one byte and is restored exactly.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 验收单实体类
 */
public class MaintenanceAcceptanceVo implements Parcelable {
    /**
     * 验收单主键
     */
    private String id;

    /**
     * 通报编号
     */
    private String noticeNo;

    /**
     * 通报验收编号
     */
    private String acceptanceNo;

    /**
     * 维修类型
     */
    private Integer type;

    /**
     * 验收状态
     */
    private Integer acceptanceStatus;

    /**
     * 验收发布人
     */
    private String acceptanceReleasePeople;

    /**
     * 验收发布人姓名
     */
    private String acceptanceReleasePeopleName;


    /**
     * 验收发布时间
     */
    private Date acceptanceReleaseDate;

    /**
     * 验收备注
     */
    private String acceptanceRemark;

    /**
     * 桩号
     */
    private String sectionNameCode;

    /**
     * 病害名称
     */
    private String diseaseName;

    /**
     * 病害数量
     */
    private String diseaseCount;

    /**
     * Empty constructor for building a record through setters; every field starts null.
     */
    public MaintenanceAcceptanceVo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field on one side only shifts every following read.
     */
    protected MaintenanceAcceptanceVo(Parcel in) {
        id = in.readString();
        noticeNo = in.readString();
        acceptanceNo = in.readString();
        // A 0 flag byte means the writer saw null and wrote no int, so no int is read; any other
        // byte means an int follows.
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        if (in.readByte() == 0) {
            acceptanceStatus = null;
        } else {
            acceptanceStatus = in.readInt();
        }
        acceptanceReleasePeople = in.readString();
        acceptanceReleasePeopleName = in.readString();
        if (in.readByte() == 0) {
            acceptanceReleaseDate = null;
        } else {
            // The long is epoch milliseconds from getTime, so the restored Date has the same
            // instant.
            acceptanceReleaseDate = new Date(in.readLong());
        }
        acceptanceRemark = in.readString();
        sectionNameCode = in.readString();
        diseaseName = in.readString();
        diseaseCount = in.readString();
    }

    /**
     * Each nullable field is preceded by a flag byte; for example type 3 is written as byte 1 then
     * int 3, while a null type is written as byte 0 alone.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(noticeNo);
        dest.writeString(acceptanceNo);
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        if (acceptanceStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Unboxes acceptanceStatus; this branch runs only when it is non-null, so writeInt
            // never receives null.
            dest.writeInt(acceptanceStatus);
        }
        dest.writeString(acceptanceReleasePeople);
        dest.writeString(acceptanceReleasePeopleName);
        if (acceptanceReleaseDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(acceptanceReleaseDate.getTime());
        }
        // The remaining strings use writeString, which encodes null on its own, so they need no
        // flag byte.
        dest.writeString(acceptanceRemark);
        dest.writeString(sectionNameCode);
        dest.writeString(diseaseName);
        dest.writeString(diseaseCount);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeNo() {
        return noticeNo;
    }

    public void setNoticeNo(String noticeNo) {
        this.noticeNo = noticeNo;
    }

    public String getAcceptanceNo() {
        return acceptanceNo;
    }

    public void setAcceptanceNo(String acceptanceNo) {
        this.acceptanceNo = acceptanceNo;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getAcceptanceStatus() {
        return acceptanceStatus;
    }

    public void setAcceptanceStatus(Integer acceptanceStatus) {
        this.acceptanceStatus = acceptanceStatus;
    }

    public String getAcceptanceReleasePeople() {
        return acceptanceReleasePeople;
    }

    public void setAcceptanceReleasePeople(String acceptanceReleasePeople) {
        this.acceptanceReleasePeople = acceptanceReleasePeople;
    }

    public String getAcceptanceReleasePeopleName() {
        return acceptanceReleasePeopleName;
    }

    public void setAcceptanceReleasePeopleName(String acceptanceReleasePeopleName) {
        this.acceptanceReleasePeopleName = acceptanceReleasePeopleName;
    }

    public Date getAcceptanceReleaseDate() {
        return acceptanceReleaseDate;
    }

    public void setAcceptanceReleaseDate(Date acceptanceReleaseDate) {
        this.acceptanceReleaseDate = acceptanceReleaseDate;
    }

    public String getAcceptanceRemark() {
        return acceptanceRemark;
    }

    public void setAcceptanceRemark(String acceptanceRemark) {
        this.acceptanceRemark = acceptanceRemark;
    }

    public String getSectionNameCode() {
        return sectionNameCode;
    }

    public void setSectionNameCode(String sectionNameCode) {
        this.sectionNameCode = sectionNameCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getDiseaseCount() {
        return diseaseCount;
    }

    public void setDiseaseCount(String diseaseCount) {
        this.diseaseCount = diseaseCount;
    }


    /**
     * Static accessor returning the same CREATOR instance declared below.
     */
    public static Creator<MaintenanceAcceptanceVo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android calls createFromParcel to rebuild a record and newArray to allocate typed arrays of
     * records.
     */
    public static final Creator<MaintenanceAcceptanceVo> CREATOR = new Creator<MaintenanceAcceptanceVo>() {
        @Override
        public MaintenanceAcceptanceVo createFromParcel(Parcel in) {
            return new MaintenanceAcceptanceVo(in);
        }

        @Override
        public MaintenanceAcceptanceVo[] newArray(int size) {
            return new MaintenanceAcceptanceVo[size];
        }
    };

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
