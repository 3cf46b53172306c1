/*
 * Holds one curve header as plain fields with pass-through getters and setters. toString gives the
 * name so a picker can list curve objects directly.
 */
package com.calmemex.common_data.po;

/**
 * A concrete strength curve. Its points are DictSpConcreteStrengthCurveMap rows that carry this id.
 */
public class DictSpConcreteStrengthCurve {

    /**
     * The value the point rows carry to name their curve; code is a separate field and is not what
     * those rows hold.
     */
    private String id;
    private String code;
    private String name;
    private Integer sort;
    private Byte isDeleted;
    private String remark;

    public DictSpConcreteStrengthCurve() {
    }

    /**
     * Same order as the fields, with no parentCode, unlike the common dictionary entry; four of
     * the six arguments are Strings, so a swapped pair compiles silently.
     */
    public DictSpConcreteStrengthCurve(String id, String code, String name, Integer sort,
            Byte isDeleted, String remark) {
        this.id = id;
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
     * Its name is what the curve picker shows for it.
     */
    @Override
    public String toString() {
        return name;
    }
}
