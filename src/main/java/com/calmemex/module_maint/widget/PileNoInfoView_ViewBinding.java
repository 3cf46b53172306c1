/*
 * Connects a PileNoInfoView to its inflated layout. Each of the three TextViews is looked up by
 * id, cast and stored in the view's field, and its clicks are routed to the matching handler
 * through a DebouncingOnClickListener. The views are also kept here so unbind can detach their
 * listeners and clear the target's fields.
 */
package com.calmemex.module_maint.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class PileNoInfoView_ViewBinding implements Unbinder {
  private PileNoInfoView target;

  private View view7f0b016b;

  private View view7f0b016a;

  private View view7f0b0169;

  @UiThread
  public PileNoInfoView_ViewBinding(PileNoInfoView target) {
    // Uses the target itself as the root that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public PileNoInfoView_ViewBinding(final PileNoInfoView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.edt_appear_unit, "field 'edtUnit' and method 'onPileNoUnit'");
    target.edtUnit = Utils.castView(view, R.id.edt_appear_unit, "field 'edtUnit'", TextView.class);
    view7f0b016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPileNoUnit(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_appear_pegNo_k, "field 'edtPegNoKm' and method 'onPileNoKm'");
    target.edtPegNoKm = Utils.castView(view, R.id.edt_appear_pegNo_k, "field 'edtPegNoKm'", TextView.class);
    view7f0b016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPileNoKm(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_appear_pegNo, "field 'edtPegNoM' and method 'onPileNoM'");
    target.edtPegNoM = Utils.castView(view, R.id.edt_appear_pegNo, "field 'edtPegNoM'", TextView.class);
    view7f0b0169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPileNoM(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PileNoInfoView target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUnit = null;
    target.edtPegNoKm = null;
    target.edtPegNoM = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the cleared target.
    view7f0b016b.setOnClickListener(null);
    view7f0b016b = null;
    view7f0b016a.setOnClickListener(null);
    view7f0b016a = null;
    view7f0b0169.setOnClickListener(null);
    view7f0b0169 = null;
  }
}
