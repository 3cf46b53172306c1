/*
 * Shows two numeric fields and a switch prefilled from stored preferences, and on confirm passes
 * validated values to a listener that the caller sets. initEventAndData fills the views when the
 * dialog sets itself up. onViewClicked closes on cancel; on confirm it parses the fields, checks
 * each against a range, and reports the values before closing. The preferences are only read here,
 * never written.
 */
package com.calmemex.module_entrance.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.R2;

/**
 * @Description 距离
 */

public class AudioSettingDialog extends BaseDialog {

    @BindView(R2.id.edt_setting_report)
    Switch swFlag;

    @BindView(R2.id.edt_setting_arrive)
    EditText edtSettingArrive;

    @BindView(R2.id.edt_setting_come_down)
    EditText edtSettingComeDown;

    /**
     * Optional callback set through setChangeListener; when it is null, a valid confirm just
     * closes the dialog.
     */
    ValueChange mValueChange;

    public void setChangeListener(ValueChange valueChange){
        mValueChange = valueChange;
    }

    public static AudioSettingDialog newInstance() {
        Bundle args = new Bundle();
        AudioSettingDialog fragment = new AudioSettingDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.en_dialog_audio_setting;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEventAndData() {
        int arrive = SPUtils.getInstance().getInt("sp_arrive_in");
        int comeDown = SPUtils.getInstance().getInt("sp_come_down");
        boolean isBroadcast = SPUtils.getInstance().getBoolean("sp_is_broadcast");
        // Only positive stored numbers are shown; a zero or negative value leaves the field as the
        // layout defines it.
        if (arrive > 0) {
            edtSettingArrive.setText(arrive + "");
        }
        if (comeDown > 0) {
            edtSettingComeDown.setText(comeDown + "");
        }
        swFlag.setChecked(isBroadcast);
    }

    @OnClick({R2.id.tv_setting_cancel, R2.id.tv_setting_confirm})
    public void onViewClicked(View view) {
        if (R.id.tv_setting_cancel == view.getId()) {
            dismiss();
        } else if (R.id.tv_setting_confirm == view.getId()) {
            int arriveValue, comeDownValue;
            String arrive = edtSettingArrive.getText().toString();
            String comeDown = edtSettingComeDown.getText().toString();
            // An empty field becomes 0, which is below both lower bounds, so a blank field always
            // fails validation.
            arriveValue = TextUtils.isEmpty(arrive) ? 0 : Integer.parseInt(arrive);
            comeDownValue = TextUtils.isEmpty(comeDown) ? 0 : Integer.parseInt(comeDown);
            // Bounds are inclusive: 200 and 1000 pass, 199 fails. A failure shows a message and
            // returns without dismissing, so the user can correct the value.
            if (arriveValue < 200 || arriveValue > 1000) {
                showMessage("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u5230\u8fbe\u64ad\u62a5\u8ddd\u79bb");
                return;
            }

            // This check runs only once the first value passes, so at most one message appears per
            // click; for example, 500 and 800 fail here.
            if (comeDownValue < 1000 || comeDownValue > 10000) {
                showMessage("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u51cf\u901f\u64ad\u62a5\u8ddd\u79bb");
                return;
            }

            if (null != mValueChange) {
                // A checked switch is sent as CDConstants.STATUS_VALID, an unchecked one as
                // STATUS_INVALID.
                mValueChange.setValue(arriveValue, comeDownValue, swFlag.isChecked() ? CDConstants.STATUS_VALID : CDConstants.STATUS_INVALID);
            }
            dismiss();
        }
    }

    public interface ValueChange {
        void setValue(int arrive, int comeDown, byte flag);
    }
}
