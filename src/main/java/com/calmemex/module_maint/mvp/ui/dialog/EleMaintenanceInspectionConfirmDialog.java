/*
 * Bottom confirmation dialog that asks whether all equipment of the type given through
 * setEquipmentTypeName has been checked with no anomaly found. It also hosts a media fragment for
 * attachments. Confirm dismisses the dialog and then passes the media files to the
 * OnClickConfirmListener, while cancel only dismisses. Both use dismissAllowingStateLoss, so
 * neither throws when the state has already been saved.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;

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

/**
 * 机电维护巡查检查提交确认弹框
 */
public class EleMaintenanceInspectionConfirmDialog extends BaseDialog {

    private MISMediaFragment<MediaAttachment> mediaFragment;
    @BindView(R2.id.tv_warn_info)
    MISTextView tvWarnInfo;

    OnClickConfirmListener onClickConfirmListener;
    /**
     * Inserted into the warning text through %s; it must be set before initEventAndData, and a
     * null value prints as "null".
     */
    private String equipmentTypeName;

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }

    public void setEquipmentTypeName(String equipmentTypeName) {
        this.equipmentTypeName = equipmentTypeName;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_maintenance_inspection_confirm;
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Transparent, full width, height wrapping its content and anchored to the bottom;
            // this is reapplied on each resume.
            getDialog().getWindow().setLayout( ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initEventAndData() {
        // Media picker placed as a child fragment in fl_media; confirm reads its files back.
        mediaFragment = new MISMediaFragment<>();
        mediaFragment.setSaveDir("机电维护巡查");
        mediaFragment.setTitle("多媒体信息");
        mediaFragment.setItemClz(MediaAttachment.class);
        FragmentUtils.replace(getChildFragmentManager(), mediaFragment, R.id.fl_media);

        tvWarnInfo.setText(String.format("是否确认该设施所有的%s设备已检查(保养) 完成，并未发现异常！", equipmentTypeName));
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        dismissAllowingStateLoss();
    }

    @OnClick(R2.id.btn_confirm)
    public void onBtnConfirmClicked() {
        // The dialog is dismissed first, and the media list is then read from the fragment still
        // held in the field.
        dismissAllowingStateLoss();

        if (onClickConfirmListener != null) {
            // The listener is optional; without one, confirm just closes the dialog.
            onClickConfirmListener.confirm(mediaFragment.getMediaFiles());
        }
    }

    public interface OnClickConfirmListener {
        /**
         * 点击确认按钮
         *
         * @param mediaAttachments 媒体文件
         */
        void confirm(List<MediaAttachment> mediaAttachments);
    }
}
