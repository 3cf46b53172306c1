/*
 * Describes a node in a nested selection tree: a selected value plus child nodes of any
 * implementing type.
 */
package com.calmemex.module_maint.mvp.model.bean;

import java.util.List;

public interface EleMaintenanceMultiLevelSelectInterface {

    /**
     * Get selected return value
     */
    String getMlsValue();

    List<? extends EleMaintenanceMultiLevelSelectInterface> getChildren();
}
