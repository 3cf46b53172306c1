// Generated code from Butter Knife. Do not modify!
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmemex.module_maint.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires up the fragment's views and click handlers from a root view; unbind undoes that once.
 */
public class OftenDiseaseRecFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private OftenDiseaseRecFragment target;

  /**
   * Each view field here holds one view that was given a click listener, so unbind can clear that
   * listener. Two of them, rl_check_item and btn_dis_gather, have no matching field on the
   * fragment.
   */
  private View view2131493915;

  private View view2131493919;

  private View view2131493921;

  private View view2131493917;

  private View view2131493922;

  /**
   * Every view is looked up by id under source. Butter Knife's findRequiredView and its typed
   * forms throw when an id is missing or the view has another type, and the quoted text names the
   * field or method in that message.
   */
  @UiThread
  public OftenDiseaseRecFragment_ViewBinding(final OftenDiseaseRecFragment target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
    // The view is found once, then cast into the fragment field, kept for unbind, and given a
    // listener. All three uses share the same view object.
    view = Utils.findRequiredView(source, R.id.rl_part, "field 'mRlPart' and method 'onViewClicked'");
    target.mRlPart = Utils.castView(view, R.id.rl_part, "field 'mRlPart'", RelativeLayout.class);
    view2131493915 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls onViewClicked once. All five clickable views go to that one
    // method, which must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_distance, "field 'mRlDistance' and method 'onViewClicked'");
    target.mRlDistance = Utils.castView(view, R.id.rl_distance, "field 'mRlDistance'", RelativeLayout.class);
    view2131493919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvCheckItem = Utils.findRequiredViewAsType(source, R.id.tv_check_item, "field 'mTvCheckItem'", TextView.class);
    target.mBottomButtonPanel = Utils.findRequiredViewAsType(source, R.id.bottom_button_panel, "field 'mBottomButtonPanel'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_condition, "field 'mBtnCondition' and method 'onViewClicked'");
    target.mBtnCondition = Utils.castView(view, R.id.btn_condition, "field 'mBtnCondition'", AppCompatButton.class);
    view2131493921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVerticalLine02 = Utils.findRequiredView(source, R.id.vertical_line_02, "field 'mVerticalLine02'");
    target.mTvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'mTvPart'", TextView.class);
    // This view is bound only for its click; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_check_item, "method 'onViewClicked'");
    view2131493917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dis_gather, "method 'onViewClicked'");
    view2131493922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this at most once, when the fragment stops using its views. Nulling the fields means the
   * fragment no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OftenDiseaseRecFragment target = this.target;
    // target is copied into a local first, so the fragment's fields can still be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSwipeContent = null;
    target.mRlPart = null;
    target.mRlDistance = null;
    target.mTvDistance = null;
    target.mTvCheckItem = null;
    target.mBottomButtonPanel = null;
    target.mBtnCondition = null;
    target.mVerticalLine02 = null;
    target.mTvPart = null;

    // The listeners are detached because each one holds the fragment, and this way the views no
    // longer keep the fragment reachable.
    view2131493915.setOnClickListener(null);
    view2131493915 = null;
    view2131493919.setOnClickListener(null);
    view2131493919 = null;
    view2131493921.setOnClickListener(null);
    view2131493921 = null;
    view2131493917.setOnClickListener(null);
    view2131493917 = null;
    view2131493922.setOnClickListener(null);
    view2131493922 = null;
  }
}
