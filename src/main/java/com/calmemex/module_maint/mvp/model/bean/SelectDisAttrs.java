package com.calmemex.module_maint.mvp.model.bean;

/**
 * One attribute value of a disease record (e.g. 长度 3 m); a record keeps its list as JSON.
 */
public class SelectDisAttrs {

    private String propId;
    private String propName;
    private String propValue;
    private String propUnite;

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }

    public String getPropUnite() {
        return propUnite;
    }

    public void setPropUnite(String propUnite) {
        this.propUnite = propUnite;
    }
}
