/*
 * Holds two lists of SpinnerItem entries, one for check items and one for components; both stay
 * null until set and are returned without copying.
 */
package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.common_data.po.SpinnerItem;

import java.util.List;

public class OftenDisFilterResponse {
    private List<SpinnerItem> checkItemList;
    private List<SpinnerItem> compList;

    public List<SpinnerItem> getCheckItemList() {
        return checkItemList;
    }

    public void setCheckItemList(List<SpinnerItem> checkItemList) {
        this.checkItemList = checkItemList;
    }

    public List<SpinnerItem> getCompList() {
        return compList;
    }

    public void setCompList(List<SpinnerItem> compList) {
        this.compList = compList;
    }
}
