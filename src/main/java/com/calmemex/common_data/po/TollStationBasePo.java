/*
 * Holds one toll station record as plain String, Integer and Byte fields and exposes it through
 * the MISStructure contract, so code that works on MISStructure can read its id, name,
 * coordinates, route, section and stake without knowing the concrete type. Setters and the full
 * constructor store values exactly as given, with no parsing, range checks or defaults, so
 * coordinates, length and timestamps stay text. The overridden members report a fixed structure
 * type, a null code and the center stake number as the stake, and toString yields the name for
 * display. An instance is filled either by the full constructor or by the empty constructor
 * followed by setters.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;

public class TollStationBasePo extends MISStructure {
    private String id;
    private String centerStakeNo; //中心桩号
    /**
     * Kept separately from centerStakeNo; only centerStakeNo is what getStakeNo reports, so
     * changing this one does not change the stake seen through MISStructure.
     */
    private String centerStakeNum;
    private String createUnitBy; //建设单位
    private String constructedBy; //施工单位
    private String designedBy; //设计单位
    /**
     * Both timestamps are plain strings, so no date format is enforced and comparing them compares
     * text, not time.
     */
    private String gmtCreate; //创建时间
    private String gmtUpdate; //更新时间
    private String investedBy; //投资方
    /**
     * lat and lng are strings read and written through the MISStructure overrides, so any numeric
     * conversion happens in the caller.
     */
    private String lat;
    private String length; //长度
    private String lng;
    private String maintainedBy; //养护
    private String name;
    private String rampNumber; //匝道编码
    private String rampType; //匝道类型
    private String remark; //备注
    private String remarkUnit; //单位备注
    /**
     * Declared as java.lang.String, which is the same type as the plain String used elsewhere;
     * these two back the overridden route and section accessors.
     */
    private java.lang.String routeId; //路线编码
    private java.lang.String sectionId; //路段编码
    private String stationRemark; //收费站备注
    private String supervisedBy; //监理单位
    /**
     * Boxed so that null can mean unset; unboxing a null rampCount, sort or version into an int
     * throws NullPointerException.
     */
    private Integer rampCount; //匝道数
    private Integer sort; //排序
    private Integer version; //版本号

    private Byte isDeleted;

    private String tenantId;

    public TollStationBasePo() {
    }

    /**
     * Arguments are assigned in field order, and most are consecutive Strings, so swapping two of
     * them still compiles and silently stores values in the wrong fields.
     */
    public TollStationBasePo(String id, String centerStakeNo, String centerStakeNum, String createUnitBy, String constructedBy, String designedBy, String gmtCreate, String gmtUpdate, String investedBy, String lat, String length, String lng, String maintainedBy, String name, String rampNumber, String rampType, String remark, String remarkUnit, String routeId, String sectionId, String stationRemark, String supervisedBy, Integer rampCount, Integer sort, Integer version, Byte isDeleted, String tenantId) {
        this.id = id;
        this.centerStakeNo = centerStakeNo;
        this.centerStakeNum = centerStakeNum;
        this.createUnitBy = createUnitBy;
        this.constructedBy = constructedBy;
        this.designedBy = designedBy;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.investedBy = investedBy;
        this.lat = lat;
        this.length = length;
        this.lng = lng;
        this.maintainedBy = maintainedBy;
        this.name = name;
        this.rampNumber = rampNumber;
        this.rampType = rampType;
        this.remark = remark;
        this.remarkUnit = remarkUnit;
        this.routeId = routeId;
        this.sectionId = sectionId;
        this.stationRemark = stationRemark;
        this.supervisedBy = supervisedBy;
        this.rampCount = rampCount;
        this.sort = sort;
        this.version = version;
        this.isDeleted = isDeleted;
        this.tenantId = tenantId;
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

    public String getCreateUnitBy() {
        return createUnitBy;
    }

    public void setCreateUnitBy(String createUnitBy) {
        this.createUnitBy = createUnitBy;
    }

    public String getConstructedBy() {
        return constructedBy;
    }

    public void setConstructedBy(String constructedBy) {
        this.constructedBy = constructedBy;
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

    @Override
    public String getLat() {
        return lat;
    }

    /**
     * Returns the same CProfession constant for every instance, independent of any field, so
     * setters cannot change the reported type.
     */
    @Override
    public Byte getStructType() {
        return CProfession.TOLL_STATION;
    }

    /**
     * No field backs the code, so callers going through MISStructure always get null here and must
     * handle it.
     */
    @Override
    public String getCode() {
        return null;
    }

    @Override
    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    @Override
    public String getLng() {
        return lng;
    }

    @Override
    public void setLng(String lng) {
        this.lng = lng;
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

    public String getRampNumber() {
        return rampNumber;
    }

    public void setRampNumber(String rampNumber) {
        this.rampNumber = rampNumber;
    }

    public String getRampType() {
        return rampType;
    }

    public void setRampType(String rampType) {
        this.rampType = rampType;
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

    public String getStationRemark() {
        return stationRemark;
    }

    public void setStationRemark(String stationRemark) {
        this.stationRemark = stationRemark;
    }

    public String getSupervisedBy() {
        return supervisedBy;
    }

    public void setSupervisedBy(String supervisedBy) {
        this.supervisedBy = supervisedBy;
    }

    public Integer getRampCount() {
        return rampCount;
    }

    public void setRampCount(Integer rampCount) {
        this.rampCount = rampCount;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * May be null when the flag was never set; unboxing it to a byte would then throw
     * NullPointerException.
     */
    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * The stake reported through MISStructure is centerStakeNo, so setCenterStakeNo changes this
     * result and setCenterStakeNum does not.
     */
    @Override
    public String getStakeNo() {
        return centerStakeNo;
    }

    /**
     * The text form is just the name (empty when unset), so anything that shows this object through
     * toString shows the station name.
     */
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
