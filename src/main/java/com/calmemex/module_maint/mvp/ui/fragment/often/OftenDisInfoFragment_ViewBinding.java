// Generated code from Butter Knife. Do not modify!
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * On construction, looks up the form's fields in the fragment's view and stores them on the
 * fragment. It attaches one click handler to each of six selectable views. unbind reverses both
 * steps.
 */
public class OftenDisInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind, which is how a second unbind is detected.
   */
  private OftenDisInfoFragment target;

  /**
   * The six clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131494123;

  private View view2131494124;

  private View view2131494125;

  private View view2131494132;

  private View view2131493759;

  private View view2131493758;

  /**
   * Every required lookup throws if its id is missing or has the wrong type, so the layout must
   * contain all fifteen views.
   */
  @UiThread
  public OftenDisInfoFragment_ViewBinding(final OftenDisInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks presence, and castView then checks the type, each reporting the
    // field in its error.
    view = Utils.findRequiredView(source, R.id.siv_part, "field 'mSivPart' and method 'onViewClicked'");
    target.mSivPart = Utils.castView(view, R.id.siv_part, "field 'mSivPart'", SelectItemView.class);
    view2131494123 = view;
    // Debouncing drops further clicks until the current one has been dispatched. All six views
    // call the same onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_check_item, "field 'mSivCheckItem' and method 'onViewClicked'");
    target.mSivCheckItem = Utils.castView(view, R.id.siv_check_item, "field 'mSivCheckItem'", SelectItemView.class);
    view2131494124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text and list fields get no listener, only a stored reference.
    target.mEtDisName = Utils.findRequiredViewAsType(source, R.id.et_dis_name, "field 'mEtDisName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.siv_dis_name, "field 'mSivDisName' and method 'onViewClicked'");
    target.mSivDisName = Utils.castView(view, R.id.siv_dis_name, "field 'mSivDisName'", SelectItemView.class);
    view2131494125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvDisAttr = Utils.findRequiredViewAsType(source, R.id.rv_dis_attr, "field 'mRvDisAttr'", RecyclerView.class);
    target.mEtDisAttr = Utils.findRequiredViewAsType(source, R.id.et_dis_attr, "field 'mEtDisAttr'", EditText.class);
    target.mRvDegree = Utils.findRequiredViewAsType(source, R.id.rv_degree, "field 'mRvDegree'", RecyclerView.class);
    target.mEtPositionRemark = Utils.findRequiredViewAsType(source, R.id.et_position_remark, "field 'mEtPositionRemark'", EditText.class);
    target.mTvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'mTvLatitude'", TextView.class);
    target.mTvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'mTvLongitude'", TextView.class);
    target.mEtSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'mEtSuggestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.siv_suggestion, "field 'mSivSuggestion' and method 'onViewClicked'");
    target.mSivSuggestion = Utils.castView(view, R.id.siv_suggestion, "field 'mSivSuggestion'", SelectItemView.class);
    view2131494132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_location_pick, "field 'mIvLocationPick' and method 'onViewClicked'");
    target.mIvLocationPick = Utils.castView(view, R.id.iv_location_pick, "field 'mIvLocationPick'", ImageView.class);
    view2131493759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_refresh, "field 'mIvLocationRefresh' and method 'onViewClicked'");
    target.mIvLocationRefresh = Utils.castView(view, R.id.iv_location_refresh, "field 'mIvLocationRefresh'", ImageView.class);
    view2131493758 = view;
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
    OftenDisInfoFragment target = this.target;
    // Throws on a repeated unbind rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the fragment, so they must not be used after unbind.
    target.mSivPart = null;
    target.mSivCheckItem = null;
    target.mEtDisName = null;
    target.mSivDisName = null;
    target.mRvDisAttr = null;
    target.mEtDisAttr = null;
    target.mRvDegree = null;
    target.mEtPositionRemark = null;
    target.mTvLatitude = null;
    target.mTvLongitude = null;
    target.mEtSuggestion = null;
    target.mSivSuggestion = null;
    target.mEtRemark = null;
    target.mIvLocationPick = null;
    target.mIvLocationRefresh = null;

    // Removing the listeners keeps the views from holding the fragment once the bindings are
    // released.
    view2131494123.setOnClickListener(null);
    view2131494123 = null;
    view2131494124.setOnClickListener(null);
    view2131494124 = null;
    view2131494125.setOnClickListener(null);
    view2131494125 = null;
    view2131494132.setOnClickListener(null);
    view2131494132 = null;
    view2131493759.setOnClickListener(null);
    view2131493759 = null;
    view2131493758.setOnClickListener(null);
    view2131493758 = null;
  }
}
