/*
 * Plain holder for one area row. areaCode and parentCode link rows into a tree, so the children of
 * an area are the rows whose parentCode equals that area's areaCode.
 */
package com.calmemex.module_slope.app.po;

/**
 * Administrative area (province, city, county). Top-level areas have parent code "0".
 */
public class AreaPo {
    private String areaCode;
    private String parentCode;
    private String areaName;

    /**
     * All three arguments are Strings in the order code, parent code, name. Mixing them up still
     * compiles.
     */
    public AreaPo(String areaCode, String parentCode, String areaName) {
        this.areaCode = areaCode;
        this.parentCode = parentCode;
        this.areaName = areaName;
    }

    public AreaPo() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
