/*
 * Holds one disease dictionary row with owner unit, ordering, audit times and a deletion flag. It
 * plugs into ChooseName so that selection lists show diseaseName. The full constructor or the
 * setters fill it, and the no-argument form leaves every field null.
 */
package com.calmemex.module_slope.app.po;

import com.calmemex.module_slope.app.vo.ChooseName;
import java.util.Date;

/**
 * Disease of the survey dictionary; listed by its name.
 */
public class SlopeDiseasePo extends ChooseName {
    private String diseaseId;
    private String diseaseCode;
    private String diseaseName;
    /**
     * Boxed Integer, so it may be null. Unboxing a null status throws NullPointerException.
     */
    private Integer diseaseStatus;
    private String unitIdOwner;
    /**
     * Numeric, unlike the String orderNo of the dictionary parameters, so sorting on it is by
     * number. It may be null.
     */
    private Integer orderNo;
    /**
     * Date objects are stored and returned by reference, so changing one changes this row.
     */
    private Date gmtCreate;
    private Date gmtUpdate;
    private String createBy;
    private String updateBy;
    /**
     * Boxed and nullable. Compare it with equals, or check for null before unboxing.
     */
    private Integer isDeleted;

    /**
     * Arguments follow the field order. The two Dates, and the String createBy and updateBy, sit
     * next to each other, so swapping either pair still compiles.
     */
    public SlopeDiseasePo(String diseaseId, String diseaseCode, String diseaseName, Integer diseaseStatus, String unitIdOwner, Integer orderNo, Date gmtCreate, Date gmtUpdate, String createBy, String updateBy, Integer isDeleted) {
        this.diseaseId = diseaseId;
        this.diseaseCode = diseaseCode;
        this.diseaseName = diseaseName;
        this.diseaseStatus = diseaseStatus;
        this.unitIdOwner = unitIdOwner;
        this.orderNo = orderNo;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.isDeleted = isDeleted;
    }

    public SlopeDiseasePo() {
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public Integer getDiseaseStatus() {
        return diseaseStatus;
    }

    public void setDiseaseStatus(Integer diseaseStatus) {
        this.diseaseStatus = diseaseStatus;
    }

    public String getUnitIdOwner() {
        return unitIdOwner;
    }

    public void setUnitIdOwner(String unitIdOwner) {
        this.unitIdOwner = unitIdOwner;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String getChooseName() {
        // Returns null when diseaseName was never set. There is no fallback to diseaseCode.
        return diseaseName;
    }
}
