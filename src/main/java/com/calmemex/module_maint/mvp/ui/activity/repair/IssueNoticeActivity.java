/*
 * Screen for releasing a maintenance notice built from patrol records. initData reads a record id
 * from the launching intent, registers with EventBus and asks the presenter for a notice number
 * and the patrol record details. The presenter answers through the View callbacks (setCode,
 * onResultData, onProjectResult, setUnit, setUser, setResult). The user picks a project, then a
 * construction unit and leader and, optionally, a supervision unit and leader; a unit list needs a
 * project and a leader list needs a unit. The toolbar button opens EstimateActivity, whose
 * measurement lists come back on the "result_measure_change" bus tag, and releasing validates the
 * form, builds a MaintenanceNotice and submits it only after confirmation.
 */
package com.calmemex.module_maint.mvp.ui.activity.repair;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerIssueNoticeComponent;
import com.calmemex.module_maint.mvp.contract.IssueNoticeContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.ResultItemMtcMeasurement;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.calmemex.module_maint.mvp.presenter.IssueNoticePresenter;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 发布维修指令单
 */
public class IssueNoticeActivity extends BaseActivity<IssueNoticePresenter> implements IssueNoticeContract.View {

    /**
     * Toolbar add button; made visible in initData and used to open EstimateActivity once a
     * project is chosen.
     */
    @BindView(R2.id.public_toolbar_add)
    RelativeLayout addBarRight;
    @BindView(R2.id.tv_project_name)
    SelectItemView tvProjectName;
    /**
     * Shows the notice number delivered by setCode; releaseMessage copies it into the notice.
     */
    @BindView(R2.id.tv_result_code)
    SelectItemView tvResultCode;
    @BindView(R2.id.tv_issue_user)
    SelectItemView tvIssueUser;
    /**
     * Filled with the current time when the patrol records arrive and sent as the release date.
     */
    @BindView(R2.id.tv_issue_release_time)
    SelectItemView tvIssueRelTime;
    /**
     * Written only by the date picker; issueReleaseNotice requires it to be non-blank.
     */
    @BindView(R2.id.tv_repair_time)
    SelectItemView tvRepairTime;
    @BindView(R2.id.tv_construction_unit)
    SelectItemView tvConstructionUnit;
    @BindView(R2.id.tv_construction_leader)
    SelectItemView tvConstructionLeader;
    @BindView(R2.id.tv_supervisor_unit)
    SelectItemView tvSupervisorUnit;
    @BindView(R2.id.tv_supervisor_leader)
    SelectItemView tvSupervisorLeader;

    /**
     * Task description, prefilled by notifyResultView and prefixed with the project name by
     * setProject.
     */
    @BindView(R2.id.ed_task)
    MISEditText edTask;
    /**
     * Notice name, prefilled from the patrol records; a blank value blocks release.
     */
    @BindView(R2.id.et_item_value)
    MISEditText edItemValue;


    /**
     * Replaced by each "result_measure_change" event and reset to null by setProject; null until
     * an estimate has been made for the current project.
     */
    private ArrayList<ResultItemMtcMeasurement> resultMeasureList;//当前提交的工程量数据
    private ArrayList<MtcMeasurement> measureLists;//当前存储的工程量数据

    /**
     * Null until a project is picked; the unit lists, the estimate screen and release all refuse
     * to proceed without it.
     */
    private ProjectCombox projectItem;//选中项目
    /**
     * Set by notifyResultView even when null or empty, in which case releaseMessage returns null.
     */
    private List<PatrolRecord> resultList;//选中项，检测结果列表
    /**
     * Replacing curUnit in setUnit resets curUser, so a leader always belongs to the unit picked
     * last; both are required for release.
     */
    private SpinnerItemUnit curUnit;//选中单位
    private SpinnerItem1 curUser;//选中负责人
    /**
     * The supervision pair is optional: releaseMessage only copies it when set.
     */
    private SpinnerItemUnit curSupUnit;//选中单位
    private SpinnerItem1 curSupUser;//选中负责人

    /**
     * Record id from the launching intent, sent to the presenter's detail request and forwarded
     * under the same key to EstimateActivity.
     */
    private String idVaule;

