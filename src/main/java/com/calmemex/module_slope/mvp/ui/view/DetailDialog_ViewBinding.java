/*
 * Connects DetailDialog's eleven TextView fields to views in the inflated layout and clears them
 * again. The constructor finds each view by id in source and assigns it directly to the dialog's
 * package-private fields. Because of this, these ids and field names must match the @BindView
 * annotations in DetailDialog. unbind sets the same fields to null and works only once per
 * binding.
 */
package com.calmemex.module_slope.mvp.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class DetailDialog_ViewBinding implements Unbinder {
  private DetailDialog target;

  @UiThread
  public DetailDialog_ViewBinding(DetailDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView. The quoted field name is used in that error message.
    target.btnSelectEvaIndex = Utils.findRequiredViewAsType(source, R.id.btn_select_evaluation_index, "field 'btnSelectEvaIndex'", TextView.class);
    target.btnSelectEvaContent = Utils.findRequiredViewAsType(source, R.id.btn_select_evaluation_content, "field 'btnSelectEvaContent'", TextView.class);
    target.btnSelectEvaProjects = Utils.findRequiredViewAsType(source, R.id.btn_select_evaluation_projects, "field 'btnSelectEvaProjects'", TextView.class);
    target.btnSelectCheckPonints = Utils.findRequiredViewAsType(source, R.id.btn_select_checkpoints, "field 'btnSelectCheckPonints'", TextView.class);
    target.btnSelectDiseaseType = Utils.findRequiredViewAsType(source, R.id.btn_select_disease_types, "field 'btnSelectDiseaseType'", TextView.class);
    target.tvAttributeMess = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttributeMess'", TextView.class);
    target.tvAttrLocationMess = Utils.findRequiredViewAsType(source, R.id.tv_attribute_location, "field 'tvAttrLocationMess'", TextView.class);
    target.tvAttrScaleMess = Utils.findRequiredViewAsType(source, R.id.tv_attribute_scale, "field 'tvAttrScaleMess'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", TextView.class);
    target.itemCreateTime = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemCreateTime'", TextView.class);
    target.itemUploadStatus = Utils.findRequiredViewAsType(source, R.id.item_upload_status, "field 'itemUploadStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailDialog target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references keeps the dialog from holding on to its destroyed view tree.
    target.btnSelectEvaIndex = null;
    target.btnSelectEvaContent = null;
    target.btnSelectEvaProjects = null;
    target.btnSelectCheckPonints = null;
    target.btnSelectDiseaseType = null;
    target.tvAttributeMess = null;
    target.tvAttrLocationMess = null;
    target.tvAttrScaleMess = null;
    target.etNote = null;
    target.itemCreateTime = null;
    target.itemUploadStatus = null;
  }
}
