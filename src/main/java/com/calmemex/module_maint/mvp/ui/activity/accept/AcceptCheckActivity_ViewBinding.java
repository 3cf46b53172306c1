/*
 * Connects AcceptCheckActivity to its layout through Butter Knife: the constructor finds each view
 * by id, casts it, stores it in the activity's field, and routes clicks on the date tip, clear
 * button and state row to onViewClicked. The three clickable views are also kept in the
 * view2131428672, view2131427796 and view2131428260 fields so unbind can detach their listeners.
 * unbind nulls every field it set and may run only once.
 */
package com.calmemex.module_maint.mvp.ui.activity.accept;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcceptCheckActivity_ViewBinding implements Unbinder {
  private AcceptCheckActivity target;

  private View view2131428672;

  private View view2131427796;

  private View view2131428260;

  @UiThread
  public AcceptCheckActivity_ViewBinding(AcceptCheckActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptCheckActivity_ViewBinding(final AcceptCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change that drops one of these views fails at binding time.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date_tip, "field 'tvDateTip' and method 'onViewClicked'");
    target.tvDateTip = Utils.castView(view, R.id.tv_date_tip, "field 'tvDateTip'", MISTextView.class);
    view2131428672 = view;
    // Butter Knife's debouncing listener drops a click that arrives while another is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStateTip = Utils.findRequiredViewAsType(source, R.id.tv_state_tip, "field 'tvStateTip'", MISTextView.class);
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onViewClicked'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", LinearLayout.class);
    view2131427796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icDown = Utils.findRequiredViewAsType(source, R.id.ic_down, "field 'icDown'", ImageView.class);
    // The state row has no field in the activity; it is kept here only so its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.rl_state_tip, "method 'onViewClicked'");
    view2131428260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptCheckActivity target = this.target;
    // A second unbind throws, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefresh = null;
    target.tvDateTip = null;
    target.tvStateTip = null;
    target.icClear = null;
    target.icDown = null;

    view2131428672.setOnClickListener(null);
    view2131428672 = null;
    view2131427796.setOnClickListener(null);
    view2131427796 = null;
    view2131428260.setOnClickListener(null);
    view2131428260 = null;
  }
}
