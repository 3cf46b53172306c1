/*
 * Binds the fragment's two photo grids and capture button to views found by id in the inflated
 * layout, and clears those fields again on unbind.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class SlopePhotoFragment_ViewBinding implements Unbinder {
  private SlopePhotoFragment target;

  @UiThread
  public SlopePhotoFragment_ViewBinding(SlopePhotoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
    target.rvFacadePhotos = Utils.findRequiredViewAsType(source, R.id.rv_facade_photos, "field 'rvFacadePhotos'", RecyclerView.class);
    target.btnTakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_take_photo, "field 'btnTakePhoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlopePhotoFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhotos = null;
    target.rvFacadePhotos = null;
    target.btnTakePhoto = null;
  }
}
