/*
 * Connects MemberCreateDialog's annotated fields to the views in a given layout and wires the four
 * selector views to its onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type and assigns it on the target. It keeps the clickable views so unbind can later
 * detach their listeners. unbind nulls every bound field and listener, and it may run only once.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class MemberCreateDialog_ViewBinding implements Unbinder {
  private MemberCreateDialog target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the three fields
   * below.
   */
  private View view7f0b0378;

  private View view7f0b0355;

  private View view7f0b0375;

  private View view7f0b0379;

  @UiThread
  public MemberCreateDialog_ViewBinding(MemberCreateDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it is used in the error reported when
    // the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_template, "field 'mTvTemplate' and method 'onViewClicked'");
    target.mTvTemplate = Utils.castView(view, R.id.tv_template, "field 'mTvTemplate'", AppCompatTextView.class);
    view7f0b0378 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // doesn't open two list dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part, "field 'mTvPart' and method 'onViewClicked'");
    target.mTvPart = Utils.castView(view, R.id.tv_part, "field 'mTvPart'", AppCompatTextView.class);
    view7f0b0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_part, "field 'mTvSubPart' and method 'onViewClicked'");
    target.mTvSubPart = Utils.castView(view, R.id.tv_sub_part, "field 'mTvSubPart'", AppCompatTextView.class);
    view7f0b0375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_template_params, "field 'mTvTemplateParams' and method 'onViewClicked'");
    target.mTvTemplateParams = Utils.castView(view, R.id.tv_template_params, "field 'mTvTemplateParams'", AppCompatTextView.class);
    view7f0b0379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display and input views need no listener, so they are only looked up and cast.
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", AppCompatTextView.class);
    target.mTvMemberCode = Utils.findRequiredViewAsType(source, R.id.tv_member_code, "field 'mTvMemberCode'", AppCompatTextView.class);
    target.mTvElement01 = Utils.findRequiredViewAsType(source, R.id.tv_element01, "field 'mTvElement01'", AppCompatTextView.class);
    target.mEtElement01 = Utils.findRequiredViewAsType(source, R.id.et_element01, "field 'mEtElement01'", AppCompatEditText.class);
    target.mTvElement02 = Utils.findRequiredViewAsType(source, R.id.tv_element02, "field 'mTvElement02'", AppCompatTextView.class);
    target.mEtElement02 = Utils.findRequiredViewAsType(source, R.id.et_element02, "field 'mEtElement02'", AppCompatEditText.class);
    target.mTvElement03 = Utils.findRequiredViewAsType(source, R.id.tv_element03, "field 'mTvElement03'", AppCompatTextView.class);
    target.mEtElement03 = Utils.findRequiredViewAsType(source, R.id.et_element03, "field 'mEtElement03'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCreateDialog target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields lets the dialog drop its view references once its view is gone.
    target.mTvTemplate = null;
    target.mTvPart = null;
    target.mTvSubPart = null;
    target.mTvTemplateParams = null;
    target.mTvMemberName = null;
    target.mTvMemberCode = null;
    target.mTvElement01 = null;
    target.mEtElement01 = null;
    target.mTvElement02 = null;
    target.mEtElement02 = null;
    target.mTvElement03 = null;
    target.mEtElement03 = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // target.
    view7f0b0378.setOnClickListener(null);
    view7f0b0378 = null;
    view7f0b0355.setOnClickListener(null);
    view7f0b0355 = null;
    view7f0b0375.setOnClickListener(null);
    view7f0b0375 = null;
    view7f0b0379.setOnClickListener(null);
    view7f0b0379 = null;
  }
}
