/*
 * Binds and unbinds the fault-view activity's six view fields. The constructor finds each id under
 * a source view and casts the view to the field's type. unbind clears the same fields.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceFaultViewActivity_ViewBinding implements Unbinder {
    private EleMaintenanceFaultViewActivity target;

    @UiThread
    public EleMaintenanceFaultViewActivity_ViewBinding(EleMaintenanceFaultViewActivity target) {
        // Without an explicit source, the lookups run against the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EleMaintenanceFaultViewActivity_ViewBinding(EleMaintenanceFaultViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted field name is used in that error message.
        target.tvFacilityName = Utils.findRequiredViewAsType(source, R.id.tv_facility_name, "field 'tvFacilityName'", MISTextView.class);
        target.tvSystemName = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'tvSystemName'", MISTextView.class);
        target.tvEquipmentCode = Utils.findRequiredViewAsType(source, R.id.tv_equipment_code, "field 'tvEquipmentCode'", MISTextView.class);
        target.tvFailureLevel = Utils.findRequiredViewAsType(source, R.id.tv_failure_level, "field 'tvFailureLevel'", MISTextView.class);
        target.etFailureContent = Utils.findRequiredViewAsType(source, R.id.et_failure_content, "field 'etFailureContent'", MISTextView.class);
        target.flMedia = Utils.findRequiredViewAsType(source, R.id.fl_media, "field 'flMedia'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EleMaintenanceFaultViewActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field leaves the activity with no references to the bound views after
        // unbind.
        target.tvFacilityName = null;
        target.tvSystemName = null;
        target.tvEquipmentCode = null;
        target.tvFailureLevel = null;
        target.etFailureContent = null;
        target.flMedia = null;
    }
}
