/*
 * Connects BridgeSupperInfoFragment to its layout. The constructor finds the list view and the
 * add-button view in source by id and assigns them to the fragment's fields, failing if either is
 * absent or of another type, and unbind clears both fields and the target.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class BridgeSupperInfoFragment_ViewBinding implements Unbinder {
  private BridgeSupperInfoFragment target;

  @UiThread
  public BridgeSupperInfoFragment_ViewBinding(BridgeSupperInfoFragment target, View source) {
    this.target = target;

    target.mRvUpper = Utils.findRequiredViewAsType(source, R.id.rv_upper_list, "field 'mRvUpper'", RecyclerView.class);
    target.mAddUpper = Utils.findRequiredViewAsType(source, R.id.tv_add_upper, "field 'mAddUpper'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BridgeSupperInfoFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvUpper = null;
    target.mAddUpper = null;
  }
}
