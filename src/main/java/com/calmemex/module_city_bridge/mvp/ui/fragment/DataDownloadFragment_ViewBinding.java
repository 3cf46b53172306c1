/*
 * Connects a DataDownloadFragment to its inflated layout. The constructor looks up each view by
 * id, assigns it to the matching field and routes download-button clicks to onViewClicked, and
 * unbind undoes all of this. unbind must follow construction and may run only once; a second call
 * throws because target is already null.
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

import com.calmemex.module_city_bridge.R;

public class DataDownloadFragment_ViewBinding implements Unbinder {
  private DataDownloadFragment target;

  private View btnDownloadView;

  @UiThread
  public DataDownloadFragment_ViewBinding(final DataDownloadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // has another type.
    target.mRvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'mRvProjectList'", RecyclerView.class);
    target.mSwipeProject = Utils.findRequiredViewAsType(source, R.id.swipe_project, "field 'mSwipeProject'", SwipeRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mCheckItemAll = Utils.findRequiredViewAsType(source, R.id.check_item_all, "field 'mCheckItemAll'", AppCompatCheckBox.class);
    target.mRvItemList = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'mRvItemList'", RecyclerView.class);
    target.mSwipeSubject = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'mSwipeSubject'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'mBtnDownload' and method 'onViewClicked'");
    target.mBtnDownload = Utils.castView(view, R.id.btn_download, "field 'mBtnDownload'", Button.class);
    // Kept so unbind can remove the listener after the fragment's own field has been cleared.
    btnDownloadView = view;
    // The debouncing listener drops clicks that arrive before the main thread runs its next queued
    // task, so a rapid double tap reaches onViewClicked once.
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
    DataDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProjectList = null;
    target.mSwipeProject = null;
    target.mEtSearch = null;
    target.mCheckItemAll = null;
    target.mRvItemList = null;
    target.mSwipeSubject = null;
    target.mBtnDownload = null;

    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
