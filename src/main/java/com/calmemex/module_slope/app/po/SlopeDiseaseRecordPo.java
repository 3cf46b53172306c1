/*
 * Holds one recorded disease entry as a plain mutable bean. It ties the entry to a check plan, a
 * node, a slope, a disease type item, a project and several evaluation ids, and adds audit fields,
 * an upload status and a local update time. It extends ChooseName and overrides getItemType, so it
 * can be used wherever ChooseName items are handled, and it always reports item type 3. Callers
 * either use the no-arg constructor, which keeps the field defaults, and then fill fields through
 * setters, or pass every value at once to the full constructor.
 */
package com.calmemex.module_slope.app.po;

import com.calmemex.module_slope.app.vo.ChooseName;

import java.util.Date;

public class SlopeDiseaseRecordPo extends ChooseName {

    /**
     * 记录病害id
     */
    private String recordDiseaseId;

    /**
     * 检查计划id
     */
    private String checkId;
    /**
     * 所属节点id
     */
    private String nodeId;
    /**
     * 数据来源
     */
    private Integer dataSources = 0;
    /**
     * 边坡id
     */
    private String slopeId;
    /**
     * 病害类型项id
     */
    private String diseaseId;
    /**
     * 病害状态
     */
    private Integer diseaseStatus = 1;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtUpdate;
    /**
     * 创建人
     */
    private String createBy;
    /**
     * 修改人
     */
    private String updateBy;
    /**
     * Starts at 0 with the no-arg constructor; the full constructor replaces it with whatever is
     * passed, including null.
     */
    private Integer isDeleted = 0;
    /**
     * Neither constructor assigns this flag, so every new instance starts as false until setCheck
     * is called.
     */
    private boolean check = false;
    private String projectId;
    /**
     * Has no default, so it stays null after the no-arg constructor unless a setter or the full
     * constructor gives it a value.
     */
    private Integer uploadStatus;
    private String evaLevelId;
    private String evaIndexId;
    private String evaContentId;
    private String evaProjectId;
    private String evaCheckPoint;
    // 本地更新时间
    private Date localUpdate;

    private String diseaseGenInfo;

    private String adjustment;

    /**
     * 病害比例
     */
    private String scale;

    /**
     * 病害填写的比值
     */
    private String scaleValue;

    /**
     * Assigns every field except check, but the parameter order differs from the declaration
     * order: scale, scaleValue, adjustment and diseaseGenInfo come right after diseaseId, and
     * slopeId and localUpdate come last. Most parameters are Strings, so swapping two of them
     * still compiles, and callers must match this order exactly. Passing null for dataSources,
     * diseaseStatus or isDeleted replaces their defaults of 0, 1 and 0 with null.
     */
    public SlopeDiseaseRecordPo(String recordDiseaseId, String checkId,String nodeId, Integer dataSources, String diseaseId, String scale, String scaleValue,String adjustment,String diseaseGenInfo,
                                Integer diseaseStatus, String remark, Date gmtCreate, Date gmtUpdate, String createBy, String updateBy,
                                Integer isDeleted, String projectId, Integer uploadStatus, String evaLevelId, String evaIndexId,
                                String evaContentId, String evaProjectId, String evaCheckPoint, String slopeId, Date localUpdate) {
        this.recordDiseaseId = recordDiseaseId;
        this.checkId = checkId;
        this.nodeId = nodeId;
        this.dataSources = dataSources;
        this.diseaseId = diseaseId;
        this.scale = scale;
        this.scaleValue = scaleValue;
        this.adjustment = adjustment;
        this.diseaseGenInfo = diseaseGenInfo;
        this.diseaseStatus = diseaseStatus;
        this.remark = remark;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.isDeleted = isDeleted;
        this.projectId = projectId;
        this.uploadStatus = uploadStatus;
        this.evaLevelId = evaLevelId;
        this.evaIndexId = evaIndexId;
        this.evaContentId = evaContentId;
        this.evaProjectId = evaProjectId;
        this.evaCheckPoint = evaCheckPoint;
        this.slopeId = slopeId;
        this.localUpdate = localUpdate;
    }

    /**
     * Leaves dataSources at 0, diseaseStatus at 1, isDeleted at 0 and check at false; every other
     * field stays null.
     */
    public SlopeDiseaseRecordPo() {

    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        // Comparing with true gives the same value as the argument, so the flag is stored exactly
        // as passed.
        this.check = check == true;
    }

    public String getRecordDiseaseId() {
        return recordDiseaseId;
    }

    public void setRecordDiseaseId(String recordDiseaseId) {
        this.recordDiseaseId = recordDiseaseId;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public Integer getDataSources() {
        return dataSources;
    }

    public void setDataSources(Integer dataSources) {
        this.dataSources = dataSources;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getDiseaseGenInfo() {
        return diseaseGenInfo;
    }

    public void setDiseaseGenInfo(String diseaseGenInfo) {
        this.diseaseGenInfo = diseaseGenInfo;
    }

    public Integer getDiseaseStatus() {
        return diseaseStatus;
    }

    public void setDiseaseStatus(Integer diseaseStatus) {
        this.diseaseStatus = diseaseStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public Integer getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(Integer uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getEvaIndexId() {
        return evaIndexId;
    }

    public void setEvaIndexId(String evaIndexId) {
        this.evaIndexId = evaIndexId;
    }

    public String getEvaContentId() {
        return evaContentId;
    }

    public void setEvaContentId(String evaContentId) {
        this.evaContentId = evaContentId;
    }

    public String getEvaProjectId() {
        return evaProjectId;
    }

    public void setEvaProjectId(String evaProjectId) {
        this.evaProjectId = evaProjectId;
    }

    public String getEvaCheckPoint() {
        return evaCheckPoint;
    }

    public void setEvaCheckPoint(String evaCheckPoint) {
        this.evaCheckPoint = evaCheckPoint;
    }

    public String getSlopeId() {
        return slopeId;
    }

    public void setSlopeId(String slopeId) {
        this.slopeId = slopeId;
    }

    public String getEvaLevelId() {
        return evaLevelId;
    }

    public void setEvaLevelId(String evaLevelId) {
        this.evaLevelId = evaLevelId;
    }

    public Date getLocalUpdate() {
        return localUpdate;
    }

    public void setLocalUpdate(Date localUpdate) {
        this.localUpdate = localUpdate;
    }

    /**
     * Returns the constant 3 for every instance, whatever its fields hold, so any code that
     * branches on ChooseName.getItemType treats all disease records the same way.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    /**
     * scale and scaleValue are kept as text; nothing in this class parses or checks them as
     * numbers.
     */
    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(String adjustment) {
        this.adjustment = adjustment;
    }

    public String getScaleValue() {
        return scaleValue;
    }

    public void setScaleValue(String scaleValue) {
        this.scaleValue = scaleValue;
    }
}
