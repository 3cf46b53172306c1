/*
 * Binds FixedPointActivity's search field, clear icon, list and swipe layout to its fields, and
 * routes clicks on the clear icon to onViewClicked. The clear icon is the only view given a
 * listener, so it is the only view kept for unbind to detach. unbind nulls the four fields and
 * throws if it is called twice.
 */
package com.calmemex.module_maint.mvp.ui.activity.fixed_point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class FixedPointActivity_ViewBinding implements Unbinder {
  private FixedPointActivity target;

  private View view2131427840;

  @UiThread
  public FixedPointActivity_ViewBinding(FixedPointActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixedPointActivity_ViewBinding(final FixedPointActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the quoted field name in the message.
    target.mEtKeyWords = Utils.findRequiredViewAsType(source, R.id.et_key_words, "field 'mEtKeyWords'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", AppCompatImageView.class);
    view2131427840 = view;
    // This debounce runs in addition to the ClickFilter check that onViewClicked applies itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedPointActivity target = this.target;
    // target is nulled just below, so a second unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtKeyWords = null;
    target.mIvClear = null;
    target.mRvContent = null;
    target.mSwipeContent = null;

    view2131427840.setOnClickListener(null);
    view2131427840 = null;
  }
}
