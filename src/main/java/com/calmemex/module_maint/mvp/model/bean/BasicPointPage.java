package com.calmemex.module_maint.mvp.model.bean;

import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;

import java.util.List;

/**
 * One page of collected pile positions from the server.
 */
public class BasicPointPage {

    private List<BasicsCoordinationCollectionAssociate> records;
    private int total;

    public List<BasicsCoordinationCollectionAssociate> getRecords() {
        return records;
    }
}
