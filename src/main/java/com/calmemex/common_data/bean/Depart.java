/*
 * Carries a department's id, name and owning unit id, with a checked flag read and written through
 * SelectItem's isChecked and setChecked.
 */
package com.calmemex.common_data.bean;

import android.support.annotation.NonNull;

import com.calmemex.commonsdk.bean.SelectItem;

/**
 * A department (部门) of a unit.
 */
public class Depart implements SelectItem {

    private String id;
    private String name;
    private String unitId;

    /**
     * Starts false; only setChecked changes it.
     */
    private boolean checked;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @NonNull
    @Override
    public String toString() {
        // String.valueOf turns a null name into the text "null", so toString never returns null,
        // as @NonNull requires.
        return String.valueOf(name);
    }
}
