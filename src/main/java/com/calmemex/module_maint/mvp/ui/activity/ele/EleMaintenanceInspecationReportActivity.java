/*
 * Drives the screen where an inspector records, item by item, the check and upkeep outcome of each
 * check content under one inspection record. The presenter holds the selections and data, while
 * this activity renders them and routes taps. Header fields pick the check type and frequencies,
 * an optional check item, a facility and an equipment category. Each choice goes to the presenter,
 * which answers through view callbacks such as showFrequencies and showCheckContentList. A row
 * button either confirms a good result in a dialog and saves it at once, or opens the fault report
 * screen and saves the bad result when that screen returns OK. Facility, equipment type and
 * frequency must all be chosen before any row button does anything.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.SizeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.di.component.DaggerEleMaintenanceInspecationReportComponent;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationReportContract;
import com.calmemex.module_maint.mvp.model.po.EleCheckContent;
import com.calmemex.module_maint.mvp.model.po.EleCheckFrequency;
import com.calmemex.module_maint.mvp.model.po.EleCheckItemTree;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.presenter.EleMaintenanceInspecationReportPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceInspectionConfirmDialog;
import com.calmemex.module_maint.mvp.ui.dialog.EleMaintenanceMultiLevelSelectDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EleMaintenanceInspecationReportActivity extends BaseActivity<EleMaintenanceInspecationReportPresenter>
        implements EleMaintenanceInspecationReportContract.View {

    /**
     * Intent extra keys read in initData: the record id as a long, defaulting to -1 when absent,
     * and the starting check type as a Parcelable.
     */
    public static final String KEY_RECORD_ID = "KEY_RECORD_ID";
    public static final String KEY_CHECK_TYPE = "KEY_CHECK_TYPE";

    /**
     * Built in initData and bound to rvContent; its rows are the check contents the presenter
     * hands over through showCheckContentList.
     */
    BaseQuickAdapter<EleCheckContent, BaseViewHolder> adapter;

    @BindView(R2.id.tv_check_type_value)
    MISTextView tvCheckTypeValue;
    @BindView(R2.id.tv_check_cycle_value)
    MISTextView tvCheckCycleValue;
    @BindView(R2.id.tv_check_item)
    MISTextView tvCheckItem;
    @BindView(R2.id.tv_facility)
    MISTextView tvFacility;
    @BindView(R2.id.tv_equipment_category)
    MISTextView tvEquipmentCategory;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.ll_check_item)
    LinearLayout llCheckItem;
    @BindView(R2.id.line)
    View line;
    @BindView(R2.id.iv_check_item)
    ImageView ivCheckItem;

    /**
     * Request code for the fault report screen; onActivityResult acts only on replies carrying it.
     */
    public static final int REQ = 123;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEleMaintenanceInspecationReportComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_ele_maintenance_inspecation_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Html image spans draw each drawable at its bounds, so all three badges share one 20 x 18
        // dp rectangle and appear inline at the same size.
        int w = SizeUtils.dp2px(20);
        int h = SizeUtils.dp2px(18);
        Rect rect = new Rect(0, 0, w, h);

        Drawable jian = ContextCompat.getDrawable(this, R.mipmap.ma_icon_ele_jian);
        jian.setBounds(rect);
        Drawable yang = ContextCompat.getDrawable(this, R.mipmap.ma_icon_ele_yang);
        yang.setBounds(rect);
        Drawable xun = ContextCompat.getDrawable(this, R.mipmap.ma_icon_ele_xun);
        xun.setBounds(rect);
        // Maps the src of each img tag built in convert to one of the three prepared badges; any
        // other src yields null.
        Html.ImageGetter imageGetter = source -> {
            Drawable drawable = null;
            switch (source) {
                case "jian":
                    drawable = jian;
                    break;
                case "yang":
                    drawable = yang;
                    break;
                case "xun":
                    drawable = xun;
                    break;
            }
            return drawable;
        };

        // Each row shows the content name with its badges, a 1-based row number, result icons and
        // up to three action buttons, whose set depends on the item's current results.
        adapter = new BaseQuickAdapter<EleCheckContent, BaseViewHolder>(R.layout.ma_item_ele_maintenance_inspecation_report, new ArrayList<>()) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, EleCheckContent item) {

                // getType is tested with contains, so badges can stack: a type of "13" appends the
                // "jian" tag and then the "xun" tag, each preceded by two spaces.
                String content = item.getName();
                if (item.getType().contains("1")){
                    content += "  <img src=\"jian\"/>";
                }
                if (item.getType().contains("2")){
                    content += "  <img src=\"yang\"/>";
                }
                if (item.getType().contains("3")){
                    content += "  <img src=\"xun\"/>";
                }

                // The row number is the adapter position plus one, so the first row reads "1".
                helper.setText(R.id.tv_content, Html.fromHtml(content, imageGetter, null))
                      .setText(R.id.tv_no, helper.getAdapterPosition() + 1 + "");

                //初始检查结果为空
                if (item.getCheckResult() == -1) {

                    //显示检查的三个按钮
                    //GONE->false
                    helper.setGone(R.id.tv_btn_1, true);
                    helper.setGone(R.id.line2, true);
                    helper.setGone(R.id.tv_btn_2, true);
                    helper.setGone(R.id.line3, true);
                    helper.setGone(R.id.tv_btn_3, true);

                    helper.setGone(R.id.tv_btn_2, true);
                    helper.setGone(R.id.line2, true);

                    // Only buttons 1 and 3 get text here, and button 2 keeps its text from the row
                    // layout. Labels are rewritten on every bind because a recycled row may still
                    // carry the upkeep labels of another item.
                    helper.setText(R.id.tv_btn_1, "正常").setText(R.id.tv_btn_3, "异常且严重");

                } else if (item.getUpkeepResult() == 0) {  //2.保养结果 1已保养 2未保养
                    //没有或未保养
                    //只显示两个按钮
                    //GONE->false
                    helper.setGone(R.id.tv_btn_1, true);
                    // Reached only when the check result is already set and the upkeep result is
                    // 0. Button 2 and its divider are hidden, which leaves buttons 1 and 3 as
                    // maintained and not maintained, so upkeep is recorded only after the check.
                    helper.setGone(R.id.line2, true);
                    helper.setGone(R.id.tv_btn_2, true);
                    helper.setGone(R.id.line3, true);
                    helper.setGone(R.id.tv_btn_3, true);

                    helper.setGone(R.id.tv_btn_2, false);
                    helper.setGone(R.id.line2, false);

                    helper.setText(R.id.tv_btn_1, "已保养").setText(R.id.tv_btn_3, "未保养");

                } else {
                    //不显示按钮
                    helper.setGone(R.id.tv_btn_1, false);
                    // The item is checked and its upkeep result is non-zero, so nothing is left to
                    // record and all buttons and dividers are hidden.
                    helper.setGone(R.id.line2, false);
                    helper.setGone(R.id.tv_btn_2, false);
                    helper.setGone(R.id.line3, false);
                    helper.setGone(R.id.tv_btn_3, false);

                }

                // Resource 0 clears the image, which a recycled row needs so that an earlier
                // item's icon does not linger.
                if (item.getUpkeepResult() == 1) {
                    helper.setImageResource(R.id.iv_upkeep_result, R.mipmap.ma_icon_ele_mainted);
                } else if (item.getUpkeepResult() == 2) {
                    helper.setImageResource(R.id.iv_upkeep_result, R.mipmap.ma_icon_ele_no_maint);
                } else {
                    helper.setImageResource(R.id.iv_upkeep_result, 0);
                }

                // A check result of 0 is normal. Results 1 (abnormal, present) and 2 (abnormal,
                // serious) share one icon, and -1 or any other value shows none.
                if (item.getCheckResult() == 0) { //正常
                    helper.setImageResource(R.id.iv_check_result, R.mipmap.ma_icon_ele_normal);

                } else if (item.getCheckResult() == 1 || item.getCheckResult() == 2) { //非正常
                    helper.setImageResource(R.id.iv_check_result, R.mipmap.ma_icon_ele_exception);

                } else {
                    helper.setImageResource(R.id.iv_check_result, 0);

                }

                // Registers the three buttons so their taps reach the item-child click listener
                // below, which passes the view id on to clickItemBtn.
                helper.addOnClickListener(R.id.tv_btn_1, R.id.tv_btn_2, R.id.tv_btn_3);
            }
        };

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickItemBtn(position, view.getId());
        });
        adapter.bindToRecyclerView(rvContent);

        // The presenter loads the record and the check type from these extras and fills the screen
        // back through the view callbacks.
        mPresenter.initData(getIntent().getLongExtra(KEY_RECORD_ID, -1), getIntent().getParcelableExtra(KEY_CHECK_TYPE));
    }

    /**
     * Row and button of the last accepted tap, kept so onActivityResult knows which result the
     * fault report screen was confirming. They are set only after the selection checks in
     * clickItemBtn pass.
     */
    private EleCheckContent clickItem;

    private int clickBtn;

    /**
     * Routes a row button tap. Facility, equipment type and frequency must all be set, or the
     * method shows a toast and returns. For an unchecked item, button 1 confirms normal (dialog
     * type 2), and buttons 2 and 3 open the fault report. For a checked but unmaintained item,
     * button 1 confirms upkeep done (type 1), and button 3 opens the fault report. Any other
     * combination does nothing.
     */
    private void clickItemBtn(int position, int btnId) {
        //确定是什么设施类型
        EleStruct mis = mPresenter.getStructureInfo();
        if (mis == null) {
            showMessage("请选择设施");
            return;
        }
        //是否选择了设备类型
        EleEquipmentTypeTree ett = mPresenter.getMechanicalEquipmentType();
        if (ett == null) {
            showMessage("请选择设备类型");
            return;
        }
        EleCheckFrequency frequency = mPresenter.getSelectFrequency();
        if (frequency == null) {
            showMessage("请选择频率");
            return;
        }
        // The check item is optional; without one, pid stays null and is passed on as null.
        String pid = null;
        if (mPresenter.getCheckItem() != null) {
            pid = mPresenter.getCheckItem().getPid();
        }
        //是否检查
        clickItem = adapter.getItem(position);
        // Stores the button's view id, which is later compared against the R.id values.
        clickBtn = btnId;
        if (clickItem.getCheckResult() == -1) {
            if (btnId == R.id.tv_btn_1) { //正常
                showConfirmDialog(frequency.getId(), position, clickItem, mis, ett, 2, pid);
            } else if (btnId == R.id.tv_btn_2) { //非正常存在
                toEleMaintenanceFaultReportListActivity(mPresenter.getRecord().getId(), clickItem.getId());
            } else if (btnId == R.id.tv_btn_3) {//非正常严重
                toEleMaintenanceFaultReportListActivity(mPresenter.getRecord().getId(), clickItem.getId());
            }
        } //是否保养
        else if (clickItem.getUpkeepResult() == 0) {
            if (btnId == R.id.tv_btn_1) { //已保养
                showConfirmDialog(frequency.getId(), position, clickItem, mis, ett, 1, pid);
            } else if (btnId == R.id.tv_btn_3) { //未保养
                toEleMaintenanceFaultReportListActivity(mPresenter.getRecord().getId(), clickItem.getId());
            }
        }
    }

    private void toEleMaintenanceFaultReportListActivity(Long recordId, String contentId) {
        Intent intent = new Intent(EleMaintenanceInspecationReportActivity.this, EleMaintenanceFaultReportActivity.class);
        // The record id is sent as a String through String.valueOf and the content id as given.
        // The selected structure and equipment type are sent too, so the report screen sees the
        // same choices.
        intent.putExtra("key_inspection_record", String.valueOf(recordId));
        intent.putExtra("key_inspection_content", contentId);
        intent.putExtra("key_struct", mPresenter.getStructureInfo());                               //结构物
        intent.putExtra("key_equipment_type", mPresenter.getMechanicalEquipmentType());                            //设备类型
        // Started for a result with REQ, so an abnormal or not-maintained outcome is saved only
        // when that screen returns RESULT_OK.
        startActivityForResult(intent, REQ);
    }

    /**
     * Type 1 records upkeep done (upkeep result 1), and any other type records check normal (check
     * result 0). Nothing is written until the user confirms in the dialog.
     */
    private void showConfirmDialog(String cycleId, int position, EleCheckContent content, EleStruct mis, EleEquipmentTypeTree ett, int type, String pid) {
        EleMaintenanceInspectionConfirmDialog confirmDialog = new EleMaintenanceInspectionConfirmDialog();
        confirmDialog.setEquipmentTypeName(ett.getName());
        confirmDialog.setOnClickConfirmListener(photos -> {
            if (type == 1) {
                content.getRecordDetailOrCreate(mPresenter.getRecord().getId(), cycleId, mis.getId(), mis.getType().toString(), ett.getId(), pid).setUpkeepResult(1);
            } else {
                content.getRecordDetailOrCreate(mPresenter.getRecord().getId(), cycleId, mis.getId(), mis.getType().toString(), ett.getId(), pid).setCheckResult(0);
            }
            // The detail is fetched again with the same six arguments and saved together with the
            // photos the dialog returned.
            mPresenter.saveRecordDetail(content.getRecordDetailOrCreate(mPresenter.getRecord().getId(), cycleId, mis.getId(), mis.getType().toString(), ett.getId(), pid), photos);
            // Rebinding just this row lets convert pick the button set from the new results. For
            // example, if the item now reports check result 0 and upkeep result 0, the row shows
            // the maintained and not-maintained pair.
            adapter.notifyItemChanged(position);
        });
        confirmDialog.show(getSupportFragmentManager(), "EleMaintenanceInspectionConfirmDialog");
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
        // A null message is rejected before it reaches the toast.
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
     * 选择检查类型
     */
    @OnClick(R2.id.tv_check_type_value)
    public void onTvCheckTypeValueClicked() {
        // The check type is read again from the local database by the selected type's id, so the
        // dialog offers that type's full frequency list and not only the frequencies already
        // chosen.
        EleCheckType checkType = DBHelper.get().queryEleCheckType(mPresenter.getSelectCheckType().getId());
        if (checkType == null) {
            showMessage("没有可选项");
        } else {

            checkType.setListFrequency(DBHelper.get().queryEleCheckFrequencyByCheckType(checkType.getId()));
            EleMaintenanceMultiLevelSelectDialog dialog = new EleMaintenanceMultiLevelSelectDialog();
            // The frequencies chosen now are marked in advance, so the multi-select list opens
            // with them ticked.
            for (EleCheckFrequency frequency : mPresenter.getSelectCheckType().getListFrequency()) {
                dialog.addSelected(frequency);
            }
            // Two columns, type then frequency, sized 221 to 139; only the last column allows
            // several choices.
            dialog.setListCount(2);
            dialog.setTitle("检查类型筛选");
            dialog.setListWeights(221, 139);
            dialog.setLastIsMultiSelect(true);
            // Wraps the single check type into a one-element list, the form setDataSource takes.
            dialog.setDataSource(Observable.just(checkType).toList().blockingGet());
            // Column 0 returns the type and column 1 the list of picked frequencies, which
            // replaces the type's frequency list before the type becomes the selection. The
            // current frequency is then cleared, so a new one has to be picked in the cycle field.
            dialog.setMultiLevelListener(mlsDatas -> {
                EleCheckType type = (EleCheckType) mlsDatas[0];
                type.setListFrequency((List<EleCheckFrequency>) mlsDatas[1]);
                mPresenter.setSelectCheckType(type);
                mPresenter.putNewCheckFrequency(null);
            });
            dialog.show(getSupportFragmentManager(), "onTvCheckTypeValueClicked");
        }
    }

    @OnClick(R2.id.tv_check_cycle_value)
    public void onTvCheckCycleValueClicked() {
        // Only the frequencies kept on the selected check type are offered, and the pick goes
        // straight to the presenter.
        List<EleCheckFrequency> list = mPresenter.getSelectCheckType().getListFrequency();
        DialogUtils.showListDialog(getSupportFragmentManager(), list, entity -> {
            mPresenter.putNewCheckFrequency(entity);
        });
    }

    @OnClick(R2.id.tv_check_item)
    public void onTvCheckItemClicked() {
        List<EleCheckItemTree> list = mPresenter.getCheckFacilityList();
        if (Util.isEmpty(list)) {
            showMessage("没有可选项目");
        } else {
            EleMaintenanceMultiLevelSelectDialog dialog = new EleMaintenanceMultiLevelSelectDialog();
            dialog.setListCount(3);
            dialog.setTitle("选择项目");
            dialog.setAutoSelect(true);
            dialog.setListWeights(3, 4, 5);
            dialog.setDataSource(list);
            dialog.setMultiLevelListener(mlsData -> {

                // The label joins the names of all three levels with hyphens, as in "A-B-C", but
                // only the third-level item is passed to the presenter.
                StringBuilder builder = new StringBuilder();
                builder.append(((EleCheckItemTree) mlsData[0]).getName()).append("-");
                builder.append(((EleCheckItemTree) mlsData[1]).getName()).append("-");
                builder.append(((EleCheckItemTree) mlsData[2]).getName());
                tvCheckItem.setText(builder.toString());

                mPresenter.onSelectedCheckItem(((EleCheckItemTree) mlsData[2]));

                // The arrow becomes a close icon; tapping it runs onIvCheckItemClicked, which
                // clears the choice.
                ivCheckItem.setImageResource(R.mipmap.ma_icon_ele_close);
            });
            dialog.show(getSupportFragmentManager(), "onTvCheckItemClicked");
        }
    }

    @OnClick(R2.id.iv_check_item)
    public void onIvCheckItemClicked() {
        // Restores the arrow, empties the label and clears the presenter's check item, whether or
        // not one was selected.
        ivCheckItem.setImageResource(R.mipmap.to_next);
        tvCheckItem.setText(null);

        mPresenter.onSelectedCheckItem(null);
    }

    @OnClick(R2.id.tv_facility)
    public void onTvFacilityClicked() {
        // Three-level facility picker where only the third level, a StructureInfo, is used. Its
        // getMlsValue text fills the field, and its structure goes to the presenter.
        List<EleStruct> list = mPresenter.loadStructList();
        if (Util.isEmpty(list)) {
            showMessage("暂无数据");
        } else {
            EleMaintenanceMultiLevelSelectDialog dialog = new EleMaintenanceMultiLevelSelectDialog();
            dialog.setListCount(3);
            dialog.setTitle("选择设施");
            dialog.setAutoSelect(true);
            dialog.setListWeights(168, 77, 115);
            dialog.setDataSource(list);
            dialog.setMultiLevelListener(mlsDatas -> {
                EleStruct.StructureInfo mis = (EleStruct.StructureInfo) mlsDatas[2];
                tvFacility.setText(mis.getMlsValue());
                mPresenter.onSelectedStructure(mis.getStructure());
            });
            dialog.show(getSupportFragmentManager(), "onTvFacilityClicked");
        }

    }

    @OnClick(R2.id.tv_equipment_category)
    public void onTvEquipmentCategoryClicked() {
        // Equipment types are offered only after a facility is chosen. The list is loaded for the
        // current tenant and shown with as many levels as the data has.
        if (mPresenter.getStructureInfo() == null) {
            showMessage("请选择设施");
        } else {
            List<EleEquipmentTypeTree> list = mPresenter.loadMechanicalEquipmentTypeList(UserHelper.getTenantId());
            if (Util.isEmpty(list)) {
                showMessage("暂无数据");
            } else {
                EleMaintenanceMultiLevelSelectDialog dialog = new EleMaintenanceMultiLevelSelectDialog();
                dialog.setTitle("设备类别");
                dialog.setDynamicLevel(true);
                dialog.setAutoSelect(true);
                dialog.setDataSource(list);
                dialog.setMultiLevelListener(mlsDatas -> {
                    // Whatever depth is picked, the first element of the result becomes the
                    // equipment type for both the field and the presenter.
                    EleEquipmentTypeTree ett = (EleEquipmentTypeTree) mlsDatas[0];
                    tvEquipmentCategory.setText(ett.getName());

                    mPresenter.onSelectedEquipmentCategory(ett);
                });
                dialog.show(getSupportFragmentManager(), "onTvEquipmentCategoryClicked");
            }
        }
    }

    @OnClick(R2.id.btn_check_completed)
    public void onBtnCheckCompletedClicked() {

        //先查询一下是否有检查内容
        if (Util.isEmpty(DBHelper.get().queryMechanicalRecordDetail(mPresenter.getRecordId().longValue()))) {
            // Completion needs at least one saved record detail for this record in the local
            // database; otherwise a toast appears and no dialog opens.
            showMessage("未进行检查");
        } else {
            DialogUtils.showAlertDialog(getSupportFragmentManager(), "提示", "是否确认当前任务检查完成？", () -> {
                // After confirmation the presenter marks the record complete. Only if it reports
                // success does the screen open the status list with index 1 and close; on false it
                // stays open.
                if (mPresenter.setCheckCompleted()) {
                    Intent intent = new Intent(EleMaintenanceInspecationReportActivity.this, EleMaintenanceInspectionStatusActivity.class);
                    intent.putExtra("index", 1);
                    ArmsUtils.startActivity(intent);
                    finish();
                }
            });
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A single text menu item, relabelled 详情, opens the detail screen.
        getMenuInflater().inflate(R.menu.ma_menu_single_text, menu);
        menu.findItem(R.id.action_text).setTitle("详情");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_text) {
            // The extra key is the same string as KEY_RECORD_ID and carries the presenter's record
            // id.
            launchActivity(new Intent(EleMaintenanceInspecationReportActivity.this, EleMaintenanceInspecationDetailActivity.class)
                    .putExtra("KEY_RECORD_ID", mPresenter.getRecordId()));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showFrequencies(EleCheckType checkType, EleCheckFrequency frequency) {
        // A null type or frequency clears its field.
        tvCheckTypeValue.setText(checkType != null ? checkType.getName() : null);
        tvCheckCycleValue.setText(frequency != null ? frequency.getName() : null);
    }

    @Override
    public void showCheckContentList(List<EleCheckContent> secondContentList) {
        // Replaces the whole row list, and each row is bound again through convert.
        adapter.setNewData(secondContentList);
    }

    @Override
    public void setMechanicalEquipmentType(String name) {
        tvEquipmentCategory.setText(name);
    }

    @Override
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHideCheckItem(boolean show) {
        // The check item row and its divider line are shown or hidden together.
        if (show) {
            llCheckItem.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            llCheckItem.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to REQ is handled; other requests and cancelled results are
        // ignored.
        if (requestCode == REQ && resultCode == RESULT_OK) {
            //确定是什么设施类型
            EleStruct mis = mPresenter.getStructureInfo();
            //是否选择了设备类型
            EleEquipmentTypeTree ett = mPresenter.getMechanicalEquipmentType();
            String pid = null;
            if (mPresenter.getCheckItem() != null) {
                pid = mPresenter.getCheckItem().getPid();
            }
            // The outcome is applied only when the report screen sets "result" to true. The
            // frequency is checked again, and if it is missing nothing is saved.
            if (data.getBooleanExtra("result", false)) {
                EleCheckFrequency frequency = mPresenter.getSelectFrequency();
                if (frequency == null) {
                    showMessage("请选择频率");
                    return;
                }

                // Uses clickItem and clickBtn from the tap that opened the report. For an
                // unchecked item, button 2 writes check result 1 and button 3 writes 2; for an
                // unmaintained item, button 3 writes upkeep result 2.
                if (clickItem.getCheckResult() == -1) {
                    if (clickBtn == R.id.tv_btn_2) { //非正常存在
                        clickItem.getRecordDetailOrCreate(mPresenter.getRecord().getId(), frequency.getId(), mis.getId(), mis.getType().toString(), ett.getId(), pid).setCheckResult(1);
                    } else if (clickBtn == R.id.tv_btn_3) {//非正常严重
                        clickItem.getRecordDetailOrCreate(mPresenter.getRecord().getId(), frequency.getId(), mis.getId(), mis.getType().toString(), ett.getId(), pid).setCheckResult(2);
                    }
                } else if (clickItem.getUpkeepResult() == 0) {
                    if (clickBtn == R.id.tv_btn_3) { //未保养
                        clickItem.getRecordDetailOrCreate(mPresenter.getRecord().getId(), frequency.getId(), mis.getId(), mis.getType().toString(), ett.getId(), pid).setUpkeepResult(2);
                    }
                }
                // Saved without photos, then the whole list is redrawn because the position of the
                // tapped row was not kept.
                mPresenter.saveRecordDetail(clickItem.getRecordDetailOrCreate(mPresenter.getRecord().getId(), frequency.getId(), mis.getId(), mis.getType().toString(), ett.getId(), pid));
                adapter.notifyDataSetChanged();
            }
        }
    }
}
