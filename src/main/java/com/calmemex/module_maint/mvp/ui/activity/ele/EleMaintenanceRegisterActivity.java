/*
 * Shows a pull-to-refresh list of maintenance task orders, lets the user filter it by facility,
 * first-level class, final class and status, and lets them start or finish the repairs. Each
 * filter row opens a list dialog, and the choice is handed to the presenter; the view setters then
 * let the presenter write the chosen names back into the labels, and showData fills the list. Each
 * task row has a nested fault list that can be expanded, and openList records which tasks are
 * expanded so that recycled rows redraw the right state. Starting a repair goes through a dialog
 * that either stores a draft signature or sends startRepair; on success onStartSuccess reloads the
 * list and opens the fault-list screen. initData calls mPresenter, so it depends on injection
 * having already run in setupActivityComponent.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.dy.Protocol;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.po.VehiclePo;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceRegisterComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.bean.EleStartAcceptVo;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceRegisterPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceStartRegisterDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 设施维修登记
 */
@Route(path = "/maint/EleMaintenanceRegisterActivity")
public class EleMaintenanceRegisterActivity extends BaseActivity<EleMaintenanceRegisterPresenter> implements EleMaintenanceRegisterContract.View {
    @BindView(R2.id.tv_facility_name)
    MISTextView tvFacilityName;
    @BindView(R2.id.iv_facility_name)
    ImageView ivFacilityName;
    @BindView(R2.id.tv_first_class_classification)
    MISTextView tvFirstClassClassification;
    @BindView(R2.id.iv_first_class_classification)
    ImageView ivFirstClassClassification;
    @BindView(R2.id.tv_final_classification)
    MISTextView tvFinalClassification;
    @BindView(R2.id.iv_final_classification)
    ImageView ivFinalClassification;
    @BindView(R2.id.tv_task_status)
    MISTextView tvTaskStatus;
    @BindView(R2.id.iv_task_status)
    ImageView ivTaskStatus;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout swipeContent;//刷新栏
    /**
     * Row adapter for task orders; it is created and bound to rvContent in initData and is null
     * before that.
     */
    BaseQuickAdapter<EleMaintainTaskVo, BaseViewHolder> adapter;
    /**
     * 列表每个子项高度
     */
    private int itemHeight = 0;
    /**
     * 当前展开的故障列表
     */
    private List<EleMaintainTaskVo> openList = new ArrayList<>();

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which assigns mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Converted to pixels once, so every expand height is computed in the same unit.
        itemHeight = AutoSizeUtils.dp2px(this, 90);
        ViewUtils.configColorSchemeResources(swipeContent);
        // A pull gesture runs refreshData, which shows the spinner and asks the presenter to
        // reload.
        swipeContent.setOnRefreshListener(this::refreshData);
        adapter = new BaseQuickAdapter<EleMaintainTaskVo, BaseViewHolder>(R.layout.ma_item_ele_maintenance_register, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, EleMaintainTaskVo vo) {
                // Row number is the 1-based adapter position, not a value taken from the task.
                holder.setText(R.id.tv_no, (holder.getAdapterPosition() + 1) + "");
                holder.setText(R.id.tv_order_num, vo.getNo());
                holder.setText(R.id.tv_maintenance_method, "维修方式：" + PatrolUtil.getHandleTypeName(vo.getHandleType()));
                holder.setText(R.id.tv_repair_instructions, "维修说明：" + vo.getRemark());
                holder.setText(R.id.tv_publisher, "发布人：" + vo.getReleasePersonName());
                holder.setText(R.id.tv_release_time, "发布时间：" + DateUtil.date2Str(vo.getReleaseDate(), "yyyy-MM-dd"));
                holder.setText(R.id.tv_status, PatrolUtil.getStatsuName(vo.getStatus()) + "");

                List<MechanicalFaultRecord> faultList = vo.getFaultList();
                // One button serves two states: before maintenance it reads "开始维修", in progress it
                // reads "继续维修"; for any other status the button group is hidden.
                if (vo.getStatus() == MaConstants.EleFaultStatus.MAINTENANCE_BEFORE.getStatus()){
                    holder.setGone(R.id.group, true);
                    holder.setText(R.id.tv_btn_start_maintenance, "开始维修");
                }
                else if (vo.getStatus() == MaConstants.EleFaultStatus.MAINTENANCE_ING.getStatus()){
                    holder.setGone(R.id.group, true);
                    holder.setText(R.id.tv_btn_start_maintenance, "继续维修");
                }
                else{
                    holder.setGone(R.id.group, false);
                }

                // The holder may be recycled from another task, so the expand state is re-applied
                // on every bind, with no animation (last argument false); a task with no faults
                // opens to zero height.
                if (openList.contains(vo)) {
                    ViewUtils.openItem(holder.getView(R.id.rv_fault_list), holder.getView(R.id.iv_fault_list), faultList.size() * itemHeight, false);
                } else {
                    ViewUtils.closeItem(holder.getView(R.id.rv_fault_list), holder.getView(R.id.iv_fault_list), false);
                }
                //展开/关闭故障列表
                View view = holder.getView(R.id.tv_fault_list);
                // A tap toggles the same list with animation and updates openList, so later
                // rebinds draw the state the user picked.
                view.setOnClickListener(v -> {
                    if (openList.contains(vo)) {
                        ViewUtils.closeItem(holder.getView(R.id.rv_fault_list), holder.getView(R.id.iv_fault_list), true);
                        openList.remove(vo);
                    } else {
                        ViewUtils.openItem(holder.getView(R.id.rv_fault_list), holder.getView(R.id.iv_fault_list), faultList.size() * itemHeight, true);
                        openList.add(vo);
                    }
                });

                //故障列表数据填充
                RecyclerView rvFaultList = holder.getView(R.id.rv_fault_list);
                // The nested adapter is created only the first time a holder binds; a recycled
                // holder keeps its adapter and only receives the new task's faults at setNewData.
                BaseQuickAdapter faultAdapter = (BaseQuickAdapter) rvFaultList.getAdapter();
                if (faultAdapter == null) {
                    // The inner list does not scroll by itself; its visible height comes from
                    // openItem instead.
                    rvFaultList.setHasFixedSize(true);
                    rvFaultList.setNestedScrollingEnabled(false);

                    faultAdapter = new BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>(
                            R.layout.ma_item_ele_maintenance_task_fault, new ArrayList<>()) {

                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, MechanicalFaultRecord item) {
                            // Fault rows are also numbered by their 1-based position in the inner
                            // list.
                            holder.setText(R.id.tv_no, (holder.getAdapterPosition() + 1) + "");
                            holder.setText(R.id.tv_system_name, item.getEquipmentTypeName());
                            holder.setText(R.id.tv_equipment_name_and_code, item.getEquipmentName() + " | " + item.getEquipmentNo());
                            holder.setText(R.id.tv_status, PatrolUtil.getStatsuName(item.getStatus()));
                        }
                    };
                    faultAdapter.bindToRecyclerView(rvFaultList);
                }
                faultAdapter.setNewData(faultList);

