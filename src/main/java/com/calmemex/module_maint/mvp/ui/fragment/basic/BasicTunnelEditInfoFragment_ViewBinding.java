/*
 * Binds the tunnel edit form's views from an inflated layout into fields of
 * BasicTunnelEditInfoFragment, wires click handling, and later releases both. The constructor
 * looks up each view by resource id and assigns it to the matching fragment field; Butter Knife's
 * Utils throws if a view is missing or has the wrong class. Thirteen selectable rows also have
 * their View kept in a private field and get a debouncing listener that forwards to
 * target.onClickView. unbind may run only once after binding: it nulls every bound fragment field,
 * removes the thirteen listeners and drops this binder's own references.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;

public class BasicTunnelEditInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which doubles as the marker that bindings
   * were already cleared.
   */
  private BasicTunnelEditInfoFragment target;

  /**
   * This and the following twelve View fields hold the clickable rows so unbind can still reach
   * them to detach listeners after the fragment's own fields are nulled; non-clickable views are
   * not kept here.
   */
  private View viewStTlRoute;

  private View viewStTlSection;

  private View viewStTlRegion;

  private View viewStTlStructure;

  private View viewStTlMaintGrade;

  private View viewStTlType;

  private View viewStTlLanes;

  private View viewStTlImPortalForm;

  private View viewStTlExitPortalForm;

  private View viewStTlHighWay;

  private View viewStTlCompleteDate;

  private View viewStTlTrafficDate;

  private View viewStTlHoleConfig;

  @UiThread
  public BasicTunnelEditInfoFragment_ViewBinding(BasicTunnelEditInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the same
    // untyped View is needed three times: for the typed field, for the retained reference and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.st_tl_route, "field 'stTlRoute' and method 'onClickView'");
    target.stTlRoute = Utils.castView(view, R.id.st_tl_route, "field 'stTlRoute'", SelectItemView.class);
    viewStTlRoute = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the previous one has been
    // posted back, so a fast double tap yields a single onClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable row forwards to the same onClickView, passing the clicked view so one
        // handler can tell the thirteen rows apart.
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_tl_section, "field 'stTlSection' and method 'onClickView'");
    target.stTlSection = Utils.castView(view, R.id.st_tl_section, "field 'stTlSection'", SelectItemView.class);
    viewStTlSection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_tl_region, "field 'stTlRegion' and method 'onClickView'");
    target.stTlRegion = Utils.castView(view, R.id.st_tl_region, "field 'stTlRegion'", SelectItemView.class);
    viewStTlRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Location, name and code rows are bound by type only: they get no listener and therefore no
    // retained View field.
    target.stTlLocation = Utils.findRequiredViewAsType(source, R.id.st_tl_location, "field 'stTlLocation'", SelectItemView.class);
    target.stTlName = Utils.findRequiredViewAsType(source, R.id.st_tl_name, "field 'stTlName'", SelectItemView.class);
    target.stTlCode = Utils.findRequiredViewAsType(source, R.id.st_tl_code, "field 'stTlCode'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.st_tl_structure, "field 'stTlStructure' and method 'onClickView'");
    target.stTlStructure = Utils.castView(view, R.id.st_tl_structure, "field 'stTlStructure'", SelectItemView.class);
    viewStTlStructure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_tl_maint_grade, "field 'stTlMaintGrade' and method 'onClickView'");
    target.stTlMaintGrade = Utils.castView(view, R.id.st_tl_maint_grade, "field 'stTlMaintGrade'", SelectItemView.class);
    viewStTlMaintGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_tl_type, "field 'stTlType' and method 'onClickView'");
    target.stTlType = Utils.castView(view, R.id.st_tl_type, "field 'stTlType'", SelectItemView.class);
    viewStTlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_tl_lanes, "field 'stTlLanes' and method 'onClickView'");
    target.stTlLanes = Utils.castView(view, R.id.st_tl_lanes, "field 'stTlLanes'", SelectItemView.class);
    viewStTlLanes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Imported, exit, width and height rows are display or input rows without click handling,
    // bound directly by type.
    target.stTlImported = Utils.findRequiredViewAsType(source, R.id.st_tl_imported, "field 'stTlImported'", SelectItemView.class);
    target.stTlExit = Utils.findRequiredViewAsType(source, R.id.st_tl_exit, "field 'stTlExit'", SelectItemView.class);
    target.stTlAcWidth = Utils.findRequiredViewAsType(source, R.id.st_tl_ac_width, "field 'stTlAcWidth'", SelectItemView.class);
    target.stTlAcHeight = Utils.findRequiredViewAsType(source, R.id.st_tl_ac_height, "field 'stTlAcHeight'", SelectItemView.class);
    // Note the field name stTlImPortalForm differs from the id st_tl_imported_portal_form; the id
    // is what must match the layout.
    view = Utils.findRequiredView(source, R.id.st_tl_imported_portal_form, "field 'stTlImPortalForm' and method 'onClickView'");
    target.stTlImPortalForm = Utils.castView(view, R.id.st_tl_imported_portal_form, "field 'stTlImPortalForm'", SelectItemView.class);
    viewStTlImPortalForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_tl_exit_portal_form, "field 'stTlExitPortalForm' and method 'onClickView'");
    target.stTlExitPortalForm = Utils.castView(view, R.id.st_tl_exit_portal_form, "field 'stTlExitPortalForm'", SelectItemView.class);
    viewStTlExitPortalForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The five count rows are bound by type only; like the other listener-free rows they are
    // cleared in unbind but have no listener to remove.
    target.stTlStopNum = Utils.findRequiredViewAsType(source, R.id.st_tl_stop_num, "field 'stTlStopNum'", SelectItemView.class);
    target.stTlPersonWalkNum = Utils.findRequiredViewAsType(source, R.id.st_tl_personwalk_num, "field 'stTlPersonWalkNum'", SelectItemView.class);
    target.stTlCrossWalkNum = Utils.findRequiredViewAsType(source, R.id.st_tl_crosswalk_num, "field 'stTlCrossWalkNum'", SelectItemView.class);
    target.stTlShaftNum = Utils.findRequiredViewAsType(source, R.id.st_tl_shaft_num, "field 'stTlShaftNum'", SelectItemView.class);
    target.stTlInclinedShaftNum = Utils.findRequiredViewAsType(source, R.id.st_tl_inclined_shaft_num, "field 'stTlInclinedShaftNum'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.st_tl_highway, "field 'stTlHighWay' and method 'onClickView'");
    target.stTlHighWay = Utils.castView(view, R.id.st_tl_highway, "field 'stTlHighWay'", SelectItemView.class);
    viewStTlHighWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The two date rows go through the same onClickView path as the other selectable rows.
    view = Utils.findRequiredView(source, R.id.st_tl_complete_date, "field 'stTlCompleteDate' and method 'onClickView'");
    target.stTlCompleteDate = Utils.castView(view, R.id.st_tl_complete_date, "field 'stTlCompleteDate'", SelectItemView.class);
    viewStTlCompleteDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_tl_traffic_date, "field 'stTlTrafficDate' and method 'onClickView'");
    target.stTlTrafficDate = Utils.castView(view, R.id.st_tl_traffic_date, "field 'stTlTrafficDate'", SelectItemView.class);
    viewStTlTrafficDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // etRemark is an MISEditText rather than a SelectItemView; the class passed here must match
    // the widget in the layout or the cast throws.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", MISEditText.class);
    // The hole configuration row is clickable, while the three hole groups bound after it are
    // plain fields.
    view = Utils.findRequiredView(source, R.id.st_tl_hole_config, "field 'stTlHoleConfig' and method 'onClickView'");
    target.stTlHoleConfig = Utils.castView(view, R.id.st_tl_hole_config, "field 'stTlHoleConfig'", SelectItemView.class);
    viewStTlHoleConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The right, left and single hole groups are bound the same way: a LinearLayout container, two
    // MISTextView labels, two PileNoEditView fields and a length SelectItemView. All three are
    // required, so every group must be present in the layout even if only some are shown.
    target.llHoleRight = Utils.findRequiredViewAsType(source, R.id.ll_tl_hole_right, "field 'llHoleRight'", LinearLayout.class);
    target.tvRightOName = Utils.findRequiredViewAsType(source, R.id.right_o_name, "field 'tvRightOName'", MISTextView.class);
    target.tvRightDName = Utils.findRequiredViewAsType(source, R.id.right_d_name, "field 'tvRightDName'", MISTextView.class);
    target.etRightOPile = Utils.findRequiredViewAsType(source, R.id.right_o_pile, "field 'etRightOPile'", PileNoEditView.class);
    target.etRightDPile = Utils.findRequiredViewAsType(source, R.id.right_d_pile, "field 'etRightDPile'", PileNoEditView.class);
    target.stRightLen = Utils.findRequiredViewAsType(source, R.id.right_length, "field 'stRightLen'", SelectItemView.class);
    target.llHoleLeft = Utils.findRequiredViewAsType(source, R.id.ll_tl_hole_left, "field 'llHoleLeft'", LinearLayout.class);
    target.tvLeftOName = Utils.findRequiredViewAsType(source, R.id.left_o_name, "field 'tvLeftOName'", MISTextView.class);
    target.tvLeftDName = Utils.findRequiredViewAsType(source, R.id.left_d_name, "field 'tvLeftDName'", MISTextView.class);
    target.etLeftOPile = Utils.findRequiredViewAsType(source, R.id.left_o_pile, "field 'etLeftOPile'", PileNoEditView.class);
    target.etLeftDPile = Utils.findRequiredViewAsType(source, R.id.left_d_pile, "field 'etLeftDPile'", PileNoEditView.class);
    target.stLeftLen = Utils.findRequiredViewAsType(source, R.id.left_length, "field 'stLeftLen'", SelectItemView.class);
    target.llHoleSingle = Utils.findRequiredViewAsType(source, R.id.ll_tl_hole_single, "field 'llHoleSingle'", LinearLayout.class);
    target.tvSingleOName = Utils.findRequiredViewAsType(source, R.id.single_o_name, "field 'tvSingleOName'", MISTextView.class);
    target.tvSingleDName = Utils.findRequiredViewAsType(source, R.id.single_d_name, "field 'tvSingleDName'", MISTextView.class);
    target.etSingleOPile = Utils.findRequiredViewAsType(source, R.id.single_o_pile, "field 'etSingleOPile'", PileNoEditView.class);
    target.etSingleDPile = Utils.findRequiredViewAsType(source, R.id.single_d_pile, "field 'etSingleDPile'", PileNoEditView.class);
    target.stSingleLen = Utils.findRequiredViewAsType(source, R.id.single_length, "field 'stSingleLen'", SelectItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicTunnelEditInfoFragment target = this.target;
    // A second unbind, or one after a failed bind, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below so any later call hits the check above.
    this.target = null;

    // Nulling each bound field keeps the fragment from holding the old view hierarchy reachable
    // once that hierarchy is gone; the list must stay in step with the assignments in the
    // constructor.
    target.stTlRoute = null;
    target.stTlSection = null;
    target.stTlRegion = null;
    target.stTlLocation = null;
    target.stTlName = null;
    target.stTlCode = null;
    target.stTlStructure = null;
    target.stTlMaintGrade = null;
    target.stTlType = null;
    target.stTlLanes = null;
    target.stTlImported = null;
    target.stTlExit = null;
    target.stTlAcWidth = null;
    target.stTlAcHeight = null;
    target.stTlImPortalForm = null;
    target.stTlExitPortalForm = null;
    target.stTlStopNum = null;
    target.stTlPersonWalkNum = null;
    target.stTlCrossWalkNum = null;
    target.stTlShaftNum = null;
    target.stTlInclinedShaftNum = null;
    target.stTlHighWay = null;
    target.stTlCompleteDate = null;
    target.stTlTrafficDate = null;
    target.etRemark = null;
    target.stTlHoleConfig = null;
    target.llHoleRight = null;
    target.tvRightOName = null;
    target.tvRightDName = null;
    target.etRightOPile = null;
    target.etRightDPile = null;
    target.stRightLen = null;
    target.llHoleLeft = null;
    target.tvLeftOName = null;
    target.tvLeftDName = null;
    target.etLeftOPile = null;
    target.etLeftDPile = null;
    target.stLeftLen = null;
    target.llHoleSingle = null;
    target.tvSingleOName = null;
    target.tvSingleDName = null;
    target.etSingleOPile = null;
    target.etSingleDPile = null;
    target.stSingleLen = null;

    // Each anonymous listener captures target and this binder, so removing them keeps the views
    // from holding the fragment; the retained View fields are the only route to them at this
    // point.
    viewStTlRoute.setOnClickListener(null);
    viewStTlRoute = null;
    viewStTlSection.setOnClickListener(null);
    viewStTlSection = null;
    viewStTlRegion.setOnClickListener(null);
    viewStTlRegion = null;
    viewStTlStructure.setOnClickListener(null);
    viewStTlStructure = null;
    viewStTlMaintGrade.setOnClickListener(null);
    viewStTlMaintGrade = null;
    viewStTlType.setOnClickListener(null);
    viewStTlType = null;
    viewStTlLanes.setOnClickListener(null);
    viewStTlLanes = null;
    viewStTlImPortalForm.setOnClickListener(null);
    viewStTlImPortalForm = null;
    viewStTlExitPortalForm.setOnClickListener(null);
    viewStTlExitPortalForm = null;
    viewStTlHighWay.setOnClickListener(null);
    viewStTlHighWay = null;
    viewStTlCompleteDate.setOnClickListener(null);
    viewStTlCompleteDate = null;
    viewStTlTrafficDate.setOnClickListener(null);
    viewStTlTrafficDate = null;
    // The hole configuration row is the last of the thirteen; a new clickable row needs its own
    // field, listener and removal here.
    viewStTlHoleConfig.setOnClickListener(null);
    viewStTlHoleConfig = null;
  }
}
