/*
 * Binds the host dialog's RecyclerView field and routes clicks on its add and confirm views to
 * onViewClicked. unbind undoes both by nulling the field and detaching the two listeners. The two
 * view fields hold the clickable views only so their listeners can be removed later.
 */
package com.calmemex.module_entrance.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;

public class HostSwitchDialog_ViewBinding implements Unbinder {
  private HostSwitchDialog target;

  private View view7f0b0272;

  private View view7f0b027a;

  @UiThread
  public HostSwitchDialog_ViewBinding(HostSwitchDialog target, View source) {
    this.target = target;

    View view;
    target.mRvHost = Utils.findRequiredViewAsType(source, R.id.rv_host, "field 'mRvHost'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f0b0272 = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0b027a = view;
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
    HostSwitchDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHost = null;

    // Each listener captures target, so detaching both stops the views from keeping the dialog
    // alive after unbind.
    view7f0b0272.setOnClickListener(null);
    view7f0b0272 = null;
    view7f0b027a.setOnClickListener(null);
    view7f0b027a = null;
  }
}
