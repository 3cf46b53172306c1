/*
 * Binds DiseaseMangerTypeDialog's mVpContent to the vp_content view found in the inflated layout.
 * Unbinding nulls both that field and the stored target, so each binder instance can be unbound
 * only once.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.NoScrollViewPager;
import com.calmemex.module_tunnel.R;

public class DiseaseMangerTypeDialog_ViewBinding implements Unbinder {
  private DiseaseMangerTypeDialog target;

  @UiThread
  public DiseaseMangerTypeDialog_ViewBinding(DiseaseMangerTypeDialog target, View source) {
    this.target = target;

    // Throws with a message naming the field if vp_content is absent or has another type.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseMangerTypeDialog target = this.target;
    // Calling unbind again throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
  }
}
