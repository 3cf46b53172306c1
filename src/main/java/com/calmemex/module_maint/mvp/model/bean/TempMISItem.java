package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.commonsdk.bean.SelectItem;

/**
 * A plain selectable entry (a person or a vehicle) made from an id and a name.
 */
public class TempMISItem implements SelectItem {

    private String id;
    private String name;
    private boolean checked;

    public TempMISItem(String id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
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

    @Override
    public String toString() {
        return name;
    }
}
