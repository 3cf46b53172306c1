/*
 * Binds a home fragment's views and click handlers to an inflated layout. The constructor looks up
 * each required view by id and writes it into the fragment's fields. It also routes clicks on two
 * views to the fragment's onViewClicked through debouncing listeners. Those two clickable views
 * are kept in this binding so unbind can detach their listeners. unbind works once after
 * construction; a second call throws because the first one clears the target.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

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

import com.calmemex.commondesign.widget.MarqueTextView;
import com.calmemex.module_bridge.R;

public class BridgeHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private BridgeHomeFragment target;

  private View mTvItemSelectView;

  private View mLogoutView;

  @UiThread
  public BridgeHomeFragment_ViewBinding(final BridgeHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mTitlePanel = Utils.findRequiredViewAsType(source, R.id.ll_title_panel, "field 'mTitlePanel'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.al_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_current_name, "field 'versionName'", TextView.class);
    target.mTvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'mTvSubjectName'", TextView.class);
    // findRequiredView throws when the id is absent, so a layout without this view fails here. The
    // view is cast separately because it serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_item_select, "field 'mTvItemSelect' and method 'onViewClicked'");
    target.mTvItemSelect = Utils.castView(view, R.id.tv_item_select, "field 'mTvItemSelect'", MarqueTextView.class);
    mTvItemSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout view has no fragment field. It is kept here only so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.al_logout, "method 'onViewClicked'");
    mLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BridgeHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlePanel = null;
    target.radioGroup = null;
    target.ivHeader = null;
    target.tvName = null;
    target.versionName = null;
    target.mTvSubjectName = null;
    target.mTvItemSelect = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released fragment.
    mTvItemSelectView.setOnClickListener(null);
    mTvItemSelectView = null;
    mLogoutView.setOnClickListener(null);
    mLogoutView = null;
  }
}
