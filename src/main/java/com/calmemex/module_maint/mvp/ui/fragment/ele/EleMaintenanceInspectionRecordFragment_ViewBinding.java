/*
 * Looks up the fragment's list, options panel and check-all box in the inflated view, and wires
 * the report button to onBtnReportClick. unbind clears those fields and the click listener, and it
 * can be called only once.
 */
package com.calmemex.module_maint.mvp.ui.fragment.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.module_maint.R;

public class EleMaintenanceInspectionRecordFragment_ViewBinding implements Unbinder {
  private EleMaintenanceInspectionRecordFragment target;

  private View btnReportView;

  @UiThread
  public EleMaintenanceInspectionRecordFragment_ViewBinding(
      final EleMaintenanceInspectionRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name appears in that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", MISCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onBtnReportClick'");
    btnReportView = view;
    // The debouncing listener drops repeated clicks in quick succession, so a double tap does not
    // upload the same records twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReportClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceInspectionRecordFragment target = this.target;
    // A second unbind throws, because target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.llOptions = null;
    target.checkAll = null;

    // The listener is removed so the button no longer holds a reference to the fragment after
    // unbinding.
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
