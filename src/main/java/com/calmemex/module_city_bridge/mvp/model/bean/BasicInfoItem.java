/*
 * Describes one row of an editable basic-information form: a title, a field name and a structure
 * number (target) that say where the value belongs, plus a mode that picks how the row is edited.
 * All constructors are private, so code outside the class creates rows only through the static
 * build methods. Each builder fixes the mode and passes the same hint string "无". The value sits
 * in content, param, params or unit/unitType depending on the mode, and the other value fields
 * stay null for built rows. Setters let a row be changed after it is built.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.SysUnitPo;
import com.calmemex.commonsdk.utils.ObjectUtils;

import java.util.List;

public class BasicInfoItem {

    private String title;
    private String content;
    private String hint;
    /**
     * Mode as set by the builders: 0 from buildInputItem, 1 from buildParamItem, 2 from
     * buildOtherItem, 3 from buildMultipleParamItem and 4 from buildUnitItem.
     */
    private int mode;
    private boolean enable;
    private String paramParentCode;
    private Integer unitType; //计量单位
    private SysUnitPo unit;    //计量单位
    private StructureParamsPo param; //参数
    private List<StructureParamsPo> params; //多项参数
    private String fieldName;               //字段名
    private int target;                     //对应结构编号
    /**
     * Stays -1 unless the input constructor is used; only the seven-argument buildInputItem can
     * pass a value other than -1.
     */
    private int decimalPlaces = -1;          //小数位数
    /**
     * Select, multi-select and unit rows keep this default of 10, because only the input
     * constructor overwrites it.
     */
    private int length = 10;             //输入框字符长度

    // [input]
    private BasicInfoItem(int target,String fieldName,String title,String content,String hint,int mode,int inputLength,int decimalDigits,boolean enable){
        // Shared by the mode 0 and mode 2 builders: the mode argument decides which kind of row
        // this is, and inputLength and decimalDigits replace the field defaults.
        this.target = target;
        this.fieldName = fieldName;
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.mode = mode;
        this.enable = enable;
        this.length = inputLength;
        this.decimalPlaces = decimalDigits;
    }

    // [select]
    private BasicInfoItem(int target,String fieldName,String title,String paramParentCode,StructureParamsPo param,String hint,boolean enable){
        this.target = target;
        this.fieldName = fieldName;
        this.title = title;
        this.hint = hint;
        // A select row leaves content null; the chosen parameter is held in param and stored next
        // to paramParentCode.
        this.mode = 1;
        this.enable = enable;
        this.paramParentCode = paramParentCode;
        this.param = param;
    }

    // [input (other type)]
    private BasicInfoItem(int target,String fieldName,String title,String content,String hint){
        this.target = target;
        this.fieldName = fieldName;
        this.title = title;
        this.content = content;
        this.hint = hint;
        // Here enable is forced to true, and length and decimalPlaces keep their defaults of 10
        // and -1.
        this.mode = 2;
        this.enable = true;
    }

    // [multi select]
    private BasicInfoItem(int target,String fieldName,String title,String paramParentCode,List<StructureParamsPo> params,String hint,boolean enable){
        this.target = target;
        this.fieldName = fieldName;
        this.title = title;
        this.hint = hint;
        // The list reference is stored as given, so later changes to the caller's list also show
        // through getParams.
        this.mode = 3;
        this.enable = enable;
        this.paramParentCode = paramParentCode;
        this.params = params;
    }

    // [with bridge unit]
    private BasicInfoItem(int target,String fieldName,String title,SysUnitPo unit,Integer unitType,String hint,boolean enable){
        this.target = target;
        this.fieldName = fieldName;
        this.title = title;
        this.unit = unit;
        this.unitType = unitType;
        this.hint = hint;
        // A unit row keeps both the unit object and the Integer unitType, which may be null, and
        // leaves content null.
        this.mode = 4;
        this.enable = enable;
    }

    public static BasicInfoItem buildInputItem(int target,String fieldName,String title,String content,int length,boolean enable){
        // Content that ObjectUtils.isEmpty reports as empty becomes "", so a row built with null
        // content returns "" from getContent. Decimal places are -1, the same as the field
        // default.
        return new BasicInfoItem(target,fieldName,title,ObjectUtils.isEmpty(content) ? "" : content,"无",0,length, -1, enable);
    }

    public static BasicInfoItem buildInputItem(int target,String fieldName,String title,String content,int length,int decimalDigits,boolean enable){
        // Same as the overload above, but it also sets decimal places. For example, length 10 with
        // decimalDigits 2 gives getLength() 10 and getDecimalPlaces() 2.
        return new BasicInfoItem(target,fieldName,title,ObjectUtils.isEmpty(content) ? "" : content,"无",0,length, decimalDigits, enable);
    }

    public static BasicInfoItem buildOtherItem(int target,String fieldName,String title,String content,boolean enable){
        // Goes through the input constructor with mode 2, a fixed length of 50 and -1 decimal
        // places. Content is not normalised here, so null content stays null.
        return new BasicInfoItem(target,fieldName,title,content,"无",2, 50, -1, enable);
    }

    public static BasicInfoItem buildUnitItem(int target,String fieldName,String title,SysUnitPo unit,Integer unitType,boolean enable){
        return new BasicInfoItem(target,fieldName,title,unit,unitType,"无",enable);
    }

    public static BasicInfoItem buildParamItem(int target,String fieldName,String title,String parentCode,StructureParamsPo param,boolean enable){
        // The StructureParamsPo parameter type selects the mode 1 constructor.
        // buildMultipleParamItem reaches the mode 3 constructor through its List type.
        return new BasicInfoItem(target,fieldName,title,parentCode,param,"无",enable);
    }

    public static BasicInfoItem buildMultipleParamItem(int target,String fieldName,String title,String parentCode,List<StructureParamsPo> params,boolean enable){
        return new BasicInfoItem(target,fieldName,title,parentCode,params,"无",enable);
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

    public void setMode(int mode) {
        // Changing the mode does not move the value between content, param, params and unit, so
        // the caller must set the matching field as well.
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
