package com.calmemex.module_entrance.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.calmemex.common_data.bean.Tenant;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_push.utils.PushClient;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.module_entrance.app.utils.MD5Util;
import com.calmemex.module_entrance.mvp.contract.LoginContract;
import com.calmemex.module_entrance.mvp.model.bean.UserPermissionResponse;
import com.calmemex.module_entrance.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Login: asks for the storage permissions, then authenticates (auth/login/app), stores the user,
 * loads the menu permissions (auth/permission) and remembers the user name for the next start.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Requests the permissions the app needs. A null userName only asks (screen start); otherwise
     * the login runs once they are granted.
     */
    public void checkPermission(String userName, String password, String tenantCode) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (userName != null) {
                    login(userName, password, tenantCode);
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.showMessage("权限被拒绝，部分功能可能无法使用");
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.showMessage("您拒绝了权限，请到设置中手动授权");
                }
            }
        }, new RxPermissions((FragmentActivity) mRootView), mErrorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void login(String userName, String password, String tenantCode) {
        if (TextUtils.isEmpty(userName)) {
            mRootView.showMessage("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mRootView.showMessage("请输入密码");
            return;
        }
        // The server keeps passwords as MD5, as ChangePassword and ResetPassword send them.
        mModel.requestAuthUser(userName, MD5Util.getMD5Lower32(password), tenantCode)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SysUserPo>(mErrorHandler) {
                    @Override
                    public void onNext(SysUserPo user) {
                        UserHelper.saveUserInfo(user);
                        // each login's own id: the city bridge home shows its rules once per login
                        SPStaticUtils.put("UNIQUE_LOGIN_ID", user.getToken());
                        requestUserPermission(userName);
                    }
                });
    }

    /**
     * The menu resources are stored so the home screen can build its menu, offline too.
     */
    private void requestUserPermission(String userName) {
        mModel.requestUserPermission()
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserPermissionResponse>(mErrorHandler) {
                    @Override
                    public void onNext(UserPermissionResponse response) {
                        CommonDBHelper.get().insertSysResource(response.getResources());
                        SPStaticUtils.put(LoginActivity.LOGIN_USER_NAME, userName);
                        PushClient.getInstance().setPushTarget(mApplication, UserHelper.getUserId());
                        mRootView.loginSuccess();
                    }
                });
    }

    /**
     * Tenants of the user name. isSearch is handed back so the View knows whether the user asked
     * (tap on the tenant row) or the lookup ran while typing.
     */
    public void requestUserTenantList(String userName, boolean isSearch) {
        mModel.requestTenantList(userName)
                .compose(RxUtils.apply(isSearch, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Tenant>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Tenant> tenants) {
                        mRootView.onTenantListResult(tenants, isSearch);
                    }
                });
    }
}
