/*
 * Connects FillInquiryActivity to its layout through ButterKnife. The constructor fills seven view
 * fields: a RecyclerView, the title text, four media FrameLayouts and the save Button. It also
 * routes save and back clicks to onViewClicked. Each lookup is required, so a missing id throws
 * while binding, and unbind throws if called twice.
 */
package com.calmemex.module_questionnaire.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_questionnaire.R;

public class FillInquiryActivity_ViewBinding implements Unbinder {
  private FillInquiryActivity target;

  /**
   * Held only so that unbind can remove the click listeners.
   */
  private View view2131427456;

  private View view2131427413;

  @UiThread
  public FillInquiryActivity_ViewBinding(FillInquiryActivity target) {
    // Looks views up across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInquiryActivity_ViewBinding(final FillInquiryActivity target, View source) {
    this.target = target;

    View view;
    target.mRvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'mRvInfo'", RecyclerView.class);
    target.mTitleDesc = Utils.findRequiredViewAsType(source, R.id.title_center_desc, "field 'mTitleDesc'", TextView.class);
    target.mFirMedia = Utils.findRequiredViewAsType(source, R.id.media_one_container, "field 'mFirMedia'", FrameLayout.class);
    target.mSecMedia = Utils.findRequiredViewAsType(source, R.id.media_sec_container, "field 'mSecMedia'", FrameLayout.class);
    target.mThrMedia = Utils.findRequiredViewAsType(source, R.id.media_thr_container, "field 'mThrMedia'", FrameLayout.class);
    target.mFourMedia = Utils.findRequiredViewAsType(source, R.id.media_four_container, "field 'mFourMedia'", FrameLayout.class);
    // The save button is looked up once and used twice: cast to Button for mSaveBtn and given the
    // click listener. castView throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mSaveBtn' and method 'onViewClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.btn_save, "field 'mSaveBtn'", Button.class);
    view2131427456 = view;
    // Debounced, so a fast double tap on save calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131427413 = view;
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
    FillInquiryActivity target = this.target;
    // target is cleared before the fields, so any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInfo = null;
    target.mTitleDesc = null;
    target.mFirMedia = null;
    target.mSecMedia = null;
    target.mThrMedia = null;
    target.mFourMedia = null;
    target.mSaveBtn = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131427456.setOnClickListener(null);
    view2131427456 = null;
    view2131427413.setOnClickListener(null);
    view2131427413 = null;
  }
}
