/*
 * Holds one disease record for a slope: which disease it is, its scale, adjustment and
 * description, where it was found, its evaluation links, and status, upload and deletion markers.
 * Defaults for the data source, status, deletion marker and check flag are set in three places:
 * the field initializers, the no-arg constructor and the start of the full constructor. The full
 * constructor then replaces every one of these defaults except check with its arguments.
 * getItemType reports 4 to the ChooseName parent, and the class does not override getChooseName.
 */
package com.calmemex.module_slope.app.po;

import com.calmemex.module_slope.app.vo.ChooseName;

import java.util.Date;

public class SlopeDiseaseRecordHisPo extends ChooseName {
    /**
     * 病害病害信息多选
     */
    private boolean check;
    private String recordDiseaseId;
    private String checkId;
    private String nodeId;
    /**
     * 0 检查 1 养护
     */
    private Integer dataSources = 0;
    private String diseaseId;
    private String scale;
    private String adjustment;
    private String diseaseGenInfo;
    /**
     * Defaults to 1 here and again in each constructor.
     */
    private Integer diseaseStatus = 1;
    private String remark;
    private Date gmtCreate;
    private Date gmtUpdate;
    private String createBy;
    private String updateBy;
    /**
     * Defaults to 0, but a null passed to the full constructor replaces it, and getIsDeleted then
     * returns null rather than 0.
     */
    private Integer isDeleted = 0;
    private String projectId;
    /**
     * Has no default, so it is null until set, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer uploadStatus;
    private String evaLevelId;
    private String evaIndexId;  // 评价因素ID
    private String evaContentId; // 评价内容ID
    private String evaProjectId; // 评价项目ID
    private String evaCheckPoint;

    private String slopeId;

    /**
     * Separate from gmtUpdate; nothing here sets either timestamp, so callers decide when each one
     * changes.
     */
    private Date localUpdate;

    /**
     * Repeats the field initializer values, so a new instance starts with dataSources 0,
     * diseaseStatus 1, isDeleted 0 and check false.
     */
    public SlopeDiseaseRecordHisPo() {
        this.dataSources = 0;
        this.diseaseStatus = 1;
        this.isDeleted = 0;
        this.check = false;
    }


    public SlopeDiseaseRecordHisPo(String recordDiseaseId, String checkId, String nodeId, Integer dataSources, String diseaseId, String scale, String adjustment, String diseaseGenInfo, Integer diseaseStatus, String remark, Date gmtCreate, Date gmtUpdate, String createBy, String updateBy, Integer isDeleted, String projectId, Integer uploadStatus, String evaLevelId, String evaIndexId, String evaContentId, String evaProjectId, String evaCheckPoint, String slopeId, Date localUpdate) {
        // These four defaults are written first, and three of them are then replaced by the
        // arguments below. For example, calling with dataSources = null leaves the field null, not
        // 0, because the later assignment wins. Only check keeps its default.
        this.dataSources = 0;
        this.diseaseStatus = 1;
        this.isDeleted = 0;
        this.check = false;
        this.recordDiseaseId = recordDiseaseId;
        this.checkId = checkId;
        this.nodeId = nodeId;
        // Overwrites the default 0 set above, even when the argument is null.
        this.dataSources = dataSources;
        this.diseaseId = diseaseId;
        this.scale = scale;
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

    public boolean isCheck() {
        return check;
    }

    /**
     * The only writer of check after construction; neither constructor takes it as an argument.
     */
    public void setCheck(boolean check) {
        this.check = check;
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

    /**
     * May return null if the full constructor received null, despite the 0 default.
     */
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
     * Returns the scale as stored; unlike SlopeDiseaseDefectFactor, this class builds no label
     * from it.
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

    /**
     * Reports 4, while SlopeDiseaseDefectFactor reports 0, so code reading getItemType can tell
     * the two apart.
     */
    @Override
    public int getItemType() {
        return 4;
    }
}
