/*
 * AlertDialog with a custom layout showing a title, a progress bar and an optional action text
 * that dismisses the dialog. The title, action text and action visibility can be set before or
 * after creation: each setter stores its value and also applies it once the views exist, and
 * onCreate applies whatever was stored. Back press and outside touches cannot cancel it, so it
 * closes only through dismiss or the action.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.calmemex.commondesign.R;

public class ProgressDialog extends AlertDialog {

    MISTextView mTvTitle;
    MISTextView mTvAction;
    ProgressBar mProgressBar;

    private String mTitleText;
    private String mActionText;
    private boolean mShowAction;

    public ProgressDialog(@NonNull Context context) {
        super(context);
    }

    protected ProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ProgressDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cus_progress);

        mTvTitle = findViewById(R.id.tv_title);
        mTvAction = findViewById(R.id.tv_action);
        mProgressBar = findViewById(R.id.progress_bar);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        if (!TextUtils.isEmpty(mTitleText)) {
            mTvTitle.setText(mTitleText);
        }
        if (!TextUtils.isEmpty(mActionText)) {
            mTvAction.setText(mActionText);
        }
        // The action stays hidden unless showActionButton(true) was called, since mShowAction
        // starts false.
        mTvAction.setVisibility(mShowAction ? View.VISIBLE : View.GONE);
        mTvAction.setOnClickListener(view -> onViewClicked());

    }

    /**
     * 更新进度条进度
     */
    public void updateProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    /**
     * A String argument selects this overload over the inherited setTitle(CharSequence), so the
     * text goes to the layout's title view.
     */
    public void setTitle(String mTitleText) {
        this.mTitleText = mTitleText;
        if (mTvTitle != null) {
            mTvTitle.setText(mTitleText);
        }
    }

    public void setActionText(String mActionText) {
        this.mActionText = mActionText;
        if (mTvAction != null) {
            mTvAction.setText(mActionText);
        }
    }

    public void showActionButton(boolean showAction) {
        mShowAction = showAction;
        if (mTvAction != null) {
            mTvAction.setVisibility(showAction ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 按钮的点击事件
     */
    public void onViewClicked() {
        dismiss();
    }
}
