/*
 * Data record for one check content plus a checked flag that lives only on the client object; the
 * six-argument constructor sets the stored fields and leaves checked false.
 */
package com.calmemex.module_maint.mvp.model.ele;

/**
 * Check content (检查内容) with the fault level it implies.
 */
public class PMechanicalCheckContent {

    private Long id;
    private String name;
    private String content;
    /**
     * Boxed, so a content with no fault level stays null; unboxing it to int would throw.
     */
    private Integer faultLevel;
    private Integer sort;
    private Integer deletes;
    /**
     * Primitive, false by default, left out of the constructor, and changed only through
     * setChecked.
     */
    private boolean checked;

    public PMechanicalCheckContent(Long id, String name, String content, Integer faultLevel, Integer sort, Integer deletes) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.faultLevel = faultLevel;
        this.sort = sort;
        this.deletes = deletes;
    }

    /**
     * Leaves every field null and checked false.
     */
    public PMechanicalCheckContent() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getFaultLevel() {
        return faultLevel;
    }

    public void setFaultLevel(Integer faultLevel) {
        this.faultLevel = faultLevel;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getDeletes() {
        return deletes;
    }

    public void setDeletes(Integer deletes) {
        this.deletes = deletes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
