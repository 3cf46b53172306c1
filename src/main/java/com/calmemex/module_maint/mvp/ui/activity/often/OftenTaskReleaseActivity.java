/*
 * Runs one form that creates, edits or only shows a task plan held as the presenter's
 * OftenPlanDetail entity: task name, year-month date, project, unit, department, push receivers
 * and a list of sections with their structures. initData builds both lists, then reads the
 * "readOnly" and "planId" extras; with no plan id, defaults and the current month are filled in,
 * otherwise the presenter loads the plan and onOftenPlanDetailResult copies it into the views.
 * Picker clicks ask the presenter for options, which come back through the on*Result callbacks and
 * end in setProject, setUnit and setDepart. These cascade, so a new project clears unit,
 * department and sections, and a new unit clears department. Sections are edited in
 * AddStructureActivity and merged back in onActivityResult. The release button hands off to
 * saveOftenPlan, which can read the form through the getters at the bottom; success posts a
 * refresh event and closes the screen.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.Depart;
import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commonsdk.bean.SelectItem;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.di.component.DaggerOftenTaskReleaseComponent;
import com.calmemex.module_maint.mvp.contract.OftenTaskReleaseContract;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanDetail;
import com.calmemex.module_maint.mvp.presenter.OftenTaskReleasePresenter;
import com.calmemex.module_maint.mvp.ui.adapter.SignItemAdapter;
import com.calmemex.module_maint.mvp.ui.dialog.YearMonthPickDialog;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;

/**
 * 任务发布与查看
 */
public class OftenTaskReleaseActivity extends BaseActivity<OftenTaskReleasePresenter> implements CancelAdapt, OftenTaskReleaseContract.View {

