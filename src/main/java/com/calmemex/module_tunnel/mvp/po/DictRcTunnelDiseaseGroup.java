/*
 * Holds one disease group of the dictionary: name, code, order, flags and audit columns, plus a
 * legend and a selection flag that exist only on the client object. As a ChooseName it can sit in
 * the same choose lists as DictRcTunnelDisease, offering its name and groupCode. Diseases refer to
 * it through their diseaseGroupId, and check items are tied to it through
 * DictRcTunnelDiseaseGroupCheckItem rows rather than through any field here.
 */
package com.calmemex.module_tunnel.mvp.po;

import com.calmemex.module_tunnel.mvp.vo.ChooseName;

/**
 * 病害类型 (dictionary): a group of diseases, linked to check items through DictRcTunnelDiseaseGroupCheckItem.
 */
public class DictRcTunnelDiseaseGroup extends ChooseName {

    private String id;                                      // 病害组ID
    private Byte affiliatedFacilities;                      // 附属设施类型
    private String name;                                    // 病害组名称
    private String groupCode;                               // 病害组编码
    /**
     * Nullable Integer; a comparator that unboxes it throws NullPointerException on a group that
     * has no order value.
     */
    private Integer sort;                                   // 排序
    /**
     * Byte, not boolean, so it keeps the stored number and may be null; the same holds for
     * isDeleted.
     */
    private Byte isCustomize;                               // 是否自定义
    private String gmtCreate;                               // 创建时间
    private String createBy;                                // 创建人
    private String gmtUpdate;                               // 修改时间
    private String updateBy;                                // 修改人
    /**
     * Boxed Integer, null until a value is supplied by the constructor or setVersion.
     */
    private Integer version;                                // 版本
    private Byte isDeleted;                                 // 是否删除
    /**
     * Neither constructor sets it; it stays null until setLegend is called.
     */
    private RcTunnelLegend legend;                          // 图例
    /**
     * Starts false and the full constructor does not touch it; isCheck and setCheck read and write
     * it.
     */
    private boolean isCheck;                                // 是否选中

    public DictRcTunnelDiseaseGroup() {
    }

    /**
     * Copies all twelve stored columns; legend and isCheck keep their defaults of null and false.
     */
    public DictRcTunnelDiseaseGroup(String id, Byte affiliatedFacilities, String name, String groupCode, Integer sort, Byte isCustomize, String gmtCreate, String createBy, String gmtUpdate, String updateBy, Integer version, Byte isDeleted) {
        this.id = id;
        this.affiliatedFacilities = affiliatedFacilities;
        this.name = name;
        this.groupCode = groupCode;
        this.sort = sort;
        this.isCustomize = isCustomize;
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

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Byte getIsCustomize() {
        return isCustomize;
    }

    public void setIsCustomize(Byte isCustomize) {
        this.isCustomize = isCustomize;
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
        return groupCode;
    }

}
