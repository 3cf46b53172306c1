/*
 * Displays a fault record passed in the launching Intent, together with its repair and acceptance
 * results, and lets the user open a pass or fail acceptance dialog for it. initData sets the
 * title, mounts three display-only media panes and the measurement list, fills the header from the
 * record, and then asks the presenter to load repair and acceptance data by the record's id. The
 * presenter answers through onGetRepairSuccess and onGetAcceptSuccess. These fill separate views,
 * so the order in which they arrive does not matter. The record stays in faultRecord so the two
 * acceptance buttons can hand its id to the dialog.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerFailureDetailComponent;
import com.calmemex.module_maint.mvp.contract.FailureDetailContract;
import com.calmemex.module_maint.mvp.model.bean.EleAcceptVo;
import com.calmemex.module_maint.mvp.model.bean.EleMeasureInfo;
import com.calmemex.module_maint.mvp.model.bean.EleRepairVo;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.FailureDetailPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleAcceptDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

public class FailureDetailActivity extends BaseActivity<FailureDetailPresenter> implements FailureDetailContract.View {
    /**
     * Intent extra key for the screen title; the same title also decides whether the acceptance
     * group is shown.
     */
    public static final String KEY_TITLE = "title";
    @BindView(R2.id.tv_section_info) MISTextView tvSectionInfo;
    @BindView(R2.id.tv_system_name) MISTextView tvSystemName;
    @BindView(R2.id.tv_status) MISTextView tvStatus;
    @BindView(R2.id.tv_equipment_type) MISTextView tvEquipmentType;
    @BindView(R2.id.tv_failure_level) MISTextView tvFailureLevel;
    @BindView(R2.id.tv_equipment_code) MISTextView tvEquipmentCode;
    @BindView(R2.id.tv_fault_content) MISTextView tvFaultContent;
    @BindView(R2.id.fl_fault_media) FrameLayout flFaultMedia;
    @BindView(R2.id.fl_register_media) FrameLayout flRegisterMedia;
    @BindView(R2.id.tv_reporter) MISTextView tvReporter;
    @BindView(R2.id.tv_report_time) MISTextView tvReportTime;
    @BindView(R2.id.et_remark_value) MISTextView etRemarkValue;
    @BindView(R2.id.rv_content_measure) RecyclerView rvContentMeasure;
    @BindView(R2.id.tv_workers) MISTextView tvWorkers;
    @BindView(R2.id.tv_work_time) MISTextView tvWorkTime;
    @BindView(R2.id.group_work) Group groupWork;
    @BindView(R2.id.ll_options) LinearLayout llOptions;
    @BindView(R2.id.tv_module_maintenance_accept) MISTextView tvModuleMaintenanceAccept;
    @BindView(R2.id.tv_accept_content) MISTextView tvAcceptContent;
    @BindView(R2.id.fl_accept_media) FrameLayout flAcceptMedia;
    @BindView(R2.id.line_accept) View lineAccept;
    @BindView(R2.id.tv_accepter) MISTextView tvAccepter;
    @BindView(R2.id.tv_accept_time) MISTextView tvAcceptTime;
    @BindView(R2.id.group_accept) Group groupAccept;

    /**
     * Lists the measurement rows of the repair result; it starts empty and is refilled by
     * onGetRepairSuccess.
     */
    private BaseQuickAdapter<EleMeasureInfo, BaseViewHolder> adapter;
    /**
     * Media panes for the fault, register and accept containers, in that order; each is created in
     * initData before any setMediaFiles call can reach it.
     */
    private MISMediaFragment<MediaAttachment> mediaFaultFragment;
    private MISMediaFragment<MediaAttachment> mediaRegisterFragment;
    private MISMediaFragment<MediaAttachment> mediaAcceptFragment;
    /**
     * Record read from the launching Intent; when the extra is absent it stays null, which leaves
     * the header empty, skips both loads and makes both acceptance buttons do nothing.
     */
    private MechanicalFaultRecord faultRecord;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app graph and this view, then injects the presenter into
        // mPresenter, which initData relies on.
        DaggerFailureDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_failure_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(KEY_TITLE);
        // With no title extra, setTitle is not called and groupAccept keeps whatever visibility
        // the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
            // Only this exact title shows the acceptance block; any other non-empty title hides
            // it.
            if (title.equals("验收详情")){
                groupAccept.setVisibility(View.VISIBLE);
            }else{
                groupAccept.setVisibility(View.GONE);
            }
        }
        // The three panes are configured identically and differ only in the container they
        // replace; setCanEdit(false) makes them display-only.
        mediaFaultFragment = new MISMediaFragment<>();
        mediaFaultFragment.setSaveDir("机电巡检故障详情");
        mediaFaultFragment.setTitle("多媒体信息");
        mediaFaultFragment.setCanEdit(false);
        mediaFaultFragment.setItemClz(MediaAttachment.class);
        FragmentUtils.replace(getSupportFragmentManager(), mediaFaultFragment, R.id.fl_fault_media);

        mediaRegisterFragment = new MISMediaFragment<>();
        mediaRegisterFragment.setSaveDir("机电巡检故障详情");
        mediaRegisterFragment.setTitle("多媒体信息");
        mediaRegisterFragment.setCanEdit(false);
        mediaRegisterFragment.setItemClz(MediaAttachment.class);
        FragmentUtils.replace(getSupportFragmentManager(), mediaRegisterFragment, R.id.fl_register_media);

        mediaAcceptFragment = new MISMediaFragment<>();
        mediaAcceptFragment.setSaveDir("机电巡检故障详情");
        mediaAcceptFragment.setTitle("多媒体信息");
        mediaAcceptFragment.setCanEdit(false);
        mediaAcceptFragment.setItemClz(MediaAttachment.class);
        FragmentUtils.replace(getSupportFragmentManager(), mediaAcceptFragment, R.id.fl_accept_media);


        // Each row reuses the register-dialog item layout.
        adapter = new BaseQuickAdapter<EleMeasureInfo, BaseViewHolder>(R.layout.ma_item_ele_dialog_maintenance_register, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EleMeasureInfo item) {
                // Numbers rows from one: adapter position 0 shows "1", and position 4 shows "5".
                helper.setText(R.id.tv_no, helper.getAdapterPosition() + 1 + "");
                helper.setText(R.id.tv_num_and_name, item.getDetailName());
                helper.setText(R.id.tv_unit, item.getUnit());
                helper.setText(R.id.tv_number, item.getCount());
                // setGone with false hides the option icon on every row.
                helper.setGone(R.id.iv_option, false);
            }
        };
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            adapter.remove(position);
        });
        // Attaching the adapter to the RecyclerView lets later setNewData calls redraw the list.
        adapter.bindToRecyclerView(rvContentMeasure);

        // Reads the record under this fixed key; its id drives both presenter loads below.
        faultRecord = getIntent().getParcelableExtra("key_fault_record");
        // Must run after the media panes exist, because showFaultInfo writes into
        // mediaFaultFragment.
        showFaultInfo(faultRecord);
        if (faultRecord != null){
            // Repair and acceptance are requested separately with the same id, and each result
            // lands in its own callback.
            mPresenter.loadRepair(faultRecord.getId());
            mPresenter.loadAccept(faultRecord.getId());
        }
    }

    /**
     * Copies the record's fields into the header views; a null record leaves them untouched.
     */
    private void showFaultInfo(MechanicalFaultRecord faultRecord) {
        if (faultRecord == null) return;
        tvSectionInfo.setText(faultRecord.getSectionName());
        // Joins the structure name and the first-level type name, so "A" and "B" give "A | B".
        tvSystemName.setText(faultRecord.getStructName() + " | " + faultRecord.getEquipmentFirstTypeName());
        tvEquipmentType.setText(faultRecord.getEquipmentName());
        tvEquipmentCode.setText(faultRecord.getEquipmentNo());
        tvFaultContent.setText("故障内容：" + faultRecord.getRemark());
        // Status and fault-level codes are turned into display names by PatrolUtil; the level name
        // then gets a fixed suffix.
        tvStatus.setText(PatrolUtil.getStatsuName(faultRecord.getStatus()));
        tvFailureLevel.setText(PatrolUtil.getFaultLevelName(faultRecord.getFaultLevel()) + "故障");
        tvReporter.setText("上报人：" + faultRecord.getReportUserName());
        // The date is shown in yyyy-MM-dd form, so the time of day is dropped.
        tvReportTime.setText("上报时间：" + DateUtil.date2Str(faultRecord.getReportDate(), "yyyy-MM-dd"));
        mediaFaultFragment.setMediaFiles(faultRecord.getAttachment());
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
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here rather than inside ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onGetRepairSuccess(EleRepairVo eleRepairVo) {
        // A null result is ignored, which leaves any earlier values on screen.
        if (eleRepairVo == null) return;
        etRemarkValue.setText(eleRepairVo.getRepairSiteConditions());
        mediaRegisterFragment.setMediaFiles(eleRepairVo.getAttachment());
        // setNewData replaces the whole row list instead of appending to it.
        adapter.setNewData(eleRepairVo.getMeasurementList());
    }

    @Override
    public void onGetAcceptSuccess(EleAcceptVo eleAcceptVo) {
        // Follows the same null rule as the repair callback and fills only the acceptance views,
        // whose group visibility is set by the title check in initData.
        if (eleAcceptVo == null) return;
        tvAcceptContent.setText("验收情况说明：" + eleAcceptVo.getAcceptanceSiteConditions());
        tvAccepter.setText("验收人员：" + eleAcceptVo.getAcceptanceUserName());
        tvAcceptTime.setText("验收时间：" + DateUtil.date2Str(eleAcceptVo.getAcceptanceDate(), "yyyy-MM-dd"));
        mediaAcceptFragment.setMediaFiles(eleAcceptVo.getAttachment());
    }

    @OnClick(R2.id.btn_acceptance_failed)
    public void onBtnAcceptanceFailedClicked() {
        // Pass and fail open the same dialog and differ only in the passing flag. Without a
        // faultRecord there is no id to accept, so nothing opens.
        if (faultRecord == null) return;
        EleAcceptDialog dialog = new EleAcceptDialog();
        dialog.setId(faultRecord.getId());
        dialog.setPassing(false);
        dialog.show(getSupportFragmentManager(), "tv_btn_acceptance_failed");
    }

    @OnClick(R2.id.btn_acceptance_pass)
    public void onBtnAcceptancePassClicked() {
        if (faultRecord == null) return;
        EleAcceptDialog dialog = new EleAcceptDialog();
        dialog.setId(faultRecord.getId());
        dialog.setPassing(true);
        dialog.show(getSupportFragmentManager(), "tv_btn_acceptance_failed");
    }
}
