/*
 * Shows an app-update prompt with a version name, release notes, an "update now" button and,
 * unless forced, a "later" button. Callers chain the setters before showing it. onCreate copies
 * the stored values into the views once, so later setter calls do not change a dialog already
 * created. onAttachedToWindow then makes the window background transparent, sets the window width
 * to 65% of the app screen width and sizes the header from that width. Back press and outside
 * touches do not close it.
 */
package com.calmemex.commondesign.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.utils.ScreenUtils;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * When true the later button is hidden, which leaves "update now" as the only way to close the
     * dialog.
     */
    private boolean isForce = false;

    AppCompatTextView mTvVersionName;
    MISTextView ivUpdateLater;
    AppCompatTextView mTvUpdateContent;
    FrameLayout mFlHeader;
    private String mVersionName;
    private String mUpdateContent;
    private CallBack mCallBack;

    public UpdateDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.de_dialog_update);

        mTvVersionName = findViewById(R.id.tv_version_name);
        mTvUpdateContent = findViewById(R.id.tv_update_content);
        mFlHeader = findViewById(R.id.fl_header);
        ivUpdateLater = findViewById(R.id.iv_update_later);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mTvVersionName.setText(mVersionName);
        mTvUpdateContent.setText(mUpdateContent);
        ivUpdateLater.setVisibility(isForce ? View.GONE : View.VISIBLE);

        findViewById(R.id.tv_update_now).setOnClickListener(this);
        ivUpdateLater.setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window eviewWindow = getWindow();
        if (eviewWindow != null) {
            eviewWindow.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams layoutParams = eviewWindow.getAttributes();
            layoutParams.width = (int) (ScreenUtils.getAppScreenWidth() * 0.65);
            eviewWindow.setAttributes(layoutParams);

            LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) mFlHeader.getLayoutParams();
            // The header height follows the window width: an app width of 1080 gives a 702px
            // window and a header of 702 × 0.48, truncated to 336px.
            headerLayoutParams.height = (int) (ScreenUtils.getAppScreenWidth() * 0.65 * 0.48);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_update_later) {
            this.dismiss();
        } else if (id == R.id.tv_update_now) {
            // Dismissal is requested before the callback runs, and the callback is skipped when
            // none was set.
            this.dismiss();
            if (mCallBack != null) {
                mCallBack.onUpdateClick();

            }
        }
    }

    /**
     * Each setter returns this for chaining, e.g. new
     * UpdateDialog(activity).setVersionName(v).setUpdateForce(true).show().
     */
    public UpdateDialog setVersionName(String versionName) {
        this.mVersionName = versionName;
        return this;
    }

    public UpdateDialog setUpdateContent(String updateContent) {
        this.mUpdateContent = updateContent;
        return this;
    }

    public UpdateDialog setUpdateForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    public UpdateDialog setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public interface CallBack {
        /**
         * 前往更新按钮的点击事件
         */
        void onUpdateClick();

    }
}
