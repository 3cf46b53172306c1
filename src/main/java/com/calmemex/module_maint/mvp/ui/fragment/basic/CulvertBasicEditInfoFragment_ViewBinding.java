/*
 * Connects the culvert edit fragment's fields to the views of an inflated layout, and routes
 * clicks on its selectable rows to the fragment's onClickView. The constructor looks up each view
 * by id under source, casts it to the field's widget type and stores it on the target. Rows that
 * open a choice also get a click listener, and each such row is kept in a field of this class so
 * that unbind can detach its listener later. unbind reverses both steps: it nulls the fragment's
 * view fields, clears the listeners, and refuses a second call.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;

public class CulvertBasicEditInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private CulvertBasicEditInfoFragment target;

  /**
   * Each of these view fields holds one clickable row. They are read only by unbind, which needs
   * them to remove the listeners.
   */
  private View view2131427655;

  private View view2131427663;

  private View view2131427662;

  private View view2131427651;

  private View view2131427659;

  private View view2131427654;

  private View view2131427653;

  private View view2131427656;

  private View view2131427652;

  /**
   * Must run on the UI thread after source holds the inflated layout. A missing id or a view of
   * the wrong widget class makes the lookup throw, so the layout and the fragment's fields must
   * stay in step. The description string passed with each lookup only appears in that error
   * message.
   */
  @UiThread
  public CulvertBasicEditInfoFragment_ViewBinding(CulvertBasicEditInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the raw View is also needed to attach the listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.st_cl_section, "field 'mStClSection' and method 'onClickView'");
    target.mStClSection = Utils.castView(view, R.id.st_cl_section, "field 'mStClSection'", SelectItemView.class);
    view2131427655 = view;
    // Every clickable row calls the same target.onClickView with the clicked view, so that method
    // must tell the rows apart itself. The debouncing listener ignores a click that lands right
    // after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The name and code rows are bound only for display and input; they get no listener and are
    // not kept for unbind.
    target.mStClName = Utils.findRequiredViewAsType(source, R.id.st_cl_name, "field 'mStClName'", SelectItemView.class);
    target.mStClCode = Utils.findRequiredViewAsType(source, R.id.st_cl_code, "field 'mStClCode'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.st_cl_type, "field 'mStClType' and method 'onClickView'");
    target.mStClType = Utils.castView(view, R.id.st_cl_type, "field 'mStClType'", SelectItemView.class);
    view2131427663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The pile field is a PileNoEditView, not a SelectItemView, so the cast fails if the layout
    // puts another widget class under this id.
    target.mStClPile = Utils.findRequiredViewAsType(source, R.id.st_cl_pile, "field 'mStClPile'", PileNoEditView.class);
    target.mStclStructure = Utils.findRequiredViewAsType(source, R.id.st_cl_structure, "field 'mStclStructure'", SelectItemView.class);
    target.mStclLength = Utils.findRequiredViewAsType(source, R.id.st_cl_length, "field 'mStclLength'", SelectItemView.class);
    target.mStclSpan = Utils.findRequiredViewAsType(source, R.id.st_cl_span, "field 'mStclSpan'", SelectItemView.class);
    target.mStclFreeBoard = Utils.findRequiredViewAsType(source, R.id.st_cl_free_board, "field 'mStclFreeBoard'", SelectItemView.class);
    target.mStclSegment = Utils.findRequiredViewAsType(source, R.id.st_cl_segment, "field 'mStclSegment'", SelectItemView.class);
    target.mStclCulverts = Utils.findRequiredViewAsType(source, R.id.st_cl_culverts, "field 'mStclCulverts'", SelectItemView.class);
    target.mStclFillThick = Utils.findRequiredViewAsType(source, R.id.st_cl_fill_thickness, "field 'mStclFillThick'", SelectItemView.class);
    // The pavement type, function, in-water, inlet, outlet, line and completion-date rows below
    // all follow the same pattern as the section row: lookup, cast, keep, listen.
    view = Utils.findRequiredView(source, R.id.st_cl_pavement_type, "field 'mStclPavementType' and method 'onClickView'");
    target.mStclPavementType = Utils.castView(view, R.id.st_cl_pavement_type, "field 'mStclPavementType'", SelectItemView.class);
    view2131427662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_cl_function, "field 'mStclFunction' and method 'onClickView'");
    target.mStclFunction = Utils.castView(view, R.id.st_cl_function, "field 'mStclFunction'", SelectItemView.class);
    view2131427651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_cl_in_water, "field 'mStclInWater' and method 'onClickView'");
    target.mStclInWater = Utils.castView(view, R.id.st_cl_in_water, "field 'mStclInWater'", SelectItemView.class);
    view2131427659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The hole number row sits between clickable rows but is bound without a listener.
    target.mStclHoleNum = Utils.findRequiredViewAsType(source, R.id.st_cl_hole_num, "field 'mStclHoleNum'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.st_cl_in_type, "field 'mStclInType' and method 'onClickView'");
    target.mStclInType = Utils.castView(view, R.id.st_cl_in_type, "field 'mStclInType'", SelectItemView.class);
    view2131427654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_cl_out_type, "field 'mStclOutType' and method 'onClickView'");
    target.mStclOutType = Utils.castView(view, R.id.st_cl_out_type, "field 'mStclOutType'", SelectItemView.class);
    view2131427653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_cl_line, "field 'mStclLine' and method 'onClickView'");
    target.mStclLine = Utils.castView(view, R.id.st_cl_line, "field 'mStclLine'", SelectItemView.class);
    view2131427656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_cl_complete_date, "field 'mStclCompleteDate' and method 'onClickView'");
    target.mStclCompleteDate = Utils.castView(view, R.id.st_cl_complete_date, "field 'mStclCompleteDate'", SelectItemView.class);
    view2131427652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The remark is a MISEditText, bound last and with no click handling.
    target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEditRemark'", MISEditText.class);
  }

  /**
   * Clears every reference the fragment holds into the view tree, along with the listeners that
   * point back at the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local so the field can be nulled first while the fragment is still
    // reachable for clean-up. This same null makes a second call throw IllegalStateException.
    CulvertBasicEditInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStClSection = null;
    target.mStClName = null;
    target.mStClCode = null;
    target.mStClType = null;
    target.mStClPile = null;
    target.mStclStructure = null;
    target.mStclLength = null;
    target.mStclSpan = null;
    target.mStclFreeBoard = null;
    target.mStclSegment = null;
    target.mStclCulverts = null;
    target.mStclFillThick = null;
    target.mStclPavementType = null;
    target.mStclFunction = null;
    target.mStclInWater = null;
    target.mStclHoleNum = null;
    target.mStclInType = null;
    target.mStclOutType = null;
    target.mStclLine = null;
    target.mStclCompleteDate = null;
    target.mEditRemark = null;

    // Removing each listener drops the anonymous class that refers to the fragment. Only then is
    // the view field cleared.
    view2131427655.setOnClickListener(null);
    view2131427655 = null;
    view2131427663.setOnClickListener(null);
    view2131427663 = null;
    view2131427662.setOnClickListener(null);
    view2131427662 = null;
    view2131427651.setOnClickListener(null);
    view2131427651 = null;
    view2131427659.setOnClickListener(null);
    view2131427659 = null;
    view2131427654.setOnClickListener(null);
    view2131427654 = null;
    view2131427653.setOnClickListener(null);
    view2131427653 = null;
    view2131427656.setOnClickListener(null);
    view2131427656 = null;
    view2131427652.setOnClickListener(null);
    view2131427652 = null;
  }
}
