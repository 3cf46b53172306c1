/*
 * Confirmation dialog fragment with title, content, confirm and cancel labels, and a confirm
 * button that can be hidden. Values come through the constructor or chained setters, before or
 * after the views exist: the setters store the value and also update the view once it is bound,
 * and initEventAndData copies the stored values onto the views. Either button dismisses the dialog
 * and then reports true for confirm or false for cancel to the listener. onResume sizes the window
 * to 80% of the app screen width with wrapped height.
 */
package com.calmemex.commondesign.widget;

import android.annotation.SuppressLint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;

public class MISEnsureDialog extends BaseDialog implements View.OnClickListener {

    AppCompatTextView mTvTitle;
    AppCompatTextView mTvContent;
    AppCompatTextView mTvConfirm;
    AppCompatTextView mTvCancel;
    View mLine;

    private String mTitleStr;
    private String mContentStr;
    private String mConfirmStr;
    private String mCancelStr;
    /**
     * Visibility applied to the confirm button and its divider line together. It defaults to
     * visible.
     */
    private int isVisible = View.VISIBLE;

    /**
     * The system uses this no-argument constructor when it re-creates the fragment, so values
     * passed to the other constructor are not restored then.
     */
    public MISEnsureDialog() {
    }

    @SuppressLint("ValidFragment")
    public MISEnsureDialog(String mTitleStr, String mContentStr, EnsureListener mListener) {
        this.mTitleStr = mTitleStr;
        this.mContentStr = mContentStr;
        this.mListener = mListener;
    }

    private EnsureListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.de_dialog_ensure;
    }

    @Override
    protected void initEventAndData() {
        View view = getView();
        // Without an inflated view there is nothing to bind, so the dialog closes at once.
        if (view == null) {
            dismiss();
            return;
        }

        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mLine = view.findViewById(R.id.line);

        // Empty or null strings are skipped, which leaves the labels defined in the layout.
        if (!TextUtils.isEmpty(mTitleStr)) {
            mTvTitle.setText(mTitleStr);
        }
        if (!TextUtils.isEmpty(mContentStr)) {
            mTvContent.setText(mContentStr);
        }
        if (!TextUtils.isEmpty(mConfirmStr)) {
            mTvConfirm.setText(mConfirmStr);
        }
        if (!TextUtils.isEmpty(mCancelStr)) {
            mTvCancel.setText(mCancelStr);
        }

        // Applies any visibility chosen before the views were bound.
        setVisibleConfirm(isVisible);


        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        Window window = getDialog().getWindow();
        if (null != window) {
            // An app screen 1080 px wide gives a dialog 864 px wide.
            window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public MISEnsureDialog setTitleStr(String mTitleStr) {
        this.mTitleStr = mTitleStr;
        // Before binding, only the field is stored. An empty string is stored but never shown.
        if (null != mTvTitle && !TextUtils.isEmpty(mTitleStr)) {
            mTvTitle.setText(mTitleStr);
        }
        return this;
    }

    public MISEnsureDialog setContentStr(String mContentStr) {
        this.mContentStr = mContentStr;
        if (null != mTvContent && !TextUtils.isEmpty(mContentStr)) {
            mTvContent.setText(mContentStr);
        }
        return this;
    }

    public MISEnsureDialog setConfirmStr(String mConfirmStr) {
        this.mConfirmStr = mConfirmStr;
        if (null != mTvConfirm && !TextUtils.isEmpty(mConfirmStr)) {
            mTvConfirm.setText(mConfirmStr);
        }
        return this;
    }

    public MISEnsureDialog setCancelStr(String mCancelStr) {
        this.mCancelStr = mCancelStr;
        if (null != mTvCancel && !TextUtils.isEmpty(mCancelStr)) {
            mTvCancel.setText(mCancelStr);
        }
        return this;
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE. The value is remembered and applied to the
     * confirm button and the line once they exist.
     */
    public MISEnsureDialog setVisibleConfirm(int visible) {
        this.isVisible = visible;

        if(null != mLine && null != mTvConfirm) {
            mLine.setVisibility(visible);
            mTvConfirm.setVisibility(visible);
        }

        return this;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
            if (null != mListener) {
                mListener.ensure(false);
            }

        } else if (i == R.id.tv_confirm) {
            dismiss();
            if (null != mListener) {
                mListener.ensure(true);
            }

        }
    }

    public void setListener(EnsureListener mListener) {
        this.mListener = mListener;
    }

    public interface EnsureListener {
        void ensure(boolean isEnsure);
    }
}
