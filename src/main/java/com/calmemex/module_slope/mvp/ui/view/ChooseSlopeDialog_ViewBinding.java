/*
 * Fills the dialog's view fields from the inflated layout, failing at once if any required view id
 * is absent. It routes clicks on the slope_order view to the sort-toggle method. unbind clears
 * those fields and the click listener, and it can succeed only once.
 */
package com.calmemex.module_slope.mvp.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class ChooseSlopeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and a second unbind uses that to detect it.
   */
  private ChooseSlopeDialog target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View slopeOrderView;

  @UiThread
  public ChooseSlopeDialog_ViewBinding(ChooseSlopeDialog target, View source) {
    this.target = target;

    View view;
    target.searchProject = Utils.findRequiredViewAsType(source, R.id.search_project, "field 'searchProject'", EditText.class);
    target.searchSlope = Utils.findRequiredViewAsType(source, R.id.search_slope, "field 'searchSlope'", EditText.class);
    target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rvProjectList'", RecyclerView.class);
    target.rvSlopeList = Utils.findRequiredViewAsType(source, R.id.rv_slope_list, "field 'rvSlopeList'", RecyclerView.class);
    target.tvSlopeNum = Utils.findRequiredViewAsType(source, R.id.slope_num, "field 'tvSlopeNum'", TextView.class);
    target.tvSlopeUnNum = Utils.findRequiredViewAsType(source, R.id.status_un_num, "field 'tvSlopeUnNum'", TextView.class);
    target.tvSlopeOnNum = Utils.findRequiredViewAsType(source, R.id.status_on_num, "field 'tvSlopeOnNum'", TextView.class);
    target.tvSlopeOffNum = Utils.findRequiredViewAsType(source, R.id.status_off_num, "field 'tvSlopeOffNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.slope_order, "method 'onBtnSlopeBaseOrderClick'");
    slopeOrderView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not flip the sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSlopeBaseOrderClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSlopeDialog target = this.target;
    // A second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchProject = null;
    target.searchSlope = null;
    target.rvProjectList = null;
    target.rvSlopeList = null;
    target.tvSlopeNum = null;
    target.tvSlopeUnNum = null;
    target.tvSlopeOnNum = null;
    target.tvSlopeOffNum = null;

    // Removing the listener drops the view's reference to the dialog through the anonymous
    // listener.
    slopeOrderView.setOnClickListener(null);
    slopeOrderView = null;
  }
}
