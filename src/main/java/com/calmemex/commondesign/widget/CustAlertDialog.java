/*
 * Shows a centered dialog sized to its content, with a title, a message and up to two buttons, all
 * configured through the argument Bundle. The factory methods fill the arguments. initData runs
 * from onViewCreated, binds the views and applies any optional button labels, content color and
 * button mode it finds. A button click dismisses the dialog and then forwards to
 * OnButtonClickListener. OnDismissListener is separate and is told about every dismissal. Both
 * listeners live in plain fields and must be set before the dialog is shown.
 */
package com.calmemex.commondesign.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calmemex.commondesign.R;

/**
 * 自定义AlertDialog 只做展示用，展示按钮及文字即可，其他情况不适用
 */
public class CustAlertDialog extends DialogFragment {

  /**
   * Argument keys read in initData: the title and both button labels are read as Strings, while
   * the content is read as a CharSequence so styled text survives.
   */
  public static final String PARAM_TITLE = "PARAM_TITLE";
  public static final String PARAM_CONTENT = "PARAM_CONTENT";
  public static final String PARAM_CANCEL_TV = "PARAM_CANCEL_TV";
  public static final String PARAM_CONFIRM_TV = "PARAM_CONFIRM_TV";
  // 0 展示所有 1 显示取消 2 显示确定 3 2个都不显示
  public static final String PARAM_BTN_MODLE = "PARAM_BTN_MODLE";

  /**
   * A color int; 0, which is also what a missing key reads as, means "not set" and leaves the
   * layout's text color.
   */
  public static final String PARAM_CONTENT_COLOR = "PARAM_CONTENT_COLOR";

  TextView tvTitle;
  TextView tvContent;
  TextView btnConfirm;
  TextView btnCancel;

  OnButtonClickListener onButtonClickListener;
  OnDismissListener onDismissListener;

  private View rootView;


  @Override
  public void onStart() {
    super.onStart();
    // Done in onStart because the dialog's window exists by then; it makes the window wrap the
    // inflated layout and centers it on screen.
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = Gravity.CENTER;
    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(attributes);
  }

  public void setOnButtonClickListener(
      OnButtonClickListener onButtonClickListener) {
    this.onButtonClickListener = onButtonClickListener;
  }

  /**
   * Fills only title and content, so both buttons show with their layout labels and no listener is
   * attached.
   */
  public static CustAlertDialog getInstance(String title, String content) {
    Bundle bundle = new Bundle();
    bundle.putString(PARAM_TITLE, title);
    bundle.putCharSequence(PARAM_CONTENT, content);
    CustAlertDialog dialog = new CustAlertDialog();
    dialog.setArguments(bundle);
    return dialog;
  }

  /**
   * Confirm is forwarded to onClickConfirm with a null View, so that listener must not use its
   * argument; cancel only dismisses.
   */
  public static CustAlertDialog getInstance(String title, CharSequence content, View.OnClickListener onClickConfirm) {
    Bundle bundle = new Bundle();
    bundle.putString(PARAM_TITLE, title);
    bundle.putCharSequence(PARAM_CONTENT, content);
    CustAlertDialog dialog = new CustAlertDialog();
    dialog.setArguments(bundle);
    dialog.setOnButtonClickListener(new OnButtonClickListener() {
      @Override
      public void onClickConfirm() {
        onClickConfirm.onClick(null);
      }

      @Override
      public void onClickCancel() {

      }
    });
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated without a parent; the window size comes from onStart instead of the container.
    return inflater.inflate(R.layout.de_dialog_cust_alert,
        null);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // Views must be bound and the arguments applied here, before anything reads the TextView
    // fields.
    initData(view);
    super.onViewCreated(view, savedInstanceState);

  }

  private void initData(View view) {
    rootView = view;
    tvTitle = rootView.findViewById(R.id.title);
    tvContent = rootView.findViewById(R.id.content);
    btnCancel = rootView.findViewById(R.id.btn_cancel);
    btnCancel.setOnClickListener(v -> onClickView(btnCancel));
    btnConfirm = rootView.findViewById(R.id.btn_confirm);
    btnConfirm.setOnClickListener(v -> onClickView(btnConfirm));

    // Each optional key is applied only when present, so absent labels keep the text from the
    // layout.
    if (getArguments() != null) {
      tvTitle.setText(getArguments().getString(PARAM_TITLE));
      tvContent.setText(getArguments().getCharSequence(PARAM_CONTENT));
      if (getArguments().getString(PARAM_CANCEL_TV) != null) {
        btnCancel.setText(getArguments().getString(PARAM_CANCEL_TV));
      }
      if (getArguments().getString(PARAM_CONFIRM_TV) != null) {
        btnConfirm.setText(getArguments().getString(PARAM_CONFIRM_TV));
      }
      if (getArguments().getInt(PARAM_CONTENT_COLOR) != 0) {
        tvContent.setTextColor(getArguments().getInt(PARAM_CONTENT_COLOR));
      }

      // Example: an argument of 2 hides cancel and leaves confirm alone.
      int btnModle = getArguments().getInt(PARAM_BTN_MODLE);


      switch (btnModle) {
        case 1:
          btnConfirm.setVisibility(View.GONE);
          break;
        case 2:
          btnCancel.setVisibility(View.GONE);
          break;
        case 3:
          btnConfirm.setVisibility(View.GONE);
          btnCancel.setVisibility(View.GONE);
          break;
        default:
          break;
      }


    }

  }



  /**
   * Dismisses first, so the dialog closes even with no listener; any view whose id is not
   * btn_cancel is treated as confirm.
   */
  public void onClickView(View view) {
    this.dismiss();
    if (onButtonClickListener == null) {
      return;
    }
    if (view.getId() == R.id.btn_cancel) {
      onButtonClickListener.onClickCancel();
    } else {
      onButtonClickListener.onClickConfirm();
    }
  }

  public interface OnButtonClickListener{
    void onClickConfirm();
    void onClickCancel();
  }

  public void setOnDismissListener(
      OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
  }

  public interface OnDismissListener{
    void onDismiss();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Runs for every dismissal, including the ones started by onClickView, so a caller that sets
    // both listeners hears about a button click twice.
    super.onDismiss(dialog);
    if (onDismissListener != null) {
      onDismissListener.onDismiss();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

  }
}
