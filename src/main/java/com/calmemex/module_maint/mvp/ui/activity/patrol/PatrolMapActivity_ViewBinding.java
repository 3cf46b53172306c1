/*
 * Binds PatrolMapActivity to its patrol map layout by filling the activity's view fields and
 * sending clicks on six views to its onViewClicked method. The constructor looks up each id under
 * a root view, assigns the text, image and layout fields, and attaches a debounced click listener
 * to each clickable view. It keeps references to those six views so unbind can later detach their
 * listeners. Unbind clears the activity's fields and works once per binding.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class PatrolMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null to reject a second call.
   */
  private PatrolMapActivity target;

  /**
   * The six view fields below exist so unbind can remove the listeners; ll_start's view is also
   * stored in target.mLlStart.
   */
  private View llStartView;

  private View btnDirectionSwitchView;

  private View llHistoryView;

  private View llLocationMyselfView;

  private View llReportView;

  private View llFinishView;

  @UiThread
  public PatrolMapActivity_ViewBinding(PatrolMapActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolMapActivity_ViewBinding(final PatrolMapActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTvElapsedTime = Utils.findRequiredViewAsType(source, R.id.tv_elapsed_time, "field 'mTvElapsedTime'", AppCompatTextView.class);
    target.mTvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'mTvDirection'", AppCompatTextView.class);
    target.mTvPointsCount = Utils.findRequiredViewAsType(source, R.id.tv_points_count, "field 'mTvPointsCount'", AppCompatTextView.class);
    target.mIvStartOrPause = Utils.findRequiredViewAsType(source, R.id.iv_start_or_pause, "field 'mIvStartOrPause'", ImageView.class);
    target.mTvStartOrPause = Utils.findRequiredViewAsType(source, R.id.tv_start_or_pause, "field 'mTvStartOrPause'", AppCompatTextView.class);
    // ll_start is both a field and a click source, so the plain view is found once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'mLlStart' and method 'onViewClicked'");
    target.mLlStart = Utils.castView(view, R.id.ll_start, "field 'mLlStart'", LinearLayout.class);
    llStartView = view;
    // Butter Knife's debouncing flag is shared by all such listeners until the next main-thread
    // pass, so rapid or simultaneous taps on these views yield one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six views share this handler, which must branch on clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    // This view gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.btn_direction_switch, "method 'onViewClicked'");
    btnDirectionSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location_myself, "method 'onViewClicked'");
    llLocationMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    llReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    llFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any cleanup, so a repeated unbind throws
    // rather than clearing twice.
    PatrolMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvElapsedTime = null;
    target.mTvDirection = null;
    target.mTvPointsCount = null;
    target.mIvStartOrPause = null;
    target.mTvStartOrPause = null;
    target.mLlStart = null;

    // Detaching the listeners drops the views' hold on the anonymous listeners, each of which
    // captures the activity.
    llStartView.setOnClickListener(null);
    llStartView = null;
    btnDirectionSwitchView.setOnClickListener(null);
    btnDirectionSwitchView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    llLocationMyselfView.setOnClickListener(null);
    llLocationMyselfView = null;
    llReportView.setOnClickListener(null);
    llReportView = null;
    llFinishView.setOnClickListener(null);
    llFinishView = null;
  }
}
