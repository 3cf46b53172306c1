/*
 * Shows fault records in a pull-to-refresh list, filters them by upload status, first and final
 * equipment class and fault level, and lets the user select unreported records and submit them in
 * one batch. The filter pickers open list dialogs and hand the chosen value to the presenter. The
 * presenter calls back with new label text through the set*Name methods and with new rows through
 * onLoadFaultRecordSuccess. Batch mode has no separate flag: it is read from whether llOptions is
 * visible, the menu item toggles that visibility, and each rebind shows or hides the row
 * checkboxes. Selection is stored on each record, and checkChange keeps the check-all box in step
 * with it.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceFaultReportListComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportListContract;
import com.calmemex.module_maint.mvp.model.po.EleEquipment;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceFaultReportListPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 电力设施维修保养故障记录-故障上报-列表
 */
public class EleMaintenanceFaultReportListActivity extends BaseActivity<EleMaintenanceFaultReportListPresenter>
        implements EleMaintenanceFaultReportListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.tv_status_name) MISTextView tvStatusName;
    @BindView(R2.id.iv_status_name) ImageView ivStatusName;
    @BindView(R2.id.tv_first_class_classification) MISTextView tvFirstClassClassification;
    @BindView(R2.id.iv_first_class_classification) ImageView ivFirstClassClassification;
    @BindView(R2.id.tv_final_classification) MISTextView tvFinalClassification;
    @BindView(R2.id.iv_final_classification) ImageView ivFinalClassification;
    @BindView(R2.id.tv_failure_level) MISTextView tvFailureLevel;
    @BindView(R2.id.iv_failure_level) ImageView ivFailureLevel;
    @BindView(R2.id.rv_content) RecyclerView rvContent;
    @BindView(R2.id.swipe_content) SwipeRefreshLayout swipeContent;
    @BindView(R2.id.ll_options) LinearLayout llOptions;
    @BindView(R2.id.check_all) MISCheckBox checkAll;
    @BindView(R2.id.btn_report) MISButton btnReport;

    /**
     * Rows hold their own checked flag through setCheck and isCheck, so selection survives view
     * recycling and is read back directly from the adapter data.
     */
    BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder> adapter;
    /**
     * True only while checkChange sets checkAll itself, so the check-all listener returns early
     * and does not overwrite every row with the new value.
     */
    boolean checkAllLock = false;

    /**
     * Builds the module's Dagger component around the app component and this view, then injects
     * mPresenter, which initData and every click handler call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceFaultReportListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_fault_report_list;
    }

    /**
     * Wires swipe refresh, the row adapter, row clicks and the check-all box, then asks the
     * presenter for the first page of records.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeContent.setOnRefreshListener(this);

        // Starts empty; rows arrive later through setNewData in onLoadFaultRecordSuccess.
        adapter = new BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>(R.layout.ma_item_ele_maintenance_fault_list, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MechanicalFaultRecord program) {
                EleStruct eleStruct = program.getEleStruct();
                EleEquipmentTypeTree firstType = program.getFirstType();
                EleEquipmentTypeTree lastType = program.getLastType();
                List<EleEquipment> equipments = program.getEquipments();
                // Joins equipment numbers with commas, so two items numbered A1 and B2 give
                // "A1,B2"; with no equipment the value is null and the code text shows nothing.
                String equipmentCodes = Util.isNotEmpty(equipments) ?
                        StringUtils.join(",", Observable.fromIterable(equipments).map(EleEquipment::getNo).toList().blockingGet()) : null;

                // Integer addition runs before string concatenation, so the row at adapter
                // position 0 shows "1".
                helper.setText(R.id.tv_no, helper.getAdapterPosition() + 1 + "");
                // A missing struct or first type leaves that side blank but keeps the " | "
                // separator.
                helper.setText(R.id.tv_system_name, ((eleStruct != null) ? eleStruct.getValue() : "") + " | " + ((firstType != null) ? firstType.getName() : ""));
                helper.setText(R.id.tv_equipment_type, "设备类型：" + ((lastType != null) ? lastType.getName() : ""));
                helper.setText(R.id.tv_equipment_code, equipmentCodes);
                helper.setText(R.id.tv_fault_content, "故障内容：" + program.getRemark());
                helper.setText(R.id.tv_failure_level, PatrolUtil.getFaultLevelName(program.getFaultLevel()) + "故障");
                helper.setText(R.id.tv_reporter, "上报人：" + program.getReportUserName());
                helper.setText(R.id.tv_report_time, "上报时间：" + DateUtil.date2Str(program.getGmtCreate(), "yyyy-MM-dd"));
                // The checkbox is visible only in batch mode and only for records whose waitUpload
                // equals 1; every other row has it set to GONE.
                helper.setGone(R.id.check_box, getEditMode() == 1 && (program.getWaitUpload() == 1));
                // Clears the listener before restoring the state, so setChecked on a recycled view
                // does not fire the previous row's listener and mark the wrong record.
                helper.setOnCheckedChangeListener(R.id.check_box, null);
                helper.setChecked(R.id.check_box, program.isCheck());
                // Stores the choice on the record, then recomputes the check-all state from all
                // rows.
                helper.setOnCheckedChangeListener(R.id.check_box, (buttonView, isChecked) -> {
                    program.setCheck(isChecked);
                    checkChange();
                });
            }
        };
        adapter.bindToRecyclerView(rvContent);

        adapter.setOnItemClickListener((adapter1, view, position) -> toViewDetail(adapter.getItem(position)));

        // Sets the flag on every row, including rows whose checkbox is hidden, which is why the
        // batch report filters again on waitUpload.
        checkAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkAllLock) { return; }
            for (MechanicalFaultRecord item : adapter.getData())
            { item.setCheck(isChecked); }
            // Rebinds all rows so the visible checkboxes pick up the new flags.
            adapter.notifyDataSetChanged();
        });

        mPresenter.loadRecords();
    }

    /**
     * 判断checkAll的状态
     */
    private void checkChange() {
        // 判断是否所有都选中
        Boolean productAllSelected = Observable.fromIterable(adapter.getData())
                .any(program -> !program.isCheck()).blockingGet();
        // any() is true when at least one row is unchecked, so checkAll gets its negation. With
        // three rows and one unchecked it clears; with an empty list any() is false and it becomes
        // checked. The lock stops the check-all listener from rewriting every row.
        checkAllLock = true;
        checkAll.setChecked(!productAllSelected);
        checkAllLock = false;
    }

    /**
     * 跳转到故障详情
     * @param record 记录
     */
    private void toViewDetail(MechanicalFaultRecord record) {
        Intent intent = new Intent(this, EleMaintenanceFaultViewActivity.class);
        // Only the record id is passed to the detail screen, under the "key_fault_record" extra.
        intent.putExtra("key_fault_record", record.getId());
        launchActivity(intent);
    }

    /**
     * Rebuilds the menu with a title that matches the current edit mode, so a recreated menu
     * agrees with llOptions.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ma_menu_single_text, menu);
        MenuItem menuItem = menu.findItem(R.id.action_text);
        if (getEditMode() == 0) {
            menuItem.setTitle("批量操作");
        } else {
            menuItem.setTitle("取消操作");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_text) {
            // The current title is the only input here: "批量操作" enters batch mode by showing
            // llOptions, and any other title leaves it. Row check flags are left as they are.
            if (item.getTitle().equals("批量操作")) {
                item.setTitle("取消操作");
                llOptions.setVisibility(View.VISIBLE);
            } else {
                item.setTitle("批量操作");
                llOptions.setVisibility(View.GONE);
            }

            // Rebinding makes convert re-evaluate getEditMode and show or hide the row checkboxes.
            adapter.notifyDataSetChanged();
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
        // Rejects a null message before it reaches the toast.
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

    /**
     * 获取编辑模式
     * @return 0:非编辑 1:编辑模式
     */
    public int getEditMode() {
        // Returns 0 when llOptions is unbound (null after unbinding) or not visible, and 1
        // otherwise. This visibility is the only source of the batch mode.
        if (llOptions == null || llOptions.getVisibility() != View.VISIBLE) { return 0; }
        return 1;
    }

    @Override
    public void onLoadFaultRecordSuccess(List<MechanicalFaultRecord> records) {
        // Stops the refresh spinner started by a swipe, then replaces all rows with the loaded
        // list.
        swipeContent.setRefreshing(false);
        adapter.setNewData(records);
    }

    @Override
    public void setEquipmentTypeName(String name) {
        // Called by the presenter to show the chosen first-class label in the filter header.
        tvFirstClassClassification.setText(name);
    }

    @Override
    public void setFinalEquipmentTypeName(String name) {
        tvFinalClassification.setText(name);
    }

    @Override
    public void setFaultLevelName(String name) {
        tvFailureLevel.setText(name);
    }

    @Override
    public void setWaitUploadName(String name) {
        tvStatusName.setText(name);
    }

    @OnClick(R2.id.cl_status_name)
    public void onClickStatusName() {
        // The chosen label string is passed to the presenter unchanged.
        List<String> statuses = Observable.fromArray("全部", "未上报", "已上报").toList().blockingGet();
        DialogUtils.showListDialog(getSupportFragmentManager(), statuses,
                waitUpload -> mPresenter.selectedWaitUpload(waitUpload));
    }

    @OnClick(R2.id.cl_first_class_classification)
    public void onClFirstClassClassification() {
        // The options come from the presenter, and the chosen tree node is handed straight back to
        // it.
        List<EleEquipmentTypeTree> trees = mPresenter.getFirstClassification();
        DialogUtils.showListDialog(getSupportFragmentManager(), trees,
                equipmentType -> mPresenter.selectedMechanicalEquipmentType(equipmentType));
    }

    @OnClick(R2.id.cl_final_classification)
    public void onClFinalClassification() {
        List<EleEquipmentTypeTree> trees = mPresenter.getFinalClassList();
        DialogUtils.showListDialog(getSupportFragmentManager(), trees,
                equipmentType -> mPresenter.selectedFinalClass(equipmentType));
    }

    @OnClick(R2.id.cl_failure_level)
    public void onClStatus() {
        // The levels are fixed labels, the first meaning no filter; the chosen string goes to the
        // presenter as is.
        List<String> levels = Observable.fromArray("全部", "一级故障", "二级故障", "三级故障").toList().blockingGet();
        DialogUtils.showListDialog(getSupportFragmentManager(), levels,
                faultLevelName -> mPresenter.selectedFaultLevel(faultLevelName));
    }

    /**
     * 批量上报
     */
    @OnClick(R2.id.btn_report)
    public void onBtnReportClick() {
        // The report button does nothing outside batch mode.
        if (getEditMode() == 0)
        { return; }
        // Keeps only rows that are checked and whose waitUpload equals 1, so rows checked through
        // check-all but already reported are dropped.
        List<MechanicalFaultRecord> records = Observable.fromIterable(adapter.getData())
                .filter(record -> record.isCheck() && Objects.equals(record.getWaitUpload(), 1)).toList().blockingGet();

        // If nothing qualifies, a toast is shown and the presenter is not called.
        if (Util.isEmpty(records)) {
            showMessage("请选择未上报数据");
            return;
        }

        mPresenter.uploadRecordDetail(records);
    }

    @Override
    public void onRefresh() {
        // A swipe reloads through the presenter, and the spinner stops in
        // onLoadFaultRecordSuccess.
        mPresenter.loadRecords();
    }
}
