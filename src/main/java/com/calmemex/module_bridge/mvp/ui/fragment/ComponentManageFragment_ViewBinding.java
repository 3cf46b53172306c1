/*
 * Connects ComponentManageFragment's annotated fields and click handler to the views of its
 * inflated layout, and undoes that link when unbound. The constructor looks up every view by id,
 * casting it into the fragment's fields, and routes clicks on the two selector texts and four
 * buttons to onViewClicked. References to the clickable views are kept only so unbind() can detach
 * their listeners; unbind() then clears the fragment's fields and may run only once.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class ComponentManageFragment_ViewBinding implements Unbinder {
  private ComponentManageFragment target;

  /**
   * Held solely to remove the click listeners in unbind().
   */
  private View tvComponentTypeView;
  private View tvSubComponentView;
  private View btnCopyComponentView;
  private View btnModifyTemplateView;
  private View btnAddTemplateView;
  private View btnDeleteView;

  @UiThread
  public ComponentManageFragment_ViewBinding(final ComponentManageFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted field description if the id is absent from the layout.
    target.mTvTitleAndCount = Utils.findRequiredViewAsType(source, R.id.tv_title_and_count, "field 'mTvTitleAndCount'", AppCompatTextView.class);
    // The part selector is both a bound field and a click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_component_type, "field 'mTvComponentType' and method 'onViewClicked'");
    target.mTvComponentType = Utils.castView(view, R.id.tv_component_type, "field 'mTvComponentType'", AppCompatTextView.class);
    tvComponentTypeView = view;
    // Debouncing listeners filter rapid repeat clicks before they reach onViewClicked, on top of
    // the fragment's own ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_component, "field 'mTvSubComponent' and method 'onViewClicked'");
    target.mTvSubComponent = Utils.castView(view, R.id.tv_sub_component, "field 'mTvSubComponent'", AppCompatTextView.class);
    tvSubComponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code field, list and title have no listeners, so no view references are kept for them.
    target.mEtComponentCode = Utils.findRequiredViewAsType(source, R.id.et_component_code, "field 'mEtComponentCode'", AppCompatEditText.class);
    target.mRvComponent = Utils.findRequiredViewAsType(source, R.id.rv_component, "field 'mRvComponent'", RecyclerView.class);
    // Buttons are only click sources and have no matching field on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_copy_component, "method 'onViewClicked'");
    btnCopyComponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_template, "method 'onViewClicked'");
    btnModifyTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_template, "method 'onViewClicked'");
    btnAddTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ComponentManageFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleAndCount = null;
    target.mTvComponentType = null;
    target.mTvSubComponent = null;
    target.mEtComponentCode = null;
    target.mRvComponent = null;

    // Detaching listeners stops clicks on views that outlive the binding from reaching the
    // fragment.
    tvComponentTypeView.setOnClickListener(null);
    tvComponentTypeView = null;
    tvSubComponentView.setOnClickListener(null);
    tvSubComponentView = null;
    btnCopyComponentView.setOnClickListener(null);
    btnCopyComponentView = null;
    btnModifyTemplateView.setOnClickListener(null);
    btnModifyTemplateView = null;
    btnAddTemplateView.setOnClickListener(null);
    btnAddTemplateView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
