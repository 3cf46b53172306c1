/*
 * Connects a ProtectFaciltiesFragment to its inflated layout. The constructor finds the recycler
 * and the select-all checkbox by id and stores them in the fragment's fields. It also attaches
 * debounced click listeners that call the fragment's onClickAll and onClickSave. unbind undoes all
 * of this, and it can run only once per binding.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class ProtectFaciltiesFragment_ViewBinding implements Unbinder {
  private ProtectFaciltiesFragment target;

  /**
   * Kept so unbind can detach the listener; the fragment holds this view as mCheckAll, but the
   * save button is stored nowhere else.
   */
  private View mCheckAllView;

  private View mSaveView;

  @UiThread
  public ProtectFaciltiesFragment_ViewBinding(final ProtectFaciltiesFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.slope_protect, "field 'mRecycler'", RecyclerView.class);
    // One lookup serves both the checkbox field and its click handler, so the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.cb_checked_all, "field 'mCheckAll' and method 'onClickAll'");
    target.mCheckAll = Utils.castView(view, R.id.cb_checked_all, "field 'mCheckAll'", CheckBox.class);
    mCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    mSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtectFaciltiesFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mCheckAll = null;

    mCheckAllView.setOnClickListener(null);
    mCheckAllView = null;
    mSaveView.setOnClickListener(null);
    mSaveView = null;
  }
}
