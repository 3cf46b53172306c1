/*
 * Holds one subpart dictionary row linked to its part through partId. It also has showMemberCount
 * and memberCount, two fields outside the constructor that shape the toString label the same way
 * DictRcCityBridgePartPo does.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

/**
 * Row of table t_dict_rc_city_bridge_subpart.
 */
public class DictRcCityBridgeSubpartPo {

    private String id;
    /**
     * Carries the id of the parent part row, and nothing here checks that such a part exists.
     */
    private String partId;
    private String code;
    private String name;
    private Integer sort;
    private Integer isDeleted;
    /**
     * Defaults to false, so toString shows only the name until a caller sets it.
     */
    private boolean showMemberCount;
    private long memberCount;

    /**
     * Sets only the six row fields, so showMemberCount remains false and memberCount remains 0.
     */
    public DictRcCityBridgeSubpartPo(String id, String partId, String code, String name, Integer sort, Integer isDeleted) {
        this.id = id;
        this.partId = partId;
        this.code = code;
        this.name = name;
        this.sort = sort;
        this.isDeleted = isDeleted;
    }

    public DictRcCityBridgeSubpartPo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isShowMemberCount() {
        return showMemberCount;
    }

    public void setShowMemberCount(boolean showMemberCount) {
        this.showMemberCount = showMemberCount;
    }

    public long getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }

    @Override
    public String toString() {
        // For name "Bearing", memberCount 2 and the flag on, the label is "Bearing(2)". Otherwise
        // the name is returned unchanged, including when it is null.
        return showMemberCount ? name + "(" + memberCount + ")" : name;
    }
}
