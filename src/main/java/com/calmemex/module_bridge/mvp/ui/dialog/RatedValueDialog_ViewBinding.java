/*
 * Connects a RatedValueDialog to its view tree. The constructor looks up the list view and two
 * buttons, stores the list in the dialog, and routes both button clicks to the dialog's
 * onClickView. unbind undoes all of this. The two view fields keep the buttons so their listeners
 * can be removed later, and unbind may run only once.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class RatedValueDialog_ViewBinding implements Unbinder {
    private RatedValueDialog target;
    private View view7f0b0075;
    private View view7f0b0068;

    @UiThread
    public RatedValueDialog_ViewBinding(final RatedValueDialog target, View source) {
        this.target = target;

        View view;
        // Throws instead of returning null when list_view is missing or is not a RecyclerView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'onClickView'");
        view7f0b0075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
        view7f0b0068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RatedValueDialog target = this.target;
        // A second unbind call reaches this line because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;

        view7f0b0075.setOnClickListener(null);
        view7f0b0075 = null;
        view7f0b0068.setOnClickListener(null);
        view7f0b0068 = null;
    }
}
