/*
 * Holds one system node for a multi-level selection: getMlsValue supplies its label, getChildren
 * hands the selector its equipment list, and expanded records whether the node is open in the
 * view. The node is passed between components as a Parcelable, but only its five scalar fields are
 * written. A copy rebuilt from a parcel therefore has a null equipment list and starts collapsed.
 */
package com.calmemex.module_maint.mvp.model.ele;

import android.os.Parcel;
import android.os.Parcelable;
import com.calmemex.module_maint.mvp.model.bean.EleMaintenanceMultiLevelSelectInterface;
import java.util.List;

/**
 * Electromechanical system (机电系统) of the patrol dictionaries; its equipment are listed in itemDates.
 */
public class PMechanicalParam implements Parcelable, EleMaintenanceMultiLevelSelectInterface {

    private Long id;
    private String parentId;
    private String name;
    private Integer sort;
    private Integer deletes;
    private List<PMechanicalEquipment> itemDates;
    /**
     * View state only. Neither constructor sets it and it is not written to the parcel, so it is
     * false on every new or unparceled instance.
     */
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

    public List<PMechanicalEquipment> getItemDates() {
        return itemDates;
    }

    public void setItemDates(List<PMechanicalEquipment> itemDates) {
        this.itemDates = itemDates;
    }

    @Override
    public String getMlsValue() {
        return name;
    }

    @Override
    public List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren() {
        // Returns the same list object as itemDates, possibly null, with no copy, so the selector
        // sees changes made to the list passed to setItemDates.
        return itemDates;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. readValue is used for the boxed
     * numbers so that a null id, sort or deletes comes back as null.
     */
    protected PMechanicalParam(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        parentId = in.readString();
        name = in.readString();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        deletes = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels carry no field names, so any reordering here must be mirrored in the Parcel
        // constructor.
        dest.writeValue(id);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeValue(sort);
        dest.writeValue(deletes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PMechanicalParam> CREATOR = new Creator<PMechanicalParam>() {
        @Override
        public PMechanicalParam createFromParcel(Parcel in) {
            return new PMechanicalParam(in);
        }

        @Override
        public PMechanicalParam[] newArray(int size) {
            return new PMechanicalParam[size];
        }
    };
}
