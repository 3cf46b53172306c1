/*
 * A bottom sheet that releases a maintenance task for a list of fault ids, handled either in-house
 * or outsourced. The processing-method radio group sets handleType and shows the project and
 * construction-unit rows only when outsourced. Projects load from the server once the views are
 * set up. Picking a project clears the unit and loads that project's units. Release builds an
 * EleMaintainTaskVo and checks that a project and unit are chosen when outsourced. It then uploads
 * the task, and on success calls the Listener and dismisses, so callers should set fault ids and a
 * listener first.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.ProjectCombox;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISRadioButton;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.bean.EleUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EleMaintenanceTaskReleaseDialog extends BaseDialog {

    @BindView(R2.id.rg_processing_method)
    RadioGroup rgProcessingMethod;
    @BindView(R2.id.rb_pm_self)
    MISRadioButton rbPmSelf;
    @BindView(R2.id.rb_pm_outsider)
    MISRadioButton rbPmOutsider;
    @BindView(R2.id.tv_role_choose_value)
    MISTextView tvRoleChooseValue;
    @BindView(R2.id.tv_user_choose_value)
    MISTextView tvUserChooseValue;
    @BindView(R2.id.tv_project_name_value)
    MISTextView tvProjectNameValue;
    @BindView(R2.id.tv_construction_unit_value)
    MISTextView tvConstructionUnitValue;
    @BindView(R2.id.group_project)
    Group groupProject;
    @BindView(R2.id.group_construction_unit)
    Group groupConstructionUnit;
    @BindView(R2.id.et_repair_instructions_value)
    MISEditText etRepairInstructionsValue;
    @BindView(R2.id.rg_spare_parts)
    RadioGroup rgSpareParts;
    @BindView(R2.id.rb_sp_yes)
    MISRadioButton rbSpYes;
    @BindView(R2.id.rb_sp_no)
    MISRadioButton rbSpNo;

    // 1-自行处理
    // 2-委外处理
    private Integer handleType = 1;
    /**
     * Passed to the request as given; it stays null if setFaultId was never called.
     */
    private List<String> faultId;
    /**
     * Null until loadProject succeeds, so an early tap on the project field only shows a message.
     */
    private List<ProjectCombox> projectComboxes;
    private ProjectCombox checkedProject;
    private EleUnit checkedEleUnit;
    /**
     * Holds only the units of checkedProject; reset to null whenever the project changes.
     */
    private List<EleUnit> units;

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_maintenance_task_release;
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void initEventAndData() {
        rgProcessingMethod.setOnCheckedChangeListener((group, checkedId) -> {
            // Any other checked id, including -1 after the group is cleared, takes the outsourced
            // branch.
            if (checkedId == rbPmSelf.getId()) {
                handleType = 1;
                groupProject.setVisibility(View.GONE);
                groupConstructionUnit.setVisibility(View.GONE);
            } else {
                handleType = 2;
                groupProject.setVisibility(View.VISIBLE);
                groupConstructionUnit.setVisibility(View.VISIBLE);
            }
        });
        loadProject();
    }

    @OnClick(R2.id.iv_role_choose)
    public void onIvRoleChooseClicked() {
    }

    @OnClick(R2.id.iv_user_choose)
    public void onIvUserChooseClicked() {
    }

    @OnClick(R2.id.tv_project_name_value)
    public void onTvProjectNameValueClicked() {
        if (Util.isEmpty(projectComboxes)) {
            ToastUtils.showShort("暂无项目");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), projectComboxes, obj -> {
            checkedProject = obj;
            tvProjectNameValue.setText(checkedProject.getProjectName());
            // Cleared before the new request, so a unit from the old project cannot be released
            // with the new one. Until the load finishes, a tap on the unit field only shows a
            // message.
            units = null;
            checkedEleUnit = null;
            tvConstructionUnitValue.setText(null);
            loadUnit(checkedProject.getProjectId());
        });
    }

    @OnClick(R2.id.tv_construction_unit_value)
    public void onTvConstructionUnitValueClicked() {
        if (Util.isEmpty(units)) {
            ToastUtils.showShort("暂无项目");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), units, obj -> {
            checkedEleUnit = obj;
            tvConstructionUnitValue.setText(checkedEleUnit.getText());
        });
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        dismiss();
    }

    @OnClick(R2.id.btn_release)
    public void onBtnReleaseClicked() {
        EleMaintainTaskVo vo = new EleMaintainTaskVo();
        vo.setHandleType(handleType);
        vo.setFaultId(faultId);

        // In-house tasks send no project or unit, even if some were picked before switching the
        // method.
        if (handleType == 2) {
            if (checkedProject == null) {
                ToastUtils.showShort("请选择项目名称");
                return;
            }
            // Set before the unit check, but if that check fails the vo is dropped, so nothing
            // partial is sent.
            vo.setProjectId(checkedProject.getProjectId());
            if (checkedEleUnit == null) {
                ToastUtils.showShort("请选择施工单位");
                return;
            }
            vo.setConstructionUnitId(checkedEleUnit.getValue());
        }
        // A blank or space-only instruction becomes an empty remark and is not rejected.
        vo.setRemark(etRepairInstructionsValue.getText().toString().trim());

        addTask(vo);
    }

    @SuppressLint("CheckResult")
    private void loadProject() {
        // The request runs on the io scheduler and the result is handled on the main thread. An
        // unsuccessful response or error leaves projectComboxes as it was.
        mIRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestProjects()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        projectComboxes = response.getData();
                    }
                }, throwable -> {
                });
    }

    @SuppressLint("CheckResult")
    private void loadUnit(String projectId) {
        mIRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .getEleUnitVo(projectId, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Drops stale responses. If the user picks project A and then B, and A's reply
                    // comes last, its projectId no longer matches checkedProject, so units keeps
                    // B's data or stays null.
                    if (response.isSuccess() && checkedProject != null
                            && TextUtils.equals(projectId, checkedProject.getProjectId())) {
                        units = response.getData();
                    }
                }, throwable -> {
                    ToastUtils.showShort("施工单位加载失败");
                });

    }

    @SuppressLint("CheckResult")
    private void addTask(EleMaintainTaskVo vo) {
        mIRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .uploadEleMaintainTask(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // On failure the dialog stays open with its inputs intact, so the user can
                        // release again.
                        listener.onSuccess();
                        dismiss();
                    } else {
                        ToastUtils.showShort("创建失败");
                    }
                }, throwable -> ToastUtils.showShort("创建失败"));
    }

    public void setFaultId(List<String> faultId) {
        this.faultId = faultId;
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Called once per successful upload, just before the dialog dismisses.
     */
    public interface Listener {
        void onSuccess();
    }
}
