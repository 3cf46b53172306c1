/*
 * Shows one stored mechanical fault record read-only. initData reads the record id from the
 * launching intent, loads the record and its linked structure, equipment type and equipment from
 * the local database, and fills the bound text views. The record's media attachments go into a
 * media fragment placed in fl_media with editing turned off. The remaining methods serve the
 * contract's View calls by delegating to the loading, toast and activity-start helpers.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceFaultViewComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultViewContract;
import com.calmemex.module_maint.mvp.model.po.EleEquipment;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceFaultViewPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class EleMaintenanceFaultViewActivity extends BaseActivity<EleMaintenanceFaultViewPresenter> implements EleMaintenanceFaultViewContract.View {
    @BindView(R2.id.tv_facility_name)
    MISTextView tvFacilityName;
    @BindView(R2.id.tv_system_name)
    MISTextView tvSystemName;
    @BindView(R2.id.tv_equipment_code)
    MISTextView tvEquipmentCode;
    @BindView(R2.id.tv_failure_level)
    MISTextView tvFailureLevel;
    @BindView(R2.id.et_failure_content)
    MISTextView etFailureContent;
    @BindView(R2.id.fl_media)
    FrameLayout flMedia;


    /**
     * Created and configured in initData; it gets an attachment list only when the fault record is
     * found.
     */
    private MISMediaFragment<MediaAttachment> mediaFragment;
    /**
     * Id from the key_fault_record intent extra; getStringExtra gives null when the extra is
     * absent.
     */
    private String faultRecordId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerEleMaintenanceFaultViewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_fault_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fragment is configured before it is handed to the fragment manager: save directory,
        // title, attachment item class, and editing switched off so attachments can only be
        // viewed.
        mediaFragment = new MISMediaFragment<>();
        mediaFragment.setSaveDir("机电巡检故障上报");
        mediaFragment.setTitle("多媒体信息");
        mediaFragment.setItemClz(MediaAttachment.class);
        mediaFragment.setCanEdit(false);
        FragmentUtils.replace(getSupportFragmentManager(), mediaFragment, R.id.fl_media);

        faultRecordId = getIntent().getStringExtra("key_fault_record");
        // If no record matches the id, the whole block is skipped, so the views keep their layout
        // text and the media fragment gets no files.
        MechanicalFaultRecord mechanicalFaultRecord = DBHelper.get().queryMechanicalFaultRecord(faultRecordId);
        if (mechanicalFaultRecord != null) {
            EleStruct eleStruct = DBHelper.get().queryEleStructByKey(mechanicalFaultRecord.getStructId());
            EleEquipmentTypeTree eleEquipmentTypeTree = DBHelper.get().queryEleEquipmentTypeTreeByKey(mechanicalFaultRecord.getEquipmentTypeId());
            EleEquipment eleEquipment = DBHelper.get().queryEleEquipment(mechanicalFaultRecord.getEquipmentId());

            // Each linked lookup may return null; the view then gets null text rather than
            // throwing.
            tvFacilityName.setText(eleStruct != null ? eleStruct.getValue() : null);
            tvSystemName.setText(eleEquipmentTypeTree != null ? eleEquipmentTypeTree.getName() : null);
            tvEquipmentCode.setText(eleEquipment != null ? eleEquipment.getName() : null);
            // The level name from PatrolUtil has a fixed suffix appended for display.
            tvFailureLevel.setText(PatrolUtil.getFaultLevelName(mechanicalFaultRecord.getFaultLevel()) + "故障");
            etFailureContent.setText(mechanicalFaultRecord.getRemark());

            // Attachments are looked up by the loaded record's own id and passed to the fragment
            // as they are.
            List<MediaAttachment> mediaAttachments = CommonDBHelper.get().queryMediaAttachments(mechanicalFaultRecord.getId());
            mediaFragment.setMediaFiles(mediaAttachments);
        }
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
