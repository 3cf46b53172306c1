/*
 * Binds DataUploadFragment's view fields and its upload button to views found under the given
 * root, and clears them on unbind. The constructor looks up each view by id and checks its type,
 * then wires the upload button to onViewClicked through a debouncing listener. unbind may run once
 * per binding; it nulls every bound field and removes the click listener it added, so the fragment
 * holds no views after its view is gone.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class DataUploadFragment_ViewBinding implements Unbinder {
  private DataUploadFragment target;

  /**
   * Upload button, held so unbind can detach its click listener.
   */
  private View view2131427493;

  @UiThread
  public DataUploadFragment_ViewBinding(final DataUploadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rvProjectList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'rvItemList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.checkItemAll = Utils.findRequiredViewAsType(source, R.id.check_item_all, "field 'checkItemAll'", CheckBox.class);
    target.checkProjectRecord = Utils.findRequiredViewAsType(source, R.id.check_project_record, "field 'checkProjectRecord'", CheckBox.class);
    target.llRecordLayout = Utils.findRequiredViewAsType(source, R.id.ll_record_layout, "field 'llRecordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    view2131427493 = view;
    // The debouncing listener drops a second click that comes before the first has finished
    // dispatching, so a double tap calls onViewClicked once.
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
    DataUploadFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectList = null;
    target.etSearch = null;
    target.rvItemList = null;
    target.swipeRefreshLayout = null;
    target.checkItemAll = null;
    target.checkProjectRecord = null;
    target.llRecordLayout = null;

    view2131427493.setOnClickListener(null);
    view2131427493 = null;
  }
}
