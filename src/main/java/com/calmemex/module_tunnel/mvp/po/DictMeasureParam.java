/*
 * Holds one measure-parameter dictionary row and shows it to pickers and lists through the
 * ChooseName overrides. It also creates, on demand, the RcTunnelDiseaseRecordAttribute that stores
 * the value entered for the parameter. That record attribute copies the parameter's id, code, name
 * and unit when it is first requested, so set those fields before the first getAttribute() call;
 * later changes to them do not reach an attribute that already exists. The selection flag and the
 * attribute are kept only in memory, and neither constructor sets them.
 */
package com.calmemex.module_tunnel.mvp.po;

import com.calmemex.module_tunnel.mvp.vo.ChooseName;

import java.util.UUID;

/**
 * 计量参数 (dictionary): a measured quantity of a disease (length, width, area...) with its unit.
 * The record attribute that carries the measured value is made from the parameter on first use.
 */
public class DictMeasureParam extends ChooseName {

    private String id;                                      // 参数ID
    private String name;                                    // 参数名称
    private String paramCode;                               // 参数编码
    private String unit;                                    // 单位
    private String remark;                                  // 备注
    private Integer sort;                                   // 排序
    private Integer status;                                 // 状态
    private Integer version;                                // 版本
    private String gmtCreate;                               // 创建时间
    private String gmtUpdate;                               // 修改时间
    private Integer isDeleted;                              // 是否删除
    private boolean isCheck;                                // 是否选中

    public DictMeasureParam() {
    }

    /**
     * Fills only the dictionary columns; isCheck stays false and attribute stays null until
     * getAttribute() builds it.
     */
    public DictMeasureParam(String id, String name, String paramCode, String unit, String remark, Integer sort, Integer status, Integer version, String gmtCreate, String gmtUpdate, Integer isDeleted) {
        this.id = id;
        this.name = name;
        this.paramCode = paramCode;
        this.unit = unit;
        this.remark = remark;
        this.sort = sort;
        this.status = status;
        this.version = version;
        this.gmtCreate = gmtCreate;
        this.gmtUpdate = gmtUpdate;
        this.isDeleted = isDeleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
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

    /**
     * Boxed like status, version and isDeleted, so it may be null; unboxing a null here throws
     * NullPointerException.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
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

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Changes only the in-memory selection state; nothing here ties it to the attribute.
     */
    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    /**
     * Lists and pickers show the name.
     */
    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public String getChooseCode() {
        // Returns paramCode, the same code that is copied into a new attribute as its attribute
        // code.
        return paramCode;
    }

    @Override
    public int getItemType() {
        // Returns the selectThree constant inherited from ChooseName; the check item returns
        // selectTwo, and the check part keeps ChooseName's own item type.
        return selectThree;
    }

    /**
     * Null until the first getAttribute() or setAttribute() call.
     */
    private RcTunnelDiseaseRecordAttribute attribute;           // 录入的计量值

    /**
     * The value entered for this parameter. A parameter that has none yet gets a new, empty attribute
     * (its own id, and the parameter's id, code, name and unit), which the input row then fills.
     */
    public RcTunnelDiseaseRecordAttribute getAttribute() {
        // Created only once; every later call returns the same instance, so values one caller
        // writes into it are seen by all others.
        if (attribute == null) {
            attribute = new RcTunnelDiseaseRecordAttribute();
            // A random UUID, so two DictMeasureParam objects for the same parameter get attributes
            // with different ids.
            attribute.setId(UUID.randomUUID().toString());
            attribute.setAttributeId(id);
            attribute.setAttributeCode(paramCode);
            attribute.setAttributeName(name);
            attribute.setAttributeUnit(unit);
        }
        return attribute;
    }

    /**
     * Replaces the attribute made on demand; setting null makes the next getAttribute() build a
     * fresh one with a new random id.
     */
    public void setAttribute(RcTunnelDiseaseRecordAttribute attribute) {
        this.attribute = attribute;
    }

}
