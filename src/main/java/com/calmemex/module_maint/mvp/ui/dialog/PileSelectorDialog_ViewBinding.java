/*
 * Binds the PileSelectorDialog's annotated view fields to views in its inflated layout. The
 * constructor looks up each id and casts the view to the field's declared type. unbind clears the
 * fields again.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.PileUnitController;
import com.calmemex.module_maint.widget.ValueController;

public class PileSelectorDialog_ViewBinding implements Unbinder {
  private PileSelectorDialog target;

  @UiThread
  public PileSelectorDialog_ViewBinding(PileSelectorDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.edtUnit = Utils.findRequiredViewAsType(source, R.id.edt_appear_unit, "field 'edtUnit'", PileUnitController.class);
    target.edtPegNoKm = Utils.findRequiredViewAsType(source, R.id.edt_appear_pegNo_k, "field 'edtPegNoKm'", EditText.class);
    target.edtPegNoM = Utils.findRequiredViewAsType(source, R.id.edt_appear_pegNo, "field 'edtPegNoM'", EditText.class);
    target.controllerKM = Utils.findRequiredViewAsType(source, R.id.tv_appear_controller, "field 'controllerKM'", ValueController.class);
    target.controllerM = Utils.findRequiredViewAsType(source, R.id.tv_appear_controller2, "field 'controllerM'", ValueController.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PileSelectorDialog target = this.target;
    // A second unbind call fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are only set back to null; this binding adds no listeners, so there are none to
    // remove.
    target.edtUnit = null;
    target.edtPegNoKm = null;
    target.edtPegNoM = null;
    target.controllerKM = null;
    target.controllerM = null;
  }
}
