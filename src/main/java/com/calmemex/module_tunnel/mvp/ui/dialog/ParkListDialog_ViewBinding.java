/*
 * Connects ParkListDialog to its layout. The constructor looks up each bound view by id in source,
 * casts it into the dialog's field, and gives the four clickable views listeners that call the
 * dialog's handler methods; unbind undoes all of this. The constructor needs a view tree that
 * contains every id, and unbind may run only once, since a second call throws.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_tunnel.R;

public class ParkListDialog_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind, which is how a repeated unbind is detected.
     */
    private ParkListDialog target;

    /**
     * Kept so unbind can detach the click listeners from the same views they were attached to.
     */
    private View view7f0b02e3;
    private View view7f0b0063;
    private View view7f0b0074;
    private View view7f0b02df;

    @UiThread
    public ParkListDialog_ViewBinding(final ParkListDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method for that error. The view is then cast into the field and gets its listener.
        view = Utils.findRequiredView(source, R.id.ui_base_title_back, "field 'uiBaseTitleBack' and method 'onUiBaseTitleBackClicked'");
        target.uiBaseTitleBack = Utils.castView(view, R.id.ui_base_title_back, "field 'uiBaseTitleBack'", MISTextView.class);
        view7f0b02e3 = view;
        // The debouncing listener collapses rapid repeated clicks, so a quick double tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiBaseTitleBackClicked();
            }
        });
        // Views with no click handler are found and cast in a single step.
        target.uiBaseDialogTitle = Utils.findRequiredViewAsType(source, R.id.ui_base_dialog_title, "field 'uiBaseDialogTitle'", MISTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onBtnAddClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", MISButton.class);
        view7f0b0063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnAddClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onBtnDelClicked'");
        target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", MISButton.class);
        view7f0b0074 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnDelClicked();
            }
        });
        target.uiBaseTitleLayout = Utils.findRequiredViewAsType(source, R.id.ui_base_title_layout, "field 'uiBaseTitleLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ui_base_basic_save, "field 'uiBaseBasicSave' and method 'onUiBaseBasicSaveClicked'");
        target.uiBaseBasicSave = Utils.castView(view, R.id.ui_base_basic_save, "field 'uiBaseBasicSave'", MISButton.class);
        view7f0b02df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiBaseBasicSaveClicked();
            }
        });
        target.uiBaseBtnLayout = Utils.findRequiredViewAsType(source, R.id.ui_base_btn_layout, "field 'uiBaseBtnLayout'", LinearLayout.class);
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", MISTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", MISTextView.class);
        target.tvCenterPeg = Utils.findRequiredViewAsType(source, R.id.tv_center_peg, "field 'tvCenterPeg'", MISTextView.class);
        target.tableTitle = Utils.findRequiredViewAsType(source, R.id.table_title, "field 'tableTitle'", LinearLayout.class);
        // The row container that the dialog fills on load and reads on delete and save.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    /**
     * Nulls the target reference before anything else, so a second call hits the guard. It then
     * nulls every bound field and removes each click listener, so the views no longer reference
     * the dialog.
     */
    @Override
    @CallSuper
    public void unbind() {
        ParkListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.uiBaseTitleBack = null;
        target.uiBaseDialogTitle = null;
        target.btnAdd = null;
        target.btnDel = null;
        target.uiBaseTitleLayout = null;
        target.uiBaseBasicSave = null;
        target.uiBaseBtnLayout = null;
        target.cbAll = null;
        target.tvOrder = null;
        target.tvType = null;
        target.tvCenterPeg = null;
        target.tableTitle = null;
        target.llContent = null;

        view7f0b02e3.setOnClickListener(null);
        view7f0b02e3 = null;
        view7f0b0063.setOnClickListener(null);
        view7f0b0063 = null;
        view7f0b0074.setOnClickListener(null);
        view7f0b0074 = null;
        view7f0b02df.setOnClickListener(null);
        view7f0b02df = null;
    }
}
