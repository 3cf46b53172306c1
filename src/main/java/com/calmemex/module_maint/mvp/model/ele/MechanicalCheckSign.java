/*
 * Mutable record of one check sign-in with fifteen fields, filled through the full constructor,
 * through setters after the empty constructor, or from an Android Parcel. The Parcelable part lets
 * the record be handed between Android components: writeToParcel writes every field and the parcel
 * constructor reads them back in the same order, so both must change together. Boxed numeric
 * fields go through writeValue and readValue, so a null survives the round trip; strings go
 * through writeString and readString, which also carry null. Times and dates stay as strings and
 * are never parsed here.
 */
package com.calmemex.module_maint.mvp.model.ele;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sign-in of a tunnel electromechanical check (日常/经常/清洁) for one day (groupByDate).
 */
public class MechanicalCheckSign implements Parcelable {

    /**
     * Boxed Long, null until assigned; the parcel keeps that null.
     */
    private Long id;
    private String structId;
    private String structType;
    private String checkType;
    /**
     * Boxed Integer, so an unset task type stays null rather than becoming 0.
     */
    private Integer taskType;
    private String groupByDate;
    private String startTime;
    private String endTime;
    private String weather;
    private String remark;
    private String createBy;
    private String createUnitBy;
    private String gmtCreate;
    private String gmtUpdate;
    private String tenantId;

    /**
     * Takes all fifteen values in field declaration order; many adjacent arguments are Strings, so
     * a swapped pair compiles without warning.
     */
    public MechanicalCheckSign(Long id, String structId, String structType, String checkType, Integer taskType, String groupByDate, String startTime, String endTime, String weather, String remark, String createBy, String createUnitBy, String gmtCreate, String gmtUpdate, String tenantId) {
        this.id = id;
        this.structId = structId;
        this.structType = structType;
        this.checkType = checkType;
        this.taskType = taskType;
        this.groupByDate = groupByDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.weather = weather;
        this.remark = remark;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.tenantId = tenantId;
    }

    /**
     * Leaves every field null, for setter-based filling.
     */
    public MechanicalCheckSign() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStructId() {
        return structId;
    }

    public void setStructId(String structId) {
        this.structId = structId;
    }

    public String getStructType() {
        return structType;
    }

    public void setStructType(String structType) {
        this.structType = structType;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getGroupByDate() {
        return groupByDate;
    }

    public void setGroupByDate(String groupByDate) {
        this.groupByDate = groupByDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Reads the fifteen fields in exactly the order writeToParcel writes them; a mismatch either
     * shifts values into the wrong fields or makes a read of the wrong kind fail.
     */
    protected MechanicalCheckSign(Parcel in) {
        // readValue returns the boxed Long, or null, as writeValue stored it; the class loader
        // argument is what Parcel uses to resolve the value's class.
        id = (Long) in.readValue(Long.class.getClassLoader());
        structId = in.readString();
        structType = in.readString();
        checkType = in.readString();
        taskType = (Integer) in.readValue(Integer.class.getClassLoader());
        groupByDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        weather = in.readString();
        remark = in.readString();
        createBy = in.readString();
        createUnitBy = in.readString();
        gmtCreate = in.readString();
        gmtUpdate = in.readString();
        tenantId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type and accepts null, which writeLong could not.
        dest.writeValue(id);
        dest.writeString(structId);
        dest.writeString(structType);
        dest.writeString(checkType);
        dest.writeValue(taskType);
        dest.writeString(groupByDate);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(weather);
        dest.writeString(remark);
        dest.writeString(createBy);
        dest.writeString(createUnitBy);
        dest.writeString(gmtCreate);
        dest.writeString(gmtUpdate);
        dest.writeString(tenantId);
    }

    /**
     * Zero, since the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances; newArray
     * supplies typed arrays when arrays of signs are parceled.
     */
    public static final Creator<MechanicalCheckSign> CREATOR = new Creator<MechanicalCheckSign>() {
        @Override
        public MechanicalCheckSign createFromParcel(Parcel in) {
            return new MechanicalCheckSign(in);
        }

        @Override
        public MechanicalCheckSign[] newArray(int size) {
            return new MechanicalCheckSign[size];
        }
    };
}
