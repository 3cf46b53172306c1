/*
 * Connects the fragment's layout to its fields and click handler through ButterKnife. The
 * constructor looks up the quantity field, the unit label and both lists by id, assigns them to
 * the fragment, and wires the add button to onViewClicked through a debouncing listener. The
 * required lookups fail at bind time if an id is missing from the inflated view. unbind reverses
 * this by nulling the fields and the button's listener.
 */
package com.calmemex.module_maint.mvp.ui.fragment.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class BuildDiseaseTabFragment_ViewBinding implements Unbinder {
  private BuildDiseaseTabFragment target;

  private View btnAdd;

  @UiThread
  public BuildDiseaseTabFragment_ViewBinding(BuildDiseaseTabFragment target, View source) {
    this.target = target;

    target.editQuantities = Utils.findRequiredViewAsType(source, R.id.et_quantities, "field 'editQuantities'", MISEditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_widget_item_unit, "field 'tvUnit'", MISTextView.class);
    target.mRvCatalogInfo = Utils.findRequiredViewAsType(source, R.id.rv_metering_list, "field 'mRvCatalogInfo'", RecyclerView.class);
    target.mRvQuantityList = Utils.findRequiredViewAsType(source, R.id.rv_quantities_list, "field 'mRvQuantityList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAdd = view;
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
    BuildDiseaseTabFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editQuantities = null;
    target.tvUnit = null;
    target.mRvCatalogInfo = null;
    target.mRvQuantityList = null;

    btnAdd.setOnClickListener(null);
    btnAdd = null;
  }
}
