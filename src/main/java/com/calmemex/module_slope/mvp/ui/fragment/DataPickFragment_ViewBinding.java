/*
 * Connects DataPickFragment's layout widgets to its fields and sends their clicks to its handler
 * methods. The constructor finds each required view by id under the source view, casts it and
 * stores it on the target. For each clickable view it also keeps the view in a private field and
 * attaches a DebouncingOnClickListener that calls the matching target method. unbind undoes this:
 * it drops the target reference, nulls every bound field on the fragment, then removes each
 * listener and drops each kept view. The constructor runs on the UI thread before any handler can
 * fire, and unbind succeeds only once.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.module_slope.R;

public class DataPickFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null in unbind, and that null is what later marks the
   * binding as already cleared.
   */
  private DataPickFragment target;

  /**
   * These view fields exist only so unbind can remove the click listeners; the fragment's own
   * typed fields are cleared separately.
   */
  private View viewSlopeLevel;

  private View viewEvaluationIndex;

  private View viewSubEvaluation;

  private View viewPartEvaluation;

  private View viewDiseaseTypes;

  private View viewDiseasePos;

  private View viewDiseaseArea;

  private View viewDefectFactor;

  private View viewAdjustmentFactor;

  private View viewAddEquip;

  private View viewClear;

  private View viewSave;

  private View viewChooseItemSure;

  private View viewHistoryDisease;

  private View viewHistoryLately;

  private View viewChooseItemClose;

  @UiThread
  public DataPickFragment_ViewBinding(final DataPickFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string names both the field and the handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_slope_level, "field 'btnSlopeLevel' and method 'onSelectSlopeLevelClick'");
    // castView throws if the found view is not a Button, so a layout change to another widget type
    // fails here rather than on first use.
    target.btnSlopeLevel = Utils.castView(view, R.id.btn_slope_level, "field 'btnSlopeLevel'", Button.class);
    viewSlopeLevel = view;
    // The debouncing listener collapses rapid repeated taps so the handler runs once per burst
    // instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, so while attached it keeps
        // the fragment reachable from the view; unbind removes it for that reason.
        target.onSelectSlopeLevelClick();
      }
    });
    // Every clickable view from here down follows the same find, cast, store, listen pattern; each
    // gets its own listener because the handlers take no View argument and cannot tell which view
    // fired.
    view = Utils.findRequiredView(source, R.id.btn_select_evaluation_index, "field 'btnSelectEvaluationIndex' and method 'onSelectEvaIndexClick'");
    target.btnSelectEvaluationIndex = Utils.castView(view, R.id.btn_select_evaluation_index, "field 'btnSelectEvaluationIndex'", Button.class);
    viewEvaluationIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectEvaIndexClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_sub_evaluation, "field 'btnSelectSubEvaluation' and method 'onSelectSubEvaClick'");
    target.btnSelectSubEvaluation = Utils.castView(view, R.id.btn_select_sub_evaluation, "field 'btnSelectSubEvaluation'", Button.class);
    viewSubEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectSubEvaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_part_evaluation, "field 'btnSelectPartEvaluation' and method 'onSelectPartEvaClick'");
    target.btnSelectPartEvaluation = Utils.castView(view, R.id.btn_select_part_evaluation, "field 'btnSelectPartEvaluation'", Button.class);
    viewPartEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectPartEvaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_disease_types, "field 'btnSelectDiseaseTypes' and method 'onSelectDiseaseTypeClick'");
    target.btnSelectDiseaseTypes = Utils.castView(view, R.id.btn_select_disease_types, "field 'btnSelectDiseaseTypes'", Button.class);
    viewDiseaseTypes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDiseaseTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_disease_pos, "field 'btnSelectDiseasePos' and method 'onSelectDiseasePosClick'");
    target.btnSelectDiseasePos = Utils.castView(view, R.id.btn_select_disease_pos, "field 'btnSelectDiseasePos'", Button.class);
    viewDiseasePos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDiseasePosClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_disease_area, "field 'btnSelectDiseaseArea' and method 'onSelectDiseaseAreaClick'");
    target.btnSelectDiseaseArea = Utils.castView(view, R.id.btn_select_disease_area, "field 'btnSelectDiseaseArea'", Button.class);
    viewDiseaseArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDiseaseAreaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_defect_factor, "field 'btnSelectDefectFactor' and method 'onSelectDefectFactorClick'");
    target.btnSelectDefectFactor = Utils.castView(view, R.id.btn_select_defect_factor, "field 'btnSelectDefectFactor'", Button.class);
    viewDefectFactor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDefectFactorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_adjustment_factor, "field 'btnSelectAdjustmentFactor' and method 'onSelectAdjustmentFactorClick'");
    target.btnSelectAdjustmentFactor = Utils.castView(view, R.id.btn_select_adjustment_factor, "field 'btnSelectAdjustmentFactor'", Button.class);
    viewAdjustmentFactor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAdjustmentFactorClick();
      }
    });
    // btnAddEquip is bound the same way and routes to onBtnAddEquipClicked.
    view = Utils.findRequiredView(source, R.id.btn_add_equip, "field 'btnAddEquip' and method 'onBtnAddEquipClicked'");
    target.btnAddEquip = Utils.castView(view, R.id.btn_add_equip, "field 'btnAddEquip'", Button.class);
    viewAddEquip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnAddEquipClicked();
      }
    });
    // tvDiseaseMess and etNote are bound by type only, with no click handler, so there is no
    // private view field or listener cleanup for them.
    target.tvDiseaseMess = Utils.findRequiredViewAsType(source, R.id.tv_disease_mess, "field 'tvDiseaseMess'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onBtnClearDataClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", Button.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClearDataClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onBtnSaveDataClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSaveDataClicked();
      }
    });
    // btnLayout and chooseItemList are also bound without listeners; only the fragment fields hold
    // them.
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.chooseItemList = Utils.findRequiredViewAsType(source, R.id.choose_item_list, "field 'chooseItemList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choose_item_sure, "field 'chooseItemSure' and method 'onBtnSelectSure'");
    // The choose_item_sure view is cast to MISButton rather than Button, so the layout must use
    // that widget there or the cast throws.
    target.chooseItemSure = Utils.castView(view, R.id.choose_item_sure, "field 'chooseItemSure'", MISButton.class);
    viewChooseItemSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSelectSure();
      }
    });
    // The two history buttons and the close button below complete the item-choosing controls, each
    // wired to its own fragment method.
    view = Utils.findRequiredView(source, R.id.choose_history_disease, "field 'chooseItemHistoryDis' and method 'onBtnCooseItemHistory'");
    target.chooseItemHistoryDis = Utils.castView(view, R.id.choose_history_disease, "field 'chooseItemHistoryDis'", MISButton.class);
    viewHistoryDisease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCooseItemHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_history_lately, "field 'chooseItemHistoryLate' and method 'onBtnCooseItemLately'");
    target.chooseItemHistoryLate = Utils.castView(view, R.id.choose_history_lately, "field 'chooseItemHistoryLate'", MISButton.class);
    viewHistoryLately = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCooseItemLately();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_item_close, "field 'chooseItemClose' and method 'onBtnItemCloseClicked'");
    target.chooseItemClose = Utils.castView(view, R.id.choose_item_close, "field 'chooseItemClose'", Button.class);
    viewChooseItemClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnItemCloseClicked();
      }
    });
    // Bound last; if this lookup throws, the listeners above are already attached even though the
    // constructor did not finish.
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'btnContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataPickFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so even if a later step throws, the next call still reports
    // the binding as cleared.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its view hierarchy is gone;
    // code using these fields after unbind sees null.
    target.btnSlopeLevel = null;
    target.btnSelectEvaluationIndex = null;
    target.btnSelectSubEvaluation = null;
    target.btnSelectPartEvaluation = null;
    target.btnSelectDiseaseTypes = null;
    target.btnSelectDiseasePos = null;
    target.btnSelectDiseaseArea = null;
    target.btnSelectDefectFactor = null;
    target.btnSelectAdjustmentFactor = null;
    target.btnAddEquip = null;
    target.tvDiseaseMess = null;
    target.etNote = null;
    target.clear = null;
    target.save = null;
    target.btnLayout = null;
    target.chooseItemList = null;
    target.chooseItemSure = null;
    target.chooseItemHistoryDis = null;
    target.chooseItemHistoryLate = null;
    target.chooseItemClose = null;
    target.btnContainer = null;

    // Each listener is removed before its view field is dropped, breaking the view-to-fragment
    // link held by the anonymous listener.
    viewSlopeLevel.setOnClickListener(null);
    viewSlopeLevel = null;
    viewEvaluationIndex.setOnClickListener(null);
    viewEvaluationIndex = null;
    viewSubEvaluation.setOnClickListener(null);
    viewSubEvaluation = null;
    viewPartEvaluation.setOnClickListener(null);
    viewPartEvaluation = null;
    viewDiseaseTypes.setOnClickListener(null);
    viewDiseaseTypes = null;
    viewDiseasePos.setOnClickListener(null);
    viewDiseasePos = null;
    viewDiseaseArea.setOnClickListener(null);
    viewDiseaseArea = null;
    viewDefectFactor.setOnClickListener(null);
    viewDefectFactor = null;
    viewAdjustmentFactor.setOnClickListener(null);
    viewAdjustmentFactor = null;
    viewAddEquip.setOnClickListener(null);
    viewAddEquip = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewChooseItemSure.setOnClickListener(null);
    viewChooseItemSure = null;
    viewHistoryDisease.setOnClickListener(null);
    viewHistoryDisease = null;
    viewHistoryLately.setOnClickListener(null);
    viewHistoryLately = null;
    viewChooseItemClose.setOnClickListener(null);
    viewChooseItemClose = null;
  }
}
