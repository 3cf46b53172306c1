/*
 * Holds one concrete cover thickness check of a bridge member as mutable state, together with its
 * display objects and a nested SpBridgeProtectiveThicknessResult. It implements SpecialRecord by
 * reporting PROTECTIVE_THICKNESS, returning checkDate as the check time and keeping a transient
 * checked flag. The measured and design figures are Strings, so no numeric rule is enforced here.
 * Ids such as surfaceId are kept apart from the matching objects, with nothing keeping them in
 * step.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.module_city_bridge.mvp.model.bean.SpecialRecord;
import com.calmemex.module_city_bridge.mvp.model.bean.SpecialTypeEnum;
import java.util.Date;

/**
 * Special check: concrete cover thickness (保护层厚度) of one member position. surface, positionAttribute
 * and protectiveThicknessResult are filled for display (not stored).
 */
public class SpBridgeProtectiveThickness implements SpecialRecord {

    private String id;
    private String taskStructId;
    private String bridgeId;
    private String partName;
    private String partCode;
    private String memberCode;
    private String memberName;
    private String memberId;
    /**
     * Id counterpart of positionAttribute; changing it leaves the DisAttributePo object untouched.
     */
    private String positionAttributeId;
    /**
     * Plain id; the surface object is set independently.
     */
    private String surfaceId;
    /**
     * Text, not a number: no format, unit or range check happens here, so comparing it with
     * blockThickness needs parsing by the caller.
     */
    private String designValue;
    /**
     * Also text, stored as given, including empty or non-numeric input.
     */
    private String blockThickness;
    /**
     * Integer flag that may be null; unboxing a null into int throws NullPointerException.
     */
    private Integer isBroken;
    /**
     * Stored as given and independent of protectiveThicknessResult; nothing here computes one from
     * the other.
     */
    private String result;
    private String remark;
    /**
     * getCheckTime returns this same Date object, so mutating it through either getter changes the
     * record.
     */
    private Date checkDate;
    private Date gmtCreate;
    private Date gmtUpdate;
    private String createBy;
    private String updateBy;
    /**
     * Integer, so null is possible alongside any number.
     */
    private Integer isDeleted;
    private Integer version;
    private String tenantId;
    /**
     * Null until setSurface is called, whichever constructor is used.
     */
    private DictCommonParam surface;
    private DisAttributePo positionAttribute;
    /**
     * Null until set; its contents are not checked against this record's id.
     */
    private SpBridgeProtectiveThicknessResult protectiveThicknessResult;
    /**
     * Marked transient, so serializers that honor the modifier, such as Java serialization, leave
     * it out and it reads back as false.
     */
    private transient boolean checked;

    /**
     * Twenty-three arguments in field order, leaving surface, positionAttribute and
     * protectiveThicknessResult null and checked false. designValue and blockThickness are
     * adjacent Strings, so swapping them still compiles.
     */
    public SpBridgeProtectiveThickness(String id, String taskStructId, String bridgeId, String partName, String partCode, String memberCode, String memberName, String memberId, String positionAttributeId, String surfaceId, String designValue, String blockThickness, Integer isBroken, String result, String remark, Date checkDate, Date gmtCreate, Date gmtUpdate, String createBy, String updateBy, Integer isDeleted, Integer version, String tenantId) {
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
        this.designValue = designValue;
        this.blockThickness = blockThickness;
        this.isBroken = isBroken;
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
     * Leaves every field null and checked false; setters fill it.
     */
    public SpBridgeProtectiveThickness() {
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

    public String getDesignValue() {
        return designValue;
    }

    public void setDesignValue(String designValue) {
        this.designValue = designValue;
    }

    public String getBlockThickness() {
        return blockThickness;
    }

    /**
     * Overwrites the text without touching protectiveThicknessResult, so any result object already
     * attached is not recalculated.
     */
    public void setBlockThickness(String blockThickness) {
        this.blockThickness = blockThickness;
    }

    public Integer getIsBroken() {
        return isBroken;
    }

    public void setIsBroken(Integer isBroken) {
        this.isBroken = isBroken;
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

    public DictCommonParam getSurface() {
        return surface;
    }

    public void setSurface(DictCommonParam surface) {
        this.surface = surface;
    }

    public DisAttributePo getPositionAttribute() {
        return positionAttribute;
    }

    public void setPositionAttribute(DisAttributePo positionAttribute) {
        this.positionAttribute = positionAttribute;
    }

    public SpBridgeProtectiveThicknessResult getProtectiveThicknessResult() {
        return protectiveThicknessResult;
    }

    /**
     * Stores the given reference itself, so later changes to that object show through this record.
     */
    public void setProtectiveThicknessResult(SpBridgeProtectiveThicknessResult protectiveThicknessResult) {
        this.protectiveThicknessResult = protectiveThicknessResult;
    }

    @Override
    public SpecialTypeEnum getSpecialRecordType() {
        // Constant for every instance, whatever the fields hold.
        return SpecialTypeEnum.PROTECTIVE_THICKNESS;
    }

    @Override
    public Date getCheckTime() {
        // Same value as getCheckDate; null if never set.
        return checkDate;
    }

    @Override
    public boolean isChecked() {
        // False until setChecked(true) runs on this object.
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Changes only this in-memory flag.
        this.checked = checked;
    }
}
