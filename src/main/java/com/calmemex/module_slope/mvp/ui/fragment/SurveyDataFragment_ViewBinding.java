/*
 * Binds SurveyDataFragment's views. The constructor looks up the group container and the save
 * button in source, failing if either is missing, and sends debounced save clicks to onClickSave.
 * unbind undoes this once; a second call throws.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class SurveyDataFragment_ViewBinding implements Unbinder {
  private SurveyDataFragment target;

  /**
   * The save button, kept so that unbind can detach its click listener.
   */
  private View view2131427469;

  @UiThread
  public SurveyDataFragment_ViewBinding(final SurveyDataFragment target, View source) {
    this.target = target;

    View view;
    target.layoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'layoutGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSave'");
    view2131427469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutGroup = null;

    view2131427469.setOnClickListener(null);
    view2131427469 = null;
  }
}