    /**
     * Builds the Dagger component from the app component and this view and injects it, which
     * supplies the mPresenter that initData and every click handler dereference.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIssueNoticeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id that the base activity inflates.
        return R.layout.ma_activity_issue_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        idVaule = getIntent().getStringExtra("INTENT_VAULE_ID");
        // Registration is needed to receive changeMeasureResult events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        addBarRight.setVisibility(View.VISIBLE);
        // The two requests are independent; their answers arrive through setCode and onResultData
        // in whatever order they complete.
        mPresenter.requestMaintenanceNoticeNo();
        mPresenter.requestPatrolRecordDetails(idVaule);
    }

    //展示巡查记录信息，拼接一个默认维修名称和任务描述
    private void notifyResultView(List<PatrolRecord> resultList) {
        // Stored before the empty check so that releaseMessage later sees the same list.
        this.resultList = resultList;

        StringBuffer sb = new StringBuffer();
        StringBuffer sbTask = new StringBuffer();
        // Only the first record shapes the texts. With two or more records the name is
        // item-description plus "维修", e.g. item "A" and description "B" give "A-B维修"; with one
        // record the section, direction description and pile number come first.
        if (resultList != null && resultList.size() > 0) {
            PatrolRecord first = resultList.get(0);
            if (resultList.size() > 1) {
                sb.append(first.getPatrolItemName()).append("-").append(first.getFirstDisNameDesc()).append("维修");
            } else {
                sb.append(first.getSectionName()).append("-").append(C_Direction.getDes(first.getPileDirection())).append("-")
                        .append(first.getPileNo()).append("-").append(first.getPatrolItemName()).append("-")
                        .append(first.getFirstDisNameDesc()).append("维修");
            }
            // The task text always carries the full location of the first record, section name in
            // parentheses, followed by a fixed instruction sentence.
            sbTask.append("(").append(first.getSectionName()).append(")").append("-")
                    .append(C_Direction.getDes(first.getPileDirection())).append("-")
                    .append(first.getPileNo()).append("-").append(first.getPatrolItemName()).append("-").append(first.getFirstDisNameDesc())
                    .append("等病害,特令你部及时处理。");

            edItemValue.setText(sb.toString());
            // Issuer and release time are filled only when records arrived, so they stay empty
            // after a failed load.
            tvIssueUser.setValue(UserHelper.getUserRealName());
            tvIssueRelTime.setValue(TimeUtils.getNowString());
            edTask.setText(sbTask.toString().trim());

        } else {
            // A null or empty list leaves the form unfilled and only shows a toast.
            showMessage("网络异常,请稍候再试!");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so events stop reaching this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * One handler for all nine bound views; the view id selects the action.
     */
    @OnClick({R2.id.btn_release_task, R2.id.btn_cancel, R2.id.tv_repair_time,
            R2.id.tv_construction_unit, R2.id.tv_construction_leader,
            R2.id.tv_supervisor_unit, R2.id.tv_supervisor_leader,
            R2.id.tv_project_name, R2.id.public_toolbar_add})
    public void onViewClicked(View view) {
        // Returns early when ClickFilter rejects the click.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_release_task) {
            issueReleaseNotice();
        } else if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.tv_repair_time) {
            showDatePicker();
        } else if (id == R.id.tv_construction_unit) {
            // Type 2 marks the construction side and 5 the supervision side; the same code comes
            // back in setUnit and setUser to decide which fields receive the pick.
            if (projectItem != null) {
                mPresenter.requestUnitList(projectItem.getProjectId(), 2);
            } else {
                showMessage("请选择项目");
            }
        } else if (id == R.id.tv_construction_leader) {
            // With no construction unit chosen, tapping the leader field does nothing and shows no
            // message.
            if (curUnit != null) {
                mPresenter.requestUserList(curUnit.getId(), 2);
            }
        } else if (id == R.id.tv_supervisor_unit) {
            if (projectItem != null) {
                mPresenter.requestUnitList(projectItem.getProjectId(), 5);
            } else {
                showMessage("请选择项目");
            }
        } else if (id == R.id.tv_supervisor_leader) {
            if (curSupUnit != null) {
                mPresenter.requestUserList(curSupUnit.getId(), 5);
            }
        } else if (id == R.id.tv_project_name) {
            // The answer arrives in onProjectResult.
            mPresenter.requestProjects();
        } else if (id == R.id.public_toolbar_add) {
            if (projectItem == null) {
                showMessage("请选择项目");
                return;
            }
            // Passes the current measurement lists, which are null before any estimate, so
            // EstimateActivity can start from earlier input.
            Intent intent = new Intent(this, EstimateActivity.class);
            intent.putExtra("INTENT_VAULE_ID", idVaule);
            intent.putParcelableArrayListExtra("INTENT_VAULE_MEASURE_RESULT_LIST", resultMeasureList);
            intent.putParcelableArrayListExtra("INTENT_VAULE_MEASURE_LIST", measureLists);
            intent.putExtra("INTENT_VAULE_PROJECTID", projectItem.getProjectId());
            startActivity(intent);
        }
    }

    /**
     * Checks name, project, repair time, construction unit and construction leader in that order;
     * the first missing one shows its toast and stops. Supervision fields are not checked.
     */
    private void issueReleaseNotice() {
        if (StringUtils.isTrimEmpty(edItemValue.getText().toString())) {
            showMessage("请输入维修单名称");
            return;
        }
        if (projectItem == null) {
            showMessage("请选择项目");
            return;
        }
        if (StringUtils.isTrimEmpty(tvRepairTime.getValue())) {
            showMessage("请选择维修时间");
            return;
        }
        if (curUnit == null) {
            showMessage("请选择施工单位");
            return;
        }
        if (curUser == null) {
            showMessage("请选择施工负责人");
            return;
        }


        // releaseMessage returns null only when no patrol records are held.
        MaintenanceNotice notice = releaseMessage();
        if (notice == null) {
            showMessage("数据异常");
            return;
        }
        // Submission happens only if the user confirms; on success the presenter calls setResult.
        MISEnsureDialog dialog = new MISEnsureDialog("维修指令单", "是否发布?", bl -> {
            if (bl) {
                mPresenter.requestMaintenanceNoticeAdd(notice);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Precondition: issueReleaseNotice has already checked projectItem, curUnit and curUser, which
     * are dereferenced here without null checks.
     */
    private MaintenanceNotice releaseMessage() {
        if (resultList == null || resultList.size() == 0) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        String sectionId = "";
        String sectionName = "";
        // Each record adds its id to the list, and its section id and name plus a trailing comma
        // to the joined strings.
        for (PatrolRecord r : resultList) {
            list.add(r.getId());
            sectionId += r.getSectionId() + ",";
            sectionName += r.getSectionName() + ",";
        }

        MaintenanceNotice notice = new MaintenanceNotice();
        notice.setName(edItemValue.getText().toString());
        notice.setPatrolResultItemIdList(list);
        notice.setNo(tvResultCode.getValue());
        notice.setConstructionUnit(curUnit.getId());
        notice.setConstructionSupervisor(curUser.getId());
        if (curSupUnit != null) {
            notice.setSupervisionUnit(curSupUnit.getId());
        }
        if (curSupUser != null) {
            notice.setSupervisionSupervisor(curSupUser.getId());
        }
        notice.setStatus(1);
        notice.setReleasePeople(UserHelper.getUserId());
        notice.setReleasePeopleName(UserHelper.getUserRealName());
        notice.setMaintainDate(tvRepairTime.getValue());
        notice.setReleaseDate(tvIssueRelTime.getValue());
        notice.setContent(edTask.getText().toString().trim());
        notice.setProjectId(projectItem.getProjectId());
        notice.setProjectName(projectItem.getProjectName());
        // The last comma is dropped, e.g. sections "a" and "b" give "a,b," and then "a,b".
        if (sectionId.endsWith(",")) {
            notice.setSectionId(sectionId.substring(0, sectionId.length() - 1));
        } else {
            notice.setSectionId(sectionId);
        }
        if (sectionName.endsWith(",")) {
            notice.setSectionName(sectionName.substring(0, sectionName.length() - 1));
        } else {
            notice.setSectionName(sectionName);
        }

        // Null when no estimate was made for the current project.
        notice.setResultItemMtcMeasurementList(resultMeasureList);

        return notice;
    }

    //显示日期选择框
    public void showDatePicker() {
        // The picker opens on today, and the minimum date comes from the same calendar, so days
        // before today cannot be chosen.
        Calendar calender = Calendar.getInstance();
        int year = calender.get(Calendar.YEAR);
        int month = calender.get(Calendar.MONTH);
        int day = calender.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this,
                (view, year1, month1, dayOfMonth) -> {
                    if (mPresenter != null) {
                        // DatePicker months start at 0 for January, hence month1 + 1 before
                        // formatting.
                        String startString = year1 + "-" + ViewUtils.format(month1 + 1) + "-" + ViewUtils.format(dayOfMonth);
                        tvRepairTime.setValue(startString);
                    }
                }, year, month, day);
        dialog.getDatePicker().setMinDate(calender.getTimeInMillis());
        dialog.show();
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
        // A null message fails here before any toast is shown.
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
     * Called by the presenter with the unit list requested for type 2 or 5 in onViewClicked.
     */
    @Override
    public void setUnit(List<SpinnerItemUnit> list, int type) {
        // The lambda parameter shadows the field, so the field is written through
        // IssueNoticeActivity.this. A type other than 2 or 5 discards the choice. Picking a new
        // unit clears the leader chosen for that side.
        DialogUtils.showListDialog(getSupportFragmentManager(), "选择单位", list, curUnit -> {
            if (type == 2) {
                IssueNoticeActivity.this.curUnit = curUnit;
                IssueNoticeActivity.this.curUser = null;
                // The leader display is cleared before the picked unit is checked, so it empties
                // even when the pick is null.
                tvConstructionLeader.setValue("");
                if (IssueNoticeActivity.this.curUnit != null) {
                    tvConstructionUnit.setValue(IssueNoticeActivity.this.curUnit.getName());
                }
            } else if (type == 5) {
                IssueNoticeActivity.this.curSupUnit = curUnit;
                IssueNoticeActivity.this.curSupUser = null;
                tvSupervisorLeader.setValue("");
                if (IssueNoticeActivity.this.curSupUnit != null) {
                    tvSupervisorUnit.setValue(IssueNoticeActivity.this.curSupUnit.getName());
                }
            }
        });
    }

    /**
     * Like setUnit, but a leader pick only sets its own field and display and clears nothing else.
     */
    @Override
    public void setUser(List<SpinnerItem1> list, int type) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "选择人员", list, curUser -> {
            if (type == 2) {
                IssueNoticeActivity.this.curUser = curUser;
                if (IssueNoticeActivity.this.curUser != null) {
                    tvConstructionLeader.setValue(IssueNoticeActivity.this.curUser.getValue());
                }
            } else if (type == 5) {
                IssueNoticeActivity.this.curSupUser = curUser;
                if (IssueNoticeActivity.this.curSupUser != null) {
                    tvSupervisorLeader.setValue(IssueNoticeActivity.this.curSupUser.getValue());
                }
            }

        });
    }

    @Override
    public void setCode(String code) {
        // The shown code is later read back by releaseMessage as the notice number.
        tvResultCode.setValue(code);
    }

    /**
     * Posts msg under "repair_notice_message" for subscribers elsewhere, then opens
     * RepairNoticeActivity and closes this screen.
     */
    @Override
    public void setResult(String msg) {
        showMessage("发布成功");
        EventBus.getDefault().post(msg, "repair_notice_message");
        startActivity(new Intent(this, RepairNoticeActivity.class));
        finish();
    }

    @Override
    public void onProjectResult(List<ProjectCombox> projectItemList) {
        // A null or empty list only shows a toast; a pick goes to setProject.
        if (ObjectUtils.isEmpty(projectItemList)) {
            showMessage("没有可选的项目");
            return;
        }
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择项目", projectItemList, this::setProject);
    }

    @Override
    public void onResultData(List<PatrolRecord> resultData) {
        notifyResultView(resultData);
    }

    /**
     * Measurement lists are cleared first because they were entered for the previous project; this
     * happens even when the pick is null.
     */
    public void setProject(ProjectCombox projectItem) {
        resultMeasureList = null;
        measureLists = null;
        this.projectItem = projectItem;
        if (this.projectItem != null) {
            tvProjectName.setValue(this.projectItem.getProjectName());
            StringBuffer sb = new StringBuffer();
            // The project name is put in front of the current task text, e.g. project "P" and task
            // "(S)-X" give "P(S)-X".
            sb.append(this.projectItem.getProjectName()).append(edTask.getText().toString().trim());
            edTask.setText(sb.toString().trim());
        }
    }

    /**
     * Receives the lists chosen in EstimateActivity; a null payload is ignored, otherwise both
     * lists replace the held ones and are later sent back to EstimateActivity and attached to the
     * notice.
     */
    @Subscriber(tag = "result_measure_change")
    public void changeMeasureResult(EstimateActivity.ResultMtc mtc) {
        if (mtc == null) {
            return;
        }

        resultMeasureList = mtc.getList();
        measureLists = mtc.getListMtc();
    }
}
