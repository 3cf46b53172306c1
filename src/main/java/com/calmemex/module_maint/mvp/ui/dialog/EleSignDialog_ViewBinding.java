/*
 * Binds EleSignDialog's views for ButterKnife. The constructor looks up the five annotated views
 * in the inflated layout and assigns them onto the dialog's fields, then attaches click listeners
 * to the four clickable views. Each of those listeners forwards to onViewClicked. unbind reverses
 * this, clearing the fields and listeners so the views no longer reference the dialog.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class EleSignDialog_ViewBinding implements Unbinder {
  private EleSignDialog target;

  private View rlSignPersonView;
  private View rlSignRecordPersonView;
  private View rlSignCarView;
  private View btnConfirmView;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has a different
   * type, so a layout change that breaks a binding fails here, at bind time, rather than on first
   * use.
   */
  @UiThread
  public EleSignDialog_ViewBinding(EleSignDialog target, View source) {
    this.target = target;

    target.mllRecordContainer = Utils.findRequiredViewAsType(source, R.id.ll_record_container, "field 'mllRecordContainer'", LinearLayout.class);
    target.mRvCheckPerson = Utils.findRequiredViewAsType(source, R.id.rv_check_person, "field 'mRvCheckPerson'", RecyclerView.class);
    target.mRvRecordPerson = Utils.findRequiredViewAsType(source, R.id.rv_record_person, "field 'mRvRecordPerson'", RecyclerView.class);
    target.mRvPatrolCar = Utils.findRequiredViewAsType(source, R.id.rv_patrol_car, "field 'mRvPatrolCar'", RecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    rlSignPersonView = Utils.findRequiredView(source, R.id.rl_sign_person, "method 'onViewClicked'");
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, limiting a
    // fast double tap to one call of onViewClicked.
    rlSignPersonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    rlSignRecordPersonView = Utils.findRequiredView(source, R.id.rl_sign_record_person, "method 'onViewClicked'");
    rlSignRecordPersonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    rlSignCarView = Utils.findRequiredView(source, R.id.rl_sign_car, "method 'onViewClicked'");
    rlSignCarView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    btnConfirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once: a second call throws because target has already been cleared. Setting the
   * dialog fields and click listeners to null breaks the references between the views and the
   * dialog.
   */
  @Override
  @CallSuper
  public void unbind() {
    EleSignDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllRecordContainer = null;
    target.mRvCheckPerson = null;
    target.mRvRecordPerson = null;
    target.mRvPatrolCar = null;
    target.mEtRemark = null;

    rlSignPersonView.setOnClickListener(null);
    rlSignPersonView = null;
    rlSignRecordPersonView.setOnClickListener(null);
    rlSignRecordPersonView = null;
    rlSignCarView.setOnClickListener(null);
    rlSignCarView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
