/*
 * Binds the views of a NewRecordBuildActivity. It looks up three RecyclerViews, a remark edit
 * field and three title text views under a source view and assigns them to the activity's fields.
 * It then attaches debouncing click listeners that forward taps on five controls to the activity's
 * onViewClicked. Each view that gets a listener is also kept in its own field so unbind can detach
 * it. Construct on the UI thread after the layout exists; unbind may run once, after which the
 * activity's bound fields are null.
 */
package com.calmemex.module_maint.mvp.ui.activity.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class NewRecordBuildActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value here is how a second unbind call is detected.
   */
  private NewRecordBuildActivity target;

  /**
   * View fields like this one exist only so unbind can reach the clicked controls again and remove
   * their listeners.
   */
  private View view2131427491;

  private View view2131427537;

  private View view2131427467;

  private View view2131427481;

  private View view2131427472;

  @UiThread
  public NewRecordBuildActivity_ViewBinding(NewRecordBuildActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRecordBuildActivity_ViewBinding(final NewRecordBuildActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field description goes into that error message.
    target.rcyBefore = Utils.findRequiredViewAsType(source, R.id.rv_media_before, "field 'rcyBefore'", RecyclerView.class);
    target.rcyIn = Utils.findRequiredViewAsType(source, R.id.rv_media_in, "field 'rcyIn'", RecyclerView.class);
    target.rcyAfter = Utils.findRequiredViewAsType(source, R.id.rv_media_after, "field 'rcyAfter'", RecyclerView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'editRemark'", MISEditText.class);
    target.mediaBeforeTitle = Utils.findRequiredViewAsType(source, R.id.media_before_title, "field 'mediaBeforeTitle'", MISTextView.class);
    target.mediaInTitle = Utils.findRequiredViewAsType(source, R.id.media_in_title, "field 'mediaInTitle'", MISTextView.class);
    target.mediaAfterTitle = Utils.findRequiredViewAsType(source, R.id.media_after_title, "field 'mediaAfterTitle'", MISTextView.class);
    // These five controls get only a click handler and no field on the activity, so the view is
    // cached in its own field.
    view = Utils.findRequiredView(source, R.id.in_add, "method 'onViewClicked'");
    view2131427491 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap reaches onViewClicked once. The clicked view is passed on
    // so the activity can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_add, "method 'onViewClicked'");
    view2131427537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131427467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131427481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    view2131427472 = view;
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
    NewRecordBuildActivity target = this.target;
    // Because this.target is nulled right after this check, a second unbind throws here instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyBefore = null;
    target.rcyIn = null;
    target.rcyAfter = null;
    target.editRemark = null;
    target.mediaBeforeTitle = null;
    target.mediaInTitle = null;
    target.mediaAfterTitle = null;

    // Listeners are removed before the cached views are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    view2131427491.setOnClickListener(null);
    view2131427491 = null;
    view2131427537.setOnClickListener(null);
    view2131427537 = null;
    view2131427467.setOnClickListener(null);
    view2131427467 = null;
    view2131427481.setOnClickListener(null);
    view2131427481 = null;
    view2131427472.setOnClickListener(null);
    view2131427472 = null;
  }
}
