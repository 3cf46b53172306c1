/*
 * Carries one check-part dictionary row and shows it to pickers through ChooseName, with name as
 * the label and checkPartCode as the code. The check item and the measure parameter override the
 * item type, but this class does not, so it uses whatever ChooseName defines. Selection is held in
 * the in-memory isCheck flag, which starts false.
 */
package com.calmemex.module_tunnel.mvp.po;

import com.calmemex.module_tunnel.mvp.vo.ChooseName;

/**
 * 区分部件 (dictionary): a part of a check item where a disease is found.
 */
public class DictRcTunnelCheckPart extends ChooseName {

    private String id;                                      // 部件ID
    /**
     * A part row stores the id of its check item as a plain string; nothing in this class checks
     * it against an existing item.
     */
    private String checkItemId;                             // 检查项ID
    private Byte affiliatedFacilities;                      // 附属设施类型
    private Integer sort;                                   // 排序
    private String name;                                    // 部件名称
    private String descr;                                   // 描述
    private Byte isActive;                                  // 是否启用
    private String gmtCreate;                               // 创建时间
    private String createBy;                                // 创建人
    private String gmtUpdate;                               // 修改时间
    private String updateBy;                                // 修改人
    private String checkPartCode;                           // 部件编码
    private Integer version;                                // 版本
    private Byte isDeleted;                                 // 是否删除
    private boolean isCheck;                                // 是否选中

    public DictRcTunnelCheckPart() {
    }

    /**
     * The argument order differs from DictRcTunnelCheckItem's constructor: sort comes before name,
     * and checkPartCode sits after updateBy near the end, so positional calls must follow this
     * list.
     */
    public DictRcTunnelCheckPart(String id, String checkItemId, Byte affiliatedFacilities, Integer sort, String name, String descr, Byte isActive, String gmtCreate, String createBy, String gmtUpdate, String updateBy, String checkPartCode, Integer version, Byte isDeleted) {
        this.id = id;
        this.checkItemId = checkItemId;
        this.affiliatedFacilities = affiliatedFacilities;
        this.sort = sort;
        this.name = name;
        this.descr = descr;
        this.isActive = isActive;
        this.gmtCreate = gmtCreate;
        this.createBy = createBy;
        this.gmtUpdate = gmtUpdate;
        this.updateBy = updateBy;
        this.checkPartCode = checkPartCode;
        this.version = version;
        this.isDeleted = isDeleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCheckItemId() {
        return checkItemId;
    }

    public void setCheckItemId(String checkItemId) {
        this.checkItemId = checkItemId;
    }

    /**
     * Boxed Byte, like isActive and isDeleted, so it may be null; unboxing a null throws
     * NullPointerException.
     */
    public Byte getAffiliatedFacilities() {
        return affiliatedFacilities;
    }

    public void setAffiliatedFacilities(Byte affiliatedFacilities) {
        this.affiliatedFacilities = affiliatedFacilities;
    }

    /**
     * Boxed Integer that is null when a row leaves it out, so comparisons that unbox it must
     * handle that case.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    /**
     * Stored as a raw byte; nothing here turns it into an enabled flag, so callers compare the
     * value themselves.
     */
    public Byte getIsActive() {
        return isActive;
    }

    public void setIsActive(Byte isActive) {
        this.isActive = isActive;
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

    public String getCheckPartCode() {
        return checkPartCode;
    }

    public void setCheckPartCode(String checkPartCode) {
        this.checkPartCode = checkPartCode;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Returned as stored; nothing in this class reads it or drops deleted rows.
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
     * Changes only the in-memory selection flag, which no dictionary column mirrors.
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
        // Returns checkPartCode, which may be null when the no-argument constructor was used and
        // the code was never set.
        return checkPartCode;
    }

}
