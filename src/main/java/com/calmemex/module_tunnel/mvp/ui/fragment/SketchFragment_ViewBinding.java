/*
 * Binds the sketch page: the constructor finds R.id.sketch_view in source and sets it as the
 * fragment's sketchView, failing if the view is missing or is not a SketchView. unbind clears that
 * field and can be called only once.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.ui.view.SketchView;

/**
 * Binds the sketch view of the sketch page.
 */
public class SketchFragment_ViewBinding implements Unbinder {
  private SketchFragment target;

  @UiThread
  public SketchFragment_ViewBinding(final SketchFragment target, View source) {
    this.target = target;

    target.sketchView = Utils.findRequiredViewAsType(source, R.id.sketch_view, "field 'sketchView'", SketchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SketchFragment target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the view tree be collected while the fragment object lives on.
    target.sketchView = null;
  }
}
