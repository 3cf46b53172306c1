/*
 * Describes one structure within a check task. It holds task, structure and project ids, name and
 * code, stake numbers, side, route and section, a disease record count, a check date, integer
 * status and type codes, and audit fields. Besides the constructor fields it has a task name, a
 * date list, a maintenance type name and four boolean flags, which only the setters fill. Several
 * fields have two accessor pairs over one field: Id and TaskStructId, StructureId and StructId,
 * DisCount and DiseaseRecordCount, CheckDate and ChkDate. A write through either pair shows
 * through both. isCityCheck derives a flag from bsType, and toString returns name.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public class CheckTaskStructurePo {

    private String taskStructId;
    private String taskId;
    private String structId;
    private String projectId;
    private Integer	profession;
    private String name;
    private String code;
    private String centerStakeNo;
    private String startStakeNo;
    private String endStakeNo;
    private String sideName;
    /**
     * This is a String, not a number, so any counting or comparing must parse it first.
     */
    private String	diseaseRecordCount;
    private String	chkDate;
    private String	routeId;
    private String	routeName;
    private String	sectionId;
    private String	sectionName;
    /**
     * These four codes are boxed Integers that stay null unless given, and isCityCheck reads only
     * bsType.
     */
    private Integer	checkStatus;
    private Integer	chkType;
    private Integer	special;
    private Integer	bsType;
    private String	createBy;
    private String	createUnitBy;
    private String	gmtCreate;
    private String	gmtUpdate;
    private String	tenantId;
    private String taskName;
    /**
     * taskName, dates, maintainTypeName and the four flags below are not constructor arguments.
     * They start as null or false and change only through setters.
     */
    private List<String> dates;//巡检日期
    private String maintainTypeName;//维修状态
    private boolean isChecked;//是否被选中

    private boolean isPicChecked;//是否图片
    private boolean isNoteChecked;//是否笔记

    /**
     * All four booleans are primitives, so they read false under either constructor until set.
     */
    private boolean isBridgeInfoChecked;//桥梁基本信息是否完善

    /**
     * Takes twenty-six arguments in declared field order, most of them Strings in long runs. Two
     * swapped arguments compile silently, for example startStakeNo and endStakeNo.
     */
    public CheckTaskStructurePo(String taskStructId, String taskId, String structId, String projectId, Integer profession, String name, String code, String centerStakeNo, String startStakeNo, String endStakeNo, String sideName, String diseaseRecordCount,String chkDate, String routeId, String routeName, String sectionId, String sectionName, Integer checkStatus, Integer chkType, Integer special, Integer bsType, String createBy, String createUnitBy, String gmtCreate, String gmtUpdate, String tenantId) {
        this.taskStructId = taskStructId;
        this.taskId = taskId;
        this.structId = structId;
        this.projectId = projectId;
        this.profession = profession;
        this.name = name;
        this.code = code;
        this.centerStakeNo = centerStakeNo;
        this.startStakeNo=startStakeNo;
        this.endStakeNo=endStakeNo;
        this.sideName = sideName;
        this.diseaseRecordCount = diseaseRecordCount;
        this.chkDate = chkDate;
        this.routeId = routeId;
        this.routeName = routeName;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.checkStatus = checkStatus;
        this.chkType = chkType;
        this.special = special;
        this.bsType = bsType;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.tenantId = tenantId;
    }

    public CheckTaskStructurePo() {
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isPicChecked() {
        return isPicChecked;
    }

    public void setPicChecked(boolean picChecked) {
        isPicChecked = picChecked;
    }

    public boolean isNoteChecked() {
        return isNoteChecked;
    }

    public void setNoteChecked(boolean noteChecked) {
        isNoteChecked = noteChecked;
    }

    public String getCenterStakeNo() {
        return centerStakeNo;
    }

    public void setCenterStakeNo(String centerStakeNo) {
        this.centerStakeNo = centerStakeNo;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The id exposed here is taskStructId, not structId. setId writes the same field as
     * setTaskStructId.
     */
    public String getId() {
        return taskStructId;
    }

    public void setId(String id) {
        this.taskStructId = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Second accessor pair over diseaseRecordCount; it behaves exactly like getDiseaseRecordCount.
     */
    public String getDisCount() {
        return diseaseRecordCount;
    }

    public void setDisCount(String diseaseRecordCount) {
        this.diseaseRecordCount = diseaseRecordCount;
    }

    /**
     * Second accessor pair over chkDate, with the same effect as getChkDate and setChkDate.
     */
    public String getCheckDate() {
        return chkDate;
    }

    public void setCheckDate(String chkDate) {
        this.chkDate = chkDate;
    }

    public String getDiseaseRecordCount() {
        return diseaseRecordCount;
    }

    public void setDiseaseRecordCount(String diseaseRecordCount) {
        this.diseaseRecordCount = diseaseRecordCount;
    }

    public String getChkDate() {
        return chkDate;
    }

    public void setChkDate(String chkDate) {
        this.chkDate = chkDate;
    }

    /**
     * Alias pair for structId; setStructureId("s1") makes getStructId return "s1".
     */
    public String getStructureId() {
        return structId;
    }

    public void setStructureId(String structureId) {
        this.structId = structureId;
    }

    public String getTaskStructId() {
        return taskStructId;
    }

    public void setTaskStructId(String taskStructId) {
        this.taskStructId = taskStructId;
    }

    public String getStructId() {
        return structId;
    }

    public void setStructId(String structId) {
        this.structId = structId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    @NonNull
    @Override
    public String toString() {
        // The result is name alone, so structures with the same name but different ids print the
        // same.
        return name;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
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

    public boolean isBridgeInfoChecked() {
        return isBridgeInfoChecked;
    }

    public void setBridgeInfoChecked(boolean bridgeInfoChecked) {
        isBridgeInfoChecked = bridgeInfoChecked;
    }

    public Integer getChkType() {
        return chkType;
    }

    public void setChkType(Integer chkType) {
        this.chkType = chkType;
    }

    public Integer getSpecial() {
        return special;
    }

    public void setSpecial(Integer special) {
        this.special = special;
    }

    public Integer getBsType() {
        return bsType;
    }

    public void setBsType(Integer bsType) {
        this.bsType = bsType;
    }

    public String getMaintainTypeName() {
        return maintainTypeName;
    }

    public void setMaintainTypeName(String maintainTypeName) {
        this.maintainTypeName = maintainTypeName;
    }

    public boolean isCityCheck() {
        // Compares boxed 2 against bsType with the null-safe Objects.equals. bsType 2 gives true,
        // while null or any other value gives false, never an exception.
        return (Objects.equals(Integer.valueOf(2),bsType));
    }

    public List<String> getDates() {
        // Returns the stored list itself, or null if setDates was never called.
        return dates;
    }

    public void setDates(List<String> dates) {
        // Stores the caller's list reference as given, so the caller's later changes to that list
        // show through getDates.
        this.dates = dates;
    }

    public String getStartStakeNo() {
        return startStakeNo;
    }

    public void setStartStakeNo(String startStakeNo) {
        this.startStakeNo = startStakeNo;
    }

    public String getEndStakeNo() {
        return endStakeNo;
    }

    public void setEndStakeNo(String endStakeNo) {
        this.endStakeNo = endStakeNo;
    }

    public String getSideName() {
        return sideName;
    }

    public void setSideName(String sideName) {
        this.sideName = sideName;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public Integer getProfession() {
        return profession;
    }

    public void setProfession(Integer profession) {
        this.profession = profession;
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
}
