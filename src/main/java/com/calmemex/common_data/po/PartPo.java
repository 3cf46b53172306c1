/*
 * Holds one part class as stored fields plus two display-only fields, and exposes code and name
 * through CommonPart under part-specific names. The constructor sets only the seven stored fields,
 * so showMemberCount and memberCount stay false and 0 until their setters are called. toString
 * gives the bare name. Whether the count is shown is left to whatever reads the two display
 * fields.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.common_data.bean.CommonPart;

/**
 * A bridge part class (构件分类). Members reference it by id and by code.
 */
public class PartPo implements CommonPart {

    private String id;
    private String code;
    private String name;
    /**
     * Where the part sits on the bridge: 0 superstructure, 1 substructure, 2 deck system.
     */
    private Integer position;
    /**
     * Boxed, so it is null when not given.
     */
    private Integer sort;
    private Byte isDeleted;
    private String remark;
    /**
     * Not stored: whether a list shows memberCount after the name.
     */
    private boolean showMemberCount;
    /**
     * Not stored either; as a primitive long it reads 0 both when the count is zero and when it
     * was never set.
     */
    private long memberCount;

    public PartPo() {
    }

    public PartPo(String id, String code, String name, Integer position, Integer sort,
            Byte isDeleted, String remark) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.position = position;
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
     * These two return code and name unchanged, so code written for CommonPart reads the same
     * values as getCode and getName.
     */
    @Override
    public String getPartCode() {
        return code;
    }

    @Override
    public String getPartName() {
        return name;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the name alone; the member count is not added here even when showMemberCount is
        // true.
        return name;
    }
}
