/*
 * Connects the map page's views to fields of TunnelMapFragment and their clicks to its handler
 * methods. The constructor first looks up eleven views that only need a field: the tool strip, the
 * seek bar, the disease icon and name, the pager, three lists with their containers, and the
 * chosen-item count. It then looks up fifteen clickable views. Each clickable view is cast into
 * its fragment field where it has one, kept in a private View field and given a
 * DebouncingOnClickListener. unbind undoes both steps and can run once.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.ForbidAbleYViewPager;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.ui.view.TunnelSeekBar;

/**
 * Binds the tool bar, the check item, disease group and disease lists, the seek bar and the sketch
 * pager of the map page, and hooks their click handlers.
 */
public class TunnelMapFragment_ViewBinding implements Unbinder {
  private TunnelMapFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for each View field below.
   */
  private View ivToolTelescopicView;

  private View btnTrashView;

  /**
   * The only reference to the clear-check button, since the fragment has no field for it.
   */
  private View btnClearCheckView;

  private View btnUndoView;

  private View btnRedoView;

  private View btnCopyView;

  private View btnModifyView;

  private View btnDetailView;

  private View btnReuseView;

  private View btnMatchView;

  private View btnJointView;

  /**
   * The disease-list row is both a field target and a click source, so it has a kept View here
   * like the buttons.
   */
  private View llDiseaseListView;

  private View btnScaleView;

  private View tvResetDiseaseView;

  private View ivDiseaseTelescopicView;

