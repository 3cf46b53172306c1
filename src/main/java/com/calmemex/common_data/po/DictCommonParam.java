/*
 * Holds one dictionary entry as plain fields with pass-through getters and setters, and gives its
 * name wherever the object is turned into text, such as in a picker list. Entries that share a
 * parentCode form one group. The class itself does no check on parent or code values.
 */
package com.calmemex.common_data.po;

/**
 * A common dictionary entry. Entries are grouped under the code of their parent entry.
 */
public class DictCommonParam {

    private String id;
    private String parentCode;
    private String code;
    private String name;
    /**
     * Boxed, so it can be null when not given, where a primitive int would read 0.
     */
    private Integer sort;
    private Byte isDeleted;
    private String remark;

    public DictCommonParam() {
    }

    /**
     * Arguments follow field order; code, name and remark are all Strings, so swapping two of them
     * still compiles and stores each value in the wrong field.
     */
    public DictCommonParam(String id, String parentCode, String code, String name, Integer sort,
            Byte isDeleted, String remark) {
        this.id = id;
        this.parentCode = parentCode;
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

    /**
     * Its name is what a picker list shows for it.
     */
    @Override
    public String toString() {
        return name;
    }
}
