/*
 * Carries one detail row of a mechanical inspection record: identifiers and audit dates, the check
 * and upkeep results, references to frequency, check content, equipment type, facility and check
 * item, and an int waitUpload value. The sixteen-argument constructor fills only these stored
 * columns. The linked structure, check content, equipment type and parent equipment type objects,
 * plus the checked flag, are attached afterwards through setters. hasException reads the two
 * result fields to decide whether the row counts as abnormal.
 */
package com.calmemex.module_maint.mvp.model.po;

import java.util.Date;
import java.util.Objects;

public class MechanicalInspectionRecordDetailsPo {
    private Long id;
    private Date gmtCreate;
    private Date gmtUpdate;
    private String deletes;
    private String tenantId;
    private Long inspectionId;
    private String frequencyId;
    private String checkContentId;
    private String content;
    private Integer upkeepResult;
    private String equipmentTypeId;
    private Integer checkResult;
    private String facilityId;
    private String facilityType;
    private String checkItemId;
    /**
     * Primitive int, so it is 0 rather than null when the no-argument constructor is used or it is
     * never set.
     */
    private int waitUpload;

    /**
     * These four object fields are not constructor parameters and neither is checked. The objects
     * stay null and checked stays false until a setter assigns them, so callers must check for
     * null before use.
     */
    private EleStruct structure;
    private EleCheckContent checkContent;
    private EleEquipmentTypeTree equipmentType;
    private EleEquipmentTypeTree superEquipmentType;
    private boolean checked;

    /**
     * Assigns each argument straight to its field with no validation or null checks. The Date
     * arguments are stored by reference, so later changes to those Date objects show through the
     * getters.
     */
    public MechanicalInspectionRecordDetailsPo(Long id, Date gmtCreate, Date gmtUpdate, String deletes, String tenantId,
                                               Long inspectionId, String frequencyId, String checkContentId, String content,
                                               Integer upkeepResult, String equipmentTypeId, Integer checkResult,
                                               String facilityId, String facilityType, String checkItemId, int waitUpload) {
        this.id = id;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.deletes = deletes;
        this.tenantId = tenantId;
        this.inspectionId = inspectionId;
        this.frequencyId = frequencyId;
        this.checkContentId = checkContentId;
        this.content = content;
        this.upkeepResult = upkeepResult;
        this.equipmentTypeId = equipmentTypeId;
        this.checkResult = checkResult;
        this.facilityId = facilityId;
        this.facilityType = facilityType;
        this.checkItemId = checkItemId;
        this.waitUpload = waitUpload;
    }

    /**
     * Leaves every reference field null and waitUpload at 0; callers using this constructor must
     * populate fields through setters.
     */
    public MechanicalInspectionRecordDetailsPo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getDeletes() {
        return deletes;
    }

    public void setDeletes(String deletes) {
        this.deletes = deletes;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Long inspectionId) {
        this.inspectionId = inspectionId;
    }


    public String getCheckContentId() {
        return checkContentId;
    }

    public void setCheckContentId(String checkContentId) {
        this.checkContentId = checkContentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getUpkeepResult() {
        return upkeepResult;
    }

    public void setUpkeepResult(Integer upkeepResult) {
        this.upkeepResult = upkeepResult;
    }

    public Integer getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public int getWaitUpload() {
        return waitUpload;
    }

    public void setWaitUpload(int waitUpload) {
        this.waitUpload = waitUpload;
    }

    public EleStruct getStructure() {
        return structure;
    }

    public void setStructure(EleStruct structure) {
        this.structure = structure;
    }

    public EleCheckContent getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(EleCheckContent checkContent) {
        this.checkContent = checkContent;
    }

    public EleEquipmentTypeTree getEquipmentType() {
        return equipmentType;
    }

    public void setEquipmentType(EleEquipmentTypeTree equipmentType) {
        this.equipmentType = equipmentType;
    }

    public EleEquipmentTypeTree getSuperEquipmentType() {
        return superEquipmentType;
    }

    public void setSuperEquipmentType(EleEquipmentTypeTree superEquipmentType) {
        this.superEquipmentType = superEquipmentType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Null results are replaced by neutral values, 0 for checkResult and 1 for upkeepResult, so a
     * row with neither result set is not an exception. Any other value in either field gives true.
     * For example, checkResult 2 with upkeepResult null is true through the first test,
     * checkResult null with upkeepResult 0 is true through the second, and 0 with 1 gives false.
     */
    public boolean hasException() {
        Integer checkResult = getCheckResult() != null ? getCheckResult() : 0;
        Integer upkeepResult = getUpkeepResult() != null ? getUpkeepResult() : 1;
        // Objects.equals compares the boxed Integer values with equals, so the test is by value
        // and not by reference.
        return !Objects.equals(checkResult, 0) || !Objects.equals(upkeepResult, 1);
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    public String getEquipmentTypeId() {
        return equipmentTypeId;
    }

    public void setEquipmentTypeId(String equipmentTypeId) {
        this.equipmentTypeId = equipmentTypeId;
    }

    public String getFacilityType() {
        return facilityType;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }
}
