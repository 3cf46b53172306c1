/*
 * Wires ConserveDailyActivity to its view tree. The constructor looks up five required views into
 * the activity's fields. It also puts a debouncing click listener on three tip containers, and
 * each of these calls the activity's onClick. The three clicked views are kept here so that unbind
 * can take their listeners off again. unbind also nulls the activity's fields and clears target,
 * so a second call throws.
 */
package com.calmemex.module_maint.mvp.ui.activity.conserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConserveDailyActivity_ViewBinding implements Unbinder {
    private ConserveDailyActivity target;
    private View view2131430272;
    private View view2131430804;
    private View view2131430464;

    @UiThread
    public ConserveDailyActivity_ViewBinding(ConserveDailyActivity target) {
        // This form searches the window's decor view, so the activity's content view must already
        // be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConserveDailyActivity_ViewBinding(final ConserveDailyActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is of the wrong type, and
        // the message names the field.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mLeftTip = Utils.findRequiredViewAsType(source, R.id.tv_left_tip, "field 'mLeftTip'", MISTextView.class);
        target.mCenterTip = Utils.findRequiredViewAsType(source, R.id.tv_center_tip, "field 'mCenterTip'", MISTextView.class);
        target.mRightTip = Utils.findRequiredViewAsType(source, R.id.tv_right_tip, "field 'mRightTip'", MISTextView.class);
        // All three containers send clicks to the same onClick with the clicked view as its
        // argument, and that view is the only way to tell them apart.
        view = Utils.findRequiredView(source, R.id.rl_left_tip, "method 'onClick'");
        view2131430272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_center_tip, "method 'onClick'");
        view2131430804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right_tip, "method 'onClick'");
        view2131430464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConserveDailyActivity target = this.target;
        // target also marks whether the bindings are live: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent = null;
        target.mSmartRefresh = null;
        target.mLeftTip = null;
        target.mCenterTip = null;
        target.mRightTip = null;

        // Each listener is an anonymous class that holds the activity, so it is taken off the view
        // before the reference is dropped.
        view2131430272.setOnClickListener(null);
        view2131430272 = null;

        view2131430804.setOnClickListener(null);
        view2131430804 = null;

        view2131430464.setOnClickListener(null);
        view2131430464 = null;
    }
}
