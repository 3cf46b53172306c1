/*
 * Fills each view field of the data processing dialog from the given root view by id and type,
 * failing with the field name if a view is missing or has the wrong type. unbind clears every one
 * of those fields and the stored target, and it throws if called a second time.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_bridge.R;

/**
 * 类似 [保护层厚度数据处理]
 *
 */
public class ProtectiveThicknessHandleDialog_ViewBinding implements Unbinder {
    private ProtectiveThicknessHandleDialog target;

    @UiThread
    public ProtectiveThicknessHandleDialog_ViewBinding(ProtectiveThicknessHandleDialog target, View source) {
        this.target = target;

        // Each lookup names its field so a missing view or a wrong type reports which field
        // failed.
        target.ptLocal = Utils.findRequiredViewAsType(source, R.id.pt_local, "field 'ptLocal'", MISTextView.class);
        target.ptMaximumValue = Utils.findRequiredViewAsType(source, R.id.pt_maximum_value, "field 'ptMaximumValue'", MISTextView.class);
        target.ptMinimumValue = Utils.findRequiredViewAsType(source, R.id.pt_minimum_value, "field 'ptMinimumValue'", MISTextView.class);
        target.ptAverageValue = Utils.findRequiredViewAsType(source, R.id.pt_average_value, "field 'ptAverageValue'", MISTextView.class);
        target.ptLayoutBody = Utils.findRequiredViewAsType(source, R.id.pt_layout_body, "field 'ptLayoutBody'", LinearLayout.class);
        target.ptStandardDeviation = Utils.findRequiredViewAsType(source, R.id.pt_standard_deviation, "field 'ptStandardDeviation'", MISTextView.class);
        target.ptEigenValue = Utils.findRequiredViewAsType(source, R.id.pt_eigen_value, "field 'ptEigenValue'", MISTextView.class);
        target.ptDesignValue = Utils.findRequiredViewAsType(source, R.id.pt_design_value, "field 'ptDesignValue'", MISTextView.class);
        target.ptRatio = Utils.findRequiredViewAsType(source, R.id.pt_ratio, "field 'ptRatio'", MISTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProtectiveThicknessHandleDialog target = this.target;
        // The target is cleared on the first unbind, so a repeat call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the dialog holds no references to the released views.
        target.ptLocal = null;
        target.ptMaximumValue = null;
        target.ptMinimumValue = null;
        target.ptAverageValue = null;
        target.ptLayoutBody = null;
        target.ptStandardDeviation = null;
        target.ptEigenValue = null;
        target.ptDesignValue = null;
        target.ptRatio = null;
    }
}
