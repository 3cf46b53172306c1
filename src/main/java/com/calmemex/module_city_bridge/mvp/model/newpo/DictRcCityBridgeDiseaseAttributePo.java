/*
 * Links a disease to an attribute, with a numeric type, as three plain fields set through the
 * constructor or the setters; nothing here validates or interprets them.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * 桥梁病害属性关联表
 */
public class DictRcCityBridgeDiseaseAttributePo {
    private String diseaseId;
    private String attributeId;
    /**
     * This is a wrapper Integer, so an unset type stays null and must be checked before unboxing.
     */
    private Integer type;

    public DictRcCityBridgeDiseaseAttributePo(String diseaseId, String attributeId, Integer type) {
        this.diseaseId = diseaseId;
        this.attributeId = attributeId;
        this.type = type;
    }

    public DictRcCityBridgeDiseaseAttributePo() {
    }

    /**
     * 病害ID
     */
    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    /**
     * 属性
     */
    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    /**
     * 类型
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
