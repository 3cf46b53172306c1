/*
 * Builds a monthly maintenance plan from a form of picker fields and submits it through the
 * presenter. Clicks on the bound fields reach onViewClicked, which either asks the presenter for
 * choices (projects, units, sections) or opens a month picker. The presenter answers through the
 * result callbacks below, which show list dialogs and store the picks in the cur* fields. Those
 * fields are shared state read again when the complete button is pressed: every required pick is
 * checked in order, then an MtcMonthlyPlan is filled and handed to doSaveData. The plan code and
 * plan name are rebuilt from the contract-section number and the month whenever either one
 * changes.
 */
package com.calmemex.module_maint.mvp.ui.activity.decision;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.ListDialogUtil;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.SelectListDialog;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerPlanBuildComponent;
import com.calmemex.module_maint.mvp.contract.PlanBuildContract;
import com.calmemex.module_maint.mvp.model.bean.MtcMonthlyPlan;
import com.calmemex.module_maint.mvp.presenter.PlanBuildPresenter;
import com.calmemex.module_maint.mvp.ui.dialog.YearMonthPickDialog;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Date;
import java.util.List;

/**日常养护计划 -月计划建立
 * */
public class PlanBuildActivity extends BaseActivity<PlanBuildPresenter> implements PlanBuildContract.View {

    /**
     * ButterKnife binds these picker views through PlanBuildActivity_ViewBinding, and unbind sets
     * each of them back to null.
     */
    @BindView(R2.id.siv_project)
    SelectItemView mSivProject;

    @BindView(R2.id.siv_construction_unit)
    SelectItemView mSivConstructionUnit;

    @BindView(R2.id.siv_manage_unit)
    SelectItemView mSivManageUnit;

    @BindView(R2.id.siv_section)
    SelectItemView mSivSection;

    @BindView(R2.id.siv_date)
    SelectItemView mSivDate;

    @BindView(R2.id.siv_seg_number)
    SelectItemView mSivSegNumber;

    @BindView(R2.id.siv_number)
    SelectItemView mSivNumber;

    @BindView(R2.id.siv_plan_name)
    SelectItemView mSivPlanName;

