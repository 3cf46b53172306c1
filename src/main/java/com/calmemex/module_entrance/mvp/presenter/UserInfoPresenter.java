/*
 * Backs the user info screen: requestUserInfo fetches the current user and hands it to the View,
 * while modifyUserAvatar uploads a picked image as a multipart file and then passes the returned
 * attachment id to setAvatar, which tells the View when the change is done. The two avatar
 * requests run strictly one after the other, because the second one needs the id that the first
 * one returns. Every request goes through RxUtils.apply and is bound to the View's lifecycle.
 * Failures go to the injected RxErrorHandler, not to the View.
 */
package com.calmemex.module_entrance.mvp.presenter;

import android.text.TextUtils;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_entrance.mvp.contract.UserInfoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用户信息: loads the profile (sysUser/list/{id}); a new avatar is uploaded (upload/file) and the
 * stored attachment's id set as the user's avatar (sysUser/modifyAvatar/{id}).
 */
@ActivityScope
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {

    /**
     * Error sink shared by all three subscriptions; it is released in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Runs with no arguments; which user is loaded is up to the model.
     */
    public void requestUserInfo() {
        mModel.requestUserInfo()
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SysUserPo>(mErrorHandler) {
                    @Override
                    public void onNext(SysUserPo user) {
                        // The View gets the whole SysUserPo and chooses which fields to show.
                        mRootView.onSysUserResult(user);
                    }
                });
    }

    /**
     * An empty path means no new picture was picked, so nothing is sent.
     */
    public void modifyUserAvatar(String avatarPath) {
        // Covers null as well as "", so a cancelled pick returns before any File is built.
        if (TextUtils.isEmpty(avatarPath)) {
            return;
        }
        File file = new File(avatarPath);
        // The body is always labelled image/png, whatever the file's extension, and it streams the
        // file from the given path.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // The part goes under form field "file", with the file's own name sent as the filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // fileType "1" is an image, as in the other uploads of upload/file.
        mModel.uploadFile(part, "1")
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MediaAttachment>(mErrorHandler) {
                    @Override
                    public void onNext(MediaAttachment attachment) {
                        // The upload only stores the picture; the avatar changes in the second
                        // request, which takes this attachment id.
                        setAvatar(attachment.getId());
                    }
                });
    }

    /**
     * Receives the id of the stored attachment, never a file path.
     */
    private void setAvatar(String attachmentId) {
        mModel.modifyUserAvatar(attachmentId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        // The View is told only after the server accepts the new avatar id; a
                        // failure in either step never reaches this line.
                        mRootView.avatarModifySucceed();
                    }
                });
    }
}
