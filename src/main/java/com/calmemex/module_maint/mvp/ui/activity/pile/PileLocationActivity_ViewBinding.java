/*
 * Connects three views of a PileLocationActivity's layout to its fields and later clears them. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * looks up each id in the given source view, and Utils.findRequiredViewAsType throws when a view
 * is missing or has another type. unbind nulls the fields, and only the first call succeeds.
 */
package com.calmemex.module_maint.mvp.ui.activity.pile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class PileLocationActivity_ViewBinding implements Unbinder {
  private PileLocationActivity target;

  @UiThread
  public PileLocationActivity_ViewBinding(PileLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PileLocationActivity_ViewBinding(PileLocationActivity target, View source) {
    this.target = target;

    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheet'", RelativeLayout.class);
    target.mIvPullDown = Utils.findRequiredViewAsType(source, R.id.iv_pull_down, "field 'mIvPullDown'", AppCompatImageView.class);
    target.mBtnStructGather = Utils.findRequiredViewAsType(source, R.id.btn_struct_gather, "field 'mBtnStructGather'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PileLocationActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails this check
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomSheet = null;
    target.mIvPullDown = null;
    target.mBtnStructGather = null;
  }
}
