/*
 * Password change screen: the confirm button reads the current password, the new one and its
 * repeat, and passes all three to the presenter's modifyPassword. The presenter calls back through
 * showLoading, hideLoading, showMessage and pwdResetSucceed. On success the user is logged out,
 * the patrol service is stopped when the maintenance module is present, and the login screen
 * replaces this one.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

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
import com.calmemex.module_entrance.di.component.DaggerChangePasswordComponent;
import com.calmemex.module_entrance.mvp.contract.ChangePasswordContract;
import com.calmemex.module_entrance.mvp.presenter.ChangePasswordPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Objects;

public class ChangePasswordActivity extends CancelAdaptActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {

    /**
     * Current password; the first argument to modifyPassword.
     */
    @BindView(R2.id.et_original_pwd)
    EditText mEtOriginalPwd;

    @BindView(R2.id.et_new_pwd)
    EditText mEtNewPwd;

    /**
     * Repeat of the new password, passed as the third argument.
     */
    @BindView(R2.id.et_new_pwd_confirm)
    EditText mEtNewPwdConfirm;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.en_activity_change_password; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Nothing to set up: the layout comes from initView and the fields come from view binding.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
        // Uses a long toast, so messages stay on screen longer than on the app-management screen.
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

    @Override
    public void pwdResetSucceed() {
        // Order matters: the user is logged out before the login screen is started, and this
        // screen finishes last.
        showMessage("密码修改成功，请重新登录");
        UserHelper.logout();
        //同时结束服务
        if (ModuleUtil.containMaintain()){
            MaintProvider maintProvider = (MaintProvider) ARouter.getInstance().build("/maint/service/MaintInfoService").navigation();
            maintProvider.stopPatrolService();
        }
        LoginActivity.startIntent();
        finish();
    }

    @OnClick(R2.id.btn_confirm)
    public void onViewClicked(View view) {
        // ClickFilter drops repeated taps, so the request is not sent twice.
        if (!ClickFilter.checkEnable(view))
            return;
        // requireNonNull fails fast if an EditText returns no text object.
        String oPwd = Objects.requireNonNull(mEtOriginalPwd.getText()).toString();
        String newPwd = Objects.requireNonNull(mEtNewPwd.getText()).toString();
        String newPwdAgain = Objects.requireNonNull(mEtNewPwdConfirm.getText()).toString();
        // Throws if injection did not set mPresenter; otherwise the presenter handles all three
        // values.
        Objects.requireNonNull(mPresenter).modifyPassword(oPwd, newPwd, newPwdAgain);
    }
}
