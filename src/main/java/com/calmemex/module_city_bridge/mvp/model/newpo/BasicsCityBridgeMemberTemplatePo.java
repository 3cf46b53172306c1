/*
 * Holds one member template: its name, description, creating unit, audit times, tenant,
 * soft-delete flag and sort value. Besides the constructors and accessors, toString returns
 * templateName.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import java.util.Date;

/**
 * Row of table t_basics_city_bridge_member_template.
 */
public class BasicsCityBridgeMemberTemplatePo {

    private String id;
    private String templateName;
    private String templateDescr;
    private String createUnitBy;
    /**
     * Dates are kept and handed out by reference, so mutating a returned Date changes this object.
     */
    private Date gmtCreate;
    private Date gmtUpdate;
    private String tenantId;
    private Integer isDeleted;
    /**
     * Boxed ordering value that may be null; nothing in this class sorts by it.
     */
    private Integer sort;

    /**
     * Arguments follow declaration order. Every field is set as given, null included.
     */
    public BasicsCityBridgeMemberTemplatePo(String id, String templateName, String templateDescr, String createUnitBy, Date gmtCreate, Date gmtUpdate, String tenantId, Integer isDeleted, Integer sort) {
        this.id = id;
        this.templateName = templateName;
        this.templateDescr = templateDescr;
        this.createUnitBy = createUnitBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.tenantId = tenantId;
        this.isDeleted = isDeleted;
        this.sort = sort;
    }

    /**
     * Leaves every field null for setter-based filling.
     */
    public BasicsCityBridgeMemberTemplatePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateDescr() {
        return templateDescr;
    }

    public void setTemplateDescr(String templateDescr) {
        this.templateDescr = templateDescr;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(Date gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /** 列表选择框显示模板名称 */
    @Override
    public String toString() {
        // Returns templateName unchanged, so an unset name gives null. templateDescr is not
        // included.
        return templateName;
    }
}
