/*
 * Plain holder for one dictionary parameter row, filled by the constructor or the setters. Every
 * field is a String, including orderNo, so numeric ordering has to be parsed by the caller.
 */
package com.calmemex.module_questionnaire.po;

/**
 * 字典参数（下载自 param/list），表 t_question_param。
 * 父项的 parentId 为空，子项的 parentId 为父项的 paramId。
 */
public class ParamPo {
    private String paramId;
    private String paramCode; //字典编码
    private String paramName; //名称
    private String paramDescribe; //描述
    private String parentId; //父项id
    /**
     * Stored as text, so sorting on it as a String puts "10" before "2". Parse it to a number
     * before ordering.
     */
    private String orderNo; //序号

    public ParamPo() {
    }

    /**
     * Arguments follow the field order. All six are Strings, so passing paramCode and paramName
     * the wrong way round still compiles.
     */
    public ParamPo(String paramId, String paramCode, String paramName, String paramDescribe, String parentId, String orderNo) {
        this.paramId = paramId;
        this.paramCode = paramCode;
        this.paramName = paramName;
        this.paramDescribe = paramDescribe;
        this.parentId = parentId;
        this.orderNo = orderNo;
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamDescribe() {
        return paramDescribe;
    }

    public void setParamDescribe(String paramDescribe) {
        this.paramDescribe = paramDescribe;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
