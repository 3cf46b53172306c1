/*
 * Binds a WidthDialog's seven view fields from its layout and routes clicks on the back and save
 * views to the dialog's handlers; unbind reverses this exactly once.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_tunnel.R;

public class WidthDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which treats null as proof the bindings were already cleared.
   */
  private WidthDialog target;

  /**
   * Both saved views exist only so unbind can remove their click listeners; the save view has no
   * dialog field of its own.
   */
  private View uiBaseTitleBackView;

  private View uiBaseBasicSaveView;

  @UiThread
  public WidthDialog_ViewBinding(final WidthDialog target, View source) {
    this.target = target;

    View view;
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", MISEditText.class);
    target.etDepth = Utils.findRequiredViewAsType(source, R.id.et_depth, "field 'etDepth'", MISEditText.class);
    view = Utils.findRequiredView(source, R.id.ui_base_title_back, "field 'uiBaseTitleBack' and method 'onUiBaseTitleBackClicked'");
    target.uiBaseTitleBack = Utils.castView(view, R.id.ui_base_title_back, "field 'uiBaseTitleBack'", MISTextView.class);
    uiBaseTitleBackView = view;
    // Debounced, so a rapid second tap does not run the handler twice before the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiBaseTitleBackClicked();
      }
    });
    target.uiBaseDialogTitle = Utils.findRequiredViewAsType(source, R.id.ui_base_dialog_title, "field 'uiBaseDialogTitle'", MISTextView.class);
    target.uiBaseTitleLayout = Utils.findRequiredViewAsType(source, R.id.ui_base_title_layout, "field 'uiBaseTitleLayout'", FrameLayout.class);
    target.llWidth = Utils.findRequiredViewAsType(source, R.id.ll_width, "field 'llWidth'", LinearLayout.class);
    target.llDepth = Utils.findRequiredViewAsType(source, R.id.ll_depth, "field 'llDepth'", LinearLayout.class);
    // Only the handler is bound for save, matching the dialog's @OnClick with no @BindView for
    // this id.
    view = Utils.findRequiredView(source, R.id.ui_base_basic_save, "method 'onUiBaseBasicSaveClicked'");
    uiBaseBasicSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiBaseBasicSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WidthDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWidth = null;
    target.etDepth = null;
    target.uiBaseTitleBack = null;
    target.uiBaseDialogTitle = null;
    target.uiBaseTitleLayout = null;
    target.llWidth = null;
    target.llDepth = null;

    View view;
    view = uiBaseTitleBackView;
    uiBaseTitleBackView = null;
    view.setOnClickListener(null);

    view = uiBaseBasicSaveView;
    uiBaseBasicSaveView = null;
    view.setOnClickListener(null);
  }
}
