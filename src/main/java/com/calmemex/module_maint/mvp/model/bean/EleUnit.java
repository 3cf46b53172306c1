package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.commonsdk.bean.SelectItem;

/**
 * A unit or person offered by the electromechanical service: code (a person's id), value (a unit's
 * id) and display text. The pickers list it by its text.
 */
public class EleUnit implements SelectItem {

    private String code;
    private String value;
    private String text;
    private transient boolean checked;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    @Override
    public String getId() {
        return code != null ? code : value;
    }

    @Override
    public String getName() {
        return text;
    }

    /** The text, as the list dialogs show it. */
    @Override
    public String toString() {
        return text;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
