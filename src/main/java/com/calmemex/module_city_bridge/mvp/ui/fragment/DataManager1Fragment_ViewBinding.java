// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fourteen DataManager1Fragment fields to views found in source and sends clicks from eight
 * views to the fragment's single onViewClicked. The constructor does all lookups and listener
 * setup; unbind undoes both and may run only once.
 */
public class DataManager1Fragment_ViewBinding implements Unbinder {
  private DataManager1Fragment target;

  /**
   * Each View field below keeps one clicked view, so unbind can remove its listener after the
   * fragment fields are gone.
   */
  private View view2131493317;

  private View view2131493319;

  private View view2131493320;

  private View view2131493318;

  private View view2131493321;

  private View view2131493323;

  private View view2131493322;

  private View view2131493280;

  @UiThread
  public DataManager1Fragment_ViewBinding(final DataManager1Fragment target, View source) {
    this.target = target;

    // Reused for every lookup that both fills a field and takes a click.
    View view;
    // Views that need a field and a click are found with findRequiredView and then cast with
    // castView; a missing view or a wrong type stops binding with an exception.
    view = Utils.findRequiredView(source, R.id.tv_component, "field 'mTvComponent' and method 'onViewClicked'");
    target.mTvComponent = Utils.castView(view, R.id.tv_component, "field 'mTvComponent'", AppCompatTextView.class);
    view2131493317 = view;
    // DebouncingOnClickListener drops a click that comes before the reset posted by the previous
    // click has run. All eight listeners share onViewClicked, so it must tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: the view is stored in its own field before the listener is set, or
    // unbind could not reach it.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", AppCompatTextView.class);
    view2131493319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler come from findRequiredViewAsType in one step.
    target.mRvDisManage = Utils.findRequiredViewAsType(source, R.id.rv_dis_manage, "field 'mRvDisManage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck' and method 'onViewClicked'");
    target.mBtnCheck = Utils.castView(view, R.id.btn_check, "field 'mBtnCheck'", AppCompatButton.class);
    view2131493320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The part-number edit text is also clickable and routes to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_part_number, "field 'mEtPartNumber' and method 'onViewClicked'");
    target.mEtPartNumber = Utils.castView(view, R.id.et_part_number, "field 'mEtPartNumber'", AppCompatEditText.class);
    view2131493318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'mBtnCopy' and method 'onViewClicked'");
    target.mBtnCopy = Utils.castView(view, R.id.btn_copy, "field 'mBtnCopy'", AppCompatButton.class);
    view2131493321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbQualified is a MISCheckBox, not a standard check box, so the layout must use that class.
    target.cbQualified = Utils.findRequiredViewAsType(source, R.id.cb_qualified, "field 'cbQualified'", MISCheckBox.class);
    // Three radio groups are bound as fields only; their selection changes are not wired here.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRgHistoryFilter = Utils.findRequiredViewAsType(source, R.id.rg_history_filter, "field 'mRgHistoryFilter'", RadioGroup.class);
    target.mRgTestingFilter = Utils.findRequiredViewAsType(source, R.id.rg_testing_filter, "field 'mRgTestingFilter'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_move, "field 'mBtnMove' and method 'onViewClicked'");
    target.mBtnMove = Utils.castView(view, R.id.btn_move, "field 'mBtnMove'", AppCompatButton.class);
    view2131493323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckBoxAll = Utils.findRequiredViewAsType(source, R.id.check_box_all, "field 'mCheckBoxAll'", AppCompatCheckBox.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    // btn_modify is bound last of the field-and-click views; adding another one follows the same
    // find, cast, store, listen pattern.
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'mBtnModify' and method 'onViewClicked'");
    target.mBtnModify = Utils.castView(view, R.id.btn_modify, "field 'mBtnModify'", AppCompatButton.class);
    view2131493322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_delete has a click binding but no field; its view is still stored, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    view2131493280 = view;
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
    // A second unbind finds target null and throws.
    DataManager1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are nulled, so the fragment no longer holds views after unbinding.
    target.mTvComponent = null;
    target.mTvOrder = null;
    target.mRvDisManage = null;
    target.mBtnCheck = null;
    target.mEtPartNumber = null;
    target.mBtnCopy = null;
    target.cbQualified = null;
    target.mRadioGroup = null;
    target.mRgHistoryFilter = null;
    target.mRgTestingFilter = null;
    target.mBtnMove = null;
    target.mCheckBoxAll = null;
    target.mSwipeContainer = null;
    target.mBtnModify = null;

    // Listeners are removed through the stored views, since the fragment fields are already null;
    // all eight clicked views are covered, in a different order from binding.
    view2131493317.setOnClickListener(null);
    view2131493317 = null;
    view2131493319.setOnClickListener(null);
    view2131493319 = null;
    view2131493320.setOnClickListener(null);
    view2131493320 = null;
    view2131493318.setOnClickListener(null);
    view2131493318 = null;
    view2131493321.setOnClickListener(null);
    view2131493321 = null;
    view2131493323.setOnClickListener(null);
    view2131493323 = null;
    view2131493322.setOnClickListener(null);
    view2131493322 = null;
    view2131493280.setOnClickListener(null);
    view2131493280 = null;
  }
}
