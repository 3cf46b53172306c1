/*
 * Shows fault records in a swipe-refreshable list and lets the user filter them through four
 * pick-list dialogs. In edit mode the user can tick records and release a maintenance task for
 * them. The presenter owns the filters and the loading: the fragment passes it the status argument
 * and asks it for records on every refresh. The presenter calls back with filter labels, with the
 * edit mode through setData, and with the loaded records. The check state lives on each
 * MechanicalFaultRecord, so the row check boxes, the select-all box and the release button all
 * read and write the same adapter data.
 */
package com.calmemex.module_maint.mvp.ui.fragment.ele;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceFaultListComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultListContract;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceFaultListPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceTaskReleaseDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EleMaintenanceFaultListFragment extends BaseFragment<EleMaintenanceFaultListPresenter>
        implements EleMaintenanceFaultListContract.View {

    /**
     * Stores the status under KEY_STATUS; initData reads it back and hands it to the presenter.
     */
    public static EleMaintenanceFaultListFragment newInstance(int status) {
        EleMaintenanceFaultListFragment fragment = new EleMaintenanceFaultListFragment();
        Bundle extra = new Bundle();
        extra.putInt(KEY_STATUS, status);
        fragment.setArguments(extra);
        return fragment;
    }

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
    @BindView(R2.id.tv_failure_level)
    MISTextView tvFailureLevel;
    @BindView(R2.id.iv_failure_level)
    ImageView ivFailureLevel;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout swipeContent;
    @BindView(R2.id.ll_options)
    LinearLayout llOptions;
    @BindView(R2.id.check_all)
    MISCheckBox checkAll;
    @BindView(R2.id.btn_release_task)
    MISButton btnReleaseTask;

    public static final String KEY_STATUS = "KEY_STATUS";

    /**
     * Set only while checkChange updates the select-all box, so the box's listener does not push
     * that value back onto every record.
     */
    boolean checkAllLock = false;
    BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder> adapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceFaultListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_ele_maintenance_fault_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to the NONE status when the arguments lack KEY_STATUS.
        mPresenter.setStatus(getArguments().getInt(KEY_STATUS, MaConstants.EleFaultStatus.NONE.getStatus()));
        adapter = new BaseQuickAdapter<MechanicalFaultRecord, BaseViewHolder>(R.layout.ma_item_ele_maintenance_fault_list,
                new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, MechanicalFaultRecord faultRecord) {
                // Numbering is one-based: the row at adapter position 0 shows 1.
                baseViewHolder.setText(R.id.tv_no, "" + (baseViewHolder.getAdapterPosition() + 1));
                baseViewHolder.setText(R.id.tv_system_name, faultRecord.getStructName() + " | " + faultRecord.getEquipmentFirstTypeName());
                baseViewHolder.setText(R.id.tv_equipment_type, "设备类型：" + faultRecord.getEquipmentTypeName());
                baseViewHolder.setText(R.id.tv_equipment_code, faultRecord.getEquipmentNo());
                baseViewHolder.setText(R.id.tv_fault_content, "故障内容：" + faultRecord.getRemark());
                baseViewHolder.setText(R.id.tv_failure_level, PatrolUtil.getFaultLevelName(faultRecord.getFaultLevel()) + "故障");
                baseViewHolder.setText(R.id.tv_reporter, "上报人：" + faultRecord.getReportUserName());
                baseViewHolder.setText(R.id.tv_report_time, "上报时间：" + DateUtil.date2Str(faultRecord.getGmtCreate(), "yyyy-MM-dd"));

                // The check box shows only while the options bar is visible, which is edit mode 1.
                baseViewHolder.setGone(R.id.check_box, getEditMode() == 1);
                // Recycled holders still carry the previous row's listener; clearing it before
                // setChecked stops that listener from writing this row's state into the old
                // record.
                baseViewHolder.setOnCheckedChangeListener(R.id.check_box, null);
                baseViewHolder.setChecked(R.id.check_box, faultRecord.isCheck());
                baseViewHolder.setOnCheckedChangeListener(R.id.check_box, (buttonView, isChecked) -> {
                    faultRecord.setCheck(isChecked);
                    checkChange();
                });
            }
        };
        adapter.bindToRecyclerView(rvContent);

        // Ticking or clearing the box sets every loaded record to the same state and redraws all
        // rows, unless checkAllLock marks the change as coming from checkChange.
        checkAll.setOnCheckedChangeListener((checkBox, isCheck) -> {
            if (checkAllLock) return;

            for (MechanicalFaultRecord record : adapter.getData()) {
                record.setCheck(isCheck);
            }
            adapter.notifyDataSetChanged();
        });

        // 下拉刷新
        ViewUtils.configColorSchemeResources(swipeContent);
        // Pulling down reloads through the same path as the first load.
        swipeContent.setOnRefreshListener(() -> refreshData());

        // The first load starts as soon as the adapter and the listeners are ready.
        refreshData();
    }

    /** 刷新数据 */
    private void refreshData() {
        // The spinner stays on until onLoadFaultRecordSuccess turns it off.
        swipeContent.setRefreshing(true);
        mPresenter.loadRecords();
    }
    /**
     * Syncs the select-all box with the rows: the box is checked when no record is unchecked. With
     * three records of which two are checked, any finds an unchecked one and the box clears. With
     * all three checked, or with an empty list, any yields false and the box is checked.
     */
    private void checkChange() {
        Boolean bool = Observable.fromIterable(adapter.getData())
                .any(item -> !item.isCheck())
                .blockingGet();
        // Raising the lock around setChecked keeps the select-all listener from overwriting the
        // rows that triggered this call.
        checkAllLock = true;
        checkAll.setChecked(!bool);
        checkAllLock = false;
    }

    @Override
    public void setData(@Nullable Object data) {
        // 0 shows the options bar and enters edit mode, 1 hides it, and any other value keeps the
        // current visibility; rows are redrawn either way so their check boxes follow the mode.
        if (Objects.equals(data, 0)) {
            llOptions.setVisibility(View.VISIBLE);
        }
        else if (Objects.equals(data, Integer.valueOf(1))) {
            llOptions.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(getContext());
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

    }

    @OnClick(R2.id.cl_facility_name)
    public void onClickClFacilityName() {
        // Each dialog lists what the presenter currently holds and returns the picked item to it.
        List<EleStruct> list = mPresenter.getStructures();
        DialogUtils.showListDialog(getChildFragmentManager(), list, struct -> {
            mPresenter.selectedFacility(struct);
        });
    }

    @OnClick(R2.id.cl_first_class_classification)
    public void onClFirstClassClassification() {
        List<EleEquipmentTypeTree> list = mPresenter.getFirstClassification();
        DialogUtils.showListDialog(getChildFragmentManager(), list, t -> {
            mPresenter.selectedMechanicalEquipmentType(t);
        });
    }

    @OnClick(R2.id.cl_final_classification)
    public void onClFinalClassification() {
        List<EleEquipmentTypeTree> list = mPresenter.getFinalClassList();
        DialogUtils.showListDialog(getChildFragmentManager(), list, t -> {
            mPresenter.selectedFinalClass(t);
        });
    }

    @OnClick(R2.id.cl_failure_level)
    public void onClStatus() {
        // The four labels are passed as plain strings, so selectedStatus receives the label text
        // itself, such as 一级故障.
        List<String> statusList = Observable.fromArray("全部", "一级故障", "二级故障", "三级故障").toList().blockingGet();
        DialogUtils.showListDialog(getChildFragmentManager(), statusList, item -> {
            mPresenter.selectedStatus(item);
        });
    }

    @OnClick(R2.id.btn_release_task)
    public void onBtnReleaseTaskClicked() {
        // Collects the ids of the checked records in adapter order; with none checked, the user
        // gets a message and no dialog opens.
        List<String> ids = Observable.fromIterable(adapter.getData())
                .filter(item -> item.isCheck())
                .map(item -> item.getId())
                .toList()
                .blockingGet();
        if (Util.isEmpty(ids)) {
            showMessage("请选择故障");
            return;
        }

        EleMaintenanceTaskReleaseDialog dialog = new EleMaintenanceTaskReleaseDialog();
        dialog.setFaultId(ids);
        // Once the dialog calls its listener, the list reloads through refreshData.
        dialog.setListener(this::refreshData);
        dialog.show(getChildFragmentManager(), "EleMaintenanceTaskReleaseDialog");
    }

    public int getEditMode() {
        // Returns 1 while the options bar exists and is visible, and 0 otherwise, including after
        // unbind has cleared llOptions.
        return llOptions != null && llOptions.getVisibility() == View.VISIBLE ? 1 : 0;
    }

    @Override
    public void setFacilityName(String name) {
        tvFacilityName.setText(name);
    }

    @Override
    public void setEquipmentTypeName(String name) {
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
    public void onLoadFaultRecordSuccess(List<MechanicalFaultRecord> records) {
        swipeContent.setRefreshing(false);
        adapter.setNewData(records);
    }
}
