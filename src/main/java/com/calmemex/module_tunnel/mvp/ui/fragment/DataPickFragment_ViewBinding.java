/*
 * Binds views from a DataPickFragment's inflated layout into its fields, routes clicks on thirteen
 * views to the fragment's handler methods, and undoes both on unbind. The constructor looks up
 * each id in the source view and assigns it to the target. For each clickable view it also keeps a
 * private reference so the listener can be removed later. Every click goes through Butter Knife's
 * DebouncingOnClickListener, which ignores clicks that arrive before the previous click's
 * re-enable step has run on the main thread. unbind may run only once, after construction.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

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
 * Holds the fragment and the clickable views so unbind can detach both. A null target marks the
 * binding as already cleared.
 */
public class DataPickFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is the only guard against a second unbind.
   */
  private DataPickFragment target;

  /**
   * These are used only to remove click listeners in unbind. For clear, close and save (the last
   * three), these are the only references kept, since no fragment field receives those views.
   */
  private View btnSelectTypeView;
  private View btnTunnelsDiseaseTypeView;
  private View btnDiseaseTypeView;
  private View btnDiseaseLocView;
  private View btnDiseasesAreaView;
  private View btnTecStatusView;
  private View btnDevelopStatusView;
  private View chooseItemSureView;
  private View chooseItemHistoryDisView;
  private View chooseItemHistoryLateView;
  private View clearView;
  private View chooseItemCloseView;
  private View saveView;

  /**
   * Must run on the UI thread. Source must contain every id below, or the lookup throws with the
   * quoted description in its message.
   */
  @UiThread
  public DataPickFragment_ViewBinding(final DataPickFragment target, View source) {
    // The listeners below capture the final parameter, not this field. They keep calling the
    // fragment until unbind removes them.
    this.target = target;

    // Scratch variable, reused for each view that needs both a field and a click listener.
    View view;
    // Two groups of three views, part0 and part1, each a unit TextView followed by km and m
    // MISEditText fields.
    target.etPileOUnit = Utils.findRequiredViewAsType(source, R.id.et_peg_part0_unit, "field 'etPileOUnit'", TextView.class);
    target.etPileOKm = Utils.findRequiredViewAsType(source, R.id.et_peg_part0_km, "field 'etPileOKm'", MISEditText.class);
    target.etPileOM = Utils.findRequiredViewAsType(source, R.id.et_peg_part0_m, "field 'etPileOM'", MISEditText.class);
    target.etPile1Unit = Utils.findRequiredViewAsType(source, R.id.et_peg_part1_unit, "field 'etPile1Unit'", TextView.class);
    target.etPile1Km = Utils.findRequiredViewAsType(source, R.id.et_peg_part1_km, "field 'etPile1Km'", MISEditText.class);
    target.etPile1M = Utils.findRequiredViewAsType(source, R.id.et_peg_part1_m, "field 'etPile1M'", MISEditText.class);
    // For clickable views, the raw View from findRequiredView keeps the listener, and castView
    // assigns the typed view to the field. castView throws if the view is not a MarqueTextView.
    view = Utils.findRequiredView(source, R.id.btn_select_type, "field 'btnSelectType' and method 'onBtnSelectTypeClicked'");
    target.btnSelectType = Utils.castView(view, R.id.btn_select_type, "field 'btnSelectType'", MarqueTextView.class);
    btnSelectTypeView = view;
    // Each listener ignores the clicked view p0 and calls a no-argument method on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectTypeClicked();
      }
    });
    // The same find, cast, remember and listen pattern repeats for the six selector buttons that
    // follow.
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
    // These views only receive fields. They get no listener and no private reference, so unbind
    // only nulls them.
    target.chooseItemList = Utils.findRequiredViewAsType(source, R.id.choose_item_list, "field 'chooseItemList'", RecyclerView.class);
    target.chooseItemNum = Utils.findRequiredViewAsType(source, R.id.choose_item_num, "field 'chooseItemNum'", TextView.class);
    target.chooseBoxOther = Utils.findRequiredViewAsType(source, R.id.check_other, "field 'chooseBoxOther'", CheckBox.class);
    target.tvCheckMesage = Utils.findRequiredViewAsType(source, R.id.tv_check_message, "field 'tvCheckMesage'", MISEditText.class);
    // The three MISButtons follow the same pattern as the selectors, forwarding to their own
    // handlers.
    view = Utils.findRequiredView(source, R.id.choose_item_sure, "field 'chooseItemSure' and method 'onBtnSelectSure'");
    target.chooseItemSure = Utils.castView(view, R.id.choose_item_sure, "field 'chooseItemSure'", MISButton.class);
    chooseItemSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSelectSure();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_history_disease, "field 'chooseItemHistoryDis' and method 'onBtnCooseItemHistory'");
    target.chooseItemHistoryDis = Utils.castView(view, R.id.choose_history_disease, "field 'chooseItemHistoryDis'", MISButton.class);
    chooseItemHistoryDisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCooseItemHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_history_lately, "field 'chooseItemHistoryLate' and method 'onBtnCooseItemLately'");
    target.chooseItemHistoryLate = Utils.castView(view, R.id.choose_history_lately, "field 'chooseItemHistoryLate'", MISButton.class);
    chooseItemHistoryLateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCooseItemLately();
      }
    });
    // These error views are bound as plain fields without listeners.
    target.mErrorContainer = Utils.findRequiredViewAsType(source, R.id.error_contianer, "field 'mErrorContainer'", LinearLayout.class);
    target.mErrorNum = Utils.findRequiredViewAsType(source, R.id.error_num, "field 'mErrorNum'", TextView.class);
    target.mErrorBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mErrorBar'", SeekBar.class);
    // Clear, close and save are bound for clicks only. The description names just a method, and no
    // fragment field is set.
    view = Utils.findRequiredView(source, R.id.clear, "method 'onCollectionDeleteClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectionDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_item_close, "method 'onBtnCooseItemClose'");
    chooseItemCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCooseItemClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onBtnCooseSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCooseSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataPickFragment target = this.target;
    // A second call lands here, because the field was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no views from this layout after
    // unbinding.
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
    target.tvCheckMesage = null;
    target.chooseItemSure = null;
    target.chooseItemHistoryDis = null;
    target.chooseItemHistoryLate = null;
    target.mErrorContainer = null;
    target.mErrorNum = null;
    target.mErrorBar = null;

    // Removes each listener before dropping the reference. Otherwise the views would keep
    // listeners that capture the fragment.
    btnSelectTypeView.setOnClickListener(null);
    btnSelectTypeView = null;
    btnTunnelsDiseaseTypeView.setOnClickListener(null);
    btnTunnelsDiseaseTypeView = null;
    btnDiseaseTypeView.setOnClickListener(null);
    btnDiseaseTypeView = null;
    btnDiseaseLocView.setOnClickListener(null);
    btnDiseaseLocView = null;
    btnDiseasesAreaView.setOnClickListener(null);
    btnDiseasesAreaView = null;
    btnTecStatusView.setOnClickListener(null);
    btnTecStatusView = null;
    btnDevelopStatusView.setOnClickListener(null);
    btnDevelopStatusView = null;
    chooseItemSureView.setOnClickListener(null);
    chooseItemSureView = null;
    chooseItemHistoryDisView.setOnClickListener(null);
    chooseItemHistoryDisView = null;
    chooseItemHistoryLateView.setOnClickListener(null);
    chooseItemHistoryLateView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    chooseItemCloseView.setOnClickListener(null);
    chooseItemCloseView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
