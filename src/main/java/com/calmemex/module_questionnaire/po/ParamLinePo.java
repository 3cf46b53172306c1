/*
 * Plain holder for one route row with id, code and name, filled by the constructor or the setters.
 * toString returns only the name, so list displays that call it show the route name.
 */
package com.calmemex.module_questionnaire.po;

/**
 * 路线参数（下载自 line/list），表 t_question_line
 */
public class ParamLinePo {
    private String id;
    private String code; //路线编号
    private String name; //路线名称

    public ParamLinePo() {
    }

    /**
     * The three arguments are Strings in the order id, code, name. Swapping two of them still
     * compiles.
     */
    public ParamLinePo(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 路线选择对话框显示的文字
     */
    @Override
    public String toString() {
        // Returns null when name was never set. There is no fallback to code.
        return name;
    }
}