    @BindView(R2.id.et_task_name)
    EditText mEtTaskName;
    @BindView(R2.id.siv_task_date)
    SelectItemView mSivTaskDate;
    @BindView(R2.id.et_task_describe)
    EditText mEtTaskDescribe;
    @BindView(R2.id.siv_check_unit)
    SelectItemView mSivCheckUnit;
    @BindView(R2.id.siv_check_department)
    SelectItemView mSivCheckDepartment;
    @BindView(R2.id.siv_project)
    SelectItemView mSivProject;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.rv_push_receiver)
    RecyclerView mRvPushReceiver;
    @BindView(R2.id.btn_add_structure)
    MISButton mBtnAddStructure;
    @BindView(R2.id.btn_release)
    AppCompatButton mBtnRelease;
    @BindView(R2.id.rl_push_receiver)
    RelativeLayout mRlPushReceiver;

    /**
     * Section rows of the plan; its backing list is what getSectionList returns, so rows added,
     * replaced or cleared here are exactly what gets saved.
     */
    private BaseQuickAdapter<OftenPlanDetail.Section, BaseViewHolder> mAdapter;
    private SignItemAdapter<SelectItem> mPushReceiverAdapter;

    /**
     * Comma-separated unit ids of the chosen project, consumed by unitFilter; null or empty turns
     * filtering off.
     */
    private String mProjectUnitId;

    /**
     * Set from the "readOnly" extra in initReadOnly; it blocks every click in onViewClicked and
     * switches each row's action label to "view".
     */
    private boolean mIsReadOnly;

    /**
     * 启动当前activity
     */
    public static void startIntent(Context context, String planId, boolean isReadOnly) {
        Intent intent = new Intent(context, OftenTaskReleaseActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("readOnly", isReadOnly);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOftenTaskReleaseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_often_task_release;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list scrolls with its parent container instead of
        // on its own.
        mRvContent.setNestedScrollingEnabled(false);
        mAdapter = new BaseQuickAdapter<OftenPlanDetail.Section, BaseViewHolder>(R.layout.ma_item_often_release_structure) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, OftenPlanDetail.Section item) {
                // The action label reads mIsReadOnly at bind time; rows only arrive after
                // initReadOnly has set the flag, so labels match the mode.
                helper.setText(R.id.tv_section_name, createSectionTitle(item))
                        .setText(R.id.tv_action, mIsReadOnly ? "查看" : "编辑");
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        // Reopens the structure editor on an existing row, passing its route, section and
        // structures; a project must be chosen first because the editor is scoped to the project
        // id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickFilter.checkEnable(view)) return;
            OftenPlanDetail.Section section = mAdapter.getItem(position);
            if (section == null) return;
            SpinnerItem route = new SpinnerItem(section.getRouteId(), section.getRouteName(), null);
            SpinnerItem sectionItem = new SpinnerItem(section.getSectionId(), section.getSectionName(), null);
            String projectId = Objects.requireNonNull(mPresenter).getEntity().getProjectId();
            if (TextUtils.isEmpty(projectId)) {
                showMessage("请先选择所属项目");
                return;
            }
            AddStructureActivity.startIntentForResult(this, route, sectionItem, section.getStructures(),
                    projectId, mIsReadOnly);
        });
        // Push receivers show as removable chips in two columns.
        mRvPushReceiver.setLayoutManager(new GridLayoutManager(this, 2));
        // Tapping remove drops the chip from the adapter and the id from the entity.
        mPushReceiverAdapter = new SignItemAdapter<>((item, position) -> {
            mPushReceiverAdapter.remove(position);
            List<String> ids = new ArrayList<>();
            for (SelectItem selectItem : mPushReceiverAdapter.getData()) {
                ids.add(selectItem.getId());
            }
            Objects.requireNonNull(mPresenter).getEntity().setUserIds(ids);
        });
        mPushReceiverAdapter.bindToRecyclerView(mRvPushReceiver);

        // initReadOnly has to run after the receiver adapter exists, since it disables chip
        // editing, and before initDetail, which checks mIsReadOnly to decide the button text.
        initReadOnly();
        initDetail();
    }

    private void initReadOnly() {
        mIsReadOnly = getIntent().getBooleanExtra("readOnly", false);
        if (mIsReadOnly) {
            mEtTaskName.setEnabled(false);
            mEtTaskDescribe.setEnabled(false);
            mSivCheckDepartment.isReadOnly(true);
            mSivCheckUnit.isReadOnly(true);
            mSivProject.isReadOnly(true);
            mSivTaskDate.isReadOnly(true);
            mBtnAddStructure.setVisibility(View.GONE);
            mBtnRelease.setVisibility(View.GONE);
            mPushReceiverAdapter.editEnable(false);
        }
    }

    private void initDetail() {
        String planId = getIntent().getStringExtra("planId");

        if (TextUtils.isEmpty(planId)) {
            // New task: the presenter applies stored defaults, and the date is set to the current
            // year-month in both the view and the entity. Calendar.MONTH counts from 0, so March
            // comes back as 2 and is passed to ViewUtils.format as 3.
            Objects.requireNonNull(mPresenter).setDefaultProject();
            Objects.requireNonNull(mPresenter).setDefaultPushReceiver();
            Calendar date = Calendar.getInstance();
            int year = date.get(Calendar.YEAR);
            int month = date.get(Calendar.MONTH);
            mSivTaskDate.setValue(year + "-" + ViewUtils.format(month + 1));
            Objects.requireNonNull(mPresenter).getEntity().setTaskDate(year + "-" + ViewUtils.format(month + 1));
        } else {
            if (!mIsReadOnly) {
                mBtnRelease.setText("修改任务");
            }
            // When an existing plan is opened, the receiver row is hidden. Its fields come from
            // requestOftenPlanDetail, which calls back into onOftenPlanDetailResult.
            mRlPushReceiver.setVisibility(View.GONE);
            Objects.requireNonNull(mPresenter).requestOftenPlanDetail(planId);
        }
    }

    /**
     * Builds a row title from the section name plus per-type structure counts. For two bridges and
     * one culvert it gives the name followed by "（2座桥梁，1座涵洞）": each count adds a trailing
     * separator and deleteCharAt drops the last one. A null item gives "". Structures with no
     * type, or another type, are not counted, and when nothing counts the bare section name is
     * returned.
     */
    private String createSectionTitle(OftenPlanDetail.Section item) {
        if (item == null) {
            return "";
        }
        ArrayList<OftenPlanDetail.Structure> structures = item.getStructures();
        if (ObjectUtils.isEmpty(structures)) {
            return item.getSectionName();
        }

        int bridgeNum = 0;
        int tunnelNum = 0;
        int culvertNum = 0;

        for (OftenPlanDetail.Structure structure : structures) {
            Byte structureType = structure.getStructureType();
            if (structureType == null) {
                continue;
            }

            if (structureType.equals(CProfession.BRIDGE)) {
                bridgeNum++;
                continue;
            } else if (structureType.equals(CProfession.TUNNEL)) {
                tunnelNum++;
                continue;
            } else if (structureType.equals(CProfession.CULVERT)) {
                culvertNum++;
                continue;
            }
        }

        if (bridgeNum + tunnelNum + culvertNum == 0) {
            return item.getSectionName();
        }
        StringBuilder title = new StringBuilder(item.getSectionName() + "（");
        if (bridgeNum > 0) {
            title.append(bridgeNum).append("座桥梁，");
        }
        if (tunnelNum > 0) {
            title.append(tunnelNum).append("座隧道，");
        }
        if (culvertNum > 0) {
            title.append(culvertNum).append("座涵洞，");
        }
        title.deleteCharAt(title.length() - 1);
        title.append("）");

        return title.toString();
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
        // A null message fails the check; every message is shown as a long toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        ArrayList<OftenPlanDetail.Structure> structures = data.getParcelableArrayListExtra("result");
        SpinnerItem route = data.getParcelableExtra("route");
        SpinnerItem section = data.getParcelableExtra("section");

        // Keys structures by id, so duplicates collapse and the last one wins. The HashMap does
        // not keep the order the editor returned.
        Map<String, OftenPlanDetail.Structure> map = new HashMap<>();
        if (!ObjectUtils.isEmpty(structures)) {
            for (OftenPlanDetail.Structure structure : structures) {
                map.put(structure.getStructuresId(), structure);
            }
        }

        OftenPlanDetail.Section sec = new OftenPlanDetail.Section();
        // A fresh random id is made each time, so a replaced row never keeps its old id.
        sec.setId(UUID.randomUUID().toString());
        sec.setRouteId(route.getValue());
        sec.setRouteName(route.getText());
        sec.setSectionId(section.getValue());
        sec.setSectionName(section.getText());
        sec.setStructures(new ArrayList<>(map.values()));

        // 同一路段只保留一条，已有则替换
        int oldIndex = -1;
        // Only one row per section id is kept. A match is removed and the new row is appended, so
        // an edited section moves to the end of the list.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (TextUtils.equals(mAdapter.getData().get(i).getSectionId(), sec.getSectionId())) {
                oldIndex = i;
                break;
            }
        }
        if (oldIndex != -1) {
            mAdapter.remove(oldIndex);
        }
        mAdapter.addData(sec);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onMajorResult(List<SpinnerItem> list) {
        if (ObjectUtils.isEmpty(list)) {
            showMessage("没有可选的专业");
        }
    }

    @Override
    public void onUnitResult(List<SpinnerItem1> list) {
        // unitFilter removes entries from the list itself, so the empty and size checks see the
        // filtered list. A single remaining unit is picked without a dialog; several open a picker
        // whose choice goes to setUnit.
        unitFilter(list);
        if (ObjectUtils.isEmpty(list)) {
            showMessage("没有可选的单位");
        } else if (list.size() == 1) {
            setUnit(list.get(0));
        } else {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择单位", list, this::setUnit);
        }
    }

    @Override
    public void onProjectResult(List<ProjectCombox> list, boolean showDialog) {
        // showDialog false is the silent lookup after loading an existing plan. It only recovers
        // mProjectUnitId for the saved project id, and leaves it unchanged when no project
        // matches.
        if (!showDialog) {
            if (!ObjectUtils.isEmpty(list)) {
                String projectId = Objects.requireNonNull(mPresenter).getEntity().getProjectId();
                for (ProjectCombox projectCombox : list) {
                    if (TextUtils.equals(projectId, projectCombox.getProjectId())) {
                        mProjectUnitId = projectCombox.getUnitId();
                        break;
                    }
                }
            }
            return;
        }
        if (ObjectUtils.isEmpty(list)) {
            showMessage("没有可选的项目");
        } else {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择项目", list, this::setProject);
        }
    }

    @Override
    public void onDepartResult(List<Depart> list) {
        if (ObjectUtils.isEmpty(list)) {
            showMessage("没有可选的部门");
        } else {
            DialogUtils.showListDialog(getSupportFragmentManager(), "请选择部门", list, this::setDepart);
        }
    }

    /**
     * 显示推送人员对话框
     */
    private void showPeopleDialog() {
        List<SelectItem> userList = new ArrayList<>(CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId()));
        DialogUtils.showMultiListDialog(getSupportFragmentManager(), "巡查人员", userList, (selectItems) -> {
            List<String> ids = new ArrayList<>();
            for (SelectItem selectItem : selectItems) {
                ids.add(selectItem.getId());
            }
            setPushReceiver(selectItems, ids);
        });
    }

    @OnClick({R2.id.siv_task_date, R2.id.siv_task_major, R2.id.siv_check_unit,
            R2.id.siv_check_department, R2.id.btn_add_structure, R2.id.btn_add_push_receiver,
            R2.id.btn_release, R2.id.siv_project})
    public void onViewClicked(View view) {
        // The click filter runs first, then read-only mode blocks every action. Each picker only
        // asks the presenter, and the answer arrives later through the matching on*Result
        // callback.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        if (mIsReadOnly) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.siv_task_date) {
            YearMonthPickDialog pickDialog = new YearMonthPickDialog();
            // The picked year-month goes to both the view and the entity, because saving reads the
            // entity.
            pickDialog.setCallback((value) -> {
                mSivTaskDate.setValue(value);
                Objects.requireNonNull(mPresenter).getEntity().setTaskDate(value);
            });
            pickDialog.show(getSupportFragmentManager(), null);
        } else if (viewId == R.id.siv_task_major) {
            Objects.requireNonNull(mPresenter).queryMajor();
        } else if (viewId == R.id.siv_project) {
            Objects.requireNonNull(mPresenter).requestProject(true);
        } else if (viewId == R.id.siv_check_unit) {
            Objects.requireNonNull(mPresenter).requestUnit();
        } else if (viewId == R.id.siv_check_department) {
            Objects.requireNonNull(mPresenter).requestDepart();
        } else if (viewId == R.id.btn_add_structure) {
            String projectId = Objects.requireNonNull(mPresenter).getEntity().getProjectId();
            if (TextUtils.isEmpty(projectId)) {
                showMessage("请先选择所属项目");
                return;
            }
            // Null route, section and structures open the editor for a brand-new section.
            AddStructureActivity.startIntentForResult(this, null, null, null, projectId, mIsReadOnly);
        } else if (viewId == R.id.btn_add_push_receiver) {
            showPeopleDialog();
        } else if (viewId == R.id.btn_release) {
            Objects.requireNonNull(mPresenter).saveOftenPlan();
        }
    }

    @Override
    public void setProject(ProjectCombox spinnerItem) {
        OftenPlanDetail entity = Objects.requireNonNull(mPresenter).getEntity();
        if (spinnerItem == null) {
            entity.setProjectId(null);
            entity.setProjectName(null);
            mSivProject.setValue("");
            mProjectUnitId = "";
        } else {
            entity.setProjectId(spinnerItem.getProjectId());
            entity.setProjectName(spinnerItem.getProjectName());
            mSivProject.setValue(spinnerItem.getProjectName());
            mProjectUnitId = spinnerItem.getUnitId();
            DefaultValueUtil.putDefaultProject("default_often_task_release_project", spinnerItem);
        }
        setUnit(null);
        mAdapter.setNewData(null);
    }

    @Override
    public void setUnit(SpinnerItem1 spinnerItem) {
        OftenPlanDetail entity = Objects.requireNonNull(mPresenter).getEntity();
        if (spinnerItem == null) {
            entity.setUnitId(null);
            entity.setUnitName(null);
            mSivCheckUnit.setValue("");
        } else {
            entity.setUnitId(spinnerItem.getId());
            entity.setUnitName(spinnerItem.getValue());
            mSivCheckUnit.setValue(spinnerItem.getValue());
            DefaultValueUtil.putDefaultItem1("default_often_task_release_unit", spinnerItem);
        }
        setDepart(null);
    }

    @Override
    public void setDepart(Depart depart) {
        OftenPlanDetail entity = Objects.requireNonNull(mPresenter).getEntity();
        if (depart == null) {
            entity.setDepartId(null);
            entity.setDepartName(null);
            mSivCheckDepartment.setValue("");
        } else {
            entity.setDepartId(depart.getId());
            entity.setDepartName(depart.getName());
            mSivCheckDepartment.setValue(depart.getName());
            DefaultValueUtil.putDefaultDepart("default_often_task_release_depart", depart);
        }
    }

    @Override
    public void setPushReceiver(List<SelectItem> list, List<String> userIds) {
        Objects.requireNonNull(mPresenter).getEntity().setUserIds(userIds);
        mPushReceiverAdapter.setNewData(list);
        DefaultValueUtil.putDefaultMisItems("default_often_task_release_push", list);
    }

    /**
     * 只保留属于当前项目所属单位的单位
     */
    private void unitFilter(List<SpinnerItem1> list) {
        // Keeps units whose id appears in mProjectUnitId. For "a,b" and units [a, c, b], c is
        // removed at index 1; i-- and size-- then re-check index 1, which now holds b, so the
        // result is [a, b]. A value of just "," splits into an empty array, and the list is then
        // left untouched.
        if (ObjectUtils.isEmpty(list) || TextUtils.isEmpty(mProjectUnitId)) {
            return;
        }
        String[] split = mProjectUnitId.split(",");
        if (ObjectUtils.isEmpty(split)) {
            return;
        }
        List<String> unitIdList = Arrays.asList(split);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SpinnerItem1 spinnerItem1 = list.get(i);
            if (!unitIdList.contains(spinnerItem1.getId())) {
                list.remove(i);
                i--;
                size--;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onOftenPlanDetailResult(OftenPlanDetail entity) {
        // A null detail closes the screen.
        if (entity == null) {
            finish();
            return;
        }
        mEtTaskName.setText(entity.getTaskName());
        mEtTaskDescribe.setText(entity.getDescription());
        mSivProject.setValue(ViewUtils.emptyToNone(entity.getProjectName()));
        mSivTaskDate.setValue(ViewUtils.emptyToNone(entity.getTaskDate()));
        mSivCheckUnit.setValue(ViewUtils.emptyToNone(entity.getUnitName()));
        mSivCheckDepartment.setValue(ViewUtils.emptyToNone(entity.getDepartName()));
        // Rows come straight from the loaded entity; the push receiver row stays hidden for
        // existing plans.
        mAdapter.setNewData(entity.getFcTaskStructureVos());

        // Silent project lookup so that unitFilter works for later unit picks on this plan.
        Objects.requireNonNull(mPresenter).requestProject(false);
    }

    @Override
    public void onOftenPlanSaved() {
        // Subscribers on the "often_plan_refresh" tag get the event before this screen closes.
        // Update success below follows the same steps with its own text.
        EventBus.getDefault().post("任务发布成功", "often_plan_refresh");
        showMessage("任务发布成功");
        finish();
    }

    @Override
    public void onOftenPlanUpdated() {
        EventBus.getDefault().post("任务修改成功", "often_plan_refresh");
        showMessage("任务修改成功");
        finish();
    }

    @Override
    public String getTaskName() {
        return mEtTaskName.getText().toString();
    }

    @Override
    public String getTaskDescription() {
        return mEtTaskDescribe.getText().toString();
    }

    @Override
    public List<OftenPlanDetail.Section> getSectionList() {
        return mAdapter.getData();
    }
}
