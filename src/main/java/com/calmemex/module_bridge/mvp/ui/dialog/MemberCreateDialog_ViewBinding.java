/*
 * Wires a MemberCreateDialog to its inflated layout. The constructor looks up each required view,
 * casts it to the field's type and assigns it. The four picker labels also get click listeners
 * that forward to onViewClicked, and those views are kept in fields so unbind can remove the
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class MemberCreateDialog_ViewBinding implements Unbinder {
  private MemberCreateDialog target;

  private View view2131428241;

  private View view2131428207;

  private View view2131428238;

  private View view2131428242;

  @UiThread
  public MemberCreateDialog_ViewBinding(MemberCreateDialog target, View source) {
    this.target = target;

    View view;
    // Each picker label is both a field and a click source, so the view is looked up once, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_template, "field 'mTvTemplate' and method 'onViewClicked'");
    target.mTvTemplate = Utils.castView(view, R.id.tv_template, "field 'mTvTemplate'", AppCompatTextView.class);
    view2131428241 = view;
    // The library debounces these clicks, so quick repeat taps on a label do not each open a
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part, "field 'mTvPart' and method 'onViewClicked'");
    target.mTvPart = Utils.castView(view, R.id.tv_part, "field 'mTvPart'", AppCompatTextView.class);
    view2131428207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_part, "field 'mTvSubPart' and method 'onViewClicked'");
    target.mTvSubPart = Utils.castView(view, R.id.tv_sub_part, "field 'mTvSubPart'", AppCompatTextView.class);
    view2131428238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_template_params, "field 'mTvTemplateParams' and method 'onViewClicked'");
    target.mTvTemplateParams = Utils.castView(view, R.id.tv_template_params, "field 'mTvTemplateParams'", AppCompatTextView.class);
    view2131428242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These eight views get no listeners here; the dialog attaches its focus listener to the three
    // edit fields in initEventAndData.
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
    // The first call nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog no longer holds any of its bound views, so dialog code that touches
    // them would meet null.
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

    // Listeners are removed from the four kept labels so that a click can no longer call into the
    // released dialog.
    view2131428241.setOnClickListener(null);
    view2131428241 = null;
    view2131428207.setOnClickListener(null);
    view2131428207 = null;
    view2131428238.setOnClickListener(null);
    view2131428238 = null;
    view2131428242.setOnClickListener(null);
    view2131428242 = null;
  }
}