    /**
     * Project chosen in the project dialog. Both unit pickers and saving require it, and it
     * supplies the project id.
     */
    private SpinnerProjectItem curProject;
    /**
     * Construction units picked in the dialog. Saving requires at least one entry, and their ids
     * are joined with commas into the plan.
     */
    private List<SpinnerItem1> curUnit;
    /**
     * Supervising units. They are optional: a null list saves a null supervising-unit id.
     */
    private List<SpinnerItem1> curManagerUnit;
    /**
     * Picked sections. Saving only checks this for null, and each item's value is joined with
     * commas to form the section id.
     */
    private List<SpinnerItem> curSection;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen from the app component and this view, then
        // injects the activity's fields, including the presenter used by every request below.
        DaggerPlanBuildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base activity to inflate. All view ids bound by
        // ButterKnife must exist in this layout.
        return R.layout.ma_activity_plan_build;
    }

    /**
     * Only the contract-section edit box is watched here, so each text change rebuilds the plan
     * code and name. The month picker callback triggers the same rebuild.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 填入默认名称
        EditTextChangeUtils.bindTextChange(mSivSegNumber.getEditView(), data -> {
            // 设置计划编号及计划名称
            setTvCodeAndName();
        });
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
        // Both the close button and a save result leave the screen through this method.
        finish();
    }


    @OnClick({R2.id.btn_close, R2.id.btn_complete, R2.id.siv_project, R2.id.siv_construction_unit,
            R2.id.siv_manage_unit, R2.id.siv_section, R2.id.siv_date, R2.id.siv_seg_number, R2.id.siv_number, R2.id.siv_plan_name})
    public void onViewClicked(View view) {
        // Returns early when ClickFilter.checkEnable rejects the view, so a rejected click sends
        // no request and no save.
        if (!ClickFilter.checkEnable(view)) return;
        int i = view.getId();
        if (i == R.id.btn_close) {
            killMyself();
        } else if (i == R.id.btn_complete) {
            // Required fields are checked in screen order, and only the first missing one is
            // reported. The supervising unit is the one picker that is not checked.
            if (curProject == null) {
                showMessage("请选择项目");
                return;
            }
            if (curUnit == null || curUnit.size() == 0) {
                showMessage("请选择施工单位");
                return;
            }

            if (curSection == null) {
                showMessage("请选择路段名称");
                return;
            }

            if (StringUtils.isEmpty(mSivDate.getValue())) {
                showMessage("请选择计划日期");
                return;
            }

            if (StringUtils.isEmpty(mSivSegNumber.getEditValue())) {
                showMessage("请输入合同段编号");
                return;
            }

            if (StringUtils.isEmpty(mSivNumber.getValue())) {
                showMessage("请输入计划编号");
                return;
            }

            if (StringUtils.isEmpty(mSivPlanName.getValue())) {
                showMessage("请输入计划名称");
                return;
            }

            // Each list is flattened to a comma-separated id string: construction units with ids 3
            // and 8 give "3,8". The creator ids come from UserHelper, and the creation time is the
            // moment of the click.
            MtcMonthlyPlan plan = new MtcMonthlyPlan();
            plan.setProjectId(curProject.getProjectId());    //管养项目
            plan.setRoadworkUnitId(getUnitIds(curUnit));    //施工单位
            plan.setSupervisingUnitId(curManagerUnit == null ? null : getUnitIds(curManagerUnit));    //监理单位
            plan.setSectionId(getSectionIds(curSection));
            plan.setMonthly(mSivDate.getValue());
            plan.setContractCode(mSivSegNumber.getEditValue());
            plan.setPlanCode(mSivNumber.getValue());
            plan.setName(mSivPlanName.getValue());
            plan.setCreateBy(UserHelper.getUserId());
            plan.setCreateUnitBy(UserHelper.getUnitId());
            plan.setGmtCreate(new Date());

            // The presenter's answer comes back through onSaveResult, which closes the screen.
            mPresenter.doSaveData(plan);
        } else if (i == R.id.siv_project) {
            // Fetches project choices. A list given to onProjectResult opens the project dialog.
            mPresenter.requestProject();
        } else if (i == R.id.siv_construction_unit) {
            if (curProject == null) {
                showMessage("请选择项目");
                return;
            }
            // Units belong to a project, so both unit pickers need a chosen project first. The
            // construction picker passes type 2 and the supervising picker passes type 1.
            mPresenter.requestUnit(curProject.getProjectId(), 2);
        } else if (i == R.id.siv_manage_unit) {
            if (curProject == null) {
                showMessage("请选择项目");
                return;
            }
            mPresenter.requestUnit(curProject.getProjectId(), 1);
        } else if (i == R.id.siv_section) {
            // Sections are requested without a project id, so they do not depend on the chosen
            // project.
            mPresenter.requestSection();
        } else if (i == R.id.siv_date) {
            // Opens the month picker. The contract-section, plan-code and plan-name fields match
            // no branch, so clicking them does nothing here.
            showDatePicker();
        }
    }

    // 显示时间选择器
    public void showDatePicker() {
        // The dialog's callback stores the chosen value in the date field and then rebuilds the
        // code and name, because the plan code ends with the month.
        YearMonthPickDialog dialog = new YearMonthPickDialog();
        dialog.setCallback(date -> {
            mSivDate.setValue(date);
            // 设置计划编号及计划名称
            setTvCodeAndName();
        });
        dialog.show(getSupportFragmentManager(), null);
    }


    /**
     * ====================================================================================
     * 接收从P中返回的数据
     * ====================================================================================
     */

    @Override
    public void onProjectResult(List<SpinnerProjectItem> result) {
        // A null or empty list only shows a message and leaves curProject unchanged.
        if (result == null || result.size() == 0) {
            showMessage("没有可选项目");
        } else {
            DialogUtils.showListDialog(getSupportFragmentManager(), "所属项目", result, item -> {
                // Picking a project also calls zipUnit with that project's id. A null pick clears
                // the displayed project name.
                curProject = item;
                if (curProject != null) {
                    mSivProject.setValue(curProject.getProjectName());
                    mPresenter.zipUnit(curProject.getProjectId());
                } else {
                    mSivProject.setValue("");
                }
            });
        }
    }

    @Override
    public void onUnitResult(List<SpinnerItem1> curUnit, List<SpinnerItem1> manageUnit) {
        // Replaces both unit selections at once, and each field shows its units' values joined
        // with commas.
        this.curUnit = curUnit;
        this.curManagerUnit = manageUnit;
        if (mSivConstructionUnit != null) {
            mSivConstructionUnit.setValue(getUnitDes(this.curUnit));
        } else {
            mSivConstructionUnit.setValue("");
        }

        if (mSivManageUnit != null) {
            mSivManageUnit.setValue(getUnitDes(this.curManagerUnit));
        } else {
            mSivManageUnit.setValue("");
        }
    }

    @Override
    public void onUnitResult(List<SpinnerItem1> result) {
        // A null or empty list only shows a message and keeps any earlier pick. The list returned
        // by the dialog replaces curUnit outright, so reopening the picker does not merge with the
        // earlier pick.
        if (result == null || result.size() == 0) {
            showMessage("没有可选施工单位");
        } else {
            ListDialogUtil.showListDialog(getSupportFragmentManager(), "施工单位", false, true, result, new SelectListDialog.CallBack<SpinnerItem1>() {
                @Override
                public void onItemsSelected(List<SpinnerItem1> list) {
                    curUnit = list;
                    if (mSivConstructionUnit != null) {
                        mSivConstructionUnit.setValue(getUnitDes(curUnit));
                    } else {
                        mSivConstructionUnit.setValue("");
                    }
                }
            });
        }
    }

    @Override
    public void onManagerUnitResult(List<SpinnerItem1> result) {
        // Same flow as the construction-unit picker, but the pick is stored in curManagerUnit,
        // which saving treats as optional.
        if (result == null || result.size() == 0) {
            showMessage("没有可选监理单位");
        } else {
            ListDialogUtil.showListDialog(getSupportFragmentManager(), "监理单位", false, true, result, new SelectListDialog.CallBack<SpinnerItem1>() {
                @Override
                public void onItemsSelected(List<SpinnerItem1> list) {
                    curManagerUnit = list;
                    if (mSivManageUnit != null) {
                        mSivManageUnit.setValue(getUnitDes(curManagerUnit));
                    } else {
                        mSivManageUnit.setValue("");
                    }
                }
            });
        }
    }

    @Override
    public void onSectionsResult(List<SpinnerItem> result) {
        // An empty result keeps any earlier section pick. A new pick replaces it, and a null list
        // clears the field text.
        if (result == null || result.size() == 0) {
            showMessage("没有可选路段");
        } else {
            ListDialogUtil.showListDialog(getSupportFragmentManager(), "路段名称", false, true, result, new SelectListDialog.CallBack<SpinnerItem>() {
                @Override
                public void onItemsSelected(List<SpinnerItem> list) {
                    curSection = list;
                    if (curSection != null) mSivSection.setValue(getSectionDes(curSection));
                    else mSivSection.setValue("");
                }
            });
        }
    }

    @Override
    public void onSaveResult(String result) {
        // Whatever string the presenter returns is shown, and then the screen closes.
        showMessage(result);
        killMyself();
    }


    /**
     * Joins each unit's display value with commas and drops the trailing comma. Values A and B
     * give "A,B", and an empty list gives an empty string. The list must not be null, because the
     * loop dereferences it.
     */
    private String getUnitDes(List<SpinnerItem1> units) {
        StringBuffer sb = new StringBuffer();
        for (SpinnerItem1 item : units) {
            sb.append(item.getValue());
            sb.append(",");
        }
        String unitDes = sb.toString();
        if (unitDes.endsWith(",")) unitDes = unitDes.substring(0, unitDes.length() - 1);
        return unitDes;
    }

    /**
     * Same join as getUnitDes, but over each section's text, which is the label shown in the
     * field.
     */
    private String getSectionDes(List<SpinnerItem> sections) {
        StringBuffer sb = new StringBuffer();
        for (SpinnerItem item : sections) {
            sb.append(item.getText());
            sb.append(",");
        }
        String des = sb.toString();
        if (des.endsWith(",")) {
            des = des.substring(0, des.length() - 1);
        }
        return des;
    }

    /**
     * Joins unit ids instead of display values. This string is what goes into the saved plan, for
     * example ids 3 and 8 give "3,8".
     */
    private String getUnitIds(List<SpinnerItem1> units) {
        StringBuffer sb = new StringBuffer();
        for (SpinnerItem1 item : units) {
            sb.append(item.getId());
            sb.append(",");
        }
        String unitDes = sb.toString();
        if (unitDes.endsWith(",")) {
            unitDes = unitDes.substring(0, unitDes.length() - 1);
        }
        return unitDes;
    }

    /**
     * Uses each section's getValue as its id, unlike getSectionDes, which uses getText for
     * display.
     */
    private String getSectionIds(List<SpinnerItem> sections) {
        StringBuffer sb = new StringBuffer();
        for (SpinnerItem item : sections) {
            sb.append(item.getValue());
            sb.append(",");
        }
        String des = sb.toString();
        if (des.endsWith(",")) {
            des = des.substring(0, des.length() - 1);
        }
        return des;
    }

    /**
     * 设置编码和名称
     */
    private void setTvCodeAndName() {
        // The code is the contract-section number, followed by a dash and the month when one is
        // set. The name is the number plus a fixed suffix, or empty when no number is entered.
        // With number K3 and month value M, the code is "K3-M". With only M, the code is "-M" and
        // the name is empty. Both fields are overwritten on every call.
        StringBuffer codeSb = new StringBuffer();
        StringBuffer nameSb = new StringBuffer();
        String date = mSivDate.getValue();
        String segNumber = mSivSegNumber.getEditValue();
        if (StringUtils.isNotEmpty(segNumber)) {
            codeSb.append(segNumber);
            nameSb.append(segNumber);
            nameSb.append("合同段施工计划");
        }

        if (StringUtils.isNotEmpty(date)) {
            codeSb.append("-");
            codeSb.append(date);
        }

        mSivNumber.setValue(codeSb.toString());
        mSivPlanName.setValue(nameSb.toString());
    }
}