  /**
   * Must run on the UI thread, because it reads views and sets listeners on them.
   */
  @UiThread
  public TunnelMapFragment_ViewBinding(final TunnelMapFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent from source.
    // A layout that drops one of these ids therefore fails as soon as the page is bound.
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", TunnelSeekBar.class);
    target.ivDiseaseFillIcon = Utils.findRequiredViewAsType(source, R.id.iv_disease_fill_icon, "field 'ivDiseaseFillIcon'", ImageView.class);
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", MISTextView.class);
    // Bound as ForbidAbleYViewPager, so a plain ViewPager at this id fails the type check.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ForbidAbleYViewPager.class);
    target.rvCheckItem = Utils.findRequiredViewAsType(source, R.id.rv_check_item, "field 'rvCheckItem'", RecyclerView.class);
    target.rvDiseaseGroup = Utils.findRequiredViewAsType(source, R.id.rv_disease_group, "field 'rvDiseaseGroup'", RecyclerView.class);
    target.llDiseaseChoose = Utils.findRequiredViewAsType(source, R.id.ll_disease_choose, "field 'llDiseaseChoose'", LinearLayout.class);
    target.rvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'rvDisease'", RecyclerView.class);
    target.rlDiseaseChoose = Utils.findRequiredViewAsType(source, R.id.rl_disease_choose, "field 'rlDiseaseChoose'", RelativeLayout.class);
    // The chosen-item count label is a field only; it takes no click.
    target.chooseItemNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_item_num, "field 'chooseItemNum'", MISTextView.class);
    // Found once as a View and then cast for the field, so the listener and the field refer to the
    // same object.
    view = Utils.findRequiredView(source, R.id.iv_tool_telescopic, "field 'ivToolTelescopic' and method 'onIvTelescopicClicked'");
    target.ivToolTelescopic = Utils.castView(view, R.id.iv_tool_telescopic, "field 'ivToolTelescopic'", ImageButton.class);
    ivToolTelescopicView = view;
    // Debounced like every click here: later taps on any debounced view are ignored until the main
    // thread runs the reset posted after this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvTelescopicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trash, "field 'btnTrash' and method 'onBtnTrashClicked'");
    target.btnTrash = Utils.castView(view, R.id.btn_trash, "field 'btnTrash'", ImageButton.class);
    btnTrashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTrashClicked();
      }
    });
    // The clear-check button gets a click binding but no field, so there is no castView call and
    // only btnClearCheckView keeps it.
    view = Utils.findRequiredView(source, R.id.btn_clear_check, "method 'onBtnClearCheckClicked'");
    btnClearCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClearCheckClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_undo, "field 'btnUndo' and method 'onBtnUndoClicked'");
    target.btnUndo = Utils.castView(view, R.id.btn_undo, "field 'btnUndo'", ImageButton.class);
    btnUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUndoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redo, "field 'btnRedo' and method 'onBtnRedoClicked'");
    target.btnRedo = Utils.castView(view, R.id.btn_redo, "field 'btnRedo'", ImageButton.class);
    btnRedoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRedoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onBtnCopyClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", ImageButton.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCopyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onBtnModifyClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", ImageButton.class);
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnModifyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onBtnDetailClicked'");
    target.btnDetail = Utils.castView(view, R.id.btn_detail, "field 'btnDetail'", ImageButton.class);
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reuse, "field 'btnReuse' and method 'onBtnReuseClicked'");
    target.btnReuse = Utils.castView(view, R.id.btn_reuse, "field 'btnReuse'", ImageButton.class);
    btnReuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReuseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_match, "field 'btnMatch' and method 'onBtnMatchClicked'");
    target.btnMatch = Utils.castView(view, R.id.btn_match, "field 'btnMatch'", ImageButton.class);
    btnMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnMatchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_joint, "field 'btnJoint' and method 'onBtnJointClicked'");
    target.btnJoint = Utils.castView(view, R.id.btn_joint, "field 'btnJoint'", ImageButton.class);
    btnJointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnJointClicked();
      }
    });
    // A LinearLayout that takes clicks, so a tap anywhere on the disease-list row calls
    // onDiseaseListClicked.
    view = Utils.findRequiredView(source, R.id.ll_disease_list, "field 'llDiseaseList' and method 'onDiseaseListClicked'");
    target.llDiseaseList = Utils.castView(view, R.id.ll_disease_list, "field 'llDiseaseList'", LinearLayout.class);
    llDiseaseListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiseaseListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scale, "field 'btnScale' and method 'onBtnScaleClicked'");
    // btnScale is typed as ImageView, not ImageButton like the tool buttons, and the cast checks
    // for that type.
    target.btnScale = Utils.castView(view, R.id.btn_scale, "field 'btnScale'", ImageView.class);
    btnScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnScaleClicked();
      }
    });
    // A text view used as a button; its click goes to onTvResetDiseaseClicked.
    view = Utils.findRequiredView(source, R.id.tv_reset_disease, "field 'tvResetDisease' and method 'onTvResetDiseaseClicked'");
    target.tvResetDisease = Utils.castView(view, R.id.tv_reset_disease, "field 'tvResetDisease'", MISTextView.class);
    tvResetDiseaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvResetDiseaseClicked();
      }
    });
    // The disease panel's own telescopic toggle, separate from the tool-strip one bound first,
    // with its own handler.
    view = Utils.findRequiredView(source, R.id.iv_disease_telescopic, "field 'ivDiseaseTelescopic' and method 'onIvDiseaseTelescopicClicked'");
    target.ivDiseaseTelescopic = Utils.castView(view, R.id.iv_disease_telescopic, "field 'ivDiseaseTelescopic'", ImageButton.class);
    ivDiseaseTelescopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDiseaseTelescopicClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TunnelMapFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five fragment fields are cleared, which is every field the constructor set;
    // clear-check has no field and so does not appear.
    target.btnUndo = null;
    target.btnRedo = null;
    target.ivToolTelescopic = null;
    target.llTools = null;
    target.btnTrash = null;
    target.btnCopy = null;
    target.btnModify = null;
    target.btnDetail = null;
    target.btnReuse = null;
    target.btnMatch = null;
    target.btnJoint = null;
    target.seekBar = null;
    target.btnScale = null;
    target.ivDiseaseFillIcon = null;
    target.tvDiseaseName = null;
    target.viewpager = null;
    target.rvCheckItem = null;
    target.llDiseaseList = null;
    target.rvDiseaseGroup = null;
    target.tvResetDisease = null;
    target.llDiseaseChoose = null;
    target.rvDisease = null;
    target.rlDiseaseChoose = null;
    target.ivDiseaseTelescopic = null;
    target.chooseItemNum = null;

    // Each kept view loses its listener, which drops the fragment that listener captured, and is
    // then released here.
    ivToolTelescopicView.setOnClickListener(null);
    ivToolTelescopicView = null;
    btnTrashView.setOnClickListener(null);
    btnTrashView = null;
    // btnClearCheckView is this binding's only reference to that button, so its listener can be
    // removed only here.
    btnClearCheckView.setOnClickListener(null);
    btnClearCheckView = null;
    btnUndoView.setOnClickListener(null);
    btnUndoView = null;
    btnRedoView.setOnClickListener(null);
    btnRedoView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnReuseView.setOnClickListener(null);
    btnReuseView = null;
    btnMatchView.setOnClickListener(null);
    btnMatchView = null;
    btnJointView.setOnClickListener(null);
    btnJointView = null;
    llDiseaseListView.setOnClickListener(null);
    llDiseaseListView = null;
    btnScaleView.setOnClickListener(null);
    btnScaleView = null;
    tvResetDiseaseView.setOnClickListener(null);
    tvResetDiseaseView = null;
    // The last of the fifteen kept views; after this the binding holds no views and no fragment.
    ivDiseaseTelescopicView.setOnClickListener(null);
    ivDiseaseTelescopicView = null;
  }
}
