/*
 * Finds the activity's five bound views by id, casts each to its field's type and assigns it to
 * that field. unbind later sets all five fields back to null, and it can run once per binding.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElePatrolActivity_ViewBinding implements Unbinder {
  private ElePatrolActivity target;

  @UiThread
  public ElePatrolActivity_ViewBinding(ElePatrolActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElePatrolActivity_ViewBinding(ElePatrolActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of the wrong type, throws an exception whose
    // message names the field in quotes.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLayout'", FrameLayout.class);
    target.mToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_add, "field 'mToolbarRight'", RelativeLayout.class);
    target.mToolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_icon, "field 'mToolbarRightIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElePatrolActivity target = this.target;
    // A second unbind call fails here, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so this binding no longer refers to the
    // activity.
    this.target = null;

    target.mSmartRefresh = null;
    target.mRvContent = null;
    target.mTitleLayout = null;
    target.mToolbarRight = null;
    target.mToolbarRightIcon = null;
  }
}
