/*
 * Connects the dialog to its layout: looks up the number grid and the sixteen value slots, stores
 * the slots into the dialog's fields, and routes a click on any slot to onClickView. Each lookup
 * requires its view, and ButterKnife's required lookups throw, using the given description, when a
 * view is missing or of the wrong type. Each slot view is also kept in a field of this class so
 * that unbind can detach its listener later. unbind reverses everything: it nulls the dialog's
 * view fields and clears each listener. It may run only once.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class ReboundValueInputDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. It is set to null by unbind, which marks the bindings as cleared.
   */
  private ReboundValueInputDialog target;

  /**
   * Slot views kept only so that unbind can remove their click listeners. One field per slot,
   * value_1 through value_16.
   */
  private View value1View;
  private View value2View;
  private View value3View;
  private View value4View;
  private View value5View;
  private View value6View;
  private View value7View;
  private View value8View;
  private View value9View;
  private View value10View;
  private View value11View;
  private View value12View;
  private View value13View;
  private View value14View;
  private View value15View;
  private View value16View;

  @UiThread
  public ReboundValueInputDialog_ViewBinding(ReboundValueInputDialog target, View source) {
    this.target = target;

    // Also checks that the view is a RecyclerView.
    target.dataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataList'", RecyclerView.class);
    View view;
    // Each slot gets its own debouncing listener that forwards the clicked view to onClickView,
    // which finds the slot index by comparing references. ButterKnife's DebouncingOnClickListener
    // drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.value_1, "method 'onClickView'");
    value1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_2, "method 'onClickView'");
    value2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_3, "method 'onClickView'");
    value3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_4, "method 'onClickView'");
    value4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_5, "method 'onClickView'");
    value5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_6, "method 'onClickView'");
    value6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_7, "method 'onClickView'");
    value7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_8, "method 'onClickView'");
    value8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_9, "method 'onClickView'");
    value9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_10, "method 'onClickView'");
    value10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_11, "method 'onClickView'");
    value11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_12, "method 'onClickView'");
    value12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_13, "method 'onClickView'");
    value13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_14, "method 'onClickView'");
    value14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.value_15, "method 'onClickView'");
    value15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The last slot is wired the same way. All sixteen listeners call the same method.
    view = Utils.findRequiredView(source, R.id.value_16, "method 'onClickView'");
    value16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The array is built in id order value_1 to value_16, so index i is slot i+1, which the dialog
    // relies on for currentPosition. The same views are fetched again here, this time with a
    // TextView type check.
    target.valueTextViews = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.value_1, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_2, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_3, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_4, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_5, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_6, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_7, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_8, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_9, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_10, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_11, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_12, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_13, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_14, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_15, "field 'valueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.value_16, "field 'valueTextViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReboundValueInputDialog target = this.target;
    // A second call fails instead of silently running again, because target is null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the dialog's references to the layout's views.
    target.dataList = null;
    target.valueTextViews = null;

    // Removing each listener stops clicks on views that are still alive from reaching the dialog
    // after unbind. Each field is then nulled.
    value1View.setOnClickListener(null);
    value1View = null;
    value2View.setOnClickListener(null);
    value2View = null;
    value3View.setOnClickListener(null);
    value3View = null;
    value4View.setOnClickListener(null);
    value4View = null;
    value5View.setOnClickListener(null);
    value5View = null;
    value6View.setOnClickListener(null);
    value6View = null;
    value7View.setOnClickListener(null);
    value7View = null;
    value8View.setOnClickListener(null);
    value8View = null;
    value9View.setOnClickListener(null);
    value9View = null;
    value10View.setOnClickListener(null);
    value10View = null;
    value11View.setOnClickListener(null);
    value11View = null;
    value12View.setOnClickListener(null);
    value12View = null;
    value13View.setOnClickListener(null);
    value13View = null;
    value14View.setOnClickListener(null);
    value14View = null;
    value15View.setOnClickListener(null);
    value15View = null;
    // The last slot is cleared the same way, which completes the reversal of the constructor.
    value16View.setOnClickListener(null);
    value16View = null;
  }
}
