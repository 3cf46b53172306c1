/*
 * Binds the fragment's views and click handlers. The constructor finds each required view in the
 * inflated layout, stores it in the fragment's fields, and attaches debouncing listeners that call
 * onViewClicked or onViewClickedDate. The five view fields keep the clickable views so unbind can
 * detach their listeners. unbind nulls the fragment's view fields and these references, and a
 * second call throws.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_bridge.R;

public class DataUploadFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind throws if it finds this already null.
   */
  private DataUploadFragment target;

  /**
   * Upload button, kept so unbind can remove its listener.
   */
  private View view7f0b00bc;

  /**
   * Start-date label, kept for listener removal.
   */
  private View view7f0b0395;

  /**
   * End-date label, kept for listener removal.
   */
  private View view7f0b0394;

  /**
   * Clear-start icon, kept for listener removal.
   */
  private View view7f0b018b;

  /**
   * Clear-end icon, kept for listener removal.
   */
  private View view7f0b0189;

  @UiThread
  public DataUploadFragment_ViewBinding(final DataUploadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class, so layout
    // changes must keep these ids and types.
    target.mRvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'mRvProjectList'", RecyclerView.class);
    target.mSwipeProject = Utils.findRequiredViewAsType(source, R.id.swipe_project, "field 'mSwipeProject'", SwipeRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mCheckItemAll = Utils.findRequiredViewAsType(source, R.id.check_item_all, "field 'mCheckItemAll'", AppCompatCheckBox.class);
    target.mRvItemList = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'mRvItemList'", RecyclerView.class);
    target.mSwipeSubject = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'mSwipeSubject'", SwipeRefreshLayout.class);
    // The upload button is found once and serves both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onViewClicked'");
    target.mBtnUpload = Utils.castView(view, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    view7f0b00bc = view;
    // DebouncingOnClickListener ignores repeated clicks until a re-enable posted to the main
    // thread runs; the fragment's own ClickFilter check applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four date views route to onViewClickedDate, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'mTvTimeStart' and method 'onViewClickedDate'");
    target.mTvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'mTvTimeStart'", MISTextView.class);
    view7f0b0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd' and method 'onViewClickedDate'");
    target.mTvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'mTvTimeEnd'", MISTextView.class);
    view7f0b0394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDate(p0);
      }
    });
    // The clear icons are only click sources and get no field in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_clear_start, "method 'onViewClickedDate'");
    view7f0b018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_end, "method 'onViewClickedDate'");
    view7f0b0189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDate(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and nulled first, so a second unbind throws instead of clearing twice.
    DataUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProjectList = null;
    target.mSwipeProject = null;
    target.mEtSearch = null;
    target.mCheckItemAll = null;
    target.mRvItemList = null;
    target.mSwipeSubject = null;
    target.mBtnUpload = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // captured target.
    view7f0b00bc.setOnClickListener(null);
    view7f0b00bc = null;
    view7f0b0395.setOnClickListener(null);
    view7f0b0395 = null;
    view7f0b0394.setOnClickListener(null);
    view7f0b0394 = null;
    view7f0b018b.setOnClickListener(null);
    view7f0b018b = null;
    view7f0b0189.setOnClickListener(null);
    view7f0b0189 = null;
  }
}
