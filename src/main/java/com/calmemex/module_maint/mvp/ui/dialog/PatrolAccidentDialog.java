/*
 * Builds a maintenance notice from a patrol record once the user has picked two units from lists
 * the server returns, then hands the notice to a listener. Callers must call setPatrolRecord
 * before the dialog shows, because initEventAndData closes the dialog when no record is set. On
 * start it requests both unit lists in the background and fills a field only when its list has
 * exactly one entry. Tapping a field fetches its list again and opens a picker. The confirm button
 * calls releaseMessage, which builds nothing until both curUnit and curSupUnit are set, and then
 * passes the notice to onPostInstructListener and closes the dialog.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.view.View;
import android.view.Window;

import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatrolAccidentDialog extends BaseDialog {
    private PatrolRecord mPatrol;
    /**
     * The unit shown in the mConsUnit field. It is set by the automatic prefill or by the picker,
     * and releaseMessage requires it.
     */
    private SpinnerItemUnit curUnit;
    /**
     * The unit shown in the mSupervisorUnit field. It is filled the same way, from request type 5.
     */
    private SpinnerItemUnit curSupUnit;
    private SelectItemView mConsUnit;
    private SelectItemView mSupervisorUnit;
    private OnPostInstructListener onPostInstructListener;

    public void setOnPostInstructListener(OnPostInstructListener onPostInstructListener) {
        this.onPostInstructListener = onPostInstructListener;
    }

    public static PatrolAccidentDialog getInstance() {
        return new PatrolAccidentDialog();
    }

    public void setPatrolRecord(PatrolRecord data) {
        this.mPatrol = data;
    }

    /**
     * Wires the two field taps and the confirm button, then starts two background list requests.
     * mPatrol is read here without a null check, so this relies on initEventAndData having checked
     * it first.
     */
    private void initData(View view) {
        mConsUnit = view.findViewById(R.id.tv_construction_unit);
        mSupervisorUnit = view.findViewById(R.id.tv_supervisor_unit);
        MISButton btnConfirm = view.findViewById(R.id.btn_confirm);

        // Each tap fetches the list again rather than reusing an earlier one. isClick is true, so
        // the response opens a picker instead of prefilling the field.
        mConsUnit.setOnClickListener(v -> {
            if (StringUtils.isNotEmpty(mPatrol.getProjectId())) {
                requestUnitList(mPatrol.getProjectId(), 2, true);
            } else {
                showMessage("项目信息异常");
            }
        });
        mSupervisorUnit.setOnClickListener(v -> {
            if (StringUtils.isNotEmpty(mPatrol.getProjectId())) {
                requestUnitList(mPatrol.getProjectId(), 5, true);
            } else {
                showMessage("项目信息异常");
            }
        });
        // A null notice means releaseMessage has already shown a message. The dialog then stays
        // open so the user can finish choosing.
        btnConfirm.setOnClickListener(v -> {
            MaintenanceNotice instruct = releaseMessage();
            if (instruct == null) return;
            if (onPostInstructListener != null) onPostInstructListener.onPost(instruct);
            dismiss();
        });
        // Background prefetch. Because isClick is false, a response changes a field only when it
        // holds exactly one unit.
        if (StringUtils.isNotEmpty(mPatrol.getProjectId())) {
            requestUnitList(mPatrol.getProjectId(), 2, false);
            requestUnitList(mPatrol.getProjectId(), 5, false);
        } else {
            showMessage("项目信息异常");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_instruct_patrol;
    }

    @Override
    protected void initEventAndData() {
        // Every handler reads mPatrol, so without a record the dialog shows a short toast and
        // closes straight away.
        if (mPatrol == null) {
            ToastUtils.showShort("数据异常");
            dismiss();
            return;
        }
        initData(getRootView());
    }

    /**
     * Fetches the project's units on the IO scheduler and handles the result on the main thread. A
     * loading indicator appears on subscribe, and doFinally hides it whether the call succeeds,
     * fails or is disposed. The lifecycle binding ends the request when the dialog goes away. type
     * picks which field the result affects: 2 for mConsUnit and 5 for mSupervisorUnit; any other
     * value changes neither field.
     */
    public void requestUnitList(String projectId, int type, boolean isClick) {
        mIRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestUnitList(projectId, type).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> { showLoading(); })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SpinnerItemUnit>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SpinnerItemUnit>> response) {
                        // A response that is not a success is ignored here. Errors raised inside
                        // the stream go to mErrorHandler instead.
                        if (response.isSuccess()) {
                            List<SpinnerItemUnit> curUnits = response.getData();
                            // Example: a background request of type 5 that returns [A] sets
                            // curSupUnit to A and shows A's name. If it returns [A, B] or an empty
                            // list, the field stays blank for the user to pick.
                            if (isClick) {
                                setUnit(curUnits, type);
                            } else if (curUnits.size() == 1) {
                                if (type == 2) {
                                    curUnit = curUnits.get(0);
                                    if (curUnit != null)
                                        mConsUnit.setValue(curUnit.getName());
                                } else if (type == 5) {
                                    curSupUnit = curUnits.get(0);
                                    if (curSupUnit != null)
                                        mSupervisorUnit.setValue(curSupUnit.getName());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens a picker over the given list and stores the chosen item in the field that matches
     * type. The lambda parameter has the same name as the field, which is why the assignments use
     * this.
     */
    public void setUnit(List<SpinnerItemUnit> unit, int type) {
        DialogUtils.showListDialog(getChildFragmentManager(), "选择单位",unit, curUnit -> {
            if (type == 2) {
                this.curUnit = curUnit;
                if (this.curUnit != null)
                    mConsUnit.setValue(this.curUnit.getName());
            } else if (type == 5) {
                this.curSupUnit = curUnit;
                if (this.curSupUnit != null)
                    mSupervisorUnit.setValue(this.curSupUnit.getName());
            }
        });
    }

    /**
     * Returns the day after now, in the device's default time zone, formatted as yyyy-MM-dd.
     * Calendar.add carries over month and year ends, so the last day of a month becomes the first
     * day of the next.
     */
    private String tomorrowDateStr() {
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        c.add(Calendar.DAY_OF_MONTH, 1);//+1今天的时间加一天
        Date tomorrow = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(tomorrow);
    }

    //通知
    private MaintenanceNotice releaseMessage() {
        // curUnit is checked before curSupUnit, so when both are missing only the first message
        // appears. In either case the method returns null.
        if (ObjectUtils.isEmpty(curUnit)) {
            showMessage("请选择施工单位");
            return null;
        }
        if (ObjectUtils.isEmpty(curSupUnit)) {
            showMessage("请选择监理单位");
            return null;
        }
        // The name and the content join the same five patrol fields with hyphens. The name ends
        // with a fixed suffix; the content puts the section name in parentheses and ends with a
        // fixed sentence. StringBuffer.append writes a null field as the text "null".
        StringBuffer tmpName = new StringBuffer();
        StringBuffer tmpContent = new StringBuffer();
        tmpName.append(mPatrol.getSectionName()).append("-")//合同段
                .append(C_Direction.getDes(mPatrol.getPileDirection())).append("-")
                .append(mPatrol.getPileNo()).append("-")
                .append(mPatrol.getPatrolItemName()).append("-")
                .append(mPatrol.getFirstDisNameDesc()).append("维修");
        tmpContent.append("(").append(mPatrol.getSectionName()).append(")")
                .append("-").append(C_Direction.getDes(mPatrol.getPileDirection()))
                .append("-").append(mPatrol.getPileNo())
                .append("-").append(mPatrol.getPatrolItemName())
                .append("-").append(mPatrol.getFirstDisNameDesc()).append("等病害,特令你部及时处理。");
        // The notice stores the IDs of the chosen units, not their names, and records the current
        // user as the releaser. Its maintenance date is one calendar day after the release time.
        MaintenanceNotice instruct = new MaintenanceNotice();
        instruct.setName(tmpName.toString());
        instruct.setConstructionUnit(curUnit.getId());
        instruct.setSupervisionUnit(curSupUnit.getId());
        instruct.setStatus(1);
        instruct.setReleasePeople(UserHelper.getUserId());
        instruct.setReleasePeopleName(UserHelper.getUserRealName());
        instruct.setMaintainDate(tomorrowDateStr());
        instruct.setReleaseDate(TimeUtils.getNowString());
        instruct.setContent(tmpContent.toString().trim());
        instruct.setProjectId(mPatrol.getProjectId());
        instruct.setSectionId(mPatrol.getSectionId());
        instruct.setSectionName(mPatrol.getSectionName());
        return instruct;
    }

    /**
     * Sizes the window on every resume to 85% of the app screen width and 60% of its height. On a
     * 1080×1920 screen that is 918×1152 pixels.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.85),
                    (int) (ScreenUtils.getAppScreenHeight() * 0.6));
        }
    }

    /**
     * Receives the finished notice on confirm. The dialog itself sends nothing to the server.
     */
    public interface OnPostInstructListener {
        void onPost(MaintenanceNotice instruct);
    }

}
