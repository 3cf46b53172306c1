/*
 * Binds the dialog's four view fields by id when constructed and clears them again on unbind. Each
 * lookup is required, so a layout missing any id fails at bind time. A second unbind throws,
 * because the target is cleared on the first.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_bridge.R;

public class ChooseConstsDialog_ViewBinding implements Unbinder {
  private ChooseConstsDialog target;

  @UiThread
  public ChooseConstsDialog_ViewBinding(ChooseConstsDialog target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw an IllegalStateException naming the field when the id
    // is not in the layout.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", MISTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewBtn = Utils.findRequiredView(source, R.id.view_btn, "field 'viewBtn'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseConstsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.tv = null;
    target.recyclerView = null;
    target.viewBtn = null;
    target.line = null;
  }
}
