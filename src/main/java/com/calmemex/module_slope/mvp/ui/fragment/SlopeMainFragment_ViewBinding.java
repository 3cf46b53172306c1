/*
 * Binds SlopeMainFragment's annotated view fields and click handlers to an inflated view tree, and
 * undoes that on unbind. The constructor finds each required id in source, casts it to the field's
 * type, and attaches debouncing listeners that forward to the fragment's handler methods. The
 * three clickable views are kept in fields so that unbind can detach their listeners. unbind
 * clears the fragment's fields and listeners, and a second call throws.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.MarqueArrowTextView;
import com.calmemex.module_slope.R;

public class SlopeMainFragment_ViewBinding implements Unbinder {
  private SlopeMainFragment target;

  private View view2131428031;

  private View view2131428032;

  private View view2131427403;

  @UiThread
  public SlopeMainFragment_ViewBinding(final SlopeMainFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type. The quoted text names the field in
    // that error.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.al_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", MISTextView.class);
    target.llSubjectSelect = Utils.findRequiredViewAsType(source, R.id.ll_subject_select, "field 'llSubjectSelect'", LinearLayout.class);
    // One lookup fills both the field and the click binding for this view.
    view = Utils.findRequiredView(source, R.id.tv_item_select_project, "field 'tvItemSelectProject' and method 'onTvItemSelectProjectClicked'");
    target.tvItemSelectProject = Utils.castView(view, R.id.tv_item_select_project, "field 'tvItemSelectProject'", MarqueArrowTextView.class);
    view2131428031 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is
    // released, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvItemSelectProjectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_select_slope, "field 'tvItemSelectSlope' and method 'onTvItemSelectSlopeClicked'");
    target.tvItemSelectSlope = Utils.castView(view, R.id.tv_item_select_slope, "field 'tvItemSelectSlope'", MarqueArrowTextView.class);
    view2131428032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvItemSelectSlopeClicked();
      }
    });
    // The logout view has no field in the fragment, but it is still kept here so that its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.al_logout, "method 'onAlLogoutClicked'");
    view2131427403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlLogoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SlopeMainFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.tvSubjectName = null;
    target.llSubjectSelect = null;
    target.tvItemSelectProject = null;
    target.tvItemSelectSlope = null;

    // Removing the listeners stops clicks from calling into the fragment after unbind.
    view2131428031.setOnClickListener(null);
    view2131428031 = null;
    view2131428032.setOnClickListener(null);
    view2131428032 = null;
    view2131427403.setOnClickListener(null);
    view2131427403 = null;
  }
}
