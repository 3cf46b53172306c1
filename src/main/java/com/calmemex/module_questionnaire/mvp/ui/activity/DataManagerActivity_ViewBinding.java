/*
 * Connects DataManagerActivity to its layout through ButterKnife. The constructor looks up five
 * views, stores them in the activity's fields, and wires the delete and back buttons to
 * onViewClicked. Each lookup is required, so a layout missing any of these ids throws during
 * binding. unbind reverses all of this and may run only once.
 */
package com.calmemex.module_questionnaire.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_questionnaire.R;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataManagerActivity_ViewBinding implements Unbinder {
  private DataManagerActivity target;

  /**
   * These two fields keep the clickable views only so that unbind can detach their listeners.
   */
  private View view2131427413;

  private View view2131427432;

  @UiThread
  public DataManagerActivity_ViewBinding(DataManagerActivity target) {
    // Looks views up across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataManagerActivity_ViewBinding(final DataManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRvList'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'mLabelView'", LabelsView.class);
    target.mShowCountAll = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'mShowCountAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    view2131427432 = view;
    // Debounced, so a fast double tap on delete reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131427413 = view;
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
    DataManagerActivity target = this.target;
    // A second unbind throws; target is nulled first so that this rule holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields and the listeners so the views and the activity stop referencing each
    // other.
    target.mSmartRefresh = null;
    target.mRvList = null;
    target.mEtSearch = null;
    target.mLabelView = null;
    target.mShowCountAll = null;

    view2131427432.setOnClickListener(null);
    view2131427432 = null;
    view2131427413.setOnClickListener(null);
    view2131427413 = null;
  }
}
