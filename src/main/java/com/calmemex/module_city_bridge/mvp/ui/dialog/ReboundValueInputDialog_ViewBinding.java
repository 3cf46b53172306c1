/*
 * Connects a ReboundValueInputDialog to the views of its inflated layout. The constructor stores
 * the data_list RecyclerView in target.dataList. It then gives each of the sixteen views value_1
 * to value_16 a debounced click listener that forwards to target.onClickView, and keeps each view
 * in its own field. Last, it collects the same sixteen views, typed as TextView, into
 * target.valueTextViews. unbind undoes all of this and may succeed only once; a second call
 * throws.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class ReboundValueInputDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private ReboundValueInputDialog target;

  /**
   * Holds the value_1 view; the fields from view2130mm to view2144mm hold value_2 to value_16 in
   * the same order. They are kept only so unbind can remove the click listeners.
   */
  private View view218mm;

  private View view2130mm;

  private View view2131mm;

  private View view2132mm;

  private View view2133mm;

  private View view2134mm;

  private View view2135mm;

  private View view2136mm;

  private View view2137mm;

  private View view2138mm;

  private View view2139mm;

  private View view2140mm;

  private View view2141mm;

  private View view2142mm;

  private View view2143mm;

  private View view2144mm;

  @UiThread
  public ReboundValueInputDialog_ViewBinding(ReboundValueInputDialog target, View source) {
    this.target = target;

    View view;
    // The data_list view must be a RecyclerView or the typed lookup fails.
    target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", RecyclerView.class);
    // One local variable is reused for all sixteen lookups. Each result is saved to its own field
    // before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.value_1, "method 'onClickView'");
    view218mm = view;
    // The debouncing listener drops rapid repeat clicks, so onClickView is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that one handler can tell the sixteen buttons
        // apart by id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_2, "method 'onClickView'");
    view2130mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_3, "method 'onClickView'");
    view2131mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_4, "method 'onClickView'");
    view2132mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_5, "method 'onClickView'");
    view2133mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_6, "method 'onClickView'");
    view2134mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_7, "method 'onClickView'");
    view2135mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_8, "method 'onClickView'");
    view2136mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_9, "method 'onClickView'");
    view2137mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_10, "method 'onClickView'");
    view2138mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_11, "method 'onClickView'");
    view2139mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_12, "method 'onClickView'");
    view2140mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_13, "method 'onClickView'");
    view2141mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_14, "method 'onClickView'");
    view2142mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_15, "method 'onClickView'");
    view2143mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_16, "method 'onClickView'");
    view2144mm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The array is built in id order, so index i holds value_(i+1). For example, index 0 is
    // value_1 and index 15 is value_16. These are the same views that received click listeners
    // above, now cast to TextView.
    target.valueTextViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.value_1, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_2, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_3, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_4, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_5, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_6, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_7, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_8, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_9, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_10, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_11, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_12, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_13, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_14, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_15, "field 'valueTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.value_16, "field 'valueTextViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so that the field can be cleared before the views are
    // released.
    ReboundValueInputDialog target = this.target;
    // Guards against double release: after the first unbind the field is null, so any later call
    // ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the remaining steps makes any later unbind call fail at the null
    // check above.
    this.target = null;

    // Dropping the view references from the dialog lets the views be collected once the dialog no
    // longer holds its layout.
    target.dataList = null;
    target.valueTextViews = null;

    // Each anonymous listener captures the target, so removing the listeners is what breaks the
    // link from the views back to the dialog. The view fields are nulled as well.
    view218mm.setOnClickListener(null);
    view218mm = null;
    view2130mm.setOnClickListener(null);
    view2130mm = null;
    view2131mm.setOnClickListener(null);
    view2131mm = null;
    view2132mm.setOnClickListener(null);
    view2132mm = null;
    view2133mm.setOnClickListener(null);
    view2133mm = null;
    view2134mm.setOnClickListener(null);
    view2134mm = null;
    view2135mm.setOnClickListener(null);
    view2135mm = null;
    view2136mm.setOnClickListener(null);
    view2136mm = null;
    view2137mm.setOnClickListener(null);
    view2137mm = null;
    view2138mm.setOnClickListener(null);
    view2138mm = null;
    view2139mm.setOnClickListener(null);
    view2139mm = null;
    view2140mm.setOnClickListener(null);
    view2140mm = null;
    view2141mm.setOnClickListener(null);
    view2141mm = null;
    view2142mm.setOnClickListener(null);
    view2142mm = null;
    view2143mm.setOnClickListener(null);
    view2143mm = null;
    view2144mm.setOnClickListener(null);
    view2144mm = null;
  }
}
