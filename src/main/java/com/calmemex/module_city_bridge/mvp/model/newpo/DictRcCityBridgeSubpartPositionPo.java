/*
 * Records one link between a subpart and an attribute, keyed by its own id and tagged with an
 * integer attribute type. It keeps these as plain mutable fields with no validation.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * 小部件定位属性关系表
 */
public class DictRcCityBridgeSubpartPositionPo {
    private String id;
    private String subpartId;
    private String attributeId;
    /**
     * This is null when unset, since it is an Integer rather than an int.
     */
    private Integer attributeType;

    /**
     * The first three arguments are all Strings in the order id, subpartId, attributeId, so mixing
     * them up still compiles.
     */
    public DictRcCityBridgeSubpartPositionPo(String id, String subpartId, String attributeId, Integer attributeType) {
        this.id = id;
        this.subpartId = subpartId;
        this.attributeId = attributeId;
        this.attributeType = attributeType;
    }

    public DictRcCityBridgeSubpartPositionPo() {
    }

    /**
     * 主键ID
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 小部件主键ID
     */
    public String getSubpartId() {
        return subpartId;
    }

    public void setSubpartId(String subpartId) {
        this.subpartId = subpartId;
    }

    /**
     * 属性ID
     */
    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    /**
     * 属性类型
     */
    public Integer getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(Integer attributeType) {
        this.attributeType = attributeType;
    }
}
