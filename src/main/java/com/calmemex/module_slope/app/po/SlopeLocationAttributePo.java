/*
 * Links one location to one attribute, recording the attribute's type, its position among
 * attributes of the same type and a group id, as a plain mutable bean.
 */
package com.calmemex.module_slope.app.po;

public class SlopeLocationAttributePo {
    private String id;
    private String locationId;
    private String attributeId;
    // 属性类型
    private Integer attributeType;
    // 在同类型属性中的顺序
    private Integer paramOrder;
    // 组id
    private Integer meoGroupId;

    /**
     * Takes its arguments in field order; the three leading String ids can be swapped without a
     * compile error, so callers must keep the order.
     */
    public SlopeLocationAttributePo(String id, String locationId, String attributeId, Integer attributeType, Integer paramOrder, Integer meoGroupId) {
        this.id = id;
        this.locationId = locationId;
        this.attributeId = attributeId;
        this.attributeType = attributeType;
        this.paramOrder = paramOrder;
        this.meoGroupId = meoGroupId;
    }

    /**
     * Leaves every field null, including the Integer ones, so code that sorts by paramOrder or
     * groups by meoGroupId must handle null.
     */
    public SlopeLocationAttributePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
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

    public Integer getMeoGroupId() {
        return meoGroupId;
    }

    public void setMeoGroupId(Integer meoGroupId) {
        this.meoGroupId = meoGroupId;
    }
}
