/*
 * Connects an AudioSettingDialog to its inflated layout. The constructor assigns the dialog's
 * three view fields and routes clicks on both buttons to its onViewClicked; unbind reverses that.
 * The two button views are kept in fields so unbind can remove their listeners, and unbind can
 * succeed only once per binding.
 */
package com.calmemex.module_entrance.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;

public class AudioSettingDialog_ViewBinding implements Unbinder {
    private AudioSettingDialog target;

    private View view2131427990;
    private View view2131427989;

    @UiThread
    public AudioSettingDialog_ViewBinding(AudioSettingDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an error naming the field if the id is missing or the view has a
        // different type, so a layout change shows up here at bind time.
        target.swFlag = Utils.findRequiredViewAsType(source, R.id.edt_setting_report, "field 'swFlag'", Switch.class);
        target.edtSettingArrive = Utils.findRequiredViewAsType(source, R.id.edt_setting_arrive, "field 'edtSettingArrive'", EditText.class);
        target.edtSettingComeDown = Utils.findRequiredViewAsType(source, R.id.edt_setting_come_down, "field 'edtSettingComeDown'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_setting_cancel, "method 'onViewClicked'");
        view2131427989 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
        // re-enabled on the main thread, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_confirm, "method 'onViewClicked'");
        view2131427990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioSettingDialog target = this.target;
        // A second unbind fails here because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swFlag = null;
        target.edtSettingArrive = null;
        target.edtSettingComeDown = null;

        // Detaching the listeners means the button views no longer reference the dialog through
        // the anonymous classes.
        view2131427989.setOnClickListener(null);
        view2131427989 = null;
        view2131427990.setOnClickListener(null);
        view2131427990 = null;
    }
}
