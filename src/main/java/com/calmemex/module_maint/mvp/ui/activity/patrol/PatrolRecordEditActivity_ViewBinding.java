/*
 * Wires four buttons of the patrol-record edit screen to their activity. The constructor looks up
 * each button by id under a source view and stores it both in the activity's field and in a
 * private field here. Each button's clicks go through a debouncing listener to the activity's
 * single onViewClicked handler. unbind reverses all of this and may run only once.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class PatrolRecordEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private PatrolRecordEditActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to detach its listener
   * after that field is nulled.
   */
  private View btnSaveView;
  private View btnConserveView;
  private View btnDirectView;
  private View btnAccidentView;

  @UiThread
  public PatrolRecordEditActivity_ViewBinding(PatrolRecordEditActivity target) {
    // The window's decor view is the search root, so the lookups only succeed once the layout
    // holding these ids is in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolRecordEditActivity_ViewBinding(final PatrolRecordEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", AppCompatButton.class);
    btnSaveView = view;
    // All four listeners call the same onViewClicked, so that method has to tell the buttons apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_conserve, "field 'mBtnConserve' and method 'onViewClicked'");
    target.mBtnConserve = Utils.castView(view, R.id.btn_conserve, "field 'mBtnConserve'", AppCompatButton.class);
    btnConserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_direct, "field 'mBtnDirect' and method 'onViewClicked'");
    target.mBtnDirect = Utils.castView(view, R.id.btn_direct, "field 'mBtnDirect'", AppCompatButton.class);
    btnDirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accident, "field 'mBtnAccident' and method 'onViewClicked'");
    target.mBtnAccident = Utils.castView(view, R.id.btn_accident, "field 'mBtnAccident'", AppCompatButton.class);
    btnAccidentView = view;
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
    PatrolRecordEditActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSave = null;
    target.mBtnConserve = null;
    target.mBtnDirect = null;
    target.mBtnAccident = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnConserveView.setOnClickListener(null);
    btnConserveView = null;
    btnDirectView.setOnClickListener(null);
    btnDirectView = null;
    btnAccidentView.setOnClickListener(null);
    btnAccidentView = null;
  }
}
