/*
 * Finds five views in an EleOftenActivity layout by id, checks each one's class, and stores them
 * in the activity's fields. unbind later clears those fields. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set.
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

public class EleOftenActivity_ViewBinding implements Unbinder {
  private EleOftenActivity target;

  @UiThread
  public EleOftenActivity_ViewBinding(EleOftenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleOftenActivity_ViewBinding(EleOftenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class. A
    // layout change that drops or retypes any of these ids therefore fails here, at bind time.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLayout'", FrameLayout.class);
    target.mToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_add, "field 'mToolbarRight'", RelativeLayout.class);
    target.mToolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_icon, "field 'mToolbarRightIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleOftenActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRvContent = null;
    target.mTitleLayout = null;
    target.mToolbarRight = null;
    target.mToolbarRightIcon = null;
  }
}
