/*
 * Mutable record of one mark given during a sign-in, with fourteen fields that the full
 * constructor or the setters fill; all are reference types, so any may be null. parentId holds
 * another numeric id, so rows can refer to one another, but the class itself builds no structure
 * from it. Status, content and timestamps are free strings with no checking.
 */
package com.calmemex.module_maint.mvp.model.ele;

/**
 * Mark given to one facility, equipment or item (rid) during a check sign-in.
 */
public class MechanicalCheckSignResult {

    private Long id;
    private Long signId;
    /**
     * A Long here, while MechanicalCheckSignAssociate and MechanicalStructAssociate keep rid as a
     * String, so moving a value between them needs explicit conversion.
     */
    private Long rid;
    private Long parentId;
    private String type;
    private String status;
    private String content;
    /**
     * Boxed ordering value; unboxing a null sort throws NullPointerException, so any comparator
     * using it has to check for null first.
     */
    private Integer sort;
    /**
     * Boxed flag, null until set rather than 0.
     */
    private Integer isDeleted;
    private String createBy;
    private String createUnitBy;
    private String gmtCreate;
    private String gmtUpdate;
    private String tenantId;

    /**
     * Takes fourteen values in field declaration order; the four leading Longs and the many
     * Strings make swapped arguments easy to miss.
     */
    public MechanicalCheckSignResult(Long id, Long signId, Long rid, Long parentId, String type, String status, String content, Integer sort, Integer isDeleted, String createBy, String createUnitBy, String gmtCreate, String gmtUpdate, String tenantId) {
        this.id = id;
        this.signId = signId;
        this.rid = rid;
        this.parentId = parentId;
        this.type = type;
        this.status = status;
        this.content = content;
        this.sort = sort;
        this.isDeleted = isDeleted;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.tenantId = tenantId;
    }

    /**
     * Leaves every field null.
     */
    public MechanicalCheckSignResult() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSignId() {
        return signId;
    }

    public void setSignId(Long signId) {
        this.signId = signId;
    }

    public Long getRid() {
        return rid;
    }

    public void setRid(Long rid) {
        this.rid = rid;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
