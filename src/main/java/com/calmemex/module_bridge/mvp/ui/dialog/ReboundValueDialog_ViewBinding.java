/*
 * Connects a ReboundValueDialog to its views. The list_view RecyclerView goes into the dialog's
 * listView field, and btn_add clicks are forwarded to onClickView, which appends a row. unbind
 * clears the field and the listener, and it throws if the bindings were already cleared.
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

public class ReboundValueDialog_ViewBinding implements Unbinder {
    private ReboundValueDialog target;
    private View view7f0b0068;

    @UiThread
    public ReboundValueDialog_ViewBinding(final ReboundValueDialog target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
        view7f0b0068 = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // released on the main thread.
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
        ReboundValueDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;

        view7f0b0068.setOnClickListener(null);
        view7f0b0068 = null;
    }
}
