/*
 * Binds a PushSettingDialog to its layout. The constructor fills the three Switch fields and
 * attaches click listeners to the cancel and confirm views; both forward to onViewClicked, which
 * tells them apart by id. unbind clears the fields, detaches the listeners and nulls the stored
 * target, so it works once and a second call throws.
 */
package com.calmemex.module_entrance.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;

public class PushSettingDialog_ViewBinding implements Unbinder {

    private PushSettingDialog target;

    private View view2131427990;
    private View view2131427989;


    @UiThread
    public PushSettingDialog_ViewBinding(PushSettingDialog target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view that is not a Switch, throws here with the field named in the
        // message.
        target.mSwDisease = Utils.findRequiredViewAsType(source, R.id.sw_disease, "field 'mSwDisease'", Switch.class);
        target.mSwSecurity = Utils.findRequiredViewAsType(source, R.id.sw_security, "field 'mSwSecurity'", Switch.class);
        target.mSwApproval = Utils.findRequiredViewAsType(source, R.id.sw_approval, "field 'mSwApproval'", Switch.class);

        view = Utils.findRequiredView(source, R.id.tv_setting_cancel, "method 'onViewClicked'");
        view2131427989 = view;
        // Both listeners debounce rapid repeat clicks before calling the same handler.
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
        PushSettingDialog target = this.target;
        // Guards against a second unbind, since the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwDisease = null;
        target.mSwSecurity = null;
        target.mSwApproval = null;

        // Removing the listeners releases the reference to the dialog that they captured.
        view2131427989.setOnClickListener(null);
        view2131427989 = null;
        view2131427990.setOnClickListener(null);
        view2131427990 = null;
    }
}
