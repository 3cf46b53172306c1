/*
 * Describes one labelled form field: a title, a field name, an int target, a content string, a
 * hint, and, by kind, a unit, one parameter or a list of parameters. All five constructors are
 * private, so the six static build methods are the way in. Each build method picks a constructor
 * and fixes mode: 0 for input, 2 for other, 4 for unit, 1 for a single parameter and 3 for
 * multiple parameters. Every build method passes the same hint "无". After construction, setters
 * can still change any field, mode included, without touching the others.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.SysUnitPo;
import com.calmemex.commonsdk.utils.ObjectUtils;

import java.util.List;

public class BasicInfoItem {
    private String title;
    private String fieldName;
    private String content;
    private String hint;
    private String paramParentCode;
    private StructureParamsPo param;
    private List<StructureParamsPo> params;
    private SysUnitPo unit;
    private Integer unitType;
    private boolean enable;
    private int mode;
    private int target;
    /**
     * Defaults to 10, and only the nine-argument constructor overwrites it, so unit,
     * single-parameter and multiple-parameter items keep 10.
     */
    private int length = 10;
    /**
     * Defaults to -1, and the build methods without a decimal argument also pass -1, so those
     * items end up with the same value as items whose constructor never sets it.
     */
    private int decimalPlaces = -1;

    /**
     * Unit-item constructor: mode 4. Content, param and params stay null and length stays 10.
     */
    private BasicInfoItem(int target, String fieldName, String title, SysUnitPo unit, Integer unitType, String hint, boolean enable) {
        this.target = target;
        this.fieldName = fieldName;
        this.title = title;
        this.unit = unit;
        this.unitType = unitType;
        this.hint = hint;
        this.mode = 4;
        this.enable = enable;
    }

    /**
     * Single-parameter constructor: mode 1. Content, unit and params stay null.
     */
    private BasicInfoItem(int target, String fieldName, String title, String paramParentCode, StructureParamsPo param, String hint, boolean enable) {
        this.target = target;
        this.fieldName = fieldName;
        this.title = title;
        this.hint = hint;
        this.mode = 1;
        this.enable = enable;
        this.paramParentCode = paramParentCode;
        this.param = param;
    }

    /**
     * Sets mode 2 and forces enable to true. Length and decimalPlaces keep their defaults of 10
     * and -1.
     */
    private BasicInfoItem(int target, String fieldName, String title, String content, String hint) {
        this.target = target;
        this.fieldName = fieldName;
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.mode = 2;
        this.enable = true;
    }

    /**
     * General constructor where the caller chooses mode, length and decimal places. The build
     * methods route both input items and other items through it.
     */
    private BasicInfoItem(int target, String fieldName, String title, String content, String hint, int mode, int length, int decimal, boolean enable) {
        this.target = target;
        this.fieldName = fieldName;
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.mode = mode;
        this.enable = enable;
        this.length = length;
        this.decimalPlaces = decimal;
    }

    /**
     * Multiple-parameter constructor: mode 3, storing the caller's list reference as given.
     */
    private BasicInfoItem(int target, String fieldName, String title, String paramParentCode, List<StructureParamsPo> params, String hint, boolean enable) {
        this.target = target;
        this.fieldName = fieldName;
        this.title = title;
        this.hint = hint;
        this.mode = 3;
        this.enable = enable;
        this.paramParentCode = paramParentCode;
        this.params = params;
    }

    /**
     * When ObjectUtils.isEmpty reports the value empty, content becomes "". Mode is 0 and
     * decimalPlaces is -1. For example, value null with length 20 gives content "", length 20 and
     * decimalPlaces -1.
     */
    public static BasicInfoItem buildInputItem(int target, String fieldName, String title, String value, int length, boolean enable) {
        return new BasicInfoItem(target, fieldName, title, ObjectUtils.isEmpty(value) ? "" : value, "无", 0, length, -1, enable);
    }

    /**
     * Like the other input builder but with an explicit decimal count. For example, value "" with
     * length 8 and decimal 2 gives mode 0, content "", length 8 and decimalPlaces 2.
     */
    public static BasicInfoItem buildInputItem(int target, String fieldName, String title, String value, int length, int decimal, boolean enable) {
        return new BasicInfoItem(target, fieldName, title, ObjectUtils.isEmpty(value) ? "" : value, "无", 0, length, decimal, enable);
    }

    /**
     * Unlike the input builders, the value is stored unchanged, so a null value stays null. Mode
     * is 2 and length is fixed at 50.
     */
    public static BasicInfoItem buildOtherItem(int target, String fieldName, String title, String value, boolean enable) {
        return new BasicInfoItem(target, fieldName, title, value, "无", 2, 50, -1, enable);
    }

    /**
     * Builds a mode 4 item from a SysUnitPo and its unit type; content stays null.
     */
    public static BasicInfoItem buildUnitItem(int target, String fieldName, String title, SysUnitPo unit, Integer unitType, boolean enable) {
        return new BasicInfoItem(target, fieldName, title, unit, unitType, "无", enable);
    }

    /**
     * Builds a mode 1 item holding one StructureParamsPo under the given parent code.
     */
    public static BasicInfoItem buildParamItem(int target, String fieldName, String title, String paramParentCode, StructureParamsPo param, boolean enable) {
        return new BasicInfoItem(target, fieldName, title, paramParentCode, param, "无", enable);
    }

    /**
     * Builds a mode 3 item holding a list of StructureParamsPo under the given parent code.
     */
    public static BasicInfoItem buildMultipleParamItem(int target, String fieldName, String title, String paramParentCode, List<StructureParamsPo> params, boolean enable) {
        return new BasicInfoItem(target, fieldName, title, paramParentCode, params, "无", enable);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Only the mode value changes. A unit, param or params field that the new mode would read is
     * not filled in here.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getParamParentCode() {
        return paramParentCode;
    }

    public void setParamParentCode(String paramParentCode) {
        this.paramParentCode = paramParentCode;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public SysUnitPo getUnit() {
        return unit;
    }

    public void setUnit(SysUnitPo unit) {
        this.unit = unit;
    }

    public StructureParamsPo getParam() {
        return param;
    }

    public void setParam(StructureParamsPo param) {
        this.param = param;
    }

    public List<StructureParamsPo> getParams() {
        return params;
    }

    public void setParams(List<StructureParamsPo> params) {
        this.params = params;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
