package com.calmemex.module_maint.mvp.model.bean;

import java.util.List;

/**
 * One page of maintenance (保养) diseases; total is the count of all rows, sent as text.
 */
public class ConservePageResponse {

    private List<ConserveDiseaseVo> records;
    private String total;

    public List<ConserveDiseaseVo> getRecords() {
        return records;
    }

    public String getTotal() {
        return total;
    }
}
