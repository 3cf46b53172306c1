/*
 * Holds one plan monthly report as 26 String fields and carries it between Android components as a
 * Parcelable. The Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them. CREATOR is the entry point Android uses to rebuild an instance from a parcel. The
 * getters and setters only read and assign, with no checks or conversion. toString returns name,
 * so the record shows as its name wherever it is turned into text.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 计划月报
 */
public class PlanMonthly implements Parcelable {

    /**
     * Every field, including the flags, codes and timestamps, is a String, so no parsing, range
     * check or default other than null applies here. A null value survives a parcel round trip as
     * null, because writeString and readString preserve it.
     */
    private String id;
    private String name;
    private String planCode;
    private String contractCode;
    private String monthly;
    private String version;
    /**
     * gmtCreate and gmtUpdate are kept as raw text; this class does no date parsing or formatting
     * on them.
     */
    private String gmtCreate;
    private String gmtUpdate;
    private String isDeleted;
    private String tenantId;
    private String createUnitBy;
    private String createBy;
    private String projectId;
    private String supervisingUnitId;
    private String roadworkUnitId;
    private String remark;
    /**
     * status and statusDes are stored independently; nothing here derives one from the other or
     * keeps them in step.
     */
    private String status;
    private String statusDes;
    private String projectName;
    private String sectionId;
    private String sectionName;
    private String createUnitByName;
    private String createByName;
    /**
     * reportFlag and editFlag are plain strings as well, not booleans, so callers must compare
     * their text.
     */
    private String reportFlag;
    private String editFlag;
    private String reportUser;

    /**
     * Reads the 26 strings by position, because a Parcel carries no field names. This order must
     * match writeToParcel exactly: adding a field means adding it at the same position in both
     * methods, or every later field is read into the wrong slot. Because this is the only
     * constructor and it is protected, code outside this package that is not a subclass cannot
     * create an instance with new.
     */
    protected PlanMonthly(Parcel in) {
        id = in.readString();
        name = in.readString();
        planCode = in.readString();
        contractCode = in.readString();
        monthly = in.readString();
        version = in.readString();
        gmtCreate = in.readString();
        gmtUpdate = in.readString();
        isDeleted = in.readString();
        tenantId = in.readString();
        createUnitBy = in.readString();
        createBy = in.readString();
        projectId = in.readString();
        supervisingUnitId = in.readString();
        roadworkUnitId = in.readString();
        remark = in.readString();
        status = in.readString();
        statusDes = in.readString();
        projectName = in.readString();
        sectionId = in.readString();
        sectionName = in.readString();
        createUnitByName = in.readString();
        createByName = in.readString();
        reportFlag = in.readString();
        editFlag = in.readString();
        reportUser = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(planCode);
        dest.writeString(contractCode);
        dest.writeString(monthly);
        dest.writeString(version);
        dest.writeString(gmtCreate);
        dest.writeString(gmtUpdate);
        dest.writeString(isDeleted);
        dest.writeString(tenantId);
        dest.writeString(createUnitBy);
        dest.writeString(createBy);
        dest.writeString(projectId);
        dest.writeString(supervisingUnitId);
        dest.writeString(roadworkUnitId);
        dest.writeString(remark);
        dest.writeString(status);
        dest.writeString(statusDes);
        dest.writeString(projectName);
        dest.writeString(sectionId);
        dest.writeString(sectionName);
        dest.writeString(createUnitByName);
        dest.writeString(createByName);
        dest.writeString(reportFlag);
        dest.writeString(editFlag);
        dest.writeString(reportUser);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
        // does not apply.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a PlanMonthly, and it delegates to the protected
     * constructor. newArray allocates a typed array of the given size whose slots start as null.
     */
    public static final Creator<PlanMonthly> CREATOR = new Creator<PlanMonthly>() {
        @Override
        public PlanMonthly createFromParcel(Parcel in) {
            return new PlanMonthly(in);
        }

        @Override
        public PlanMonthly[] newArray(int size) {
            return new PlanMonthly[size];
        }
    };

    /**
     * The accessors below only read and assign. Changing a field after the object has been
     * parcelled does not affect a copy already rebuilt from that parcel.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getMonthly() {
        return monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getSupervisingUnitId() {
        return supervisingUnitId;
    }

    public void setSupervisingUnitId(String supervisingUnitId) {
        this.supervisingUnitId = supervisingUnitId;
    }

    public String getRoadworkUnitId() {
        return roadworkUnitId;
    }

    public void setRoadworkUnitId(String roadworkUnitId) {
        this.roadworkUnitId = roadworkUnitId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getCreateUnitByName() {
        return createUnitByName;
    }

    public void setCreateUnitByName(String createUnitByName) {
        this.createUnitByName = createUnitByName;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getReportFlag() {
        return reportFlag;
    }

    public void setReportFlag(String reportFlag) {
        this.reportFlag = reportFlag;
    }

    public String getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(String editFlag) {
        this.editFlag = editFlag;
    }

    public String getReportUser() {
        return reportUser;
    }

    public void setReportUser(String reportUser) {
        this.reportUser = reportUser;
    }

    @Override
    public String toString() {
        // A record whose name was never set returns null here rather than any fallback text.
        return name;
    }
}
