/*
 * Shows the fault records of one maintenance task and lets the user register maintenance on each
 * one. The task arrives as a parcelable extra under KEY_TASK, and its id drives
 * presenter.loadTaskDetail. onLoadDetailSuccess stores the returned task in the taskVo field and
 * fills the list. Tapping a row opens the fault's detail screen. Tapping a row's register button
 * opens EleMaintenanceRegisterDialog, and when that dialog succeeds the task detail is loaded
 * again, which replaces the list through the same callback.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceRegisterFaultListComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterFaultListContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceRegisterFaultListPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceRegisterDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

public class EleMaintenanceRegisterFaultListActivity extends BaseActivity<EleMaintenanceRegisterFaultListPresenter> implements EleMaintenanceRegisterFaultListContract.View {

    /**
     * Intent extra key under which callers pass the EleMaintainTaskVo parcelable that initData
     * reads.
     */
    public static final String KEY_TASK = "KEY_TASK";
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder> adapter;
    /**
     * Only onLoadDetailSuccess assigns this field; the register dialog reads the project id from
     * it and the success callback reads the task id from it.
     */
    EleMaintainTaskVo taskVo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceRegisterFaultListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_register_fault_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This local shadows the taskVo field, so the title and the first load use the intent's
        // copy and the field stays unset until the presenter reports back.
        EleMaintainTaskVo taskVo = getIntent().getParcelableExtra(KEY_TASK);
        setTitle(taskVo.getNo());

        adapter = new BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>(R.layout.ma_item_ele_maintenance_register_fault_list, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MechanicalFaultRecord item) {
                // Row numbers are 1-based, so adapter position 0 is shown as "1".
                helper.setText(R.id.tv_no, (helper.getAdapterPosition() + 1) + "");
                helper.setText(R.id.tv_system_name, item.getStructName() + " | " + item.getEquipmentFirstTypeName());
                helper.setText(R.id.tv_equipment_type, item.getEquipmentName());
                helper.setText(R.id.tv_equipment_code, item.getEquipmentNo());
                helper.setText(R.id.tv_fault_content, "故障内容：" + item.getRemark());
                helper.setText(R.id.tv_status, PatrolUtil.getStatsuName(item.getStatus()));
                helper.setText(R.id.tv_failure_level, PatrolUtil.getFaultLevelName(item.getFaultLevel()) + "故障");
                helper.setText(R.id.tv_reporter, "上报人：" + item.getReportUserName());
                helper.setText(R.id.tv_report_time, "上报时间：" + DateUtil.date2Str(item.getReportDate(), "yyyy-MM-dd"));
                // BaseQuickAdapter's setGone shows the view when its flag is true, so the register
                // button appears for every status except MAINTENANCE_COMPLETE.
                helper.setGone(R.id.tv_btn_register, item.getStatus() != MaConstants.EleFaultStatus.MAINTENANCE_COMPLETE.getStatus());
                // Registering the button as a child click target routes its taps to
                // setOnItemChildClickListener below instead of the row click handler.
                helper.addOnClickListener(R.id.tv_btn_register);
            }
        };

        // A row tap passes the whole fault record, not just its id, to FailureDetailActivity under
        // "key_fault_record".
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            Intent intent = new Intent(this, FailureDetailActivity.class);
            intent.putExtra("key_fault_record", (MechanicalFaultRecord) adapter.getItem(position));
            launchActivity(intent);
        }));

        // rvContent is already bound by ButterKnife before initData runs, so the adapter can
        // attach here; data arrives later through setNewData.
        adapter.bindToRecyclerView(rvContent);

        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            EleMaintenanceRegisterDialog registerDialog = new EleMaintenanceRegisterDialog();
            MechanicalFaultRecord item = (MechanicalFaultRecord) adapter.getItem(position);
            // The dialog gets the fault id and the task's project id, and the project id comes
            // from the field filled by onLoadDetailSuccess.
            registerDialog.setId(item.getId());
            registerDialog.setProjectId(this.taskVo.getProjectId());
            registerDialog.setListener(new EleMaintenanceRegisterDialog.Listener() {
                @Override
                public void onSuccess() {
                    // Both checks keep a late dialog callback from touching a missing presenter or
                    // task; the reload refreshes statuses and button visibility through
                    // onLoadDetailSuccess.
                    if (mPresenter != null && EleMaintenanceRegisterFaultListActivity.this.taskVo != null) {
                        mPresenter.loadTaskDetail(EleMaintenanceRegisterFaultListActivity.this.taskVo.getId());
                    }
                }
            });
            registerDialog.show(getSupportFragmentManager(), "EleMaintenanceRegisterDialog");
        }));

        // The initial load uses the id from the intent extra, and its result arrives in
        // onLoadDetailSuccess.
        mPresenter.loadTaskDetail(taskVo.getId());
    }

    @Override
    public void onLoadDetailSuccess(EleMaintainTaskVo taskVo) {
        this.taskVo = taskVo;
        // setNewData replaces the whole list instead of merging it, so each reload after a
        // registration shows the server's current statuses.
        adapter.setNewData(taskVo.getFaultList());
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
        // Fails fast on a null message before it reaches the toast helper.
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
