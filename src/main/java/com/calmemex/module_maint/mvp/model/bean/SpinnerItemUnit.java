/*
 * A selectable value and text pair that serves two roles. As a SelectItem, it exposes value as its
 * id and text as its name. As a MultiItemEntity, its itemType chooses its row layout in a
 * multi-type list adapter.
 */
package com.calmemex.module_maint.mvp.model.bean;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmemex.commonsdk.bean.SelectItem;

public class SpinnerItemUnit implements SelectItem, MultiItemEntity {

    private String value;

    private String text;

    private boolean isChecked;

    private int itemType = 0;

    /**
     * Leaves isChecked false; the other constructor leaves itemType at 0 instead.
     */
    public SpinnerItemUnit(String value, String text, int itemType) {
        this.value = value;
        this.text = text;
        this.itemType = itemType;
    }

    public SpinnerItemUnit(String value, String text, boolean isChecked) {
        this.value = value;
        this.text = text;
        this.isChecked = isChecked;
    }

    @Override
    public String getId() {
        return value;
    }

    @Override
    public String getName() {
        return text;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean b) {
        isChecked = b;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns only the text, so the item shows as its label wherever it is converted to a
        // string.
        return text;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
