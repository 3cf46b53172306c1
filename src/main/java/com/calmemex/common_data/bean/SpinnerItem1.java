/*
 * Pairs an id with the text shown for it in a select list. getId returns id, and getName and
 * toString both return value, so value is the only text the list can show. checked starts false
 * and changes only through setChecked.
 */
package com.calmemex.common_data.bean;

import android.support.annotation.NonNull;

import com.calmemex.commonsdk.bean.SelectItem;

/**
 * A pick-list entry: an id and the text shown for it (value), e.g. a unit or a user.
 */
public class SpinnerItem1 implements SelectItem {

    private String id;
    private String value;

    private boolean checked;

    public SpinnerItem1() {
    }

    /**
     * Leaves checked false. The no-argument constructor also leaves id and value null.
     */
    public SpinnerItem1(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return value;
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
        // A null value prints as the text "null" rather than throwing.
        return String.valueOf(value);
    }
}
