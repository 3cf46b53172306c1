/*
 * Holds one attribute record, with every identifier and timestamp kept as a String and the
 * attribute type as a nullable Byte. It carries the same attribute values as
 * RcCityBridgeRecordAttributePo, which uses Integer and Date instead, and it adds uploadDate.
 * attributeUnit has no constructor argument and is set only through its setter.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * Row of table t_attribute_record.
 */
public class AttributeRecordPo {

    private String id;
    private String attributeCode;
    private String attributeId;
    private String attributeName;
    private String attributeValue;
    private String diseaseId;
    /**
     * gmtCreate, gmtUpdate and uploadDate are Strings that the class never parses, so their format
     * is whatever the caller writes.
     */
    private String gmtCreate;
    private String gmtUpdate;
    private String recordId;
    private String taskStructId;
    private String uploadDate;
    /**
     * Boxed Byte, so comparing it with an int literal unboxes it, and a null type throws
     * NullPointerException unless it is checked first, as isOssUploaded in BridgeAttachmentPo does
     * for its flag.
     */
    private Byte attributeType;
    // 属性单位（不入库，来自属性字典）
    private String attributeUnit;

    /**
     * Arguments follow field order, in which attributeCode precedes attributeId. Eleven of the
     * twelve arguments are Strings, so a swapped pair compiles without error, and attributeUnit is
     * left null.
     */
    public AttributeRecordPo(String id, String attributeCode, String attributeId, String attributeName, String attributeValue, String diseaseId, String gmtCreate, String gmtUpdate, String recordId, String taskStructId, String uploadDate, Byte attributeType) {
        this.id = id;
        this.attributeCode = attributeCode;
        this.attributeId = attributeId;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
        this.diseaseId = diseaseId;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.recordId = recordId;
        this.taskStructId = taskStructId;
        this.uploadDate = uploadDate;
        this.attributeType = attributeType;
    }

    /**
     * The no-argument constructor leaves all thirteen fields null.
     */
    public AttributeRecordPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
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

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTaskStructId() {
        return taskStructId;
    }

    public void setTaskStructId(String taskStructId) {
        this.taskStructId = taskStructId;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public Byte getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(Byte attributeType) {
        this.attributeType = attributeType;
    }

    public String getAttributeUnit() {
        return attributeUnit;
    }

    public void setAttributeUnit(String attributeUnit) {
        // The sole way to fill attributeUnit, since neither constructor assigns it.
        this.attributeUnit = attributeUnit;
    }
}
