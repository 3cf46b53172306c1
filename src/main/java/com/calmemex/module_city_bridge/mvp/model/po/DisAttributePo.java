/*
 * Holds one disease attribute definition: code, name, numeric type, unit, remark, sort order,
 * timestamps and a deleted flag. Besides the accessors, its only behaviour is toString, which
 * returns the name, so list widgets that call toString show the attribute by name.
 */
package com.calmemex.module_city_bridge.mvp.model.po;

/**
 * Disease attribute (病害属性) such as a length with its unit; type 1 attributes are positions.
 */
public class DisAttributePo {

    private String id;
    private String code;
    private String name;
    /**
     * type and isDeleted are boxed Bytes and may be null; unboxing a null one, for example in a
     * switch or a comparison with a byte literal, throws NullPointerException.
     */
    private Byte type;
    private String unit;
    private String remark;
    /**
     * Nullable like every boxed field here, so a comparator that sorts on it must handle null
     * first.
     */
    private Integer sort;
    private String gmtCreate;
    private String gmtUpdate;
    private Byte isDeleted;

    public DisAttributePo(String id, String code, String name, Byte type, String unit, String remark, Integer sort, String gmtCreate, String gmtUpdate, Byte isDeleted) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.type = type;
        this.unit = unit;
        this.remark = remark;
        this.sort = sort;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.isDeleted = isDeleted;
    }

    public DisAttributePo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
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

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    /** 列表选择框显示属性名称 */
    @Override
    public String toString() {
        // Returns null when name is unset, so a caller that shows toString must cope with a null
        // label.
        return name;
    }
}
