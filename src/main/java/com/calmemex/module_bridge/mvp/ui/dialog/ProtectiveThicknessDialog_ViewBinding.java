/*
 * Connects the thickness dialog to its layout by filling its list field and sending taps on the
 * add button to onClickView through a debouncing listener. unbind undoes both steps, and it throws
 * if called a second time.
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

/**
 * 保护层厚度数据
 *
 */
public class ProtectiveThicknessDialog_ViewBinding implements Unbinder {
    private ProtectiveThicknessDialog target;

    /**
     * The button is kept here so unbind can detach its listener.
     */
    private View btnAdd;

    @UiThread
    public ProtectiveThicknessDialog_ViewBinding(final ProtectiveThicknessDialog target, View source) {
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
        btnAdd = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
        btnAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProtectiveThicknessDialog target = this.target;
        // The target is cleared on the first unbind, so a repeat call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        btnAdd.setOnClickListener(null);
        btnAdd = null;
    }
}
