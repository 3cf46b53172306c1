/*
 * Lets a user file an equipment fault report. The user picks a facility, then an equipment
 * category, then the equipment, then a fault level, and may add a remark and media files;
 * confirming saves one record that is marked as waiting for upload. Every choice is held by the
 * presenter, not by the activity. The activity only reads those choices back for its checks and
 * for building the record. The click handlers enforce the order facility, category, equipment, and
 * checkData enforces it again before saving. A facility or category passed in the intent is shown
 * and locked at start-up, as if the user had picked it.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.SnowflakeId;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceFaultReportComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportContract;
import com.calmemex.module_maint.mvp.model.po.EleEquipment;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceFaultReportPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceFailureLevelDialog;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceMultiLevelSelectDialog;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceSelectEquipmentDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Date;
import java.util.List;

/**
 * Opened through the router path below; reads the intent extras key_inspection_record,
 * key_inspection_content, key_struct and key_equipment_type.
 */
@Route(path = "/maint/EleMaintenanceFaultActivity")
public class EleMaintenanceFaultReportActivity extends BaseActivity<EleMaintenanceFaultReportPresenter> implements EleMaintenanceFaultReportContract.View {

    @BindView(R2.id.tv_facility_name)
    MISTextView tvFacilityName;
    @BindView(R2.id.tv_system_name)
    MISTextView tvSystemName;
    @BindView(R2.id.tv_equipment_code)
    MISTextView tvEquipmentCode;
    @BindView(R2.id.tv_failure_level)
    MISTextView tvFailureLevel;
    @BindView(R2.id.tv_specified_value)
    MISTextView tvSpecifiedValue;
    @BindView(R2.id.et_failure_content)
    MISEditText etFailureContent;
    @BindView(R2.id.fl_media)
    FrameLayout flMedia;

    /**
     * Record id taken from the intent. When it is non-empty, confirming returns a result to the
     * caller instead of opening the list, and it must parse as a long in
     * createMechanicalFaultRecord.
     */
    private String recordId;
    private String checkContentId;

    /**
     * Extra key set to true on the result intent when a report tied to a record id is saved.
     */
    public static final String RESULT = "result";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, and injects mPresenter;
        // initData and every click handler call the presenter, so they depend on this having run.
        DaggerEleMaintenanceFaultReportComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_fault_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either id may be missing; a null recordId means the report is not attached to any
        // record.
        recordId = getIntent().getStringExtra("key_inspection_record");
        checkContentId = getIntent().getStringExtra("key_inspection_content");
        EleStruct eleStruct = getIntent().getParcelableExtra("key_struct");
        EleEquipmentTypeTree equipmentType = getIntent().getParcelableExtra("key_equipment_type");
        // A preset facility is locked so the user cannot change it, and it is passed to the
        // presenter so that later checks see a facility as selected.
        if (eleStruct != null) {
            tvFacilityName.setEnabled(false);
            tvFacilityName.setText(eleStruct.getValue());
            mPresenter.onSelectedStructure(eleStruct);
        }

        if (equipmentType != null) {
            tvSystemName.setEnabled(false);
            tvSystemName.setText(equipmentType.getName());
            mPresenter.onSelectedEquipmentCategory(equipmentType);
        }


        // Media picker placed inside fl_media; createMechanicalFaultRecord reads its files on
        // confirm.
        mediaFragment = new MISMediaFragment<>();
        mediaFragment.setSaveDir("机电巡检故障上报");
        mediaFragment.setTitle("多媒体信息");
        mediaFragment.setItemClz(MediaAttachment.class);
        FragmentUtils.replace(getSupportFragmentManager(), mediaFragment, R.id.fl_media);

