/*
 * Binds CheckUserDialog's recyclerView and searchUser fields to views found by id under the given
 * root, and fails with an error naming the field when a view is missing or has the wrong type.
 * unbind nulls both fields and the stored target, so calling it again throws
 * IllegalStateException.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.editspinner.EditSpinner;
import com.calmemex.module_tunnel.R;

public class CheckUserDialog_ViewBinding implements Unbinder {
  private CheckUserDialog target;

  @UiThread
  public CheckUserDialog_ViewBinding(CheckUserDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchUser = Utils.findRequiredViewAsType(source, R.id.tv_selected_user, "field 'searchUser'", EditSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckUserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchUser = null;
  }
}
