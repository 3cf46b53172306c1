/*
 * Holds one attribute of a disease, combining dictionary fields with values filled in while
 * recording. As a ChooseName it shows its attributeName in selection lists, reports view type 2
 * and exposes its exclusive group. A missing group is reported as 0.
 */
package com.calmemex.module_slope.app.po;

import com.calmemex.module_slope.app.vo.ChooseName;

/**
 * Disease attribute: type 0 is a location (point) attribute and type 1 a size (area) attribute. In
 * a location name "__" marks where the entered value goes. The value, chosen rule option,
 * exclusive group and order are filled while recording and are not stored here.
 */
public class SlopeDisAttrPo extends ChooseName {
    private String attributeId;
    private String attributeName;
    private Integer attributeType;
    private String attributeUnit;
    private String ruleId;
    private String attributeValue;
    private String clickRuleOption;
    private Integer meoGroupId;
    private Integer paramOrder;

    /**
     * Sets only the dictionary fields. attributeValue, clickRuleOption, meoGroupId and paramOrder
     * stay null.
     */
    public SlopeDisAttrPo(String attributeId, String attributeName, Integer attributeType, String attributeUnit, String ruleId) {
        this.attributeId = attributeId;
        this.attributeName = attributeName;
        this.attributeType = attributeType;
        this.attributeUnit = attributeUnit;
        this.ruleId = ruleId;
    }

    public SlopeDisAttrPo() {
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

    public Integer getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(Integer attributeType) {
        this.attributeType = attributeType;
    }

    public String getAttributeUnit() {
        return attributeUnit;
    }

    public void setAttributeUnit(String attributeUnit) {
        this.attributeUnit = attributeUnit;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    /**
     * Stores the value as entered. No check ties it to attributeType or attributeUnit here.
     */
    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public String getClickRuleOption() {
        return clickRuleOption;
    }

    public void setClickRuleOption(String clickRuleOption) {
        this.clickRuleOption = clickRuleOption;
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

    /**
     * Attributes sharing a non-zero group exclude each other: entering one clears the others.
     */
    @Override
    public int getMeoGroup() {
        // A null group becomes 0. For example, two attributes with meoGroupId 2 both return 2 and
        // share a group, while one with a null group returns 0.
        return meoGroupId == null ? 0 : meoGroupId;
    }

    @Override
    public String getChooseName() {
        // Returns the raw name. For a location attribute it still contains the "__" placeholder.
        return attributeName;
    }

    @Override
    public int getItemType() {
        // Every attribute reports 2, whatever its attributeType.
        return 2;
    }
}
