/*
 * Connects the fragment's layout to its fields and its click handler. The constructor looks up the
 * five picker rows and the remark field by id, stores them in the fragment, and routes clicks on
 * the five rows to onClickView through debounced listeners. It keeps its own references to the
 * clickable rows so unbind can detach those listeners, and unbind also clears the fragment's
 * fields. Binding must happen before the fields are used, and unbind may run only once.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class BasicUnitEditInfoFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; it is set to null by unbind, which is how a second unbind is detected.
   */
  private BasicUnitEditInfoFragment target;

  /**
   * Rows that carry listeners, kept so unbind can remove them; the remark field has no listener
   * and so has no entry here.
   */
  private View manitUnitView;
  private View buildUnitView;
  private View designUnitView;
  private View constructionUnitView;
  private View supervisorUnitView;

  @UiThread
  public BasicUnitEditInfoFragment_ViewBinding(final BasicUnitEditInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from source, so every bound
    // id must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.st_maint_unit, "field 'stManitUnit' and method 'onClickView'");
    target.stManitUnit = Utils.castView(view, R.id.st_maint_unit, "field 'stManitUnit'", SelectItemView.class);
    manitUnitView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_build_unit, "field 'stBuildUnit' and method 'onClickView'");
    target.stBuildUnit = Utils.castView(view, R.id.st_build_unit, "field 'stBuildUnit'", SelectItemView.class);
    buildUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_design_unit, "field 'stDesignUnit' and method 'onClickView'");
    target.stDesignUnit = Utils.castView(view, R.id.st_design_unit, "field 'stDesignUnit'", SelectItemView.class);
    designUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_construction_unit, "field 'stConstructionUnit' and method 'onClickView'");
    target.stConstructionUnit = Utils.castView(view, R.id.st_construction_unit, "field 'stConstructionUnit'", SelectItemView.class);
    constructionUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_supervisor_unit, "field 'stSupervisorUnit' and method 'onClickView'");
    target.stSupervisorUnit = Utils.castView(view, R.id.st_supervisor_unit, "field 'stSupervisorUnit'", SelectItemView.class);
    supervisorUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The remark is only stored, with no listener, because its id is not in the @OnClick list.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", MISEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicUnitEditInfoFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stManitUnit = null;
    target.stBuildUnit = null;
    target.stDesignUnit = null;
    target.stConstructionUnit = null;
    target.stSupervisorUnit = null;
    target.etRemark = null;

    // Removing the listeners keeps the views from holding the fragment after unbind.
    manitUnitView.setOnClickListener(null);
    manitUnitView = null;
    buildUnitView.setOnClickListener(null);
    buildUnitView = null;
    designUnitView.setOnClickListener(null);
    designUnitView = null;
    constructionUnitView.setOnClickListener(null);
    constructionUnitView = null;
    supervisorUnitView.setOnClickListener(null);
    supervisorUnitView = null;
  }
}