        showDownload();

    }

    // Offers the offline data download at most once per day
    private void showDownload(){
        // The key pairs a fixed prefix with today's date as yyyy-MM-dd, so each calendar day gets
        // its own stored flag.
        String key = "showDownload" + DateUtil.date2Str(new Date(), "yyyy-MM-dd");
        boolean isShow = SPUtils.getInstance().getBoolean(key, false);
        if (isShow) {
            return;
        }
        // The flag is stored before the dialog appears, so declining or dismissing the dialog also
        // uses up the day's offer.
        SPUtils.getInstance().put(key, true);
        DialogUtils.showAlertDialog(getSupportFragmentManager(), "数据更新", "是否下载离线数据？", new DialogUtils.OnClickListener() {
            @Override
            public void onClick() {
                mPresenter.downloadData();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ma_menu_ele_inspection, menu);
        // The shared menu item is retitled here to open the report list.
        menu.findItem(R.id.action_txt).setTitle("列表");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_txt opens the list; any other item id starts the offline download, and the
        // base handler runs in both cases.
        if (id == R.id.action_txt) {
            Intent intent = new Intent(this, EleMaintenanceFaultReportListActivity.class);
            launchActivity(intent);
        } else {
            downloadData();
        }

        return super.onOptionsItemSelected(item);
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
        // Rejects a null message before showing the toast.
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

    private void downloadData() {
        mPresenter.downloadData();
    }

    @OnClick(R2.id.tv_facility_name)
    public void onTvFacilityNameClicked() {
        // Checked first so that an empty picker is never shown; the list is loaded a second time
        // below as the data source.
        if (Util.isEmpty(mPresenter.loadStructList())) {
            showMessage("暂无数据");
            return;
        }
        EleMaintenanceMultiLevelSelectDialog dialog = new EleMaintenanceMultiLevelSelectDialog();
        dialog.setListCount(3);
        dialog.setTitle("选择设施");
        // Three columns sized 5:2:3. The listener casts objects[2], the third-level pick, to
        // StructureInfo, and hands its underlying structure to the presenter.
        dialog.setListWeights(5, 2, 3);
        dialog.setAutoSelect(true);
        dialog.setDataSource(mPresenter.loadStructList());
        dialog.setMultiLevelListener(objects -> {
            EleStruct.StructureInfo structureInfo = (EleStruct.StructureInfo) objects[2];
            tvFacilityName.setText(structureInfo.getMlsValue());
            mPresenter.onSelectedStructure(structureInfo.getStructure());
        });
        dialog.show(getSupportFragmentManager(), "onTvFacilityClicked");
    }

    @OnClick(R2.id.tv_system_name)
    public void onTvSystemNameClicked() {
        // A category can only be chosen after a facility.
        if (mPresenter.getStructureInfo() == null) {
            showMessage("请选择设施");
            return;
        }

        List<EleEquipmentTypeTree> mechanicalEquipmentTypes = mPresenter.loadMechanicalEquipmentTypeList();
        if (Util.isEmpty(mechanicalEquipmentTypes)) {
            showMessage("暂无数据");
            return;
        }
        EleMaintenanceMultiLevelSelectDialog dialog = new EleMaintenanceMultiLevelSelectDialog();
        dialog.setTitle("设备类别");
        // The depth follows the tree, and only objects[0] is read back as the chosen type.
        dialog.setDynamicLevel(true);
        dialog.setAutoSelect(true);
        dialog.setDataSource(mechanicalEquipmentTypes);
        dialog.setMultiLevelListener(objects -> {
            EleEquipmentTypeTree typeTree = (EleEquipmentTypeTree) objects[0];
            tvSystemName.setText(typeTree.getName());
            mPresenter.onSelectedEquipmentCategory(typeTree);
        });
        dialog.show(getSupportFragmentManager(), "onTvEquipmentCategoryClicked");
    }

    @OnClick(R2.id.tv_equipment_code)
    public void onTvEquipmentCodeClicked() {
        // The equipment list needs both a facility and a category, because it is filtered by both
        // ids.
        if (mPresenter.getStructureInfo() == null) {
            showMessage("请选择设施");
            return;
        }

        if (mPresenter.getMechanicalEquipmentType() == null) {
            showMessage("请选择设备类别");
            return;
        }

        EleMaintenanceSelectEquipmentDialog dialog = new EleMaintenanceSelectEquipmentDialog();
        dialog.setEquipments(mPresenter.loadMechanicalEquipmentList(mPresenter.getStructureInfo().getId(),
                mPresenter.getMechanicalEquipmentType().getId()));
        dialog.setSelectListener(new EleMaintenanceSelectEquipmentDialog.SelectListener() {
            @Override
            public void onEquipmentSelected(List<EleEquipment> selectEquipments, String input) {
                // The picked list and the free-text input both go to the presenter; either one
                // alone satisfies checkData. The code label is set only in showEquipmentNo.
                mPresenter.onEquipmentSelected(selectEquipments, input);
            }
        });
        dialog.show(getSupportFragmentManager(), "EleMaintenanceSelectEquipmentDialog");
    }

    @OnClick(R2.id.tv_failure_level)
    public void onTvFailureLevelClicked() {
        EleMaintenanceFailureLevelDialog dialog = new EleMaintenanceFailureLevelDialog();
        dialog.setSelectListener(new EleMaintenanceFailureLevelDialog.SelectListener() {
            @Override
            public void onLevelSelected(int level) {
                // The level label is set later in showFaultLevel, not here.
                mPresenter.onFaultLevelSelected(level);
            }
        });
        dialog.show(getSupportFragmentManager(), "EleMaintenanceFailureLevelDialog");
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        finish();
    }

    @OnClick(R2.id.btn_confirm)
    public void onBtnConfirmClicked() {
        // The record is built and passed to the presenter before any navigation; nothing here
        // waits for the save or checks its outcome.
        if (checkData()) {
            MechanicalFaultRecord mechanicalFaultRecord = createMechanicalFaultRecord();
            mPresenter.saveMechanicalFaultRecord(mechanicalFaultRecord);
            // With no record id, the report list opens and this screen stays open. With a record
            // id, RESULT_OK is returned with RESULT set to true on the incoming intent, and the
            // screen closes.
            if (TextUtils.isEmpty(recordId)) {
                ArmsUtils.startActivity(new Intent(this, EleMaintenanceFaultReportListActivity.class));
            } else {
                setResult(RESULT_OK, getIntent().putExtra(RESULT, true));
                finish();
            }
        }
    }

    private boolean checkData() {
        // Checks run in selection order and stop at the first gap, showing a single message. The
        // remark and media files are optional.
        if (mPresenter.getStructureInfo() == null) {
            showMessage("请选择设施");
            return false;
        }
        if (mPresenter.getMechanicalEquipmentType() == null) {
            showMessage("请选择设备类别");
            return false;
        }
        // Equipment counts as chosen if the picked list is non-empty or the free text is
        // non-empty.
        if (Util.isEmpty(mPresenter.getSelectedEquipments()) && TextUtils.isEmpty(mPresenter.getOtherEquipment())) {
            showMessage("请选择设备编码");
            return false;
        }
        if (mPresenter.getFaultLevel() == null) {
            showMessage("请选择故障等级");
            return false;
        }
        return true;
    }

    private MechanicalFaultRecord createMechanicalFaultRecord() {
        MechanicalFaultRecord record = new MechanicalFaultRecord();
        record.setId(String.valueOf(SnowflakeId.getId()));
        record.setStructId(mPresenter.getStructureInfo().getId());
        record.setStructType(mPresenter.getStructureInfo().getType());
        record.setStructName(mPresenter.getStructureInfo().getValue());
        record.setEquipmentTypeId(mPresenter.getMechanicalEquipmentType().getId());
        // Long.parseLong turns "12" into 12 but throws NumberFormatException for a non-numeric id
        // such as "abc"; an empty or null id stores null.
        record.setRecordId(!TextUtils.isEmpty(recordId) ? Long.parseLong(recordId) : null);
        record.setCheckContentId(checkContentId);
        record.setEquipmentId(mPresenter.getSelectedEquipmentsId());
        record.setOtherEquipment(mPresenter.getOtherEquipment());
        record.setFaultLevel(mPresenter.getFaultLevel());
        record.setRemark(etFailureContent.getText().toString().trim());
        // New reports start as PENDING, with waitUpload set to 1 and the current time as the
        // creation time.
        record.setStatus(MaConstants.EleFaultStatus.PENDING.getStatus());
        // Files are taken from the media picker that initData created.
        record.setAttachment(mediaFragment.getMediaFiles());
        record.setTenantId(UserHelper.getTenantId());
        record.setReportUser(UserHelper.getUserId());
        record.setReportUserName(UserHelper.getUserRealName());
        record.setGmtCreate(new Date());
        record.setWaitUpload(1);

        return record;
    }

    @Override
    public void showDownloadResult(boolean success) {
        if (success) {
            showMessage("下载成功");
        } else {
            showMessage("下载失败");
        }
    }

    /**
     * The category label is also set directly by the category dialog and by the intent preset.
     */
    @Override
    public void showMechanicalEquipmentType(String data) {
        tvSystemName.setText(data);
    }

    /**
     * The equipment code label is set only here.
     */
    @Override
    public void showEquipmentNo(String data) {
        tvEquipmentCode.setText(data);
    }

    @Override
    public void showEquipmentSpecifiedValue(String data) {
        tvSpecifiedValue.setText(data);
    }

    @Override
    public void showFaultLevel(String data) {
        tvFailureLevel.setText(data);
    }

    /**
     * Created in initData; null until initData has run.
     */
    private MISMediaFragment<MediaAttachment> mediaFragment;
}
