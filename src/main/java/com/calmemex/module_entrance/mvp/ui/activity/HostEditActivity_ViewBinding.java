/*
 * Connects the HostEditActivity layout to that activity's fields. It finds the recycler view, the
 * two inputs and the two buttons by id, stores them on the activity, and sends clicks on both
 * buttons to onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_entrance.R;

public class HostEditActivity_ViewBinding implements Unbinder {
  private HostEditActivity target;

  /**
   * The two button views are kept so that unbind can remove their click listeners.
   */
  private View btnConfirmView;
  private View btnDeleteView;

  @UiThread
  public HostEditActivity_ViewBinding(HostEditActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostEditActivity_ViewBinding(final HostEditActivity target, View source) {
    this.target = target;

    // A required view that is missing, or of the wrong type, makes the lookup throw, so a broken
    // layout fails as soon as binding runs.
    target.mRvHost = Utils.findRequiredViewAsType(source, R.id.rv_host, "field 'mRvHost'", RecyclerView.class);
    target.mEtEnCode = Utils.findRequiredViewAsType(source, R.id.et_host_code, "field 'mEtEnCode'", MISEditText.class);
    target.mEtEnName = Utils.findRequiredViewAsType(source, R.id.et_host_name, "field 'mEtEnName'", MISEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", MISButton.class);
    btnConfirmView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClicked'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", MISButton.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HostEditActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHost = null;
    target.mEtEnCode = null;
    target.mEtEnName = null;
    target.mBtnConfirm = null;
    target.mBtnDelete = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
