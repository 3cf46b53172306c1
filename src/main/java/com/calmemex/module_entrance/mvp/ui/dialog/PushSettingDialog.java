/*
 * Shows three switches reflecting a PushFlagUser's settings and, on confirm, reports each switch
 * to a caller-set listener as 1 or 0. The caller must call setPushFlagUser before the dialog
 * initializes, because initEventAndData reads it to set the switches. Cancel closes without
 * reporting.
 */
package com.calmemex.module_entrance.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.R2;
import com.calmemex.module_entrance.mvp.model.bean.PushFlagUser;

public class PushSettingDialog extends BaseDialog {

    @BindView(R2.id.sw_disease)
    Switch mSwDisease;

    @BindView(R2.id.sw_security)
    Switch mSwSecurity;

    @BindView(R2.id.sw_approval)
    Switch mSwApproval;

    private PushFlagUser pushFlagUser;

    ValueChange mValueChange;

    public void setChangeListener(ValueChange valueChange) {
        mValueChange = valueChange;
    }

    public void setPushFlagUser(PushFlagUser pushFlagUser) {
        this.pushFlagUser = pushFlagUser;
    }

    public static PushSettingDialog newInstance() {
        Bundle args = new Bundle();
        PushSettingDialog fragment = new PushSettingDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.en_dialog_push_setting;
    }

    @Override
    protected void initEventAndData() {
        // A switch is on only when its value is non-null and equals 1; null or any other value
        // leaves it off. The null check keeps a null boxed value from being unboxed.
        mSwDisease.setChecked(pushFlagUser.getDiease() != null && pushFlagUser.getDiease() == 1);
        mSwSecurity.setChecked(pushFlagUser.getSafetyMgr() != null && pushFlagUser.getSafetyMgr() == 1);
        mSwApproval.setChecked(pushFlagUser.getTodoTask() != null && pushFlagUser.getTodoTask() == 1);
    }

    @OnClick({R2.id.tv_setting_cancel, R2.id.tv_setting_confirm})
    public void onViewClicked(View view) {
        if (R.id.tv_setting_cancel == view.getId()) {
            dismiss();
        } else if (R.id.tv_setting_confirm == view.getId()) {
            // The switches are read after dismiss within this same call; for example, disease on
            // with the others off reports 1, 0, 0.
            dismiss();
            if (null != mValueChange) {
                mValueChange.setValue(mSwDisease.isChecked() ? 1 : 0, mSwSecurity.isChecked() ? 1 : 0, mSwApproval.isChecked() ? 1 : 0);
            }
        }
    }

    public interface ValueChange {
        void setValue(int disease, int security, int approval);
    }


}
