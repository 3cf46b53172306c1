/*
 * Holds one carbonation depth measurement for a bridge member: task, bridge, part and member
 * identifiers, a position attribute id and surface id, the protective layer thickness, a text
 * result and remark, check and audit dates, a version and a tenant id. The 21-argument constructor
 * fills these fields in declaration order but never sets spBridgeCarbonizationDepthResult; only
 * its setter does. No method computes anything, so result and the attached result object are
 * independent, and changing one does not update the other.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

import java.util.Date;

/**
 * Special check: carbonation depth (碳化深度) measured with a concrete strength record; it shares that
 * record's id. spBridgeCarbonizationDepthResult is filled for display (not stored).
 */
public class SpBridgeCarbonizationDepth {

    private String id;
    private String taskStructId;
    private String bridgeId;
    private String partName;
    private String partCode;
    private String memberCode;
    private String memberName;
    private String memberId;
    /**
     * positionAttributeId and surfaceId hold ids only; no matching names are kept here, unlike
     * partName and memberName, which sit beside their codes.
     */
    private String positionAttributeId;
    private String surfaceId;
    /**
     * An Integer, so a fractional thickness such as 12.5 cannot be stored and must be converted
     * before it reaches the setter; a null stays null.
     */
    private Integer protectiveLayerThickness;
    /**
     * Free text; nothing here parses it or checks it against protectiveLayerThickness.
     */
    private String result;
    private String remark;
    /**
     * The three java.util.Date fields are mutable and kept by reference: the constructor and
     * setters store the caller's instance, and the getters return it, so calling setTime on a
     * returned date changes this record.
     */
    private Date checkDate;
    private Date gmtCreate;
    private Date gmtUpdate;
    private String createBy;
    private String updateBy;
    /**
     * An Integer here, while DisTypePo and RCDisRecordPo hold isDeleted as Byte, so copying the
     * value between them needs an explicit conversion.
     */
    private Integer isDeleted;
    /**
     * Carried as data only; no method here increments or compares it.
     */
    private Integer version;
    private String tenantId;
    /**
     * Neither constructor sets it, so it is null until setSpBridgeCarbonizationDepthResult runs;
     * check for null before reading from it.
     */
    private SpBridgeCarbonizationDepthResult spBridgeCarbonizationDepthResult;

    public SpBridgeCarbonizationDepth(String id, String taskStructId, String bridgeId, String partName, String partCode, String memberCode, String memberName, String memberId, String positionAttributeId, String surfaceId, Integer protectiveLayerThickness, String result, String remark, Date checkDate, Date gmtCreate, Date gmtUpdate, String createBy, String updateBy, Integer isDeleted, Integer version, String tenantId) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.bridgeId = bridgeId;
        this.partName = partName;
        this.partCode = partCode;
        this.memberCode = memberCode;
        this.memberName = memberName;
        this.memberId = memberId;
        this.positionAttributeId = positionAttributeId;
        this.surfaceId = surfaceId;
        this.protectiveLayerThickness = protectiveLayerThickness;
        this.result = result;
        this.remark = remark;
        this.checkDate = checkDate;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.isDeleted = isDeleted;
        this.version = version;
        this.tenantId = tenantId;
    }

    /**
     * Leaves every field null.
     */
    public SpBridgeCarbonizationDepth() {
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

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPositionAttributeId() {
        return positionAttributeId;
    }

    public void setPositionAttributeId(String positionAttributeId) {
        this.positionAttributeId = positionAttributeId;
    }

    public String getSurfaceId() {
        return surfaceId;
    }

    public void setSurfaceId(String surfaceId) {
        this.surfaceId = surfaceId;
    }

    public Integer getProtectiveLayerThickness() {
        return protectiveLayerThickness;
    }

    public void setProtectiveLayerThickness(Integer protectiveLayerThickness) {
        this.protectiveLayerThickness = protectiveLayerThickness;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public SpBridgeCarbonizationDepthResult getSpBridgeCarbonizationDepthResult() {
        return spBridgeCarbonizationDepthResult;
    }

    public void setSpBridgeCarbonizationDepthResult(SpBridgeCarbonizationDepthResult spBridgeCarbonizationDepthResult) {
        this.spBridgeCarbonizationDepthResult = spBridgeCarbonizationDepthResult;
    }
}
