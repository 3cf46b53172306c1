/*
 * Connects a RepairDiseaseTabFragment to its inflated layout. The constructor finds the media
 * list, the quantities field and the measurement list by id and writes them into the fragment's
 * fields. Clicks on the add button go to the fragment's onViewClicked through a debouncing
 * listener. unbind clears these fields and the listener.
 */
package com.calmemex.module_maint.mvp.ui.fragment.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_maint.R;

public class RepairDiseaseTabFragment_ViewBinding implements Unbinder {
  private RepairDiseaseTabFragment target;

  /**
   * Kept only so unbind can remove the add button's click listener, because the fragment has no
   * field for this button.
   */
  private View btnAdd;

  @UiThread
  public RepairDiseaseTabFragment_ViewBinding(final RepairDiseaseTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or has another type, so
    // layout mismatches fail at binding time.
    target.mRvMedia = Utils.findRequiredViewAsType(source, R.id.rv_media, "field 'mRvMedia'", RecyclerView.class);
    target.editQuantities = Utils.findRequiredViewAsType(source, R.id.et_quantities, "field 'editQuantities'", MISEditText.class);
    target.mRvCatalogInfo = Utils.findRequiredViewAsType(source, R.id.rv_metering_list, "field 'mRvCatalogInfo'", RecyclerView.class);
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
    RepairDiseaseTabFragment target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMedia = null;
    target.editQuantities = null;
    target.mRvCatalogInfo = null;

    btnAdd.setOnClickListener(null);
    btnAdd = null;
  }
}
