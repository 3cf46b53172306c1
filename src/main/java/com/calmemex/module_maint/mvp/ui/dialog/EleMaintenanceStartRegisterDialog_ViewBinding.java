/*
 * Connects the dialog's layout to its fields and click handlers. The constructor looks up each
 * required view, assigns three of them to the dialog, and wires four clickable views to the
 * dialog's handler methods through debouncing listeners. unbind undoes this exactly once: it
 * clears the dialog fields, detaches the listeners and drops the view references.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceStartRegisterDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already cleared.
     */
    private EleMaintenanceStartRegisterDialog target;

    /**
     * Kept only so unbind can detach the listeners added in the constructor.
     */
    private View ivUsers;
    private View ivVehicle;
    private View btnCancel;
    private View btnConfirmSign;

    @UiThread
    public EleMaintenanceStartRegisterDialog_ViewBinding(EleMaintenanceStartRegisterDialog target, View source) {
        this.target = target;

        // Throws if the layout lacks this view or it has another type; the quoted text names the
        // member in that error.
        target.tvUsersValue = Utils.findRequiredViewAsType(source, R.id.tv_users_value, "field 'tvUsersValue'", MISTextView.class);
        target.tvVehicleValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_value, "field 'tvVehicleValue'", MISTextView.class);
        target.etRemarkValue = Utils.findRequiredViewAsType(source, R.id.et_remark_value, "field 'etRemarkValue'", MISEditText.class);
        this.ivUsers = Utils.findRequiredView(source, R.id.iv_users, "method 'onIvUsersClicked'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap does not open two pickers or dismiss twice.
        ivUsers.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvUsersClicked();
            }
        });

        this.ivVehicle = Utils.findRequiredView(source, R.id.iv_vehicle, "method 'onIvVehicleClicked'");
        ivVehicle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvVehicleClicked();
            }
        });

        this.btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCancelClicked();
            }
        });

        this.btnConfirmSign = Utils.findRequiredView(source, R.id.btn_confirm_sign, "method 'onBtnConfirmSignClicked'");
        btnConfirmSign.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnConfirmSignClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EleMaintenanceStartRegisterDialog target = this.target;
        // A second unbind is a usage error and fails rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvUsersValue = null;
        target.tvVehicleValue = null;
        target.etRemarkValue = null;


        // The anonymous listeners capture the dialog, so removing them stops these views from
        // keeping it reachable.
        ivUsers.setOnClickListener(null);
        ivUsers = null;
        ivVehicle.setOnClickListener(null);
        ivVehicle = null;
        btnCancel.setOnClickListener(null);
        btnCancel = null;
        btnConfirmSign.setOnClickListener(null);
        btnConfirmSign = null;
    }
}
