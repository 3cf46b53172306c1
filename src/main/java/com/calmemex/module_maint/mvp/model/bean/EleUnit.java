package com.calmemex.module_maint.mvp.model.bean;

/**
 * A unit or person offered by the electromechanical service: code (id), value and display text.
 */
public class EleUnit {

    private String code;
    private String value;
    private String text;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
