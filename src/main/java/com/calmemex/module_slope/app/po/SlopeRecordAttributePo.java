/*
 * Stores one attribute value entered for a recorded disease. It keeps both the original and the
 * evaluated content, the chosen scoring option's id and order, and the attribute's group id and
 * order. Its recordDiseaseId, attributeId, meoGroupId and paramOrder share names and types with
 * fields of SlopeDiseaseRecordPo and SlopeLocationAttributePo, and evalOptionId is a String like
 * the id of SlopeProEvalRuleOptionPo. Nothing in this class enforces those links.
 */
package com.calmemex.module_slope.app.po;

public class SlopeRecordAttributePo {
    // 主键id
    private String recordAttributeId;
    // 记录病害ID
    private String recordDiseaseId;
    // 属性ID
    private String attributeId;
    // 原始属性内容
    private String origValue;
    // 评估属性内容
    private String evalValue;
    // 属性对应评分选项ID
    private String evalOptionId;
    // 属性对应评分选项顺序
    private Integer evalOptionOrder;
    // 组id
    private Integer meoGroupId;
    // 属性顺序
    private Integer paramOrder;

    /**
     * The first six parameters are all Strings, from recordAttributeId through evalOptionId, so
     * putting any two in the wrong order still compiles; callers must follow this order exactly.
     */
    public SlopeRecordAttributePo(String recordAttributeId, String recordDiseaseId, String attributeId, String origValue, String evalValue, String evalOptionId, Integer evalOptionOrder, Integer meoGroupId, Integer paramOrder) {
        this.recordAttributeId = recordAttributeId;
        this.recordDiseaseId = recordDiseaseId;
        this.attributeId = attributeId;
        this.origValue = origValue;
        this.evalValue = evalValue;
        this.evalOptionId = evalOptionId;
        this.evalOptionOrder = evalOptionOrder;
        this.meoGroupId = meoGroupId;
        this.paramOrder = paramOrder;
    }

    /**
     * Leaves every field null, since none has a default, so code reading evalOptionOrder,
     * meoGroupId or paramOrder must handle null.
     */
    public SlopeRecordAttributePo() {
    }

    public String getRecordAttributeId() {
        return recordAttributeId;
    }

    public void setRecordAttributeId(String recordAttributeId) {
        this.recordAttributeId = recordAttributeId;
    }

    public String getRecordDiseaseId() {
        return recordDiseaseId;
    }

    public void setRecordDiseaseId(String recordDiseaseId) {
        this.recordDiseaseId = recordDiseaseId;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getOrigValue() {
        return origValue;
    }

    public void setOrigValue(String origValue) {
        this.origValue = origValue;
    }

    public String getEvalValue() {
        return evalValue;
    }

    public void setEvalValue(String evalValue) {
        this.evalValue = evalValue;
    }

    public String getEvalOptionId() {
        return evalOptionId;
    }

    public void setEvalOptionId(String evalOptionId) {
        this.evalOptionId = evalOptionId;
    }

    public Integer getEvalOptionOrder() {
        return evalOptionOrder;
    }

    public void setEvalOptionOrder(Integer evalOptionOrder) {
        this.evalOptionOrder = evalOptionOrder;
    }

    public Integer getMeoGroupId() {
        return meoGroupId;
    }

    public void setMeoGroupId(Integer meoGroupId) {
        this.meoGroupId = meoGroupId;
    }

    public Integer getParamOrder() {
        return paramOrder;
    }

    public void setParamOrder(Integer paramOrder) {
        this.paramOrder = paramOrder;
    }
}
