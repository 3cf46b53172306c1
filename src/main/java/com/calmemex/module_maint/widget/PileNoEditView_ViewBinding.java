/*
 * Links PileNoEditView's three child views by resource id and sends unit taps to its onPileNo
 * method; unbind reverses both steps and may run only once.
 */
package com.calmemex.module_maint.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class PileNoEditView_ViewBinding implements Unbinder {
  private PileNoEditView target;

  private View edtUnitView;

  @UiThread
  public PileNoEditView_ViewBinding(PileNoEditView target) {
    // With one argument, the children are looked up inside the target view itself.
    this(target, target);
  }

  @UiThread
  public PileNoEditView_ViewBinding(final PileNoEditView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with a message naming the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.edt_appear_unit, "field 'edtUnit' and method 'onPileNo'");
    target.edtUnit = Utils.castView(view, R.id.edt_appear_unit, "field 'edtUnit'", TextView.class);
    edtUnitView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before calling onPileNo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPileNo(p0);
      }
    });
    target.edtPegNoKm = Utils.findRequiredViewAsType(source, R.id.edt_appear_pegNo_k, "field 'edtPegNoKm'", EditText.class);
    target.edtPegNoM = Utils.findRequiredViewAsType(source, R.id.edt_appear_pegNo, "field 'edtPegNoM'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PileNoEditView target = this.target;
    // Setting target to null makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUnit = null;
    target.edtPegNoKm = null;
    target.edtPegNoM = null;

    // Removing the listener stops the unit view from keeping a reference to the target.
    edtUnitView.setOnClickListener(null);
    edtUnitView = null;
  }
}
