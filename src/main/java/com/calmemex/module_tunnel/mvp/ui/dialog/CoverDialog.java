/*
 * Edits the cover length of one BasicsTunnelTemplateDesign. setDesign must be called before the
 * dialog is shown, because initEventAndData reads it to fill the width and length boxes. Saving
 * writes the length back, clears locUpperTag, stores the design through
 * insertOrReplaceTemplateDesign, notifies the listener and then dismisses. An empty length shows a
 * toast and keeps the dialog open.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;

public class CoverDialog extends BaseDialog {
    @BindView(R2.id.et_width)
    MISEditText etWidth;
    @BindView(R2.id.et_length)
    MISEditText etLength;
    @BindView(R2.id.ui_base_title_back)
    MISTextView uiBaseTitleBack;
    @BindView(R2.id.ui_base_dialog_title)
    MISTextView uiBaseDialogTitle;
    @BindView(R2.id.ui_base_title_layout)
    FrameLayout uiBaseTitleLayout;
    private BasicsTunnelTemplateDesign design;

    public interface Listener {
        void hadSave();
    }

    private Listener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_cover;
    }

    @Override
    protected void initEventAndData() {
        uiBaseDialogTitle.setText("检修道盖板尺寸");
        etWidth.setText(design.getLeftCoverWidth());
        // The left cover width is shown only for reference, so the length is the only value a user
        // can change.
        etWidth.setEnabled(false);
        etLength.setText(design.getCoverLength());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            // The size is applied in onResume, when the dialog's window exists. On a 1920×1080
            // screen it comes out as 768×540.
            getDialog().getWindow().setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    /**
     * 40% of screen width, truncated to an int, for example 1920 × 0.4 = 768.
     */
    protected int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.4);
    }

    protected int getDialogHeight() {
        // 50% of screen height, truncated to an int, for example 1080 × 0.5 = 540.
        return (int) (ScreenUtils.getScreenHeight() * 0.5);
    }

    public void setDesign(BasicsTunnelTemplateDesign design) {
        this.design = design;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @OnClick(R2.id.ui_base_title_back)
    public void onUiBaseTitleBackClicked() {
        this.dismiss();
    }

    @OnClick(R2.id.ui_base_basic_save)
    public void onUiBaseBasicSaveClicked() {
        String strLength = etLength.getText().toString();
        // Only emptiness is checked, so any non-empty text, including spaces or non-numbers, is
        // stored as typed.
        if (TextUtils.isEmpty(strLength)) {
            ToastUtils.showShort("长度不能为空");
            return;
        }
        design.setCoverLength(strLength);
        design.setLocUpperTag(false);
        DBHelper.getInstance().insertOrReplaceTemplateDesign(design);
        // The listener runs before dismiss, and setListener must have been called before any save.
        this.listener.hadSave();
        this.dismiss();
    }
}
