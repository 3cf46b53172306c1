/*
 * Presents a bottom-anchored sign-off dialog where the user picks entries from two lists fetched
 * for a task, and hands both selections back to the caller. When it starts, it sends two requests
 * for the task, with type "1" and type "2", and stores each result in yzs or sgfs. Each picker
 * icon opens a multi-select list over one of those lists and writes the chosen texts into its
 * label. Confirm requires at least one yz, passes both selections to the registered callback, then
 * dismisses.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.EleUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子保养-确认签收
 */
public class EleMaintenanceStartAcceptDialog extends BaseDialog {
    /**
     * Shows the chosen yzs entries' texts joined by commas; it is written only from the picker
     * callback in onIvUsersClicked.
     */
    @BindView(R2.id.tv_users_value)
    MISTextView tvUsersValue;
    /**
     * Despite its name, this label shows the chosen sgfs entries, joined the same way.
     */
    @BindView(R2.id.tv_vehicle_value)
    MISTextView tvVehicleValue;

    /**
     * Read by initEventAndData for both requests, so setTaskId must be called before that runs.
     */
    private String taskId;

    /**
     * Stays empty until the type-"1" request succeeds; until then the picker refuses to open. It
     * is replaced by the response list, not merged.
     */
    private List<EleUnit> yzs = new ArrayList<>();
    /**
     * Replaced wholesale by each picker result. Confirm is blocked while it is empty; selectedSgfs
     * has no such check.
     */
    private List<EleUnit> selectedYzs = new ArrayList<>();
    private List<EleUnit> sgfs = new ArrayList<>();
    private List<EleUnit> selectedSgfs = new ArrayList<>();

    /**
     * Type codes sent to getTaskUserList. loadUser also compares them to decide which list a
     * response fills.
     */
    private final String YZ = "1";
    private final String SGF = "2";

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_maintenance_start_accept;
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    /**
     * The window exists by onResume, so this is where it is made transparent, screen-wide,
     * content-high and pinned to the bottom. The null check covers the fragment being used without
     * a dialog.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getDialog() == null) {
            return;
        }

        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }


    /**
     * With no logged-in user, neither request is sent, so both lists stay empty and each picker
     * only shows its "none available" message.
     */
    @Override
    protected void initEventAndData() {
        SysUserPo userPo = UserHelper.getUserPo();
        if (userPo == null) {
            return;
        }

        // The two requests run independently and may finish in either order; each one writes only
        // its own list.
        loadUser(taskId, YZ);
        loadUser(taskId, SGF);
    }


    /**
     * If the tap comes before the type-"1" response arrives, or the response failed, this shows a
     * message instead of the picker.
     */
    @OnClick(R2.id.iv_users)
    public void onIvUsersClicked() {
        if (Util.isEmpty(yzs)) {
            showMessage("没有可选业主");
            return;
        }

        DialogUtils.showMultiListDialog(getChildFragmentManager(), yzs, selectedYzs -> {
            this.selectedYzs = selectedYzs;
            // Labels the selection by joining each entry's text with commas, e.g. entries "A" and
            // "B" give "A,B". blockingGet is immediate because the source is an in-memory list.
            tvUsersValue.setText(Observable.fromIterable(this.selectedYzs)
                    .map(p -> p.getText())
                    .toList()
                    .map(list -> StringUtils.join(",",list))
                    .blockingGet()
            );
        });

    }

    private List<SysUserPo> getUnitVehicles() {
        return CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId());
    }

    private List<SysUserPo> getUnitUsers() {
        return CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId());
    }

    @OnClick(R2.id.iv_vehicle)
    public void onIvVehicleClicked() {
        if (Util.isEmpty(sgfs)) {
            showMessage("没有可选施工方");
            return;
        }

        DialogUtils.showMultiListDialog(getChildFragmentManager(), sgfs, selectedSgfs -> {
            this.selectedSgfs = selectedSgfs;
            tvVehicleValue.setText(Observable.fromIterable(this.selectedSgfs)
                    .map(p -> p.getText())
                    .toList()
                    .map(list -> StringUtils.join(",",list))
                    .blockingGet()
            );
        });

    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, so the list
     * fields are only written on the UI thread. An unsuccessful response or an error leaves the
     * lists as they were.
     */
    @SuppressLint("CheckResult")
    private void loadUser(String taskId, String type) {
        mIRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .getTaskUserList(taskId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        if (type.equals(YZ)) {
                            this.yzs = response.getData();
                        } else if (type.equals(SGF)) {
                            this.sgfs = response.getData();
                        }
                    }
                }, throwable -> {

                });
    }


    /**
     * Receives the selected yzs and sgfs on confirm, in that order. sgfs may be an empty list.
     */
    public interface CallbackFunction {
        void call(List<EleUnit> yzs, List<EleUnit> sgfs);
    }

    CallbackFunction callbackFunction;

    public void setCallbackFunction(CallbackFunction callbackFunction) {
        this.callbackFunction = callbackFunction;
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        dismissAllowingStateLoss();
    }

    /**
     * The callback runs before the dismiss, so the caller sees the selections while the dialog is
     * still attached. With no callback set, confirming just closes the dialog.
     */
    @OnClick(R2.id.btn_confirm_sign)
    public void onBtnConfirmSignClicked() {
        if (Util.isEmpty(selectedYzs)) {
            showMessage("请选择人员");
            return;
        }

        if (callbackFunction != null) {
            callbackFunction.call(selectedYzs, selectedSgfs);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Has no effect on requests already sent; it must be set before initEventAndData runs.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
