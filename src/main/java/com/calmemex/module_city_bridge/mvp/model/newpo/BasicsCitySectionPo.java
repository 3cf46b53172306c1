/*
 * Holds one city section: its id, a routeId string, code, name, tenant and soft-delete flag. It
 * has a full constructor, a no-argument one and plain accessors, with no behaviour beyond storing
 * values.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_basics_city_section.
 */
public class BasicsCitySectionPo {

    private String id;
    /**
     * Plain id string; nothing here checks that a route with this id exists.
     */
    private String routeId;
    private String code;
    private String name;
    private String tenantId;
    private Integer isDeleted;

    /**
     * Arguments follow declaration order, with routeId second, right after id. Both are Strings,
     * so swapped arguments still compile.
     */
    public BasicsCitySectionPo(String id, String routeId, String code, String name, String tenantId, Integer isDeleted) {
        this.id = id;
        this.routeId = routeId;
        this.code = code;
        this.name = name;
        this.tenantId = tenantId;
        this.isDeleted = isDeleted;
    }

    /**
     * Leaves every field null.
     */
    public BasicsCitySectionPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
