/*
 * Parcelable node of an equipment-type tree that a multi-level picker walks: getMlsValue gives
 * each node's label and getChildren its sub-nodes, so the tree nests to any depth. Nodes are built
 * flat and linked through addChild, which creates the child list on first use. Parceling writes a
 * node's own fields and then its children, which recurse through CREATOR, so a whole subtree
 * travels in one parcel.
 */
package com.calmemex.module_maint.mvp.model.po;

import android.os.Parcel;
import android.os.Parcelable;
import com.calmemex.module_maint.mvp.model.bean.EleMaintenanceMultiLevelSelectInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * Node of the equipment-type tree (设备分类); a root has no parentId.
 */
public class EleEquipmentTypeTree implements Parcelable, EleMaintenanceMultiLevelSelectInterface {

    private String id;
    private String parentId;
    private String name;
    private Integer sort;
    private String tenantId;
    /**
     * Null until a child is added or a list is set; a node from either constructor has no list at
     * all.
     */
    private List<EleEquipmentTypeTree> children;

    public EleEquipmentTypeTree(String id, String parentId, String name, Integer sort, String tenantId) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.sort = sort;
        this.tenantId = tenantId;
    }

    public EleEquipmentTypeTree() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public List<EleEquipmentTypeTree> getChildren() {
        return children;
    }

    public void setChildren(List<EleEquipmentTypeTree> children) {
        this.children = children;
    }

    /** The type's name, as the list dialogs show it. */
    @Override
    public String toString() {
        return name;
    }

    @Override
    public String getMlsValue() {
        return name;
    }

    /** Adds a child once. */
    public void addChild(EleEquipmentTypeTree child) {
        // Created lazily, so a leaf carries no empty list.
        if (children == null) {
            children = new ArrayList<>();
        }
        // contains uses equals, which this class does not override, so only the very same object
        // is skipped; two separate nodes with equal ids are both kept.
        if (!children.contains(child)) {
            children.add(child);
        }
    }

    protected EleEquipmentTypeTree(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        name = in.readString();
        // readValue pairs with writeValue so a null sort survives, which readInt could not do.
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        tenantId = in.readString();
        // Reads must follow writeToParcel's order field by field; a null child list written by
        // writeTypedList comes back as null, not as an empty list.
        children = in.createTypedArrayList(EleEquipmentTypeTree.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(name);
        dest.writeValue(sort);
        dest.writeString(tenantId);
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EleEquipmentTypeTree> CREATOR = new Creator<EleEquipmentTypeTree>() {
        @Override
        public EleEquipmentTypeTree createFromParcel(Parcel in) {
            return new EleEquipmentTypeTree(in);
        }

        @Override
        public EleEquipmentTypeTree[] newArray(int size) {
            return new EleEquipmentTypeTree[size];
        }
    };
}
