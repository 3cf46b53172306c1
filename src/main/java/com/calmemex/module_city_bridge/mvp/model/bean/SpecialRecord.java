package com.calmemex.module_city_bridge.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

/**
 * A record of the special check list (混凝土强度, 保护层厚度, 几何线形). The list shows each kind with its
 * own layout, keyed by the ordinal of its type, and sorts the records by check time.
 */
public interface SpecialRecord extends MultiItemEntity {

    SpecialTypeEnum getSpecialRecordType();

    Date getCheckTime();

    boolean isChecked();

    void setChecked(boolean checked);

    @Override
    default int getItemType() {
        return getSpecialRecordType().ordinal();
    }
}
