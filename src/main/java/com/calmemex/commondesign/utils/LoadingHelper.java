package com.calmemex.commondesign.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.calmemex.commondesign.widget.LoadingDialog;

/**
 * 描述     加载框帮助类
 */

public class LoadingHelper {


    /**
     * DCL instance
     */

    private volatile static LoadingHelper mInstance;

    /**
     * Loading Dialog
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Context the current dialog was built with
     */
    private Context mLoadingContext;

    /**
     * Constructor method
     */
    private LoadingHelper() {
    }

    /**
     * Singleton entry
     *
     * @return LoadingHelper
     */
    public static LoadingHelper get() {
        // Double-checked locking. The field is volatile so other threads never see a half-built
        // instance.
        if (mInstance == null) {
            synchronized (LoadingHelper.class) {
                if (mInstance == null) {
                    mInstance = new LoadingHelper();
                }
            }
        }
        return mInstance;
    }

    public void showLoading(Context context) {
        showLoading(context, "");
    }

    /**
     * show loading
     *
     * @param context Context
     */
    public void showLoading(Context context, String msg) {
        // The dialog is reused only for the context it was built with.
        // Hiding or dismissing it clears it, so the next call builds a new one.
        if (mLoadingDialog != null && mLoadingContext != context) {
            LoadingDialog old = mLoadingDialog;
            mLoadingDialog = null;
            mLoadingContext = null;
            if (old.isShowing() && old.getWindow() != null
                    && old.getWindow().getDecorView().getWindowToken() != null) {
                old.dismiss();
            }
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context);
            mLoadingContext = context;
            mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mLoadingDialog == dialog) {
                        mLoadingDialog = null;
                        mLoadingContext = null;
                    }
                }
            });
        }

        // An empty message leaves the text of a reused dialog unchanged.
        if(!TextUtils.isEmpty(msg)){
            mLoadingDialog.setMessage(msg);
        }

        // Repeated calls while the dialog is showing only update the message.
        if (mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog.show();
    }

    /**
     * hide
     */
    public void hideLoading() {
        // Cleared at once: the dismiss listener runs later, and a show in between must build a new dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
            mLoadingContext = null;
        }
    }
}
