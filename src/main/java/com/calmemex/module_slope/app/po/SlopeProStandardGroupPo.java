/*
 * Plain data holder for one standard group, an id and a name, with a full constructor, an empty
 * one and accessors; it has no logic.
 */
package com.calmemex.module_slope.app.po;

/**
 * Group of evaluation standards.
 */
public class SlopeProStandardGroupPo {
    private String id;
    private String name;

    public SlopeProStandardGroupPo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public SlopeProStandardGroupPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
