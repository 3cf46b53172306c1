// Generated code from Butter Knife. Do not modify!
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calmemex.module_city_bridge.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the linearLayout field of a CityBridgeEvaluateDialog from its view when built, and clears
 * it again in unbind.
 */
public class CityBridgeEvaluateDialog_ViewBinding implements Unbinder {
  private CityBridgeEvaluateDialog target;

  @UiThread
  public CityBridgeEvaluateDialog_ViewBinding(CityBridgeEvaluateDialog target, View source) {
    this.target = target;

    // R.id.linear_layout must exist in source and be a LinearLayout, or this lookup fails instead
    // of leaving the field null.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityBridgeEvaluateDialog target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
  }
}
