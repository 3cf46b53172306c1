/*
 * Shows the result of one inspection detail in a full-width dialog anchored to the bottom of the
 * screen. setDetail must run before initEventAndData, because that method dereferences detail. It
 * stores the detail and fetches the matching fault record from the local database.
 * initEventAndData embeds a read-only media fragment. It fills in the fault section only when the
 * detail has an exception and a fault record was found, then loads the attachments. The close
 * button dismisses the dialog.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.mvp.model.po.EleEquipment;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;

import io.reactivex.Observable;

import java.util.List;

public class EleMaintenanceInspectionResultDialog extends BaseDialog {

    @BindView(R2.id.tv_equipment_code_value)
    MISTextView tvEquipmentCodeValue;
    @BindView(R2.id.tv_failure_level)
    MISTextView tvFailureLevel;
    @BindView(R2.id.tv_fault_content_value)
    MISTextView tvFaultContentValue;
    @BindView(R2.id.fl_media)
    FrameLayout flMedia;
    @BindView(R2.id.group_exception_info)
    Group groupExceptionInfo;

    private MechanicalFaultRecord faultRecord;
    private MechanicalInspectionRecordDetailsPo detail;
    private MISMediaFragment<MediaAttachment> mediaFragment;

    public void setDetail(MechanicalInspectionRecordDetailsPo detail) {
        this.detail = detail;
        // This is a synchronous database query on the calling thread. faultRecord can end up null,
        // and the null checks in initEventAndData handle that case.
        faultRecord = DBHelper.get().queryMechanicalFaultRecord(detail.getInspectionId(), detail.getFacilityId(), detail.getEquipmentTypeId(), detail.getCheckContentId(), null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the module's full-screen bottom style instead of the base class's default dialog.
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_maintenance_inspection_result;
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog can return null when the fragment is not shown as a dialog. Otherwise the
        // window gets a transparent background so the layout's own background shows, the screen's
        // width, a height that wraps its content, and bottom gravity.
        if (null != getDialog()) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initEventAndData() {
        // The media fragment is display-only because setCanEdit is false. Its save directory and
        // title are fixed strings.
        mediaFragment = new MISMediaFragment<>();
        mediaFragment.setSaveDir("机电巡检结果详情");
        mediaFragment.setTitle("多媒体信息");
        mediaFragment.setItemClz(MediaAttachment.class);
        mediaFragment.setCanEdit(false);

        // Going through the child fragment manager ties the media fragment's lifecycle to this
        // dialog.
        FragmentUtils.replace(getChildFragmentManager(), mediaFragment, R.id.fl_media);

        // 如果存在问题信息，则显示问题信息的视图
        if (detail.hasException() && faultRecord != null) {
            groupExceptionInfo.setVisibility(View.VISIBLE);

            String equipmentIds;
            if (!TextUtils.isEmpty(faultRecord.getEquipmentId())) {
                // Equipment ids are stored comma-separated. For example, "3,7" becomes ["3","7"],
                // and the numbers of the equipment found are joined one per line.
                String[] ids = faultRecord.getEquipmentId().split(",");
                List<EleEquipment> equipments = DBHelper.get().queryEleEquipment(ids);
                equipmentIds = StringUtils.join("\n", Observable.fromIterable(equipments).map(EleEquipment::getNo).toList().blockingGet());
            } else {
                equipmentIds = "";
            }

            // Other equipment adds a fixed label on its own line. The newline is added only after
            // existing text, so with no ids the field shows just the label.
            if (!TextUtils.isEmpty(faultRecord.getOtherEquipment())) {
                if (!TextUtils.isEmpty(equipmentIds)) {
                    equipmentIds += "\n";
                }
                equipmentIds += "其它";
            }

            tvEquipmentCodeValue.setText(equipmentIds);
            tvFaultContentValue.setText(faultRecord.getRemark());
            // Shows the level name from PatrolUtil followed by a fixed suffix.
            tvFailureLevel.setText(PatrolUtil.getFaultLevelName(faultRecord.getFaultLevel()) + "故障");
        } else {
            // GONE hides every view in the group and frees its space.
            groupExceptionInfo.setVisibility(View.GONE);
        }

        // 根据有无问题，查询并加载多媒体文件
        String businessId = faultRecord != null ? faultRecord.getId() : String.valueOf(detail.getId());
        List<MediaAttachment> mediaAttachments = CommonDBHelper.get().queryMediaAttachments(businessId);
        mediaFragment.setMediaFiles(mediaAttachments);
    }

    @OnClick(R2.id.btn_close)
    public void onViewClicked() {
        // This form of dismiss does not throw if the host state has already been saved.
        dismissAllowingStateLoss();
    }
}
