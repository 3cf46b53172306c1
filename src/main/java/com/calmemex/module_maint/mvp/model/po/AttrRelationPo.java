/*
 * Plain row holder with no behavior beyond accessors. Every field is a nullable wrapper or String
 * set through the full constructor or the setters, and the empty constructor leaves all of them
 * null.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Links a disease type to one of its attributes; type is the structure type.
 */
public class AttrRelationPo {

    private String id;
    private String diseaseId;
    private String propId;
    /**
     * Boxed, so an absent value stays null rather than 0; a caller that unboxes it must check for
     * null first.
     */
    private Byte type;
    private Integer sort;
    /**
     * Like type, it is null when unset, and the class attaches no meaning to its values.
     */
    private Byte isDeleted;

    public AttrRelationPo(String id, String diseaseId, String propId, Byte type, Integer sort, Byte isDeleted) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.propId = propId;
        this.type = type;
        this.sort = sort;
        this.isDeleted = isDeleted;
    }

    public AttrRelationPo() {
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

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }
}
