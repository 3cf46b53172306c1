/*
 * Connects CrossListDialog's annotated fields and click methods to the views of its inflated
 * layout. The constructor looks up each required id in the source view and assigns it to the
 * dialog's field. For the back, add, delete and save views, it also installs a debouncing click
 * listener that calls the matching dialog method. unbind nulls every field, detaches those four
 * listeners and can run only once per binding.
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

public class CrossListDialog_ViewBinding implements Unbinder {
  private CrossListDialog target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the dialog's
   * own fields have been cleared.
   */
  private View view7f0b02e3;

  private View view7f0b0063;

  private View view7f0b0074;

  private View view7f0b02df;

  @UiThread
  public CrossListDialog_ViewBinding(final CrossListDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is missing
    // from the layout. A layout change that drops one of these ids breaks binding, not a later
    // click.
    view = Utils.findRequiredView(source, R.id.ui_base_title_back, "field 'uiBaseTitleBack' and method 'onUiBaseTitleBackClicked'");
    target.uiBaseTitleBack = Utils.castView(view, R.id.ui_base_title_back, "field 'uiBaseTitleBack'", MISTextView.class);
    view7f0b02e3 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps calls
    // onUiBaseTitleBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiBaseTitleBackClicked();
      }
    });
    target.uiBaseDialogTitle = Utils.findRequiredViewAsType(source, R.id.ui_base_dialog_title, "field 'uiBaseDialogTitle'", MISTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onBtnAddClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", MISButton.class);
    view7f0b0063 = view;
    // Debouncing matters most here, since each accepted tap on add appends another row to the
    // table.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onBtnDelClicked'");
    target.btnDel = Utils.castView(view, R.id.btn_del, "field 'btnDel'", MISButton.class);
    view7f0b0074 = view;
    // Each accepted tap runs the dialog's delete, which writes to the database and reloads the
    // table.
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
    // Save validates every row, then writes all of them and dismisses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiBaseBasicSaveClicked();
      }
    });
    target.uiBaseBtnLayout = Utils.findRequiredViewAsType(source, R.id.ui_base_btn_layout, "field 'uiBaseBtnLayout'", LinearLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    // These bind the table's header cells from the dialog layout. Row cells with the same ids are
    // looked up separately inside each inflated row.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", MISTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", MISTextView.class);
    target.tvCenterPeg = Utils.findRequiredViewAsType(source, R.id.tv_center_peg, "field 'tvCenterPeg'", MISTextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", MISTextView.class);
    target.tableTitle = Utils.findRequiredViewAsType(source, R.id.table_title, "field 'tableTitle'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrossListDialog target = this.target;
    // A second unbind throws instead of silently running again.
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
    target.tvLength = null;
    target.tableTitle = null;
    target.llContent = null;

    // Listeners are removed so the views no longer hold references back into the dialog.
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
