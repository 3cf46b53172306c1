package com.calmemex.module_entrance.mvp.presenter;

import android.text.TextUtils;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_entrance.mvp.contract.RetrievePasswordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 找回密码: sends the SMS code (sms/sendVcode), then trades phone and code for the token that
 * lets ResetPasswordActivity set a new password (sysUser/getVcodeToken). A wrong code comes back
 * as the server's message through the error handler.
 */
@ActivityScope
public class RetrievePasswordPresenter extends BasePresenter<RetrievePasswordContract.Model, RetrievePasswordContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RetrievePasswordPresenter(RetrievePasswordContract.Model model, RetrievePasswordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 获取短信验证码
     */
    public void requestSmsCode(String phone, String tenantCode) {
        if (checkPhoneAndTenant(phone, tenantCode)) {
            return;
        }
        mModel.requestSmsCode(phone, tenantCode)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.smsCodeSendSucceed();
                    }
                });
    }

    /**
     * 校验短信验证码
     */
    public void checkSmsCode(String phone, String smsCode, String tenantCode) {
        if (checkPhoneAndTenant(phone, tenantCode)) {
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            mRootView.showMessage("请输入验证码");
            return;
        }
        // The model hands its arguments on in order: phone, vcode, tenantCode.
        mModel.requestSmsCodeToken(phone, smsCode, tenantCode)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String token) {
                        mRootView.smsCodeCheckSucceed(token);
                    }
                });
    }

    /**
     * Returns true (and says what is missing) when the phone or the tenant code is empty.
     */
    private boolean checkPhoneAndTenant(String phone, String tenantCode) {
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号");
            return true;
        }
        if (TextUtils.isEmpty(tenantCode)) {
            mRootView.showMessage("请输入单位编码");
            return true;
        }
        return false;
    }
}
