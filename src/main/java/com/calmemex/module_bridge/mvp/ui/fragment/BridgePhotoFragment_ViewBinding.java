/*
 * Connects a BridgePhotoFragment's radio group and photo grid to its fields by id. Debounced
 * clicks on the pick-photo button go to onViewClicked. unbind nulls the fields and detaches the
 * listener, and throws if it runs a second time.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class BridgePhotoFragment_ViewBinding implements Unbinder {
  private BridgePhotoFragment target;

  private View view2131427503;

  @UiThread
  public BridgePhotoFragment_ViewBinding(final BridgePhotoFragment target, View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    // The pick button has no fragment field; view2131427503 keeps it so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_pick_photo, "method 'onViewClicked'");
    view2131427503 = view;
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
    BridgePhotoFragment target = this.target;
    // target is nulled first, so a repeated unbind fails here before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mRvPhoto = null;

    view2131427503.setOnClickListener(null);
    view2131427503 = null;
  }
}
