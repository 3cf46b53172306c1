/*
 * Plain holder for a project's id, code and name, with getters, setters and no other logic. Unlike
 * ProjectCombox it does not implement SelectItem.
 */
package com.calmemex.common_data.bean;

/**
 * A project of the tenant, as listed by check type.
 */
public class SysProject {

    private String id;
    private String code;
    private String name;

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
}
