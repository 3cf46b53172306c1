/*
 * Lists maintenance tasks with filters for facility, equipment type, release date and status, and
 * each row can expand to show that task's faults. Every filter handler stores its choice on the
 * presenter, updates its label and calls refreshData. refreshData turns on the swipe spinner and
 * asks the presenter for tasks; showData turns the spinner off and replaces the list. Expanded
 * rows are tracked in openList so recycled view holders redraw the right state, and each row's
 * nested fault list keeps one child adapter per view holder. Tapping a row opens the task detail,
 * and the menu item opens the fault status screen.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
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
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceTaskComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceTaskPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/maint/EleMaintenanceTaskActivity")
public class EleMaintenanceTaskActivity extends BaseActivity<EleMaintenanceTaskPresenter> implements EleMaintenanceTaskContract.View {

    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;

    @BindView(R2.id.swipeContent)
    SwipeRefreshLayout swipeContent;
    @BindView(R2.id.iv_facility_name)
    ImageView ivFacilityName;
    @BindView(R2.id.tv_facility_name)
    MISTextView tvFacilityName;
    @BindView(R2.id.iv_first_class_classification)
    ImageView ivFirstClassClassification;
    @BindView(R2.id.tv_first_class_classification)
    MISTextView tvFirstClassClassification;
    @BindView(R2.id.iv_release_time)
    ImageView ivReleaseTime;
    @BindView(R2.id.tv_release_time)
    MISTextView tvReleaseTime;
    @BindView(R2.id.iv_status)
    ImageView ivStatus;
    @BindView(R2.id.tv_status)
    MISTextView tvStatus;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;

    private String facilityName = "";
    private String firstClassClassification = "";
    private String checkStatus = "";
    private String releaseTime = "";
    /**
     * Pixel height of one nested fault row, set from 90dp in initData and multiplied by the fault
     * count to get the expanded height.
     */
    private int itemHeight = 0;
    /**
     * Tasks whose fault list is currently expanded; membership is tested with contains, so it
     * relies on EleMaintainTaskVo equality and persists across rebinding and recycling.
     */
    private List<EleMaintainTaskVo> openList = new ArrayList<>();

    BaseQuickAdapter<EleMaintainTaskVo, BaseViewHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_task; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // For example, a task with 3 faults expands its nested list to 3 × itemHeight pixels.
        itemHeight = AutoSizeUtils.dp2px(this, 90);
        ViewUtils.configColorSchemeResources(swipeContent);
        swipeContent.setOnRefreshListener(() -> EleMaintenanceTaskActivity.this.refreshData());

        adapter = new BaseQuickAdapter<EleMaintainTaskVo, BaseViewHolder>(R.layout.ma_item_ele_maintenance_task, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EleMaintainTaskVo item) {
                helper.setText(R.id.tv_no, (helper.getAdapterPosition() + 1) + "");
                helper.setText(R.id.tv_order_num, item.getNo());
                helper.setText(R.id.tv_maintenance_method, "维修方式：" + PatrolUtil.getHandleTypeName(item.getHandleType()));
                helper.setText(R.id.tv_repair_instructions, "维修说明：" + item.getRemark());
                helper.setText(R.id.tv_publisher, "发布人：" + item.getReleasePersonName());
                helper.setText(R.id.tv_release_time, "发布时间：" + DateUtil.date2Str(item.getReleaseDate(), "yyyy-MM-dd"));
                helper.setText(R.id.tv_status, "" + PatrolUtil.getStatsuName(item.getStatus()));

                List<MechanicalFaultRecord> structList = item.getFaultList();
                // View holders are reused, so each bind reapplies the open or closed state without
                // animation; otherwise a recycled row could keep another task's expansion.
                if (openList.contains(item)) {
                    ViewUtils.openItem(helper.getView(R.id.rv_fault_list), helper.getView(R.id.iv_fault_list), structList.size() * itemHeight, false);
                } else {
                    ViewUtils.closeItem(helper.getView(R.id.rv_fault_list), helper.getView(R.id.iv_fault_list), false);
                }
                // The tap toggles with animation and updates openList so later binds of this item
                // match what the user sees.
                helper.getView(R.id.tv_fault_list).setOnClickListener(v -> {
                    if (openList.contains(item)) {
                        ViewUtils.closeItem(helper.getView(R.id.rv_fault_list), helper.getView(R.id.iv_fault_list), true);
                        openList.remove(item);
                    } else {
                        ViewUtils.openItem(helper.getView(R.id.rv_fault_list), helper.getView(R.id.iv_fault_list), structList.size() * itemHeight, true);
                        openList.add(item);
                    }
                });

                RecyclerView rvChildMaintenanceTask = helper.getView(R.id.rv_fault_list);
                // The child adapter is created only the first time a view holder is bound; later
                // binds of the recycled holder reuse it and only swap its data.
                BaseQuickAdapter adapterChildMaintenanceTask = (BaseQuickAdapter) rvChildMaintenanceTask.getAdapter();
                if (adapterChildMaintenanceTask == null) {
                    // Nested scrolling is off so the inner list does not take scroll gestures from
                    // the outer list, and the fixed size fits a list whose height is set by
                    // openItem.
                    rvChildMaintenanceTask.setHasFixedSize(true);
                    rvChildMaintenanceTask.setNestedScrollingEnabled(false);

                    adapterChildMaintenanceTask = new BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>(R.layout.ma_item_ele_maintenance_task_fault, new ArrayList<>()) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, MechanicalFaultRecord item) {
                            // Inner row numbers are also 1-based and restart for each task.
                            helper.setText(R.id.tv_no, (helper.getAdapterPosition() + 1) + "");
                            helper.setText(R.id.tv_system_name, item.getEquipmentTypeName());
                            helper.setText(R.id.tv_equipment_name_and_code, item.getEquipmentName() + " | " + item.getEquipmentNo());
                            helper.setText(R.id.tv_status, PatrolUtil.getStatsuName(item.getStatus()));
                        }
                    };
                    adapterChildMaintenanceTask.bindToRecyclerView(rvChildMaintenanceTask);
                }

                // Runs on every bind, new or reused adapter, so the nested list always shows this
                // item's faults.
                adapterChildMaintenanceTask.setNewData(structList);
            }
        };

        adapter.setOnItemClickListener(((adapter, view, position) -> {
            Intent intent = new Intent(EleMaintenanceTaskActivity.this, EleMaintenanceTaskDetailActivity.class);
            // Only the task id is passed to the detail screen, under "key_maintain_task".
            intent.putExtra("key_maintain_task", ((EleMaintainTaskVo) adapter.getItem(position)).getId());
            launchActivity(intent);
        }));

        adapter.bindToRecyclerView(rvContent);
        // Shown in place of rows whenever setNewData gives an empty list.
        adapter.setEmptyView(ViewUtils.configEmptyView(Protocol.mContext, "暂无任务单"));

        // refreshData is called here after the layout pass and again directly below, so the
        // presenter's load is started twice on open; initCommonData runs between them.
        swipeContent.post(() -> EleMaintenanceTaskActivity.this.refreshData());
        mPresenter.initCommonData();

        refreshData();
    }

    /**
     * Turns on the spinner before the load; only showData turns it off.
     */
    private void refreshData() {
        swipeContent.setRefreshing(true);
        mPresenter.loadTaskData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ma_menu_single_text, menu);
        // The single text action is titled "故障列表" (fault list) and opens
        // EleMaintenanceFaultStatusActivity.
        menu.findItem(R.id.action_text).setTitle("故障列表");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_text) {
            launchActivity(new Intent(this, EleMaintenanceFaultStatusActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(List<EleMaintainTaskVo> taskList) {
        // Stops the pull-to-refresh spinner that refreshData or the swipe gesture started, then
        // replaces every row.
        swipeContent.setRefreshing(false);
        adapter.setNewData(taskList);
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
        // With no facility options the picker is not shown and the user gets a "暂无数据" (no data)
        // toast instead.
        if (Util.isNotEmpty(mPresenter.getStructs())) {
            DialogUtils.showListDialog(getSupportFragmentManager(), "选择设施", mPresenter.getStructs(), eleStruct -> {
                mPresenter.setCheckedEleStruct(eleStruct);
                tvFacilityName.setText(eleStruct.getValue());
                refreshData();
            });
        } else {
            showMessage("暂无数据");
        }
    }

    @OnClick(R2.id.cl_first_class_classification)
    public void onClFirstClassClassificationClicked() {

        // Unlike the facility filter, an empty type list makes this tap do nothing, with no
        // message.
        if (Util.isEmpty(mPresenter.getTypeTrees())) return;

        DialogUtils.showListDialog(getSupportFragmentManager(), "选择末级分类", mPresenter.getTypeTrees(), eleEquipmentTypeTree -> {
            mPresenter.setCheckedTypeTree(eleEquipmentTypeTree);
            tvFirstClassClassification.setText(eleEquipmentTypeTree.getName());
            refreshData();
        });
    }

    @OnClick(R2.id.cl_release_time)
    public void onClReleaseTimeClicked() {

        // The picker opens on today's date taken from this Calendar, which the callback then
        // reuses.
        final Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR); // 获取当前年份
        int mMonth = ca.get(Calendar.MONTH);// 获取当前月份
        int mDay = ca.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            if (mPresenter != null) {
                // DatePicker months are zero-based, so 1 is added to get the displayed month.
                releaseTime = year + "-" + ViewUtils.format(month + 1) + "-" + ViewUtils.format(dayOfMonth);
                tvReleaseTime.setText(releaseTime);
                // Image level 1 marks the date filter as active; onIvReleaseTimeClicked sets it
                // back to 0.
                ivReleaseTime.setImageLevel(1);

                // set(year, month, day) keeps the current time of day from getInstance, so the
                // Date passed on carries that time as well as the picked day.
                ca.set(year, month, dayOfMonth);
                Date releaseDate = ca.getTime();
                mPresenter.setReleaseDate(releaseDate);

                refreshData();
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @OnClick(R2.id.iv_release_time)
    public void onIvReleaseTimeClicked() {
        // Clearing the date filter passes null to the presenter, resets the label to "发布时间"
        // (release time) and reloads.
        mPresenter.setReleaseDate(null);
        tvReleaseTime.setText("发布时间");
        ivReleaseTime.setImageLevel(0);
        refreshData();
    }

    @OnClick(R2.id.cl_status)
    public void onClStatusClicked() {
        // The status picker offers these six statuses in this order.
        List<MaConstants.EleFaultStatus> statusList = new ArrayList<>();
        statusList.add(MaConstants.EleFaultStatus.APPROVAL);
        statusList.add(MaConstants.EleFaultStatus.MAINTENANCE_BEFORE);
        statusList.add(MaConstants.EleFaultStatus.MAINTENANCE_ING);
        statusList.add(MaConstants.EleFaultStatus.MAINTENANCE_COMPLETE);
        statusList.add(MaConstants.EleFaultStatus.ACCEPTANCE_QUALIFIED);
        statusList.add(MaConstants.EleFaultStatus.ACCEPTANCE_UNQUALIFIED);

        DialogUtils.showListDialog(getSupportFragmentManager(), "选择任务单状态", statusList, eleFaultStatus -> {
            mPresenter.setStatus(eleFaultStatus);
            tvStatus.setText(eleFaultStatus.getName());
            refreshData();
        });
    }
}
