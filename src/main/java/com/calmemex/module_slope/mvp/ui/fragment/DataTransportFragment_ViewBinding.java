/*
 * Binds the radio group and checkbox from the inflated view into DataTransportFragment's fields,
 * and unbind nulls them again so the fragment no longer holds those views. No click listeners are
 * set here, so unbind only clears the fields.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class DataTransportFragment_ViewBinding implements Unbinder {
    private DataTransportFragment target;

    @UiThread
    public DataTransportFragment_ViewBinding(DataTransportFragment target, View source) {
        this.target = target;
        // Both lookups are required: a missing id or a wrong widget type throws, with the field
        // name in the message.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.checkSystem = Utils.findRequiredViewAsType(source, R.id.check_system, "field 'checkSystem'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataTransportFragment target = this.target;
        // Calling unbind twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
        target.checkSystem = null;
    }
}
