/*
 * Holds one check task: its name, standard, start and end dates, leader, project and user ids,
 * default templates, creator and updater fields, profession and type codes, version, deletion flag
 * and affiliatedFacilities. Fields are filled through the full constructor or through setters, and
 * none is validated. equals and hashCode use value semantics over all twenty-two fields, audit
 * timestamps and version included. Two tasks with the same id therefore differ if any other field
 * differs. Because the hash comes from mutable fields, changing a field after the object has gone
 * into a HashSet or become a HashMap key leaves it stored under its old hash, where lookups miss
 * it.
 */
package com.calmemex.common_data.po;

import java.util.Objects;

public class CheckTaskPo {


    private String	id;
    private String	chkName;
    private String	chkStd;
    private String	createBy;
    private String	createUnitBy;
    private String	defaultOriginTemplate;
    private String	defaultReportTemplate;
    /**
     * The start and end dates are strings, and nothing checks their format or that startDate comes
     * before endDate.
     */
    private String	endDate;
    private String	gmtCreate;
    private String	gmtUpdate;
    private String	grantDataYears;
    private String	leader;
    private String	projectId;
    private String	remark;
    private String	startDate;
    private String	updateBy;
    private String	userId;
    /**
     * profession, chkType and isDeleted are boxed Bytes, so each may be null, and equals treats
     * null as a value of its own.
     */
    private Byte profession;
    private Byte chkType;
    private Byte isDeleted;
    private Integer version;
    /**
     * affiliatedFacilities is the last constructor argument and also takes part in equals and
     * hashCode.
     */
    private String affiliatedFacilities;

    /**
     * The order is seventeen Strings, then the Bytes profession, chkType and isDeleted, then
     * version, then affiliatedFacilities. A swap between two Strings compiles silently.
     */
    public CheckTaskPo(String id, String chkName, String chkStd, String createBy, String createUnitBy, String defaultOriginTemplate, String defaultReportTemplate, String endDate, String gmtCreate, String gmtUpdate, String grantDataYears, String leader, String projectId, String remark, String startDate, String updateBy, String userId, Byte profession, Byte chkType, Byte isDeleted, Integer version,String affiliatedFacilities) {
        this.id = id;
        this.chkName = chkName;
        this.chkStd = chkStd;
        this.createBy = createBy;
        this.createUnitBy = createUnitBy;
        this.defaultOriginTemplate = defaultOriginTemplate;
        this.defaultReportTemplate = defaultReportTemplate;
        this.endDate = endDate;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.grantDataYears = grantDataYears;
        this.leader = leader;
        this.projectId = projectId;
        this.remark = remark;
        this.startDate = startDate;
        this.updateBy = updateBy;
        this.userId = userId;
        this.profession = profession;
        this.chkType = chkType;
        this.isDeleted = isDeleted;
        this.version = version;
        this.affiliatedFacilities=affiliatedFacilities;
    }

    public CheckTaskPo() {
    }

    public String getAffiliatedFacilities() {
        return affiliatedFacilities;
    }

    public void setAffiliatedFacilities(String affiliatedFacilities) {
        this.affiliatedFacilities = affiliatedFacilities;
    }

    public String getChkName() {
        return chkName;
    }

    public void setChkName(String chkName) {
        this.chkName = chkName;
    }

    public String getChkStd() {
        return chkStd;
    }

    public void setChkStd(String chkStd) {
        this.chkStd = chkStd;
    }

    public Byte getChkType() {
        return chkType;
    }

    public void setChkType(Byte chkType) {
        this.chkType = chkType;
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

    public String getDefaultOriginTemplate() {
        return defaultOriginTemplate;
    }

    public void setDefaultOriginTemplate(String defaultOriginTemplate) {
        this.defaultOriginTemplate = defaultOriginTemplate;
    }

    public String getDefaultReportTemplate() {
        return defaultReportTemplate;
    }

    public void setDefaultReportTemplate(String defaultReportTemplate) {
        this.defaultReportTemplate = defaultReportTemplate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public String getGrantDataYears() {
        return grantDataYears;
    }

    public void setGrantDataYears(String grantDataYears) {
        this.grantDataYears = grantDataYears;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public Byte getProfession() {
        return profession;
    }

    public void setProfession(Byte profession) {
        this.profession = profession;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early for the same reference, before any field is compared.
        if (this == o) return true;
        // Using getClass instead of instanceof means an instance of a subclass never equals a
        // plain CheckTaskPo, even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        CheckTaskPo that = (CheckTaskPo) o;
        // Objects.equals treats two nulls as equal, so two objects made with the no-argument
        // constructor compare equal.
        return Objects.equals(id, that.id) && Objects.equals(chkName, that.chkName) && Objects.equals(chkStd, that.chkStd) && Objects.equals(createBy, that.createBy) && Objects.equals(createUnitBy, that.createUnitBy) && Objects.equals(defaultOriginTemplate, that.defaultOriginTemplate) && Objects.equals(defaultReportTemplate, that.defaultReportTemplate) && Objects.equals(endDate, that.endDate) && Objects.equals(gmtCreate, that.gmtCreate) && Objects.equals(gmtUpdate, that.gmtUpdate) && Objects.equals(grantDataYears, that.grantDataYears) && Objects.equals(leader, that.leader) && Objects.equals(projectId, that.projectId) && Objects.equals(remark, that.remark) && Objects.equals(startDate, that.startDate) && Objects.equals(updateBy, that.updateBy) && Objects.equals(userId, that.userId) && Objects.equals(profession, that.profession) && Objects.equals(chkType, that.chkType) && Objects.equals(isDeleted, that.isDeleted) && Objects.equals(version, that.version) && Objects.equals(affiliatedFacilities,that.affiliatedFacilities);
    }

    @Override
    public int hashCode() {

        // Objects.hash covers the same twenty-two fields that equals compares, and a null field
        // hashes as 0. Keep this list and the one in equals in step. A field used here but not in
        // equals could give equal objects different hashes.
        return Objects.hash(id, chkName, chkStd, createBy, createUnitBy, defaultOriginTemplate, defaultReportTemplate, endDate, gmtCreate, gmtUpdate, grantDataYears, leader, projectId, remark, startDate, updateBy, userId, profession, chkType, isDeleted, version,affiliatedFacilities);
    }
}
