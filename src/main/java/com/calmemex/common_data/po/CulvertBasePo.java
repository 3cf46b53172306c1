/*
 * Holds one culvert record as a plain property bag and exposes it through the MISStructure
 * contract, so code that works with structures in general can read its id, code, name, route,
 * section, position and stake number without knowing the concrete type. Values come in through the
 * all-fields constructor, or through the no-argument constructor followed by setters, and go out
 * through getters. Only getStructType, getStakeNo and toString do more than store or return a
 * field. The object has no shared state, no required call order and no locking.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;

public class CulvertBasePo extends MISStructure {

    /**
     * Returned by the overridden getId, so this field is what identifies the culvert to
     * MISStructure callers; a record built with the no-argument constructor reports null until
     * setId is called.
     */
    private String id;
    /**
     * Also returned by getStakeNo, so setCenterStakeNo changes what both getters report.
     */
    private String centerStakeNo;
    /**
     * Kept apart from centerStakeNo; nothing in this class copies one into the other or reads this
     * one through getStakeNo.
     */
    private String centerStakeNum;
    private String code;
    private String createUnitBy;
    private String constructedBy;
    private String constructionDate;
    private String designedBy;
    private String gmtCreate;
    private String gmtUpdate;
    private String investedBy;
    private String maintainedBy;
    private String name;
    /**
     * The six param fields below are stored as free strings; this class accepts any value,
     * including null, and leaves any allowed set to the code that fills them.
     */
    private String paramAditForm;
    private String paramCulvertType;
    private String paramExitForm;
    private String paramIntakePosition;
    private String paramPavementType;
    private String paramStructuralForm;
    private String remark;
    private String remarkUnit;
    private String routeId;
    private String sectionId;
    private String supervisedBy;
    /**
     * Position and the four size fields below are kept as String rather than as numbers, so a
     * caller doing arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String lat;
    private String lng;
    private String length;
    private String height;
    private String wide;
    private String thickness;
    private String tenantId;//租户id
    /**
     * These counters are boxed Integer, so each may be null; unboxing one into an int, for example
     * in a comparison with an int literal, throws NullPointerException when it was never set.
     */
    private Integer biased;
    private Integer culvertNumber;
    private Integer function;
    private Integer holeCount;
    private Integer segment;
    private Integer sort;
    /**
     * Boxed Byte flag with no default, so a freshly built object has null here rather than any
     * particular deleted state.
     */
    private Byte isDeleted;

    /**
     * Copies each argument into the field of the same name and does nothing else; 31 of the 38
     * parameters are String and sit next to each other, so swapping two of them still compiles,
     * which means callers must keep this exact order.
     */
    public CulvertBasePo(String id, String centerStakeNo, String centerStakeNum, String code
            , String createUnitBy, String constructedBy, String constructionDate, String designedBy
            , String gmtCreate, String gmtUpdate, String investedBy, String maintainedBy, String name
            , String paramAditForm, String paramCulvertType, String paramExitForm, String paramIntakePosition
            , String paramPavementType, String paramStructuralForm, String remark, String remarkUnit
            , String routeId, String sectionId, String supervisedBy, String lat
            , String lng, String length, String height, String wide, String thickness, String tenantId
            , Integer biased, Integer culvertNumber, Integer function
            , Integer holeCount, Integer segment, Integer sort, Byte isDeleted) {
        this.id = id;
        this.centerStakeNo = centerStakeNo;
        this.centerStakeNum = centerStakeNum;
        this.code = code;
        this.createUnitBy = createUnitBy;
        this.constructedBy = constructedBy;
        this.constructionDate = constructionDate;
        this.designedBy = designedBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.investedBy = investedBy;
        this.maintainedBy = maintainedBy;
        this.name = name;
        this.paramAditForm = paramAditForm;
        this.paramCulvertType = paramCulvertType;
        this.paramExitForm = paramExitForm;
        this.paramIntakePosition = paramIntakePosition;
        this.paramPavementType = paramPavementType;
        this.paramStructuralForm = paramStructuralForm;
        this.remark = remark;
        this.remarkUnit = remarkUnit;
        this.routeId = routeId;
        this.sectionId = sectionId;
        this.supervisedBy = supervisedBy;
        this.lat = lat;
        this.lng = lng;
        this.length = length;
        this.height = height;
        this.wide = wide;
        this.thickness = thickness;
        this.tenantId = tenantId;
        this.biased = biased;
        this.culvertNumber = culvertNumber;
        this.function = function;
        this.holeCount = holeCount;
        this.segment = segment;
        this.sort = sort;
        this.isDeleted = isDeleted;
    }

    /**
     * Leaves every field null, ready for setters to fill in one by one; getStructType still
     * returns the culvert constant because it reads no field.
     */
    public CulvertBasePo() {

    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCenterStakeNo() {
        return centerStakeNo;
    }

    public void setCenterStakeNo(String centerStakeNo) {
        this.centerStakeNo = centerStakeNo;
    }

    public String getCenterStakeNum() {
        return centerStakeNum;
    }

    public void setCenterStakeNum(String centerStakeNum) {
        this.centerStakeNum = centerStakeNum;
    }

    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConstructedBy() {
        return constructedBy;
    }

    public void setConstructedBy(String constructedBy) {
        this.constructedBy = constructedBy;
    }

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public String getConstructionDate() {
        return constructionDate;
    }

    public void setConstructionDate(String constructionDate) {
        this.constructionDate = constructionDate;
    }

    public String getDesignedBy() {
        return designedBy;
    }

    public void setDesignedBy(String designedBy) {
        this.designedBy = designedBy;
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

    public String getInvestedBy() {
        return investedBy;
    }

    public void setInvestedBy(String investedBy) {
        this.investedBy = investedBy;
    }

    public String getMaintainedBy() {
        return maintainedBy;
    }

    public void setMaintainedBy(String maintainedBy) {
        this.maintainedBy = maintainedBy;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamAditForm() {
        return paramAditForm;
    }

    public void setParamAditForm(String paramAditForm) {
        this.paramAditForm = paramAditForm;
    }

    public String getParamCulvertType() {
        return paramCulvertType;
    }

    public void setParamCulvertType(String paramCulvertType) {
        this.paramCulvertType = paramCulvertType;
    }

    public String getParamExitForm() {
        return paramExitForm;
    }

    public void setParamExitForm(String paramExitForm) {
        this.paramExitForm = paramExitForm;
    }

    public String getParamIntakePosition() {
        return paramIntakePosition;
    }

    public void setParamIntakePosition(String paramIntakePosition) {
        this.paramIntakePosition = paramIntakePosition;
    }

    public String getParamPavementType() {
        return paramPavementType;
    }

    public void setParamPavementType(String paramPavementType) {
        this.paramPavementType = paramPavementType;
    }

    public String getParamStructuralForm() {
        return paramStructuralForm;
    }

    public void setParamStructuralForm(String paramStructuralForm) {
        this.paramStructuralForm = paramStructuralForm;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkUnit() {
        return remarkUnit;
    }

    public void setRemarkUnit(String remarkUnit) {
        this.remarkUnit = remarkUnit;
    }

    /**
     * Route and section ids are overridden in both directions, so MISStructure code can read and
     * also assign them on a culvert; each is a plain field store with no check.
     */
    @Override
    public String getRouteId() {
        return routeId;
    }

    @Override
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSupervisedBy() {
        return supervisedBy;
    }

    public void setSupervisedBy(String supervisedBy) {
        this.supervisedBy = supervisedBy;
    }

    /**
     * lat and lng are read and written through MISStructure overrides; the String passes through
     * as stored, so an empty or malformed value reaches callers unchanged.
     */
    @Override
    public String getLat() {
        return lat;
    }

    /**
     * Not backed by a field: every instance reports CProfession.CULVERT whatever its data, so
     * neither a setter nor the constructor can change this value.
     */
    @Override
    public Byte getStructType() {
        return CProfession.CULVERT;
    }

    @Override
    public void setLat(String lat) {
        this.lat = lat;
    }

    @Override
    public String getLng() {
        return lng;
    }

    @Override
    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWide() {
        return wide;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }

    public String getThickness() {
        return thickness;
    }

    public void setThickness(String thickness) {
        this.thickness = thickness;
    }

    public Integer getBiased() {
        return biased;
    }

    public void setBiased(Integer biased) {
        this.biased = biased;
    }

    public Integer getCulvertNumber() {
        return culvertNumber;
    }

    public void setCulvertNumber(Integer culvertNumber) {
        this.culvertNumber = culvertNumber;
    }

    public Integer getFunction() {
        return function;
    }

    public void setFunction(Integer function) {
        this.function = function;
    }

    public Integer getHoleCount() {
        return holeCount;
    }

    public void setHoleCount(Integer holeCount) {
        this.holeCount = holeCount;
    }

    public Integer getSegment() {
        return segment;
    }

    public void setSegment(Integer segment) {
        this.segment = segment;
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

    /**
     * Maps the MISStructure stake number to centerStakeNo; centerStakeNum is not consulted, so a
     * record with only centerStakeNum set yields null here.
     */
    @Override
    public String getStakeNo() {
        return centerStakeNo;
    }

    @NonNull
    @Override
    public String toString() {
        return name == null ? "" : name;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
