/*
 * Connects the tunnel home page's views to fields of TunnelMainFragment and routes their clicks to
 * its methods. The constructor looks up each view by id in the given source view and fails if one
 * is missing or of the wrong type. Each of the five clickable views gets a
 * DebouncingOnClickListener that calls a fragment method and is also kept in a field here. unbind
 * nulls the fragment's fields, then removes the listeners through the kept views; it can run only
 * once.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISRadioButton;
import com.calmemex.commondesign.widget.MarqueArrowTextView;
import com.calmemex.module_tunnel.R;

/**
 * Binds the top bar and tab views of the tunnel home page and hooks its click handlers.
 */
public class TunnelMainFragment_ViewBinding implements Unbinder {
  private TunnelMainFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the other four View
   * fields.
   */
  private View tvItemSelectProjectView;

  private View tvItemSelectHoleView;

  private View tvItemSelectMapView;

  private View btnSaveDiseaseView;

  private View ivMoreView;

  @UiThread
  public TunnelMainFragment_ViewBinding(final TunnelMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found with findRequiredView, cast into the fragment field,
    // stored here, then given its listener.
    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.alMap = Utils.findRequiredViewAsType(source, R.id.al_map, "field 'alMap'", MISRadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_item_select_project, "field 'tvItemSelectProject' and method 'selectItemProject'");
    target.tvItemSelectProject = Utils.castView(view, R.id.tv_item_select_project, "field 'tvItemSelectProject'", MarqueArrowTextView.class);
    tvItemSelectProjectView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the reset posted after the first click, so fast repeated taps reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectItemProject();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_select_hole, "field 'tvItemSelectHole' and method 'selectItemHole'");
    target.tvItemSelectHole = Utils.castView(view, R.id.tv_item_select_hole, "field 'tvItemSelectHole'", MarqueArrowTextView.class);
    tvItemSelectHoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectItemHole();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_select_map, "field 'tvItemSelectMap' and method 'selectMapType'");
    target.tvItemSelectMap = Utils.castView(view, R.id.tv_item_select_map, "field 'tvItemSelectMap'", MarqueArrowTextView.class);
    tvItemSelectMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMapType();
      }
    });
    // The save button is bound the same way as the selectors: a Button field plus a click that
    // calls clickSaveDisease.
    view = Utils.findRequiredView(source, R.id.btn_save_disease, "field 'btnSaveDisease' and method 'clickSaveDisease'");
    target.btnSaveDisease = Utils.castView(view, R.id.btn_save_disease, "field 'btnSaveDisease'", Button.class);
    btnSaveDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSaveDisease();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'clickMore'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TunnelMainFragment target = this.target;
    // Throws on a second call, since target is nulled just below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment's view tree be collected while the fragment object lives
    // on.
    target.tvItemSelectProject = null;
    target.tvItemSelectHole = null;
    target.tvItemSelectMap = null;
    target.radioGroup = null;
    target.alMap = null;
    target.ivMore = null;
    target.btnSaveDisease = null;

    // Listeners are removed through the kept View references, not through the fragment fields just
    // nulled. Each anonymous listener holds the fragment as target, so removing it also drops that
    // reference.
    tvItemSelectProjectView.setOnClickListener(null);
    tvItemSelectProjectView = null;
    tvItemSelectHoleView.setOnClickListener(null);
    tvItemSelectHoleView = null;
    tvItemSelectMapView.setOnClickListener(null);
    tvItemSelectMapView = null;
    btnSaveDiseaseView.setOnClickListener(null);
    btnSaveDiseaseView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
