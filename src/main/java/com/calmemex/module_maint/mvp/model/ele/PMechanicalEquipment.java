package com.calmemex.module_maint.mvp.model.ele;

/**
 * Equipment (设备) of an electromechanical system (facilityId).
 */
public class PMechanicalEquipment {

    private Long id;
    private String facilityId;
    private String name;
    private Integer sort;
    private Integer deletes;
    private String bufName;
    private boolean checked;

    public PMechanicalEquipment(Long id, String facilityId, String name, Integer sort, Integer deletes) {
        this.id = id;
        this.facilityId = facilityId;
        this.name = name;
        this.sort = sort;
        this.deletes = deletes;
    }

    public PMechanicalEquipment() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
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

    public void setBufName(String bufName) {
        this.bufName = bufName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
