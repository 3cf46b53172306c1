/*
 * Connects the fragment's layout to its fields and clicks. The constructor looks up each required
 * view in the source layout and assigns it to the matching field on the target fragment. It also
 * attaches a DebouncingOnClickListener to six views, and each listener forwards to onViewClicked.
 * unbind undoes this by nulling the fields and detaching the listeners, and it can be called only
 * once.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class StructureListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StructureListFragment target;

  /**
   * This field and the five below keep the views that received click listeners, so unbind can
   * remove those listeners afterwards.
   */
  private View view7f0b0201;

  private View view7f0b00cb;

  private View view7f0b03a2;

  private View view7f0b03a5;

  private View view7f0b03a3;

  private View view7f0b00bf;

  @UiThread
  public StructureListFragment_ViewBinding(final StructureListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the layout lacks the id; the quoted text names the field
    // in that error.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The clear icon is both a field and a click source, so it is looked up once and then cast to
    // its type.
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onViewClicked'");
    target.ivClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'ivClearInput'", AppCompatImageView.class);
    view7f0b0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
    target.mTvStateSection = Utils.findRequiredViewAsType(source, R.id.tv_state_section, "field 'mTvStateSection'", MISTextView.class);
    target.mTvStateType = Utils.findRequiredViewAsType(source, R.id.tv_state_type, "field 'mTvStateType'", MISTextView.class);
    target.mTvStateSort = Utils.findRequiredViewAsType(source, R.id.tv_state_sort, "field 'mTvStateSort'", MISTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onViewClicked'");
    target.mBtnUpload = Utils.castView(view, R.id.btn_upload, "field 'mBtnUpload'", MISButton.class);
    view7f0b00cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The section, type and sort rows and the search button only receive clicks and are not stored
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_state_section, "method 'onViewClicked'");
    view7f0b03a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_state_type, "method 'onViewClicked'");
    view7f0b03a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_state_sort, "method 'onViewClicked'");
    view7f0b03a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view7f0b00bf = view;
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
    StructureListFragment target = this.target;
    // A second unbind, or one after a failed bind, throws here instead of failing on the null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.ivClearInput = null;
    target.mRvContent = null;
    target.mSwipeContent = null;
    target.mTvStateSection = null;
    target.mTvStateType = null;
    target.mTvStateSort = null;
    target.mBtnUpload = null;

    // The listeners hold the fragment as target, so removing them stops clicks from reaching it
    // after unbind.
    view7f0b0201.setOnClickListener(null);
    view7f0b0201 = null;
    view7f0b00cb.setOnClickListener(null);
    view7f0b00cb = null;
    view7f0b03a2.setOnClickListener(null);
    view7f0b03a2 = null;
    view7f0b03a5.setOnClickListener(null);
    view7f0b03a5 = null;
    view7f0b03a3.setOnClickListener(null);
    view7f0b03a3 = null;
    view7f0b00bf.setOnClickListener(null);
    view7f0b00bf = null;
  }
}
