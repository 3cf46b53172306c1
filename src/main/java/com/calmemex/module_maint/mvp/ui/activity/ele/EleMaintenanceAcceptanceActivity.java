/*
 * Lists maintenance-acceptance task orders with filter pickers, pull-to-refresh and per-task
 * actions to start, continue, complete or view acceptance. The presenter does all loading; it
 * calls back into showData, setFacilityName, onStartSuccess and onCompleteSuccess, and this screen
 * only renders those results and forwards user choices. Each task row holds a nested list of its
 * fault records that expands and collapses, and the set of expanded tasks lives in openList so the
 * state survives row recycling. initData builds both adapters and asks the presenter for common
 * data; task data is requested in onResume and again on every refresh.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.dy.Protocol;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceAcceptanceComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.bean.EleStartAcceptVo;
import com.calmemex.module_maint.mvp.model.bean.EleUnit;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceAcceptancePresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceStartAcceptDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * The route path lets other modules open this screen through ARouter by path string instead of by
 * class reference.
 */
@Route(path = "/maint/EleMaintenanceAcceptanceActivity")
public class EleMaintenanceAcceptanceActivity extends BaseActivity<EleMaintenanceAcceptancePresenter> implements EleMaintenanceAcceptanceContract.View {
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout swipeContent;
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
    BaseQuickAdapter<EleMaintainTaskVo, BaseViewHolder> adapter;
    /**
     * Pixel height given to one fault row when a task's fault list is expanded. It is computed in
     * initData and stays 0 until then.
     */
    private int itemHeight = 0;
    /**
     * Tasks whose fault list is currently expanded. Membership is checked with contains and
     * remove, so it depends on EleMaintainTaskVo equality, and it is consulted on every bind so
     * that recycled rows show the right state.
     */
    private List<EleMaintainTaskVo> openList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceAcceptanceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_acceptance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 90dp converted to pixels for this screen. For example, at a density of 2 it gives 180,
        // so a task with 3 faults expands to 540 pixels.
        itemHeight = AutoSizeUtils.dp2px(this, 90);

        ViewUtils.configColorSchemeResources(swipeContent);

        swipeContent.setOnRefreshListener(()->refreshData());

