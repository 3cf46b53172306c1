/*
 * Connects a DisParamsGatherDialog to its inflated views. The constructor looks up one
 * RecyclerView, four AppCompatTextViews and four AppCompatEditTexts by id and stores them in the
 * dialog's fields. It also gives each of the four text views a click listener that forwards to the
 * dialog's onViewClicked. The clickable views are kept in this object as well, so that unbind can
 * null the dialog's fields and detach those listeners; unbind may run only once.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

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

public class DisParamsGatherDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private DisParamsGatherDialog target;

  /**
   * The four clickable views are held here only so unbind can remove their click listeners; the
   * dialog's own fields are nulled before that happens.
   */
  private View viewTvPosition1;

  private View viewTvPosition2;

  private View viewTvPosition3;

  private View viewTvPosition4;

  @UiThread
  public DisParamsGatherDialog_ViewBinding(DisParamsGatherDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the quoted field if the id is absent or
    // the view has another type, so the layout must contain every id used below.
    target.mRvDisAttr = Utils.findRequiredViewAsType(source, R.id.rv_dis_attr, "field 'mRvDisAttr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_position1, "field 'mTvPosition1' and method 'onViewClicked'");
    target.mTvPosition1 = Utils.castView(view, R.id.tv_position1, "field 'mTvPosition1'", AppCompatTextView.class);
    viewTvPosition1 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the current one has
    // been handled; the anonymous class captures the target parameter, so it holds a reference to
    // the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position2, "field 'mTvPosition2' and method 'onViewClicked'");
    target.mTvPosition2 = Utils.castView(view, R.id.tv_position2, "field 'mTvPosition2'", AppCompatTextView.class);
    viewTvPosition2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position3, "field 'mTvPosition3' and method 'onViewClicked'");
    target.mTvPosition3 = Utils.castView(view, R.id.tv_position3, "field 'mTvPosition3'", AppCompatTextView.class);
    viewTvPosition3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id tv_position4 goes into mTvSubDis, not a fourth position field. It shares
    // onViewClicked with the other three, and the handler receives the clicked view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.tv_position4, "field 'mTvSubDis' and method 'onViewClicked'");
    target.mTvSubDis = Utils.castView(view, R.id.tv_position4, "field 'mTvSubDis'", AppCompatTextView.class);
    viewTvPosition4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four edit texts are bound without listeners, so unbind only has to null their fields.
    target.mEtParams1 = Utils.findRequiredViewAsType(source, R.id.tv_params1, "field 'mEtParams1'", AppCompatEditText.class);
    target.mEtParams2 = Utils.findRequiredViewAsType(source, R.id.tv_params2, "field 'mEtParams2'", AppCompatEditText.class);
    target.mEtParams3 = Utils.findRequiredViewAsType(source, R.id.tv_params3, "field 'mEtParams3'", AppCompatEditText.class);
    target.mEtParams4 = Utils.findRequiredViewAsType(source, R.id.tv_params4, "field 'mEtParams4'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisParamsGatherDialog target = this.target;
    // The target is cleared before the fields, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDisAttr = null;
    target.mTvPosition1 = null;
    target.mTvPosition2 = null;
    target.mTvPosition3 = null;
    target.mTvSubDis = null;
    target.mEtParams1 = null;
    target.mEtParams2 = null;
    target.mEtParams3 = null;
    target.mEtParams4 = null;

    // Removing the listeners drops their captured reference to the dialog; the views themselves
    // may outlive this binding.
    viewTvPosition1.setOnClickListener(null);
    viewTvPosition1 = null;
    viewTvPosition2.setOnClickListener(null);
    viewTvPosition2 = null;
    viewTvPosition3.setOnClickListener(null);
    viewTvPosition3 = null;
    viewTvPosition4.setOnClickListener(null);
    viewTvPosition4 = null;
  }
}
