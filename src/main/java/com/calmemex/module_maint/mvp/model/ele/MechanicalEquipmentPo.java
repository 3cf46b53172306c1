/*
 * Describes one piece of mechanical equipment: its place on a structure, its factory and warranty
 * details, and a selection flag, and it serves as an item in selection lists through SelectItem.
 * Data comes in through the no-argument constructor plus setters, or through the positional
 * all-field constructor. SelectItem callers read the id, the name and the checked state. toString
 * turns the pile number and the name into a short display label.
 */
package com.calmemex.module_maint.mvp.model.ele;

import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.Util;

public class MechanicalEquipmentPo implements SelectItem {

    /**
     * The first five fields are protected, so subclasses can read them directly; getId is the
     * SelectItem accessor for id.
     */
    protected String id;//主键id
    protected Integer deletes;//是否删除
    protected String gmtCreate;//数据生成时间
    protected String gmtUpdate;//数据最后更新时间
    protected String remark;
    private String typeId;//设备类型id
    private String name;//设备名称
    private String no;//设备编号
    /**
     * Integer rather than int, so the value is null when absent, and unboxing a null to int
     * throws.
     */
    private Integer structType;//结构物类型
    private String structId;//结构物ID
    private String structName;//结构名称
    /**
     * Pile number; it is also the first part of the toString label unless it is empty or equal to
     * "无".
     */
    private String pileNo;//桩号
    private String positionAdd;//位置
    private Integer status;//状态
    private String specifiedValue;//特定的数值
    /**
     * Coordinates are kept as text; nothing here parses or range-checks them.
     */
    private String lng;//经度
    private String lat;//纬度
    private String model;//设备型号
    private String brand;//设备品牌
    private String factoryNumber;//出厂编号
    /**
     * Every date in this class is a plain string, with no parsing or format check.
     */
    private String factoryDate;//出厂日期
    private String manufacturer;//生产商
    private String warrantyEndDate;//保修结束日期
    private String factoryContacts;//厂家联系人
    private String factoryContactsPhone;//厂家联系人电话
    private String comeIntoUseDate;//投入使用时间
    /**
     * Read together with lifeCycleUnit, which gives the unit of this value.
     */
    private String lifeCycle;//使用年限
    private String lifeCycleUnit;//使用年限的单位

    /**
     * Selection state for SelectItem; it starts false and neither constructor sets it.
     */
    private boolean isChecked = false;

    public MechanicalEquipmentPo() {
    }

    /**
     * Arguments are positional and mostly String, so swapping two of them still compiles but
     * stores values in the wrong fields; the order matches the field declarations. isChecked is
     * left false.
     */
    public MechanicalEquipmentPo(String id, Integer deletes, String gmtCreate, String gmtUpdate, String remark, String typeId, String name, String no, Integer structType, String structId, String structName, String pileNo, String positionAdd, Integer status, String specifiedValue, String lng, String lat, String model, String brand, String factoryNumber, String factoryDate, String manufacturer, String warrantyEndDate, String factoryContacts, String factoryContactsPhone, String comeIntoUseDate, String lifeCycle, String lifeCycleUnit) {
        this.id = id;
        this.deletes = deletes;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.remark = remark;
        this.typeId = typeId;
        this.name = name;
        this.no = no;
        this.structType = structType;
        this.structId = structId;
        this.structName = structName;
        this.pileNo = pileNo;
        this.positionAdd = positionAdd;
        this.status = status;
        this.specifiedValue = specifiedValue;
        this.lng = lng;
        this.lat = lat;
        this.model = model;
        this.brand = brand;
        this.factoryNumber = factoryNumber;
        this.factoryDate = factoryDate;
        this.manufacturer = manufacturer;
        this.warrantyEndDate = warrantyEndDate;
        this.factoryContacts = factoryContacts;
        this.factoryContactsPhone = factoryContactsPhone;
        this.comeIntoUseDate = comeIntoUseDate;
        this.lifeCycle = lifeCycle;
        this.lifeCycleUnit = lifeCycleUnit;
    }

    /**
     * Setter for the id that getId exposes through SelectItem.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Integer getDeletes() {
        return deletes;
    }

    public void setDeletes(Integer deletes) {
        this.deletes = deletes;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * These overrides come from SelectItem, so list code that only knows that interface sees this
     * id, name and checked state.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes only this flag; nothing else in the object depends on it.
     */
    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * Boxed getters such as this one may return null; callers that unbox the value must check
     * first.
     */
    public Integer getStructType() {
        return structType;
    }

    public void setStructType(Integer structType) {
        this.structType = structType;
    }

    public String getStructId() {
        return structId;
    }

    public void setStructId(String structId) {
        this.structId = structId;
    }

    public String getStructName() {
        return structName;
    }

    public void setStructName(String structName) {
        this.structName = structName;
    }

    public String getPileNo() {
        return pileNo;
    }

    public void setPileNo(String pileNo) {
        this.pileNo = pileNo;
    }

    public String getPositionAdd() {
        return positionAdd;
    }

    public void setPositionAdd(String positionAdd) {
        this.positionAdd = positionAdd;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSpecifiedValue() {
        return specifiedValue;
    }

    public void setSpecifiedValue(String specifiedValue) {
        this.specifiedValue = specifiedValue;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getFactoryNumber() {
        return factoryNumber;
    }

    public void setFactoryNumber(String factoryNumber) {
        this.factoryNumber = factoryNumber;
    }

    public String getFactoryDate() {
        return factoryDate;
    }

    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getWarrantyEndDate() {
        return warrantyEndDate;
    }

    public void setWarrantyEndDate(String warrantyEndDate) {
        this.warrantyEndDate = warrantyEndDate;
    }

    public String getFactoryContacts() {
        return factoryContacts;
    }

    public void setFactoryContacts(String factoryContacts) {
        this.factoryContacts = factoryContacts;
    }

    public String getFactoryContactsPhone() {
        return factoryContactsPhone;
    }

    public void setFactoryContactsPhone(String factoryContactsPhone) {
        this.factoryContactsPhone = factoryContactsPhone;
    }

    public String getComeIntoUseDate() {
        return comeIntoUseDate;
    }

    public void setComeIntoUseDate(String comeIntoUseDate) {
        this.comeIntoUseDate = comeIntoUseDate;
    }

    /**
     * A text value; any arithmetic needs parsing and the unit from getLifeCycleUnit.
     */
    public String getLifeCycle() {
        return lifeCycle;
    }

    public void setLifeCycle(String lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public String getLifeCycleUnit() {
        return lifeCycleUnit;
    }

    public void setLifeCycleUnit(String lifeCycleUnit) {
        this.lifeCycleUnit = lifeCycleUnit;
    }

    /**
     * Builds a "pileNo-name" label from whichever parts are present. A pile number that is empty
     * or equal to the literal "无" is left out. The hyphen goes in only when the buffer already
     * holds a pile number, so the label never begins with a separator.
     */
    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer();

        // Example: pileNo "K12+300" with name "Fan" gives "K12+300-Fan"; pileNo "无" with name
        // "Fan" gives "Fan"; pileNo "K12+300" with an empty name gives "K12+300"; both empty gives
        // an empty string.
        if (!Util.isEmpty(pileNo) && !"无".equals(pileNo)) {
            buffer.append(pileNo);
        }

        if (!Util.isEmpty(name)) {

            if (!Util.isEmpty(buffer)) {
                buffer.append("-");
            }

            buffer.append(name);
        }

        return buffer.toString();
    }
}
