// Generated code from Butter Knife. Do not modify!
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calmemex.module_city_bridge.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties an EvalEvolutionDialog's recyclerView field to the view with id rv_dis_tracking, from
 * construction until unbind.
 */
public class EvalEvolutionDialog_ViewBinding implements Unbinder {
  private EvalEvolutionDialog target;

  @UiThread
  public EvalEvolutionDialog_ViewBinding(EvalEvolutionDialog target, View source) {
    this.target = target;

    // The field name and the view id differ; the lookup goes by R.id.rv_dis_tracking and fails if
    // that view is absent or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dis_tracking, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalEvolutionDialog target = this.target;
    // Only one unbind is allowed; the next call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
