/*
 * Validates a password-change form and, when it is valid, sends the request through the model and
 * tells the view when it succeeds. modifyPassword checks the three inputs in a fixed order and
 * shows only the first problem it finds. A valid form runs the old and new passwords through
 * MD5Util.getMD5Lower32 before the call. The request goes through RxUtils.apply, is bound to the
 * view's lifecycle, and reports errors to the injected error handler.
 */
package com.calmemex.module_entrance.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_entrance.app.utils.MD5Util;
import com.calmemex.module_entrance.mvp.contract.ChangePasswordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放资源
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Checks run in order: empty old, empty new, empty confirm, then mismatch. Example: new "abc"
     * with confirm "abd" passes all three empty checks and stops at the mismatch message. The
     * confirm value is only compared and never sent.
     */
    public void modifyPassword(String oldPassword, String newPassword, String confirmPassword) {
        if (TextUtils.isEmpty(oldPassword)) {
            mRootView.showMessage("请输入原密码");
        } else if (TextUtils.isEmpty(newPassword)) {
            mRootView.showMessage("请输入新密码");
        } else if (TextUtils.isEmpty(confirmPassword)) {
            mRootView.showMessage("请确认新密码");
        } else if (!TextUtils.equals(newPassword, confirmPassword)) {
            mRootView.showMessage("两次输入的密码不一致");
        } else {
            // Only the user id and the two hashes reach the model. The response string is ignored,
            // so any emitted value counts as success, and the lifecycle binding ends the
            // subscription when the view's lifecycle ends.
            mModel.modifyPwdByOldPwd(UserHelper.getUserId(), MD5Util.getMD5Lower32(oldPassword), MD5Util.getMD5Lower32(newPassword))
                    .compose(RxUtils.apply(true, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                        @Override
                        public void onNext(String res) {
                            mRootView.pwdResetSucceed();
                        }
                    });
        }
    }
}
