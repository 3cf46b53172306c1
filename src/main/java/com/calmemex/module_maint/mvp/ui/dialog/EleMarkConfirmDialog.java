/*
 * A full-width confirmation dialog anchored to the bottom of the screen, showing a title, a
 * warning text and an embedded media fragment for attachments. Callers set the title, the
 * equipment type text and a confirm listener. initEventAndData reads those values into the views,
 * so setters called after it has run do not change what is shown. Confirming dismisses the dialog
 * and passes the media fragment's files to the listener.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;

import java.util.List;

public class EleMarkConfirmDialog extends BaseDialog {
    @BindView(R2.id.tv_title)
    MISTextView tvTitle;
    @BindView(R2.id.tv_warn_info)
    MISTextView tvWarnInfo;
    private MISMediaFragment<MediaAttachment> mediaFragment;
    /**
     * Default title, used unless setTitle runs before initEventAndData.
     */
    private String title = "提示";
    private String equipmentTypeName;
    /**
     * May stay null. In that case confirming only dismisses the dialog.
     */
    OnClickConfirmListener onClickConfirmListener;

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    public void setEquipmentTypeName(String equipmentTypeName) {
        this.equipmentTypeName = equipmentTypeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style sets the dialog's theme. Its size, background and bottom gravity are applied
        // in onResume.
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_mark_confirm;
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window settings are reapplied on every resume, and only when a dialog exists. The
        // transparent background lets the layout's own background show. The width matches the
        // screen and the height wraps the content.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText(title);
        // A new media fragment replaces whatever is in the fl_media container. It is configured
        // before it is added.
        mediaFragment = new MISMediaFragment<>();
        mediaFragment.setSaveDir("机电清洁维护");
        mediaFragment.setTitle("多媒体信息");
        mediaFragment.setItemClz(MediaAttachment.class);
        FragmentUtils.replace(getChildFragmentManager(), mediaFragment, R.id.fl_media);
        tvWarnInfo.setText(equipmentTypeName);
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        dismissAllowingStateLoss();
    }

    @OnClick(R2.id.btn_confirm)
    public void onBtnConfirmClicked() {
        // The dialog is dismissed before the callback runs, and the media list is read afterwards.
        // This relies on mediaFragment having been created in initEventAndData. Allowing state
        // loss avoids an exception if the host has already saved its state.
        dismissAllowingStateLoss();
        if (onClickConfirmListener != null) {
            onClickConfirmListener.confirm(mediaFragment.getMediaFiles());
        }
    }

    /**
     * Receives the attachments collected by the media fragment at the moment confirm is tapped.
     */
    public interface OnClickConfirmListener {
        void confirm(List<MediaAttachment> pics);
    }
}
