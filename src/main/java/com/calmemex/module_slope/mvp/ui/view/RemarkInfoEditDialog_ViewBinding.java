/*
 * Assigns RemarkInfoEditDialog's remark EditText and media FrameLayout from the inflated view,
 * throwing if either id is missing or has another view type. unbind clears both fields once and
 * throws on a repeated call.
 */
package com.calmemex.module_slope.mvp.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class RemarkInfoEditDialog_ViewBinding implements Unbinder {
  private RemarkInfoEditDialog target;

  @UiThread
  public RemarkInfoEditDialog_ViewBinding(RemarkInfoEditDialog target, View source) {
    this.target = target;

    target.remarkInfo = Utils.findRequiredViewAsType(source, R.id.remark_info, "field 'remarkInfo'", EditText.class);
    target.mediaFragmentLayout = Utils.findRequiredViewAsType(source, R.id.media_fragment_layout, "field 'mediaFragmentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkInfoEditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkInfo = null;
    target.mediaFragmentLayout = null;
  }
}
