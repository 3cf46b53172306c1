/*
 * Wires BridgeHomeFragment to its layout. It looks up each view by id in the inflated source view,
 * stores it in the fragment's fields, and routes clicks on the bridge label and the logout entry
 * to onViewClicked. unbind reverses all of this and may be called only once. The fragment's
 * Unbinder holds this object between onCreateView and onDestroyView.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class BridgeHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is null after unbind, which marks the bindings as cleared.
   */
  private BridgeHomeFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131428164;
  private View view2131427403;

  @UiThread
  public BridgeHomeFragment_ViewBinding(final BridgeHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing or the view has another type, so layout
    // changes must keep these ids and types.
    target.mTitlePanel = Utils.findRequiredViewAsType(source, R.id.ll_title_panel, "field 'mTitlePanel'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.al_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_current_name, "field 'versionName'", TextView.class);
    target.mTvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'mTvSubjectName'", TextView.class);
    // The bridge label is both a bound field and a click target, so it is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_item_select, "field 'mTvItemSelect' and method 'onViewClicked'");
    target.mTvItemSelect = Utils.castView(view, R.id.tv_item_select, "field 'mTvItemSelect'", TextView.class);
    view2131428164 = view;
    // A debouncing listener passes the click on to onViewClicked, which dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_logout, "method 'onViewClicked'");
    view2131427403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BridgeHomeFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlePanel = null;
    target.radioGroup = null;
    target.ivHeader = null;
    target.tvName = null;
    target.versionName = null;
    target.mTvSubjectName = null;
    target.mTvItemSelect = null;

    // Listeners are removed so the retained views no longer call back into the fragment.
    view2131428164.setOnClickListener(null);
    view2131428164 = null;
    view2131427403.setOnClickListener(null);
    view2131427403 = null;
  }
}
