/*
 * Holds one template header as plain fields with pass-through getters and setters. The template's
 * rows refer to it and are not held here, so the object carries no list of them. toString gives
 * templateName so a picker can list templates directly.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

/**
 * A member collection template of a unit. Its rows are MemberTemplateParamsPo entries.
 */
public class MemberTemplatePo {

    private String id;
    private String createUnitBy;
    private String gmtCreate;
    /**
     * Both timestamps are kept as text, not as a date type.
     */
    private String gmtUpdate;
    private String templateDescr;
    private String templateName;
    private String tenantId;
    private Byte isDeleted;
    /**
     * Boxed, so it is null when not given; it comes last in both the fields and the constructor.
     */
    private Integer sort;

    public MemberTemplatePo() {
    }

    /**
     * Nine arguments in field order, seven of them Strings, so swapping templateDescr and
     * templateName compiles and then shows the description in toString.
     */
    public MemberTemplatePo(String id, String createUnitBy, String gmtCreate, String gmtUpdate,
            String templateDescr, String templateName, String tenantId, Byte isDeleted,
            Integer sort) {
        this.id = id;
        this.createUnitBy = createUnitBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.templateDescr = templateDescr;
        this.templateName = templateName;
        this.tenantId = tenantId;
        this.isDeleted = isDeleted;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getTemplateDescr() {
        return templateDescr;
    }

    public void setTemplateDescr(String templateDescr) {
        this.templateDescr = templateDescr;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the field as is, with no fallback text.
        return templateName;
    }
}
