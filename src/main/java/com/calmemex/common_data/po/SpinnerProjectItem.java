/*
 * Wraps a project for a selectable list: SelectItem's id and name come from projectId and
 * projectName, and checked holds the selection, which starts false. There is no explicit
 * constructor, so every field is filled through setters.
 */
package com.calmemex.common_data.po;

import android.support.annotation.NonNull;

import com.calmemex.commonsdk.bean.SelectItem;

/**
 * A project in a project pick list, with the unit that runs it.
 */
public class SpinnerProjectItem implements SelectItem {

    private String projectId;
    private String projectName;
    private String unitId;

    /**
     * Selection state only, not project data; the implicit constructor leaves it false.
     */
    private boolean checked;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String getId() {
        return projectId;
    }

    @Override
    public String getName() {
        return projectName;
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
        // String.valueOf turns a null projectName into the text "null", so the result is never
        // null.
        return String.valueOf(projectName);
    }
}
