/*
 * Collects inspection details in a bottom dialog, namely users, vehicles and a remark, and reports
 * them to a callback when the dialog closes. The caller may preset all three through the setters
 * before it starts. Otherwise the logged-in user becomes the default selection. The user and
 * vehicle pickers load the unit's records from the local database, pre-check entries that are
 * already selected, and replace the selection with the picker's result. Two flags decide what
 * happens on dismiss: cancel sends nothing, confirm sends everything with sure set to true, and
 * any other dismissal sends the current data with sure left false.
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

/**
 * 巡检信息
 */
public class EleMaintenanceStartInspectionDialog extends BaseDialog {
    @BindView(R2.id.tv_users_value)
    MISTextView tvUsersValue;
    @BindView(R2.id.tv_vehicle_value)
    MISTextView tvVehicleValue;
    @BindView(R2.id.et_remark_value)
    MISEditText etRemarkValue;

    /**
     * These lists are never null: the setters swap null for an empty list, and each picker result
     * replaces the whole list.
     */
    private List<SysUserPo> selectedUsers = new ArrayList<>();
    private List<VehiclePo> selectedVehicles = new ArrayList<>();
    private String remark;
    /**
     * Starts true, so a dismissal by outside touch or back still reports data. Only the cancel
     * button sets it to false.
     */
    private boolean saveData = true;
    /**
     * Set only by confirm and never reset, which lets the callback tell an explicit confirm from
     * other dismissals.
     */
    private boolean sure = false;

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.ma_Dialog_Fullscreen_Bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_ele_maintenance_start_inspection;
    }

    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getDialog() == null) {
            return;
        }

        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Touching outside dismisses the dialog and goes through onDismiss with saveData still
        // true, so the callback fires with sure false.
        getDialog().setCanceledOnTouchOutside(true);
    }


    /**
     * Preset selections from the setters win. Only when no users were preset is the logged-in user
     * added as the default, which also puts it into selectedUsers for the callback.
     */
    @Override
    protected void initEventAndData() {
        if (Util.isNotEmpty(selectedUsers)) {
            tvUsersValue.setText(Observable.fromIterable(selectedUsers)
                    .map(po -> po.getName())
                    .toList()
                    .map(list -> StringUtils.join(",",list))
                    .blockingGet()
            );
        } else {
            SysUserPo userPo = UserHelper.getUserPo();
            // With no logged-in user the users label stays empty, but the vehicle label and remark
            // are still filled.
            if (userPo != null) {
                selectedUsers.add(userPo);
                tvUsersValue.setText(userPo.getName());
            }
        }

        // Vehicles have no default, so without a preset the label stays as the layout defines it.
        if (Util.isNotEmpty(selectedVehicles)) {
            tvVehicleValue.setText(Observable.fromIterable(selectedVehicles)
                    .map(vp -> vp.getNo())
                    .toList()
                    .map(list -> StringUtils.join(",",list))
                    .blockingGet()
            );
        }

        // A null remark is passed to setText as is; onDismiss later reads the edit text's current
        // contents rather than this field.
        etRemarkValue.setText(remark);
    }

    /**
     * Reloads the unit's users on every tap, so the picker always reflects the database at that
     * moment.
     */
    @OnClick(R2.id.iv_users)
    public void onIvUsersClicked() {
        List<SysUserPo> unitUsers = getUnitUsers();
        if (Util.isEmpty(unitUsers)) {
            showMessage("没有可选用户");
            return;
        }

        // Marks matching records as checked by comparing user ids. This is a nested scan, so with
        // 3 selected and 50 unit users it makes 150 comparisons. Selected users that are not in
        // the unit list are ignored.
        if (Util.isNotEmpty(selectedUsers)) {
            for (SysUserPo po : selectedUsers) {
                for (SysUserPo p : unitUsers) {
                    if (po.requiredUserId().equals(p.requiredUserId())) {
                        p.setChecked(true);
                    }
                }
            }
        }

        // The lambda parameter shadows the field, hence this.selectedUsers. The picker result
        // fully replaces the earlier selection, including the default user.
        DialogUtils.showMultiListDialog(getChildFragmentManager(), unitUsers, selectedUsers -> {
            this.selectedUsers = selectedUsers;
            tvUsersValue.setText(Observable.fromIterable(this.selectedUsers)
                    .map(p -> p.getName())
                    .toList()
                    .map(list -> StringUtils.join(",",list))
                    .blockingGet()
            );
        });
    }

    private List<VehiclePo> getUnitVehicles() {
        return CommonDBHelper.get().queryVehicleByUnitId(UserHelper.getUnitId());
    }

    private List<SysUserPo> getUnitUsers() {
        return CommonDBHelper.get().queryUserByUnitId(UserHelper.getUnitId());
    }

    public interface CallbackFunction {
        void call(List<SysUserPo> users, List<VehiclePo> vehicles, String remark, boolean sure);
    }

    CallbackFunction callbackFunction;

    public void setCallbackFunction(CallbackFunction callbackFunction) {
        this.callbackFunction = callbackFunction;
    }

    /**
     * Must be called before initEventAndData so the preset is shown and the default user is not
     * added; null becomes an empty list.
     */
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Same flow as the user picker, but records are matched by getId and labels use each vehicle's
     * getNo.
     */
    @OnClick(R2.id.iv_vehicle)
    public void onIvVehicleClicked() {
        List<VehiclePo> unitVehicles = getUnitVehicles();
        if (Util.isEmpty(unitVehicles)) {
            showMessage("没有可选车辆");
            return;
        }

        if (Util.isNotEmpty(selectedVehicles)) {
            for (VehiclePo po : selectedVehicles) {
                for (VehiclePo p : unitVehicles) {
                    if (po.getId().equals(p.getId())) {
                        p.setChecked(true);
                    }
                }
            }
        }

        DialogUtils.showMultiListDialog(getChildFragmentManager(), unitVehicles, selectedVehicles -> {
            this.selectedVehicles = selectedVehicles;
            tvVehicleValue.setText(Observable.fromIterable(this.selectedVehicles)
                    .map(p -> p.getNo())
                    .toList()
                    .map(list -> StringUtils.join(",",list))
                    .blockingGet()
            );
        });
    }

    /**
     * Clearing saveData before dismissing means onDismiss skips the callback entirely.
     */
    @OnClick(R2.id.btn_cancel)
    public void onBtnCancelClicked() {
        saveData = false;
        dismissAllowingStateLoss();
    }

    /**
     * At least one user is required. The callback itself is sent from onDismiss, after sure is set
     * here.
     */
    @OnClick(R2.id.btn_confirm_sign)
    public void onBtnConfirmSignClicked() {
        if (Util.isEmpty(selectedUsers)) {
            showMessage("请选择巡检人员");
            return;
        }

        saveData = true;
        sure = true;
        dismissAllowingStateLoss();
    }

    /**
     * Every way of closing ends here, so this is the single place results leave the dialog. It
     * reads etRemarkValue, which relies on the view still being bound when dismiss happens.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (saveData) {
            if (callbackFunction != null) {
                // A null editable becomes "", so the callback never receives a null remark.
                callbackFunction.call(
                        selectedUsers,
                        selectedVehicles,
                        CusOptional.ofNull(etRemarkValue.getText()).map(Objects::toString).orElse(""),
                        sure
                );
            }
        }
    }
}
