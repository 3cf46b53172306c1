/*
 * Binds the fragment's views from the inflated layout. The constructor fills the radio group and
 * photo grid fields and wires the pick-photo button to onViewClicked through a debouncing
 * listener; unbind clears all of them.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class BridgePhotoFragment_ViewBinding implements Unbinder {
  private BridgePhotoFragment target;

  private View btnPickPhoto;

  @UiThread
  public BridgePhotoFragment_ViewBinding(BridgePhotoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pick_photo, "method 'onViewClicked'");
    // Keeps the button so unbind can remove its listener later.
    btnPickPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BridgePhotoFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mRvPhoto = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    btnPickPhoto.setOnClickListener(null);
    btnPickPhoto = null;
  }
}
