/*
 * Wires ConserveDailyInfoActivity to its view tree. The constructor looks up the refresh layout
 * and the save button, which is both a field and a click source, and unbind clears both and takes
 * the listener off. target is cleared on the first unbind, so a second call throws.
 */
package com.calmemex.module_maint.mvp.ui.activity.conserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConserveDailyInfoActivity_ViewBinding implements Unbinder {
    private ConserveDailyInfoActivity target;
    private View view2131361947;

    @UiThread
    public ConserveDailyInfoActivity_ViewBinding(ConserveDailyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConserveDailyInfoActivity_ViewBinding(final ConserveDailyInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        // One lookup serves both the field and the click binding. castView then checks the type,
        // and clicks go through a debouncing listener to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", MISButton.class);
        view2131361947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConserveDailyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefresh = null;
        target.mBtnSave = null;

        // The listener holds the activity, so it is removed before the view reference is dropped.
        view2131361947.setOnClickListener(null);
        view2131361947 = null;
    }
}
