/*
 * Binds EleCleanActivity's five view fields to the views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails when a view is missing or has another type, so the layout must
 * contain all five ids.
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

public class EleCleanActivity_ViewBinding implements Unbinder {
  private EleCleanActivity target;

  @UiThread
  public EleCleanActivity_ViewBinding(EleCleanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleCleanActivity_ViewBinding(EleCleanActivity target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLayout'", FrameLayout.class);
    target.mToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_add, "field 'mToolbarRight'", RelativeLayout.class);
    target.mToolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_icon, "field 'mToolbarRightIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleCleanActivity target = this.target;
    // unbind can run only once, because target is set to null right after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRvContent = null;
    target.mTitleLayout = null;
    target.mToolbarRight = null;
    target.mToolbarRightIcon = null;
  }
}
