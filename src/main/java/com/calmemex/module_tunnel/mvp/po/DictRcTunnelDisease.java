/*
 * Holds one disease entry of the dictionary, with its group reference, code, order, flags and
 * audit columns, plus two values set only on the client object: an attached legend and a selection
 * flag. Extending ChooseName lets generic choose lists read it through getChooseName and
 * getChooseCode instead of the plain getters. The link classes for measure parameters, parts and
 * legends hold this entry's id in their diseaseId field, and diseaseGroupId holds the id of a
 * DictRcTunnelDiseaseGroup.
 */
package com.calmemex.module_tunnel.mvp.po;

import com.calmemex.module_tunnel.mvp.vo.ChooseName;

/**
 * 病害 (dictionary): one disease of a disease group.
 */
public class DictRcTunnelDisease extends ChooseName {

    private String id;                                      // 病害ID
    private Byte affiliatedFacilities;                      // 附属设施类型
    /**
     * Matches the id of a DictRcTunnelDiseaseGroup; nothing in this class checks that such a group
     * exists.
     */
    private String diseaseGroupId;                          // 病害组ID
    private String name;                                    // 病害名称
    private String diseaseCode;                             // 病害编码
    /**
     * Boxed Integer that may be null; sorting by it with unboxing throws NullPointerException on
     * an entry that has no value.
     */
    private Integer sort;                                   // 排序
    private String descr;                                   // 描述
    /**
     * The flags here are Byte rather than boolean, so they keep the stored number and may be null;
     * unboxing an unset one throws NullPointerException.
     */
    private Byte isCustomize;                               // 是否自定义
    private Byte isActive;                                  // 是否启用
    /**
     * Timestamps are plain Strings in whatever format the source supplied; comparing them orders
     * text, not time.
     */
    private String gmtCreate;                               // 创建时间
    private String createBy;                                // 创建人
    private String gmtUpdate;                               // 修改时间
    private String updateBy;                                // 修改人
    private Integer version;                                // 版本
    private Byte isDeleted;                                 // 是否删除
    /**
     * Neither constructor sets it, so it stays null until setLegend is called.
     */
    private RcTunnelLegend legend;                          // 图例
    /**
     * Primitive, so it starts false, and the full constructor leaves it that way; its accessors
     * are isCheck and setCheck.
     */
    private boolean isCheck;                                // 是否选中

    public DictRcTunnelDisease() {
    }

    /**
     * Copies all fifteen stored columns; legend and isCheck keep their defaults of null and false.
     */
    public DictRcTunnelDisease(String id, Byte affiliatedFacilities, String diseaseGroupId, String name, String diseaseCode, Integer sort, String descr, Byte isCustomize, Byte isActive, String gmtCreate, String createBy, String gmtUpdate, String updateBy, Integer version, Byte isDeleted) {
        this.id = id;
        this.affiliatedFacilities = affiliatedFacilities;
        this.diseaseGroupId = diseaseGroupId;
        this.name = name;
        this.diseaseCode = diseaseCode;
        this.sort = sort;
        this.descr = descr;
        this.isCustomize = isCustomize;
        this.isActive = isActive;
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

    public String getDiseaseGroupId() {
        return diseaseGroupId;
    }

    public void setDiseaseGroupId(String diseaseGroupId) {
        this.diseaseGroupId = diseaseGroupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiseaseCode() {
        return diseaseCode;
    }

    public void setDiseaseCode(String diseaseCode) {
        this.diseaseCode = diseaseCode;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Byte getIsCustomize() {
        return isCustomize;
    }

    public void setIsCustomize(Byte isCustomize) {
        this.isCustomize = isCustomize;
    }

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

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public RcTunnelLegend getLegend() {
        return legend;
    }

    public void setLegend(RcTunnelLegend legend) {
        this.legend = legend;
    }

    public boolean isCheck() {
        return isCheck;
    }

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
        return diseaseCode;
    }

}
