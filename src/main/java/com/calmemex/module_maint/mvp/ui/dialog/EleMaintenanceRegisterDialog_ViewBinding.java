/*
 * Connects the register dialog to its layout. The constructor looks up the remark field and the
 * measurement list into the dialog's fields, and attaches click listeners that call the add,
 * cancel, finish and save handlers. unbind reverses all of this and may be called only once.
 * findRequiredView and findRequiredViewAsType throw if the layout lacks an id, naming the field or
 * method in the message.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_maint.R;

public class EleMaintenanceRegisterDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as cleared.
   */
  private EleMaintenanceRegisterDialog target;

  /**
   * Each button is kept here so unbind can detach its listener.
   */
  private View tvBtnMeasureAdd;

  private View btnCancel;

  private View btnFinished;

  private View btnSave;

  @UiThread
  public EleMaintenanceRegisterDialog_ViewBinding(EleMaintenanceRegisterDialog target,
      View source) {
    this.target = target;

    // These assign directly into the dialog's package-private fields, so the fields cannot be
    // private.
    target.etRemarkValue = Utils.findRequiredViewAsType(source, R.id.et_remark_value, "field 'etRemarkValue'", MISEditText.class);
    target.rvContentMeasure = Utils.findRequiredViewAsType(source, R.id.rv_content_measure, "field 'rvContentMeasure'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn_measure_add, "method 'onTvBtnMeasureAddClicked'");
    tvBtnMeasureAdd = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so one
    // tap cannot start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBtnMeasureAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finished, "method 'onBtnFinishedClicked'");
    btnFinished = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFinishedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onBtnSaveClicked'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceRegisterDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRemarkValue = null;
    target.rvContentMeasure = null;

    // Detaching the listeners stops the views from keeping a reference to the dialog.
    tvBtnMeasureAdd.setOnClickListener(null);
    tvBtnMeasureAdd = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnFinished.setOnClickListener(null);
    btnFinished = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
