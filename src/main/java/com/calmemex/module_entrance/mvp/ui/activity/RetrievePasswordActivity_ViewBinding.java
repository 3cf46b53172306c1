/*
 * Binds RetrievePasswordActivity to its layout with ButterKnife: the constructor finds three text
 * inputs and the code button by id, stores them in the activity's fields, and sends clicks on both
 * buttons to onViewClicked through debouncing listeners. The two clickable views are kept so
 * unbind can remove their listeners, and clearing the target makes a second unbind throw.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind sets it to null to mark the bindings as cleared.
   */
  private RetrievePasswordActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View btnCodeGetView;

  /**
   * Held only so unbind can detach the click listener; this button has no field on the activity.
   */
  private View btnNexStepView;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'mEtUserPhone'", TextInputEditText.class);
    target.mEtTenantCode = Utils.findRequiredViewAsType(source, R.id.et_tenant_code, "field 'mEtTenantCode'", TextInputEditText.class);
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", TextInputEditText.class);
    // The code button is both a field and a click source, so it is found once as a plain View,
    // cast for the field, and also given a listener.
    view = Utils.findRequiredView(source, R.id.btn_code_get, "field 'mBtnCodeGet' and method 'onViewClicked'");
    target.mBtnCodeGet = Utils.castView(view, R.id.btn_code_get, "field 'mBtnCodeGet'", Button.class);
    btnCodeGetView = view;
    // The listener forwards the clicked view itself, so onViewClicked tells the two buttons apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-step button is found only to attach a listener.
    view = Utils.findRequiredView(source, R.id.btn_nex_step, "method 'onViewClicked'");
    btnNexStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserPhone = null;
    target.mEtTenantCode = null;
    target.mEtSmsCode = null;
    target.mBtnCodeGet = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    btnCodeGetView.setOnClickListener(null);
    btnCodeGetView = null;
    btnNexStepView.setOnClickListener(null);
    btnNexStepView = null;
  }
}
