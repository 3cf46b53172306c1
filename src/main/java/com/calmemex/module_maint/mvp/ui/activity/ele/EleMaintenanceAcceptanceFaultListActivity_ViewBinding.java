/*
 * Binds the fault list activity's list and bottom bar to its fields and connects the complete
 * button to onViewClicked. unbind clears the fields and detaches the listener. The annotations use
 * R2 ids while these lookups use R ids.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class EleMaintenanceAcceptanceFaultListActivity_ViewBinding implements Unbinder {
  private EleMaintenanceAcceptanceFaultListActivity target;

  private View viewSource;

  @UiThread
  public EleMaintenanceAcceptanceFaultListActivity_ViewBinding(EleMaintenanceAcceptanceFaultListActivity target) {
    // Searches the whole window hierarchy, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceAcceptanceFaultListActivity_ViewBinding(
      final EleMaintenanceAcceptanceFaultListActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    // The button is kept in viewSource only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_acceptance_complete, "method 'onViewClicked'");
    viewSource = view;
    // The debouncing listener lets a double tap call onViewClicked, and so completeAccept, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceAcceptanceFaultListActivity target = this.target;
    // Throws on a second call because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.llOptions = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
