/*
 * Binds LoginActivity's views and click handlers. The constructor looks up each required view
 * under a root view, stores it in the activity's fields, and attaches debounced listeners that all
 * forward to onViewClicked. The clickable views are also kept in this object's own fields, so
 * unbind can still detach their listeners after the activity's fields are nulled. Build the
 * binding only after the layout is set, and call unbind no more than once.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.module_entrance.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the tenant label so unbind can remove its listener; view7f0b0096, view7f0b0074 and
   * view7f0b0288 do the same for the environment switch, the login button and the forgot-password
   * link.
   */
  private View view7f0b0297;

  private View view7f0b0074;

  private View view7f0b0096;

  private View view7f0b0288;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; otherwise
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mIvHeadBackground = Utils.findRequiredViewAsType(source, R.id.iv_head_background, "field 'mIvHeadBackground'", ImageView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // The tenant label is both a field and a click source, and the description string names both
    // so that a lookup error says which binding failed. findRequiredView throws
    // IllegalStateException when the id is absent, and castView throws when the view is of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.tv_tenant, "field 'mTvTenant' and method 'onViewClicked'");
    target.mTvTenant = Utils.castView(view, R.id.tv_tenant, "field 'mTvTenant'", TextView.class);
    view7f0b0297 = view;
    // All four listeners forward to the same onViewClicked with the clicked view.
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeEnvironment, "field 'mTvChangeEnvironment' and method 'onViewClicked'");
    target.mTvChangeEnvironment = Utils.castView(view, R.id.changeEnvironment, "field 'mTvChangeEnvironment'", TextView.class);
    view7f0b0096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", MISCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view7f0b0074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    view7f0b0288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadBackground = null;
    target.mEtUserName = null;
    target.mEtPassword = null;
    target.mTvTenant = null;
    target.mTvChangeEnvironment = null;
    target.mCbAgree = null;

    // Removing the listeners stops the views holding the anonymous classes, which reference the
    // activity.
    view7f0b0297.setOnClickListener(null);
    view7f0b0297 = null;
    view7f0b0096.setOnClickListener(null);
    view7f0b0096 = null;
    view7f0b0074.setOnClickListener(null);
    view7f0b0074 = null;
    view7f0b0288.setOnClickListener(null);
    view7f0b0288 = null;
  }
}
