/*
 * Holds one subpart row: the id of its parent part, a code, a display name, a sort value, a
 * deleted flag and a remark. Two further fields, showMemberCount and memberCount, are not filled
 * by the full constructor and are set afterwards through their setters. There is no logic beyond
 * toString, which returns the name.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

/**
 * A subpart class (子构件分类) under a PartPo.
 */
public class SubPartPo {

    private String id;
    private String partId;
    private String code;
    private String name;
    /**
     * Boxed Integer, so a missing sort value stays null rather than becoming 0; unboxing it while
     * null throws.
     */
    private Integer sort;
    private Byte isDeleted;
    private String remark;
    /**
     * Neither this nor memberCount is a constructor argument: both start as false and 0 until a
     * setter fills them.
     */
    private boolean showMemberCount;
    private long memberCount;

    /**
     * Leaves every field null, false or 0 for the setters to fill.
     */
    public SubPartPo() {
    }

    /**
     * Takes the seven stored values in field order; several neighbouring parameters are Strings,
     * so swapped arguments still compile.
     */
    public SubPartPo(String id, String partId, String code, String name, Integer sort,
            Byte isDeleted, String remark) {
        this.id = id;
        this.partId = partId;
        this.code = code;
        this.name = name;
        this.sort = sort;
        this.isDeleted = isDeleted;
        this.remark = remark;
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

    public Byte getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Byte isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean getShowMemberCount() {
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


    /**
     * Returns name unchanged, so any text built from the object through toString shows the
     * subpart's name.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
