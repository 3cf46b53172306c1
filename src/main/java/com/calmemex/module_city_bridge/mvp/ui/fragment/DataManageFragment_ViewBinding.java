/*
 * Connects a DataManageFragment to its layout. Each view is found by id and written into the
 * fragment's field. Eight views, including the part-number edit text and two text views, forward
 * clicks to a single onViewClicked method. Every clickable view is also kept in a private field,
 * so unbind can detach its listener after the fragment's fields are cleared. unbind may be called
 * only once, after construction.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.module_city_bridge.R;

public class DataManageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value here is how a repeated unbind is detected.
   */
  private DataManageFragment target;

  private View etPartNumberView;

  private View tvComponentView;

  private View tvOrderView;

  private View btnCheckView;

  private View btnCopyView;

  private View btnMoveView;

  private View btnModifyView;

  private View btnDeleteView;

  /**
   * Runs on the UI thread, as the annotation states, because it attaches listeners to live views.
   */
  @UiThread
  public DataManageFragment_ViewBinding(final DataManageFragment target, View source) {
    this.target = target;

    View view;
    // The edit text and the two text views after it are bound for clicks too, so tapping them
    // reaches onViewClicked just as the buttons do.
    view = Utils.findRequiredView(source, R.id.et_part_number, "field 'mEtPartNumber' and method 'onViewClicked'");
    target.mEtPartNumber = Utils.castView(view, R.id.et_part_number, "field 'mEtPartNumber'", AppCompatEditText.class);
    etPartNumberView = view;
    // Every listener calls the same onViewClicked with the tapped view, so that method must branch
    // on the view's id. Clicks that arrive before the main thread runs its next queued task are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps as above: find the view, cast it to the field's type, remember it and attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_component, "field 'mTvComponent' and method 'onViewClicked'");
    target.mTvComponent = Utils.castView(view, R.id.tv_component, "field 'mTvComponent'", AppCompatTextView.class);
    tvComponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", AppCompatTextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener from this binding.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mCheckBoxAll = Utils.findRequiredViewAsType(source, R.id.check_box_all, "field 'mCheckBoxAll'", AppCompatCheckBox.class);
    target.mRgHistoryFilter = Utils.findRequiredViewAsType(source, R.id.rg_history_filter, "field 'mRgHistoryFilter'", RadioGroup.class);
    target.mRgTestingFilter = Utils.findRequiredViewAsType(source, R.id.rg_testing_filter, "field 'mRgTestingFilter'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck' and method 'onViewClicked'");
    target.mBtnCheck = Utils.castView(view, R.id.btn_check, "field 'mBtnCheck'", AppCompatButton.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'mBtnCopy' and method 'onViewClicked'");
    target.mBtnCopy = Utils.castView(view, R.id.btn_copy, "field 'mBtnCopy'", AppCompatButton.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_move, "field 'mBtnMove' and method 'onViewClicked'");
    target.mBtnMove = Utils.castView(view, R.id.btn_move, "field 'mBtnMove'", AppCompatButton.class);
    btnMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'mBtnModify' and method 'onViewClicked'");
    target.mBtnModify = Utils.castView(view, R.id.btn_modify, "field 'mBtnModify'", AppCompatButton.class);
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvDisManage = Utils.findRequiredViewAsType(source, R.id.rv_dis_manage, "field 'mRvDisManage'", RecyclerView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    // The custom MISCheckBox is cast like the platform widgets and fails the same way when the id
    // is missing or of another type.
    target.cbQualified = Utils.findRequiredViewAsType(source, R.id.cb_qualified, "field 'cbQualified'", MISCheckBox.class);
    // The delete button is wired only for clicks and has no field on the fragment, so
    // btnDeleteView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteView = view;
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
    DataManageFragment target = this.target;
    // Throws on a second call rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to it, so code that
    // reads these fields afterwards must null-check them.
    target.mEtPartNumber = null;
    target.mTvComponent = null;
    target.mTvOrder = null;
    target.mRadioGroup = null;
    target.mCheckBoxAll = null;
    target.mRgHistoryFilter = null;
    target.mRgTestingFilter = null;
    target.mBtnCheck = null;
    target.mBtnCopy = null;
    target.mBtnMove = null;
    target.mBtnModify = null;
    target.mRvDisManage = null;
    target.mSwipeContainer = null;
    target.cbQualified = null;

    // Listeners are removed through the kept views, because the fragment fields above are already
    // null and btn_delete never had one.
    etPartNumberView.setOnClickListener(null);
    etPartNumberView = null;
    tvComponentView.setOnClickListener(null);
    tvComponentView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnMoveView.setOnClickListener(null);
    btnMoveView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
