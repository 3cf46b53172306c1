/*
 * Carries one check-item dictionary row and shows it to the shared picker through the ChooseName
 * overrides, with name as the label, checkItemCode as the code and selectTwo as the item type. The
 * isCheck flag records selection in memory only; neither constructor sets it, so it starts false.
 */
package com.calmemex.module_tunnel.mvp.po;

import com.calmemex.module_tunnel.mvp.vo.ChooseName;

/**
 * 检查项目 (dictionary): one inspected item of a tunnel facility, shown as a grid tile when picking.
 */
public class DictRcTunnelCheckItem extends ChooseName {

    private String id;                                      // 检查项ID
    /**
     * Boxed Byte, as are isActive and isDeleted, so each may be null when a row leaves it out;
     * unboxing a null throws NullPointerException.
     */
    private Byte affiliatedFacilities;                      // 附属设施类型
    private String name;                                    // 检查项名称
    private String checkItemCode;                           // 检查项编码
    private Integer sort;                                   // 排序
    private Byte isActive;                                  // 是否启用
    private String descr;                                   // 描述
    private String gmtCreate;                               // 创建时间
    private String createBy;                                // 创建人
    private String gmtUpdate;                               // 修改时间
    private String updateBy;                                // 修改人
    private Integer version;                                // 版本
    private Byte isDeleted;                                 // 是否删除
    private boolean isCheck;                                // 是否选中

    public DictRcTunnelCheckItem() {
    }

    /**
     * Takes every dictionary column in declaration order but leaves isCheck false.
     */
    public DictRcTunnelCheckItem(String id, Byte affiliatedFacilities, String name, String checkItemCode, Integer sort, Byte isActive, String descr, String gmtCreate, String createBy, String gmtUpdate, String updateBy, Integer version, Byte isDeleted) {
        this.id = id;
        this.affiliatedFacilities = affiliatedFacilities;
        this.name = name;
        this.checkItemCode = checkItemCode;
        this.sort = sort;
        this.isActive = isActive;
        this.descr = descr;
        this.gmtCreate = gmtCreate;
        this.createBy = createBy;
        this.gmtUpdate = gmtUpdate;
        this.updateBy = updateBy;
        this.version = version;
        this.isDeleted = isDeleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Byte getAffiliatedFacilities() {
        return affiliatedFacilities;
    }

    public void setAffiliatedFacilities(Byte affiliatedFacilities) {
        this.affiliatedFacilities = affiliatedFacilities;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCheckItemCode() {
        return checkItemCode;
    }

    public void setCheckItemCode(String checkItemCode) {
        this.checkItemCode = checkItemCode;
    }

    /**
     * Boxed, so null when absent; a comparator that unboxes it throws NullPointerException on such
     * rows.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Returned as stored; nothing here turns the byte into a boolean, so callers compare the value
     * themselves.
     */
    public Byte getIsActive() {
        return isActive;
    }

    public void setIsActive(Byte isActive) {
        this.isActive = isActive;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Nothing in this class reads the flag; deleted rows are not filtered out here.
     */
    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Changes only the in-memory selection; no dictionary column changes.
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
        // Returns checkItemCode, which may be null when the no-argument constructor was used and
        // the code was never set.
        return checkItemCode;
    }

    @Override
    public int getItemType() {
        // Returns the inherited selectTwo constant; DictMeasureParam returns selectThree, and
        // DictRcTunnelCheckPart does not override this method.
        return selectTwo;
    }

}
