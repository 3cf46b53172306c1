/*
 * Connects an EleDiseaseRecordActivity to its layout. The constructor looks up each view by id and
 * stores the typed ones in the activity's fields. It also sends clicks on the two equipment text
 * views and on the cancel and confirm buttons to the activity's handlers. Views that carry
 * listeners are also kept here so unbind can detach them. Binding must happen after the layout is
 * set, and unbind clears both the activity fields and the listeners.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleDiseaseRecordActivity_ViewBinding implements Unbinder {
  private EleDiseaseRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener. The activity holds typed references for the
   * two text views but has none for the two buttons.
   */
  private View tvEquipNameView;
  private View tvEquipCodeView;
  private View btnCancelView;
  private View btnConfirmView;

  @UiThread
  public EleDiseaseRecordActivity_ViewBinding(EleDiseaseRecordActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleDiseaseRecordActivity_ViewBinding(final EleDiseaseRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout missing any
    // of these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_equip_name, "field 'tvEquipName' and method 'onTvEquipNameClicked'");
    target.tvEquipName = Utils.castView(view, R.id.tv_equip_name, "field 'tvEquipName'", MISTextView.class);
    tvEquipNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEquipNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_code, "field 'tvEquipCode' and method 'onTvEquipCodeClicked'");
    target.tvEquipCode = Utils.castView(view, R.id.tv_equipment_code, "field 'tvEquipCode'", MISTextView.class);
    tvEquipCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEquipCodeClicked();
      }
    });
    // These three views get fields but no click handler, so they are not remembered for unbind.
    target.etFailurePosition = Utils.findRequiredViewAsType(source, R.id.et_failure_position, "field 'etFailurePosition'", MISEditText.class);
    target.etFailureContent = Utils.findRequiredViewAsType(source, R.id.et_failure_content, "field 'etFailureContent'", MISEditText.class);
    target.mllOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'mllOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
    btnConfirmView = view;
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
    EleDiseaseRecordActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEquipName = null;
    target.tvEquipCode = null;
    target.etFailurePosition = null;
    target.etFailureContent = null;
    target.mllOptions = null;

    // Detaching listeners drops the inner classes that capture the activity.
    tvEquipNameView.setOnClickListener(null);
    tvEquipNameView = null;
    tvEquipCodeView.setOnClickListener(null);
    tvEquipCodeView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
