/*
 * Connects ApplyManageActivity's ButterKnife fields to views in a root view and sends clicks on
 * the toolbar's right button to onClick through a debouncing listener. unbind undoes both and may
 * run only once.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;

public class ApplyManageActivity_ViewBinding implements Unbinder {
    private ApplyManageActivity target;

    /**
     * Holds the toolbar right-button view so unbind can remove its click listener.
     */
    private View view7f0b01cb;

    @UiThread
    public ApplyManageActivity_ViewBinding(ApplyManageActivity target) {
        // Uses the window's decor view as the root to search for views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyManageActivity_ViewBinding(final ApplyManageActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has a different type; the text names the field
        // in the error.
        target.mRvHomeMenu = Utils.findRequiredViewAsType(source, R.id.rv_home_menu, "field 'mRvHomeMenu'", RecyclerView.class);
        target.mRvMenuTopItem = Utils.findRequiredViewAsType(source, R.id.menu_top_item, "field 'mRvMenuTopItem'", RecyclerView.class);
        target.mRvToolBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mRvToolBack'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.public_toolbar_right, "method 'onClick'");
        view7f0b01cb = view;
        // DebouncingOnClickListener drops extra clicks that come right after one another before
        // calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyManageActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvHomeMenu = null;
        target.mRvMenuTopItem = null;
        target.mRvToolBack = null;

        // Removes the listener so the view no longer calls back into the activity.
        view7f0b01cb.setOnClickListener(null);
        view7f0b01cb = null;
    }
}
