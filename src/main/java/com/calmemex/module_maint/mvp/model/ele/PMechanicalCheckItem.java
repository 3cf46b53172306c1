package com.calmemex.module_maint.mvp.model.ele;

import java.util.ArrayList;

/**
 * Check item of a piece of equipment for one check type; its contents are listed in itemDates.
 */
public class PMechanicalCheckItem {

    private Long id;
    private String equipmentId;
    private String type;
    private String name;
    private Integer sort;
    private Integer deletes;
    private ArrayList<PMechanicalCheckContent> itemDates;
    private boolean expanded;

    public PMechanicalCheckItem(Long id, String equipmentId, String type, String name, Integer sort, Integer deletes) {
        this.id = id;
        this.equipmentId = equipmentId;
        this.type = type;
        this.name = name;
        this.sort = sort;
        this.deletes = deletes;
    }

    public PMechanicalCheckItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public ArrayList<PMechanicalCheckContent> getItemDates() {
        return itemDates;
    }

    public void setItemDates(ArrayList<PMechanicalCheckContent> itemDates) {
        this.itemDates = itemDates;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
