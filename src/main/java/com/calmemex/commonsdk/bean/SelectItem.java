/*
 * Contract for checkable list entries: a string id, a display label and mutable checked state.
 */
package com.calmemex.commonsdk.bean;

/**
 * 可在选择列表中勾选的条目：id、显示名称与勾选状态
 */
public interface SelectItem {

    String getId();

    String getName();

    boolean isChecked();

    void setChecked(boolean checked);
}
