/*
 * Holds the fields of one monthly plan. It exposes only setters, so code that builds a plan cannot
 * read the values back through this class.
 */
package com.calmemex.module_maint.mvp.model.bean;

import java.util.Date;

/**
 * Monthly maintenance plan (月度计划) built from chosen diseases.
 */
public class MtcMonthlyPlan {

    private String name;
    private String planCode;
    private String contractCode;
    /**
     * Kept as text; this class does not check its format.
     */
    private String monthly;
    private String projectId;
    private String sectionId;
    /**
     * Ids of the construction unit and the supervising unit, both stored as plain strings.
     */
    private String roadworkUnitId;
    private String supervisingUnitId;
    /**
     * The creating user and the creating unit, both set by the caller; no default is filled in
     * here.
     */
    private String createBy;
    private String createUnitBy;
    /**
     * A Date object rather than text, unlike the creation times kept as strings in OftenPlanDetail
     * and InstructConserveBo.
     */
    private Date gmtCreate;

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setRoadworkUnitId(String roadworkUnitId) {
        this.roadworkUnitId = roadworkUnitId;
    }

    public void setSupervisingUnitId(String supervisingUnitId) {
        this.supervisingUnitId = supervisingUnitId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
