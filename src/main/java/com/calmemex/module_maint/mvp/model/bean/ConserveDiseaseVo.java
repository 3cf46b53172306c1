/*
 * Carries one disease record as plain fields with getters and setters, filled by whatever code
 * builds it. A few getters derive a value instead of returning the field as is. getDiseaseParam
 * turns null into an empty string, getDisTypeCount counts the name list, and getFirstDiseaseName
 * picks one name from the scalar field or from the list.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.text.TextUtils;

import com.calmemex.commonsdk.utils.ObjectUtils;

import java.util.List;

public class ConserveDiseaseVo {
    private String id;
    private String patrolDiseaseId; //巡检病害id或固化病害id(分为两个检查模式下的)
    private int patrolType; //巡检模式0，统计 1,巡检
    /**
     * Boxed, so it stays null when unset, unlike the int fields, which default to 0.
     */
    private Byte structureType; //构件类型
    private String pileNo;
    /**
     * Primitive, so an unset value reads as 0.
     */
    private int diseaseCategory; //病害分类
    private String diseaseParam;
    private String diseaseName; // 病害名称
    private String patrolItemName; // 附属设施名称
    private String patrolItemId;
    private String operatorName; // 发现人
    private String diseaseReportTime; // 发现时间
    private String taskStartTime; // 任务起始时间
    private String taskEndTime; // 任务结束时间
    private String sectionName; // 区县下拉路段
    private String diseasePosition; // 病害具体位置
    private String diseasePositionDes; // 病害位置描述
    private String structureId;
    private String structureName;
    private String diseaseId;//疾病id
    private String unitType;//单位(cm,m,m^2)
    private String expirationTime;//有效期
    private String gmtCreate;//创建时间
    private String status;
    private String pileDirection;//构件方向

    /**
     * List form of the parameters, kept apart from the scalar diseaseParam. Only diseaseNameVo is
     * read by the derived getters below.
     */
    private List<String> diseaseParamVo;
    private List<String> diseaseNameVo; //病害名称

    private String timeDes;//维改时间描述
    /**
     * Boxed, so null when unset; getTimeOut returns it unchanged.
     */
    private Integer timeOut;//超期日期

    public String getTimeDes() {
        return timeDes;
    }

    public void setTimeDes(String timeDes) {
        this.timeDes = timeDes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatrolDiseaseId() {
        return patrolDiseaseId;
    }

    public void setPatrolDiseaseId(String patrolDiseaseId) {
        this.patrolDiseaseId = patrolDiseaseId;
    }

    public int getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(int patrolType) {
        this.patrolType = patrolType;
    }

    /**
     * May return null because the field is a boxed Byte. Unboxing the result without a check
     * throws.
     */
    public Byte getStructureType() {
        return structureType;
    }

    public void setStructureType(Byte structureType) {
        this.structureType = structureType;
    }

    public String getPileNo() {
        return pileNo;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
    }

    public int getDiseaseCategory() {
        return diseaseCategory;
    }

    public void setDiseaseCategory(int diseaseCategory) {
        this.diseaseCategory = diseaseCategory;
    }

    /**
     * Never returns null: a missing value reads as an empty string, so callers can concatenate or
     * compare it without a null check.
     */
    public String getDiseaseParam() {
        return diseaseParam == null ? "" : diseaseParam;
    }

    public void setDiseaseParam(String diseaseParam) {
        this.diseaseParam = diseaseParam;
    }

    public String getDiseasePosition() {
        return diseasePosition;
    }

    public void setDiseasePosition(String diseasePosition) {
        this.diseasePosition = diseasePosition;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getPatrolItemName() {
        return patrolItemName;
    }

    public void setPatrolItemName(String patrolItemName) {
        this.patrolItemName = patrolItemName;
    }

    public String getPatrolItemId() {
        return patrolItemId;
    }

    public void setPatrolItemId(String patrolItemId) {
        this.patrolItemId = patrolItemId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getDiseaseReportTime() {
        return diseaseReportTime;
    }

    public void setDiseaseReportTime(String diseaseReportTime) {
        this.diseaseReportTime = diseaseReportTime;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getDiseasePositionDes() {
        return diseasePositionDes;
    }

    public void setDiseasePositionDes(String diseasePositionDes) {
        this.diseasePositionDes = diseasePositionDes;
    }

    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    public String getStructureName() {
        return structureName;
    }

    public void setStructureName(String structureName) {
        this.structureName = structureName;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getDiseaseParamVo() {
        return diseaseParamVo;
    }

    public void setDiseaseParamVo(List<String> diseaseParamVo) {
        this.diseaseParamVo = diseaseParamVo;
    }

    public List<String> getDiseaseNameVo() {
        return diseaseNameVo;
    }

    public void setDiseaseNameVo(List<String> diseaseNameVo) {
        this.diseaseNameVo = diseaseNameVo;
    }

    public String getPileDirection() {
        return pileDirection;
    }

    /**
     * Counts the entries in diseaseNameVo, duplicates included. A null list gives 0 and an empty
     * list gives 0 through size(). Example: ["a","b","a"] gives 3.
     */
    public int getDisTypeCount() {
        if (diseaseNameVo == null) {
            return 0;
        } else {
            return diseaseNameVo.size();
        }
    }

    /**
     * Prefers the scalar diseaseName when it is non-empty, then the first element of
     * diseaseNameVo, then an empty string. Example: a null diseaseName with ["x","y"] yields "x",
     * and "" with a null list yields "".
     */
    public String getFirstDiseaseName() {
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the list.
        if (!TextUtils.isEmpty(diseaseName)) {
            return diseaseName;
        } else {
            // The list is checked with ObjectUtils.isEmpty before get(0) is called on it.
            if (!ObjectUtils.isEmpty(diseaseNameVo)) {
                return diseaseNameVo.get(0);
            } else {
                return "";
            }
        }
    }

    public void setPileDirection(String pileDirection) {
        this.pileDirection = pileDirection;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Integer getTimeOut() {
        return this.timeOut;
    }

    public void setTimeOut(Integer timeOut) {
        this.timeOut = timeOut;
    }
}
