/*
 * Bean for one degree row that ties a disease id to a judgement id and a maintenance-way id. Apart
 * from accessors, its only behavior is toString, which lets a plain list adapter show the row by
 * name.
 */
package com.calmemex.module_maint.mvp.model.po;

/**
 * Degree (程度) of a disease with the judgement and maintenance way it implies.
 */
public class DisDegreePo {

    private String id;
    private String diseaseId;
    private String name;
    /**
     * Holds only the ids of the judgement and the maintenance way; turning them into names is left
     * to the caller.
     */
    private String paramJudgeId;
    private String paramMaintainWayId;
    /**
     * Boxed, so rows with no sort value hold null; a comparator on it must handle that before
     * unboxing.
     */
    private Integer sort;
    private Byte isDeleted;

    public DisDegreePo(String id, String diseaseId, String name, String paramJudgeId, String paramMaintainWayId, Integer sort, Byte isDeleted) {
        this.id = id;
        this.diseaseId = diseaseId;
        this.name = name;
        this.paramJudgeId = paramJudgeId;
        this.paramMaintainWayId = paramMaintainWayId;
        this.sort = sort;
        this.isDeleted = isDeleted;
    }

    public DisDegreePo() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamJudgeId() {
        return paramJudgeId;
    }

    public void setParamJudgeId(String paramJudgeId) {
        this.paramJudgeId = paramJudgeId;
    }

    public String getParamMaintainWayId() {
        return paramMaintainWayId;
    }

    public void setParamMaintainWayId(String paramMaintainWayId) {
        this.paramMaintainWayId = paramMaintainWayId;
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

    /** The text a list dialog shows for this row. */
    @Override
    public String toString() {
        // Returns name as is, so a row without a name yields null rather than an empty string.
        return name;
    }
}
