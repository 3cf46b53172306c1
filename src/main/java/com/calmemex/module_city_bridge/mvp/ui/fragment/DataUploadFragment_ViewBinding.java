/*
 * Binds the fragment's view fields and click handlers to the inflated layout and releases them
 * again. The constructor looks up each required view, assigns the typed fields and installs
 * listeners that forward to onViewClicked or onViewClickedDate. The upload button and both date
 * texts act as field and click source, while the two clear icons only receive listeners. unbind
 * reverses this once, nulling the fields and removing every listener it installed.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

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
import com.calmemex.module_city_bridge.R;

public class DataUploadFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as released.
   */
  private DataUploadFragment target;

  /**
   * Each clicked view is kept here so unbind can remove its listener after the fragment fields are
   * nulled. For the two clear icons these fields are the only references held.
   */
  private View view2131427511;

  private View view2131428219;

  private View view2131428220;

  private View view2131427719;

  private View view2131427717;

  @UiThread
  public DataUploadFragment_ViewBinding(final DataUploadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description in its message when the id is
    // missing or has another view type.
    target.mRvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'mRvProjectList'", RecyclerView.class);
    target.mSwipeProject = Utils.findRequiredViewAsType(source, R.id.swipe_project, "field 'mSwipeProject'", SwipeRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mCheckItemAll = Utils.findRequiredViewAsType(source, R.id.check_item_all, "field 'mCheckItemAll'", AppCompatCheckBox.class);
    target.mRvItemList = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'mRvItemList'", RecyclerView.class);
    target.mSwipeSubject = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'mSwipeSubject'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onViewClicked'");
    target.mBtnUpload = Utils.castView(view, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    view2131427511 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, on top
    // of the fragment's own ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'mTvTimeStart' and method 'onViewClickedDate'");
    target.mTvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'mTvTimeStart'", MISTextView.class);
    view2131428220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'mTvTimeEnd' and method 'onViewClickedDate'");
    target.mTvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'mTvTimeEnd'", MISTextView.class);
    view2131428219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_start, "method 'onViewClickedDate'");
    view2131427719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_end, "method 'onViewClickedDate'");
    view2131427717 = view;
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
    DataUploadFragment target = this.target;
    // A second unbind throws, so the owner must call it exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment stops referencing views after they are destroyed.
    target.mRvProjectList = null;
    target.mSwipeProject = null;
    target.mEtSearch = null;
    target.mCheckItemAll = null;
    target.mRvItemList = null;
    target.mSwipeSubject = null;
    target.mBtnUpload = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;

    // Removing listeners drops each view's reference to the fragment held by its anonymous
    // listener.
    view2131427511.setOnClickListener(null);
    view2131427511 = null;
    view2131428220.setOnClickListener(null);
    view2131428220 = null;
    view2131428219.setOnClickListener(null);
    view2131428219 = null;
    view2131427719.setOnClickListener(null);
    view2131427719 = null;
    view2131427717.setOnClickListener(null);
    view2131427717 = null;
  }
}
