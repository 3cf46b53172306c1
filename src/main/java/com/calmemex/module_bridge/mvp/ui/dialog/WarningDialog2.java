/*
 * Displays a centered warning dialog inflated from br_dialog_warning2, filling its title, message
 * and button labels from fields that setters fill before initEventAndData copies them.
 * showCloseBtn swaps the cancel/confirm row for a single close-button row. Button clicks notify
 * the optional ChooseListener and then dismiss. The window width is fixed to 80% of the screen
 * both in onCreateDialog and on each onResume.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;

public class WarningDialog2 extends BaseDialog {
    @BindView(R2.id.tv)
    MISTextView tv;
    @BindView(R2.id.tv_msg)
    MISTextView tvMsg;
    @BindView(R2.id.btn_close)
    TextView btnClose;
    @BindView(R2.id.btn_cancel)
    TextView btnCancel;
    @BindView(R2.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R2.id.view_btn)
    LinearLayout viewBtn;
    @BindView(R2.id.view_btn2)
    LinearLayout viewBtn2;

    private String title;
    private String msg;
    private String closeBtnText;
    private String yesBtnText;
    private String noBtnText;
    /**
     * False by default, so the cancel/confirm row shows and closeBtnText is not used unless
     * setShowCloseBtn(true) is called first.
     */
    private boolean showCloseBtn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_warning2;
    }

    @Override
    protected void initEventAndData() {
        // This copies whatever the setters stored so far. Later setter calls are not reflected in
        // the views.
        tv.setText(title);
        tvMsg.setText(msg);

        if (showCloseBtn) {
            // Unlike the yes/no labels, this label is set without a null check.
            btnClose.setText(closeBtnText);
            viewBtn.setVisibility(View.GONE);
            viewBtn2.setVisibility(View.VISIBLE);
        } else {
            viewBtn.setVisibility(View.VISIBLE);
            viewBtn2.setVisibility(View.GONE);
        }

        // Only a non-null label replaces the button's layout-defined text.
        if (yesBtnText != null) {
            btnConfirm.setText(yesBtnText);
        }

        if (noBtnText != null) {
            btnCancel.setText(noBtnText);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCloseBtnText(String closeBtnText) {
        this.closeBtnText = closeBtnText;
    }

    public void setYesBtnText(String yesBtnText) {
        this.yesBtnText = yesBtnText;
    }

    public void setNoBtnText(String noBtnText) {
        this.noBtnText = noBtnText;
    }

    public void setShowCloseBtn(boolean showCloseBtn) {
        this.showCloseBtn = showCloseBtn;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.br_center_dialog);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Truncated by the int cast. For example, a 720-pixel-wide screen gives 720 * 0.8 = 576
        // pixels.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard skips resizing when no dialog exists. Otherwise it re-applies the 80% width
        // with wrap-content height.
        if (getDialog() != null) {
            // 设置宽高
            getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        // With no listener set, cancel just closes the dialog.
        if (null != chooseListener) {
            chooseListener.onNo();
        }
        dismiss();
    }

    @OnClick(R2.id.btn_confirm)
    public void onBtnConfirmClicked() {
        if (null != chooseListener) {
            chooseListener.onYes();
        }
        dismiss();
    }

    @OnClick(R2.id.btn_close)
    public void onBtnCloseClicked() {
        // Close is reported as onYes, the same as confirm.
        if (null != chooseListener) {
            chooseListener.onYes();
        }
        dismiss();
    }

    private ChooseListener chooseListener;

    public void setChooseListener(ChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * Callers implement this to learn the choice. onYes covers confirm and close, onNo covers
     * cancel, and each runs before dismiss().
     */
    public interface ChooseListener {
        void onYes();

        void onNo();
    }
}
