/*
 * Checks the new-password inputs for a reset by SMS code, then sends the request through the model
 * and tells the view once the server accepts it.
 */
package com.calmemex.module_entrance.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_entrance.app.utils.MD5Util;
import com.calmemex.module_entrance.mvp.contract.ResetPasswordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.Model, ResetPasswordContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ResetPasswordPresenter(ResetPasswordContract.Model model, ResetPasswordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 通过短信验证码修改密码请求
     */
    public void resetPassword(String mobile, String smsCode, String newPassword, String confirmPassword, String lockPass) {
        // The checks run in order and stop at the first failure, so the user sees one message at a
        // time; the mobile number and SMS code are passed on without checks.
        if (TextUtils.isEmpty(newPassword)) {
            mRootView.showMessage("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            mRootView.showMessage("请确认新密码");
            return;
        }

        // TextUtils.equals compares content, so two different String objects with the same text
        // pass.
        if (!TextUtils.equals(newPassword, confirmPassword)) {
            mRootView.showMessage("两次输入的密码不一致");
            return;
        }
        // Only the new password goes through MD5Util.getMD5Lower32 before sending. confirmPassword
        // serves only the local check, and lockPass is passed unchanged.
        mModel.modifyPwdBySmsCode(mobile, smsCode, MD5Util.getMD5Lower32(newPassword), lockPass)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler){
                    @Override
                    public void onNext(String user) {
                        // The server's string reply is not read; success alone triggers
                        // pwdResetSucceed, and failures go to mErrorHandler.
                        mRootView.pwdResetSucceed();
                    }
                });
    }
}
