// Generated code from Butter Knife. Do not modify!
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calmemex.module_city_bridge.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links a CheckPartIntactDialog to its layout: the constructor finds the list view and unbind lets
 * it go; each instance serves one target.
 */
public class CheckPartIntactDialog_ViewBinding implements Unbinder {
  private CheckPartIntactDialog target;

  @UiThread
  public CheckPartIntactDialog_ViewBinding(CheckPartIntactDialog target, View source) {
    this.target = target;

    // Fails when R.id.listView is missing or is not a RecyclerView, so the layout and the field
    // type must agree.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPartIntactDialog target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
