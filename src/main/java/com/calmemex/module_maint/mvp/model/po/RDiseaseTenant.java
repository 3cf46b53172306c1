/*
 * Links a disease id to a tenant id and carries that tenant's alternative name, attribute set text
 * and formula text, plus a creation Date and a logical-delete flag. It is a plain holder with two
 * constructors and getters and setters, and no parsing of the attribute set or formula strings.
 */
package com.calmemex.module_maint.mvp.model.po;

import java.util.Date;

public class RDiseaseTenant {

    private String id; //业务主键

    private String diseaseId;

    private String tenantId; //专项Id

    private String alternativeName;

    /**
     * Kept as raw text; nothing here parses or checks it.
     */
    private String attributeSet;

    /**
     * Kept as a string; this class never evaluates it.
     */
    private String formula;

    /**
     * A mutable Date; the constructor, getter and setter pass the same reference through, so
     * changing the returned Date changes this record too.
     */
    private Date gmtCreate;

    /**
     * Integer here, unlike the Byte flags on the other records; it may be null.
     */
    private Integer isDeleted; //逻辑删除

    /**
     * Stores all fields as given, including the caller's Date reference.
     */
    public RDiseaseTenant(String id, String diseaseId, String tenantId, String alternativeName, String attributeSet, String formula, Date gmtCreate, Integer isDeleted) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.tenantId = tenantId;
        this.alternativeName = alternativeName;
        this.attributeSet = attributeSet;
        this.formula = formula;
        this.gmtCreate = gmtCreate;
        this.isDeleted = isDeleted;
    }

    public RDiseaseTenant() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getAlternativeName() {
        return alternativeName;
    }

    public void setAlternativeName(String alternativeName) {
        this.alternativeName = alternativeName;
    }

    public String getAttributeSet() {
        return attributeSet;
    }

    public void setAttributeSet(String attributeSet) {
        this.attributeSet = attributeSet;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
