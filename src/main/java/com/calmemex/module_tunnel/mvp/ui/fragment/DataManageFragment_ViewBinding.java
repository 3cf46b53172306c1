/*
 * Connects the data-management fragment to its layout. The constructor looks up each required view
 * by id in `source`, stores the widgets in the fragment's fields, and attaches click listeners
 * that call the fragment's handler methods. `unbind()` undoes both steps, so it may run only once
 * per binding.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MarqueArrowTextView;
import com.calmemex.module_tunnel.R;

public class DataManageFragment_ViewBinding implements Unbinder {
  private DataManageFragment target;

  /**
   * These references are kept only so `unbind()` can detach the listeners. The three button views
   * (change hole, delete, update) have no field on the fragment and are reachable only here.
   */
  private View selectTypeView;
  private View selectTunnelDiseaseTypeView;
  private View selectDiseaseTypeView;
  private View selectTecView;
  private View changeHoleView;
  private View deleteView;
  private View updateView;

  @UiThread
  public DataManageFragment_ViewBinding(final DataManageFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws an `IllegalStateException` if the id is missing or the view
    // has another type. The quoted description goes into that message so the failing field can be
    // identified.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipe'", SwipeRefreshLayout.class);
    // The lookup and the cast are separate steps because this one view is both assigned to a field
    // and given a listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.select_type, "field 'selectType' and method 'onTypeClicked'");
    target.selectType = Utils.castView(view, R.id.select_type, "field 'selectType'", MarqueArrowTextView.class);
    selectTypeView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before it re-enables
    // itself on the main thread. A fast double tap therefore runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the `target` passed to the constructor. If the listener is not
        // removed, the view keeps the fragment alive, which is why `unbind()` clears it.
        target.onTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_tunnel_disease_type, "field 'selectTunnelDiseaseType' and method 'onTunnelDisTypeClicked'");
    target.selectTunnelDiseaseType = Utils.castView(view, R.id.select_tunnel_disease_type, "field 'selectTunnelDiseaseType'", MarqueArrowTextView.class);
    selectTunnelDiseaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTunnelDisTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_disease_type, "field 'selectDiseaseType' and method 'onBtnSelectDiseasesType'");
    target.selectDiseaseType = Utils.castView(view, R.id.select_disease_type, "field 'selectDiseaseType'", MarqueArrowTextView.class);
    selectDiseaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectDiseasesType();
      }
    });
    // This checkbox is only bound to a field. It gets no click handler here.
    target.cbOnlyClick = Utils.findRequiredViewAsType(source, R.id.cbOnlyClick, "field 'cbOnlyClick'", MISCheckBox.class);
    view = Utils.findRequiredView(source, R.id.select_tec, "field 'selectTec' and method 'onBtnSelectTecStatus'");
    target.selectTec = Utils.castView(view, R.id.select_tec, "field 'selectTec'", MarqueArrowTextView.class);
    selectTecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectTecStatus();
      }
    });
    target.mEtPeg = Utils.findRequiredViewAsType(source, R.id.et_peg, "field 'mEtPeg'", MISEditText.class);
    target.tvFilterNum = Utils.findRequiredViewAsType(source, R.id.tv_data_count, "field 'tvFilterNum'", TextView.class);
    // This button binds only a method, not a field, so its view is stored in `changeHoleView` for
    // later detaching.
    view = Utils.findRequiredView(source, R.id.btn_change_hole, "method 'onChangeHole'");
    changeHoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeHole();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onChangeDelete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onChangeUpdate'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataManageFragment target = this.target;
    // A second call finds `target` already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it holding widgets from a view tree that is being
    // destroyed.
    target.mRecycleView = null;
    target.mSwipe = null;
    target.selectType = null;
    target.selectTunnelDiseaseType = null;
    target.selectDiseaseType = null;
    target.cbOnlyClick = null;
    target.selectTec = null;
    target.mEtPeg = null;
    target.tvFilterNum = null;

    // Each saved view loses its listener before the reference is dropped, which breaks the
    // view-to-fragment link the listeners created.
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    selectTunnelDiseaseTypeView.setOnClickListener(null);
    selectTunnelDiseaseTypeView = null;
    selectDiseaseTypeView.setOnClickListener(null);
    selectDiseaseTypeView = null;
    selectTecView.setOnClickListener(null);
    selectTecView = null;
    changeHoleView.setOnClickListener(null);
    changeHoleView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
