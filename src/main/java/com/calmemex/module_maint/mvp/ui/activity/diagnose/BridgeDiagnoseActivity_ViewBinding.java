/*
 * Wires BridgeDiagnoseActivity's views and buttons through ButterKnife's Utils and removes that
 * wiring again on unbind. The constructor looks up seven views by id and writes them into the
 * activity's fields, failing at once if a required id is absent from the layout; the quoted
 * description string is what the failure names. Four buttons get DebouncingOnClickListener
 * wrappers that all forward to the activity's single onClickView, which must tell them apart by
 * the clicked view's id. unbind is the counterpart: it nulls the same fields and detaches the
 * listeners, and it throws if called a second time.
 */
package com.calmemex.module_maint.mvp.ui.activity.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.donkingliang.labels.LabelsView;

public class BridgeDiagnoseActivity_ViewBinding implements Unbinder {
  private BridgeDiagnoseActivity target;

  /**
   * Button views are kept only so unbind can detach their listeners; the activity itself has no
   * fields for them.
   */
  private View btnCancel;

  private View btnDiagnosis;

  private View btnEdit;

  private View btnSave;

  @UiThread
  public BridgeDiagnoseActivity_ViewBinding(BridgeDiagnoseActivity target) {
    // Binding from an Activity uses the window's decor view as the root, so every id must be found
    // somewhere in the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BridgeDiagnoseActivity_ViewBinding(final BridgeDiagnoseActivity target, View source) {
    this.target = target;

    // Reused for each button in turn; each lookup is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.tvDisContent = Utils.findRequiredViewAsType(source, R.id.tv_disease_content, "field 'tvDisContent'", TextView.class);
    target.mDisLabels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'mDisLabels'", LabelsView.class);
    target.mReLabels = Utils.findRequiredViewAsType(source, R.id.re_labels, "field 'mReLabels'", LabelsView.class);
    target.mRvMedia = Utils.findRequiredViewAsType(source, R.id.rv_media, "field 'mRvMedia'", RecyclerView.class);
    target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'mRvDisease'", RecyclerView.class);
    target.mRvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'mRvReason'", RecyclerView.class);
    target.mRvSolution = Utils.findRequiredViewAsType(source, R.id.rv_solution, "field 'mRvSolution'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
    btnCancel = view;
    // The debouncing wrapper drops rapid repeat taps, so a double tap on a button reaches
    // onClickView once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diagnosis, "method 'onClickView'");
    btnDiagnosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClickView'");
    btnEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickView'");
    btnSave = view;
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
    BridgeDiagnoseActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind hit this check and throw,
    // instead of dereferencing the button fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisContent = null;
    target.mDisLabels = null;
    target.mReLabels = null;
    target.mRvMedia = null;
    target.mRvDisease = null;
    target.mRvReason = null;
    target.mRvSolution = null;

    // Listeners are detached before the references are dropped so the view tree no longer holds
    // the anonymous listeners that capture the activity.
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
