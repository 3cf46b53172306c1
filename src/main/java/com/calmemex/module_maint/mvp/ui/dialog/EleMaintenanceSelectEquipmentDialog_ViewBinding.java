/*
 * Connects the equipment dialog to its layout. The constructor looks up the search box, the list
 * and the remark field into the dialog's fields, and attaches click listeners for cancel and
 * confirm. unbind clears them and throws if called a second time. A missing id in the layout makes
 * the lookup throw, naming the field or method.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_maint.R;

public class EleMaintenanceSelectEquipmentDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target means the bindings are already cleared.
   */
  private EleMaintenanceSelectEquipmentDialog target;

  private View btnCancel;

  private View btnConfirm;

  @UiThread
  public EleMaintenanceSelectEquipmentDialog_ViewBinding(
      EleMaintenanceSelectEquipmentDialog target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // etRemark must be bound here, because the dialog toggles its visibility and reads its text on
    // confirm.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", MISEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
    btnConfirm = view;
    // The debounced listener drops an immediate second click, so confirm cannot notify the
    // listener twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceSelectEquipmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvContent = null;
    target.etRemark = null;

    // Removing the listeners releases the views' references to the dialog.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
