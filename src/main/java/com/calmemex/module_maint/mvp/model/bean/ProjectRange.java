/*
 * Plain data holder for one project range entry: seven String fields with matching getters and
 * setters. It has no logic, validation or Parcelable support, so instances are passed by reference
 * and every field starts as null.
 */
package com.calmemex.module_maint.mvp.model.bean;

public class ProjectRange {

    private String id;
    private String projectId;
    private String profession;
    /**
     * chkType and profession sit beside their display names chkTypeName and professionName; the
     * class stores all four as given and never keeps them in sync.
     */
    private String chkType;
    private String chkTypeName;
    private String professionName;
    private String gmtCreate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getChkType() {
        return chkType;
    }

    public void setChkType(String chkType) {
        this.chkType = chkType;
    }

    public String getChkTypeName() {
        return chkTypeName;
    }

    public void setChkTypeName(String chkTypeName) {
        this.chkTypeName = chkTypeName;
    }

    public String getProfessionName() {
        return professionName;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
