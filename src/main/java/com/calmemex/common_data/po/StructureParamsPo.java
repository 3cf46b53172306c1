/*
 * Holds one structure parameter entry and serves it as a SelectItem, so the same object can sit in
 * a selectable list. getId and getName return its id and name, and checked keeps the selection.
 * The constructor sets only the eight stored fields, leaving checked false. toString gives the
 * name for display.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.commonsdk.bean.SelectItem;

/**
 * A structure parameter dictionary entry (e.g. a superstructure type), grouped under parentCode and
 * profession.
 */
public class StructureParamsPo implements SelectItem {

    private String id;
    private String parentCode;
    private String code;
    private String name;
    /**
     * Boxed Byte, so an entry can carry no profession at all, which is null.
     */
    private Byte profession;
    private Integer sort;
    private Byte isDeleted;
    private String remark;
    /**
     * Selection state, not part of the stored entry; every new object starts unchecked.
     */
    private boolean checked;

    public StructureParamsPo() {
    }

    /**
     * Eight arguments in field order, five of them Strings, so swapping code and name compiles
     * silently.
     */
    public StructureParamsPo(String id, String parentCode, String code, String name,
            Byte profession, Integer sort, Byte isDeleted, String remark) {
        this.id = id;
        this.parentCode = parentCode;
        this.code = code;
        this.name = name;
        this.profession = profession;
        this.sort = sort;
        this.isDeleted = isDeleted;
        this.remark = remark;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getProfession() {
        return profession;
    }

    public void setProfession(Byte profession) {
        this.profession = profession;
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


    @NonNull
    @Override
    public String toString() {
        // Returns the bare name, the same value as getName.
        return name;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
