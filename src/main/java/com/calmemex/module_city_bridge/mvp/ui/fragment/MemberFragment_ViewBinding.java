/*
 * Binds MemberFragment's annotated fields and its onViewClicked method to views in the inflated
 * layout. The constructor looks up each view, casts it to the field's type and stores it on the
 * fragment. Six clickable views get a DebouncingOnClickListener that forwards to onViewClicked,
 * and each of these views is also kept in a field of this class. unbind clears the fragment's
 * fields and those listeners, and may run only once per binding.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  /**
   * These fields exist only so that unbind can find the six clickable views again and remove their
   * listeners.
   */
  private View view2131428122;

  private View view2131428212;

  private View view2131427460;

  private View view2131427483;

  private View view2131427434;

  private View view2131427466;

  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the view is missing, and the description string names the field
    // in that error.
    target.mTvTitleAndCount = Utils.findRequiredViewAsType(source, R.id.tv_title_and_count, "field 'mTvTitleAndCount'", AppCompatTextView.class);
    // The part and sub-part text views are bound both as fields and as click targets, so they are
    // stored on the fragment and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_component_type, "field 'mTvComponentType' and method 'onViewClicked'");
    target.mTvComponentType = Utils.castView(view, R.id.tv_component_type, "field 'mTvComponentType'", AppCompatTextView.class);
    view2131428122 = view;
    // Each listener passes the clicked view on, and onViewClicked picks its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_component, "field 'mTvSubComponent' and method 'onViewClicked'");
    target.mTvSubComponent = Utils.castView(view, R.id.tv_sub_component, "field 'mTvSubComponent'", AppCompatTextView.class);
    view2131428212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtComponentCode = Utils.findRequiredViewAsType(source, R.id.et_component_code, "field 'mEtComponentCode'", AppCompatEditText.class);
    target.mRvComponent = Utils.findRequiredViewAsType(source, R.id.rv_component, "field 'mRvComponent'", RecyclerView.class);
    // The four buttons are not kept as fragment fields; they only get a listener.
    view = Utils.findRequiredView(source, R.id.btn_copy_component, "method 'onViewClicked'");
    view2131427460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_template, "method 'onViewClicked'");
    view2131427483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_template, "method 'onViewClicked'");
    view2131427434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    view2131427466 = view;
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
    MemberFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other steps, so a repeated call fails at the null check instead
    // of running the teardown again.
    this.target = null;

    target.mTvTitleAndCount = null;
    target.mTvComponentType = null;
    target.mTvSubComponent = null;
    target.mEtComponentCode = null;
    target.mRvComponent = null;

    // Removing the listeners stops the views from holding references to the fragment after unbind.
    view2131428122.setOnClickListener(null);
    view2131428122 = null;
    view2131428212.setOnClickListener(null);
    view2131428212 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
    view2131427483.setOnClickListener(null);
    view2131427483 = null;
    view2131427434.setOnClickListener(null);
    view2131427434 = null;
    view2131427466.setOnClickListener(null);
    view2131427466 = null;
  }
}
