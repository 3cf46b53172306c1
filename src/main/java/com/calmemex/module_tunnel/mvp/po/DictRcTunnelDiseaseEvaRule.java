/*
 * Holds one evaluation rule keyed by check item, disease and parts, with the rule text and the
 * resulting condition value kept as plain strings. Nothing in this class parses the clauses or
 * compares them with measured values; it only carries them.
 */
package com.calmemex.module_tunnel.mvp.po;

/**
 * 病害技术状况评定规则: for a check item, disease and parts, the clauses "code,op,value;..." that give a
 * technical condition value.
 */
public class DictRcTunnelDiseaseEvaRule {

    private String id;                                      // ID
    private String checkItemId;                             // 检查项ID
    /**
     * One row covers several parts: a value such as "p1,p2" must be split on commas before a
     * single part id can be matched, since an equals on the whole string misses it.
     */
    private String checkPartId;                             // 部件ID(逗号分隔)
    private String diseaseId;                               // 病害ID
    /**
     * Kept unparsed; in the clause form given above, "w,>,0.2;l,>,1" holds two clauses split on
     * semicolons, each split again on commas into code, operator and value.
     */
    private String evaRule;                                 // 评定规则
    /**
     * Stored as a String, so any numeric comparison of ratings needs a parse first.
     */
    private String technicalConditionValue;                 // 技术状况值
    private String remark;                                  // 说明

    public DictRcTunnelDiseaseEvaRule() {
    }

    public DictRcTunnelDiseaseEvaRule(String id, String checkItemId, String checkPartId, String diseaseId, String evaRule, String technicalConditionValue, String remark) {
        this.id = id;
        this.checkItemId = checkItemId;
        this.checkPartId = checkPartId;
        this.diseaseId = diseaseId;
        this.evaRule = evaRule;
        this.technicalConditionValue = technicalConditionValue;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }

    public String getCheckPartId() {
        return checkPartId;
    }

    public void setCheckPartId(String checkPartId) {
        this.checkPartId = checkPartId;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getEvaRule() {
        return evaRule;
    }

    public void setEvaRule(String evaRule) {
        this.evaRule = evaRule;
    }

    public String getTechnicalConditionValue() {
        return technicalConditionValue;
    }

    public void setTechnicalConditionValue(String technicalConditionValue) {
        this.technicalConditionValue = technicalConditionValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
