/*
 * Holds one geometric line check of a task struct and presents it as a SpecialRecord of type
 * GEOMETRIC_LINE. Unlike the concrete strength record, it has no bridge, part or member fields.
 * The check is located by linear type and check position ids, and the method is kept both as an id
 * and as a code. The three dictionary objects go with those ids and are set apart from the
 * constructor. A transient checked flag holds selection state outside Java serialization.
 */
package com.calmemex.module_bridge.mvp.model.po;

import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.module_bridge.mvp.model.bean.SpecialRecord;
import com.calmemex.module_bridge.mvp.model.bean.SpecialTypeEnum;
import java.util.Date;

/**
 * Special check: geometric line (几何线形) measured with a spirit level or a total station. checkMethod,
 * linearType and checkPos are filled for display (not stored).
 */
public class SpBridgeGeometricLinear implements SpecialRecord {

    private String id;
    private String taskStructId;
    private String linearTypeId;
    private String checkPosId;
    /**
     * Method id and code are stored side by side and nothing here keeps them in step, so change
     * both when the method changes.
     */
    private String checkMethodId;
    private String checkMethodCode;
    /**
     * Boxed Integer with no range check. A null throws NullPointerException when unboxed.
     */
    private Integer checkPoint;
    /**
     * Free text, not computed from checkPoint or any other field here.
     */
    private String result;
    private String remark;
    /**
     * Also returned by getCheckTime as the same mutable Date, so changing that object changes this
     * record.
     */
    private Date checkDate;
    private Date gmtCreate;
    private Date gmtUpdate;
    private String createBy;
    private String updateBy;
    private Integer isDeleted;
    private Integer version;
    private String tenantId;
    /**
     * Setting these objects leaves checkMethodId, linearTypeId and checkPosId unchanged. Callers
     * must set each pair together for the display to match the stored ids.
     */
    private DictCommonParam checkMethod;
    private DictCommonParam linearType;
    private DictCommonParam checkPos;
    /**
     * transient keeps it out of Java serialization, so a restored copy comes back false.
     */
    private transient boolean checked;

    /**
     * Covers the stored columns in field order but no dictionary object and not checked, which
     * start null and false.
     */
    public SpBridgeGeometricLinear(String id, String taskStructId, String linearTypeId, String checkPosId, String checkMethodId, String checkMethodCode, Integer checkPoint, String result, String remark, Date checkDate, Date gmtCreate, Date gmtUpdate, String createBy, String updateBy, Integer isDeleted, Integer version, String tenantId) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.linearTypeId = linearTypeId;
        this.checkPosId = checkPosId;
        this.checkMethodId = checkMethodId;
        this.checkMethodCode = checkMethodCode;
        this.checkPoint = checkPoint;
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

    public SpBridgeGeometricLinear() {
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

    public String getLinearTypeId() {
        return linearTypeId;
    }

    public void setLinearTypeId(String linearTypeId) {
        this.linearTypeId = linearTypeId;
    }

    public String getCheckPosId() {
        return checkPosId;
    }

    public void setCheckPosId(String checkPosId) {
        this.checkPosId = checkPosId;
    }

    public String getCheckMethodId() {
        return checkMethodId;
    }

    public void setCheckMethodId(String checkMethodId) {
        this.checkMethodId = checkMethodId;
    }

    public String getCheckMethodCode() {
        return checkMethodCode;
    }

    public void setCheckMethodCode(String checkMethodCode) {
        this.checkMethodCode = checkMethodCode;
    }

    public Integer getCheckPoint() {
        return checkPoint;
    }

    public void setCheckPoint(Integer checkPoint) {
        this.checkPoint = checkPoint;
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

    public DictCommonParam getCheckMethod() {
        return checkMethod;
    }

    public void setCheckMethod(DictCommonParam checkMethod) {
        this.checkMethod = checkMethod;
    }

    public DictCommonParam getLinearType() {
        return linearType;
    }

    public void setLinearType(DictCommonParam linearType) {
        this.linearType = linearType;
    }

    public DictCommonParam getCheckPos() {
        return checkPos;
    }

    public void setCheckPos(DictCommonParam checkPos) {
        this.checkPos = checkPos;
    }

    @Override
    public SpecialTypeEnum getSpecialRecordType() {
        // Constant whatever the field values, so every instance reports GEOMETRIC_LINE.
        return SpecialTypeEnum.GEOMETRIC_LINE;
    }

    @Override
    public Date getCheckTime() {
        // Null when checkDate was never set, so sorting by check time must allow for it.
        return checkDate;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Affects only this instance; no stored field changes.
        this.checked = checked;
    }
}
