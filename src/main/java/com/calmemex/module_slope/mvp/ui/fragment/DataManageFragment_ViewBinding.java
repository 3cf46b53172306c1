/*
 * Binds DataManageFragment to its layout: it fills eight view fields and gives six views click
 * listeners, each calling its own no-argument handler. Five of the clickable views are also
 * fields, so each is looked up once, cast, stored on the fragment and remembered here. The delete
 * button is only a click target, while the count text, swipe container and list are only fields.
 * unbind nulls every field and detaches every listener.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class DataManageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here makes a later unbind throw.
   */
  private DataManageFragment target;

  /**
   * These views are kept only so unbind can remove their listeners, one for each click target.
   */
  private View evaIndexView;

  private View evaContentView;

  private View evaProjectView;

  private View tvItemView;

  private View cbCheckedAllView;

  private View btnDeleteView;

  @UiThread
  public DataManageFragment_ViewBinding(final DataManageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view is not a
    // TextView. The description strings name both the field and the method, so the error points at
    // either binding.
    view = Utils.findRequiredView(source, R.id.eva_index, "field 'tvEvaIndex' and method 'onTvEvaIndex'");
    target.tvEvaIndex = Utils.castView(view, R.id.eva_index, "field 'tvEvaIndex'", TextView.class);
    evaIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEvaIndex();
      }
    });
    view = Utils.findRequiredView(source, R.id.eva_content, "field 'tvEvaContent' and method 'onTvEvaContent'");
    target.tvEvaContent = Utils.castView(view, R.id.eva_content, "field 'tvEvaContent'", TextView.class);
    evaContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEvaContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.eva_project, "field 'tvProject' and method 'onTvEvaProject'");
    target.tvProject = Utils.castView(view, R.id.eva_project, "field 'tvProject'", TextView.class);
    evaProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEvaProject();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item, "field 'tvItem' and method 'onTvItemClicked'");
    target.tvItem = Utils.castView(view, R.id.tv_item, "field 'tvItem'", TextView.class);
    tvItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvItemClicked();
      }
    });
    // The checkbox toggles its own checked state as part of the click before onCbCheckedAllClicked
    // runs, so the handler sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_checked_all, "field 'cbCheckedAll' and method 'onCbCheckedAllClicked'");
    target.cbCheckedAll = Utils.castView(view, R.id.cb_checked_all, "field 'cbCheckedAll'", CheckBox.class);
    cbCheckedAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCbCheckedAllClicked();
      }
    });
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.rvDiseaseList = Utils.findRequiredViewAsType(source, R.id.rv_disease_list, "field 'rvDiseaseList'", RecyclerView.class);
    // The delete button gets a listener but no field, so the fragment cannot reach that view
    // through this binding.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onBtnDeleteClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDeleteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvaIndex = null;
    target.tvEvaContent = null;
    target.tvProject = null;
    target.tvItem = null;
    target.cbCheckedAll = null;
    target.allNum = null;
    target.swipeContainer = null;
    target.rvDiseaseList = null;

    // Listeners are removed before the references are dropped, so a click on a view that is still
    // attached no longer reaches the old fragment.
    evaIndexView.setOnClickListener(null);
    evaIndexView = null;
    evaContentView.setOnClickListener(null);
    evaContentView = null;
    evaProjectView.setOnClickListener(null);
    evaProjectView = null;
    tvItemView.setOnClickListener(null);
    tvItemView = null;
    cbCheckedAllView.setOnClickListener(null);
    cbCheckedAllView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
