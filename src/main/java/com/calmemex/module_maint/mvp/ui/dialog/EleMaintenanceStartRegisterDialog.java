/*
 * A bottom sheet where the user picks people and vehicles from their own unit and types a remark,
 * then gets these back through CallbackFunction when the dialog closes. Callers can preset the
 * selections and remark with the setters before the views are set up. initEventAndData shows those
 * presets, and uses the logged-in user when no users were preset. Each picker icon queries the
 * local database by unit id, pre-checks the current selection and replaces it with the list's
 * result. onDismiss reports back, and the saveData and sure flags tell cancel, confirm and other
 * dismissals apart.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.po.VehiclePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.CusOptional;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EleMaintenanceStartRegisterDialog extends BaseDialog {

    @BindView(R2.id.tv_users_value)
    MISTextView tvUsersValue;
    @BindView(R2.id.tv_vehicle_value)
    MISTextView tvVehicleValue;
    @BindView(R2.id.et_remark_value)
    MISEditText etRemarkValue;

    /**
     * Never null: the setters turn null into an empty list, and a caller's non-null list is kept
     * as given rather than copied.
     */
    private List<SysUserPo> selectedUsers = new ArrayList<>();
    private List<VehiclePo> selectedVehicles = new ArrayList<>();
    private String remark;
    /**
     * Starts true, so a dismissal by back press or outside touch still reports the current
     * selection, with sure still false. Only the cancel button turns reporting off.
     */
    private boolean saveData = true;
    /**
     * Set only by the confirm button. It lets the callback tell a real confirmation apart from a
     * plain dismissal.
     */
    private boolean sure = false;

    public void setCallbackFunction(CallbackFunction callbackFunction) {
        this.callbackFunction = callbackFunction;
    }

    /**
     * When this is null, dismissing reports nothing.
     */
    CallbackFunction callbackFunction;

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_maintenance_start_register;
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
            // Full screen width with content height, pinned to the bottom edge by the next line.
            getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            // An outside touch dismisses through onDismiss with saveData still true, so the
            // callback runs with sure false.
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    protected void initEventAndData() {
        if (Util.isNotEmpty(selectedUsers)) {
            // Joins the names with commas, for example users named A and B show as "A,B".
            // blockingGet returns at once because fromIterable over a list emits synchronously.
            tvUsersValue.setText(Observable.fromIterable(selectedUsers).map(SysUserPo::getName).toList().map(strings -> StringUtils.join(",", strings)).blockingGet());
        } else {
            SysUserPo userPo = UserHelper.getUserPo();
            // Without a logged-in user the users label stays empty, but the vehicle and remark
            // fields are still filled.
            if (userPo != null) {
                // The logged-in user also becomes the default selection passed to the callback,
                // not just the label text.
                selectedUsers.add(userPo);
                tvUsersValue.setText(userPo.getName());
            }
        }
        if (Util.isNotEmpty(selectedVehicles)) {
            tvVehicleValue.setText(Observable.fromIterable(selectedVehicles).map(VehiclePo::getNo).toList().map(strings -> StringUtils.join(",", strings)).blockingGet());
        }
        etRemarkValue.setText(remark);
    }

    @OnClick(R2.id.iv_users)
    public void onIvUsersClicked() {
        // Queried again on every click, so the checked flags set below land on fresh objects and
        // not on objects from an earlier query.
        List<SysUserPo> unitUsers = getUnitUsers();
        if (Util.isEmpty(unitUsers)) {
            showMessage("没有可选用户");
            return;
        }
        if (Util.isNotEmpty(selectedUsers)) {
            for (SysUserPo selectedUser : selectedUsers) {
                for (SysUserPo sysUserPo : unitUsers) {
                    // Matching uses requiredUserId rather than object identity, because the
                    // selected objects may come from a caller or an earlier query.
                    if (selectedUser.requiredUserId().equals(sysUserPo.requiredUserId())) {
                        sysUserPo.setChecked(true);
                    }
                }
            }
        }
        // The list's result replaces the whole selection rather than merging into it.
        DialogUtils.showMultiListDialog(getChildFragmentManager(), unitUsers, users -> {
            selectedUsers = users;
            tvUsersValue.setText(Observable.fromIterable(selectedUsers).map(SysUserPo::getName).toList().map(strings -> StringUtils.join(",", strings)).blockingGet());
        });
    }

    private List<VehiclePo> getUnitVehicles() {
        return CommonDBHelper.get().queryVehicleByUnitId(UserHelper.getUnitId());
    }

    private List<SysUserPo> getUnitUsers() {
        return CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId());
    }

    public void setSelectedUsers(List<SysUserPo> selectedUsers) {
        this.selectedUsers = selectedUsers;
        if (this.selectedUsers == null) {
            this.selectedUsers = new ArrayList<>();
        }
    }

    public void setSelectedVehicles(List<VehiclePo> selectedVehicles) {
        this.selectedVehicles = selectedVehicles;
        if (this.selectedVehicles == null) {
            this.selectedVehicles = new ArrayList<>();
        }
    }

    /**
     * Only prefills the edit field; the callback reads the field's current text, not this value.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    @OnClick(R2.id.iv_vehicle)
    public void onIvVehicleClicked() {
        List<VehiclePo> unitVehicles = getUnitVehicles();
        if (Util.isEmpty(unitVehicles)) {
            showMessage("没有可选车辆");
            return;
        }
        if (Util.isNotEmpty(selectedVehicles)) {
            for (VehiclePo selectedVehicle : selectedVehicles) {
                for (VehiclePo vehiclePo : unitVehicles) {
                    // Vehicles match on getId, so presets from another query are still found.
                    if (selectedVehicle.getId().equals(vehiclePo.getId())) {
                        vehiclePo.setChecked(true);
                    }
                }
            }
        }
        DialogUtils.showMultiListDialog(getChildFragmentManager(), unitVehicles, vehicles -> {
            selectedVehicles = vehicles;
            tvVehicleValue.setText(Observable.fromIterable(selectedVehicles).map(VehiclePo::getNo).toList().map(strings -> StringUtils.join(",", strings)).blockingGet());
        });
    }

    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        // Turning saveData off before dismissing makes onDismiss skip the callback.
        saveData = false;
        dismissAllowingStateLoss();
    }

    @OnClick(R2.id.btn_confirm_sign)
    public void onBtnConfirmSignClicked() {
        // At least one person is required; vehicles and remark may be empty.
        if (Util.isEmpty(selectedUsers)) {
            showMessage("请选择巡检人员");
            return;
        }
        saveData = true;
        sure = true;
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (saveData) {
            if (callbackFunction != null) {
                // A null edit text becomes "", so the callback never gets a null remark.
                callbackFunction.call(selectedUsers, selectedVehicles, CusOptional.ofNull(etRemarkValue.getText()).map(Objects::toString).orElse(""), sure);
            }
        }
    }

    public interface CallbackFunction {

        void call(List<SysUserPo> users, List<VehiclePo> vehicles, String remark, boolean sure);
    }
}
