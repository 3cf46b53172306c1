/*
 * Connects an AcceptDiseaseInfoActivity to its layout. The constructor looks up eleven views by
 * id, stores them in the activity's fields, and hooks the cancel and complete buttons to the
 * activity's onViewClicked through debouncing listeners. The two button views are also kept here
 * so unbind can detach them later. unbind reverses all of this once, and the target field doubles
 * as the flag that says whether the bindings are still live.
 */
package com.calmemex.module_maint.mvp.ui.activity.accept;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class AcceptDiseaseInfoActivity_ViewBinding implements Unbinder {
  private AcceptDiseaseInfoActivity target;

  private View viewBtnCancel;

  private View viewBtnComplete;

  @UiThread
  public AcceptDiseaseInfoActivity_ViewBinding(AcceptDiseaseInfoActivity target) {
    // Using the window's decor view as the root means every id below is searched in the whole
    // activity window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptDiseaseInfoActivity_ViewBinding(final AcceptDiseaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or the view is not of the given class;
    // the quoted text only names the field in that error.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", MISTextView.class);
    target.mBtnContianer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'mBtnContianer'", LinearLayout.class);
    target.mIconContaienr = Utils.findRequiredViewAsType(source, R.id.icon_container, "field 'mIconContaienr'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mRvMediaBefore = Utils.findRequiredViewAsType(source, R.id.rv_media_before, "field 'mRvMediaBefore'", RecyclerView.class);
    target.mRvMediaIn = Utils.findRequiredViewAsType(source, R.id.rv_media_in, "field 'mRvMediaIn'", RecyclerView.class);
    target.mRvMediaAfter = Utils.findRequiredViewAsType(source, R.id.rv_media_after, "field 'mRvMediaAfter'", RecyclerView.class);
    target.mBackContainer = Utils.findRequiredViewAsType(source, R.id.back_container, "field 'mBackContainer'", LinearLayout.class);
    target.mRvMediaBackIn = Utils.findRequiredViewAsType(source, R.id.rv_media_back_in, "field 'mRvMediaBackIn'", RecyclerView.class);
    target.mRvMediaBackAfter = Utils.findRequiredViewAsType(source, R.id.rv_media_back_after, "field 'mRvMediaBackAfter'", RecyclerView.class);
    // Both buttons share one handler, so onViewClicked must tell them apart by the id of the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    // Kept so unbind can clear the listener, since the activity has no field for this view.
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    viewBtnComplete = view;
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
    AcceptDiseaseInfoActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mTvRemark = null;
    target.mBtnContianer = null;
    target.mIconContaienr = null;
    target.mIcon = null;
    target.mRvMediaBefore = null;
    target.mRvMediaIn = null;
    target.mRvMediaAfter = null;
    target.mBackContainer = null;
    target.mRvMediaBackIn = null;
    target.mRvMediaBackAfter = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the
    // captured target.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
  }
}
