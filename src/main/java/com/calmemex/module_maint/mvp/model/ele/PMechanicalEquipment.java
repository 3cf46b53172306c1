/*
 * Equipment record that serves both as a Parcelable for passing between Android components and as
 * a leaf entry of the multi-level select interface. getMlsValue gives the display text, and
 * getChildren returns a new empty list on every call, so the equipment has no sublevel. bufName
 * and checked are client-side values outside the parcel: an instance rebuilt from a parcel has
 * bufName null, so it shows its plain name, and checked false.
 */
package com.calmemex.module_maint.mvp.model.ele;

import android.os.Parcel;
import android.os.Parcelable;
import com.calmemex.module_maint.mvp.model.bean.EleMaintenanceMultiLevelSelectInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * Equipment (设备) of an electromechanical system (facilityId).
 */
public class PMechanicalEquipment implements Parcelable, EleMaintenanceMultiLevelSelectInterface {

    private Long id;
    private String facilityId;
    private String name;
    private Integer sort;
    private Integer deletes;
    /**
     * Display override; while it is null, getMlsValue falls back to name, and setting it back to
     * null restores the plain name.
     */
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

    /** The name with the check progress when the screen has set one, e.g. "风机(2/5)". */
    @Override
    public String getMlsValue() {
        return bufName != null ? bufName : name;
    }

    @Override
    public List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren() {
        // A fresh empty ArrayList on each call, never null, so callers can iterate it without a
        // null check; anything added to it is lost.
        return new ArrayList<>();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Reads the five parceled fields in the order writeToParcel writes them; keep both in step.
     */
    protected PMechanicalEquipment(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        facilityId = in.readString();
        name = in.readString();
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        deletes = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(facilityId);
        dest.writeString(name);
        dest.writeValue(sort);
        dest.writeValue(deletes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this CREATOR field by name to rebuild equipment, and typed arrays of
     * equipment, from a parcel.
     */
    public static final Creator<PMechanicalEquipment> CREATOR = new Creator<PMechanicalEquipment>() {
        @Override
        public PMechanicalEquipment createFromParcel(Parcel in) {
            return new PMechanicalEquipment(in);
        }

        @Override
        public PMechanicalEquipment[] newArray(int size) {
            return new PMechanicalEquipment[size];
        }
    };
}
