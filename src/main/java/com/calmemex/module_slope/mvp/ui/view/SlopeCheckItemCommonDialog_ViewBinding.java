/*
 * Looks up the dialog's title TextView and item RecyclerView in the given root view and stores
 * them in the target's fields. unbind sets those fields back to null.
 */
package com.calmemex.module_slope.mvp.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

/**
 * Binds the title and the item list of a SlopeCheckItemCommonDialog.
 */
public class SlopeCheckItemCommonDialog_ViewBinding<T extends SlopeCheckItemCommonDialog.CommonSlopeCheckItemBean> implements Unbinder {
  private SlopeCheckItemCommonDialog<T> target;

  @UiThread
  public SlopeCheckItemCommonDialog_ViewBinding(SlopeCheckItemCommonDialog<T> target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlopeCheckItemCommonDialog<T> target = this.target;
    // The target is nulled after the first unbind, so a second call fails fast instead of clearing
    // a dialog twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
