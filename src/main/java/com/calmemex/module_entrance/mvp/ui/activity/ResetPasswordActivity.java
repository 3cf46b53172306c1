/*
 * Handles the last step of a password reset. startIntent puts the phone, tenant code and
 * verification token into the intent, and initData reads them back under the same keys. On
 * confirm, both typed passwords and those three values go to the injected presenter. When the
 * presenter reports success, pwdResetSucceed logs the user out, stops the patrol service if the
 * maintenance module is present, and returns to the login screen. The extra keys in startIntent
 * and initData must stay identical, or the values arrive as null.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.ui.CancelAdaptActivity;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.ModuleUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonservice.maint.provider.MaintProvider;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.R2;
import com.calmemex.module_entrance.di.component.DaggerResetPasswordComponent;
import com.calmemex.module_entrance.mvp.contract.ResetPasswordContract;
import com.calmemex.module_entrance.mvp.presenter.ResetPasswordPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Objects;

public class ResetPasswordActivity extends CancelAdaptActivity<ResetPasswordPresenter> implements ResetPasswordContract.View {

    @BindView(R2.id.et_new_pwd)
    TextInputEditText mEtNewPwd;
    @BindView(R2.id.et_new_pwd_confirm)
    TextInputEditText mEtNewPwdConfirm;

    private String mVCodeToken;
    private String mPhone;
    private String mTenantCode;

    /**
     * Starts the screen from the given context. A non-Activity context would need
     * FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    public static void startIntent(Context context, String phone, String tenantCode, String vCodeToken) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("vCodeToken", vCodeToken);
        intent.putExtra("tenantCode", tenantCode);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.en_activity_reset_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra yields null, which is passed to the presenter unchanged when confirm is
        // pressed.
        mVCodeToken = getIntent().getStringExtra("vCodeToken");
        mPhone = getIntent().getStringExtra("phone");
        mTenantCode = getIntent().getStringExtra("tenantCode"); 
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
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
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

    @OnClick(R2.id.btn_confirm)
    public void onViewClicked(View view) {
        // Returns without contacting the presenter when ClickFilter.checkEnable rejects the click
        // for this view.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        // getText() can return null for an EditText, and requireNonNull then throws. Both raw
        // strings go to the presenter; this method does not compare them.
        String newPwd = Objects.requireNonNull(mEtNewPwd.getText()).toString();
        String cfmPwd = Objects.requireNonNull(mEtNewPwdConfirm.getText()).toString();
        // Argument order matters: token, phone, new password, confirmation, tenant code. This
        // differs from startIntent's phone, tenantCode, vCodeToken order.
        Objects.requireNonNull(mPresenter).resetPassword(mVCodeToken, mPhone, newPwd, cfmPwd, mTenantCode);
    }

    @Override
    public void pwdResetSucceed() {
        // Follows the same logout sequence as MainActivity.doLogout, except that there is no
        // presenter release. The user must sign in again with the new password.
        showMessage("密码修改成功，请重新登录");
        UserHelper.logout();
        if (ModuleUtil.containMaintain()){
            ((MaintProvider) ARouter.getInstance().build("/maint/service/MaintInfoService").navigation()).stopPatrolService();
        }
        LoginActivity.startIntent();
        finish();
    }

}
