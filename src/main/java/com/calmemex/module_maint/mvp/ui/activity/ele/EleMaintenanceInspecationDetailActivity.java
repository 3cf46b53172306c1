/*
 * Lists the detail rows of one mechanical inspection record and lets the user filter and select
 * them. initData builds the list adapter, makes item clicks open an inspection result screen,
 * links a check-all box to each row's checked flag, and asks the presenter to load data for the
 * record id from the intent. The presenter updates the screen through setFacilityName,
 * setEquipmentTypeName, setFinalEquipmentTypeName and showData. The four filter rows open list
 * dialogs whose choices go to the presenter. Edit mode means llOptions is visible: the menu action
 * toggles it and redraws the rows.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.calmemex.commonsdk.utils.CusOptional;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceInspecationDetailComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationDetailContract;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceInspecationDetailPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EleMaintenanceInspecationDetailActivity extends BaseActivity<EleMaintenanceInspecationDetailPresenter> implements EleMaintenanceInspecationDetailContract.View {
    @BindView(R2.id.iv_facility_name)
    ImageView ivFacilityName;
    @BindView(R2.id.tv_facility_name)
    MISTextView tvFacilityName;
    @BindView(R2.id.iv_first_class_classification)
    ImageView ivFirstClassClassification;
    @BindView(R2.id.tv_first_class_classification)
    MISTextView tvFirstClassClassification;
    @BindView(R2.id.iv_final_classification)
    ImageView ivFinalClassification;
    @BindView(R2.id.tv_final_classification)
    MISTextView tvFinalClassification;
    @BindView(R2.id.ll_options)
    LinearLayout llOptions;
    @BindView(R2.id.tv_status)
    MISTextView tvStatus;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.check_all)
    MISCheckBox checkAll;
    @BindView(R2.id.btn_report)
    MISButton btnReport;
    /**
     * Intent extra key for the record id; it is read here and also passed on to the result screen.
     */
    public static final String KEY_RECORD_ID = "KEY_RECORD_ID";
    /**
     * Holds -1 when the launching intent has no KEY_RECORD_ID extra.
     */
    Long recordId;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceInspecationDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_inspecation_detail;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_text) {
            // Toggles edit mode, then redraws the rows because each row's check box visibility
            // depends on getEditMode.
            if (Objects.equals(llOptions.getVisibility(), View.GONE)) {
                llOptions.setVisibility(View.VISIBLE);
            } else {
                llOptions.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Created in initData; onOptionsItemSelected and checkChange both use it, so they rely on
     * initData having run first.
     */
    BaseQuickAdapter<MechanicalInspectionRecordDetailsPo, BaseViewHolder> adapter;
    /**
     * True only while checkChange sets checkAll, so the checkAll listener returns without touching
     * the rows.
     */
    boolean checkAllLock = false;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        int colorNormal = Color.parseColor("#11BA81");
        int colorException = Color.parseColor("#EE3B3B");
        recordId = getIntent().getLongExtra(KEY_RECORD_ID, -1);
        adapter = new BaseQuickAdapter<MechanicalInspectionRecordDetailsPo, BaseViewHolder>(R.layout.ma_item_ele_maintenance_inspecation_detail, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MechanicalInspectionRecordDetailsPo item) {
                // Row numbers are one-based, so adapter position 0 shows 1. A missing structure or
                // equipment type falls back to a fixed placeholder text.
                helper.setText(R.id.tv_no, "" + (helper.getAdapterPosition() + 1))
                        .setText(R.id.tv_system_name,
                                String.format("%s  |  %s",
                                        CusOptional.ofNull(item.getStructure()).map(EleStruct::getValue).orElse("无"),
                                        CusOptional.ofNull(item.getSuperEquipmentType()).map(EleEquipmentTypeTree::getName).orElse("无")))
                        .setText(R.id.tv_equipment_type,
                                "设备类型：" + CusOptional.ofNull(item.getEquipmentType()).map(EleEquipmentTypeTree::getName).orElse("无"));
                // The check box is only shown in edit mode for records still waiting to be uploaded
                helper.setGone(R.id.check_box, EleMaintenanceInspecationDetailActivity.this.getEditMode() == 1 && item.getWaitUpload() == 1);
                // setGone with false hides the exception info group on every row; only the level
                // text shows whether the item has an exception.
                helper.setGone(R.id.group_exception_info, false);
                // Rows without an exception get the normal label in colorNormal; all others get
                // the exception label in colorException.
                if(!item.hasException()) {
                    helper.setText(R.id.tv_failure_level, "正常")
                            .setTextColor(R.id.tv_failure_level, colorNormal);
                } else {
                    helper.setText(R.id.tv_failure_level, "有异常")
                            .setTextColor(R.id.tv_failure_level, colorException);
                }
                // The listener is removed before the state is set. Rows are recycled, so
                // setChecked would otherwise fire the previous item's listener and overwrite that
                // item's flag.
                helper.setOnCheckedChangeListener(R.id.check_box, null);
                helper.setChecked(R.id.check_box, item.isChecked());
                // A user toggle updates the item's flag and then syncs checkAll.
                helper.setOnCheckedChangeListener(R.id.check_box, (buttonView, isChecked) -> {
                    item.setChecked(isChecked);
                    checkChange();
                });
            }
        };
        adapter.bindToRecyclerView(rvContent);
        // Opens the result screen for the tapped row with its equipment type id, inspection id and
        // facility id. The display names are null when the linked objects are missing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MechanicalInspectionRecordDetailsPo item = (MechanicalInspectionRecordDetailsPo) adapter.getItem(position);
            launchActivity(new Intent(this, EleMaintenanceInspectionResultActivity.class)
                    .putExtra("KEY_EQUIPMENT_ID", item.getEquipmentTypeId())
                    .putExtra(KEY_RECORD_ID, item.getInspectionId())
                    .putExtra("KEY_STRUCTURE_ID", item.getFacilityId())
                    .putExtra("KEY_EQUIPMENT_NAME", item.getEquipmentType() != null ? item.getEquipmentType().getName() : null)
                    .putExtra("KEY_STRUCTURE_NAME", item.getStructure() != null ? item.getStructure().getValue() : null));
        });
        // Applies the box state to every loaded row, including rows whose check box is hidden,
        // then redraws the list.
        checkAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkAllLock)
                return;
            for(MechanicalInspectionRecordDetailsPo item : adapter.getData()) {
                item.setChecked(isChecked);
            }
            adapter.notifyDataSetChanged();
        });
        refresh();
    }

    private void checkChange() {
        // any stops at the first unchecked row. On an empty list it yields false, so checkAll ends
        // up checked.
        Boolean anyUnchecked = Observable.fromIterable(adapter.getData())
                .any(it -> !it.isChecked())
                .blockingGet();
        // Lock so that updating "check all" does not re-apply the state to every item
        checkAllLock = true;
        checkAll.setChecked(!anyUnchecked);
        checkAllLock = false;
    }

    /**
     * Returns 1 when the options bar is visible, else 0. A null llOptions counts as 0.
     */
    public int getEditMode() {
        return llOptions != null && llOptions.getVisibility() == View.VISIBLE ? 1 : 0;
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

    /**
     * Each filter row works the same way: it gets the choices from the presenter, shows them in a
     * list dialog, and passes the picked entry back to the presenter.
     */
    @OnClick(R2.id.cl_facility_name)
    public void onClickClFacilityName() {
        List<EleStruct> structures = mPresenter.getStructures();
        DialogUtils.showListDialog(getSupportFragmentManager(), structures, (EleStruct struct) -> mPresenter.selectedFacility(struct));
    }

    @OnClick(R2.id.cl_first_class_classification)
    public void onClFirstClassClassification() {
        List<EleEquipmentTypeTree> equipmentTypes = mPresenter.getFirstClassification();
        DialogUtils.showListDialog(getSupportFragmentManager(), equipmentTypes, (EleEquipmentTypeTree tree) -> mPresenter.selectedMechanicalEquipmentType(tree));
    }

    @OnClick(R2.id.cl_final_classification)
    public void onClFinalClassification() {
        List<EleEquipmentTypeTree> finalClassList = mPresenter.getFinalClassList();
        DialogUtils.showListDialog(getSupportFragmentManager(), finalClassList, (EleEquipmentTypeTree tree) -> mPresenter.selectedFinalClass(tree));
    }

    @OnClick(R2.id.cl_status)
    public void onClStatus() {
        // The three status labels are fixed here; the presenter receives the chosen label text,
        // not its index.
        String[] strings = {"全部", "未提交", "已提交"};
        List<String> list = Observable.fromArray(strings).toList().blockingGet();
        DialogUtils.showListDialog(getSupportFragmentManager(), list, (String str) -> mPresenter.selectedStatus(str));
    }

    private void refresh() {
        // Results come back asynchronously through the View callbacks such as showData, not as a
        // return value.
        mPresenter.loadData(recordId);
    }

    @Override
    public void setFacilityName(String facilityName) {
        tvFacilityName.setText(facilityName);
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
    public void showData(List<MechanicalInspectionRecordDetailsPo> content) {
        // Replaces the whole list with the presenter's content; check states come from the new
        // items.
        adapter.setNewData(content);
    }

    @Override
    public Long getRecordId() {
        return recordId;
    }
}
