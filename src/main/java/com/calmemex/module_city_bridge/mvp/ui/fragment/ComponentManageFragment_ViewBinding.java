/*
 * Binds the fragment's view fields and click handlers to the inflated layout, then undoes this.
 * The constructor looks up each view by id and fails with an error naming the field or method when
 * a required view is missing. It keeps the clickable views and routes all six clicks to
 * onViewClicked. unbind() clears the fields and listeners once and throws if it is called again.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class ComponentManageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ComponentManageFragment target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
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

    // Throws if the id is absent or the view has a different type; the message names the field.
    target.mTvTitleAndCount = Utils.findRequiredViewAsType(source, R.id.tv_title_and_count, "field 'mTvTitleAndCount'", AppCompatTextView.class);
    View view;
    // The part label is both a field and a click target, so it is found once, cast, and then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_component_type, "field 'mTvComponentType' and method 'onViewClicked'");
    target.mTvComponentType = Utils.castView(view, R.id.tv_component_type, "field 'mTvComponentType'", AppCompatTextView.class);
    tvComponentTypeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, before onViewClicked
    // applies its own ClickFilter check.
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
    target.mEtComponentCode = Utils.findRequiredViewAsType(source, R.id.et_component_code, "field 'mEtComponentCode'", AppCompatEditText.class);
    target.mRvComponent = Utils.findRequiredViewAsType(source, R.id.rv_component, "field 'mRvComponent'", RecyclerView.class);
    // The buttons have no field, only a listener, so the error text names only the method.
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
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that is gone.
    target.mTvTitleAndCount = null;
    target.mTvComponentType = null;
    target.mTvSubComponent = null;
    target.mEtComponentCode = null;
    target.mRvComponent = null;

    // The listeners are removed because each one references the fragment; the stored views are
    // then released.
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