                // Registering both buttons routes their taps to setOnItemChildClickListener rather
                // than to the row click listener.
                holder.addOnClickListener(R.id.tv_btn_start_maintenance, R.id.tv_btn_maintenance_finished);
            }
        };
        // A row tap opens the task detail and passes only the task id under "key_maintain_task".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, EleMaintenanceTaskDetailActivity.class);
            intent.putExtra("key_maintain_task", ((EleMaintainTaskVo)adapter.getItem(position)).getId());
            launchActivity(intent);
        });
        adapter.bindToRecyclerView(rvContent);
        // Shown in place of rows whenever the adapter holds no data.
        adapter.setEmptyView(ViewUtils.configEmptyView(Protocol.mContext, "暂无任务单"));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_btn_start_maintenance) {
                EleMaintainTaskVo item = this.adapter.getItem(position);
                //判断是否已经开始任务
                if (item.getStatus() ==  MaConstants.EleFaultStatus.MAINTENANCE_ING.getStatus()){
                    onStartSuccess(item);
                    return;
                }

                //开始维修
                EleMaintenanceStartRegisterDialog dialog = new EleMaintenanceStartRegisterDialog();
                // The dialog is pre-filled with the users, vehicles and remark kept in the
                // presenter, so choices stored earlier reappear.
                dialog.setSelectedUsers(mPresenter.getSelectedUsers());
                dialog.setSelectedVehicles(mPresenter.getSelectedVehicles());
                dialog.setRemark(mPresenter.getRemark());
                // When isReloadSign is false, the choices and signature are only stored through
                // saveSign. When it is true, the stored signature is cleared and a start request
                // is sent with the task id and comma-joined ids, so users 7 and 9 become "7,9".
                dialog.setCallbackFunction((selectedUsers, selectedVehicles, sign, isReloadSign) -> {
                    if (!isReloadSign) {
                        mPresenter.saveSign(selectedUsers, selectedVehicles, sign);
                    } else {
                        // 清除签名数据
                        mPresenter.clearSign();
                        EleStartAcceptVo vo = new EleStartAcceptVo();
                        vo.setId(item.getId());
                        vo.setRepairPerson(StringUtils.joinForObject(",", SysUserPo::requiredUserId, selectedUsers));
                        vo.setRepairVehicle(StringUtils.joinForObject(",", VehiclePo::getId, selectedVehicles));
                        mPresenter.startRepair(vo, item);
                    }
                });
                dialog.show(getSupportFragmentManager(), "EleMaintenanceStartInspectionDialog");
            } else if (id == R.id.tv_btn_maintenance_finished) {
                // Only a confirmed answer calls completeRepair; cancelling leaves the task
                // unchanged.
                MISEnsureDialog ensureDialog = new MISEnsureDialog("提示", "是否确认该任务单所有故障均已维修完成", isConfirm -> {
                    if (isConfirm) {
                        // The item is read when the user confirms, using the position captured at
                        // the tap against whatever data the adapter holds at that moment.
                        EleMaintainTaskVo item = this.adapter.getItem(position);
                        mPresenter.completeRepair(item.getId());
                    }
                });
                ensureDialog.show(getSupportFragmentManager(), null);
            }
        });

        // Loads the shared filter data before the first list load.
        mPresenter.initCommonData();
        // Posting defers the first load until the swipe layout has been laid out, so the spinner
        // set in refreshData is drawn.
        swipeContent.post(this::refreshData);
    }

    /**
     * 刷新任务单列表
     */
    private void refreshData(){
        // The spinner stays on until showData turns it off.
        swipeContent.setRefreshing(true);
        mPresenter.loadTaskData();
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
        // A null message fails here, before any toast is made.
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

    @OnClick(R2.id.cl_facility_name)
    public void onClFacilityNameClicked() {
        // The facility dialog opens only when the presenter holds structures; otherwise the user
        // sees a "暂无数据" toast.
        if (Util.isNotEmpty(mPresenter.getStructs())) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "选择设施", mPresenter.getStructs(), eleStruct -> {
                mPresenter.setCheckedEleStruct(eleStruct);
            });
        } else {
            showMessage("暂无数据");
        }
    }

    @OnClick(R2.id.cl_first_class_classification)
    public void onClFirstClassClassification() {
        // Unlike the facility picker, there is no empty check here; the dialog gets whatever list
        // the presenter returns.
        List<EleEquipmentTypeTree> firstClass = mPresenter.getFirstClassification();
        DialogUtils.showListDialog(getSupportFragmentManager(), firstClass, mechanicalTypePo -> {
            mPresenter.selectedMechanicalEquipmentType(mechanicalTypePo);
        });
    }

    @OnClick(R2.id.cl_final_classification)
    public void onClFinalClassification() {
        // The final-class options come from the presenter, and the pick goes back to it through
        // selectedFinalClass.
        List<EleEquipmentTypeTree> finalClass = mPresenter.getFinalClassList();
        DialogUtils.showListDialog(getSupportFragmentManager(), finalClass, mechanicalTypePo -> {
            mPresenter.selectedFinalClass(mechanicalTypePo);
        });
    }

    @OnClick(R2.id.cl_task_status)
    public void onClStatusClicked() {
        // Five fixed statuses, offered in this order.
        List<MaConstants.EleFaultStatus> data = new ArrayList<>();
        data.add(MaConstants.EleFaultStatus.MAINTENANCE_BEFORE);
        data.add(MaConstants.EleFaultStatus.MAINTENANCE_ING);
        data.add(MaConstants.EleFaultStatus.MAINTENANCE_COMPLETE);
        data.add(MaConstants.EleFaultStatus.ACCEPTANCE_QUALIFIED);
        data.add(MaConstants.EleFaultStatus.ACCEPTANCE_UNQUALIFIED);
        DialogUtils.showListDialog(getSupportFragmentManager(), "选择任务单状态", data, value -> {
            mPresenter.setStatus(value);
            // Unlike the other filters, the status label is set directly here instead of through a
            // view setter.
            tvTaskStatus.setText(value.getName());
        });
    }

    @Override
    public void setFacilityName(String name) {
        tvFacilityName.setText(name);
    }

    @Override
    public void setEquipmentTypeName(String etName) {
        tvFirstClassClassification.setText(etName);
    }

    @Override
    public void setFinalEquipmentTypeName(String eqName) {
        tvFinalClassification.setText(eqName);
    }

    @Override
    public void showData(List<EleMaintainTaskVo> data) {
        // Stops the spinner and replaces every row with the new data.
        swipeContent.setRefreshing(false);
        adapter.setNewData(data);
    }

    @Override
    public void onStartSuccess(EleMaintainTaskVo task) {
        refreshData();
        // The whole task goes under "KEY_TASK", so EleMaintainTaskVo has to be a type an Intent
        // extra accepts.
        launchActivity(new Intent(this, EleMaintenanceRegisterFaultListActivity.class).putExtra("KEY_TASK", task));
    }

    @Override
    public void onCompleteSuccess() {
        // Reloads the list so the finished task shows its new status.
        refreshData();
    }
}
