/*
 * Holds one link row tying a disease to an attribute, with the attribute's type, its ordering
 * position, and the standard and standard group it belongs to. It is a mutable bean with a getter
 * and setter per field. Values are copied in without checks, either all at once through the
 * seven-argument constructor or one by one after the no-arg constructor.
 */
package com.calmemex.module_slope.app.po;

public class SlopeDisAttrMapPo {

    private String diseaseAttributeId;
    private String diseaseId;
    private String attributeId;
    /**
     * Boxed Integers, so both are null on an instance from the no-arg constructor, and unboxing
     * them without a check throws NullPointerException.
     */
    private Integer attributeType;
    private Integer paramOrder;
    private String standardId;
    private String standardGroupId;

    /**
     * Arguments follow the field declaration order; five of the seven are Strings, so swapping two
     * of them still compiles.
     */
    public SlopeDisAttrMapPo(String diseaseAttributeId, String diseaseId, String attributeId, Integer attributeType, Integer paramOrder, String standardId, String standardGroupId) {
        this.diseaseAttributeId = diseaseAttributeId;
        this.diseaseId = diseaseId;
        this.attributeId = attributeId;
        this.attributeType = attributeType;
        this.paramOrder = paramOrder;
        this.standardId = standardId;
        this.standardGroupId = standardGroupId;
    }

    public SlopeDisAttrMapPo() {
    }

    public String getDiseaseAttributeId() {
        return diseaseAttributeId;
    }

    public void setDiseaseAttributeId(String diseaseAttributeId) {
        this.diseaseAttributeId = diseaseAttributeId;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public Integer getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(Integer attributeType) {
        this.attributeType = attributeType;
    }

    public Integer getParamOrder() {
        return paramOrder;
    }

    public void setParamOrder(Integer paramOrder) {
        this.paramOrder = paramOrder;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getStandardGroupId() {
        return standardGroupId;
    }

    public void setStandardGroupId(String standardGroupId) {
        this.standardGroupId = standardGroupId;
    }
}
