/*
 * Plain link row of four fields, two of them ids that join the rid side to a disease type. With no
 * equals override, two instances holding the same pair are distinct objects to any collection.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Links a check item or part (rid) to a disease type (diseaseId).
 */
public class DisAndPartRelationPo {

    private String id;
    private String rid;
    private String diseaseId;
    /**
     * Boxed Byte, null when the row was built with the empty constructor.
     */
    private Byte isDeleted;

    public DisAndPartRelationPo(String id, String rid, String diseaseId, Byte isDeleted) {
        this.id = id;
        this.rid = rid;
        this.diseaseId = diseaseId;
        this.isDeleted = isDeleted;
    }

    public DisAndPartRelationPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }
}
