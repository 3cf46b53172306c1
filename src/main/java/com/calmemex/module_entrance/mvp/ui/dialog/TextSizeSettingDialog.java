/*
 * Lets the user pick one of four text-size multiples stored under the preference key
 * app_text_size_multiple. initEventAndData preselects the radio button that matches the stored
 * value, reading 1 when nothing is stored. On confirm, the dialog writes the selected multiple and
 * calls AppUtils.relaunchApp.
 */
package com.calmemex.module_entrance.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.AppUtils;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.R2;

public class TextSizeSettingDialog extends BaseDialog {

    @BindView(R2.id.rg_text_size)
    RadioGroup rgTextSize;

    public static TextSizeSettingDialog newInstance() {
        Bundle args = new Bundle();
        TextSizeSettingDialog fragment = new TextSizeSettingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.en_dialog_text_size;
    }

    @Override
    protected void initEventAndData() {
        float textSizeMultiple = SPStaticUtils.getFloat("app_text_size_multiple", 1f);
        // Only the exact values 0.8, 1, 1.2 and 1.4 select a button; any other stored value leaves
        // the group in the layout's initial state.
        if (textSizeMultiple == 0.8f) {
            rgTextSize.check(R.id.rb_small);
        } else if (textSizeMultiple == 1f) {
            rgTextSize.check(R.id.rb_normal);
        } else if (textSizeMultiple == 1.2f) {
            rgTextSize.check(R.id.rb_large);
        } else if (textSizeMultiple == 1.4f) {
            rgTextSize.check(R.id.rb_huge);
        }
    }

    @OnClick({R2.id.tv_setting_cancel, R2.id.tv_setting_confirm})
    public void onViewClicked(View view) {
        if (R.id.tv_setting_cancel == view.getId()) {
            dismiss();
        } else if (R.id.tv_setting_confirm == view.getId()) {
            dismiss();
            // Maps the checked button back to its multiple; for example, rb_large stores 1.2f. If
            // nothing is checked, the id is -1 and matches no branch, so nothing is stored, yet
            // the app is still relaunched.
            int checkedRadioButtonId = rgTextSize.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rb_small) {
                SPStaticUtils.put("app_text_size_multiple", 0.8f);
            } else if (checkedRadioButtonId == R.id.rb_normal) {
                SPStaticUtils.put("app_text_size_multiple", 1.0f);
            } else if (checkedRadioButtonId == R.id.rb_large) {
                SPStaticUtils.put("app_text_size_multiple", 1.2f);
            } else if (checkedRadioButtonId == R.id.rb_huge) {
                SPStaticUtils.put("app_text_size_multiple", 1.4f);
            }
            AppUtils.relaunchApp(true);
        }
    }
}
