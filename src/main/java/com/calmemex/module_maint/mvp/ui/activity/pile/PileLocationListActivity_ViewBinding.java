/*
 * Binds the views of a PileLocationListActivity's layout to its fields and connects six clickable
 * views to onViewClicked. The constructor looks up each id in the source view, or in the window's
 * decor view for the one-argument form, and throws if a required view is missing or has the wrong
 * type. Views that carry a click listener are also kept here, so that unbind can detach their
 * listeners after nulling the activity's fields. Only one unbind call succeeds.
 */
package com.calmemex.module_maint.mvp.ui.activity.pile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class PileLocationListActivity_ViewBinding implements Unbinder {
  private PileLocationListActivity target;

  /**
   * These fields hold only the views that got a click listener, so that unbind can remove those
   * listeners later.
   */
  private View ivClearInputView;

  private View rlStateSectionView;

  private View rlStateDirectionView;

  private View rlStateTypeView;

  private View btnSearchView;

  private View btnDownloadView;

  @UiThread
  public PileLocationListActivity_ViewBinding(PileLocationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PileLocationListActivity_ViewBinding(final PileLocationListActivity target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The clear button is both a field and a click target, so it is found once, cast to its type
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'ivClearInput' and method 'onViewClicked'");
    target.ivClearInput = Utils.castView(view, R.id.iv_clear_input, "field 'ivClearInput'", AppCompatImageView.class);
    ivClearInputView = view;
    // Each listener forwards to the one onViewClicked method, which branches on the view id.
    // DebouncingOnClickListener drops repeated clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
    target.mTvStateSection = Utils.findRequiredViewAsType(source, R.id.tv_state_section, "field 'mTvStateSection'", MISTextView.class);
    target.mTvStateDirection = Utils.findRequiredViewAsType(source, R.id.tv_state_direction, "field 'mTvStateDirection'", MISTextView.class);
    target.mTvStateType = Utils.findRequiredViewAsType(source, R.id.tv_state_type, "field 'mTvStateType'", MISTextView.class);
    // Views that only trigger a click are not stored on the activity, only in this binding's own
    // fields.
    view = Utils.findRequiredView(source, R.id.rl_state_section, "method 'onViewClicked'");
    rlStateSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_state_direction, "method 'onViewClicked'");
    rlStateDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_state_type, "method 'onViewClicked'");
    rlStateTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    btnDownloadView = view;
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
    PileLocationListActivity target = this.target;
    // Nulling target first means a repeated unbind throws here and does not touch already-cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.ivClearInput = null;
    target.mRvContent = null;
    target.mSwipeContent = null;
    target.mTvStateSection = null;
    target.mTvStateDirection = null;
    target.mTvStateType = null;

    // Detaching each listener removes the views' reference to the activity through the listener,
    // and the view field is then dropped.
    ivClearInputView.setOnClickListener(null);
    ivClearInputView = null;
    rlStateSectionView.setOnClickListener(null);
    rlStateSectionView = null;
    rlStateDirectionView.setOnClickListener(null);
    rlStateDirectionView = null;
    rlStateTypeView.setOnClickListener(null);
    rlStateTypeView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
