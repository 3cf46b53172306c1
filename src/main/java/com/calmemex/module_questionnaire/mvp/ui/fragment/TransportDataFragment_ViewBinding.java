/*
 * Connects the fragment's view fields to views in its inflated layout and sends button clicks to
 * onViewClicked. The constructor looks up each view by id and throws if one is missing or of the
 * wrong type. It keeps the button so that unbind can remove its click listener. unbind then sets
 * the fragment's fields to null, and it may run only once.
 */
package com.calmemex.module_questionnaire.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_questionnaire.R;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransportDataFragment_ViewBinding implements Unbinder {
  private TransportDataFragment target;

  private View view2131427429;

  @UiThread
  public TransportDataFragment_ViewBinding(final TransportDataFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRvList'", RecyclerView.class);
    // The button is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onViewClicked'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    view2131427429 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // starts one download or upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLabLayout = Utils.findRequiredViewAsType(source, R.id.ll_lab, "field 'mLabLayout'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'mLabelView'", LabelsView.class);
    target.mShowCountAll = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'mShowCountAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportDataFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRvList = null;
    target.mBtnComplete = null;
    target.mLabLayout = null;
    target.mEtSearch = null;
    target.mLabelView = null;
    target.mShowCountAll = null;

    // Removes the listener so the button no longer holds a reference to the fragment.
    view2131427429.setOnClickListener(null);
    view2131427429 = null;
  }
}
