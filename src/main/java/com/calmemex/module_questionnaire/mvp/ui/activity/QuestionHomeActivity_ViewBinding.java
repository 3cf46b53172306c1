/*
 * Binds QuestionHomeActivity's views with Butterknife. The constructor looks up the inquiry
 * RecyclerView and the transport FrameLayout and stores them in the activity's fields. It sends
 * taps on five views to the activity's single onViewClicked handler, and keeps each of those views
 * so unbind can detach it later. The binding holds the activity until unbind runs, and unbind may
 * run only once.
 */
package com.calmemex.module_questionnaire.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_questionnaire.R;

/**
 * Binds the inquiry list and the transport page container, and the back, data manager, inquiry,
 * download and upload click handlers.
 */
public class QuestionHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here is how a second unbind call is detected.
   */
  private QuestionHomeActivity target;

  private View viewBack;

  private View viewDataManager;

  private View viewInquiry;

  private View viewDownload;

  private View viewUpload;

  @UiThread
  public QuestionHomeActivity_ViewBinding(QuestionHomeActivity target) {
    // Uses the window's decor view as the root, so each id below is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionHomeActivity_ViewBinding(final QuestionHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mRvInquiry = Utils.findRequiredViewAsType(source, R.id.rv_inquiry, "field 'mRvInquiry'", RecyclerView.class);
    target.mFlTransport = Utils.findRequiredViewAsType(source, R.id.fl_transport, "field 'mFlTransport'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks on any debounced view until a
    // re-enable posted to the main thread has run. A fast double tap therefore calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this handler, so the activity must tell them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_data_manager, "method 'onViewClicked'");
    viewDataManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inquiry, "method 'onViewClicked'");
    viewInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'onViewClicked'");
    viewUpload = view;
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
    QuestionHomeActivity target = this.target;
    // A second unbind fails here instead of reaching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above also catches an unbind that runs again after a failure
    // further down.
    this.target = null;

    target.mRvInquiry = null;
    target.mFlTransport = null;

    // Removing each listener drops the anonymous class's reference to the activity, so these views
    // stop keeping it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDataManager.setOnClickListener(null);
    viewDataManager = null;
    viewInquiry.setOnClickListener(null);
    viewInquiry = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
  }
}
