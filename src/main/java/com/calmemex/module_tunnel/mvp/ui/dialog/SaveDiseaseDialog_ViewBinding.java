/*
 * Connects a SaveDiseaseDialog to its inflated layout. The constructor looks up each required view
 * under the source root and stores it into the dialog's fields. For each clickable view it
 * installs a debouncing click listener that forwards to a dialog method, and keeps that view in a
 * private field here. unbind is meant to run once, after the constructor: it nulls the dialog's
 * view fields and then detaches every saved listener, and a second call throws.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MarqueTextView;
import com.calmemex.module_tunnel.R;

/**
 * Holds the dialog plus one reference per clickable view, twelve in all, because unbind needs
 * those views to remove their listeners even when the dialog keeps no field for them.
 */
public class SaveDiseaseDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that bindings
   * were already cleared.
   */
  private SaveDiseaseDialog target;

  /**
   * Kept only so unbind can call setOnClickListener(null) on it; each following ...View field
   * serves the same purpose for its own clickable view.
   */
  private View btnSelectTypeView;

  private View btnTunnelsDiseaseTypeView;

  private View btnDiseaseTypeView;

  private View btnDiseaseLocView;

  private View btnDiseasesAreaView;

  private View btnTecStatusView;

  private View btnDevelopStatusView;

  private View chooseItemSureView;

  private View chooseItemHistoryLateView;

  private View clearView;

  private View chooseItemCloseView;

  private View saveView;

  @UiThread
  public SaveDiseaseDialog_ViewBinding(final SaveDiseaseDialog target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so the view is first found untyped, then cast for the
    // field, then handed a listener.
    View view;
    // Two parallel groups follow, part0 and part1, each with one TextView unit label and two
    // MISEditText inputs; none of them gets a click handler.
    target.etPileOUnit = Utils.findRequiredViewAsType(source, R.id.et_peg_part0_unit, "field 'etPileOUnit'", TextView.class);
    target.etPileOKm = Utils.findRequiredViewAsType(source, R.id.et_peg_part0_km, "field 'etPileOKm'", MISEditText.class);
    target.etPileOM = Utils.findRequiredViewAsType(source, R.id.et_peg_part0_m, "field 'etPileOM'", MISEditText.class);
    target.etPile1Unit = Utils.findRequiredViewAsType(source, R.id.et_peg_part1_unit, "field 'etPile1Unit'", TextView.class);
    target.etPile1Km = Utils.findRequiredViewAsType(source, R.id.et_peg_part1_km, "field 'etPile1Km'", MISEditText.class);
    target.etPile1M = Utils.findRequiredViewAsType(source, R.id.et_peg_part1_m, "field 'etPile1M'", MISEditText.class);
    // findRequiredView and castView are separate steps because the same view instance both fills
    // the field and receives the listener; castView throws if the layout's view is not a
    // MarqueTextView.
    view = Utils.findRequiredView(source, R.id.btn_select_type, "field 'btnSelectType' and method 'onBtnSelectTypeClicked'");
    target.btnSelectType = Utils.castView(view, R.id.btn_select_type, "field 'btnSelectType'", MarqueTextView.class);
    btnSelectTypeView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it on the next main-thread pass, so a quick double tap, even on two different buttons, runs
    // only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter rather than this.target; it cannot fire
        // after unbind because unbind removes the listener.
        target.onBtnSelectTypeClicked();
      }
    });
    // The six selector buttons from here to btnDevelopStatus follow the same find, cast, store,
    // listen pattern, each forwarding to its own dialog method.
    view = Utils.findRequiredView(source, R.id.btn_tunnels_diseases_type, "field 'btnTunnelsDiseaseType' and method 'onBtnSelectTunnelDiseasesType'");
    target.btnTunnelsDiseaseType = Utils.castView(view, R.id.btn_tunnels_diseases_type, "field 'btnTunnelsDiseaseType'", MarqueTextView.class);
    btnTunnelsDiseaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectTunnelDiseasesType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diseases_type, "field 'btnDiseaseType' and method 'onBtnSelectDiseasesType'");
    target.btnDiseaseType = Utils.castView(view, R.id.btn_diseases_type, "field 'btnDiseaseType'", MarqueTextView.class);
    btnDiseaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectDiseasesType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diseases_loc, "field 'btnDiseaseLoc' and method 'onBtnSelectPart'");
    target.btnDiseaseLoc = Utils.castView(view, R.id.btn_diseases_loc, "field 'btnDiseaseLoc'", MarqueTextView.class);
    btnDiseaseLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectPart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diseases_area, "field 'btnDiseasesArea' and method 'onBtnSelectArea'");
    target.btnDiseasesArea = Utils.castView(view, R.id.btn_diseases_area, "field 'btnDiseasesArea'", MarqueTextView.class);
    btnDiseasesAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tec_status, "field 'btnTecStatus' and method 'onBtnSelectTecStatus'");
    target.btnTecStatus = Utils.castView(view, R.id.btn_tec_status, "field 'btnTecStatus'", MarqueTextView.class);
    btnTecStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectTecStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_develop_status, "field 'btnDevelopStatus' and method 'onBtnSelectDevStatus'");
    target.btnDevelopStatus = Utils.castView(view, R.id.btn_develop_status, "field 'btnDevelopStatus'", MarqueTextView.class);
    btnDevelopStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectDevStatus();
      }
    });
    // Plain bindings with no handlers: the choice list, its count label, the "other" checkbox and
    // the message input.
    target.chooseItemList = Utils.findRequiredViewAsType(source, R.id.choose_item_list, "field 'chooseItemList'", RecyclerView.class);
    target.chooseItemNum = Utils.findRequiredViewAsType(source, R.id.choose_item_num, "field 'chooseItemNum'", TextView.class);
    target.chooseBoxOther = Utils.findRequiredViewAsType(source, R.id.check_other, "field 'chooseBoxOther'", CheckBox.class);
    target.tvCheckMessage = Utils.findRequiredViewAsType(source, R.id.tv_check_message, "field 'tvCheckMessage'", MISEditText.class);
    // The confirm and recent-history buttons are MISButton casts, unlike the MarqueTextView
    // selectors above.
    view = Utils.findRequiredView(source, R.id.choose_item_sure, "field 'chooseItemSure' and method 'onBtnSelectSure'");
    target.chooseItemSure = Utils.castView(view, R.id.choose_item_sure, "field 'chooseItemSure'", MISButton.class);
    chooseItemSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectSure();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_history_lately, "field 'chooseItemHistoryLate' and method 'onBtnChooseItemLately'");
    target.chooseItemHistoryLate = Utils.castView(view, R.id.choose_history_lately, "field 'chooseItemHistoryLate'", MISButton.class);
    chooseItemHistoryLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnChooseItemLately();
      }
    });
    // The error container, count label and seek bar are stored for the dialog to update; a wrong
    // view type at any of these ids throws during binding.
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_contianer, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorNum = Utils.findRequiredViewAsType(source, R.id.error_num, "field 'mErrorNum'", TextView.class);
    target.mErrorBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mErrorBar'", SeekBar.class);
    // clear, choose_item_close and save have a handler but no dialog field, which is why their
    // description strings name only the method.
    view = Utils.findRequiredView(source, R.id.clear, "method 'onCollectionDeleteClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectionDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_item_close, "method 'onBtnChooseItemClose'");
    chooseItemCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnChooseItemClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onBtnChooseSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnChooseSave();
      }
    });
  }

  /**
   * Clears the dialog's view references and listeners so the views are not reachable through the
   * dialog after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaveDiseaseDialog target = this.target;
    // Guards against a second unbind; the local copy lets the field be cleared first while the
    // dialog is still used below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset here; a view field added to the constructor
    // needs a matching line in this block.
    target.etPileOUnit = null;
    target.etPileOKm = null;
    target.etPileOM = null;
    target.etPile1Unit = null;
    target.etPile1Km = null;
    target.etPile1M = null;
    target.btnSelectType = null;
    target.btnTunnelsDiseaseType = null;
    target.btnDiseaseType = null;
    target.btnDiseaseLoc = null;
    target.btnDiseasesArea = null;
    target.btnTecStatus = null;
    target.btnDevelopStatus = null;
    target.chooseItemList = null;
    target.chooseItemNum = null;
    target.chooseBoxOther = null;
    target.tvCheckMessage = null;
    target.chooseItemSure = null;
    target.chooseItemHistoryLate = null;
    target.mErrorContainer = null;
    target.mErrorNum = null;
    target.mErrorBar = null;

    // Each saved view is nulled in this object before its listener is removed, and all twelve are
    // handled, matching the twelve listeners set in the constructor.
    View view;
    view = btnSelectTypeView;
    btnSelectTypeView = null;
    view.setOnClickListener(null);

    view = btnTunnelsDiseaseTypeView;
    btnTunnelsDiseaseTypeView = null;
    view.setOnClickListener(null);

    view = btnDiseaseTypeView;
    btnDiseaseTypeView = null;
    view.setOnClickListener(null);

    view = btnDiseaseLocView;
    btnDiseaseLocView = null;
    view.setOnClickListener(null);

    view = btnDiseasesAreaView;
    btnDiseasesAreaView = null;
    view.setOnClickListener(null);

    view = btnTecStatusView;
    btnTecStatusView = null;
    view.setOnClickListener(null);

    view = btnDevelopStatusView;
    btnDevelopStatusView = null;
    view.setOnClickListener(null);

    view = chooseItemSureView;
    chooseItemSureView = null;
    view.setOnClickListener(null);

    view = chooseItemHistoryLateView;
    chooseItemHistoryLateView = null;
    view.setOnClickListener(null);

    view = clearView;
    clearView = null;
    view.setOnClickListener(null);

    view = chooseItemCloseView;
    chooseItemCloseView = null;
    view.setOnClickListener(null);

    view = saveView;
    saveView = null;
    view.setOnClickListener(null);
  }
}
