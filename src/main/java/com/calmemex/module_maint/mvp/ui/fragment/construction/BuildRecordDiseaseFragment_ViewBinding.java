/*
 * Connects the fragment's four view fields to their views in the inflated layout and sends taps on
 * the two header tips to the fragment's onClick. The constructor looks up each view by id, and
 * Utils.findRequiredView throws when a view is missing, naming the field or method in its message.
 * Taps pass through DebouncingOnClickListener. unbind clears the fields and removes both
 * listeners, and calling it a second time throws IllegalStateException.
 */
package com.calmemex.module_maint.mvp.ui.fragment.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuildRecordDiseaseFragment_ViewBinding implements Unbinder {
  private BuildRecordDiseaseFragment target;

  /**
   * Keeps the two clickable tip views so unbind can detach their listeners.
   */
  private View view2131428245;

  private View view2131428249;

  @UiThread
  public BuildRecordDiseaseFragment_ViewBinding(BuildRecordDiseaseFragment target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mLeftTip = Utils.findRequiredViewAsType(source, R.id.tv_left_tip, "field 'mLeftTip'", MISTextView.class);
    target.mRightTip = Utils.findRequiredViewAsType(source, R.id.tv_right_tip, "field 'mRightTip'", MISTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left_tip, "method 'onClick'");
    view2131428245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_tip, "method 'onClick'");
    view2131428249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildRecordDiseaseFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefresh = null;
    target.mLeftTip = null;
    target.mRightTip = null;

    view2131428245.setOnClickListener(null);
    view2131428245 = null;
    view2131428249.setOnClickListener(null);
    view2131428249 = null;
  }
}
