/*
 * Holds one recorded attribute value tied to a task struct, a record and a disease. It keeps an
 * attribute's id, code, name and value alongside an Integer type and Date timestamps.
 * attributeUnit has no constructor argument, so only its setter can fill it. AttributeRecordPo
 * carries the same values but keeps the type as a Byte and the timestamps as Strings.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import java.util.Date;

/**
 * Row of table t_rc_city_bridge_record_attribute.
 */
public class RcCityBridgeRecordAttributePo {

    private String id;
    private String taskStructId;
    private String recordId;
    /**
     * Ties the value to a disease by that disease's id string.
     */
    private String diseaseId;
    private String attributeId;
    private String attributeCode;
    private String attributeName;
    /**
     * Stored as a String, so any numeric reading of it is left to the caller.
     */
    private String attributeValue;
    /**
     * Boxed Integer, so a missing type stays null instead of becoming 0.
     */
    private Integer attributeType;
    /**
     * Timestamps are java.util.Date here, unlike the String timestamps of AttributeRecordPo.
     */
    private Date gmtCreate;
    private Date gmtUpdate;
    // 属性单位（不入库，来自属性字典）
    private String attributeUnit;

    /**
     * Takes eleven arguments in field order and leaves attributeUnit null. Eight of them are
     * Strings, so a swapped pair still compiles.
     */
    public RcCityBridgeRecordAttributePo(String id, String taskStructId, String recordId, String diseaseId, String attributeId, String attributeCode, String attributeName, String attributeValue, Integer attributeType, Date gmtCreate, Date gmtUpdate) {
        this.id = id;
        this.taskStructId = taskStructId;
        this.recordId = recordId;
        this.diseaseId = diseaseId;
        this.attributeId = attributeId;
        this.attributeCode = attributeCode;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
        this.attributeType = attributeType;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
    }

    /**
     * Leaves every field null, attributeUnit included.
     */
    public RcCityBridgeRecordAttributePo() {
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

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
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

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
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

    public Integer getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(Integer attributeType) {
        this.attributeType = attributeType;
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

    public String getAttributeUnit() {
        return attributeUnit;
    }

    public void setAttributeUnit(String attributeUnit) {
        // attributeUnit is the only field the constructor skips, so this setter is the sole way to
        // give it a value.
        this.attributeUnit = attributeUnit;
    }
}