        // Outer adapter for the task rows; it starts with an empty list and is filled only through
        // showData.
        adapter = new BaseQuickAdapter<EleMaintainTaskVo, BaseViewHolder>(R.layout.ma_item_ele_maintenance_register,new ArrayList<EleMaintainTaskVo>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EleMaintainTaskVo vo) {
                // The row number comes from the adapter position plus one, so the first task shows
                // 1. The two action labels are reset on each bind because a recycled row may still
                // hold the label from an earlier status.
                helper.setText(R.id.tv_no,""+(helper.getAdapterPosition()+1))
                        .setText(R.id.tv_order_num,vo.getNo())
                        .setText(R.id.tv_maintenance_method,"维修方式："+PatrolUtil.getHandleTypeName(vo.getHandleType()))
                        .setText(R.id.tv_repair_instructions,"维修说明："+vo.getRemark())
                        .setText(R.id.tv_publisher,"发布人："+vo.getReleasePersonName())
                        .setText(R.id.tv_release_time,"发布时间："+DateUtil.date2Str(vo.getReleaseDate(),"yyyy-MM-dd"))
                        .setText(R.id.tv_status,""+vo.getStatusName())
                        .setText(R.id.tv_btn_start_maintenance,"开始验收")
                        .setText(R.id.tv_btn_maintenance_finished,"验收完成");
                // BaseViewHolder.setGone shows the view when its flag is true and removes it when
                // the flag is false. Tasks in progress keep the action group and relabel the start
                // button; qualified or unqualified tasks show only the detail button; every other
                // status shows the action group without detail.
                if(vo.getStatus()==MaConstants.EleFaultStatus.ACCEPTANCE_ING.getStatus()){
                    helper.setText(R.id.tv_btn_start_maintenance,"继续验收");
                    helper.setGone(R.id.group,true);
                    helper.setGone(R.id.tv_btn_maintenance_detail,false);
                }else if(vo.getStatus()==MaConstants.EleFaultStatus.ACCEPTANCE_QUALIFIED.getStatus() || vo.getStatus()==MaConstants.EleFaultStatus.ACCEPTANCE_UNQUALIFIED.getStatus()){
                    helper.setGone(R.id.group,false);
                    helper.setGone(R.id.tv_btn_maintenance_detail,true);
                }else{
                    helper.setGone(R.id.group,true);
                    helper.setGone(R.id.tv_btn_maintenance_detail,false);
                }

                List<MechanicalFaultRecord> faultList = vo.getFaultList();
                // Restores the expansion without animation, because the final false flag is used
                // for binding. The tap handler below passes true so that only user toggles
                // animate. The open height is the fault count times itemHeight.
                if(openList.contains(vo)){
                    ViewUtils.openItem(helper.getView(R.id.rv_fault_list),helper.getView(R.id.iv_fault_list),faultList.size()*itemHeight,false);
                }else{
                    ViewUtils.closeItem(helper.getView(R.id.rv_fault_list),((ImageView) helper.getView(R.id.iv_fault_list)),false);
                }
                // The listener is replaced on each bind, so it always captures the task currently
                // shown in this row, not a task the recycled view held earlier.
                helper.getView(R.id.tv_fault_list).setOnClickListener(v -> {
                    if(openList.contains(vo)){
                        ViewUtils.closeItem(helper.getView(R.id.rv_fault_list),((ImageView) helper.getView(R.id.iv_fault_list)),true);
                        openList.remove(vo);
                    }else{
                        ViewUtils.openItem(helper.getView(R.id.rv_fault_list),helper.getView(R.id.iv_fault_list),faultList.size()*itemHeight,true);
                        openList.add(vo);
                    }
                });
                RecyclerView rvFaultList = helper.getView(R.id.rv_fault_list);
                // A recycled row keeps its nested RecyclerView and adapter, so the inner adapter
                // is built only the first time this view is bound and is reused after that.
                BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder> mefAdapter =  (BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>) rvFaultList.getAdapter();
                if (mefAdapter == null) {
                    rvFaultList.setHasFixedSize(true);
                    // Turning off nested scrolling keeps the inner list from taking scroll
                    // gestures away from the outer task list.
                    rvFaultList.setNestedScrollingEnabled(false);
                    mefAdapter = new BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>(R.layout.ma_item_ele_maintenance_task_fault, new ArrayList<>()) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, MechanicalFaultRecord mefr) {
                            helper.setText(R.id.tv_no, "" + (helper.getAdapterPosition() + 1))
                                    .setText(R.id.tv_system_name, mefr.getEquipmentTypeName())
                                    .setText(R.id.tv_equipment_name_and_code, mefr.getEquipmentName() + " | " + mefr.getEquipmentNo())
                                    .setText(R.id.tv_status, PatrolUtil.getStatsuName(mefr.getStatus()));
                        }
                    };
                    mefAdapter.bindToRecyclerView(rvFaultList);

                }
                // Replaces the nested data on every bind, including reuse, so the row never shows
                // another task's faults.
                mefAdapter.setNewData(faultList);
                // Registers these child ids so taps on them reach the item child listener set
                // below.
                helper.addOnClickListener(R.id.tv_btn_start_maintenance,R.id.tv_btn_maintenance_finished,R.id.tv_btn_maintenance_detail);
            }
        };

        adapter.bindToRecyclerView(rvContent);
        adapter.setEmptyView(ViewUtils.configEmptyView(Protocol.mContext,"暂无任务单"));
        // The lambda parameter is named adapter and shadows the field, so the body reaches the
        // task list through this.adapter, which inside a lambda is the activity.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            EleMaintainTaskVo ele = EleMaintenanceAcceptanceActivity.this.adapter.getItem(position);
            if (id == R.id.tv_btn_start_maintenance) {
                // A task already in acceptance skips the start request and goes straight to its
                // fault list, the same way a successful start does.
                if (ele.getStatus() == MaConstants.EleFaultStatus.ACCEPTANCE_ING.getStatus()) {
                    onStartSuccess(ele);
                } else {
                    // Handle type 1 starts with only the task id. Any other type first opens a
                    // dialog, and its two person lists are sent as comma-joined codes; for
                    // example, owners with codes A and B become "A,B".
                    if (ele.getHandleType() == 1) {
                        EleStartAcceptVo startAcceptVo = new EleStartAcceptVo();
                        startAcceptVo.setId(this.adapter.getItem(position).getId());
                        mPresenter.startAccept(startAcceptVo, this.adapter.getItem(position));
                    } else {//人员选择
                        EleMaintenanceStartAcceptDialog dialog = new EleMaintenanceStartAcceptDialog();
                        dialog.setTaskId(ele.getId());
                        dialog.setCallbackFunction((List<EleUnit> ownerList, List<EleUnit> construction) -> {
                            EleStartAcceptVo startAcceptVo = new EleStartAcceptVo();
                            startAcceptVo.setAcceptanceOwnerPersonId(StringUtils.joinForObject(",", EleUnit::getCode, ownerList));
                            startAcceptVo.setAcceptanceConstructionPersonId(StringUtils.joinForObject(",", EleUnit::getCode, construction));
                            startAcceptVo.setId(this.adapter.getItem(position).getId());
                            mPresenter.startAccept(startAcceptVo, this.adapter.getItem(position));
                        });
                        dialog.show(getSupportFragmentManager(), "tv_btn_start_maintenance");
                    }
                }
            } else if (id == R.id.tv_btn_maintenance_finished) {
                // completeAccept is called only when the user confirms; a successful completion
                // comes back through onCompleteSuccess, which reloads the list.
                MISEnsureDialog dialog = new MISEnsureDialog("提示", "是否确认该任务单所有故障都已验收合格", isOk -> {
                    if (isOk) {
                        mPresenter.completeAccept(ele.getId());
                    }
                });
                dialog.show(getSupportFragmentManager(), null);
            } else if (id == R.id.tv_btn_maintenance_detail) {
                // Opens the same fault list screen as a start, with the onlyread extra added, for
                // tasks that are already qualified or unqualified.
                launchActivity(new Intent(this, EleMaintenanceAcceptanceFaultListActivity.class)
                        .putExtra("KEY_TASK", ele)
                        .putExtra("onlyread", true));
            }
        });

        // Runs once after the adapter is ready. The task list itself is first requested in
        // onResume, which follows initData.
        mPresenter.initCommonData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back into view, for example on return from the fault
        // list screen, so status changes made there appear here.
        swipeContent.setRefreshing(true);
        mPresenter.loadTaskData();
    }

    /**
     * Shared by pull-to-refresh and by onCompleteSuccess. The spinner is turned on here and turned
     * off only in showData.
     */
    private void refreshData() {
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
        // A null message throws here instead of reaching the toast.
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
        // Shows the facility picker only when the presenter has facilities; otherwise it shows a
        // toast.
        if (Util.isNotEmpty(mPresenter.getStructs())) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "选择设施", mPresenter.getStructs(), (EleStruct struct) -> {
                mPresenter.setCheckedEleStruct(struct);
            });
        } else {
            showMessage("暂无数据");
        }
    }

    @OnClick(R2.id.cl_first_class_classification)
    public void onClFirstClassClassification() {
        // Unlike the facility picker, this one opens with whatever list the presenter returns,
        // with no empty check.
        List<EleEquipmentTypeTree> firstClassification = mPresenter.getFirstClassification();
        DialogUtils.showListDialog(getSupportFragmentManager(), firstClassification, (EleEquipmentTypeTree eleEquipmentTypeTree) -> {
            mPresenter.selectedMechanicalEquipmentType(eleEquipmentTypeTree);
        });
    }

    @OnClick(R2.id.cl_final_classification)
    public void onClFinalClassification() {
        List<EleEquipmentTypeTree> finalClassList = mPresenter.getFinalClassList();
        DialogUtils.showListDialog(getSupportFragmentManager(), finalClassList, (EleEquipmentTypeTree eleEquipmentTypeTree) -> {
            mPresenter.selectedFinalClass(eleEquipmentTypeTree);
        });
    }

    @OnClick(R2.id.cl_status)
    public void onClStatusClicked() {
        // The filter offers only the four acceptance statuses, in this order.
        List<MaConstants.EleFaultStatus> list = new ArrayList<>();
        list.add(MaConstants.EleFaultStatus.ACCEPTANCE_WAIT);
        list.add(MaConstants.EleFaultStatus.ACCEPTANCE_ING);
        list.add(MaConstants.EleFaultStatus.ACCEPTANCE_QUALIFIED);
        list.add(MaConstants.EleFaultStatus.ACCEPTANCE_UNQUALIFIED);
        DialogUtils.showListDialog(getSupportFragmentManager(), "选择任务单状态", list, (MaConstants.EleFaultStatus status) -> {
            mPresenter.setStatus(status);
            // Unlike the other pickers, this one sets its own label right away instead of waiting
            // for a view callback from the presenter.
            tvTaskStatus.setText(status.getName());
        });
    }

    @Override
    public void setFacilityName(String facilityName) {
        tvFacilityName.setText(facilityName);
    }

    @Override
    public void setEquipmentTypeName(String equipmentTypeName) {
        tvFirstClassClassification.setText(equipmentTypeName);
    }

    @Override
    public void setFinalEquipmentTypeName(String finalEquipmentTypeName) {
        tvFinalClassification.setText(finalEquipmentTypeName);
    }

    @Override
    public void showData(List<EleMaintainTaskVo> data) {
        // Stops the refresh spinner and replaces the whole list. An empty list leaves the empty
        // view set in initData on screen.
        swipeContent.setRefreshing(false);
        adapter.setNewData(data);
    }

    @Override
    public void onStartSuccess(EleMaintainTaskVo eleMaintainTaskVo) {
        // Opens the fault list without the onlyread extra, so acceptance can be carried out there.
        launchActivity(new Intent(this, EleMaintenanceAcceptanceFaultListActivity.class).putExtra("KEY_TASK", eleMaintainTaskVo));
    }

    @Override
    public void onCompleteSuccess() {
        refreshData();
    }
}
