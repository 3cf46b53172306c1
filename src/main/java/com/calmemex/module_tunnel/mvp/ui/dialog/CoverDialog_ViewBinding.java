/*
 * Wires CoverDialog to its layout. It looks up the two edit boxes and the title views, routes
 * clicks on the back view to onUiBaseTitleBackClicked and clicks on the save view to
 * onUiBaseBasicSaveClicked. The save view has no field in the dialog and is reached only through
 * its listener. unbind clears the fields, detaches both click listeners and may run only once.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_tunnel.R;

public class CoverDialog_ViewBinding implements Unbinder {
  private CoverDialog target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the dialog's fields
   * are cleared.
   */
  private View uiBaseTitleBackView;

  private View uiBaseBasicSaveView;

  @UiThread
  public CoverDialog_ViewBinding(CoverDialog target, View source) {
    this.target = target;

    View view;
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", MISEditText.class);
    target.etLength = Utils.findRequiredViewAsType(source, R.id.et_length, "field 'etLength'", MISEditText.class);
    // The description names both the field and the method, and it appears in the error if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.ui_base_title_back, "field 'uiBaseTitleBack' and method 'onUiBaseTitleBackClicked'");
    target.uiBaseTitleBack = Utils.castView(view, R.id.ui_base_title_back, "field 'uiBaseTitleBack'", MISTextView.class);
    uiBaseTitleBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled on the main thread, so a double tap does not save or dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiBaseTitleBackClicked();
      }
    });
    target.uiBaseDialogTitle = Utils.findRequiredViewAsType(source, R.id.ui_base_dialog_title, "field 'uiBaseDialogTitle'", MISTextView.class);
    target.uiBaseTitleLayout = Utils.findRequiredViewAsType(source, R.id.ui_base_title_layout, "field 'uiBaseTitleLayout'", FrameLayout.class);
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
    CoverDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWidth = null;
    target.etLength = null;
    target.uiBaseTitleBack = null;
    target.uiBaseDialogTitle = null;
    target.uiBaseTitleLayout = null;

    // Removing the listeners stops these views from calling into the dialog after unbind, since
    // the dialog's own fields are already null by then.
    uiBaseTitleBackView.setOnClickListener(null);
    uiBaseTitleBackView = null;
    uiBaseBasicSaveView.setOnClickListener(null);
    uiBaseBasicSaveView = null;
  }
}
