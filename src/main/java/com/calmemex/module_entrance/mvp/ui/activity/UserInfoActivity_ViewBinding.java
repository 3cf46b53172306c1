/*
 * Binds UserInfoActivity to its layout with ButterKnife: the constructor finds the avatar image
 * and seven text views by id and stores them in the activity's fields, and routes clicks on the
 * avatar row to onViewClicked through a debouncing listener. The row is kept so unbind can remove
 * its listener, and clearing the target makes a second unbind throw.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind sets it to null to mark the bindings as cleared.
   */
  private UserInfoActivity target;

  /**
   * Held only so unbind can detach the click listener; the row itself has no field on the
   * activity.
   */
  private View llAvatarView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AppCompatImageView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'mTvDuty'", TextView.class);
    // The avatar row is found only to attach a listener; the clicked view is passed on to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
    llAvatarView = view;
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
    UserInfoActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvAccount = null;
    target.mTvRealName = null;
    target.mTvRole = null;
    target.mTvUnit = null;
    target.mTvDepartment = null;
    target.mTvEmail = null;
    target.mTvDuty = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
  }
}
