/*
 * Connects DiagnoseContentDialog to its layout. The constructor finds each view by id, writes it
 * into the dialog's package-visible fields, and routes clicks on the four buttons to onClickView.
 * unbind undoes all of this once and then forbids a second call.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;
import com.donkingliang.labels.LabelsView;

public class DiagnoseContentDialog_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as cleared.
   */
  private DiagnoseContentDialog target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View btnCancel;

  private View btnDiagnosis;

  private View btnEdit;

  private View btnSave;

  @UiThread
  public DiagnoseContentDialog_ViewBinding(final DiagnoseContentDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception that names the field, so layout
    // mismatches fail at bind time.
    target.tvDisContent = Utils.findRequiredViewAsType(source, R.id.tv_disease_content, "field 'tvDisContent'", TextView.class);
    target.mDisLabels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'mDisLabels'", LabelsView.class);
    target.mReLabels = Utils.findRequiredViewAsType(source, R.id.re_labels, "field 'mReLabels'", LabelsView.class);
    target.mRvMedia = Utils.findRequiredViewAsType(source, R.id.rv_media, "field 'mRvMedia'", RecyclerView.class);
    target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'mRvDisease'", RecyclerView.class);
    target.mRvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'mRvReason'", RecyclerView.class);
    target.mRvSolution = Utils.findRequiredViewAsType(source, R.id.rv_solution, "field 'mRvSolution'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
    btnCancel = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap calls onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diagnosis, "method 'onClickView'");
    btnDiagnosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClickView'");
    btnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickView'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnoseContentDialog target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisContent = null;
    target.mDisLabels = null;
    target.mReLabels = null;
    target.mRvMedia = null;
    target.mRvDisease = null;
    target.mRvReason = null;
    target.mRvSolution = null;

    // Removing the listeners stops the button views from still referencing the dialog after
    // unbind.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnDiagnosis.setOnClickListener(null);
    btnDiagnosis = null;
    btnEdit.setOnClickListener(null);
    btnEdit = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
