/*
 * Connects the dialog's mVpContent field to the view with id vp_content inside an inflated layout,
 * and unbinding nulls both that field and the stored target.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.NoScrollViewPager;
import com.calmemex.module_tunnel.R;

public class DiseaseMangerDialog_ViewBinding implements Unbinder {
  private DiseaseMangerDialog target;

  @UiThread
  public DiseaseMangerDialog_ViewBinding(DiseaseMangerDialog target, View source) {
    this.target = target;

    // Throws with a message naming the field if vp_content is missing or is not a
    // NoScrollViewPager.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseMangerDialog target = this.target;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
  }
}
