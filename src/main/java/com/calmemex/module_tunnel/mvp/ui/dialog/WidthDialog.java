/*
 * Edits two optional decimal values, width and depth, for a caller that sets initial values, two
 * DictMeasureParam objects and a Listener before showing it. initEventAndData fills the fields,
 * hides the row whose param is null and opens the keyboard on the first visible row. Save parses
 * both fields into Floats, with null for empty text, passes them to the Listener and dismisses.
 * Every exit path hides the soft keyboard first.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.ui.view.DecimalInputTextWatcher;

/**
 * Layout fields below are filled by WidthDialog_ViewBinding; the setters must be called before the
 * dialog builds its view, because initEventAndData reads their values once.
 */
public class WidthDialog extends BaseDialog {

  /**
   * Receives the parsed values on save; either argument is null when its field was left empty.
   */
  public interface Listener {
    void hadSave(Float width, Float depth);
  }

  @BindView(R2.id.et_width)
  MISEditText etWidth;

  @BindView(R2.id.et_depth)
  MISEditText etDepth;

  @BindView(R2.id.ui_base_title_back)
  MISTextView uiBaseTitleBack;

  @BindView(R2.id.ui_base_dialog_title)
  MISTextView uiBaseDialogTitle;

  @BindView(R2.id.ui_base_title_layout)
  FrameLayout uiBaseTitleLayout;

  @BindView(R2.id.ll_width)
  LinearLayout llWidth;

  @BindView(R2.id.ll_depth)
  LinearLayout llDepth;

  /**
   * Initial values only: they are written into the fields at setup and are not updated by save, so
   * getWidth and getDepth return what the caller set.
   */
  private Float width = null;
  private Float depth = null;
  /**
   * Only their null-ness is read here, to decide which input row is shown and which gets focus.
   */
  private DictMeasureParam widthParam;
  private DictMeasureParam depthParam;
  private Listener listener;

  @Override
  protected int getLayoutId() {
    return R.layout.tl_dialog_width;
  }

  @Override
  protected void initEventAndData() {
    uiBaseDialogTitle.setText("\u8bf7\u586b\u5199\u75c5\u5bb3\u5c5e\u6027");
    // Watchers are attached before setText, so the initial values also pass through the same
    // decimal-input filter as typed text.
    etWidth.addTextChangedListener(new DecimalInputTextWatcher(etWidth, 5, 2));
    etDepth.addTextChangedListener(new DecimalInputTextWatcher(etDepth, 5, 2));
    // String.valueOf on a Float such as 1.5f gives "1.5"; a null value leaves the field empty.
    etWidth.setText(width != null ? String.valueOf(width) : null);
    etDepth.setText(depth != null ? String.valueOf(depth) : null);

    // Visibility depends on the params alone: a width set while widthParam is null still goes into
    // the hidden field and is returned on save.
    if (widthParam == null) {
      llWidth.setVisibility(View.GONE);
    }
    if (depthParam == null) {
      llDepth.setVisibility(View.GONE);
    }
    // Focus goes to width when both rows are shown; with neither param set no keyboard is
    // requested.
    if (widthParam != null) {
      showInput(etWidth);
    } else if (depthParam != null) {
      showInput(etDepth);
    }
  }

  @Override
  public void onResume() {
    // Size and keyboard mode are reapplied on every resume, after the dialog window exists.
    super.onResume();
    if (getDialog() != null) {
      getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
      getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  /**
   * Thirty percent of the screen width, truncated: a 1920 px wide screen gives 576.
   */
  protected int getDialogWidth() {
    return (int) (ScreenUtils.getScreenWidth() * 0.3);
  }

  /**
   * Forty-two percent of the screen height, truncated: 1080 px gives 453.6, so 453.
   */
  protected int getDialogHeight() {
    return (int) (ScreenUtils.getScreenHeight() * 0.42);
  }

  public Float getWidth() {
    return width;
  }

  public void setWidth(Float width) {
    this.width = width;
  }

  public Float getDepth() {
    return depth;
  }

  public void setDepth(Float depth) {
    this.depth = depth;
  }

  public void setWidthParam(DictMeasureParam widthParam) {
    this.widthParam = widthParam;
  }

  public void setDepthParam(DictMeasureParam depthParam) {
    this.depthParam = depthParam;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @OnClick(R2.id.ui_base_title_back)
  public void onUiBaseTitleBackClicked() {
    hideInput();
    dismiss();
  }

  @OnClick(R2.id.ui_base_basic_save)
  public void onUiBaseBasicSaveClicked() {
    String widthString = etWidth.getText().toString();
    String depthString = etDepth.getText().toString();
    Float width = !TextUtils.isEmpty(widthString) ? Float.parseFloat(widthString) : null;
    Float depth = !TextUtils.isEmpty(depthString) ? Float.parseFloat(depthString) : null;
    hideInput();
    listener.hadSave(width, depth);
    dismiss();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    hideInput();
    super.onDismiss(dialog);
  }

  public void showInput(EditText et) {
    // Focus is always requested, but the keyboard is shown only once a dialog exists.
    et.requestFocus();
    if (getDialog() != null) {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /**
   * 隐藏软键盘
   */
  protected void hideInput() {
    // Tries the dialog window's token first; only when that call returns false does it fall back
    // to the activity window, in case the keyboard belongs there.
    if (getDialog() != null) {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      View v = getDialog().getWindow().peekDecorView();
      if (null != v) {
        boolean result = imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (result) {
          return;
        }
      }
      v = getActivity().getWindow().peekDecorView();
      if (null != v) {
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
      }
    }
  }
}
