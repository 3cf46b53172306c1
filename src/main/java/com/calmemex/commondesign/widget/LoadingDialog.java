/*
 * Loading dialog with a tinted progress spinner and an optional hint message. A message set before
 * onCreate is kept in a field and applied when the views are bound; after that it goes straight to
 * the text view. When the dialog attaches, the window gets a transparent background and a width
 * that depends on screen orientation.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * 显示Dialog Loading
 */
public class LoadingDialog extends AlertDialog {

    private AppCompatTextView mTvHintMessage;
    /**
     * Holds a message set before the views exist. When it is empty, the layout's own text is kept.
     */
    private String mMessage = "";


    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    protected LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.de_dialog_loading);
        // Touches outside the dialog do not dismiss it, but the back key still cancels it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        mTvHintMessage = findViewById(R.id.tv_hint_message);
        if (!TextUtils.isEmpty(mMessage)) {
            mTvHintMessage.setText(mMessage);
        }

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        if (null != progressBar) {
            // MULTIPLY blends the indeterminate drawable with colorPrimary.
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (ScreenUtils.isLandscape()) {
                // Landscape uses 40% of the screen width and portrait 70%; a portrait screen 1080
                // px wide gives 756 px.
                attributes.width = (int) (ArmsUtils.getScreenWidth(getContext()) * 0.4);
            } else {
                attributes.width = (int) (ArmsUtils.getScreenWidth(getContext()) * 0.7);
            }

            window.setAttributes(attributes);
            // Clearing FLAG_ALT_FOCUSABLE_IM makes the window's input-method behavior follow its
            // normal focusability.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
    }

    public void setMessage(String message) {
        if (null == mTvHintMessage) {
            mMessage = message;
        } else {
            mTvHintMessage.setText(message);
        }
    }
}
