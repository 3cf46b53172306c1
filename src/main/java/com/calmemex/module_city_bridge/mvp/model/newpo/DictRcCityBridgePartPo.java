/*
 * Holds one bridge part dictionary row and exposes its code and name through CommonPart. Two
 * further fields, showMemberCount and memberCount, sit outside the constructor and control how
 * toString labels the part.
 */
package com.calmemex.module_city_bridge.mvp.model.newpo;

import com.calmemex.common_data.bean.CommonPart;
/**
 * Row of table t_dict_rc_city_bridge_part.
 */
public class DictRcCityBridgePartPo implements CommonPart {

    private String id;
    private String code;
    private String name;
    private Integer position;
    private Integer sort;
    private Integer isDeleted;
    /**
     * Starts false, so toString prints the bare name until a caller turns it on.
     */
    private boolean showMemberCount;
    /**
     * A long that defaults to 0, and it appears in toString only while showMemberCount is true.
     */
    private long memberCount;

    /**
     * Sets only the six row fields, so showMemberCount stays false and memberCount stays 0.
     */
    public DictRcCityBridgePartPo(String id, String code, String name, Integer position, Integer sort, Integer isDeleted) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.position = position;
        this.sort = sort;
        this.isDeleted = isDeleted;
    }

    public DictRcCityBridgePartPo() {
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

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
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
    public String getPartCode() {
        // getPartCode and getCode return the same field, as do getPartName and getName.
        return code;
    }

    @Override
    public String getPartName() {
        return name;
    }

    @Override
    public String toString() {
        // With name "Deck", memberCount 3 and the flag on, this yields "Deck(3)". With the flag
        // off it returns name itself, which may be null.
        return showMemberCount ? name + "(" + memberCount + ")" : name;
    }
}
