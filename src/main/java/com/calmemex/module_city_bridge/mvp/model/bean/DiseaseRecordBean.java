/*
 * Contract for records that have a checked flag and a member code.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

public interface DiseaseRecordBean {
    void setChecked(boolean checked);
    boolean isChecked();
    String getMemberCode();
}
