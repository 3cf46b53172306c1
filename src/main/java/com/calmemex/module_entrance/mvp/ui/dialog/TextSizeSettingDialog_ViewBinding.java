/*
 * Binds a TextSizeSettingDialog to its layout by assigning the RadioGroup field and forwarding
 * clicks on the cancel and confirm views to onViewClicked. unbind undoes each step, and only once.
 */
package com.calmemex.module_entrance.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;

public class TextSizeSettingDialog_ViewBinding implements Unbinder {

    private TextSizeSettingDialog target;

    private View view2131427990;
    private View view2131427989;


    @UiThread
    public TextSizeSettingDialog_ViewBinding(TextSizeSettingDialog target, View source) {
        this.target = target;

        View view;
        // Throws at bind time, naming the field, if the layout lacks this id or the view is not a
        // RadioGroup.
        target.rgTextSize = Utils.findRequiredViewAsType(source, R.id.rg_text_size, "field 'rgTextSize'", RadioGroup.class);

        view = Utils.findRequiredView(source, R.id.tv_setting_cancel, "method 'onViewClicked'");
        view2131427989 = view;
        // The debouncing listener turns a rapid double tap into one call, which matters because
        // confirm stores the setting and relaunches the app.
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
        TextSizeSettingDialog target = this.target;
        // Clearing this.target first makes a repeated unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgTextSize = null;

        // The listeners are removed so the buttons no longer refer to the dialog.
        view2131427989.setOnClickListener(null);
        view2131427989 = null;
        view2131427990.setOnClickListener(null);
        view2131427990 = null;
    }
}
