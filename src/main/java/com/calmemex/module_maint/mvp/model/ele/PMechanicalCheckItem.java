/*
 * Check item record that can also carry its list of PMechanicalCheckContent entries and an
 * expanded flag, and that can travel as an Android Parcel. The parcel holds only the six stored
 * fields, id through deletes. An item rebuilt from a parcel therefore has itemDates null and
 * expanded false, and callers that need the contents must set them again.
 */
package com.calmemex.module_maint.mvp.model.ele;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Check item of a piece of equipment for one check type; its contents are listed in itemDates.
 */
public class PMechanicalCheckItem implements Parcelable {

    private Long id;
    private String equipmentId;
    private String type;
    private String name;
    private Integer sort;
    private Integer deletes;
    /**
     * Null until setItemDates is called, since the six-argument constructor does not set it;
     * getItemDates returns this same list, so changes made through it show in the item.
     */
    private List<PMechanicalCheckContent> itemDates;
    /**
     * Client-only flag, false by default and not parceled.
     */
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

    public List<PMechanicalCheckContent> getItemDates() {
        return itemDates;
    }

    /** The item's name, as the list dialogs show it. */
    @Override
    public String toString() {
        return name;
    }

    public void setItemDates(List<PMechanicalCheckContent> itemDates) {
        this.itemDates = itemDates;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Reads the six fields in the order writeToParcel writes them; the boxed numbers use
     * readValue, so nulls come back as null.
     */
    protected PMechanicalCheckItem(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        equipmentId = in.readString();
        type = in.readString();
        name = in.readString();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        deletes = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue carries a type tag, and it carries null for the boxed id, sort and deletes.
        dest.writeValue(id);
        dest.writeString(equipmentId);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeValue(sort);
        dest.writeValue(deletes);
    }

    /**
     * Zero, since no file descriptors go into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild items, and typed arrays of items,
     * from a parcel.
     */
    public static final Creator<PMechanicalCheckItem> CREATOR = new Creator<PMechanicalCheckItem>() {
        @Override
        public PMechanicalCheckItem createFromParcel(Parcel in) {
            return new PMechanicalCheckItem(in);
        }

        @Override
        public PMechanicalCheckItem[] newArray(int size) {
            return new PMechanicalCheckItem[size];
        }
    };
}
