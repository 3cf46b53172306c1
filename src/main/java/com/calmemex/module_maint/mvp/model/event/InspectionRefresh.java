/*
 * Marker event type whose only member is the TAG string constant.
 */
package com.calmemex.module_maint.mvp.model.event;

public class InspectionRefresh {
    public static final String TAG = "InspectionRefresh";
}
