/*
 * Holds one disease inspection record with its attribute records and two attachment lists. The
 * scalar fields describe the bridge, part, subpart and member, the disease and its scale, dates,
 * audit fields and status bytes, and the full constructor fills only these. The three lists and
 * the isChecked selection flag are set separately, through setAttrRecords, setAttachments,
 * setExtraPhotos and setChecked. The list getters return the stored list itself, so changes a
 * caller makes to a returned list show up in the record.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

import java.util.List;

/**
 * Disease record for one inspected member. Both constructors leave attributePos, extraPhotos and
 * filePos null. Callers must set them before iterating.
 */
public class RCDisRecordPo {

    /**
     * No equals or hashCode is defined, so collections and contains checks treat two records with
     * the same id as different objects.
     */
    private String id;
    private String bridgeId;
    /**
     * checkDate, gmtCreate, gmtUpdate and uploadDate are all plain strings with no parsing or
     * format check. Sorting them compares text, which follows time order only if every value
     * shares one fixed-width format.
     */
    private String checkDate;
    private String createBy;
    private String createUnitBy;
    private String description;
    private String diseaseId;
    private String diseaseName;
    private String equipmentId;
    private String genNumber;
    private String gmtCreate;
    private String gmtUpdate;
    private String memberCode;
    private String memberName;
    private String partCode;
    private String position;
    private String remark;
    /**
     * Independent of level: nothing here keeps level in step with the scale that scaleId names.
     */
    private String scaleId;
    private String subpartCode;
    private String subpartName;
    private String taskStructId;
    private String tenantId;
    private String trackingId;
    private String updateBy;
    private String uploadDate;
    /**
     * level and maxLevel are nullable Integers; compare them only after a null check.
     */
    private Integer level;
    /**
     * With ==, two Integer fields test identity: boxed values 3 and 3 share the cached object and
     * match, while 200 and 200 are separate objects by default and do not. Compare with equals, or
     * after unboxing.
     */
    private Integer maxLevel;
    /**
     * diseaseNewStatus, isDeleted, repairStatus and reviewStatus are nullable Bytes. Unboxing a
     * null one, in a switch or in an == against a byte literal, throws NullPointerException.
     */
    private Byte diseaseNewStatus;
    private Byte isDeleted;
    private Byte repairStatus;
    private Byte reviewStatus;
    private List<AttributeRecordPo> attributePos;
    /**
     * Photos are kept in their own list, apart from filePos, although both hold
     * BridgeAttachmentPo.
     */
    private List<BridgeAttachmentPo> extraPhotos;    // 照片附件
    private List<BridgeAttachmentPo> filePos;

    // 是否勾选
    private boolean isChecked;

    /**
     * Thirty-one positional arguments, most of them String, so a swapped pair compiles unnoticed.
     * Order follows the field declarations.
     */
    public RCDisRecordPo(String id, String bridgeId, String checkDate, String createBy, String createUnitBy, String description, String diseaseId, String diseaseName, String equipmentId, String genNumber, String gmtCreate, String gmtUpdate, String memberCode, String memberName, String partCode, String position, String remark, String scaleId, String subpartCode, String subpartName, String taskStructId, String tenantId, String trackingId, String updateBy, String uploadDate, Integer level, Integer maxLevel, Byte diseaseNewStatus, Byte isDeleted, Byte repairStatus, Byte reviewStatus) {
        // Each parameter is assigned to its field one to one, with no defaults or checks, so a
        // null argument is stored as null.
        this.id = id;
        this.bridgeId = bridgeId;
        this.checkDate = checkDate;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.description = description;
        this.diseaseId = diseaseId;
        this.diseaseName = diseaseName;
        this.equipmentId = equipmentId;
        this.genNumber = genNumber;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.memberCode = memberCode;
        this.memberName = memberName;
        this.partCode = partCode;
        this.position = position;
        this.remark = remark;
        this.scaleId = scaleId;
        this.subpartCode = subpartCode;
        this.subpartName = subpartName;
        this.taskStructId = taskStructId;
        this.tenantId = tenantId;
        this.trackingId = trackingId;
        this.updateBy = updateBy;
        this.uploadDate = uploadDate;
        this.level = level;
        this.maxLevel = maxLevel;
        this.diseaseNewStatus = diseaseNewStatus;
        this.isDeleted = isDeleted;
        this.repairStatus = repairStatus;
        this.reviewStatus = reviewStatus;
    }

    /**
     * Leaves every field null, and isChecked false because it is primitive.
     */
    public RCDisRecordPo() {
    }

    /**
     * The accessor pair isChecked and setChecked makes the bean property checked, while the field
     * is named isChecked, so property-based and field-based mapping see different names. Neither
     * constructor sets it, so a freshly built record starts unchecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBridgeId() {
        return bridgeId;
    }

    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getGenNumber() {
        return genNumber;
    }

    public void setGenNumber(String genNumber) {
        this.genNumber = genNumber;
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

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getScaleId() {
        return scaleId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    public String getSubpartCode() {
        return subpartCode;
    }

    public void setSubpartCode(String subpartCode) {
        this.subpartCode = subpartCode;
    }

    public String getSubpartName() {
        return subpartName;
    }

    public void setSubpartName(String subpartName) {
        this.subpartName = subpartName;
    }

    public String getTaskStructId() {
        return taskStructId;
    }

    public void setTaskStructId(String taskStructId) {
        this.taskStructId = taskStructId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(Integer maxLevel) {
        // Stored apart from level; nothing here enforces level not exceeding maxLevel, so a record
        // with level 4 and maxLevel 3 is accepted.
        this.maxLevel = maxLevel;
    }

    public Byte getDiseaseNewStatus() {
        return diseaseNewStatus;
    }

    public void setDiseaseNewStatus(Byte diseaseNewStatus) {
        this.diseaseNewStatus = diseaseNewStatus;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Byte getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(Byte repairStatus) {
        this.repairStatus = repairStatus;
    }

    public Byte getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Byte reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * The property name is "attachments" but the backing field is filePos. Property-based and
     * field-based mapping therefore see different names.
     */
    public List<BridgeAttachmentPo> getAttachments() {
        return filePos;
    }

    public void setAttachments(List<BridgeAttachmentPo> attachments) {
        // Keeps the caller's list without copying, so later edits to that list change this record,
        // and passing null sets the attachments back to null.
        this.filePos = attachments;
    }

    public List<BridgeAttachmentPo> getExtraPhotos() {
        return extraPhotos;
    }

    public void setExtraPhotos(List<BridgeAttachmentPo> extraPhotos) {
        this.extraPhotos = extraPhotos;
    }

    /**
     * The property name is "attrRecords" but the backing field is attributePos.
     */
    public List<AttributeRecordPo> getAttrRecords() {
        return attributePos;
    }

    public void setAttrRecords(List<AttributeRecordPo> attrRecords) {
        // Like setAttachments, this keeps the caller's list reference as it is.
        this.attributePos = attrRecords;
    }

}
