package com.calmemex.module_maint.mvp.model.ele;

import java.util.ArrayList;

/**
 * Electromechanical system (机电系统) of the patrol dictionaries; its equipment are listed in itemDates.
 */
public class PMechanicalParam {

    private Long id;
    private String parentId;
    private String name;
    private Integer sort;
    private Integer deletes;
    private ArrayList<PMechanicalEquipment> itemDates;
    private boolean expanded;

    public PMechanicalParam(Long id, String parentId, String name, Integer sort, Integer deletes) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.sort = sort;
        this.deletes = deletes;
    }

    public PMechanicalParam() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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

    public Integer getDeletes() {
        return deletes;
    }

    public void setDeletes(Integer deletes) {
        this.deletes = deletes;
    }

    public ArrayList<PMechanicalEquipment> getItemDates() {
        return itemDates;
    }

    public void setItemDates(ArrayList<PMechanicalEquipment> itemDates) {
        this.itemDates = itemDates;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
